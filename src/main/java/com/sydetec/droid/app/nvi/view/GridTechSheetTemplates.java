/*
 * Shows technique sheet templates in a landscape grid whose "edit" action opens the template
 * editing screen for the clicked sheet. The template list is fetched from INvDbService before the
 * grid is set up. Grid actions and the edit listener are registered next. The grid is then filled
 * inside a database callback, so grid.init receives a session.
 */
package com.sydetec.droid.app.nvi.view;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvTechSheet;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

import java.util.List;

public class GridTechSheetTemplates  extends NvAbstractScreen<Void> {
    
	public GridTechSheetTemplates(Screen<NvMainActivity> parent,String screenName,boolean isInspector) {
		super(parent,screenName,isInspector,NvAppStatType.VIEW_INS_REPORT);
	}
	
	private static class OnClickEdit extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity,MbNvTechSheet> {
        /**
         * origRun is handed to the ReadOnlyOrEditable base handler. initView passes null for it.
         */
        private OnClickEdit(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity> origRun) {
			super(ctxt,NvAppStatType.CLICK_EDIT_PAUT_TECHNIQUE_PARAMETER,origRun);
		}
		@Override
		protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvTechSheet> grid,TableRow tr, UiWidgetModel mod, final MbNvTechSheet bean) throws Exception {
			// Opens the edit screen with the clicked sheet and false as its flag.
			NvScreen.EDIT_TECH_SHEET_TEMPLATE.showView(ctxt,bean,false);
		}
    };
	
	protected View initView(final NvMainActivity ctxt,Void container, Boolean isReadOnly) {
		ctxt.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// The list is fetched outside the database callback through the service, then captured as
		// final for use inside it.
		final List<MbNvTechSheet> techSheetTemplats = INvDbService.Factory.get().getTechSheetTemplates();
		UIScreen screen = UiCache.getScreen("techniqueSheetTemplateScreen");
		final UiGrid<NvMainActivity,MbNvTechSheet> grid = screen.getGrid("TechniqueSheetTemplates",this);
		// Actions and the "edit" listener are attached before the callback fills the grid with
		// rows.
		grid.initActions(ctxt, this, 0L, null);
		grid.setClickListener(ctxt, "edit",new OnClickEdit(ctxt,null));
		DbHelper.dbExecuteQuietly(new IDbCallback<Void,Void>() {
			@Override
			public Void doInDb(DbSession dbSession, Void arg1) throws Exception {
				// The callback supplies the session that grid.init needs alongside the prefetched
				// list. The result is always null.
				grid.init(ctxt,dbSession,techSheetTemplats).getView(ctxt);
				return null;
			}
		}, null);
		return screen.getView(ctxt);
	}	
}
