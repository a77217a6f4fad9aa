/*
 * Shows an add-weld-log form for a job and, on save, completes the job's weld log with the chosen
 * pipe spec and welder stencil. initView loads the job and several flags, then hides, requires or
 * locks widgets according to client type and job kind. The thickness field cannot be typed into:
 * tapping or focusing it opens a pipe-size picker whose delegate writes the thickness text and
 * records the picked spec in chosenPipeSpec. setHeader wires the save button to form.save with a
 * PostSave runnable, which loads the job's weld log in a database callback, applies chosenPipeSpec
 * and, when isPioneerClient is set, the welder stencil, and then saves it.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.view.View;
import android.widget.EditText;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvRgPipeSpec;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWelderType;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvUiSerialize;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.ui.FormPipeSizeClickHandler;
import com.sydetec.droid.app.nvi.ui.PipeSizeUiManager;
import com.sydetec.droid.app.nvi.view.HandleWelderTypeOtherSelected;
import com.sydetec.droid.app.nvi.viewmodel.PipeSizeModel;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.utils.AndroidUtils;

public class FormWeldLogAdd extends AbstractJobDetails {

    private final String viewTitle;
    /**
     * Shared between the picker delegate, which sets or clears it, and PostSave, which reads it
     * when it runs; null means no standard spec was picked.
     */
    private MbNvRgPipeSpec chosenPipeSpec;

    public FormWeldLogAdd(Screen<NvMainActivity> parent, String viewTitle, boolean refreshOnEntry){
        super(parent, viewTitle, refreshOnEntry, NvAppStatType.VIEW_ADDWELDLOGS);
        this.viewTitle=viewTitle;
    }

    @Override
    protected View initView(final NvMainActivity ctxt, final Long jobId, Boolean noCache){
        final UIScreen screen=UiCache.getScreen("addWeldLogScreen");
        INvDbService svc=INvDbService.Factory.get();
        final MbNvJob job=INvDbService.Factory.get().getRgJob(jobId);
        // Both client-type flags come from the job's client type; isPioneerClient is also passed
        // on to setHeader and PostSave.
        boolean isPioneerClient=svc.isPioneerClientType(job.getClientType());
        boolean isCrJob=svc.isCrJob(jobId);
        boolean isDrJob=svc.isDrJob(jobId);
        boolean isCameronClient=svc.isCameronClientType(job.getClientType());
        final UiEntityForm<NvMainActivity, MbNvWeldLog> form=screen.getEntityForm("addWeldLog", ctxt, MbNvWeldLog.class, null);
        form.populate(new NvPopulateHelper.WeldLogPopulate());
        form.preSave(new NvValidateHelper.ValidateWeldLogWithoutShot(form, jobId, job.getClientType()));
        form.serialize(new NvUiSerialize<>());
        // With isPioneerClient set, lotType, weldType, wsType and otherWs are shown and
        // welderStencil is hidden; without it the reverse holds, and lotType is required only when
        // the flag is set.
        form.setWidgetsHidden(ctxt, !isPioneerClient, true, "lotType", "weldType", "wsType", "otherWs");
        form.setWidgetsHidden(ctxt, isPioneerClient, true, "welderStencil");
        form.setWidgetsRequired(isPioneerClient, "lotType");
        // weldWindow, weldLevel and avgPixel stay visible only for jobs where isCrJob or isDrJob
        // is true and isCameronClient is false.
        if((!isCrJob && !isDrJob)||isCameronClient){
            form.setWidgetsHidden(ctxt, true, true, "weldWindow","weldLevel","avgPixel");
        }
        // Hiding avgPixel again for DR jobs means it shows only when isCrJob is true, isDrJob is
        // false and isCameronClient is false; a job that is both CR and DR still hides it.
        if(isDrJob){
            form.setWidgetsHidden(ctxt, true, true, "avgPixel");
        }
        
        final EditText editText=(EditText)form.getWidget("thickness");
        // Removing the key listener blocks typing, so the thickness only changes through the
        // picker delegate below.
        editText.setKeyListener(null);
        final PipeSizeModel pipeSizeModel=INvDbService.Factory.get().getPipeSizeModel(null, null);
        // The delegate keeps the text and chosenPipeSpec in step: a non-standard value writes the
        // raw text and clears the spec, while a picked spec writes its display thickness and
        // stores the spec.
        final FormPipeSizeClickHandler onClickListener=new FormPipeSizeClickHandler(ctxt, new PipeSizeUiManager.PipeSizeUiDelegate(){
            public void onNonStandardPipeSpec(String thickness){
                EditText et=(EditText)form.getWidget("thickness");
                et.setText(thickness);
                chosenPipeSpec=null;
            }
            public void onPipeSpecSelected(MbNvRgPipeSpec pipeSpec){
                EditText et=(EditText)form.getWidget("thickness");
                et.setText(pipeSpec.getThicknessDisplay());
                chosenPipeSpec=pipeSpec;
            }
        }, pipeSizeModel);
        editText.setOnClickListener(new Handlers.ViewClick<NvMainActivity>(ctxt){
            protected void handleClick(View v)throws Exception{
                showPipeSizeUi(ctxt, editText, onClickListener);
            } 
        });
        // Gaining focus also opens the picker, so moving into the field without a tap still
        // reaches it; losing focus does nothing.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            public void onFocusChange(View v, boolean hasFocus){
                if(hasFocus==true){
                    showPipeSizeUi(ctxt, editText, onClickListener);
                }
            }
        });
        // For this client type, otherWs is read-only, and a handler given the form and the otherWs
        // widget name is attached to selection changes on wsType.
        if(isPioneerClient){
            form.setWidgetsReadOnly(true, "otherWs");
            HandleWelderTypeOtherSelected welderTypeOtherSelectedHandler = new HandleWelderTypeOtherSelected(ctxt, form, "otherWs");
            form.onItemSelection(ctxt, "wsType", welderTypeOtherSelectedHandler);
        }
        setHeader(ctxt, jobId, screen.getHeader("addWeldLogEditHeader"), form, isPioneerClient);
        return screen.getView(ctxt);
    }

    /**
     * Hides the soft keyboard for the field, then calls the picker's click handler directly with
     * the field as the view. It is static, so it needs no instance of this class.
     */
    public static void showPipeSizeUi(NvMainActivity ctxt, EditText editText, Handlers.ViewClick onClickListener){
        AndroidUtils.hideKeyboard(ctxt, editText);
        onClickListener.onClick(editText);
    }

    private void setHeader(final NvMainActivity ctxt, final Long jobId,
            final UiAbstractHeader<NvMainActivity> header, final UiEntityForm<NvMainActivity, MbNvWeldLog> form, boolean isPioneerClient){
        header.setTitle(getHeaderTitle(ctxt, jobId, viewTitle));
        header.setDiscardClickHandler(parent.toOnClick(ctxt, null, null));
        // Captured once from the parent's state at header setup and handed to form.save alongside
        // PostSave.
        final Runnable saveViewRefreshRunnable=parent.showViewRunnable(ctxt, parent.getState(), false);
        header.setActionClickHandler(new Handlers.ViewClick<NvMainActivity>(ctxt){
            @Override
            protected void handleClick(View v)throws Exception{
                form.save(ctxt, new PostSave(form, jobId, isPioneerClient), saveViewRefreshRunnable);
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
     * Non-static, so it reads chosenPipeSpec from the outer view when handleRun executes, not when
     * the button was clicked.
     */
    private class PostSave extends Handlers.SafeRunnable{
        private final UiEntityForm<NvMainActivity, MbNvWeldLog> form;
        private final Long jobId;
        private final boolean isPioneerClient;
        private PostSave(UiEntityForm<NvMainActivity, MbNvWeldLog> uiform, Long jobId, boolean isPioneerClient){
            this.form = uiform;
            this.jobId=jobId;
            this.isPioneerClient = isPioneerClient;
        }
        protected void handleRun() throws Exception{
            DbHelper.dbExecuteQuietly(new IDbCallback<Void, Void>(){
                public Void doInDb(DbSession session, Void ip) throws Exception{
                    MbNvWeldLog weldLog=new MbNvWeldLog();
                    final MbNvJob job=new MbNvJob();
                    job.setId(jobId);
                    weldLog.setWorkEffort(job);
                    // The probe holds only a job carrying the id, so findSingle matches by job
                    // using the "-id" order argument; the returned log is then changed and saved.
                    weldLog=weldLog.findSingle(session, "-id");
                    
                    // With no standard spec picked, the pipe spec already on the found log is left
                    // unchanged.
                    if(chosenPipeSpec!=null){
                        weldLog.setPipeSpec(chosenPipeSpec);
                    }

                    INvDbService svc=INvDbService.Factory.get();
                    if(isPioneerClient){
                        // The stencil defaults to the welder type's own value, with "" as the
                        // fallback argument; when isOtherSelected is true the otherWs text
                        // replaces it, e.g. an other type with "XJ" typed saves "XJ".
                        MbNvWelderType wsTypeMstr= weldLog.getWsType(session);
                        boolean isWsOtherSelected = svc.isOtherSelected(wsTypeMstr);
                        String welderStencil = wsTypeMstr.getWelderStencil("");
                        if(isWsOtherSelected){
                            EditText etOther=(EditText) form.getWidget("otherWs");
                            welderStencil = etOther.getText().toString();
                        }
                        weldLog.setWelderStencil(welderStencil);
                    }
                    weldLog.save(session);
                    return null;
                }
            }, null);
        }
    }
}
