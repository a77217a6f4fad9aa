/*
 * Base of the first-run screens. createView places whatever a subclass builds in initView in a
 * vertical layout, below a title bar and an optional message line. The back handler given to the
 * title bar runs CommonOnClickBack for this screen inside a ViewClick, so a failure there is
 * logged.
 */
package com.sydetec.droid.common.views;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.droid.common.plugin.IStartingScreensRes;
import com.sydetec.droid.common.ui.CommonOnClickBack;
import com.sydetec.droid.common.widgets.TitleBar;

/**
 * Screens of the first-run wizard: a title bar (back arrow when there is a parent), an optional
 * message line, and the content that initView makes.
 */
public abstract class CommonStartingScreen<A extends Activity> extends Screen<A> {
	/**
	 * Set at the start of every createView from the registered holder, so it is null before the
	 * first view is built.
	 */
	protected IStartingScreensRes res;

	protected CommonStartingScreen(Screen<A> parent, String title, IProvider<IAppAnalyticsStat> statProvider) {
		super(parent, title, statProvider);
	}

	protected abstract View initView(A ctxt, Void obj, Boolean flag);

	/** Line shown under the title bar; none by default. */
	protected String getMessage(A activity) { return null; }

	protected Handlers.ViewClick<A> getBackKeyHandler(A ctxt) {
		return new Handlers.ViewClick<A>(ctxt) {
			@Override protected void handleClick(View view) throws Exception {
				new CommonOnClickBack<A>(ctxt, CommonStartingScreen.this) {}.run();
			}
		};
	}

	@Override
	protected View createView(A ctxt, Object state, Boolean flag) {
		// Fetched before initView, so a subclass can already use res while it builds its content.
		res = IStartingScreensRes.Register.get();
		View content = initView(ctxt, null, flag);
		// A null from initView means there is no view: nothing else is built and the caller gets
		// null.
		if (content == null) return null;
		LinearLayout root = new LinearLayout(ctxt);
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(new TitleBar().init(ctxt, title, this, getBackKeyHandler(ctxt)));
		String msg = getMessage(ctxt);
		if (msg != null) {
			TextView tv = new TextView(ctxt);
			tv.setText(msg);
			root.addView(tv);
		}
		// Height 0 with weight 1 makes the content fill all the height left under the title bar
		// and the message.
		root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
		return root;
	}
}
