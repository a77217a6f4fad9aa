/*
 * Builds an AlertDialog from a progress layout whose view ids come from ICommonResources, and
 * fills in an optional message, icon, title and one positive button. The setters only record
 * values. Each create() call inflates and fills a new dialog that the builder does not keep, so
 * the caller must hold the returned dialog to close it. Parts with no data are hidden with
 * View.GONE, and the button bar is hidden when the button has no text.
 */
package com.sydetec.droid.common.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.plugin.ICommonResources;
import com.sydetec.droid.common.ui.FontCache;
import com.sydetec.droid.utils.AndroidUtils;

public class CustomProgress  {

    public static class Builder{
        boolean cancelable = true;
        Context ctxt;
        /**
         * Defaults to 0. Like any value of zero or more, it is passed to setImageResource; only a
         * negative id hides the icon.
         */
        int iconResId;
        String title;
        String msg;
        String posButtonText;
        View.OnClickListener posListener;

        public Builder(Context context) {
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

        public Builder setMessage(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setPositiveButton(String posButtonText, View.OnClickListener posListener) {
            this.posButtonText = posButtonText;
            this.posListener = posListener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog.Builder(ctxt).create();
            makeTheDialog(dialog);
            return dialog;
        }

        public void show() {
            create().show();
        }

        private void makeTheDialog(AlertDialog dialog) {
            LayoutInflater inflater = (LayoutInflater) ctxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ICommonResources iCommonResources = ICommonResources.Register.get();
            View view = inflater.inflate(iCommonResources.getDlgProgressLayout(), null);
            int windowWidth = AndroidUtils.getScreenWidth(ctxt);
            Typeface latoRegular = FontCache.getLatoFont(ctxt);
            TextView bodyText = (TextView) view.findViewById(iCommonResources.getProgressMsg());
            if (bodyText != null && msg != null) {
                bodyText.setText(msg);
                bodyText.setTypeface(latoRegular);
            }

            ImageView icon = (ImageView) view.findViewById(iCommonResources.getProgressLeftIcon());
            if (iconResId > -1) {
                icon.setImageResource(iconResId);
            } else {
                icon.setVisibility(View.GONE);
            }
            // An empty title hides both the title container and the divider.
            if (StringUtils.isEmpty(title)) {
                view.findViewById(iCommonResources.getProgressTitleContainer()).setVisibility(View.GONE);
                view.findViewById(iCommonResources.getProgressDivider()).setVisibility(View.GONE);
            } else {
                TextView titleText = (TextView) view.findViewById(iCommonResources.getProgressTitle());
                titleText.setText(title);
                titleText.setTypeface(latoRegular);

            }
            final Button okButton = (Button) view.findViewById(iCommonResources.getProgressPosButton());
            // This cast requires the button's parent to supply LinearLayout params. The width is
            // set to 30% of the screen width, truncated to an int; on a 1080-pixel-wide screen it
            // is 324. The width is applied even when the button is then hidden.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) okButton.getLayoutParams();
            params.width = (int)(windowWidth*0.3);
            okButton.setLayoutParams(params);
            if (posButtonText != null) {
                okButton.setText(posButtonText);
                okButton.setTypeface(latoRegular);
                okButton.setOnClickListener(new View.OnClickListener() {
                    // The dialog is dismissed before the listener runs. A null listener leaves a
                    // button that only dismisses.
                    public void onClick(View view) {
                        AndroidUtils.dismiss(dialog);
                        if (posListener != null) {
                            posListener.onClick(okButton);
                        }
                    }
                });
            } else {
                okButton.setVisibility(View.GONE);
        }

            // The button bar is hidden exactly when the button is, which happens when no button
            // text was set.
            if (okButton.getVisibility() == View.GONE) {
                LinearLayout buttonLayout = (LinearLayout) view.findViewById(iCommonResources.getProgressButtonLayout());
                buttonLayout.setVisibility(View.GONE);
            }
            // Zero spacing on every side. cancelable defaults to true.
            dialog.setView(view, 0, 0, 0, 0);
            dialog.setCancelable(cancelable);
        }
    }

}
