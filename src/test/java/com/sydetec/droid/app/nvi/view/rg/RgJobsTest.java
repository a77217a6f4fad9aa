/*
 * Shared UI helpers for radiography tests, together with tests of the job list, the add and edit
 * forms, the job screens and the report preview. The helpers find widgets by label or shown text,
 * act on them and call idle before the next step reads the screen. pick, popup, nav and
 * clickButton throw an AssertionError naming what was searched for when nothing matches. The other
 * classes in the package import these helpers statically, and openList is their usual start:
 * logged in, synced, and on the Radiography list.
 */
package com.sydetec.droid.app.nvi.view.rg;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Radiography jobs from the home tile: list, add, edit, job screens, report. */
@RunWith(RobolectricTestRunner.class)
public class RgJobsTest {
	@After
	public void stop() {
		stopServer();
	}

	/** The list box entry showing the text is picked (entities show their display text). */
	static void pick(NvMainActivity a, String label, String text) {
		// Each entry's text is read by building its view from the adapter and trimming it, then
		// compared exactly. all collects the texts seen so far, so a failure lists every entry
		// before the missing one.
		AdapterView<?> l = (AdapterView<?>) field(a, label);
		List<String> all = new ArrayList<String>();
		for (int i = 0; i < l.getCount(); i++) {
			all.add(((TextView) l.getAdapter().getView(i, null, l)).getText().toString().trim());
			if (text.equals(all.get(i))) {
				l.setSelection(i);
				idle();
				return;
			}
		}
		throw new AssertionError("no " + text + " in " + label + all);
	}

	static void popup(String item) {
		// Reads the latest popup window from the application's shadow. Its content must be a
		// ListView whose items equal the given string.
		ListView lv = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		for (int i = 0; i < lv.getCount(); i++)
			if (item.equals(lv.getItemAtPosition(i))) {
				// Both the position and the id are passed as i.
				lv.performItemClick(lv, i, i);
				idle();
				return;
			}
		throw new AssertionError("no popup item " + item);
	}

	/** An entry of the job's side menu. */
	static void nav(NvMainActivity a, String item) {
		ListView lv = a.getWindow().getDecorView().findViewById(R.id.navList);
		for (int i = 0; i < lv.getCount(); i++) {
			// Each row is built from the adapter and matched by exact trimmed text of any TextView
			// in it, so "Weld Log" does not select a row that shows only "Weld Log By Shots".
			View row = lv.getAdapter().getView(i, null, lv);
			if (textsOf(row).contains(item)) {
				lv.performItemClick(row, i, i);
				idle();
				return;
			}
		}
		throw new AssertionError("no side menu item " + item);
	}

	/** The first button (not a grid heading) showing the text. */
	static void clickButton(NvMainActivity a, String text) {
		// Only Button instances count, so a grid heading with the same text is passed over, and
		// the first Button in view order wins.
		for (View v : views(a))
			if (v instanceof android.widget.Button && text.equals(((TextView) v).getText().toString())) {
				v.performClick();
				idle();
				return;
			}
		throw new AssertionError("no button " + text);
	}

	/**
	 * Collects the trimmed text of the view and of all its descendants, depth first.
	 */
	static List<String> textsOf(View v) {
		List<String> rv = new ArrayList<String>();
		if (v instanceof TextView) rv.add(((TextView) v).getText().toString().trim());
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) rv.addAll(textsOf(((ViewGroup) v).getChildAt(i)));
		return rv;
	}

	static String reportHtml(NvMainActivity a) {
		StringBuilder sb = new StringBuilder();
		for (View v : views(a))
			if (v instanceof WebView) sb.append(Shadows.shadowOf((WebView) v).getLastLoadDataWithBaseURL().data);
		return sb.toString();
	}

	/** Opens the signature box that the view opens, draws a stroke and saves it. */
	static void sign(NvMainActivity a, View opener) {
		opener.performClick();
		idle();
		draw(a);
		// If the dialog has no save view, nothing is saved and the dialog stays as draw left it.
		View save = ShadowDialog.getLatestDialog().findViewById(R.id.takeSignaturesSave);
		if (save != null) {
			save.performClick();
			idle();
		}
	}

	static NvMainActivity openList() throws Exception {
		// Sync Data runs before the Radiography tile is opened, so the tests start from the same
		// synced state.
		NvMainActivity a = startLoggedIn();
		click(a, "Sync Data");
		click(a, "Radiography");
		return a;
	}

	static void addJob(NvMainActivity a, String location) {
		addJob(a, location, null);
	}

	/** A job of the client type (null: the default one). */
	static void addJob(NvMainActivity a, String location, String clientType) {
		click(a, "ADD");
		popup("Add Ticket");
		pick(a, "Project", "P-2001 Harbor Loop Replacement");
		if (clientType != null) pick(a, "Client Type", clientType);
		type(a, "Job Location", location);
		pick(a, "Radiographer", "Alex Rivera");
		pick(a, "Office", "Houston");
		click(a, "SAVE");
	}

	@Test
	public void rgJobFromTileToReport() throws Exception {
		NvMainActivity a = openList();
		addJob(a, "Harbor MP 14");
		addJob(a, "Harbor MP 15");
		// The first added job is RG-1002-0002, so the second is numbered RG-1002-0003.
		assertTrue(shows(a, "Harbor MP 14") && shows(a, "Harbor MP 15") && shows(a, "RG-1002-0003"));

		click(a, "Harbor MP 14");
		click(a, "EDIT");
		type(a, "Customer Job No", "GL-5512");
		pick(a, "Procedure", "RT Procedure 01");
		pick(a, "Acceptance Criteria", "API 1104");
		click(a, "SAVE");
		assertTrue(shows(a, "GL-5512") && shows(a, "RT Procedure 01"));

		nav(a, "Weld Log");
		click(a, "ADD");
		type(a, "Weld No", "W-17");
		type(a, "Thickness", "0.375");
		type(a, "Welder Stencil", "AB12");
		click(a, "SAVE");
		assertTrue(shows(a, "Weld Log (1)") && shows(a, "W-17"));

		nav(a, "Final Information");
		click(a, "EDIT");
		pick(a, "Exposure Method", "X-Ray");
		type(a, "SFD", "24");
		click(a, "SAVE");

		nav(a, "Report Preview");
		String html = reportHtml(a);
		for (String s : new String[] { "Harbor MP 14", "GL-5512", "RT Procedure 01", "API 1104", "W-17", "AB12", "X-Ray", "24", "Alex Rivera" })
			assertTrue(s, html.contains(s));
		// every placeholder is filled, those of a second technician, whom this job has not, with blanks
		assertFalse(html, html.matches("(?s).*\\$[A-Za-z].*") || html.contains(">null<"));
		// email: the report is rebuilt and its PDF printed first (WebView printing does not run here)
		menu(a, "MORE", "Send Email");
		assertTrue(shows(a, "Processing..") && reportHtml(a).contains("GL-5512"));
	}

	@Test
	public void emptyRequiredFieldsSaveNothing() throws Exception {
		NvMainActivity a = openList();
		click(a, "ADD");
		popup("Add Ticket");
		type(a, "Job Location", "Harbor MP 16");
		click(a, "SAVE");
		// The refusal names both missing fields, and after DISCARD the list shows the seeded job
		// but not the new location.
		assertTrue(shows(a, "Please fill the required field(s): Project, Radiographer"));
		click(a, "OK");
		click(a, "DISCARD");
		assertFalse(shows(a, "Harbor MP 16"));
		assertTrue(shows(a, "Harbor Loop MP 12"));
	}

	@Test
	public void cloneTemplateMakesANewJob() throws Exception {
		NvMainActivity a = openList();
		addJob(a, "Harbor MP 20");
		click(a, "Harbor MP 20");
		click(a, "EDIT");
		pick(a, "Procedure", "RT Procedure 01");
		pick(a, "Acceptance Criteria", "API 1104");
		((CompoundButton) field(a, "Cloneable")).performClick();
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): Template Name"));
		click(a, "OK");
		type(a, "Template Name", "Harbor template");
		click(a, "SAVE");
		nav(a, "All Jobs");
		click(a, "ADD");
		popup("Clone Template");
		// The template is chosen by typing the source job's code.
		type(a, "Template", "RG-1002-0002");
		click(a, "SAVE");
		assertTrue(shows(a, "RG-1002-0003"));
		int copies = 0;
		// The clone keeps the location, so two rows show it: the source and RG-1002-0003.
		for (String s : texts(a)) if (s.equals("Harbor MP 20")) copies++;
		assertEquals(2, copies);
	}

	@Test
	public void techSheetNeedsItsTechniqueAndReopensFilledAsTemplate() throws Exception {
		NvMainActivity a = openList();
		addJob(a, "Harbor MP 21");
		click(a, "Harbor MP 21");
		nav(a, "Technique Sheet");
		click(a, "ADD");
		popup("Add Tech Sheet");
		type(a, "Thickness", "0.375");
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): Technique"));
		click(a, "OK");
		click(a, "DISCARD");
		assertFalse(shows(a, "0.375"));
		// saved, then reopened filled (its Double fields too) and saved again
		click(a, "ADD");
		popup("Add Tech Sheet");
		pick(a, "Technique", "DWE/SWV");
		type(a, "Thickness", "0.375");
		type(a, "Pipe OD", "4.5");
		type(a, "Template Name", "Harbor TS");
		click(a, "SAVE");
		assertTrue(shows(a, "DWE/SWV") && shows(a, "Harbor TS"));
		clickButton(a, "Edit");
		assertEquals("4.5", ((TextView) field(a, "Pipe OD")).getText().toString());
		type(a, "Pipe OD", "6.625");
		click(a, "SAVE");
		clickButton(a, "Edit");
		assertEquals("6.625", ((TextView) field(a, "Pipe OD")).getText().toString());
		click(a, "DISCARD");
		// the named sheet is a template: the home tile's editor opens it filled and saves it
		nav(a, "Dashboard");
		click(a, "Tech Sheet Templates");
		clickButton(a, "Edit");
		assertEquals("6.625", ((TextView) field(a, "Pipe OD")).getText().toString());
		type(a, "RPQ No", "RPQ-7");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "Harbor TS") && shows(a, "RPQ-7"));
	}

	@Test
	public void filmInfoAndWeldLogByShots() throws Exception {
		NvMainActivity a = openList();
		addJob(a, "Harbor MP 22");
		click(a, "Harbor MP 22");
		nav(a, "Film Info");
		click(a, "ADD");
		type(a, "Qty", "4");
		pick(a, "Film Type", "D7");
		pick(a, "Film Size", "4.5 x 17");
		click(a, "SAVE");
		assertTrue(shows(a, "D7") && shows(a, "4.5 x 17"));
		nav(a, "Weld Log By Shots");
		click(a, "ADD");
		type(a, "Weld No", "W-30");
		type(a, "Thickness", "0.5");
		type(a, "Welder Stencil", "CD34");
		click(a, "SAVE");
		// Weld Log By Shots refuses to save without a shot count.
		assertTrue(shows(a, "Please enter valid Shots"));
		click(a, "OK");
		type(a, "Shots", "2");
		click(a, "SAVE");
		assertTrue(shows(a, "Weld Log By Shots (1)") && shows(a, "W-30"));
		click(a, "W-30");
		click(a, "ADD");
		type(a, "Area", "0-6");
		pick(a, "Status", "Qualified");
		type(a, "Remarks", "shot remark");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "0-6") && shows(a, "shot remark"));
		back(a);
		nav(a, "Signatures");
		click(a, "EDIT");
		type(a, "Client Representative", "Dana Cole");
		click(a, "SAVE");
		// the radiographer has not signed: nothing is saved
		assertTrue(shows(a, "Please add signatures for all chosen employees"));
		click(a, "OK");
		click(a, "DISCARD");
		assertFalse(shows(a, "Dana Cole"));
		nav(a, "Additional Documents");
		// The record screens' headings show the job's report number as a path.
		assertTrue(shows(a, "RG-1002-0002/Documents"));
		nav(a, "Attachments");
		assertTrue(shows(a, "Radiography/ RG-1002-0002/Attachments"));
	}

	@Test
	public void penetrameterAndRepairWeld() throws Exception {
		NvMainActivity a = openList();
		addJob(a, "Harbor MP 23");
		click(a, "Harbor MP 23");
		nav(a, "Penetrameter");
		click(a, "ADD");
		pick(a, "IQI Type", "Wire IQI");
		pick(a, "Wire ASTM", "Set 1A");
		pick(a, "Wire Designator", "6");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "Wire IQI") && shows(a, "Set 1A"));
		nav(a, "Repair Weld Log");
		click(a, "ADD");
		type(a, "Weld No", "R-5");
		type(a, "Thickness", "0.5");
		type(a, "Welder Stencil", "GH78");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "R-5") && shows(a, "GH78"));
	}
}
