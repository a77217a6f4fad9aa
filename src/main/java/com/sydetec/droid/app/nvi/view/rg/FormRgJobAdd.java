/*
 * Builds the screen for adding a new radiography job of the job-type code given to the
 * constructor. The entity form is created with a null key, filled by the job-add populate helper
 * and validated before save against the job type looked up from that code. Three checkboxes,
 * standby, perDiemOnly and travelOnly, are each given a HandleRadioSelection naming the other two.
 * The header's save and discard actions are wired through initFormActionBar with the parent
 * screen.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobType;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.HandleRadioSelection;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

public class FormRgJobAdd extends NvAbstractScreen<Void> {
    private String jobTypeCode;
    private UiEntityForm<NvMainActivity,MbNvJob> form;
    public FormRgJobAdd(Screen<NvMainActivity> s,String vt,boolean f,String jobTypeCode) {
      super(s,vt,f,NvAppStatType.VIEW_ADDRADIOGRAPHY);
      this.jobTypeCode = jobTypeCode;
    }

    @Override
    protected View initView(NvMainActivity ctxt,Void ignored,Boolean f) {
      UIScreen screen = UiCache.getScreen("addRgScreen");
      UiAbstractHeader header = screen.getHeader("addRgEditHeader");
      // The job type is resolved before the form is built because the pre-save validator needs it.
      MbNvJobType jobType = INvDbService.Factory.get().getJobType(this.jobTypeCode);
      this.form =
          screen.getEntityForm("addRgJob", ctxt, MbNvJob.class, null)
            .populate(
               new NvPopulateHelper.RgJobAddPopulate(jobTypeCode)
               )
            .preSave(
                new NvValidateHelper.PreSave(jobType)
                )
          ;
      // Each checkbox passes the names of the other two to its handler. The three registrations
      // together cover every pair.
      form.onCheckboxSelection(ctxt, "standby", new HandleRadioSelection(form, "perDiemOnly","travelOnly"));
      form.onCheckboxSelection(ctxt, "perDiemOnly", new HandleRadioSelection(form, "standby", "travelOnly"));
      form.onCheckboxSelection(ctxt, "travelOnly", new HandleRadioSelection(form, "standby","perDiemOnly"));
      initFormActionBar(ctxt, header, form, parent, null);
      return screen.getView(ctxt);
    }

    @Override
    public boolean isBackEnabled() {
      return true;
    }

    @Override
    public boolean isEditOnSameScreen() {
      return false;
    }
}
