/*
 * Is the base of the header parts. It holds the header's title and two click handlers: the left
 * one for discard or back, the right one for save or action. The setters return this, so screen
 * code can chain them after UIScreen.getHeader. Subclasses draw the header and attach the handlers
 * to it.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;

import com.sydetec.droid.common.views.Handlers;

/**
 * Header of a screen: a title plus a left (discard/back) and a right (action/save) click handler.
 * A hidden header is left out of the screen until replaceView puts it in.
 */
public abstract class UiAbstractHeader<A extends Activity> extends UIWidget<A> {
    protected String title;
    /**
     * Set by setDiscardClickHandler.
     */
    protected Handlers.ViewClick<A> leftClickHandler;
    /**
     * Set by both setActionClickHandler and setSaveClickHandler, so whichever is called last wins.
     */
    protected Handlers.ViewClick<A> rightClickHandler;

    protected UiAbstractHeader(String name, String title) {
        super(name);
        this.title = title;
    }


    public UiAbstractHeader<A> setTitle(String title) {
        this.title = title;
        return this;
    }
    public UiAbstractHeader<A> setActionClickHandler(Handlers.ViewClick<A> onClick) {
        this.rightClickHandler = onClick;
        return this;
    }
    public UiAbstractHeader<A> setSaveClickHandler(Handlers.ViewClick<A> onClick) {
        this.rightClickHandler = onClick;
        return this;
    }
    public UiAbstractHeader<A> setDiscardClickHandler(Handlers.ViewClick<A> onClick) {
        this.leftClickHandler = onClick;
        return this;
    }
    /**
     * Hiding after UIScreen.getView has run does not remove a view already shown; it only affects
     * later getView calls.
     */
    public UiAbstractHeader<A> setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }
    public UiAbstractHeader<A> setLeftIcon(int leftIcon) { return this; }
    public UiAbstractHeader<A> setRightIcon(int rightIcon) { return this; }
    public UiAbstractHeader<A> setRightText(String rightText) { return this; }

    @Override
    protected abstract UiAbstractHeader<A> makeCopy();
}
