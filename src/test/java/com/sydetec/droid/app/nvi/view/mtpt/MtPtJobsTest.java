/*
 * Runs MT/PT jobs from the home tile against the stub server. The tests cover an MT job, a
 * structural PT job with paged weld logs, template cloning and deleting, and an incomplete job
 * that must not be pushed. Helpers share the activity field a, which openList sets, so openList
 * must run first. choose matches entities by code, nav clicks side-menu rows directly, and html
 * walks the whole view tree. pushed searches every request the server received for the job's sync
 * object.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.stubs.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** MT/PT and ST jobs run from the home tile against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MtPtJobsTest {
	private NvMainActivity a;

	@After
	public void stop() {
		stopServer();
	}

	@Test
	public void mtJobFromTileToReportAndSync() throws Exception {
		// Saving an empty add form names its three required fields; back leaves without saving, so
		// no MT- code appears.
		openList();
		click(a, "ADD");
		pick("Add Ticket");
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): Project, Job Location, Office Location"));
		click(a, "OK");
		back(a);
		assertFalse(shows(a, "MT-"));
		String code = addJob(true, "GENERAL", "Pier 7 riser");
		assertTrue(code.startsWith("MT-"));
		click(a, "Pier 7 riser");
		editJob("PO-5521");
		assertTrue(shows(a, "PO-5521"));

		nav("Magnetic Particle Testing");
		click(a, "EDIT");
		type(a, "Instrument Make", "Parker B300");
		check("Yoke");
		click(a, "SAVE");
		assertTrue(shows(a, "Parker B300"));

		nav("Weld Log");
		click(a, "ADD");
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): Weld No, Status"));
		click(a, "OK");
		type(a, "Weld No", "W-101");
		type(a, "Description", "Riser girth weld");
		choose("Status", "QUALIFIED");
		click(a, "SAVE");
		// The next log copies the last one under the next weld number: W-101 gives W-102.
		click(a, "ADD"); // a further log copies the last one under the next weld number
		assertTrue(shows(a, "W-101") && shows(a, "W-102"));

		nav("Consumables");
		click(a, "ADD");
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): Material, Quantity"));
		click(a, "OK");
		click(a, "DISCARD");
		// Materials are chosen by code, while the list shows their display names, checked next.
		addConsumable("MAG-14A", "2");
		addConsumable("SKL-SP2", "3");
		assertTrue(shows(a, "Magnaflux 14A Bath") && shows(a, "Spotcheck Penetrant"));

		nav("Sketch");
		click(a, "EDIT");
		click(a, "SAVE");
		nav("Additional Documents");
		// The documents folder is named after the job code.
		assertTrue(shows(a, code + "/Documents"));
		click(a, "ADD");
		answerPick(a, "weld-map.pdf");
		nav("Additional Documents");
		// The list's texts are joined by ", ", so the stored name must sit between two separators.
		assertTrue(texts(a).toString().matches(".*, weld-map.*\\.pdf, .*")); // Robolectric's MediaStore makes the stored name unique
		nav("Attachments");
		click(a, "ADD");
		pick("Add Attachment");
		answerPick(a, "weld-photo.png");
		// Reads the attachment straight from the database service, bypassing the screen.
		assertEquals("weld-photo.png", INvDbService.Factory.get().getJobImageAttachments(code).get(0).getName());

		finalInfo("Wire brushed");
		nav("Report Preview");
		String html = html();
		// The sketch image is named from the job code in lower case plus "-sketch.png".
		for (String s : new String[] {code, "Pier 7 riser", "PO-5521", "UT Procedure 01", "Parker B300", "W-101", "W-102", "Magnaflux 14A Bath", "Wire brushed", "Alex Rivera", "NVI MT Report Rev. 4.0", code.toLowerCase() + "-sketch.png"})
			assertTrue(s, html.contains(s));
		// "$model" would be an unrendered template placeholder; "null<br/>" an empty value printed
		// as text.
		assertFalse(html.contains("$model") || html.contains("null<br/>"));

		completeAndSync();
		assertEquals("Parker B300", pushed(code).getMagneticParticleTesting().getInstrumentMake());
	}

	@Test
	public void structuralPtJobWithStWeldLogsAndReport() throws Exception {
		openList();
		// false unchecks the MT box, which gives a PT- code.
		String code = addJob(false, "STRUCTURAL", "Bay 3 columns");
		assertTrue(code.startsWith("PT-"));
		click(a, "Bay 3 columns");
		editJob("PO-6610");
		nav("Penetrant Testing");
		click(a, "EDIT");
		type(a, "Penetrant Make", "Spotcheck SKL-SP2");
		check("Visible");
		click(a, "SAVE");
		assertTrue(shows(a, "Spotcheck SKL-SP2"));

		nav("Weld Log");
		click(a, "ADD");
		choose("Status", "QUALIFIED");
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): Weld No"));
		click(a, "OK");
		type(a, "Weld No", "C-01");
		type(a, "Inches Inspected", "12.5");
		click(a, "SAVE");
		click(a, "ADD");
		assertTrue(shows(a, "C-01") && shows(a, "C-02"));
		// 19 more clicks copy the last log each time, giving C-03 to C-21, 21 logs in all.
		for (int i = 3; i <= 21; i++)
			click(a, "ADD");
		// button clicks the first Edit in view order, which is the first row's.
		button("Edit");
		type(a, "Remarks", "Undercut at toe");
		click(a, "SAVE");
		assertTrue(shows(a, "Undercut at toe"));

		finalInfo("Blast cleaned");
		nav("Report Preview");
		String html = html();
		// Every copy keeps 12.5 inches, so the total cell is 21 × 12.5 = 262.5.
		for (String s : new String[] {code, "Bay 3 columns", "Spotcheck SKL-SP2", "C-01", "C-20", "Blast cleaned", "<td>262.5</td>"})
			assertTrue(s, html.contains(s));
		click(a, "Page 2"); // 20 logs a page: the 21st is on page 2, its row numbered 21
		assertTrue(html().contains(">21<br/></td><td style='font-size:13px'>C-21<br/>") && html().contains("Undercut at toe") && !html().contains("null<br/>"));
		// html here is the first page captured before the Page 2 click.
		assertFalse(html.contains("$model") || html.contains("null<br/>"));

		completeAndSync();
		assertEquals(21, pushed(code).getStWeldLogs().size());
	}

	@Test
	public void cameronJobReportTemplateCloneAndDelete() throws Exception {
		openList();
		String code = addJob(true, "CAMERON", "Dock 2 crane");
		click(a, "Dock 2 crane");
		click(a, "EDIT");
		type(a, "Work Order No", "WO-88");
		// EDIT was already clicked above, so editJob finds no EDIT button and fills the form that
		// is already open.
		editJob("PO-7001");
		nav("Report Preview");
		String html = html();
		for (String s : new String[] {code, "WO-88", "PO-7001", "Cameron MT Report Rev. 1.0"})
			assertTrue(s, html.contains(s));

		nav("Job Information");
		click(a, "EDIT");
		check("Save as Template");
		click(a, "SAVE");
		// Save as Template requires a Template Name.
		assertTrue(shows(a, "Please fill the required field(s): Template Name"));
		click(a, "OK");
		type(a, "Template Name", "Crane MT");
		click(a, "SAVE");
		nav("All Jobs");
		click(a, "ADD");
		pick("Clone Template");
		type(a, "Template", code);
		click(a, "SAVE");
		// The job cloned from the template shows the same location, so two rows match.
		assertEquals(2, count("Dock 2 crane"));

		// Row Clone adds a third row after OK; row Delete removes one.
		button("Clone");
		click(a, "OK");
		assertEquals(3, count("Dock 2 crane"));
		button("Delete");
		click(a, "OK");
		assertEquals(2, count("Dock 2 crane"));
	}

	@Test
	public void incompleteJobIsNotMarkedCompletedNorPushed() throws Exception {
		openList();
		String code = addJob(true, "GENERAL", "Yard 5 skid");
		click(a, "Yard 5 skid");
		nav("Final Information");
		click(a, "EDIT");
		check("No Signature Needed");
		click(a, "SAVE");
		nav("Report Preview");
		// The same list of missing items appears in the preview and in the error that refuses
		// completion.
		String missing = "Please add Weld log, NVI Procedure, Acceptance Criteria, Technician";
		assertTrue(html().contains(missing));
		click(a, "MORE");
		pick("Mark Completed");
		assertTrue(shows(a, "Error!") && shows(a, missing));
		click(a, "OK");
		nav("Dashboard");
		click(a, "Sync Data");
		// No request received during any sync may mention the incomplete job's code.
		for (StubServer.Received r : server.received())
			assertFalse(r.objects.toString().contains(code));
	}

	private void openList() throws Exception {
		a = startLoggedIn();
		click(a, "Sync Data");
		click(a, "MT/PT");
	}

	/** Adds a job from the list with the add form; returns the new job's code shown in the list. */
	private String addJob(boolean mt, String clientType, String location) {
		click(a, "ADD");
		pick("Add Ticket");
		((CompoundButton) field(a, "MT Job" + System.lineSeparator() + "(Uncheck for PT Job)")).setChecked(mt);
		choose("Project", "P-2001");
		choose("Client Type", clientType);
		choose("Office Location", "HOU");
		type(a, "Job Location", location);
		click(a, "SAVE");
		String code = null;
		// Keeps the last MT- or PT- text in list order as the new code.
		for (String s : texts(a))
			if (s.matches("(MT|PT)-.*"))
				code = s;
		assertNotNull(texts(a).toString(), code);
		return code;
	}

	/** Edits the job information: procedure, criteria and the PO number. */
	private void editJob(String po) {
		// Skips EDIT when the form is already open.
		if (find(a, "EDIT") != null)
			click(a, "EDIT");
		choose("Procedure", "UT-PROC-01");
		choose("Acceptance Criteria", "ASME-B31.3");
		type(a, "PO No", po);
		click(a, "SAVE");
	}

	private void addConsumable(String type, String qty) {
		click(a, "ADD");
		choose("Material", type);
		type(a, "Quantity", qty);
		click(a, "SAVE");
	}

	private void finalInfo(String surface) {
		nav("Final Information");
		click(a, "EDIT");
		choose("Technician", "E001");
		type(a, "Surface Condition", surface);
		check("No Signature Needed");
		click(a, "SAVE");
	}

	private void completeAndSync() {
		click(a, "MORE");
		pick("Mark Completed");
		click(a, "OK");
		nav("Dashboard");
		click(a, "Sync Data");
	}

	/**
	 * Returns the first MpJobSyncIO with the code among all received objects, or fails the test.
	 */
	private com.sydetec.appdroid.sharedio.nvi.NviIO.MpJobSyncIO pushed(String code) {
		for (StubServer.Received r : server.received())
			for (Object o : r.objects)
				if (o instanceof com.sydetec.appdroid.sharedio.nvi.NviIO.MpJobSyncIO && code.equals(((com.sydetec.appdroid.sharedio.nvi.NviIO.MpJobSyncIO) o).getJobCode()))
					return (com.sydetec.appdroid.sharedio.nvi.NviIO.MpJobSyncIO) o;
		throw new AssertionError(code + " not pushed");
	}

	private int count(String text) {
		int n = 0;
		for (String s : texts(a))
			if (s.equals(text))
				n++;
		return n;
	}

	/** Clicks the first row button with the text (the grid's heading shows the same text). */
	private void button(String text) {
		for (View v : views(a))
			if (v instanceof android.widget.Button && text.equals(((TextView) v).getText().toString())) {
				v.performClick();
				idle();
				return;
			}
		throw new AssertionError("no button " + text);
	}

	private void check(String label) {
		((CompoundButton) field(a, label)).setChecked(true);
	}

	/** Picks the entry of a choice by the code of its entity. */
	private void choose(String label, String code) {
		AdapterView<?> l = (AdapterView<?>) field(a, label);
		for (int i = 0; i < l.getCount(); i++)
			if (l.getItemAtPosition(i) != null && code.equals(((MbEntity<?>) l.getItemAtPosition(i)).getCode())) {
				l.setSelection(i);
				idle();
				return;
			}
		throw new AssertionError("no " + code + " in " + label);
	}

	private static void pick(String text) {
		ListView l = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		for (int i = 0; i < l.getCount(); i++)
			if (text.equals(l.getItemAtPosition(i))) {
				// A null view is passed; the popup's click handling gets only the position and id.
				l.performItemClick(null, i, i);
				idle();
				return;
			}
		throw new AssertionError("no popup entry " + text);
	}

	/** Opens an entry of the job's side menu. */
	private void nav(String entry) {
		// Uses the navList directly, without opening any drawer.
		ListView l = (ListView) a.findViewById(R.id.navList);
		for (int i = 0; i < l.getAdapter().getCount(); i++) {
			View v = l.getAdapter().getView(i, null, l);
			// Every row of the menu must have an iconListHeading view, or this throws.
			if (entry.equals(((TextView) v.findViewById(R.id.iconListHeading)).getText().toString())) {
				l.performItemClick(v, i, i);
				idle();
				return;
			}
		}
		throw new AssertionError("no menu entry " + entry);
	}

	/** The merged HTML of all report pages, the hidden ones too. */
	private String html() {
		return html(a.getWindow().getDecorView());
	}

	/**
	 * Depth-first walk: a WebView's last loaded data is returned, and other groups join their
	 * children's results in child order, hidden pages included.
	 */
	private static String html(View v) {
		if (v instanceof WebView)
			return Shadows.shadowOf((WebView) v).getLastLoadDataWithBaseURL().data;
		StringBuilder sb = new StringBuilder();
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
				sb.append(html(((android.view.ViewGroup) v).getChildAt(i)));
		return sb.toString();
	}
}
