/*
 * Lists the observations of one JSA in a grid and routes adds, edits and row deletes from it. If
 * the JSA is completed, the add, edit and delete handlers all receive a runnable that opens the
 * JSA details; otherwise they receive null. The grid's rows come from a find request built on a
 * template observation that carries only the JSA id. Adding opens ADD_OBSERVATION with a new
 * observation tied to the JSA, and editing opens EDIT_OBSERVATION with the clicked row's entity.
 */
package com.sydetec.droid.app.nvi.view.jsa;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
import com.sydetec.appdroid.om.nvi.MbNvJsJobObservation;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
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

public class GridJobObservations extends AbstractJsaDetails {
	private final String viewTitle;
	public GridJobObservations(Screen<NvMainActivity> parent, String title, boolean hasOwnBuilder){
		super(parent, title, hasOwnBuilder, NvAppStatType.VIEW_JOBOBSERVATIONS);
		this.viewTitle=title;
	}

	/**
	 * jsaId is this screen's state and identifies the JSA whose observations are listed.
	 */
	@Override protected View initView(NvMainActivity parent, Long jsaId, Boolean refresh) {
		UIScreen uiScreen = UiCache.getScreen("jobObservationsScreen");
		// A completed JSA is read-only; edits are redirected to its details
		final Handlers.RunnableActivity<NvMainActivity> detailsClick = 
			INvDbService.Factory.get().isJsaCompleted(jsaId)
			  ? NvScreen.JSADETAILS.showViewRunnable(parent, jsaId, false)
			  : null;
		UiAbstractHeader uiHeader = uiScreen.getHeader("jobObservationsHeader")
			.setActionClickHandler(new OnClickAddObservation(parent,jsaId,detailsClick))
			;
		// The drawer is installed after the header has its add handler and before its title is
		// set.
		super.initPulloutView(parent, uiScreen, jsaId);
		uiHeader.setTitle(getHeaderTitle(parent, jsaId, viewTitle));

		// The template for the grid's find request has only its JSA set. That JSA is a bare
		// MbNvJsAnalysis holding just the id, so nothing is loaded to build it.
		MbNvJsJobObservation target = new MbNvJsJobObservation();
		MbNvJsAnalysis jsa = new MbNvJsAnalysis();
		jsa.setId(jsaId);
		target.setJsa(jsa);
		final CommonDbHelper.FindRequest jobObsFr = new CommonDbHelper.FindRequest(target, null, null);
		// The "edit" click listener and the row-delete setup both receive the same detailsClick,
		// so a completed JSA is treated the same way for add, edit and delete.
		uiScreen.getGrid("Observations", this)
			.init(parent, jobObsFr)    
			.setClickListener(parent, "edit", new OnClickEdit(parent,jsaId,detailsClick))
			.initRowDelete(parent, this, jsaId, detailsClick)
			.getView(parent);
		View view = uiScreen.getView(parent);
		return view;
	}
	private static class OnClickAddObservation extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity>{
		private final long jsaId;
		/**
		 * The Long jsaId is unboxed into a long field, so a null value would throw here.
		 */
		private OnClickAddObservation(final NvMainActivity parent, final Long jsaId, Handlers.RunnableActivity<NvMainActivity> detailsRun){
			super(parent, NvAppStatType.CLICK_ADD_JOBOBSERVATIONS, detailsRun);
			this.jsaId=jsaId;
		}
		@Override protected void handleClick(View view) throws Exception {
			// The new observation carries only its JSA reference. AddEditObservationsScreen reads
			// that reference for validation, the title and the state it returns.
			MbNvJsAnalysis jsa = new MbNvJsAnalysis();
			jsa.setId(jsaId);
			MbNvJsJobObservation observation = new MbNvJsJobObservation();
			observation.setJsa(jsa);
			NvScreen.ADD_OBSERVATION.showView(ctxt, observation, false);
		}
	}
	private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity,MbNvJsJobObservation>{
		private final long jsaId;
		private OnClickEdit(final NvMainActivity parent, final long jsaId, Handlers.RunnableActivity<NvMainActivity> detailsRun){
			super(parent, NvAppStatType.CLICK_EDIT_JOBOBSERVATIONS, detailsRun);
			this.jsaId=jsaId;
		}

		@Override protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvJsJobObservation> grid, TableRow row, UiWidgetModel wm,
				MbNvJsJobObservation observation) throws Exception {
			// The clicked row's entity is passed on as it is. The edit screen reads
			// getJsa().getId(), so the row's JSA must be populated.
			NvScreen.EDIT_OBSERVATION.showView(ctxt, observation, false);
		}
	}
}
