/*
 * Base for the ultrasonic job screens. It builds a job's side navigation list, whose entries
 * depend on the job's ultrasonic variant read from the database, and it turns a tapped position
 * back into the screen to open. getNavigationListAdapter and OnListItemClick.navigate each look up
 * the same UtVariantInfo and test utTesting, utStructural and utThickness in the same order.
 * Position n in the built list therefore matches case n in the chosen navigate method. Adding,
 * removing or reordering an entry needs the same change in both places. The job id is the state
 * passed between these screens.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import android.view.View;
import android.view.ViewGroup;

import com.sydetec.appdroid.userstats.IAppAnalyticsStat;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.IProvider;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.UtVariantInfo;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.view.AbstractJobScreen;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.ui.IconListItemAdapter;
import com.sydetec.droid.common.viewmodel.IconListItemObj;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractUltrasonicDetails extends AbstractJobScreen{
    
    /**
     * Passes the title, edit mode and analytics provider straight through to AbstractJobScreen;
     * this class adds no state of its own.
     */
    public AbstractUltrasonicDetails(
        Screen<NvMainActivity> parent, 
        String              secondLevelTitle, 
        boolean               editOnSameScreen, 
        IProvider<IAppAnalyticsStat> statsProvider
    ){
        super(parent,secondLevelTitle,editOnSameScreen,statsProvider);
    }
    
    /**
     * Installs a NavFragment as the screen's drawer, built with this screen, an empty string and
     * the job id.
     */
    protected void initPulloutView(NvMainActivity ctxt, UIScreen<NvMainActivity> uiScreen, long job) {
        uiScreen.setDrawerFragment(new NavFragment(this, "", job));
    }
    
    protected Handlers.ViewClick<NvMainActivity> getAllJobsClickHandler(NvMainActivity ctxt, long job) {
        return new OnClickAllJobs(ctxt);
    }
    
    /**
     * Handler for the "All Jobs" action: the stat type CLICK_ALL_ULTRA goes to the base handler,
     * and the click opens the ULTRA list screen with the state of the view currently shown by the
     * activity.
     */
    private static class OnClickAllJobs extends Handlers.ViewClick<NvMainActivity>{
        private OnClickAllJobs(NvMainActivity ctxt){ super(ctxt, NvAppStatType.CLICK_ALL_ULTRA); }
        protected void handleClick(View view) throws Exception {
            NvScreen.ULTRA.showView(ctxt, ctxt.getCurrentView().getState(), false);
        }
    }
    
    /**
     * Builds the drawer entries for one job: a leading Job Information entry, a middle block
     * chosen by variant, and a fixed tail. Worked counts: testing gives 1+5+5 = 11 entries
     * (positions 0..10), structural 1+6+5 = 12 (0..11), thickness 1+4+5 = 10 (0..9), and the
     * remaining case 1+7+5 = 13 (0..12). These ranges match the case labels of the four navigate
     * methods below.
     */
    protected IconListItemAdapter getNavigationListAdapter(final long jobId) {
        final IconListItemObj jobInfo                  = new IconListItemObj("Job Information",null,null,null);
        //Testing And Structural Type
        final IconListItemObj testingInfo              = new IconListItemObj("Testing Information",null,null,null);
        final IconListItemObj testingProbeDetails      = new IconListItemObj("Probe Details",null,null,null);
        //Thickness Type
        final IconListItemObj thicknessInfo            = new IconListItemObj("Thickness Measurement Info",null,null,null);
        final IconListItemObj thicknessLocationInfo    = new IconListItemObj("Location Information",null,null,null);
        final IconListItemObj instrumentCalib          = new IconListItemObj("Instrument/Calibration",null,null,null);
        final IconListItemObj searchUnits              = new IconListItemObj("Search Units",null,null,null);
        // Shown as "Component Info"; every navigate method maps this entry's position to
        // ULTRA_WELDLOG.
        final IconListItemObj weldLogs                 = new IconListItemObj("Component Info",null,null,null);
        final IconListItemObj consumables              = new IconListItemObj("Consumables",null,null,null);
        final IconListItemObj finalInfo                = new IconListItemObj("Final Info",null,null,null);
        final IconListItemObj awsExamination           = new IconListItemObj("AWS Examination",null,null,null);
        final IconListItemObj sketch                   = new IconListItemObj("Sketch",null,null,null);
        final IconListItemObj attachment               = new IconListItemObj("Attachments", null, null, null);
        final IconListItemObj document                 = new IconListItemObj("Additional Documents", null, null, null);
        final IconListItemObj preview                  = new IconListItemObj("Report Preview",null,null,null);
        
        
        final IconListItemObj componentInformation     = new IconListItemObj("Component Info", null, null, null);
        final IconListItemObj allJobs                  = new IconListItemObj("All Jobs",null,null,null);
        final IconListItemObj mainSummary              = new IconListItemObj("Dashboard",null,null,null);
        
        
        // The result is dereferenced without a null check, so the lookup must return an object for
        // any job id that reaches here. When more than one flag is set, the first true flag in the
        // order testing, structural, thickness decides the layout. When none is set, the
        // instrument/search-unit layout is used.
        final UtVariantInfo variantInfo = INvDbService.Factory.get().getVariantInfo(jobId);
        
        List<IconListItemObj> iconInfoList = new ArrayList<IconListItemObj>();
        
        iconInfoList.add(jobInfo);
        if(variantInfo.utTesting){
            iconInfoList.add(testingInfo);
            iconInfoList.add(testingProbeDetails);
            iconInfoList.add(weldLogs);
            iconInfoList.add(consumables);
            iconInfoList.add(finalInfo);
        }else if(variantInfo.utStructural){
            iconInfoList.add(testingInfo);
            iconInfoList.add(testingProbeDetails);
            iconInfoList.add(weldLogs);
            iconInfoList.add(consumables);
            iconInfoList.add(awsExamination);
            iconInfoList.add(finalInfo);
        }else if(variantInfo.utThickness){
            iconInfoList.add(thicknessInfo);
            iconInfoList.add(thicknessLocationInfo);
            iconInfoList.add(consumables);
            iconInfoList.add(finalInfo);
        }else{
            iconInfoList.add(instrumentCalib);
            iconInfoList.add(searchUnits);
            iconInfoList.add(weldLogs);
            iconInfoList.add(consumables);
            iconInfoList.add(finalInfo);
            iconInfoList.add(awsExamination);
            iconInfoList.add(sketch);
        }
        
        // Every variant ends with the same five entries: Additional Documents, Attachments, Report
        // Preview, All Jobs and Dashboard. They are the last five cases in each navigate method.
        iconInfoList.add(document); 
        iconInfoList.add(attachment);
        iconInfoList.add(preview);
        
        iconInfoList.add(allJobs);
        iconInfoList.add(mainSummary);
        // All entries are created with null icons, so each row hides the left icon container. It
        // then sets padding in pixels: 60 on the left, 16 on top and bottom, and 0 on the right.
        return new IconListItemAdapter(iconInfoList){
            public View getView(int position, View convertView, ViewGroup parent) {
                View view =  super.getView(position, convertView, parent);
                view.findViewById(R.id.iconListLeftIconContainer).setVisibility(View.GONE);
                view.setPadding(60, 16, 0, 16);
                return view;
            }
        };
    }
    
    /**
     * The return type X is inferred from the call site, and the handler is passed through
     * LangUtils.cast to fit it.
     */
    protected <X extends NvAbstractScreen.OnListItemClick> X getListItemClickHandler(
        NvMainActivity ctxt, 
        AbstractJobScreen thisView, 
        long job
    ) {
        return LangUtils.cast(new OnListItemClick(ctxt, thisView, job));
    }
    
    /**
     * Maps a tapped drawer position to a screen. It keeps the screen whose state is forwarded and
     * the job id used for the All Jobs entry.
     */
    private static class OnListItemClick extends NvAbstractScreen.OnListItemClick{ 
        private final AbstractJobScreen parentView;
        private final long       job;
        OnListItemClick(NvMainActivity ctxt, AbstractJobScreen parentView, long job){
            super(ctxt, NvAppStatType.CLICKULTRA_NAVIGATION_ITEM);
            this.parentView = parentView;
            this.job        = job;
        }
        /**
         * Calls the base navigate first, then reads the variant again on every click, using the
         * same flag order as the list builder so the position means the same entry.
         */
        @Override
        protected void navigate(int position) {
            super.navigate(position);
            final UtVariantInfo variantInfo = INvDbService.Factory.get().getVariantInfo(job);
            if(variantInfo.utTesting)
                utJobTestingNavigate(position);
            else if(variantInfo.utStructural)
                utJobStructuralNavigate(position);
            else if(variantInfo.utThickness)
                utJobThicknessNavigate(position);
            else
                utJobNavigate(position);
        }
        /**
         * Testing layout, positions 0..10. A position outside this range matches no case and does
         * nothing.
         */
        private void utJobTestingNavigate(int position) {
            switch (position) {
                case 0: NvScreen.ULTRADETAILS.showView(ctxt, parentView.getState(),false);/*Job Information*/ 
                        break;
                case 1: NvScreen.UT_TESTING_INFO.showView(ctxt, parentView.getState(), false); /*Testing Information*/
                        break;
                case 2: NvScreen.UT_TESTING_PROBE_INFO.showView(ctxt, parentView.getState(),false);/*Probe Details*/
                        break;
                case 3: NvScreen.ULTRA_WELDLOG.showView(ctxt, parentView.getState(), false); /*Component Information*/
                        break;
                case 4: NvScreen.UT_CONSUMABLES.showView(ctxt, parentView.getState(), false);/*Consumables*/
                        break;
                case 5: NvScreen.ULTRAFINALINFO.showView(ctxt, parentView.getState(), false);/*Final Info*/
                        break;    
                case 6: NvScreen.UT_JOB_DOCUMENT.showView(ctxt, parentView.getState(), false);/*Additional Documents */
                        break;  
                case 7: NvScreen.UT_ATTACHMENTS.showView(ctxt, parentView.getState(), false);/*Attachments */
                        break;    
                case 8: NvScreen.ULTRASONIC_REPORTV2.showView(ctxt, parentView.getState(),false);/* Report Preview */
                        break;
                // All Jobs passes the job id itself, not the parent view's state.
                case 9: NvScreen.ULTRA.showView(ctxt, job, false);/*All Jobs*/
                        break;
                // Dashboard opens HOME with only the activity and no state.
                case 10: NvScreen.HOME.showView(ctxt       );/*Dashboard*/
            }
        }
        
        /**
         * Structural layout, positions 0..11. It matches the testing layout except that AWS
         * Examination sits at 5, which moves Final Info and every later entry down by one.
         */
        private void utJobStructuralNavigate(int position) {
            switch (position) {
                case 0: NvScreen.ULTRADETAILS.showView(ctxt, parentView.getState(),false);/*Job Information*/ 
                        break;
                case 1: NvScreen.UT_TESTING_INFO.showView(ctxt, parentView.getState(), false); /*Testing Information*/
                        break;
                case 2: NvScreen.UT_TESTING_PROBE_INFO.showView(ctxt, parentView.getState(),false);/*Probe Details*/
                        break;
                case 3: NvScreen.ULTRA_WELDLOG.showView(ctxt, parentView.getState(), false); /*Component Information*/
                        break;
                case 4: NvScreen.UT_CONSUMABLES.showView(ctxt, parentView.getState(), false);/*Consumables*/
                        break;
                case 5: NvScreen.AWS_EXAMINATION.showView(ctxt, parentView.getState(), false);/*AWS Examination*/
                        break;
                case 6: NvScreen.ULTRAFINALINFO.showView(ctxt, parentView.getState(), false);/*Final Info*/
                        break; 
                case 7: NvScreen.UT_JOB_DOCUMENT.showView(ctxt, parentView.getState(), false);/*Additional Documents */
                        break;
                case 8: NvScreen.UT_ATTACHMENTS.showView(ctxt, parentView.getState(), false);/*Attachments */
                        break;    
                case 9: NvScreen.ULTRASONIC_REPORTV2.showView(ctxt, parentView.getState(),false);/* Report Preview */
                        break;
                case 10: NvScreen.ULTRA.showView(ctxt, job, false);/*All Jobs*/
                        break;
                case 11: NvScreen.HOME.showView(ctxt       );/*Dashboard*/
            }
        }
        /**
         * Thickness layout, positions 0..9. It has no probe, component or AWS entries, so
         * consumables is already at 3.
         */
        private void utJobThicknessNavigate(int position) {
            switch (position) {
                case 0: NvScreen.ULTRADETAILS.showView(ctxt, parentView.getState(),false);/*Job Information*/ 
                        break;
                case 1: NvScreen.UT_THICKNESS_INFO.showView(ctxt, parentView.getState(), false); /*Thickness Measurement Information*/
                        break;
                case 2: NvScreen.UT_THICKNESS_LOCATION_INFO.showView(ctxt, parentView.getState(),false);/*Location Information*/
                        break;
                case 3: NvScreen.UT_CONSUMABLES.showView(ctxt, parentView.getState(), false);/*Consumables*/
                        break;
                case 4: NvScreen.ULTRAFINALINFO.showView(ctxt, parentView.getState(), false);/*Final Info*/
                        break;    
                case 5: NvScreen.UT_JOB_DOCUMENT.showView(ctxt, parentView.getState(), false);/*Additional Documents */
                        break;  
                case 6: NvScreen.UT_ATTACHMENTS.showView(ctxt, parentView.getState(), false);/*Attachments */
                        break;    
                case 7: NvScreen.ULTRASONIC_REPORTV2.showView(ctxt, parentView.getState(),false);/* Report Preview */
                        break;
                case 8: NvScreen.ULTRA.showView(ctxt, job, false);/*All Jobs*/
                        break;
                case 9: NvScreen.HOME.showView(ctxt );/*Dashboard*/
            }
        }
        
        /**
         * Fallback layout, positions 0..12: instrument/calibration, search units, component info,
         * consumables, final info, AWS examination and sketch, then the shared tail.
         */
        private void utJobNavigate(int position) {
            switch (position) {
                case 0: NvScreen.ULTRADETAILS.showView(ctxt, parentView.getState(),false);/*Job Information*/ 
                        break;
                case 1: NvScreen.ULTRAINFO.showView(ctxt, parentView.getState(), false); /*Instrument Calibration*/
                        break;
                case 2: NvScreen.SEARCH_UNITS.showView(ctxt, parentView.getState(),false);/*Search units*/
                        break;
                case 3: NvScreen.ULTRA_WELDLOG.showView(ctxt, parentView.getState(), false); /*Component Information*/
                        break;
                case 4: NvScreen.UT_CONSUMABLES.showView(ctxt, parentView.getState(), false);/*Consumables*/
                        break;
                case 5: NvScreen.ULTRAFINALINFO.showView(ctxt, parentView.getState(), false);/*Final Info*/
                        break; 
                case 6: NvScreen.AWS_EXAMINATION.showView(ctxt, parentView.getState(), false);/*AWS Examination*/
                        break; 
                case 7: NvScreen.UT_SKETCH.showView(ctxt, parentView.getState(), false);/*Sketch */
                        break; 
                case 8: NvScreen.UT_JOB_DOCUMENT.showView(ctxt, parentView.getState(), false);/*Additional Documents */
                        break;   
                case 9: NvScreen.UT_ATTACHMENTS.showView(ctxt, parentView.getState(), false);/*Attachments */
                        break;   
                case 10: NvScreen.ULTRASONIC_REPORTV2.showView(ctxt, parentView.getState(),false);/* Report Preview */
                        break;
                case 11: NvScreen.ULTRA.showView(ctxt, job, false);/*All Jobs*/
                        break;
                case 12: NvScreen.HOME.showView(ctxt       );/*Dashboard*/
            }
        }
    } 
    
    /**
     * The screen state is already a job id, so it is returned unchanged as the parent's state.
     */
    protected Long convertParentState(Long jobId) { return jobId; }

    /**
     * Builds the title through UtUiUtils from the job id and the given title.
     */
    public String getTitleTextFromJob(long jobId, String title) {
        return UtUiUtils.getTitleTextFromJob(jobId, title);
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }
}
