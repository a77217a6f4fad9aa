/*
 * A RecyclerView for a job's attachment cells, with small wrappers for adding a decoration and
 * attaching a drag helper.
 */
package com.sydetec.droid.app.nvi.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid of a job's attachment cells. Reordering by drag works only after allowDragging.
 */
public class AttachmentsView extends RecyclerView {

	public AttachmentsView(Context context) {
		super(context);
	}

	public void setItemDecorator(ItemDecoration decoration) {
		addItemDecoration(decoration);
	}

	/**
	 * Attaching the helper gives it this view's touch events; without this call the cells cannot
	 * be dragged.
	 */
	public void allowDragging(ItemTouchHelper itemTouchHelper) {
		itemTouchHelper.attachToRecyclerView(this);
	}
}
