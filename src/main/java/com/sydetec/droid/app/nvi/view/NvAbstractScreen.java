/*
 * Base for the app's screens built on Screen. createView resets edit mode and hands the typed
 * state to the subclass's initView, and onShown registers the screen as the activity's current
 * view. getParentState maps the state back for the parent screen. Subclasses switch to editing
 * through startEditMode, which sets the flag that isInEditMode reports alongside the base class's
 * own answer. initFormActionBar wires the save and discard buttons of add/edit forms back to a
 * parent screen.
 */
package com.sydetec.droid.app.nvi.view;

import android.view.View;
import android.widget.AdapterView;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

/**
 * Base of the app's screens. T is the state a screen is shown with (a job id, an entity, or Void).
 * Showing a screen records it as the activity's current view and starts it read-only; edit mode
 * lasts until the screen is shown again.
 */
public abstract class NvAbstractScreen<T> extends Screen<NvMainActivity> {
	protected final Screen<NvMainActivity> parent;
	/**
	 * When false, any state passed in is dropped and initView receives null.
	 */
	private final boolean stateRequired;
	/**
	 * Per-instance edit flag, cleared on every createView and set by startEditMode or
	 * setInEditMode.
	 */
	private boolean inEditMode;

	public NvAbstractScreen(Screen<NvMainActivity> parent, String title, boolean stateRequired, IProvider<IAppAnalyticsStat> stat) {
		super(parent, title, stat);
		this.parent = parent;
		this.stateRequired = stateRequired;
	}

	protected abstract View initView(NvMainActivity ctxt, T state, Boolean flag);

	@Override
	protected View createView(NvMainActivity ctxt, Object state, Boolean flag) {
		// Reset first so a screen rebuilt after editing opens read-only, even if the previous view
		// was left in edit mode.
		inEditMode = false;
		// Screens without a state (Void) take none, whatever the caller passes.
		return initView(ctxt, stateRequired ? LangUtils.<T>cast(state) : null, flag);
	}

	@Override
	protected void onShown(NvMainActivity ctxt) {
		ctxt.setCurrentView(this);
	}

	@Override
	public boolean isStateRequired() {
		return stateRequired;
	}

	@Override
	public Object getParentState(Object state) {
		// Casts the framework's untyped state to T and delegates to convertParentState, the hook
		// subclasses override.
		return convertParentState(LangUtils.<T>cast(state));
	}

	/** The parent's state for this screen's state; none unless a screen says how to derive it. */
	protected Object convertParentState(T state) {
		return null;
	}

	@Override
	public boolean isInEditMode(NvMainActivity ctxt) {
		// True when this screen was switched to editing or the base Screen reports edit mode
		// itself.
		return inEditMode || super.isInEditMode(ctxt);
	}

	public void setInEditMode(boolean inEditMode) {
		this.inEditMode = inEditMode;
	}

	/** Screens shown in place of their parent show the back arrow instead of the drawer toggle. */
	public boolean isBackEnabled() {
		return false;
	}

	/** Whether leaving edit mode with back redraws this screen rather than going to the parent. */
	public boolean isEditOnSameScreen() {
		return true;
	}

	/** Switches a read-only screen to editing; screens that can be edited override it. */
	protected void startEditMode(NvMainActivity ctxt, long id, UIScreen<NvMainActivity> screen) {
		// The base only sets the flag; editable subclasses also make their form editable and swap
		// in an edit header.
		setInEditMode(true);
	}

	public void markJobAsCompleted(long jobId) {
		INvDbService.Factory.get().markJobAsCompleted(jobId);
	}

	/** Header path of the job the screen belongs to, e.g. "Radiography/ J12/Weld Log". */
	public String getTitleTextFromJob(long jobId, String title) {
		// Screens whose id is not a job id override this, as FormInsReportEquipmentAdd does with a
		// report id.
		return NvAppUtils.getRgAndCrHeaderTitle(jobId, title);
	}

	protected String getHeaderTitle(NvMainActivity ctxt, long jobId, String title) {
		// Delegates to getTitleTextFromJob, so overriding that method also changes this header
		// title.
		return getTitleTextFromJob(jobId, title);
	}

	/**
	 * Wires an add/edit form's header: save stores the form and then shows the parent with refId,
	 * discard shows the parent with refId at once.
	 */
	protected <E extends MbEntity<?>> void initFormActionBar(final NvMainActivity ctxt, UiAbstractHeader<NvMainActivity> header,
			final UiEntityForm<NvMainActivity, E> form, final Screen<NvMainActivity> parent, final Long refId) {
		header.setDiscardClickHandler(new Handlers.ViewClick<NvMainActivity>(ctxt) {
			@Override
			protected void handleClick(View view) throws Exception {
				// Discard skips the form's save and goes straight back to the parent with refId.
				parent.showView(ctxt, refId, false);
			}
		});
		header.setActionClickHandler(new Handlers.ViewClick<NvMainActivity>(ctxt) {
			@Override
			protected void handleClick(View view) throws Exception {
				// The parent's show runnable is passed to save rather than run here, so showing
				// the parent is left to save.
				form.save(ctxt, parent.showViewRunnable(ctxt, refId, false));
			}
		});
	}

	/**
	 * Click on an entry of a job's navigation drawer: closes the drawer, then the subclass opens
	 * the screen for the entry's position.
	 */
	public static class OnListItemClick extends Handlers.AdapterItemClick<NvMainActivity> {
		public OnListItemClick(NvMainActivity ctxt, IProvider<IAppAnalyticsStat> stat) {
			super(ctxt, stat);
		}

		@Override
		protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
			// The list id is ignored; only the position selects the target.
			navigate(position);
		}

		protected void navigate(int position) {
			// The drawer layout may be absent, so closing is skipped when it is null.
			if (ctxt.getDrawerLayout() != null)
				ctxt.getDrawerLayout().closeDrawers();
		}
	}
}
