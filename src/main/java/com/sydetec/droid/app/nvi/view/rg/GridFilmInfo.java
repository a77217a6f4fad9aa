/*
 * Lists the film records of one job, where the screen's Long state is the job id. The list is
 * found by example, using a film entity that points at that job. The header's add button, each
 * row's edit link and row deletion all go through read-only-or-editable handlers. For a completed
 * job, each of them is given a runnable that opens the job details screen as the read-only
 * alternative.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobFilm;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

public class GridFilmInfo extends AbstractJobDetails {
  private final String viewTitle;
  public GridFilmInfo(Screen<NvMainActivity> prev,
                      String name,
                      boolean forRootView,
                      IProvider<IAppAnalyticsStat> stat) {
    super(prev,name,forRootView,stat);
    this.viewTitle = name;
  }

  @Override
  protected View initView(NvMainActivity ctxt,Long jobId, Boolean extraData) {
    UIScreen screen = UiCache.getScreen("filmInfoScreen");
    initPulloutView(ctxt,screen,jobId);
    // A job that carries only its id is enough to serve as the filter in the example query.
    MbNvJob job = new MbNvJob();
    job.setId(jobId);
    MbNvJobFilm model = new MbNvJobFilm();
    model.setWorkEffort(job);
    // The example model matches the films of this job, sorted by the "-id" key.
    CommonDbHelper.FindRequest<MbNvJobFilm> request = new CommonDbHelper.FindRequest(model,null,"-id");
    boolean isCompletedJob = INvDbService.Factory.get().isJobCompleted(jobId);
    // It stays null for a job that is not completed, so the handlers have no read-only
    // alternative.
    Handlers.RunnableActivity<NvMainActivity> readOnly = null;
    if(isCompletedJob){
       readOnly = NvScreen.JOBDETAILS.showViewRunnable(ctxt,jobId,false);
    }
    Handlers.ViewClick clickHndlr = 
        new ReadOnlyOrEditable<NvMainActivity>(ctxt)
        .setReadOnly(readOnly)
        .setEditable(NvScreen.ADDFILMINFO.showViewRunnable(ctxt,model,false))
        .toClickHandler(NvAppStatType.CLICK_ADD_FILMINFO);
    UiAbstractHeader header = screen.getHeader("filmInfoHeader");
    header.setTitle(getHeaderTitle(ctxt,jobId,viewTitle)).setActionClickHandler(clickHndlr);
    screen
    .getGrid("FilmInfo",this)
    .init(ctxt,request)
    .initRowDelete(ctxt,this,jobId,readOnly)
    .setClickListener(ctxt,"edit",new OnClickEditFilmInfo(ctxt,readOnly));
    return screen.getView(ctxt);
  }
  
  /**
   * Row "edit" handler. It opens the film's edit screen, or falls back to the read-only runnable
   * through its base class.
   */
  private static class OnClickEditFilmInfo extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity,MbNvJobFilm> {
    private OnClickEditFilmInfo(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity> readOnly) {
      super(ctxt,NvAppStatType.CLICK_EDITFILMINFO,readOnly);
    }
    protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvJobFilm> grid,TableRow row,UiWidgetModel wm,MbNvJobFilm model) throws Exception{
      NvScreen.EDITFILMINFO.showView(ctxt,model,false);
    }
  }
}
