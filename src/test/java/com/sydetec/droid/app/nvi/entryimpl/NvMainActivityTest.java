/*
 * Robolectric tests of NvMainActivity through AppTestSupport: the first screen, the project
 * field's suggestions and the number pad on the exposure form. Each test starts the app with a new
 * stub server, and tearDown stops that server so the next test can bind its own.
 */
package com.sydetec.droid.app.nvi.entryimpl;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.KeyboardView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class NvMainActivityTest
{
	@After
	public void tearDown() {
		stopServer();
	}

	@Test
	public void startsOnTheLoginScreen() throws Exception {
		NvMainActivity activity = startApp();
		assertTrue(texts(activity).toString(), shows(activity, "Please login to continue"));
		// Both must be found: the button's text and the email field's label or hint.
		assertTrue(find(activity, "LOGIN") != null && find(activity, "Email id") != null);
	}

	/** Part of a project's code finds the projects that match; the field drops its list down only on a count above 0. */
	@Test
	public void projectFieldSuggestsWhileTyping() throws Exception {
		NvMainActivity a = openTile("JSA");
		click(a, "Add");
		AutoCompleteTextView project = (AutoCompleteTextView) field(a, "Project");
		// -1 marks a filter that has not finished yet. The listener's result arrives through the
		// main looper, so idle is repeated until the count arrives, at most 20 times.
		final int[] matches = { -1 };
		((Filterable) project.getAdapter()).getFilter().filter("P-200", new Filter.FilterListener() {
			public void onFilterComplete(int count) { matches[0] = count; }
		});
		for (int i = 0; i < 20 && matches[0] < 0; i++)
			idle();
		// The stub server's projects must give exactly two matches for this text.
		assertEquals(2, matches[0]);
	}

	/** The number pad's DONE, pressed on a field whose value is selected, keeps the value. */
	@Test
	public void numberPadDoneKeepsTheSelectedValue() throws Exception {
		NvMainActivity a = openTile("Survey");
		click(a, "Add");
		today(a);
		select(a, "Customer", "Gulf Line Pipe Co");
		select(a, "Exposure Method", "Iridium Plus");
		type(a, "Job Location", "Yard 7");
		select(a, "Radioactive Yellow", "Yellow II");
		type(a, "Curies", "12.5");
		click(a, "SAVE");
		click(a, "SU-1002-0001");
		navTo(a, "Exposure");
		click(a, "Edit");
		EditText time = (EditText) field(a, "Exposure Time");
		time.setText("2.5");
		time.requestFocus();
		time.selectAll();
		KeyboardView pad = a.findViewById(com.sydetec.droid.commonlib.R.id.keyboardview);
		// The action listener is reached through a non-public getter, so the key goes straight to
		// the app's handler without a drawn keyboard.
		Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
		listener.setAccessible(true);
		((KeyboardView.OnKeyboardActionListener) listener.invoke(pad)).onKey(-4, null);
		assertEquals("2.5", time.getText().toString());
	}
}
