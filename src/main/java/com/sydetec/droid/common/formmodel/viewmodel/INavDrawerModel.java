/*
 * Getters only: the header image resource and texts, the profile click handler, the drawer's icon
 * items and the handler for clicks on them.
 */
package com.sydetec.droid.common.formmodel.viewmodel;

import android.view.View;
import android.widget.AdapterView;

import com.sydetec.droid.common.viewmodel.IconListItemObj;

import java.util.List;

/** Content of the navigation drawer: an optional profile header and the item list. */
public interface INavDrawerModel {
    boolean showHeader();
    int getHeaderImgRes();
    String getNameText();
    String getProfileExtraInfo();
    String getPinText();
    View.OnClickListener getProfileClickHandler();
    List<IconListItemObj> getItems();
    AdapterView.OnItemClickListener getItemClickHandler();
}
