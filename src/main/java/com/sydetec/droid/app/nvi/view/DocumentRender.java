/*
 * Renders a job's additional-documents screen: a grid of MbNvJobDocument rows filtered by jobCode,
 * with delete and view actions on each row and an add action on the header. Delete is done in two
 * steps: OnClickDelete shows a confirmation dialog, and only its OK button runs
 * ClickConfirmDelete, which removes the record by code. Add registers the job code with the config
 * before opening a file picker for any file type. After a delete or add, the parent screen is
 * redisplayed for the job id held in the activity's current view state.
 */
package com.sydetec.droid.app.nvi.view;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvJobDocument;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.DroidLogable;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.MediaStoreUtil;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.utils.AndroidUtils;

public class DocumentRender extends DroidLogable {

    private final String viewTitle;
    private final String jobCode;
    private final NvAbstractScreen<Long> parentView;
    private final Handlers.RunnableActivity<NvMainActivity> completedHandler;

    public DocumentRender(String viewTitle,
                          String jobCode,
                          NvAbstractScreen<Long> parentView,
                          Handlers.RunnableActivity<NvMainActivity> completedHandler){
        this.viewTitle = viewTitle;
        this.jobCode = jobCode;
        this.parentView = parentView;
        this.completedHandler = completedHandler;
    }

    public View renderScreen(NvMainActivity ctxt, Long jobId, UIScreen<NvMainActivity> screen) {
        MbNvJobDocument filter = new MbNvJobDocument();
        filter.setJobCode(jobCode);
        // The filter entity carries only the job code, so the grid lists that job's documents; the
        // third argument is the sort key "-id".
        CommonDbHelper.FindRequest request = new CommonDbHelper.FindRequest(filter,null,"-id");
        UiGrid grid = screen.getGrid("AdditionalDocuments",parentView);
        // The click listeners are bound to the "delete" and "viewDoc" widgets before grid.init
        // loads the rows.
        grid.setClickListener(ctxt, "delete", new OnClickDelete(ctxt,parentView,completedHandler));
        grid.setClickListener(ctxt,"viewDoc",new OnClickView(ctxt,parentView));
        grid.init(ctxt,request);
        UiAbstractHeader header = screen.getHeader("additionalDocumentHeader");
        // The header action uploads a new document for this job.
        header.setTitle(viewTitle).setActionClickHandler(new OnClickAddDocument(ctxt,completedHandler, parentView,jobCode));
        return screen.getView(ctxt);
    }

    /**
     * Asks for confirmation before removing a document. The row's data is passed to
     * ClickConfirmDelete, so nothing is deleted if the user cancels.
     */
    private static class OnClickDelete extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity,MbNvJobDocument> {

        private final NvAbstractScreen<Long> parentView;

        private OnClickDelete(NvMainActivity ctxt, NvAbstractScreen<Long> parentView,Handlers.RunnableActivity<NvMainActivity> completedHandler) {
            super(ctxt, NvAppStatType.CLICK_DELETE_RG_JOB,completedHandler);
            this.parentView = parentView;
        }

        protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvJobDocument> grid,
                                           TableRow tableRow, UiWidgetModel uiTextModel, MbNvJobDocument data) throws Exception {
            CustomAlert.Builder builder = new CustomAlert.Builder(ctxt);
            builder.setTitle("Confirm")
                    .setMessage("Are you sure you want to remove ?")
                    .setPositiveButton("OK", new ClickConfirmDelete(ctxt,data, this.parentView))
                    .setNegativeButton("CANCEL", AndroidUtils.toOnClick(ctxt, NvAppStatType.CLICK_CANCELDELETE_JOBSTEP))
                    .show();
        }
    }

    /**
     * Opens the tapped document through MediaStoreUtil using its stored name and file path. Unlike
     * delete and add, it is based on Handlers rather than ReadOnlyOrEditable.
     */
    private static class OnClickView extends Handlers.GridItemClickHandler<NvMainActivity,MbNvJobDocument> {

        private final NvAbstractScreen<Long> parentView;

        private OnClickView(NvMainActivity ctxt, NvAbstractScreen<Long> parentView) {
            super(ctxt, NvAppStatType.VIEW_DOCUMENT);
            this.parentView = parentView;
        }

        protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvJobDocument> grid,
                                           TableRow tableRow, UiWidgetModel uiTextModel, MbNvJobDocument data) throws Exception {
            MediaStoreUtil.openFile(ctxt,data.getName(),data.getFilePath());
        }
    }

    private static class OnClickAddDocument extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {

        private final NvAbstractScreen<Long> parentView;
        private final String jobCode;

        private OnClickAddDocument(NvMainActivity ctxt, Handlers.RunnableActivity<NvMainActivity> completedHandler,
                                   NvAbstractScreen<Long> parentView, String jobCode) {
            super(ctxt, NvAppStatType.CLICK_UPLOAD_DOCUMENT,completedHandler);
            this.parentView = parentView;
            this.jobCode = jobCode;
        }

        protected void handleClick(View view) throws Exception {
            NvRegistry.getConfig().uploadFileForJob(jobCode);
            AndroidUtils.firePickFileIntent(ctxt,NvConstants.JOB_DOCUMENT,"*/*");
            parentView.showView(ctxt, ctxt.getCurrentView().getState(), null);
        }
    }

    /**
     * Runs when OK is pressed in the delete dialog. It deletes the document by its code and then
     * redisplays the parent screen so the grid is rebuilt without that row.
     */
    private static class ClickConfirmDelete extends Handlers.ViewClick<NvMainActivity> {

        private final MbNvJobDocument data;
        private final NvAbstractScreen<Long> parentView;

        private ClickConfirmDelete(NvMainActivity ctxt,MbNvJobDocument data, NvAbstractScreen<Long> parentView) {
            super(ctxt, NvAppStatType.CLICK_UPLOAD_DOCUMENT);
            this.data = data;
            this.parentView = parentView;
        }

        protected void handleClick(View view) throws Exception {
            INvDbService.Factory.get().deleteUploadJobDocument(data.getCode());
            parentView.showView(ctxt, ctxt.getCurrentView().getState(), null);
        }
    }

}
