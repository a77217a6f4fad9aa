/*
 * Shows a form that clones a template record of the entity class given at construction into
 * another record of that class. initView builds a blank cloneable instance (or, for inspection
 * reports, a list of candidate reports), picks the form alias by class and wires the header's save
 * action. On save, PostSave reads the template code typed into the form and loads the source by
 * that code and a target through EntityHelper. It then passes both to the INvDbService clone call
 * that matches the class. The form field is set in initView and read in PostSave, so the view must
 * be built before a save can run.
 */
package com.sydetec.droid.app.nvi.view.rg;

import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.EntityHelper;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvTemplateClonePopulate;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

import java.util.ArrayList;
import java.util.List;

public class FormCloneTemplate<E extends MbEntity<?>> extends NvAbstractScreen<Void>{
	private UiEntityForm<NvMainActivity, E> form;
	private final String viewTitle;
	/**
	 * For jobs this code selects the job type; for inspection reports it selects which report list
	 * is offered.
	 */
	private String jobTypeCode;
	/**
	 * Entity class to clone; every class-based branch in this screen keys off it.
	 */
	private Class<E> cls;

	public FormCloneTemplate(Screen<NvMainActivity> parent, String viewTitle, boolean editMode,String jobTypeCode, Class<E> cls) {
		super(parent, viewTitle, editMode, NvAppStatType.VIEW_ADDPENTROMINFO);
		this.viewTitle = viewTitle;
		this.jobTypeCode=jobTypeCode;
		this.cls=cls;
	}

	@Override
	public boolean isEditOnSameScreen() {
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected View initView(final NvMainActivity ctxt, final Void state, Boolean isEditMode) {
		final UIScreen uiScreen=UiCache.getScreen("cloneTemplateScreen");
		// The blank instance is flagged cloneable and handed to the populate helper together with
		// the report list.
		E obj=LangUtils.newInstance(cls);
		obj.setAttributeValue("cloneable",true);
		List<MbEntity<?>> reports=new ArrayList<MbEntity<?>>();
		String template = "";
		// isAssignableFrom is true when cls is the named class or one of its supertypes, so the
		// branch order decides which template a shared supertype would get.
		if(cls.isAssignableFrom(MbNvJob.class)){
			obj.setAttributeValue("jobType",INvDbService.Factory.get().getJobType(jobTypeCode));
			template="cloneRgTemplate";
		}	
		else if(cls.isAssignableFrom(MbNvMpJob.class)){
			template="cloneMtptTemplate";
		}
		else if(cls.isAssignableFrom(MbNvUtJob.class)){
			template="cloneUtTemplate";
		}
		else if(cls.isAssignableFrom(MbNvPautJob.class)){
			template="clonePautTemplate";
		}
		else if(cls.isAssignableFrom(MbNvInsReport.class)){
			// An empty code lists the getMsDaIsReports set, INSPECTION_REPORT lists the EC reports
			// and HT lists the HT reports; any other code leaves the list empty.
			if(StringUtils.isEmpty(jobTypeCode)){
				reports = (List<MbEntity<?>>)LangUtils.cast(INvDbService.Factory.get().getMsDaIsReports(true)) ;
			}else if(jobTypeCode.equals("INSPECTION_REPORT")){
				reports=(List<MbEntity<?>>)LangUtils.cast(INvDbService.Factory.get().getEcReports(true));
			}else if(jobTypeCode.equals("HT")){
				reports=(List<MbEntity<?>>)LangUtils.cast(INvDbService.Factory.get().getHtReports(true));
			}
			// Inspection reports populate from the report list, so no blank instance is passed.
			obj=null;
			template="cloneInsTemplate";
		}

		form = uiScreen.getEntityForm(template, ctxt, cls, null)
				.populate(new NvTemplateClonePopulate<MbEntity<?>>(obj,reports));
	
		form.setEditable(ctxt, true);
		UiAbstractHeader header = uiScreen.getHeader("cloneTemplateEditHeader");
		setHeader(ctxt, header, form);
		
		View formView=uiScreen.getView(ctxt);
		
		return formView;
	}

	/**
	 * Sets the title and makes discard go back to the parent. It marks the screen as in edit mode,
	 * and makes the action button save the form with PostSave and then show the parent again.
	 */
	private void setHeader(final NvMainActivity ctxt, final UiAbstractHeader<NvMainActivity> header,
			final UiEntityForm<NvMainActivity, E> form) {
		header.setTitle(viewTitle);
		header.setDiscardClickHandler(
				parent.toOnClick(ctxt,null,null));
		setInEditMode(true);

		// Captured once here, so the parent is reshown with the state it had when this header was
		// set up.
		Runnable saveViewRefreshRunnable =parent.showViewRunnable(ctxt, parent.getState(), false);

		header.setActionClickHandler(
				new Handlers.ViewClick<NvMainActivity>(ctxt) {
					@Override
					protected void handleClick(final View v) throws Exception{
						form.save(ctxt, new PostSave<E>(cls), saveViewRefreshRunnable);
					}
				});
	}

	@Override
	public boolean isBackEnabled(){
		return true;
	}


	/**
	 * Clone step handed to form.save. Its type parameter shadows the outer E but is given the same
	 * class.
	 */
	private class PostSave<E extends MbEntity<?>> extends Handlers.SafeRunnable {
		private Class<E> cls;
		PostSave(Class<E>  cls) {
			this.cls=cls;
		}

		@Override
		@SuppressWarnings("unchecked")
		protected void handleRun() throws Exception {
			Pair<E,E> objs=DbHelper.dbExecuteQuietly(new IDbCallback<Void,Pair<E,E>>(){
					@Override
					public Pair<E, E> doInDb(DbSession session, Void tbc) throws Exception {
							// Only the text before the first space is the code, so "RG-12 weld"
							// becomes "RG-12". A space at index 0 is not cut, and then the whole
							// text is used.
							String temp=((EditText)form.getWidget("ticketTemplate")).getText().toString();
							int i= temp.indexOf(' ');
							  if(i >0){
								  temp=temp.substring(0,i);
								}
							E from=session.getByCode(cls, temp);
							// The target is the entity that findSingle returns for a blank
							// instance of cls with the ordering -id.
							E to	= EntityHelper.findSingle(session,LangUtils.newInstance(cls),"-id");
							return new Pair<E,E>(from,to);
							
						}},
						null);
			// Dispatch follows the same isAssignableFrom order as initView, and a class matching
			// no branch clones nothing.
			if(cls.isAssignableFrom(MbNvJob.class))
				INvDbService.Factory.get().clonedRgCrKwJob((MbNvJob)objs.first,(MbNvJob)objs.second);
			else if(cls.isAssignableFrom(MbNvMpJob.class))
				INvDbService.Factory.get().clonedMtPtJob((MbNvMpJob)objs.first, (MbNvMpJob)objs.second);
			else if(cls.isAssignableFrom(MbNvUtJob.class))
				INvDbService.Factory.get().clonedUtJob((MbNvUtJob)objs.first, (MbNvUtJob)objs.second);
			else if(cls.isAssignableFrom(MbNvPautJob.class))
				INvDbService.Factory.get().clonedPautJob((MbNvPautJob)objs.first, (MbNvPautJob)objs.second);
			else if(cls.isAssignableFrom(MbNvInsReport.class))
				INvDbService.Factory.get().clonedInsJob((MbNvInsReport)objs.first, (MbNvInsReport)objs.second);
		}
	}
	
	
}
