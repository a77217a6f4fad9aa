package com.sydetec.droid.app.nvi.entryimpl;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.Filterable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
		assertTrue(find(activity, "LOGIN") != null && find(activity, "Email id") != null);
	}

	/** Part of a project's code finds the projects that match; the field drops its list down only on a count above 0. */
	@Test
	public void projectFieldSuggestsWhileTyping() throws Exception {
		NvMainActivity a = openTile("JSA");
		click(a, "Add");
		AutoCompleteTextView project = (AutoCompleteTextView) field(a, "Project");
		final int[] matches = { -1 };
		((Filterable) project.getAdapter()).getFilter().filter("P-200", new Filter.FilterListener() {
			public void onFilterComplete(int count) { matches[0] = count; }
		});
		for (int i = 0; i < 20 && matches[0] < 0; i++)
			idle();
		assertEquals(2, matches[0]);
	}
}
