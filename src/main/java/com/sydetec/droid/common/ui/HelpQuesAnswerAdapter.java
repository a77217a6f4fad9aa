/*
 * Adapts a list of question/answer help items to list rows. Each row is inflated from a layout
 * registered in the common resources and bound with the Lato font, bold for the question.
 */
package com.sydetec.droid.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sydetec.droid.common.plugin.ICommonResources;
import com.sydetec.droid.common.viewmodel.HelpQuesAnswerItemObj;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.ContextRegistry;

import java.util.ArrayList;
import java.util.List;

public class HelpQuesAnswerAdapter extends BaseAdapter {

    /**
     * The constructor replaces this default, so passing null makes getCount throw.
     */
    private List<HelpQuesAnswerItemObj> items = new ArrayList<HelpQuesAnswerItemObj>();

    public HelpQuesAnswerAdapter(List<HelpQuesAnswerItemObj> items) {
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public HelpQuesAnswerItemObj getItem(int i) {
        return items.get(i);
    }

    public long getItemId(int i) {
        // Row ids are simply positions, so they are not stable across list changes.
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        HelpQuesAnswerItemObj item = getItem(i);

        // A holder is created only when a view is inflated. Recycled views keep their holder, and
        // the font and text are reset on every bind.
        if (view == null) {
            view = AndroidUtils.inflateView(ContextRegistry.get(), ICommonResources.Register.get().getHelpItemObj());
            setViewHolder(view);
        }

        Typeface latoTf = FontCache.getLatoFont(ContextRegistry.get());
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.ques.setTypeface(latoTf, Typeface.BOLD);
        holder.ans.setTypeface(latoTf);
        holder.ques.setText(item.getQuestion());

        holder.ans.setText(item.getAnswer());
        return view;
    }

    public static ListView createListView(Context ctxt) {
        ListView result = new ListView(ctxt);
        // -1 is MATCH_PARENT for both width and height.
        result.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
        result.setDivider(new ColorDrawable(Color.parseColor("#8e8e8e")));
        result.setDividerHeight(1);
        // A transparent cache hint and selector stop scrolling and press highlights from painting
        // over rows.
        result.setCacheColorHint(0x00000000);
        result.setSelector(new ColorDrawable(Color.TRANSPARENT));
        result.setFooterDividersEnabled(false);
        return result;
    }

    private class ViewHolder {
        private TextView ques;
        private TextView ans;
    }

    /**
     * Looks up the question and answer views by ids from the registered common resources, and
     * stores them in the view's tag for reuse.
     */
    protected void setViewHolder(View view) {
        ICommonResources resources = ICommonResources.Register.get();
        ViewHolder holder = new ViewHolder();
        View quesView = view.findViewById(resources.getQuesId());
        View ansView =  view.findViewById(resources.getAnswerId());

        holder.ques = (TextView) quesView;
        holder.ans  = (TextView) ansView;

        view.setTag(holder);
    }

}
