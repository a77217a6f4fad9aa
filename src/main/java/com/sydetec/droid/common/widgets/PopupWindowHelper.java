/*
 * Opens a focusable popup below an anchor and returns it, so the caller can close it later, for
 * example through AndroidUtils.dismiss.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** Shows a view as a drop-down under an anchor; a touch outside closes it. */
public class PopupWindowHelper {
    public PopupWindow showPopup(Activity ctxt, View content, View anchor) {
        // Converts 240 density-independent pixels to screen pixels: at density 2.0 the popup is
        // 480 px wide.
        int width = (int) (240 * ctxt.getResources().getDisplayMetrics().density);
        PopupWindow popup = new PopupWindow(content, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The background drawable is what lets touches outside the popup close it.
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
        return popup;
    }
}
