/*
 * Builds the overview pages of the first-run wizard. This page and the other two call the shared
 * page builder with their own text and the screen to open next.
 */
package com.sydetec.droid.common.views;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.IProvider;

/**
 * First of the three app overview pages; each shows its text and a Next button to the following
 * page (the last one goes to registration).
 */
class AppOverViewFirstScreen<X extends Activity> extends CommonStartingScreen<X> {
	AppOverViewFirstScreen(Screen<X> parent, String title, IProvider<IAppAnalyticsStat> stat) {
		super(parent, title, stat);
	}

	@Override
	protected View initView(X ctxt, Void obj, Boolean flag) {
		return page(ctxt, "Record inspections, weld logs and reports on site.", StartingScreens.FEATURE_TWO_SCREEN);
	}

	/**
	 * Lays out the text above a Next button in a vertical layout. The click goes through a
	 * ViewClick, so an exception while opening the next screen is logged, not thrown. ctxt and
	 * next are final because the anonymous listener captures them.
	 */
	static <X extends Activity> View page(final X ctxt, String text, final Screen<Activity> next) {
		LinearLayout layout = new LinearLayout(ctxt);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView tv = new TextView(ctxt);
		tv.setText(text);
		tv.setPadding(32, 32, 32, 32);
		layout.addView(tv);
		Button nextBtn = new Button(ctxt);
		nextBtn.setText("Next");
		nextBtn.setOnClickListener(new Handlers.ViewClick<X>(ctxt) {
			@Override protected void handleClick(View view) throws Exception {
				next.showView(ctxt);
			}
		});
		layout.addView(nextBtn);
		return layout;
	}
}
