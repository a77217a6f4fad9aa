/*
 * Shows an existing time ticket read-only and lets the header action lead to in-place editing.
 * initView binds the form to the ticket id and hides the week widgets when the ticket has no week
 * start day. It then hands OnClickEditButton the ticket's completion status and a ChangeStatus
 * that can mark the ticket open. startEditMode turns the same form editable and swaps in the
 * save/discard header, so initView must have set the form before it runs.
 */
package com.sydetec.droid.app.nvi.view.timeticket;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvTimeTicket;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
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

public class FormTimeTicketEdit extends AbstractTimeTicketDetails {

    private UiEntityForm<NvMainActivity, MbNvTimeTicket> form;
	private final String viewTitle;

	public FormTimeTicketEdit(Screen<NvMainActivity> parent, String pageTitleStateProperty,
			boolean pulloutIndicator) {
        super(parent, pageTitleStateProperty, true, NvAppStatType.VIEW_TIME_TICKET_DETAILS);
        // The state property text also serves as the view title used in both headers.
        this.viewTitle=pageTitleStateProperty;

	}

	@Override
    protected View initView(NvMainActivity ctxt, Long ticketId, Boolean addAnother) {

        UIScreen<NvMainActivity> screen = (UIScreen<NvMainActivity>)UiCache.getScreen("editTimeTicketScreen");

        initPulloutView(ctxt, screen, ticketId);

        // The form starts read-only and uses the edit pre-save validator, where the add screen
        // uses TimeTicketPreSave.
        form = screen.getEntityForm("timeTicketEdit", ctxt, MbNvTimeTicket.class, ticketId)
					 .populate(new NvPopulateHelper.TimeTicketPopulate())
                     .preSave(new NvValidateHelper.TimeTicketEditPreSave())
					 .serialize(new NvSerializeHelper.TimeTicketHelper())
					 .setEditable(ctxt, false);

        MbNvTimeTicket ticket = INvDbService.Factory.get().getTimeTicket(ticketId);
        // A ticket with no week start day has its "week" widgets hidden.
        if ( ticket.getWeekStartDay() == null )
            form.setWidgetsHidden(ctxt, true, true, "week");

        UiAbstractHeader header = (UiAbstractHeader)screen.getHeader("editTimeTicketHeader");

        // The completed flag is passed where the click handler takes canEdit, and the ticket code
        // goes to ChangeStatus; each lookup reads the ticket again.
        boolean status=INvDbService.Factory.get().isTimeTicketCompleted(ticketId);
        String code = INvDbService.Factory.get().getTimeTicket(ticketId).getCode();
		header.setTitle(getTitleTextFromJob(ticketId, viewTitle))
              .setActionClickHandler(new OnClickEditButton(ctxt, this, screen, status, new ChangeStatus(ctxt, this,screen,form,code)));
		return screen.getView(ctxt);
	}

    @Override
    protected void startEditMode(NvMainActivity ctxt, long entityId, UIScreen<NvMainActivity> screen) {
        // Same order as the X-ray screen: edit flag, editable form, a save/discard bar aimed at
        // TIME_TICKET_DETAILS, the title, then the header swap.
        super.setInEditMode(true);
        form.setEditable(ctxt, true);
        UiAbstractHeader editHeader = (UiAbstractHeader)screen.getHeader("editTimeTicketEditHeader");
        SaveDiscardBar.init(ctxt, editHeader, form, false, NvScreen.TIME_TICKET_DETAILS, entityId);
        editHeader.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(entityId, viewTitle)));
        screen.replaceView(ctxt, "editTimeTicketHeader", "editTimeTicketEditHeader");
    }

    /**
     * Supplies the step that reopens a ticket to the base ChangeStatus class.
     */
    private static class ChangeStatus extends ChangeStatusOrEditable.ChangeStatus<FormTimeTicketEdit, MbNvTimeTicket>{

        private ChangeStatus(NvMainActivity ctxt, FormTimeTicketEdit parent, UIScreen<NvMainActivity> screen, UiEntityForm<NvMainActivity, MbNvTimeTicket> form,String code) {
            super(ctxt, NvAppStatType.CLICK_OPEN_COMPLETED_TIME_TICKET, parent, form, screen, code);
        }

        @Override
        protected void markOpenStatus() {
            // The ticket id is read from the current view's state, so the current view must hold a
            // Long state when this runs; a null state fails on unboxing.
            long ticketId = (Long)ctxt.getCurrentView().getState();
            INvDbService.Factory.get().markTimeTicketAsOpen(ticketId);
        }

    }

    private static class OnClickEditButton extends ChangeStatusOrEditable.ClickHandler<FormTimeTicketEdit, MbNvTimeTicket>{

        private OnClickEditButton(NvMainActivity ctxt, FormTimeTicketEdit parent, UIScreen<NvMainActivity> screen,
                           boolean canEdit, ChangeStatus aMarkAsOpenListener) {
            super(ctxt, NvAppStatType.CLICK_EDIT_TIME_TICKET, parent, screen, canEdit, aMarkAsOpenListener, true);
        }


    }

}
