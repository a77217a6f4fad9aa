/*
 * Builds the radiation section of a survey as a form that starts read-only. The survey's exposure
 * method picks either the x-ray layout or the plain radiation layout, and the same flag goes to
 * the serializer. Six signature roles (instruct, rad, trainee and their "sec" twins) each get a
 * click listener on their signature image and a selection callback. That callback renders the
 * chosen employee's signature and, after the first call, fills that role's equipment fields. The
 * header's edit action calls startEditMode, which reuses the form field set in initView, so
 * initView must run first on the same instance.
 */
package com.sydetec.droid.app.nvi.view.survey;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.om.nvi.MbNvTechEquipment;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.FormatUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.app.nvi.view.SignatureUtil;
import com.sydetec.droid.common.formmodel.FormItemSelectCallback;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.utils.AndroidUtils;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class RadiationScreen extends AbstractSurveyDetails {

    /**
     * Assigned in initView and read again by startEditMode, which makes the same form editable and
     * binds the save bar to it.
     */
    private UiEntityForm<NvMainActivity, MbNvSuSheet> form;
    private final String viewTitle;

    public RadiationScreen(Screen<NvMainActivity> scr, String viewTitle, boolean newFl) {
        super(scr, viewTitle, newFl, NvAppStatType.VIEW_ADD_RADIATION);
        this.viewTitle = viewTitle;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected View initView(final NvMainActivity ctxt, Long key1, Boolean key2)
    {
        // The layout is fetched by key, and the pullout is set up for the survey whose id arrives
        // as key1 before any form is built.
        final UIScreen<NvMainActivity> scr = UiCache.getScreen("radiationScreen");
        initPulloutView(ctxt, scr, key1);
        final INvDbService service = INvDbService.Factory.get();
        final MbNvSuSheet survey = service.getSurvey(key1);
        final String jobCode = survey.getCode("");
        // The exposure-method check drives two choices: the form tag ("xrayRadiation" or
        // "radiation") and the mode passed to SaveSurveyRadiation, so the saved data follows the
        // layout that was shown.
        final boolean xRayExposureMethod = service.isXrayExposureMethodType(survey.getExposureMethod());
        String formTaggedName = xRayExposureMethod ? "xrayRadiation" : "radiation";

        // tracks whether each signature widget has received its initial (populate-time) selection
        final Map<String, Boolean> isFormPopulated = new HashMap<String, Boolean>();
        // The keys must match the role names passed to onItemSelection below. A role missing here
        // would make the Boolean lookup in onFormItemSelection return null, and negating it would
        // throw a NullPointerException.
        isFormPopulated.put("instruct", false);
        isFormPopulated.put("rad", false);
        isFormPopulated.put("trainee", false);
        isFormPopulated.put("secInstruct", false);
        isFormPopulated.put("secRad", false);
        isFormPopulated.put("secTrainee", false);
        new MbNvSuSheet().setId(key1);
        // The form is populated from the stored survey and given a radiation serializer, then
        // locked read-only. Each signature image gets a click handler tied to the job code, and
        // the style visitor is applied last over the finished form.
        form = scr.<MbNvSuSheet>getEntityForm(formTaggedName, ctxt, MbNvSuSheet.class, key1)
                .<MbNvSuSheet>populate(new NvPopulateHelper.SurveyRadiationPopulate())
                .<MbNvSuSheet>serialize(new NvSerializeHelper.SaveSurveyRadiation(xRayExposureMethod))
                .setEditable(ctxt, false)
                .setClickListener("instructSigImg", new SignatureUtil.OnClickSigImage(ctxt, jobCode))
                .setClickListener("radSigImg", new SignatureUtil.OnClickSigImage(ctxt, jobCode))
                .setClickListener("traineeSigImg", new SignatureUtil.OnClickSigImage(ctxt, jobCode))
                .setClickListener("secInstructSigImg", new SignatureUtil.OnClickSigImage(ctxt, jobCode))
                .setClickListener("secRadSigImg", new SignatureUtil.OnClickSigImage(ctxt, jobCode))
                .setClickListener("secTraineeSigImg", new SignatureUtil.OnClickSigImage(ctxt, jobCode))
                .<MbNvSuSheet>accept(ctxt, SignatureUtil.getSignatureBoxStyleVisitor(ctxt))
        ;
        // All six callbacks share one isFormPopulated map, which is how each role tells its first
        // selection apart from later ones.
        form.onItemSelection(ctxt,"instruct",
                new OnAdapterItemClick(ctxt, form, "instruct", isFormPopulated, jobCode));
        form.onItemSelection(ctxt,"rad",
                new OnAdapterItemClick(ctxt, form, "rad", isFormPopulated, jobCode));
        form.onItemSelection(ctxt,"trainee",
                new OnAdapterItemClick(ctxt, form, "trainee", isFormPopulated, jobCode));
        form.onItemSelection(ctxt,"secInstruct",
                new OnAdapterItemClick(ctxt, form, "secInstruct", isFormPopulated, jobCode));
        form.onItemSelection(ctxt,"secRad",
                new OnAdapterItemClick(ctxt, form, "secRad", isFormPopulated, jobCode));
        form.onItemSelection(ctxt,"secTrainee",
                new OnAdapterItemClick(ctxt, form, "secTrainee", isFormPopulated, jobCode));
        // Only a completed survey gets an exit action, which shows the survey details screen with
        // key2 false. Otherwise null is passed on.
        final Handlers.RunnableActivity exitFunction =
                INvDbService.Factory.get().isSureyCompleted(key1) ? NvScreen.SURVEYDETAILS.<NvMainActivity, Boolean>showViewRunnable(ctxt, key1, false) : null;
        scr.getHeader("radiationHeader")
                .setActionClickHandler(new OnClickEditButton(ctxt, key1, scr, exitFunction))
                .setTitle(getHeaderTitle(ctxt, key1, viewTitle));
        return scr.getView(ctxt);
    }

    /**
     * Handles employee selection for one signature role. Widget ids are built by appending
     * suffixes to the role name; for example "secRad" gives "secRadSigImg", "secRadbadgeNo" and
     * "secRaddosimeterDate".
     */
    private static class OnAdapterItemClick implements FormItemSelectCallback<MbNvEmployee> {
        private final NvMainActivity ctxt;
        private final String widget;
        private final String jobCode;
        private final UiEntityForm<NvMainActivity, MbNvSuSheet> form;
        private final Map<String, Boolean> isFormPopulated ;
        private OnAdapterItemClick(NvMainActivity ctxt, UiEntityForm<NvMainActivity, MbNvSuSheet> form, String widget, Map<String, Boolean> isFormPopulated, String jobCode){
            this.ctxt = ctxt;
            this.form = form;
            this.widget = widget;
            this.isFormPopulated = isFormPopulated;
            this.jobCode = jobCode;
        }
        @Override
        public void onFormItemSelection(MbNvEmployee selected) {
            final String sigImgID =  widget + "SigImg";
            // The signature is rendered on every call, including the first, so stored signatures
            // show as soon as the form is populated.
            SignatureUtil.renderSigOnEmpSelection(selected, (ImageView) form.getWidget(sigImgID), jobCode);

            // On the first call for a role, the flag is only set and the method returns. Values
            // loaded from the survey are therefore not overwritten by the equipment defaults
            // below.
            if(!isFormPopulated.get(widget)){
                isFormPopulated.put(widget, true);
                return;
            }

            final String badgeNoId = widget+"badgeNo";
            final String rmckId = widget+"rmck";
            final String dosimeterId = widget+"dosimeter";
            final String ratemeterId = widget+"ratemeter";
            final String startId = widget+"start";
            final String finishId = widget+"finish";
            final String dosimeterDateId = widget+"dosimeterDate";
            final String ratemeterDateId = widget+"ratemeterDate";

            // Equipment fields are written by tag under the activity's content frame, not through
            // the form object.
            final FrameLayout frame = (FrameLayout) ctxt.getWindow().getDecorView().findViewById(android.R.id.content);
            String badgeNo = "";
            String dosimeter = "";
            String ratemeter = "";
            // These defaults apply when no employee is selected or the employee has no equipment
            // record: empty texts and today's date for both dates.
            Timestamp dosimeterDate =  new Timestamp(System.currentTimeMillis());
            Timestamp ratemeterDate = dosimeterDate;
            boolean isRequired = false;
            if(selected!=null) {
                MbNvTechEquipment equipment = INvDbService.Factory.get().getTechEquipment(selected);
                if(equipment!=null){
                    badgeNo = equipment.getBadgeNo("");
                    dosimeter = equipment.getDosimeter("");
                    ratemeter = equipment.getRatemeter("");
                    // Each date falls back to the current time when the equipment has none stored.
                    dosimeterDate = equipment.getDosimeterDate(new Timestamp(System.currentTimeMillis()));
                    ratemeterDate = equipment.getRatemeterDate(new Timestamp(System.currentTimeMillis()));
                }
                // Selecting an employee makes the fields required. Clearing the selection instead
                // empties rmck, start and finish, because those have no equipment source.
                isRequired =true;
            }else{
                AndroidUtils.setTaggedText(frame, rmckId, "");
                AndroidUtils.setTaggedText(frame, startId, "");
                AndroidUtils.setTaggedText(frame, finishId, "");
            }
            // The finish field is left out of this list, so it never becomes required here.
            form.setWidgetsRequired(isRequired, badgeNoId, rmckId, dosimeterId, ratemeterId, startId);

            AndroidUtils.setTaggedText(frame, badgeNoId, badgeNo);
            AndroidUtils.setTaggedText(frame, dosimeterId, dosimeter);
            AndroidUtils.setTaggedText(frame, ratemeterId, ratemeter);
            // Both dates are always formatted, so a cleared role still shows today's date in its
            // date fields.
            AndroidUtils.setTaggedText(frame, dosimeterDateId, FormatUtils.getDisplayDateFormat().format(dosimeterDate));
            AndroidUtils.setTaggedText(frame, ratemeterDateId, FormatUtils.getDisplayDateFormat().format(ratemeterDate));
        }
    }

    @Override
    protected void startEditMode(NvMainActivity ctxt, long key1, UIScreen<NvMainActivity> scr) {
        // The edit flag is set and the form unlocked before the save/discard bar is bound. The
        // edit header then replaces the read-only header in place.
        setInEditMode(true);
        form.setEditable(ctxt, true);
        //display the save button
        UiAbstractHeader header = scr.getHeader("radiationEditHeader");
        SaveDiscardBar.init(ctxt, header, form, false, NvScreen.RADIATION, key1);
        header.setTitle(NvAppUtils.getEditHeaderTitle(getTitleTextFromJob(key1, viewTitle)));
        scr.replaceView(ctxt, "radiationHeader", "radiationEditHeader");
    }

    /**
     * This is an inner class rather than static because handleClick calls the enclosing screen's
     * startEditMode. The stat type and exit action go to the superclass.
     */
    private class OnClickEditButton extends ReadOnlyOrEditable.ViewClickHandler<NvMainActivity> {

        private final NvMainActivity ctxt;
        private final UIScreen<NvMainActivity> scr;
        private final Long key1;

        private OnClickEditButton(NvMainActivity ctxt, Long key1, UIScreen<NvMainActivity> scr, Handlers.RunnableActivity<NvMainActivity> exitFunction) {
            super(ctxt, NvAppStatType.VIEW_EDIT_RADIATION, exitFunction);
            this.ctxt = ctxt;
            this.key1 = key1;
            this.scr = scr;
        }

        @Override
        protected void handleClick(View v) throws Exception {
            startEditMode(ctxt, key1, scr);
        }
    }

    /**
     * Back navigation is always allowed on this screen.
     */
    @Override
    public boolean isBackEnabled() {
        return true;
    }


}
