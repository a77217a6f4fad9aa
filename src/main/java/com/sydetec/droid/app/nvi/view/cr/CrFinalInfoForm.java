/*
 * Shows a job's final-info form read-only and lets the user switch the same screen into edit mode
 * from its header action. initView loads the job, picks a form definition from the job kind and
 * client type, takes the cached "crFinalInfoFormScreen" and hands the form, screen and an optional
 * job-details runnable to OnClickEditButton. A click on the header action makes the form editable,
 * builds a save/discard bar on the edit header, and swaps that header in for the read-only one.
 */
package com.sydetec.droid.app.nvi.view.cr;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.app.nvi.view.rg.AbstractJobDetails;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.CustomKeyboard;

public class CrFinalInfoForm extends AbstractJobDetails {
	private UiEntityForm<NvMainActivity, MbNvJob> form;
	private CustomKeyboard myKeyboard;
	private CustomKeyboard myKeyboard2;
	private final String viewTitle;
	

	public CrFinalInfoForm(Screen<NvMainActivity> parent, String viewTitle, boolean addToBackStack) {
		super(parent, viewTitle, addToBackStack, NvAppStatType.VIEW_CR_FINAL_INFO);
		this.viewTitle = viewTitle;
	}
	
	@Override
	protected View initView(NvMainActivity ctxt, Long jobId,Boolean forceEditMode) { 
		INvDbService service = INvDbService.Factory.get();
		MbNvJob rgJob = service.getRgJob(jobId);
		boolean isCameronClient = service.isCameronClientType(rgJob.getClientType());
		// A DR job always gets "DrGeneral", even for a Cameron client; only non-DR jobs are split
		// into "CrCameron" for Cameron clients and "CrGeneral" for the rest.
		String codeBase = service.isDrJob(jobId) ? "DrGeneral" : (isCameronClient ? "CrCameron"  :"CrGeneral"); 
		// For example, a non-DR job of a Cameron client gives "CrCameronFinalInfo".
		String finalInfoForm = codeBase +"FinalInfo" ;
		UIScreen<NvMainActivity> screen = UiCache.getScreen("crFinalInfoFormScreen");
		initPulloutView(ctxt, screen, jobId);
		// The form starts non-editable; it becomes editable only through startEditMode, which
		// reuses this same form instance.
		form = screen.getEntityForm(finalInfoForm, ctxt, MbNvJob.class, jobId).setEditable(ctxt, false);
		// Only completed jobs get a runnable that opens the job details; for any other job the
		// handler gets null.
		Handlers.RunnableActivity<NvMainActivity> jobDetailsRunnable = (INvDbService.Factory.get().isJobCompleted(jobId) ?  NvScreen.JOBDETAILS.showViewRunnable(ctxt, jobId, false) : null );
		screen.getHeader("crFinalInfoFormHeader")
			.setTitle(getTitleTextFromJob(jobId, viewTitle))
			.setActionClickHandler(new OnClickEditButton(ctxt, jobId, form, screen, jobDetailsRunnable));
		return screen.getView(ctxt);
	}
	
	private class OnClickEditButton extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
		private final UIScreen<NvMainActivity> screen;
		private final UiEntityForm<NvMainActivity, MbNvJob> form;
		private final Long jobId;
		
		
		private OnClickEditButton(NvMainActivity ctxt, Long jobId, UiEntityForm<NvMainActivity, MbNvJob> form, UIScreen<NvMainActivity> screen, Handlers.RunnableActivity<NvMainActivity> jobDetailsRunnable) {
			super(ctxt, NvAppStatType.CLICK_EDITFINALINFO, jobDetailsRunnable);
			this.jobId = jobId;
			this.form = form;
			this.screen = screen;
		}
		
		@Override
		protected void handleClick(View v) throws Exception {
			this.startEditMode();
		}

		private void startEditMode() {
			// Marks the enclosing screen as editing before the widgets are unlocked, so the screen
			// state and the form agree.
			CrFinalInfoForm.this.setInEditMode(true);
			form.setEditable(ctxt, true);
			UiAbstractHeader editHeader = screen.getHeader("crFinalInfoFormEditHeader");
			// Both callbacks reopen this final-info view for the same job and differ only in the
			// last argument (false or null).
			SaveDiscardBar.init(ctxt, editHeader, form, false
					,NvScreen.CR_FINALINFO.showViewRunnable(ctxt, jobId, false)
					,NvScreen.CR_FINALINFO.showViewRunnable(ctxt, jobId, null));
			editHeader.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(jobId, viewTitle)));
			// The edit header takes the place of the read-only header in the same screen, so the
			// read-only header is no longer shown.
			screen.replaceView(ctxt, "crFinalInfoFormHeader", "crFinalInfoFormEditHeader");
		}
	}

}
