package com.sydetec.droid.app.nvi.view.jsa;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.ui.widget.SignatureView;
import com.sydetec.stubs.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** JSA jobs from the home tile, on a tablet-sized landscape screen as crews use. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class JsaJobsTest {
	@After
	public void tearDown() {
		stopServer();
	}

	@Test
	public void jsaFromTileToReportAndSync() throws Exception {
		NvMainActivity a = startLoggedIn();
		click(a, "Sync Data");
		click(a, "JSA");
		// a JSA without a lead technician is refused and nothing is saved
		click(a, "Add");
		addJsa(a, "P-2001", "Pier 4", null);
		assertTrue(texts(a).toString(), shows(a, "Please add Lead Technician"));
		click(a, "OK");
		click(a, "DISCARD");
		assertFalse(shows(a, "JS-"));
		click(a, "Add");
		addJsa(a, "P-2001", "Pier 4", "Alex Rivera");
		click(a, "Add");
		addJsa(a, "P-2002", "Tie-in pit", "Sam Okafor");
		assertTrue(shows(a, "JS-1002-0001") && shows(a, "JS-1002-0002"));
		// the second one is removed from the list after the confirmation
		clickInRow(a, "JS-1002-0002", "Delete");
		click(a, "OK");
		assertFalse(shows(a, "JS-1002-0002"));

		click(a, "JS-1002-0001");
		assertTrue(shows(a, "Gulf Line Pipe Co"));
		click(a, "Edit");
		type(a, "Client Representative", "Maria Lopez");
		click(a, "SAVE");
		assertTrue(shows(a, "Maria Lopez"));

		nav(a, "Job Steps");
		click(a, "Add");
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): Job Step"));
		click(a, "OK");
		click(a, "DISCARD");
		assertFalse(shows(a, "Edit"));
		addRow(a, "Job Step", "Rig scaffold", "Hazard", "Fall", "Action", "Harness");
		addRow(a, "Job Step", "Grind weld cap", "Hazard", "Sparks", "Action", "Fire watch");
		clickInRow(a, "Rig scaffold", "Edit");
		type(a, "Hazard", "Fall from height");
		click(a, "SAVE");
		assertTrue(shows(a, "Fall from height") && shows(a, "Fire watch"));

		nav(a, "PPE");
		click(a, "Edit");
		field(a, "Hard Hat").performClick();
		type(a, "Other", "Gas monitor");
		click(a, "SAVE");
		assertTrue(shows(a, "Gas monitor"));

		nav(a, "Job Observations");
		addRow(a, "Safe Actions", "Tie off", "Unsafe Actions", "Loose rail", "Actions Taken", "Fixed rail");
		addRow(a, "Safe Actions", "Barricade", "Unsafe Actions", "Open hole", "Actions Taken", "Covered");
		clickInRow(a, "Barricade", "Edit");
		type(a, "Actions Taken", "Covered and tagged");
		click(a, "SAVE");
		assertTrue(shows(a, "Covered and tagged"));
		nav(a, "Attachments");
		assertTrue(shows(a, "Attachments"));

		nav(a, "Report Preview");
		String html = reportHtml(a);
		for (String s : new String[]{"JS-1002-0001", "Harbor Loop Replacement", "Gulf Line Pipe Co", "Alex Rivera", "Maria Lopez", "Pier 4",
				"Fall from height", "Grind weld cap", "Gas monitor", "Tie off", "Covered and tagged", "Hard Hat <img src=\"images/checked.png\""})
			assertTrue(s, html.contains(s));

		// completing needs the lead technician's signature on this JSA
		menu(a, "Mark Completed");
		assertTrue(shows(a, "Please take missing technician/assistant signatures"));
		click(a, "OK");
		nav(a, "JSA Information");
		click(a, "Edit");
		sign(a, "Technician Signature");
		click(a, "SAVE");
		nav(a, "Report Preview");
		completeAndSync(a);
		NviIO.JsaSyncIOV5 jsa = (NviIO.JsaSyncIOV5) received("nvjsapushSync").get(0);
		assertEquals("JS-1002-0001", jsa.getJsaNo());
		assertEquals("Pier 4", jsa.getJobLoc());
		assertEquals(2, jsa.getJobSteps().size());
		assertEquals("Covered and tagged", jsa.getObservations().get(1).getActionTaken());
		assertTrue(jsa.getPpe().getHardHat());
		click(a, "JSA");
		assertFalse(shows(a, "JS-1002-0001"));
	}

	private static void addJsa(NvMainActivity a, String project, String location, String technician) {
		type(a, "Project", project);
		click(a, "Select");
		click(a, "OK");
		type(a, "Job Location", location);
		if (technician != null)
			pick(a, "Lead Technician", technician);
		click(a, "SAVE");
	}

	/** Adds a row through the header's Add and the form, given as label, value pairs. */
	public static void addRow(NvMainActivity a, String... labelValues) {
		click(a, "Add");
		for (int i = 0; i < labelValues.length; i += 2)
			type(a, labelValues[i], labelValues[i + 1]);
		click(a, "SAVE");
	}

	/** Clicks the view showing the text in the grid row that shows rowText. */
	public static void clickInRow(NvMainActivity a, String rowText, String text) {
		View v = find(a, rowText);
		while (!(v instanceof android.widget.TableRow))
			v = (View) v.getParent();
		List<View> in = new ArrayList<View>();
		collect(v, in);
		for (View x : in)
			if (x instanceof TextView && text.equals(((TextView) x).getText().toString())) {
				x.performClick();
				idle();
				return;
			}
		throw new AssertionError("no " + text + " in the row of " + rowText);
	}

	/** Picks the entity that the list box of the field shows with the text. */
	public static void pick(NvMainActivity a, String label, String shown) {
		AdapterView<?> list = (AdapterView<?>) field(a, label);
		for (int i = 0; i < list.getCount(); i++) {
			Object o = list.getItemAtPosition(i);
			if (o instanceof MbEntity && String.valueOf(((MbEntity<?>) o).getDisplay()).contains(shown)) {
				list.setSelection(i);
				idle();
				return;
			}
		}
		throw new AssertionError("no entry " + shown + " in " + label);
	}

	/** Opens the screen's drawer and picks the item showing the text. */
	public static void nav(NvMainActivity a, String item) {
		for (View v : views(a))
			if (v instanceof DrawerLayout)
				((DrawerLayout) v).openDrawer(Gravity.LEFT, false);
		idle();
		for (View v : views(a))
			if (v instanceof ListView && pickIn((ListView) v, item))
				return;
		throw new AssertionError("no drawer item " + item);
	}

	/** Opens the header's More menu (a list in a window of its own) and picks the item. */
	public static void menu(NvMainActivity a, String item) {
		click(a, "More");
		WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
		for (String name : wm.getViewRootNames()) {
			List<View> in = new ArrayList<View>();
			collect(wm.getRootView(name), in);
			for (View v : in)
				if (v instanceof ListView && pickIn((ListView) v, item))
					return;
		}
		throw new AssertionError("no menu item " + item);
	}

	private static boolean pickIn(ListView list, String item) {
		for (int i = 0; i < list.getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			List<View> in = new ArrayList<View>();
			collect(row, in);
			for (View t : in)
				if (t instanceof TextView && item.equals(((TextView) t).getText().toString().trim())) {
					list.performItemClick(row, i, i);
					idle();
					return true;
				}
		}
		return false;
	}

	/** Taps the signature box after the label, draws a stroke and saves it. */
	public static void sign(NvMainActivity a, String label) {
		boolean after = false;
		for (View v : views(a)) {
			if (after && v instanceof ImageView) {
				v.performClick();
				break;
			}
			after |= v instanceof TextView && label.equals(((TextView) v).getText().toString());
		}
		idle();
		for (View v : views(a))
			if (v instanceof SignatureView) {
				long t = SystemClock.uptimeMillis();
				v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
				v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 40, 0));
				v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 60, 40, 0));
			}
		click(a, "Save");
	}

	/** The merged HTML that the report's WebView was given. */
	public static String reportHtml(NvMainActivity a) {
		for (View v : views(a))
			if (v instanceof WebView)
				return Shadows.shadowOf((WebView) v).getLastLoadDataWithBaseURL().data;
		throw new AssertionError("no report shown");
	}

	/**
	 * Marks the shown report completed and syncs from the home screen. The PDF is printed 2 s after
	 * the report shows again, by the WebView renderer that Robolectric lacks, so the sync runs
	 * before that delay passes.
	 */
	public static void completeAndSync(NvMainActivity a) {
		menu(a, "Mark Completed");
		click(a, "OK");
		assertTrue(shows(a, "Creating PDF"));
		back(a);
		back(a);
		click(a, "Sync Data");
	}

	public static List<Object> received(String endpoint) {
		List<Object> rv = new ArrayList<Object>();
		for (StubServer.Received r : server.received())
			if (r.endpoint.equals(endpoint))
				rv.addAll(r.objects);
		return rv;
	}

	private static void collect(View v, List<View> rv) {
		rv.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), rv);
	}
}
