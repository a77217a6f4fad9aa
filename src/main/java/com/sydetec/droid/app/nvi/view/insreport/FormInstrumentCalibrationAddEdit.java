/*
 * Builds the add or edit form for one instrument calibration record that belongs to an inspection
 * report. initView uses the isAdd flag to pick the cached screen and header keys, then binds an
 * entity form with pre-save validation, populate and serialize helpers. The report id taken from
 * the calibration's work effort drives the header title, the validator and the action bar. A
 * selection callback on the "stdBlockType" widget unlocks the "otherStdBlock" field only for the
 * "OTHER" type, and otherwise clears and locks it. Concrete subclasses fix the add/edit flag and
 * the analytics stat through the constructor.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;
import android.widget.EditText;

import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvInstrumentCalibration;
import com.sydetec.appdroid.om.nvi.MbNvStdBlockType;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvUiSerialize;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.FormItemSelectCallback;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

/**
 * Subclasses pass isAdd and the analytics stat; the edit subclass passes false, so its screen and
 * header keys start with "edit".
 */
abstract class FormInstrumentCalibrationAddEdit extends NvAbstractScreen<MbNvInstrumentCalibration> {
    
    /**
     * Set in initView and shared with the selection callback; it stays null until the view has
     * been built once.
     */
    private UiEntityForm<NvMainActivity, MbNvInstrumentCalibration> form;
    /**
     * Chooses both the "add"/"edit" key prefix and whether the header title goes through the add
     * or the edit title helper.
     */
    private final boolean isAdd;
    private final String viewTitle;
    
    FormInstrumentCalibrationAddEdit(Screen<NvMainActivity> p, String viewTitle, boolean readOnly, IProvider<IAppAnalyticsStat> appStatType, boolean isAdd) {
        super(p, viewTitle, readOnly, appStatType);
        this.viewTitle = viewTitle;
        this.isAdd = isAdd;
    }

    @Override
    protected View initView(final NvMainActivity mainActivity,MbNvInstrumentCalibration calibration,Boolean readOnly){
        // For example, isAdd true gives the keys "addInsCalibrationScreen" and
        // "addInsCalibrationEditHeader", and false gives "editInsCalibrationScreen" and
        // "editInsCalibrationEditHeader".
        String appName = isAdd?"addInsCalibration":"editInsCalibration";
        // The calibration must already reference its report, because both the report and its id
        // are dereferenced here.
        MbNvInsReport job = calibration.getWorkEffort();
        final Long jobId = job.getId();
        final UIScreen screen = UiCache.getScreen(appName+"Screen");
        // The title comes from a fresh database load of the report by id, not from the report
        // object held by the calibration.
        String title = getTitleTextFromJob(job.getId(),viewTitle);
        String hdrTitle = isAdd?NvAppUtils.getAddHeaderTitle(title):NvAppUtils.getEditHeaderTitle(title);
        
        // The form is keyed by the calibration's id, and its pre-save validator receives the
        // report id.
        this.form = screen.getEntityForm("insCalibration", mainActivity, MbNvInstrumentCalibration.class, calibration.getId())
                          .preSave(new NvValidateHelper.InstrumentCalibrationPreSave(jobId))
                          .populate(new NvPopulateHelper.InstrumentCalibrationPopulate())
                          .serialize(new NvUiSerialize<MbNvInstrumentCalibration>());
        // The callback keeps the same form instance so that it can reach the "otherStdBlock"
        // widget of this form.
        form.onItemSelection(mainActivity, "stdBlockType", (new HandleTypeSelection(mainActivity,form)));
        
        UiAbstractHeader header = screen.getHeader(appName+"EditHeader");
        initFormActionBar(mainActivity, header, form, parent, jobId);
        header.setTitle(hdrTitle);
        return screen.getView(mainActivity);
    }
    
    @Override
    public boolean isBackEnabled() {
        return true;
    }
    
    @Override
    public String getTitleTextFromJob(long jobId,String title){
        // Loads the report by id, so a missing report makes the getType/getCode calls fail.
        MbNvInsReport job = INvDbService.Factory.get().getInsReport(jobId);
        // For example, type name "Weld", code "A-7" and title "Calibration" give "Weld Report /
        // A-7/Calibration".
        return job.getType().getName()+" Report / "+job.getCode()+"/"+title;
    }
    
    @Override
    protected Object convertParentState(MbNvInstrumentCalibration state) {
        // The parent screen is restored from the report id rather than from the calibration
        // itself.
        return state.getWorkEffort().getId();
    }
    
    private static class HandleTypeSelection implements FormItemSelectCallback<MbNvStdBlockType> {
        
        private final NvMainActivity ctxt;
        private UiEntityForm<NvMainActivity, MbNvInstrumentCalibration> form;
        private HandleTypeSelection(NvMainActivity ctxt,UiEntityForm<NvMainActivity,MbNvInstrumentCalibration> form){
            this.ctxt = ctxt;
            this.form = form;
        }

        @Override
        public void onFormItemSelection(MbNvStdBlockType selectedType){
            // Only the "OTHER" code opens the free-text field; any other type, or no selection at
            // all, empties it and makes it read-only.
            if( selectedType != null ){
                String code = selectedType.getCode("");
                if( code.equals("OTHER") ){
                    this.form.setWidgetsReadOnly( false, "otherStdBlock");
                } else {
                    // The widget is cast to EditText, so "otherStdBlock" must be a text field in
                    // the screen definition.
                    EditText etOtherStdBlock = (EditText)this.form.getWidget( "otherStdBlock");
                    etOtherStdBlock.setText( "");
                    this.form.setWidgetsReadOnly(true, "otherStdBlock");
                }
            } else {
                EditText etOtherStdBlock = (EditText)this.form.getWidget( "otherStdBlock");
                etOtherStdBlock.setText( "");
                this.form.setWidgetsReadOnly(true, "otherStdBlock");
            }
            // Runs after every branch, so the form is set editable again after the read-only flag
            // of the single field has been changed.
            this.form.setEditable(ctxt, true);
        }
    }
}
