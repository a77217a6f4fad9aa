/*
 * Shows the weld log grid for one M/T-P/T job, whose id arrives as the view state. initView
 * fetches the job's weld logs through getMtPtWeldLogsWithoutShot and fills the grid inside a
 * database session. The header add button leads to one of two paths. If the job has no weld log
 * yet, it opens the add weld log screen. Otherwise it copies the last weld log under the next weld
 * number, saves it, and shows this grid again. For a completed job, a runnable that shows the job
 * details screen goes to both the grid actions and the add handler.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

import android.view.View;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvMpWeldLog;
import com.sydetec.appdroid.sharedio.nvi.NvCommonUtils;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.db.NvUiSerialize;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

import java.util.List;

public class GridMtPtWeldLog extends AbstractMtptDetails {

  private final String viewTitle;
  
  public GridMtPtWeldLog(Screen<NvMainActivity> parentScreen, String viewTitle,boolean showMore) {
    super(parentScreen, viewTitle, showMore,NvAppStatType.VIEW_MTPT_WELDLOG);
    this.viewTitle = viewTitle;
  }

  @Override
  protected View initView(final NvMainActivity ctxt, final Long state, final Boolean isMpMore) {
    final UIScreen<NvMainActivity> screen = UiCache.getScreen("mtPtWeldLogScreen");
    // Stays null for an open job; for a completed job it shows the MTPT details screen.
    Handlers.RunnableActivity<NvMainActivity> runnable = null;
    boolean isMtPtJobCompleted = INvDbService.Factory.get().isMtPtJobCompleted(state);  
    if( isMtPtJobCompleted ) {
      runnable  =  NvScreen.MTPTDETAILS.showViewRunnable(ctxt, state, false);
    } 
    initPulloutView(ctxt, screen, state);
    final UiGrid<NvMainActivity,MbNvMpWeldLog> grid = screen.getGrid("MtptWeldLogs", this);
    
    // location column is only shown for T&M project jobs
    if(false == INvDbService.Factory.get().isTMProjectJob(state,MbNvMpJob.class)){
      grid.setWidgetsHidden("location");
    }
    
    // The populator, serializer and actions are attached before the rows are loaded further down.
    grid.populateRow(NvUiPopulate.class)
        .serializeRow(NvUiSerialize.class)
        .initActions(ctxt, this, state, runnable);

    // The list is read before the session is opened, and grid.init then receives both the session
    // and this list.
    final List<MbNvMpWeldLog> data=
      INvDbService.Factory.get()
                  .getMtPtWeldLogsWithoutShot(state,false);
    DbHelper.dbExecuteQuietly(new IDbCallback<Void, Void>() {
      @Override
      public Void doInDb(DbSession session, Void state) throws Exception {
        grid.init(ctxt, session, data);
        return null;
      }
    },(Void)null);
    
    screen.getHeader("mtPtWeldLogHeader")
          .setTitle(getTitleTextFromJob(state, viewTitle))
          .setActionClickHandler(new OnClickAddNewWeldLog(ctxt,state,runnable));
    return screen.getView(ctxt);
  }

  private static class OnClickAddNewWeldLog extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
    private final long mtPtId;
    private OnClickAddNewWeldLog(NvMainActivity ctxt, long mtPtId, Handlers.RunnableActivity<NvMainActivity> runnable) {
      super(ctxt, NvAppStatType.CLICK_ADD_NEW_MTPT_WELDLOG,runnable);
      this.mtPtId = mtPtId;
    }
    @Override
    protected void handleClick(View btnView) throws Exception {
      // Reads the job id from the view currently shown rather than from the stored mtPtId.
      Long state = (Long) ctxt.getCurrentView().getState();
      
      // Returns null when the job has no weld log yet; that case goes to the blank add form.
      MbNvMpWeldLog lastWeldLog = INvDbService.Factory.get().getMtPtLastWeldLogsForJob(state,false);
      if(lastWeldLog==null){
        NvScreen.ADD_MTPT_WELDLOG.showView(ctxt, ctxt.getCurrentView().getState(), false);
      }else{
        // copy the last weld log as a new entry with the next weld number
        lastWeldLog.setId(null);
        
        // Apart from the cleared id and this new code, every field of the last weld log carries
        // over to the saved copy.
        String nxtWeldLog = NvCommonUtils.incrementWeldNo(lastWeldLog.getCode());
        lastWeldLog.setCode(nxtWeldLog);
        
        // The id was cleared above, so this save stores a separate record and leaves the last weld
        // log as it was.
        INvDbService.Factory.get().saveEntity(lastWeldLog);
        
        // This path shows the grid again instead of a form, so the copied row appears in the list
        // at once.
        NvScreen.MTPT_WELDLOG.showView(ctxt, ctxt.getCurrentView().getState(), false);
      }
    }
  }
  
}
