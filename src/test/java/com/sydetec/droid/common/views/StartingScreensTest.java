/*
 * Drives the onboarding screens inside NvMainActivity. start() launches the app, registers
 * OnboardingExample's resources and data with a callback that records the registered email, and
 * then opens FEATURES_SCREEN, so both tests begin on the features screen. The tests move on by
 * clicking views by id, read each screen's title with OnboardingExample.title, and check the
 * licence flag that accepting stores in shared preferences.
 */
package com.sydetec.droid.common.views;

import static com.sydetec.stubs.OnboardingExample.click;
import static com.sydetec.stubs.OnboardingExample.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.sydetec.droid.app.nvi.AppTestSupport;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.viewmodel.StartingScreensHelper;
import com.sydetec.stubs.OnboardingExample;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The onboarding chain from FEATURES_SCREEN with the example's resources, as a caller opens it. */
@RunWith(RobolectricTestRunner.class)
public class StartingScreensTest {
	private NvMainActivity a;
	/**
	 * One entry per run of the setupComplete callback, so its size counts the registrations that
	 * completed.
	 */
	private final List<String> registered = new ArrayList<String>();

	@Before
	public void start() throws Exception {
		a = AppTestSupport.startApp();
		OnboardingExample.register(a, new Runnable() {
			public void run() { registered.add(StartingScreensHelper.inst().getRegisteredEmailId()); }
		});
		// Opened after register, so the screen is built with the example's resources and data.
		StartingScreens.FEATURES_SCREEN.showView(a);
	}

	@After
	public void stop() { AppTestSupport.stopServer(); }

	private String text(int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

	/**
	 * A missing key reads as false, so the licence counts as accepted only once a screen has
	 * stored true.
	 */
	private boolean eulaAccepted() {
		return a.getSharedPreferences("starting_screens", Context.MODE_PRIVATE).getBoolean("eulaAccepted", false);
	}

	/** No account on the device: Continue accepts the licence and opens the email form, which
	 *  refuses a confirmation that differs and stores a matching one. */
	@Test
	public void continueLeadsToEmailRegistration() {
		assertEquals("Features", title(a));
		assertEquals("Welcome to Field Inspection", text(R.id.onboarding_welcome));
		assertEquals("Sync when you are online", text(R.id.onboarding_feature2_text));
		// The example registers two features, so the third feature's container is hidden.
		assertEquals(View.GONE, a.findViewById(R.id.onboarding_feature3).getVisibility());
		click(a, R.id.onboarding_continue);
		assertTrue(eulaAccepted());
		assertEquals("Register", title(a));
		((TextView) a.findViewById(R.id.onboarding_email)).setText("crew@example.com");
		((TextView) a.findViewById(R.id.onboarding_confirm_email)).setText("crew@example.org");
		click(a, R.id.onboarding_wizard_next);
		// A confirmation that differs stops the wizard before the callback runs.
		assertEquals(0, registered.size());
		((TextView) a.findViewById(R.id.onboarding_confirm_email)).setText("crew@example.com");
		click(a, R.id.onboarding_wizard_next);
		assertEquals(Arrays.asList("crew@example.com"), registered);
	}

	/** An account on the device: the EULA link, Accept, and registration offers the account. */
	@Test
	public void eulaLinkAndDeviceAccount() {
		// Robolectric's AccountManager shadow adds a device account before the link is used, so
		// the registration screen offers it in a spinner.
		shadowOf(AccountManager.get(a)).addAccount(new Account("alex@example.com", "com.google"));
		TextView eula = a.findViewById(R.id.onboarding_eula_link);
		((Spanned) eula.getText()).getSpans(0, eula.length(), ClickableSpan.class)[0].onClick(eula);
		assertEquals("Terms and Conditions", title(a));
		click(a, R.id.onboarding_eula_accept);
		assertTrue(eulaAccepted());
		assertEquals("Register", title(a));
		assertEquals("alex@example.com", ((Spinner) a.findViewById(R.id.onboarding_email_spinner)).getSelectedItem());
		// Next, with the spinner's account selected, registers that address without any typing.
		click(a, R.id.onboarding_wizard_next);
		assertEquals(Arrays.asList("alex@example.com"), registered);
	}
}
