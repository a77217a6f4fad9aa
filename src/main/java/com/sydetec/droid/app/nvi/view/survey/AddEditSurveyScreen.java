/*
 * Shared base of the survey add and details forms. Its package-private constructor always passes
 * true as the third argument to AbstractSurveyDetails, so subclasses choose only the parent, the
 * title and the stat provider.
 */
package com.sydetec.droid.app.nvi.view.survey;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.views.Screen;

/**
 * Common base of the add and the details form of a survey sheet; the state is the survey id.
 */
public abstract class AddEditSurveyScreen extends AbstractSurveyDetails {

	AddEditSurveyScreen(Screen<NvMainActivity> parent, String viewTitle, IProvider<IAppAnalyticsStat> statProvider) {
		super(parent, viewTitle, true, statProvider);
	}
}
