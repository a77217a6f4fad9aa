/*
 * Robolectric tests of radiation survey jobs, run on a landscape tablet-sized screen. The
 * addSurvey helper fills a new survey's required fields, and the Curies and Radioactive Yellow
 * fields only for methods other than X-Ray. The first test takes a source survey through each
 * section, its report, completion and sync, and checks the pushed object; it then checks an X-ray
 * survey's screens and its blocked completion. The second test completes a survey and checks that
 * its documents screen refuses edits. The server is stopped after each test.
 */
package com.sydetec.droid.app.nvi.view.survey;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Radiation survey jobs from the home tile, on a tablet-sized landscape screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class SurveyJobsTest {
	@After
	public void tearDown() {
		stopServer();
	}

	@Test
	public void surveyFromTileToReportAndSync() throws Exception {
		NvMainActivity a = openTile("Survey");
		click(a, "Add");
		click(a, "SAVE");
		// An empty SAVE must name all three required fields, and DISCARD must leave no SU- row
		// behind.
		assertTrue(texts(a).toString(), shows(a, "Please fill the required field(s): Date, Customer, Exposure Method"));
		click(a, "OK");
		click(a, "DISCARD");
		assertFalse(shows(a, "SU-"));
		addSurvey(a, "Gulf Line Pipe Co", "Iridium Plus", "Yard 7");
		// an X-ray survey has no radioactive source fields
		addSurvey(a, "Prairie Midstream", "X-Ray", "Bay 2");
		// Surveys are numbered in the order they are added.
		assertTrue(shows(a, "SU-1002-0001") && shows(a, "SU-1002-0002"));

		click(a, "SU-1002-0001");
		click(a, "Edit");
		type(a, "Job Description", "Line 3 shots");
		click(a, "SAVE");
		assertTrue(shows(a, "Line 3 shots"));

		// a radiographer picked needs his badge and meter readings
		navTo(a, "Radiation");
		click(a, "Edit");
		select(a, "Radiographer", "Alex Rivera");
		click(a, "SAVE");
		// Picking a radiographer makes his badge and meter fields required, so this SAVE is
		// refused until they are typed in.
		assertTrue(shows(a, "Please fill the required field(s)"));
		click(a, "OK");
		type(a, "Radiographer Badge No", "B-77");
		type(a, "Radiographer RM CK", "RM-3");
		type(a, "Radiographer Dosimeter", "D-41");
		type(a, "Radiographer Ratemeter", "R-12");
		type(a, "Radiographer Reading Start", "5");
		type(a, "Radiographer Reading Finish", "9");
		click(a, "SAVE");
		assertTrue(shows(a, "B-77") && shows(a, "R-12"));

		navTo(a, "Exposure");
		click(a, "Edit");
		type(a, "Source No", "S-9");
		type(a, "Primary Meter Make", "Ludlum");
		click(a, "SAVE");
		assertTrue(shows(a, "S-9") && shows(a, "Ludlum"));

		navTo(a, "Inspection");
		click(a, "Edit");
		// Signs is a checkbox-like field, turned on with a single click.
		field(a, "Signs").performClick();
		type(a, "Other", "Barrier rope");
		click(a, "SAVE");
		assertTrue(shows(a, "Barrier rope"));

		navTo(a, "Survey Area Diagram");
		menu(a, "More", "Edit");
		draw(a);
		click(a, "SAVE");
		navTo(a, "Attachments");
		assertTrue(shows(a, "Attachments"));

		navTo(a, "Report Preview");
		String html = html(a);
		// Besides typed values, the report must hold a checked cell then an unchecked cell ending
		// the row before the Tape row, and the diagram image named after the survey number.
		for (String s : new String[]{"SU-1002-0001", "Gulf Line Pipe Co", "Yard 7", "Yellow II", "Line 3 shots", "Iridium Plus", "Alex Rivera",
				"B-77", "D-41", "S-9", "Ludlum", "Barrier rope", "<img src=\"images/checked.png\"/></td><td><img src=\"images/unchecked.png\"/></td></tr>\n<tr><td>Tape", "SU-1002-0001.png"})
			assertTrue(s, html.contains(s));
		completeAndSync(a);
		// The first object the server got on nvsurveypushSync is cast to SurveyIOV4 and checked
		// against the values entered above.
		NviIO.SurveyIOV4 io = (NviIO.SurveyIOV4) received("nvsurveypushSync").get(0);
		assertEquals("SU-1002-0001", io.getSurveyNo());
		assertEquals("B-77", io.getRad().getBadgeNo());
		assertEquals("S-9", io.getExposure().getSourceNo());
		assertEquals("Barrier rope", io.getInspection().getOther());

		// the X-ray survey: its own screen and report, and no completion without radioactive yellow
		click(a, "Survey");
		// Completing and syncing takes SU-1002-0001 off the Survey list.
		assertFalse(shows(a, "SU-1002-0001"));
		click(a, "SU-1002-0002");
		assertFalse(shows(a, "Trainee Monitoring Equipment"));
		navTo(a, "Radiation");
		assertTrue(shows(a, "Second Radiographer"));
		navTo(a, "Exposure");
		assertFalse(shows(a, "Exposure Time"));
		navTo(a, "Inspection");
		assertTrue(shows(a, "Fans Cleared") && !shows(a, "Truck Alarm"));
		navTo(a, "X-RAY");
		click(a, "Edit");
		type(a, "Manufacturer", "Comet");
		type(a, "KVP", "200");
		click(a, "SAVE");
		assertTrue(shows(a, "Comet"));
		navTo(a, "Report Preview");
		assertTrue(html(a).contains("<td>Primary</td><td>Comet</td>"));
		menu(a, "More", "Mark Completed");
		// The X-ray survey was added without Radioactive Yellow, so Mark Completed is refused with
		// this prompt.
		assertTrue(shows(a, "Please add Radioactive Yellow"));
	}

	/** A completed survey's documents are read only; the change-status prompt leads to the survey's own details. */
	@Test
	public void completedSurveyDocumentsLeadToTheSurvey() throws Exception {
		NvMainActivity a = openTile("Survey");
		addSurvey(a, "Gulf Line Pipe Co", "Iridium Plus", "Yard 7");
		click(a, "SU-1002-0001");
		navTo(a, "Report Preview");
		menu(a, "More", "Mark Completed");
		// OK confirms completion, so the survey is read only from here on.
		click(a, "OK");
		// the documents screen has no drawer entry of its own: shown as its screen constant shows it
		NvScreen.SURVEY_JOB_DOCUMENT.showView(a, a.getCurrentView().getState(), false);
		assertTrue(texts(a).toString(), shows(a, "SURVEY/ SU-1002-0001/Documents"));
		click(a, "ADD");
		// Since the survey is completed, ADD is refused, and OK on the notice leads to the
		// survey's information screen.
		assertTrue(texts(a).toString(), shows(a, "Read only access. Please change the status before editing."));
		click(a, "OK");
		assertTrue(texts(a).toString(), shows(a, "SURVEY/ SU-1002-0001/Survey Information") && shows(a, "Gulf Line Pipe Co"));
	}

	private static void addSurvey(NvMainActivity a, String customer, String method, String location) {
		click(a, "Add");
		today(a);
		select(a, "Customer", customer);
		select(a, "Exposure Method", method);
		type(a, "Job Location", location);
		// The Curies field must show exactly when the method is not X-Ray, checked before it is
		// filled.
		assertEquals(!"X-Ray".equals(method), shows(a, "Curies"));
		if (!"X-Ray".equals(method)) {
			select(a, "Radioactive Yellow", "Yellow II");
			type(a, "Curies", "12.5");
		}
		click(a, "SAVE");
	}
}
