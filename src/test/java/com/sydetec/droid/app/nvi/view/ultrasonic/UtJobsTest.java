/*
 * Runs the ultrasonic jobs from the home tile, one variant at a time: Flaw Detection, Testing,
 * Testing Structural, Thickness, a client type with no variant, and template cloning. addJob
 * chooses the variant by its exact shown text. row opens a job by tapping its table row. report
 * merges the HTML of every WebView on screen and rejects placeholders. completeAndSync sets the
 * required procedure and criteria, completes the job, syncs it, and returns the string form of
 * every object sent to an endpoint whose name contains "ut". The tests assert on navigation items,
 * report text and "field=value" pieces of that string.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TableRow;
import android.widget.TextView;

import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.stubs.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The ultrasonic jobs, run from the home tile as a crew member does, one variant at a time. */
@RunWith(RobolectricTestRunner.class)
public class UtJobsTest {
	@After
	public void stop() {
		// Runs after each test, even a failing one, so the stub server never carries over between
		// tests.
		stopServer();
	}

	/** ADD → Add Ticket, the form filled (the variant of exactly that name), saved: the list shows the job. */
	private static void addJob(NvMainActivity a, String variant, String location) {
		menu(a, "ADD", "Add Ticket");
		select(a, "Project", "P-2002");
		AdapterView<?> variants = (AdapterView<?>) field(a, "Variant");
		// Each option is rendered and compared by trimmed text for an exact match, so "Testing"
		// never selects "Testing Structural". When nothing matches, no variant is set and the save
		// below is refused.
		for (int i = 0; i < variants.getCount(); i++)
			if (variant.equals(((TextView) variants.getAdapter().getView(i, null, variants)).getText().toString().trim()))
				variants.setSelection(i);
		// The idle lets the form react to the new variant before the remaining fields are filled.
		idle();
		select(a, "Office Location", "Houston");
		select(a, "Technician", "Alex Rivera");
		type(a, "Job Location", location);
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, location));
	}

	/** A tap on the grid row that shows the text. */
	private static void row(NvMainActivity a, String text) {
		View v = find(a, text);
		// The click goes to the enclosing TableRow, found by climbing parents from the text view.
		while (!(v instanceof TableRow))
			v = (View) v.getParent();
		v.performClick();
		idle();
	}

	/** The merged HTML of every report page shown, all filled: no placeholder, no "null" cell. */
	private static String report(NvMainActivity a) {
		navTo(a, "Report Preview");
		StringBuilder sb = new StringBuilder();
		// Each report page has its own WebView, so the last data loaded into each is appended in
		// view order into one string.
		for (View v : views(a))
			if (v instanceof WebView)
				sb.append(Shadows.shadowOf((WebView) v).getLastLoadDataWithBaseURL().data);
		String html = sb.toString();
		// The same check as the RG report: any "$" followed by a letter, across lines, or a
		// ">null<" cell fails the test.
		assertFalse(html, html.matches("(?s).*\\$[A-Za-z].*") || html.contains(">null<"));
		return html;
	}

	/** Procedure and criteria set, no signature needed, marked completed, synced: what the server got. */
	private static String completeAndSync(NvMainActivity a) {
		navTo(a, "Job Information");
		click(a, "EDIT");
		select(a, "Procedure", "UT Procedure 01");
		select(a, "Acceptance Criteria", "API 1104");
		click(a, "SAVE");
		navTo(a, "Final Info");
		click(a, "EDIT");
		// No Signature Needed lets Mark Completed go ahead without a signature.
		field(a, "No Signature Needed").performClick();
		click(a, "SAVE");
		navTo(a, "Report Preview");
		menu(a, "MORE", "Mark Completed");
		click(a, "OK");
		back(a);
		back(a);
		click(a, "Sync Data");
		String pushed = "";
		// Matching on "ut" in the endpoint gathers every ultrasonic push. The objects' string
		// forms are concatenated, so the checks search for text such as "weldNo=W-2".
		for (StubServer.Received r : server.received())
			if (r.endpoint.contains("ut"))
				pushed += r.objects;
		return pushed;
	}

	private static void assertHolds(String html, String... inputs) {
		for (String s : inputs)
			assertTrue("report lacks " + s, html.contains(s));
	}

	@Test
	public void addWithoutRequiredFieldsIsRefusedThenTwoJobsAreListed() throws Exception {
		NvMainActivity a = openTile("Ultrasonic");
		menu(a, "ADD", "Add Ticket");
		type(a, "Job Location", "Pier 7");
		click(a, "SAVE");
		// A save with only a location must name Project and Variant in that order.
		assertTrue(shows(a, "Please fill the required field(s): Project, Variant"));
		click(a, "OK");
		click(a, "DISCARD");
		assertFalse(shows(a, "Pier 7"));
		addJob(a, "Flaw Detection", "Pier 7");
		addJob(a, "Thickness", "Tank 4");
		assertTrue(shows(a, "Pier 7") && shows(a, "Thickness"));
	}

	@Test
	public void flawDetectionJobReportAndSync() throws Exception {
		NvMainActivity a = openTile("Ultrasonic");
		addJob(a, "Flaw Detection", "Pier 7");
		row(a, "Pier 7");
		// The second navigation item depends on the variant. For Flaw Detection it is
		// Instrument/Calibration.
		assertEquals("Instrument/Calibration", navItems(a).get(1));
		click(a, "EDIT");
		type(a, "PO No", "PO-55");
		click(a, "SAVE");
		// Procedure and Acceptance Criteria are required on the job information form for this
		// variant.
		assertTrue(shows(a, "Please fill the required field(s): Procedure, Acceptance Criteria"));
		click(a, "OK");
		select(a, "Procedure", "UT Procedure 01");
		select(a, "Acceptance Criteria", "API 1104");
		click(a, "SAVE");
		navTo(a, "Instrument/Calibration");
		click(a, "EDIT");
		select(a, "Instrument Make", "Olympus");
		type(a, "Serial No", "SN-77");
		click(a, "SAVE");
		navTo(a, "Search Units");
		for (String gain : new String[] {"42", "48"}) {
			click(a, "ADD");
			select(a, "Probe Type", "Angle Beam");
			type(a, "Reference Gain", gain);
			click(a, "SAVE");
		}
		assertTrue(shows(a, "42") && shows(a, "48"));
		navTo(a, "Component Info");
		click(a, "ADD");
		type(a, "Weld No", "W-1");
		select(a, "Status", "Qualified");
		click(a, "SAVE");
		// with a weld log there, ADD copies the last one under the next weld number
		click(a, "ADD");
		assertTrue(texts(a).toString(), shows(a, "W-2"));
		navTo(a, "Consumables");
		click(a, "ADD");
		select(a, "Material", "Couplant Gel");
		type(a, "Quantity", "3");
		click(a, "SAVE");
		navTo(a, "AWS Examination");
		click(a, "ADD");
		type(a, "Indication No", "IND-9");
		click(a, "SAVE");
		navTo(a, "Final Info");
		click(a, "EDIT");
		type(a, "Remarks", "All good");
		click(a, "SAVE");
		navTo(a, "Sketch");
		assertTrue(shows(a, "/Sketch"));
		navTo(a, "Attachments");
		assertTrue(shows(a, "/Attachments"));
		navTo(a, "Additional Documents");
		assertTrue(shows(a, "/Documents"));
		// "48" is the gain of the second search unit, so the report must list both search units
		// and not only the first.
		assertHolds(report(a), "Pier 7", "PO-55", "Olympus", "SN-77", "Angle Beam", "48", "W-1", "W-2",
				"Couplant Gel", "IND-9", "All good", "Alex Rivera");

		String pushed = completeAndSync(a);
		assertTrue(pushed, pushed.contains("jobLocation=Pier 7") && pushed.contains("weldNo=W-2") && pushed.contains("gain=48")
				&& pushed.contains("variantType=FLAW_DETECTION"));
	}

	@Test
	public void testingJobWithProbesTakesNoInches() throws Exception {
		NvMainActivity a = openTile("Ultrasonic");
		addJob(a, "Testing", "Deck 2");
		row(a, "Deck 2");
		assertEquals("Testing Information", navItems(a).get(1));
		assertFalse(navItems(a).contains("AWS Examination"));
		navTo(a, "Testing Information");
		click(a, "EDIT");
		select(a, "Instrument Mfg", "GE Inspection");
		type(a, "Serial No", "T-500");
		click(a, "SAVE");
		navTo(a, "Probe Details");
		click(a, "ADD");
		type(a, "Probe Serial No", "PS-1");
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): Angle"));
		click(a, "OK");
		select(a, "Angle", "45");
		// Only PS-1 is made active, and PS-2 is left inactive. The report check below therefore
		// expects PS-1 but not PS-2.
		field(a, "Active").performClick();
		click(a, "SAVE");
		click(a, "ADD");
		select(a, "Angle", "45");
		type(a, "Probe Serial No", "PS-2");
		click(a, "SAVE");
		assertTrue(shows(a, "PS-1") && shows(a, "PS-2"));
		navTo(a, "Component Info");
		click(a, "ADD");
		// only a Testing Structural job takes inches
		assertFalse(shows(a, "Inches Inspected"));
		type(a, "Weld No", "T-1");
		select(a, "Status", "Qualified");
		click(a, "SAVE");
		String html = report(a);
		// With no inches entered, the totals line reads 0 and 0. The trailing "<" pins the end of
		// that cell.
		assertHolds(html, "Ultrasonic Testing Report", "GE Inspection", "T-500", "PS-1", "T-1", "Total Inches Inspected: 0, Total Inches Rejected: 0<");
		// only active probes are reported
		assertFalse(html.contains("PS-2") || html.contains("(Structural)"));
		String pushed = completeAndSync(a);
		assertTrue(pushed, pushed.contains("probSlNo=PS-1") && pushed.contains("weldNo=T-1") && pushed.contains("variantType=TESTING")
				&& !pushed.contains("TESTING_STRUCTURAL"));
	}

	@Test
	public void structuralJobReportsInchesAndAwsWithoutTestingInfo() throws Exception {
		NvMainActivity a = openTile("Ultrasonic");
		addJob(a, "Testing Structural", "Beam 3");
		row(a, "Beam 3");
		assertTrue(navItems(a).contains("AWS Examination"));
		navTo(a, "Component Info");
		click(a, "ADD");
		type(a, "Weld No", "S-1");
		// A single weld with 20 inches inspected and 2 rejected gives totals of 20 and 2.
		type(a, "Inches Inspected", "20");
		type(a, "Inches Rejected", "2");
		select(a, "Status", "Qualified");
		click(a, "SAVE");
		navTo(a, "AWS Examination");
		click(a, "ADD");
		type(a, "Indication No", "IND-3");
		click(a, "SAVE");
		assertHolds(report(a), "(Structural)", "S-1", "Total Inches Inspected: 20, Total Inches Rejected: 2<", "IND-3");
	}

	@Test
	public void thicknessJobMeasuresLocations() throws Exception {
		NvMainActivity a = openTile("Ultrasonic");
		addJob(a, "Thickness", "Tank 4");
		row(a, "Tank 4");
		assertEquals("Thickness Measurement Info", navItems(a).get(1));
		navTo(a, "Thickness Measurement Info");
		click(a, "EDIT");
		select(a, "Instrument", "DMS 2");
		type(a, "Nominal Thickness", "0.375");
		click(a, "SAVE");
		navTo(a, "Location Information");
		click(a, "ADD");
		type(a, "Location", "North shell");
		click(a, "SAVE");
		// Measured is required on a location entry, so the first save must be refused.
		assertTrue(shows(a, "Please fill the required field(s): Measured"));
		click(a, "OK");
		type(a, "Measured", "0.361");
		click(a, "SAVE");
		click(a, "ADD");
		type(a, "Location", "South shell");
		type(a, "Measured", "0.352");
		click(a, "SAVE");
		assertTrue(shows(a, "North shell") && shows(a, "South shell"));
		assertHolds(report(a), "Thickness Measurement Report", "DMS 2", "0.375", "North shell", "0.361", "South shell", "0.352");
		String pushed = completeAndSync(a);
		assertTrue(pushed, pushed.contains("location=South shell") && pushed.contains("nominalTkns=0.375")
				&& pushed.contains("variantType=THICKNESS"));
	}

	@Test
	public void cameronJobNeedsNoVariantAndUsesItsOwnForm() throws Exception {
		NvMainActivity a = openTile("Ultrasonic");
		menu(a, "ADD", "Add Ticket");
		select(a, "Client Type", "Cameron");
		// Picking this client type removes the Variant field from the form.
		assertNull(find(a, "Variant"));
		select(a, "Project", "P-2002");
		type(a, "Job Location", "Yard 9");
		click(a, "SAVE");
		row(a, "Yard 9");
		click(a, "EDIT");
		type(a, "Work Order No", "WO-321");
		select(a, "Procedure", "UT Procedure 01");
		select(a, "Acceptance Criteria", "API 1104");
		click(a, "SAVE");
		assertHolds(report(a), "Cameron", "WO-321", "Yard 9");
	}

	@Test
	public void cloneTemplateCopiesTheJob() throws Exception {
		NvMainActivity a = openTile("Ultrasonic");
		addJob(a, "Flaw Detection", "Pier 7");
		row(a, "Pier 7");
		click(a, "EDIT");
		field(a, "Cloneable").performClick();
		idle();
		type(a, "Template Name", "Pier template");
		select(a, "Procedure", "UT Procedure 01");
		select(a, "Acceptance Criteria", "API 1104");
		click(a, "SAVE");
		// The template code is read from the first text on screen, taken after its "/" and
		// trimmed. A different header layout would break this step.
		String code = texts(a).get(0).split("/")[1].trim();
		navTo(a, "All Jobs");
		menu(a, "ADD", "Clone Template");
		type(a, "Template", code);
		click(a, "SAVE");
		int jobs = 0;
		// Both the original job and its clone show "Pier 7", so exactly two rows must carry that
		// text.
		for (String s : texts(a))
			if (s.equals("Pier 7"))
				jobs++;
		assertEquals(texts(a).toString(), 2, jobs);
	}
}
