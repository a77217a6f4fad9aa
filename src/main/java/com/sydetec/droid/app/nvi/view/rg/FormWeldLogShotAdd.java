/*
 * Builds the screen for adding a shot to one weld log, where the screen's Long state is that weld
 * log's id. It picks one of two entity forms: a CR job whose client is not of the Cameron type
 * gets "addCrGnWeldLogShot", and every other job gets "addWeldLogShot". The header's action button
 * saves the form through the serializer and the shot validator, and passes a PostSave that bumps
 * the weld log's numeric name. The discard button and the save both lead back to the same shots
 * grid.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.view.View;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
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

public class FormWeldLogShotAdd extends NvAbstractScreen<Long> {
  private UiEntityForm< NvMainActivity,MbNvWeldLog > form;
  /**
   * Screen name given to the constructor, used as the last segment of the header title.
   */
  private final String viewTitle;
  
  public FormWeldLogShotAdd(Screen< NvMainActivity > prevScreen,String name,boolean forRootView){
    super(prevScreen,name,forRootView,NvAppStatType.VIEW_ADDPENTROMINFO);
    this.viewTitle = name;
  }

  @Override
  protected View initView(NvMainActivity ctxt,Long value,Boolean extraData) {
    UIScreen screen = UiCache.getScreen("addWeldLogShotScreen");
    UiAbstractHeader header = screen.getHeader("addWeldLogShotEditHeader");
    // The state value is the weld log id; the owning job is found from it, and its id drives the
    // form choice and the title.
    JobInfo jobInfo = INvDbService.Factory.get().getJobInfoFromWeldLog(value);
    String formName = "addWeldLogShot";
    INvDbService dbService = INvDbService.Factory.get();
    MbNvJob job = dbService.getRgJob(jobInfo.id);
    boolean isCrJob = dbService.isCrJob(jobInfo.id);
    boolean isCameron = dbService.isCameronClientType(job.getClientType());
    // For example, a CR job whose client is of the Cameron type keeps "addWeldLogShot", and so
    // does a non-CR job.
    if( isCrJob && !isCameron )
      formName = "addCrGnWeldLogShot";
    MbNvWeldLog model = INvDbService.Factory.get().getById(value,MbNvWeldLog.class);
    form = screen.getEntityForm(formName,ctxt,MbNvWeldLog.class,null).serialize(new NvUiSerialize<MbNvWeldLog>());
    // The validator is bound to the weld log id, so its checks run against this weld log before
    // the form is stored.
    form.preSave(
        new NvValidateHelper.AddWeldLogShot(value)
      );
    // A repaired weld's shots go back to its repaired shots list.
    final Screen<NvMainActivity> shots = model.getRepaired(false) ? NvScreen.REPAIRED_WELDLOGS_SHOTS : NvScreen.WELDLOG_SHOTS;
    // Discarding opens the shots grid directly, with nothing saved.
    final Handlers.ViewClick discardClickHnd= AndroidUtils.toClickListener(ctxt,shots.showViewRunnable(ctxt,value,true));
    
    
    header.setActionClickHandler(new Handlers.ViewClick< NvMainActivity >(ctxt){
        @Override
        protected void handleClick(View b) throws Exception {
          // The shots grid opens only after a successful save; a refused save keeps the form.
          form.save(ctxt,new PostSave(value),shots.showViewRunnable(ctxt,value,true));
        }
      }
    );
    header.setDiscardClickHandler(discardClickHnd);
    // The RG check comes first, so any job that is neither RG nor CR is labelled "Kiewit".
    String jobType = INvDbService.Factory.get().isRgJob(jobInfo.id)?"Radiography":(isCrJob?"CR":"Kiewit");
    // For example, an RG job "J1" and weld log "W5" give "Radiography/ J1/ Weld Log/ W5/ "
    // followed by the screen name.
    header.setTitle(jobType+"/ "+jobInfo.code+"/ Weld Log/ "+model.getCode()+"/ "+viewTitle);
    return screen.getView(ctxt);
  }

  @Override
  protected Long convertParentState(Long currState) {
    // The parent's state is already the weld log id, so it passes through unchanged.
    return currState;
  }

  @Override
  public boolean isEditOnSameScreen() {
    return false;
  }

  @Override
  public boolean isBackEnabled() {
    return true;
  }

  /**
   * Treats the weld log's name as a counter and raises it by one after a shot is added.
   */
  private static class PostSave extends Handlers.SafeRunnable {
    long parentWeldLogId;
    PostSave(long parentWeldLogId){
      this.parentWeldLogId = parentWeldLogId;
    }
    @Override
    protected void handleRun() throws Exception {
      DbHelper.dbExecuteQuietly(
          new IDbCallback<Void,Void>(){
            public Void doInDb(DbSession dbSession,Void nothing) throws Exception{
              MbNvWeldLog e = dbSession.getEntity(MbNvWeldLog.class,parentWeldLogId);
              if( StringUtils.isEmpty(e.getName()) )
                return null; //cannot continue as it is! return early with no updates!
              // A name of "3" becomes "4". A name that is not a plain integer makes parseInt throw
              // inside the callback.
              e.setName(""+(Integer.parseInt(e.getName())+1));
              e.save(dbSession,false,false);
              return null;
            }
          },null
        );
    }
  }

}
