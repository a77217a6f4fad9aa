/*
 * Tests editing a radiography job's records after they are saved. Form rows are reopened through
 * Edit, while grid rows are edited in place through their enabled EditText cells. The tests also
 * cover cloning a technique sheet, repaired welds' shots, client-specific welder stencils and a
 * signature kept across screens. job opens a fresh job at the given location, cell finds an input
 * of the row being edited by its current text, and weldLog adds a weld with thickness 0.5.
 */
package com.sydetec.droid.app.nvi.view.rg;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static com.sydetec.droid.app.nvi.view.rg.RgJobsTest.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydetec.appdroid.om.nvi.MbNvTechSheet;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A radiography job's records: film and penetrameter rows edited, a sheet cloned, weld rows edited in place, repaired welds' shots, welder stencils, signatures. */
@RunWith(RobolectricTestRunner.class)
public class RgRecordsTest {
	@After
	public void stop() {
		stopServer();
	}

	private static NvMainActivity job(String location) throws Exception {
		NvMainActivity a = openList();
		addJob(a, location);
		click(a, location);
		return a;
	}

	/** The enabled input showing the text: a cell of the grid row being edited. */
	static EditText cell(NvMainActivity a, String text) {
		for (View v : views(a))
			if (v instanceof EditText && v.isEnabled() && text.equals(((TextView) v).getText().toString()))
				return (EditText) v;
		throw new AssertionError("no editable " + text + " in " + texts(a));
	}

	private static void weldLog(NvMainActivity a, String no, String stencil) {
		click(a, "ADD");
		type(a, "Weld No", no);
		type(a, "Thickness", "0.5");
		type(a, "Welder Stencil", stencil);
		click(a, "SAVE");
	}

	@Test
	public void filmAndPenetrameterRowsAreEdited() throws Exception {
		NvMainActivity a = job("Harbor MP 30");
		nav(a, "Film Info");
		click(a, "ADD");
		type(a, "Manufacturer", "AGFA");
		pick(a, "Film Type", "D7");
		pick(a, "Film Size", "4.5 x 17");
		type(a, "Qty", "4");
		click(a, "SAVE");
		clickButton(a, "Edit");
		type(a, "Manufacturer", "Kodak");
		// An emptied Qty is refused, and DISCARD then leaves the stored row with its first
		// manufacturer.
		type(a, "Qty", "");
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): Qty"));
		click(a, "OK");
		click(a, "DISCARD");
		assertTrue(shows(a, "AGFA") && !shows(a, "Kodak"));
		clickButton(a, "Edit");
		type(a, "Manufacturer", "Kodak");
		type(a, "Qty", "6");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "Kodak") && shows(a, "6") && !shows(a, "AGFA"));

		nav(a, "Penetrameter");
		click(a, "ADD");
		pick(a, "IQI Type", "Wire IQI");
		pick(a, "Wire ASTM", "Set 1A");
		pick(a, "Wire Designator", "6");
		click(a, "SAVE");
		clickButton(a, "Edit");
		// "Please Select" is the empty entry, so IQI Type counts as unfilled.
		pick(a, "IQI Type", "Please Select");
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): IQI Type"));
		click(a, "OK");
		// the hole type shows the hole fields and clears the wire ones
		pick(a, "IQI Type", "Hole IQI");
		pick(a, "Hole ASTM", "10");
		pick(a, "Hole Designator", "2T");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "Hole IQI") && shows(a, "2T") && !shows(a, "Wire IQI") && !shows(a, "Set 1A"));
	}

	@Test
	public void techSheetIsClonedIntoAnotherJob() throws Exception {
		NvMainActivity a = job("Harbor MP 31");
		nav(a, "Technique Sheet");
		click(a, "ADD");
		popup("Add Tech Sheet");
		pick(a, "Technique", "DWE/SWV");
		type(a, "Thickness", "0.375");
		type(a, "RPQ No", "RPQ-31");
		type(a, "Template Name", "Harbor TS");
		click(a, "SAVE");
		nav(a, "All Jobs");
		addJob(a, "Harbor MP 32");
		click(a, "Harbor MP 32");
		nav(a, "Technique Sheet");
		click(a, "ADD");
		popup("Clone Tech Sheet");
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): Template"));
		click(a, "OK");
		// the suggestions show the sheet's code, which the clone looks up
		AutoCompleteTextView t = (AutoCompleteTextView) field(a, "Template");
		// Exactly one sheet is offered, the named one saved in the first job.
		assertEquals(1, t.getAdapter().getCount());
		t.setText(((MbNvTechSheet) t.getAdapter().getItem(0)).getCode());
		click(a, "SAVE");
		// The clone copies the sheet's values into RG-1002-0003 but not its template name.
		assertTrue(texts(a).toString(), shows(a, "RG-1002-0003/Technique Sheet") && shows(a, "DWE/SWV") && shows(a, "0.375") && !shows(a, "Harbor TS"));
		clickButton(a, "Edit");
		assertEquals("RPQ-31", ((TextView) field(a, "RPQ No")).getText().toString());
	}

	@Test
	public void weldRowsAreEditedInPlaceAndRepairedWeldsTakeShots() throws Exception {
		NvMainActivity a = job("Harbor MP 33");
		nav(a, "Weld Log");
		weldLog(a, "W-41", "AB12");
		// a second ADD copies the last weld as W-42, whose row is then edited
		click(a, "ADD");
		assertTrue(shows(a, "Weld Log (2)") && shows(a, "W-42"));
		click(a, "W-42");
		// "ABCDEFGHIJK" has 11 characters, one more than the 10 allowed for a welder stencil.
		cell(a, "AB12").setText("ABCDEFGHIJK");
		clickButton(a, "Save");
		assertTrue(shows(a, "Max 10 characters are allowed in WS"));
		click(a, "OK");
		cell(a, "ABCDEFGHIJK").setText("EF56");
		cell(a, "W-42").setText("W-43");
		clickButton(a, "Save");
		// Only the edited row changes, so the first weld still shows AB12.
		assertTrue(texts(a).toString(), shows(a, "W-43") && shows(a, "EF56") && !shows(a, "W-42") && shows(a, "AB12"));

		nav(a, "Repair Weld Log");
		weldLog(a, "R-7", "GH78");
		// The new repaired weld shows Accept in its row.
		assertTrue(texts(a).toString(), shows(a, "Repaired Weld Logs (1)") && shows(a, "Accept"));
		click(a, "R-7");
		click(a, "ADD");
		pick(a, "Status", "Qualified");
		type(a, "Remarks", "grind mark");
		click(a, "SAVE");
		// refused: the form stays with its input
		assertTrue(shows(a, "Please fill the required field(s): Area"));
		click(a, "OK");
		assertTrue(shows(a, "grind mark"));
		// The same form is reused after the refusal, so it keeps its status and remarks and only
		// Area is added.
		type(a, "Area", "0-4");
		click(a, "SAVE");
		click(a, "ADD");
		type(a, "Area", "4-8");
		pick(a, "Status", "Qualified");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "R-7/ Repaired Area") && shows(a, "0-4") && shows(a, "4-8"));
		click(a, "4-8");
		cell(a, "4-8").setText("4-9");
		clickButton(a, "Save");
		assertTrue(texts(a).toString(), shows(a, "4-9") && !shows(a, "4-8") && shows(a, "grind mark"));
		back(a);
		assertTrue(shows(a, "Repaired Weld Logs (1)"));
		// a click opens the weld's shots, a long click edits its row
		((View) find(a, "R-7").getParent().getParent()).performLongClick();
		idle();
		cell(a, "GH78").setText("GH79");
		clickButton(a, "Save");
		nav(a, "Repair Weld Log");
		assertTrue(texts(a).toString(), shows(a, "GH79") && !shows(a, "GH78"));
	}

	@Test
	public void pioneerWelderStencilsComeFromTheWelderOrOther() throws Exception {
		NvMainActivity a = openList();
		addJob(a, "Pioneer Yard", "Pioneer");
		click(a, "Pioneer Yard");
		nav(a, "Weld Log");
		click(a, "ADD");
		type(a, "Weld No", "P-1");
		type(a, "Thickness", "0.5");
		pick(a, "Lot", "Lot A");
		// The other-stencil input stays disabled until Welder Type is set to Other.
		assertFalse(field(a, "Other Welder Stencil").isEnabled());
		pick(a, "Welder Type", "Other");
		assertTrue(field(a, "Other Welder Stencil").isEnabled());
		click(a, "SAVE");
		assertTrue(shows(a, "Please fill the required field(s): Other Welder Stencil"));
		click(a, "OK");
		type(a, "Other Welder Stencil", "XY9");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "P-1") && shows(a, "XY9"));
		// the copy's stencil is set from its row through the welder dialog
		click(a, "ADD");
		click(a, "P-2");
		int n = 0;
		// XY9 shows twice, in P-1's row and in the copy's row, and only the second one, which
		// belongs to the copy, is clicked.
		for (View v : views(a))
			if (v instanceof TextView && "XY9".equals(((TextView) v).getText().toString()) && ++n == 2) v.performClick();
		idle();
		assertTrue(field(a, "Other Welder Stencil").isEnabled());
		pick(a, "Welder Type", "SO7");
		assertFalse(field(a, "Other Welder Stencil").isEnabled());
		// SAVE closes the welder dialog, and the row's Save button then stores the edit.
		click(a, "SAVE");
		clickButton(a, "Save");
		assertTrue(texts(a).toString(), shows(a, "P-2") && shows(a, "SO7") && shows(a, "XY9"));

		nav(a, "Repair Weld Log");
		click(a, "ADD");
		type(a, "Weld No", "PR-1");
		type(a, "Thickness", "0.5");
		pick(a, "Lot", "Lot A");
		pick(a, "Welder Type", "SO7");
		click(a, "SAVE");
		assertTrue(texts(a).toString(), shows(a, "PR-1") && shows(a, "SO7"));
	}

	@Test
	public void drawnSignatureShowsWhenTheScreenReopens() throws Exception {
		NvMainActivity a = job("Harbor MP 34");
		nav(a, "Signatures");
		ImageView img = (ImageView) a.getWindow().getDecorView().findViewWithTag("radiographerSigImg");
		// Before signing, the signature image has no drawable.
		assertNull(img.getDrawable());
		click(a, "EDIT");
		sign(a, a.getWindow().getDecorView().findViewWithTag("radiographerSigImg"));
		type(a, "Client Representative", "Pat Lee");
		click(a, "SAVE");
		// Leaving the screen and opening it again rebuilds it, so the drawable must come from the
		// saved signature.
		nav(a, "Film Info");
		nav(a, "Signatures");
		img = (ImageView) a.getWindow().getDecorView().findViewWithTag("radiographerSigImg");
		assertTrue(shows(a, "Pat Lee") && img.getDrawable() != null);
	}
}
