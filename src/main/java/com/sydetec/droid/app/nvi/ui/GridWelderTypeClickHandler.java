/*
 * When a weld log row is tapped in a grid that is in edit mode, opens a full-screen dialog for
 * picking the log's welder stencil type. The dialog is the "setWelderStencil" form, bound to the
 * selected log's id. Its "otherWs" text field starts read-only, and selecting in "wsType" is
 * handed to HandleWelderTypeOtherSelected. Discard only closes the dialog. Save runs in a database
 * session: it reads the spinner, takes the stencil either from the chosen type or from the typed
 * text, saves the log, writes the stencil into the tapped row's cell and closes the dialog.
 */
package com.sydetec.droid.app.nvi.ui;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.sydetec.appdroid.om.DbHelper;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWelderType;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.NvPopulateHelper;
import com.sydetec.droid.app.nvi.db.NvUiSerialize;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.HandleWelderTypeOtherSelected;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiAbstractHeader;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.utils.UiUtils;

public class GridWelderTypeClickHandler extends Handlers.GridItemClickHandler<NvMainActivity, MbNvWeldLog> {
    private final Screen<NvMainActivity> parent;

    public GridWelderTypeClickHandler(NvMainActivity ctxt, Screen<NvMainActivity> parent) {
        super(ctxt, null);
        this.parent=parent;
    }

    @Override
    protected void handleGridItemClick(UiGrid<NvMainActivity,MbNvWeldLog> grid, TableRow row, UiWidgetModel rowId, MbNvWeldLog selLog) throws Exception {
        // Taps on a grid that is not in edit mode are ignored, so no dialog opens.
        if(!grid.isInEditMode())
            return;
        UIScreen screen = UiCache.getScreen("setWelderStencilScreen");
        UiEntityForm form = screen.getEntityForm("setWelderStencil", ctxt, MbNvWeldLog.class, selLog.getId());
        form.populate(new NvPopulateHelper.WeldLogPopulate());
        form.serialize(new NvUiSerialize<>());
        // Kept read-only at first; HandleWelderTypeOtherSelected receives the form and the
        // "otherWs" name so the wsType selection can govern it.
        form.setWidgetsReadOnly(true, "otherWs");
        form.onItemSelection(ctxt, "wsType"
                 ,new HandleWelderTypeOtherSelected( ctxt, form, "otherWs" ));
        UiAbstractHeader header = screen.getHeader("setWelderStencilEditHeader");
        header.setTitle("Set Welder Stencil");
        View view = screen.getView(ctxt);
        CustomAlert.Builder builder1 = new CustomAlert.Builder(ctxt);
        // Not cancelable, so the dialog closes only through the discard button or a save that
        // passes validation.
        builder1.setCancelable(false);
        builder1.setView(view);
        builder1.show();

        // Sized after show(), because the dialog and its window are used only once shown; copying
        // the current attributes keeps everything except width and height, which fill the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(builder1.getDialog().getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        builder1.getDialog().getWindow().setAttributes(lp);
        // Both header handlers capture builder1, so they can close this same dialog.
        header.setDiscardClickHandler(new Handlers.ViewClick<NvMainActivity>(ctxt){
            @Override
            protected void handleClick(View v) throws Exception {
                builder1.closeDialog();
            }
        });
        header.setActionClickHandler(new Handlers.ViewClick<NvMainActivity>(ctxt){
                @Override
                protected void handleClick(View v) throws Exception {
                    DbHelper.dbExecuteQuietly(new IDbCallback<Void,Void>(){
                        @Override
                        public Void doInDb(DbSession session, Void arg) throws Exception {
                            Spinner widget = (Spinner) form.getWidget("wsType");
                            int itemPos = widget.getSelectedItemPosition();
                            // Spinner position 0 is treated as no type, and wtype is null for it.
                            // Any later position is cast from the adapter item to a welder type.
                            MbNvWelderType wtype = (itemPos == 0) ? null : LangUtils.cast(widget.getAdapter().getItem(itemPos));
                            boolean isOtherSelected = INvDbService.Factory.get().isOtherSelected(wtype);
                            // Starts from the chosen type's stencil, with "" as its default, or ""
                            // when there is no type. The "other" branch below may override it.
                            String ws = wtype != null ? wtype.getWelderStencil("") : "";
                            if(isOtherSelected) {
                                ws = ((EditText)form.getWidget("otherWs")).getText().toString();
                                // An empty "other" stencil shows an error and returns before
                                // anything is saved, so the dialog stays open and the log is
                                // unchanged.
                                if(StringUtils.isEmpty(ws)) {
                                    UiUtils.showError((Activity) ctxt, "Please enter Other Welder Stencil");
                                    return null;
                                }
                            }
                            // The type and stencil are set, and the log is saved inside the same
                            // session. Only then are the row's cell text and the dialog touched,
                            // so the grid shows what was saved.
                            selLog.setWsType(wtype);
                            selLog.setWelderStencil(ws);
                            selLog.save(session);
                            ((TextView)rowId.getView()).setText(ws);
                            builder1.closeDialog();
                            return null;
                        }
                    },null);
                }
            });

    }

}
