/*
 * Shows the consumables grid for one M/T-P/T job, whose id arrives as the view state. initView
 * builds a find request for the job's materials, fills the grid from it, and puts an add button in
 * the header that opens the add-consumable screen. When the job is completed, a runnable that
 * shows the job details screen is passed to both the grid actions and the add handler; otherwise
 * both receive null.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvMpMaterial;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

public class GridConsumables extends AbstractMtptDetails {

  private final String viewTitle;
  
  public GridConsumables(Screen<NvMainActivity> parentScreen, String viewTitle,boolean showMore) {
    super(parentScreen, viewTitle, showMore, NvAppStatType.VIEW_CONSUMABLES);
    this.viewTitle = viewTitle;
  }

  @Override
  protected View initView(final NvMainActivity ctxt, final Long jobId, Boolean isMpMore) {
    final UIScreen<NvMainActivity> screen = UiCache.getScreen("consumablesScreen");
    initPulloutView(ctxt, screen, jobId);
    
    Handlers.RunnableActivity<NvMainActivity> runnable1 = null;
    boolean isMtPtJobCompleted = INvDbService.Factory.get().isMtPtJobCompleted(jobId);  
    if( isMtPtJobCompleted ) {
      runnable1 = NvScreen.MTPTDETAILS.showViewRunnable(ctxt, jobId, false);
    } 
    
    // The request is built from an example material whose job carries only this id, which ties the
    // grid rows to this job. The sort key is "-id".
    MbNvMpJob job = new MbNvMpJob();
    job.setId(jobId);
    MbNvMpMaterial material = new MbNvMpMaterial();
    material.setJob(job);

    CommonDbHelper.FindRequest findRequest = new CommonDbHelper.FindRequest(material, null, "-id");
    
    // The grid id "Consumbles" is spelled as the layout declares it, so it must stay as written
    // for the lookup to find the grid.
    screen.getGrid("Consumbles", this)
            .populateRow(NvPopulateHelper.GridMpConsumablePopulate.class)
            .init(ctxt, findRequest)
            .initActions(ctxt, this, jobId, runnable1)
            ;
    
    // Only the header title uses getHeaderTitle with the activity; the other detail screens build
    // theirs with getTitleTextFromJob.
    screen.getHeader("consumablesHeader")
          .setTitle(getHeaderTitle(ctxt,jobId,viewTitle))
          .setActionClickHandler(new OnClickAddConsumable(ctxt, jobId, runnable1));
    return screen.getView(ctxt);
  }
  
  /**
   * Static handler for the header add button; the runnable passed to the superclass is the same
   * one given to the grid actions.
   */
  private static class OnClickAddConsumable extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
    
    private final Long jobId;

    private OnClickAddConsumable(NvMainActivity ctxt, Long jobId, Handlers.RunnableActivity<NvMainActivity> runnable1) {
       super(ctxt, NvAppStatType.CLICK_ADD_CONSUMABLE,runnable1);
       this.jobId = jobId;
    }
    
    @Override
    protected void handleClick(View btnView) throws Exception {
      // The add screen gets the state of the view currently shown rather than the stored jobId.
      NvScreen.ADD_CONSUMABLE.showView(ctxt, ctxt.getCurrentView().getState(),false);
    }
  }
}
