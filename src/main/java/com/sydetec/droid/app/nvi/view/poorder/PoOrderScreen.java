/*
 * Displays the purchase-order list in landscape as a grid filled by a database find over order
 * headers, with "-id" as the order string. Tapping a row goes to the PO details screen, and the
 * row's "delete" widget starts a two-step removal. OnClickDelete opens a confirmation alert. The
 * alert's OK button, ClickConfirmDelete, deletes the order by its code and shows the PO screen
 * again. Both handler classes are static and hold only the activity and the row data passed to
 * them.
 */
package com.sydetec.droid.app.nvi.view.poorder;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvOrderHeader;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.utils.AndroidUtils;

public class PoOrderScreen extends NvAbstractScreen<Void> {
    

    public PoOrderScreen(Screen<NvMainActivity> parent, String name, boolean stateRequired) {
        super(parent,name,stateRequired,NvAppStatType.VIEW_PO);
    }

    @Override
    protected View initView(NvMainActivity ctxt, Void viewModel, Boolean resumedFromChild) {
        // The orientation is requested before any view is built, so the grid is created under the
        // landscape request.
        ctxt.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        UIScreen<NvMainActivity> uiScreen = UiCache.getScreen("poScreen");
        UiAbstractHeader header = uiScreen.getHeader("poHeader");
        // The header's action button opens the add-PO screen and logs CLICK_ADD_PO.
        header.setActionClickHandler(NvScreen.ADDPO.toOnClick(ctxt, NvAppStatType.CLICK_ADD_PO, Boolean.FALSE));
        // The grid is set up in one chain: init with the find request, attach row navigation,
        // attach the "delete" listener, then build its view. The grid view exists before the
        // screen view that contains it is returned.
        uiScreen.getGrid("PO" , this).init(ctxt, new CommonDbHelper.FindRequest(new MbNvOrderHeader(),null,"-id"))
                 .setNavOnClick(NvAppStatType.CLICK_ON_PO, NvScreen.PODETAILS)
                 .setClickListener(ctxt, "delete", new OnClickDelete(ctxt))
                 .getView(ctxt);
        return uiScreen.getView(ctxt);
   }
   
   /**
    * This handler does not delete anything itself. It only asks for confirmation and hands the
    * clicked row's order header to the OK button's handler.
    */
   private static class OnClickDelete extends Handlers.GridItemClickHandler<NvMainActivity, MbNvOrderHeader>{
        private OnClickDelete(NvMainActivity ctxt) {
            super(ctxt, NvAppStatType.CLICK_DELETE_PO);
        }
        @Override
        protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvOrderHeader> uiGrid,TableRow row, UiWidgetModel wm,MbNvOrderHeader data)throws Exception {            new CustomAlert.Builder(ctxt).setTitle("Confirm")
                                    .setMessage("Are you sure you want to remove ?")
                                    .setPositiveButton("OK", new ClickConfirmDelete(ctxt,data))
                                    .setNegativeButton("CANCEL",AndroidUtils.toOnClick(ctxt,NvAppStatType.CLICK_CANCELDELETE_JSA)).show();
        
        }
   }
     
   /**
    * Holds the order header captured when the delete widget was clicked, so the confirmation acts
    * on that row even though the alert is modal and asynchronous.
    */
   private static class ClickConfirmDelete extends Handlers.ViewClick<NvMainActivity> {
        private final MbNvOrderHeader data;
        private ClickConfirmDelete(NvMainActivity ctxt,MbNvOrderHeader data) {
            super(ctxt,NvAppStatType.CLICK_CONFIRMDELETE_PO);
            this.data = data;
        }
         
        @Override
        protected void handleClick(View v) throws Exception {
            INvDbService svc = INvDbService.Factory.get();
            // Removal is keyed by the header's code, not its id.
            svc.deletePo(data.getCode());
            // Shows the PO screen again with the current view's state, so the list is rebuilt
            // after the deletion.
            NvScreen.PO.showView(ctxt,ctxt.getCurrentView().getState(),null);
        }
    }
}
