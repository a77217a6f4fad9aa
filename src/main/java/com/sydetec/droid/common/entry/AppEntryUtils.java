/*
 * Wraps each Android entry point (intent service, service start command, FCM message, plain and
 * wakeful broadcast receiver) in one shared path. Each public method captures its arguments in an
 * Executor that calls the matching handler. handle() then initializes the app with the context and
 * runs that Executor. With a stat, the run is reported as a start, any error and a timed
 * completion; without one, handler exceptions are dropped silently.
 */
package com.sydetec.droid.common.entry;

import android.content.Context;
import android.content.Intent;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.Executor;
import com.sydetec.appdroid.utils.StatCTT;

import java.util.Map;

public class AppEntryUtils {

	public static void handleIntentService(final Context ctxt, final IAppInitializer initializer, final IAppAnalyticsStat stat, final Intent intent, final IAppEntryIntentService handler) {
		// The anonymous Executor ignores its input and captures the final parameters, so the
		// handler sees the original intent.
		handle(ctxt, initializer, stat, new Executor<Void,Void>(){
			public Void execute(Void in) throws Exception {
				handler.handleIntent(intent);
				return null;
			}
		});
	}

	public static void handleService(
		final Context ctxt,
		final IAppInitializer initializer,
		final IAppAnalyticsStat stat,
		final Intent intent,
		final int flags,
		final int startId,
		final IAppEntryService handler
	) {
		handle(ctxt, initializer, stat, new Executor<Void,Void>(){
			public Void execute(Void in) throws Exception {
				// Forwards flags and startId unchanged to the service handler.
				handler.handleStartCommand(intent, flags, startId);
				return null;
			}
		});
	}

	public static void handleMessageReceived(
		final Context ctxt,
		final IAppInitializer initializer,
		final IAppAnalyticsStat stat,
		final String from,
		final Map<String, String> data,
		final IAppEntryFcmListenerService handler
	) {
		handle(ctxt, initializer, stat, new Executor<Void,Void>(){
			public Void execute(Void in) throws Exception {
				handler.handleMessageReceived(from, data);
				return null;
			}
		});
	}

	public static void handleBroadcastReceiver(final Context ctxt, final IAppInitializer initializer, final IAppAnalyticsStat stat, final Intent intent, final IAppEntryBroadcastReceiver handler) {
		handle(ctxt, initializer, stat, new Executor<Void,Void>(){
			public Void execute(Void in) throws Exception {
				// The context passed to the receiver handler is the same one used for
				// initialization.
				handler.handleReceive(ctxt, intent);
				return null;
			}
		});
	}

	public static void handleBroadcastReceiver(final Context ctxt, final IAppInitializer initializer, final IAppAnalyticsStat stat, final Intent intent, final IAppEntryWakefulBroadcastReceiver handler) {
		handle(ctxt, initializer, stat, new Executor<Void,Void>(){
			public Void execute(Void in) throws Exception {
				handler.handleReceive(ctxt, intent);
				return null;
			}
		});
	}

	private static void handle(
		Context ctxt,
		final IAppInitializer initializer,
		final IAppAnalyticsStat stat,
		final Executor<Void,Void> executor
	) {
		// Runs before the handler and outside any try, so an exception here reaches the caller and
		// the handler never runs.
		initializer.initialize(ctxt);
		// With no stat, handler failures are caught and discarded without reporting.
		if(stat==null) {
			try {
				executor.execute(null);
			}
			catch(Throwable t) {
			}
		}
		else {
			// The start event goes out before the timer is created.
			stat.sendStart();
			StatCTT sctt = new StatCTT();
			try {
				executor.execute(null);
			}
			catch(Throwable t) {
				stat.error(t);
			}
			finally {
				// In finally, so a completion with the elapsed time is sent even after an error.
				stat.send(sctt.done());
			}
		}
	}


}
