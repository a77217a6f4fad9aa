/*
 * Shows the form for a picture shooter sheet of an inspection report, using one screen definition
 * for both adding and editing. initView binds the entity form with a pre-save validator keyed by
 * the report id. It sets up the action bar and derives the header title from the constructor title
 * and the report.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvPictureShooter;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

public class FormPicutreShooterSheetAdd extends NvAbstractScreen<MbNvPictureShooter> {
    
    private UiEntityForm<NvMainActivity, MbNvPictureShooter> form;
    private final String viewTitle;
    
    public FormPicutreShooterSheetAdd(Screen<NvMainActivity> p, String viewTitle, boolean readOnly) {
        super(p,viewTitle,readOnly,NvAppStatType.VIEW_ADDCONSUMABLE);
        this.viewTitle = viewTitle;
    }

    @Override
    protected View initView(final NvMainActivity mainActivity,MbNvPictureShooter pictureShooterSheet,Boolean readOnly){
        String appName = "addPictureShooterSheet";
        final UIScreen screen = UiCache.getScreen(appName+"Screen");
        UiAbstractHeader header = screen.getHeader(appName+"EditHeader");
        
        // The sheet must already reference a report with a non-null id, because all of them are
        // dereferenced before the form exists.
        final long jobId = pictureShooterSheet.getJob().getId().longValue();
        this.form = screen.getEntityForm("addPictureShooterSheet", mainActivity, MbNvPictureShooter.class, pictureShooterSheet.getId())
                          .preSave(new NvValidateHelper.AddPicutreShooterSheet(jobId));
        
        initFormActionBar(mainActivity, header, form, parent, jobId);
        String hdrTitle = viewTitle;
        // A sheet that already has an id is being edited. For example, "Add Picture Shooter"
        // becomes "Edit Picture Shooter", and String.replace changes every "Add" in the title.
        if( pictureShooterSheet.getId() != null){
            hdrTitle = hdrTitle.replace("Add","Edit");
        }
        header.setTitle(getHeaderTitle(mainActivity,jobId,hdrTitle));
        return screen.getView(mainActivity);
    }
    
    @Override
    public String getTitleTextFromJob(long jobId,String title){
        // Loads the report on every call and formats the title as type name, " Report / ", the
        // report code, "/", and then the title.
        MbNvInsReport job = INvDbService.Factory.get().getInsReport(jobId);
        return job.getType().getName()+" Report / "+job.getCode()+"/"+title;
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
