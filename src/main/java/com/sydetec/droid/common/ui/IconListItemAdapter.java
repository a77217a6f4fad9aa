/*
 * Binds icon list items to rows from a registered layout. A row can show a title, optional text, a
 * left icon and an optional right icon. When the right icon has an action and animated delete is
 * on, tapping it collapses the row over 200 ms and removes the item when the animation ends. Views
 * whose holder is flagged needInflate are never reused, because the collapse left them shrunk and
 * hidden.
 */
package com.sydetec.droid.common.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.formmodel.ui.DualLineIconListAdapter;
import com.sydetec.droid.common.plugin.IListResource;
import com.sydetec.droid.common.viewmodel.IconListItemObj;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.ContextRegistry;

import java.util.ArrayList;
import java.util.List;

public class IconListItemAdapter extends DualLineIconListAdapter<Activity> {

    private static final int ANIMATION_DURATION = 200;
    /**
     * Removed from by deleteCell, so the list passed in must be mutable when animated delete is
     * used.
     */
    private List<IconListItemObj> items = new ArrayList<IconListItemObj>();
    protected boolean animatedDelete = false;
    /**
     * Captured from the first inflated row so that items with color -1 can restore the layout's
     * own colors on a recycled view that showed a custom color.
     */
    private ColorStateList defaultTitleColors;
    private ColorStateList defaultTextColors;

    public IconListItemAdapter(List<IconListItemObj> items) {
        super(null, null);
        this.items = items;
    }

    public void setAnimatedDelete(boolean animatedDelete) {
        this.animatedDelete = animatedDelete;
    }

    public int getCount() {
        return items.size();
    }

    public IconListItemObj getItem(int i) {
        return items.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(final int i, View view, ViewGroup viewGroup) {
        final IconListItemObj item = getItem(i);
        // A collapsed row has zero height and is GONE, so it is inflated afresh rather than
        // rebound.
        if (view == null || ((ViewHolder)view.getTag()).needInflate) {
            view = AndroidUtils.inflateView(ContextRegistry.get(), IListResource.Register.get().getItemView());
            setViewHolder(view);
            if (defaultTitleColors == null) {
                ViewHolder fresh = (ViewHolder) view.getTag();
                defaultTitleColors = fresh.heading.getTextColors();
                defaultTextColors = fresh.text.getTextColors();
            }
        }
        Typeface latoTf = FontCache.getLatoFont(ContextRegistry.get());
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.heading.setTypeface(latoTf, Typeface.BOLD);
        holder.text.setTypeface(latoTf);
        holder.heading.setText(item.getTitle());
        // -1 means no custom color, and the captured default is applied instead.
        if (item.getTitleColor() != -1) {
            holder.heading.setTextColor(item.getTitleColor());
        } else {
            holder.heading.setTextColor(defaultTitleColors);
        }

        boolean isNotEmpty = StringUtils.isNotEmpty(item.getText());
        if (isNotEmpty) {
            holder.text.setText(item.getText());
            holder.text.setVisibility(View.VISIBLE);
        }
        else {
            holder.text.setVisibility(View.GONE);
        }
        if (item.getTextColor() != -1) {
            holder.text.setTextColor(item.getTextColor());
        } else {
            holder.text.setTextColor(defaultTextColors);
        }

        if (item.getLeftIconDrawable() != null) {
            holder.leftIcon.setVisibility(View.VISIBLE);
            holder.leftIcon.setImageDrawable(item.getLeftIconDrawable());
        } else {
            // INVISIBLE keeps the left icon's space so text stays aligned, while the right
            // container below uses GONE and frees its space.
            holder.leftIcon.setVisibility(View.INVISIBLE);
        }
        LinearLayout rightIconContainer = holder.rightIconContainer;

        if (item.getRightIconDrawable() == null) {
            rightIconContainer.setVisibility(View.GONE);
        }
        else {
            rightIconContainer.setVisibility(View.VISIBLE);
            holder.rightIcon.setImageDrawable(item.getRightIconDrawable());
        }
        // The position is captured at bind time, and the collapse starts before the item's action
        // runs. The item is removed only when the animation ends, after the action has run.
        if (item.getRightIconRunnable() != null) {
            final View rowView = view;
            rightIconContainer.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (animatedDelete) {
                        deleteCell(rowView, i);
                    }
                    item.getRightIconRunnable().run();
                }
            });
        } else {
            rightIconContainer.setOnClickListener(null);
            // A null listener does not clear clickability, so it is turned off explicitly for
            // recycled rows that had an action.
            rightIconContainer.setClickable(false);
        }
        return view;
    }

    private void deleteCell(final View view, final int position) {
        collapse(view, new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                items.remove(position);
                // force a fresh row view for whatever takes this position next
                ((ViewHolder) view.getTag()).needInflate = true;
                // Removing by the captured position assumes no other change to the list during the
                // 200 ms animation.
                notifyDataSetChanged();
            }
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationStart(Animation animation) {}
        });
    }

    /**
     * Shrinks the view's layout height linearly. For an initial height of 120 px at t = 0.5, it
     * sets 120 − 60 = 60 px. At t = 1 it sets GONE instead of height 0.
     */
    private void collapse(final View v, Animation.AnimationListener al) {
        final int initialHeight = v.getMeasuredHeight();

        Animation anim = new Animation() {
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1){
                    v.setVisibility(View.GONE);
                }else{
                    v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            // Tells the animation system that bounds change each frame, so the layout updates as
            // the height shrinks.
            public boolean willChangeBounds() {
                return true;
            }
        };

        if(al !=null){
            anim.setAnimationListener(al);
        }
        anim.setDuration(ANIMATION_DURATION);
        v.startAnimation(anim);
    }

    public static ListView createListView(Context ctxt) {
        ListView result = new ListView(ctxt);
        result.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
        result.setDivider(new ColorDrawable(Color.GRAY));
        result.setDividerHeight(1);
        result.setCacheColorHint(0x00000000);
        result.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Differs from the other list factories by a light gray background behind the rows.
        result.setBackgroundColor(Color.parseColor("#CCCCCC"));
        result.setFooterDividersEnabled(false);
        return result;
    }

    @Override
    protected void setViewHolder(View view) {
        IListResource resources = IListResource.Register.get();
        ViewHolder holder = new ViewHolder();
        View headingText =  view.findViewById(resources.getHeadingText());
        View textItem = view.findViewById(resources.getTextItem());
        View leftIcon = view.findViewById(resources.getLeftIcon());
        View rightIcon = view.findViewById(resources.getRightIcon());
        View leftIconContainer = view.findViewById(resources.getLeftIconContainer());
        View rightIconContainer = view.findViewById(resources.getRightIconContainer());
        holder.text = (TextView) textItem;
        holder.heading = (TextView) headingText;
        holder.leftIcon = (ImageView) leftIcon;
        holder.rightIcon = (ImageView) rightIcon;
        holder.leftIconContainer = (LinearLayout) leftIconContainer;
        holder.rightIconContainer = (LinearLayout) rightIconContainer;
        // Fresh holders start reusable, and only deleteCell sets this to true.
        holder.needInflate = false;

        view.setTag(holder);
    }

}
