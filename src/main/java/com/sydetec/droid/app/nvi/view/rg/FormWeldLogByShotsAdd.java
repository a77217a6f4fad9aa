/*
 * Shows an add-weld-log-by-shots form for a job and, on save, completes the job's weld log with
 * the chosen pipe spec and welder stencil. initView picks one of two form layouts based on
 * isDrJob, attaches populate, validation and serialization helpers, and shows, hides or requires
 * widgets according to client type. The thickness field can only be set through a picker: taps and
 * focus open a pipe-size picker whose delegate writes the text and sets chosenPipeSpec. setHeader
 * makes the save button call form.save with a PostSave that receives chosenPipeSpec as it stands
 * at click time; PostSave loads the job's weld log in a database callback, applies the spec and
 * stencil, and saves it.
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
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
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

public class FormWeldLogByShotsAdd extends AbstractJobDetails {

    private final String viewTitle;
    /**
     * Set or cleared only by the picker delegate; its value is copied into each PostSave when save
     * is clicked.
     */
    private MbNvRgPipeSpec chosenPipeSpec;

    public FormWeldLogByShotsAdd(Screen<NvMainActivity> parent, String viewTitle, boolean refreshOnEntry){
        super(parent, viewTitle, refreshOnEntry, NvAppStatType.VIEW_WELDLOGS);
        this.viewTitle=viewTitle;
    }

    @Override
    protected View initView(final NvMainActivity ctxt, final Long jobId, final Boolean noCache){
        final UIScreen screen=UiCache.getScreen("addWeldLogByShotsScreen");
        INvDbService svc=INvDbService.Factory.get();
        final MbNvJob job=INvDbService.Factory.get().getRgJob(jobId);
        boolean isPioneerClient=svc.isPioneerClientType(job.getClientType());
        boolean isDrJob=svc.isDrJob(jobId);
        // DR jobs load the addDrWeldLog layout and all other jobs load addNewWeldLog; the rest of
        // the setup is the same for both.
        String formToLoad = isDrJob?"addDrWeldLog":"addNewWeldLog";
        final UiEntityForm<NvMainActivity, MbNvWeldLog> form=screen.getEntityForm(formToLoad, ctxt, MbNvWeldLog.class, 0L);
        form.populate(new NvPopulateHelper.WeldLogByShotsPopulate(jobId));
        form.preSave(new NvValidateHelper.ValidateWeldLogWithShot(form, jobId, job.getClientType()));
        form.serialize(new NvSerializeHelper.SaveWeldLogByShots());
        // With isPioneerClient set, lotType, wsType, weldType and otherWs are shown and
        // welderStencil is hidden; without it the reverse holds, and lotType is required only when
        // the flag is set.
        form.setWidgetsHidden(ctxt, !isPioneerClient, true, "lotType", "wsType", "weldType", "otherWs");
        form.setWidgetsHidden(ctxt, isPioneerClient, true, "welderStencil");
        form.setWidgetsRequired(isPioneerClient, "lotType");
        
        final EditText editText=(EditText)form.getWidget("thickness");
        // Without a key listener the field takes no typing, so only the picker delegate changes
        // the thickness.
        editText.setKeyListener(null);
        final PipeSizeModel pipeSizeModel=INvDbService.Factory.get().getPipeSizeModel(null, null);
        // A non-standard value writes the raw thickness and clears chosenPipeSpec; a picked spec
        // writes its display thickness and stores the spec.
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
        // Gaining focus opens the picker just as a tap does; losing focus does nothing.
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
        setHeader(ctxt, jobId, screen.getHeader("addWeldLogByShotsEditHeader"), form, isPioneerClient);
        return screen.getView(ctxt);
    }

    /**
     * Hides the soft keyboard for the field, then calls the picker's click handler directly with
     * the field as the view.
     */
    private void showPipeSizeUi(NvMainActivity ctxt, EditText editText, Handlers.ViewClick onClickListener){
        AndroidUtils.hideKeyboard(ctxt, editText);
        onClickListener.onClick(editText);
    }

    private void setHeader(final NvMainActivity ctxt, final Long jobId,
            final UiAbstractHeader<NvMainActivity> header, final UiEntityForm<NvMainActivity, MbNvWeldLog> form, boolean isPioneerClient){
        header.setTitle(getHeaderTitle(ctxt, jobId, viewTitle));
        header.setDiscardClickHandler(parent.toOnClick(ctxt, null, null));
        // Captured once from the parent's state at header setup, not at click time, and handed to
        // form.save alongside PostSave.
        final Runnable saveViewRefreshRunnable=parent.showViewRunnable(ctxt, parent.getState(), false);
        header.setActionClickHandler(new Handlers.ViewClick<NvMainActivity>(ctxt){
            @Override
            protected void handleClick(View v)throws Exception{
                // chosenPipeSpec is read at click time and fixed inside PostSave, so a pick made
                // after this click does not reach this save.
                form.save(ctxt, new PostSave(form, jobId, chosenPipeSpec, isPioneerClient), saveViewRefreshRunnable);
            }
        });
    }

    @Override
    public boolean isEditOnSameScreen() {
        return false;
    }

    /**
     * Static, so it keeps no reference to the outer view; everything it uses arrives through the
     * constructor.
     */
    static private class PostSave extends Handlers.SafeRunnable{
        final UiEntityForm<NvMainActivity, MbNvWeldLog> form;
        /**
         * Primitive long: the Long jobId from setHeader is unboxed when PostSave is built, so a
         * null id throws NullPointerException at that point.
         */
        private final long jobId;
        private final boolean isPioneerClient;
        private final MbNvRgPipeSpec chosenPipeSpec;

        private PostSave(UiEntityForm<NvMainActivity, MbNvWeldLog> form, long jobId, MbNvRgPipeSpec chosenPipeSpec, boolean isPioneerClient){
            super();
            this.form = form;
            this.jobId=jobId;
            this.chosenPipeSpec = chosenPipeSpec;
            this.isPioneerClient = isPioneerClient;
        }
        protected void handleRun() throws Exception{
            DbHelper.dbExecuteQuietly(new IDbCallback<Void, Void>(){
                public Void doInDb(DbSession session, Void ip) throws Exception{
                    MbNvWeldLog weldLog=new MbNvWeldLog();
                    MbNvJob job=new MbNvJob();
                    job.setId(jobId);
                    weldLog.setWorkEffort(job);
                    // The probe holds only a job carrying the id, so findSingle matches by job
                    // using the "-id" order argument; the returned log is then changed and saved.
                    weldLog=weldLog.findSingle(session, "-id");
                    // With no standard spec picked at click time, the pipe spec already on the
                    // found log stays as it is.
                    if(chosenPipeSpec!=null){
                        weldLog.setPipeSpec(chosenPipeSpec);
                    }
                    INvDbService svc=INvDbService.Factory.get();
                    if(isPioneerClient){
                        // The stencil defaults to the welder type's own value, with "" as the
                        // fallback argument; when isOtherSelected is true the otherWs text typed
                        // on the form replaces it.
                        MbNvWelderType wsTypeMstr = weldLog.getWsType(session);
                        boolean isWsOtherSelected = svc.isOtherSelected(wsTypeMstr);
                        String welderStencil = wsTypeMstr.getWelderStencil("");
                        if(isWsOtherSelected){
                            EditText etOther=(EditText) form.getWidget("otherWs");
                            welderStencil= etOther.getText().toString();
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
