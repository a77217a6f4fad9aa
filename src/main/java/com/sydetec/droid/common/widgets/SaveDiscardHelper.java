/*
 * Builds and detects a save/discard header bar. getHeader inflates the header layout named by the
 * registered ICommonResources, wires the two click handlers and sets the title. isShowing checks
 * whether the action bar's custom view holds a view tagged saveDiscardContainer.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.sydetec.droid.common.plugin.ICommonResources;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.utils.AndroidUtils;

public class SaveDiscardHelper {
	public <X extends Activity> LinearLayout getHeader(final X ctxt,
			String pageName, Handlers.ViewClick<X> onDiscardClick, Handlers.ViewClick<X> onSaveClick) {

		// Both dimensions are set to MATCH_PARENT so the header fills whatever container it is
		// placed in.
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		ICommonResources res = ICommonResources.Register.get();
		LinearLayout headerView = (LinearLayout) AndroidUtils.inflateView(ctxt,
				res.getSaveDiscardLayout());
		headerView.setLayoutParams(params);
		View discard = headerView.findViewById(res.getDiscardContainer());
		discard.setOnClickListener(onDiscardClick);
		View save = headerView.findViewById(res.getSaveContainer());
		save.setOnClickListener(onSaveClick);
		LatoTextView tvTitle = (LatoTextView) headerView.findViewById(res.getTitle());
		tvTitle.setText(pageName);
		return headerView;
	}
	
	/**
	 * Uses the support action bar for an AppCompatActivity and the framework action bar otherwise.
	 * If there is no action bar, no custom view or no tagged view, the result is false.
	 */
	public <X extends Activity> boolean isShowing(X ctxt) {
		boolean isShowing = false;
		if (ctxt instanceof AppCompatActivity) {
			ActionBar actionBar = ((AppCompatActivity) ctxt).getSupportActionBar();
			if ( actionBar != null ) {
				View customView = actionBar.getCustomView();
				if ( customView != null ) {
					// Matching is by tag, so the inflated layout must carry this exact tag for
					// detection to work.
					View ret = customView.findViewWithTag("saveDiscardContainer");
					isShowing = ret != null;
				}
			}
		} else {
			android.app.ActionBar actionBar = ctxt.getActionBar();
			if ( actionBar != null ) {
			    View customView = actionBar.getCustomView();
				if ( customView != null ) {
					View ret = customView.findViewWithTag("saveDiscardContainer");
					isShowing = ret != null;
				}
			}
		}
		return isShowing;
	}
}
