/*
 * Navigation list widget: the parent builds the ListView and this class binds a
 * NavigationListAdapter over the data.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.sydetec.droid.common.ui.NavigationListAdapter;

import java.util.List;

class UiNavList<A extends Activity> extends UiList<A> {

    private NavigationListAdapter adapter;
    
    UiNavList(String name) { super(name); }

    /**
     * Replaces the adapter on each call; getItem uses the latest one and so needs getView to have
     * run first.
     */
    public <X extends View> X getView(A ctxt) {
        ListView param = (ListView)super.getView(ctxt);
        this.adapter       = new NavigationListAdapter(ctxt, (List)data);
        setAdapter(param, adapter);
        return (X)param;
    }
    
    public <O> O getItem(int position){
        return(O)adapter.getItem(position);
    }
    
    protected UiNavList<A> makeCopy() {
        return super.makeCopy(new UiNavList(name));
    }
}
