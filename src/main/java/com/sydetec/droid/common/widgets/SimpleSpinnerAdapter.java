/*
 * A spinner adapter over a list of strings. The layout and view ids come from an
 * ISimpleSpinnerResource, and views are inflated through the context held in ContextRegistry
 * rather than the parent's context. The drop-down rows reuse recycled views, while the closed
 * spinner view is inflated fresh on each call.
 */
package com.sydetec.droid.common.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.ContextRegistry;

import java.util.ArrayList;
import java.util.List;

public class SimpleSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
	private List<String> data = new ArrayList<>();
	private final ISimpleSpinnerResource res;

	public SimpleSpinnerAdapter(List<String> data, ISimpleSpinnerResource res){
		this.data = data;
		this.res = res;
	}

	/**
	 * Only replaces the list reference, with no change notification to observers.
	 */
	public void setData(List<String> data) {
		this.data = data;
	}

	public int getCount() { return data.size(); }
	public Object getItem(int position) { return data.get(position); }
	public long getItemId(int position) { return position; }

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// Inflates only when no recycled row is given, so a reused row must come from the same
		// dropdown layout that contains the text id.
		if ( convertView == null ) {
			LayoutInflater vi = (LayoutInflater) ContextRegistry.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = vi.inflate(res.getSpinnerDropdown(), null);
		}
		CheckedTextView txt = (CheckedTextView) convertView.findViewById(res.getSpinnerText());
		txt.setText(data.get(position));
		return convertView;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		// The item layout's root view must itself be a TextView, because the inflated view is cast
		// directly.
		TextView txt = (TextView) AndroidUtils.inflateView(ContextRegistry.get(), res.getSpinnerItem());
		txt.setText(data.get(i));
		return txt;
	}

	/**
	 * getSpinnerDropdown and getSpinnerItem are layout resources. getSpinnerText is the id of the
	 * CheckedTextView inside the dropdown layout.
	 */
	public interface ISimpleSpinnerResource {
		int getSpinnerDropdown();
		int getSpinnerItem();
		int getSpinnerText();
	}
}
