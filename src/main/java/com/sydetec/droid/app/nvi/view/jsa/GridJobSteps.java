/*
 * Builds the job-steps screen for one JSA. The screen has a header whose action button opens an
 * add-job-step view, and a grid of the JSA's job steps whose "edit" cells open an edit view and
 * whose rows can be deleted. initView checks once whether the JSA is completed. Only when it is
 * does it create a JSADETAILS view runnable, which the add handler, the edit handler and the
 * row-delete setup all receive. Both nested click handlers open a further NvScreen view for a job
 * step tied to the JSA.
 */
package com.sydetec.droid.app.nvi.view.jsa;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
import com.sydetec.appdroid.om.nvi.MbNvJsJobStep;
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

public class GridJobSteps  extends AbstractJsaDetails{
    final private String viewTitle;

  public GridJobSteps(Screen<NvMainActivity> callingScreen, String viewTitle, boolean readOnly) {
    super(callingScreen, viewTitle, readOnly, NvAppStatType.VIEW_ADD_JSA);
    this.viewTitle = viewTitle;
  }
  /**
   * Wires the cached "jobStepsScreen" and returns its view. currJsaId must be non-null, because
   * OnClickEdit takes it as a primitive long and a null would fail on unboxing.
   */
  protected View initView(NvMainActivity ctxt, Long currJsaId, Boolean readOnly) {
    UIScreen screen = UiCache.getScreen("jobStepsScreen");
    initPulloutView(ctxt, screen, currJsaId);
    Handlers.RunnableActivity<NvMainActivity> viewDetailsRunbale = 
        INvDbService.Factory.get().isJsaCompleted(currJsaId) ? 
            NvScreen.JSADETAILS.showViewRunnable(ctxt, currJsaId, Boolean.FALSE) : null;
    screen
      .getHeader("jobStepsHeader")
      .setActionClickHandler(
        new OnClickAddJobStep(ctxt, currJsaId, viewDetailsRunbale))
      .setTitle(getHeaderTitle(ctxt, currJsaId, viewTitle));
    // The grid's find request is built from a fresh job step whose only set field is a JSA holding
    // currJsaId.
    MbNvJsJobStep jobstep = new MbNvJsJobStep();
    MbNvJsAnalysis jsa = new MbNvJsAnalysis();
    jsa.setId(currJsaId);
    jobstep.setJsa(jsa);
    CommonDbHelper.FindRequest findJobSteps = new CommonDbHelper.FindRequest(jobstep, null, null);
    // The grid chain's final getView result is not kept; the method returns the whole screen's
    // view instead.
    screen
      .getGrid("JobSteps",this)
      .init(ctxt, findJobSteps)
      .setClickListener(ctxt,"edit",new OnClickEdit(ctxt, currJsaId, viewDetailsRunbale))
      .initRowDelete(ctxt, this,currJsaId, viewDetailsRunbale)
      .getView(ctxt);
      return screen.getView(ctxt);
  }

  /**
   * Add handler: each click makes a new job step linked by id to this JSA and opens the
   * ADD_JOBSTEPS view with it.
   */
  private static class OnClickAddJobStep extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
    final private Long jsaId;
    private OnClickAddJobStep(NvMainActivity ctxt, Long jsaId, Handlers.RunnableActivity<NvMainActivity> viewDetailsRunbale) {
      super(ctxt, NvAppStatType.CLICK_ADD_JOBSTEP, viewDetailsRunbale);
      this.jsaId = jsaId;
    }
    @Override
    protected void handleClick(View v) throws Exception {
      MbNvJsAnalysis jsa = new MbNvJsAnalysis();
      jsa.setId(jsaId);
      MbNvJsJobStep nextStep = new MbNvJsJobStep();
      nextStep.setJsa(jsa);
      NvScreen.ADD_JOBSTEPS.showView(ctxt, nextStep, Boolean.FALSE);
    }
  }
  /**
   * Edit handler for the grid's "edit" cell; it opens EDIT_JOBSTEPS with the job step of the
   * clicked row.
   */
  private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity, MbNvJsJobStep> {
    final private long jsaId;
    private OnClickEdit(NvMainActivity ctxt, long jsaId, Handlers.RunnableActivity<NvMainActivity> viewDetailsRunbale) {
      super(ctxt, NvAppStatType.CLICK_EDIT_JOBSTEP, viewDetailsRunbale);
      this.jsaId = jsaId;
    }
    @Override
    protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvJsJobStep> grid, TableRow row, UiWidgetModel widget,
        MbNvJsJobStep currentItem) throws Exception {
      NvScreen.EDIT_JOBSTEPS.showView(ctxt, currentItem, Boolean.FALSE);
    }
  }
  
}
