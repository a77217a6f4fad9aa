/*
 * Lists a job's imaging plates in a grid and hides the columns that don't fit the plate types the
 * job uses. It also wires the add, edit and delete actions. initView loads the job and builds an
 * example plate tied to it as the query filter. The header add action, row delete and the "edit"
 * column all receive a job-details runnable, which is non-null only when the job is completed.
 * Clicking edit opens EDIT_IMAGING_PLATE for that row's plate.
 */
package com.sydetec.droid.app.nvi.view.cr;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobImagingPlate;
import com.sydetec.appdroid.sharedio.nvi.ImagingPlateInfo;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.app.nvi.view.rg.AbstractJobDetails;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

import java.util.List;

public class GridImagingPlates extends AbstractJobDetails {
	private final String viewTitle;

	public GridImagingPlates(Screen<NvMainActivity> parent, String viewTitle, boolean isModelDialog) {
		super(parent, viewTitle, isModelDialog, NvAppStatType.VIEW_IMAGING_PLATES);
		this.viewTitle = viewTitle;
	}
	
	@Override
	protected View initView(NvMainActivity ctxt, Long jobId, Boolean forceEditMode) { 
		INvDbService service = INvDbService.Factory.get();
		MbNvJob rgJob = service.getRgJob(jobId);
		// These type codes feed ImagingPlateInfo, which decides the hidden columns further down.
		List<String> imagingPlateCodes = service.getImagingPlateTypes(rgJob);

		UIScreen<NvMainActivity> screen = UiCache.getScreen("imagingPlatesScreen");
		initPulloutView(ctxt, screen, jobId);
		// Example entity with only its work effort set; it filters the grid to this job's plates
		// and also becomes the item passed to the add screen, which reads the job id from it.
		MbNvJobImagingPlate where = new MbNvJobImagingPlate();
			where.setWorkEffort(rgJob);
		// The order string "-id" is passed with no other filter beyond the example.
		CommonDbHelper.FindRequest findRequest = new CommonDbHelper.FindRequest(where, null, "-id");
		boolean isJobCompleted= INvDbService.Factory.get().isJobCompleted(jobId);
		Handlers.RunnableActivity<NvMainActivity> jobDetailsRunnable = (isJobCompleted ? NvScreen.JOBDETAILS.showViewRunnable(ctxt, jobId, false) : null);
		// The read-only action is the job-details runnable, which is null for jobs not completed;
		// the editable action opens the add-plate screen for this job.
		Handlers.ViewClick addClickListener = new ReadOnlyOrEditable<NvMainActivity>(ctxt)
			.setReadOnly(jobDetailsRunnable)
			.setEditable(NvScreen.ADD_IMAGING_PLATE.showViewRunnable(ctxt, where, false))
			.toClickHandler(NvAppStatType.CLICK_ADD_IMAGING_PLATE);
		screen.getHeader("imagingPlatesHeader")
			.setTitle(getHeaderTitle(ctxt, jobId, viewTitle))
			.setActionClickHandler(addClickListener);
		UiGrid<NvMainActivity, MbNvJobImagingPlate> grid = screen.getGrid("ImagingPlates", this);
		ImagingPlateInfo ipInfo = new ImagingPlateInfo(imagingPlateCodes);
		// For example, a job with only DR panel types hides ipSize and platesUsed but keeps
		// exposure and equipment; a mix of DR and non-DR types matches no branch and hides
		// nothing.
		if(ipInfo.noneSelected)
			grid.setWidgetsHidden("ipSize.name", "platesUsed", "exposure", "equipment.name");
		else if(ipInfo.onlyDrPanelSelected)
			grid.setWidgetsHidden("ipSize.name", "platesUsed");
		else if(ipInfo.onlyNonDrPanelSelected)
			grid.setWidgetsHidden("exposure", "equipment.name");
		// Row population and the hidden columns are set up before init is given the find request.
		grid.populateRow(NvPopulateHelper.GridImagePlatePopulate.class);
		grid.init(ctxt, findRequest);
		// Row delete gets the same job-details runnable as the add and edit actions.
		grid.initRowDelete(ctxt, this, jobId, jobDetailsRunnable);
		grid.setClickListener(ctxt, "edit", new OnClickEditImagingPlate(ctxt, jobDetailsRunnable));
		return screen.getView(ctxt);
	}
	

	private static class OnClickEditImagingPlate extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity, MbNvJobImagingPlate> {
		private OnClickEditImagingPlate(NvMainActivity ctxt, Handlers.RunnableActivity<NvMainActivity> jobDetailsRunnable) {
			super(ctxt, NvAppStatType.CLICK_EDIT_IMAGING_PLATE, jobDetailsRunnable);
		}

		@Override
		protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvJobImagingPlate> grid, TableRow row, UiWidgetModel view, MbNvJobImagingPlate imty) throws Exception {
			// Opens the edit screen for the clicked row's plate, with false as the last argument.
			NvScreen.EDIT_IMAGING_PLATE.showView(ctxt, imty, false);
		}
	}

}
