/*
 * A form screen that creates a new JSA, so it takes no state and opens the form with no entity id.
 * The form's data passes through population, pre-save validation and SaveJsa serialization. The
 * save/discard bar is given PostSave and a runnable that shows the JSA list. PostSave first
 * creates the JSA's associations through the database service and then shows the JSA list.
 */
package com.sydetec.droid.app.nvi.view.jsa;

import android.view.View;

import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvSerializeHelper;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.ui.widget.SaveDiscardBar;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

public class AddJsaScreen extends NvAbstractScreen<Void>{
	private UiEntityForm<NvMainActivity, MbNvJsAnalysis> form;

	public AddJsaScreen(Screen<NvMainActivity> parent, String viewTitle, boolean hasOwnBuilder){
		super(parent, viewTitle,hasOwnBuilder,NvAppStatType.VIEW_ADD_JSA);
	}

	@Override protected View initView(NvMainActivity parent, Void state,  Boolean refresh) {
			// 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, so the activity is asked to switch
			// to landscape when this form is built.
			parent.setRequestedOrientation(0);
			UIScreen uiScreen = UiCache.getScreen("addJsaScreen");
			// The id is null because there is no existing JSA to load.
			form = uiScreen.getEntityForm("addJsa", parent, MbNvJsAnalysis.class, null)
				.populate(new NvUiPopulate<MbNvJsAnalysis>())
				.serialize(new NvSerializeHelper.SaveJsa())
				.preSave(new NvValidateHelper.AddEditJsaValidator())
				;
			UiAbstractHeader uiHeader = uiScreen.getHeader("addJsaEditHeader");
			SaveDiscardBar.init(parent, uiHeader, form, true, new PostSave(parent), NvScreen.JSA.showViewRunnable(parent, null, true));
		    View view = uiScreen.getView(parent);
			return view;
	}
    @Override public boolean isBackEnabled(){
	  return true;
	}
	@Override public boolean isEditOnSameScreen(){
	  return false;
	}
	private static class PostSave extends Handlers.RunnableActivity<NvMainActivity>{
		private PostSave(NvMainActivity ctxt){
			super(ctxt);
		}
		@Override protected void handleRun() throws Exception {
			// CreateAssocs.run() is called directly, so the associations are created on this
			// thread before the JSA list is shown.
			new CreateAssocs(ctxt).run();
			NvScreen.JSA.showViewRunnable(ctxt, null, null).run();
		}
	}
	private static class CreateAssocs extends Handlers.RunnableActivity<NvMainActivity>{
		private CreateAssocs(NvMainActivity ctxt){
			super(ctxt);
		}
		@Override protected void handleRun() throws Exception {
			INvDbService dbService = INvDbService.Factory.get();
			dbService.createAssocsForJSA();
		}
	}
}
