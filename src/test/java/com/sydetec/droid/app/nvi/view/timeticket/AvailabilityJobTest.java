/*
 * Exercises the availability tile: a status change with a reason, a rig type, a booked assistant
 * and a note is saved. The tile's colour is checked, and the last availability record pushed on
 * sync is inspected. The helper tileColor reads a background colour up the view tree. The helper
 * selectAssistant ticks one employee in a multi-select. The test asserts that display labels go
 * out as codes.
 */
package com.sydetec.droid.app.nvi.view.timeticket;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.common.widgets.MultiSpinner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The availability tile: configure a status with booked assistants, see the tile turn, sync it. */
@RunWith(RobolectricTestRunner.class)
public class AvailabilityJobTest
{
	@After
	public void tearDown() {
		stopServer();
	}

	/** The colour of the tile that shows the text. */
	private static int tileColor(NvMainActivity a, String text) {
		// The walk starts at the view showing the text and climbs through parents until one has a
		// ColorDrawable background. It stops at the first parent that is not a View.
		for (View v = find(a, text); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
			if (v.getBackground() instanceof ColorDrawable)
				return ((ColorDrawable) v.getBackground()).getColor();
		throw new AssertionError("no coloured tile " + text);
	}

	@SuppressWarnings("unchecked")
	private static void selectAssistant(NvMainActivity a, String name) {
		// Every MultiSpinner on screen gets a mask that is true only for items whose name equals
		// name. Null items and all other items end up deselected, replacing any earlier choice.
		for (View v : views(a))
			if (v instanceof MultiSpinner) {
				MultiSpinner<?, MbNvEmployee> ms = (MultiSpinner<?, MbNvEmployee>) v;
				boolean[] sel = new boolean[ms.getAdapter().getCount()];
				for (int i = 0; i < sel.length; i++)
					sel[i] = ms.getAdapter().getItem(i) != null && name.equals(ms.getAdapter().getItem(i).getName());
				ms.setSelected(sel);
			}
	}

	@Test
	public void notAvailableWithAssistantTurnsTheTileRedAndSyncs() throws Exception {
		NvMainActivity a = startLoggedIn();
		click(a, "Sync Data");
		// Before any change the tile shows Available on a green background.
		assertEquals(NvConstants.GREEN_COLOR, tileColor(a, "Available"));
		click(a, "Available");
		click(a, "Edit");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "Please fill the required field(s): New Status"));

		select(a, "New Status", "Not Avail");
		// Choosing Not Avail swaps the Available Note field for the Reason field.
		assertTrue(find(a, "Available Note") == null && find(a, "Reason") != null);
		select(a, "Reason", "Time off");
		select(a, "Rig Type", "Truck rig");
		selectAssistant(a, "Sam Okafor");
		type(a, "Not Available Note", "Dentist in the morning");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "Not Available") && shows(a, "Dentist in the morning") && shows(a, "Sam Okafor"));

		back(a);
		assertEquals(NvConstants.RED_COLOR, tileColor(a, "Not Available"));
		click(a, "Sync Data");
		List<NviIO.AvailabilitySyncIOV2> pushed = pushed(NviIO.AvailabilitySyncIOV2.class);
		// Several records may be pushed, so only the last one, which holds this change, is
		// checked.
		NviIO.AvailabilitySyncIOV2 last = pushed.get(pushed.size() - 1);
		assertFalse(last.getAvailable());
		assertEquals("E001", last.getTechnician());
		// The picked labels go out as codes: the reason as "PTO", the rig type as "TRUCK" and the
		// assistant as employee code E002, while the technician is E001.
		assertEquals("PTO", last.getReason());
		assertEquals("TRUCK", last.getRigType());
		assertEquals("Dentist in the morning", last.getNotAvailableDesc());
		assertEquals("[E002]", String.valueOf(last.getAssistants()));
	}
}
