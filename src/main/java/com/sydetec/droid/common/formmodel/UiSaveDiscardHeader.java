/*
 * Header widget with a discard action on the left and a save action on the right, built by
 * SaveDiscardHelper. The two nested handlers hold the header and read its handler fields only when
 * clicked, so handlers set after getView still take effect. makeCopy carries over the name, the
 * title, both handlers and the hidden flag.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.widgets.SaveDiscardHelper;

class UiSaveDiscardHeader<A extends Activity> extends UiAbstractHeader<A>{

    UiSaveDiscardHeader(String name, String title) {
        super(name, title);
    }
    
    public <X extends View> X getView(final A ctxt){
        SaveDiscardHelper helper = new SaveDiscardHelper();
        View template = LangUtils.cast(helper.getHeader(ctxt, title, new LeftClickHandler(ctxt, this) , new RightClickHandler(ctxt, this)));
        // The header spans the full parent width and wraps its own height.
        template.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        return (X)template;
    }

    @Override
    public UiSaveDiscardHeader<A> setTitle(String title) {
        this.title=title;
        return this;
    }

    @Override
    public UiAbstractHeader<A> setDiscardClickHandler(Handlers.ViewClick<A> onClick) {
        this.leftClickHandler=onClick;
        return this;
    }
    
    /**
     * The save handler lives in rightClickHandler and the discard handler in leftClickHandler,
     * matching the button sides.
     */
    protected UiSaveDiscardHeader<A> makeCopy(){
        return (UiSaveDiscardHeader<A>) new UiSaveDiscardHeader<A>(name,title)
                .setSaveClickHandler(rightClickHandler)
                .setDiscardClickHandler(leftClickHandler)
                .setHidden(hidden);
    }
    
    private static class LeftClickHandler<A extends Activity> extends ClickHandler<A> {
        private LeftClickHandler(A activity, UiSaveDiscardHeader<A> header) {
            super(activity, header);
        }
        
        /**
         * A click with no discard handler set is ignored.
         */
        protected void handleAppClick(View v){
            if(header.leftClickHandler != null){
                header.leftClickHandler.onClick(v);
            }
        }
    }
    
    private static class RightClickHandler<A extends Activity> extends ClickHandler<A> {
        private RightClickHandler(A activity, UiSaveDiscardHeader<A> header) {
            super(activity, header);
        }
        
        /**
         * A click with no save handler set is ignored.
         */
        protected void handleAppClick(View v) {
            if(header.rightClickHandler != null){
                header.rightClickHandler.onClick(v);
            }
        }
    }
}
