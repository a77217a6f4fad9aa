/*
 * Shows an editable form for copying an existing technique sheet onto a job, then rewrites the
 * job's sheet with the chosen source sheet's data. initView builds the form from the cached
 * screen, attaches the validation and population helpers, and passes the form to setHeader, which
 * makes the header's action button save it. The save is given a PostSave runnable that reads the
 * template widget through the form field, so initView must run before any save. PostSave finds the
 * source sheet by the code typed in the template widget, moves it onto the job sheet's id, code
 * and date, and saves it inside a database callback.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.view.View;
import android.widget.EditText;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvTechSheet;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

import java.sql.Timestamp;

public class FormTechSheetClone extends AbstractJobDetails {

    private final String viewTitle;
    /**
     * Assigned by each initView call and read later by PostSave to reach the template widget, so
     * it always refers to the form of the latest build.
     */
    private UiEntityForm<NvMainActivity, MbNvTechSheet> form;

    public FormTechSheetClone(Screen<NvMainActivity> parent, String viewTitle, boolean refreshOnEntry){
        super(parent, viewTitle, refreshOnEntry, NvAppStatType.VIEW_ADDPENTROMINFO);
        this.viewTitle=viewTitle;
    }

    @Override
    protected View initView(final NvMainActivity ctxt, final Long jobId, Boolean noCache){
        final UIScreen screen=UiCache.getScreen("cloneTechniqueSheetScreen");
        // Both job flags are read once per view build and handed to the populate helper.
        final boolean isDrJob=INvDbService.Factory.get().isDrJob(jobId);
        final boolean isCrJob=INvDbService.Factory.get().isCrJob(jobId);
        form=screen.getEntityForm("cloneTechniqueSheet",ctxt, MbNvTechSheet.class, null);
        form.preSave(new NvValidateHelper.TechniqueSheetPreSave(jobId));
        form.populate(new NvPopulateHelper.TechSheetPopulate(isDrJob, isCrJob));
        form.setEditable(ctxt, true);
        setHeader(ctxt, jobId, screen.getHeader("cloneTechniqueSheetEditHeader"), form);
        return screen.getView(ctxt);
    }

    private void setHeader(final NvMainActivity ctxt, final Long jobId,
            final UiAbstractHeader<NvMainActivity> header, final UiEntityForm<NvMainActivity, MbNvTechSheet> form){
        header.setTitle(getHeaderTitle(ctxt, jobId, viewTitle));
        header.setDiscardClickHandler(parent.toOnClick(ctxt, null, null));
        // Edit mode is switched on once while the header is built; nothing in this class switches
        // it off.
        setInEditMode(true);
        // Built once from the parent's state at header setup, so the parent view shown after a
        // save uses the state captured here, not the state at click time.
        final Runnable saveViewRefreshRunnable=parent.showViewRunnable(ctxt, parent.getState(), false);
        header.setActionClickHandler(new Handlers.ViewClick<NvMainActivity>(ctxt){
            @Override
            protected void handleClick(View v)throws Exception{
                // form.save receives PostSave and the refresh runnable together; PostSave's
                // database work is what overwrites the job's sheet with the source sheet's data.
                form.save(ctxt, new PostSave(jobId), saveViewRefreshRunnable);
            }
        });
    }

    @Override
    public boolean isEditOnSameScreen() {
        return false;
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    /**
     * Non-static, so it reads the outer form field when it runs rather than holding its own copy.
     */
    private class PostSave extends Handlers.SafeRunnable{
        private final Long jobId;
        private PostSave(Long jobId){
            this.jobId=jobId;
        }
        protected void handleRun() throws Exception{
            DbHelper.dbExecuteQuietly(new IDbCallback<Void, Void>(){
                public Void doInDb(DbSession session, Void ip) throws Exception{
                    EditText etView=(EditText)form.getWidget("techSheetTemplate");
                    String template=etView.getText().toString();
                    // Only the text before the first space is used as the code, e.g. "TS7 Butt
                    // weld" becomes "TS7". A leading space gives posSpace 0 and no space gives -1,
                    // and both keep the whole text.
                    int posSpace=template.indexOf(' ');
                    if(posSpace>0){
                        template=template.substring(0, posSpace);
                    }
                    // The following steps change this loaded source object itself before saving
                    // it.
                    MbNvTechSheet sourceTechSheet=session.getByCode(MbNvTechSheet.class, template);
                    MbNvJob job=session.getEntity(MbNvJob.class, jobId);
                    MbNvTechSheet ts=new MbNvTechSheet();
                    ts.setWorkEffort(job);
                    // The probe carries only the job, so findSingle matches the job's sheet using
                    // the "-id" order argument; ts supplies the id, date and code that are kept.
                    ts=ts.findSingle(session, "-id");
                    
                    // Giving the source the job sheet's id makes the save below write the source's
                    // other fields under the job sheet's identity.
                    sourceTechSheet.setId(ts.getId());
                    sourceTechSheet.setWorkEffort(job);
                    sourceTechSheet.setTechSheetDate(ts.getTechSheetDate());
                    // When the job has an inspection date it replaces the date taken from ts; a
                    // null date leaves ts's date in place.
                    Timestamp inspectionDate = job.getInspectionDate(null);
                    if (inspectionDate != null) {
                        sourceTechSheet.setTechSheetDate(inspectionDate);
                    }
                    
                    sourceTechSheet.setCode(ts.getCode());
                    // The template is blanked so the saved sheet does not keep the source sheet's
                    // template value.
                    sourceTechSheet.setTemplate("");
                    sourceTechSheet.save(session);
                    return null;
                }
            }, null);
        }
    }
}
