/*
 * Declares what the form framework needs from the app to build forms. Two methods inflate the form
 * layout and the view inside it. The remaining ids cover each kind of input widget, the
 * multi-select spinner rows, the multiline list rows, the navigation drawer and the map. A visitor
 * applies the app's styling to widgets, and a static holder stores the single implementation.
 */
package com.sydetec.droid.common.plugin.formmodel;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.sydetec.droid.common.formmodel.visitor.UiWidgetVisitor;

/**
 * Layouts and ids the form framework inflates. The app registers its implementation with Register.set.
 */
public interface IFormResources {
    /**
     * getFormView takes the view returned here as its formLayout argument, so a caller needs this
     * result before it can ask for the form view.
     */
    View getFormLayout(Context ctxt);
    View getFormView(Context ctxt, View formLayout);
    int getFormRow();
    int getKeyboardHiderId();
    <X extends Activity> UiWidgetVisitor<X> getUiWidgetAppStyleVisitor();
    int getLabelWidget();
    int getDecimalWidget();
    int getIntegerWidget();
    int getEditTextWidget();
    int getPhoneNumberWidget();
    int getEditTextAreaWidget();
    int getSpinnerWidget();
    int getTimePickerWidget();
    int getDatePickerWidget();
    int getEmailTextWidget();
    int getPwdTextWidget();
    int getMultiSpinnerWidget();
    int getCheckboxWidget();
    int getRadioButtonWidget();
    int getToggleButtonWidget();
    int getImageViewWidget();
    int getButtonWidget();
    int getAutoCompleteWidget();
    int getSpinnerStyleRes();
    int getMultiSpinnerItemLayout();
    int getMultiSpinnerTextId();
    int getMultiSpinnerCheckboxId();
    int getMultilineListViewLayout();
    int getMultilineTitleTextId();
    int getMultilineListLineOneTextId();
    int getMultilineListLineTwoTextId();
    int getMultilineListLineThreeTextId();
    int getMultilineListNavIconId();
    int getNavLayout();
    int getNavLayoutHeaderImgId();
    int getNavLayoutNameTextId();
    int getNavLayoutEmailTextId();
    int getNavLayoutEmailLayoutId();
    int getNavLayoutPinTextId();
    int getNavLayoutHeaderId();
    int getNavLayoutBackground();
    int getNavLayoutListId();
    int getBackIcon();
    int getDrawerIcon();
    int getMapFragmentId();
    int getMapLayout();

    class Register {
        /**
         * Null until set is called; each set replaces the implementation for every caller.
         */
        private static IFormResources impl;
        public static void set(IFormResources i) { impl = i; }
        public static IFormResources get() { return impl; }
    }
}
