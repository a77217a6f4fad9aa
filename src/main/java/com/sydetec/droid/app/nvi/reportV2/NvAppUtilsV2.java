/*
 * Builds a job's PDF report and then opens it, copies it to shared storage or emails it. exportPdf
 * and sendEmail first reuse an existing PDF if getExistingPdf finds one; otherwise they check the
 * attachments and create the file through createPdf. createPdf renders the tab views page by page,
 * then the image attachments, into the job's PDF file. autoRenderPagesForPdf clicks each report
 * tab in turn so its view gets laid out.
 */
package com.sydetec.droid.app.nvi.reportV2;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.sydetec.appdroid.userstats.types.NvAppEventType;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.NullUtils;
import com.sydetec.appdroid.utils.ObjectRef;
import com.sydetec.droid.app.nvi.entry.nvi.R;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.http.SendEmail;
import com.sydetec.droid.app.nvi.system.MediaStoreUtil;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvConfig;
import com.sydetec.droid.app.nvi.system.NvRegistry;
import com.sydetec.droid.app.nvi.view.NvScreen;
import com.sydetec.droid.utils.IOUtils;
import com.sydetec.droid.utils.TraceLog;
import com.sydetec.droid.utils.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class NvAppUtilsV2 extends NvAppUtils{
	
	/**
	 * An existing PDF is opened without checking attachments; invalidAttachments only runs when a
	 * new file has to be built, and it stops the export when it reports a problem.
	 */
	public  static void exportPdf(final NvMainActivity ctxt, final String jobCode, boolean addImgToReport, List<View> viewList) {
		File file = getExistingPdf(jobCode, addImgToReport);
		if( file!=null && file.exists() ) {
			openPdfReport(ctxt, jobCode);
			return;
		}
		if( invalidAttachments(ctxt, jobCode) ) return;
		if( generatePdfIfNotExist(ctxt, jobCode, viewList) ) {
			openPdfReport(ctxt, jobCode);
		} else{
			UiUtils.displayAlertNoAction(ctxt, "Error!", "Something went wrong. Please try again");
		}
	}

	private static boolean generatePdfIfNotExist(final NvMainActivity ctxt, final String jobCode, List<View> viewList) {
		return createPdfWithAttachments(ctxt, jobCode, viewList);
	}

	public static boolean createPdfWithAttachments(final NvMainActivity ctxt, final String jobCode, List<View> viewList) {
		List<String> attachments = getJobAttachments(jobCode);
		boolean openAfterCreating = false;
		return createPdf(ctxt, jobCode, attachments, openAfterCreating, viewList);
	}

	/**
	 * The runnable mutates both caller lists: the report image may be prepended to attachments or
	 * appended to viewList. The result stays false unless the runnable ran and createPdfFromViews
	 * succeeded.
	 */
	public static boolean createPdf(final NvMainActivity ctxt, final String jobCode, final List<String> attachments, final boolean openAfterCreating, final List<View> viewList) {
		final ObjectRef<Boolean> result = new ObjectRef<Boolean>(false);
		final Runnable o = new Runnable() {
			public void run() {
				// Any earlier PDF is deleted so the new file is written from scratch.
				if( getJobPdfFile(jobCode).exists() ) {
					getJobPdfFile(jobCode).delete();
				}
				String imagePath = null;
				// On the RG_REPORT_V2 screen the job image goes into the PDF in one of two ways.
				// If the config enables it, the image becomes the first attachment page. Otherwise
				// the on-screen reportImage view is rendered as one more view page.
				if(ctxt.getCurrentView()== NvScreen.RG_REPORT_V2 && getJobImageFile(jobCode).exists() ) {
					if( NvRegistry.getConfig().isAddImageToReport(jobCode) ) {
						imagePath = getJobImageFile(jobCode).getAbsolutePath();
					} else {
						View reportImage = ctxt.findViewById(R.id.reportImage);
						viewList.add(reportImage);
					}
				}
				if(imagePath != null) {
					attachments.add(0, imagePath);
				}
				boolean resp = createPdfFromViews(jobCode, viewList, attachments);

				result.set(resp);
				if( resp ) {
					if( openAfterCreating ) {
						openPdfReport(ctxt, jobCode);
					} else {
						// The file is copied to shared storage only when it is not opened. A
						// failed copy is only logged and does not change the returned result.
						File src = getJobPdfFile(jobCode);
						try {
							NvConfig cfg = NvRegistry.getConfig();
							File file;
							if( cfg.useMediaStoreAPI() ) {
								MediaStoreUtil.copyFile(ctxt, src, jobCode+".pdf", "nvi");
							} else {
								file = new File(cfg.getDocFolder("nvi"), jobCode+".pdf");
								IOUtils.copy(getJobPdfFile(jobCode), file);
							}
						} catch(Throwable err) {
							TraceLog.writeLines("createPdf - Could not write file into DCIM "+src.getName()+", err="+err);
						}
					}
				}
			}
		};
		NvAppStatType.CREATE_PDF.impl.runQuietly(o);
		return result.get();
	}

	/**
	 * Returns true only if nothing threw. Any failure, including a null bitmap from decodeFile for
	 * an unreadable path, is reported and turns into false. The document and stream are closed in
	 * every case.
	 */
	private static boolean createPdfFromViews(final String jobCode, List<View> viewList, List<String> attachments) {
		Throwable savedErr = null;
		PdfDocument myPdfDocument = new PdfDocument();
		FileOutputStream fileOutputStream = null;
		int count = 1;
		try {
			fileOutputStream = new FileOutputStream(getJobPdfFile(jobCode));
			NvConfig config = NvRegistry.getConfig();
			Rect rect = new Rect(0, 0, config.getRectWidth(), config.getRectHeight());
			// Page numbers continue across both loops. For example, three views give pages 1 to 3
			// and a returned count of 4, so the first attachment becomes page 4.
			count = createPdfPage(viewList, rect, myPdfDocument);

			// For image attachement
			for (String path : attachments) {
				Bitmap myBitmap = BitmapFactory.decodeFile(path, new BitmapFactory.Options());
				PdfDocument.PageInfo myPageInfo = new PdfDocument.PageInfo.Builder(rect.right, rect.bottom, count).create();
				PdfDocument.Page page = myPdfDocument.startPage(myPageInfo);
				// Each attachment is stretched to fill the whole page rect, with no margin and no
				// aspect-ratio handling.
				page.getCanvas().drawBitmap(myBitmap, null, rect,null);

				myPdfDocument.finishPage(page);
				count++;
			}

			myPdfDocument.writeTo(fileOutputStream);
			fileOutputStream.flush();
		} catch(Throwable err ) {
			savedErr = err;
			NvAppEventType.CREATE_PDF_FROMVIEW_ERR.impl.error(err);
			NullUtils.printStackTrace(err);
		} finally {
			try {  myPdfDocument.close(); } catch(Throwable errIgnore) {}
			com.sydetec.appdroid.utils.IOUtils.closeQuietly(fileOutputStream);
		}
		return  (savedErr==null);
	}

	/**
	 * Each view becomes one page. Its bitmap is scaled to the page width and 100 px less than the
	 * page height, and the content rect leaves 50 px at the top and bottom. Returns the next free
	 * page number, which is 1 when viewList is empty.
	 */
	private static int createPdfPage(List<View> viewList, Rect rect, PdfDocument myPdfDocument) {
		int count =1;
		for(View v : viewList) {
			Bitmap viewBitmap = Bitmap.createScaledBitmap(getViewBitmap(v, getViewRect(v)), rect.right, rect.bottom-100, true);
			Rect viewRect = new Rect(0, 50, rect.right, rect.bottom-50);

			PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(rect.right, rect.bottom, count)
					.setContentRect(viewRect).create();
			PdfDocument.Page page = myPdfDocument.startPage(pageInfo);
			page.getCanvas().drawBitmap(viewBitmap, rect, rect,null);
			myPdfDocument.finishPage(page);
			count++;
		}
		return count;
	}

	public  static void sendEmail(final NvMainActivity ctxt, final String jobCode, boolean addImgToReport, List<View> viewList) {
		File file = getExistingPdf(jobCode, addImgToReport);
		// Invalid attachments only block the send when a new PDF has to be built.
		if(file==null && invalidAttachments(ctxt, jobCode)) return;
		final String text;
		if(file != null)
			text = "Generate report link";
		else
			text = "Create PDF and generate report link";
		// The loading dialog is passed to SendEmail in both send branches. On the error path it is
		// not passed on.
		final AlertDialog pd = UiUtils.createLoadingDlg(ctxt, text, true);

		TraceLog.writeLines("[sendEmail] "+text);

		if(file != null) {
			new SendEmail(ctxt, jobCode, file, pd).execute();
		} else {
			if( generatePdfIfNotExist(ctxt, jobCode, viewList) ){
				file = getJobPdfFile(jobCode);
				new SendEmail(ctxt, jobCode, file, pd).execute();
			} else{
				UiUtils.displayAlertNoAction(ctxt, "Error!", "Something went wrong. Please try again");
			}
		}

	}

	/**
	 * Schedules clicks at 2000 ms, 4000 ms and so on, skipping signature tabs. With three
	 * non-signature tabs, the clicks fire at 2000, 4000 and 6000 ms, and the method returns 4. The
	 * no-argument Handler binds to the calling thread's Looper, so this must run on a thread that
	 * has one.
	 */
	public static int autoRenderPagesForPdf(List<Button> buttonList){

		int autoRenderPageDelayTime = autoRenderPageDelayTime();
		int i = 1;
		for(final Button eachTab : buttonList){
			if(NvCommonReportUtils.isSignatureTab(eachTab)){
				continue;
			}
			new Handler().postDelayed(
					new Runnable() {
						@Override
						public void run() {
							eachTab.performClick();
						}
					}
					, autoRenderPageDelayTime * i);
			i++;
		}
		return i;
	}

	public static View setReportPadding(View v){
		// Adds 150 px of left and right padding and clears top and bottom padding. The view is
		// changed in place and returned.
		v.setPadding(150, 0, 150, 0);
		return v;
	}

	public static int autoRenderPageDelayTime(){
		return 2 * 1000;
	}
}
