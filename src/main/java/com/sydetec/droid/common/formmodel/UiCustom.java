/*
 * Provides a slot in a screen for a view the screen class builds itself. After the screen hands
 * the view in through setCustom, getView wraps it in a fresh vertical LinearLayout each time it is
 * called. UIScreen gives this holder all the height left in the body.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Place in a screen for a view the screen class makes itself (setCustom).
 */
public class UiCustom<A extends Activity> extends UIWidget<A> {
    /**
     * Null until setCustom; until then getView returns an empty holder.
     */
    private View custom;

    UiCustom(String name) { super(name); }

    public UiCustom<A> setCustom(View custom) {
        this.custom = custom;
        return this;
    }

    @Override
    public <X extends View> X getView(A activity) {
        LinearLayout holder = new LinearLayout(activity);
        holder.setOrientation(LinearLayout.VERTICAL);
        if (custom != null) {
            // The view is taken out of the holder made by an earlier getView call, since a view
            // can have only one parent and adding it again would throw.
            if (custom.getParent() instanceof ViewGroup) ((ViewGroup) custom.getParent()).removeView(custom);
            holder.addView(custom, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        return (X) holder;
    }

    @Override
    protected UiCustom<A> makeCopy() { return new UiCustom<A>(name); }
}
