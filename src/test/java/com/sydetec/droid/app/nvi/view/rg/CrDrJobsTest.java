/*
 * Robolectric tests that drive the main activity through its home tiles, job lists and job
 * screens, checking what each step shows and what the job's report HTML contains. Each test starts
 * from a helper, a logged-in start or an opened list or tile, and the @After method stops the
 * server afterwards. The job helper builds one CR or DR job and returns its report HTML. The row
 * helper checks the list row's clone and delete; both the template test and the Kiewit test use
 * it. Job numbers read prefix-1002-NNNN, and the tests expect 0001, 0002 and 0003 in creation
 * order.
 */
package com.sydetec.droid.app.nvi.view.rg;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static com.sydetec.droid.app.nvi.view.rg.RgJobsTest.*;
import static org.junit.Assert.*;

import android.widget.CompoundButton;

import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * CR and DR jobs from their home tiles, and a Cameron job's Kiewit weld logs and shots: add, weld log, final info, report;
 * their clone templates and the list rows' clone and delete; Kiewit jobs from their tile.
 */
@RunWith(RobolectricTestRunner.class)
public class CrDrJobsTest {
	/**
	 * JUnit runs this after every test, passing or failing, so stopServer is reached even when an
	 * assertion throws midway.
	 */
	@After
	public void stop() {
		stopServer();
	}

	/**
	 * For tile "CR" and code "CR-1002-0001" this adds "Yard CR", gives it welds C-1 (stencil EF56)
	 * and C-2 (EF57), CR-only imaging plates, and final info "Cu CR", then returns the report
	 * HTML.
	 */
	private static String job(NvMainActivity a, String tile, String code) {
		click(a, tile);
		addJob(a, "Yard " + tile);
		assertTrue(shows(a, code) && shows(a, "Yard " + tile));
		click(a, "Yard " + tile);
		nav(a, "Weld Log");
		click(a, "ADD");
		type(a, "Weld No", "C-1");
		type(a, "Thickness", "0.25");
		type(a, "Welder Stencil", "EF56");
		click(a, "SAVE");
		assertTrue(shows(a, "Weld Log (1)"));
		// a second ADD copies the weld as C-2, whose row then takes its own stencil in place
		click(a, "ADD");
		click(a, "C-2");
		RgRecordsTest.cell(a, "EF56").setText("EF57");
		clickButton(a, "Save");
		// Only CR jobs get the Imaging Plates step; DR goes straight from the weld log to final
		// info.
		if (tile.equals("CR")) {
			nav(a, "Imaging Plates");
			click(a, "ADD");
			pick(a, "IP Type", "Blue IP");
			type(a, "Plates Used", "3");
			click(a, "SAVE");
			// The first SAVE leaves IP Size empty, so the required-field prompt must show; after
			// OK the form is filled in and saved again.
			assertTrue(shows(a, "Please fill the required field(s): IP Size"));
			click(a, "OK");
			pick(a, "IP Size", "4 x 17");
			click(a, "SAVE");
			assertTrue(texts(a).toString(), shows(a, "Blue IP") && shows(a, "3"));
			clickButton(a, "Edit");
			type(a, "Plates Used", "5");
			click(a, "SAVE");
			// Seeing 5 alone is not enough, because "5" may appear elsewhere; checking that 3 is
			// gone proves the edit replaced the old value.
			assertTrue(texts(a).toString(), shows(a, "5") && !shows(a, "3"));
		}
		nav(a, tile + " Final Info");
		click(a, "EDIT");
		type(a, "Filters Used", "Cu " + tile);
		click(a, "SAVE");
		nav(a, "Report Preview");
		String html = reportHtml(a);
		// Returning to the Dashboard lets the caller's next loop pass click the DR tile from home.
		nav(a, "Dashboard");
		return html;
	}

	@Test
	public void crAndDrJobsReachTheirReports() throws Exception {
		NvMainActivity a = startLoggedIn();
		click(a, "Sync Data");
		for (String t : new String[] { "CR", "DR" }) {
			// Each tile numbers its own jobs, so the first job under both CR and DR is expected as
			// 0001.
			String html = job(a, t, t + "-1002-0001");
			for (String s : new String[] { t + "-1002-0001", "Yard " + t, "C-1", "EF56", "C-2", "EF57", "Cu " + t })
				assertTrue(t + " " + s, html.contains(s));
		}
	}

	@Test
	public void cameronJobKeepsKiewitWeldLogsAndShots() throws Exception {
		NvMainActivity a = openList();
		addJob(a, "Cameron Yard", "Cameron");
		click(a, "Cameron Yard");
		nav(a, "Weld Log");
		click(a, "ADD");
		type(a, "Drawing No", "DWG-9");
		type(a, "Weld No", "K-1");
		type(a, "Welder Stencil", "KW11");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "DWG-9") && shows(a, "K-1"));
		// This ADD has no SAVE after it, yet "DWG-9 / K-2" can be picked below, so ADD alone makes
		// the copied weld, just as C-2 appears in job().
		click(a, "ADD");
		nav(a, "Inspect Weld Log");
		click(a, "ADD");
		// Welds are offered in the picker as drawing number / weld number.
		pick(a, "Weld", "DWG-9 / K-1");
		type(a, "SFD", "30");
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): Type"));
		click(a, "OK");
		pick(a, "Type", "Contact");
		type(a, "Shots", "2");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "30"));
		// a super-imposed inspection saved with Shots left blank
		click(a, "ADD");
		pick(a, "Weld", "DWG-9 / K-2");
		pick(a, "Type", "Super Imposed");
		type(a, "SFD", "41");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), texts(a).contains("K-2") && shows(a, "41"));
		// The button labelled 2 is taken to be the contact inspection's Shots value; the area row
		// A1 is added under it.
		clickButton(a, "2");
		click(a, "ADD");
		type(a, "Area", "A1");
		type(a, "Welder Stencil", "KW11");
		pick(a, "Status", "Qualified");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "A1"));
		back(a);
		nav(a, "Report Preview");
		String html = reportHtml(a);
		for (String s : new String[] { "Cameron Yard", "K-1", "KW11", "A1" })
			assertTrue(s, html.contains(s));
	}


	/** The list row's clone and delete, each after its confirm; a cancelled delete keeps the job. */
	private static void rowCloneAndDelete(NvMainActivity a, String newest, String copy) {
		clickButton(a, "Clone");
		assertTrue(shows(a, "Are you sure you want to clone job " + newest + " ?"));
		click(a, "OK");
		assertTrue(shows(a, copy));
		clickButton(a, "Delete");
		assertTrue(shows(a, "Are you sure you want to remove ?"));
		click(a, "CANCEL");
		assertTrue(shows(a, copy));
		clickButton(a, "Delete");
		click(a, "OK");
		// Deleting the copy must leave the row it was cloned from.
		assertFalse(shows(a, copy));
		assertTrue(shows(a, newest));
	}

	@Test
	public void crDrCloneTemplatesAndRgCrDrRowActions() throws Exception {
		NvMainActivity a = startLoggedIn();
		click(a, "Sync Data");
		for (String t : new String[] { "CR", "DR" }) {
			click(a, t);
			addJob(a, "Dock " + t);
			click(a, "Dock " + t);
			click(a, "EDIT");
			pick(a, "Procedure", "RT Procedure 01");
			pick(a, "Acceptance Criteria", "API 1104");
			((CompoundButton) field(a, "Cloneable")).performClick();
			type(a, "Template Name", "Dock " + t + " template");
			click(a, "SAVE");
			nav(a, "All Jobs");
			click(a, "ADD");
			// The popup choice picks cloning; SAVE with no Template must then fail.
			popup("Clone Template");
			click(a, "SAVE");
			assertTrue(shows(a, "Please fill the required field(s): Template"));
			click(a, "OK");
			// The template is named by the source job's number, and the clone gets the next
			// number, 0002.
			type(a, "Template", t + "-1002-0001");
			click(a, "SAVE");
			assertTrue(shows(a, t + "-1002-0002"));
			int copies = 0;
			// The clone keeps the source's name, so exactly two rows read "Dock CR" (or "Dock
			// DR").
			for (String s : texts(a)) if (s.equals("Dock " + t)) copies++;
			assertEquals(2, copies);
			rowCloneAndDelete(a, t + "-1002-0002", t + "-1002-0003");
			back(a);
		}
		click(a, "Radiography");
		// No Radiography job is added in this test, so RG-1002-0001 must already be in the list
		// when the Radiography tile opens.
		rowCloneAndDelete(a, "RG-1002-0001", "RG-1002-0002");
	}

	@Test
	public void kiewitJobFromItsTile() throws Exception {
		NvMainActivity a = openTile("Kiewit");
		assertTrue(shows(a, "Kiewit Jobs"));
		click(a, "ADD");
		popup("Add Ticket");
		type(a, "Job Location", "Pier 7");
		click(a, "SAVE");
		// Saving with only Job Location filled lists Project and Radiographer as missing; DISCARD
		// must then leave no Pier 7 row.
		assertTrue(shows(a, "Please fill the required field(s): Project, Radiographer"));
		click(a, "OK");
		click(a, "DISCARD");
		assertFalse(shows(a, "Pier 7"));
		addJob(a, "Pier 8");
		addJob(a, "Pier 9");
		assertTrue(shows(a, "KW-1002-0001") && shows(a, "KW-1002-0002") && shows(a, "Pier 8") && shows(a, "Pier 9"));

		click(a, "Pier 8");
		click(a, "EDIT");
		type(a, "Customer Job No", "KC-41");
		pick(a, "Procedure", "RT Procedure 01");
		pick(a, "Acceptance Criteria", "API 1104");
		click(a, "SAVE");
		assertTrue(shows(a, "KC-41"));
		nav(a, "Weld Log");
		click(a, "ADD");
		type(a, "Weld No", "KW-W1");
		type(a, "Thickness", "0.3");
		type(a, "Welder Stencil", "KS1");
		click(a, "SAVE");
		assertTrue(shows(a, "Weld Log (1)") && shows(a, "KW-W1"));
		// a Kiewit job's final info is its own form (Camera Number is on it alone)
		nav(a, "Final Information");
		click(a, "EDIT");
		pick(a, "Exposure Method", "X-Ray");
		type(a, "SFD", "31");
		type(a, "Camera Number", "CAM-9");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "CAM-9"));
		nav(a, "Report Preview");
		String html = reportHtml(a);
		for (String s : new String[] { "KW-1002-0001", "Pier 8", "KC-41", "KW-W1", "KS1", "X-Ray", "31" })
			assertTrue(s, html.contains(s));
		// All Jobs: back to the Kiewit list, where the rows clone and delete Kiewit jobs
		nav(a, "All Jobs");
		assertTrue(shows(a, "Kiewit Jobs") && shows(a, "KW-1002-0001"));
		// KW-1002-0002 is the newest Kiewit job, so its clone is numbered 0003.
		rowCloneAndDelete(a, "KW-1002-0002", "KW-1002-0003");
		// with a technique sheet and signatures the job completes on the weld log its drawer took
		click(a, "Pier 8");
		// The technique sheet is given thickness 0.3, the same as weld KW-W1.
		RgJobSyncTest.techSheet(a, "0.3");
		RgJobSyncTest.complete(a);
		assertFalse(texts(a).toString(), shows(a, "Please add"));
		click(a, "Kiewit");
		// Back on the Kiewit list, the row now reads Completed.
		assertTrue(texts(a).toString(), texts(a).contains("Completed"));
	}
}
