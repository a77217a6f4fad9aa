/*
 * Builds the add or edit form for one technique sheet belonging to a job, picking a layout by job
 * type and hiding fields by radiation source and IQI type. The thickness field accepts no typing;
 * clicking or focusing it opens a pipe size picker, whose delegate fills thickness, pipe OD and
 * wall thickness and records the chosen pipe spec in a field. Selection and text-change handlers
 * on other widgets get the job's pipe specs and the DR flag. The header's save runs form.save with
 * PostSave, which reloads the stored sheet and writes the recorded pipe spec plus the DR and CR
 * flags onto it. When templateEditing is set, the pre-save validator is skipped and the header
 * shows the plain title.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.view.View;
import android.widget.EditText;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvRgPipeSpec;
import com.sydetec.appdroid.om.nvi.MbNvTechSheet;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.FormPipeSizeClickHandler;
import com.sydetec.droid.app.nvi.ui.PipeSizeUiManager;
import com.sydetec.droid.app.nvi.view.HandleTechSheetCallbacks;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.viewmodel.PipeSizeModel;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.utils.AndroidUtils;

import java.util.List;

public class FormTechSheetAdd extends NvAbstractScreen<MbNvTechSheet> {
    private final String viewTitle;
    /**
     * Shared between the picker delegate, which sets it, and PostSave, which writes it to the
     * stored sheet when it runs.
     */
    private MbNvRgPipeSpec chosenPipeSpec;
    private final boolean templateEditing;

	public FormTechSheetAdd(Screen<NvMainActivity> parent, String title, boolean isDefault, boolean templateEditing) {
        super(parent, title, isDefault, NvAppStatType.VIEW_TECHNIQUE_SHEET);
        this.viewTitle = title;
        this.templateEditing = templateEditing;
	}
	
    @Override
    protected View initView(final NvMainActivity ctxt, final MbNvTechSheet sheet, Boolean isEditMode) {
        INvDbService dbService = INvDbService.Factory.get();
        Long jobId = sheet.getWorkEffort().getId();
        MbNvJob  job = dbService.getRgJob(jobId);
        boolean drJob = dbService.isDrJob(jobId);
        // The CR check runs after the DR check, so a job that reports both DR and CR ends with
        // "addCrTechniqueSheet"; a job that is neither keeps "addTechniqueSheet".
        String addscreenname="addTechniqueSheet";
        if(drJob){
            addscreenname="addDrTechniqueSheet";
        }
        boolean crJob = dbService.isCrJob(jobId);
        if(crJob){
            addscreenname="addCrTechniqueSheet";
        }
        List pipeSpecsForJob = dbService.getPipeSizesWithLongSeam(jobId);
        boolean xrayJob = dbService.isXrayClientType(job.getClientType());
        
        // Reset on each build, because this field outlives a single initView call; only a saved
        // sheet seeds it from its stored pipe spec.
        chosenPipeSpec=null;
        if(sheet.isValid()){
            chosenPipeSpec = sheet.getPipeSpec();
        }
        
        final UIScreen screen = UiCache.getScreen("addTechniqueSheetScreen");
        final UiEntityForm<NvMainActivity, MbNvTechSheet> form=screen.getEntityForm(addscreenname, ctxt, MbNvTechSheet.class, sheet.getId());
        // Template sheets are saved without the job-based pre-save check.
        if(!templateEditing){
            form.preSave(new NvValidateHelper.TechniqueSheetPreSave(sheet.getWorkEffort().getId()));
        }
        form.populate(new NvPopulateHelper.AddTechSheetPopulate(sheet.getWorkEffort()));
        form.setEditable(ctxt, true);
        if(xrayJob) {
            // For x-ray client jobs, only the label of the "gammaRay" selector changes; the widget
            // and its handler stay the same.
            form.setWidgetLabelText(ctxt, "gammaRay", "X-Ray Source Details");
        }
        final EditText editText = (EditText) form.getWidget("thickness");
        // With a null key listener the EditText takes no keyboard input, so its value can only
        // come from the picker delegate below.
        editText.setKeyListener(null);
        
        // Seeds the picker with the current spec and thickness; for a new sheet, chosenPipeSpec is
        // null here.
        PipeSizeModel _psModel = INvDbService.Factory.get().getPipeSizeModel(chosenPipeSpec, sheet.getThickness());
        
        final FormPipeSizeClickHandler onClickListener = new FormPipeSizeClickHandler(
            ctxt, new PipeSizeUiManager.PipeSizeUiDelegate() {
                @Override
                public void onNonStandardPipeSpec(String ranStringText) {
                    ((EditText) form.getWidget("thickness")).setText(ranStringText);
                    // A non-standard entry keeps only the thickness text and clears the spec, OD
                    // and wall thickness, so PostSave stores a null pipe spec.
                    chosenPipeSpec =  null;
                    ((EditText) form.getWidget("pipeOd")).setText("");
                    ((EditText) form.getWidget("wallThickness")).setText("");
                }
                @Override
                public void onPipeSpecSelected(MbNvRgPipeSpec pipeSpec) {
                    ((EditText) form.getWidget("thickness")).setText(pipeSpec.getThicknessDisplay());
                    // The OD and wall thickness fields get plain string forms of the spec's
                    // diameter and thickness values.
                    chosenPipeSpec = pipeSpec;
                    ((EditText) form.getWidget("pipeOd")).setText(pipeSpec.getPipeType().getDiameter()+"");
                    ((EditText) form.getWidget("wallThickness")).setText(pipeSpec.getThickness()+"");
                }
            }, _psModel);
        // The picker opens both on click and when focus arrives, so moving into the field from a
        // neighbouring field also opens it.
        editText.setOnClickListener(new Handlers.ViewClick<NvMainActivity>(ctxt) {
            @Override
            protected void handleClick(View v) throws Exception {
                showPipeSizeUi(ctxt, editText, onClickListener);
            }
        });
        editText.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) showPipeSizeUi(ctxt, editText, onClickListener);
            }
        });
        
        // Defaults to gamma: a sheet with no source, or one whose source is not an x-ray, hides
        // the x-ray fields instead.
        boolean areXRays = false;
        if(sheet.getGammaRay()!=null && sheet.getGammaRay().isValid())
            areXRays= dbService.isXRays(null, sheet.getGammaRay());
        
        if(areXRays){
            // Exactly one group is hidden: an x-ray source hides the gamma fields (camera, source
            // activity, curie minutes and so on), and any other case hides the x-ray fields
            // (serial number, voltage, mA and so on).
            form.setWidgetsHidden(ctxt, true, true, "cameraNo", "readableFilmLength", "effectiveSource", "exposurePerWeld", "sourceActivity", "exposureTime", "curieMin", "acquisitionTime", "frameAvg"); 
        }else{ 
            form.setWidgetsHidden(ctxt, true, true, "xraySerialNo", "effectiveFocal", "voltage", "ma", "exposureTime1", "maMinutes", "acquisitionTime1", "frameAvg1"); 
        }
        
        boolean wire = false;
        // An IQI type with id 0 or less is treated as unset, so the shim fields stay visible.
        if(sheet.getIqiType()!=null && sheet.getIqiType().getId()>0)
            wire= dbService.isWireType(null, sheet.getIqiType());
        
        if(wire){
            form.setWidgetsHidden(ctxt, true, true, "shimThickness", "shimMateria"); 
        }
        
        // Each handler gets a key naming the case it handles, plus the same pipe specs and DR flag
        // used by the text-change handlers.
        form.onItemSelection(ctxt, "techSheetTypes", new HandleTechSheetCallbacks.HandleType(ctxt, form, "TECH_SHEET_TYPES", pipeSpecsForJob, drJob));
        form.onItemSelection(ctxt, "gammaRay", new HandleTechSheetCallbacks.HandleType(ctxt, form, "X_RAY", pipeSpecsForJob, drJob));
        form.onItemSelection(ctxt, "iqiType", new HandleTechSheetCallbacks.HandleType(ctxt, form, "WIRE_TYPE", pipeSpecsForJob, drJob));
        form.onItemSelection(ctxt, "processing", new HandleTechSheetCallbacks.HandleType(ctxt, form, "processing", pipeSpecsForJob, drJob));
        form.onItemSelection(ctxt, "iqiPlacement", new HandleTechSheetCallbacks.HandleType(ctxt, form, "otherIqiPlacement", pipeSpecsForJob, drJob));
        
        // Each text-change handler receives the name of the field it watches, so one handler class
        // serves all fourteen fields.
        form.onTextChanged(ctxt, "pipeOd", new HandleTechSheetCallbacks.HandleTextValueChange(ctxt, "pipeOd", form, pipeSpecsForJob, drJob));
        form.onTextChanged(ctxt, "wallThickness", new HandleTechSheetCallbacks.HandleTextValueChange(ctxt, "wallThickness", form, pipeSpecsForJob, drJob));
        form.onTextChanged(ctxt, "odReinforcement", new HandleTechSheetCallbacks.HandleTextValueChange(ctxt, "odReinforcement", form, pipeSpecsForJob, drJob));
        form.onTextChanged(ctxt, "idReinforcement", new HandleTechSheetCallbacks.HandleTextValueChange(ctxt, "idReinforcement", form, pipeSpecsForJob, drJob));
        form.onTextChanged(ctxt, "sourceActivity", new HandleTechSheetCallbacks.HandleTextValueChange(ctxt, "sourceActivity", form, pipeSpecsForJob, drJob));
        form.onTextChanged(ctxt, "exposureTime", new HandleTechSheetCallbacks.HandleTextValueChange(ctxt, "exposureTime", form, pipeSpecsForJob, drJob));
        form.onTextChanged(ctxt, "ma", new HandleTechSheetCallbacks.HandleTextValueChange(ctxt, "ma", form, pipeSpecsForJob, drJob));
        form.onTextChanged(ctxt, "exposureTime1", new HandleTechSheetCallbacks.HandleTextValueChange(ctxt, "exposureTime1", form, pipeSpecsForJob, drJob));
        form.onTextChanged(ctxt, "exposurePerWeld", new HandleTechSheetCallbacks.HandleTextValueChange(ctxt, "exposurePerWeld", form, pipeSpecsForJob, drJob));
        form.onTextChanged(ctxt, "heatThickness", new HandleTechSheetCallbacks.HandleTextValueChange(ctxt, "heatThickness", form, pipeSpecsForJob, drJob));
        form.onTextChanged(ctxt, "filmLength", new HandleTechSheetCallbacks.HandleTextValueChange(ctxt, "filmLength", form, pipeSpecsForJob, drJob));
        form.onTextChanged(ctxt, "effectiveSource", new HandleTechSheetCallbacks.HandleTextValueChange(ctxt, "effectiveSource", form, pipeSpecsForJob, drJob));
        form.onTextChanged(ctxt, "effectiveFocal", new HandleTechSheetCallbacks.HandleTextValueChange(ctxt, "effectiveFocal", form, pipeSpecsForJob, drJob));
        form.onTextChanged(ctxt, "collimatorOffset", new HandleTechSheetCallbacks.HandleTextValueChange(ctxt, "collimatorOffset", form, pipeSpecsForJob, drJob));
        
        UiAbstractHeader<NvMainActivity> header = screen.getHeader("addTechniqueSheetEditHeader");
        setHeader(ctxt, sheet, header, form, drJob, crJob);
        return screen.getView(ctxt);
    }
    /**
     * Hides the soft keyboard before calling the picker listener's onClick directly with the
     * thickness field as the view.
     */
    public static void showPipeSizeUi(NvMainActivity ctxt, EditText editText, Handlers.ViewClick onClickListener){
        AndroidUtils.hideKeyboard(ctxt, editText);
        onClickListener.onClick(editText);
    }
    /**
     * Besides setting the title, this marks the screen as being in edit mode and wires discard and
     * save on the edit header.
     */
    private void setHeader(final NvMainActivity ctxt, final MbNvTechSheet ent, final UiAbstractHeader<NvMainActivity> header, final UiEntityForm<NvMainActivity, MbNvTechSheet> form, final boolean drJob, final boolean crJob){
        String viewTitle = this.viewTitle;
        if(ent.isValid()){
            // A stored sheet turns a title such as "Add Technique Sheet" into "Edit Technique
            // Sheet"; a title without "Add " is left as it is.
            viewTitle=this.viewTitle.replace("Add ", "Edit ");
        }
        if(templateEditing){
            header.setTitle(viewTitle);
        }else{
            header.setTitle(getHeaderTitle(ctxt, ent.getWorkEffort().getId(), viewTitle));
        }
        // Discard goes back to the parent screen with null arguments for both the entity and the
        // state.
        header.setDiscardClickHandler(parent.toOnClick(ctxt, null, null));
        setInEditMode(true);
        // Built now from the parent's current state and handed to form.save together with
        // PostSave.
        final Runnable saveViewRefreshRunnable = parent.showViewRunnable(ctxt, parent.getState(), false);
        header.setActionClickHandler(new Handlers.ViewClick<NvMainActivity>(ctxt){
            @Override
            protected void handleClick(View v) throws Exception {
                form.save(ctxt, new PostSave(ent, drJob, crJob), saveViewRefreshRunnable);
			}
		});
	}
    
    /**
     * Runs after the form saves. It updates the sheet as stored in the database rather than the
     * entity the form was built from.
     */
    private class PostSave extends Handlers.SafeRunnable{
        private final MbNvTechSheet ent;
        private final boolean isDrJob;
        private final boolean isCrJob;
        
        private PostSave(MbNvTechSheet ent, boolean drJob, boolean isCrJob){
            this.ent = ent;
            this.isDrJob = drJob;
            this.isCrJob = isCrJob;
        }
        @Override
        protected void handleRun() throws Exception {
            DbHelper.dbExecuteQuietly(new IDbCallback<Void, Void>() {
                public Void doInDb(DbSession dbSesn, Void ip) throws Exception {
                    MbNvTechSheet newTs = new MbNvTechSheet();
                    if(ent.isValid()) {
                        // An existing sheet is reloaded by its id, so the changes below are
                        // applied to the stored copy.
                        newTs = dbSesn.getEntity(MbNvTechSheet.class, ent.getId());
                    }
                    else {
                        // newly added sheet: take the job's sheet with the highest id
                        MbNvJob job = new MbNvJob();
                        job.setId(ent.getWorkEffort().getId());
                        newTs.setWorkEffort(job);
                        newTs = newTs.findSingle(dbSesn, "-id");
                    }
                    // Reads the outer field when the save runs, so the spec from the latest picker
                    // choice is used, or null after a non-standard entry.
                    newTs.setPipeSpec(chosenPipeSpec);
                    newTs.setDrJob(isDrJob);
                    newTs.setCrJob(isCrJob);
                    newTs.save(dbSesn);
                    return null;
                }
            }, null);
        }
    }

    @Override
    public String getTitleTextFromJob(long jobId, String title) {
        // Both the header in setHeader and the form title use the RG and CR header format from
        // NvAppUtils.
        return NvAppUtils.getRgAndCrHeaderTitle(jobId, title);
    }

    @Override
    protected Object convertParentState(MbNvTechSheet ent) {
        // The parent screen's state is the id of the job that owns the sheet.
        return ent.getWorkEffort().getId();
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public boolean isEditOnSameScreen() {
        // Editing happens on this separate add/edit screen, which always opens with the form
        // editable.
        return false;
    }
}
