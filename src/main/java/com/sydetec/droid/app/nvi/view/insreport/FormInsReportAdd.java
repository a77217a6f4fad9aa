/*
 * Builds the creation form for a new inspection report in one of three variants: EC, HT or
 * general, chosen by the constructor flags. initView forces landscape orientation and picks the
 * matching screen, header and flow names. It also picks the matching pre-save validator, then
 * binds a form with a null id and populate and pre-save helpers. Three allowance checkboxes are
 * cross-wired, and save and discard are attached to the header. Both a successful save and a
 * discard go through getRunnable, which opens the variant's report list as the first view.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.sydetec.appdroid.om.IEntityValidator;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.droid.app.nvi.db.NvUiPopulate;
import com.sydetec.droid.app.nvi.db.NvValidateHelper;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.HandleRadioSelection;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.utils.AndroidUtils;

public class FormInsReportAdd extends NvAbstractScreen<Void> {
    /**
     * When both flags are true, every branch below tests ecReport first, so EC wins.
     */
    private final boolean ecReport;
    private final boolean htReport;
	private UiEntityForm<NvMainActivity,MbNvInsReport> form;

	public FormInsReportAdd(Screen<NvMainActivity> parent, String title, boolean allowFinishInBackHnd, boolean isEc, boolean isHt) {
		super(parent, title, allowFinishInBackHnd, NvAppStatType.VIEW_ADD_INS_REPORT);
		this.ecReport = isEc;
        this.htReport = isHt;
	}
	
    @Override
    protected View initView(final NvMainActivity ctxt, Void input, final Boolean allowFinishInBackHnd){
        // Landscape is requested before the layout is built.
        ctxt.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        String screenStr = "addInsReportScreen";
        String editHeaderStr = "addInsReportEditHeader";
        String flowStr = "insReportAdd";
        // Defaults are the general report names; EC overrides them, and HT overrides them only
        // when EC is false. For example, isEc=false and isHt=true selects "addHtReportScreen",
        // "addHtReportEditHeader" and "htReportAdd".
        if(this.ecReport){
            screenStr = "addEcReportScreen";
            editHeaderStr  = "addEcReportEditHeader";
            flowStr = "ecReportAdd";
        } else if(this.htReport){
            screenStr = "addHtReportScreen";
            editHeaderStr  = "addHtReportEditHeader";
            flowStr = "htReportAdd";
        }
        UIScreen<NvMainActivity> screen = UiCache.getScreen(screenStr);
        UiAbstractHeader header = screen.getHeader(editHeaderStr);
        // Validator choice follows the same EC-then-HT precedence as the screen names, so layout
        // and validation always belong to the same variant.
        IEntityValidator<MbNvInsReport> preSaveHnd = new NvValidateHelper.InsReportPreSave();
        if(this.ecReport){
            preSaveHnd = new NvValidateHelper.EcReportPreSave();
        }else if(this.htReport){
            preSaveHnd = new NvValidateHelper.HtReportPreSave();
        }
        // A null id binds the form to a new, unsaved report; populate runs before preSave is
        // registered, in chained order.
        this.form = screen.getEntityForm(flowStr, ctxt, MbNvInsReport.class, null)
                                                                        .populate(new NvUiPopulate<MbNvInsReport>())
                                                                        .preSave(preSaveHnd);
        // Each of the three checkboxes gets a HandleRadioSelection naming the other two, so
        // selecting one lets the handler act on the remaining pair.
        this.form.onCheckboxSelection(ctxt, "standby", new HandleRadioSelection<MbNvInsReport>(this.form, "perDiemOnly", "travelOnly"));
        this.form.onCheckboxSelection(ctxt, "perDiemOnly", new HandleRadioSelection<MbNvInsReport>(this.form, "standby", "travelOnly"));
        this.form.onCheckboxSelection(ctxt, "travelOnly", new HandleRadioSelection<MbNvInsReport>(this.form, "standby", "perDiemOnly"));

        // The discard runnable is built once here; the save handler builds a fresh one on each
        // click instead.
        final Handlers.RunnableActivity<NvMainActivity> rnnl = this.getRunnable(ctxt, this.ecReport, this.htReport);
        Handlers.ViewClick discardHnd = AndroidUtils.toClickListener(ctxt, rnnl);
        Handlers.ViewClick saveHnd = new Handlers.ViewClick<NvMainActivity>(ctxt){
            @Override
            protected void handleClick(View v) throws Exception{
                // The list opens only after a successful save; otherwise the user stays on the form.
                form.save(ctxt, FormInsReportAdd.this.getRunnable(ctxt, ecReport, htReport));
            }
        };
        header.setActionClickHandler(saveHnd);
        header.setDiscardClickHandler(discardHnd);
        return screen.getView(ctxt);
    }

	/**
	 * Returns a runnable that shows the report list matching the variant, with null state and
	 * isAsFirstView true. Example: ecReport2=false and htReport2=true gives NvScreen.HT_REPORT.
	 */
	private Handlers.RunnableActivity<NvMainActivity> getRunnable(final NvMainActivity ctxt, boolean ecReport2, boolean htReport2) {
	    boolean isAsFirstView = true;
        if(ecReport2){
	        return NvScreen.EC_REPORT.showViewRunnable(ctxt, null, isAsFirstView);
        } else if(htReport2){
            return NvScreen.HT_REPORT.showViewRunnable(ctxt, null, isAsFirstView);
        }else{
            return NvScreen.INS_REPORT.showViewRunnable(ctxt, null, isAsFirstView);
		}
	}

    @Override
	public boolean isEditOnSameScreen() {
		return false;
	}

	@Override
	public boolean isBackEnabled() {
		return true;
	}

}
