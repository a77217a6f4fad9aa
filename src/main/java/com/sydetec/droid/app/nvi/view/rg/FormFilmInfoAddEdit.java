/*
 * Base screen for adding or editing one film record that belongs either to an inspection report or
 * to a job's work effort, chosen by the inspection flag. initView loads the form with validation
 * and population helpers, wires the action bar back to the parent and sets the header title. The
 * same owner id feeds the validator, the action bar, the title and convertParentState.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobFilm;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

abstract class FormFilmInfoAddEdit extends NvAbstractScreen<MbNvJobFilm>{
	private UiEntityForm<NvMainActivity, MbNvJobFilm> form;
	private final String viewTitle;
	private final boolean isAdd;
    private final boolean inspection;

	FormFilmInfoAddEdit(Screen<NvMainActivity> parent, String viewTitle, boolean  editMode,IProvider<IAppAnalyticsStat> appAnalyticsProvider,boolean isAdd, boolean inspection) {
		super(parent, viewTitle, editMode, appAnalyticsProvider);
		this.viewTitle = viewTitle;
		this.isAdd=isAdd;
        this.inspection = inspection;
	}

	@Override
	protected View initView(final NvMainActivity ctxt, final MbNvJobFilm jobFilm, Boolean isEditMode) {
		// Add and edit use different screens and headers but the same addFilmInfo form.
		String uiScreenAlias=isAdd?"addFilmInfo":"editFilmInfo";
        // The inspection flag picks the owner: the report's id for inspections, and the work
        // effort's id otherwise.
        final Long refId = inspection ? jobFilm.getInsReport().getId() : jobFilm.getWorkEffort().getId();
		final Long jobFilmId=jobFilm.getId();
		final UIScreen uiScreen=UiCache.getScreen(uiScreenAlias+"Screen");
		String headerTitle=getTitleTextFromJob(refId, viewTitle);
		headerTitle=isAdd?
	             NvAppUtils.getAddHeaderTitle(headerTitle)
	            :NvAppUtils.getEditHeaderTitle(headerTitle);
		form = 
		uiScreen.getEntityForm("addFilmInfo", ctxt, MbNvJobFilm.class, jobFilmId)
		   		.preSave(new NvValidateHelper.FilmInfoPreSave(refId, inspection))
				.populate(new NvPopulateHelper.AddFilmPopulate());

		final UiAbstractHeader header = uiScreen.getHeader(uiScreenAlias+"EditHeader");
		
		initFormActionBar(ctxt, header, form, parent, refId);
		header.setTitle(headerTitle);
		
           return  uiScreen.getView(ctxt);
	}

	@Override
	protected Object convertParentState(MbNvJobFilm jobFilm) {
		return inspection ? jobFilm.getInsReport().getId() : jobFilm.getWorkEffort().getId();
	}
	
	
	@Override
	public boolean isBackEnabled(){
		return true;
	}

    @Override
    public String getTitleTextFromJob(long jobId, String pageTitle) {
        if(inspection) {
            MbNvInsReport report = INvDbService.Factory.get().getInsReport(jobId);
            return report.getType().getName()+" Report"+" / "+report.getCode()+"/" + pageTitle;
        }else{
            MbNvJob job = INvDbService.Factory.get().getRgJob(jobId);
            return job.getProject().getCode()+"/ Radiography/ "+job.getCode()+"/ "+pageTitle;
        }
    }
}
