/*
 * Receives Firebase Cloud Messaging messages and sends them through AppEntryUtils, which
 * initializes the app and times the handling with the INTENT_GCM stat before calling back into
 * handleMessageReceived. That method reads COMMAND from the data map, drops messages without one,
 * and lets isExecuteMessage decide whether the subclass's handleAppMessage runs. Marking,
 * recording and flushing of message ids are left to the subclass hooks called from
 * isExecuteMessage.
 */
package com.sydetec.droid.common.entry;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sydetec.appdroid.sharedio.common.CommonIO;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.AppStatType;
import com.sydetec.appdroid.utils.DroidLogger;
import com.sydetec.appdroid.utils.ILogable;
import com.sydetec.appdroid.utils.ILogger;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StringUtils;

import java.util.Map;

public abstract class AbstractFcmListenerService extends FirebaseMessagingService implements IAppEntryFcmListenerService, ILogable {
    /**
     * Stat for the INTENT_GCM entry type, used by AppEntryUtils to time and report each message.
     */
    private final IAppAnalyticsStat stat = AppStatType.INTENT_GCM.getImpl();
    private final IAppInitializer initializer;

    public AbstractFcmListenerService(IAppInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void onMessageReceived(final RemoteMessage message) {
        // Passes this instance as the handler, so AppEntryUtils calls back into
        // handleMessageReceived below.
        AppEntryUtils.handleMessageReceived(getApplicationContext(), initializer, stat, message.getFrom(), message.getData(), this);
    }

    @Override
    public final void handleMessageReceived(String from, Map<String, String> map) throws Exception {
        final String cmd   = map.get("COMMAND");
        // A null or empty command ends handling without calling any hook.
        if(StringUtils.isEmpty(cmd)) {
            return;
        }
        if(isExecuteMessage(cmd, map)) {
            handleAppMessage(cmd, map);
        }
    }

    protected abstract void handleAppMessage(String cmd, Map<String,String> map);

    protected final boolean isExecuteMessage(final String cmd, Map<String, String> map) {
        try {
            final String msgIdStr   = map.get("MSG_ID");
            // Messages with no MSG_ID bypass marking and recording and always execute.
            if(StringUtils.isEmpty(msgIdStr)) {
                return true;
            }
            final String createdTimeMillisStr   = map.get("MSG_CREATED_TIME");
            final long receivedTimeMillis = System.currentTimeMillis();
            // Parsed before marking, so a non-numeric id throws into the catch and the message
            // still executes.
            final long msgId              = Long.parseLong(msgIdStr);
            // A false answer from the subclass hook is the only path that suppresses the message.
            if(markMobMessageExecuted(msgIdStr)==false) {
                return false;
            }
            // A missing or non-numeric created time throws here, after marking, so the message
            // executes but is not written or flushed.
            final long createdTimeMillis  = Long.parseLong(createdTimeMillisStr);
            final CommonIO.MessageIO msgIO = new CommonIO.MessageIO();
            msgIO.setCommand(cmd);
            msgIO.setMsgId(msgId);
            msgIO.setCreatedTime     (createdTimeMillis);
            msgIO.setReceivedTime    (receivedTimeMillis);
            msgIO.setGcmRecv         (true);
            writeToGcmIoFile(msgIO);
            flushGcmMessageAsync();
        }
        catch(Throwable t) {
            NullUtils.printStackTrace(t);
        }
        return true;
    }

    protected abstract boolean markMobMessageExecuted(String msgIdStr) throws Exception;

    protected abstract void writeToGcmIoFile(CommonIO.MessageIO msgIO) throws Exception;

    protected abstract void flushGcmMessageAsync();

    @Override
    public final ILogger log() {
        // Builds a new logger on every call, tagged with the concrete subclass.
        return new DroidLogger(getClass());
    }
}
