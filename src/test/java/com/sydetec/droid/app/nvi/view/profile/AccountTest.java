/*
 * Covers login, registration, forgotten and changed passwords, logout and the About entry, driving
 * the screens by text and checking the server's mail log and NvRegistry's config. Passwords the
 * server issues are read back with mailedPassword, so a login after registering or a reset uses
 * what the server just sent. more opens the home screen's More popup; it is package visible
 * because HomeTest uses it too.
 */
package com.sydetec.droid.app.nvi.view.profile;

import static com.sydetec.droid.app.nvi.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The account screens as a crew member uses them, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	@After
	public void tearDown() {
		stopServer();
	}

	/** The password that the server mailed last. */
	private static String mailedPassword() {
		// The password is taken as the text after the last mail's final space, so it must be the
		// mail's last word; with no mails, get(-1) throws.
		List<String> mails = server.mails();
		String last = mails.get(mails.size() - 1);
		return last.substring(last.lastIndexOf(' ') + 1);
	}

	/** Opens an entry of the home screen's More popup. */
	static void more(NvMainActivity a, String entry) {
		View v = a.findViewById(R.id.ui_title_right_icon);
		// The icon itself may not hold the click handler, so the loop climbs parent views until
		// one has a listener.
		while (!v.hasOnClickListeners())
			v = (View) v.getParent();
		v.performClick();
		idle();
		// popupItem then picks the entry from the popup that the click opened.
		popupItem(entry);
	}

	@Test
	public void loginRefusesEmptyAndWrongInputThenARegisteredAccountLogsIn() throws Exception {
		NvMainActivity a = startApp();
		click(a, "LOGIN");
		assertTrue(shows(a, "Email id or password cannot be empty"));
		login(a, EMAIL, "wrong1");
		assertTrue(shows(a, "Incorrect email id or password. Please try again"));
		// A refused login must leave the config logged out.
		assertFalse(NvRegistry.getConfig().isUserLoggedIn());

		click(a, "New user? Register");
		click(a, "REGISTER");
		assertTrue(shows(a, "Please enter an email address"));
		// An empty registration sends no mail.
		assertTrue(server.mails().isEmpty());
		type(a, "Email id", "jo.new@example.com");
		click(a, "REGISTER");
		assertTrue(shows(a, "Registration successful"));
		// Registering the same address a second time is refused.
		click(a, "REGISTER");
		assertTrue(shows(a, "An account already exists for jo.new@example.com"));
		back(a);
		// The new account logs in with the password mailed at registration.
		login(a, "jo.new@example.com", mailedPassword());
		assertTrue(shows(a, "Sync Data"));
		assertEquals("jo.new@example.com", NvRegistry.getConfig().getUserEmailId());
	}

	@Test
	public void forgotPasswordMailsANewOneAndTheOldIsRefused() throws Exception {
		NvMainActivity a = startApp();
		click(a, "Forgot password?");
		click(a, "SUBMIT");
		assertTrue(shows(a, "Please enter your email id"));
		type(a, "Email id", EMAIL);
		click(a, "SUBMIT");
		assertTrue(shows(a, "A new password has been sent to " + EMAIL));
		back(a);
		// After a reset the old PASSWORD is refused and only the mailed one works.
		login(a, EMAIL, PASSWORD);
		assertTrue(shows(a, "Incorrect email id or password"));
		login(a, EMAIL, mailedPassword());
		assertTrue(shows(a, "Sync Data"));
	}

	@Test
	public void changePasswordFromMoreThenLogoutAndLoginWithTheNewOne() throws Exception {
		NvMainActivity a = startLoggedIn();
		more(a, "Change Password");
		type(a, "Current Password", PASSWORD);
		type(a, "New Password", "crew456");
		// The first submit gets only the confirm field wrong, the second only the current
		// password, so each message is tied to one wrong field.
		type(a, "Confirm Password", "crew457");
		click(a, "SUBMIT");
		assertTrue(shows(a, "Password and Confirm Password do not match"));
		type(a, "Current Password", "crew999");
		type(a, "Confirm Password", "crew456");
		click(a, "SUBMIT");
		assertTrue(shows(a, "The current password is not correct"));
		type(a, "Current Password", PASSWORD);
		click(a, "SUBMIT");
		assertTrue(shows(a, "Your password has been changed"));
		back(a);

		more(a, "Logout");
		assertTrue(shows(a, "Welcome. Please login to continue."));
		assertFalse(NvRegistry.getConfig().isUserLoggedIn());
		// After logout the old password is refused, which shows the change reached the server.
		login(a, EMAIL, PASSWORD);
		assertTrue(shows(a, "Incorrect email id or password"));
		login(a, EMAIL, "crew456");
		assertTrue(shows(a, "Sync Data"));
		more(a, "About");
		assertTrue(shows(a, "App Version"));
	}
}
