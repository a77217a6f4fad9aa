/*
 * Builds the add/edit form for one weld log of an M/T-P/T job. The screen layout and form come
 * from the cached "addStWeldLogScreen" definition. The form is bound to the passed entity's id and
 * checks input with a weld-log validator for the entity's job before saving. The header title
 * switches from "Add" to "Edit" when the entity already has an id.
 */
package com.sydetec.droid.app.nvi.view.st;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvStWeldLog;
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

public class FormStWeldLogAdd extends NvAbstractScreen<MbNvStWeldLog>  {

	private UiEntityForm<NvMainActivity,MbNvStWeldLog> form;
	private final String viewTitle;

	public FormStWeldLogAdd(Screen<NvMainActivity> parent,String viewTitle,boolean isNewHistory){
		super(parent,viewTitle,isNewHistory,NvAppStatType.VIEW_ADD_ST_WELDLOG);
		this.viewTitle=viewTitle;
	}

	@Override
	public String getTitleTextFromJob(long jobId,String view){
		// The title is "M/T-P/T / ", then the job's code, "/" and the view name, for example
		// "M/T-P/T / J42/Add Weld Log".
		return "M/T-P/T / " + INvDbService.Factory.get().getMtPtJob(jobId).getCode() + "/" + view;
	}

	@Override
	protected View initView(NvMainActivity ctxt,MbNvStWeldLog state, Boolean isNewHistory){
		UIScreen screen = UiCache.getScreen("addStWeldLogScreen");
		UiAbstractHeader addStWeldLogEditHeader=screen.getHeader("addStWeldLogEditHeader");
		// The job id is taken from the entity's work-effort reference, so the caller must set it
		// even for a new, unsaved entity.
		long jobId=state.getWorkEffort().getId();
		// A non-null id means an existing row is opened, so every "Add" in the stored title
		// becomes "Edit", for example "Add Weld Log" becomes "Edit Weld Log". New rows keep the
		// title as given, and the field itself is left unchanged.
		String viewTitle=state.getId()!=null?this.viewTitle.replace("Add", "Edit"):this.viewTitle;
		addStWeldLogEditHeader.setTitle(getHeaderTitle(ctxt,jobId,viewTitle));
		// The form is looked up by the entity's id, which is null for a new row. The validator
		// gets the job id so its checks can be made against that job before the save goes ahead.
		form=screen.getEntityForm("stWeldLogAdd",ctxt,MbNvStWeldLog.class,state.getId())
									.preSave(new NvValidateHelper.StWeldLogValidator(jobId));
		// The action bar gets the form, the parent screen and the job id, so its buttons act on
		// this form within the job's context.
		initFormActionBar(ctxt,addStWeldLogEditHeader,form,this.parent,jobId);
		return screen.getView(ctxt);
	}

	@Override
   public boolean isBackEnabled(){ 
		return true; 
	}

	@Override	
	public boolean isEditOnSameScreen(){
		return false;
	}

}
