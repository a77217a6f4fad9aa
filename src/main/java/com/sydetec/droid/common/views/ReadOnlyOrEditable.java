/*
 * Builds click handlers that either carry out an edit action or, when a read-only handler is set,
 * show a confirmation alert instead. Callers configure the read-only and edit actions through the
 * fluent setters, then call toClickHandler for a plain view click or wrap to decorate a grid item
 * listener. Both nested handler bases hold a read-only action and answer isHandleClick from it.
 * The read-only action is copied into each handler when it is built, so it must be set before
 * toClickHandler or wrap is called. The edit action, in contrast, is read from this object at
 * click time.
 */
package com.sydetec.droid.common.views;

import android.app.Activity;
import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.AppStatType;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.droid.common.formmodel.GridItemClickListener;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers.RunnableActivity;
import com.sydetec.droid.common.views.Handlers.ViewClick;
import com.sydetec.droid.common.widgets.CustomAlert;

public class ReadOnlyOrEditable<A extends Activity> {
	protected final A ctxt;
	/**
	 * Null means editing is allowed; non-null means clicks raise the read-only alert, and
	 * confirming it runs this action.
	 */
	private RunnableActivity<A> readOnlyHandler;
	private RunnableActivity<A> editRunnable;
	
	public ReadOnlyOrEditable(A ctxt){
		this.ctxt = ctxt;
	}

	public ReadOnlyOrEditable<A> setReadOnly(RunnableActivity<A> r){
		this.readOnlyHandler = r;
		return this;
	}

	/**
	 * When readOnly is true, the action shows the given screen for refId; when false, it clears
	 * the action so clicks go straight to editing.
	 */
	public ReadOnlyOrEditable<A> setReadOnly(boolean readOnly, Screen<A> screen, Long refId){
		if(readOnly){
			this.readOnlyHandler = screen.showViewRunnable(ctxt,refId,false);
		}
		else{
			this.readOnlyHandler = null;
		}
		return this;
	}

	public ReadOnlyOrEditable<A> setEditable(Screen<A> screen, Long refId){
		this.editRunnable = screen.showViewRunnable(ctxt,refId,false);
		return this;
	}
	
	public ReadOnlyOrEditable<A> setEditable(RunnableActivity<A> r){
		this.editRunnable = r;
		return this;
	}
	
	/**
	 * The handler captures the current read-only action, but it reads editRunnable on each click,
	 * so later setEditable calls still take effect.
	 */
	public ViewClick<A> toClickHandler(IProvider<IAppAnalyticsStat> statProv){
		return new ClickHandlerImpl(ctxt,statProv);
	}

	/**
	 * The read-only action is passed by value here, so a later setReadOnly call does not change
	 * wrappers that were already built.
	 */
	public <D extends MbEntity<?>> GridItemClickListener<A,D> wrap(IProvider<IAppAnalyticsStat> statProv, GridItemClickListener<A, D> _impl){
		return new GridItemClickWrapper<A, D>(ctxt,statProv,readOnlyHandler,_impl);
	}
	
	public static abstract class ViewClickHandler<A extends Activity> extends ViewClick<A> {
		private final RunnableActivity<A> readOnlyHandler;
		
		public ViewClickHandler(A ctxt, IProvider<IAppAnalyticsStat> statProv, RunnableActivity<A> readOnlyHandler) {
			super(ctxt, statProv);
			this.readOnlyHandler = readOnlyHandler;
		}
		
		/**
		 * If a read-only action is set, shows an OK/CANCEL alert and answers false; OK runs the
		 * action, and CANCEL passes null and only closes the alert. With no action set, it answers
		 * true.
		 */
		protected boolean isHandleClick() {
			if (readOnlyHandler != null) {
				ViewClick<A> confirmHandler = new Handlers.ViewClick<A>((Activity) ctxt, AppStatType.CLICK_EDIT_READONLY) {
					protected void handleClick(View view) throws Exception {
						readOnlyHandler.run();
					}
				};
				String message = "Read only access. Please change the status before editing. Change status Now ? ";
				String error = "Error";
				
				CustomAlert.Builder builder = new CustomAlert.Builder((Activity) ctxt);
				builder.setTitle(error).setMessage(message).setPositiveButton("OK", confirmHandler).setNegativeButton("CANCEL", null).show();
				return false;
			} else {
				return true;
			}
		}


	}

	public static abstract class GridItemClickHandler<A extends Activity, D extends MbEntity<?>> extends Handlers.GridItemClickHandler<A, D>{
		private final RunnableActivity<A> readOnlyHandler;
		
		public GridItemClickHandler(A ctxt, IProvider<IAppAnalyticsStat> statProv, RunnableActivity<A> readOnlyHandler) {
			super(ctxt, statProv);
			this.readOnlyHandler = readOnlyHandler;
		}
		
		/**
		 * Same rule as ViewClickHandler.isHandleClick, applied to grid item clicks: returns false
		 * after showing the alert, true when no read-only action is set.
		 */
		protected boolean isHandleClick() {
			if (readOnlyHandler != null) {
				ViewClick<A> confirmHandler = new Handlers.ViewClick<A>((Activity) ctxt, AppStatType.CLICK_EDIT_READONLY) {
					protected void handleClick(View view) throws Exception {
						readOnlyHandler.run();
					}
				};
				String message = "Read only access. Please change the status before editing. Change status Now ? ";
				String error = "Error";
				CustomAlert.Builder builder = new CustomAlert.Builder((Activity) ctxt);
				builder.setTitle(error).setMessage(message).setPositiveButton("OK", confirmHandler).setNegativeButton("CANCEL", null).show();
				return false;
			} else {
				return true;
			}
		}

	}
	
	private class ClickHandlerImpl extends ViewClickHandler<A>{
		
		public ClickHandlerImpl(A ctxt, IProvider<IAppAnalyticsStat> statProv) {
			super(ctxt, statProv, readOnlyHandler);
		}

		@Override 
		protected void handleClick(View view) throws Exception {
			// Nothing happens if no edit action has been set.
			if(editRunnable!=null){ editRunnable.run(); }
		}
	}
	private static class GridItemClickWrapper<A extends Activity, D extends MbEntity<?>> extends GridItemClickHandler<A, D> {
		private GridItemClickListener<A, D> impl;
		
		private GridItemClickWrapper(A ctxt, IProvider<IAppAnalyticsStat> statProv, RunnableActivity<A> readOnlyHandler, GridItemClickListener<A, D> _impl){
			super(ctxt,statProv,readOnlyHandler);
			this.impl = _impl;
		}
		@Override
		protected void handleGridItemClick(UiGrid<A, D> uiGrid,	TableRow row, UiWidgetModel entity, D obj) throws Exception{
			// Forwards to the wrapped listener, which is only reached through this subclass's own
			// handling path.
			impl.onGridItemClick(uiGrid,row,entity,obj);
		}
	}
	
}
