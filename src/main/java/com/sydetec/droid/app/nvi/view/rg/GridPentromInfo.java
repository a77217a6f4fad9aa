package com.sydetec.droid.app.nvi.view.rg;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobIqiTypeAssoc;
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
 * Lists the IQI type associations of one job, where the screen's Long state is the job id. The
 * rows are found by example, using an association whose "from" side is that job. Adding, editing
 * and deleting rows go through read-only-or-editable handlers. For a completed job, these handlers
 * are given a runnable that opens the job details screen instead.
 */
public class GridPentromInfo extends AbstractJobDetails {
  private final String viewTitle;
  public GridPentromInfo(Screen<NvMainActivity> prev,
                         String name,
                         boolean forRootView){
    super(prev,name,forRootView,NvAppStatType.VIEW_PENTROMINFO);
    this.viewTitle = name;
  }

  @Override
  protected View initView(NvMainActivity ctxt,Long jobId, Boolean extraData) {
    UIScreen screen = UiCache.getScreen("pentromInfoScreen");
    initPulloutView(ctxt, screen,jobId);
    boolean isCompletedJob = INvDbService.Factory.get().isJobCompleted(jobId);
    MbNvJob job = new MbNvJob();
    job.setId(jobId);
    // Only the "from" side is set, so the query matches every association of this job, sorted by
    // "-id".
    MbNvJobIqiTypeAssoc model = new MbNvJobIqiTypeAssoc();
    model.setFrom(job);
    CommonDbHelper.FindRequest<MbNvJobIqiTypeAssoc> request = new CommonDbHelper.FindRequest(model,null,"-id");
    // It stays null unless the job is completed, which leaves the add, edit and delete actions
    // editable.
    Handlers.RunnableActivity<NvMainActivity> readOnly = null;
    if(isCompletedJob){
      readOnly = NvScreen.JOBDETAILS.showViewRunnable(ctxt,jobId,false);
    }
    Handlers.ViewClick additionHandler = 
        new ReadOnlyOrEditable<NvMainActivity>(ctxt)
           .setReadOnly(readOnly)
           .setEditable(NvScreen.ADD_PENTROM_INFO.showViewRunnable(ctxt,model,false))
           .toClickHandler(NvAppStatType.CLICK_ADD_PENTROMINFO);
    screen.getHeader("pentromInfoHeader").setTitle(getHeaderTitle(ctxt,jobId,viewTitle)).setActionClickHandler(additionHandler);
    screen
    .getGrid("PentromInfo",this)
    .init(ctxt,request)
    .initRowDelete(ctxt, this, jobId,readOnly)
    .setClickListener(ctxt,"edit",new OnClickEdit(ctxt,readOnly));
    return screen.getView(ctxt);
  }
  
  /**
   * Row "edit" handler that opens the association's edit screen with the clicked row's model.
   */
  private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity,MbNvJobIqiTypeAssoc> {
    private OnClickEdit(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity> readOnly) {
       super(ctxt,NvAppStatType.CLICK_ADD_PENTROMINFO,readOnly);
    }
    protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvJobIqiTypeAssoc> grid,TableRow row,UiWidgetModel wm,MbNvJobIqiTypeAssoc model) throws Exception{
      NvScreen.EDIT_PENTROM_INFO.showView(ctxt,model,false);
    }
  }
}
