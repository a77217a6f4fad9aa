/*
 * Runs a JSA job end to end on a landscape tablet screen. A save without a lead technician is
 * refused; two jobs are then added and one is deleted. The kept job's sections are edited, the
 * preview is checked, and completion is refused until signatures are taken. Finally the pushed JSA
 * object is read back from the stub server. The static helpers take the activity as an argument,
 * and addRow, clickInRow and sign are public so other tests can reuse them.
 */
package com.sydetec.droid.app.nvi.view.jsa;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
		NvMainActivity a = openTile("JSA");
		// a JSA without a lead technician is refused and nothing is saved
		click(a, "Add");
		// A null technician skips the Lead Technician choice, which triggers the refusal.
		addJsa(a, "P-2001", "Pier 4", null);
		assertTrue(texts(a).toString(), shows(a, "Please add Lead Technician"));
		click(a, "OK");
		click(a, "DISCARD");
		assertFalse(shows(a, "JS-"));
		click(a, "Add");
		addJsa(a, "P-2001", "Pier 4", "Alex Rivera");
		click(a, "Add");
		addJsa(a, "P-2002", "Tie-in pit", "Sam Okafor");
		// Codes are numbered in the order the jobs were saved: 0001, then 0002.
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

		navTo(a, "Job Steps");
		click(a, "Add");
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): Job Step"));
		click(a, "OK");
		click(a, "DISCARD");
		// After DISCARD no job step exists, so no row shows an Edit button.
		assertFalse(shows(a, "Edit"));
		addRow(a, "Job Step", "Rig scaffold", "Hazard", "Fall", "Action", "Harness");
		addRow(a, "Job Step", "Grind weld cap", "Hazard", "Sparks", "Action", "Fire watch");
		clickInRow(a, "Rig scaffold", "Edit");
		type(a, "Hazard", "Fall from height");
		click(a, "SAVE");
		assertTrue(shows(a, "Fall from height") && shows(a, "Fire watch"));

		navTo(a, "PPE");
		click(a, "Edit");
		field(a, "Hard Hat").performClick();
		type(a, "Other", "Gas monitor");
		click(a, "SAVE");
		assertTrue(shows(a, "Gas monitor"));

		navTo(a, "Job Observations");
		addRow(a, "Safe Actions", "Tie off", "Unsafe Actions", "Loose rail", "Actions Taken", "Fixed rail");
		addRow(a, "Safe Actions", "Barricade", "Unsafe Actions", "Open hole", "Actions Taken", "Covered");
		clickInRow(a, "Barricade", "Edit");
		type(a, "Actions Taken", "Covered and tagged");
		click(a, "SAVE");
		assertTrue(shows(a, "Covered and tagged"));
		navTo(a, "Attachments");
		assertTrue(shows(a, "Attachments"));

		navTo(a, "Report Preview");
		String html = html(a);
		// A checked PPE item is printed with the checked image next to its name.
		for (String s : new String[]{"JS-1002-0001", "Harbor Loop Replacement", "Gulf Line Pipe Co", "Alex Rivera", "Maria Lopez", "Pier 4",
				"Fall from height", "Grind weld cap", "Gas monitor", "Tie off", "Covered and tagged", "Hard Hat <img src=\"images/checked.png\""})
			assertTrue(s, html.contains(s));

		// completing needs the lead technician's signature on this JSA
		menu(a, "More", "Mark Completed");
		assertTrue(shows(a, "Please take missing technician/assistant signatures"));
		click(a, "OK");
		navTo(a, "JSA Information");
		click(a, "Edit");
		sign(a, "Technician Signature");
		// a primary assistant and no secondary one
		select(a, "Primary Assistant", "Sam Okafor");
		sign(a, "Primary Assistant Signature");
		click(a, "SAVE");
		navTo(a, "Report Preview");
		completeAndSync(a);
		// Takes the first object received under nvjsapushSync; the cast fails if the server
		// decoded another type.
		NviIO.JsaSyncIOV5 jsa = (NviIO.JsaSyncIOV5) received("nvjsapushSync").get(0);
		assertEquals("JS-1002-0001", jsa.getJsaNo());
		assertEquals("Pier 4", jsa.getJobLoc());
		assertEquals(2, jsa.getJobSteps().size());
		// Index 1 is the second observation, the one edited to "Covered and tagged".
		assertEquals("Covered and tagged", jsa.getObservations().get(1).getActionTaken());
		assertTrue(jsa.getPpe().getHardHat());
		// the unset secondary assistant is left out, not sent as a blank person
		assertEquals(1, jsa.getAssistant().size());
		assertEquals("Sam Okafor", jsa.getAssistant().get(0).getName());
		// Once completed and synced, the JSA no longer appears in the tile's list.
		click(a, "JSA");
		assertFalse(shows(a, "JS-1002-0001"));
	}

	private static void addJsa(NvMainActivity a, String project, String location, String technician) {
		type(a, "Project", project);
		today(a);
		type(a, "Job Location", location);
		if (technician != null)
			select(a, "Lead Technician", technician);
		click(a, "SAVE");
	}

	/** Adds a row through the header's Add and the form, given as label, value pairs. */
	public static void addRow(NvMainActivity a, String... labelValues) {
		click(a, "Add");
		// labelValues must hold an even number of strings; a trailing label without a value throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < labelValues.length; i += 2)
			type(a, labelValues[i], labelValues[i + 1]);
		click(a, "SAVE");
	}

	/** Clicks the view showing the text in the grid row that shows rowText. */
	public static void clickInRow(NvMainActivity a, String rowText, String text) {
		// Walks up from the view showing rowText until it reaches a TableRow, so rowText must sit
		// inside a grid row.
		View v = find(a, rowText);
		while (!(v instanceof android.widget.TableRow))
			v = (View) v.getParent();
		List<View> in = new ArrayList<View>();
		collect(v, in);
		// Buttons are TextViews, so the first view in depth-first order whose text equals text is
		// clicked.
		for (View x : in)
			if (x instanceof TextView && text.equals(((TextView) x).getText().toString())) {
				x.performClick();
				idle();
				return;
			}
		throw new AssertionError("no " + text + " in the row of " + rowText);
	}

	/** Taps the signature box after the label, draws a stroke and saves it. */
	public static void sign(NvMainActivity a, String label) {
		// after turns true once the label's TextView is seen, and the next ImageView in views
		// order is clicked. If none follows, nothing is clicked, but the drawing and Save still
		// run.
		boolean after = false;
		for (View v : views(a)) {
			if (after && v instanceof ImageView) {
				v.performClick();
				break;
			}
			after |= v instanceof TextView && label.equals(((TextView) v).getText().toString());
		}
		idle();
		draw(a);
		click(a, "Save");
	}

	/**
	 * Pre-order walk: a parent is added before its children, in child order.
	 */
	private static void collect(View v, List<View> rv) {
		rv.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), rv);
	}
}
