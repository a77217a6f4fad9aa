/*
 * Holds one receiver for the close-system-dialogs broadcast. startWatch registers it on the given
 * context and stopWatch removes it, so the two calls have to be paired.
 */
package com.sydetec.droid.app.nvi.entryimpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells its listener when the Home key closes the system dialogs (ACTION_CLOSE_SYSTEM_DIALOGS
 * with reason "homekey"). Watching runs from startWatch until stopWatch.
 */
public class HomeWatcher {
	private final Context ctxt;
	private final IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
	private OnHomePressedListener listener;
	private HomeReceiver receiver;

	public HomeWatcher(Context ctxt) {
		this.ctxt = ctxt;
	}

	public void setOnHomePressedListener(OnHomePressedListener listener) {
		this.listener = listener;
		// The receiver is created only here, so startWatch and stopWatch do nothing until a
		// listener has been set.
		this.receiver = new HomeReceiver();
	}

	public void startWatch() {
		if (receiver != null)
			ctxt.registerReceiver(receiver, filter);
	}

	public void stopWatch() {
		// Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered, so this must follow a matching startWatch.
		if (receiver != null)
			ctxt.unregisterReceiver(receiver);
	}

	private class HomeReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only the "homekey" reason reaches the listener. Any other reason, or a null
			// listener, is ignored.
			if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
					&& "homekey".equals(intent.getStringExtra("reason")) && listener != null)
				listener.onHomePressed();
		}
	}
}
