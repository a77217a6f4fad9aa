/*
 * Binds multi-line models to rows showing a title, up to three optional text lines and an optional
 * icon. Layout and view ids come from the form resources registry. Inflated rows cache their child
 * views in a holder stored as the view tag, so recycled rows skip the lookups. setData swaps the
 * backing list by reference without notifying the view, so the caller must trigger the refresh.
 * The selected-id set is handed out as is for callers to fill.
 */
package com.sydetec.droid.common.formmodel.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.formmodel.viewmodel.IMultilineModel;
import com.sydetec.droid.common.plugin.formmodel.IFormResources;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.ContextRegistry;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MultiLineListAdapter extends BaseAdapter {

   private List<IMultilineModel> data = new ArrayList<>();
   /**
    * Holds the child views of one inflated row. needInflate forces a fresh inflate when that row
    * is next bound.
    */
   private static class ViewHolder {
      private boolean needInflate;
      private TextView name;
      private TextView total;
      private TextView description;
      private ImageView navIcon;
      private TextView numOfItems;
   }
   /**
    * Holds the holder of the row bound most recently; getView overwrites it on each call.
    */
   private ViewHolder vh;
   /**
    * The set keeps insertion order. This class only returns it, so all changes come from callers
    * through getSelectedIds.
    */
   private Set<Long> selectedIds = new LinkedHashSet<Long>();

   public MultiLineListAdapter(List<IMultilineModel> data) {
      this.data = data;
   }

   public Set<Long> getSelectedIds() {
      return selectedIds;
   }

   
   public void setData(List<IMultilineModel> data){
      this.data=data;
   }
   
   @Override
   public int getCount() {
      return data.size();
   }

   @Override
   public IMultilineModel getItem(int position) {
      return data.get(position);
   }

   @Override
   public long getItemId(int position) {
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      IMultilineModel multiLineModel = getItem(position);
      IFormResources formResources = IFormResources.Register.get();
      // A recycled view is reused only if it has a holder tag that does not ask for re-inflation.
      // A convertView without a tag would fail here.
      if (null == convertView || ((ViewHolder) convertView.getTag()).needInflate) {
         convertView = AndroidUtils.inflateView(ContextRegistry.get(), formResources.getMultilineListViewLayout());
         setViewHolder(convertView);
      } 
      vh = (ViewHolder) convertView.getTag();
      vh.name.setText(multiLineModel.getTitle());
      // Visibility is set on both branches because a recycled row keeps the state of the item it
      // showed before. Setting only VISIBLE would leave old text showing for an item with an empty
      // line. Line one goes to the numOfItems view, line two to total and line three to
      // description.
      if (StringUtils.isNotEmpty(multiLineModel.getLineOne())) {
         vh.numOfItems.setText(multiLineModel.getLineOne());
         vh.numOfItems.setVisibility(View.VISIBLE);
      } else {
         vh.numOfItems.setVisibility(View.GONE);
      }
      if (StringUtils.isNotEmpty(multiLineModel.getLineTwo())) {
         vh.total.setText(multiLineModel.getLineTwo());
         vh.total.setVisibility(View.VISIBLE);
      } else {
         vh.total.setVisibility(View.GONE);
      }
      if (StringUtils.isNotEmpty(multiLineModel.getLineThree())) {
         vh.description.setText(multiLineModel.getLineThree());
         vh.description.setVisibility(View.VISIBLE);
      } else {
         vh.description.setVisibility(View.GONE);
      }
      // An image id of -1 means there is no icon, and the icon is hidden with GONE.
      if(multiLineModel.getImgId() != -1){
         vh.navIcon.setVisibility(View.VISIBLE);
         vh.navIcon.setImageResource(multiLineModel.getImgId());
         }else{
            vh.navIcon.setVisibility(View.GONE);
         }
      return convertView;
   }

   /**
    * Looks up each child view by its id from the form resources and stores them in a new holder.
    * needInflate is set to false so the next bind of this view reuses it.
    */
   private void setViewHolder(View convertView) {
      ViewHolder newVh = new ViewHolder();
      IFormResources formResources = IFormResources.Register.get();
      TextView name = (TextView) convertView.findViewById(formResources.getMultilineTitleTextId());
      TextView numOfItems = (TextView) convertView.findViewById(formResources.getMultilineListLineOneTextId());
      TextView total = (TextView) convertView.findViewById(formResources.getMultilineListLineTwoTextId());
      TextView description = (TextView) convertView.findViewById(formResources.getMultilineListLineThreeTextId());
      ImageView navIcon = (ImageView) convertView.findViewById(formResources.getMultilineListNavIconId());
      newVh.name = name;
      newVh.numOfItems = numOfItems;
      newVh.total = total;
      newVh.description = description;
      newVh.navIcon = navIcon;
      newVh.needInflate = false;
      convertView.setTag(newVh);
   }

}
