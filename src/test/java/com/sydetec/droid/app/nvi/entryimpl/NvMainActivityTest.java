package com.sydetec.droid.app.nvi.entryimpl;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.assertTrue;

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
}
