/*
 * Inflates a Toolbar title bar from the ITitleBarResources layout, setting its title, its app logo
 * and an optional left icon. The four-argument init builds the base bar with both right-side slots
 * hidden. The two six-argument overloads call it first, then reveal either the right text slot or
 * the right icon slot together with its click handler. Icon resources set through the chained
 * setters apply to every later init call on the same instance.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.common.plugin.ITitleBarResources;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.utils.AndroidUtils;

public class TitleBar {
    /**
     * One params object, matching the parent in both directions, is shared by every toolbar this
     * instance builds.
     */
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    );
    /**
     * -1 means no resource was set, so the icon from the inflated layout is kept.
     */
    private int leftIconRes = -1;
    private int appIconRes = -1;

    public TitleBar setAppIconRes(int appIconRes) {
        this.appIconRes = appIconRes;
        return this;
    }

    public TitleBar setLeftIconRes(int leftIconRes) {
        this.leftIconRes = leftIconRes;
        return this;
    }

    /**
     * Shows right-hand text instead of an icon. The click handler goes on the whole text
     * container, not just the TextView.
     */
    public <X extends Activity> Toolbar init(X a, String title, Screen<X> screen, Handlers.ViewClick<X> leftIconClickHandler, String rtText, Handlers.ViewClick<X> rightClickHandler) {
        Toolbar titleBar =  init(a, title, screen, leftIconClickHandler);
        // Hide right icon
        titleBar.findViewById(ITitleBarResources.Register.get().getTitleRightIconContainer()).setVisibility(View.GONE);
        // Show right text
        LinearLayout titleRightTextContainer = titleBar.findViewById(ITitleBarResources.Register.get().getTitleRightTextContainer());
        titleRightTextContainer.setVisibility(View.VISIBLE);
        titleRightTextContainer.setOnClickListener(rightClickHandler);
        TextView titleRtText = titleRightTextContainer.findViewById(ITitleBarResources.Register.get().getTitleRightText());
        titleRtText.setText(rtText);
        return titleBar;
    }

    /**
     * Mirror of the text overload: the icon container becomes visible and clickable while the text
     * slot stays hidden.
     */
    public <X extends Activity> Toolbar init(X a, String title, Screen<X> screen, Handlers.ViewClick<X> leftIconClickHandler, int rtImgResId, Handlers.ViewClick<X> rightClickHandler) {
        Toolbar titleBar =  init(a, title, screen, leftIconClickHandler);
        // Right Icon
        LinearLayout titleRightIconContainer = titleBar.findViewById(ITitleBarResources.Register.get().getTitleRightIconContainer());
        titleRightIconContainer.setVisibility(View.VISIBLE);
        titleRightIconContainer.setOnClickListener(rightClickHandler);
        ImageView titleRightIcon = titleRightIconContainer.findViewById(ITitleBarResources.Register.get().getTitleRightIcon());
        titleRightIcon.setImageResource(rtImgResId);
        // Hide right text
        titleBar.findViewById(ITitleBarResources.Register.get().getTitleRightTextContainer()).setVisibility(View.GONE);
        return titleBar;
    }
    public <X extends Activity> Toolbar init(X a, String title, Screen<X> screen, Handlers.ViewClick<X> leftIconClickHandler) {
        ITitleBarResources titleBarResources = ITitleBarResources.Register.get();
        Toolbar titleBar =  (Toolbar) AndroidUtils.inflateView(a, titleBarResources.getTitleBarLayout());
        TextView titleTextView = titleBar.findViewById(titleBarResources.getTitleAppName());
        titleTextView.setText(NullUtils.getString(title));
        ImageView titleLeftIcon = titleBar.findViewById(titleBarResources.getTitleLeftIcon());
        ImageView logo = titleBar.findViewById(titleBarResources.getTitleAppIcon());
        if (this.appIconRes != -1) {
            logo.setImageResource(appIconRes);
        }
        // The left icon is shown only for a screen that reports a parent. Without one the icon is
        // removed from layout and no left handler is attached.
        if (screen != null && screen.getParent() != null) {
            titleLeftIcon.setVisibility(View.VISIBLE);
            if (this.leftIconRes != -1) {
                titleLeftIcon.setImageResource(this.leftIconRes);
            }
            // The handler is attached to the icon's container rather than the ImageView, so the
            // whole container area receives the tap.
            if (leftIconClickHandler != null) {
                titleBar.findViewById(titleBarResources.getTitleLeftIconContainer())
                    .setOnClickListener(leftIconClickHandler);
            }
        } else {
            titleLeftIcon.setVisibility(View.GONE);
        }
        // Hide Right Icon
        titleBar.findViewById(titleBarResources.getTitleRightIconContainer()).setVisibility(View.GONE);
        // Hide right text
        titleBar.findViewById(titleBarResources.getTitleRightTextContainer()).setVisibility(View.GONE);
        titleBar.setLayoutParams(params);
        return titleBar;
    }
}
