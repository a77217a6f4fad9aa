/*
 * Hands the common library this app's title bar layout and the ids of its parts: the app name and
 * icon, one left icon, three right icons and a right text, each icon and the text paired with its
 * own container id.
 */
package com.sydetec.droid.app.nvi.entryimpl;

import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.common.plugin.ITitleBarResources;

/**
 * The app's title bar.
 */
public class NvTitleBarResources implements ITitleBarResources {
	@Override public int getTitleBarLayout() { return R.layout.ui_title_bar; }
	@Override public int getTitleAppName() { return R.id.ui_title_app_name; }
	@Override public int getTitleAppIcon() { return R.id.ui_title_app_icon; }
	@Override public int getTitleLeftIcon() { return R.id.ui_title_left_icon; }
	@Override public int getTitleLeftIconContainer() { return R.id.ui_title_left_icon_container; }
	@Override public int getTitleRightIcon() { return R.id.ui_title_right_icon; }
	@Override public int getTitleRightIconContainer() { return R.id.ui_title_right_icon_container; }
	/**
	 * The right side has three icon slots; the first has no number and the next two carry the
	 * suffixes 2 and 3, each with a matching container id.
	 */
	@Override public int getTitleRightIcon2() { return R.id.ui_title_right_icon2; }
	@Override public int getTitleRightIconContainer2() { return R.id.ui_title_right_icon_container2; }
	@Override public int getTitleRightIcon3() { return R.id.ui_title_right_icon3; }
	@Override public int getTitleRightIconContainer3() { return R.id.ui_title_right_icon_container3; }
	@Override public int getTitleRightText() { return R.id.ui_title_right_text; }
	@Override public int getTitleRightTextContainer() { return R.id.ui_title_right_text_container; }
}
