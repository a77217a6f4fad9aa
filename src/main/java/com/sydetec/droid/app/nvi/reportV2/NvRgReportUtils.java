/*
 * Turns a report's weld logs into a list of paged WebView layouts, each filled from an HTML asset
 * template, and builds one further page per technique sheet. Each build method picks a set of four
 * templates: one for a single page, one for the first page, one for middle pages and one for the
 * last page. It sizes pages with getMinLimit and getPageLimit, then walks the row list from the
 * front. For each page it renders a slice through a frame-layout helper and then clears that
 * slice, so the list holds only rows not yet rendered. totalPages repeats the same arithmetic so
 * every page can print its total before the later pages exist.
 */
package com.sydetec.droid.app.nvi.reportV2;

import static com.sydetec.droid.app.nvi.system.HtmlReportUtils.getWebViewForRgReport;
import static com.sydetec.droid.app.nvi.system.HtmlReportUtils.getWebViewForTechniqueSheetReport;
import static com.sydetec.droid.app.nvi.system.HtmlReportUtils.replace;
import static com.sydetec.droid.app.nvi.system.NvAppUtils.buildWebView;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.sydetec.appdroid.sharedio.nvi.NviIO.CrReportIOV25;
import com.sydetec.appdroid.sharedio.nvi.NviIO.CrWeldLogIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.DrReportIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.ReportIOV27;
import com.sydetec.appdroid.sharedio.nvi.NviIO.TechniqueSheetReportIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.WeldLogIOV7;
import com.sydetec.appdroid.utils.IOUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.ui.MergeCrTemplate;
import com.sydetec.droid.app.nvi.ui.MergeDrTemplate;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;

import java.util.ArrayList;
import java.util.List;

public class NvRgReportUtils {

	/**
	 * Builds the general weld-log pages. The report, its client type and its weld-log list must be
	 * non-null. This method removes rendered rows from the list that getWeldLogs returns and adds
	 * padding rows to it. With the default limits of 50 and 100, 180 logs give three pages: page 1
	 * holds rows 1-50, page 2 holds rows 51-150, and page 3 holds rows 151-180 plus 20 blank rows.
	 * This matches totalPages(180) = 3.
	 */
	public static List<View> buildGenViews(final NvMainActivity activity,
    		final ReportIOV27 report, final CrReportIOV25 crReport, final DrReportIOV2 drReport,
                                           final NvAbstractScreen<Long> ob){
		// Later assignments override earlier ones. A DR report wins over everything, an XRAY or
		// PIONEER client type wins over a CR report, and the default set is used only when none of
		// these apply.
		GetHtmlFiles getRgHtmlFiles = getRgGenHtmlFiles();
		if(crReport != null){
			getRgHtmlFiles = getCrGenHtmlFiles();
		}
		    final List<WeldLogIOV7> weldLogs     = report.getWeldLogs();
			final int               numLogs      = weldLogs.size();
			// isPioneer and isDr also set the row limits. getMinLimit checks isPioneer first, so a
			// PIONEER report that also has a DR report uses DR templates but keeps the Pioneer
			// limits of 25 and 50.
			boolean           isPioneer    = false;
			isPioneer = report.getClientType().equals("PIONEER");
			if(isPioneer) {
				getRgHtmlFiles = getRgPioneerHtmlFiles();
			}
		    if ( report.getClientType().equals("XRAY")) {
				getRgHtmlFiles = getRgXrayHtmlFiles();
			}
			boolean isDr = drReport != null;
			if(isDr){
				getRgHtmlFiles = getDrGenHtmlFiles();
			}

			final List<View> views       = new ArrayList<View>();
			final int        totPages    = totalPages(numLogs, false, isPioneer, isDr);
			final int        minLimit    = getMinLimit(false, isPioneer, isDr);
			// A report that fits within the first-page capacity gets the single-page template,
			// padded with blank rows up to minLimit.
			if( numLogs <= minLimit ){
				configureGenMinLimit(weldLogs, minLimit);
				views.add(getGenFrameLayout(activity, report, crReport, drReport, getRgHtmlFiles.completeHtmlFile, ob, weldLogs, 1, 1, totPages));
			} else {
				final int pageLimit = getPageLimit(false, isPioneer, isDr); //2 x minLimit
				if( numLogs <= pageLimit ){
					// subList is a view, so the page is merged from the first minLimit rows while
					// they are still in weldLogs. Clearing the view afterwards removes exactly
					// those rows and leaves the 1 to minLimit rows that follow.
					List<WeldLogIOV7> remWeldLogs = weldLogs.subList(0, minLimit);
					views.add(getGenFrameLayout(activity, report, crReport, drReport, getRgHtmlFiles.htmlFile1, ob, remWeldLogs, 1, 1, totPages));
					remWeldLogs.subList(0, minLimit).clear();

					//current weldLogs will be updated with min limits functions
					configureGenMinLimit(weldLogs, minLimit); //update to meet min limits

					views.add(getGenFrameLayout(activity, report, crReport, drReport, getRgHtmlFiles.htmlFile3, ob, weldLogs, minLimit+1, 2, totPages));
				} else {
					// The first page is sliced the same way, but the rows after it go through
					// middle pages of pageLimit rows before the last page.
					List<WeldLogIOV7> remWeldLogs = weldLogs.subList(0, minLimit);
					int left       = numLogs;
					int pageNo     = 1;
					int startAt    = 1;
					views.add(getGenFrameLayout(activity, report, crReport, drReport, getRgHtmlFiles.htmlFile1, ob, remWeldLogs, startAt, pageNo, totPages));
					remWeldLogs.clear();
					left -= minLimit; startAt = minLimit+1; pageNo++;
					// More middle pages are taken while more than a last page's worth of rows
					// remains. left drops by a full pageLimit each pass, even when fewer rows were
					// taken, which matches totalPages so the page numbers agree with totPages.
					while( left > minLimit ) {
						// Math.min keeps the view in bounds when fewer than pageLimit rows remain.
						// In that case the view spans the whole list, so the padding rows are
						// appended to the end of weldLogs.
						List<WeldLogIOV7> currWeldLogs = weldLogs.subList(0, Math.min(pageLimit, weldLogs.size()));
						configureGenMinLimit(currWeldLogs, pageLimit); //update to meet page limits
						views.add(getGenFrameLayout(activity, report, crReport, drReport, getRgHtmlFiles.htmlFile2, ob, currWeldLogs, startAt, pageNo, totPages));
						// startAt advances by the padded size, which is pageLimit on every pass.
						startAt += currWeldLogs.size();
						currWeldLogs.clear();
						left -= pageLimit; pageNo++;
					}

					//weldLogs - will have only remaining logs
					configureGenMinLimit(weldLogs, minLimit); //update to meet min limits
					views.add(getGenFrameLayout(activity, report, crReport, drReport, getRgHtmlFiles.htmlFile3, ob, weldLogs, startAt, pageNo, totPages));
				}
		    }
		   return views;

	 }

	/**
	 * Builds the pipe-size and thickness pages with 5 rows on the first and last pages and 15 on
	 * each middle page. Pipe-size logs come first, and both lists are copied into a new local
	 * list, so clearing and padding change only that list. For example, 25 logs give three pages:
	 * page 1 holds rows 1-5, page 2 holds rows 6-20 and page 3 holds rows 21-25, and totalPages
	 * gives 3.
	 */
	public static List<View> buildCamViews(final NvMainActivity activity,
                                           final ReportIOV27 report, final CrReportIOV25 crReport, final DrReportIOV2 drReport,
                                           final NvAbstractScreen<Long> ob){
			// DR templates win over CR, and the default cam set is used only when neither report
			// is given.
			GetHtmlFiles getRgHtmlFiles = getRgCamHtmlFiles();
			if(crReport != null){
				getRgHtmlFiles = getCrCamHtmlFiles();
			}
			if(drReport != null){
				getRgHtmlFiles = getDrCamHtmlFiles();
			}
		    final List<CrWeldLogIOV2> weldLogs     = new ArrayList<CrWeldLogIOV2>();
		    weldLogs.addAll(report.getPipeSizeWeldLogs());
		    weldLogs.addAll(report.getThicknessWeldLogs());

			final int                 numLogs      = weldLogs.size();

			final List<View>          views  	   = new ArrayList<View>();
			final int                 totPages     = totalPages(numLogs, true, false, false);
			final int                 minLimit     = getMinLimit(true, false, false);
			if( numLogs <= minLimit ){
				configureCamMinLimit(weldLogs, minLimit);
				views.add(getCamFrameLayout(activity, report, crReport, drReport, getRgHtmlFiles.completeHtmlFile, ob, weldLogs, 1, 1, totPages));
			} else {
				final int pageLimit = getPageLimit(true, false, false);
				if( numLogs <= pageLimit ){
					// Uses the same view-then-clear slicing as buildGenViews: the first 5 rows are
					// rendered, then removed from weldLogs.
					List<CrWeldLogIOV2> remWeldLogs = weldLogs.subList(0, minLimit);
					views.add(getCamFrameLayout(activity, report, crReport, drReport, getRgHtmlFiles.htmlFile1, ob, remWeldLogs, 1, 1, totPages));
					remWeldLogs.subList(0, minLimit).clear();

					//current weldLogs will be updated with min limits functions
					configureCamMinLimit(weldLogs, minLimit); //update to meet min limits

					views.add(getCamFrameLayout(activity, report, crReport, drReport, getRgHtmlFiles.htmlFile3, ob, weldLogs, minLimit+1, 2, totPages));
				} else {
					List<CrWeldLogIOV2> remWeldLogs = weldLogs.subList(0, minLimit);
					int left       = numLogs;
					int pageNo     = 1;
					int startAt    = 1;
					views.add(getCamFrameLayout(activity, report, crReport, drReport, getRgHtmlFiles.htmlFile1, ob, remWeldLogs, startAt, pageNo, totPages));
					remWeldLogs.clear();
					left -= minLimit; startAt = minLimit+1; pageNo++;
					while( left > minLimit ) {
						List<CrWeldLogIOV2> currWeldLogs = weldLogs.subList(0, Math.min(pageLimit, weldLogs.size()));
						// A middle page is padded to 15 rows only when fewer than 15 remain.
						configureCamMinLimit(currWeldLogs, pageLimit); //update to meet page limits
						views.add(getCamFrameLayout(activity, report, crReport, drReport, getRgHtmlFiles.htmlFile2, ob, currWeldLogs, startAt, pageNo, totPages));
						startAt += currWeldLogs.size();
						currWeldLogs.clear();
						left -= pageLimit; pageNo++;
					}

					//weldLogs - will have only remaining logs
					configureCamMinLimit(weldLogs, minLimit); //update to meet min limits
					views.add(getCamFrameLayout(activity, report, crReport, drReport, getRgHtmlFiles.htmlFile3, ob, weldLogs, startAt, pageNo, totPages));
				}
		    }
		return views;

	 }

	/**
	 * Builds one page per technique sheet, numbered after the pageNo pages that come before them.
	 * With pageNo 3 and two sheets, totPages is 5 and the sheets become pages 4 and 5. The CR
	 * template is checked first, so it wins when both flags are set. An empty list gives no views.
	 */
	public static List<View> buildTechSheetViews(final NvMainActivity activity,
    		                                     boolean isCrReport, boolean isDrReport, final List<TechniqueSheetReportIO> techSheetReports, final NvAbstractScreen<Long> ob, int pageNo){
		final int totPages = techSheetReports.size() + pageNo;
		int pgNo = pageNo;  pgNo += 1;
		final List<View>        views        = new ArrayList<>();
		String htmlfileName = "html/technique_sheet_report.html";
		if(isCrReport){
			htmlfileName = "html/cr_technique_sheet_report.html";
		} else if(isDrReport){
			htmlfileName = "html/dr_technique_sheet_report.html";
		}
		for(final TechniqueSheetReportIO techSheetReport : techSheetReports){
			views.add(getTechSheetFrameLayout(activity, htmlfileName, techSheetReport, ob, pgNo, totPages, isDrReport));
			pgNo++;
		}
		return views;
	 }

	/**
	 * Renders one general weld-log page by merging into one StringBuffer in a fixed order. CR
	 * fields go in first when a CR report is given, then DR fields, then the report fields with
	 * these rows numbered from startNumber. Last come the page-number, page-total and
	 * report-number placeholders. If the asset cannot be read, the error is only logged and the
	 * merges run on an empty buffer.
	 */
	private static FrameLayout getGenFrameLayout(final NvMainActivity activity,
			                                     final ReportIOV27 report, final CrReportIOV25 crReport, final DrReportIOV2 drReport,
			                                     final String htmlFileName,
			                                     final NvAbstractScreen<Long> ob,
			                                     final List<WeldLogIOV7> weldLogs,
			                                     final int startNumber,
			                                     final int currPage, final int totPages){
		final FrameLayout fLayout      = getWebViewForRgReport(activity, report, ob);
		final WebView     webView      = (WebView)fLayout.findViewById(R.id.webView);
		final LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
	    webView.setLayoutParams(layoutParams);

		final boolean            isCrReport     = crReport != null;
		final boolean            isDrReport     = drReport != null;

		final StringBuffer       stringBuffer  = new StringBuffer();
    	try {
			stringBuffer.append(IOUtils.drain(activity.getAssets().open(htmlFileName), true));
    	}catch(Throwable t){
    		NullUtils.printStackTrace(t);
    	}

		if(isCrReport){
			final MergeCrTemplate mergeCrTemplate = new MergeCrTemplate(crReport, stringBuffer);
			mergeCrTemplate.mergeModelWithTemplate();
		}
		if(isDrReport){
			final MergeDrTemplate mergeDrTemplate = new MergeDrTemplate(drReport, stringBuffer);
			mergeDrTemplate.mergeModelWithTemplate();
		}
		// Each general flag is true only for a GENERAL client type that has the matching CR or DR
		// report present.
		boolean isGeneral = report.getClientType().equals("GENERAL");
		boolean isCrGeneral = false;
		boolean isDrGeneral = false;
		if(isGeneral){
			if(isCrReport){
				isCrGeneral = true;
			}
			if(isDrReport){
				isDrGeneral = true;
			}
		}
		// The third argument is false here and true in getCamFrameLayout. Only the general row
		// list is filled, and the other list is passed empty.
		final MergeRgTemplateV2 mergeTemplate = new MergeRgTemplateV2(report, stringBuffer, false, isCrGeneral, isDrGeneral, weldLogs, new ArrayList<>(), startNumber);
		mergeTemplate.mergeModelWithTemplate();
		replace(stringBuffer, "$currentPage", ""+currPage);
		replace(stringBuffer, "$totalPages" , ""+totPages);
		replace(stringBuffer, "$reportCode", report.getReportNo());
		buildWebView(webView, stringBuffer);
		return fLayout;
	}

	/**
	 * Renders one pipe-size or thickness page the same way as getGenFrameLayout, with two
	 * differences: the report merge gets these rows with an empty general list, and no GENERAL
	 * client check is made.
	 */
	private static FrameLayout getCamFrameLayout(final NvMainActivity activity,
                                                 final ReportIOV27 report, final CrReportIOV25 crReport, final DrReportIOV2 drReport,
			                                     final String htmlFileName,
			                                     final NvAbstractScreen<Long> ob,
			                                     final List<CrWeldLogIOV2> weldLogs,
			                                     final int startNumber,
			                                     final int currPage, final int totPages){
		final FrameLayout fLayout      = getWebViewForRgReport(activity, report, ob);
		final WebView     webView      = (WebView)fLayout.findViewById(R.id.webView);
		final LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
	    webView.setLayoutParams(layoutParams);
	    final boolean            isCrReport     = crReport != null;
		final boolean            isDrReport     = drReport != null;

	    final StringBuffer       stringBuffer  = new StringBuffer();
    	try {
			stringBuffer.append(IOUtils.drain(activity.getAssets().open(htmlFileName), true));
    	}catch(Throwable t){
    		NullUtils.printStackTrace(t);
    	}
	    if(isCrReport){
			final MergeCrTemplate mergeCrTemplate = new MergeCrTemplate(crReport, stringBuffer);
			mergeCrTemplate.mergeModelWithTemplate();
		}
		if(isDrReport){
			final MergeDrTemplate mergeDrTemplate = new MergeDrTemplate(drReport, stringBuffer);
			mergeDrTemplate.mergeModelWithTemplate();
		}

	    final MergeRgTemplateV2 mergeTemplate = new MergeRgTemplateV2(report, stringBuffer, true,
				false, false, new ArrayList<>(), weldLogs, startNumber);
		mergeTemplate.mergeModelWithTemplate();
		replace(stringBuffer, "$currentPage", ""+currPage);
		replace(stringBuffer, "$totalPages" , ""+totPages);
		replace(stringBuffer, "$reportCode", report.getReportNo());
		buildWebView(webView, stringBuffer);
		return fLayout;
	 }

	/**
	 * Renders one technique-sheet page from the sheet's own data, framed by its job number.
	 * isDrReport is passed to the merge, and unlike the other page builders no report-code
	 * placeholder is filled.
	 */
	private static FrameLayout getTechSheetFrameLayout(final NvMainActivity activity,
    		                                 final String htmlFileName,
    		                                 final TechniqueSheetReportIO techSheetReport,
    		                                 final NvAbstractScreen<Long> ob,
    		                                 final int currPage, final int totPages, boolean isDrReport){
		final FrameLayout fLayout      = getWebViewForTechniqueSheetReport(activity, techSheetReport.getJobNo(), ob);
		final WebView     webView      = (WebView)fLayout.findViewById(R.id.webView);
		final LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
	    webView.setLayoutParams(layoutParams);

	    final StringBuffer       stringBuffer  = new StringBuffer();
    	try {
			stringBuffer.append(IOUtils.drain(activity.getAssets().open(htmlFileName), true));
    	}catch(Throwable t){
    		NullUtils.printStackTrace(t);
    	}

	    final MergeTechSheetTemplate mergeTemplate = new MergeTechSheetTemplate(techSheetReport, stringBuffer, isDrReport);
		mergeTemplate.mergeModelWithTemplate();
		replace(stringBuffer, "$currentPage", ""+currPage);
		replace(stringBuffer, "$totalPages" , ""+totPages);

		buildWebView(webView, stringBuffer);
		return fLayout;
	 }

	/**
	 * The build methods pick one of these four paths by page position. completeHtmlFile is for a
	 * report that fits on one page, htmlFile1 for the first page, htmlFile2 for middle pages and
	 * htmlFile3 for the last page.
	 */
	static NvRgReportUtils.GetHtmlFiles getRgGenHtmlFiles(){
     	NvRgReportUtils.GetHtmlFiles htmlFiles = new NvRgReportUtils.GetHtmlFiles();
     	htmlFiles.completeHtmlFile = "html/pdf_main_complete.html";
     	htmlFiles.htmlFile1        = "html/pdf_main_1.html";
     	htmlFiles.htmlFile2        = "html/pdf_main_2.html";
     	htmlFiles.htmlFile3        = "html/pdf_main_3.html";
     	return htmlFiles;
     }

	static NvRgReportUtils.GetHtmlFiles getRgCamHtmlFiles(){
     	NvRgReportUtils.GetHtmlFiles htmlFiles = new NvRgReportUtils.GetHtmlFiles();
     	htmlFiles.completeHtmlFile = "html/rg_cam_report_complete.html";
     	htmlFiles.htmlFile1        = "html/rg_cam_report_1.html";
     	htmlFiles.htmlFile2        = "html/rg_cam_report_2.html";
     	htmlFiles.htmlFile3        = "html/rg_cam_report_3.html";
     	return htmlFiles;
     }
	/**
	 * The XRAY set reuses the general middle-page template.
	 */
	static NvRgReportUtils.GetHtmlFiles getRgXrayHtmlFiles(){
     	NvRgReportUtils.GetHtmlFiles htmlFiles = new NvRgReportUtils.GetHtmlFiles();
     	htmlFiles.completeHtmlFile = "html/rg_xray_report_complete.html";
     	htmlFiles.htmlFile1        = "html/rg_xray_report_1.html";
     	htmlFiles.htmlFile2        = "html/pdf_main_2.html";
     	htmlFiles.htmlFile3        = "html/rg_xray_report_3.html";
     	return htmlFiles;
     }

	static NvRgReportUtils.GetHtmlFiles getCrGenHtmlFiles(){
     	NvRgReportUtils.GetHtmlFiles htmlFiles = new NvRgReportUtils.GetHtmlFiles();
     	htmlFiles.completeHtmlFile = "html/cr_report.html";
     	htmlFiles.htmlFile1        = "html/cr_report_1.html";
     	htmlFiles.htmlFile2        = "html/cr_report_2.html";
     	htmlFiles.htmlFile3        = "html/cr_report_3.html";
     	return htmlFiles;
     }

	static NvRgReportUtils.GetHtmlFiles getCrCamHtmlFiles(){
     	NvRgReportUtils.GetHtmlFiles htmlFiles = new NvRgReportUtils.GetHtmlFiles();
     	htmlFiles.completeHtmlFile = "html/cr_cam_report_complete.html";
     	htmlFiles.htmlFile1        = "html/cr_cam_report_1.html";
     	htmlFiles.htmlFile2        = "html/cr_cam_report_2.html";
     	htmlFiles.htmlFile3        = "html/cr_cam_report_3.html";
     	return htmlFiles;
     }
	static NvRgReportUtils.GetHtmlFiles getDrGenHtmlFiles(){
     	NvRgReportUtils.GetHtmlFiles htmlFiles = new NvRgReportUtils.GetHtmlFiles();
     	htmlFiles.completeHtmlFile = "html/dr_report.html";
     	htmlFiles.htmlFile1        = "html/dr_report_1.html";
     	htmlFiles.htmlFile2        = "html/dr_report_2.html";
     	htmlFiles.htmlFile3        = "html/dr_report_3.html";
     	return htmlFiles;
     }
	static NvRgReportUtils.GetHtmlFiles getDrCamHtmlFiles(){
     	NvRgReportUtils.GetHtmlFiles htmlFiles = new NvRgReportUtils.GetHtmlFiles();
     	htmlFiles.completeHtmlFile = "html/dr_cam_report_complete.html";
     	htmlFiles.htmlFile1        = "html/dr_cam_report_1.html";
     	htmlFiles.htmlFile2        = "html/dr_cam_report_2.html";
     	htmlFiles.htmlFile3        = "html/dr_cam_report_3.html";
     	return htmlFiles;
     }
	static NvRgReportUtils.GetHtmlFiles getRgPioneerHtmlFiles(){
     	NvRgReportUtils.GetHtmlFiles htmlFiles = new NvRgReportUtils.GetHtmlFiles();
     	htmlFiles.completeHtmlFile = "html/rg_pioneer_report_complete.html";
     	htmlFiles.htmlFile1        = "html/pioneer_report_1.html";
     	htmlFiles.htmlFile2        = "html/pioneer_report_2.html";
     	htmlFiles.htmlFile3        = "html/pioneer_report_3.html";
     	return htmlFiles;
     }

	/**
	 * Gives the row capacity of a first, last or only page. The flags are checked in the order
	 * cam, Pioneer, DR, giving 5, 25, 40, and otherwise 50.
	 */
	private static int getMinLimit(boolean isCam, boolean isPioneer, boolean isDrPdf){
		if(isCam)return 5;
		else if(isPioneer) return 25;
		else if(isDrPdf) return 40;
		return 50;
	}

	/**
	 * Gives the row capacity of a middle page: 15 for cam, otherwise twice getMinLimit, such as
	 * 100 by default or 80 for DR.
	 */
	private static int getPageLimit(boolean isCam, boolean isPioneer, boolean isDrPdf){
		if(isCam) return 15;
		return getMinLimit(isCam, isPioneer, isDrPdf) * 2;
	}

	/**
	 * Counts pages with the same arithmetic as the build loops, without touching any list. It
	 * counts one first page, one middle page for each pageLimit subtracted while more than
	 * minLimit rows remain, and one last page. For 180 logs with limits 50 and 100, left goes from
	 * 130 to 30, giving 3 pages. A count of zero gives 1.
	 */
	private static int totalPages(final int numLogs, boolean isCam, boolean isPioneer, boolean isDrPdf){
		int totPages    = 0;
		int minLimit = getMinLimit(isCam, isPioneer, isDrPdf);
		if( numLogs <= minLimit ){
			totPages = 1;
		} else {
			int pageLimit = getPageLimit(isCam, isPioneer, isDrPdf);
			if( numLogs <= pageLimit ){
				totPages = 2;
			} else {
				int left    = numLogs;
				totPages    = 1;
				left -= minLimit;
				while( left > minLimit ) {
					left -= pageLimit;
					totPages++;
				}
				totPages++;
			}
		}
		return totPages;
	 }

	/**
	 * Appends blank rows until the list holds minLimit rows. A list already that long is left
	 * unchanged. When called on a subList view, the rows go in at the end of that view.
	 */
	private static void configureGenMinLimit(List<WeldLogIOV7> weldLogs, int minLimit){
			int numLogs = weldLogs.size();
			while( numLogs < minLimit ) {
				// a blank row shows no weld number or size
				WeldLogIOV7 blank = new WeldLogIOV7();
				blank.setWeldNo("");
				blank.setSize("");
				weldLogs.add(blank);
				numLogs++;
			}
		 }

	private static void configureCamMinLimit(List<CrWeldLogIOV2> weldLogs, int minLimit){
			int numLogs = weldLogs.size();
			// The last row is read before padding, because padding rows would otherwise become the
			// last rows. An empty list has no last row, so its padding rows get no thickness.
			CrWeldLogIOV2 crWeldLog = null;
			if(numLogs > 0){
				crWeldLog = weldLogs.get(numLogs - 1);
			}
			while( numLogs < minLimit ) {
				// padding rows get a blank thickness when the last real row has a thickness
				CrWeldLogIOV2 newCrWeldLog = new CrWeldLogIOV2();
				// a padding row shows empty cells
				newCrWeldLog.setWeldNo(""); newCrWeldLog.setWeldDesc(""); newCrWeldLog.setPipeSize(""); newCrWeldLog.setSchedule("");
				newCrWeldLog.getInspectIO().setSfd(""); newCrWeldLog.getInspectIO().setSod(""); newCrWeldLog.getInspectIO().setUg("");
				if(crWeldLog != null && StringUtils.isNotEmpty(crWeldLog.getThickness())) {
					newCrWeldLog.setThickness(" ");
				}

				weldLogs.add(newCrWeldLog);
				numLogs++;
			}
		 }

	/**
	 * Holds the four asset paths of one template set. Only the factories above fill it.
	 */
	static class GetHtmlFiles {
     	String completeHtmlFile;
     	String htmlFile1;
     	String htmlFile2;
     	String htmlFile3;
     }
}
