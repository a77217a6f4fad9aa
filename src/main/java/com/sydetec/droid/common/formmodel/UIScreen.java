/*
 * Models one screen as an ordered set of named parts and lays them out as Android views. UiCache
 * fills the parts map in definition order, and screen code fetches typed parts through getHeader,
 * getForm, getGrid and the others to configure them. getView then builds the view tree from the
 * parts that are not hidden and records which view each part shows. Later, replaceView swaps a
 * shown part for another and toggleDrawer opens or closes the drawer. Both depend on state that
 * getView leaves behind, so they do nothing useful before it has run.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A screen definition from UiCache: its parts in order. getView lays the shown parts out top to
 * bottom, headers first, the rest in a scroll view (unless a part scrolls itself), inside a drawer
 * when setDrawerFragment gave one.
 */
public class UIScreen<A extends FragmentActivity> extends UIWidget<A> {
    /**
     * Keyed by part name; LinkedHashMap keeps definition order, which is the order getView lays
     * parts out. Putting a new value under an existing name keeps that name's position.
     */
    private final Map<String, UIWidget<A>> parts = new LinkedHashMap<String, UIWidget<A>>();
    /**
     * Maps part names to the views the last getView put on screen; replaceView finds its target
     * here.
     */
    private final Map<String, View> shownViews = new LinkedHashMap<String, View>();
    private Fragment drawerFragment;
    /**
     * Set by getView only when a drawer fragment exists, and set back to null otherwise.
     */
    private DrawerLayout drawerLayout;

    UIScreen(String name) { super(name); }

    /**
     * A later part with the same name replaces an earlier one and keeps the earlier one's
     * position.
     */
    void add(UIWidget<A> part) { parts.put(part.getName(), part); }

    /**
     * Checks that the part exists and has the requested class. If the name is missing or the class
     * is wrong, it throws IllegalArgumentException with the screen name, the class name and the
     * part name. The cast to W is unchecked beyond that check.
     */
    private <W extends UIWidget<A>> W part(String partName, Class<?> cls) {
        UIWidget<A> w = parts.get(partName);
        if (w == null || !cls.isInstance(w))
            throw new IllegalArgumentException("screen " + name + " has no " + cls.getSimpleName() + " named " + partName);
        return (W) w;
    }

    public UiAbstractHeader<A> getHeader(String headerName) { return part(headerName, UiAbstractHeader.class); }
    public UiForm<A> getForm(String formName) { return part(formName, UiForm.class); }
    public UiCustom<A> getCustom(String customName) { return part(customName, UiCustom.class); }

    /**
     * Also gives the grid the Screen, so that after a delete, save or discard the grid refreshes
     * by showing that screen again.
     */
    public <E extends MbEntity<?>> UiGrid<A, E> getGrid(String gridName, Screen<A> screen) {
        UiGrid<A, E> grid = part(gridName, UiGrid.class);
        grid.setScreen(screen);
        return grid;
    }

    /**
     * Binds the named form to an entity; the form's view is built at once, the entity values are
     * filled in when the screen's view is made.
     */
    public <E extends MbEntity<?>> UiEntityForm<A, E> getEntityForm(String formName, A ctxt, Class<E> ec, Long id) {
        // A second call for the same name returns the wrapper built by the first call and ignores
        // the new class and id.
        UIWidget<A> w = parts.get(formName);
        if (w instanceof UiEntityForm) return (UiEntityForm<A, E>) w;
        UiForm<A> form = getForm(formName);
        // The form's view is built before wrapping, so the wrapper starts from a ready form.
        form.initForm(ctxt);
        UiEntityForm<A, E> ef = new UiEntityForm<A, E>(form, ec, id);
        // The wrapper replaces the plain form under the same key, so getView shows it where the
        // form stood in the definition.
        parts.put(formName, ef);
        return ef;
    }

    public void setDrawerFragment(Fragment fragment) { this.drawerFragment = fragment; }
    public boolean getHasPullout() { return drawerFragment != null; }

    public void toggleDrawer() {
        // Does nothing until getView has built the view with a drawer.
        if (drawerLayout == null) return;
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) drawerLayout.closeDrawer(Gravity.LEFT);
        else drawerLayout.openDrawer(Gravity.LEFT);
    }

    @Override
    public <X extends View> X getView(A ctxt) {
        // Clearing first means only the parts shown by this call can be targets of replaceView.
        shownViews.clear();
        LinearLayout root = new LinearLayout(ctxt);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout body = new LinearLayout(ctxt);
        body.setOrientation(LinearLayout.VERTICAL);
        // Stays true unless a part that fills the space is shown; then the body is not wrapped in
        // a ScrollView, because such a part scrolls itself.
        boolean scrolls = true;
        for (UIWidget<A> w : parts.values()) {
            // Hidden parts are skipped entirely and are neither built nor recorded; replaceView is
            // the way to show one later.
            if (w.isHidden()) continue;
            if (w instanceof UiHeader) ((UiHeader<A>) w).setParentWidget(this);
            View v = w.getView(ctxt);
            // A form that has no view yet is built on demand through initForm.
            if (v == null && w instanceof UiForm) v = ((UiForm<A>) w).initForm(ctxt).getView(ctxt);
            if (v == null) continue;
            // A view can have only one parent, and Android throws if it is added while it still
            // has one. A view kept from an earlier getView call is therefore detached first.
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            shownViews.put(w.getName(), v);
            if (w instanceof UiAbstractHeader) {
                // Headers go straight into the root at full width and their own height, so they
                // stay above the scrolling body in definition order.
                root.addView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            } else {
                // Custom, list and map parts get height 0 with weight 1, so they share the height
                // the body has left; two such parts split it evenly.
                boolean fills = w instanceof UiCustom || w instanceof UiList || w instanceof UiMap;
                if (fills) scrolls = false;
                // Other parts take their own height, stacked in definition order.
                body.addView(v, fills ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        // The body, or its ScrollView, takes all height left under the headers.
        LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f);
        if (scrolls) {
            ScrollView sv = new ScrollView(ctxt);
            // fillViewport stretches a short body to the visible height, so weighted children
            // still get space inside the scroll view.
            sv.setFillViewport(true);
            sv.addView(body);
            root.addView(sv, fill);
        } else {
            root.addView(body, fill);
        }
        // the number pad that CustomKeyboard finds by id in a screen's view; it shows while a field uses it
        android.inputmethodservice.KeyboardView keyboard = new android.inputmethodservice.KeyboardView(ctxt, null);
        // Placed last in the root, so the pad sits at the bottom under the body; it starts GONE
        // and takes no space.
        keyboard.setId(com.sydetec.droid.commonlib.R.id.keyboardview);
        keyboard.setVisibility(View.GONE);
        root.addView(keyboard, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (drawerFragment == null) {
            // Without a drawer fragment the plain root is returned, and toggleDrawer then does
            // nothing.
            drawerLayout = null;
            return (X) root;
        }
        // The content goes in first and the drawer after it, so the drawer overlays the content
        // from the left.
        drawerLayout = new DrawerLayout(ctxt);
        drawerLayout.addView(root, new DrawerLayout.LayoutParams(DrawerLayout.LayoutParams.MATCH_PARENT, DrawerLayout.LayoutParams.MATCH_PARENT));
        FrameLayout drawer = new FrameLayout(ctxt);
        drawer.setId(View.generateViewId());
        // The drawer is 280 dp wide, converted to pixels with the display density; at density 2.0
        // that is 560 px.
        DrawerLayout.LayoutParams dlp = new DrawerLayout.LayoutParams((int) (280 * ctxt.getResources().getDisplayMetrics().density), DrawerLayout.LayoutParams.MATCH_PARENT);
        dlp.gravity = Gravity.LEFT;
        drawerLayout.addView(drawer, dlp);
        // The drawer frame has a generated id so the fragment transaction can target it.
        // commitAllowingStateLoss lets the commit go ahead even after the activity has saved its
        // state.
        ctxt.getSupportFragmentManager().beginTransaction().replace(drawer.getId(), drawerFragment).commitAllowingStateLoss();
        return (X) drawerLayout;
    }

    /**
     * Puts the part newName where part oldName is shown (e.g. an edit header for the view header).
     */
    public void replaceView(A ctxt, String oldName, String newName) {
        View old = shownViews.get(oldName);
        UIWidget<A> w = parts.get(newName);
        // Does nothing when the old part is not on screen, the new part is not defined, or the old
        // view has been detached.
        if (old == null || w == null || !(old.getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) old.getParent();
        int idx = parent.indexOfChild(old);
        // The new part's view is built here even when that part is hidden, which is how a hidden
        // edit header comes to be shown.
        View v = w.getView(ctxt);
        parent.removeViewAt(idx);
        // The new view takes the old view's index and layout params, so a header replaced in the
        // root keeps its full width and its place above the body.
        parent.addView(v, idx, old.getLayoutParams());
        shownViews.remove(oldName);
        shownViews.put(newName, v);
    }

    @Override
    protected UIScreen<A> makeCopy() {
        UIScreen<A> copy = new UIScreen<A>(name);
        for (UIWidget<A> w : parts.values()) copy.add(w.makeCopy());
        return copy;
    }
}
