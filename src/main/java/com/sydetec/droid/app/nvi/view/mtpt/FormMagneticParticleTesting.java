/*
 * Shows the magnetic testing record that belongs to an MtPt job, first read-only and then editable
 * on request. initView binds a cached screen's form to that record's id, hooks the "yoke"
 * checkbox, and gives the header an edit button. A click on that button runs startEditMode, which
 * makes the form editable, attaches a save/discard bar and swaps in the edit header. startEditMode
 * uses the form field set by initView, so initView must run first. Ticking "yoke" moves three
 * spinners to fixed codes, and unticking it resets them.
 */
package com.sydetec.droid.app.nvi.view.mtpt;

import android.view.View;
import android.widget.Spinner;

import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.nvi.MbNvMpMagneticTesting;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.FormCheckBoxValueChangeCallBack;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.formmodel.ui.EntityAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

import java.util.List;

public class FormMagneticParticleTesting extends AbstractMtptDetails {

    /**
     * Kept because both initView and startEditMode build their header title from it.
     */
    private final String viewTitle;
    /**
     * Set in initView; startEditMode and the yoke handler both work on this same instance.
     */
    private UiEntityForm<NvMainActivity, MbNvMpMagneticTesting> form;

    public FormMagneticParticleTesting(Screen<NvMainActivity> parent, String viewTitle, boolean addToHistoryStack){
        super(parent, viewTitle, true, NvAppStatType.VIEW_MAGNETIC_PARTICLE_TESTING);
        this.viewTitle=viewTitle;
    }

    @Override
    protected View initView(NvMainActivity ctxt, Long mtptId, Boolean refresh) {
        UIScreen screen = UiCache.getScreen("magneticParticleTestingScreen");
        initPulloutView(ctxt, screen, mtptId);
        // The form is keyed by the magnetic testing entity's own id, not by mtptId.
        // getMagneticTesting() is dereferenced with no check, so a job without that record fails
        // here.
        Long magneticTestingId = INvDbService.Factory.get().getMtPtJob(mtptId).getMagneticTesting().getId();
        // The form starts read-only; it only becomes editable through the header button and
        // startEditMode.
        this.form = screen.getEntityForm("magneticParticleTesting", ctxt, MbNvMpMagneticTesting.class, magneticTestingId)
                .populate(new NvPopulateHelper.MagneticTestingPopulate())
                .serialize(new NvSerializeHelper.MagneticTestingHelper())
                .setEditable(ctxt, false)
                ;
        // The handler gets this same form, so it can look up the spinners it changes by name.
        this.form.onCheckboxSelection(ctxt, "yoke", new HandleYokeSelection(ctxt, this.form));
        // For a completed job this holds a runnable that shows the MTPTDETAILS screen for the job;
        // otherwise it is null. The value goes to the click handler's superclass.
        final Handlers.RunnableActivity  showDetailsView = 
            INvDbService.Factory.get().isMtPtJobCompleted(mtptId) ? NvScreen.MTPTDETAILS.showViewRunnable(ctxt, mtptId, false) : null;
        screen.getHeader("magneticParticleTestingHeader")
            .setTitle(getTitleTextFromJob(mtptId,viewTitle))
            .setActionClickHandler(new OnClickEditButton(ctxt, this, mtptId, screen, showDetailsView));
        return screen.getView(ctxt);
    }


    /**
     * Keeps the activity, screen and job id so that a later click can call back into the owning
     * view's startEditMode.
     */
    private static class OnClickEditButton extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity>{
        private final NvMainActivity ctxt;
        protected final UIScreen<NvMainActivity> screen;
        protected final Long mtptId;
        private final FormMagneticParticleTesting parentView;
        private OnClickEditButton(final NvMainActivity ctxt,  final FormMagneticParticleTesting parentView, long mtptId, UIScreen<NvMainActivity> screen, Handlers.RunnableActivity<NvMainActivity> showDetailMtPt) {
            super(ctxt, NvAppStatType.CLICK_EDIT_MAGNETIC_PARTICLE_TESTING, showDetailMtPt);
            this.ctxt=ctxt;
            this.parentView=parentView;
            this.mtptId=mtptId;
            this.screen=screen;
        }
    
        protected void handleClick(View view) throws Exception {
            parentView.startEditMode(ctxt, mtptId, screen);
        }
    
    }

    
    /**
     * Order matters here: the edit flag and editable form come first. The save/discard bar is
     * bound to this form and to MAGNETIC_PARTICLE_TESTING with the job id. The read-only header is
     * replaced by the edit header last.
     */
    @Override
    protected void startEditMode(final NvMainActivity ctxt, final long mtptId, UIScreen<NvMainActivity> screen){
        setInEditMode(true);
        form.setEditable(ctxt, true);
        final UiAbstractHeader editHeader = screen.getHeader("magneticParticleTestingEditHeader");
        SaveDiscardBar.init(ctxt, editHeader, form, false, NvScreen.MAGNETIC_PARTICLE_TESTING, mtptId);
        editHeader.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(mtptId, viewTitle)));
        screen.replaceView(ctxt, "magneticParticleTestingHeader", "magneticParticleTestingEditHeader");
    }
    
    /**
     * Reacts to the "yoke" checkbox by changing the magnetizationType, orientationType and
     * technique spinners of the given form.
     */
    public static class HandleYokeSelection implements FormCheckBoxValueChangeCallBack{
        private UiEntityForm<NvMainActivity, MbNvMpMagneticTesting> form;
        private final NvMainActivity ctxt;
        public HandleYokeSelection(NvMainActivity ctxt, UiEntityForm<NvMainActivity, MbNvMpMagneticTesting> form) {
            this.ctxt=ctxt;
            this.form=form;
        }
        public void onValueChange(boolean isChecked) {
            setValuesOnYokeSelection(isChecked,"magnetizationType","INDIRECT");
            setValuesOnYokeSelection(isChecked,"orientationType","LONGITUDINAL");
            setValuesOnYokeSelection(isChecked,"technique","TRUE_CONTINUOUS");
        }
    
        /**
         * The spinner's adapter is cast to EntityAdapter; if it is null the spinner is left alone.
         * Unticked resets the spinner to position 0. Ticked scans the adapter list, skips null
         * entries and selects the position of each item whose code equals selectionCode. If
         * nothing matches, the selection stays as it was; if several match, the last one wins.
         * Example: ticked, list [null, X, INDIRECT] with code "INDIRECT" gives getItemPosition of
         * the third item.
         */
        private void setValuesOnYokeSelection(boolean isChecked, String spinnerName, String selectionCode) {
            Spinner spinner = (Spinner)form.getWidget(spinnerName);
            EntityAdapter ada = LangUtils.cast(spinner.getAdapter());
            if(ada==null){
                return;
            }
            if(!isChecked){
                spinner.setSelection(0);
                return;
            }
            List<MbEntity> list = LangUtils.cast(ada.getList());
            for(MbEntity item : list){
                if(item==null){
                    continue;
                }
                // getCode() is called on every non-null item, so an item with a null code throws
                // here.
                if(item.getCode().equals(selectionCode)){
                    spinner.setSelection(ada.getItemPosition(item));
                }
            }
        }
    
    }

}
