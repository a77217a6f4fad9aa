/*
 * Single-line list widget: the parent builds the ListView and this class binds a
 * SimpleStringAdapter over the data.
 */
package com.sydetec.droid.common.formmodel;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.sydetec.droid.common.formmodel.ui.SimpleStringAdapter;

import java.util.List;

class UiSingleLineList<A extends FragmentActivity> extends UiList<A>{
    private SimpleStringAdapter adapter;

    public UiSingleLineList(String name){ super(name);  }

    @Override
    public <X extends View> X getView(final A ctxt){
        ListView listView = (ListView)super.getView(ctxt);
        this.adapter      = new SimpleStringAdapter(ctxt, (List)data);
        super.setAdapter(listView, adapter);
        return (X)listView;
    }
    
    protected UiSingleLineList<A> makeCopy() {
        return super.makeCopy(new UiSingleLineList(name));
    }
    
    public <O> O getItem(int position){
        return(O)adapter.getItem(position);
    }
}
