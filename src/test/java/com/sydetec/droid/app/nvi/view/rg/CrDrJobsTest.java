package com.sydetec.droid.app.nvi.view.rg;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static com.sydetec.droid.app.nvi.view.rg.RgJobsTest.*;
import static org.junit.Assert.*;

import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CR and DR jobs from their home tiles: add, weld log, their own final info, report. */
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
}
