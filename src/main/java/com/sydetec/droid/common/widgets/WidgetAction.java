/*
 * Pairs a click handler with a way to fill one view, either text or image, and renders it into a
 * slot of an inflated title bar. Subclasses supply populate. The base render methods find the slot
 * container by id, decide its visibility from whether a handler is set, and attach the handler to
 * the container. A null handler marks an unused slot, so the no-argument factories never get to
 * populate anything.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.utils.AndroidUtils;

public abstract class WidgetAction<V extends View, X extends Activity> {
    /**
     * Public so TitleBarBuilder can reuse the left action's handler for the app logo.
     */
    public final Handlers.ViewClick<X> handler;

    public WidgetAction(Handlers.ViewClick<X> handler) {
        this.handler = handler;
    }

    protected abstract void populate(V v);

    /**
     * titleId names the clickable container and actionId the child that populate fills. A null
     * handler hides the container with GONE.
     */
    public void renderView(View titleView, int titleId, int actionId) {
        View viewIcon = AndroidUtils.getViewById(titleView, titleId);
        if (this.handler == null) {
            viewIcon.setVisibility(View.GONE);
        } else {
            viewIcon.setVisibility(View.VISIBLE);
            V title = AndroidUtils.getViewById(viewIcon, actionId);
            populate(title);
            if(this.handler != null) {
                viewIcon.setOnClickListener(this.handler);
            }
        }
    }

    /**
     * Unlike renderView, a null handler leaves the container's visibility unchanged.
     */
    public void renderImage(View titleBar, int titleId, int actionId) {
        View viewIcon = AndroidUtils.getViewById(titleBar, titleId);
        if (this.handler == null) {
            return;
        }
        viewIcon.setVisibility(View.VISIBLE);
        V title = AndroidUtils.getViewById(viewIcon, actionId);
        populate(title);
        if(this.handler != null) {
            viewIcon.setOnClickListener(this.handler);
        }
    }

    /**
     * Shows the container without calling populate, so the layout's own icon stays in place.
     */
    public void renderBackIcon(View titleBar, int titleId, int actionId) {
        View viewIcon = AndroidUtils.getViewById(titleBar, titleId);
        viewIcon.setVisibility(View.VISIBLE);
        if(this.handler != null) {
            viewIcon.setOnClickListener(this.handler);
        }
    }


    public static class ImageWidget<X extends Activity> extends WidgetAction<ImageView, X> {
        private final int resId;
        public ImageWidget(int imgId, Handlers.ViewClick<X> handler) {
            super(handler);
            this.resId = imgId;
        }

        @Override
        protected void populate(ImageView imageView) {
            imageView.setImageResource(this.resId);
        }
    }
    public static class TextWidget<X extends Activity> extends WidgetAction<TextView, X> {
        private final String txt;
        public TextWidget(String txt, Handlers.ViewClick<X> handler) {
            super(handler);
            this.txt = txt;
        }

        @Override
        protected void populate(TextView textView) {
            textView.setText(this.txt);
        }
    }
    static public <X extends Activity> ImageWidget<X> image(int resId, Handlers.ViewClick<X> handler) {
        return new ImageWidget<X>(resId, handler);
    }
    static public <X extends Activity> ImageWidget<X> image() {
        // The -1 is never applied: with a null handler, renderView hides the slot and renderImage
        // returns before populate runs.
        return new ImageWidget<X>(-1, null);
    }
    static public <X extends Activity> TextWidget<X> text(String txt, Handlers.ViewClick<X> handler) {
        return new TextWidget<X>(txt, handler);
    }
    static public <X extends Activity> TextWidget<X> text() {
        return new TextWidget<X>(null, null);
    }
}
