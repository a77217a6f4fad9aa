/*
 * Base class for one screen: a subclass builds its View in createView, and showViewRunnable wraps
 * that in a Handlers.RunnableActivity that sets the view as the activity's content, stores the
 * state it was built from and then calls onShown. Because the last shown state lives in the
 * screen, toOnClick and back navigation can show the screen again without the caller keeping that
 * state.
 */
package com.sydetec.droid.common.views;

import android.app.Activity;
import android.view.View;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.DroidLogable;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.droid.common.widgets.SaveDiscardHelper;

/**
 * One screen of the activity. It knows its parent (null for a root), remembers the state it was
 * last shown with, and shows itself by making the activity's content view. Back goes up the parent
 * chain (see CommonOnClickBack), each parent shown with the state getParentState derives.
 */
public abstract class Screen<A extends Activity> extends DroidLogable {
	private final Screen<A> parent;
	protected String title;
	protected final IProvider<IAppAnalyticsStat> statProvider;
	private Object state;

	protected Screen(Screen<A> parent, String title, IProvider<IAppAnalyticsStat> statProvider) {
		this.parent = parent;
		this.title = title;
		this.statProvider = statProvider;
	}

	public Screen<A> getParent() { return parent; }
	/**
	 * Unchecked cast chosen by the caller's target type, so a wrong type fails with
	 * ClassCastException where the result is assigned, not here.
	 */
	public <T> T getState() { return (T) state; }

	/** Whether this screen needs a state to be shown; back skips parents that get none. */
	public boolean isStateRequired() { return false; }

	/** The state the parent is shown with when back leaves this screen in the given state. */
	public Object getParentState(Object state) { return state; }

	/** True while the action bar shows a save/discard bar, i.e. the screen is being edited. */
	public boolean isInEditMode(A ctxt) {
		// A new helper is made on every call; the answer depends only on what the activity
		// currently shows.
		return new SaveDiscardHelper().isShowing(ctxt);
	}

	public void showView(A ctxt) { showView(ctxt, null, null); }

	/**
	 * Builds the view for the state and sets it as the activity's content. A null view (the screen
	 * went elsewhere itself) leaves the activity as it is.
	 */
	public void showView(final A ctxt, final Object state, final Boolean flag) {
		// Calls the runnable's run() directly; showViewRunnable on its own hands the runnable out
		// so a caller can run it later.
		showViewRunnable(ctxt, state, flag).run();
	}

	public Handlers.RunnableActivity<A> showViewRunnable(A ctxt, final Object state, final Boolean flag) {
		return new Handlers.RunnableActivity<A>(ctxt, statProvider) {
			@Override protected void handleRun() throws Exception {
				View v = createView(ctxt, state, flag);
				// A null view returns before the state is stored, so the screen keeps its previous
				// state and onShown is not called.
				if (v == null) return;
				// The state is stored only once createView has produced a view, and before
				// onShown, so onShown and later clicks see the new state.
				Screen.this.state = state;
				ctxt.setContentView(v);
				onShown(ctxt);
			}
		};
	}

	/** A click that shows this screen again with the state it was last shown with. */
	public Handlers.ViewClick<A> toOnClick(A ctxt, IProvider<IAppAnalyticsStat> stat, final Boolean flag) {
		return new Handlers.ViewClick<A>(ctxt, stat) {
			@Override protected void handleClick(View view) throws Exception {
				// getState is read when the click happens, not when the listener is made, so the
				// click uses the state of the latest successful show.
				showView(ctxt, getState(), flag);
			}
		};
	}

	/** Called once the view is the activity's content, e.g. to record the current screen. */
	protected void onShown(A ctxt) {}

	protected abstract View createView(A ctxt, Object state, Boolean flag);
}
