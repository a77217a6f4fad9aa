/*
 * Sends SMS texts and reports each send's outcome to a callback. send gives every message its own
 * broadcast action from a shared counter and registers a one-shot receiver for that action. It
 * then hands the text to SmsManager with a PendingIntent that fires the action. The receiver
 * measures the time since it was created, unregisters itself and maps the result code to a success
 * flag and message for sentCallback.
 */
package com.sydetec.droid.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

import java.util.concurrent.atomic.AtomicInteger;

public class SMSAgent {
    /**
     * Static, so action names stay distinct across all SMSAgent instances in the process.
     */
    private static final AtomicInteger sendCounter = new AtomicInteger();
    private ICompletedCallback sentCallback;
    private ICompletedCallback deliveryCallback;
    private Context ctxt;

    public SMSAgent(Context ctxt, ICompletedCallback sentCallback, ICompletedCallback deliveryCallback) {
        this.ctxt = ctxt;
        this.sentCallback = sentCallback;
        this.deliveryCallback = deliveryCallback;
    }
    
    public void send(String msgId, String phoneNumber, String message) {
        // For example, the third send in the process uses the action SMS_SENT3.
        String SENT = "SMS_SENT" + sendCounter.incrementAndGet();

        // The action is unique per send, so every send gets its own PendingIntent.
        PendingIntent sentPI = PendingIntent.getBroadcast(ctxt, 0,
            new Intent(SENT), 0);
        // Registered before sending so a receiver already exists when the result broadcast
        // arrives; it carries msgId and phoneNumber so they can be reported back.
        ctxt.registerReceiver(new SMSSentReceiever(sentCallback,msgId, phoneNumber), new IntentFilter(SENT));
        
        SmsManager sms = SmsManager.getDefault();
        // A null delivery intent means no delivery report is requested.
        sms.sendTextMessage(phoneNumber, null, message, sentPI, null);        
    }    

    public void forceCompleted(String msgId, String phoneNumber) {
        // Reports a failure with zero elapsed time through the sent callback without going through
        // SmsManager.
        sentCallback.completed(msgId, phoneNumber, false, "Generic failure : Force compelted", 0); 
    }
    
    private static abstract class AbstractReceiever extends BroadcastReceiver {
        protected final ICompletedCallback callback;
        protected final String msgId;
        protected final String phoneNumber;
        /**
         * Taken when the receiver is built, just before the send, so the reported time covers the
         * send up to its result.
         */
        protected final long startTime = System.currentTimeMillis();
        
        AbstractReceiever(ICompletedCallback callback, String msgId, String phoneNumber) {
            this.callback = callback;
            this.msgId = msgId;
            this.phoneNumber = phoneNumber;
        }
    }
    
    
    private static class SMSSentReceiever extends AbstractReceiever {
        SMSSentReceiever(ICompletedCallback callback, String msgId, String phoneNumber) {  
            super(callback, msgId, phoneNumber);
        }
        
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            long time = (System.currentTimeMillis() - this.startTime);
            // Each receiver handles the single broadcast of its unique action, so it removes
            // itself first.
            ctxt.unregisterReceiver(this);
            // getResultCode holds the code the SMS stack set when firing the sent intent.
            // RESULT_OK reports success, the listed SmsManager errors map to fixed messages, and
            // any other code reports "unknown".
            switch (getResultCode())
            {
                case Activity.RESULT_OK:
                    //sent
                    this.callback.completed(this.msgId, this.phoneNumber, true, "SMS sent", time); 
                    break;
                case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    this.callback.completed(this.msgId, this.phoneNumber, false, "Generic failure", time);
                    break;
                case SmsManager.RESULT_ERROR_NO_SERVICE:
                    this.callback.completed(this.msgId, this.phoneNumber, false, "No service", time);
                    break;
                case SmsManager.RESULT_ERROR_NULL_PDU:
                    this.callback.completed(this.msgId, this.phoneNumber, false, "Null PDU", time);
                    break;
                case SmsManager.RESULT_ERROR_RADIO_OFF:
                    this.callback.completed(this.msgId, this.phoneNumber, false, "Radio off", time);
                    break;
                default:
                    this.callback.completed(this.msgId, this.phoneNumber, false, "unknown", time);
                    break;
            }
        }
    
    }

    private static class SMSDeliveryReceiever extends AbstractReceiever {
        SMSDeliveryReceiever(ICompletedCallback callback, String msgId, String phoneNumber) {  
            super(callback, msgId, phoneNumber);
        }
        
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            long time = (System.currentTimeMillis() - this.startTime);
            // Only RESULT_OK and RESULT_CANCELED produce a callback; other codes are ignored.
            switch (getResultCode())
            {
                case Activity.RESULT_OK:
                    //Delivered to Recepient
                    this.callback.completed(this.msgId, this.phoneNumber, true, "SMS delivered", time); 
                    break;
                case Activity.RESULT_CANCELED:
                    this.callback.completed(this.msgId, this.phoneNumber, true, "SMS not delivered", time);
                    break;                        
            }
        }    
    
    }
    
}
