/*
 * Lists the items of one purchase order in a grid; the screen state is the PO id. It queries items
 * by example, using a new item whose header carries only that id, and hands the same item to the
 * add-item screen. For submitted orders, ReadOnlyOrEditable routes add and edit clicks to the PO
 * details screen instead. Synced orders get no add action, no edit or remove, and no row handlers.
 */
package com.sydetec.droid.app.nvi.view.poorder;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvOrderHeader;
import com.sydetec.appdroid.om.nvi.MbNvOrderItem;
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

public class GridPoItem extends AbstractPoDetails {

    /**
     * Used as the subtitle in the header title.
     */
    private final String viewTitle;
    public GridPoItem(Screen<NvMainActivity> parent, String viewTitle, boolean readOnly) {
        super(parent, viewTitle, readOnly,NvAppStatType.VIEW_PO_ITEM);
        this.viewTitle = viewTitle;
    }

    @Override
    protected View initView(NvMainActivity ctxt, Long poId, Boolean onBack) {
        UIScreen<NvMainActivity> scr = UiCache.getScreen("poItemScreen");

        initPulloutView(ctxt, scr, poId);
        INvDbService db = INvDbService.Factory.get();
        MbNvOrderHeader poh  = db.getPo(poId);
        boolean submitted = db.isPoSubmitted(poId);
        boolean isSync = poh.getSynced(false);
        // A bare header holding only the id serves both as the item filter and as the parent of a
        // new item.
        MbNvOrderHeader header = new MbNvOrderHeader();
        header.setId(poId);
        MbNvOrderItem bean = new MbNvOrderItem();
        bean.setOrderHeader(header);
        // Matching items are ordered by the "-id" key.
        CommonDbHelper.FindRequest fr = new CommonDbHelper.FindRequest(bean, null, "-id");
        // Null when the PO is not submitted. Otherwise the read-only path opens the PO details
        // screen for this PO.
        Handlers.RunnableActivity<NvMainActivity> openRunnable=submitted?NvScreen.PODETAILS.showViewRunnable(ctxt, poId, false):null;
        Handlers.ViewClick<NvMainActivity> addPoItemClick = new ReadOnlyOrEditable<NvMainActivity>(ctxt)
                                                  .setReadOnly(openRunnable)
                                                  .setEditable(NvScreen.ADD_PO_ITEM.showViewRunnable(ctxt, bean, false))
                                                  .toClickHandler(NvAppStatType.CLICK_ADD_PO_ITEM);
        UiAbstractHeader pgHeader = scr.getHeader("poItemHeader")
                                 .setTitle(getHeaderTitle(ctxt,poId,viewTitle));
        // Synced POs keep a header with no add action.
        if(!isSync)
          pgHeader.setActionClickHandler(addPoItemClick);
        UiGrid<NvMainActivity,MbNvOrderItem> po_itemGrid =  scr.getGrid("PoItem",this);
        po_itemGrid.editEnabled(!isSync);
        po_itemGrid.removeEnabled(!isSync);
        // The edit and remove flags are set before the grid is loaded with the find request.
        po_itemGrid.init(ctxt, fr);
        if(!isSync){
            // Row delete and edit clicks get the same read-only fallback as the add action.
            po_itemGrid.initRowDelete(ctxt,this,poId,openRunnable)
                       .setClickListener(ctxt, "edit", new OnClickEdit(ctxt,openRunnable));
        }
        return scr.getView(ctxt);
    }

    private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity,MbNvOrderItem>{
        private OnClickEdit(NvMainActivity ctxt, Handlers.RunnableActivity<NvMainActivity> readOnlyCase) {
            super(ctxt,NvAppStatType.CLICK_ADD_PO_ITEM, readOnlyCase);
        }
        @Override
        protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvOrderItem> poGrid, TableRow row, UiWidgetModel widget, MbNvOrderItem clickedObj) throws Exception {
            // The clicked item becomes the edit screen's state, and FormPoItemAddEdit reads the PO
            // id from its header.
            NvScreen.EDIT_PO_ITEM.showView(ctxt,clickedObj,false);
        }
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }
}
