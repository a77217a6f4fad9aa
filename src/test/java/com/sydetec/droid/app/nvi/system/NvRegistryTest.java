/*
 * Checks, under Robolectric, that starting the app builds its SQLite database from the schema and
 * that the start's patches leave the two consumable material roots without a parent. It also
 * checks that the config keeps its values when a fresh singleton is built, and how the shared
 * decimal formatter rounds. tearDown always calls stopServer, so no test leaves the support
 * helpers' server running into the next.
 */
package com.sydetec.droid.app.nvi.system;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sydetec.appdroid.utils.FormatUtils;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class NvRegistryTest
{
	@After
	public void tearDown() {
		stopServer();
	}

	/** The start creates nvi.db with a table for every entity of the schema. */
	@Test
	public void startCreatesTheDatabaseFromTheSchema() throws Exception {
		NvMainActivity activity = startApp();
		File db = activity.getDatabasePath("nvi.db");
		assertTrue(db.getPath(), db.exists());
		// The database is opened read-only, so the checks cannot change the file the app keeps.
		// Try-with-resources closes the cursor and the database even when an assertion fails.
		try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
				Cursor c = sql.rawQuery("select count(*) from sqlite_master where type = ? and name like ?", new String[] { "table", "mb_nv_%" })) {
			c.moveToFirst();
			// 200 is a lower bound, not an exact count, so adding entities to the schema keeps
			// this test passing.
			assertTrue(c.getInt(0) >= 200);
		}
	}

	/** The start's patches hang material types under the two consumable roots, and the roots under none. */
	@Test
	public void startLeavesTheConsumableRootsWithoutAParent() throws Exception {
		File db = startApp().getDatabasePath("nvi.db");
		try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
				Cursor c = sql.rawQuery("select count(*) from mb_nv_mp_material_type where code in (?, ?) and parent_id > 0", new String[] { "MP_CONSUMABLE", "UT_CONSUMABLE" })) {
			c.moveToFirst();
			assertEquals(0, c.getInt(0));
		}
	}

	/** What the config holds survives a new instance (a restart); job numbers keep counting. */
	@Test
	public void configKeepsItsValuesAcrossARestart() throws Exception {
		startApp();
		NvConfig config = NvRegistry.getConfig();
		config.setUserEmailId(EMAIL);
		config.setSavedPwdHex("6162");
		// A fresh config hands out 1. The new instance below then hands out 2, which shows this
		// call stored the advanced counter.
		assertEquals(1, config.getNextRadiographyJobIdx());
		// Clearing the private static "instance" field forces getConfig to build a new NvConfig.
		// That object can only learn the email, password and counter from what was stored, as
		// after a restart.
		Field instance = NvConfig.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		NvConfig again = NvRegistry.getConfig();
		assertTrue(again != config);
		assertTrue(again.validateLogin(EMAIL, "6162"));
		assertFalse(again.validateLogin(EMAIL, "6163"));
		assertEquals(2, again.getNextRadiographyJobIdx());
	}

	@Test
	public void decimalsAreRoundedHalfUpWithoutTrailingZeros() {
		// Worked cases: 2.345 at two places rounds half up to 2.35. 92.5 keeps one decimal because
		// trailing zeros are dropped. 2.5 at zero places gives 3, not 2. A null value gives the
		// empty string.
		assertEquals("2.35", FormatUtils.doubleFormatter(2, 2.345));
		assertEquals("92.5", FormatUtils.doubleFormatter(2, 92.5));
		assertEquals("3", FormatUtils.doubleFormatter(0, 2.5));
		assertEquals("", FormatUtils.doubleFormatter(2, null));
	}
}
