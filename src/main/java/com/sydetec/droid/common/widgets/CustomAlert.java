/*
 * Builds an AlertDialog from a layout whose view ids come from ICommonResources, and fills in an
 * optional icon, title, subtitle, message, custom body view and up to three buttons. The chained
 * setters only record values. create() makes the dialog, builds its content in makeTheDialog and
 * stores it in the dialog field, so getDialog() and closeDialog() act on the dialog from the most
 * recent create() call. Each button that has text hides the keyboard of an EditText in the custom
 * view, dismisses the dialog and then calls its listener. Parts with no data are hidden with
 * View.GONE rather than left empty.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.plugin.ICommonResources;
import com.sydetec.droid.common.ui.FontCache;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.UiUtils;

public class CustomAlert{
    public static class Builder {
        /**
         * Set by each create() call. It is null until the first call, so before then getDialog()
         * returns null and closeDialog() is passed null.
         */
        private AlertDialog dialog;
        /**
         * Defaults to true, so the dialog can be cancelled unless setCancelable(false) is called.
         */
        private boolean cancelable = true;
        /**
         * Defaults to 0. makeTheDialog passes any value of zero or more, including this default,
         * to setImageResource; only a negative id hides the icon view.
         */
        private int iconResId;
        private String title;
        private String subTitle;
        private String msg;
        private String posButtonText;
        private String neutButtonText;
        private String negButtonText;
        private View viewToShow;
        private Activity ctxt;
        private View.OnClickListener cancelListener;
        private View.OnClickListener posListener;
        private View.OnClickListener neutralListener;

        private boolean useNewApi;
        private boolean isFullScreen;

        public boolean getUseNewApi() { return useNewApi; }
        public void setUseNewApi(boolean useNewApi) { this.useNewApi = useNewApi; }

        public boolean isFullScreen() { return isFullScreen; }
        public void setFullScreen(boolean fullScreen) { isFullScreen = fullScreen; }

        public Builder(Activity context) {
            this.ctxt = context;
        }

        public Builder setIcon(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder setMessage(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setView(View viewToShow) {
            this.viewToShow = viewToShow;
            return this;
        }

        public Builder setPositiveButton(String posButtonText, View.OnClickListener posListener) {
            this.posButtonText = posButtonText;
            this.posListener = posListener;
            return this;
        }

        public Builder setNeutralButton(String neutButtonText, View.OnClickListener neutralListener) {
            this.neutButtonText = neutButtonText;
            this.neutralListener = neutralListener;
            return this;
        }

        public Builder setNegativeButton(String negButtonText, View.OnClickListener cancelListener) {
            this.negButtonText = negButtonText;
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Each call builds a new dialog and replaces the stored one. The button handlers close the
         * dialog they were built for, not whatever the field holds later.
         */
        public AlertDialog create() {
            this.dialog = new AlertDialog.Builder(ctxt).create();
            makeTheDialog(this.dialog);
            return this.dialog;
        }

        public void show() {
            create().show();
        }

        public AlertDialog getDialog() {
            return dialog;
        }

        public void closeDialog() {
            AndroidUtils.dismiss(dialog);
        }

        /**
         * Fills the given dialog in place. The click handlers capture this parameter, which
         * shadows the field of the same name.
         */
        private void makeTheDialog(AlertDialog dialog) {
            LayoutInflater inflater = (LayoutInflater) ctxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ICommonResources iCommonResources = ICommonResources.Register.get();
            View view = inflater.inflate(iCommonResources.getDlgAlertLayout(), null);
            ScrollView scrollView = (ScrollView) view.findViewById(iCommonResources.getAlertDlgScrollView());
            LinearLayout bodyContainer = (LinearLayout) view.findViewById(iCommonResources.getAlertDlgBodyLayout());
            // A ListView or FrameLayout replaces all children of the body container. Any other
            // view replaces only the scroll view's content. With no view set, both keep what the
            // layout defines.
            if (viewToShow != null) {
                if (viewToShow instanceof ListView || viewToShow instanceof FrameLayout) {
                    bodyContainer.removeAllViews();
                    bodyContainer.addView(viewToShow);
                } else {
                    scrollView.removeAllViews();
                    scrollView.addView(viewToShow);
                }
            }
            Typeface latoRegular = FontCache.getLatoFont(ctxt);
            TextView messageTxt = (TextView) view.findViewById(iCommonResources.getAlertDlgMessageTxt());
            // The message is skipped when it is null or when the layout has no message view.
            if (messageTxt != null && msg != null) {
                messageTxt.setText(msg);
                messageTxt.setTypeface(latoRegular);
            }
            ImageView icon = view.findViewById(iCommonResources.getAlertDlgLeftIcon());
            if (iconResId > -1) {
                icon.setImageResource(iconResId);
            } else {
                icon.setVisibility(View.GONE);
            }
            // An empty title hides the title container and its separator, and the subtitle is then
            // ignored even if it was set. With a title, an empty subtitle hides only the subtitle
            // view.
            if (StringUtils.isEmpty(title)) {
                view.findViewById(iCommonResources.getAlertDlgTitleContainer()).setVisibility(View.GONE);
                view.findViewById(iCommonResources.getAlertDlgTitleSeparator()).setVisibility(View.GONE);
            } else {
                TextView titleTxt = (TextView) view.findViewById(iCommonResources.getAlertDlgTitle());
                titleTxt.setText(title);
                titleTxt.setTypeface(latoRegular);
                TextView subTitleTxt = view.findViewById(iCommonResources.getAlertDlgSubTitle());
                if (StringUtils.isEmpty(subTitle)) {
                    subTitleTxt.setVisibility(View.GONE);
                } else {
                    subTitleTxt.setText(subTitle);
                    subTitleTxt.setTypeface(latoRegular);
                }
            }
            final Button okButton = (Button) view.findViewById(iCommonResources.getPositiveButton());
            // A null text hides the button. A non-null text with a null listener still gives a
            // button that hides the keyboard and dismisses the dialog.
            if (posButtonText != null) {
                okButton.setText(posButtonText);
                okButton.setTypeface(latoRegular);
                okButton.setOnClickListener(new Handlers.ViewClick<Activity>(ctxt) {
                    @Override
                    protected void handleClick(View view) throws Exception {
                        // The order is: hide the keyboard, dismiss, then call the listener with
                        // the button as the clicked view. The listener therefore runs after the
                        // dialog has been dismissed.
                        hideKeyboardIfPossible();
                        AndroidUtils.dismiss(dialog);
                        if (posListener != null) {
                            posListener.onClick(okButton);
                        }
                    }
                });
            } else {
                okButton.setVisibility(View.GONE);
            }
            final Button neutButton = (Button) view.findViewById(iCommonResources.getNeutralButton());
            // The neutral and negative buttons follow the same rule as the positive one, and each
            // calls its own listener.
            if (neutButtonText != null) {
                neutButton.setText(neutButtonText);
                neutButton.setTypeface(latoRegular);
                neutButton.setOnClickListener(new Handlers.ViewClick<Activity>(ctxt) {
                    @Override
                    protected void handleClick(View view) throws Exception {
                        hideKeyboardIfPossible();
                        AndroidUtils.dismiss(dialog);
                        if (neutralListener != null) {
                            neutralListener.onClick(neutButton);
                        }
                    }
                });
            } else {
                neutButton.setVisibility(View.GONE);
            }
            final Button negButton = (Button) view.findViewById(iCommonResources.getNegativeButton());
            if (negButtonText != null) {
                negButton.setText(negButtonText);
                negButton.setTypeface(latoRegular);
                negButton.setOnClickListener(new Handlers.ViewClick<Activity>(ctxt) {
                    @Override
                    protected void handleClick(View view) throws Exception {
                        hideKeyboardIfPossible();
                        AndroidUtils.dismiss(dialog);
                        if (cancelListener != null) {
                            cancelListener.onClick(negButton);
                        }
                    }
                });
            } else {
                negButton.setVisibility(View.GONE);
            }
            // When no button has text, the whole button bar is hidden so that no empty row
            // remains.
            if (okButton.getVisibility() == View.GONE && neutButton.getVisibility() == View.GONE && negButton.getVisibility() == View.GONE) {
                LinearLayout buttonLayout = (LinearLayout) view.findViewById(iCommonResources.getButtonLayout());
                buttonLayout.setVisibility(View.GONE);
            }
            // Zero spacing on all four sides around the inflated layout.
            dialog.setView(view, 0, 0, 0, 0);
            dialog.setCancelable(cancelable);
        }
        /**
         * Searches for an EditText only when the custom view is a ViewGroup. If the view passed in
         * is itself a single EditText, or any other non-group view, the keyboard is left alone.
         */
        private void hideKeyboardIfPossible() {
            if (viewToShow instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) viewToShow;
                EditText editText = UiUtils.findAEditText(ctxt, vg);
                if (editText!=null) AndroidUtils.hideKeyboard(ctxt,editText);
            }
        }
    }
}
