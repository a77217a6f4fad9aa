/*
 * Builds the penetrant testing detail screen for one M/T-P/T job, whose id arrives as the view
 * state. initView loads the cached screen layout, binds an entity form to that job's penetrant
 * testing record in read-only mode, and puts an edit button in the header. Clicking edit goes
 * through OnClickEditButton to startEditMode, which makes the same form editable and swaps the
 * read-only header for an edit header with a save/discard bar. The form field is set only in
 * initView and is read in startEditMode, so initView must run before any edit click.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvMpPenetrantTesting;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.HandleRadioSelection;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

public class FormPenetrantTesting extends AbstractMtptDetails {

  /**
   * Kept so both the read-only header and the edit header can build their titles from the job
   * through getTitleTextFromJob.
   */
  private final String viewTitle;
  
  /**
   * Assigned in initView; startEditMode switches this same instance to editable, so it is null
   * until initView has run.
   */
  private UiEntityForm<NvMainActivity, MbNvMpPenetrantTesting> form;

  public FormPenetrantTesting(Screen<NvMainActivity> parentScreen, String viewTitle,boolean showMore) {
    super(parentScreen, viewTitle, true, NvAppStatType.VIEW_PENETRANT_TESTING);
    this.viewTitle = viewTitle;
  }

  @Override
  protected View initView(final NvMainActivity ctxt, Long state, final Boolean isMpMore) {
    final UIScreen<NvMainActivity> screen = UiCache.getScreen("penetrantTestingScreen");
    initPulloutView(ctxt, screen, state);
    // The form's entity id is not the job id: it is looked up as the id of the penetrant testing
    // record attached to the job. The populate and serialize helpers are attached to the form, and
    // setEditable(false) makes it open read-only.
    this.form = screen.getEntityForm(
      "penetrantTesting", ctxt, MbNvMpPenetrantTesting.class,
      INvDbService.Factory.get().getMtPtJob(state).getPenetrantTesting().getId()
    )
    .populate(new NvPopulateHelper.PenetrantTesitngPopulate())
    .serialize(new NvSerializeHelper.PenetrantTestingHelper())
    .setEditable(ctxt, false);
    
    // visible/fluorescent and solventRemovable/waterWashable behave as radio pairs
    form.onCheckboxSelection(ctxt, "visible", new HandleRadioSelection<>(form,"fluorescent"));
    form.onCheckboxSelection(ctxt, "fluorescent", new HandleRadioSelection<>(form,"visible"));
    form.onCheckboxSelection(ctxt, "solventRemovable", new HandleRadioSelection<>(form,"waterWashable"));
    form.onCheckboxSelection(ctxt, "waterWashable", new HandleRadioSelection<>(form,"solventRemovable"));
    
    // For a completed job, runnable1 holds a runnable that shows the MTPT details screen, and it
    // is handed to the edit click handler's superclass; for an open job it stays null.
    boolean isMtPtJobCompleted = INvDbService.Factory.get().isMtPtJobCompleted(state);
    
    Handlers.RunnableActivity<NvMainActivity> runnable1 = null;
    if( isMtPtJobCompleted ) {
      runnable1 = NvScreen.MTPTDETAILS.showViewRunnable(ctxt, state, false);
    }
    
    // The header id here must match the first id given to replaceView in startEditMode, or the
    // swap to the edit header has nothing to replace.
    screen.getHeader("penetrantTestingHeader")
          .setTitle(getTitleTextFromJob(state,viewTitle))
          .setActionClickHandler(new OnClickEditButton(ctxt, this, state, screen, runnable1));
    return screen.getView(ctxt);
  }
  
  /**
   * Static nested class, so it holds an explicit reference to the owning view and the screen
   * needed to start edit mode.
   */
  private static class OnClickEditButton extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
    private final NvMainActivity ctxt;
    private final FormPenetrantTesting parentView;
    protected final Long mtptId;
    protected final UIScreen<NvMainActivity> screen;

    /**
     * mtptId is a primitive long, so the Long state passed in initView is unboxed here and a null
     * state would throw at construction.
     */
    private OnClickEditButton(NvMainActivity ctxt, FormPenetrantTesting parentView, long mtptId, UIScreen<NvMainActivity> screen,Handlers.RunnableActivity<NvMainActivity> runnable1) {
      super(ctxt, NvAppStatType.CLICK_EDIT_PENETRANT_TESTING,runnable1);
      this.ctxt = ctxt;
      this.parentView = parentView; 
      this.mtptId = mtptId;
      this.screen = screen;
    }
    @Override
    protected void handleClick(View btnView) throws Exception {
      // Only the owning view can switch the form, so the click just delegates with the stored
      // activity, job id and screen.
      parentView.startEditMode(ctxt, mtptId, screen);
    }
  }
  
  @Override
  protected void startEditMode(final NvMainActivity ctxt, final long mtptId, final UIScreen<NvMainActivity> screen) {
    // Edit mode is flagged on the view before the form becomes editable and the headers change.
    setInEditMode(true);
    form.setEditable(ctxt, true);
    UiAbstractHeader header = screen.getHeader("penetrantTestingEditHeader");
    // The save/discard bar is tied to this form, to the PENETRANT_TESTING screen and to the job
    // id.
    SaveDiscardBar.init(ctxt, header, form, false, NvScreen.PENETRANT_TESTING, mtptId);
    header.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(mtptId, viewTitle)));
    // The swap happens last, after the edit header already has its bar and title, so it is
    // complete when it becomes visible.
    screen.replaceView(ctxt, "penetrantTestingHeader", "penetrantTestingEditHeader");
  }
  
}
