/*
 * Drives the app through Robolectric to check how Report Preview splits weld logs into page tabs,
 * and how that split depends on client type and on job kind (RG, CR, DR), plus the restart path of
 * an interrupted PDF. The helper job creates and opens a job. The helper weldLogs saves one log
 * and repeats ADD to build W-1 … W-n. The helper pages walks every page tab and rejects unfilled
 * templates. The tests chain these helpers and then assert the page count and which weld numbers
 * sit on each side of a page break.
 */
package com.sydetec.droid.app.nvi.view.rg;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static com.sydetec.droid.app.nvi.view.rg.RgJobsTest.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;

import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The report templates that client type and weld log count pick, on each page tab; CR and DR technique sheet reports. */
@RunWith(RobolectricTestRunner.class)
public class RgReportVariantsTest {
	@After
	public void stop() {
		// JUnit runs this after every test, even a failing one, so no test inherits the previous
		// test's stub server.
		stopServer();
	}

	/** Report Preview's pages, each through its tab, all filled: no placeholder, no "null" cell. */
	static List<String> pages(NvMainActivity a, String... mustHold) {
		nav(a, "Report Preview");
		List<String> rv = new ArrayList<String>();
		// The loop stops at the first missing "Page i" tab, so the list size is the number of
		// consecutive tabs from 1. With no "Page 1" tab the method returns an empty list.
		for (int i = 1; shows(a, "Page " + i); i++) {
			clickButton(a, "Page " + i);
			String html = reportHtml(a);
			rv.add(html);
			// With (?s) the pattern spans newlines and matches any "$" followed by a letter, which
			// is a template placeholder left unreplaced. The ">null<" check catches a cell filled
			// from a null value.
			assertFalse("page " + i + html, html.matches("(?s).*\\$[A-Za-z].*") || html.contains(">null<"));
			// The page number i must close a table row and be followed by a new row. This is the
			// same cell that the technique sheet check reads as page i of n.
			assertTrue("page " + i, html.contains("<td>" + i + "</td></tr>\n<tr><td>"));
			// Every mustHold string is checked on every page, so header values such as job
			// location and job number must repeat on each page.
			for (String s : mustHold) assertTrue(s, html.contains(s));
		}
		return rv;
	}

	static void job(NvMainActivity a, String clientType, String location) {
		addJob(a, location, clientType);
		click(a, location);
	}

	/** The weld log list's ADD copies the last weld log with the next weld number: W-1 … W-n. */
	static void weldLogs(NvMainActivity a, int n, boolean pioneer) {
		nav(a, "Weld Log");
		click(a, "ADD");
		type(a, "Weld No", "W-1");
		type(a, "Thickness", "0.375");
		// For this client type the first SAVE must be refused for a missing Lot, which proves Lot
		// is required. Lot, weld type and welder type are then filled, and no stencil is typed.
		if (pioneer) {
			click(a, "SAVE");
			assertTrue(shows(a, "Please fill the required field(s): Lot"));
			click(a, "OK");
			pick(a, "Lot", "Lot A");
			pick(a, "Weld Type", "Tie-in");
			pick(a, "Welder Type", "SO7");
		} else
			type(a, "Welder Stencil", "AB12");
		click(a, "SAVE");
		// Each extra ADD copies the last log under the next number, so n - 1 clicks give W-1 …
		// W-n. For n = 1 no click is made.
		for (int i = 1; i < n; i++) click(a, "ADD");
		assertTrue(shows(a, "Weld Log (" + n + ")"));
	}

	@Test
	public void rgReportPagesFollowClientTypeAndWeldLogCount() throws Exception {
		NvMainActivity a = openList();
		// General: 50 weld logs a page, the rest on a last page
		job(a, "General", "Gen Yard");
		// 101 logs at 50 a page: the test expects three tabs, with W-50 the last weld on page 1
		// and both W-51 and W-101 on page 2.
		weldLogs(a, 101, false);
		List<String> p = pages(a, "Gen Yard", "RG-1002-0002");
		assertEquals(3, p.size());
		assertTrue(p.get(0).contains(">W-50<") && !p.get(0).contains(">W-51<") && p.get(1).contains(">W-51<") && p.get(1).contains(">W-101<"));
		// X-Ray: its own first and last pages
		nav(a, "All Jobs");
		job(a, "X-Ray", "Xray Yard");
		// A job with no weld logs still renders one page.
		assertEquals(1, pages(a, "Xray Yard").size());
		weldLogs(a, 51, false);
		p = pages(a, "Xray Yard");
		assertEquals(2, p.size());
		assertTrue(p.get(1).contains(">W-51<") && p.get(1).contains("AB12"));
		// Pioneer: 25 a page, with lot and weld type
		nav(a, "All Jobs");
		job(a, "Pioneer", "Pioneer Yard");
		weldLogs(a, 1, true);
		// the welder type gives the stencil
		assertEquals(1, pages(a, "Pioneer Yard", "Lot A", "Tie-in", ">SO7<").size());
		// W-1 already exists here, so these 50 ADDs add W-2 … W-51. At 25 a page the test expects
		// three tabs, with W-25 on page 1 and W-26 and W-51 on page 2.
		nav(a, "Weld Log");
		for (int i = 1; i < 51; i++) click(a, "ADD");
		p = pages(a, "Pioneer Yard");
		assertEquals(3, p.size());
		assertTrue(p.get(0).contains(">W-25<") && p.get(1).contains(">W-26<") && p.get(1).contains(">W-51<"));
	}

	@Test
	public void crAndDrReportsPageTheirWeldLogsAndShowTheirTechniqueSheets() throws Exception {
		// The CR and DR tiles are reached from the logged-in dashboard, and the data is synced
		// once before both passes.
		NvMainActivity a = startLoggedIn();
		click(a, "Sync Data");
		// Both passes run the same steps, and each ends on the Dashboard so the next tile click
		// works. The job numbers CR-1002-0001 and DR-1002-0001 show that each kind numbers its own
		// jobs.
		for (String t : new String[] { "CR", "DR" }) {
			click(a, t);
			addJob(a, "Yard " + t);
			click(a, "Yard " + t);
			nav(a, "Technique Sheet");
			click(a, "ADD");
			popup("Add Tech Sheet");
			pick(a, "Technique", "DWE/SWV");
			type(a, "Thickness", "0.375");
			type(a, "RPQ No", "RPQ-" + t);
			click(a, "SAVE");
			clickButton(a, "Report");
			String sheet = reportHtml(a);
			for (String s : new String[] { t + "-1002-0001", "Yard " + t, "DWE/SWV", "0.375", "RPQ-" + t })
				assertTrue(t + " " + s, sheet.contains(s));
			// shown on its own: page 1 of 1
			assertTrue(sheet, sheet.contains("<td>1</td></tr>\n<tr><td>1</td>") && !sheet.matches("(?s).*\\$[A-Za-z].*"));
			back(a);
			// CR: 50 a page as RG; DR: 40 a page
			int limit = t.equals("CR") ? 50 : 40;
			// 2 × limit + 1 gives 101 logs for CR and 81 for DR, so each kind needs three weld log
			// pages.
			weldLogs(a, 2 * limit + 1, false);
			List<String> p = pages(a, "Yard " + t);
			assertEquals(3, p.size());
			assertTrue(p.get(0).contains(">W-" + limit + "<") && !p.get(0).contains(">W-" + (limit + 1) + "<") && p.get(1).contains(">W-" + (2 * limit + 1) + "<") && p.get(1).contains("AB12"));
			// The technique sheet tab follows the weld log pages. Its numbering cell reads 4 and
			// 4, that is, three weld log pages plus the sheet.
			clickButton(a, "Technique Sheet 1");
			String page = reportHtml(a);
			assertTrue(page.contains("RPQ-" + t) && page.contains("<td>4</td></tr>\n<tr><td>4</td>") && !page.matches("(?s).*\\$[A-Za-z].*"));
			nav(a, "Dashboard");
		}
	}

	/** n Kiewit weld logs K-1 … K-n (ADD copies the last one), each inspected. */
	static void inspectedLogs(NvMainActivity a, int n) {
		nav(a, "Weld Log");
		click(a, "ADD");
		type(a, "Drawing No", "DWG-9");
		type(a, "Weld No", "K-1");
		type(a, "Welder Stencil", "KW11");
		click(a, "SAVE");
		for (int i = 1; i < n; i++) click(a, "ADD");
		nav(a, "Inspect Weld Log");
		for (int i = 1; i <= n; i++) {
			click(a, "ADD");
			pick(a, "Weld", "DWG-9 / K-" + i);
			pick(a, "Type", "Contact");
			type(a, "SFD", "3" + i);
			type(a, "Shots", "1");
			click(a, "SAVE");
		}
	}

	@Test
	public void cameronReportsPageFiveInspectedWeldsAtATime() throws Exception {
		NvMainActivity a = openList();
		job(a, "Cameron", "Cam Yard");
		// 16 inspected welds at five a page: the test expects three tabs, with K-5 last on page 1
		// and page 2 showing both K-6 and K-16.
		inspectedLogs(a, 16);
		List<String> p = pages(a, "Cam Yard", "RG-1002-0002");
		assertEquals(3, p.size());
		assertTrue(p.get(0).contains(">K-5<") && !p.get(0).contains(">K-6<") && p.get(1).contains(">K-6<") && p.get(1).contains(">K-16<"));
		for (String t : new String[] { "CR", "DR" }) {
			nav(a, "Dashboard");
			click(a, t);
			job(a, "Cameron", "Cam " + t);
			// For CR, one inspected weld gives one page. For DR, six welds give two pages, with
			// K-6 on the last page.
			inspectedLogs(a, t.equals("CR") ? 1 : 6);
			p = pages(a, "Cam " + t, t + "-1002-0001");
			assertEquals(t.equals("CR") ? 1 : 2, p.size());
			assertTrue(p.get(p.size() - 1).contains(t.equals("CR") ? "K-1" : "K-6"));
		}
	}

	@Test
	public void pdfInterruptedByHomeKeyIsRegeneratedFromTheAlert() throws Exception {
		NvMainActivity a = openList();
		click(a, "ADD");
		popup("Add Ticket");
		pick(a, "Project", "P-2001 Harbor Loop Replacement");
		type(a, "Job Location", "Standby Yard");
		pick(a, "Radiographer", "Alex Rivera");
		pick(a, "Office", "Houston");
		// Standby and No Signature Needed remove the need for a client signature, so only the
		// radiographer signs before completion.
		field(a, "Standby").performClick();
		field(a, "No Signature Needed").performClick();
		click(a, "SAVE");
		click(a, "Standby Yard");
		nav(a, "Signatures");
		click(a, "EDIT");
		sign(a, a.getWindow().getDecorView().findViewWithTag("radiographerSigImg"));
		type(a, "Client Representative", "Pat Lee");
		click(a, "SAVE");
		nav(a, "Report Preview");
		menu(a, "MORE", "Mark Completed");
		click(a, "OK");
		assertTrue(shows(a, "Creating PDF"));
		// the home key while the PDF is made; the app, started anew, offers to make it again
		a.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
		idle();
		// A fresh activity on the same app state stands for the app started anew. It must raise
		// the interruption alert that names the job.
		NvMainActivity b = Robolectric.buildActivity(NvMainActivity.class).setup().get();
		idle();
		assertTrue(shows(b, "PDF creation for the report RG-1002-0002 has been interrupted"));
		click(b, "Regenerate");
		assertTrue(shows(b, "Creating PDF") && reportHtml(b).contains("Standby Yard") && reportHtml(b).contains("Pat Lee"));
	}
}
