/*
 * Lists the film entries of one report, whose id is the screen state, in a grid ordered by the key
 * "-id". A probe MbNvJobFilm linked to a report stub with only that id serves as the query
 * criteria and as the object prefilled on the add screen. For a completed report, a navigation to
 * report details is passed to the header action, row delete and row edit; otherwise they get null.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvJobFilm;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.IProvider;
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

public class GridInsReportFilmInfo extends AbstractInsReportDetails {

	private final String viewTitle;
	
	public GridInsReportFilmInfo(Screen<NvMainActivity> oldView, String title, boolean readOnly,IProvider<IAppAnalyticsStat> statProvider) {
		super(oldView,title,readOnly,statProvider);
		this.viewTitle = title;
	}
	
	@Override
	protected View initView(NvMainActivity ctxt, Long reportId, Boolean showProgress) {
		final UIScreen screen = UiCache.getScreen("filmInfoScreen");
		
		initPulloutView(ctxt,screen,reportId);
		// Only the id is set, so the stub just ties the film to its report.
		MbNvInsReport r = new MbNvInsReport();
		r.setId(reportId);
		final MbNvJobFilm film=new MbNvJobFilm();
		film.setInsReport(r);
		// The same film instance is used here and in the add runnable below, so both share the one
		// report link.
		CommonDbHelper.FindRequest  req=new CommonDbHelper.FindRequest (film,null,"-id");
		
		Handlers.RunnableActivity<NvMainActivity> readOnlyNav = null;
		if( INvDbService.Factory.get().isInsReportCompleted(reportId)) {
			readOnlyNav = NvScreen.INS_REPORT_DETAILS.showViewRunnable(ctxt, reportId,false);
		}
		
		// Both runnables are given; the header click handler built from this object receives them.
		ReadOnlyOrEditable<NvMainActivity> rore = new ReadOnlyOrEditable<NvMainActivity>(ctxt).
				setReadOnly(readOnlyNav).
				setEditable(NvScreen.INS_REPORT_ADDFILMINFO.showViewRunnable(ctxt,film,false));
		screen.getHeader("filmInfoHeader").
			setTitle(getHeaderTitle(ctxt,reportId, viewTitle)).
			setActionClickHandler(rore.toClickHandler(NvAppStatType.CLICK_ADD_FILMINFO));
		
		// The grid is filled from the FindRequest directly, with no explicit database callback,
		// and row delete and row edit get the same readOnlyNav.
		screen.<MbNvJobFilm>getGrid("FilmInfo",this).
		       init(ctxt,req).
		       initRowDelete(ctxt,this,reportId,readOnlyNav).
		       setClickListener(ctxt,"edit", new OnClickEditFilmInfo(ctxt,readOnlyNav));
		
		return screen.getView(ctxt);
	}
	
	/**
	 * Row "edit" handler. It opens the edit screen on the clicked film entry.
	 */
	private static class OnClickEditFilmInfo extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity,MbNvJobFilm> {

		private OnClickEditFilmInfo(NvMainActivity ctxt, Handlers.RunnableActivity<NvMainActivity> readOnlyNav) {
			super(ctxt, NvAppStatType.CLICK_EDITFILMINFO,readOnlyNav);
		}
		@Override
		protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvJobFilm> grid,TableRow tr,UiWidgetModel wm, MbNvJobFilm e) throws Exception {
					NvScreen.INS_REPORT_EDITFILMINFO.showView(ctxt, e, false);
			
		}
		
	}
}
