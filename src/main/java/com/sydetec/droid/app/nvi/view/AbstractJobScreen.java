/*
 * Base for job screens that share a navigation drawer: subclasses supply the list adapter, the
 * list item click handler and the click handler for the all-jobs header, each keyed by job id.
 * NavFragment hands its stored screen, label and job id to getNavView when the system asks for its
 * view. getNavView inflates the drawer layout, wires the list, and then either hides the header
 * and dashboard link or turns the header into a bold, clickable all-jobs entry beside a dashboard
 * link that opens the home screen.
 */
package com.sydetec.droid.app.nvi.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.ui.IconListItemAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.utils.AndroidUtils;

public abstract class AbstractJobScreen extends NvAbstractScreen<Long>{

    public AbstractJobScreen(Screen<NvMainActivity> parent, String jobName, boolean shortenName, IProvider<IAppAnalyticsStat> ps) {
        super(parent, jobName, shortenName, ps);
    }

    /**
     * Returns the click listener for the drawer list; the caller's type parameter decides the
     * concrete listener type.
     */
    protected abstract <X extends NvAbstractScreen.OnListItemClick> X getListItemClickHandler(final NvMainActivity ctxt,final AbstractJobScreen jobScreen,final long jobId);
    protected abstract IconListItemAdapter getNavigationListAdapter(long jobId);
    protected abstract Handlers.ViewClick<NvMainActivity> getAllJobsClickHandler(final NvMainActivity ctxt, final long jobId);

    /**
     * Fragment that hosts the drawer view for one job; only the three-argument constructor links
     * it to a screen.
     */
    public static class NavFragment extends Fragment {
        private final AbstractJobScreen parentView;
        private final String allJobsString;
        private final long jobId;

        public NavFragment(AbstractJobScreen parentView, String allJobsString, long jobId){
            this.parentView=parentView;
            this.allJobsString=allJobsString;
            this.jobId=jobId;
        }

        public NavFragment(long jobId){
            this.parentView=null;
            this.allJobsString="All Jobs";
            this.jobId=0;
        }

        /**
         * Without a parent screen onCreateView returns null, so a fragment built this way,
         * including one recreated by the system through this constructor, shows no view.
         */
        public NavFragment(){
            this.parentView=null;
            this.allJobsString="All Jobs";
            this.jobId=0;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            NvMainActivity activity = (NvMainActivity) getActivity();
            return parentView!=null? parentView.getNavView(activity, allJobsString,jobId):null;
        }
    }

    protected RelativeLayout getNavView(final NvMainActivity ctxt, final String allJobsString, final long jobId){
        final RelativeLayout rl = (RelativeLayout) AndroidUtils.inflateView(ctxt, R.layout.drawer_view);
        final ListView listView = (ListView)rl.findViewById(R.id.navList);
        listView.setOnItemClickListener(getListItemClickHandler(ctxt, this, jobId));
        listView.setAdapter(getNavigationListAdapter(jobId));
        LinearLayout jobDetlsLayout  = (LinearLayout)rl.findViewById(R.id.jobdDetlsDrawerJobtext);
        TextView dashboardText = (TextView) rl.findViewById(R.id.dashboard);
        // An empty label means no all-jobs entry: both the header row and the dashboard link are
        // hidden.
        if(StringUtils.isEmpty(allJobsString)) {
            jobDetlsLayout.setVisibility(View.GONE);
            dashboardText.setVisibility(View.GONE);
        } else {
            // The header reuses an icon-list row, so its left and right icons are hidden and its
            // sub-text is made invisible, which unlike GONE still reserves its space.
            rl.findViewById(com.sydetec.droid.commonlib.R.id.iconListLeftIcon).setVisibility(View.GONE);
            rl.findViewById(R.id.iconListRightIcon).setVisibility(View.GONE);
            jobDetlsLayout.findViewById(R.id.iconListText).setVisibility(View.INVISIBLE);
            TextView jobDetlsLayoutView = (TextView)jobDetlsLayout.findViewById(R.id.iconListHeading);
            jobDetlsLayoutView.setText(allJobsString);
            // Padding values are raw pixels: 16 pixels on the left only.
            jobDetlsLayoutView.setPadding(16,0,0,0);
            jobDetlsLayoutView.setTypeface(null, Typeface.BOLD);
            // Click handlers are created per call from the given activity and job id.
            jobDetlsLayout.setOnClickListener(getAllJobsClickHandler(ctxt, jobId));
            dashboardText.setOnClickListener(showDashboard(ctxt));
        }
        return rl;
    }

    private Handlers.ViewClick<NvMainActivity> showDashboard(NvMainActivity ctxt) {
        return new Handlers.ViewClick<NvMainActivity>(ctxt){
            @Override
            protected void handleClick(View view) throws Exception {
                // The dashboard link goes to the home screen whatever job is shown.
                NvScreen.HOME.showView(ctxt);
            }
        };
    }
}
