/*
 * Tests the home screen's Job Templates and Tech Sheet Templates lists. saveAsTemplate saves jobs
 * pulled by Sync Data as templates, while tech sheets are written straight to the database through
 * DbHelper so the list gets rows both with and without a template name. press clicks a row's
 * button by its text and is package visible for other tests.
 */
package com.sydetec.droid.app.nvi.view.profile;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvTechSheet;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The home screen's template lists, of pulled jobs saved as templates. */
@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {
	@After
	public void tearDown() {
		stopServer();
	}

	/** Clicks the button of a list row: the first of the rows' buttons with that text. */
	static void press(NvMainActivity a, String text) {
		// Only Buttons count, so a heading or label with the same text is skipped; the top row's
		// button is hit first.
		for (View v : views(a))
			if (v instanceof Button && text.equals(((Button) v).getText().toString())) {
				v.performClick();
				idle();
				return;
			}
		throw new AssertionError("no button " + text);
	}

	/** Opens a pulled job from its tile and saves it as a template, back on the home screen. */
	private static void saveAsTemplate(NvMainActivity a, String tile, String job, String criteria, String name) {
		click(a, tile);
		click(a, job);
		click(a, "EDIT");
		AdapterView<?> choice = (AdapterView<?>) field(a, "Acceptance Criteria");
		// The criteria spinner holds entities, and position i is chosen when its name attribute
		// equals criteria; a null criteria skips the loop and keeps the current choice, and with
		// duplicate names the last match wins.
		for (int i = 0; criteria != null && i < choice.getCount(); i++)
			if (choice.getItemAtPosition(i) != null && criteria.equals(((MbEntity<?>) choice.getItemAtPosition(i)).getAttributeValue("name")))
				choice.setSelection(i);
		((CheckBox) field(a, "Cloneable")).setChecked(true);
		// idle runs pending UI work after Cloneable is ticked and before Template Name is typed.
		idle();
		type(a, "Template Name", name);
		click(a, "SAVE");
		assertTrue(shows(a, "EDIT") && shows(a, name));
		// Two backs leave the job and its list and return to the home screen, where the next call
		// starts.
		back(a);
		back(a);
	}

	@Test
	public void jobTemplatesListDeleteAndOpenTheirJobs() throws Exception {
		NvMainActivity a = startLoggedIn();
		click(a, "Sync Data");
		saveAsTemplate(a, "Radiography", "RG-1002-0001", null, "Tie-in RT");
		saveAsTemplate(a, "Ultrasonic", "UT-1002-0001", "ASME B31.3", "Station UT");
		click(a, "Job Templates");
		// The template saved second, Station UT, must come first, so newer templates are listed
		// above older ones.
		int ut = texts(a).indexOf("Station UT"), rg = texts(a).indexOf("Tie-in RT");
		assertTrue(ut > 0 && rg > ut);
		// press hits the first row's Delete, which belongs to Station UT.
		press(a, "Delete");
		assertTrue(shows(a, "Are you sure you want to remove ?"));
		click(a, "CANCEL");
		assertTrue(shows(a, "Station UT"));
		press(a, "Delete");
		click(a, "OK");
		assertFalse(shows(a, "Station UT"));
		// deleting the template deletes its job
		back(a);
		click(a, "Ultrasonic");
		assertFalse(shows(a, "UT-1002-0001"));
		back(a);
		// a row opens its job
		click(a, "Job Templates");
		click(a, "Tie-in RT");
		assertTrue(shows(a, "RG-1002-0001/Job Information"));
		assertTrue(shows(a, "Harbor Loop MP 12"));
	}

	@Test
	public void techSheetTemplatesListAndOpenTheEditor() throws Exception {
		NvMainActivity a = startLoggedIn();
		click(a, "Tech Sheet Templates");
		// Before any sync the list is refused with a message.
		assertTrue(shows(a, "You have never synced your device"));
		click(a, "OK");
		click(a, "Sync Data");
		// Three sheets are saved in one database callback, all tied to the one job found by
		// findSingle; the third has no template name.
		DbHelper.dbExecuteQuietly(new IDbCallback<Void, Void>() {
			public Void doInDb(DbSession s, Void v) {
				for (String[] t : new String[][] { { "Pipe 6in DWE", "RPQ-11" }, { "Pipe 12in SWE", "RPQ-12" }, { "", "RPQ-13" } }) {
					MbNvTechSheet ts = new MbNvTechSheet();
					ts.setActive(true);
					ts.setWorkEffort(new MbNvJob().findSingle(s));
					ts.setTemplate(t[0]);
					ts.setRpqNo(t[1]);
					ts.save(s);
				}
				return null;
			}
		}, null);
		click(a, "Tech Sheet Templates");
		// newest first; a sheet without a template name is no template
		List<String> shown = texts(a);
		assertTrue(shown.indexOf("Pipe 12in SWE") > 0 && shown.indexOf("Pipe 6in DWE") > shown.indexOf("Pipe 12in SWE"));
		assertFalse(shows(a, "RPQ-13"));
		// press takes the top row's Edit, that of the newest sheet, which opens the technique
		// sheet editor ready to save.
		press(a, "Edit");
		assertTrue(shows(a, "Edit Technique Sheet"));
		assertTrue(shows(a, "SAVE"));
	}
}
