/*
 * Sync tests against the stub server. They cover pulling master data and documents after login,
 * pushing an unsynced availability row written straight into the database, the failure messages
 * when the login or the server fails, and the new-version prompt. Each test starts logged in, db
 * runs a callback in a database session and returns its result, and tearDown stops the server
 * shared through AppTestSupport.
 */
package com.sydetec.droid.app.nvi.http;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvAvailability;
import com.sydetec.appdroid.om.nvi.MbNvDocument;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvNonAvailabilityReasonType;
import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.sharedio.SerializeVersion;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.stubs.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.sql.Timestamp;
import java.util.List;

/** Sync Data from the home screen against the stub server: the pull into the database, the push of finished work. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
	@After
	public void tearDown() {
		stopServer();
	}

	private static <O> O db(IDbCallback<Void, O> cb) {
		// The callback's argument is passed as null, hence its Void input type.
		return DbHelper.dbExecuteQuietly(cb, null);
	}

	@Test
	public void syncPullsTheCrewDataIntoTheJobListsAndDownloadsDocuments() throws Exception {
		NvMainActivity a = startLoggedIn();
		click(a, "Radiography");
		// Before any sync the tile is refused with a message, and its dialog must be dismissed
		// with OK before anything else is clicked.
		assertTrue(shows(a, "You have never synced your device. Please click Sync Data before opening Radiography"));
		click(a, "OK");
		click(a, "Sync Data");
		assertTrue(shows(a, "Sync Completed"));
		// A completed sync records its time; the failure test expects -1 when no sync has
		// succeeded.
		assertTrue(NvRegistry.getConfig().getLastSyncTime() > 0);

		// DS-1001 (technician) and DS-1002 (assistant) are the crew member's, DS-1003 is not
		click(a, "Radiography");
		assertTrue(shows(a, "Harbor Loop MP 12"));
		back(a);
		click(a, "Ultrasonic");
		assertTrue(shows(a, "North Station"));
		back(a);
		click(a, "MT/PT");
		// The job listed under Ultrasonic must not appear under MT/PT.
		assertFalse(shows(a, "North Station"));
		back(a);

		click(a, "Documents");
		assertTrue(shows(a, "UT Procedure 01") && shows(a, "RT Procedure 01"));
		List<MbNvDocument> docs = db(new IDbCallback<Void, List<MbNvDocument>>() {
			public List<MbNvDocument> doInDb(DbSession s, Void v) { return new MbNvDocument().findMatches(s, "name"); }
		});
		// Two documents are expected, RT first and UT second, as the paths below check.
		assertEquals(2, docs.size());
		// fetched from the server and stored in the device's documents
		assertEquals("Documents/NVI Documents/RT-PROC-01.txt", docs.get(0).getLocalFileUrl());
		assertEquals("Documents/NVI Documents/UT-PROC-01.txt", docs.get(1).getLocalFileUrl());
		type(a, "Document name", "UT");
		click(a, "SEARCH");
		assertTrue(shows(a, "UT Procedure 01"));
		assertFalse(shows(a, "RT Procedure 01"));

		// the sheets were marked synced: a second sync brings no second copy of the jobs
		back(a);
		click(a, "Sync Data");
		click(a, "Radiography");
		// Exactly one row may show the job after the second sync; a duplicate pull would show it
		// twice.
		assertEquals(1, texts(a).stream().filter(t -> t.equals("Harbor Loop MP 12")).count());
	}

	@Test
	public void syncPushesFinishedWorkThatTheServerDecodes() throws Exception {
		NvMainActivity a = startLoggedIn();
		click(a, "Sync Data");
		// A fixed time, so the pushed event date can be compared exactly.
		final Timestamp day = Timestamp.valueOf("2026-12-20 08:30:00");
		db(new IDbCallback<Void, Void>() {
			public Void doInDb(DbSession s, Void v) {
				MbNvAvailability av = new MbNvAvailability();
				av.setCode("AV-7001");
				// An unsynced row is what the next sync pushes.
				av.setSynced(false);
				av.setEventDate(day);
				av.setAvailable(false);
				av.setNotAvailableDesc("Dentist in the morning");
				// Linked rows are looked up by code in the pulled data, which is why a first sync
				// runs before this insert.
				av.setTechnician(s.getByCode(MbNvEmployee.class, "E001"));
				av.setProject(s.getByCode(MbNvProject.class, "P-2002"));
				av.setReason(s.getByCode(MbNvNonAvailabilityReasonType.class, "PTO"));
				av.save(s);
				return null;
			}
		});
		click(a, "Sync Data");
		assertTrue(shows(a, "Sync Completed"));
		NviIO.AvailabilitySyncIOV2 io = null;
		// Scans every push for the availability with this code; the version and account are
		// asserted for each match, and the last match is kept.
		for (StubServer.Received r : server.received())
			for (Object o : r.objects)
				if (o instanceof NviIO.AvailabilitySyncIOV2 && "AV-7001".equals(((NviIO.AvailabilitySyncIOV2) o).getAvailabiltyCode())) {
					assertEquals(SerializeVersion.NVI_PUSH_AVAILABILTIY_V2, r.version);
					assertEquals(EMAIL, r.account);
					io = (NviIO.AvailabilitySyncIOV2) o;
				}
		assertTrue(io != null);
		assertEquals(day, io.getEventDate());
		assertEquals(false, io.getAvailable());
		assertEquals("Dentist in the morning", io.getNotAvailableDesc());
		assertEquals("E001", io.getTechnician());
		assertEquals("P-2002", io.getProject());
		assertEquals("PTO", io.getReason());
		// No manager was set, and the pushed object carries it as an empty string rather than
		// null.
		assertEquals("", io.getManager());

		// pushed once: the next sync sends nothing again
		int pushes = server.received().size();
		click(a, "Sync Data");
		assertEquals(pushes, server.received().size());
	}

	@Test
	public void syncFailsWithTheAppsMessagesWhenLoginOrServerFails() throws Exception {
		NvMainActivity a = startLoggedIn();
		// Replacing the saved password makes the sync's own login fail on the stub server.
		NvRegistry.getConfig().setSavedPwdHex("00");
		click(a, "Sync Data");
		assertTrue(shows(a, "Sync Failed"));
		assertTrue(shows(a, "Incorrect email id or password"));
		click(a, "OK");
		// With the server stopped the connection itself fails, which gives the connection message
		// instead of the login one.
		stopServer();
		click(a, "Sync Data");
		assertTrue(shows(a, "There was an error connecting to the server. Please try again later"));
		// Neither failed sync records a sync time, so it keeps -1.
		assertEquals(-1L, NvRegistry.getConfig().getLastSyncTime());
	}

	@Test
	public void syncTellsOfANewerAppVersionAndOpensItsStorePage() throws Exception {
		NvMainActivity a = startLoggedIn();
		// the installed build is older than the latest that the server names
		shadowOf(a.getPackageManager()).getInternalMutablePackageInfo(a.getPackageName()).versionCode = 340;
		click(a, "Sync Data");
		assertTrue(shows(a, "Sync Completed.\nA new version of application is available on Play Store.Please upgrade!!"));
		click(a, "Upgrade Now");
		// The store link carries the app's own package name as its id.
		assertEquals("https://play.google.com/store/apps/details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
	}
}
