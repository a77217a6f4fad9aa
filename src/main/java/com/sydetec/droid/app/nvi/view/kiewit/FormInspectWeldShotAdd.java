/*
 * Builds a blank shot form from the cached "addInspectWeldShotScreen" layout, with populate and
 * serialize helpers and a pre-save validator bound to the inspect weld log id. The header's save
 * action saves the form and passes a runnable that opens KW_INSPECT_WELDLOG_SHOTS for that log,
 * and discard runs the same runnable without saving. The title is built from the job found through
 * the inspect log plus the underlying weld log's number.
 */
package com.sydetec.droid.app.nvi.view.kiewit;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvCrInspectWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLogShot;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.db.NvUiSerialize;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.app.nvi.viewmodel.JobInfo;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.utils.AndroidUtils;

/**
 * Adds one shot to an inspect weld log. The state is the inspect weld log id; save and discard
 * both return to that log's shots.
 */
public class FormInspectWeldShotAdd extends NvAbstractScreen<Long> {
  /**
   * Name given at construction; it forms the last segment of the header title.
   */
  private final String viewTitle;

  public FormInspectWeldShotAdd(Screen<NvMainActivity> prevScreen, String name, boolean forRootView){
    super(prevScreen, name, forRootView, NvAppStatType.CLICK_ADD_SHOt);
    this.viewTitle = name;
  }

  @Override
  protected View initView(final NvMainActivity ctxt, final Long inspectWeldLogId, Boolean extraData) {
    UIScreen screen = UiCache.getScreen("addInspectWeldShotScreen");
    UiAbstractHeader header = screen.getHeader("addInspectWeldShotEditHeader");
    INvDbService dbService = INvDbService.Factory.get();
    // These three lookups serve only the title: the job owning the inspect log, the inspect log,
    // and its weld log reloaded by id to read the weld number.
    JobInfo jobInfo = dbService.getJobInfoFromCrInspectWeldLog(inspectWeldLogId);
    MbNvCrInspectWeldLog inspectLog = dbService.getById(inspectWeldLogId, MbNvCrInspectWeldLog.class);
    MbNvCrWeldLog wl = dbService.getById(inspectLog.getWeldLog().getId(), MbNvCrWeldLog.class);
    // A null id yields a new shot; in this code the inspect log id reaches the form only through
    // the AddInspectWeldLogShot pre-save step.
    final UiEntityForm<NvMainActivity, MbNvCrWeldLogShot> form = screen.getEntityForm("addInspectWeldShot", ctxt, MbNvCrWeldLogShot.class, null);
    form.populate(new NvUiPopulate<MbNvCrWeldLogShot>()).serialize(new NvUiSerialize<MbNvCrWeldLogShot>())
        .preSave(new NvValidateHelper.AddInspectWeldLogShot(inspectWeldLogId));
    header.setActionClickHandler(new Handlers.ViewClick<NvMainActivity>(ctxt){
        @Override
        protected void handleClick(View b) throws Exception {
          // The target screen and state match the discard handler's, so both buttons land on the
          // shot list of the same inspect log.
          form.save(ctxt, NvScreen.KW_INSPECT_WELDLOG_SHOTS.showViewRunnable(ctxt, inspectWeldLogId, true));
        }
      });
    header.setDiscardClickHandler(AndroidUtils.toClickListener(ctxt, NvScreen.KW_INSPECT_WELDLOG_SHOTS.showViewRunnable(ctxt, inspectWeldLogId, true)));
    // For weld number 12 and title "Add Shot" the trailing text is "Inspect Weld/ 12/ Add Shot",
    // which getHeaderTitle combines with the job id.
    header.setTitle(getHeaderTitle(ctxt, jobInfo.id, "Inspect Weld/ " + wl.getWeldNumber() + "/ " + viewTitle));
    return screen.getView(ctxt);
  }

  @Override
  protected Long convertParentState(Long inspectWeldLogId) {
    return inspectWeldLogId;
  }

  @Override
  public boolean isEditOnSameScreen() { return false; }

  @Override
  public boolean isBackEnabled() { return true; }
}
