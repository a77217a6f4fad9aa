/*
 * Drives the inspection-report screens the way a crew member does. Each test logs in and syncs,
 * opens a home tile and fills forms by their labels. It moves between report sections through the
 * side drawer and reads the preview HTML captured from the WebViews. Finally it marks the report
 * completed, syncs, and searches what the stub server received. The field a holds the activity and
 * is shared by every helper, so openAdd or startLoggedIn must run before any of them. Each helper
 * that acts calls idle() afterwards, so posted UI work has run before the next lookup.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.stubs.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import androidx.drawerlayout.widget.DrawerLayout;

/** EC, MS/DA/IS and HT reports run from their home tiles, as a crew member does. */
@RunWith(RobolectricTestRunner.class)
public class InsReportJobsTest {
	/**
	 * Null until openAdd or a test assigns it; every helper dereferences it.
	 */
	private NvMainActivity a;

	@After
	public void stop() { stopServer(); }

	/** Logs in, syncs and opens the tile's list, then the add form from its ADD popup. */
	private void openAdd(String tile) throws Exception {
		// The sync runs before the tile is opened; later choose calls expect entries such as
		// project P-2001 to be present in the lists.
		a = startLoggedIn();
		click(a, "Sync Data");
		click(a, tile);
		click(a, "ADD");
		pick("Add Ticket");
	}

	private static void pick(String item) {
		// Takes the popup Robolectric recorded last, so pick must follow directly the click that
		// opened it; otherwise an older popup would be searched.
		PopupWindow pw = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView lv = (ListView) pw.getContentView();
		// Items are compared with equals against the string, so only popups whose adapter holds
		// plain strings can match; the first match wins.
		for (int i = 0; i < lv.getCount(); i++)
			if (item.equals(lv.getItemAtPosition(i))) {
				// The ListView itself is passed as the clicked view, and position and id are both
				// i.
				lv.performItemClick(lv, i, i);
				idle();
				return;
			}
		throw new AssertionError("no popup item " + item);
	}

	/** Chooses the entry of a list box whose shown name holds the text. */
	private void choose(String label, String text) {
		// field finds the input for the label; a label that is not a list box fails with
		// ClassCastException.
		AdapterView<?> av = (AdapterView<?>) field(a, label);
		for (int i = 0; i < av.getCount(); i++) {
			Object o = av.getItemAtPosition(i);
			// Entities are matched on getDisplay and other items on their string form. Null items
			// are skipped. The match is partial, so choose("Report Type", "MS") selects the first
			// entry whose text contains MS.
			if (o != null && String.valueOf(o instanceof MbEntity ? ((MbEntity<?>) o).getDisplay() : o).contains(text)) {
				// setSelection followed by idle lets the selection listener run before the form is
				// used further.
				av.setSelection(i);
				idle();
				return;
			}
		}
		throw new AssertionError("no entry " + text + " in " + label);
	}

	/**
	 * Only ever sets the box; calling it on a box that is already checked changes nothing.
	 */
	private void check(String label) { ((CompoundButton) field(a, label)).setChecked(true); }

	/** Opens the report's drawer and taps its item. */
	private void nav(String item) {
		// Every DrawerLayout is opened on the left without animation, so the drawer's rows can be
		// found at once.
		for (View v : views(a))
			if (v instanceof DrawerLayout) ((DrawerLayout) v).openDrawer(android.view.Gravity.LEFT, false);
		idle();
		// Scans every ListView, not only the drawer's, and builds each row through the adapter to
		// read its iconListHeading. Rows without that view are skipped, and the first exact
		// heading match is clicked.
		for (View v : views(a))
			if (v instanceof ListView)
				for (int i = 0; i < ((ListView) v).getCount(); i++) {
					View row = ((ListView) v).getAdapter().getView(i, null, (ListView) v);
					TextView t = row.findViewById(R.id.iconListHeading);
					if (t != null && item.equals(t.getText().toString())) {
						((ListView) v).performItemClick(row, i, i);
						idle();
						return;
					}
				}
		throw new AssertionError("no drawer item " + item);
	}

	/** Fills one field of a view-then-edit section and saves it. */
	private void edit(String section, String label, String value) {
		// Fails, with the section name as the message, unless the saved value is shown once the
		// form closes.
		nav(section);
		click(a, "EDIT");
		type(a, label, value);
		click(a, "SAVE");
		assertTrue(section, shows(a, value));
	}

	/**
	 * Joins the last loadDataWithBaseURL data of every WebView in view order, so a multi-page
	 * preview is searched as one string.
	 */
	private String html() {
		StringBuilder sb = new StringBuilder();
		for (View v : views(a))
			if (v instanceof WebView) sb.append(Shadows.shadowOf((WebView) v).getLastLoadDataWithBaseURL().data);
		return sb.toString();
	}

	/** Marks the previewed report completed (no signature needed), syncs, and gives what the server decoded. */
	private String completeAndSync() {
		// MORE, then Mark Completed, then OK confirms completion. Returning to the Dashboard gives
		// access to Sync Data.
		click(a, "MORE");
		pick("Mark Completed");
		click(a, "OK");
		nav("Dashboard");
		click(a, "Sync Data");
		StringBuilder sb = new StringBuilder();
		// Appends the string form of every request the server received, earlier syncs included.
		// Assertions like "remarks=..." therefore depend on how those objects print.
		for (StubServer.Received r : server.received()) sb.append(r.objects);
		return sb.toString();
	}

	@Test
	public void ecReport() throws Exception {
		openAdd("EC Report");
		// Saving the empty form lists the missing required fields; OK closes the message and
		// leaves the add form open.
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): Project, Job Location"));
		click(a, "OK");
		assertTrue(shows(a, "Add EC Report"));
		choose("Project", "P-2001");
		type(a, "Job Location", "Dock 4");
		choose("Office Location", "Houston");
		click(a, "SAVE");
		// The saved job appears in the list under a generated code with the EC- prefix.
		assertTrue(shows(a, "EC-") && shows(a, "Dock 4"));
		click(a, "Dock 4");
		click(a, "EDIT");
		choose("Procedure", "RT Procedure 01");
		choose("Acceptance Criteria", "API 1104");
		type(a, "Reference Value", "REF-9");
		click(a, "SAVE");
		// The absence of SAVE proves the section went back to view mode.
		assertTrue(shows(a, "REF-9") && !shows(a, "SAVE"));
		nav("Inspections");
		for (String r : new String[] {"Wall loss at elbow", "Pitting near weld"}) {
			click(a, "ADD");
			choose("From Time", "8:00 AM");
			choose("To Time", "9:00 AM");
			type(a, "Remarks", r);
			click(a, "SAVE");
		}
		assertTrue(shows(a, "Wall loss at elbow") && shows(a, "Pitting near weld"));
		edit("Piping External Visual", "Process Comment", "Paint blistered");
		edit("Vessel External Visual", "Serial No", "V-88");
		edit("Tank In-Service Form", "Drawing No", "TK-5");
		edit("Tank In-Service Inspection", "Item 1 Comment", "Roof sound");
		edit("Visual Inspection", "Grade", "SA-516");
		nav("Picture Shooter Sheet");
		click(a, "ADD");
		type(a, "Picture Id", "IMG-1");
		click(a, "SAVE");
		assertTrue(shows(a, "IMG-1"));
		click(a, "Edit");
		type(a, "Circuit Id", "CIR-4");
		click(a, "SAVE");
		// A count of 1 proves that editing the picture row changed it in place instead of adding a
		// second row.
		assertTrue(shows(a, "CIR-4") && count("IMG-1") == 1);
		nav("Technicians");
		click(a, "EDIT");
		choose("Technician", "Alex Rivera");
		choose("Technician Method", "Visual");
		click(a, "SAVE");
		nav("Final Info");
		click(a, "EDIT");
		type(a, "Client Representative", "Pat Lee");
		// Checking this lets Mark Completed pass without any signature.
		check("No Signature Needed");
		click(a, "SAVE");
		nav("Report Preview");
		String h = html();
		assertTrue(h, h.contains("Dock 4") && h.contains("Wall loss at elbow") && h.contains("Pitting near weld") && h.contains("Pat Lee")
				&& h.contains("RT Procedure 01") && h.contains("REF-9"));
		String pushed = completeAndSync();
		// The pushed objects print their fields as name=value, which is why the field names appear
		// in the search strings.
		assertTrue(pushed, pushed.contains("Dock 4") && pushed.contains("remarks=Wall loss at elbow")
				&& pushed.contains("formName=ecPipingExternalVisualForm") && pushed.contains("processComment=Paint blistered"));
	}

	@Test
	public void msDaIsReport() throws Exception {
		openAdd("Inspection Report");
		// The report type is chosen first; it decides the code prefix (MS- here) and the preview
		// title checked below.
		choose("Report Type", "MS");
		choose("Project", "P-2001");
		type(a, "Job Location", "Rig 7");
		choose("Office Location", "Tulsa");
		check("Standby");
		click(a, "SAVE");
		assertTrue(shows(a, "MS-") && shows(a, "Rig 7"));
		click(a, "Rig 7");
		nav("Weld Log");
		click(a, "ADD");
		type(a, "Weld No", "W-101");
		((AdapterView<?>) field(a, "Status")).setSelection(1);
		click(a, "SAVE");
		assertTrue(shows(a, "W-101") && shows(a, "Weld Log") && !shows(a, "SAVE"));
		// Each pair is a drawer section and the Type entry to choose in it.
		String[][] eq = {{"Consumables", "Magnetic Powder"}, {"Hand Held Equipments", "Yoke"}, {"Other Equipments", "Ladder"}};
		for (String[] e : eq) {
			nav(e[0]);
			click(a, "ADD");
			choose("Type", e[1]);
			type(a, "Quantity", "3");
			click(a, "SAVE");
			assertTrue(e[0], shows(a, e[1]));
		}
		nav("Instrument/Calibration");
		click(a, "ADD");
		type(a, "Serial No", "SN-55");
		click(a, "SAVE");
		assertTrue(shows(a, "SN-55"));
		edit("MT/PT Final Info", "Surface Condition", "Wire brushed");
		edit("Magnetic Particle Testing", "Serial No", "MT-SN-3");
		edit("Penetrant Testing", "Penetrant Make", "Magnaflux");
		nav("Film Info");
		click(a, "ADD");
		type(a, "Manufacturer", "Agfa");
		choose("Film Type", "D7");
		choose("Film Size", "4.5 x 17");
		type(a, "Qty", "6");
		click(a, "SAVE");
		assertTrue(shows(a, "Agfa"));
		// back from the report's film form returns to its film list
		click(a, "ADD");
		back(a);
		assertTrue(shows(a, "Agfa") && !shows(a, "SAVE"));
		nav("Instrument/Calibration");
		click(a, "Edit");
		type(a, "Serial No", "SN-56");
		click(a, "SAVE");
		// The edit replaces SN-55 rather than adding a second instrument.
		assertTrue(shows(a, "SN-56") && !shows(a, "SN-55"));
		for (String sec : new String[] {"Attachments", "Additional Documents"}) {
			nav(sec);
			// Both sections show a folder path starting with the job's code, MS-1002-0001.
			assertTrue(sec, shows(a, "MS-1002-0001/"));
		}
		nav("Technicians");
		click(a, "EDIT");
		choose("Technician", "Alex Rivera");
		choose("Technician Method", "Visual");
		click(a, "SAVE");
		nav("Final Info");
		click(a, "EDIT");
		check("No Signature Needed");
		click(a, "SAVE");
		nav("Report Preview");
		String h = html();
		assertTrue(h, h.contains("MARINE SURVEY REPORT") && h.contains("Rig 7") && h.contains("W-101") && h.contains("Magnetic Powder") && h.contains("Yoke")
				&& h.contains("Ladder") && h.contains("SN-56") && h.contains("Agfa") && h.contains("Wire brushed") && h.contains("MT-SN-3") && h.contains("Magnaflux"));
		String pushed = completeAndSync();
		// The pushed payload carries the edited serial number SN-56, not the first one.
		assertTrue(pushed, pushed.contains("Rig 7") && pushed.contains("serialNo=SN-56") && pushed.contains("manufacturer=Agfa"));
	}

	@Test
	public void htReport() throws Exception {
		openAdd("HT Report");
		choose("Project", "P-2001");
		type(a, "Job Location", "Spool Yard");
		choose("Office Location", "Houston");
		check("Standby");
		click(a, "SAVE");
		click(a, "Spool Yard");
		edit("Heat Specification", "Furnace", "F-9");
		nav("Weld Logs");
		click(a, "ADD");
		// A weld log without Weld No is refused; DISCARD drops the open form so the loop starts
		// from the list.
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): Weld No"));
		click(a, "OK");
		click(a, "DISCARD");
		for (String w : new String[] {"HW-7", "HW-8"}) {
			click(a, "ADD");
			type(a, "Weld No", w);
			type(a, "TC", "2");
			click(a, "SAVE");
		}
		assertTrue(shows(a, "HW-7") && shows(a, "HW-8"));
		nav("Consumables");
		click(a, "ADD");
		choose("Type", "Thermocouple Wire");
		type(a, "Quantity", "4");
		type(a, "Hours", "6");
		click(a, "SAVE");
		nav("HT Equipments");
		click(a, "ADD");
		choose("Equipment", "Ceramic Heater");
		type(a, "Quantity", "2");
		click(a, "SAVE");
		assertTrue(shows(a, "Ceramic Heater"));
		nav("Technicians");
		click(a, "EDIT");
		choose("Technician", "Alex Rivera");
		click(a, "SAVE");
		nav("Final Info");
		click(a, "EDIT");
		check("No Signature Needed");
		click(a, "SAVE");
		nav("Report Preview");
		String h = html();
		assertTrue(h, h.contains("HEAT TREATMENT REPORT") && h.contains("Spool Yard") && h.contains("F-9") && h.contains("HW-7") && h.contains("HW-8")
				&& h.contains("Thermocouple Wire") && h.contains("Ceramic Heater"));
		// Only the job location is checked in the pushed objects for the HT report.
		assertTrue(completeAndSync().contains("Spool Yard"));
	}

	/**
	 * A list row clones the report under a new code, a report marked cloneable serves as the
	 * template of a new one, and a row is deleted, each after a confirm.
	 */
	@Test
	public void cloneAndDeleteFromList() throws Exception {
		openAdd("EC Report");
		choose("Project", "P-2001");
		type(a, "Job Location", "Berth 2");
		click(a, "SAVE");
		// Clone asks for confirmation first; after OK the list holds two rows with the same
		// location.
		click(a, "Clone");
		assertTrue(shows(a, "Are you sure you want to clone job EC-"));
		click(a, "OK");
		assertEquals(2, count("Berth 2"));
		// Delete also asks first; one row remains.
		click(a, "Delete");
		click(a, "OK");
		assertEquals(1, count("Berth 2"));
		String code = null;
		// Keeps the last EC- text in list order; after the delete only one EC- code is left.
		for (String t : texts(a)) if (t.startsWith("EC-")) code = t;
		click(a, "Berth 2");
		click(a, "EDIT");
		// Cloneable together with a Template Name turns the job into a template that Clone
		// Template can name by its code.
		check("Cloneable");
		type(a, "Template Name", "Berth survey");
		click(a, "SAVE");
		nav("All Jobs");
		click(a, "ADD");
		pick("Clone Template");
		type(a, "Template", code);
		click(a, "SAVE");
		// The job made from the template shows the same location, so the count goes back to 2.
		assertEquals(2, count("Berth 2"));
	}

	/** Reports of every other module clone from their own templates. */
	@Test
	public void insAndHtCloneTemplates() throws Exception {
		a = startLoggedIn();
		click(a, "Sync Data");
		for (String tile : new String[] {"Inspection Report", "HT Report"}) {
			click(a, tile);
			click(a, "ADD");
			pick("Add Ticket");
			// Only the Inspection Report tile asks for a report type; DA gives the DA- prefix the
			// regex below expects.
			if (tile.startsWith("Ins")) choose("Report Type", "DA");
			choose("Project", "P-2001");
			type(a, "Job Location", "Skid " + tile);
			click(a, "SAVE");
			String code = null;
			for (String t : texts(a)) if (t.matches("(DA|HT)-.*")) code = t;
			click(a, "Skid " + tile);
			click(a, "EDIT");
			check("Cloneable");
			type(a, "Template Name", "Skid");
			click(a, "SAVE");
			nav("All Jobs");
			click(a, "ADD");
			pick("Clone Template");
			type(a, "Template", code);
			click(a, "SAVE");
			assertEquals(tile, 2, count("Skid " + tile));
			// Opening the row and then the Dashboard leaves the home screen showing, so the next
			// tile can be clicked.
			click(a, "Skid " + tile);
			nav("Dashboard");
		}
	}

	/** A DA report prints its secondary procedure; past 25 rows it takes two pages. */
	@Test
	public void daReportOnTwoPages() throws Exception {
		openAdd("Inspection Report");
		choose("Report Type", "DA");
		choose("Project", "P-2001");
		type(a, "Job Location", "Line 9");
		click(a, "SAVE");
		click(a, "Line 9");
		click(a, "EDIT");
		choose("Procedure", "RT Procedure 01");
		choose("Secondary Procedure", "UT Procedure 01");
		choose("Acceptance Criteria", "API 1104");
		click(a, "SAVE");
		nav("Weld Log");
		click(a, "ADD");
		type(a, "Weld No", "DA-1");
		((AdapterView<?>) field(a, "Status")).setSelection(1);
		click(a, "SAVE");
		// Each ADD copies the last weld log under the next number: DA-1 gives DA-2, and 25 clicks
		// reach DA-26.
		for (int i = 2; i <= 26; i++) click(a, "ADD");
		assertTrue(shows(a, "DA-26"));
		nav("Report Preview");
		String h = html();
		assertTrue(h, h.contains("DIRECT ASSESSMENT REPORT") && h.contains("Line 9") && h.contains("UT Procedure 01") && h.contains("DA-26")
				&& h.contains("Page 1 of 2") && !h.contains(">null<"));
		// Clicking Page 2 loads the second page into the WebView that html() then reads.
		click(a, "Page 2");
		assertTrue(html().contains("Page 2 of 2"));
	}

	/**
	 * Counts visible texts equal to the whole string, so partial matches are not counted.
	 */
	private int count(String text) {
		int n = 0;
		for (String s : texts(a)) if (s.equals(text)) n++;
		return n;
	}

	/** ADD copies an IS report's last weld log under the next number; past 25 weld logs its report takes two pages. */
	@Test
	public void isReport() throws Exception {
		openAdd("Inspection Report");
		choose("Report Type", "IS");
		choose("Project", "P-2001");
		type(a, "Job Location", "Module 3");
		click(a, "SAVE");
		click(a, "Module 3");
		nav("Weld Log");
		click(a, "ADD");
		type(a, "Weld No", "IS-1");
		((AdapterView<?>) field(a, "Status")).setSelection(1);
		click(a, "SAVE");
		// ADD copies IS-1 under the next number, IS-2.
		click(a, "ADD");
		assertTrue(shows(a, "IS-2"));
		nav("Report Preview");
		String h = html();
		assertTrue(h, h.contains("INSPECTION SUPERVISION REPORT") && h.contains("Module 3") && h.contains("IS-1") && h.contains("IS-2") && h.contains("Page 1 of 1"));
		// more than 25 weld logs: the shown first page holds 25, the rest go to the second
		nav("Weld Log");
		// 25 more clicks give IS-3 to IS-27, 27 logs in all. The first page shows IS-1 to IS-25,
		// so IS-26 must be absent from the loaded page.
		for (int i = 3; i <= 27; i++) click(a, "ADD");
		nav("Report Preview");
		h = html();
		assertTrue(h, h.contains("Page 1 of 2") && h.contains("IS-25") && !h.contains("IS-26"));
	}
}
