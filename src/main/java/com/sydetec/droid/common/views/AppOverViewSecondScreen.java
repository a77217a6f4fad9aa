/*
 * Second overview page: it reuses the first page's builder with its own text, and Next opens the
 * third feature screen.
 */
package com.sydetec.droid.common.views;

import android.app.Activity;
import android.view.View;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.IProvider;

/** Second app overview page. */
class AppOverViewSecondScreen<X extends Activity> extends CommonStartingScreen<X> {
	AppOverViewSecondScreen(Screen<X> parent, String title, IProvider<IAppAnalyticsStat> stat) {
		super(parent, title, stat);
	}

	@Override
	protected View initView(X ctxt, Void obj, Boolean flag) {
		// obj and flag are ignored; the page depends only on the context.
		return AppOverViewFirstScreen.page(ctxt, "Work offline; everything syncs once you are connected.", StartingScreens.FEATURE_THREE_SCREEN);
	}
}
