/*
 * List widget that shows its data rows through a MultiLineListAdapter bound to the ListView built
 * by the parent's getView.
 */
package com.sydetec.droid.common.formmodel;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.sydetec.droid.common.formmodel.animadapters.AnimationAdapter;
import com.sydetec.droid.common.formmodel.ui.MultiLineListAdapter;

import java.util.List;

class UiMultilineList<A extends Activity> extends UiList<A> {
    private MultiLineListAdapter adapter;
    private AnimationAdapter animAdapter;

    UiMultilineList(String name){ 
        super(name);
    }

    /**
     * Creates a new adapter on every call, so getItem reads from the one bound most recently.
     */
    public <X extends View> X getView(A ctxt){
        ListView listView  = (ListView)super.getView(ctxt);
        this.adapter       = new MultiLineListAdapter((List)data);
        setAdapter(listView, adapter);
        return (X)listView;
    }
 
    @Override
    protected UiMultilineList<A> makeCopy() {
        return super.makeCopy(new UiMultilineList(name));
    }
    
    /**
     * Only valid after getView has created the adapter.
     */
    public <O> O getItem(int position){
        return(O)adapter.getItem(position);
    }
}
