/*
 * Runs time tickets and EC report hours through the UI and checks what sync pushes. The helpers
 * addTicket and addItem fill the ticket and item forms. The helper sign opens the report's
 * signature box through the WebView's JavaScript interface and saves a drawn signature when a
 * dialog appears. The tests cover required fields, the per diem item form, report content,
 * attachments, and a rule: a completed ticket is pushed as a ticket and leaves the list, while an
 * open ticket's hours go out as unauthorised time sheet rows.
 */
package com.sydetec.droid.app.nvi.view.timeticket;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.webkit.WebView;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.DocumentPickHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Time tickets from the home tile: add, edit, items, report, signature and sync. */
@RunWith(RobolectricTestRunner.class)
public class TimeTicketJobsTest
{
	@After
	public void tearDown() {
		// Runs after each test, even a failing one, so the stub server never carries over between
		// tests.
		stopServer();
	}

	/** Adds a ticket for the week shown first. */
	static void addTicket(NvMainActivity a, String description) {
		click(a, "Add");
		select(a, "Week", null);
		select(a, "Employee", "Alex Rivera");
		select(a, "Location", "Houston");
		type(a, "Description", description);
		click(a, "SAVE");
	}

	static void addItem(NvMainActivity a, String project, String method, String hours, String comments) {
		click(a, "Add");
		select(a, "Date", null);
		type(a, "Project", project);
		select(a, "Method", method);
		// A null hours value skips the Hours field, for methods such as Per Diem Only that hide
		// it.
		if (hours != null)
			type(a, "Hours", hours);
		type(a, "Comments", comments);
		click(a, "SAVE");
	}

	@Test
	public void ticketFromTileThroughReportToSync() throws Exception {
		NvMainActivity a = openTile("Time Ticket");
		click(a, "Add");
		select(a, "Week", null);
		select(a, "Employee", "Alex Rivera");
		click(a, "SAVE");
		// Without Location the save is refused, and the employee's name must not appear in the
		// list.
		assertTrue(texts(a).toString(), shows(a, "Please fill the required field(s): Location"));
		assertFalse(shows(a, "Alex Rivera"));

		addTicket(a, "Weekly pipeline crew");
		// The list row is opened by its location text.
		click(a, "Houston");
		click(a, "Edit");
		type(a, "Description", "Weekly pipeline crew, north spread");
		click(a, "SAVE");
		assertTrue(shows(a, "Weekly pipeline crew, north spread"));

		navTo(a, "Ticket Items");
		click(a, "Add");
		type(a, "Project", "P-2001 - Gulf Line Pipe Co");
		select(a, "Method", "Hourly");
		click(a, "SAVE");
		// A missing date gets a "Please Select" message rather than the required-fields message.
		assertTrue(shows(a, "Please Select : Date"));
		select(a, "Date", null);
		type(a, "Hours", "8.5");
		type(a, "Mileage", "42");
		type(a, "Comments", "Shot welds 1-12");
		click(a, "SAVE");
		click(a, "Add");
		select(a, "Date", null);
		type(a, "Project", "P-2002 - Prairie Midstream");
		select(a, "Method", "Per Diem Only");
		// per diem only: no hours, per diem checked and locked
		assertTrue(find(a, "Hours") == null && find(a, "Billable Hours") == null);
		assertTrue(((CheckBox) field(a, "Per Diem")).isChecked());
		type(a, "Comments", "Travel day");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "Shot welds 1-12") && shows(a, "Travel day") && shows(a, "P-2002"));

		navTo(a, "Report Preview");
		String html = html(a);
		// Mileage typed as 42 appears as 42.0 in the report. "Click to sign" is the empty
		// signature slot before sign runs.
		for (String s : new String[] {"Alex Rivera", "Houston", "Weekly pipeline crew, north spread", "P-2001", "Hourly", "8.5", "42.0", "Shot welds 1-12", "P-2002", "Per Diem Only", "Travel day", "Click to sign"})
			assertTrue(s, html.contains(s));

		sign(a);
		assertTrue(html(a).contains("-sigs.png"));
		back(a);
		// Two backs return from the report to the dashboard, where Sync Data is found.
		back(a);
		click(a, "Sync Data");
		List<NviIO.TimeTicketSyncIOV7> tickets = pushed(NviIO.TimeTicketSyncIOV7.class);
		assertEquals(1, tickets.size());
		assertEquals("Weekly pipeline crew, north spread", tickets.get(0).getDescription());
		assertEquals(2, tickets.get(0).getItems().size());
		// The two items are told apart by their comments. The hourly item keeps its 8.5 hours, and
		// the other must carry per diem and its project code.
		for (NviIO.TimeTicketItemIOV6 item : tickets.get(0).getItems())
			if (item.getComments().equals("Shot welds 1-12"))
				assertEquals(8.5, item.getHoursWorked(), 0);
			else
				assertTrue(item.getPerDiem() && "P-2002".equals(item.getProject()));
		// a pushed ticket leaves the list
		click(a, "Time Ticket");
		assertFalse(shows(a, "Houston"));
	}

	@Test
	public void openReportHoursGoToEachTechnician() throws Exception {
		NvMainActivity a = openTile("EC Report");
		menu(a, "ADD", "Add Ticket");
		select(a, "Project", "P-2001");
		type(a, "Job Location", "Dock 4");
		select(a, "Office Location", "Houston");
		click(a, "SAVE");
		click(a, "Dock 4");
		navTo(a, "Final Info");
		click(a, "EDIT");
		type(a, "Hours Worked", "8");
		click(a, "SAVE");
		navTo(a, "Technicians");
		click(a, "EDIT");
		select(a, "Technician", "Alex Rivera");
		select(a, "Technician Method", "Visual");
		type(a, "Technician Hours", "5");
		select(a, "Second Technician", "Sam Okafor");
		select(a, "Second Technician Method", "Visual");
		click(a, "SAVE");
		navTo(a, "Dashboard");
		click(a, "Sync Data");
		// a second technician with no hours of his own is credited the report's hours
		List<NviIO.NonAuthTimeSheet> rows = pushed(NviIO.NvNonAuthTsIO.class).get(0).getNonAuthTs();
		// The first technician keeps the 5 hours typed for him. The second technician typed none,
		// so he gets the 8 hours from Final Info.
		assertEquals(2, rows.size());
		assertEquals("E001", rows.get(0).getEmpCode());
		assertEquals(5.0, rows.get(0).getHoursWorked(), 0);
		assertEquals("E002", rows.get(1).getEmpCode());
		assertEquals(8.0, rows.get(1).getHoursWorked(), 0);
	}

	/** Signs in the dialog that the report's signature slot opens, when it opens one. */
	static void sign(NvMainActivity a) throws Exception {
		// The report page's "JSInterface" object is fetched from the WebView shadow, and
		// openSignatureBox is called on it by reflection, as the page script would call it.
		Object js = shadowOf((WebView) a.getWindow().getDecorView().findViewById(R.id.webView)).getJavascriptInterface("JSInterface");
		js.getClass().getMethod("openSignatureBox").invoke(js);
		idle();
		View save = null;
		draw(a);
		// The save button is found by its id. If the box refused to open, none exists, no click is
		// made, and the screen keeps the app's message.
		for (View v : views(a))
			if (v.getId() == R.id.takeSignaturesSave)
				save = v;
		if (save != null)
			save.performClick();
		idle();
	}

	@Test
	public void openTicketRules() throws Exception {
		NvMainActivity a = openTile("Time Ticket");
		addTicket(a, "Standby week");
		click(a, "Houston");
		// no signature before the ticket has an item
		navTo(a, "Report Preview");
		// With no ticket item, the report shows the refusal text, and sign must surface the same
		// text on screen.
		assertTrue(html(a).contains("Please add Ticket Item before getting signature"));
		sign(a);
		assertTrue(shows(a, "Please add Ticket Item before getting signature"));

		// a picked file is kept as the ticket's attachment
		navTo(a, "Attachments");
		File pic = new File(a.getFilesDir(), "yard-photo.png");
		// A three-byte file in the app's files directory is handed to the current view as a picked
		// document.
		Files.write(pic.toPath(), new byte[] {1, 2, 3});
		((DocumentPickHandler) a.getCurrentView()).documentPicked(pic.getAbsolutePath());
		navTo(a, "Attachments");
		assertTrue(texts(a).toString(), shows(a, "yard-photo.png"));
		navTo(a, "Additional Documents");
		assertTrue(shows(a, "/Documents"));
		navTo(a, "Ticket Items");
		addItem(a, "P-2001 - Gulf Line Pipe Co", "Hourly", "6", "Standby at yard");
		back(a);
		back(a);
		// an open ticket's hours go out as not yet authorised time sheet and the ticket stays
		click(a, "Sync Data");
		// An open ticket is never pushed as a ticket. Its single item goes out as one unauthorised
		// time sheet row with employee, project code and 6 hours.
		assertTrue(pushed(NviIO.TimeTicketSyncIOV7.class).isEmpty());
		List<NviIO.NvNonAuthTsIO> ts = pushed(NviIO.NvNonAuthTsIO.class);
		assertEquals(1, ts.size());
		NviIO.NonAuthTimeSheet row = ts.get(0).getNonAuthTs().get(0);
		assertEquals("E001", row.getEmpCode());
		assertEquals("P-2001", row.getProject());
		assertEquals(6.0, row.getHoursWorked(), 0);

		click(a, "Time Ticket");
		click(a, "Delete");
		click(a, "OK");
		assertFalse(shows(a, "Houston"));
	}
}
