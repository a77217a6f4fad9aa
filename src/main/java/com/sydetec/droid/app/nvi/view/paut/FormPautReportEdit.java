/*
 * Detail screen for an existing PAUT report, built on the drawer navigation of
 * AbstractPautReportDetails. It loads the report, picks a form template by job type, and shows the
 * form read-only. Header wiring covers edit and reopening: the header's edit action gets whether
 * the report is completed, plus a ChangeStatus that can mark it open. When edit mode starts, the
 * read-only header is swapped for an edit header with a save/discard bar.
 */
package com.sydetec.droid.app.nvi.view.paut;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvJobCommonPopulate;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.AttachOtherSelectionCallback;
import com.sydetec.droid.app.nvi.view.ChangeStatusOrEditable;
import com.sydetec.droid.app.nvi.view.HandleCloneableSelection;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

public class FormPautReportEdit extends AbstractPautReportDetails {
	
	private UiEntityForm<NvMainActivity,MbNvPautJob> form;
	/**
	 * Kept so startEditMode can rebuild the same title after initView.
	 */
	private final String viewTitle; 
	
	public FormPautReportEdit(Screen<NvMainActivity> parent, String viewTitle,boolean reGenOnLifeCycle) {
		super(parent, viewTitle,reGenOnLifeCycle,NvAppStatType.VIEW_PAUT_REPORT_DETAILS);
		this.viewTitle = viewTitle;
	}
	
	@Override
	protected View initView(NvMainActivity activity, Long pautJobId,Boolean secondOrLaterTime) {
		UIScreen uiScreen = UiCache.getScreen("editPautReportScreen");
		// Installs the drawer before the form is built, using the report's job id.
		initPulloutView(activity,uiScreen,pautJobId);
		INvDbService service = INvDbService.Factory.get();
		MbNvPautJob mbPautReport = service.getPautReport(pautJobId);
		boolean generalPaut = service.isGeneralPautType(mbPautReport.getJobType());
		// The general check takes the job type, while the structural check takes the report id.
		boolean stPaut = service.isPautStructuralJobType(mbPautReport.getId());
		// The Cameron template is used only when the job is neither general nor structural. For
		// example, a structural job gets "pautGeneralReportEdit".
		String entityTemplate = !(generalPaut || stPaut) ? "pautCameronReportEdit":"pautGeneralReportEdit";
		boolean standbyOrTraveOnly = mbPautReport.isStandByOrTravelOnly();
		form = uiScreen.<MbNvPautJob>getEntityForm(entityTemplate, activity, MbNvPautJob.class, pautJobId).
				populate(new NvJobCommonPopulate<MbNvPautJob>());
		// The form starts read-only, and startEditMode is where editing begins.
		form.setEditable(activity, false);
		// Procedure and acceptance criteria become required unless the report is standby or travel
		// only.
		form.setWidgetsRequired(!standbyOrTraveOnly,"procedure","acceptanceCriteria");
		HandleCloneableSelection<MbNvPautJob> handleCloneableSelection = new HandleCloneableSelection<MbNvPautJob>(activity, form);
		form.onCheckboxSelection(activity, "cloneable", handleCloneableSelection);
		// Sets template visibility from the stored cloneable value, read with false passed to
		// getCloneable. Later changes are handled by the checkbox callback registered above.
		handleCloneableSelection.handleTemplateVisibility(activity, form, mbPautReport.getCloneable(false));
		// The completion state is read once here and given to the edit button handler. It is not
		// re-read when the button is clicked.
		boolean completed = service.isPautReportCompleted(pautJobId);
		ChangeStatus changeStatus = new ChangeStatus(activity,this,uiScreen,form,mbPautReport.getCode());
		uiScreen.getHeader("editPautReportHeader").setTitle(getTitleTextFromJob(pautJobId, viewTitle)).
				setActionClickHandler(new OnClickEditButton(activity,this,uiScreen, completed, changeStatus));
		View boundView = uiScreen.getView(activity);
		return boundView;
	}
	
	/**
	 * Order matters here: the edit header gets its save/discard bar and title before replaceView
	 * swaps it in for "editPautReportHeader". The save/discard bar is set up to return to
	 * PAUT_REPORT_DETAILS for this job.
	 */
	@Override
	protected void startEditMode(NvMainActivity ctxt, long stateData,UIScreen<NvMainActivity> uiScreen) {
		setInEditMode(true);
		new AttachOtherSelectionCallback<MbNvPautJob>(ctxt,form,stateData,MbNvPautJob.class).attachOtherSelectionCallback();
		UiAbstractHeader header = uiScreen.getHeader("editPautReportEditHeader");
		SaveDiscardBar.init(ctxt,header,form,false, NvScreen.PAUT_REPORT_DETAILS,stateData);
		header.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(stateData, viewTitle)));
		uiScreen.replaceView(ctxt, "editPautReportHeader", "editPautReportEditHeader");
	}
	
	/**
	 * Reopens a completed report.
	 */
	private static class ChangeStatus extends ChangeStatusOrEditable.ChangeStatus<FormPautReportEdit,MbNvPautJob> {
		private ChangeStatus(NvMainActivity ctxt, FormPautReportEdit view,UIScreen<NvMainActivity> uiScreen,UiEntityForm<NvMainActivity,MbNvPautJob> form, String jobCode) {
			super(ctxt,NvAppStatType.CLICK_OPENCOMPLETED_JOB,view,form,uiScreen,jobCode);
		}
		
		@Override
		protected void markOpenStatus() {
			// Reads the job id from the current view when the handler runs and unboxes it to long.
			long stateData = (Long)ctxt.getCurrentView().getState();
			INvDbService.Factory.get().markPautReportAsOpen(stateData);
		}
	}
	
	/**
	 * Edit-button handler that passes the completed flag, the ChangeStatus instance and true to
	 * the shared ClickHandler.
	 */
	private static class OnClickEditButton extends ChangeStatusOrEditable.ClickHandler<FormPautReportEdit,MbNvPautJob> {
		private OnClickEditButton(NvMainActivity ctxt, FormPautReportEdit view,UIScreen<NvMainActivity> uiScreen,boolean completed, ChangeStatus changeStatus) {
			super(ctxt, NvAppStatType.CLICK_EDITJOBINFO, view, uiScreen, completed, changeStatus, true);
		}
	}
}
