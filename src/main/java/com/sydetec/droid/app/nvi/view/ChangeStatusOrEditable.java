/*
 * Provides click handlers for editing a job that may already be completed. ClickHandler starts
 * edit mode right away for an open job. For a completed job it only shows a confirmation dialog,
 * whose OK button runs a ChangeStatus. ChangeStatus first runs the subclass's markOpenStatus hook.
 * It then removes the saved client-signature and job-PDF files, sets the form's status spinner to
 * the open status and starts edit mode. Both handlers take the job id from the state of the
 * activity's current view.
 */
package com.sydetec.droid.app.nvi.view;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.formmodel.ui.EntityAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.widgets.CustomAlert;

import java.io.File;

public class ChangeStatusOrEditable {

    /**
     * Generic over the screen type and the form's entity type, so the same ChangeStatus can be
     * passed to the confirmation dialog.
     */
    public static abstract class ClickHandler<T extends NvAbstractScreen<Long>, E extends MbEntity<?>> extends Handlers.ViewClick<NvMainActivity> {
        private final T parentView;
        private final UIScreen<NvMainActivity> screen;

        private final boolean completed;
        private final ChangeStatus<T,E> changeStatus;
        private final boolean isClientSigExist;

        public ClickHandler(NvMainActivity ctxt, IProvider<IAppAnalyticsStat> userStatType, T parentView, UIScreen<NvMainActivity> screen, boolean completed, ChangeStatus<T,E> changeStatus,boolean isClientSigExist) {
            super(ctxt, userStatType);
            this.parentView = parentView;
            this.screen = screen;
            this.completed = completed;
            this.changeStatus = changeStatus;
            this.isClientSigExist = isClientSigExist;
        }

        @Override
        protected boolean isHandleClick() {
            // Editing a completed job needs confirmation; confirming runs changeStatus,
            // which reopens the job before editing starts.
            if (completed){
                CustomAlert.Builder builder = new CustomAlert.Builder((Activity)ctxt);
                String message = "This job has already been marked as completed. Editing it will change the status to Open. Proceed ? ";
                // The wording changes when a client signature already exists, because reopening
                // deletes that signature file.
                if(isClientSigExist){
                    message = "This job has already been marked as completed. Editing it now will require retaking the signatures. Proceed ? ";
                }
                builder.setTitle("Error")
                        .setMessage(message)
                        .setPositiveButton("OK", changeStatus)
                        .setNegativeButton("CANCEL", null)
                        .show();
                // Returning false stops handleClick for this click. Edit mode then starts only if
                // the user presses OK and changeStatus runs.
                return false;
            }
            return true;
        }

        @Override
        protected void handleClick(View view) {
            // The job id is read from the current view's state at click time, not stored when the
            // handler is built.
            long jobId = ctxt.getCurrentView().getState();
            parentView.startEditMode(ctxt, jobId, screen);
        }
    }

    /**
     * Reopens a completed job before editing. Subclasses supply markOpenStatus, and this class
     * clears the files and form state that depend on the job being completed.
     */
    public static abstract class ChangeStatus<T extends NvAbstractScreen<Long>, E extends MbEntity<?>> extends Handlers.ViewClick<NvMainActivity>{

        private final T parentView;
        private final String jobCode;
        private UiEntityForm<NvMainActivity,E> form;
        private final UIScreen<NvMainActivity> screen;
        protected ChangeStatus(NvMainActivity ctxt,IProvider<IAppAnalyticsStat> userStatType,
                               T parentView, UiEntityForm<NvMainActivity,E> uiEntityForm,
                               UIScreen<NvMainActivity> screen, String jobCode) {
            super(ctxt,userStatType);
            this.parentView = parentView;
            this.form = uiEntityForm;
            this.screen = screen;
            this.jobCode = jobCode;
        }

        @SuppressWarnings("ResultOfMethodCallIgnored")
        protected void handleClick(View view) throws Exception {
            // The subclass hook runs before the files are deleted and before the spinner is
            // changed.
            markOpenStatus();
            File clientSigFile = NvAppUtils.getClientSigFile(jobCode);
            // Each file is deleted only if it exists, and the boolean result of delete is ignored.
            if(clientSigFile.exists()){
                clientSigFile.delete();
            }
            File jobPdfFile = NvAppUtils.getJobPdfFile(jobCode);
            if(jobPdfFile.exists()){
                jobPdfFile.delete();
            }
            // Forms name the status widget either "jobStatus" or "status", so the second name is
            // tried when the first is not found.
            Spinner spinner = (Spinner) form.getWidget("jobStatus");
            if(spinner == null){
                spinner = (Spinner) form.getWidget("status");
            }
            // For other job types like PO, JobStatus entity should be different.
            // Based on job code, set the status.
            if(jobCode.startsWith("PO-")) {
                // The open-status entity is mapped to its row in the spinner's EntityAdapter, so
                // the selection matches that entity, whatever its position.
                spinner.setSelection(((EntityAdapter<?, MbEntity<?>>) spinner.getAdapter()).getItemPosition(INvDbService.Factory.get().getPoOpenStatus()));
            }else {
                spinner.setSelection(((EntityAdapter<?, MbEntity<?>>) spinner.getAdapter()).getItemPosition(INvDbService.Factory.get().getOpenStatus()));
            }
            long jobId = ctxt.getCurrentView().getState();
            // Edit mode starts only after the form already shows the open status.
            parentView.startEditMode(ctxt, jobId, screen);
        }

        protected abstract void markOpenStatus();
    }
}
