/*
 * Adapts a list of entities for list and drop-down widgets, optionally with a placeholder row
 * first, and supports text filtering by display string. The constructors and the filter both go
 * through init, which rebuilds the row list and the id-to-row map together. getFilter lazily
 * builds one filter that holds a snapshot of the rows at that moment. Each filter pass searches
 * that snapshot, then pushes its matches back through init without the placeholder and notifies
 * the attached view.
 */
package com.sydetec.droid.common.formmodel.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.sydetec.appdroid.AppDroidConstants;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.droid.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityAdapter<A extends Activity,E extends MbEntity<?>> extends BaseAdapter implements Filterable{
   private final A ctxt;
   private final List<E> list = new ArrayList<E>();
   private Filter filter;
   /**
    * Maps an entity id to its row index, so a selection can be restored by id. The key 0 is taken
    * by the placeholder row when one is added.
    */
   private final Map<Long,Integer> idToPosition = new HashMap<Long,Integer>();
   private String defaultText = "Please Select";
  
   
   public EntityAdapter(A ctxt, List<E> list){
      this.ctxt = ctxt;
      init(list,true);
   }

   public EntityAdapter(A ctxt, List<E> list, boolean addDefault){
      this.ctxt = ctxt;
      init(list,addDefault);
   }
   
   public EntityAdapter(A ctxt, List<E> list, boolean addDefault, String defaultText){
      this.ctxt = ctxt;
      this.defaultText = defaultText;
      init(list,addDefault);
   }

  
   /**
    * Replaces the rows with a copy of the given list. When addDefault is set, a null placeholder
    * goes to index 0 and every later position shifts by one. For example, entities with ids 7 and
    * 9 plus the placeholder give the map {0→0, 7→1, 9→2}. Null entries are skipped and take no
    * index in the map.
    */
   void init(List<E> list, boolean addDefault){
      this.list.clear();
      this.list.addAll(list);
      idToPosition.clear();
      int i=0;
      if( addDefault ){
         // The null row is what getView renders with defaultText.
         this.list.add(0,null);
         idToPosition.put(0l,0);
         i++;
      }
      for(E elem : list){
         if( elem==null ) continue;
         idToPosition.put(elem.getId(),i);
         i++;
      }
   }


   /**
    * Returns list of elements 
    */
   public List<E> getList() {
      return list;
   }


   @Override
   public int getCount() {
      return list.size();
   }

   @Override
   public E getItem(int position) {
      return list.get(position);
   }

  
   /**
    * A null entity, or an id missing from the map, both resolve to row 0. With a placeholder, that
    * row is the placeholder.
    */
   public int getItemPosition(E mbEntity) {
      if( mbEntity==null ) return 0;
      Integer i = idToPosition.get(mbEntity.getId());
      return i==null? 0 : i;
   }

  
   @Override
   public long getItemId(int position) {
      // Row ids are positions, not entity ids, so they change after each filter pass.
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      // A new view is inflated on every call. convertView is never reused.
      TextView view = (TextView)AndroidUtils.inflateView(ctxt,android.R.layout.simple_list_item_1);
      E item = getItem(position);
      if( null==item ){
         view.setText(defaultText);
      }
      else {
         view.setText(item.getDisplay());
      }
      return view;
   }


   
   @Override
   public Filter getFilter() {
      // Built once, so the filter's snapshot is the row list at the first call, placeholder
      // included.
      if( filter==null ){
         filter= new EntityFilter<A,E>(list,this);
      }
      return filter;
   }

   
   private static class EntityFilter<A extends Activity,E extends MbEntity<?>> extends Filter{
      private final List<E> filteredData = new ArrayList<E>();
      private final EntityAdapter<A,E> parentView;
      
      private EntityFilter(List<E> data, EntityAdapter<A,E>  parentView){
         // The rows are copied, so later init calls do not change what the filter searches. Each
         // pass therefore matches against the full snapshot rather than narrowing the previous
         // result.
         this.filteredData.addAll(data);
         this.parentView = parentView;
      }
      

      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
         FilterResults filterResults = new FilterResults();
         ArrayList<E> newValues = new ArrayList<E>();
         // A null constraint produces an empty result, which clears the list.
         if( constraint!=null ){
            constraint = constraint.toString().toLowerCase(AppDroidConstants.LOCALE_EN);
            for(E elem : filteredData){
               if( elem==null ) continue;
               String display = elem.getDisplay();
               if( display==null ) continue;
               // The match is a case-insensitive substring test using the English locale. For
               // example, the constraint "AB" becomes "ab" and matches the display "Cabin".
               if( display.toLowerCase(AppDroidConstants.LOCALE_EN).contains(constraint) ){
                  newValues.add(elem);
               }
            }
         }
         filterResults.values = newValues;
         filterResults.count = newValues.size();
         return filterResults;
      }

      
      @Override
      protected void publishResults(CharSequence constraint, FilterResults results) {
         // addDefault is false here, so the placeholder row is absent from filtered results.
         parentView.init((ArrayList<E>)results.values, false);
         parentView.notifyDataSetChanged();
      }
      
   }
}
