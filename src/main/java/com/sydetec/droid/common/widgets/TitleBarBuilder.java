/*
 * Builds a Toolbar title bar step by step. Chained calls record a left action, a right text action
 * and right icon actions, and init inflates the bar and renders them. Every slot is a WidgetAction
 * whose handler decides whether it is shown. The defaults have null handlers, so a bar built with
 * no calls shows only the title and, when one is found, the app logo. The left action's handler is
 * also given to the logo as its click listener.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.common.plugin.ITitleBarResources;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class TitleBarBuilder<A extends Activity> {
    private A ctxt;
    private int appIconRes;
    private String title;
    /**
     * Default with a null handler, which renderView turns into a hidden left icon.
     */
    private WidgetAction<?, A> leftClick = WidgetAction.image();
    /**
     * Only the first three entries are rendered, one per right icon slot in the title bar layout.
     */
    private List<WidgetAction<?, A>> rightActions = new ArrayList<>();
    private WidgetAction<?, A> rightTxt = WidgetAction.text();
    private boolean doINeedToShowBackIcon;
    private Handlers.ViewClick<A> appResClickHandler;

    public TitleBarBuilder(A a, int appIconRes, String title) {
        this.ctxt = a;
        this.appIconRes = appIconRes;
        this.title = title;
    }
    public TitleBarBuilder<A> leftAction(int leftIconRes, Handlers.ViewClick<A> appResClickHandler) {
        leftClick = WidgetAction.image(leftIconRes, appResClickHandler);
        // Kept separately so setLeftIconAndHandler can reuse it for the logo.
        this.appResClickHandler = appResClickHandler;
        return this;
    }
    public TitleBarBuilder<A> leftAction(WidgetAction<?,A> leftClick) {
        this.leftClick = leftClick;
        this.appResClickHandler = leftClick.handler;
        return this;
    }
    /**
     * A null action is skipped, so it does not take up one of the three slots. The resource
     * overload always adds an entry.
     */
    public TitleBarBuilder<A> addRightAction(WidgetAction<?, A> rightClick) {
        if(rightClick != null) rightActions.add(rightClick);
        return this;
    }
    public TitleBarBuilder<A> addRightAction(int resId, Handlers.ViewClick<A> handler) {
        rightActions.add(WidgetAction.image(resId, handler));
        return this;
    }
    public TitleBarBuilder<A> actionText(WidgetAction<?, A> rightTxt) {
        this.rightTxt = rightTxt;
        return this;
    }
    public TitleBarBuilder<A> actionText(String text, Handlers.ViewClick<A> handler) {
        this.rightTxt = WidgetAction.text(text, handler);
        return this;
    }


    /**
     * Reads the state recorded by the chained calls at the time it runs and builds a new Toolbar
     * on each call.
     */
    public Toolbar init() {
        ITitleBarResources titleBarResources = ITitleBarResources.Register.get();
        Toolbar titleBar =  (Toolbar) AndroidUtils.inflateView(this.ctxt, titleBarResources.getTitleBarLayout());
        TextView titleTextView = AndroidUtils.getViewById(titleBar, titleBarResources.getTitleAppName());
        titleTextView.setText(NullUtils.getString(this.title));
        ImageView logo = AndroidUtils.getViewById(titleBar, titleBarResources.getTitleAppIcon());

        setLeftIconAndHandler(titleBarResources, titleBar, logo);
        setRightClickHandlers(titleBarResources, titleBar);

        titleBar.setLayoutParams(new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return titleBar;
    }

    private void setRightClickHandlers(ITitleBarResources titleBarResources, Toolbar titleBar) {
        // The text slot goes through renderView, so with no handler it is hidden.
        this.rightTxt.renderView(titleBar, titleBarResources.getTitleRightTextContainer(), titleBarResources.getTitleRightText());

        // Slots 0 to 2 map to the three right icon containers. With two actions added, slot 2 gets
        // an empty default.
        setRightIcon(titleBar, 0, titleBarResources.getTitleRightIconContainer(), titleBarResources.getTitleRightIcon());
        setRightIcon(titleBar, 1, titleBarResources.getTitleRightIconContainer2(), titleBarResources.getTitleRightIcon2());
        setRightIcon(titleBar, 2, titleBarResources.getTitleRightIconContainer3(), titleBarResources.getTitleRightIcon3());
    }

    private void setLeftIconAndHandler(ITitleBarResources titleBarResources, Toolbar titleBar, ImageView logo) {
        // The logo resource comes from a drawable named app_icon in the app's package, replacing
        // the constructor value. getIdentifier returns 0 when none exists, and then the logo keeps
        // its layout image and gets no handler.
        this.appIconRes = lookupDrawableResFromName(this.ctxt);
        if(this.appIconRes != 0) {
            logo.setImageResource(this.appIconRes);
            if(appResClickHandler != null) {
                logo.setOnClickListener(appResClickHandler);
            }
        }
        // Both ids passed are the left icon's, so visibility and the click listener are applied to
        // that icon view.
        this.leftClick.renderView(titleBar, titleBarResources.getTitleLeftIcon(), titleBarResources.getTitleLeftIcon());

        if(this.doINeedToShowBackIcon) {
            this.leftClick.renderBackIcon(titleBar, titleBarResources.getTitleLeftIcon(), titleBarResources.getTitleLeftIcon());
        }
    }

    private static int lookupDrawableResFromName(Context ctxt) {
        return ctxt.getResources().getIdentifier("app_icon","drawable",ctxt.getPackageName());
    }

    private void setRightIcon(Toolbar titleBar, int offset, int containerId, int imgResId) {
        // Empty slots get a handler-less image widget. Its renderImage returns before touching
        // visibility, so the slot keeps the state it was inflated with.
        WidgetAction<?, A> action = offset >= rightActions.size() ? WidgetAction.image() : rightActions.get(offset);
        action.renderImage(titleBar, containerId, imgResId);
    }

}
