/*
 * Is the common base of every part a screen definition can contain. It carries the part's name,
 * which is its key within a screen, and a hidden flag that UIScreen.getView checks before building
 * the part. Subclasses build their Android view on demand through getView. makeCopy lets UiCache
 * hand each caller a separate copy while the loaded definition stays unchanged.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.view.View;

import com.sydetec.appdroid.utils.DroidLogable;

/**
 * A named part of a screen definition (header, form, grid, custom view, list, map). UiCache keeps
 * one instance per definition and hands out copies.
 */
public abstract class UIWidget<A extends Activity> extends DroidLogable {
    protected final String name;
    /**
     * Package code sets this from the definition's "hidden" flag; subclasses may change it, as
     * UiGrid.init does.
     */
    protected boolean hidden;

    protected UIWidget(String name) { this.name = name; }

    public String getName() { return name; }
    public boolean isHidden() { return hidden; }

    /**
     * The result type is chosen by the caller and is cast unchecked. A part may return null when
     * it has nothing built yet, as UIScreen.getView expects of forms.
     */
    public abstract <X extends View> X getView(A activity);

    /**
     * Returns a new part built from the definition. Each subclass decides which configured state,
     * if any, the copy carries over.
     */
    protected abstract UIWidget<A> makeCopy();
}
