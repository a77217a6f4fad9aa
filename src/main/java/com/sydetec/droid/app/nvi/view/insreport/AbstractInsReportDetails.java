/*
 * Builds the side navigation drawer shared by report detail screens and sends taps on it to the
 * matching report section screens. The report id picks one of three menus: an EC menu of 24 rows,
 * a newer heat-treatment menu of 12 rows, or a default inspection menu of 18 rows.
 * getNavigationListAdapter supplies the rows. The nested OnListItemClick maps a tapped row
 * position back to a screen, using the same report-type tests in the same order, so each menu's
 * row order must stay in step with its switch. Subclasses also inherit the header title builder,
 * which reads the report through the database service, and an All Jobs handler that opens the
 * report list.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;
import android.view.ViewGroup;

import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.view.AbstractJobScreen;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.ui.IconListItemAdapter;
import com.sydetec.droid.common.viewmodel.IconListItemObj;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

import java.util.Arrays;

/**
 * The unchecked warning is silenced for the whole class, which covers the generic cast of the list
 * click handler in getListItemClickHandler.
 */
@SuppressWarnings("unchecked")
public abstract class AbstractInsReportDetails extends AbstractJobScreen {

	public AbstractInsReportDetails(Screen<NvMainActivity> parentView, String viewTitle, boolean pullout, IProvider<IAppAnalyticsStat> stateForStats) {
		super(parentView, viewTitle, pullout, stateForStats);
	}

	/**
	 * Installs the pull-out drawer on the given screen, built from this screen, an empty string
	 * and the report id, so subclasses call it while building their view, as
	 * FormEcOtherForm.initView does.
	 */
	protected void initPulloutView(NvMainActivity ctxt, UIScreen<NvMainActivity> screen, long reportId) {
		screen.setDrawerFragment(new AbstractJobScreen.NavFragment(this, "", reportId));
	}

	/**
	 * Returns a new handler on each call; the click opens the report list with the state of
	 * whichever view is current when the click happens, not with the report id passed here.
	 */
	@Override
	protected Handlers.ViewClick<NvMainActivity> getAllJobsClickHandler(NvMainActivity ctxt, long reportId) {
		return new OnClickAllJobs(ctxt, reportId);
	}

	/**
	 * Builds the title from the report type name, " Report / ", the report code, "/" and the given
	 * title; a type named "MT", code "R-7" and title "Weld Log" give "MT Report / R-7/Weld Log".
	 * The report is loaded on each call and its type and code are read directly, so the id is
	 * expected to name an existing report.
	 */
	@Override
	public String getTitleTextFromJob(long jobId, String title) {
		MbNvInsReport insReport = INvDbService.Factory.get().getInsReport(jobId);
		return insReport.getType().getName() + " Report / " + insReport.getCode() + "/" + title;
	}

	/**
	 * Click handler for the All Jobs entry, recorded under the CLICK_ALLJOBS stat type.
	 */
	private static class OnClickAllJobs extends Handlers.ViewClick<NvMainActivity> {
		long jobId;

		private OnClickAllJobs(NvMainActivity ctxt, long jobId) {
			super(ctxt, NvAppStatType.CLICK_ALLJOBS);
			this.jobId = jobId;
		}

		@Override
		protected void handleClick(View v) throws Exception {
			NvScreen.INS_REPORT.showView(ctxt, ctxt.getCurrentView().getState(), false);
		}
	}

	/**
	 * The EC test runs before the new heat-treatment test, and OnListItemClick.navigate checks
	 * them in the same order. A report matching both gets the EC menu, and changing the order here
	 * alone would pair one menu with another menu's switch.
	 */
	@Override
	protected IconListItemAdapter getNavigationListAdapter(long reportId) {
		if(NvAppUtils.isEcReport(reportId)) {
			return getEcReportAdapter();
		} else if(NvAppUtils.isNewHtReport(reportId)) {
            return getHtReportAdapter();
        } else {
			return getInsReportAdapter();
		}
	}

	/**
	 * The 24 EC rows in display order; each row's index is its case number in ecJobNavigate, so
	 * inserting, removing or reordering a row here needs the same change there. Rows 16 to 21 are
	 * visual and tank forms found only in this menu, row 22 is All Jobs and row 23 is Dashboard.
	 */
	private IconListItemAdapter getEcReportAdapter() {
		IconListItemObj list1 = new IconListItemObj("Report Information", null, null, null);
		IconListItemObj list2 = new IconListItemObj("Inspections", null, null, null);
		IconListItemObj list3 = new IconListItemObj("Magnetic Particle Testing", null, null, null);
		IconListItemObj list4 = new IconListItemObj("Penetrant Testing", null, null, null);
		IconListItemObj list5 = new IconListItemObj("MT/PT Final Info", null, null, null);
		IconListItemObj list6 = new IconListItemObj("Weld Log", null, null, null);
		IconListItemObj list7 = new IconListItemObj("Instrument/Calibration", null, null, null);
		IconListItemObj list8 = new IconListItemObj("Film Info", null, null, null);
		IconListItemObj list9 = new IconListItemObj("Consumables", null, null, null);
		IconListItemObj list10 = new IconListItemObj("Hand Held Equipments", null, null, null);
		IconListItemObj list11 = new IconListItemObj("Other Equipments", null, null, null);
		IconListItemObj list12 = new IconListItemObj("Final Info", null, null, null);
		IconListItemObj list13 = new IconListItemObj("Technicians", null, null, null);
		IconListItemObj list14 = new IconListItemObj("Additional Documents", null, null, null);
		IconListItemObj list15 = new IconListItemObj("Attachments", null, null, null);
		IconListItemObj list16 = new IconListItemObj("Report Preview", null, null, null);
		IconListItemObj list17 = new IconListItemObj("Piping External Visual", null, null, null);
		IconListItemObj list18 = new IconListItemObj("Picture Shooter Sheet", null, null, null);
		IconListItemObj list19 = new IconListItemObj("Vessel External Visual", null, null, null);
		IconListItemObj list20 = new IconListItemObj("Tank In-Service Form", null, null, null);
		IconListItemObj list21 = new IconListItemObj("Tank In-Service Inspection", null, null, null);
		IconListItemObj list22 = new IconListItemObj("Visual Inspection", null, null, null);
		IconListItemObj list23 = new IconListItemObj("All Jobs", null, null, null);
		IconListItemObj list24 = new IconListItemObj("Dashboard", null, null, null);
		return new IconListItemAdapter(Arrays.asList(list1, list2, list3, list4, list5, list6, list7, list8, list9, list10, list11, list12, list13, list14, list15, list16, list17, list18, list19, list20, list21, list22, list23, list24)) {
			// Each row hides its left icon container and gets 60 px left padding and 16 px top and
			// bottom padding. This runs on every call because the base adapter may return a
			// recycled view.
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);
				v.findViewById(R.id.iconListLeftIconContainer).setVisibility(View.GONE);
				v.setPadding(60, 16, 0, 16);
				return v;
			}
		};
	}

    /**
     * The 12 heat-treatment rows; index i here is case i in htJobNavigate, where row 10 (All Jobs)
     * opens the heat-treatment report list and row 11 opens the home screen.
     */
    private IconListItemAdapter getHtReportAdapter() {
        IconListItemObj list1 = new IconListItemObj("Report Information", null, null, null);
        IconListItemObj list2 = new IconListItemObj("Heat Specification", null, null, null);
        IconListItemObj list3 = new IconListItemObj("Weld Logs", null, null, null);
        IconListItemObj list4 = new IconListItemObj("Consumables", null, null, null);
        IconListItemObj list5 = new IconListItemObj("HT Equipments", null, null, null);
        IconListItemObj list6 = new IconListItemObj("Final Info", null, null, null);
        IconListItemObj list7 = new IconListItemObj("Technicians", null, null, null);
        IconListItemObj list8 = new IconListItemObj("Additional Documents", null, null, null);
        IconListItemObj list9 = new IconListItemObj("Attachments", null, null, null);
        IconListItemObj list10 = new IconListItemObj("Report Preview", null, null, null);
        IconListItemObj list11 = new IconListItemObj("All Jobs", null, null, null);
        IconListItemObj list12 = new IconListItemObj("Dashboard", null, null, null);
        return new IconListItemAdapter(Arrays.asList(list1, list2, list3, list4, list5, list6, list7, list8, list9, list10, list11, list12)) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                v.findViewById(R.id.iconListLeftIconContainer).setVisibility(View.GONE);
                v.setPadding(60, 16, 0, 16);
                return v;
            }
        };
    }

	/**
	 * The 18 default rows, matching cases 0 to 17 in msDaIsJobNavigate; the first 16 are the same
	 * as in the EC menu, and the two menus differ only after Report Preview.
	 */
	private IconListItemAdapter getInsReportAdapter() {
		IconListItemObj list1 = new IconListItemObj("Report Information", null, null, null);
		IconListItemObj list2 = new IconListItemObj("Inspections", null, null, null);
		IconListItemObj list3 = new IconListItemObj("Magnetic Particle Testing", null, null, null);
		IconListItemObj list4 = new IconListItemObj("Penetrant Testing", null, null, null);
		IconListItemObj list5 = new IconListItemObj("MT/PT Final Info", null, null, null);
		IconListItemObj list6 = new IconListItemObj("Weld Log", null, null, null);
		IconListItemObj list7 = new IconListItemObj("Instrument/Calibration", null, null, null);
		IconListItemObj list8 = new IconListItemObj("Film Info", null, null, null);
		IconListItemObj list9 = new IconListItemObj("Consumables", null, null, null);
		IconListItemObj list10 = new IconListItemObj("Hand Held Equipments", null, null, null);
		IconListItemObj list11 = new IconListItemObj("Other Equipments", null, null, null);
		IconListItemObj list12 = new IconListItemObj("Final Info", null, null, null);
		IconListItemObj list13 = new IconListItemObj("Technicians", null, null, null);
		IconListItemObj list14 = new IconListItemObj("Additional Documents", null, null, null);
		IconListItemObj list15 = new IconListItemObj("Attachments", null, null, null);
		IconListItemObj list16 = new IconListItemObj("Report Preview", null, null, null);
		IconListItemObj list17 = new IconListItemObj("All Jobs", null, null, null);
		IconListItemObj list18 = new IconListItemObj("Dashboard", null, null, null);
		return new IconListItemAdapter(Arrays.asList(list1, list2, list3, list4, list5, list6, list7, list8, list9, list10, list11, list12, list13, list14, list15, list16, list17, list18)) {
			public View getView(int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);
				v.findViewById(R.id.iconListLeftIconContainer).setVisibility(View.GONE);
				v.setPadding(60, 16, 0, 16);
				return v;
			}
		};
	}

	/**
	 * Wraps a new OnListItemClick and casts it to whatever handler subtype the caller expects. The
	 * cast is unchecked, so the caller's X must be a type this handler really is.
	 */
	@Override
	protected <X extends NvAbstractScreen.OnListItemClick> X getListItemClickHandler(NvMainActivity ctxt, AbstractJobScreen jobScreen, long reportId) {
        return (X) LangUtils.cast(new OnListItemClick(ctxt, jobScreen, reportId));
	}

	/**
	 * Returns the parent's Long state as is, so these screens use the same state their parent
	 * holds.
	 */
	@Override
	protected Long convertParentState(Long state) {
		return state;
	}
	
	/**
	 * Sends a tapped drawer row to a screen. parentView supplies the state for the report section
	 * rows, and reportId selects which of the three position maps applies.
	 */
	private static class OnListItemClick extends NvAbstractScreen.OnListItemClick {
		private final AbstractJobScreen parentView;
		private final long reportId;

		OnListItemClick(NvMainActivity ctxt, AbstractJobScreen parentView, long reportId) {
			super(ctxt, NvAppStatType.ON_CLICKJOB_NAVIGATION_ITEM);
			this.parentView = parentView;
			this.reportId = reportId;
		}

		@Override
		protected void navigate(int position) {
			// The base class handling runs first. The report-type branch then picks the switch
			// that matches the adapter getNavigationListAdapter built for the same id.
			super.navigate(position);
			if(NvAppUtils.isEcReport(reportId)) {
				ecJobNavigate(position);
			} else if(NvAppUtils.isNewHtReport(reportId)) {
                htJobNavigate(position);
            } else {
				msDaIsJobNavigate(position);
			}
		}
		
		/**
		 * Positions 0 to 15 open report sections with the parent screen's state, 16 to 22 take the
		 * state from the activity's current view instead, and 23 opens home without state. Header
		 * and footer are hidden on every target, and a position outside 0 to 23 does nothing.
		 */
		private void ecJobNavigate(int position) {
			boolean showHeaderFooter=false;
			switch (position) {           
				case 0	: NvScreen.INS_REPORT_DETAILS.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 1	: NvScreen.INS_REPORT_INSPECTON.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 2	: NvScreen.INS_REPORT_MT.showView(ctxt, parentView.getState(), showHeaderFooter);break;
				case 3	: NvScreen.INS_REPORT_PT.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 4	: NvScreen.INS_REPORT_MTPT_FINALINFO.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 5	: NvScreen.INS_REPORT_MTPT_WELDLOG.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 6	: NvScreen.INS_INSTRUMENT_CALIBRATION.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 7	: NvScreen.INS_REPORT_FILMINFO.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 8	: NvScreen.INS_REPORT_CONSUMBLES.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 9	: NvScreen.INS_REPORT_HAND_HELD_EQUIP.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 10	: NvScreen.INS_REPORT_OTHER_EQUIP.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 11	: NvScreen.INS_REPORT_FINALINFO.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 12	: NvScreen.INS_REPORT_TECHNICIANS.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 13	: NvScreen.INS_JOB_DOCUMENT.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 14	: NvScreen.INS_ATTACHMENTS.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 15	: NvScreen.INS_REPORT_PREVIEW.showView(ctxt, parentView.getState(), showHeaderFooter);break;
				case 16	: NvScreen.PIPING_EXTERNAL_VISUAL.showView(ctxt, ctxt.getCurrentView().getState(), showHeaderFooter); break;
				case 17	: NvScreen.PICTURE_SHOOTER_SHEET.showView(ctxt , ctxt.getCurrentView().getState(), showHeaderFooter); break;
				case 18	: NvScreen.VESSEL_EXTERNAL_VISUAL.showView(ctxt, ctxt.getCurrentView().getState(), showHeaderFooter); break;
				case 19	: NvScreen.TANK_IN_SERVICE_FORM.showView(ctxt, ctxt.getCurrentView().getState(), showHeaderFooter); break;
				case 20	: NvScreen.TANK_IN_SERVICE_INSPECTION.showView(ctxt, ctxt.getCurrentView().getState(), showHeaderFooter); break;
				case 21	: NvScreen.VISUAL_INSPECTION.showView(ctxt, ctxt.getCurrentView().getState(), showHeaderFooter); break;
				// Row 22 is labelled All Jobs, so in the EC menu it leads to the EC report list
				// rather than the general one.
				case 22	: NvScreen.EC_REPORT.showView(ctxt, ctxt.getCurrentView().getState(), showHeaderFooter); break;
				case 23	: NvScreen.HOME.showView(ctxt); break;
				default:break;
			}
		}

        /**
         * Same scheme for heat-treatment reports: 0 to 9 use the parent screen's state, 10 uses
         * the current view's state, 11 opens home and any other position is ignored. Rows 0 and 5
         * to 9 reuse the generic inspection screens, while rows 1 to 4 are heat-treatment
         * specific.
         */
        private void htJobNavigate(int position) {
            boolean showHeaderFooter=false;
            switch (position) {
                case 0	: NvScreen.INS_REPORT_DETAILS.showView(ctxt, parentView.getState(), showHeaderFooter); break;
                case 1	: NvScreen.HT_SPECIFICATIONS.showView(ctxt, parentView.getState(), showHeaderFooter); break;
                case 2	: NvScreen.HT_WELD_LOGS.showView(ctxt, parentView.getState(), showHeaderFooter); break;
                case 3	: NvScreen.HT_REPORT_CONSUMBLES.showView(ctxt, parentView.getState(), showHeaderFooter); break;
                case 4	: NvScreen.HT_EQUIPMENTS.showView(ctxt, parentView.getState(), showHeaderFooter); break;
                case 5	: NvScreen.INS_REPORT_FINALINFO.showView(ctxt, parentView.getState(), showHeaderFooter); break;
                case 6	: NvScreen.INS_REPORT_TECHNICIANS.showView(ctxt, parentView.getState(), showHeaderFooter); break;
                case 7	: NvScreen.INS_JOB_DOCUMENT.showView(ctxt, parentView.getState(), showHeaderFooter); break;
                case 8	: NvScreen.INS_ATTACHMENTS.showView(ctxt, parentView.getState(), showHeaderFooter); break;
                case 9	: NvScreen.INS_REPORT_PREVIEW.showView(ctxt, parentView.getState(), showHeaderFooter); break;
                case 10	: NvScreen.HT_REPORT.showView(ctxt, ctxt.getCurrentView().getState(), showHeaderFooter); break;
                case 11	: NvScreen.HOME.showView(ctxt); break;
                default:break;
            }
        }

		/**
		 * Default map for reports that are neither EC nor new heat-treatment, matching the 18 rows
		 * of getInsReportAdapter.
		 */
		private void msDaIsJobNavigate(int position) {
			boolean showHeaderFooter=false;
			switch (position) {			
				case 0	: NvScreen.INS_REPORT_DETAILS.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 1	: NvScreen.INS_REPORT_INSPECTON.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 2	: NvScreen.INS_REPORT_MT.showView(ctxt, parentView.getState(), showHeaderFooter);break;
				case 3	: NvScreen.INS_REPORT_PT.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 4	: NvScreen.INS_REPORT_MTPT_FINALINFO.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 5	: NvScreen.INS_REPORT_MTPT_WELDLOG.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 6	: NvScreen.INS_INSTRUMENT_CALIBRATION.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 7	: NvScreen.INS_REPORT_FILMINFO.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 8	: NvScreen.INS_REPORT_CONSUMBLES.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 9	: NvScreen.INS_REPORT_HAND_HELD_EQUIP.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 10	: NvScreen.INS_REPORT_OTHER_EQUIP.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 11	: NvScreen.INS_REPORT_FINALINFO.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 12	: NvScreen.INS_REPORT_TECHNICIANS.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 13	: NvScreen.INS_JOB_DOCUMENT.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 14	: NvScreen.INS_ATTACHMENTS.showView(ctxt, parentView.getState(), showHeaderFooter); break;
				case 15	: NvScreen.INS_REPORT_PREVIEW.showView(ctxt, parentView.getState(), showHeaderFooter);break;
				// All Jobs goes to the heat-treatment report list when isHtReport holds for this
				// id and to the inspection report list otherwise. isHtReport is a different test
				// from isNewHtReport, and a report only reaches this branch when isNewHtReport is
				// false.
				case 16	: if (NvAppUtils.isHtReport(reportId)) {NvScreen.HT_REPORT.showView(ctxt, ctxt.getCurrentView().getState(), showHeaderFooter);} else {NvScreen.INS_REPORT.showView(ctxt, ctxt.getCurrentView().getState(), showHeaderFooter);} break;
				case 17	: NvScreen.HOME.showView(ctxt); break;
				default:break;
			}
		}
	}
}
