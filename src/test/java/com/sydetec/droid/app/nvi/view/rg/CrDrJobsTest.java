package com.sydetec.droid.app.nvi.view.rg;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static com.sydetec.droid.app.nvi.view.rg.RgJobsTest.*;
import static org.junit.Assert.*;

import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CR and DR jobs from their home tiles, and a Cameron job's Kiewit weld logs and shots: add, weld log, final info, report. */
@RunWith(RobolectricTestRunner.class)
public class CrDrJobsTest {
	@After
	public void stop() {
		stopServer();
	}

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
		if (tile.equals("CR")) {
			nav(a, "Imaging Plates");
			click(a, "ADD");
			pick(a, "IP Type", "Blue IP");
			type(a, "Plates Used", "3");
			click(a, "SAVE");
			assertTrue(shows(a, "Please fill the required field(s): IP Size"));
			click(a, "OK");
			pick(a, "IP Size", "4 x 17");
			click(a, "SAVE");
			assertTrue(texts(a).toString(), shows(a, "Blue IP") && shows(a, "3"));
			clickButton(a, "Edit");
			type(a, "Plates Used", "5");
			click(a, "SAVE");
			assertTrue(texts(a).toString(), shows(a, "5") && !shows(a, "3"));
		}
		nav(a, tile + " Final Info");
		click(a, "EDIT");
		type(a, "Filters Used", "Cu " + tile);
		click(a, "SAVE");
		nav(a, "Report Preview");
		String html = reportHtml(a);
		nav(a, "Dashboard");
		return html;
	}

	@Test
	public void crAndDrJobsReachTheirReports() throws Exception {
		NvMainActivity a = startLoggedIn();
		click(a, "Sync Data");
		for (String t : new String[] { "CR", "DR" }) {
			String html = job(a, t, t + "-1002-0001");
			for (String s : new String[] { t + "-1002-0001", "Yard " + t, "C-1", "EF56", "Cu " + t })
				assertTrue(t + " " + s, html.contains(s));
		}
	}

	@Test
	public void cameronJobKeepsKiewitWeldLogsAndShots() throws Exception {
		NvMainActivity a = openList();
		click(a, "ADD");
		popup("Add Ticket");
		pick(a, "Project", "P-2001 Harbor Loop Replacement");
		pick(a, "Client Type", "Cameron");
		type(a, "Job Location", "Cameron Yard");
		pick(a, "Radiographer", "Alex Rivera");
		click(a, "SAVE");
		click(a, "Cameron Yard");
		nav(a, "Weld Log");
		click(a, "ADD");
		type(a, "Drawing No", "DWG-9");
		type(a, "Weld No", "K-1");
		type(a, "Welder Stencil", "KW11");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "DWG-9") && shows(a, "K-1"));
		nav(a, "Inspect Weld Log");
		click(a, "ADD");
		pick(a, "Weld", "DWG-9 / K-1");
		type(a, "SFD", "30");
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): Type"));
		click(a, "OK");
		pick(a, "Type", "Contact");
		type(a, "Shots", "2");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "30"));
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
}
