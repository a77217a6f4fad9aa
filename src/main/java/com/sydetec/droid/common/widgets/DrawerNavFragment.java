/*
 * Builds the navigation drawer view from the layout ids in IFormResources and fills it from an
 * INavDrawerModel. setModel must be called before the view is created; without a model the bare
 * layout is returned. When the model asks for a header, its image, text lines, background and
 * profile click handler are applied. The item list is filled from the model's items and its item
 * click handler whether or not the header is shown.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.formmodel.viewmodel.INavDrawerModel;
import com.sydetec.droid.common.plugin.formmodel.IFormResources;
import com.sydetec.droid.common.ui.IconListItemAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.ContextRegistry;

public class DrawerNavFragment<A extends Activity> extends Fragment {

    private INavDrawerModel drawerModel;
    public void setModel(INavDrawerModel model){
        this.drawerModel = model;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        IFormResources fResources = IFormResources.Register.get();
        // The view is inflated through AndroidUtils with the registered context instead of the
        // supplied inflater, and it is not attached to container.
        View popupContent = AndroidUtils.inflateView(ContextRegistry.get(),  fResources.getNavLayout());

        if(drawerModel==null) return  popupContent;
        if(drawerModel.showHeader()){
            ImageView view  = (ImageView)popupContent.findViewById(fResources.getNavLayoutHeaderImgId());

            view.setImageResource(drawerModel.getHeaderImgRes());

            TextView nameTextView = (TextView)popupContent.findViewById(fResources.getNavLayoutNameTextId());

            String nameText = drawerModel.getNameText();
            // Name, extra info and pin are each set and made visible only when non-empty;
            // otherwise their views keep the visibility the layout gives them.
            if (StringUtils.isNotEmpty(nameText)){
                nameTextView.setText(nameText);
                nameTextView.setVisibility(View.VISIBLE);
            }

            TextView emailTextView = (TextView)popupContent.findViewById(fResources.getNavLayoutEmailTextId());
            LinearLayout emailLayout = (LinearLayout) popupContent.findViewById(fResources.getNavLayoutEmailLayoutId());
            String profileExtraInfo = drawerModel.getProfileExtraInfo();
            // Non-empty extra info also makes its surrounding layout visible, not only the text
            // view.
            if (StringUtils.isNotEmpty(profileExtraInfo)){
                emailTextView.setText(profileExtraInfo);
                emailTextView.setVisibility(View.VISIBLE);
                emailLayout.setVisibility(View.VISIBLE);
            }

            TextView pinTextView = (TextView)popupContent.findViewById(fResources.getNavLayoutPinTextId());

            String pinText = drawerModel.getPinText();
            if (StringUtils.isNotEmpty(pinText)){
                pinTextView.setText(pinText);
                pinTextView.setVisibility(View.VISIBLE);
            }

            LinearLayout headerLayout = (LinearLayout)popupContent.findViewById(fResources.getNavLayoutHeaderId());

            headerLayout.setBackgroundResource(fResources.getNavLayoutBackground());
            // The handler is cast here, so it must be a Handlers.ViewClick. A null handler leaves
            // the header with no click listener.
            Handlers.ViewClick<A> onClick = (Handlers.ViewClick<A>) drawerModel.getProfileClickHandler();
            if(onClick != null) {
                headerLayout.setOnClickListener(drawerModel.getProfileClickHandler());
            }
        }


        // The adapter and the item click handler both come from the model.
        ListView listView = (ListView) popupContent.findViewById(fResources.getNavLayoutListId());
        listView.setAdapter(new IconListItemAdapter(drawerModel.getItems()));

        listView.setOnItemClickListener(drawerModel.getItemClickHandler());

        return  popupContent;
    }

}
