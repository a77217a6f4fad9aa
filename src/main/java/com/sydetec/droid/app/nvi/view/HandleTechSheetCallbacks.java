/*
 * Recomputes derived radiography values on a tech sheet form and shows or hides groups of fields
 * as the user edits values and picks list entries. Both callback classes hold the activity, the
 * form, a list of long-seam thickness strings and a DR flag, and both route recalculation into
 * getTechniqueSheetCalculation. That method reads numbers from form widgets through
 * getWidgetValue, picks geometry formulas from the selected tech sheet type's code and the
 * selected source, and writes results back through setWidgetValue. The selected positions of the
 * techSheetTypes and gammaRay spinners are read on each recalculation, so their current state
 * drives the output.
 */
package com.sydetec.droid.app.nvi.view;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.nvi.MbNvFilmProcessingType;
import com.sydetec.appdroid.om.nvi.MbNvGammaRay;
import com.sydetec.appdroid.om.nvi.MbNvIqiPlacementType;
import com.sydetec.appdroid.om.nvi.MbNvIqiType;
import com.sydetec.appdroid.om.nvi.MbNvTechSheet;
import com.sydetec.appdroid.om.nvi.MbNvTechSheetType;
import com.sydetec.appdroid.sharedio.nvi.NvCommonUtils;
import com.sydetec.appdroid.utils.FormatUtils;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.FormListBoxValueChangeCallBack;
import com.sydetec.droid.common.formmodel.FormTextValueChangeCallback;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.utils.AndroidUtils;

import java.util.List;

public class HandleTechSheetCallbacks {
    /**
     * When the entered thickness text is in longSeamPipes, the computed fields are unlocked for
     * manual entry and no values are written. Otherwise every result is rebuilt from the current
     * widget values. A type whose code matches none of the known codes still writes totals and
     * products, with all geometry results left at 0.
     */
    private static void getTechniqueSheetCalculation(final NvMainActivity ctxt, final UiEntityForm<NvMainActivity,MbNvTechSheet> form, final MbNvTechSheetType nvTechSheetType, final List<String> longSeamPipes, final boolean isDR) {
        EditText text = form.getWidget("thickness");
        // Matching is an exact string comparison against the raw widget text, so "0.5" does not
        // match a list entry of "0.50".
        if(longSeamPipes.contains(text.getText().toString())){
            String[] widgets={"totalReinforcement","curieMin","maMinutes","readableFilmLength","rgThickness","sod","ofd","sfd","ug"};
            form.setWidgetsReadOnly(false,widgets);
            boolean ifEditable=true;
            form.setEditable(ctxt,ifEditable);
            // Returning here leaves whatever values the computed fields already held.
            return;
        }    
        
        double pipeOd = getWidgetValue(form, "pipeOd");
        double exposurePerWeld= getWidgetValue(form, "exposurePerWeld");
        
        double wallThickness = getWidgetValue(form,"wallThickness"); 
        
        final double odRntfReqd     = getWidgetValue(form,"odReinforcement"); 
        final double idRntfReqd = getWidgetValue(form,"idReinforcement");
        
        final double sourceActivity     = getWidgetValue(form,"sourceActivity"); 
        final double exposureTime   =  getWidgetValue(form,"exposureTime");
        
        final double ma = getWidgetValue(form,"ma"); 
        final double exposureTime1   =  getWidgetValue(form,"exposureTime1");
        
        // Raw collimator offset entry; not the same variable as Sod (capital S) below, which holds
        // the derived source-to-object distance written to the sod widget.
        final Double sod  = getWidgetValue(form,"collimatorOffset");
        final double heaterHeight =  getWidgetValue(form,"heatThickness");
        
        final double effectiveSource  = getWidgetValue(form,"effectiveSource");
        final double effectiveFocal = getWidgetValue(form,"effectiveFocal");
        
        double ug=0;
        double readableFilmLength=0;
        double ofd=0;
        double rgThickness=0;
        // X-ray uses the effective focal spot, other sources the effective source size
        double newFdata=effectiveSource;
        
        double sfd = 0.0;
        double filmLength = getWidgetValue(form,"filmLength");
        
       Spinner gammaRay = (Spinner)form.getWidget("gammaRay");
        int gammaRayIndex = gammaRay.getSelectedItemPosition();
        MbNvGammaRay gRay= null;
        // Position 0 counts as no source chosen, so the effective source size stays in use.
        if(gammaRayIndex>0){
            gRay=LangUtils.cast(gammaRay.getAdapter().getItem(gammaRayIndex));
            if(gRay!=null && gRay.getCode("").equals("X_RAY")) {
                newFdata=effectiveFocal;
            }
        } 
        
        double totalReinforcement=0.0,curieMin=0.0,ma_min=0.0,Sod=0.0;
         totalReinforcement = odRntfReqd+idRntfReqd;
        
        // Plain products of the entered pairs, e.g. activity 10 and time 2 give curieMin 20; mA 5
        // and time 3 give maMinutes 15.
        curieMin = sourceActivity * exposureTime;
        ma_min = ma*exposureTime1;
        // With no sheet type, only totals and products are shown and every geometry field is reset
        // to 0.
        if(nvTechSheetType==null){
             setWidgetValue(form, "totalReinforcement", totalReinforcement);
             setWidgetValue(form, "curieMin", curieMin);
             setWidgetValue(form, "maMinutes", ma_min);
             setWidgetValue(form, "readableFilmLength", 0.0);
             setWidgetValue(form, "rgThickness", 0.0);
             setWidgetValue(form, "sod", 0.0);
             setWidgetValue(form, "ofd", 0.0);
             setWidgetValue(form, "sfd", 0.0);
             setWidgetValue(form, "ug", 0.0);
        }
        else{
        // The type checks are separate ifs, but each compares against a distinct code, so at most
        // one block runs.
        if(nvTechSheetType.getCode().equals("DWE_SWV")){
            // Circumference approximated with 3.14 and split across exposures: OD 12 with 3
            // exposures gives 12.56. Zero exposures yields 0 rather than dividing by zero.
            readableFilmLength=exposurePerWeld!=0?(pipeOd*3.14)/exposurePerWeld:0;

            rgThickness = wallThickness+totalReinforcement;
            // Worked example: OD 10, offset 2, wall 0.5, ID reinforcement 0.1 give Sod 11.4; total
            // reinforcement 0.2 gives rgThickness 0.7, heater 0.3 gives ofd 1.0, sfd 12.4, and a
            // focal size of 0.1 gives ug = 0.1 * 1.0 / 11.4, about 0.009.
            Sod = pipeOd+sod-wallThickness-idRntfReqd;
            ofd=rgThickness+heaterHeight;
            sfd=Sod+ofd;
            // A zero Sod gives ug 0.0 instead of dividing by zero.
            ug=Sod!=0 ? (newFdata*ofd)/Sod:0.0;
            form.setWidgetLabelText(ctxt, "exposurePerWeld", "Exposure per Weld");
            form.setWidgetLabelText(ctxt, "collimatorOffset", "Collimator Offset Distance");
        }
        if(nvTechSheetType.getCode().equals("PANORAMIC")){
            readableFilmLength=exposurePerWeld!=0?(pipeOd*3.14)/exposurePerWeld:0;
            rgThickness = wallThickness+totalReinforcement;
            // The source sits at the pipe centre, so the distance is the radius minus wall and ID
            // reinforcement; the collimator offset entry is not used here.
            Sod = (pipeOd/2)-wallThickness-idRntfReqd;
            ofd=rgThickness+heaterHeight;
            sfd=Sod+ofd;
            ug=Sod!=0 ? (newFdata*ofd)/Sod:0.0;
            // The relabel is skipped in DR mode, where the field keeps its existing label.
            if(!isDR)
                form.setWidgetLabelText(ctxt, "exposurePerWeld", "Films per Weld");
            form.setWidgetLabelText(ctxt, "collimatorOffset", "Source Centered in Pipe (0.0)");
        }
        if(nvTechSheetType.getCode().equals("SWE_SWV_ID") || 
                nvTechSheetType.getCode().equals("SWE_SWV_OD")){
            
            // Fixed 4-unit deduction from the entered film length, e.g. 17 gives 13.
            readableFilmLength = filmLength - 4;
            rgThickness = wallThickness+totalReinforcement;
            // Sod is the offset entry itself, with no pipe geometry added.
            Sod = sod==null ? 0 : sod;
            ofd=rgThickness+heaterHeight;
            sfd=Sod+ofd;
            ug=Sod!=0 ? (newFdata*ofd)/Sod:0.0;
            form.setWidgetLabelText(ctxt, "exposurePerWeld", "Exposure per Weld");
            form.setWidgetLabelText(ctxt, "collimatorOffset", "Source to Object Distance");
        }
        // Elliptical and superimposed layouts use identical formulas and labels; only the type
        // code differs.
        if(nvTechSheetType.getCode().equals("DWE_DWV_ELLIPTICAL")){
            readableFilmLength = pipeOd-(2*wallThickness)-(2*idRntfReqd);
            rgThickness = wallThickness+totalReinforcement;
            Sod = sod-odRntfReqd;
            // The object-to-film distance spans the full pipe OD plus OD reinforcement on both
            // sides, e.g. OD 10, reinforcement 0.2, heater 0.3 give 10.7.
            ofd=pipeOd+(2*odRntfReqd)+heaterHeight;
            sfd=Sod+ofd;
            ug=Sod!=0 ? (newFdata*ofd)/Sod:0.0;
            form.setWidgetLabelText(ctxt, "exposurePerWeld", "Exposure per Weld");
            form.setWidgetLabelText(ctxt, "collimatorOffset", "Source/Pipe Standoff Distance");
        }
        if(nvTechSheetType.getCode().equals("DWE_DWV_SUPERIMPOSED")){
            readableFilmLength = pipeOd-(2*wallThickness)-(2*idRntfReqd);
            rgThickness = wallThickness+totalReinforcement;
            Sod = sod-odRntfReqd;
            ofd=pipeOd+(2*odRntfReqd)+heaterHeight;
            sfd=Sod+ofd;
            ug=Sod!=0 ? (newFdata*ofd)/Sod:0.0;
            form.setWidgetLabelText(ctxt, "exposurePerWeld", "Exposure per Weld");
            form.setWidgetLabelText(ctxt, "collimatorOffset", "Source/Pipe Standoff Distance");
        }

        setWidgetValue(form, "totalReinforcement", totalReinforcement);
        setWidgetValue(form, "curieMin", curieMin);
        setWidgetValue(form, "maMinutes", ma_min);
        // In DR mode the readable film length widget keeps its current text.
        if(!isDR)
            setWidgetValue(form, "readableFilmLength", readableFilmLength);
        setWidgetValue(form, "rgThickness", rgThickness);
        setWidgetValue(form, "sod", Sod);
        setWidgetValue(form, "ofd", ofd);
        setWidgetValue(form, "sfd", sfd);
        setWidgetValue(form, "ug", ug);
        }
    }  

    /**
     * A null value writes an empty string; a widget name not on the form is ignored. Numbers are
     * formatted by FormatUtils.doubleFormatter with precision argument 3.
     */
    private static void setWidgetValue(final UiEntityForm<NvMainActivity, MbNvTechSheet> form, String name, Double val){
        String str = "";
        if(val!=null)
            str += FormatUtils.doubleFormatter(3, val);
        EditText tf = form.getWidget(name);
        if(tf==null)
            return;
        tf.setText(str);
    }

    /**
     * A widget name not on the form reads as 0.0, which keeps the formulas running on forms that
     * lack some fields; text parsing is left to NvCommonUtils.convertStrIntoDouble.
     */
    private static double getWidgetValue(final UiEntityForm<NvMainActivity,MbNvTechSheet> form, String name){
        EditText tf = form.getWidget(name);
        if(tf==null)
            return 0.0;
        return NvCommonUtils.convertStrIntoDouble(tf.getText().toString());
    }

    
    /**
     * Text-change callback that reruns the calculation for the currently selected tech sheet type.
     */
    public static class HandleTextValueChange implements FormTextValueChangeCallback{
        private final NvMainActivity ctxt;
        private final String widget;
        private final UiEntityForm<NvMainActivity,MbNvTechSheet> form;
        private final List<String> longSeamPipes;
        private final boolean isDR;
        
        public HandleTextValueChange(NvMainActivity actv,String wid,UiEntityForm<NvMainActivity,MbNvTechSheet> frm, List<String> longSeamPipes, boolean isDR){
            ctxt=actv;
            widget=wid;
            form=frm;
            this.longSeamPipes = longSeamPipes;
            this.isDR = isDR;
        }
        
        @Override
        public void onValueChange(final String newValue){
            final Spinner spin = form.getWidget("techSheetTypes");
            final int iPos =  spin.getSelectedItemPosition();
            // With no type selected nothing is recalculated, so previously shown results stay;
            // HandleType instead passes null and zeros the geometry fields.
            if(iPos == 0)
                return;
            MbNvTechSheetType sheetType = LangUtils.<MbNvTechSheetType>cast(spin.getAdapter().getItem(iPos));
            getTechniqueSheetCalculation(ctxt,form,sheetType, longSeamPipes, isDR);
        }
    }
    
    /**
     * List-box callback; typeCode names the list it is attached to and is consulted only when the
     * selection is cleared (null), while non-null selections are dispatched on their runtime
     * class.
     */
    public static class HandleType<E extends MbEntity<?>> implements FormListBoxValueChangeCallBack{
        private final NvMainActivity ctxt;
        private final UiEntityForm<NvMainActivity,MbNvTechSheet> form;
        private final String typeCode;
        private final List<String> longSeamPipes;
        private final boolean isDR;
          
        public HandleType(NvMainActivity ctxt,UiEntityForm<NvMainActivity,MbNvTechSheet> form,String typeCode, List<String> longSeamPipes, boolean isDR){
            this.ctxt=ctxt;
            this.form=form;
            this.typeCode=typeCode; 
            this.longSeamPipes = longSeamPipes;
            this.isDR = isDR;
        }
         
        
        @Override
        public void onValueChange(Object newValue) {
                // Clearing the source list shows the gamma-source fields and hides the X-ray
                // fields, the same layout as choosing a non-X-ray source below.
                if(newValue == null && typeCode.equals("X_RAY")){
                    form.setWidgetsHidden(ctxt,false,true,"cameraNo","readableFilmLength","effectiveSource","exposurePerWeld","sourceActivity","exposureTime","curieMin","acquisitionTime","frameAvg");
                    form.setWidgetsHidden(ctxt,true,true,"xraySerialNo","effectiveFocal","voltage","ma","exposureTime1","maMinutes","acquisitionTime1","frameAvg1");
                }else if(newValue == null && typeCode.equals("WIRE_TYPE")){
                    form.setWidgetsHidden(ctxt,false,true,"shimThickness","shimMaterial");
                }else 
                if(newValue == null && typeCode.equals("TECH_SHEET_TYPES")){
                    // A cleared tech sheet type runs the null-type path, which resets geometry
                    // outputs to 0.
                    getTechniqueSheetCalculation(ctxt,this.form,null, longSeamPipes, isDR);
                }
                else if(newValue == null && typeCode.equals("processing")){
                    form.setWidgetsHidden(ctxt,false,true,"dryToTime","fixtionTime","washTime","dryTime","waterRinseType","devTime","stopBathTime","airType");
                }
                else if(newValue instanceof MbNvGammaRay){
                    MbNvGammaRay gammaray = (MbNvGammaRay)newValue;
                    if(gammaray.getCode().equals("X_RAY")){
                        form.setWidgetsHidden(ctxt,true,true,"cameraNo","readableFilmLength","effectiveSource","exposurePerWeld","sourceActivity","exposureTime","curieMin","acquisitionTime","frameAvg");
                        form.setWidgetsHidden(ctxt,false,true,"xraySerialNo","effectiveFocal","voltage","ma","exposureTime1","maMinutes","acquisitionTime1","frameAvg1");
                    }
                    else{
                        form.setWidgetsHidden(ctxt,true,true,"xraySerialNo","effectiveFocal","voltage","ma","exposureTime1","maMinutes","acquisitionTime1","frameAvg1");
                        form.setWidgetsHidden(ctxt,false,true,"cameraNo","readableFilmLength","effectiveSource","exposurePerWeld","sourceActivity","exposureTime","curieMin","acquisitionTime","frameAvg");
                    }
                    
                    // Changing the source can switch between focal spot and source size, so the
                    // results are recomputed with whichever sheet type is selected, or with null
                    // when none is.
                    final Spinner spin = form.getWidget("techSheetTypes");
                    final int iPos =  spin.getSelectedItemPosition();
                    MbNvTechSheetType sheetType = iPos==0 ? null : LangUtils.<MbNvTechSheetType>cast(spin.getAdapter().getItem(iPos));
                    getTechniqueSheetCalculation(ctxt,form,sheetType, longSeamPipes, isDR);
                }
                else if(newValue instanceof MbNvIqiType){
                    // Shim fields are visible only for the WIRE_TYPE indicator.
                    if(((MbNvIqiType)newValue).getCode().equals("WIRE_TYPE"))
                        form.setWidgetsHidden(ctxt,true,true,"shimThickness","shimMaterial");
                    else
                        form.setWidgetsHidden(ctxt,false,true,"shimThickness","shimMaterial");
                }
                else if(newValue instanceof MbNvTechSheetType){
                    getTechniqueSheetCalculation(ctxt,this.form,(MbNvTechSheetType)newValue, longSeamPipes, isDR);
                }
                else if(newValue instanceof MbNvFilmProcessingType){
                    // AUTO processing shows only the dryToTime field; any other processing type
                    // shows the manual timing and rinse fields instead.
                    if(((MbNvFilmProcessingType)newValue).getCode().equals("AUTO")){
                        form.setWidgetsHidden(ctxt,false,true,"dryToTime");
                        form.setWidgetsHidden(ctxt,true,true,"fixtionTime","washTime","dryTime","waterRinseType","devTime","stopBathTime","airType");
                    }
                    else{
                        form.setWidgetsHidden(ctxt,true,true,"dryToTime");
                        form.setWidgetsHidden(ctxt,false,true,"fixtionTime","washTime","dryTime","waterRinseType","devTime","stopBathTime","airType");
                    }
                }
                else if(newValue instanceof MbNvIqiPlacementType){
                    MbNvIqiPlacementType val = (MbNvIqiPlacementType)newValue;
                    // The database service decides whether this placement means "other"; when it
                    // does not, the free-text field is cleared through its view tag before being
                    // locked, so no stale text remains.
                    boolean isOtherSelected = INvDbService.Factory.get().isOtherSelected(val);
                    if(!isOtherSelected){
                        final FrameLayout rootView = (FrameLayout)ctxt.getWindow().getDecorView().findViewById(android.R.id.content);
                        AndroidUtils.setTaggedText(rootView, "otherIqiPlacement", "");
                    }
                    // Read-only and required are always set as opposites: the free-text field is
                    // editable and mandatory exactly when "other" is selected.
                    form.setWidgetsReadOnly(!isOtherSelected, "otherIqiPlacement");
                    form.setWidgetsRequired(isOtherSelected,"otherIqiPlacement");
                    form.setEditable(ctxt,true);
                }
        }
        
    }
    
}
