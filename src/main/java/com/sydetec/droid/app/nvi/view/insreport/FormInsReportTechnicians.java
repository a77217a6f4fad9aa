/*
 * Shows the technicians and assistants on an inspection report as five employee spinners, each
 * paired with a signature image, and lets the form be switched into editing from its header.
 * initView picks the form layout by report type and binds it to the report with a
 * technician-method check run before save. It then attaches click listeners to the five signature
 * images and selection listeners to the five spinners, all sharing one job code and one employee
 * list. The header's edit handler calls startEditMode, which makes the same form editable and
 * shows an edit header with a save/discard bar.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.app.nvi.view.SignatureUtil;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

import java.util.List;

public class FormInsReportTechnicians extends AbstractInsReportDetails {
    private final String viewTitle;
    /**
     * Set in initView and read by startEditMode, so an edit click assumes initView has already
     * run.
     */
    private UiEntityForm<NvMainActivity, MbNvInsReport> form;

    public FormInsReportTechnicians(final Screen<NvMainActivity> parent, final String viewTitle, final boolean isParentLaunch){
        super(parent, viewTitle, true, NvAppStatType.VIEW_INS_REPORT_TECHNICIANS);
        this.viewTitle= viewTitle;
    }
    
    protected View initView(final NvMainActivity activity, final Long reportId, final Boolean active) {
        // HT reports use the htReportTechnicians form definition and all other reports use
        // insReportTechnicians; both live in the same insReportTechnicianScreen.
        final String extForm= INvDbService.Factory.get().isHtReport(reportId.longValue()) ? "htReportTechnicians" : "insReportTechnicians";
        final UIScreen<NvMainActivity> screen= UiCache.getScreen("insReportTechnicianScreen");
        initPulloutView(activity, screen, reportId);
        // Fetched once and shared by every signature click listener and employee listener below.
        final String jobCode= INvDbService.Factory.get().getJobCode(reportId, MbNvInsReport.class);
        // preSave attaches TechMethodValidator to the save path. accept then applies the signature
        // box style visitor after all five image listeners are set.
        form =screen.getEntityForm(extForm, activity, MbNvInsReport.class, reportId)
            .populate(new NvUiPopulate<>())
            .preSave(new NvValidateHelper.TechMethodValidator())
            .setEditable(activity, false)
            .setClickListener("technicianSigImg",new SignatureUtil.OnClickSigImage(activity, jobCode))
            .setClickListener("secTechnicianSigImg", new SignatureUtil.OnClickSigImage(activity, jobCode))
            .setClickListener("assistantSigImg", new SignatureUtil.OnClickSigImage(activity, jobCode))
            .setClickListener("secondaryAssistantSigImg", new SignatureUtil.OnClickSigImage(activity, jobCode))
            .setClickListener("tertiaryAssistantSigImg", new SignatureUtil.OnClickSigImage(activity, jobCode))
            .accept(activity, SignatureUtil.getSignatureBoxStyleVisitor(activity));
        final Handlers.RunnableActivity<NvMainActivity> completeRunnable = INvDbService.Factory.get().isInsReportCompleted(reportId.longValue()) ?
            NvScreen.INS_REPORT_DETAILS.showViewRunnable(activity, reportId, false) : null;
        final OnClickEditButton editButtonClick= new OnClickEditButton(activity,this, reportId, screen, completeRunnable);
        screen.getHeader("insReportTechnicianHeader").setTitle(getTitleTextFromJob(reportId, viewTitle)).setActionClickHandler(editButtonClick);
        // getTechnicians must return a modifiable list, or add throws
        // UnsupportedOperationException. The null put at index 0 moves every employee up by one;
        // for example, the first employee moves from index 0 to index 1. The same shifted list
        // goes to all five listeners, so they share one indexing in which position 0 holds no
        // employee.
        final List<MbNvEmployee> techs= INvDbService.Factory.get().getTechnicians();
        techs.add(0, null);
        // Each name must resolve to a widget of the cast type, or the cast throws
        // ClassCastException.
        final Spinner techSpin= (Spinner)form.getWidget("technician");
        final Spinner secTechSpin= (Spinner)form.getWidget("secTechnician");
        final Spinner assistSpin= (Spinner)form.getWidget("assistant");
        final Spinner secSpin= (Spinner)form.getWidget("secondaryAssistant");
        final Spinner tertSpin= (Spinner)form.getWidget("tertiaryAssistant");
        final ImageView techSig= (ImageView)form.getWidget("technicianSigImg");
        final ImageView secTechSig= (ImageView)form.getWidget("secTechnicianSigImg");
        final ImageView assistSig= (ImageView)form.getWidget("assistantSigImg");
        final ImageView secondaryAssistantSig= (ImageView)form.getWidget("secondaryAssistantSigImg");
        final ImageView tertiaryAssistantSig= (ImageView)form.getWidget("tertiaryAssistantSigImg");
        // Each spinner's listener gets the image for the same role (technician with techSig,
        // assistant with assistSig, and so on), along with the shared list and job code.
        techSpin.setOnItemSelectedListener(new SignatureUtil.OnEmployeeChosen(activity, techs, techSig, jobCode));
        secTechSpin.setOnItemSelectedListener(new SignatureUtil.OnEmployeeChosen(activity, techs, secTechSig, jobCode));
        assistSpin.setOnItemSelectedListener(new SignatureUtil.OnEmployeeChosen(activity, techs, assistSig, jobCode));
        secSpin.setOnItemSelectedListener(new SignatureUtil.OnEmployeeChosen(activity, techs, secondaryAssistantSig, jobCode));
        tertSpin.setOnItemSelectedListener(new SignatureUtil.OnEmployeeChosen(activity, techs, tertiaryAssistantSig, jobCode));
        return screen.getView(activity);
    }
    
    @Override
    protected void startEditMode(final NvMainActivity activity, final long reportId, final UIScreen<NvMainActivity> screen) {
        this.setInEditMode(true);
        form.setEditable(activity, true);
        final UiAbstractHeader editHeader= screen.getHeader("insReportTechnicianEditHeader");
        SaveDiscardBar.init(activity, editHeader, form, false, NvScreen.INS_REPORT_TECHNICIANS, reportId);
        editHeader.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(reportId, viewTitle)));
        screen.replaceView(activity, "insReportTechnicianHeader", "insReportTechnicianEditHeader");
    }

    /**
     * Carries the values captured in initView into startEditMode when the header action is
     * clicked. The base class receives CLICK_EDITMTPTJOBINFO as its stat type, along with the
     * runnable for completed reports.
     */
    private static class OnClickEditButton extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {
        private final FormInsReportTechnicians parentView;
        final protected Long reportId;
        final protected UIScreen<NvMainActivity> screen;
        private final NvMainActivity ctxt;
        
        private OnClickEditButton(final NvMainActivity activity, final FormInsReportTechnicians parentView, final long reportId, final UIScreen<NvMainActivity> screen, final Handlers.RunnableActivity<NvMainActivity> completedRunnable){
            super(activity, NvAppStatType.CLICK_EDITMTPTJOBINFO, completedRunnable);
            this.parentView=parentView;
            this.reportId=reportId;
            this.screen=screen;
            this.ctxt= activity;
        }
        protected void handleClick(final View v) throws Exception{
            parentView.startEditMode(ctxt, reportId, screen);
        }
    }
}
