/*
 * Shows the list of jobs of one job type, chosen by the type code given to the constructor. It
 * forces landscape orientation and sorts the jobs by the "-createDateTime" key. Each row offers
 * delete and clone actions, and both ask for confirmation before calling the database service.
 * Tapping a row opens the job details screen. The header's action button opens a popup with "Add
 * Ticket" and "Clone Template", which leads to the add or clone-template screen for the job type.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobType;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.formmodel.ui.SimpleStringAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.common.widgets.PopupWindowHelper;
import com.sydetec.droid.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class GridRadiography extends NvAbstractScreen<Long> {
  /**
   * Job type code such as "RG_JOB", "CR_JOB", "KW_JOB" or "DR_JOB". It picks the title, the query
   * filter and the screens the popup opens.
   */
  private String jobTypeCode;
  public GridRadiography(Screen<NvMainActivity> prev,String name,
                                boolean forRootView,
                                IProvider<IAppAnalyticsStat> stat,String jobTypeCode){
    super(prev,name,forRootView,stat);
    this.jobTypeCode = jobTypeCode;
  }

  protected View initView(NvMainActivity me,Long value,Boolean extraData) {
    UIScreen screen = UiCache.getScreen("rgScreen");
    String title = "Radiography";
    // Any code not listed here, including "RG_JOB", keeps the title "Radiography".
    if(jobTypeCode.equals("KW_JOB"))
      title = "Kiewit Jobs";
    else if( jobTypeCode.equals("CR_JOB"))
      title = "Computed Radiography (CR)";
    else if( jobTypeCode.equals("DR_JOB"))
      title = "Digital Radiography (DR)";
    screen.getHeader("rgHeader").setTitle(title).setActionClickHandler(new OnClickAddTicket(me,jobTypeCode));
    me.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    MbNvJobType jobType = INvDbService.Factory.get().getJobType(jobTypeCode);
    // A job that carries only its job type works as the example, so the grid lists every job of
    // that type.
    MbNvJob model = new MbNvJob();
    model.setJobType(jobType);
    CommonDbHelper.FindRequest<MbNvJob> request = new CommonDbHelper.FindRequest<MbNvJob>(model,null,"-createDateTime");
    UiGrid grid = screen.getGrid("Radiography",this);
    grid.setClickListener(me,"delete",new OnClickDelete(me));
    grid.setClickListener(me,"clone",new OnClickClone(me));
    // Tapping anywhere else on a row records the stat and opens the job details screen for that
    // job.
    grid.setNavOnClick(NvAppStatType.CLICK_ON_RADIOGRAPHY_JOB,NvScreen.JOBDETAILS);
    grid.init(me, request);
    return screen.getView(me);
  }

  /**
   * Row "delete" handler. It only shows a confirmation alert; the delete itself happens in
   * ClickConfirmDelete.
   */
  private static class OnClickDelete extends Handlers.GridItemClickHandler<NvMainActivity,MbNvJob> {
    private OnClickDelete(NvMainActivity ctxt) {
      super(ctxt,NvAppStatType.CLICK_DELETE_RG_JOB);
    }
  
    protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvJob> grid,TableRow row,UiWidgetModel wm,MbNvJob model) throws Exception{
      new CustomAlert.Builder(ctxt)
      .setTitle("Confirm")
      .setMessage("Are you sure you want to remove ?")
      .setPositiveButton("OK", new ClickConfirmDelete(ctxt,model))
      .setNegativeButton("CANCEL", AndroidUtils.toOnClick(ctxt,NvAppStatType.CLICK_CANCELDELETE_JOBSTEP))
      .show();
    }
  }
  
  /**
   * Row "clone" handler. It asks for confirmation and names the job's code in the message.
   */
  private static class OnClickClone extends Handlers.GridItemClickHandler<NvMainActivity,MbNvJob> {
    private OnClickClone(NvMainActivity ctxt) {
      super(ctxt,NvAppStatType.CLICK_CLONE_RG_JOB);
    }
  
    protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvJob> grid,TableRow row,UiWidgetModel wm,MbNvJob model) throws Exception{
      new CustomAlert.Builder(ctxt)
      .setTitle("Confirm")
      .setMessage("Are you sure you want to clone job "+model.getCode()+" ?")
      .setPositiveButton("OK", new ClickConfirmClone(ctxt,model))
      .setNegativeButton("CANCEL", AndroidUtils.toOnClick(ctxt,NvAppStatType.CLICK_CLONE_JOB_CANCEL))
      .show();
    }
  }
  
  /**
   * Checks the job type in the order RG, CR, KW, DR, deletes the job by its code, then shows the
   * matching list again with the current view's state so the grid refreshes. A job that matches
   * none of the four types is left untouched and the screen stays as it is.
   */
  private static class ClickConfirmDelete extends Handlers.ViewClick< NvMainActivity > {
    private final MbNvJob data;
    private ClickConfirmDelete(NvMainActivity ctxt,MbNvJob data){
      super(ctxt,NvAppStatType.CLICK_CONFIRMDELETE_RG_JOB);
      this.data = data;
    }
    
    @Override
    protected void handleClick(View b) throws Exception {
      if(INvDbService.Factory.get().isRgJob(data.getId())){
        INvDbService.Factory.get().deleteRgJob(data.getCode());
        NvScreen.RADIOGRAPHY.showView(ctxt,ctxt.getCurrentView().getState(),null);
      }
      else if(INvDbService.Factory.get().isCrJob(data.getId())){
        INvDbService.Factory.get().deleteCrJob(data.getCode());
        NvScreen.CR.showView(ctxt,ctxt.getCurrentView().getState(),null);
      }
      else if(INvDbService.Factory.get().isKwJob(data.getId())){
        INvDbService.Factory.get().deleteKwJob(data.getCode());
        NvScreen.KIEWIT.showView(ctxt,ctxt.getCurrentView().getState(),null);
      }
      else if(INvDbService.Factory.get().isDrJob(data.getId())){
        INvDbService.Factory.get().deleteDrJob(data.getCode());
        NvScreen.DR.showView(ctxt,ctxt.getCurrentView().getState(),null);
      }
    }
  }
  
 /**
  * Each branch makes the same service call with a fresh empty job as the target. The branches
  * differ only in which list screen they show afterwards, and a job of none of the four types is
  * not cloned.
  */
 private static class ClickConfirmClone extends Handlers.ViewClick< NvMainActivity > {
   private final MbNvJob data;
   private ClickConfirmClone(NvMainActivity ctxt,MbNvJob data){
     super(ctxt,NvAppStatType.CLICK_CLONE_JOB_CONFIRM);
     this.data = data;
   }
   
   @Override
   protected void handleClick(View b) throws Exception {
     if(INvDbService.Factory.get().isRgJob(data.getId())){
       INvDbService.Factory.get().clonedRgCrKwJob(data, new MbNvJob());
       NvScreen.RADIOGRAPHY.showView(ctxt,ctxt.getCurrentView().getState(),null);
     }
     else if(INvDbService.Factory.get().isCrJob(data.getId())){
       INvDbService.Factory.get().clonedRgCrKwJob(data, new MbNvJob());
       NvScreen.CR.showView(ctxt,ctxt.getCurrentView().getState(),null);
     }
     else if(INvDbService.Factory.get().isKwJob(data.getId())){
       INvDbService.Factory.get().clonedRgCrKwJob(data, new MbNvJob());
       NvScreen.KIEWIT.showView(ctxt,ctxt.getCurrentView().getState(),null);
     }
     else if(INvDbService.Factory.get().isDrJob(data.getId())){
       INvDbService.Factory.get().clonedRgCrKwJob(data, new MbNvJob());
       NvScreen.DR.showView(ctxt,ctxt.getCurrentView().getState(),null);
     }
  }
  }
  
  /**
   * Header action: fills a styled list view with two options and shows it as a popup anchored to
   * the tapped button.
   */
  private static class OnClickAddTicket extends Handlers.ViewClick< NvMainActivity > {
    private final String jobTypeCode;
    private OnClickAddTicket(NvMainActivity ctxt,String jobTypeCode){
      super(ctxt,NvAppStatType.CREATE_ADD_RADIOGRAPHY);
      this.jobTypeCode = jobTypeCode;
    }

    @Override
    protected void handleClick(View b) throws Exception {
      ListView lvView = (ListView)AndroidUtils.inflateView(ctxt,R.layout.standard_list_view);
      lvView.setDivider(new ColorDrawable(Color.parseColor("#333333"))); 
      lvView.setBackground(new ColorDrawable(Color.parseColor("#87c0e6")));
      List<String> items = new ArrayList<String>();
      items.addAll(CollectionUtils.toList(new String[]{"Add Ticket","Clone Template"}));
      lvView.setAdapter(new SimpleStringAdapter(ctxt,NvConstants.POPUP_WINDOW_TEXT_COLOR,items));
      PopupWindow popup = new PopupWindowHelper().showPopup(ctxt,lvView,b);
      // The listener is attached after the popup exists, because the listener needs the popup to
      // dismiss it.
      lvView.setOnItemClickListener(new OnClickMoreItem(ctxt,popup,jobTypeCode));
    }
  }

  /**
   * Handles the choice made in the popup list, for the job type given to the constructor.
   */
  private static class OnClickMoreItem extends Handlers.AdapterItemClick< NvMainActivity > {
    private final PopupWindow popup;
    private String jobTypeCode;
    private OnClickMoreItem(NvMainActivity ctxt,PopupWindow popup, String jobTypeCode){
      super(ctxt,NvAppStatType.CREATE_ADD_RADIOGRAPHY);
      this.popup = popup;
      this.jobTypeCode = jobTypeCode;
    }

    @Override
    protected void handleItemClick(AdapterView<?> parent,
                                   View view,
                                   int position,
                                   long id) throws Exception {
      // The popup is closed first, so it does not stay on top of the screen that opens next.
      AndroidUtils.dismiss(popup);
      // Options are matched by their text, so the strings here must stay the same as the ones
      // added to the list.
      String option = (String)parent.getAdapter().getItem(position);
      if(option.equals("Add Ticket")){
        // "KW_JOB" has no clone screen, so "Clone Template" does nothing for that job type.
        if(jobTypeCode.equals("RG_JOB"))
          NvScreen.ADDRADIOGRAPHY.showView(ctxt);
        else if(jobTypeCode.equals("KW_JOB"))
          NvScreen.ADD_kIEWIT.showView(ctxt);
        else if(jobTypeCode.equals("CR_JOB"))
          NvScreen.ADD_CR.showView(ctxt);
        else if(jobTypeCode.equals("DR_JOB"))
          NvScreen.ADD_DR.showView(ctxt);
      }
      else if(option.equals("Clone Template")){
        if(jobTypeCode.equals("RG_JOB"))
          NvScreen.CLONE_RG_TEMPLATE.showView(ctxt);
        else if(jobTypeCode.equals("CR_JOB"))
          NvScreen.CLONE_CR_TEMPLATE.showView(ctxt);
        else if(jobTypeCode.equals("DR_JOB"))
          NvScreen.CLONE_DR_TEMPLATE.showView(ctxt);
      }
    }
  }
  
  @Override
  public boolean isBackEnabled() {
    return true;
  }
  
}
