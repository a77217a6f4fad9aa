/*
 * Lists all job templates in a landscape grid ordered by name, with grid actions, a row click and
 * a delete action. Every per-template step goes through getJobTempletType, which maps the
 * template's job type code to a JobTempletType. If that fails it tries the parent job type's code,
 * and if neither maps, the step is skipped. Delete asks for confirmation, deletes through the
 * resolved type, then reopens the screen. A row click navigates to the job through the type. After
 * a grid save, PostSaveCallback updates the template name in the same session.
 */
package com.sydetec.droid.app.nvi.view;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJobTemplate;
import com.sydetec.appdroid.om.nvi.MbNvWorkEffortType;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.Response;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.GridRowClickListener;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.utils.AndroidUtils;

public class GridJobTemplates  extends NvAbstractScreen<Void> {
    
	public GridJobTemplates(Screen<NvMainActivity> parent,String screenName, boolean isInspector) {
		super(parent,screenName,isInspector,NvAppStatType.VIEW_INS_REPORT);
	}

	/**
	 * Holds the template captured when the confirmation dialog was built, so OK deletes exactly
	 * the row that was clicked.
	 */
	private static class ClickConfirmDelete extends Handlers.ViewClick<NvMainActivity> {
		private final MbNvJobTemplate data;
		private ClickConfirmDelete(NvMainActivity activity,MbNvJobTemplate data) {
			super(activity,NvAppStatType.CLICK_CONFIRMDELETE_RG_JOB);
			this.data=data;
		}
		@Override
		protected void handleClick(View view) throws Exception {
			// No session is passed here, unlike PostSaveCallback, which resolves the type within
			// the save's session.
			JobTempletType type = getJobTempletType(null,data);
			if(type != null) {
				type.deleteTemplate(data);
			}
			// The screen is reopened even when no type resolved, so the grid reloads either way.
			NvScreen.JOB_TEMPLATES.showView(ctxt);
		}
	};
	
	private static class OnClickDelete extends Handlers.GridItemClickHandler<NvMainActivity,MbNvJobTemplate> {
        private OnClickDelete(NvMainActivity ctxt) {
			super(ctxt,NvAppStatType.CLICK_DELETE_JOB_TEMPLATE);
		}
		@Override
		protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvJobTemplate> grid,TableRow tr, UiWidgetModel mod, final MbNvJobTemplate data) throws Exception {
    		// OK runs ClickConfirmDelete for this row. Cancel uses a handler from
    		// AndroidUtils.toOnClick with its own stat type and performs no delete.
    		new CustomAlert.Builder(ctxt)
		        .setTitle("Confirm")
		        .setMessage("Are you sure you want to remove ?")
		        .setPositiveButton("OK",new ClickConfirmDelete(ctxt, data))
		        .setNegativeButton("CANCEL", AndroidUtils.toOnClick(ctxt, NvAppStatType.CLICK_CANCELDELETE_JOBSTEP))
		        .show();				
		}
    };
	
	private static class OnRowClick implements GridRowClickListener<NvMainActivity,MbNvJobTemplate> {
		public void onRowClick(NvMainActivity ctxt, UiGrid<NvMainActivity,MbNvJobTemplate> grid, MbNvJobTemplate data ) {
			// If no template type resolves for the job type, the click does nothing.
			JobTempletType type = getJobTempletType(null,data);
			if(type != null) {
				type.navToJob(ctxt,data);
			}
		}
	};
	
	// Resolves the template type from the job type, falling back to its parent job type
	private static JobTempletType getJobTempletType(DbSession dbSession,MbNvJobTemplate bean) {
		// getJobTypeDetails must return a job type, because getCode is called on it without a null
		// check.
		MbNvWorkEffortType jobType = INvDbService.Factory.get().getJobTypeDetails(dbSession,bean.getJobType());
		JobTempletType type = JobTempletType.getJobTemplateType(jobType.getCode());
		// Only one level of fallback exists. If the job type's code has no template type but a
		// valid parent's code does, the parent's type is used, and a grandparent is never
		// consulted.
		if(type == null) {
			MbNvWorkEffortType jobParent = jobType.getParent();
			if(jobParent != null && jobParent.isValid()) {
				type = JobTempletType.getJobTemplateType(jobParent.getCode());
			}
		}
		return type;
	}
	
	/**
	 * Runs after a grid save with the saved template. It always returns null as the Response.
	 */
	static class PostSaveCallback implements IDbCallback<MbNvJobTemplate,Response> {
		@Override
		public Response doInDb(DbSession dbSession,MbNvJobTemplate bean) throws Exception {
			JobTempletType type = getJobTempletType(dbSession,bean);
			if(type != null) {
				type.updateTemplateName(dbSession,bean);
			}
			return null;
		}
	}
	
	protected View initView(final NvMainActivity ctxt,Void container, Boolean isReadOnly) {
		ctxt.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		UIScreen screen = UiCache.getScreen("jobTemplateScreen");
		UiGrid<NvMainActivity,MbNvJobTemplate> grid = screen.getGrid("JobTemplates",this);
		// The empty example bean and null qualifiers fetch every template, ordered by "name". The
		// actions, post-save callback, row listener and "delete" listener are all chained onto the
		// same grid.
		grid.init(ctxt,new CommonDbHelper.FindRequest<MbNvJobTemplate>(new MbNvJobTemplate(), null, "name"))
		       .initActions(ctxt, this, 0L, null)
		       .setPostSaveCallback(new PostSaveCallback())
		       .setClickListener(NvAppStatType.CLICK_ON_PAUT_REPORT, new OnRowClick())
		       .setClickListener(ctxt, "delete",new OnClickDelete(ctxt));
		return screen.getView(ctxt);
	}	
}
