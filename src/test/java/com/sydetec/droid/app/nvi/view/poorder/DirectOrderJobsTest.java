/*
 * Tests direct purchase orders through AppTestSupport's text-driven helpers: addOrder fills and
 * saves the add form, addItem adds a product line, and the tests check validation, item rules,
 * submission and what the sync pushes to the server. The first test leaves the office location out
 * so the required-field check shows before the order is completed and saved. The second checks
 * that an order with no items stays Open and is never pushed.
 */
package com.sydetec.droid.app.nvi.view.poorder;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Direct orders from the home tile (NviTest variant): add, items, submit, sync. */
@RunWith(RobolectricTestRunner.class)
public class DirectOrderJobsTest
{
	@After
	public void tearDown() {
		stopServer();
	}

	/** Pulls the master data, opens the tile and adds an order; the add screen is left shown. */
	private static NvMainActivity addOrder(String description, String officeLoc) throws Exception {
		NvMainActivity a = openTile("Direct Order");
		click(a, "Add");
		today(a);
		select(a, "Technician", "Alex Rivera");
		// A null officeLoc leaves the field empty, so the caller sees the required-field dialog
		// still shown when addOrder returns.
		if (officeLoc != null)
			select(a, "Office Location", officeLoc);
		type(a, "Description", description);
		((CheckBox) field(a, "Ship To Other Location")).setChecked(true);
		type(a, "Shipping Address", "45 Elm St, Tulsa OK");
		click(a, "SAVE");
		return a;
	}

	private static void addItem(NvMainActivity a, String product, String qty) {
		click(a, "Add");
		select(a, "Product", product);
		type(a, "Quantity", qty);
		click(a, "SAVE");
	}

	@Test
	public void orderWithTwoItemsIsSubmittedAndSynced() throws Exception {
		NvMainActivity a = addOrder("Consumables for week 51", null);
		assertTrue(texts(a).toString(), shows(a, "Please fill the required field(s): Office Location"));
		select(a, "Office Location", "Tulsa");
		click(a, "SAVE");
		assertTrue(shows(a, "Consumables for week 51") && shows(a, "Open"));

		click(a, "Consumables for week 51");
		assertTrue(shows(a, "45 Elm St, Tulsa OK"));
		navTo(a, "Item");
		// A quantity of 0 is refused, and the form stays open so the quantity can be typed again
		// and saved.
		addItem(a, "Gloves", "0");
		assertTrue(shows(a, "Please enter valid Quantity"));
		type(a, "Quantity", "12");
		click(a, "SAVE");
		assertTrue(shows(a, "Box"));
		addItem(a, "Gloves", "3");
		assertTrue(shows(a, "Gloves has already been added"));
		// The refused form stays open, so switching the product and saving adds Film Pack with the
		// 3 already typed, which Edit then raises to 14.
		select(a, "Product", "Film Pack");
		click(a, "SAVE");
		click(a, "Edit");
		type(a, "Quantity", "14");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "Film Pack") && shows(a, "14") && shows(a, "Gloves") && shows(a, "12"));

		navTo(a, "PO Information");
		click(a, "Edit");
		select(a, "Status", "Submitted");
		click(a, "SAVE");
		assertTrue(shows(a, "Purchase order is ready to sync"));
		back(a);
		back(a);
		click(a, "Sync Data");
		// pushed collects received objects of the given class; the office location goes out as its
		// code TUL and the technician as E001, not as their shown names.
		NviIO.PoSyncIO po = pushed(NviIO.PoSyncIO.class).get(0);
		assertEquals("Consumables for week 51", po.getDescription());
		assertEquals("TUL", po.getOfficeLoc());
		assertEquals("E001", po.getTechnician().getCode());
		assertEquals("45 Elm St, Tulsa OK", po.getShippingAddress());
		// The items' toString fixes both order and quantities, held as doubles: Gloves at 12
		// first, then Film at 14.
		assertEquals("[NviIO.PoItem(productCode=GLOVES, qty=12.0), NviIO.PoItem(productCode=FILM, qty=14.0)]", String.valueOf(po.getItems()));
		// a synced order is read only
		click(a, "Direct Order");
		click(a, "Consumables for week 51");
		// find returns null when no view shows the text, so a synced order offers no Edit.
		assertTrue(find(a, "Edit") == null);
	}

	@Test
	public void anOrderIsNotSubmittedWithoutItems() throws Exception {
		NvMainActivity a = addOrder("Empty order", "Houston");
		click(a, "Empty order");
		click(a, "Edit");
		select(a, "Status", "Submitted");
		click(a, "SAVE");
		assertTrue(shows(a, "Please add item before submitted"));
		back(a);
		back(a);
		back(a);
		click(a, "Sync Data");
		// The refused submit left the order Open, so the sync pushes no order.
		assertTrue(pushed(NviIO.PoSyncIO.class).isEmpty());
		click(a, "Direct Order");
		assertTrue(shows(a, "Open"));
		assertFalse(shows(a, "Submitted"));
	}
}
