/*
 * Add screen for a component (weld log) entry of an ultrasonic job. The screen state is the job
 * id, not an entity. The form is bound to a new record and validated against that job. For jobs
 * that the database does not report as the testing/structural type, two inch-count fields are
 * hidden and made optional.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvUtWeldLog;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

public class FormUltraWeldLogAdd extends AbstractUltrasonicDetails {
    private UiEntityForm<NvMainActivity,MbNvUtWeldLog> form;
    private final String viewTitle;

    public FormUltraWeldLogAdd(Screen<NvMainActivity> screen, String title, boolean editOnSameScreen){
        super(screen,title,editOnSameScreen,NvAppStatType.VIEW_ADD_ULTRAWELDLOGS);
        this.viewTitle = title;
    }

    public boolean isEditOnSameScreen() { return false; }
    public boolean isBackEnabled() { return true; }
    
    /**
     * currentEntity holds the job id, and it is used for the title, the validator and the action
     * bar.
     */
    protected View initView(NvMainActivity ctxt, Long currentEntity, Boolean resumeStatus) {
        final UIScreen uiScreen= UiCache.getScreen("addUltraWeldLogScreen");
        final UiAbstractHeader      header = uiScreen.getHeader("addUltraWeldLogEditHeader");
        header.setTitle(getTitleTextFromJob(currentEntity, viewTitle));
        
        // A null id binds the form to a new record. preSave returns the form, so the validator is
        // attached in the same statement.
        form = uiScreen.getEntityForm("ultrasonicWeldLogAdd", ctxt, MbNvUtWeldLog.class, null)
                .preSave(new NvValidateHelper.UltrasonicWeldLogValidator(currentEntity));
        initFormActionBar(ctxt, header, form, parent, currentEntity);
        
        // Replaces the title set above with the one from getHeaderTitle.
        header.setTitle(getHeaderTitle(ctxt, currentEntity, this.viewTitle));
        // The fields are also made not required, so that validation does not demand values in
        // fields the user cannot see.
        if(!INvDbService.Factory.get().isUtTestingStructuralType(currentEntity)){
            form.setWidgetsHidden(ctxt,true,true,"inchesInspected","inchesRejected");
            form.setWidgetsRequired(false,"inchesInspected","inchesRejected");
        }
        return uiScreen.getView(ctxt);
    }
}
