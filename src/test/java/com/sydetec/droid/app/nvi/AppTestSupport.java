/*
 * Static helpers that drive the app under Robolectric. startApp resets process-wide statics,
 * starts a new StubServer and builds NvMainActivity; startLoggedIn and openTile build on it. Views
 * are found by walking the visible tree of the latest dialog and then the activity window,
 * matching shown text or hint. Every action ends in idle, which pumps the main looper and waits
 * for the AsyncTask pool, so assertions see the settled screen. The server field is shared by all
 * helpers and tests, so stopServer must run after each test.
 */
package com.sydetec.droid.app.nvi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.sydetec.appdroid.om.AbstractEntity;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvConfig;
import com.sydetec.droid.app.nvi.ui.widget.SignatureView;
import com.sydetec.droid.common.system.CommonRegistry;
import com.sydetec.droid.utils.MobileInfo;
import com.sydetec.stubs.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Drives the app as a crew member would under Robolectric: a fresh stub server and app state for
 * each start, the login screen, views found by the text they show, clicks, typing, back.
 */
public final class AppTestSupport
{
	public static final String EMAIL = "alex.rivera@example.com", PASSWORD = "crew123";
	/**
	 * Set by startApp and cleared by stopServer; received and pushed read it, so they need a
	 * started app.
	 */
	public static StubServer server;

	static {
		// A free port of this machine for the stub server, unless one is given; the app finds it
		// through nvi.server, and its trace log upload through nvi.tracelog.
		if (System.getProperty("nvi.stub.port") == null)
			try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
				System.setProperty("nvi.stub.port", String.valueOf(socket.getLocalPort()));
				System.setProperty("nvi.server", "http://localhost:" + socket.getLocalPort() + "/");
			} catch (java.io.IOException e) {
				throw new IllegalStateException(e);
			}
		if (System.getProperty("nvi.tracelog") == null)
			System.setProperty("nvi.tracelog", "http://localhost:" + System.getProperty("nvi.stub.port") + "/mobtracelog");
	}

	private AppTestSupport() {}

	/** A fresh stub server and app state, and NvMainActivity started on its first screen. */
	public static NvMainActivity startApp() throws Exception {
		// A server left over from an earlier test is stopped first, so the new one can take the
		// port.
		stopServer();
		// Robolectric gives each test a new application and data folder; the app's statics live
		// for the process, so they are reset as a new process would have them.
		reset(NvConfig.class, "instance", null);
		reset(CommonRegistry.class, "s_initDbDone", false);
		reset(MobileInfo.class, "s_inst", null);
		// The provider's cache is emptied so URIs are built against this test's data folder, not
		// an earlier test's.
		reset(FileProvider.class, "sCache", new HashMap<Object, Object>());
		server = StubServer.start();
		// setup takes the activity through create, start and resume; idle then lets the first
		// screen's background work finish.
		NvMainActivity activity = Robolectric.buildActivity(NvMainActivity.class).setup().get();
		idle();
		return activity;
	}

	/** startApp, then a login of the seeded crew member through the login screen: home is shown. */
	public static NvMainActivity startLoggedIn() throws Exception {
		NvMainActivity activity = startApp();
		login(activity, EMAIL, PASSWORD);
		return activity;
	}

	/** startLoggedIn, then the master data pulled and the home tile showing the text opened. */
	public static NvMainActivity openTile(String tile) throws Exception {
		NvMainActivity activity = startLoggedIn();
		click(activity, "Sync Data");
		click(activity, tile);
		return activity;
	}

	public static void login(NvMainActivity activity, String email, String password) {
		type(activity, "Email", email);
		type(activity, "Password", password);
		click(activity, "LOGIN");
	}

	public static void stopServer() {
		if (server != null)
			server.stop();
		server = null;
	}

	/** Runs the main looper until it and the background work it waits for are quiet. */
	public static void idle() {
		// A round counts as quiet when the looper had nothing queued and no AsyncTask was running
		// or waiting. Four quiet rounds in a row end the loop, and 500 rounds of 15 ms sleep
		// (about 7.5 s) cap it.
		int quiet = 0;
		for (int i = 0; i < 500 && quiet < 4; i++) {
			ThreadPoolExecutor bg = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
			boolean idle = shadowOf(Looper.getMainLooper()).isIdle() && bg.getActiveCount() == 0 && bg.getQueue().isEmpty();
			// Queued messages are run every round, so results posted back from the pool are
			// handled before the next check.
			shadowOf(Looper.getMainLooper()).idle();
			// Any busy round resets the count, so work that starts further work keeps the loop
			// going.
			quiet = idle ? quiet + 1 : 0;
			try {
				Thread.sleep(15);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Every text shown: the activity's window, then the dialog in front, then the last toast. */
	public static List<String> texts(NvMainActivity activity) {
		List<String> rv = new ArrayList<String>();
		for (View v : views(activity))
			if (v instanceof TextView) {
				TextView tv = (TextView) v;
				String s = tv.getText().toString().trim();
				// An empty field shows its hint, so its hint counts as shown text.
				if (s.isEmpty() && tv.getHint() != null)
					s = tv.getHint().toString().trim();
				if (!s.isEmpty())
					rv.add(s);
			}
		// The latest toast stays reported after it would have left the screen, so it may come from
		// an earlier step.
		if (ShadowToast.getTextOfLatestToast() != null)
			rv.add(ShadowToast.getTextOfLatestToast());
		return rv;
	}

	public static boolean shows(NvMainActivity activity, String text) {
		// Substring match: shows(a, "Sync") is true for "Sync Completed".
		for (String s : texts(activity))
			if (s.contains(text))
				return true;
		return false;
	}

	/** The first shown view whose text (or hint) is the given text (same case first), null if none. */
	public static TextView find(NvMainActivity activity, String text) {
		// An exact match anywhere wins over an earlier case-insensitive one; hints are only tried
		// in the second pass.
		for (View v : views(activity))
			if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim()))
				return (TextView) v;
		for (View v : views(activity))
			if (v instanceof TextView && (text.equalsIgnoreCase(((TextView) v).getText().toString().trim())
					|| ((TextView) v).getHint() != null && text.equalsIgnoreCase(((TextView) v).getHint().toString().trim())))
				return (TextView) v;
		return null;
	}

	/** Clicks the view showing the text, or the nearest parent of it that takes clicks. */
	public static void click(NvMainActivity activity, String text) {
		View v = find(activity, text);
		if (v == null)
			throw new AssertionError("no view shows \"" + text + "\" among " + texts(activity));
		// Walks up from a label to the row or button that holds the listener. A CompoundButton is
		// clicked itself, since performClick toggles it without a listener.
		while (!v.hasOnClickListeners() && v.getParent() instanceof View && !(v instanceof CompoundButton))
			v = (View) v.getParent();
		v.performClick();
		idle();
	}

	/**
	 * The input of a form field: the view with that hint, or the first input after the label
	 * showing that text.
	 */
	public static View field(NvMainActivity activity, String labelOrHint) {
		List<View> all = views(activity);
		// A hint match anywhere on screen wins over a label match.
		for (View v : all)
			if (v instanceof EditText && ((EditText) v).getHint() != null
					&& labelOrHint.equalsIgnoreCase(((EditText) v).getHint().toString().trim()))
				return v;
		boolean afterLabel = false;
		for (View v : all) {
			// After a matching label, the next input in layout order is returned, even if other
			// labels come between.
			if (afterLabel && (v instanceof EditText || v instanceof AdapterView || v instanceof CompoundButton))
				return v;
			// EditText is a TextView, so it is excluded here; otherwise a typed value could act as
			// a label.
			if (v instanceof TextView && !(v instanceof EditText) && labelOrHint.equalsIgnoreCase(((TextView) v).getText().toString().trim()))
				afterLabel = true;
		}
		throw new AssertionError("no field \"" + labelOrHint + "\" among " + texts(activity));
	}

	public static void type(NvMainActivity activity, String labelOrHint, String value) {
		((EditText) field(activity, labelOrHint)).setText(value);
	}

	/**
	 * Picks the first entry of a field's list box whose shown text (an entity's display) contains the
	 * given text; null picks the first entry after the blank one.
	 */
	public static void select(NvMainActivity activity, String label, String entry) {
		AdapterView<?> list = (AdapterView<?>) field(activity, label);
		for (int i = 0; i < list.getCount(); i++) {
			Object o = list.getItemAtPosition(i);
			String s = o instanceof AbstractEntity ? ((AbstractEntity<?>) o).getDisplay() : String.valueOf(o);
			// Matches against the item's display text plus the text of its row view, so an entry
			// can be found by any text its row shows. With null, position 0, the blank entry, is
			// skipped.
			if (entry == null ? i > 0 : (s + " " + text(list.getAdapter().getView(i, null, list))).contains(entry)) {
				list.setSelection(i);
				idle();
				return;
			}
		}
		throw new AssertionError("no entry \"" + entry + "\" in " + label);
	}

	/**
	 * Joins the text of every TextView under v, each followed by a space, descending through
	 * nested groups.
	 */
	private static String text(View v) {
		if (v instanceof TextView)
			return ((TextView) v).getText().toString();
		StringBuilder sb = new StringBuilder();
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				sb.append(text(((ViewGroup) v).getChildAt(i))).append(' ');
		return sb.toString();
	}

	/** The entries of the screen's drawer. */
	public static List<String> navItems(NvMainActivity activity) {
		// Null when the screen has no drawer, which gives an empty list.
		ListView list = (ListView) activity.getWindow().getDecorView().findViewById(R.id.navList);
		List<String> rv = new ArrayList<String>();
		for (int i = 0; list != null && i < list.getCount(); i++)
			rv.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.iconListHeading)).getText().toString());
		return rv;
	}

	/** Taps the entry of the screen's drawer that shows the text. */
	public static void navTo(NvMainActivity activity, String item) {
		ListView list = (ListView) activity.getWindow().getDecorView().findViewById(R.id.navList);
		int i = navItems(activity).indexOf(item);
		if (i < 0)
			throw new AssertionError("no drawer entry \"" + item + "\" among " + navItems(activity));
		// The adapter builds a fresh row view for the click, and the position also serves as the
		// id.
		list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
		idle();
	}

	/** Clicks the header action, then the entry of the popup that it opens. */
	public static void menu(NvMainActivity activity, String action, String entry) {
		click(activity, action);
		popupItem(entry);
	}

	/** Clicks the entry of the popup shown last. */
	public static void popupItem(String entry) {
		// Entries are matched on their exact string values, unlike find, which trims and ignores
		// case.
		ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++)
			items.add(String.valueOf(list.getItemAtPosition(i)));
		int i = items.indexOf(entry);
		if (i < 0)
			throw new AssertionError("no popup entry \"" + entry + "\" among " + items);
		list.performItemClick(list, i, i);
		idle();
	}

	/** The merged HTML that the shown report's WebView was given. */
	public static String html(NvMainActivity activity) {
		for (View v : views(activity))
			if (v instanceof WebView)
				return shadowOf((WebView) v).getLastLoadDataWithBaseURL().data;
		throw new AssertionError("no report shown");
	}

	/** Today in the date field showing "Select", through its picker. */
	public static void today(NvMainActivity activity) {
		click(activity, "Select");
		((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	/**
	 * Marks the shown report completed (its PDF, printed 2 s later by the WebView renderer that
	 * Robolectric lacks, is under way) and syncs from the home screen before that delay passes.
	 */
	public static void completeAndSync(NvMainActivity activity) {
		menu(activity, "More", "Mark Completed");
		click(activity, "OK");
		// This confirms the PDF creation has started, so the sync below runs while it is still in
		// progress.
		if (!shows(activity, "Creating PDF"))
			throw new AssertionError("no PDF under way");
		// Two backs return from the report to the home screen, where Sync Data is shown.
		back(activity);
		back(activity);
		click(activity, "Sync Data");
	}

	/** Draws a stroke on each signature box shown. */
	public static void draw(NvMainActivity activity) {
		for (View v : views(activity))
			if (v instanceof SignatureView) {
				// One down-move-up stroke from (10,10) to (60,40), with all three events stamped
				// with the same time.
				long t = SystemClock.uptimeMillis();
				v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
				v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 40, 0));
				v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 60, 40, 0));
			}
	}

	/**
	 * The picker started last hands back a new file of this machine (a picture as a file URI, a
	 * document as a provider's content URI) while the app is paused, as Android does.
	 */
	public static File answerPick(NvMainActivity a, String name) throws Exception {
		File f = new File(a.getCacheDir(), name);
		// Names ending in .png get a real 8x8 PNG; any other name gets a file holding its own name
		// as bytes.
		boolean picture = name.endsWith(".png");
		if (picture)
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(f));
		else
			Files.write(f.toPath(), name.getBytes());
		// The content URI's authority is the package name plus ".fileprovider", and FileProvider
		// needs a provider declared under that authority.
		Uri uri = picture ? Uri.fromFile(f) : FileProvider.getUriForFile(a, a.getPackageName() + ".fileprovider", f);
		Instrumentation i = InstrumentationRegistry.getInstrumentation();
		// Pause, result, resume is the order in which Android delivers an activity result; the app
		// reads the chosen URI from the result intent's data.
		i.callActivityOnPause(a);
		// This needs an activity started for a result; getNextStartedActivityForResult returns the
		// next one not yet taken.
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
		i.callActivityOnResume(a);
		idle();
		return f;
	}

	/** The objects the stub server decoded from pushes to the endpoint. */
	public static List<Object> received(String endpoint) {
		List<Object> rv = new ArrayList<Object>();
		// Objects from every received push to that endpoint, in the order server.received() lists
		// them.
		for (StubServer.Received r : server.received())
			if (r.endpoint.equals(endpoint))
				rv.addAll(r.objects);
		return rv;
	}

	/** The objects of the given type that the stub server decoded from pushes. */
	@SuppressWarnings("unchecked")
	public static <T> List<T> pushed(Class<T> type) {
		List<T> rv = new ArrayList<T>();
		// Matches by type across all endpoints, subclasses included.
		for (StubServer.Received r : server.received())
			for (Object o : r.objects)
				if (type.isInstance(o))
					rv.add((T) o);
		return rv;
	}

	public static void back(NvMainActivity activity) {
		activity.onBackPressed();
		idle();
	}

	/** The shown views in layout order: the dialog in front when one shows, else the activity's. */
	public static List<View> views(NvMainActivity activity) {
		List<View> rv = new ArrayList<View>();
		// Only the latest dialog is checked. Its views come first, and the activity's are still
		// added after them, so find prefers a match in the dialog but can reach the screen behind
		// it.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing())
			collect(dialog.getWindow().getDecorView(), rv);
		collect(activity.getWindow().getDecorView(), rv);
		return rv;
	}

	private static void collect(View v, List<View> rv) {
		// Views that are invisible or gone are skipped together with all their children.
		if (v.getVisibility() != View.VISIBLE)
			return;
		rv.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), rv);
	}

	private static void reset(Class<?> cls, String name, Object value) throws Exception {
		// Sets a static field whatever its access; the value must fit the field's type, such as
		// false for a boolean or null for an object.
		Field f = cls.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}
}
