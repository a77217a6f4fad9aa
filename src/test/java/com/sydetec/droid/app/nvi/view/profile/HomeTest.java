/*
 * Tests the home screen's More popup and NvMainActivity's lifecycle handling under Robolectric:
 * uploading the trace log, opening the web portal, the Restore Db picker, runtime permission
 * requests, and a PDF build cut short by the Home key. shadowOf records the activities and
 * permission requests the app starts, ShadowToast gives the last toast, and a second activity
 * built with Robolectric.buildActivity plays the app coming back after the first. The popup is
 * opened through AccountTest.more, and the server is stopped after each test.
 */
package com.sydetec.droid.app.nvi.view.profile;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;

import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvConfig;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.stubs.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/** The home screen's More popup and what NvMainActivity does around it (resume, Home key). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	@After
	public void tearDown() {
		stopServer();
	}

	@Test
	public void morePopupPushLogsWebPortalAndRestoreDb() throws Exception {
		NvMainActivity a = startLoggedIn();
		// Sync Data runs first so that the trace log holds this sync's entries, which the upload
		// then sends.
		click(a, "Sync Data");
		AccountTest.more(a, "Push Logs");
		assertTrue(shows(a, "Trace Log") && shows(a, "Upload"));
		// Upload: the stub server gets the sync's trace log and the log leaves the device
		File log = new File(a.getDir("logs", Context.MODE_PRIVATE), "tracelog.txt");
		// The log is read before Upload because a successful upload removes it from the device.
		String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
		assertTrue(text, text.contains("missedUploads = 0"));
		click(a, "Upload");
		// the database copy the More popup adds, then the log
		assertEquals(2, server.traceLogs().size());
		StubServer.TraceLogFile got = server.traceLogs().get(1);
		assertEquals("tracelog.txt", got.name);
		assertEquals(text, new String(got.data, StandardCharsets.UTF_8));
		assertFalse(log.exists());

		AccountTest.more(a, "Web Portal");
		Intent portal = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, portal.getAction());
		// The portal opens as a view intent whose data is the configured server address.
		assertEquals(NvConstants.SERVER, portal.getDataString());

		// the test build offers Restore Db: a picked file that is no database is refused
		AccountTest.more(a, "Restore Db");
		ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		// The picker is started for a result with request code 1024, and its reply is fed back
		// through receiveResult with the same intent so the activity can match it.
		assertEquals(1024, pick.requestCode);
		assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
		// notes.txt is never created; the refusal is read from the latest toast.
		Uri notes = Uri.fromFile(new File(a.getCacheDir(), "notes.txt"));
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(notes));
		idle();
		assertEquals("User picked file that was not a database : " + notes, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void permissionsAreAskedAfterLoginAndARefusalIsExplained() throws Exception {
		// the device's definitions of the dangerous permissions that the manifest names
		for (String name : new String[] { "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE" }) {
			// The permission definitions are added before startLoggedIn so they are in place when
			// the activity asks after login.
			PermissionInfo info = new PermissionInfo();
			info.name = name;
			info.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(info);
		}
		NvMainActivity a = startLoggedIn();
		ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
		// Both permissions are asked for in one request, with request code 1025, in this order.
		assertEquals(1025, asked.requestCode);
		String[] perms = asked.requestedPermissions;
		assertEquals(Arrays.asList("android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE"), Arrays.asList(perms));
		// With every rationale flag set and every result denied, the activity shows its
		// explanation, and Allow asks again for the same list.
		for (String p : perms)
			shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
		int[] denied = new int[perms.length];
		Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
		a.onRequestPermissionsResult(1025, perms, denied);
		idle();
		assertTrue(shows(a, "The app needs these permissions to work: " + Arrays.asList(perms)));
		click(a, "Allow");
		assertEquals(Arrays.asList(perms), Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions));

		// once granted, a resumed app asks for nothing
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
		// A zero-filled int array means every permission is PERMISSION_GRANTED, whose value is 0.
		a.onRequestPermissionsResult(1025, perms, new int[perms.length]);
		// A fresh activity plays the resumed app; no permission request may be recorded on it.
		NvMainActivity b = Robolectric.buildActivity(NvMainActivity.class).setup().get();
		idle();
		assertNull(shadowOf(b).getLastRequestedPermission());
	}

	@Test
	public void pdfInterruptedByTheHomeKeyIsOfferedForRegeneration() throws Exception {
		NvMainActivity a = startLoggedIn();
		click(a, "Sync Data");
		NvConfig config = NvRegistry.getConfig();
		// Marks a PDF build as running for report RG-1002-0001 before the Home key broadcast
		// arrives.
		config.setCreatingAPdf("RG-1002-0001", true);
		// Android sends ACTION_CLOSE_SYSTEM_DIALOGS with reason homekey when Home is pressed; the
		// config must then name the report whose PDF was in progress.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
		idle();
		assertEquals("RG-1002-0001", config.getPdfCreationInterrupted());

		// A new activity reads the interrupted report from the same config and offers to
		// regenerate it; Regenerate sets the report's create flag and opens its preview.
		NvMainActivity b = Robolectric.buildActivity(NvMainActivity.class).setup().get();
		idle();
		assertTrue(shows(b, "PDF creation for the report RG-1002-0001 has been interrupted."));
		click(b, "Regenerate");
		assertTrue(config.getCreateAPdf("RG-1002-0001"));
		assertTrue(shows(b, "RG-1002-0001/Report Preview"));
	}
}
