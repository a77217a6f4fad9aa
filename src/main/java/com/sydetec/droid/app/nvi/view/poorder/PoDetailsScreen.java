/*
 * Shows one purchase order header as a form that starts read-only; the PO id is the state. The
 * header action exists only while the PO is not synced. It goes through ChangeStatusOrEditable,
 * with the submitted flag and a ChangeStatus that reopens a submitted PO by marking it open.
 * startEditMode then makes the same form editable and swaps in an edit header with a save and
 * discard bar, so initView must have built the form first. The ship-to checkboxes reuse
 * AddPoScreen's handlers.
 */
package com.sydetec.droid.app.nvi.view.poorder;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvOrderHeader;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.db.NvUiSerialize;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.ChangeStatusOrEditable;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

@SuppressWarnings("deprecation")
public class PoDetailsScreen extends AbstractPoDetails {
    private final String viewTitle;
    public PoDetailsScreen(Screen<NvMainActivity> parent, String viewTitle, boolean readOnly) {
        super(parent,viewTitle,readOnly, NvAppStatType.VIEW_EDIT_PO);
        this.viewTitle = viewTitle;
    }
    /**
     * Built in initView and reused by startEditMode. A later initView replaces it.
     */
    private UiEntityForm<NvMainActivity,MbNvOrderHeader> form;
    @Override
    protected View initView(NvMainActivity ctxt, Long poId, Boolean onBack) {
        UIScreen<NvMainActivity> scr = UiCache.getScreen("poDetailsScreen");

        initPulloutView(ctxt,scr,poId);

        INvDbService db  = INvDbService.Factory.get();
        MbNvOrderHeader poh  = db.getPo(poId);
        // A missing code falls back to an empty string. The value is passed to ChangeStatus.
        String orderId = poh.getCode("");

        form  = scr.getEntityForm("poDetails", ctxt, MbNvOrderHeader.class,poId)
                   .populate(new NvUiPopulate<MbNvOrderHeader>());
        form.preSave(new NvValidateHelper.PoSaveValidate(ctxt,form,poId));
        form.serialize(new NvUiSerialize<MbNvOrderHeader>());
        // The form opens read-only; only startEditMode turns editing on.
        form.setEditable(ctxt, false);

        boolean submitted = db.isPoSubmitted(poId);
        boolean isSync = poh.getSynced(false);
        ChangeStatus changeStatus = new ChangeStatus(ctxt,this,scr,form,orderId);
        UiAbstractHeader header = scr.getHeader("poDetailsHeader")
                         .setTitle(getTitleTextFromJob(poId,viewTitle));
        if(!isSync) header.setActionClickHandler(new OnClickEditButton(ctxt, this, scr,submitted,changeStatus));

        // Initial address visibility follows the stored flag and defaults to hidden. Later
        // checkbox changes are handled by HandleRadioSelection.
        form.setWidgetsHidden(ctxt, !poh.getShipToOtherLoc(false), true, "shippingAddress");
        form.onCheckboxSelection(ctxt, "shipToOfficeLoc", new AddPoScreen.HandleRadioSelection(ctxt, form, "shipToOfficeLoc"));
        form.onCheckboxSelection(ctxt, "shipToOtherLoc", new AddPoScreen.HandleRadioSelection(ctxt, form, "shipToOtherLoc"));

        return scr.getView(ctxt);
    }

    private static class OnClickEditButton extends ChangeStatusOrEditable.ClickHandler<PoDetailsScreen,MbNvOrderHeader>{
        protected OnClickEditButton(NvMainActivity ctxt, PoDetailsScreen targetView, UIScreen<NvMainActivity> scr,boolean submitted, ChangeStatusOrEditable.ChangeStatus<PoDetailsScreen, MbNvOrderHeader> changeStatus){
            super(ctxt,NvAppStatType.VIEW_EDIT_PO, targetView, scr, submitted, changeStatus,false);
        }
    }
    
    
    private static class ChangeStatus extends ChangeStatusOrEditable.ChangeStatus<PoDetailsScreen,MbNvOrderHeader>{
        protected ChangeStatus(NvMainActivity ctxt, PoDetailsScreen targetView, UIScreen<NvMainActivity> scr,UiEntityForm<NvMainActivity,MbNvOrderHeader> form,  String orderId){
            super(ctxt,NvAppStatType.CLICK_OPEN_SUBMITTED_PO, targetView, form, scr,orderId);
        }
        protected void markOpenStatus(){
            // Takes the PO id from the current view's state, so this must run while this screen,
            // whose state is a Long, is showing.
            long poId = (Long) ctxt.getCurrentView().getState();
            INvDbService.Factory.get().markPoAsOpen(poId);
        }
    }
    @Override
    protected void startEditMode(NvMainActivity ctxt, long poId, UIScreen<NvMainActivity> scr) {
        setInEditMode(true);
        form.setEditable(ctxt, true);
        UiAbstractHeader header = scr.getHeader("poDetailsEditHeader");
        SaveDiscardBar.init(ctxt, header, form, false, NvScreen.PODETAILS, poId);
        // The edit title wraps the same title that is shown in read-only mode.
        header.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(poId,viewTitle)));
        // Swaps the read-only header for the edit header instead of rebuilding the view.
        // SaveDiscardBar was set up on that edit header just before.
        scr.replaceView(ctxt, "poDetailsHeader", "poDetailsEditHeader");
    }
}
