/*
 * Supplies the common library's icon list row with this app's layout and the ids of the views
 * inside it, so shared list code can fill the heading and text and place a left and a right icon,
 * each inside its own container view.
 */
package com.sydetec.droid.app.nvi.entryimpl;

import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.common.plugin.IListResource;

/**
 * The app's icon list row.
 */
public class NvListResource implements IListResource {
	/**
	 * Every getter returns a fixed resource constant, so one instance serves all lists.
	 */
	@Override public int getItemView() { return R.layout.ui_icon_list_item; }
	@Override public int getHeadingText() { return R.id.iconListHeading; }
	@Override public int getTextItem() { return R.id.iconListText; }
	@Override public int getLeftIcon() { return R.id.iconListLeftIcon; }
	@Override public int getRightIcon() { return R.id.iconListRightIcon; }
	@Override public int getLeftIconContainer() { return R.id.iconListLeftIconContainer; }
	@Override public int getRightIconContainer() { return R.id.iconListRightIconContainer; }
}
