/*
 * Screen for creating a new time ticket in landscape and then returning to the ticket list.
 * initView binds an empty form with the ticket populate, pre-save and serialize helpers. The
 * header's action saves the form with PostSave as the follow-up step, while the discard action
 * just reopens the list. PostSave then reloads a ticket and, when it has a week start day, asks
 * NvCommonUtils for a date inside that week, saving the ticket only if a new date comes back.
 */
package com.sydetec.droid.app.nvi.view.timeticket;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicket;
import com.sydetec.appdroid.sharedio.nvi.NvCommonUtils;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.DateUtils;
import com.sydetec.appdroid.utils.FormatUtils;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.utils.AndroidUtils;

import java.sql.Timestamp;

public class FormTimeTicketAdd extends AbstractTimeTicketDetails{

    private UiEntityForm<NvMainActivity, MbNvTimeTicket> form;

    public FormTimeTicketAdd(Screen<NvMainActivity> parent, String pageTitleStateProperty, boolean pulloutIndicator){
        super(parent, pageTitleStateProperty, pulloutIndicator, NvAppStatType.VIEW_ADD_TIME_TICKET);
    }

    @Override
    protected View initView(NvMainActivity ctxt, Long state, Boolean addAnother) {
        // Orientation is forced to landscape each time this view is built.
        ctxt.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        final UIScreen<NvMainActivity> screen=(UIScreen<NvMainActivity>)UiCache.getScreen("addTimeTicketScreen");
        final UiAbstractHeader header     = (UiAbstractHeader)screen.getHeader("addTimeTicketEditHeader");

        // A null id makes the form start from a new MbNvTimeTicket rather than a stored one.
        form=screen.getEntityForm("timeTicketAdd", ctxt, MbNvTimeTicket.class, null)
                   .populate(new NvPopulateHelper.TimeTicketPopulate())
                    .preSave(new NvValidateHelper.TimeTicketPreSave())
                   .serialize(new NvSerializeHelper.TimeTicketHelper());

        // Discard leaves without saving and shows the time ticket list, the same screen the save
        // action ends on.
        final Handlers.ViewClick onClickCancel = AndroidUtils.toClickListener(ctxt, NvScreen.TIME_TICKET.showViewRunnable(ctxt, null, true));

        header.setActionClickHandler(new Handlers.ViewClick<NvMainActivity>(ctxt) {
            @Override
            protected void handleClick(View v) throws Exception {
                // PostSave is passed to save as the step to run after it; this handler then shows
                // the list right away.
                form.save(ctxt, new PostSave());
                NvScreen.TIME_TICKET.showViewRunnable(ctxt, null, true).run();
            }
        });
        header.setDiscardClickHandler(onClickCancel);
        return screen.getView(ctxt);
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public boolean isEditOnSameScreen() {
        return false;
    }


    /**
     * Post-save step that moves a ticket's date into the seven-day week starting at its week start
     * day.
     */
    private static class PostSave extends Handlers.SafeRunnable{
        @Override
        protected void handleRun() throws Exception {
           DbHelper.dbExecuteQuietly(new IDbCallback<Void, Void>(){
                 @Override
                public Void doInDb(DbSession dbSession, Void dummy) throws Exception {
                     // The ticket is fetched with findSingle and the "-id" argument; everything
                     // below works on that one record.
                     MbNvTimeTicket ticket = new MbNvTimeTicket().findSingle(dbSession, "-id");
                     Timestamp now = ticket.getDate();
                     Timestamp weekStartDay = ticket.getWeekStartDay();
                     // A ticket without a week start day is left as saved.
                     if ( weekStartDay == null )
                         return null;
                     // The week spans seven days: a start on the 1st gives an end on the 7th.
                     Timestamp weekEndDay = new Timestamp(DateUtils.addDays(weekStartDay, 6).getTime());
                     Timestamp changedDate = NvCommonUtils.adjustTimeTicketDate(now, weekStartDay, weekEndDay, FormatUtils.getFormat(NvCommonUtils.getYearMonthDayFormat()));
                     // Only a non-null result is written back; null leaves the saved date as it
                     // is.
                     if ( changedDate != null ) {
                         ticket.setDate(changedDate);
                         ticket.save(dbSession);
                     }
                     return null;
                }
            }, null);
        }
    }
}
