/*
 * Builds a landscape screen with a document search form above a grid of active documents. initView
 * turns the passed bean into query criteria: procedure and acceptance criteria become example
 * fields, and the name becomes a LIKE qualifier. One database session runs the query, drops every
 * document that has a valid parent, and fills the grid. Clicking "viewDoc" on a row opens that
 * document's file. Pressing "searchDoc" packs the form values into a new bean and reopens this
 * screen with it, so each search rebuilds the form and the grid through initView.
 */
package com.sydetec.droid.app.nvi.view;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Spinner;
import android.widget.TableRow;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvAcceptanceCriteriaType;
import com.sydetec.appdroid.om.nvi.MbNvDocument;
import com.sydetec.appdroid.om.nvi.MbNvProcedureType;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.MediaStoreUtil;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.formmodel.UiForm;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

import java.util.ArrayList;
import java.util.List;

public class GridDocuments extends NvAbstractScreen<MbNvDocument> {
    
	public GridDocuments(Screen<NvMainActivity> parent,String screenName,boolean isForInspector) {
		super(parent,screenName,isForInspector,NvAppStatType.VIEW_DOCUMENTS);
	}
	
	/**
	 * Both fields are reassigned on every initView. The grid is also handed to the search handler
	 * and filled inside the database callback.
	 */
	private UiGrid<NvMainActivity,MbNvDocument> grid;
	private UiEntityForm<NvMainActivity,MbNvDocument> form;

	protected View initView(final NvMainActivity ctxt, MbNvDocument bean, Boolean isReadOnly) {
		ctxt.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		UIScreen screen = UiCache.getScreen("documentsScreen");
		// The grid comes from the cached "documentsScreen" layout and is owned by this screen.
		// Later, screen.getView returns a view that contains it.
		grid = screen.getGrid("Documents", this);
		grid.setClickListener(ctxt, "viewDoc",new OnClickView(ctxt));
		// The form is populated from the incoming bean, so after a search the fields show the
		// criteria that produced the current list.
		form = screen.getEntityForm("documentSearch", ctxt, MbNvDocument.class,null)
				     .populate(new NvPopulateHelper.SearchDocumentPopulate(bean))
				     .setClickListener("searchDoc",new OnSearchButtonClicked(ctxt, grid));
		// The example bean always requires active documents. Procedure and acceptance criteria are
		// copied only when set, so a null bean (for example on first open) leaves them unfiltered.
		final MbNvDocument qbean = new MbNvDocument(); {
			qbean.setActive(true);
			if(bean != null && bean.getProcedure() != null) {
				qbean.setProcedure(bean.getProcedure());
			}
			if(bean != null && bean.getAcceptanceCriteria() != null) {
				qbean.setAcceptanceCriteria(bean.getAcceptanceCriteria());
			}
		}
		final List<DbHelper.Qualifier> qualifiers = new ArrayList<DbHelper.Qualifier>();
		// A null or empty name adds no qualifier. Otherwise the name is wrapped for a substring
		// match, so "weld" becomes the pattern "%weld%".
		if(bean != null && StringUtils.isNotEmpty(bean.getName())) {
			qualifiers.add(new DbHelper.Qualifier("name", DbHelper.WhereOp.LIKE, "%" + bean.getName() + "%"));
		}
		// Combines the example bean, the qualifiers and the "-createDateTime" ordering key into
		// one find request.
		final CommonDbHelper.FindRequest<MbNvDocument> request = new CommonDbHelper.FindRequest(qbean, qualifiers,"-createDateTime");
		// Running the query, the parent checks and grid.init in one callback lets all three use
		// the same DbSession.
		DbHelper.dbExecuteQuietly(new IDbCallback<Void,Void>(){
			@Override
			public Void doInDb(DbSession dbSession, Void param2) throws Exception {
				List<MbNvDocument> docs = request.findMatches(dbSession);
				List<MbNvDocument> finalList = new ArrayList<MbNvDocument>();
				// only top-level documents are listed
				for(MbNvDocument doc: docs) {
					// getParent must return an object here, since isValid is called on it
					// directly. Filtering happens in memory after the query, so child documents
					// are fetched and then skipped.
					if(doc.getParent(dbSession).isValid()) continue;
					finalList.add(doc);
				}
				grid.init(ctxt,dbSession, finalList).getView(ctxt);
				return null;
			}
		}, null);
		return screen.getView(ctxt);
	}
	
	private static class OnClickView extends Handlers.GridItemClickHandler<NvMainActivity,MbNvDocument> {
        private OnClickView(NvMainActivity ctxt) {
			super(ctxt,NvAppStatType.VIEW_DOCUMENT);
		}
		@Override
		protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvDocument> grid,TableRow tr, UiWidgetModel mod, final MbNvDocument bean) throws Exception {
			// Opens the file from its file code and local URL. The grid and row are not used.
			MediaStoreUtil.openFile(ctxt,bean.getFileCode(),bean.getLocalFileUrl());
		}
    };
	
    private static class OnSearchButtonClicked extends Handlers.FormItemClickHandler<NvMainActivity> {
    	private UiGrid<NvMainActivity,MbNvDocument> grid;
    	private OnSearchButtonClicked(NvMainActivity ctxt,UiGrid<NvMainActivity,MbNvDocument> grid) {
			super(ctxt,NvAppStatType.CLICK_DOCUMENT_SEARCH);
			this.grid=grid;
		}

    	@Override
        protected void handleFormItemClick(UiForm<NvMainActivity> uiForm,UiWidgetModel arg1) throws Exception {
    		// Trimming keeps leading or trailing spaces out of the LIKE pattern. A name that trims
    		// to empty adds no name filter.
    		String name = uiForm.getValue("name").trim();
    		// Each spinner's selected item is cast to its entity type. A null selection stays
    		// null, and initView then leaves that field unfiltered.
    		MbNvProcedureType procedure = (MbNvProcedureType)((Spinner)uiForm.getWidget("procedure")).getSelectedItem();
    		MbNvAcceptanceCriteriaType accCriteria = (MbNvAcceptanceCriteriaType)((Spinner)uiForm.getWidget("acceptanceCriteria")).getSelectedItem();
            MbNvDocument bean = new MbNvDocument(); {
            	bean.setName(name);
            	bean.setProcedure(procedure);
            	bean.setAcceptanceCriteria(accCriteria);
            }
    		// Rather than requerying the existing grid, this reopens the documents screen with the
    		// criteria bean, which rebuilds the whole view.
    		NvScreen.DOCUMENTS.showView(ctxt,bean,false);
        }
    };
	
}
