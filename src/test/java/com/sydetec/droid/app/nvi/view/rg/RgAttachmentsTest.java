/*
 * Drives one radiography job end to end through its attachments and additional documents, then
 * checks what the sync push carries. The test and its private helper act on the activity that
 * openList returns, using the statically imported helpers of AppTestSupport and RgJobsTest. Each
 * action is followed by idle, so the screen is settled before the next assertion reads it. stop
 * runs after every test, so server state from one test does not reach the next.
 */
package com.sydetec.droid.app.nvi.view.rg;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static com.sydetec.droid.app.nvi.view.rg.RgJobsTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.stubs.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Attachments and additional documents of a radiography job, from the home tile to the sync push. */
@RunWith(RobolectricTestRunner.class)
public class RgAttachmentsTest {
	@After
	public void stop() {
		stopServer();
	}

	/** The delete mark of the attachment cell showing the name. */
	private static void deleteAttachment(NvMainActivity a, String name) {
		// The delete mark is a sibling of the text cell, not a child of it. The lookup therefore
		// climbs to the cell's parent row and searches that row for R.id.delete.
		View cell = find(a, name);
		((View) cell.getParent()).findViewById(R.id.delete).performClick();
		idle();
	}

	@Test
	public void attachmentsAndDocumentsOfAJobReachItsPush() throws Exception {
		NvMainActivity a = openList();
		addJob(a, "Harbor MP 30");
		click(a, "Harbor MP 30");
		click(a, "EDIT");
		pick(a, "Procedure", "RT Procedure 01");
		pick(a, "Acceptance Criteria", "API 1104");
		field(a, "Standby").performClick();
		field(a, "No Signature Needed").performClick();
		click(a, "SAVE");

		nav(a, "Attachments");
		// With nothing stored yet, asking to delete shows the empty message instead of entering
		// delete mode.
		menu(a, "ADD", "Delete Attachment");
		assertTrue(shows(a, "No Attachments added"));
		menu(a, "ADD", "Add Attachment");
		// A pick that is not png, bmp or jpg is refused with a dialog, and dismissing the dialog
		// must leave the list without the file.
		answerPick(a, "notes.txt");
		assertTrue(shows(a, "Please pick a valid image file. png, bmp, jpg accepted"));
		ShadowDialog.getLatestDialog().dismiss();
		assertFalse(shows(a, "notes.txt"));
		menu(a, "ADD", "Add Attachment");
		// The returned file is kept so it can be removed from the device later, which makes the
		// job's first picture missing.
		File film1 = answerPick(a, "film-1.png");
		menu(a, "ADD", "Add Attachment");
		answerPick(a, "film-2.png");
		assertTrue(shows(a, "film-1.png") && shows(a, "film-2.png"));

		nav(a, "Additional Documents");
		// The three documents are added in this order, so a newest-first list shows scrap, then
		// shot-plan, then weld-map.
		for (String doc : new String[] { "weld-map.pdf", "shot-plan.pdf", "scrap.pdf" }) {
			click(a, "ADD");
			answerPick(a, doc);
		}
		assertTrue(texts(a).toString().matches(".*, scrap.*\\.pdf, .*, shot-plan.*\\.pdf, .*, weld-map.*\\.pdf, .*")); // newest first; the stored names are made unique
		// clickButton takes the first Delete button, which is the top row. With newest first, that
		// row is scrap.pdf.
		clickButton(a, "Delete");
		click(a, "OK");
		assertFalse(shows(a, "scrap"));

		nav(a, "Signatures");
		click(a, "EDIT");
		sign(a, a.getWindow().getDecorView().findViewWithTag("radiographerSigImg"));
		type(a, "Client Representative", "Pat Lee");
		click(a, "SAVE");

		// a picture gone from the device stops the completion, until it is removed from the job
		film1.delete();
		nav(a, "Report Preview");
		menu(a, "MORE", "Mark Completed");
		assertTrue(shows(a, "Attachments are not found") && shows(a, "film-1.png"));
		click(a, "OK");
		nav(a, "Attachments");
		// Rows can be deleted only after delete mode is entered from the ADD menu, and SAVE then
		// stores the removal.
		menu(a, "ADD", "Delete Attachment");
		deleteAttachment(a, "film-1.png");
		click(a, "SAVE");
		assertTrue(!shows(a, "film-1.png") && shows(a, "film-2.png"));

		nav(a, "Report Preview");
		completeAndSync(a);
		// the documents travel in the job's push zip (the pictures only in its PDF, which WebView prints)
		List<String> docs = new ArrayList<String>();
		// Only the zip named after this job's report number is read. Each stored name loses its
		// numeric suffix through the pattern "-?-\\d+", so "weld-map-42.pdf" becomes
		// "weld-map.pdf". The bytes are shown as text, so the expected list pairs each name with
		// content equal to the name, and scrap.pdf must be absent.
		for (StubServer.Received r : server.received())
			if (r.zipName.equals("RG-1002-0002.zip"))
				for (Map.Entry<String, byte[]> e : r.attachments.entrySet())
					docs.add(e.getKey().replaceAll("-?-\\d+", "") + "=" + new String(e.getValue()));
		assertEquals("[weld-map.pdf=weld-map.pdf, shot-plan.pdf=shot-plan.pdf]", docs.toString());
	}
}
