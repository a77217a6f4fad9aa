/*
 * Lists the AWS examinations of one ultrasonic job in a grid and opens the examination form to
 * edit a row or add a new one. The grid query is an example bean whose only criterion is the job
 * id, sorted by the "-id" key. For completed jobs, an after-edit runnable that shows the job
 * details screen is handed to the grid actions and to both click handlers; for open jobs it is
 * null. Rows are edited by passing the clicked item to the examination screen. New entries are
 * built from the job id stored as the current view's state.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvUtAwsExamination;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

/**
 * Grid screen of AWS examinations; initView receives the owning job's id.
 */
public class GridAwsExaminations  extends AbstractUltrasonicDetails {
    private final String viewTitle;

    public GridAwsExaminations(Screen<NvMainActivity> parent, String title, boolean addToHistory){
        super(parent, title,addToHistory,NvAppStatType.VIEW_AWS_EXAMINATIONS);
        this.viewTitle = title;
    }

    protected @Override View initView(NvMainActivity activity,Long jobId,Boolean addToHistory){
        UIScreen<NvMainActivity> uiScreen = UiCache.getScreen("awsExaminationScreen");
        initPulloutView(activity, uiScreen,jobId);
        boolean isUtJobCompleted = INvDbService.Factory.get().isUtJobCompleted(jobId);
        // Only a completed job gets a follow-up runnable, which shows the job details screen; open
        // jobs pass null.
        Handlers.RunnableActivity<NvMainActivity> afterEdit = isUtJobCompleted?NvScreen.ULTRADETAILS.showViewRunnable(activity,jobId,false):null;
        // A job holding only its id is enough to serve as the filter in the example query.
        MbNvUtJob job = new MbNvUtJob();job.setId(jobId);
        MbNvUtAwsExamination bean = new MbNvUtAwsExamination();bean.setJob(job);
        // Query-by-example request: rows whose job matches this id, ordered by the "-id" sort key.
        CommonDbHelper.FindRequest findRequest = new CommonDbHelper.FindRequest(bean,null,"-id");

        // The grid is filled from the request, given row actions and bound so the "edit" column
        // opens the clicked examination.
        uiScreen.getGrid("AwsExaminations", this)
                   .init(activity, findRequest)
                   .initActions(activity, this,jobId,afterEdit)
                   .setClickListener(activity, "edit", new OnClickEdit(activity,afterEdit));

        // The header's action button adds a new examination, with the same after-edit behaviour as
        // row edits.
        uiScreen.getHeader("awsExaminationHeader")
                  .setTitle(getHeaderTitle(activity, jobId, viewTitle))
                  .setActionClickHandler(new OnClickAdd(activity, afterEdit));
        return uiScreen.getView(activity);
    }

    /**
     * Row handler that opens the examination form with the clicked existing item.
     */
    private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity,MbNvUtAwsExamination>{
        private OnClickEdit(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity> afterEdit){
            super(ctxt, NvAppStatType.CLICK_ADD_AWS_EXAMINATION,afterEdit);
        }
        protected @Override void handleGridItemClick(UiGrid<NvMainActivity,MbNvUtAwsExamination> uiGrid, TableRow tableRow, final UiWidgetModel idWidget, MbNvUtAwsExamination item)throws Exception{
            NvScreen.ADD_AWS_EXAMINATION.showView(ctxt, item, false);
        }
    }

    /**
     * Header handler that opens the examination form with a new, unsaved examination.
     */
    private static class OnClickAdd extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity>{
        private OnClickAdd(NvMainActivity ctxt, Handlers.RunnableActivity<NvMainActivity> afterEdit){
            super(ctxt, NvAppStatType.CLICK_ADD_AWS_EXAMINATION,afterEdit);
        }
        protected @Override void handleClick(android.view.View v)throws Exception{
            // The job id is read from the current view's state, which must be a Long, rather than
            // being held by the handler.
            final long jobId = (Long)(ctxt.getCurrentView().getState());
            MbNvUtJob job = new MbNvUtJob();job.setId(jobId);
            // The new examination has no id and is linked only to the job, so the target screen
            // treats it as a new record.
            MbNvUtAwsExamination aws = new MbNvUtAwsExamination();
            aws.setJob(job);
            NvScreen.ADD_AWS_EXAMINATION.showView(ctxt, aws, false);
        }
    }

}
