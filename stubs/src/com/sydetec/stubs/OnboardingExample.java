// Example of what a caller of the common library's onboarding screens writes: the layouts and ids
// of each screen (one class for all the plug-in interfaces, registered with each Register.set), the
// data of the screens (StartingScreensImpl.init), and the chain opened from
// StartingScreens.FEATURES_SCREEN in the app's activity under Robolectric, printing each screen's
// title as it goes on. Its name matches no surefire test pattern; main runs it through JUnitCore.
package com.sydetec.stubs;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.plugin.IEnterEmailScreen;
import com.sydetec.droid.common.plugin.IEulaScreen;
import com.sydetec.droid.common.plugin.IFeatureScreen;
import com.sydetec.droid.common.plugin.IFeedBackScreen;
import com.sydetec.droid.common.plugin.IPrivacyPolicyResources;
import com.sydetec.droid.common.plugin.IRegistrationScreen;
import com.sydetec.droid.common.plugin.IStartingScreensRes;
import com.sydetec.droid.common.plugin.ITitleBarResources;
import com.sydetec.droid.common.viewmodel.StartingScreensDataOm.EnterEmailScreenDataOm;
import com.sydetec.droid.common.viewmodel.StartingScreensDataOm.FeaturesScreenDataOm;
import com.sydetec.droid.common.viewmodel.StartingScreensDataOm.FeaturesScreenDataOm.Feature;
import com.sydetec.droid.common.viewmodel.StartingScreensHelper;
import com.sydetec.droid.common.viewmodel.StartingScreensImpl;
import com.sydetec.droid.common.views.StartingScreens;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OnboardingExample {
	/** Layouts and ids of the onboarding screens (src/main/res/layout/onboarding_*.xml). */
	public static class Res implements IFeatureScreen, IEulaScreen, IEnterEmailScreen, IRegistrationScreen, IStartingScreensRes, IPrivacyPolicyResources, IFeedBackScreen {
		private final File dir;
		Res(File dir) { this.dir = dir; }
		public int getFeaturesScreenLayoutId() { return R.layout.onboarding_features; }
		public int getFeaturesScreenLogoId() { return R.id.onboarding_logo; }
		public int getWelcomeToTextId() { return R.id.onboarding_welcome; }
		public int getEulaTextId() { return R.id.onboarding_eula_link; }
		public int getContinueButtonId() { return R.id.onboarding_continue; }
		public int getFeaturesScreenFirstImageId() { return R.id.onboarding_feature1_img; }
		public int getFeaturesScreenFirstTextId() { return R.id.onboarding_feature1_text; }
		public int getFeaturesScreenSecondImageId() { return R.id.onboarding_feature2_img; }
		public int getFeaturesScreenSecondTextId() { return R.id.onboarding_feature2_text; }
		public int getFeaturesScreenThirdImageId() { return R.id.onboarding_feature3_img; }
		public int getFeaturesScreenThirdTextId() { return R.id.onboarding_feature3_text; }
		public int getFeaturesScreenFourthImageId() { return R.id.onboarding_feature4_img; }
		public int getFeaturesScreenFourthTextId() { return R.id.onboarding_feature4_text; }
		public int getFeaturesScreenFifthImageId() { return R.id.onboarding_feature5_img; }
		public int getFeaturesScreenFifthTextId() { return R.id.onboarding_feature5_text; }
		public int getFeaturesScreenSecondContainerId() { return R.id.onboarding_feature2; }
		public int getFeaturesScreenThirdContainerId() { return R.id.onboarding_feature3; }
		public int getFeaturesScreenFourthContainerId() { return R.id.onboarding_feature4; }
		public int getFeaturesScreenFifthContainerId() { return R.id.onboarding_feature5; }
		public int getEULAScreenLayoutId() { return R.layout.onboarding_eula; }
		public int getEULAScreenTextId() { return R.id.onboarding_eula_text; }
		public int getEULAScreenAcceptButtonId() { return R.id.onboarding_eula_accept; }
		public int getEULAScreenCancelButtonId() { return R.id.onboarding_eula_decline; }
		public String getEULATextMessage() { return "You may use this app for your company's inspections."; }
		public int getOpeningWizardLayoutId() { return R.layout.onboarding_wizard; }
		public int getOpeningWizardLogoViewId() { return R.id.onboarding_wizard_logo; }
		public int getOpeningWizardLogoContainerId() { return R.id.onboarding_wizard_logo_box; }
		public int getOpeningWizardEULAContainerId() { return R.id.onboarding_wizard_form; }
		public int getOpeningWizardNextBtnId() { return R.id.onboarding_wizard_next; }
		public int getOpeningWizardBackBtnId() { return R.id.onboarding_wizard_back; }
		public int getOpeningWizardWhyRegisterTextId() { return R.id.onboarding_why_register; }
		public int getOpeningWizardNameInputId() { return R.id.onboarding_name; }
		public int getOpeningWizardPhoneInputId() { return R.id.onboarding_phone; }
		public int getOpeningWizardPhoneId() { return R.id.onboarding_phone_label; }
		public int getOpeningWizardCityInputId() { return R.id.onboarding_city; }
		public int getOpeningWizardCityId() { return R.id.onboarding_city_label; }
		public String getWhyRegisterText() { return "Register to get your reports by email."; }
		public boolean isCityAndPhoneRequired() { return false; }
		public int getOpeningWizardEnterEmailViewId() { return R.layout.onboarding_enter_email; }
		public int getOpeningWizardEmailInputId() { return R.id.onboarding_email; }
		public int getOpeningWizardConfirmEmailInputId() { return R.id.onboarding_confirm_email; }
		public boolean isEmailRequired() { return true; }
		public int getOpeningWizardRegistrationViewId() { return R.layout.onboarding_registration; }
		public int getOpeningWizardEmailSpinnerId() { return R.id.onboarding_email_spinner; }
		public int getExitAnimation() { return android.R.anim.fade_out; }
		public int getTitleBarHeightDimenId() { return androidx.appcompat.R.dimen.abc_action_bar_default_height_material; }
		public int getPrivacyPolicyScreenLayoutId() { return R.layout.onboarding_privacy; }
		public int getWebViewId() { return R.id.onboarding_privacy_web; }
		public int getLoadingImgId() { return R.id.onboarding_privacy_loading; }
		public int getAnimationId() { return android.R.anim.fade_in; }
		public String getContentUrl() { return "https://example.com/privacy"; }
		public int getFeedBackScreenLayoutId() { return R.layout.onboarding_feedback; }
		public int getFeedBackScreenTextId() { return R.id.onboarding_feedback_text; }
		public int getSendFeedBackButtonId() { return R.id.onboarding_feedback_send; }
		public File getFileDir() { return dir; }
		public String getType() { return "feedback"; }
		public String getUploadUrl() { return System.getProperty("nvi.server", "http://localhost:8080/") + "feedback"; }
	}

	/** Registers the screens' resources and data; setupComplete runs once registration is stored. */
	public static void register(Activity a, Runnable setupComplete) {
		Res res = new Res(a.getFilesDir());
		IFeatureScreen.Register.set(res);
		IEulaScreen.Register.set(res);
		IEnterEmailScreen.Register.set(res);
		IRegistrationScreen.Register.set(res);
		IStartingScreensRes.Register.set(res);
		IPrivacyPolicyResources.Register.set(res);
		IFeedBackScreen.Register.set(res);
		int icon = android.R.drawable.sym_def_app_icon;
		StartingScreensImpl.init(new FeaturesScreenDataOm(icon, "Field Inspection", "Sydetec", Arrays.asList(
				new Feature(android.R.drawable.ic_menu_edit, "Inspection reports on site"),
				new Feature(android.R.drawable.ic_menu_upload, "Sync when you are online"))),
			new EnterEmailScreenDataOm(icon, icon), setupComplete);
	}

	/** The title that the title bar of the activity's current screen shows. */
	public static String title(Activity a) {
		ShadowLooper.idleMainLooper();
		return ((TextView) a.findViewById(ITitleBarResources.Register.get().getTitleAppName())).getText().toString();
	}

	public static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Clicks the first view that shows text (the app overview pages' buttons have no id). */
	public static void click(Activity a, String text) {
		ArrayList<View> found = new ArrayList<View>();
		a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void run() {
		final NvMainActivity a = Robolectric.buildActivity(NvMainActivity.class).setup().get();
		register(a, new Runnable() {
			public void run() {
				System.out.println("Registered as " + StartingScreensHelper.inst().getRegisteredEmailId() + "; app overview:");
				StartingScreens.FEATURE_ONE_SCREEN.showView(a);
			}
		});
		StartingScreens.FEATURES_SCREEN.showView(a);
		System.out.println(title(a) + ": " + ((TextView) a.findViewById(R.id.onboarding_welcome)).getText());
		TextView eula = a.findViewById(R.id.onboarding_eula_link);
		((Spanned) eula.getText()).getSpans(0, eula.length(), ClickableSpan.class)[0].onClick(eula);
		System.out.println(title(a) + " (EULA link): " + ((TextView) a.findViewById(R.id.onboarding_eula_text)).getText());
		click(a, R.id.onboarding_eula_accept);
		System.out.println(title(a) + " (Accept; no account on the device, so the email form)");
		((TextView) a.findViewById(R.id.onboarding_email)).setText("crew@example.com");
		((TextView) a.findViewById(R.id.onboarding_confirm_email)).setText("crew@example.com");
		click(a, R.id.onboarding_wizard_next);
		System.out.println(title(a) + " 1");
		for (int i = 2; i <= 3; i++) {
			click(a, "Next");
			System.out.println(title(a) + " " + i + " (Next)");
		}
		StartingScreens.PRIVACY_POLICY_SCREEN.showView(a);
		System.out.println("Privacy policy: " + title(a));
		StartingScreens.FEEDBACK_SCREEN.showView(a);
		System.out.println(title(a));
	}

	public static void main(String[] args) {
		if (System.getProperty("robolectric.usePreinstrumentedJars") == null)
			System.setProperty("robolectric.usePreinstrumentedJars", "false");
		Result r = JUnitCore.runClasses(OnboardingExample.class);
		for (Failure f : r.getFailures())
			System.err.println(f.getTrace());
		System.exit(r.wasSuccessful() ? 0 : 1);
	}
}
