/*
 * Shared base for the time ticket detail screens: it builds their titles, their pull-out
 * navigation drawer and the handlers that move between a ticket's sub-screens. initPulloutView
 * installs a NavFragment labelled "All Time Tickets". The drawer's list comes from
 * getNavigationListAdapter and its clicks go to getListItemClickHandler, whose positions map
 * one-to-one to NvScreen entries. Each navigation passes on a view's current state, so the target
 * screen receives the same Long the current screen holds.
 */
package com.sydetec.droid.app.nvi.view.timeticket;

import android.view.View;
import android.view.ViewGroup;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.AbstractJobScreen;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.ui.IconListItemAdapter;
import com.sydetec.droid.common.viewmodel.IconListItemObj;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

import java.util.Arrays;

public abstract class AbstractTimeTicketDetails extends AbstractJobScreen{

    public AbstractTimeTicketDetails(Screen<NvMainActivity> parent, String pageTitleStateProperty, boolean isSearchEnabled, IProvider<IAppAnalyticsStat> analyticsStat) {
        super(parent, pageTitleStateProperty, isSearchEnabled, analyticsStat);
    }

    @Override
    public String getTitleTextFromJob(long entityId, String viewHeaderTitle) {
        return "Time Ticket / "+INvDbService.Factory.get().getTimeTicket(entityId).getCode() + "/"+viewHeaderTitle;
    }

    protected void initPulloutView(NvMainActivity ctxt, UIScreen<NvMainActivity> screen, long entityId) {
        screen.setDrawerFragment(new AbstractJobScreen.NavFragment(this, "All Time Tickets", entityId));
    }


        // ------------- NAVIGATION MANAGEMENT -----------------


    @Override protected IconListItemAdapter getNavigationListAdapter(long jobId) { return getAdapter(); }
    /**
     * Five text-only entries in a fixed order. Each position must match its case number in
     * OnListItemClick.navigate, so reordering entries here means changing the switch too.
     */
    private IconListItemAdapter getAdapter(){
        IconListItemObj nav1 = new IconListItemObj("Ticket Information",null,null,null);
        IconListItemObj nav2 = new IconListItemObj("Ticket Items",null,null,null);
        IconListItemObj nav3 = new IconListItemObj("Additional Documents",null,null,null);
        IconListItemObj nav4 = new IconListItemObj("Attachments",null,null,null);
        IconListItemObj nav5 = new IconListItemObj("Report Preview",null,null,null);

        return new IconListItemAdapter(Arrays.asList(nav1, nav2, nav3, nav4, nav5)){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The shared row layout has an icon slot; here it is hidden, and the row is padded
                // 60 pixels left, 16 top and bottom and 0 right.
                final View view = super.getView(position, convertView, parent);
                view.findViewById(R.id.iconListLeftIconContainer).setVisibility(View.GONE);
                view.setPadding(60, 16, 0, 16);
                return view;
            }
        };
    }

    @Override
    protected <X extends NvAbstractScreen.OnListItemClick> X getListItemClickHandler(NvMainActivity ctxt, AbstractJobScreen parent, long jobId) {
        // The cast lets the generic return type X match whatever subtype the caller expects; only
        // the private OnListItemClick is created here.
        return (X)LangUtils.cast(new OnListItemClick(ctxt, parent, jobId));
    }

    @Override
    protected Long convertParentState(Long aJobId) {return aJobId;}


    @Override
    public boolean isBackEnabled() {
        return true;
    }

    /**
     * Maps a drawer position to a ticket sub-screen after the base class handles the click. A
     * position outside 0 to 4 only reaches the super call.
     */
    private static class OnListItemClick extends NvAbstractScreen.OnListItemClick{

        private final AbstractJobScreen parentView;
        private final long jobId;

        OnListItemClick(NvMainActivity ctxt, AbstractJobScreen parent, long jobId){
            super(ctxt, NvAppStatType.CLICK_TIME_TICKET_NAVIGATION_ITEM);
            this.parentView=parent;
            this.jobId=jobId;
        }

        @Override
        protected void navigate(int index) {
            super.navigate(index);
            switch (index){
                // Every target gets the parent view's current state and false as its last
                // argument, the same for all five entries.
                case 0: NvScreen.TIME_TICKET_DETAILS.showView(ctxt, parentView.getState(),false); break;
                case 1: NvScreen.TIME_TICKET_ITEMS.showView(ctxt, parentView.getState(),false); break;
                case 2: NvScreen.TIME_JOB_DOCUMENT.showView(ctxt, parentView.getState(),false); break;
                case 3: NvScreen.TIME_TICKET_ATTACHMENTS.showView(ctxt, parentView.getState(),false); break;
                case 4: NvScreen.TIME_TICKET_REPORT.showView(ctxt, parentView.getState(),false); break;
            }
        }

    }

    @Override
    protected Handlers.ViewClick<NvMainActivity> getAllJobsClickHandler(NvMainActivity ctxt, long entityId) {
        return new OnClickAllJobs(ctxt);
    }
        /**
         * Header handler that returns to the full time ticket list, passing on the state of
         * whatever view is current at the moment of the click.
         */
        private static class OnClickAllJobs extends Handlers.ViewClick<NvMainActivity>{
            private OnClickAllJobs(NvMainActivity ctxt){
                super(ctxt, NvAppStatType.CLICK_ALL_TIME_TICKET);
            }

            @Override
            protected void handleClick(View v) throws Exception {
                NvScreen.TIME_TICKET.showView(ctxt, ctxt.getCurrentView().getState(), false);
            }
        }

}
