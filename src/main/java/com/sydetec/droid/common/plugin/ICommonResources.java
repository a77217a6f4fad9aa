/*
 * Each getter returns an int that the app defines, and Register keeps one implementation for the
 * whole process.
 */
package com.sydetec.droid.common.plugin;

/**
 * Layouts and ids of the common dialogs, lists, tiles and headers. The app registers its implementation with Register.set.
 */
public interface ICommonResources {
    /**
     * Ids of the alert dialog: its layout, body, message, title area and three buttons.
     */
    int getDlgAlertLayout();
    int getAlertDlgScrollView();
    int getAlertDlgBodyLayout();
    int getAlertDlgMessageTxt();
    int getAlertDlgLeftIcon();
    int getAlertDlgTitleContainer();
    int getAlertDlgTitleSeparator();
    int getAlertDlgTitle();
    int getAlertDlgSubTitle();
    int getPositiveButton();
    int getNeutralButton();
    int getNegativeButton();
    int getButtonLayout();
    /**
     * Ids of the progress dialog.
     */
    int getDlgProgressLayout();
    int getProgressTitleContainer();
    int getProgressTitle();
    int getProgressLeftIcon();
    int getProgressMsg();
    int getProgressDivider();
    int getProgressButtonLayout();
    int getProgressPosButton();
    /**
     * Ids of the save and discard bar.
     */
    int getSaveDiscardLayout();
    int getDiscardContainer();
    int getSaveContainer();
    int getTitle();
    int getSimpleStringLayout();
    int getSimpleStringTextId();
    int getSimpleSpinnerDropdownItem();
    /**
     * Row ids for help and settings lists.
     */
    int getHelpItemObj();
    int getQuesId();
    int getAnswerId();
    int getSettingItemObj();
    int getSettingItemTextId();
    int getSettingItemImageId();
    /**
     * Ids of the table rows that hold two tiles each.
     */
    int getTableForTilesLayout();
    int getTilesRow();
    int getLeftTile();
    int getRightTile();
    int getLeftIcon();
    int getRightIcon();
    int getLeftText();
    int getRightText();
    int getSecondLeftText();
    int getSecondRightText();
    int getCheckSizeLayout();
    int getCheckSizeTextId();
    int getExitAnimtionRes();

    /**
     * A static holder: get returns null until set runs, and a later set replaces the earlier one.
     */
    class Register {
        private static ICommonResources impl;
        public static void set(ICommonResources i) { impl = i; }
        public static ICommonResources get() { return impl; }
    }
}
