/*
 * Answers the common UI layer's requests for resource ids. Each method returns one fixed layout or
 * view id from this app's R class. The alert, progress, save-discard, tile and list-row getters
 * pair a layout with the ids of views inside it, so every view id must exist in the layout its
 * group names or lookups inside that layout return null.
 */
package com.sydetec.droid.app.nvi.entryimpl;

import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.common.plugin.ICommonResources;

/**
 * The app's layouts and ids for the common dialogs, lists, tiles and headers.
 */
public class NvCommonResources implements ICommonResources {
	/**
	 * Alert dialog layout. The getters from the scroll view down to getButtonLayout are view ids
	 * inside this layout.
	 */
	@Override public int getDlgAlertLayout() { return R.layout.ui_dlg_alert; }
	@Override public int getAlertDlgScrollView() { return R.id.ui_alert_scroll; }
	@Override public int getAlertDlgBodyLayout() { return R.id.ui_alert_body; }
	@Override public int getAlertDlgMessageTxt() { return R.id.ui_alert_message; }
	@Override public int getAlertDlgLeftIcon() { return R.id.ui_alert_icon; }
	@Override public int getAlertDlgTitleContainer() { return R.id.ui_alert_title_container; }
	@Override public int getAlertDlgTitleSeparator() { return R.id.ui_alert_title_separator; }
	@Override public int getAlertDlgTitle() { return R.id.ui_alert_title; }
	@Override public int getAlertDlgSubTitle() { return R.id.ui_alert_subtitle; }
	@Override public int getPositiveButton() { return R.id.ui_alert_positive; }
	@Override public int getNeutralButton() { return R.id.ui_alert_neutral; }
	@Override public int getNegativeButton() { return R.id.ui_alert_negative; }
	@Override public int getButtonLayout() { return R.id.ui_alert_buttons; }
	/**
	 * Progress dialog layout, followed by the title, icon, message, divider and button ids found
	 * inside it.
	 */
	@Override public int getDlgProgressLayout() { return R.layout.ui_dlg_progress; }
	@Override public int getProgressTitleContainer() { return R.id.ui_progress_title_container; }
	@Override public int getProgressTitle() { return R.id.ui_progress_title; }
	@Override public int getProgressLeftIcon() { return R.id.ui_progress_icon; }
	@Override public int getProgressMsg() { return R.id.ui_progress_msg; }
	@Override public int getProgressDivider() { return R.id.ui_progress_divider; }
	@Override public int getProgressButtonLayout() { return R.id.ui_progress_buttons; }
	@Override public int getProgressPosButton() { return R.id.ui_progress_positive; }
	/**
	 * Save and discard bar. getTitle is the title view inside this bar, not a dialog title.
	 */
	@Override public int getSaveDiscardLayout() { return R.layout.ui_save_discard; }
	@Override public int getDiscardContainer() { return R.id.ui_discard; }
	@Override public int getSaveContainer() { return R.id.ui_save; }
	@Override public int getTitle() { return R.id.ui_save_discard_title; }
	/**
	 * Single-text row layout and the id of its text view.
	 */
	@Override public int getSimpleStringLayout() { return R.layout.ui_simple_string; }
	@Override public int getSimpleStringTextId() { return R.id.ui_simple_string_text; }
	/**
	 * Spinner dropdown rows use the app's own simple_spinner_item layout, not a platform one.
	 */
	@Override public int getSimpleSpinnerDropdownItem() { return R.layout.simple_spinner_item; }
	/**
	 * Help list row and the ids of its question and answer text views.
	 */
	@Override public int getHelpItemObj() { return R.layout.ui_help_item; }
	@Override public int getQuesId() { return R.id.ui_help_question; }
	@Override public int getAnswerId() { return R.id.ui_help_answer; }
	/**
	 * Settings list row and the ids of its text and image views.
	 */
	@Override public int getSettingItemObj() { return R.layout.ui_setting_item; }
	@Override public int getSettingItemTextId() { return R.id.ui_setting_text; }
	@Override public int getSettingItemImageId() { return R.id.ui_setting_image; }
	/**
	 * Tiles use a table layout whose rows each hold a left and a right tile. The ids below name
	 * each tile's icon and its two text lines.
	 */
	@Override public int getTableForTilesLayout() { return R.layout.ui_tiles_table; }
	@Override public int getTilesRow() { return R.layout.ui_tiles_row; }
	@Override public int getLeftTile() { return R.id.ui_tile_left; }
	@Override public int getRightTile() { return R.id.ui_tile_right; }
	@Override public int getLeftIcon() { return R.id.ui_tile_left_icon; }
	@Override public int getRightIcon() { return R.id.ui_tile_right_icon; }
	@Override public int getLeftText() { return R.id.ui_tile_left_text; }
	@Override public int getRightText() { return R.id.ui_tile_right_text; }
	@Override public int getSecondLeftText() { return R.id.ui_tile_left_text2; }
	@Override public int getSecondRightText() { return R.id.ui_tile_right_text2; }
	/**
	 * Check size row layout and the id of its text view.
	 */
	@Override public int getCheckSizeLayout() { return R.layout.ui_check_size; }
	@Override public int getCheckSizeTextId() { return R.id.ui_check_size_text; }
	/**
	 * The one platform resource here: the exit animation is the framework fade-out.
	 */
	@Override public int getExitAnimtionRes() { return android.R.anim.fade_out; }
}
