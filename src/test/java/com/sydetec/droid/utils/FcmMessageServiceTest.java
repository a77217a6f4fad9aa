/*
 * Checks that a command queued by FcmMessageService.saveFcmCommand is handled once, however often
 * it arrives. The test reads the queued JSON file and copies its data object into a RemoteMessage
 * as FCM would deliver it. It then hands that message twice to Listener, a subclass of
 * AbstractFcmListenerService whose overrides only record handled commands, executed message ids
 * and logged ids.
 */
package com.sydetec.droid.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.sydetec.appdroid.sharedio.MbMapEntity;
import com.sydetec.appdroid.sharedio.common.CommonIO;
import com.sydetec.droid.common.entry.AbstractFcmListenerService;
import com.sydetec.droid.common.entry.IAppInitializer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A command that FcmMessageService queues for a device, handed in as FCM delivers it. */
@RunWith(RobolectricTestRunner.class)
public class FcmMessageServiceTest {
	/** The receiving app's side: the commands it runs, the message ids it has run, the ids it logs. */
	public static class Listener extends AbstractFcmListenerService {
		final List<String> handled = new ArrayList<String>();
		final Set<String> executed = new HashSet<String>();
		final List<Long> logged = new ArrayList<Long>();
		public Listener() {
			super(new IAppInitializer() { public void initialize(Context ctxt) {} });
		}
		@Override protected void handleAppMessage(String cmd, Map<String, String> map) { handled.add(cmd + " " + map.get("JOB")); }
		/**
		 * Set.add returns false for an id already present: the first delivery of id "5" gets true
		 * and the second gets false.
		 */
		@Override protected boolean markMobMessageExecuted(String msgId) { return executed.add(msgId); }
		@Override protected void writeToGcmIoFile(CommonIO.MessageIO io) { logged.add(io.getMsgId()); }
		/**
		 * Does nothing, so the logged ids stay in the list.
		 */
		@Override protected void flushGcmMessageAsync() {}
	}

	@Test
	public void queuedCommandIsHandledOnce() throws Exception {
		File root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fcm");
		root.mkdirs();
		MbMapEntity entity = new MbMapEntity();
		entity.toMap().put("JOB", "J-17");
		entity.toMap().put("MSG_ID", "5");
		entity.toMap().put("MSG_CREATED_TIME", "1000");
		// The recipient has spaces around it, and the file's "to" is expected to be trimmed to
		// "device-1".
		FcmMessageService.get().saveFcmCommand(" device-1 ", entity, "SYNC", true, true, root);
		FcmMessageService.get().saveFcmCommand(null, entity, "SYNC", true, true, root);
		File[] queued = root.listFiles();
		// Only one file is expected after both calls.
		assertEquals(1, queued.length);
		JSONObject json = new JSONObject(IOUtils.readFileAsString(queued[0]));
		assertEquals("device-1", json.getString("to"));
		assertEquals("SYNC", json.getString("collapse_key"));
		assertEquals("high", json.getString("priority"));

		RemoteMessage.Builder msg = new RemoteMessage.Builder("device-1");
		JSONObject data = json.getJSONObject("data");
		for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
			String k = keys.next();
			msg.addData(k, data.getString(k));
		}
		// get() returns the service without running its lifecycle callbacks.
		Listener listener = Robolectric.buildService(Listener.class).get();
		listener.onMessageReceived(msg.build());
		listener.onMessageReceived(msg.build());
		// Two deliveries of message id 5 give one handled command, "SYNC" with JOB "J-17", and one
		// logged id.
		assertEquals(Arrays.asList("SYNC J-17"), listener.handled);
		assertEquals(Arrays.asList(5L), listener.logged);
	}
}
