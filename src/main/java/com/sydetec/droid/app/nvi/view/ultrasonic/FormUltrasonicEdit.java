/*
 * Shows an existing ultrasonic job as a read-only detail screen and lets the user switch it into
 * edit mode. initView loads the job, chooses the form layout by client type, and locks the form.
 * It then wires the header's edit button to a handler that is told whether the job is completed
 * and that holds a ChangeStatus for reopening it. startEditMode later adds the other-selection
 * callback and a save/discard bar, and swaps the header in place. ChangeStatus's markOpenStatus
 * reopens the job in the database using the id held as the current view's state. The form field is
 * shared by both phases, so initView must run before startEditMode.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvJobCommonPopulate;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.AttachOtherSelectionCallback;
import com.sydetec.droid.app.nvi.view.ChangeStatusOrEditable;
import com.sydetec.droid.app.nvi.view.HandleCloneableSelection;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

/**
 * Detail screen for one ultrasonic job; the id passed to initView is the job's database id.
 */
public class FormUltrasonicEdit extends AbstractUltrasonicDetails {

    private UiEntityForm<NvMainActivity,MbNvUtJob> form;
    /**
     * The original title is kept so both the detail and edit headers can build their text from it.
     */
    private final String viewTitle;

    public FormUltrasonicEdit(Screen<NvMainActivity> parent, String title, boolean addToHistory){
        // The addToHistory argument is not forwarded; true is always passed, so this screen always
        // enters history.
        super(parent, title, true, NvAppStatType.VIEW_ULTRA_JOB_DETAILS);
        this.viewTitle = title;
    }

    protected @Override View initView(NvMainActivity ctxt, Long id, Boolean addToHistory){
        final UIScreen<NvMainActivity> uiScreen = UiCache.getScreen("editUltrasonicScreen");
        initPulloutView(ctxt, uiScreen, id);

        // Completion status is read before the form is built and later decides how the edit button
        // behaves.
        boolean isUtJobCompleted = INvDbService.Factory.get().isUtJobCompleted(id);
        final MbNvUtJob job = INvDbService.Factory.get().getUltrasonicJob(id);
        // The form layout key depends on the client type. For example, a job whose client type the
        // service reports as matching gets "ultrasonicCameronEdit"; every other job gets
        // "ultrasonicEdit".
        String utKey = INvDbService.Factory.get().isCameronClientType(job.getClientType())?"ultrasonicCameronEdit":"ultrasonicEdit";
        // When the job is standby, per diem only or travel only, procedure and acceptance criteria
        // stop being required.
        boolean standByOrPerDiemOrTravelOnly = job.isStandByOrPerDiemOrTravelOnly();
        form = uiScreen.getEntityForm(utKey,ctxt,MbNvUtJob.class,id)
                           .populate(new NvJobCommonPopulate<>());
        form.preSave(new NvValidateHelper.UtJobValidator());
        // The form opens read-only; fields become editable only through the edit button path.
        form.setEditable(ctxt, false);
        form.setWidgetsRequired(!standByOrPerDiemOrTravelOnly, "procedure","acceptanceCriteria");
        HandleCloneableSelection handleCloneableSelection = new HandleCloneableSelection<>(ctxt,form);
        form.onCheckboxSelection(ctxt,"cloneable", handleCloneableSelection);
        // Template visibility is applied once from the stored cloneable value, so the screen is
        // correct before any checkbox change fires the callback.
        handleCloneableSelection.handleTemplateVisibility(ctxt,form, job.getCloneable(false));

        final String code = INvDbService.Factory.get().getUltrasonicJob(id).getCode();
        // The job code is passed into the status changer for use when reopening a completed job.
        final ChangeStatus changeStatus = new ChangeStatus(ctxt, this, uiScreen, form, code);
        // The read-only header gets the job-based title, and its action button is bound to the
        // edit handler.
        uiScreen.getHeader("editUltrasonicHeader")
                    .setTitle(getHeaderTitle(ctxt,id,viewTitle))
                    .setActionClickHandler(
                        new OnClickEditButton(ctxt,this,uiScreen,isUtJobCompleted,changeStatus));

        return uiScreen.getView(ctxt);
    }
    /**
     * Edit-button handler bound to this screen's stats event, completion flag and status changer.
     */
    private static class OnClickEditButton extends ChangeStatusOrEditable.ClickHandler<FormUltrasonicEdit,MbNvUtJob>{
        private OnClickEditButton(NvMainActivity ctxt,FormUltrasonicEdit editable,UIScreen<NvMainActivity> uiScreen,boolean isCompleted,ChangeStatusOrEditable.ChangeStatus changeStatus){
            super(ctxt,NvAppStatType.CLICK_EDITULTRADETAILS,editable,uiScreen,isCompleted,changeStatus,true);
        }
    }
    /**
     * Sets the edit flag first, then wires the editing behaviour onto the already-built form.
     */
    protected @Override void startEditMode(NvMainActivity ctxt, long id, final UIScreen<NvMainActivity> uiScreen){
        setInEditMode(true);

        new AttachOtherSelectionCallback<>(ctxt, form, id, MbNvUtJob.class).attachOtherSelectionCallback();

        UiAbstractHeader ultrasonicEditHeader = uiScreen.getHeader("editUltrasonicEditHeader");
        // The save/discard bar is tied to this form and to the job-details screen for the given
        // id.
        SaveDiscardBar.init(ctxt, ultrasonicEditHeader, form, false, NvScreen.ULTRADETAILS,id);
        ultrasonicEditHeader.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(id, viewTitle)));
        // Replaces the read-only header with the edit header within the same view.
        uiScreen.replaceView(ctxt,"editUltrasonicHeader","editUltrasonicEditHeader");
    }
    /**
     * Status changer that reopens a completed ultrasonic job.
     */
    private static class ChangeStatus extends ChangeStatusOrEditable.ChangeStatus<FormUltrasonicEdit, MbNvUtJob>{
        private ChangeStatus(NvMainActivity ctxt, FormUltrasonicEdit ultrasonicEdit, UIScreen<NvMainActivity> uiScreen, UiEntityForm<NvMainActivity, MbNvUtJob> form, String jobCode){
            super(ctxt, NvAppStatType.CLICK_OPENCOMPLETED_JOB, ultrasonicEdit, form, uiScreen, jobCode);
        }
        protected @Override void markOpenStatus(){
            // The job id is taken from the current view's state, which must be a Long, or the cast
            // fails.
            long jobId = (Long)(ctxt.getCurrentView().getState());
            INvDbService.Factory.get().markUtJobAsOpen(jobId);
        }
    }

}
