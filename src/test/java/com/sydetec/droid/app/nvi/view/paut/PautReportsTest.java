/*
 * Drives the PAUT report screens through the statically imported AppTestSupport helpers, which
 * find views by their shown text and then click, type into or select on them inside a Robolectric
 * activity. Each test opens the PAUT tile, adds reports with addReport, and then works through one
 * report's screens: required fields, technique parameters, weld logs, info forms, consumables,
 * preview HTML, completion and sync, the structural job type, and cloning from a template.
 * tearDown stops the server held by AppTestSupport after every test.
 */
package com.sydetec.droid.app.nvi.view.paut;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.stubs.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The PAUT report jobs, run from the home tile as a crew member does. */
@RunWith(RobolectricTestRunner.class)
public class PautReportsTest {

	@After
	public void tearDown() {
		stopServer();
	}

	@Test
	public void addReportsShowsThemInListAndEmptyRequiredFieldSavesNothing() throws Exception {
		NvMainActivity a = openTile("PAUT");
		menu(a, "Add", "Add Ticket");
		// Saving the blank add form must show one required-field dialog naming both Project and
		// Job Location; OK dismisses it and leaves the add form open, as the next assertion
		// checks.
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): Project, Job Location"));
		click(a, "OK");
		assertTrue(shows(a, "Add PAUT Report"));
		// DISCARD leaves without saving, so no report number with the PA- prefix may appear in the
		// list.
		click(a, "DISCARD");
		assertFalse(shows(a, "PA-"));
		addReport(a, "Pier 7 riser", null);
		addReport(a, "Dock 3 spool", null);
		assertTrue(shows(a, "Pier 7 riser") && shows(a, "Dock 3 spool"));
		// Both reports were added under the project that addReport always picks, so that project's
		// code shows in the list rows.
		assertTrue(shows(a, "P-2001"));
	}

	@Test
	public void reportInformationNeedsProcedureAndCriteriaUnlessStandby() throws Exception {
		NvMainActivity a = openTile("PAUT");
		addReport(a, "Pier 7 riser", null);
		click(a, "Pier 7 riser");
		click(a, "Edit");
		type(a, "Work Order No", "WO-55");
		click(a, "SAVE");
		// The add form did not ask for procedure or criteria, but saving an edit of a non-standby
		// report does.
		assertTrue(shows(a, "Please fill the required field(s): NVI Procedure, Acceptance Criteria"));
		click(a, "OK");
		select(a, "NVI Procedure", "RT Procedure 01");
		select(a, "Acceptance Criteria", "API 1104");
		click(a, "SAVE");
		// The SAVE button is gone once the edit succeeds, which shows the screen went back to its
		// read-only view.
		assertFalse(shows(a, "SAVE"));
		assertTrue(shows(a, "WO-55") && shows(a, "RT Procedure 01"));
		// a standby report needs neither
		back(a);
		menu(a, "Add", "Add Ticket");
		select(a, "Project", "P-2002 North Station Tie-in");
		type(a, "Job Location", "Yard standby");
		// Standby is set when the report is added, so the later edit saves a description with no
		// procedure or criteria, and no required-field text appears.
		check(a, "Standby");
		click(a, "SAVE");
		click(a, "Yard standby");
		click(a, "Edit");
		type(a, "Job Description", "Waited on crane");
		click(a, "SAVE");
		assertTrue(shows(a, "Waited on crane") && !shows(a, "required field"));
	}

	@Test
	public void techniqueParametersAndWeldLogsAreAddedToTheReport() throws Exception {
		NvMainActivity a = openTile("PAUT");
		addReport(a, "Pier 7 riser", null);
		click(a, "Pier 7 riser");
		navTo(a, "Technique Parameters");
		// Each pass first saves an empty form to prove File Name is required, then fills it in;
		// two passes leave two rows.
		for (String file : new String[] { "scan-a.opd", "scan-b.opd" }) {
			click(a, "Add");
			click(a, "SAVE");
			assertTrue(shows(a, "Please fill the required field(s): File Name"));
			click(a, "OK");
			type(a, "File Name", file);
			type(a, "Beam Angles", "40-70");
			click(a, "SAVE");
		}
		assertTrue(shows(a, "scan-a.opd") && shows(a, "scan-b.opd"));
		navTo(a, "Weld Logs");
		click(a, "Add");
		type(a, "Weld No", "W-101");
		type(a, "Inches Inspected", "12");
		select(a, "Status", "Qualified");
		click(a, "SAVE");
		// a second add copies the last log under the next weld number
		click(a, "Add");
		assertTrue(shows(a, "W-101") && shows(a, "W-102"));
	}

	@Test
	public void infoFormsKeepTheirInputAndConsumablesAndEquipmentsAreAdded() throws Exception {
		NvMainActivity a = openTile("PAUT");
		addReport(a, "Pier 7 riser", null);
		click(a, "Pier 7 riser");
		// edit chooses between select and type from the field's widget, so each info form is
		// opened, changed and saved in one call.
		edit(a, "Equipment Information", "Equipment Serial No", "OMX-77");
		assertTrue(shows(a, "OMX-77"));
		edit(a, "Component Information", "Notes", "Cap ground flush");
		assertTrue(shows(a, "Cap ground flush"));
		edit(a, "Final Information", "Comments", "No rejectable flaws");
		assertTrue(shows(a, "No rejectable flaws"));
		navTo(a, "Consumables");
		addItem(a, "Couplant Gel", "2");
		addItem(a, "Wipes", "5");
		assertTrue(shows(a, "Couplant Gel") && shows(a, "Wipes"));
		navTo(a, "Equipments");
		// Consumables and Equipments keep separate lists: the gel added under Consumables must not
		// show under Equipments.
		assertFalse(shows(a, "Couplant Gel"));
		addItem(a, "Encoder", "1");
		assertTrue(shows(a, "Encoder"));
	}

	@Test
	public void previewHoldsTheInputAndCompletedReportIsSynced() throws Exception {
		NvMainActivity a = openTile("PAUT");
		// General is picked as the job type here; the structural test below checks the other
		// preview title.
		addReport(a, "Pier 7 riser", "General");
		click(a, "Pier 7 riser");
		click(a, "Edit");
		select(a, "NVI Procedure", "RT Procedure 01");
		select(a, "Acceptance Criteria", "API 1104");
		// With No Signature Needed ticked, adding the technician is enough for Mark Completed to
		// go through further down.
		check(a, "No Signature Needed");
		click(a, "SAVE");
		navTo(a, "Weld Logs");
		click(a, "Add");
		type(a, "Weld No", "W-101");
		type(a, "Inches Inspected", "12");
		click(a, "SAVE");
		navTo(a, "Consumables");
		addItem(a, "Couplant Gel", "2");
		navTo(a, "Report Preview");
		// The assert message carries the whole page, so a failure shows what was rendered.
		String html = html(a);
		assertTrue(html, html.contains("NVI PAUT Report") && html.contains("Pier 7 riser") && html.contains("<td>W-101</td>")
				&& html.contains("Couplant Gel") && html.contains("Please add Technician"));
		// Mark Completed is refused with the same technician warning that the preview shows.
		menu(a, "MORE", "Mark Completed");
		assertTrue(shows(a, "Please add Technician"));
		click(a, "OK");
		edit(a, "Final Information", "Technician", "Alex Rivera");
		navTo(a, "Report Preview");
		html = html(a);
		assertTrue(html.contains("Alex Rivera") && !html.contains("Please add"));
		menu(a, "MORE", "Mark Completed");
		click(a, "OK");
		navTo(a, "Dashboard");
		click(a, "Sync Data");
		// Every object the server received is scanned and the last PautSyncIOV13 is kept; null
		// after the loop means the sync pushed no PAUT report.
		NviIO.PautSyncIOV13 pushed = null;
		for (StubServer.Received r : server.received())
			for (Object o : r.objects)
				if (o instanceof NviIO.PautSyncIOV13)
					pushed = (NviIO.PautSyncIOV13) o;
		assertNotNull(pushed);
		assertEquals("Pier 7 riser", pushed.getReportInfo().getJobLoc());
		assertEquals("W-101", pushed.getReport().getComponentInfo().getWeldLogs().get(0).getWeldNo());
		assertEquals("Alex Rivera", pushed.getReport().getFinalInfo().getTechnician().getName());
		// A completed and synced report no longer appears in the PAUT list.
		click(a, "PAUT");
		assertFalse(shows(a, "Pier 7 riser"));
	}

	@Test
	public void structuralReportUsesItsOwnListAndTemplate() throws Exception {
		NvMainActivity a = openTile("PAUT");
		addReport(a, "Bridge deck", "Structural");
		click(a, "Bridge deck");
		// navItems lists the drawer entries; the structural type has no Consumables screen.
		assertFalse(navItems(a).contains("Consumables"));
		navTo(a, "Weld Logs");
		click(a, "Add");
		type(a, "Weld No", "S-1");
		click(a, "SAVE");
		assertTrue(shows(a, "S-1"));
		navTo(a, "Additional Documents");
		assertTrue(shows(a, "Documents"));
		navTo(a, "Attachments");
		assertTrue(shows(a, "Attachments"));
		navTo(a, "Report Preview");
		String html = html(a);
		// The structural preview has its own title and no consumables section.
		assertTrue(html.contains("NVI PAUT Structural Report") && html.contains("<td>S-1</td>") && !html.contains("Consumables"));
	}

	@Test
	public void cameronReportIsClonedFromTemplateAndRowAndDeleted() throws Exception {
		NvMainActivity a = openTile("PAUT");
		addReport(a, "Pier 7 riser", null);
		click(a, "Pier 7 riser");
		click(a, "Edit");
		type(a, "Part No", "PN-9");
		select(a, "NVI Procedure", "RT Procedure 01");
		select(a, "Acceptance Criteria", "API 1104");
		// Ticking Cloneable makes Template Name required, which the first SAVE reports.
		check(a, "Cloneable");
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): Template Name"));
		click(a, "OK");
		type(a, "Template Name", "Riser tpl");
		click(a, "SAVE");
		navTo(a, "Report Preview");
		assertTrue(html(a).contains("PN-9"));
		back(a);
		menu(a, "Add", "Clone Template");
		// The first report's number is typed as the template; the clone gets the next number,
		// PA-1002-0002, and the same job location, so the location shows twice.
		type(a, "Template", "PA-1002-0001");
		click(a, "SAVE");
		assertEquals(2, count(a, "Pier 7 riser"));
		click(a, "PA-1002-0002");
		assertTrue(shows(a, "PN-9") && shows(a, "RT Procedure 01"));
		back(a);
		// clickLast hits a row's Clone rather than the grid heading with the same text; each
		// action waits for OK before the count goes from 2 to 3 and back to 2.
		clickLast(a, "Clone");
		click(a, "OK");
		assertEquals(3, count(a, "Pier 7 riser"));
		clickLast(a, "Delete");
		click(a, "OK");
		assertEquals(2, count(a, "Pier 7 riser"));
	}

	// ---- helpers

	private static void addReport(NvMainActivity a, String jobLoc, String jobType) {
		// Adds a report under a fixed project; a null jobType leaves the form's default job type
		// in place.
		menu(a, "Add", "Add Ticket");
		select(a, "Project", "P-2001 Harbor Loop Replacement");
		if (jobType != null)
			select(a, "Job Type", jobType);
		type(a, "Job Location", jobLoc);
		click(a, "SAVE");
	}

	private static void edit(NvMainActivity a, String screen, String field, String value) {
		navTo(a, screen);
		click(a, "Edit");
		// Choice fields are AdapterViews and need select, while text fields take type.
		if (field(a, field) instanceof AdapterView)
			select(a, field, value);
		else
			type(a, field, value);
		click(a, "SAVE");
	}

	private static void addItem(NvMainActivity a, String type, String qty) {
		click(a, "ADD");
		select(a, "Type", type);
		type(a, "Qty", qty);
		click(a, "SAVE");
	}

	/**
	 * setChecked(true) leaves the box ticked even if it already was, where a click would untick
	 * it.
	 */
	private static void check(NvMainActivity a, String label) {
		((android.widget.CompoundButton) field(a, label)).setChecked(true);
	}

	/** Clicks the last view showing the text (a row's cell rather than the grid's heading). */
	private static void clickLast(NvMainActivity a, String text) {
		// The loop overwrites last on every match, so the final match wins; with no match, last
		// stays null and performClick throws a NullPointerException.
		TextView last = null;
		for (View v : views(a))
			if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
				last = (TextView) v;
		last.performClick();
		idle();
	}

	/**
	 * Only exact text matches count, so a job location is counted once for each report that holds
	 * it.
	 */
	private static int count(NvMainActivity a, String text) {
		int n = 0;
		for (String s : texts(a))
			if (s.equals(text))
				n++;
		return n;
	}
}
