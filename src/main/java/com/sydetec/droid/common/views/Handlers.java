/*
 * Wraps listeners and runnables so that each one passes its work to StatRun.exec. exec starts the
 * stat from the given provider, runs the work, and logs and reports any Throwable instead of
 * letting it escape; when a stat exists it is always sent. Subclasses supply only the handle
 * method, and ViewClick and GridItemClickHandler can also skip a click through isHandleClick.
 * AsyncTaskActivity runs one exec on the background thread and a second one for the post-execute
 * part on the main thread, each under its own stat.
 */
package com.sydetec.droid.common.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TableRow;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.DroidLogable;
import com.sydetec.appdroid.utils.ExecutorQ;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.appdroid.utils.StatCTT;
import com.sydetec.droid.common.formmodel.FormItemClickListener;
import com.sydetec.droid.common.formmodel.GridItemClickListener;
import com.sydetec.droid.common.formmodel.UiForm;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.utils.UiUtils;

/**
 * Wrappers for clicks and background work. Each runs its handle method under the given stat (may be
 * null) and logs, rather than throws, what the handler throws.
 */
public class Handlers {
	private Handlers() {}

	/**
	 * A null provider, or one whose getImpl returns null, means the work runs with no stat.
	 */
	static abstract class StatRun extends DroidLogable {
		protected final IProvider<IAppAnalyticsStat> stat;
		StatRun(IProvider<IAppAnalyticsStat> stat) { this.stat = stat; }
		/** Runs r under the stat; returns false when r threw. */
		final boolean exec(Executable r) {
			// The stat starts before the work, so the span it sends covers the work. ctt stays
			// null when there is no stat, and the finally touches it only when s is not null.
			IAppAnalyticsStat s = stat == null ? null : stat.getImpl();
			StatCTT ctt = s == null ? null : s.sendStart();
			try {
				r.exec();
				return true;
			} catch (Throwable t) {
				// Because Throwable is caught, errors stop here as well as exceptions; the caller
				// sees only the false result.
				log().error("handler failed: " + getClass().getName(), t);
				if (s != null) s.error(t);
				return false;
			} finally {
				// Runs on both success and failure, so each started stat is sent exactly once.
				if (s != null) s.send(ctt.done());
			}
		}
	}
	/**
	 * Like Runnable, but allowed to throw checked exceptions, so handle methods can declare throws
	 * Exception.
	 */
	interface Executable { void exec() throws Exception; }

	public static abstract class ViewClick<A extends Activity> extends StatRun implements View.OnClickListener {
		protected final A ctxt;
		public ViewClick(Activity ctxt) { this(ctxt, null); }
		/**
		 * The cast to A is unchecked; a wrong activity type fails only where ctxt is later used as
		 * an A.
		 */
		public ViewClick(Activity ctxt, IProvider<IAppAnalyticsStat> stat) { super(stat); this.ctxt = (A) ctxt; }
		/** Hook: false skips the click. */
		protected boolean isHandleClick() { return true; }
		@Override public final void onClick(final View v) {
			// Checked before exec, so a skipped click starts no stat.
			if (!isHandleClick()) return;
			exec(new Executable() { public void exec() throws Exception { handleClick(v); } });
		}
		protected abstract void handleClick(View view) throws Exception;
		protected AlertDialog createLoadingDlg(Activity ctxt, String msg) { return UiUtils.createLoadingDlg(ctxt, msg, true); }
	}

	public static abstract class RunnableActivity<A extends Activity> extends StatRun implements Runnable {
		protected final A ctxt;
		public RunnableActivity(Activity ctxt) { this(ctxt, null); }
		public RunnableActivity(Activity ctxt, IProvider<IAppAnalyticsStat> stat) { super(stat); this.ctxt = (A) ctxt; }
		@Override public void run() {
			exec(new Executable() { public void exec() throws Exception { handleRun(); } });
		}
		protected abstract void handleRun() throws Exception;
	}

	public static abstract class SafeRunnable extends StatRun implements Runnable {
		/**
		 * With no stat, a failure is only logged.
		 */
		public SafeRunnable() { super(null); }
		public SafeRunnable(IProvider<IAppAnalyticsStat> stat) { super(stat); }
		@Override public void run() {
			exec(new Executable() { public void exec() throws Exception { handleRun(); } });
		}
		protected abstract void handleRun() throws Exception;
	}

	public static abstract class DialogClick<A extends Activity> extends StatRun implements DialogInterface.OnClickListener {
		protected final A ctxt;
		public DialogClick(Activity ctxt, IProvider<IAppAnalyticsStat> stat) { super(stat); this.ctxt = (A) ctxt; }
		@Override public void onClick(final DialogInterface dialog, final int which) {
			exec(new Executable() { public void exec() throws Exception { handleClick(dialog, which); } });
		}
		protected abstract void handleClick(DialogInterface dialog, int which) throws Exception;
	}

	public static abstract class AdapterItemClick<A extends Activity> extends StatRun implements AdapterView.OnItemClickListener {
		protected final A ctxt;
		public AdapterItemClick(Activity ctxt, IProvider<IAppAnalyticsStat> stat) { super(stat); this.ctxt = (A) ctxt; }
		@Override public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
			exec(new Executable() { public void exec() throws Exception { handleItemClick(parent, view, position, id); } });
		}
		protected abstract void handleItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception;
	}

	public static abstract class FormItemClickHandler<A extends Activity> extends StatRun implements FormItemClickListener<A> {
		protected final A ctxt;
		public FormItemClickHandler(Activity ctxt, IProvider<IAppAnalyticsStat> stat) { super(stat); this.ctxt = (A) ctxt; }
		@Override public void onFormItemClick(final UiForm<A> form, final UiWidgetModel item) {
			exec(new Executable() { public void exec() throws Exception { handleFormItemClick(form, item); } });
		}
		protected abstract void handleFormItemClick(UiForm<A> form, UiWidgetModel item) throws Exception;
	}

	/** Form item click that shows a screen. */
	public static class NavOnFormItemClick<A extends Activity> extends FormItemClickHandler<A> {
		private final Screen<A> target;
		public NavOnFormItemClick(Activity ctxt, Screen<A> target, IProvider<IAppAnalyticsStat> stat) { super(ctxt, stat); this.target = target; }
		@Override protected void handleFormItemClick(UiForm<A> form, UiWidgetModel item) throws Exception {
			// Ignores the form and the item, so every click opens the same target screen.
			target.showView(ctxt);
		}
	}

	public static abstract class GridItemClickHandler<A extends Activity, D extends MbEntity<?>> extends StatRun implements GridItemClickListener<A, D> {
		protected final A ctxt;
		public GridItemClickHandler(Activity ctxt, IProvider<IAppAnalyticsStat> stat) { super(stat); this.ctxt = (A) ctxt; }
		/** Hook: false skips the click. */
		protected boolean isHandleClick() { return true; }
		@Override public void onGridItemClick(final UiGrid<A, D> grid, final TableRow row, final UiWidgetModel item, final D obj) {
			if (!isHandleClick()) return;
			exec(new Executable() { public void exec() throws Exception { handleGridItemClick(grid, row, item, obj); } });
		}
		protected abstract void handleGridItemClick(UiGrid<A, D> uiGrid, TableRow row, UiWidgetModel item, D obj) throws Exception;
	}

	public static abstract class ExecuteQActivity<A extends Activity, X, Y> extends StatRun implements ExecutorQ<X, Y> {
		protected final A ctxt;
		public ExecuteQActivity(Activity ctxt) { super(null); this.ctxt = (A) ctxt; }
		@Override public Y execute(final X in) {
			// A one-element array lets the anonymous class hand back the result, since it can
			// capture only final locals.
			final Object[] out = new Object[1];
			exec(new Executable() { public void exec() throws Exception { out[0] = handleExecute(in); } });
			// When handleExecute throws, out[0] stays null and the caller gets null; the cast to Y
			// is unchecked.
			return (Y) out[0];
		}
		protected abstract Y handleExecute(X in) throws Exception;
	}

	/**
	 * Background work with stats for the background and the post-execute part (run on an AsyncTask).
	 * When the background part throws, error and reason tell so and handleOnPostExecute gets null.
	 */
	public static abstract class AsyncTaskActivity<A extends Activity, P, G, R> extends DroidLogable {
		protected final A ctxt;
		/**
		 * Written on the background thread and read in handleOnPostExecute, which AsyncTask runs
		 * after doInBackground has returned. Nothing here clears these fields, so after one
		 * failure they stay set for later execute calls on the same object.
		 */
		protected boolean error;
		protected Throwable reason;
		private final IProvider<IAppAnalyticsStat> bgStat, postStat;
		public AsyncTaskActivity(Activity ctxt, IProvider<IAppAnalyticsStat> bgStat, IProvider<IAppAnalyticsStat> postStat) {
			this.ctxt = (A) ctxt;
			this.bgStat = bgStat;
			this.postStat = postStat;
		}
		/**
		 * Each call starts a new AsyncTask. The params are captured here and passed straight to
		 * handleDoInBackground, not through AsyncTask's own parameters.
		 */
		public void execute(final P... params) {
			new AsyncTask<Object, Object, R>() {
				@Override protected R doInBackground(Object... ignored) {
					final Object[] out = new Object[1];
					// A throwaway StatRun gives the background part its own stat, separate from
					// the one for the post-execute part.
					new StatRun(bgStat) {}.exec(new Executable() { public void exec() throws Exception {
						try {
							out[0] = handleDoInBackground(params);
						} catch (Exception e) {
							// Only an Exception sets the flags. An Error still reaches exec's
							// catch and yields a null result, but leaves error false. The rethrow
							// lets exec log the failure and report it to the stat.
							error = true;
							reason = e;
							throw e;
						}
					} });
					return (R) out[0];
				}
				@Override protected void onPostExecute(final R r) {
					// Runs on the main thread under postStat, and gets null when the background
					// part failed; a failure in handleOnPostExecute is logged, not thrown.
					new StatRun(postStat) {}.exec(new Executable() { public void exec() throws Exception { handleOnPostExecute(r); } });
				}
			}.execute();
		}
		protected abstract R handleDoInBackground(P... params) throws Exception;
		/**
		 * Does nothing by default, so a subclass that needs no follow-up can leave it out.
		 */
		protected void handleOnPostExecute(R r) {}
	}
}
