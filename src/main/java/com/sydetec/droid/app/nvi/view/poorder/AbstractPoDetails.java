/*
 * Base for the purchase order screens whose state is a PO id. It gives them a side drawer that
 * switches between the PO details and item screens, a back button, and a header title built from
 * the PO code. The drawer adapter and the click handler both depend on the entry positions, so the
 * two must keep the same order. Subclasses call initPulloutView while building their view to
 * attach the drawer.
 */
package com.sydetec.droid.app.nvi.view.poorder;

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
import java.util.List;

public abstract class AbstractPoDetails extends AbstractJobScreen {

    public AbstractPoDetails(Screen<NvMainActivity> parent, String viewTitle, boolean readOnly, IProvider<IAppAnalyticsStat> analStat) {
        super(parent, viewTitle, readOnly, analStat);
    }

    protected void
    initPulloutView(NvMainActivity ctxt, UIScreen<NvMainActivity> scr, long jobId) {
        // Each call builds a new drawer fragment for this screen and PO and installs it on the
        // given UI screen.
        NavFragment frag = new NavFragment(this, "All PO", jobId);
        scr.setDrawerFragment(frag);
    }

    @Override
    protected Handlers.ViewClick<NvMainActivity>
    getAllJobsClickHandler(NvMainActivity ctxt, long jobId) {
        return new OnClickAllJobs(ctxt);
    }

    @Override
    protected IconListItemAdapter getNavigationListAdapter(long jobId) {
        IconListItemObj po = new IconListItemObj("PO Information", null, null, null);
        IconListItemObj item = new IconListItemObj("Item", null, null, null);
        // Position 0 is PO Information and position 1 is Item. OnListItemClick.navigate switches
        // on these same indices, so reordering this list sends clicks to the wrong screen.
        List<IconListItemObj> data = Arrays.asList(po, item);
		IconListItemAdapter navListAdaptor = new IconListItemAdapter(data) {
        	@Override
        	public View getView(int pos, View convertView, ViewGroup parent) {
        		View vw = super.getView(pos,convertView, parent);
        		// Rows hide their left icon and use fixed pixel padding instead, so the entries
        		// show as an indented text list.
        		vw.findViewById(R.id.iconListLeftIconContainer).setVisibility(View.GONE);
        		vw.setPadding(60, 16, 0, 16);
        		return vw;
        	}
		};
		return navListAdaptor;
    }

    @Override
    protected <X extends NvAbstractScreen.OnListItemClick> X
    getListItemClickHandler(NvMainActivity ctxt, AbstractJobScreen parent, long jobId) {
        // The cast is unchecked. X is chosen by the caller, so an X that OnListItemClick cannot be
        // assigned to fails only where the result is used.
        return LangUtils.<X>cast(new OnListItemClick(ctxt, parent));
    }

    @Override
    public String getTitleTextFromJob(long poId, String subTitle) {
        // Requires a stored PO for poId. With code "PO-7" and subtitle "Items", the title is
        // "Direct Order/ PO-7/Items".
        return "Direct Order" +"/ "+INvDbService.Factory.get().getPo(poId).getCode()+"/"+subTitle;
    }

    @Override
    protected Long convertParentState(Long state) {
		// PO screens pass the parent state, which is the PO id, through unchanged.
		return state;
	}
    
    private static class OnClickAllJobs extends Handlers.ViewClick<NvMainActivity> {
        private OnClickAllJobs(NvMainActivity ctxt) {
            super(ctxt, NvAppStatType.CLICK_ALLJOBS);
        }
        protected void handleClick(View view) throws Exception {
            // Reads the state of the view that is showing now instead of keeping its own, so the
            // PO list opens with whatever state that view holds.
            NvScreen.PO.showView(ctxt, ctxt.getCurrentView().getState(),false);
        }
    }

    private static class OnListItemClick extends NvAbstractScreen.OnListItemClick {
        private final AbstractJobScreen parentView;
        OnListItemClick(NvMainActivity ctxt, AbstractJobScreen parentView){
            super(ctxt,NvAppStatType.CLICKJSA_NAVIGATION_ITEM);
            this.parentView = parentView;
        }
        protected void navigate(int idx) {
            // The base navigation step runs before the target screen is shown. Indices other than
            // 0 and 1 get only that base step.
            super.navigate(idx);
            switch(idx){
            case 0:
                NvScreen.PODETAILS.showView(ctxt, parentView.getState(), false );
                break;
            case 1:
                NvScreen.PO_ITEM.showView(ctxt, parentView.getState(), false );
                break;
            default:
            }
        }
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }
}
