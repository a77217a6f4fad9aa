/*
 * Lists the equipment or consumable items of one PAUT report, filtered by the category code given
 * at construction, and sends add and edit clicks to the matching add screen. initView loads the
 * items through the database service, fills the grid inside a database session, and attaches an
 * edit handler to rows and an add handler to the header. Both handlers receive the category code
 * and pass it to getAddScreen to choose where to go. The report id is the screen state, and the
 * add handler reads it back from the current view.
 */
package com.sydetec.droid.app.nvi.view.paut;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvPautEquip;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

import java.util.List;

public class GridPautReportEquipments extends AbstractPautReportDetails {

    private final String viewTitle;
    /**
     * Category code that both filters the loaded items and chooses the add screen.
     */
    private final String parentCode;
    public GridPautReportEquipments(Screen<NvMainActivity> parent, String title, boolean shouldPushOnNav, String categoryCode) {
        super(parent, title, shouldPushOnNav, NvAppStatType.VIEW_CONSUMABLES);
        viewTitle = title;
        parentCode=categoryCode;
    }

    @Override
    protected View initView(NvMainActivity ctxt, Long reportId, Boolean isEditable) {
        final UIScreen screen = UiCache.getScreen("equipmentsScreen");
        initPulloutView(ctxt, screen, reportId);
        INvDbService dbService = INvDbService.Factory.get();
        // The details runnable is built only when the report is reported as completed. Otherwise
        // null is passed as the onEdit argument to the grid actions and to both click handlers.
        boolean isEditable2 = dbService.isPautReportCompleted(reportId);
        Handlers.RunnableActivity<NvMainActivity> detailsRunnable = null;
        if(isEditable2==true) {
            detailsRunnable = NvScreen.PAUT_REPORT_DETAILS.showViewRunnable(ctxt, reportId, false);
        }
        final List<MbNvPautEquip> data = dbService.getPautEquipments(reportId, parentCode);
        final UiGrid<NvMainActivity,MbNvPautEquip> grid = screen.getGrid("Equipments", this);
        // The hours column is hidden in this grid.
        grid.setWidgetsHidden("hours");
        // grid.init needs a DbSession, so it runs inside a callback that receives one; the item
        // list itself was already loaded above.
        DbHelper.dbExecuteQuietly(new IDbCallback<Void, Void>() {
            public Void doInDb(DbSession session, Void args) throws Exception {
                grid.init(ctxt, session, data);
                return(null);
            }
        },null);
        grid.initActions(ctxt, this, reportId, detailsRunnable);
        grid.setClickListener(ctxt, "edit", new OnClickEditEquipment(ctxt, detailsRunnable, parentCode));
        screen.getHeader("equipmentsHeader")
        .setTitle(getHeaderTitle(ctxt, reportId, viewTitle))
        .setActionClickHandler(new OnClickAddConsumable(ctxt, detailsRunnable, parentCode));
        return(screen.getView(ctxt));
    }

    /**
     * Any code other than exactly "EQUIPMENT" falls through to the consumable screen. The code
     * must not be null, because equals is called on it.
     */
    private static Screen<NvMainActivity> getAddScreen(String parentCode){
        if(parentCode.equals("EQUIPMENT")){
            return(NvScreen.PAUT_REPORT_ADD_EQUIPMENT);
        }
        return(NvScreen.PAUT_REPORT_ADD_CONSUMABLE);
    }

    private static class OnClickEditEquipment extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity,MbNvPautEquip>{
        private final String parentCode;
        private OnClickEditEquipment(NvMainActivity ctxt, Handlers.RunnableActivity<NvMainActivity> onEdit, String categoryCode){
            super(ctxt, NvAppStatType.CLICK_ADD_CONSUMABLE, onEdit);
            parentCode=categoryCode;
        }
        @Override
        protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvPautEquip> grid, TableRow row, UiWidgetModel item, MbNvPautEquip data) throws Exception {
            // Opens the add screen on the existing row entity, so the same screen serves for
            // editing.
            getAddScreen(parentCode).showView(ctxt, data, false);
        }
    }

    private static class OnClickAddConsumable extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
        private final String parentCode;
        private OnClickAddConsumable(NvMainActivity ctxt, Handlers.RunnableActivity<NvMainActivity> onEdit, String category){
            super(ctxt, NvAppStatType.CLICK_ADD_CONSUMABLE, onEdit);
            parentCode=category;
        }

        @Override
        protected void handleClick(View v) throws Exception {
            MbNvPautEquip data = new MbNvPautEquip();
            // The current view's state is the report id that initView received, hence the cast to
            // Long.
            long reportId = (Long)ctxt.getCurrentView().getState();
            // A stub job holding only the report id links the new item to its report, since
            // reports are stored as MbNvPautJob.
            MbNvPautJob job = new MbNvPautJob();
            job.setId(reportId);
            data.setJob(job);
            getAddScreen(parentCode).showView(ctxt, data, false);
        }

    }
}
