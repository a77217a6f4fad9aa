/*
 * Lists the instrument calibration records of one inspection report in a grid, with row delete, an
 * edit link and a header action for adding a record. The query template is a calibration whose
 * work effort is a stub report that carries only the id, using the "-id" sort key. When the report
 * is completed, the details-screen runnable becomes the read-only action for add, edit and delete;
 * otherwise it is null. Adding opens INS_ADD_INSTRUMENT_CALIBRATION and editing opens
 * INS_EDIT_INSTRUMENT_CALIBRATION.
 */
package com.sydetec.droid.app.nvi.view.insreport;

import android.view.View;
import android.widget.TableRow;

import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvInstrumentCalibration;
import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.db.CommonDbHelper;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiGrid;
import com.sydetec.droid.common.formmodel.UiWidgetModel;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.ReadOnlyOrEditable;
import com.sydetec.droid.common.views.Screen;

public class GridInsInstrumentCalibration extends AbstractInsReportDetails  {

    private final String viewTitle;
    
    /**
     * Unlike the other grids here, the caller chooses the analytics stat.
     */
    public GridInsInstrumentCalibration(Screen<NvMainActivity> parent,String viewTitle,boolean readOnly,IProvider<IAppAnalyticsStat> appStat) {
        super(parent,viewTitle,readOnly,appStat);
        this.viewTitle = viewTitle;
    }

    @Override
    protected View initView(NvMainActivity mainActivity,Long jobId,Boolean readOnly) {
        final UIScreen screen = UiCache.getScreen("insCalibrationScreen");
        initPulloutView(mainActivity,screen,jobId);
        
        MbNvInsReport job = new MbNvInsReport();
        job.setId(jobId);
        // This same instance serves as the query template and as the state passed to the add
        // screen.
        MbNvInstrumentCalibration item = new MbNvInstrumentCalibration();
        item.setWorkEffort(job);
        CommonDbHelper.FindRequest findRequest = new CommonDbHelper.FindRequest(item,null,"-id");
        
          
        Handlers.RunnableActivity<NvMainActivity> popBackHandler  = (INvDbService.Factory.get().isInsReportCompleted(jobId)) ? 
                NvScreen.INS_REPORT_DETAILS.showViewRunnable(mainActivity,jobId,Boolean.FALSE) : null;
                
        // The builder pairs a read-only action, which reopens the details screen or is null, with
        // an editable action that opens the add screen for the template item.
        Handlers.ViewClick onClickAdd = new ReadOnlyOrEditable<NvMainActivity>(mainActivity)
                   .setReadOnly(popBackHandler)
                   .setEditable(NvScreen.INS_ADD_INSTRUMENT_CALIBRATION.showViewRunnable(mainActivity,item,Boolean.FALSE))
                   .toClickHandler(NvAppStatType.CLICK_ADD_INSTRUMENT_CALIBRATION);
        
        screen.getHeader("insCalibrationHeader")
              .setTitle(getHeaderTitle(mainActivity,jobId,viewTitle))
              .setActionClickHandler(onClickAdd);
        
        // Delete and edit get the same popBackHandler as the add action, so all three follow the
        // report's completion state as read at build time.
        screen.getGrid("InstrumentCalibration",this)
            .init(mainActivity,findRequest)
            .initRowDelete(mainActivity,this,jobId,popBackHandler)
            .setClickListener(mainActivity,"edit",new OnClickEditFilmInfo(mainActivity,popBackHandler));
        
        return screen.getView(mainActivity);
    }
    
    private static class OnClickEditFilmInfo extends ReadOnlyOrEditable.GridItemClickHandler<NvMainActivity, MbNvInstrumentCalibration> {

        private OnClickEditFilmInfo(NvMainActivity ctxt,Handlers.RunnableActivity<NvMainActivity> popBackHandler){
            super(ctxt,NvAppStatType.CLICK_EDIT_INSTRUMENT_CALIBRATION,popBackHandler);
        }
        
        @Override
        protected void handleGridItemClick(UiGrid<NvMainActivity, MbNvInstrumentCalibration> uiGrid,TableRow view,UiWidgetModel widgetModel,
                                           MbNvInstrumentCalibration item) throws Exception{
            // Editing goes to its own edit screen, unlike the HT grids, which reuse their add
            // screen.
            NvScreen.INS_EDIT_INSTRUMENT_CALIBRATION.showView(ctxt,item,Boolean.FALSE);
        }
        
    }
}
