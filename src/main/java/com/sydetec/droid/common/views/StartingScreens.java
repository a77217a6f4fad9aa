/*
 * Declares the starting-wizard screens as shared constants, each built once with a parent screen
 * or null, a title and an analytics stat type. Parents are declared above the screens that use
 * them, because interface fields are initialized in textual order. This gives the chains EULA to
 * features, enter-email to registration, feedback to registration, and the third overview screen
 * back to the first.
 */
package com.sydetec.droid.common.views;

import android.app.Activity;

import com.sydetec.appdroid.userstats.types.AppStatType;

public interface StartingScreens{
	Screen<Activity> FEATURES_SCREEN = new FeaturesScreen<Activity>(null,"Features",AppStatType.VIEW_FEATURE_SCREEN);
	Screen<Activity> EULA_SCREEN = new EulaScreen<Activity>(FEATURES_SCREEN,"Terms and Conditions",AppStatType.VIEW_EULA);
	Screen<Activity> REGISTRATION_SCREEN = new RegistrationScreen<Activity>(null,"Register",AppStatType.VIEW_REGISTER);
	Screen<Activity> ENTER_EMAIL_SCREEN = new EnterEmailScreen<Activity>(REGISTRATION_SCREEN,"Register",AppStatType.VIEW_REG_EMAIL);
	
	Screen<Activity> FEATURE_ONE_SCREEN = new AppOverViewFirstScreen<Activity>(null,"App Overview",AppStatType.VIEW_FEATURE_ONE);
	Screen<Activity> FEATURE_TWO_SCREEN = new AppOverViewSecondScreen<Activity>(FEATURE_ONE_SCREEN,"App Overview",AppStatType.VIEW_FEATURE_TWO);
	Screen<Activity> FEATURE_THREE_SCREEN = new AppOverViewThirdScreen<Activity>(FEATURE_TWO_SCREEN,"App Overview",AppStatType.VIEW_FEATURE_THREE);
	
	Screen<Activity> PRIVACY_POLICY_SCREEN = new CommonPrivacyPolicyScreen<Activity>(null,"App Overview",AppStatType.VIEW_FEATURE_FOUR);
	
	Screen<Activity> FEEDBACK_SCREEN = new FeedBackScreen<Activity>(REGISTRATION_SCREEN,"Feedback",AppStatType.VIEW_FEEDBACK);
}
