package com.sydetec.droid.app.nvi.view.rg;

import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.views.Screen;

public class FormPentromInfoEdit extends FormPentromInfoAddEdit {
    public FormPentromInfoEdit(Screen<NvMainActivity> s,String vt,boolean f) {
      // Supplies the edit-specific stat type and passes false so the shared add/edit form
      // builds the edit variant.
      super(s,vt,f,NvAppStatType.VIEW_EDITPENTROMINFO,false);
    }

    @Override
    public boolean isEditOnSameScreen() {
      return false;
    }
}
