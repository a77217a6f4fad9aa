/*
 * Shows one EC report form, chosen by screen name, form name and entity class, read-only at first
 * and with an edit action in its header. initView loads the report's entity of type E, binds it to
 * the named form and keeps that form in a field. startEditMode, reached through the header's edit
 * click, later makes the same form editable and swaps in the edit header, so initView must run
 * first.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

public class FormEcOtherForm<E extends MbEntity<?>> extends AbstractInsReportDetails {

	/**
	 * Set in initView and reused by startEditMode.
	 */
	private UiEntityForm<NvMainActivity, E> form; 
	
	private final String viewTitle;
	private final String screenName;
	private final String formName;
	private final Class<E> cls;
	private Screen<NvMainActivity> parentScreen;
	
	public FormEcOtherForm(Screen<NvMainActivity> parentView, String viewTitle, boolean pullout, String screenName, String formName, Class<E> cls) {
		// Every instance records its view statistic under VIEW_MTPT_JOB_INFO.
		super(parentView, viewTitle, true, NvAppStatType.VIEW_MTPT_JOB_INFO);
		this.viewTitle=viewTitle;
		this.screenName=screenName;
		this.formName=formName;
		this.cls=cls;
	}
	
	@Override
	protected View initView(NvMainActivity ctxt, Long reportId, Boolean s) {
		UIScreen<NvMainActivity> screen = UiCache.getScreen(screenName);
		this.initPulloutView(ctxt, screen, reportId);
		MbEntity mbEntity = INvDbService.Factory.get().getEcEntity(cls, reportId);
		form = screen.getEntityForm(this.formName, ctxt, cls, mbEntity.getId())
									.populate(new NvUiPopulate<>())
									.setEditable(ctxt, false);
		Handlers.RunnableActivity<NvMainActivity> RunnableActivity = null;
		// For a completed report, a runnable that reopens the report details screen is built and
		// handed to the edit click handler; otherwise the handler gets null.
		if(INvDbService.Factory.get().isInsReportCompleted(reportId)) {
			RunnableActivity = NvScreen.INS_REPORT_DETAILS.showViewRunnable(ctxt, reportId,false);
		}
		// Header ids come from the text before "Screen" in screenName: "TankFormScreen" gives
		// "TankFormHeader" here and "TankFormEditHeader" in startEditMode. A name without "Screen"
		// makes substring throw.
		String viewName = screenName.substring(0,screenName.indexOf("Screen"));
		screen.getHeader(viewName+"Header")
				.setTitle(this.getTitleTextFromJob(reportId, viewTitle))
				.setActionClickHandler(new OnClickEditButton(ctxt, this, reportId, screen,RunnableActivity));
		return screen.getView(ctxt);
	}
	
	/**
	 * Works on the form built by initView. The save/discard bar is bound to that form first, then
	 * the read-only header is replaced by the edit header on the same screen.
	 */
	@Override
	protected void startEditMode(NvMainActivity ctxt, final long reportId, UIScreen<NvMainActivity> screen){
		setInEditMode(true);
		this.form.setEditable(ctxt, true);
		String viewName = screenName.substring(0,screenName.indexOf("Screen"));
		final String viewHeader=viewName+"Header";
		final String viewEditHeader=viewName+"EditHeader";
		UiAbstractHeader header = screen.getHeader(viewEditHeader);
		SaveDiscardBar.init(ctxt, header, this.form, false, ctxt.getCurrentView(), reportId);
		header.setTitle(NvAppUtils.getEditHeaderTitle(this.getTitleTextFromJob(reportId, viewTitle)));
		screen.replaceView(ctxt, viewHeader, viewEditHeader);
	}
	
	
	/**
	 * Edit action in the read-only header, recorded as CLICK_EDITMTPTJOBINFO. The runnable from
	 * initView goes to the base handler, and a click switches the owning screen into edit mode.
	 */
	private static class OnClickEditButton extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {

		protected final Long reportId;
		protected final UIScreen<NvMainActivity> screen;
		private final NvMainActivity ctxt;
		private final FormEcOtherForm parentView;
		
		private OnClickEditButton(NvMainActivity ctxt, FormEcOtherForm parentView,long reportId, UIScreen<NvMainActivity> screen, Handlers.RunnableActivity<NvMainActivity> RunnableActivity) {
			super(ctxt,NvAppStatType.CLICK_EDITMTPTJOBINFO,RunnableActivity);
			this.ctxt=ctxt;
			this.parentView=parentView;
			this.reportId=reportId;
			this.screen=screen;
		}

		@Override
		protected void handleClick(View v) throws Exception {
			parentView.startEditMode(ctxt,reportId,screen);
		}
	}

}
