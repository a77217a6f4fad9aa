/*
 * Takes radiography, CR, DR and client-specific jobs through data entry, sign-off and Sync Data,
 * then inspects what the sync pushed. The pushed records are read back with pushed(...) as NviIO
 * objects and matched mostly by their toString text. The static helpers procedure, complete,
 * techSheet and multi work inside an open job: procedure needs the job screen with its EDIT
 * action, and the others navigate the job's side menu. Assertions use fixed report numbers such as
 * RG-1002-0002, so they rely on each test starting from the same seeded state after openList or
 * startLoggedIn.
 */
package com.sydetec.droid.app.nvi.view.rg;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static com.sydetec.droid.app.nvi.view.rg.RgJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.droid.common.widgets.MultiSpinner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RgJobSyncTest {
	@After
	public void stop() {
		stopServer();
	}

	/** Need a technique sheet type in the seed and new entities saved active. A job with weld log, final info, signature and technique sheet is marked completed and synced. */
	@Test
	public void completedRgJobIsPushedBySync() throws Exception {
		// The job is added by hand rather than through addJob, so that No Signature Needed can be
		// set on the add form itself.
		NvMainActivity a = openList();
		click(a, "ADD");
		popup("Add Ticket");
		pick(a, "Project", "P-2001 Harbor Loop Replacement");
		type(a, "Job Location", "Harbor MP 14");
		pick(a, "Radiographer", "Alex Rivera");
		pick(a, "Office", "Houston");
		field(a, "No Signature Needed").performClick();
		click(a, "SAVE");
		click(a, "Harbor MP 14");
		procedure(a, false);
		nav(a, "Weld Log");
		click(a, "ADD");
		type(a, "Weld No", "W-17");
		type(a, "Thickness", "0.375");
		type(a, "Welder Stencil", "AB12");
		field(a, "Long Seam").performClick();
		click(a, "SAVE");
		nav(a, "Final Information");
		click(a, "EDIT");
		pick(a, "Exposure Method", "X-Ray");
		click(a, "SAVE");
		nav(a, "Signatures");
		click(a, "EDIT");
		sign(a, a.getWindow().getDecorView().findViewWithTag("radiographerSigImg"));
		type(a, "Client Representative", "Pat Lee");
		click(a, "SAVE");
		// The technique sheet takes the same thickness as the weld entered above.
		techSheet(a, "0.375");
		nav(a, "Report Preview");
		// Mark Completed is a popup entry under MORE, and OK confirms it.
		click(a, "MORE");
		popup("Mark Completed");
		click(a, "OK");
		nav(a, "Dashboard");
		click(a, "Sync Data");
		// The whole pushed list is the assertion message, so a failed match shows everything that
		// was sent.
		String pushed = pushed(NviIO.ReportIOV27.class).toString();
		assertTrue(pushed, pushed.contains("reportNo=RG-1002-0002") && pushed.contains("jobLoc=Harbor MP 14") && pushed.contains("weldNo=W-17")
				&& pushed.contains("welderStencil=AB12, longSeam=true"));
	}

	@Test
	public void techSheetReportHoldsTheSheet() throws Exception {
		NvMainActivity a = openList();
		addJob(a, "Harbor MP 14");
		click(a, "Harbor MP 14");
		nav(a, "Technique Sheet");
		click(a, "ADD");
		popup("Add Tech Sheet");
		type(a, "Thickness", "0.375");
		type(a, "RPQ No", "RPQ-9");
		pick(a, "Technique", "DWE/SWV");
		click(a, "SAVE");
		View report = null;
		// Every view is scanned without stopping early, so the last Button reading exactly Report
		// is used. If none is found, report stays null and performClick fails.
		for (View v : views(a))
			if (v instanceof android.widget.Button && "Report".equals(((android.widget.Button) v).getText().toString())) report = v;
		report.performClick();
		idle();
		String html = reportHtml(a);
		for (String s : new String[] { "RG-1002-0002", "Harbor MP 14", "0.375", "RPQ-9", "DWE/SWV" })
			assertTrue(s, html.contains(s));
	}

	/** Every record of a signed RG job reaches the server; before its technique sheet the job can't be signed off and nothing is pushed. */
	@Test
	public void signedRgJobPushesEveryRecord() throws Exception {
		NvMainActivity a = openList();
		addJob(a, "Harbor MP 30");
		click(a, "Harbor MP 30");
		// No second technician is chosen for this job.
		procedure(a, false);
		nav(a, "Penetrameter");
		click(a, "ADD");
		pick(a, "IQI Type", "Wire IQI");
		pick(a, "Wire ASTM", "Set 1A");
		pick(a, "Wire Designator", "6");
		click(a, "SAVE");
		nav(a, "Repair Weld Log");
		click(a, "ADD");
		type(a, "Weld No", "R-5");
		type(a, "Area", "0-4");
		type(a, "Thickness", "0.5");
		type(a, "Welder Stencil", "GH78");
		click(a, "SAVE");
		nav(a, "Weld Log By Shots");
		click(a, "ADD");
		type(a, "Weld No", "W-30");
		type(a, "Thickness", "0.5");
		type(a, "Welder Stencil", "CD34");
		type(a, "Shots", "2");
		click(a, "SAVE");
		click(a, "W-30");
		click(a, "ADD");
		type(a, "Area", "0-6");
		pick(a, "Status", "Qualified");
		multi(a, "Discontinuity", "Incomplete Penetration");
		type(a, "Remarks", "shot remark");
		click(a, "SAVE");
		back(a);
		nav(a, "Film Info");
		click(a, "ADD");
		type(a, "Qty", "4");
		pick(a, "Film Type", "D7");
		pick(a, "Film Size", "4.5 x 17");
		click(a, "SAVE");
		nav(a, "Final Information");
		click(a, "EDIT");
		pick(a, "Exposure Method", "X-Ray");
		type(a, "SFD", "24");
		multi(a, "Technique", "DWE/SWV");
		click(a, "SAVE");
		// At this point the job has no technique sheet. complete stops on the "Please add" message
		// and stays on the preview, so the message can be asserted here and dismissed with OK.
		complete(a);
		assertTrue(shows(a, "Please add Technique Sheet"));
		click(a, "OK");
		nav(a, "Dashboard");
		click(a, "Sync Data");
		// The job was not completed, so the sync pushes no RG report.
		assertTrue(pushed(NviIO.ReportIOV27.class).isEmpty());
		click(a, "Radiography");
		click(a, "Harbor MP 30");
		techSheet(a, "0.5");
		nav(a, "Report Preview");
		// The signatures saved by the earlier complete call remain, so only the client signature
		// on the preview is drawn again.
		sign(a, find(a, "Client Signature"));
		nav(a, "Dashboard");
		click(a, "Sync Data");
		List<NviIO.ReportIOV27> rs = pushed(NviIO.ReportIOV27.class);
		assertEquals(1, rs.size());
		String s = rs.get(0).toString();
		// The push carries codes instead of the shown labels. For example, film size "4.5 x 17"
		// becomes 4.5X17, "X-Ray" becomes XRAY, wire designator "6" becomes W6 and "Incomplete
		// Penetration" becomes IP. The repair area "0-4" is pushed as a weldNo whose parent is
		// R-5.
		for (String x : new String[] { "reportNo=RG-1002-0002", "jobLoc=Harbor MP 30", "nviProcedure=RT-PROC-01", "acceptanceCode=API-1104",
				"welderStencil=GH78, longSeam=false, pipeSpec=null, repaired=true", "parent=R-5", "weldNo=0-4",
				"weldNo=W-30", "artifact=IP, avgPixel=, lotType=, parent=W-30, remarks=shot remark", "weldNo=0-6",
				"FilmInfoIO(filmSize=4.5X17, filmType=D7", "qty=4.0", "pentrameter=ASTM_E747, wireAstm=1A, wireDesignator=W6",
				"dweSwe=DWE/SWV", "sfd=24", "exposureMethod=XRAY", "radiographer=NviIO.ReportPersonIO(code=E001", "clientRepresentative=NviIO.ReportPersonIO(code=null, name=Pat Lee)" })
			assertTrue(x + " in " + s, s.contains(x));
		// The sheet's technique goes out as the code DWE_SWV, while the final info's dweSwe keeps
		// the shown text DWE/SWV.
		NviIO.TechniqueSheetIOV5 ts = rs.get(0).getTechniqueSheet().get(0);
		assertEquals("0.5 RPQ-9 DWE_SWV", ts.getThickness() + " " + ts.getRpqNo() + " " + ts.getTechSheetTypes());
	}

	/** A CR job pushes its imaging plates, CR final info and second technician, a DR job its DR final info, each around its RG report. */
	@Test
	public void crAndDrJobsPushTheirOwnRecords() throws Exception {
		// Unlike openList, this stays on the home screen, so each loop pass can open the CR or DR
		// tile itself.
		NvMainActivity a = startLoggedIn();
		click(a, "Sync Data");
		for (String t : new String[] { "CR", "DR" }) {
			click(a, t);
			addJob(a, "Yard " + t);
			click(a, "Yard " + t);
			// Only the CR job gets a second technician, and only the CR push is checked for
			// secTechnician.
			procedure(a, t.equals("CR"));
			nav(a, "Weld Log");
			click(a, "ADD");
			type(a, "Weld No", "C-1");
			type(a, "Thickness", "0.25");
			type(a, "Welder Stencil", "EF56");
			click(a, "SAVE");
			if (t.equals("CR")) {
				nav(a, "Imaging Plates");
				click(a, "ADD");
				pick(a, "IP Type", "Blue IP");
				pick(a, "IP Size", "4 x 17");
				type(a, "Plates Used", "3");
				click(a, "SAVE");
			}
			nav(a, "Final Information");
			click(a, "EDIT");
			pick(a, "Exposure Method", "X-Ray");
			click(a, "SAVE");
			// The type-specific screen is named after the loop value, for example "CR Final Info".
			nav(a, t + " Final Info");
			click(a, "EDIT");
			type(a, "Filters Used", "Cu " + t);
			click(a, "SAVE");
			techSheet(a, "0.25");
			// complete goes back to the Dashboard when no "Please add" message shows, so the next
			// pass finds the DR tile.
			complete(a);
		}
		click(a, "Sync Data");
		NviIO.CrReportIOV25 cr = pushed(NviIO.CrReportIOV25.class).get(0);
		String s = cr.toString();
		for (String x : new String[] { "reportNo=CR-1002-0001", "jobLoc=Yard CR", "weldNo=C-1", "welderStencil=EF56", "exposureMethod=XRAY",
				"ipSize=4X17", "ipType=BLUE, platesUsed=3", "filtersUsed=Cu CR", "secTechnician=NviIO.ReportPersonIO(code=E002" })
			assertTrue(x + " in " + s, s.contains(x));
		NviIO.DrReportIOV2 dr = pushed(NviIO.DrReportIOV2.class).get(0);
		assertTrue(dr.toString(), dr.toString().contains("reportNo=DR-1002-0001") && dr.toString().contains("weldNo=C-1"));
		assertEquals("Cu DR", dr.getDrFinalInfo().getFiltersUsed());
	}

	/** A Cameron RG job pushes each inspected Kiewit weld log with its inspection and shots. */
	@Test
	public void cameronJobPushesKiewitWeldLogsAndShots() throws Exception {
		NvMainActivity a = openList();
		// The client type is picked on the add form, which changes the weld log fields to those
		// with a drawing number.
		addJob(a, "Cameron Yard", "Cameron");
		click(a, "Cameron Yard");
		procedure(a, false);
		nav(a, "Weld Log");
		click(a, "ADD");
		type(a, "Drawing No", "DWG-9");
		type(a, "Weld No", "K-1");
		type(a, "Welder Stencil", "KW11");
		type(a, "Thickness", "0.5");
		click(a, "SAVE");
		techSheet(a, "0.5");
		nav(a, "Inspect Weld Log");
		click(a, "ADD");
		// The weld is offered as drawing number and weld number joined by " / ".
		pick(a, "Weld", "DWG-9 / K-1");
		type(a, "SFD", "30");
		pick(a, "Type", "Contact");
		type(a, "Shots", "1");
		click(a, "SAVE");
		// The button showing the shot count 1 opens that inspection's shots.
		clickButton(a, "1");
		click(a, "ADD");
		type(a, "Area", "A1");
		type(a, "Welder Stencil", "KW12");
		multi(a, "Discontinuity", "Incomplete Penetration");
		type(a, "Min Density", "2.1");
		type(a, "Max Density", "3.4");
		type(a, "Inspected Length", "12");
		type(a, "Rejected Length", "1.5");
		pick(a, "Status", "Qualified");
		click(a, "SAVE");
		back(a);
		nav(a, "Final Information");
		click(a, "EDIT");
		pick(a, "Exposure Method", "X-Ray");
		click(a, "SAVE");
		complete(a);
		click(a, "Sync Data");
		NviIO.ReportIOV27 r = pushed(NviIO.ReportIOV27.class).get(0);
		assertEquals("CAMERON", r.getClientType());
		NviIO.CrWeldLogIOV2 wl = r.getThicknessWeldLogs().get(0);
		assertEquals("DWG-9 K-1 KW11 0.5", wl.getDrawingNo() + " " + wl.getWeldNo() + " " + wl.getWelderStencil() + " " + wl.getThickness());
		assertEquals("30 CONTACT", wl.getInspectIO().getSfd() + " " + wl.getInspectIO().getType());
		String shots = wl.getInspectIO().getShots().toString();
		// The expected text keeps the field name discountinuity exactly as the pushed object
		// spells it.
		assertTrue(shots, shots.contains("area=A1, discountinuity=IP, inspected=12.0, maxDen=3.4, minDen=2.1, rejected=1.5, status=QUALIFIED, welderStencil=KW12"));
	}

	/** Dispatch sheets of CR, DR and Kiewit jobs become jobs of those types with the sheet's location and technician. */
	@Test
	public void dispatchSheetsBecomeCrDrAndKiewitJobs() throws Exception {
		NvMainActivity a = startApp();
		// startApp followed by an explicit login is used here, so the synced dispatch sheets are
		// the ones this account receives.
		login(a, "sam.okafor@example.com", "crew456");
		click(a, "Sync Data");
		click(a, "CR");
		assertTrue(texts(a).toString(), shows(a, "CR-1003-0001") && shows(a, "Harbor Yard 7"));
		back(a);
		click(a, "DR");
		assertTrue(texts(a).toString(), shows(a, "DR-1003-0001") && shows(a, "Harbor Yard 7"));
		// getJobType and getRadiographer take the session, so all four values are read inside
		// doInDb and returned as one string.
		String kw = DbHelper.dbExecuteQuietly(new IDbCallback<Void, String>() {
			public String doInDb(DbSession sess, Void v) throws Exception {
				MbNvJob job = sess.getByCode(MbNvJob.class, "KW-1003-0001");
				return job.getJobType(sess).getCode() + " " + job.getJobLoc() + " " + job.getRadiographer(sess).getCode() + " " + job.getDispatchSheetCode();
			}
		}, null);
		assertEquals("KW_JOB Harbor Yard 7 E002 DS-1004", kw);
	}

	/**
	 * Must run on a job's main screen. It sets the procedure and acceptance criteria, plus the
	 * second technician when secondTech is true, and saves.
	 */
	static void procedure(NvMainActivity a, boolean secondTech) {
		click(a, "EDIT");
		pick(a, "Procedure", "RT Procedure 01");
		pick(a, "Acceptance Criteria", "API 1104");
		if (secondTech) pick(a, "Second Technician", "Sam Okafor");
		click(a, "SAVE");
	}

	/** Signs for the radiographer (and second technician), names the client rep and signs the report for the client; back home once it is done. */
	static void complete(NvMainActivity a) {
		nav(a, "Signatures");
		click(a, "EDIT");
		// Only signature images that are shown get signed, so a job without a second technician
		// skips secTechnicianSigImg.
		for (String tag : new String[] { "radiographerSigImg", "secTechnicianSigImg" })
			if (a.getWindow().getDecorView().findViewWithTag(tag).isShown()) sign(a, a.getWindow().getDecorView().findViewWithTag(tag));
		type(a, "Client Representative", "Pat Lee");
		click(a, "SAVE");
		nav(a, "Report Preview");
		sign(a, find(a, "Client Signature"));
		// On a "Please add" refusal the screen is left as is, so the caller can assert the message
		// and press OK.
		if (!shows(a, "Please add")) nav(a, "Dashboard");
	}

	/**
	 * Adds a sheet with RPQ-9 and the DWE/SWV technique at the given thickness. The other tests
	 * rely on this sheet to pass the completion check.
	 */
	static void techSheet(NvMainActivity a, String thickness) {
		nav(a, "Technique Sheet");
		click(a, "ADD");
		popup("Add Tech Sheet");
		type(a, "Thickness", thickness);
		type(a, "RPQ No", "RPQ-9");
		pick(a, "Technique", "DWE/SWV");
		click(a, "SAVE");
	}

	/** Checks the entry showing the text in the list that the multi choice after the label opens. */
	static void multi(NvMainActivity a, String label, String item) {
		View ms = null;
		List<View> vs = views(a);
		// The search walks forward from the label's position in views(a) to the first
		// MultiSpinner. The loop has no bound, so a label with no later MultiSpinner ends in an
		// IndexOutOfBoundsException.
		for (int k = vs.indexOf(find(a, label)); ms == null; k++) if (vs.get(k) instanceof MultiSpinner) ms = vs.get(k);
		ms.performClick();
		idle();
		// Every ListView on screen is scanned, and each row whose item text contains the given
		// text is clicked. The match uses contains, so several partial matches are all checked.
		// The clicked row is a fresh view built by the adapter, not the displayed one.
		for (View v : views(a))
			if (v instanceof ListView)
				for (int k = 0; k < ((ListView) v).getCount(); k++)
					if (String.valueOf(((ListView) v).getItemAtPosition(k)).contains(item)) ((ListView) v).getAdapter().getView(k, null, (ListView) v).performClick();
		// OK closes the choice dialog and keeps the checked entries.
		click(a, "OK");
	}
}
