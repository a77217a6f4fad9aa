/*
 * Ties each weld log grid row's thickness cell to the pipe size picker: a tap looks up the row's
 * current spec, asks the db service for a PipeSizeModel built from that spec and the cell's text,
 * and the delegate callbacks update both the cell text and the shared map. The map belongs to the
 * caller and is filled only by these callbacks.
 */
package com.sydetec.droid.app.nvi.ui;

import android.widget.TableRow;
import android.widget.TextView;

import com.sydetec.appdroid.om.nvi.MbNvRgPipeSpec;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;

import java.util.Map;

/**
 * Opens the pipe size picker for a weld log row's thickness cell while the grid is edited. A
 * picked spec is kept in pipeSpecMap under the row's id for the grid's save; a non-standard
 * thickness drops any spec picked before.
 */
public class GridPipeSizeClickHandler extends Handlers.GridItemClickHandler<NvMainActivity, MbNvWeldLog> {
	private final Map<Long, MbNvRgPipeSpec> pipeSpecMap;

	public GridPipeSizeClickHandler(NvMainActivity ctxt, Map<Long, MbNvRgPipeSpec> pipeSpecMap) {
		super(ctxt, null);
		this.pipeSpecMap = pipeSpecMap;
	}

	@Override
	protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvWeldLog> grid, TableRow row, final UiWidgetModel rowId, final MbNvWeldLog selLog) throws Exception {
		// Outside edit mode a tap does nothing, so a read-only grid never changes the map.
		if (!grid.isInEditMode())
			return;
		// A map entry wins over the saved spec even when it is null, as after a non-standard pick,
		// so reopening the picker shows the latest unsaved choice instead of the stored spec.
		MbNvRgPipeSpec current = pipeSpecMap.containsKey(selLog.getId()) ? pipeSpecMap.get(selLog.getId()) : selLog.getPipeSpec();
		// The clicked widget must be a TextView; its text seeds the model and later shows the
		// result.
		final TextView cell = (TextView) rowId.getView();
		new PipeSizeUiManager(ctxt, new PipeSizeUiManager.PipeSizeUiDelegate() {
			@Override
			public void onNonStandardPipeSpec(String thickness) {
				cell.setText(thickness);
				// Storing null, not removing the key, records that this row's spec was cleared and
				// keeps the saved spec from coming back.
				pipeSpecMap.put(selLog.getId(), null);
			}

			@Override
			public void onPipeSpecSelected(MbNvRgPipeSpec pipeSpec) {
				cell.setText(pipeSpec.getThicknessDisplay());
				pipeSpecMap.put(selLog.getId(), pipeSpec);
			}
		}, INvDbService.Factory.get().getPipeSizeModel(current, cell.getText().toString())).show();
	}
}
