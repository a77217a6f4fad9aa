/*
 * Shows a list of strings as single text rows in a colour given by the caller or a fixed default.
 * Rows are inflated from a layout supplied by the common resources registry, and their text view
 * is cached in a holder tag for reuse. A null entry displays as "Please Select". The list is held
 * by reference, so callers that change it must notify the adapter themselves.
 */
package com.sydetec.droid.common.formmodel.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydetec.droid.common.plugin.ICommonResources;

import java.util.ArrayList;
import java.util.List;

public class SimpleStringAdapter extends BaseAdapter {
   private final Activity ctxt;
   private List<String> data = new ArrayList<String>();
   private final int textColor;
   
   public SimpleStringAdapter(Activity ctxt, int textColor, List<String> data){
      this.ctxt = ctxt;
      this.textColor = textColor;
      this.data = data;
   }
   
   public SimpleStringAdapter(Activity ctxt,  List<String> data) {
      this.ctxt = ctxt;
      // The colour is parsed from a hex literal when the caller gives none.
      this.textColor = Color.parseColor("#333333");
      this.data = data;
   }

   @Override
   public int getCount() {
      return data.size();
   }

   @Override
   public String getItem(int position) {
      return data.get(position);
   }

   @Override
   public long getItemId(int position) {
      return position;
   }
   
   /**
    * Returns the index of the first entry equal to str, or -1 if there is none. Null is matched
    * only by a null entry. For example, with ["a", null, "a"], "a" gives 0 and null gives 1.
    */
   public int getItemPosition(String str){
      for(int i=0;i<data.size();i++ ){
         String d = data.get(i);
         if( d == null ? str == null : d.equals(str) ) return i;
      }
      return -1;
   }
   
   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder vh = null;
      // Inflation, colour and layout parameters are applied only when no recycled view exists.
      // Recycled views keep their holder in the tag.
      if (convertView == null) {
         ICommonResources commonRes = ICommonResources.Register.get();
         LayoutInflater inf = (LayoutInflater) ctxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         convertView = (TextView) inf.inflate(commonRes.getSimpleStringLayout(), null);
         vh = new ViewHolder();
         vh.textView = (TextView)convertView.findViewById(commonRes.getSimpleStringTextId());
         vh.textView.setTextColor(textColor);
         // The row fills the list width and wraps its content height.
         AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.WRAP_CONTENT);
         vh.textView.setLayoutParams(params);
         convertView.setTag(vh);
      } else {
         vh = (ViewHolder) convertView.getTag();
      }
      
      String item = getItem(position);
      if (null == item) {
         // A null entry acts as the placeholder row.
         vh.textView.setText("Please Select");
      } else {
         vh.textView.setText(item);
      }
      return convertView;
  }
   
   private static class ViewHolder{
      private TextView textView;
   }

}
