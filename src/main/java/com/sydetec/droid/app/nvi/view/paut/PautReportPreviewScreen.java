/*
 * Builds the preview of a PAUT report as an HTML page in a web view, with a header menu to mark it
 * complete, export it or email it. initView loads the job and its report IO, validates the report
 * once, and shares that response with the header menu, the web view wrapper and the template
 * merge. It picks an HTML asset by job type, merges the report data into it and attaches a
 * PautReportLayout listener that may start PDF creation after layout. OnClickMore builds the menu
 * at click time and OnClickMoreItem runs the chosen action.
 */
package com.sydetec.droid.app.nvi.view.paut;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.appdroid.utils.IOUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.system.HtmlReportUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConstants;
import com.sydetec.droid.app.nvi.ui.MergePautReportTemplate;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.common.formmodel.UIScreen;
import com.sydetec.droid.common.formmodel.UiCache;
import com.sydetec.droid.common.formmodel.UiCustom;
import com.sydetec.droid.common.formmodel.ui.SimpleStringAdapter;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.PopupWindowHelper;
import com.sydetec.droid.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class PautReportPreviewScreen extends AbstractPautReportDetails {

	private final String viewTitle;

	public PautReportPreviewScreen(final Screen<NvMainActivity> parentView, 
			                       final String viewTitle, 
			                       final boolean dSerialized) {
		// The base class always gets true here, whatever dSerialized holds.
		super(parentView, viewTitle, true, NvAppStatType.VIEW_PAUT_REPORT_PREVIEW);
		this.viewTitle = viewTitle;
	}

	@Override
	protected View initView(final NvMainActivity ctxt, final Long reportId, final Boolean deSerialized) {
        final UIScreen screen = UiCache.getScreen("timeTicketReportScreen");
        initPulloutView(ctxt, screen, reportId);
        final INvDbService dbService = INvDbService.Factory.get();
        final MbNvPautJob jobData = dbService.getPautReport(reportId);
        final boolean isGeneralPaut = dbService.isGeneralPautType(jobData.getJobType());
		final boolean st = INvDbService.Factory.get().isPautStructuralJobType(jobData.getId());
		final String code = jobData.getCode();
 		final NviIO.PautReportIOV2 pautReportIO = INvDbService.Factory.get().getPautReportIO(reportId);
	    // Validation uses the report IO and its weld log count; this one response is reused by the
	    // header menu, the web view wrapper and the merge below.
	    final NvAppUtils.SaveResponse validateResponse = NvAppUtils.validatePautReport(pautReportIO, pautReportIO.getComponentInfo().getWeldLogs().size());
		screen.getHeader("timeTicketReportHeader")
				  .setTitle(getTitleTextFromJob(reportId, viewTitle))
				  .setActionClickHandler(new OnClickMore(ctxt, reportId, code, validateResponse, this));

		
        final UiCustom custom = screen.getCustom("timeTicketReportCustom");
		// reportPreview is the container that later gets padding, the layout listener and the
		// custom slot; the WebView inside it shows the merged HTML.
		final FrameLayout reportPreview = HtmlReportUtils.getWebViewForSignatureReport(ctxt, code, this, validateResponse, jobData.getCloneable(false)); 
		final WebView reportWebView = (WebView) reportPreview.findViewById(R.id.webView);
	    final StringBuffer html = new StringBuffer();
	    try{
	    	final String result = "paut_cameron_report.html";
			// General PAUT jobs take paut_report.html ahead of any structural check; otherwise
			// structural jobs take paut_st_report.html and all others paut_cameron_report.html.
			// For example, a non-general structural job loads html/paut_st_report.html.
			final String fileName = isGeneralPaut ? "paut_report.html" :st ? "paut_st_report.html" : result;
			html.append(IOUtils.drain(ctxt.getAssets().open("html/"+fileName), true));	    	
	    }
	    catch(final Throwable t){
	    	NullUtils.printStackTrace(t);
	    }
		final MergePautReportTemplate merge =new MergePautReportTemplate(ctxt, pautReportIO, html, validateResponse, st);
	    merge.mergeModelWithTemplate();
		NvAppUtils.buildWebView(reportWebView, html);

		final ViewTreeObserver vto = reportPreview.getViewTreeObserver();
		// Once the container is laid out, the listener may start PDF creation for this report
		// code.
		vto.addOnGlobalLayoutListener(new PautReportLayout(ctxt, reportPreview, reportId, code));
		// title is the inherited field, set here from the header title text.
		title = getHeaderTitle(ctxt,reportId,viewTitle);
		NvAppUtils.setReportPadding(reportPreview);
		custom.setCustom(reportPreview);
		return screen.getView(ctxt);
	}

    /**
     * Delegates to the database service to flag the report as completed.
     */
    public void markJobAsCompleted(long reportId) {
    	INvDbService.Factory.get().markPautReportAsCompleted(reportId);
    }	
	
    /**
     * Header action that opens the More popup for this report.
     */
    private static class OnClickMore extends Handlers.ViewClick<NvMainActivity>{
       private final Long reportId;
       private final String reportCode;
       private final NvAppUtils.SaveResponse validateResponse;
       private final  NvAbstractScreen<Long> parentView;

       private OnClickMore(final NvMainActivity ctxt, 
    		               final Long reportId,
    		               final String reportCode,
    		               final NvAppUtils.SaveResponse validateResponse,
    		               final NvAbstractScreen<Long> parentView) {
    		super(ctxt, NvAppStatType.CLICK_MORE_PAUT_REPORT_PREVIEW);
    		this.reportId = reportId;
    		this.reportCode = reportCode;
    		this.validateResponse = validateResponse;
    		this.parentView = parentView;
       }
       
       protected void handleClick(View v) throws Exception {
		    final ListView lv = (ListView) AndroidUtils.inflateView(ctxt, R.layout.standard_list_view);
		    lv.setDivider(new ColorDrawable(Color.parseColor("#333333")));
		    lv.setBackground(new ColorDrawable(Color.parseColor("#87c0e6")));
		    final List<String> items = new ArrayList<String>();
		    final INvDbService dbService = INvDbService.Factory.get();
		    final MbNvPautJob jobData = dbService.getPautReport(reportId);
			// Completion state is read again on each click, so both the menu entries and the item
			// handler use the state at click time rather than at initView.
			final boolean completed = dbService.isPautReportCompleted(reportId);
			final boolean noSigNeeded =jobData.getNoSigNeeded(false);
			// NvAppUtils adds or leaves out the mark-complete entry from the completed, cloneable
			// and no-signature flags; Export Pdf and Send Email are always appended after it.
			NvAppUtils.addMarkCompleteOption(items, completed, jobData.getCloneable(false), noSigNeeded);
		    items.addAll(CollectionUtils.toList(new String[]{"Export Pdf", "Send Email"}));
		    lv.setAdapter(new SimpleStringAdapter(ctxt, NvConstants.POPUP_WINDOW_TEXT_COLOR, items));
		    final PopupWindow popup = new PopupWindowHelper().showPopup(ctxt, lv, v);
		    // The listener is set after the popup is shown and receives the popup so it can
		    // dismiss it.
		    lv.setOnItemClickListener(new OnClickMoreItem(ctxt, popup, reportId, reportCode, completed, validateResponse, parentView));
       }
    }
    
    private static class OnClickMoreItem extends Handlers.AdapterItemClick<NvMainActivity>{
  	    private final PopupWindow window;
  	    private final long         jobId;
  	    private final String       reportCode;
  	    private final boolean      completed;
  	    private final NvAppUtils.SaveResponse validateResponse;
  	    private final NvAbstractScreen<Long> parentView;
  	    
  	    private OnClickMoreItem(final NvMainActivity ctxt, 
  	    		                final PopupWindow window, 
  	    		                final long jobId, 
  	    		                final String reportCode,
  	    		                final boolean completed, 
  	    		                final NvAppUtils.SaveResponse validateResponse, 
  	    		                final  NvAbstractScreen<Long> parentView){
  		   super(ctxt, NvAppStatType.CLICK_MORE_PAUT_REPORT_PREVIEW);
  		   this.window=window;
		   this.jobId = jobId;
		   this.reportCode = reportCode;
		   this.completed = completed;
		   this.validateResponse = validateResponse;
		   this.parentView = parentView;
  	    }
		protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) throws Exception {
			// The popup is closed before any action runs, including for a label that matches none
			// of the branches below.
			AndroidUtils.dismiss(window);
			// Actions are matched on the exact label text of the clicked row, so these strings
			// must stay identical to the ones put in the menu.
			final String str=(String)parent.getAdapter().getItem(position);
			if(str.equals("Export Pdf")) {
				NvAppUtils.exportPdf(ctxt, reportCode, completed);
			}
			else if(str.equals("Send Email")) {
				NvAppUtils.sendEmail(ctxt, reportCode, completed);
			}
			else if(str.equals("Mark Completed")) {
				NvAppUtils.markCompleted(ctxt, validateResponse, jobId, reportCode, parentView);
			}
			
		}
    }
}
