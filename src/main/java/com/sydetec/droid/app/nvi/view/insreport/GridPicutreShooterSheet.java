/*
 * Shows the picture-shooter sheet grid for one inspection report, with row delete, row edit and a
 * header add action. A stub report carrying only the id is set as the job of a probe
 * picture-shooter object. That probe is the query example, sorted by "-id", and also the argument
 * passed to the add screen. The header uses a ReadOnlyOrEditable handler whose read-only action is
 * the details runnable and whose editable action opens the add screen; the details runnable is
 * non-null only for completed reports.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvPictureShooter;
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

public class GridPicutreShooterSheet	extends AbstractInsReportDetails {

	private final String viewTitle;
	
	public GridPicutreShooterSheet(final Screen<NvMainActivity> scr, String viewTitle, boolean isViewOnly) {
		super(scr, viewTitle, isViewOnly, NvAppStatType.VIEW_MTPT_JOB_INFO);
		this.viewTitle = viewTitle;
	}
	@Override
	protected View initView(final NvMainActivity ctxt, Long id, Boolean isViewOnly) {
		 final UIScreen scr = UiCache.getScreen("ecPicutreShooterSheetScreen");
		 initPulloutView(ctxt,scr,id);
		 MbNvInsReport wr = new MbNvInsReport(); wr.setId(id);
		 MbNvPictureShooter ts = new MbNvPictureShooter(); ts.setJob(wr);
		 // Sort key "-id" is used here, where the inspection grid sorts by "fromTime".
		 CommonDbHelper.FindRequest findReq = new CommonDbHelper.FindRequest(ts,null,"-id");
		 Handlers.RunnableActivity<NvMainActivity> detailsRunnable = null;
		 if(INvDbService.Factory.get().isInsReportCompleted(id)){
			detailsRunnable = NvScreen.INS_REPORT_DETAILS.showViewRunnable(ctxt,id,false);
		 }
		 // setReadOnly receives null when the report is not completed.
		 Handlers.ViewClick listener = 
	     		new ReadOnlyOrEditable<NvMainActivity>(ctxt)
			    	    			     .setReadOnly(detailsRunnable)
			    	    			     .setEditable(NvScreen.ADD_PICTURE_SHOOTER_SHEET.showViewRunnable(ctxt,ts,false))
			    	    			     .toClickHandler(NvAppStatType.CLICK_ADD_FILMINFO);
		  scr.getHeader("ecPicutreShooterSheetHeader")
		     .setTitle(getHeaderTitle(ctxt,id,viewTitle))
		     .setActionClickHandler(listener);
		  UiGrid grd = scr.getGrid("ecPicutreShootSheeet",this);
		  // The grid is filled straight from the find request; initRowDelete also gets the report
		  // id and the details runnable, and "edit" clicks go to OnClickEdit.
		  grd.init(ctxt,findReq)
		     .initRowDelete(ctxt, this, id, detailsRunnable)
		     .setClickListener(ctxt,"edit",new OnClickEdit(ctxt,detailsRunnable));
		  return scr.getView(ctxt);
	}
	/**
	 * Row edit handler; it opens the clicked picture-shooter row in the add screen with false as
	 * the last argument.
	 */
	private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity,MbNvPictureShooter> {
		 private OnClickEdit(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity>  detailsRunnable){
			 super(ctxt, NvAppStatType.CLICK_EDITFILMINFO, detailsRunnable);
		 }
		 protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvPictureShooter> grid,
				                               TableRow rowView,
				                               UiWidgetModel clickedWidgetModel,
				                               MbNvPictureShooter rowPojo)
	     		 throws Exception {
			 NvScreen.ADD_PICTURE_SHOOTER_SHEET.showView(ctxt,rowPojo,false);
		 }
	 }
}
