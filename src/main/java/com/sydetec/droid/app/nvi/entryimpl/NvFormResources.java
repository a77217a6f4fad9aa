/*
 * Supplies the form framework with this app's resource ids. These are one layout per widget kind,
 * the ids inside the multi-spinner, multiline list and navigation layouts, and a few platform
 * resources. Three methods build objects instead of returning ids. getFormLayout inflates the form
 * layout and getFormView finds the table inside it, so getFormView needs a view that getFormLayout
 * returned.
 */
package com.sydetec.droid.app.nvi.entryimpl;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.common.formmodel.visitor.UiWidgetVisitor;
import com.sydetec.droid.common.plugin.formmodel.IFormResources;
import com.sydetec.droid.utils.AndroidUtils;

/**
 * The app's layouts and ids for the form framework. The app adds no widget styling of its own.
 */
public class NvFormResources implements IFormResources {
	/**
	 * Row layout for a form entry, then the keyboard hider id and one layout per widget type.
	 */
	@Override public int getFormRow() { return R.layout.ui_form_row; }
	@Override public int getKeyboardHiderId() { return R.id.ui_keyboard_hider; }
	@Override public int getLabelWidget() { return R.layout.ui_label; }
	@Override public int getDecimalWidget() { return R.layout.ui_decimal; }
	@Override public int getIntegerWidget() { return R.layout.ui_integer; }
	@Override public int getEditTextWidget() { return R.layout.ui_edit_text; }
	@Override public int getPhoneNumberWidget() { return R.layout.ui_phone; }
	@Override public int getEditTextAreaWidget() { return R.layout.ui_text_area; }
	@Override public int getSpinnerWidget() { return R.layout.ui_spinner; }
	@Override public int getTimePickerWidget() { return R.layout.ui_time_picker; }
	@Override public int getDatePickerWidget() { return R.layout.ui_date_picker; }
	@Override public int getEmailTextWidget() { return R.layout.ui_email; }
	@Override public int getPwdTextWidget() { return R.layout.ui_password; }
	@Override public int getMultiSpinnerWidget() { return R.layout.ui_multi_spinner; }
	@Override public int getCheckboxWidget() { return R.layout.ui_checkbox; }
	@Override public int getRadioButtonWidget() { return R.layout.ui_radio; }
	@Override public int getToggleButtonWidget() { return R.layout.ui_toggle; }
	@Override public int getImageViewWidget() { return R.layout.ui_image; }
	@Override public int getButtonWidget() { return R.layout.ui_button; }
	@Override public int getAutoCompleteWidget() { return R.layout.ui_autocomplete; }
	/**
	 * This is an attribute, not a layout: spinners take their style from the theme's platform
	 * spinnerStyle.
	 */
	@Override public int getSpinnerStyleRes() { return android.R.attr.spinnerStyle; }
	/**
	 * Multi-spinner item layout, which holds a text view and a checkbox.
	 */
	@Override public int getMultiSpinnerItemLayout() { return R.layout.ui_multi_spinner_item; }
	@Override public int getMultiSpinnerTextId() { return R.id.ui_multi_spinner_text; }
	@Override public int getMultiSpinnerCheckboxId() { return R.id.ui_multi_spinner_check; }
	/**
	 * Multiline list row with a title, three lines of text and a navigation icon, all ids inside
	 * this layout.
	 */
	@Override public int getMultilineListViewLayout() { return R.layout.ui_multiline_row; }
	@Override public int getMultilineTitleTextId() { return R.id.ui_multiline_title; }
	@Override public int getMultilineListLineOneTextId() { return R.id.ui_multiline_line1; }
	@Override public int getMultilineListLineTwoTextId() { return R.id.ui_multiline_line2; }
	@Override public int getMultilineListLineThreeTextId() { return R.id.ui_multiline_line3; }
	@Override public int getMultilineListNavIconId() { return R.id.ui_multiline_nav_icon; }
	/**
	 * Navigation drawer layout, followed by the header, name, email, pin and list ids inside it.
	 */
	@Override public int getNavLayout() { return R.layout.ui_nav_layout; }
	@Override public int getNavLayoutHeaderImgId() { return R.id.ui_nav_header_img; }
	@Override public int getNavLayoutNameTextId() { return R.id.ui_nav_name; }
	@Override public int getNavLayoutEmailTextId() { return R.id.ui_nav_email; }
	@Override public int getNavLayoutEmailLayoutId() { return R.id.ui_nav_email_layout; }
	@Override public int getNavLayoutPinTextId() { return R.id.ui_nav_pin; }
	@Override public int getNavLayoutHeaderId() { return R.id.ui_nav_header; }
	/**
	 * A colour resource for the navigation header background, not a view id.
	 */
	@Override public int getNavLayoutBackground() { return R.color.ui_nav_header; }
	@Override public int getNavLayoutListId() { return R.id.ui_nav_list; }
	/**
	 * The back and drawer icons come from the platform drawables.
	 */
	@Override public int getBackIcon() { return android.R.drawable.ic_menu_revert; }
	@Override public int getDrawerIcon() { return android.R.drawable.ic_menu_sort_by_size; }
	/**
	 * Map fragment id and the layout that hosts it.
	 */
	@Override public int getMapFragmentId() { return R.id.ui_map_fragment; }
	@Override public int getMapLayout() { return R.layout.ui_map; }

	/**
	 * Inflates a new form layout on every call. The caller keeps the returned view and passes it
	 * to getFormView.
	 */
	@Override public View getFormLayout(Context ctxt) { return AndroidUtils.inflateView(ctxt, R.layout.ui_form); }
	/**
	 * Looks up ui_form_table inside the given layout. A layout without that id gives null.
	 */
	@Override public View getFormView(Context ctxt, View formLayout) { return formLayout.findViewById(R.id.ui_form_table); }
	/**
	 * Each call builds a new visitor with an empty body, so it adds nothing to what
	 * UiWidgetVisitor itself does. The type parameter only matches the caller's activity type.
	 */
	@Override public <X extends Activity> UiWidgetVisitor<X> getUiWidgetAppStyleVisitor() { return new UiWidgetVisitor<X>() {}; }
}
