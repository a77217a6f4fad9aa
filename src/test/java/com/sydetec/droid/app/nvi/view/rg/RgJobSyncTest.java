package com.sydetec.droid.app.nvi.view.rg;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static com.sydetec.droid.app.nvi.view.rg.RgJobsTest.*;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.stubs.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RgJobSyncTest {
	@After
	public void stop() {
		stopServer();
	}

	/** Need a technique sheet type in the seed and new entities saved active. A job with weld log, final info, signature and technique sheet is marked completed and synced. */
	@Test
	public void completedRgJobIsPushedBySync() throws Exception {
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
		click(a, "EDIT");
		pick(a, "Procedure", "RT Procedure 01");
		pick(a, "Acceptance Criteria", "API 1104");
		click(a, "SAVE");
		nav(a, "Weld Log");
		click(a, "ADD");
		type(a, "Weld No", "W-17");
		type(a, "Thickness", "0.375");
		type(a, "Welder Stencil", "AB12");
		click(a, "SAVE");
		nav(a, "Final Information");
		click(a, "EDIT");
		pick(a, "Exposure Method", "X-Ray");
		click(a, "SAVE");
		nav(a, "Signatures");
		click(a, "EDIT");
		a.getWindow().getDecorView().findViewWithTag("radiographerSigImg").performClick();
		idle();
		Dialog d = ShadowDialog.getLatestDialog();
		View sv = d.findViewById(R.id.takeSignaturesSurface);
		sv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		sv.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 60, 40, 0));
		sv.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 90, 50, 0));
		d.findViewById(R.id.takeSignaturesSave).performClick();
		idle();
		type(a, "Client Representative", "Pat Lee");
		click(a, "SAVE");
		nav(a, "Technique Sheet");
		click(a, "ADD");
		popup("Add Tech Sheet");
		type(a, "Thickness", "0.375");
		pick(a, "Technique", "DWE/SWV");
		click(a, "SAVE");
		nav(a, "Report Preview");
		click(a, "MORE");
		popup("Mark Completed");
		click(a, "OK");
		nav(a, "Dashboard");
		click(a, "Sync Data");
		String pushed = "";
		for (StubServer.Received r : server.received())
			for (Object o : r.objects)
				if (o instanceof NviIO.ReportIOV27) pushed += o;
		assertTrue(pushed, pushed.contains("reportNo=RG-1002-0002") && pushed.contains("jobLoc=Harbor MP 14") && pushed.contains("weldNo=W-17")
				&& pushed.contains("welderStencil=AB12"));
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
		for (View v : views(a))
			if (v instanceof android.widget.Button && "Report".equals(((android.widget.Button) v).getText().toString())) report = v;
		report.performClick();
		idle();
		String html = reportHtml(a);
		for (String s : new String[] { "RG-1002-0002", "Harbor MP 14", "0.375", "RPQ-9", "DWE/SWV" })
			assertTrue(s, html.contains(s));
	}
}
