/*
 * Static helpers for the report screens: they build file paths for signatures, job images, PDFs
 * and serialized push data, check report input before saving or completion, render a report view
 * plus image attachments into a PDF, post notifications and build sequential report codes. Paths,
 * flags and counters come from the NvConfig returned by getConfig, and records come from
 * INvDbService.Factory.get(), so both must be ready before a helper runs. exportPdf and sendEmail
 * run invalidAttachments, then reuse a completed job's PDF or rebuild it through
 * createPdfWithAttachments, then open it or pass it to SendEmail. The validators return
 * SaveResponse, which callers such as markCompleted turn into alerts.
 */
package com.sydetec.droid.app.nvi.system;

import static com.sydetec.appdroid.sharedio.SerializeVersion.NVI_PUSH_AVAILABILTIY_V2;
import static com.sydetec.appdroid.sharedio.SerializeVersion.NVI_PUSH_INS_REPORT_V22;
import static com.sydetec.appdroid.sharedio.SerializeVersion.NVI_PUSH_JSA_DATA_V5;
import static com.sydetec.appdroid.sharedio.SerializeVersion.NVI_PUSH_MP_DATA_V18;
import static com.sydetec.appdroid.sharedio.SerializeVersion.NVI_PUSH_PAUT_REPORT_V13;
import static com.sydetec.appdroid.sharedio.SerializeVersion.NVI_PUSH_SURVEY_DATA_V4;
import static com.sydetec.appdroid.sharedio.SerializeVersion.NVI_PUSH_TIME_TICKET_V7;
import static com.sydetec.appdroid.sharedio.SerializeVersion.NVI_PUSH_UT_DATA_V21;
import static com.sydetec.appdroid.utils.NullUtils.getBoolean;
import static com.sydetec.appdroid.utils.StringUtils.isEmpty;
import static com.sydetec.appdroid.utils.StringUtils.isNotEmpty;
import static com.sydetec.appdroid.utils.StringUtils.joinIfNotEmpty;
import static com.sydetec.droid.app.nvi.system.NvConstants.LOCALE_EN;
import static com.sydetec.droid.app.nvi.system.NvRegistry.getConfig;
import static com.sydetec.droid.utils.AndroidUtils.getRandomNotifId;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.sydetec.appdroid.AppDroidConstants;
import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.common.MbEntityEnum;
import com.sydetec.appdroid.om.nvi.MbNvCustomer;
import com.sydetec.appdroid.om.nvi.MbNvDeletedJob;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobImage;
import com.sydetec.appdroid.om.nvi.MbNvJobTemplate;
import com.sydetec.appdroid.om.nvi.MbNvJobType;
import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvMpMaterialType;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvProject;
import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.om.nvi.MbNvTimeTicket;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.sharedio.SerializeVersion;
import com.sydetec.appdroid.sharedio.nvi.NvCommonUtils;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.MpReportIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.PautReportIOV2;
import com.sydetec.appdroid.sharedio.nvi.NviIO.ReportIOV27;
import com.sydetec.appdroid.sharedio.nvi.NviIO.ReportPersonIO;
import com.sydetec.appdroid.userstats.types.AppEventType;
import com.sydetec.appdroid.userstats.types.NvAppEventType;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.appdroid.utils.IOUtils;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.ObjectRef;
import com.sydetec.appdroid.utils.Response;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.db.MbNvClientUtil;
import com.sydetec.droid.app.nvi.entry.MainActivity;
import com.sydetec.droid.app.nvi.entry.NotifWebPageViewerActivity;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.http.SendEmail;
import com.sydetec.droid.app.nvi.pdf.PdfManager;
import com.sydetec.droid.app.nvi.view.NvAbstractScreen;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.common.formmodel.UiEntityForm;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.common.views.Screen;
import com.sydetec.droid.common.widgets.CustomAlert;
import com.sydetec.droid.common.widgets.CustomKeyboard;
import com.sydetec.droid.common.widgets.LatoEditText;
import com.sydetec.droid.utils.AndroidUtils;
import com.sydetec.droid.utils.ContextRegistry;
import com.sydetec.droid.utils.NotifUtils;
import com.sydetec.droid.utils.TraceLog;
import com.sydetec.droid.utils.UiUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Holds no state of its own; every method is static and reaches shared state only through
 * getConfig, the database service factory, ContextRegistry or the activity passed in.
 */
public class NvAppUtils {
	/**
	 * Result of a validation pass. isError and errorMsg are fixed by the constructor, while
	 * askConfirmation, job and status can be set afterwards; within this class only
	 * askConfirmation is ever set, by validateJob when everything is filled in but the client
	 * signature file is absent.
	 */
	public static class SaveResponse {
		private boolean askConfirmation;
		private MbNvJob job;
		private MbNvWorkStatus status;
		
		private final boolean isError;
        private final String errorMsg;
        
		public boolean isError() {
			return isError;
		}
		public String getErrorMsg() {
			return errorMsg;
		}
		public boolean isAskConfirmation() {
			return askConfirmation;
		}
		public MbNvWorkStatus getStatus() {
			return status;
		}
		public MbNvJob getJob() {
			return job;
		}
		public void setAskConfirmation(boolean askConfirmation) {
			this.askConfirmation = askConfirmation;
		}
		public void setStatus(MbNvWorkStatus status) {
			this.status = status;
		}
		public void setJob(MbNvJob job) {
			this.job = job;
		}
		public SaveResponse(boolean isError,String errorMsg) {
			this.isError = isError;
			this.errorMsg = errorMsg;
		}
	}
	
	/**
	 * Returns an empty string for a null enum entity so the name can be concatenated or displayed
	 * without a separate null check.
	 */
	public static <X extends MbEntityEnum<?>> String passThroughNullCheck(X mee) {
		return mee == null ? "" : mee.getName();
	}
	
	/**
	 * Java's remainder keeps the sign of x, so -3 % 2 is -1 and gives false while -4 % 2 is 0 and
	 * gives true; negative numbers are therefore classified correctly.
	 */
	public static boolean isEven(int x) {
		return x % 2 == 0;
	}
	
	/**
	 * The name is the job code and employee code joined by a hyphen, with every space removed and
	 * lowercased using LOCALE_EN. For job "RG 12" and employee "Emp A" this yields
	 * "rg12-empa-sigs.png" in the images directory, the same file validateJob and validateEmpSig
	 * check for.
	 */
	public static File getEmployeeSigFile(String jobCode,String employeeCode){
		String fname = (jobCode + "-" + employeeCode).replaceAll(" ", "").toLowerCase(LOCALE_EN);
		return new File(getConfig().imagesDir,fname + "-sigs.png");
	}
	
	/**
	 * Same normalisation as the employee signature but without an employee part, so job "RG 12"
	 * gives "rg12-sigs.png"; validateJob treats its absence as a reason to ask for confirmation,
	 * not as an error.
	 */
	public static File getClientSigFile(String jobCode){
		String fname = jobCode.replaceAll(" ", "").toLowerCase(LOCALE_EN);
		return new File(getConfig().imagesDir,fname + "-sigs.png");
	}
	
	/**
	 * Job "RG 12" gives "rg12-additional-sigs.png", built through getAdditionalSigFileName so the
	 * suffix is defined in one place.
	 */
	public static File getAdditionalSigFile(String rgJobCode){
	 	String fname = rgJobCode.replaceAll(" ", "").toLowerCase(LOCALE_EN);
	   	return new File(getConfig().imagesDir, getAdditionalSigFileName(fname) + "-sigs.png");
	 }
	
	public static String getAdditionalSigFileName(String fname){
		return fname + "-additional" ;
	 }
	
	/**
	 * Lists every file in the images directory whose name starts with the normalised job code,
	 * which covers the employee, client and additional signature files built above. The match is
	 * by prefix only, so "rg12" also picks up files of a code such as "rg123".
	 */
	public static List<File> getJobFiles(String jobCode){
		final String fname = jobCode.replaceAll(" ", "").toLowerCase(LOCALE_EN);
		File dir = getConfig().imagesDir;
		File[] files = dir.listFiles(new FileFilter(){
			@Override
			public boolean accept(File file) {
				return file.getName().startsWith(fname);
			}
		});
		return Arrays.asList(files);
	}
	
	/**
	 * Creates the reports subdirectory if needed, then names the file from the current time, the
	 * index padded to three digits and the io number. Index 7 and io 2 at a given second give
	 * "yyMMddHHmmss-007.2.data"; two calls with the same index within one second produce the same
	 * name.
	 */
	public static File getReportIoFile(File dir, int index, int io){
		File reportDir = new File(dir, "reports");
		reportDir.mkdir();
		SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss", AppDroidConstants.locale);
		DecimalFormat df = new DecimalFormat("000");
		String fname = sdf.format(new Date()) + "-" + df.format(index);
		return new File(reportDir,fname + "." + io + ".data");
	}
	
	/**
	 * Each of these getters pairs a record code with its own SerializeVersion push constant and
	 * leaves the actual file naming to SerializeVersion.getIOFile, so a version bump only changes
	 * the constant passed here.
	 */
	public static File getJSAIOFile(File dir, String jsCode, int io){
		return SerializeVersion.getIOFile(dir, jsCode, NVI_PUSH_JSA_DATA_V5,io);
	}
	
	public static File getSurveyIOFile(File dir, String suCode, int io){
		return SerializeVersion.getIOFile(dir, suCode, NVI_PUSH_SURVEY_DATA_V4,io);
	}
	
	public static File getUtIOFile(File dir, String utCode, int io) {
		return SerializeVersion.getIOFile(dir, utCode, NVI_PUSH_UT_DATA_V21, io);
	}
	
	public static File getMpIOFile(File dir, String mpCode, int io) {
		return SerializeVersion.getIOFile(dir, mpCode, NVI_PUSH_MP_DATA_V18, io);
	}
	
	public static File getTimeTicketIOFile(File dir, String ttCode, int io) {
		return SerializeVersion.getIOFile(dir, ttCode, NVI_PUSH_TIME_TICKET_V7, io);
	}
	
	public static File getInsReportIOFile(File dir, String ecCode, int io) {
		return SerializeVersion.getIOFile(dir, ecCode, NVI_PUSH_INS_REPORT_V22, io);
	}
	
	public static File getPautReportIOFile(File dir, String prCode, int io) {
		return SerializeVersion.getIOFile(dir, prCode, NVI_PUSH_PAUT_REPORT_V13, io);
	}
	
	public static File getAvailabilityIOFile(File dir, String avCode, int io) {
		return SerializeVersion.getIOFile(dir, avCode, NVI_PUSH_AVAILABILTIY_V2, io);
	}
	/**
	 * Reads the device's Settings.Secure.ANDROID_ID through the content resolver of the context
	 * held by ContextRegistry.
	 */
	public static String getAndroidId(){
    	return Settings.Secure.getString(ContextRegistry.get().getContentResolver(),Settings.Secure.ANDROID_ID);
    }
	
	/**
	 * The PDF is named by the raw job code, with no space removal or lowercasing, in the audit
	 * directory; createPdfFromView writes it and getExistingPdf, exportPdf and sendEmail look it
	 * up by the same rule.
	 */
	public static File getJobPdfFile(String jobCode) {
		return new File(getConfig().auditDir, jobCode + ".pdf");
	}
	
	/**
	 * Deletes each file found by getJobFiles one by one and logs success or failure per file; a
	 * failed delete does not stop the loop or raise an error.
	 */
	public static void deleteJobFiles(String jobCode){
		List<File> rgImageFiles = getJobFiles(jobCode);
		for(File file : rgImageFiles){
			if(IOUtils.deleteQuietly(file))
			TraceLog.writeLines("[DeleteRgCrData][] File deleted successfully." + file.getAbsolutePath());
			else
			TraceLog.writeLines("[DeleteRgCrData][] File not deleted." + file.getAbsolutePath());
		}
	}
	
	/**
	 * Unlike the signature files, spaces are removed but case is kept, so job "RG 12" maps to
	 * "RG12.png".
	 */
	public static File getJobImageFile(String jobCode) {
		String fname = jobCode.replaceAll(" ", "").trim();
		return new File(getConfig().imagesDir, fname + ".png");
	}
	
	protected static void openPdfReport(final NvMainActivity ctxt, final String jobCode) {
		PdfManager.Factory.create().openPdfReport(ctxt, jobCode);
	}
	
	/**
	 * The image is decoded asynchronously by BitmapWorkerTask, bounded by the screen width and by
	 * the screen height less 50 dp, so the returned ImageView is empty at first and filled when
	 * the task finishes.
	 */
	public static View getRgReportImageView(NvMainActivity ctxt, String jobCode) {
		ImageView v = (ImageView) AndroidUtils.inflateView(ctxt, R.layout.image_report_view);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(getJobImageFile(jobCode).getAbsolutePath(), options);
		
		int maxHeight = AndroidUtils.getScreenHeight(ctxt);
		int maxWidth = AndroidUtils.getScreenWidth(ctxt);
		maxHeight -= UiUtils.dpToPixels(ctxt, 50);
		UiUtils.BitmapWorkerTask task = new UiUtils.BitmapWorkerTask(v, maxWidth, maxHeight, getJobImageFile(jobCode).getAbsolutePath());
		task.execute((Void) null);
		return v;
	}
	
	/**
	 * Returns false when the job has no attachments or all of them exist on disk. Otherwise it
	 * lists the missing file names one per line in an alert and returns true, which exportPdf,
	 * sendEmail and markCompleted treat as a reason to stop.
	 */
	public static boolean invalidAttachments(NvMainActivity ctxt, String jobCode){
		List<String> jobImages = getJobAttachments(jobCode);
		if(jobImages.isEmpty()){
			return false;
		}else{
			List<String> notFound=new ArrayList<String>();
			for(String jobImage :jobImages){
				File file=new File(jobImage);
				if(!file.exists() ){
					notFound.add(file.getName());
				}
			}
			if(notFound.isEmpty()){
				return false;
			}else{
				String msg="";
				for(String s:notFound){
					msg = joinIfNotEmpty("\n",msg,s);
				}
				UiUtils.displayAlertNoAction(ctxt, "Error!", "Attachments are not found. \n\n"+msg+"\n\n Please remove these attachments and reupload from Attachments section");
				return true;
			}
		}
	}
	
	/**
	 * Converts the stored attachment records to file paths; a null result from the database
	 * becomes an empty list, so callers can iterate without a null check.
	 */
	public static List<String> getJobAttachments(String jobCode){
		List<MbNvJobImage> jobImages = INvDbService.Factory.get().getJobImageAttachments(jobCode);
		List<String> jobAttachmentPath = new ArrayList<String>();
		if(jobImages != null){
			for(MbNvJobImage jobImage : jobImages){
				jobAttachmentPath.add(jobImage.getFilePath());
			}
		}
		return jobAttachmentPath;
	}
	
	public static boolean createPdfWithAttachments(final NvMainActivity ctxt, final String jobCode,final boolean openAfterCreating) {
		return createPdf(ctxt, jobCode, getJobAttachments(jobCode), openAfterCreating);
	}
	
	/**
	 * Runs the work inside a Runnable passed to the CREATE_PDF stat type's runQuietly and reports
	 * through an ObjectRef, because the anonymous class cannot assign a local variable. result
	 * starts false, so a run that exits early or never reaches result.set is reported as failure.
	 */
	private static boolean createPdf(final NvMainActivity ctxt, final String jobCode, final List<String> attachments, final boolean openAfterCreating) {
		final ObjectRef<Boolean> result = new ObjectRef<Boolean>(false);
		Runnable r = new Runnable() {
			@Override
			public void run() {
				// Any PDF left from an earlier run is removed before rendering starts.
				if(getJobPdfFile(jobCode).exists()){  
				    getJobPdfFile(jobCode).delete(); 
			    }
				// The report page is captured from the webView currently in the activity's layout;
				// when the screen has none, an event is sent and the PDF is not built.
				View webView = ctxt.findViewById(R.id.webView);
				if(webView == null){
					NvAppEventType.CREATE_PDF_VIEW_NOTFOUND.impl.send();
					result.set(false);
					return;
				}
				boolean success = createPdfFromView(jobCode, webView, attachments);
				result.set(success);
				if(success){
					if(openAfterCreating)
						openPdfReport(ctxt, jobCode);
					else {
						// When the caller does not want the PDF opened, it is also copied into a
						// shared documents location, through the MediaStore helper or a plain file
						// copy depending on config. A failed copy is only logged; result is
						// already true, so it does not change the return value.
						File pdfFile = getJobPdfFile(jobCode);
						try {
							NvConfig config = getConfig();
							if(config.useMediaStoreAPI()) {
								MediaStoreUtil.copyFile(ctxt, pdfFile, jobCode+".pdf", "nvi");
							} else {
								File docFile = new File(config.getDocFolder("nvi"), jobCode+".pdf");
								com.sydetec.droid.utils.IOUtils.copy(getJobPdfFile(jobCode), docFile);
							}
						} catch(Throwable t) {
							TraceLog.writeLines("createPdf - Could not write file into DCIM " + pdfFile.getName() + ", err=" + t);
						}
					}
						
				}
			}
		};
		NvAppStatType.CREATE_PDF.impl.runQuietly(r);
		return result.get();
	}
	
	/**
	 * Same flow as createPdf but with no attachments and without deleting an earlier PDF first;
	 * FileOutputStream in createPdfFromView truncates the existing file instead.
	 */
	public static boolean createTechSheetPdf(final NvMainActivity ctxt, final String jobCode,final boolean openPdfAfterCreating) {
		final ObjectRef<Boolean> result = new ObjectRef<Boolean>(false);
		Runnable r = new Runnable() {
			@Override
			public void run() {
				View webView = ctxt.findViewById(R.id.webView);
				if(webView == null){
					NvAppEventType.CREATE_PDF_VIEW_NOTFOUND.impl.send();
					result.set(false);
					return;
				}
				boolean success = createPdfFromView(jobCode, webView, new ArrayList<String>());
				result.set(success);
				if(success){
					if(openPdfAfterCreating)
						openPdfReport(ctxt, jobCode);
				}
			}
		};
		NvAppStatType.CREATE_PDF.impl.runQuietly(r);
		return result.get();
	}
	
	/**
	 * Shows a loading dialog, builds the tech sheet PDF without opening it, then hands the dialog
	 * and PDF to SendEmail with an extra true flag. If the PDF cannot be built, an error alert is
	 * shown.
	 */
	public static void sendTechSheetEmail(final NvMainActivity ctxt,final String jobCode) {
		AlertDialog alertDialog = UiUtils.createLoadingDlg(ctxt, "Create PDF and generate report link", true);
		TraceLog.writeLines("[sendTechSheetEmail] Create PDF and generate report link");
		boolean result = createTechSheetPdf(ctxt, jobCode, false);
		if(result) {
			File pdfFile = getJobPdfFile(jobCode);
			SendEmail sendEmail = new SendEmail(ctxt, jobCode, pdfFile, alertDialog, true);
			sendEmail.execute();
		} else {
			UiUtils.displayAlertNoAction(ctxt, "Error!", "Something went wrong. Please try again");
		}
	}
	
	/**
	 * Measuring with UNSPECIFIED in both directions lets the view take its full natural size,
	 * including content beyond the screen; the view is then laid out at the origin and its drawing
	 * cache built. A view measured at 1080 by 4000 gives Rect(0, 0, 1080, 4000).
	 */
	protected static Rect getViewRect(View view) {
		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED));
		view.layout(0, 0,view.getMeasuredWidth(),view.getMeasuredHeight());
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		int width = view.getMeasuredWidth();
		int height =  view.getMeasuredHeight();
		return new Rect(0, 0, width, height);
	}
	
	/**
	 * Because the rect starts at 0, rect.right and rect.bottom are the width and height. ARGB_8888
	 * uses 4 bytes per pixel, so a 1080 by 4000 capture needs 17,280,000 bytes before scaling.
	 */
	protected static Bitmap getViewBitmap(View view, Rect rect) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		Bitmap bitmap = Bitmap.createBitmap(rect.right, rect.bottom, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		view.draw(canvas);
		return bitmap;
	}
	
	/**
	 * Captures the whole view, then stretches it to exactly the configured page size with
	 * createScaledBitmap, so the view's aspect ratio is not kept. Drawing with rect as both source
	 * and destination copies the scaled bitmap one to one onto a single page.
	 */
	private static void createPdfPage(View webView, int pageWidth, Rect rect, PdfDocument pdfDocument){
		if(webView == null)
			return;
		
		Bitmap viewBitmap = getViewBitmap(webView, getViewRect(webView));	
		Bitmap bm = Bitmap.createScaledBitmap(viewBitmap,rect.right , rect.bottom, true);
		PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(rect.right, rect.bottom, pageWidth).create();
		PdfDocument.Page page = pdfDocument.startPage(pageInfo);
		Canvas canvas = page.getCanvas();
		canvas.drawBitmap(bm, rect, rect, null);
		pdfDocument.finishPage(page);
	}
	
	/**
	 * Builds the whole document in memory and writes it to the job's PDF file at the end. The
	 * output file is created before drawing begins. Any Throwable is reported through
	 * CREATE_PDF_FROMVIEW_ERR and turns the result to false, and the finally block closes both the
	 * document and the stream on every path.
	 */
	private static boolean createPdfFromView(String jobCode, View webView, List<String> attachments) {
		PdfDocument pdfDocument = new PdfDocument();
		FileOutputStream fileOutputStream = null;
		Throwable th = null;
		try {
			fileOutputStream = new FileOutputStream(getJobPdfFile(jobCode));
			NvConfig config = getConfig();
			Rect rect = new Rect(0, 0, config.getRectWidth(), config.getRectHeight());
			// This value is passed to PageInfo.Builder as the page number: 1 for the report page,
			// then 2, 3 and so on for each attachment, so two attachments give pages 1, 2 and 3.
			int pageWidth = 1;
			//create report first
			createPdfPage(webView, pageWidth, rect, pdfDocument);
			//then append attachments
			pageWidth = 2;
			for (String attachmentFile : attachments) {
				BitmapFactory.Options options = new BitmapFactory.Options();
				// BitmapFactory.decodeFile returns null for a file it cannot decode; drawBitmap
				// then throws, the catch below records it, and one unreadable attachment makes the
				// whole PDF report failure.
				Bitmap bitmap = BitmapFactory.decodeFile(attachmentFile, options);
				PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(rect.right, rect.bottom, pageWidth).create();
				PdfDocument.Page _page = pdfDocument.startPage(pageInfo);
				Canvas canvas1 = _page.getCanvas();
				// A null source rect draws the full bitmap scaled into the page rect, so every
				// attachment fills the page whatever its own size.
				canvas1.drawBitmap(bitmap, null, rect, null);
				pdfDocument.finishPage(_page);
				pageWidth++;
			}
			pdfDocument.writeTo(fileOutputStream);
			fileOutputStream.flush();
		} catch(Throwable e) {
			NvAppEventType.CREATE_PDF_FROMVIEW_ERR.impl.error(e);
			NullUtils.printStackTrace(e);
			th = e;
		}finally{
			try{ pdfDocument.close(); }catch(Throwable t){}
			IOUtils.closeQuietly(fileOutputStream);
		}
		// True only when nothing was caught during building and writing.
		return th == null ? true : false;
	}
	
	/**
	 * Empty string for a null employee, for places that need a code string regardless.
	 */
	public static String getNotNullEmpCode(MbNvEmployee emp){
		return (emp == null) ? "" : emp.getCode();
	}
	
	/**
	 * Like the other notification helpers, silently does nothing for empty text and uses the app
	 * name resource as title; it passes the image URL and link along with MainActivity and
	 * NotifWebPageViewerActivity as the screens involved.
	 */
	public static void showNotificationWithBigImage(String notificationText, String imgUrl, String link){
		if(isEmpty(notificationText)){
			return;
		}
		Context ctxt = ContextRegistry.get();
		String title = ctxt.getResources().getString(R.string.app_name);
		NotifUtils.showNotificationWithBigImage(ctxt, title, notificationText, R.drawable.ic_notification, imgUrl,
				true, MainActivity.class, NotifWebPageViewerActivity.class, link,
				false);
	}
	
	public static void showNotificationWithLink(String notificationText,String link){
		if(isEmpty(notificationText)){
			return;
		}
		Context ctxt = ContextRegistry.get();
		String title = ctxt.getResources().getString(R.string.app_name);
		NotifUtils.showNotificationWithLink(ctxt, title, notificationText, R.drawable.ic_notification, link,
				MainActivity.class, NotifWebPageViewerActivity.class, false);
	}
	
	/**
	 * A fresh id comes from getRandomNotifId on each call and is passed to
	 * AndroidUtils.showNotification with MainActivity as the target screen.
	 */
	public static void showNotification(String notificationText){
		if(isEmpty(notificationText)){
			return;
		}
		int notifId = getRandomNotifId();
		Context ctxt = ContextRegistry.get();
		String title = ctxt.getResources().getString(R.string.app_name);
		AndroidUtils.showNotification(ctxt, title, notificationText, R.drawable.ic_notification, notifId,MainActivity.class);
	}
	
	/**
	 * Builds an ACTION_VIEW intent for the market details URI of this app's own package. Any
	 * Throwable, including from building the intent, is swallowed after sending the
	 * ERROR_NOTIFICATION event.
	 */
	public static void showNotificationWithRedirectForUpdate(String notificationText){
		try{
			if(isEmpty(notificationText)){
				return;
			}
			int notifId = getRandomNotifId();
			Context ctxt = ContextRegistry.get();
			String appPkgName = ctxt.getPackageName();
			Intent playStoreIntent =  new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkgName));
			String title = ctxt.getResources().getString(R.string.app_name);
			NotifUtils.showNotificationWithRedirect(ctxt,playStoreIntent, title, notificationText, R.drawable.ic_notification, notifId);
		}catch(Throwable t){
			AppEventType.ERROR_NOTIFICATION.impl.send();
		}
	}
	
	/**
	 * Defaults useOngoing to true.
	 */
	public static void showNotificationWithRedirect(Intent intent, String title, String notificationText){
		showNotificationWithRedirect(intent, title, notificationText, true);
	}
	
	/**
	 * Unlike the other helpers, both the title and the text must be non-empty; failures are
	 * swallowed after the ERROR_NOTIFICATION event.
	 */
	public static void showNotificationWithRedirect(Intent intent, String title, String notificationText, boolean useOngoing){
		try{
			if(isEmpty(notificationText) || isEmpty(title)){
				return;
			}
			int notifId = getRandomNotifId();
			Context ctxt = ContextRegistry.get();
			NotifUtils.showNotificationWithRedirect(ctxt,intent, title, notificationText, R.drawable.ic_notification, notifId, useOngoing);
		}catch(Throwable t){
			AppEventType.ERROR_NOTIFICATION.impl.send();
		}
	}
	
	/**
	 * Checks run in a fixed order: a completed report passes with no checks at all, an empty job
	 * location returns its own message at once, and only then are missing items collected.
	 * Standby, per-diem-only and travel-only reports skip the procedure, acceptance, weld log and
	 * exposure checks.
	 */
	public static SaveResponse validateJob(ReportIOV27 rgReport, int wlCount, List<String> profileIds) {
		boolean standbyReport = rgReport.getStandby() || rgReport.getPerDiemOnly() || rgReport.getTravelOnly();
		if(rgReport.getIsCompleted()){
			return new SaveResponse(false,"");
		}
		if(isEmpty(rgReport.getJobInfo().getJobLoc())){
			return new SaveResponse(true,"Job Location can't be empty");
		}
		
		StringBuffer errorMsg = new StringBuffer("Please add ");
		List<String> errors = new ArrayList<String>();
		
		ReportPersonIO radiographer = rgReport.getRadiographer();
		
		if(isEmpty(rgReport.getOfficeLoc())){
			errors.add("Office Loc");
		}
		if(!standbyReport && isEmpty(rgReport.getJobInfo().getNviProcedure())){
			errors.add("NVI Procedure");
		}
		if(!standbyReport && isEmpty(rgReport.getJobInfo().getAcceptanceCode())){
			errors.add("Acceptance Criteria");
		}
		// The radiographer signature is checked even when the radiographer code is empty, using a
		// file name built from the report number and that code.
		if(isEmpty(radiographer.getCode())){
			errors.add("Radiographer");
		}
		File empFile=NvAppUtils.getEmployeeSigFile(rgReport.getReportNo(), rgReport.getRadiographer().getCode());
		if(!empFile.exists()){
			errors.add("Radiographer Signature");
		}
		
		// A null client representative and one without a name are reported the same way.
		ReportPersonIO cRep = rgReport.getClientRepresentative();
		if(cRep == null || isEmpty(cRep.getName())){
			errors.add("Client Rep");
		}

		if(!standbyReport && wlCount == 0){
			errors.add("Weld log");
		}
		if(!standbyReport && isEmpty(rgReport.getFinalInfo().getExposureMethod())){
			errors.add("Exposure method");
		}
		// Each profile id goes on its own line under one "Technique Sheet" entry.
		if(!profileIds.isEmpty()){
			String msg="";
			for(String s:profileIds){
				msg = joinIfNotEmpty("\n",msg,s);
			}
			errors.add("Technique Sheet - \n" + msg + "\n");
		}
		// Labels are joined with the ", " separator after the "Please add " prefix; a non-standby
		// report missing office location and weld log gives "Please add Office Loc, Weld log".
		String rv = joinIfNotEmpty(", ", errors);
		if(rv.length() > 0) {
			errorMsg.append(rv);
			return new SaveResponse(true,errorMsg.toString());
		}else{
			// With no errors, a missing client signature file still passes validation but sets
			// askConfirmation so the caller can ask before continuing.
			File file=NvAppUtils.getClientSigFile(rgReport.getReportNo());
			if(!file.exists()){
				SaveResponse saveResonse = new SaveResponse(false,"");
				saveResonse.setAskConfirmation(true);
				return saveResonse;
			}
		}
		return new SaveResponse(false,"");
	}
	/**
	 * Inserts " Edit " right after the last slash: "CR/ CR-X-0001/Weld Log" becomes "CR/
	 * CR-X-0001/ Edit Weld Log". With no slash, lastIndexOf gives -1 and the text is inserted at
	 * the start.
	 */
	public static String getEditHeaderTitle(String header){
	StringBuffer sb=new StringBuffer(header);
		int index=sb.lastIndexOf("/");
		sb.insert(index+1, " Edit ");
		return sb.toString();
	}
	
	/**
	 * Same insertion rule as getEditHeaderTitle, with " Add " as the inserted text.
	 */
	public static String getAddHeaderTitle(String header){
	StringBuffer sb=new StringBuffer(header);
		int index=sb.lastIndexOf("/");
		sb.insert(index+1, " Add ");
		return sb.toString();
	}
	
	/**
	 * Prefixes the header with a job type label and the job code. The type checks run in order CR,
	 * KW, DR, and the first that matches wins; a job matching none is labelled "Radiography". For
	 * a CR job with code CR-X-0001 and header "Weld Log" the result is "CR/ CR-X-0001/Weld Log".
	 */
	public static String getRgAndCrHeaderTitle(long jobId, String header){
		MbNvJob job = INvDbService.Factory.get().getRgJob(jobId);
		boolean isThisCr = INvDbService.Factory.get().isCrJob(jobId);
		boolean isThisKw = INvDbService.Factory.get().isKwJob(jobId);
		boolean isThisDr = INvDbService.Factory.get().isDrJob(jobId);
		String jobCode = job.getCode();
		String jobType = isThisCr ? "CR" : isThisKw ? "Acme" : isThisDr ? "DR" : "Radiography";
		header = jobType + "/ " + jobCode + "/" + header;
		return header;
		
	}
	/**
	 * These technique checks use exact, case-sensitive equality with the stored technique text.
	 */
	public static boolean isDweDwvTech(String technique){
		return technique.equals("DWE/DWV");
	}
	public static boolean isDweSwvTech(String technique){
		return technique.equals("DWE/SWV");
	}
	public static boolean isSweSwvTech(String technique){
	    return technique.equals("SWE/SWV");
    }
	public static boolean isPanaromicTech(String technique){
	    return technique.equals("PANORAMIC");
	}
	/**
	 * Follows weld log to work effort, project and customer; the returned Boolean can be null when
	 * the customer has no value set.
	 */
	public static Boolean getWeldLogType(MbNvWeldLog item) {
		Boolean weldAreaNumeric = item.getWorkEffort().getProject().getCustomer().getWeldAreaNumeric();
		return weldAreaNumeric;
	}
	/**
	 * Formats with the pattern "d MMM h:mm a" in the default locale, so 5 March at 14:07 shows as
	 * "5 Mar 2:07 PM" in an English locale; a null time gives an empty string.
	 */
	public static String formattedTime(Timestamp time){
		String formatedTime="";
		if (time == null){
			return formatedTime;
		}
		SimpleDateFormat sd= new SimpleDateFormat("d MMM h:mm a");
		formatedTime=sd.format(time);
		return formatedTime;
	}
	
	/**
	 * Unlike validateJob there is no completed short-circuit and no signature check, and the weld
	 * log count is only enforced when checkWeldLog is set. A name on either the primary or the
	 * secondary technician satisfies the technician check.
	 */
	public static SaveResponse validateUtob(NviIO.UtJobReportIO utIo, int wlCount, boolean checkWeldLog){
		boolean standbyReport = utIo.getStandby() || utIo.getPerDiemOnly() || utIo.getTravelOnly();
		if(isEmpty(utIo.getJobLocation())){
			return new SaveResponse(true,"Job Location can't be empty");
		}
		
		StringBuffer errorMsg = new StringBuffer("Please add ");
		ReportPersonIO technician = utIo.getFinalInfo().getTechnician();
		ReportPersonIO secTechnician = utIo.getFinalInfo().getSecTechnician();
		List<String> errors = new ArrayList<String>();
		
		if(isEmpty(utIo.getOfficeLoc())){
			errors.add("Office Loc");
		}
		if(checkWeldLog && !standbyReport && wlCount == 0){
			errors.add("Weld log");
		}
		if(!standbyReport && isEmpty(utIo.getNviProcedure())){
			errors.add("NVI Procedure");
		}
		if(!standbyReport && isEmpty(utIo.getAcceptanceCriteria())){
			errors.add("Acceptance Criteria");
		}
		if(isEmpty(technician.getName()) && isEmpty(secTechnician.getName())){
			errors.add("Technician");
		}
		String rv = joinIfNotEmpty(", ", errors);
		if(rv.length() > 0) {
			errorMsg.append(rv);
			return new SaveResponse(true,errorMsg.toString());
		}
		return new SaveResponse(false,"");
	}
	
	/**
	 * Passes only when every employee on the JSA who has a code also has a signature file;
	 * employees without a code are skipped by validateEmpSig.
	 */
	public static SaveResponse validateJsa(long jsaId){
		MbNvJsAnalysis jsa = INvDbService.Factory.get().getJsAnalysis(jsaId);
		boolean techSigned = validateEmpSig(jsa.getCode(), jsa.getTechnician());
		boolean primAssistSigned = validateEmpSig(jsa.getCode(), jsa.getPrimaryAssistant());
		boolean secAssistSigned = validateEmpSig(jsa.getCode(), jsa.getSecondaryAssistant());
		if(techSigned && primAssistSigned && secAssistSigned){
			return new SaveResponse(false,"");
		}
		return new SaveResponse(true,"Please take missing technician/assistant signatures");
	}
	
	// an employee without a code needs no signature
	private static boolean validateEmpSig(String jobCode, MbNvEmployee emp){
		// getCode("") supplies an empty default, so an unset code counts as no requirement instead
		// of failing.
		String empCode = emp.getCode("");
		if(isNotEmpty(empCode)){
			return getEmployeeSigFile(jobCode, empCode).exists();
		}
		return true;
	}
	
	/**
	 * Unlike the other validators, the message ends with " before getting signature"; with both
	 * checks failing it reads "Please add Office Location, Ticket Item before getting signature".
	 */
	public static SaveResponse validateTimeTicket(NviIO.TimeTicketSyncIOV7 ttIo, int itemCount){
		StringBuffer errorMsg = new StringBuffer("Please add ");
		List<String> errors = new ArrayList<String>();
		if(isEmpty(ttIo.getLocation())){
			errors.add("Office Location");
		}
		if(itemCount == 0){
			errors.add("Ticket Item");
		}
		String rv = joinIfNotEmpty(", ", errors);
		if(rv.length() > 0) {
			errorMsg.append(rv).append(" before getting signature");
			return new SaveResponse(true,errorMsg.toString());
		}
		return new SaveResponse(false,"");
	}
	
	/**
	 * Same shape as validateUtob, but the item count is checked as "Inspection" and the procedure
	 * and acceptance code are read from the report info block.
	 */
	public static SaveResponse validateInsReport(NviIO.InsReportIOV3 insIo, int insCount){
		boolean standbyReport = insIo.getStandby() || insIo.getPerDiemOnly() || insIo.getTravelOnly();
		if(isEmpty(insIo.getReportInfo().getJobLoc())){
			return new SaveResponse(true,"Job Location can't be empty");
		}
		
		StringBuffer errorMsg = new StringBuffer("Please add ");
		NviIO.ReportPersonIOV2 technician = insIo.getFinalInfo().getTechnician();
		NviIO.ReportPersonIOV2 secTechnician = insIo.getFinalInfo().getSecTechnician();
		List<String> errors = new ArrayList<String>();
		
		if(isEmpty(insIo.getOfficeLoc())){
			errors.add("Office Loc");
		}
		if(!standbyReport && insCount == 0){
			errors.add("Inspection");
		}
		if(!standbyReport && isEmpty(insIo.getReportInfo().getNviProcedure())){
			errors.add("NVI Procedure");
		}
		if(!standbyReport && isEmpty(insIo.getReportInfo().getAcceptanceCode())){
			errors.add("Acceptance Criteria");
		}
		if(isEmpty(technician.getName()) && isEmpty(secTechnician.getName())){
			errors.add("Technician");
		}
		String rv = joinIfNotEmpty(", ", errors);
		if(rv.length() > 0) {
			errorMsg.append(rv);
			return new SaveResponse(true,errorMsg.toString());
		}
		return new SaveResponse(false,"");
	}
	
	/**
	 * Identical rules to validateInsReport except that the count is checked as "Weld Log".
	 */
	public static SaveResponse validateHtReport(NviIO.InsHtReportIOV2 htIo, int wlCount){
		boolean standbyReport = htIo.getStandby() || htIo.getPerDiemOnly() || htIo.getTravelOnly();
		if(isEmpty(htIo.getReportInfo().getJobLoc())){
			return new SaveResponse(true,"Job Location can't be empty");
		}
		
		StringBuffer errorMsg = new StringBuffer("Please add ");
		NviIO.ReportPersonIOV2 technician = htIo.getFinalInfo().getTechnician();
		NviIO.ReportPersonIOV2 secTechnician = htIo.getFinalInfo().getSecTechnician();
		List<String> errors = new ArrayList<String>();
		
		if(isEmpty(htIo.getOfficeLoc())){
			errors.add("Office Loc");
		}
		if(!standbyReport && wlCount == 0){
			errors.add("Weld Log");
		}
		if(!standbyReport && isEmpty(htIo.getReportInfo().getNviProcedure())){
			errors.add("NVI Procedure");
		}
		if(!standbyReport && isEmpty(htIo.getReportInfo().getAcceptanceCode())){
			errors.add("Acceptance Criteria");
		}
		if(isEmpty(technician.getName()) && isEmpty(secTechnician.getName())){
			errors.add("Technician");
		}
		String rv = joinIfNotEmpty(", ", errors);
		if(rv.length() > 0) {
			errorMsg.append(rv);
			return new SaveResponse(true,errorMsg.toString());
		}
		return new SaveResponse(false,"");
	}
	
	/**
	 * Uses integer division twice, so a folder of 3,500,000 bytes is 3417 KB and is printed as "3
	 * Mb"; values under 1024 KB are printed in KB. Output goes to standard out.
	 */
	public static void showFileSize(File dir){
		long folderSizeInKB=getFolderSize(dir)/1024;
		String folderSize="";
		if (folderSizeInKB >=1024 ){
			folderSize=folderSizeInKB/1024 + " Mb";
		}else{
			folderSize = folderSizeInKB + " Kb";
		}
			System.out.println("_______________________________Your File size is "+ folderSize+"_______________________________");
			}
		/**
		 * Adds the sizes of all files under dir recursively; for a non-directory it returns
		 * File.length, which is 0 for a path that does not exist.
		 */
		public static long getFolderSize(File dir) {
			long size = 0;
			if (dir.isDirectory()) {
				for (File file : dir.listFiles()) {
					size += getFolderSize(file);
				}
			} else {
				size = dir.length();
			}
			return size;
	}
	
	/**
	 * Each of these three checks compares the package name with one fixed string, so exactly one
	 * of them can be true for a given build.
	 */
	public static boolean isThisNviApp(NvMainActivity ctxt) {
		String packageName = ctxt.getPackageName();
		if(packageName.equals("com.sydetec.droid.app.nvi.entry.nvi")) 
			return true;
		else
			return false;
	}
	
	public static boolean isThisNviTestApp(NvMainActivity ctxt) {
		String packageName = ctxt.getPackageName();
		if(packageName.equals("com.sydetec.droid.app.nvi.entry.nvitest")) 
			return true;
		else
			return false;
	}
	
	public static boolean isThisNviPlayApp(NvMainActivity ctxt) {
		String packageName = ctxt.getPackageName();
		if(packageName.equals("com.sydetec.droid.app.nvi.entry.nviplay")) 
			return true;
		else
			return false;
	}
	
	/**
	 * An empty technician name is accepted only when the assistant option is selected and the
	 * assistant has a name; otherwise "Technician" is added.
	 */
	public static SaveResponse validateJMtPtob(MpReportIO mpIo, int wlCount, boolean isAssisSelected){
		boolean standbyReport = mpIo.getStandby() || mpIo.getPerDiemOnly() || mpIo.getTravelOnly();
		if(isEmpty(mpIo.getJobLocation())){
			return new SaveResponse(true,"Job Location can't be empty");
		}
		
		StringBuffer errorMsg = new StringBuffer("Please add ");
		ReportPersonIO technician = mpIo.getFinalInfo().getTechnician();
		List<String> errors = new ArrayList<String>();
		
		if(isEmpty(mpIo.getOfficeLoc())){
			errors.add("Office Loc");
		}
		if(!standbyReport && wlCount == 0){
			errors.add("Weld log");
		}
		if(!standbyReport && isEmpty(mpIo.getNviProcedure())){
			errors.add("NVI Procedure");
		}
		if(!standbyReport && isEmpty(mpIo.getAcceptanceCriteria())){
			errors.add("Acceptance Criteria");
		}
		if(isEmpty(technician.getName()) ){
			if(isAssisSelected){
				if (isEmpty(mpIo.getFinalInfo().getAssistant().getName()) ){
				errors.add("Technician");
				}
			}else{
				errors.add("Technician");
			}
		}
		String rv = joinIfNotEmpty(", ", errors);
		if(rv.length() > 0) {
			errorMsg.append(rv);
			return new SaveResponse(true,errorMsg.toString());
		}
		return new SaveResponse(false,"");
	}
	
	/**
	 * Classification rests only on the report code prefix, compared case-sensitively; an unset
	 * code becomes "" through getCode("") and is classified as not EC.
	 */
	public static boolean isEcReport(long jobId){
		boolean isThisEcReport=false;
		MbNvInsReport insReport=INvDbService.Factory.get().getInsReport(jobId);
		String reportNo= insReport.getCode("");
        if(reportNo.startsWith("EC")){
        	isThisEcReport=true;
        }
        return isThisEcReport;
	}
	
	public static boolean isEcReport(MbNvInsReport insReport){
		boolean isThisEcReport=false;
		String reportNo= insReport.getCode("");
        if(reportNo.startsWith("EC")){
        	isThisEcReport=true;
        }
        return isThisEcReport;
	}
	
	public static boolean isHtReport(long jobId){
		boolean isThisHtReport=false;
		MbNvInsReport insReport=INvDbService.Factory.get().getInsReport(jobId);
		String reportNo= insReport.getCode("");
        if(reportNo.startsWith("HT")){
        	isThisHtReport=true;
        }
        return isThisHtReport;
	}
	
	/**
	 * Requires both the HT prefix and the newVersion flag; getNewVersion(Boolean.FALSE) makes an
	 * unset flag count as an old report.
	 */
	public static boolean isNewHtReport(long jobId){
		MbNvInsReport insReport=INvDbService.Factory.get().getInsReport(jobId);
		boolean isThisHtReport=isHtReport(insReport);
		 Boolean newVersion=insReport.getNewVersion(Boolean.FALSE);
        if(isThisHtReport && newVersion){
        	return true;
        }
        return false;
	}
	
	public static boolean isHtReport(MbNvInsReport insReport){
		boolean isThisHtReport=false;
		String reportNo= insReport.getCode("");
        if(reportNo.startsWith("HT")){
        	isThisHtReport=true;
        }
        return isThisHtReport;
	}
	
	/**
	 * Each code builder here uses the same layout: prefix, the user's unique code, then the index
	 * zero-padded to four digits, so index 7 gives "PO-<code>-0007". DecimalFormat only pads, so
	 * 12345 stays "12345".
	 */
	public static String getNextPoCode(){
		int nextPoIdx=getConfig().getNextPoIdx();
		DecimalFormat df = new DecimalFormat("0000");
		String poCode = "PO-" + getConfig().getUserUniqueCode() + "-" +df.format(nextPoIdx);
		return poCode;
	}
	
	public static String getNextPoItemCode(){
		int nextPoItemIdx=getConfig().getNextPoItemIdx();
		DecimalFormat df = new DecimalFormat("0000");
		String poItemCode = "OI-" + getConfig().getUserUniqueCode() + "-" +df.format(nextPoItemIdx);
		return poItemCode;
	}
	
	/**
	 * Only completed jobs reuse a stored PDF, and only one that is on disk. Otherwise this returns
	 * null, so callers regenerate.
	 */
	protected static File getExistingPdf(String jobCode, boolean isCompleted) {
		File pdf = isCompleted ? getJobPdfFile(jobCode) : null;
		return pdf != null && pdf.exists() ? pdf : null;
	}
	
	public static void exportPdf(NvMainActivity ctxt, String jobCode, boolean isJobCompleted) {
		File existingPdfFile = getExistingPdf(jobCode, isJobCompleted);
		if(existingPdfFile != null && existingPdfFile.exists()) {
			openPdfReport(ctxt, jobCode);
			return;
		} else {
			if(invalidAttachments(ctxt, jobCode))
				return;
			boolean success = generatePdfIfNotExist(ctxt, jobCode);
			if(success){
				openPdfReport(ctxt, jobCode);
			} else {
				UiUtils.displayAlertNoAction(ctxt, "Error!", "Something went wrong. Please try again");
			}
		}
	}
	
	public static void sendEmail(NvMainActivity ctxt, String jobCode, boolean isJobCompleted) {
		File existingPdfFile = getExistingPdf(jobCode, isJobCompleted);
		
		if(existingPdfFile == null){
			if(invalidAttachments(ctxt, jobCode))
				return;
		}

		String dlgTitle = existingPdfFile != null ? "Generate report link" : "Create PDF and generate report link";
		AlertDialog alertDialog = UiUtils.createLoadingDlg(ctxt, dlgTitle, true);
		TraceLog.writeLines("[sendEmail] " + dlgTitle);
		if(existingPdfFile != null) {
			SendEmail sendEmail = new SendEmail(ctxt, jobCode, existingPdfFile, alertDialog);
			sendEmail.execute();
		} else {
			if(generatePdfIfNotExist(ctxt, jobCode)) {
				File pdf = getJobPdfFile(jobCode);
				SendEmail sendEmail = new SendEmail(ctxt, jobCode, pdf, alertDialog);
				sendEmail.execute();
			} else {
				UiUtils.displayAlertNoAction(ctxt, "Error!", "Something went wrong. Please try again");
			}
		}
	}
	
	private static boolean generatePdfIfNotExist(NvMainActivity ctxt,String jobCode){
		return NvAppUtils.createPdfWithAttachments(ctxt, jobCode, false);
	}
	
	public static boolean isApiLevel33() {
		return Build.VERSION.SDK_INT >= 33;
	}
	
	/**
	 * The job type code picks both the counter and the prefix: CR_JOB, KW_JOB and DR_JOB each have
	 * their own, and any other code, including an unset one, uses the radiography counter and
	 * "RG-".
	 */
	public static String getNextRgCrKwJobCode(MbNvJobType mbNvJobType){
		DecimalFormat df=new DecimalFormat("0000");
		int nextJobIdx;
		String jobType;
		if(mbNvJobType.getCode("").equals("CR_JOB")){
			 nextJobIdx=getConfig().getNextCrJobIdx();
			 jobType="CR-";
		}
		else if(mbNvJobType.getCode("").equals("KW_JOB")){
			 nextJobIdx=getConfig().getNextKwJobIdx();
			 jobType="KW-";
		}
		else if(mbNvJobType.getCode("").equals("DR_JOB")){
			 nextJobIdx=getConfig().getNextDrJobIdx();
			 jobType="DR-";
		}
		else{
			 nextJobIdx=getConfig().getNextRadiographyJobIdx();
			 jobType="RG-";
		}
		String jobCode =jobType + getConfig().getUserUniqueCode() + "-" + df.format(nextJobIdx);
		return jobCode;
	}
	
	/**
	 * A true flag gives an "MT-" code and a false one gives a "PT-" code; both share the same
	 * counter.
	 */
	public static String getNextMtPtJobCode(boolean flag){
		int nextMtPtJobIdx=getConfig().getNextMtPtJobIdx();
		DecimalFormat df=new DecimalFormat("0000");
		String jobCode = "MT-" + getConfig().getUserUniqueCode() + "-" + df.format(nextMtPtJobIdx);
		if(!flag){
			jobCode=jobCode.replace("MT", "PT");
		}
		return jobCode;
	}
	
	public static String getNextUtJobCode(){
		int nextUtJobIdx=getConfig().getNextUltrasonicJobIdx();
		DecimalFormat df=new DecimalFormat("0000");
		String jobCode = "UT-" + getConfig().getUserUniqueCode() + "-" + df.format(nextUtJobIdx);
		return jobCode;
	}
	
	public static String getNextTimeTicketCode(){
		int nTt=getConfig().getNextTimeTicketIdx();
		DecimalFormat df=new DecimalFormat("0000");
		String reportNo = "TT-" + getConfig().getUserUniqueCode() + "-" + df.format(nTt);
		return reportNo;
	}
	
	public static String getNextECReportCode(){
		int nextEcReportIdx=getConfig().getNextECReportIdx();
		DecimalFormat df = new DecimalFormat("0000");
		String reportNo = "EC-" + getConfig().getUserUniqueCode() + "-" +df.format(nextEcReportIdx);
		return reportNo;
	}
	public static String getNextMSReportCode(){
		int nextEcReportIdx=getConfig().getNextMSReportIdx();
		DecimalFormat df = new DecimalFormat("0000");
		String reportNo = "MS-" + getConfig().getUserUniqueCode() + "-" +df.format(nextEcReportIdx);
		return reportNo;
	}
	
	public static String getNextDAReportCode(){
		int nextEcReportIdx=getConfig().getNextDAReportIdx();
		DecimalFormat df = new DecimalFormat("0000");
		String reportNo = "DA-" + getConfig().getUserUniqueCode() + "-" +df.format(nextEcReportIdx);
		return reportNo;
	}
	
	public static String getNextHTReportCode(){
		int nextEcReportIdx=getConfig().getNextHTReportIdx();
		DecimalFormat df = new DecimalFormat("0000");
		String reportNo = "HT-" + getConfig().getUserUniqueCode() + "-" +df.format(nextEcReportIdx);
		return reportNo;
	}
	
	public static String getNextISReportCode(){
		int nextEcReportIdx=getConfig().getNextISReportIdx();
		DecimalFormat df = new DecimalFormat("0000");
		String reportNo = "IS-" + getConfig().getUserUniqueCode() + "-" +df.format(nextEcReportIdx);
		return reportNo;
	}
	
	public static String getNextPautReportCode(){
		int nextEcReportIdx=getConfig().getNextPautReportIdx();
		DecimalFormat df = new DecimalFormat("0000");
		String reportNo = "PA-" + getConfig().getUserUniqueCode() + "-" +df.format(nextEcReportIdx);
		return reportNo;
	}
	
	public static String getNextAvailabiltyCode(){
		int nextAvbltyIdx=getConfig().getNextAvailabilityIdx();
		DecimalFormat df = new DecimalFormat("0000");
		String avCode = "AVB-" + getConfig().getUserUniqueCode() + "-" +df.format(nextAvbltyIdx);
		return avCode;
	}
	
	//one directional copy
	public static void copyAttrs(MbEntity<?> ent1, MbEntity<?> ent2, List<String> attrs){
		for(String attr : attrs){
			Object v = ent1.getAttributeValue(attr);
			if(v != null){
					ent2.setAttributeValue(attr,v);
			}
		}
	}
	
	public static <X extends MbEntity<?>> void customKeyboard(NvMainActivity activity, View rootView, UiEntityForm<NvMainActivity,X> form, CustomKeyboard customKeyboard,  String... lateNames ) {
		// The first pattern accepts one value with an optional leading > or <, optional decimal
		// part and optional trailing comma, as in "1.5,"; the second accepts comma-separated lists
		// such as ">2.0,3.5" or "1,<2". "1.2.3" matches neither.
		List<Pattern> decAndFrPats= Arrays.asList(Pattern.compile("^[><]?\\d*\\.?\\d*,?$"), Pattern.compile("^([><]?\\d*\\.?\\d*,)+([><]?\\d*\\.?\\d*)?$"));
		List<Pattern> decPats = Arrays.asList(Pattern.compile("^[><]?\\d*\\.?\\d*$"));
		// A new CustomKeyboard is built over the given root view on each call and every named
		// widget is registered with it.
		CustomKeyboard mCustomKeyboard = new CustomKeyboard(activity , rootView, com.sydetec.droid.commonlib.R.id.keyboardview, R.xml.keyboard, decAndFrPats);
		for( String lateName : lateNames ) {
			// Each named widget must be a LatoEditText in the form, and select-all on focus lets a
			// typed value replace the old one.
			LatoEditText lateWidget = (LatoEditText) form.getWidget(lateName);
			lateWidget.setSelectAllOnFocus(true);
			mCustomKeyboard.registerEditText(activity, lateWidget);
		}
	}
	
	public static boolean isStructuralClientType(long clientTypeId){
		return INvDbService.Factory.get().isStructuralClientType(clientTypeId);
	}
	public static boolean isPautStructuralJobType(long jobId){
		return INvDbService.Factory.get().isPautStructuralJobType(jobId);
	}
	/**
	 * Walks job, project and customer with a null check at each step; a null anywhere leaves
	 * weldAreaNumeric null and the result is what NullUtils.getBoolean gives for null.
	 */
	public static boolean isNumeric(DbSession session, MbNvJob isEcJob) {
        Boolean weldAreaNumeric = null;
        if(isEcJob!=null) {
            MbNvProject mbProject = isEcJob.getProject(session);
            if(mbProject!=null) {
                MbNvCustomer mbNvCustomer = mbProject.getCustomer(session);
                if(mbNvCustomer!=null){
                    weldAreaNumeric = mbNvCustomer.getWeldAreaNumeric();
                }
            }
        }
        return NullUtils.getBoolean(weldAreaNumeric);
    }
	
	/**
	 * Zero is rejected first, then anything above the limit computed by NvCommonUtils.shotsLimit
	 * from the two flags; each rejection carries its own message.
	 */
	public static Response validateShotLimits(boolean shotsLimitedto5,int shots,boolean isInsMaterialSelected) {
	int shotlimit=NvCommonUtils.shotsLimit(shotsLimitedto5,isInsMaterialSelected);
		if(shots == 0){
	 		return Response.no("Shots can't be 0");
	 	}else if(shots > shotlimit){
	 		return Response.no("Shots can't be greater than " +shotlimit);
	 	}
	 	return Response.yes();
	}
	
	public static String getNextTechSheetCode(){
		int nextTechSheetIdx=getConfig().getNextTSReportIdx();
		DecimalFormat df = new DecimalFormat("0000");
		String techSheetCode = "TS-" + getConfig().getUserUniqueCode() + "-" +df.format(nextTechSheetIdx);
		return techSheetCode;
	}
	
	public static String getNextUploadDocumentCode(){
		int nextTechSheetIdx=getConfig().getNextTSReportIdx();
		DecimalFormat df = new DecimalFormat("0000");
		String techSheetCode = "DOC-" + getConfig().getUserUniqueCode() + "-" +df.format(nextTechSheetIdx);
		return techSheetCode;
	}
	
	/**
	 * Uses its own non-auth counter with the "XXX-" prefix and the usual four-digit padding.
	 */
	public static String getNextNonAuthTimeSheetCode(){
		int nextNonAuthJobIdx=getConfig().getNextNonAuthJobIdx();
		DecimalFormat df = new DecimalFormat("0000");
		String jobCode = "XXX-" + getConfig().getUserUniqueCode() + "-" +df.format(nextNonAuthJobIdx);
		return jobCode;
	}

	/**
	 * Here only standby or travel-only reports count as standby, per-diem is not considered, and
	 * there is no office location check. A name on either the technician or the first assistant
	 * satisfies the technician check.
	 */
	public static SaveResponse validatePautReport(PautReportIOV2 pIo, int wlCount) {
		boolean standbyReport = pIo.getStandby() || pIo.getTravelOnly();
        if(isEmpty(pIo.getReportInfo().getJobLoc())){
            return new SaveResponse(true,"Job Location can't be empty");
        }
        
        StringBuffer errorMsg = new StringBuffer("Please add ");
        ReportPersonIO technician = pIo.getFinalInfo().getTechnician();
        ReportPersonIO ass1 = pIo.getFinalInfo().getAssistant1();
        List<String> errors = new ArrayList<String>();
        if(!standbyReport && wlCount == 0){
            errors.add("Weld Log");
        }
        if(!standbyReport && isEmpty(pIo.getReportInfo().getNviProcedure())){
            errors.add("NVI Procedure");
        }
        if(!standbyReport && isEmpty(pIo.getReportInfo().getAcceptanceCode())){
            errors.add("Acceptance Criteria");
        }
        if(isEmpty(technician.getName()) && isEmpty(ass1.getName())){
            errors.add("Technician");
        }
       
        String rv = joinIfNotEmpty(", ", errors);
        if(rv.length() > 0) {
            errorMsg.append(rv);
            return new SaveResponse(true,errorMsg.toString());
        }
        return new SaveResponse(false,"");
    }
	
	/**
	 * Copies only code and name, each defaulting to an empty string when unset.
	 */
	public static ReportPersonIO buildPersonIO(MbNvEmployee employee) {
		ReportPersonIO inpector=new ReportPersonIO();
		inpector.setCode(employee.getCode(""));
		inpector.setName(employee.getName(""));
    	return inpector;
    	
    }
	
	/**
	 * Applies fixed pixel padding on the left and right and none at top or bottom, returning the
	 * same view for chaining.
	 */
	public static View setReportPadding(View rootLL){
		rootLL.setPadding(350, 0, 350, 0);
    	return rootLL;
	}
	
	public static View setTTReportPadding(View rootLL){
		rootLL.setPadding(300, 0, 300, 0);
    	return rootLL;
	}
	
	/**
	 * LinkedHashMap keeps insertion order, so callers iterating the map see the inspection items
	 * in exactly the order listed; each key is paired with its stored constant name.
	 */
	public static LinkedHashMap<String,String> getInspectionTypeMap(){
		LinkedHashMap<String,String> inspectionTypes=new LinkedHashMap<String,String>();
		inspectionTypes.put("generalPalte", "GENERAL_PLATE");
		inspectionTypes.put("generalSite", "GENERAL_SITE");
		inspectionTypes.put("handrailCondition", "HANDRAIL_CONDITION");
		inspectionTypes.put("handrailScale", "HANDRAIL_SCALE");
		inspectionTypes.put("handrailCorrosion", "HANDRAIL_CORROSION");
		inspectionTypes.put("handrailWelds", "HANDRAIL_WELDS");
		inspectionTypes.put("handrailPaint", "HANDRAIL_PAINTS");
		inspectionTypes.put("handrailSafety", "HANDRAIL_SAFETY");
		inspectionTypes.put("handrailSfOperation", "HANDRAIL_SAFETY_OPERATION");
		inspectionTypes.put("handrailSfCorrosion", "HANDRAIL_SAFETY_CORROSION");
		inspectionTypes.put("handrailLength", "HANDRAIL_LENGTH");
		inspectionTypes.put("stairwayCondition", "STAIRWAY_CONDITION");
		inspectionTypes.put("stairwayScale", "STAIRWAY_SCALE");
		inspectionTypes.put("stairwayCorrosion", "STAIRWAY_CORROSION");
		inspectionTypes.put("stairwayWelds", "STAIRWAY_WELDS");
		inspectionTypes.put("stairwayPaint", "STAIRWAY_PAINT");
		inspectionTypes.put("stairwayPlating", "STAIRWAY_PLATING");
		inspectionTypes.put("stairwayFall", "STAIRWAY_FALL");
		inspectionTypes.put("supportCondition", "SUPPORT_CONDITION");
		inspectionTypes.put("supportScale", "SUPPORT_SCALE");
		inspectionTypes.put("supportCorrosion", "SUPPORT_CORROSION");
		inspectionTypes.put("supportPaint", "SUPPORT_PAINT");
		inspectionTypes.put("supportbolt", "SUPPORT_BOLT");
		inspectionTypes.put("supportFireProf", "SUPPORT_FIRE_PROOFING");
		inspectionTypes.put("supportFireProtection", "SUPPORT_FIRE_PROTECTION");
		inspectionTypes.put("supportStructural", "SUPPORT_STRUCTURAL");
		inspectionTypes.put("insulationCondition", "INSULATION_CONDITION");
		inspectionTypes.put("insulationWeather", "INSULATION_WEATHER");
		inspectionTypes.put("insulationMoisture", "INSULATION_MOISTURE");
		inspectionTypes.put("insulationBlankets", "INSULATION_BLANKETS");
		inspectionTypes.put("insulationStCondition", "INSULATION_ST_CONDITION");
		inspectionTypes.put("insulationScale", "INSULATION_SCALE");
		inspectionTypes.put("insulationCorrosion", "INSULATION_CORROSION");
		inspectionTypes.put("insulationWeld", "INSULATION_WELD");
		inspectionTypes.put("paintCondition", "PAINT_CONDITION");
		inspectionTypes.put("paintPeeling", "PAINT_PEELING");
		inspectionTypes.put("headCondition", "HEAD_CONDITION");
		inspectionTypes.put("headScale", "HEAD_SCALE");
		inspectionTypes.put("headCorrosion", "HEAD_CORROSION");
		inspectionTypes.put("headWelds", "HEAD_WELDS");
		inspectionTypes.put("headErosion", "HEAD_EROSION");
		inspectionTypes.put("headStructural", "HEAD_STRUCTURAL");
		inspectionTypes.put("shellCondition", "SHELL_CONDITION");
		inspectionTypes.put("shellScale", "SHELL_SCALE");
		inspectionTypes.put("shellCorrosion", "SHELL_CORROSION");
		inspectionTypes.put("shellWelds", "SHELL_WELDS");
		inspectionTypes.put("shellErosion", "SHELL_EROSION");
		inspectionTypes.put("shellStructural", "SHELL_STRUCTURAL");
		inspectionTypes.put("headCondition1", "HEAD_CONDITION1");
		inspectionTypes.put("headScale1", "HEAD_SCALE1");
		inspectionTypes.put("headCorrosion1", "HEAD_CORROSION1");
		inspectionTypes.put("headWelds1", "HEAD_WELDS1");
		inspectionTypes.put("headErosion1", "HEAD_EROSION1");
		inspectionTypes.put("headStructural1", "HEAD_STRUCTURAL1");
		inspectionTypes.put("bodyCondition", "BODY_CONDITION");
		inspectionTypes.put("bodyScale", "BODY_SCALE");
		inspectionTypes.put("bodyCorrosion", "BODY_CORROSION");
		inspectionTypes.put("bodyWelds", "BODY_WELDS");
		inspectionTypes.put("bodyBolt", "BODY_BOLT");
		inspectionTypes.put("bodyGasket", "BODY_GASKET");
		inspectionTypes.put("thrededCondition", "THREDED_CONDITION");
		inspectionTypes.put("thrededScale", "THREDED_SCALE");
		inspectionTypes.put("thrededCorrosion", "THREDED_CORROSION");
		inspectionTypes.put("thrededWelds", "THREDED_WELDS");
		inspectionTypes.put("thrededPaint", "THREDED_PAINT");
		inspectionTypes.put("trayCondition", "TRAY_CONDITION");
		inspectionTypes.put("trayScale", "TRAY_SCALE");
		inspectionTypes.put("trayCorrosion", "TRAY_CORROSION");
		inspectionTypes.put("trayOperation", "TRAY_OPERATION");
		inspectionTypes.put("trayCorrosion1", "TRAY_CORROSION1");
		inspectionTypes.put("trayCondition1", "TRAY_CONDITION1");
		inspectionTypes.put("trayScale1", "TRAY_SCALE1");
		inspectionTypes.put("trayCorrosion2", "TRAY_CORROSION2");
		inspectionTypes.put("trayWelds1", "TRAY_WELDS1");
		inspectionTypes.put("tubeCondition", "TUBE_CONDITION");
		inspectionTypes.put("tubeScale", "TUBE_SCALE");
		inspectionTypes.put("tubeCorrosion", "TUBE_CORROSION");
		inspectionTypes.put("tubeWelds", "TUBE_WELDS");
		inspectionTypes.put("tubeErosion", "TUBE_EROSION");
		inspectionTypes.put("tubeCondition1", "TUBE_CONDITION1");
		inspectionTypes.put("tubeScale1", "TUBE_SCALE1");
		inspectionTypes.put("tubeCorrosion1", "TUBE_CORROSION1");
		inspectionTypes.put("internalCondition", "INTERNAL_CONDITION");
		inspectionTypes.put("miscVessel", "MISC_VESSEL");
		inspectionTypes.put("miscCondition", "MISC_CONDITION");
		inspectionTypes.put("autoCondition", "AUTO_CONDITION");
		inspectionTypes.put("autoScale", "AUTO_SCALE");
		inspectionTypes.put("autoCorrosion", "AUTO_CORROSION");
		inspectionTypes.put("autoWelds", "AUTO_WELDS");
		inspectionTypes.put("autoPaint", "AUTO_PAINT");
		inspectionTypes.put("manCondition", "MANWAYS_CONDITION");
		inspectionTypes.put("manScale", "MANWAYS_SCALE");
		inspectionTypes.put("manCorrosion", "MANWAYS_CORROSION");
		inspectionTypes.put("manWelds", "MANWAYS_WELDS");
		inspectionTypes.put("manDeficiencies", "MANWAYS_DEFICIENCIES");
		inspectionTypes.put("manStructural", "MANWAYS_STRUCTURAL");
		inspectionTypes.put("davitCondition", "DAVIT_CONDITION");
		inspectionTypes.put("davitScale", "DAVIT_SCALE");
		inspectionTypes.put("davitCorrosion", "DAVIT_CORROSION");
		inspectionTypes.put("davitWelds", "DAVIT_WELDS");
		return inspectionTypes;
	}
	
	/**
	 * A job that is cloneable and has a template name gets a template row keyed by its job code,
	 * found or created, then updated with id, name and job type and saved. Any other job has its
	 * template row removed, so clearing either value deletes the template.
	 */
	public static <X extends MbEntity<?>> void findOrCreateTemplate(DbSession session, X mbEntity) {
		Boolean cloneable = getBoolean((Boolean) mbEntity.getAttributeValue("cloneable"));
		String template = (String) mbEntity.getAttributeValue("template");
		if(cloneable && !isEmpty(template)) {
			MbNvJobTemplate jobTemplate = new MbNvJobTemplate();
			jobTemplate.setJobCode(mbEntity.getCode());
			jobTemplate = jobTemplate.findOrCreate(session);
			jobTemplate.setJobId(mbEntity.getId());
			jobTemplate.setName(template);
			jobTemplate.setJobType(MbNvClientUtil.getJobType(session, mbEntity));
			jobTemplate.save(session);
		} else {
			deleteExistingTemplate(session, mbEntity);
		}
	}

	/**
	 * Looks the template up by job code and removes it only if one exists; no template is not an
	 * error.
	 */
	public static <X extends MbEntity<?>> void deleteExistingTemplate(DbSession session, X mbEntity) {
		MbNvJobTemplate jos = new MbNvJobTemplate();
		jos.setJobCode(mbEntity.getCode());
		jos = jos.findSingle(session);
		if(jos!=null)
			jos.remove(session);
	}
	
	/**
	 * Adds the option only for a job that is not yet completed, has no validation errors and is
	 * allowed to be marked complete.
	 */
	public static void addMarkCompleteOption(List<String> optionItems, boolean isCompleted, boolean hasErrors, boolean markComplete) {
		if(!isCompleted && !hasErrors && markComplete)
			optionItems.add("Mark Completed");
	}
	
	/**
	 * A validation error is shown and stops here; missing attachments also stop here. Only after
	 * the user confirms are the createAPdf flag for the job set, the job marked completed and the
	 * screen redrawn, in that order.
	 */
	public static void markCompleted(final NvMainActivity ctxt, SaveResponse err, final long jobId, final String jobCode, final NvAbstractScreen<Long> parentView) {
		if(err.isError()){
			new CustomAlert.Builder(ctxt)
            	.setTitle("Error!")
            	.setMessage(err.getErrorMsg())
            	.setPositiveButton("OK", null).show();
			return;
		}
		
		if(NvAppUtils.invalidAttachments(ctxt, jobCode))return;
		
		Handlers.ViewClick<NvMainActivity> listener = new Handlers.ViewClick<NvMainActivity>(ctxt, NvAppStatType.MARK_JSA_COMPLETED) {
			@Override
			protected void handleClick(View view) throws Exception {
				getConfig().setCreateAPdf(jobCode, true);
				parentView.markJobAsCompleted(jobId);
				parentView.showView(ctxt, jobId, null);
			}
		};
		new CustomAlert.Builder(ctxt)
			.setTitle("Confirm")
			.setMessage("Are you sure you want to mark job completed ? ")
			.setPositiveButton("OK" , listener )
			.setNegativeButton("CANCEL", null)				
		.show();
	}
	/**
	 * The asset base URL lets relative image names in the HTML, such as those from
	 * getCheckedUnchecked, load from the app's assets folder.
	 */
	public static void buildWebView(WebView webView, StringBuffer buffer) {
		webView.loadDataWithBaseURL("file:///android_asset/", buffer.toString(), "text/html","UTF-8", null);
		webView.setVerticalScrollBarEnabled(false);
		webView.getSettings().setAllowFileAccess(true);
	}
	
	public static String getCheckedUnchecked(boolean checked){
		return checked ? "checked.png" : "unchecked.png";
	}
	public static String getChkedUnchkedTechnique(boolean checked){
		return checked ? "selected.png" : "notselected.png";
	}
	
	/**
	 * Records only the job code in the deleted-job table; the job itself is not touched here.
	 */
	public static <X extends MbEntity<?>> void markJobDeleted(DbSession session, X mbEntity){
		MbNvDeletedJob deletedJob=new MbNvDeletedJob();
		deletedJob.setJobCode(mbEntity.getCode());
		deletedJob.save(session);
	}
	
	/**
	 * Finds the material type by code or creates one with that code.
	 */
	public static MbNvMpMaterialType findOrCreateMatType(DbSession session, String code) {
		MbNvMpMaterialType mbNvMpMaterialType = new MbNvMpMaterialType();
		mbNvMpMaterialType.setCode(code);
		mbNvMpMaterialType = mbNvMpMaterialType.findOrCreate(session);
		return mbNvMpMaterialType;
	}
	
	/**
	 * Uses the type looked up by code as the parent in a match template, so the result holds
	 * active children of that type.
	 */
	public static List<MbNvMpMaterialType> getMbNvMpMaterialTypes(DbSession session, String type){
		MbNvMpMaterialType selected = session.getByCode(MbNvMpMaterialType.class, type);
		MbNvMpMaterialType mpMaterialType = new MbNvMpMaterialType();
		mpMaterialType.setActive(true);
		mpMaterialType.setParent(selected);
		return (List<MbNvMpMaterialType>)LangUtils.cast(mpMaterialType.findMatches(session, "name"));
	}
	
	/**
	 * Clears the createAPdf flag for this job on every call. If this job is the one whose PDF
	 * creation was recorded as interrupted, the regenerate alert is offered and false is returned
	 * so the caller does not go on.
	 */
	public static boolean validatePdf(String jobCode, NvMainActivity ctxt) {
		NvConfig config = getConfig();
		String jobInterrupted = config.getPdfCreationInterrupted();
		config.setCreateAPdf(jobCode, false);
		if(isNotEmpty(jobInterrupted) && jobInterrupted.equals(jobCode)){
			showRegeneratePdfAlert(ctxt);
			return false;
		}
		return true;
	}
	
	/**
	 * Shows the alert once, guarded by the RegenerateDialogShown flag. When the interrupted code
	 * cannot be mapped to a stored job, the marker is cleared instead. Returns true only when the
	 * dialog is shown.
	 */
	public static boolean showRegeneratePdfAlert(final NvMainActivity ctxt) {
		final NvConfig config = getConfig();
		final String jobInterrupted = config.getPdfCreationInterrupted();
		final boolean alertShown = config.getRegenerateDialogShown();
		TraceLog.writeLines("Show Alert for interuppted job Params -" 
				+ jobInterrupted + " " + alertShown); 
		
		if(StringUtils.isNotEmpty(jobInterrupted) && !alertShown) {
			final Pair<Long, Screen<NvMainActivity>> navDetails = getJobNavDetails(jobInterrupted);
			if(navDetails == null || navDetails.first == null || navDetails.first == 0L) {
				config.setPdfCreationInterrupted("");
			} else {
				config.setRegenerateDialogShown(true);
				new CustomAlert.Builder(ctxt)
					.setTitle("Alert")
					.setCancelable(false)
					.setMessage("PDF creation for the report " + jobInterrupted + " has been interrupted." + " \n Please click the below button to regenerate !!")
					.setPositiveButton("Regenerate", new View.OnClickListener() {
					     @Override
						public void onClick(View v) {
					    	// Regenerate sets the createAPdf flag for the interrupted job and
					    	// reopens its screen with the stored id.
					    	config.setCreateAPdf(jobInterrupted, true);
							Long jobId = navDetails.first;
							navDetails.second.showView(ctxt, jobId, false);
					    }
					}).show();
				return true;
			}
		}
		return false;
	}
	
	public static void showCompletionAlert(NvMainActivity ctxt) {
		UiUtils.displayAlertNoAction(ctxt, "Report Available", "Report has been completed and is ready for sync");
	}
	
	/**
	 * Picks the record class and screen from the first two characters of the code: "UT-X-0003"
	 * gives "UT", looked up as an ultrasonic job and shown on ULTRASONIC_REPORTV2. Prefixes not
	 * listed, such as KW, TS or PO, return null, which makes showRegeneratePdfAlert clear the
	 * interrupted marker.
	 */
	private static Pair<Long, Screen<NvMainActivity>> getJobNavDetails(String jobCode) {
		if(StringUtils.isEmpty(jobCode)) return null;
		String jobPrefix = jobCode.substring(0, 2);
		List<String> rgCodeList = CollectionUtils.toList(new String[]{"RG", "CR", "DR"});
		if(rgCodeList.contains(jobPrefix)) {
			Long jobId = INvDbService.Factory.get().getJobId(jobCode, MbNvJob.class);
			return new Pair(jobId, NvScreen.RG_REPORT_V2);
		} else {
			List<String> mtPtCodeList = CollectionUtils.toList(new String[]{"MT", "PT"});
			if(mtPtCodeList.contains(jobPrefix)) {
				Long jobId = INvDbService.Factory.get().getJobId(jobCode, MbNvMpJob.class);
				return new Pair(jobId, NvScreen.MTPT_REPORT);
			} else if(jobPrefix.equals("UT")) {
				Long jobId = INvDbService.Factory.get().getJobId(jobCode, MbNvUtJob.class);
				return new Pair(jobId, NvScreen.ULTRASONIC_REPORTV2);
			} else if(jobPrefix.equals("JS")) {
				Long jobId = INvDbService.Factory.get().getJobId(jobCode, MbNvJsAnalysis.class);
				return new Pair(jobId, NvScreen.JSA_REPORT);
			} else if(jobPrefix.equals("SU")) {
				Long jobId = INvDbService.Factory.get().getJobId(jobCode, MbNvSuSheet.class);
				return new Pair(jobId, NvScreen.SURVEY_REPORT);
			} else if(jobPrefix.equals("TT")) {
				Long jobId = INvDbService.Factory.get().getJobId(jobCode, MbNvTimeTicket.class);
				return new Pair(jobId, NvScreen.TIME_TICKET_REPORT);
			} else {
				List<String> ecReportCodeList = CollectionUtils.toList(new String[]{"EC", "MS", "DA", "IS", "HT"});
				if(ecReportCodeList.contains(jobPrefix)) {
					Long jobId = INvDbService.Factory.get().getJobId(jobCode, MbNvInsReport.class);
					return new Pair(jobId, NvScreen.INS_REPORT_PREVIEW);
				} else if(jobPrefix.equals("PA")) {
					Long jobId = INvDbService.Factory.get().getJobId(jobCode, MbNvPautJob.class);
					return new Pair(jobId, NvScreen.PAUT_REPORT_PREVIEW);
				}
			}
		}
		return null;
	}
	
}
