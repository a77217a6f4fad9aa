/*
 * Contract for FCM message logic: takes sender and data; may throw.
 */
package com.sydetec.droid.common.entry;

import java.util.Map;

public interface IAppEntryFcmListenerService {
    void handleMessageReceived(String from, Map<String, String> data) throws Exception;
}
