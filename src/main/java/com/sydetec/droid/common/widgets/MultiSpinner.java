/*
 * A Button-based multi-select picker over an EntityAdapter of entities, which keeps one boolean
 * per adapter position. A tap opens a CustomAlert dialog with a checkbox list. OK commits the
 * ticks, updates the button text with the chosen items' display strings and passes the chosen
 * entities to an optional MultiSpinnerSelectionCallback. CANCEL puts back the ticks saved when the
 * dialog opened. An adapter data change rebuilds both selection arrays, so setAdapter must come
 * before any click or setSelected call.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.droid.common.formmodel.MultiSpinnerSelectionCallback;
import com.sydetec.droid.common.formmodel.ui.EntityAdapter;
import com.sydetec.droid.common.plugin.formmodel.IFormResources;
import com.sydetec.droid.common.ui.IconListItemAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiSpinner<A extends Activity,E extends MbEntity<?>> extends Button {

	/**
	 * Indexed by adapter position. While the dialog is open, the dialog's list adapter shares this
	 * same array and writes ticks into it directly.
	 */
	private EntityAdapter<A,E> adapter;
	private boolean[] selected;
	/**
	 * A copy of selected taken when the dialog opens, so CANCEL can undo the ticks made in place.
	 */
	private boolean[] oldSelection;
	private String defaultText = "Please Select";
	private MultiSpinnerSelectionCallback selectionCallBack;
	private A ctxt;
	/**
	 * The initial value of every slot whenever the arrays are rebuilt, both in setAdapter and on a
	 * data change.
	 */
	private boolean allSelected;

	public MultiSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// An unchecked cast, so the context is assumed to be an Activity of type A.
		ctxt = (A)context;
	}

	
	public MultiSpinner(Context context) {
		super(context);
		ctxt = (A)context;
	}

	public MultiSpinner(Context context, AttributeSet attrs) {
		// The default style comes from the registered IFormResources rather than from a theme
		// attribute.
		this(context, attrs, IFormResources.Register.get().getSpinnerStyleRes());
		ctxt = (A)context;
	}
	
	
	private String getItemTextForSpinnerDisplay(E item) {
		return item.getDisplay();
	}

	private String getItemTextForAdapterDisplay(E item) {
		return item.getDisplay();
	}

	public EntityAdapter<A,E> getAdapter() {
		return adapter;
	}

	/**
	 * Swaps the adapter and moves the data observer to the new one. A null adapter leaves the
	 * button with no click handler and with defaultText shown. The callback runs here only when
	 * allSelected is true.
	 */
	public void setAdapter(EntityAdapter<A,E> entityAdapter, boolean allSelected) {
		EntityAdapter<A,E> oldAdapter = this.adapter;
		setOnClickListener(null);
		this.adapter = entityAdapter;
		this.allSelected = allSelected;
		if ( oldAdapter != null )
			oldAdapter.unregisterDataSetObserver(dataSetObserver);
		if ( entityAdapter != null ) {
			entityAdapter.registerDataSetObserver(dataSetObserver);
			// Both arrays take the adapter's count at this moment, so positions map one-to-one to
			// adapter items.
			oldSelection = new boolean[adapter.getCount()];
			selected = new boolean[adapter.getCount()];
			for(int i=0; i<selected.length; i++) {
				oldSelection[i]=false;
				selected[i]=allSelected;
			}
			setOnClickListener(new Handlers.ViewClick<A>(ctxt) {
				@Override
				protected void handleClick(View v) throws Exception { MultiSpinner.this.performClick(); }
			});
		}
		// With nothing preselected, refreshSpinner is skipped, so no empty callback fires on
		// setup.
		if ( entityAdapter != null && allSelected )
			refreshSpinner();
		else
			setText(defaultText);
	}

	@Override
	public boolean performClick() {
		// Without an adapter the click does nothing and reports that it was not handled.
		if ( this.adapter == null )
			return false;
		final Activity a = (Activity)getContext();
		ListView listView = IconListItemAdapter.createListView(a);
		com.sydetec.droid.common.widgets.CustomAlert.Builder builder = new CustomAlert.Builder(a);

		int itemCount = this.adapter.getCount();
		String[] items = new String[itemCount];
		for(int i=0; i<itemCount; i++) {
			E item = adapter.getItem(i);
			// A null item shows as an empty row, but it keeps its position so the indexes stay
			// aligned with selected.
			if ( item == null )
				items[i]="";
			else
				items[i]=getItemTextForAdapterDisplay(item);
		}

		// The snapshot is taken before the list adapter gets the live array, because row taps
		// change selected at once.
		for(int i=0; i<selected.length; i++) { oldSelection[i] = selected[i]; }

		final ListAdapter adapter = new ListAdapter(a, items, selected);
		listView.setAdapter(adapter);
		builder.setView(listView);
		builder
		.setPositiveButton("OK", new Handlers.ViewClick<A>(a){
			@Override
			protected void handleClick(View v) throws Exception {
				// This returns the same array the rows wrote into, so the ticks are already in
				// selected. refreshSpinner then turns them into the button text and the callback.
				selected = adapter.getSelectedItemPositions();
				refreshSpinner();
			}
		}).setNegativeButton("CANCEL", new Handlers.ViewClick<A>(a){
			@Override
			protected void handleClick(View v) throws Exception {
				// Copies the values back rather than swapping arrays, because the dialog still
				// holds a reference to selected.
				for(int i=0; i<selected.length; i++)
					selected[i]=oldSelection[i];
			}
		}).show();
		return true;
	}
	
	/**
	 * Rebuilds fresh arrays at the new count and drops the current choices, but does not refresh
	 * the button text.
	 */
	DataSetObserver dataSetObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			oldSelection = new boolean[adapter.getCount()];
			selected = new boolean[adapter.getCount()];
			for(int i=0; i<selected.length; i++) {
				oldSelection[i]=false;
				selected[i]=allSelected;
			}
		}
	};

	private static class ListAdapter<A extends Activity> extends BaseAdapter {
		private final A ctxt;
		private final boolean[] selected;
		private final String[] choices;

		private ListAdapter(A ctxt, String[] choices, boolean[] selectedList) {
			this.ctxt = ctxt;
			this.choices = choices;
			this.selected = selectedList;
		}

		@Override
		public int getCount() { return choices.length; }

		@Override
		public String getItem(int position) { return choices[position]; }

		@Override
		public long getItemId(int position) { return position; }

		/**
		 * Inflates a new row on every call instead of reusing convertView, so each row's click
		 * listener stays bound to its own position.
		 */
		@Override
		public View getView(final int position, final View convertView, final ViewGroup parent) {
			final IFormResources res = IFormResources.Register.get();
			final LinearLayout rowView = (LinearLayout)AndroidUtils.inflateView(ctxt, res.getMultiSpinnerItemLayout());
			final LatoTextView tv = (LatoTextView)rowView.findViewById(res.getMultiSpinnerTextId());
			tv.setText(getItem(position));
			final CheckBox cb = (CheckBox)rowView.findViewById(res.getMultiSpinnerCheckboxId());
			cb.setChecked(selected[position]);
			rowView.setOnClickListener(new Handlers.ViewClick<A>(ctxt){
				@Override
				protected void handleClick(View v) throws Exception {
					// Toggles the checkbox first, then copies its new state into the shared array
					// for this position.
					cb.setChecked(!cb.isChecked());
					selected[position]=cb.isChecked();
				}
			});
			return rowView;
		}

		boolean[] getSelectedItemPositions() { return selected; }
	}


	public boolean[] getSelected() {
		return selected;
	}

	/**
	 * An array of the wrong length is silently ignored. An accepted array is kept by reference,
	 * not copied.
	 */
	public void setSelected(boolean[] sel ) {
		if ( this.selected.length != sel.length )
			return;
		this.selected = sel;
		refreshSpinner();
	}

	public void setSelectionCallBack(MultiSpinnerSelectionCallback selectionCallBack) {
		this.selectionCallBack = selectionCallBack;
	}

	/**
	 * Walks the adapter positions in order. For example, with A, B and C where A and C are ticked,
	 * A and C go into both the text and the entity list. When nothing is ticked, defaultText is
	 * shown and the callback still gets an empty list.
	 */
	private void refreshSpinner() {
		StringBuffer spinnerBuffer = new StringBuffer();
		boolean someUnselected = false;
		List<E> selectedEntities = new ArrayList<E>();
		for(int i=0; i<this.adapter.getCount(); i++) {
			if (selected[i]) {
				E entity = adapter.getItem(i);
				spinnerBuffer.append(getItemTextForSpinnerDisplay(entity));
				spinnerBuffer.append(", ");
				someUnselected = true;
				selectedEntities.add(entity);
			}
		}
		// Drops the comma of the final separator, and only when at least one item was added.
		StringBuffer spinText = spinnerBuffer.length()>0 ? spinnerBuffer.deleteCharAt(spinnerBuffer.lastIndexOf(", ")) : spinnerBuffer ;
		String spinnerText = someUnselected ? spinText.toString() : defaultText;

		if ( selectionCallBack != null )
			selectionCallBack.onItemsSelecton(selectedEntities);
		
		setText(spinnerText);
	}

	public static interface MultiSpinnerListener {
		public void onItemsSelected(boolean[] selected);
	}
}
