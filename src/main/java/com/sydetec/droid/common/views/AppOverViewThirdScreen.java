/*
 * Last overview page, built with the first page's builder; its Next button opens the registration
 * screen instead of another overview page.
 */
package com.sydetec.droid.common.views;

import android.app.Activity;
import android.view.View;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.IProvider;

/** Last app overview page; Next goes to registration. */
class AppOverViewThirdScreen<X extends Activity> extends CommonStartingScreen<X> {
	AppOverViewThirdScreen(Screen<X> parent, String title, IProvider<IAppAnalyticsStat> stat) {
		super(parent, title, stat);
	}

	@Override
	protected View initView(X ctxt, Void obj, Boolean flag) {
		// obj and flag are not used, so the page is the same on every call.
		return AppOverViewFirstScreen.page(ctxt, "Create and share PDF reports from your device.", StartingScreens.REGISTRATION_SCREEN);
	}
}
