/*
 * Screen for adding or editing a job's IQI type association. initView builds the addPentromInfo
 * form for the association, takes its title from the job reached through getFrom, and registers
 * HandleClientType on the iqiType list. That callback shows either the wire fields or the hole
 * fields depending on the chosen IQI type, and resets the hidden pair to its first entry.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.view.View;
import android.widget.Spinner;

import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobIqiTypeAssoc;
import com.sydetec.appdroid.om.nvi.MbNvPentrameterIqiType;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.FormListBoxValueChangeCallBack;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Screen;

public class FormPentromInfoAddEdit extends NvAbstractScreen<MbNvJobIqiTypeAssoc>{
	private UiEntityForm<NvMainActivity, MbNvJobIqiTypeAssoc> form;
	private final String viewTitle;
	private final boolean isAdd;

	public FormPentromInfoAddEdit(Screen<NvMainActivity> parent, String viewTitle, boolean  editMode,IProvider<IAppAnalyticsStat> appAnalyticsProvider,boolean isAdd) {
		super(parent, viewTitle, editMode, appAnalyticsProvider);
		this.viewTitle = viewTitle;
		this.isAdd=isAdd;
	}

	@Override
	protected View initView(final NvMainActivity ctxt, final MbNvJobIqiTypeAssoc jobIQIType, Boolean isEditMode) {
		// Screen and header names are this alias plus a suffix; for an add, the screen is
		// editPentromInfoScreen and the header is editPentromInfoEditHeader.
		String uiScreenAlias=isAdd?"editPentromInfo":"editPentromInfoScreen";
		final Long jobIQItypeId=jobIQIType.getId();
		// The owning job's id drives the title, the pre-save validator and the action bar.
		final long jobId=jobIQIType.getFrom().getId();
		final UIScreen uiScreen=UiCache.getScreen(uiScreenAlias+"Screen");
		String headerTitle=getTitleTextFromJob(jobId, viewTitle);
		headerTitle=isAdd?
	             NvAppUtils.getAddHeaderTitle(headerTitle)
	            :NvAppUtils.getEditHeaderTitle(headerTitle);
		form = 
				uiScreen.getEntityForm("addPentromInfo", ctxt, MbNvJobIqiTypeAssoc.class, jobIQItypeId)
				.populate(new NvPopulateHelper.PentromInfoPopulate())
				.preSave(new NvValidateHelper.AddSavePentromInfo(jobId));

		final UiAbstractHeader header = uiScreen.getHeader(uiScreenAlias+"EditHeader");
		initFormActionBar(ctxt, header, form, parent, jobId);
		header.setTitle(headerTitle);


		// Registered after the form is built, because the callback looks up the form's spinners by
		// name.
		this.form.onItemSelection(ctxt, "iqiType", new HandleClientType(ctxt,form));

		return  uiScreen.getView(ctxt);
	}

	/**
	 * Wire type means the IQI code is exactly ASTM_E747; a null type or an empty code counts as
	 * not wire.
	 */
	private static boolean isWireTypeSelected(final MbNvPentrameterIqiType iqiType){
        return iqiType!=null
        		&& !StringUtils.isEmpty(iqiType.getCode())
                && (iqiType.getCode().equals("ASTM_E747"));
    }

	@Override
	public String getTitleTextFromJob(long jobId, String pageTitle) {
		MbNvJob job = INvDbService.Factory.get().getRgJob(jobId);
		return job.getProject().getCode()+"/ Radiography/ "+job.getCode()+"/ "+pageTitle;
	}

	@Override
	protected Object convertParentState(MbNvJobIqiTypeAssoc jobIqiType) {
		return jobIqiType.getFrom().getId();
	}

	@Override
	public boolean isBackEnabled(){
		return true;
	}
	
    /**
     * Keeps the wire and hole field groups in step with the selected IQI type.
     */
    static class HandleClientType implements FormListBoxValueChangeCallBack{
        private final NvMainActivity ctxt;
        private final UiEntityForm<NvMainActivity, MbNvJobIqiTypeAssoc> form;

        public HandleClientType(final NvMainActivity ctxt,final UiEntityForm<NvMainActivity, MbNvJobIqiTypeAssoc> form) {
            this.ctxt = ctxt;
            this.form = form;
        }

        @Override
        public void onValueChange(Object newVal){
        	Spinner wireTypeWidget=(Spinner) form.getWidget("wireType");
        	Spinner wireDesignatorWidget=(Spinner) form.getWidget("wireDesignatorType");
        	Spinner holeTypeWidget=(Spinner) form.getWidget("holeType");
        	Spinner holeDesignatorWidget=(Spinner) form.getWidget("holeDesignatorType");
        	// With no type selected, all four spinners go back to position 0 and both groups are
        	// hidden.
        	if(newVal==null){
        		wireTypeWidget.setSelection(0);
				wireDesignatorWidget.setSelection(0);
				holeTypeWidget.setSelection(0);
				holeDesignatorWidget.setSelection(0);
				form.setWidgetsHidden(ctxt, true, true, "holeType", "holeDesignatorType");
        		form.setWidgetsHidden(ctxt, true, true, "wireType", "wireDesignatorType");
        	}else{
        		MbNvPentrameterIqiType iqiType=(MbNvPentrameterIqiType)newVal;
        		// ASTM_E747 shows the wire pair and resets and hides the hole pair; any other type
        		// does the reverse.
        		if(isWireTypeSelected(iqiType)){
        			holeTypeWidget.setSelection(0);
        			holeDesignatorWidget.setSelection(0);
        			form.setWidgetsHidden(ctxt, true, true, "holeType", "holeDesignatorType");
        			form.setWidgetsHidden(ctxt, false, true, "wireType", "wireDesignatorType");
        		}
        		else{
        			wireTypeWidget.setSelection(0);
        			wireDesignatorWidget.setSelection(0);
        			form.setWidgetsHidden(ctxt, false, true, "holeType", "holeDesignatorType");
        			form.setWidgetsHidden(ctxt, true, true, "wireType", "wireDesignatorType");
        		}

        	}
        }
    }
}
