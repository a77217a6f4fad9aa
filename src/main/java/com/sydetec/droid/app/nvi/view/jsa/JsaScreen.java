/*
 * Lists records in a grid, requested with the "-id" sort key, and forces landscape orientation
 * whenever the view is built. The header action opens the add screen. Tapping a row navigates to
 * the details screen, and the "delete" control asks for confirmation before removing the record by
 * its code. After a delete the screen re-shows itself with the current view state, so the grid is
 * reloaded.
 */
package com.sydetec.droid.app.nvi.view.jsa;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.utils.AndroidUtils;

public class JsaScreen extends NvAbstractScreen<Void> {
    public JsaScreen(Screen<NvMainActivity> prevScreen, String title, boolean hdrFlag) {
        super(prevScreen, title, hdrFlag, NvAppStatType.VIEW_JSA);
    }

    @Override
    protected View initView(NvMainActivity act, Void param, Boolean viewCreatedNow) {
        // Landscape is requested on every view initialisation, not once per activity.
        act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        UIScreen screen = UiCache.getScreen("jsaScreen");
        screen.getHeader("jsaHeader").setActionClickHandler(NvScreen.ADDJSA.toOnClick(act, NvAppStatType.CLICK_ADD_JSA, false));
        UiGrid<NvMainActivity, MbNvJsAnalysis> grid = screen.getGrid("Jsa", this);
        // The query uses a blank entity as its template, with a null second argument and the "-id"
        // sort key. Row taps and delete clicks are registered on the grid before its view is
        // built.
        grid.init(act, new CommonDbHelper.FindRequest<MbNvJsAnalysis>(new MbNvJsAnalysis(), null, "-id") )
                .setNavOnClick(NvAppStatType.CLICK_ON_JSA_JOB, NvScreen.JSADETAILS)
                .setClickListener(act, "delete", new OnClickDelete(act))
                .getView(act);
        return screen.getView(act);
    }

    /**
     * Handles the grid's "delete" click by asking for confirmation; nothing is removed at this
     * step.
     */
    private static class OnClickDelete extends Handlers.GridItemClickHandler<NvMainActivity, MbNvJsAnalysis> {
        private OnClickDelete(NvMainActivity ctxt) {
            super(ctxt, NvAppStatType.CLICK_DELETE_JSA_JOB);
        }
        @Override
        protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvJsAnalysis> grid, TableRow row, UiWidgetModel model, MbNvJsAnalysis data) throws Exception {
            // Cancel goes through AndroidUtils.toOnClick with its own stat type, while OK hands
            // the row's data to ClickConfirmDelete.
            new CustomAlert.Builder(ctxt)
                    .setTitle("Confirm")
                    .setMessage("Are you sure you want to remove ?")
                    .setPositiveButton("OK", new ClickConfirmDelete(ctxt, data))
                    .setNegativeButton("CANCEL", AndroidUtils.toOnClick(ctxt, NvAppStatType.CLICK_CANCELDELETE_JSA))
                    .show();
        }
    }

    /**
     * Deletes by the record's code, then shows this screen again with the current view's state so
     * the list no longer contains the row.
     */
    private static class ClickConfirmDelete extends Handlers.ViewClick<NvMainActivity> {
        private final MbNvJsAnalysis data;
        private ClickConfirmDelete(NvMainActivity ctxt, MbNvJsAnalysis data) {
            super(ctxt, NvAppStatType.CLICK_CONFIRMDELETE_JSA_JOB);
            this.data = data;
        }
        @Override
        protected void handleClick(View view) throws Exception {
            INvDbService.Factory.get().deleteJsa(data.getCode());
            NvScreen.JSA.showView(ctxt, ctxt.getCurrentView().getState(), null);
        }
    }

}
