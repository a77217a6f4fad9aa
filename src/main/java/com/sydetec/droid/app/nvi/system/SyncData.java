/*
 * Runs a full two-way sync as a background task: after re-validating the saved login, it pulls
 * server data into the local database and config, re-sends leftover zip archives, then pushes each
 * kind of completed local work. Every push step follows one pattern: serialize each pending record
 * with a versioned ReaderWriter into a numbered file, zip it with whatever PDF and documents that
 * type attaches into <code>.zip in the upload directory, upload it, and on success delete or mark
 * the local record. A failed upload adds the record's code to a shared error list, so one bad
 * record does not stop the rest. The collected codes become the failure message of the returned
 * Response. An exception thrown by any step ends the run at that point.
 */
package com.sydetec.droid.app.nvi.system;

import android.util.Pair;

import com.sydetec.appdroid.io.IBuffer;
import com.sydetec.appdroid.io.ReaderWriter;
import com.sydetec.appdroid.sharedio.SerializeVersion;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.userstats.types.NvAppStatType;
import com.sydetec.appdroid.utils.DroidLogger;
import com.sydetec.appdroid.utils.ILogger;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.Response;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.db.INvDbService;
import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;
import com.sydetec.droid.app.nvi.http.INvHttpService;
import com.sydetec.droid.common.views.Handlers;
import com.sydetec.droid.utils.IOUtils;
import com.sydetec.droid.utils.TraceLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields; state flows through NvRegistry's config, the upload directory on disk and the
 * per-run error list that handleDoInBackground passes to each push step.
 */
public abstract class SyncData extends Handlers.AsyncTaskActivity<NvMainActivity,Object,Pair<Boolean,String>,Response> {

	/**
	 * Hands the activity and the two stat types for the background and foreground phases of the
	 * sync to the base task.
	 */
	public SyncData(NvMainActivity ctxt){
		super(ctxt, NvAppStatType.DO_ASYNC_SYNCDATA_BACKGROUND, NvAppStatType.DO_ASYNC_SYNCDATA_FOREGROUND);
	}



	/**
	 * Returns the login response unchanged when validation fails, and a failure Response when the
	 * dispatch sheets can't be marked synced. Otherwise it returns a Response built from the error
	 * codes the push steps collected.
	 */
	@Override
	protected Response handleDoInBackground(Object... params) throws Exception {
		NvConfig config = NvRegistry.getConfig();
		ILogger logger = log();
		Response resp = null;

		logger.info("handleDoInBackground : validateLogin");
		// Uses the email and stored password hex from config; nothing is pulled or pushed unless
		// this response is ok.
		resp = INvHttpService.Factory.get().validateLogin(config.getUserEmailId(), config.getSavedPwdHex(), true);
		if(!resp.ok) return resp;

		logger.info("handleDoInBackground : pullMinAndLatestAppVersion");
		// The return value, if any, is ignored here.
		INvHttpService.Factory.get().pullMinAndLatestAppVersion();

		logger.info("handleDoInBackground : pullData");
		NviIO.PayloadIOV55 pullData = INvHttpService.Factory.get().pullData();
		// Layout sizes and weld log limits from the payload are copied into config before anything
		// is stored, so they are updated even if a later step fails.
		config.setRectWidth(pullData.getRectWidth());
		config.setRectHeight(pullData.getRectHeight());
		config.setRgWeldLogLimit(pullData.getRgWeldLogLimit());
		config.setNonRgWeldLogLimit(pullData.getNonRgWeldLogLimit());

		List<NviIO.DispatchSheetIOV8> jobSheets = pullData.getJobSheets();
		// Every pulled job sheet code is acknowledged to the server in a single call. If that call
		// fails, the method returns before the pulled data is stored and before the last sync time
		// moves.
		if(!jobSheets.isEmpty()){
			NviIO.DispatchSheetMarkSyncedIO markSynced = new NviIO.DispatchSheetMarkSyncedIO();
			for(NviIO.DispatchSheetIOV8 js : jobSheets){
				markSynced.getSheetCodes().add(js.getCode());
			}
			if(!INvHttpService.Factory.get().markDispatchSheetSynced(markSynced))
				return Response.no("Cound not mark dispatch sheets synced. Please try again after some time.");
		}
		
		INvDbService dbService = INvDbService.Factory.get();
		if(pullData != null){
			dbService.storePulledData(pullData);
		}
		// The payload's max updated time is recorded as the last sync time only after the pulled
		// data has been stored.
		NvRegistry.getConfig().setLastSyncTime(pullData.getMaxUpdatedTime());
		
		// Leftover archives are re-sent before this run's push steps write new ones, so only
		// archives left by earlier runs are seen here. Each result is only traced and never added
		// to the error codes, so a failed re-send does not fail the sync.
		List<File> missed = getMissedUploads();
		TraceLog.writeLines("missedUploads = " + missed.size());
		for(File file : missed){
			boolean uploadSuccess = INvHttpService.Factory.get().uploadMissedFile(file);
			TraceLog.writeLines("missing upload file = " + file.getName() + ", success = " + uploadSuccess);
		}
		// Shared by every push step below; each step appends the code of a record whose upload
		// failed, and the list is read once at the end.
		List<String> errorCodes = new ArrayList<String>();
		logger.info("handleDoInBackground : syncAvailability");
		// Push steps run in this fixed order, each on its own kind of completed record, and each
		// returns at once when it has nothing pending.
		syncAvailability(dbService, errorCodes);
		logger.info("handleDoInBackground : syncRadiographyJobs");
		// Radiography, CR and DR steps all empty the same reports subfolder on entry, so each one
		// wipes whatever is in it when it starts.
		syncRadiographyJobs(dbService, errorCodes);
		logger.info("handleDoInBackground : syncCrJobs");
		syncCrJobs(dbService, errorCodes);
		logger.info("handleDoInBackground : syncJSA");
		syncJSA(dbService, errorCodes);
		logger.info("handleDoInBackground : syncSurvey");
		syncSurvey(dbService, errorCodes);
		logger.info("handleDoInBackground : syncUtJob");
		syncUtJob(dbService, errorCodes);
		logger.info("handleDoInBackground : syncMpJob");
		syncMpJob(dbService, errorCodes);
		logger.info("handleDoInBackground : syncTimeTickets");
		syncTimeTickets(dbService, errorCodes);
		logger.info("handleDoInBackground : syncInsReports");
		syncInsReports(dbService, errorCodes);
		logger.info("handleDoInBackground : syncPautReports");
		syncPautReports(dbService, errorCodes);

		logger.info("handleDoInBackground : syncPo");
		syncPo(dbService, errorCodes);

		logger.info("handleDoInBackground : syncNonAuthTimeSheet");
		syncNonAuthTimeSheet(dbService, errorCodes);

		logger.info("handleDoInBackground : syncDrJobs");
		syncDrJobs(dbService, errorCodes);

		logger.info("handleDoInBackground : downloadDocuments");
		// Runs after every push step; its outcome only affects the returned Response if it throws.
		dbService.downloadDocuments(ctxt);
		
		// Example: if codes A and B failed, each is folded in turn into the fixed lead sentence
		// through StringUtils.joinIfNotEmpty with a newline separator.
		if(errorCodes.isEmpty()){
			return Response.yes();
		}else{
			String msg = "Could not sync following tickets. Please try again";
			for(String errorCode : errorCodes){
				msg = StringUtils.joinIfNotEmpty("\n", msg, errorCode);
			}
			return Response.no(msg);
		}
	}

	@Override
	public ILogger log() {
		return new DroidLogger("SyncData");
	}

	/**
	 * Collects plain files ending in .zip that sit directly in the upload directory; the per-type
	 * subfolders are skipped, and nothing is deleted here.
	 */
	private List<File> getMissedUploads() {
		List<File> out = new ArrayList<File>();
		for(File file: NvRegistry.getConfig().uploadDir.listFiles()){
			if(file.isDirectory()) continue;
			if(file.getName().endsWith(".zip")){
				out.add(file);
			}
		}
		return out;
	}

	/**
	 * Pushes technician availability records. Unlike the job steps, no PDF is added, and each
	 * successful upload calls markAvailabilitySynced with no code argument.
	 */
	private void syncAvailability(INvDbService dbService, List<String> errorCodes) throws Exception {
		List<NviIO.AvailabilitySyncIOV2> availabiltyIOList = dbService.getTechAvailabilitySyncIo();
		if(availabiltyIOList.isEmpty()) return;
		// The ReaderWriter comes from the serialize version, so each record is written in that
		// version's push format.
		ReaderWriter rw = (ReaderWriter) LangUtils.cast(SerializeVersion.NVI_PUSH_AVAILABILTIY_V2.getReaderWriter());
		// One buffer is reused for every record; clear() after each write keeps one record's bytes
		// out of the next file.
		IBuffer buffer = IBuffer.Factory.allocate();
		File uploadDir = NvRegistry.getConfig().uploadDir;
		File availUploadDir = new File(uploadDir, "availability");
		// mkdir does nothing when the folder already exists; the loop then empties it of files
		// from earlier runs.
		availUploadDir.mkdir();
		for(File f : availUploadDir.listFiles()){
			f.delete();
		}

		int i=0;
		for(NviIO.AvailabilitySyncIOV2 io : availabiltyIOList){
			String availCode = io.getAvailabiltyCode();
			buffer.writeObject(rw, io);
			// ++i numbers push files from 1, so three records produce files 1, 2 and 3.
			File jobPushFile = NvAppUtils.getAvailabilityIOFile(uploadDir, "availability", ++i);
			buffer.writeTo(jobPushFile);
			buffer.clear();

			// The archive goes in the upload directory root, named after the record code, which is
			// where getMissedUploads looks on the next run.
			File zipFile = new File(NvRegistry.getConfig().uploadDir, availCode + ".zip");
			List<File> srcFileList = new ArrayList<File>();
			srcFileList.add(jobPushFile);
			List<File> docList = dbService.getJobDocuments(availCode);
			if(!docList.isEmpty()){
				srcFileList.addAll(docList);
			}
			IOUtils.zip(srcFileList, zipFile);
			// A failed upload only records the code; the local record is left in place for a later
			// sync.
			if(INvHttpService.Factory.get().uploadOneFile(zipFile)){
				dbService.markAvailabilitySynced();
			}else{
				errorCodes.add(availCode);
			}
		}
	}


	/**
	 * Pushes completed radiography jobs. After a successful upload, both the job PDF and the local
	 * job are deleted.
	 */
	private void syncRadiographyJobs(INvDbService dbService, List<String> errorCodes) throws Exception {
		List<NviIO.ReportIOV27> completedJobs = dbService.getCompletedJobs();
		if(completedJobs.isEmpty()) return;
		ReaderWriter rw = (ReaderWriter) LangUtils.cast(SerializeVersion.NVI_PUSH_DATA_V27.getReaderWriter());
		IBuffer buffer = IBuffer.Factory.allocate();
		File uploadDir = NvRegistry.getConfig().uploadDir;
		File reportsUploadDir = new File(uploadDir, "reports");
		reportsUploadDir.mkdir();
		for(File f : reportsUploadDir.listFiles()){
			f.delete();
		}

		int i=0;
		for(NviIO.ReportIOV27 report : completedJobs){
			String reportNo = report.getReportNo();
			buffer.writeObject(rw, report);
			File jobPushFile = NvAppUtils.getReportIoFile(uploadDir, ++i, SerializeVersion.NVI_PUSH_DATA_V27.serializeId);
			buffer.writeTo(jobPushFile);
			buffer.clear();

			File zipFile = new File(NvRegistry.getConfig().uploadDir, reportNo + ".zip");
			List<File> srcFileList = new ArrayList<File>();
			srcFileList.add(jobPushFile);
			File jobPdf = NvAppUtils.getJobPdfFile(reportNo);
			// The PDF is optional and is zipped only when it exists; documents from
			// getJobDocuments are added after it.
			if(jobPdf.exists()) srcFileList.add(jobPdf);
			List<File> docList = dbService.getJobDocuments(reportNo);
			if(!docList.isEmpty()){
				srcFileList.addAll(docList);
			}
			IOUtils.zip(srcFileList, zipFile);
			if(INvHttpService.Factory.get().uploadOneFile(zipFile)){
				// Runs only on success; File.delete on a PDF that was never there just returns
				// false.
				jobPdf.delete();
				dbService.deleteRgJob(reportNo);
			}else{
				errorCodes.add(reportNo);
			}
		}
	}

	/**
	 * Follows the radiography flow, but the report number comes from the nested radiography
	 * report, and success deletes the CR job.
	 */
	private void syncCrJobs(INvDbService dbService, List<String> errorCodes) throws Exception {
		List<NviIO.CrReportIOV25> completedCrJobs = dbService.getCompletedCrJobs();
		if(completedCrJobs.isEmpty()) return;
		ReaderWriter rw = (ReaderWriter) LangUtils.cast(SerializeVersion.NVI_PUSH_CR_DATA_V23.getReaderWriter());
		IBuffer buffer = IBuffer.Factory.allocate();
		File uploadDir = NvRegistry.getConfig().uploadDir;
		// Shares the reports subfolder with the radiography and DR steps, so entering this step
		// wipes whatever is in it.
		File reportsUploadDir = new File(uploadDir, "reports");
		reportsUploadDir.mkdir();
		for(File f : reportsUploadDir.listFiles()){
			f.delete();
		}

		int i=0;
		for(NviIO.CrReportIOV25 report : completedCrJobs){
			String reportNo = report.getRgReport().getReportNo();
			buffer.writeObject(rw, report);
			File jobPushFile = NvAppUtils.getReportIoFile(uploadDir, ++i, SerializeVersion.NVI_PUSH_CR_DATA_V23.serializeId);
			buffer.writeTo(jobPushFile);
			buffer.clear();

			File zipFile = new File(NvRegistry.getConfig().uploadDir, reportNo + ".zip");
			List<File> srcFileList = new ArrayList<File>();
			srcFileList.add(jobPushFile);
			File jobPdf = NvAppUtils.getJobPdfFile(reportNo);
			if(jobPdf.exists()) srcFileList.add(jobPdf);
			List<File> docList = dbService.getJobDocuments(reportNo);
			if(!docList.isEmpty()){
				srcFileList.addAll(docList);
			}
			IOUtils.zip(srcFileList, zipFile);
			if(INvHttpService.Factory.get().uploadOneFile(zipFile)){
				jobPdf.delete();
				dbService.deleteCrJob(reportNo);
			}else{
				errorCodes.add(reportNo);
			}
		}
	}
	
	/**
	 * Pushes completed JSA records through uploadJSAFile. The PDF is zipped if present but is not
	 * deleted after success; only the JSA record is.
	 */
	private void syncJSA(INvDbService dbService, List<String> errorCodes) throws Exception {
		List<NviIO.JsaSyncIOV5> completedJSAList = dbService.getCompletedJSA();
		if(completedJSAList.isEmpty()) return;
		ReaderWriter rw = (ReaderWriter) LangUtils.cast(SerializeVersion.NVI_PUSH_JSA_DATA_V5.getReaderWriter());
		IBuffer buffer = IBuffer.Factory.allocate();
		File uploadDir = NvRegistry.getConfig().uploadDir;
		File jsaUploadDir = new File(uploadDir, "jsa");
		jsaUploadDir.mkdir();
		for(File f : jsaUploadDir.listFiles()){
			f.delete();
		}

		int i=0;
		for(NviIO.JsaSyncIOV5 jsaSyncIO : completedJSAList){
			buffer.writeObject(rw, jsaSyncIO);
			File jobPushFile = NvAppUtils.getJSAIOFile(uploadDir, "jsa", ++i);
			buffer.writeTo(jobPushFile);
			buffer.clear();

			File zipFile = new File(NvRegistry.getConfig().uploadDir, jsaSyncIO.getJsaNo() + ".zip");
			List<File> srcFileList = new ArrayList<File>();
			srcFileList.add(jobPushFile);
			File jobPdf = NvAppUtils.getJobPdfFile(jsaSyncIO.getJsaNo());
			if(jobPdf.exists()) srcFileList.add(jobPdf);
			List<File> docList = dbService.getJobDocuments(jsaSyncIO.getJsaNo());
			if(!docList.isEmpty()){
				srcFileList.addAll(docList);
			}
			IOUtils.zip(srcFileList, zipFile);
			if(INvHttpService.Factory.get().uploadJSAFile(zipFile)){
				dbService.deleteJsa(jsaSyncIO.getJsaNo());
			}else{
				errorCodes.add(jsaSyncIO.getJsaNo());
			}
		}
	}

	/**
	 * Pushes completed surveys through uploadSurveyFile; on success the local survey is deleted.
	 */
	private void syncSurvey(INvDbService dbService, List<String> errorCodes) throws Exception {
		List<NviIO.SurveyIOV4> completedSurveyList = dbService.getCompletedSurveys();
		if(completedSurveyList.isEmpty()) return;
		ReaderWriter rw = (ReaderWriter) LangUtils.cast(SerializeVersion.NVI_PUSH_SURVEY_DATA_V4.getReaderWriter());
		IBuffer buffer = IBuffer.Factory.allocate();
		File uploadDir = NvRegistry.getConfig().uploadDir;
		File surveyUploadDir = new File(uploadDir, "survey");
		surveyUploadDir.mkdir();
		for(File f : surveyUploadDir.listFiles()){
			f.delete();
		}

		int i=0;
		for(NviIO.SurveyIOV4 surveySyncIO : completedSurveyList){
			buffer.writeObject(rw, surveySyncIO);
			File jobPushFile = NvAppUtils.getSurveyIOFile(uploadDir, "survey", ++i);
			buffer.writeTo(jobPushFile);
			buffer.clear();

			String jobCode = surveySyncIO.getSurveyNo();
			File zipFile = new File(NvRegistry.getConfig().uploadDir, jobCode + ".zip");
			List<File> srcFileList = new ArrayList<File>();
			srcFileList.add(jobPushFile);
			File jobPdf = NvAppUtils.getJobPdfFile(jobCode);
			if(jobPdf.exists()) srcFileList.add(jobPdf);
			List<File> docList = dbService.getJobDocuments(jobCode);
			if(!docList.isEmpty()){
				srcFileList.addAll(docList);
			}
			// Only surveys also zip the job image, and only when that file exists.
			File jobImage = NvAppUtils.getJobImageFile(jobCode);
			if(jobImage.exists()) srcFileList.add(jobImage);
			IOUtils.zip(srcFileList, zipFile);
			if(INvHttpService.Factory.get().uploadSurveyFile(zipFile)){
				dbService.deleteSurvey(jobCode);
			}else{
				errorCodes.add(jobCode);
			}
		}
	}

	/**
	 * Pushes completed UT jobs through uploadUtFile; success deletes the local UT job but leaves
	 * the PDF.
	 */
	private void syncUtJob(INvDbService dbService, List<String> errorCodes) throws Exception{
		List<NviIO.UtJobSyncIOV21> completedJobs = dbService.getCompletedUtJobs();
		if(completedJobs.isEmpty()) return;
		ReaderWriter rw = (ReaderWriter) LangUtils.cast(SerializeVersion.NVI_PUSH_UT_DATA_V21.getReaderWriter());
		IBuffer buffer = IBuffer.Factory.allocate();
		File uploadDir = NvRegistry.getConfig().uploadDir;
		File utUploadDir = new File(uploadDir, "ut");
		utUploadDir.mkdir();
		for(File f : utUploadDir.listFiles()){
			f.delete();
		}

		int i=0;
		for(NviIO.UtJobSyncIOV21 utJob : completedJobs){
			String jobCode = utJob.getJobCode();
			buffer.writeObject(rw, utJob);
			File jobPushFile = NvAppUtils.getUtIOFile(uploadDir, "ut", ++i);
			buffer.writeTo(jobPushFile);
			buffer.clear();

			File zipFile = new File(NvRegistry.getConfig().uploadDir, jobCode + ".zip");
			List<File> srcFileList = new ArrayList<File>();
			srcFileList.add(jobPushFile);
			File jobPdf = NvAppUtils.getJobPdfFile(jobCode);
			if(jobPdf.exists()) srcFileList.add(jobPdf);
			List<File> docList = dbService.getJobDocuments(jobCode);
			if(!docList.isEmpty()){
				srcFileList.addAll(docList);
			}
			IOUtils.zip(srcFileList, zipFile);
			if(INvHttpService.Factory.get().uploadUtFile(zipFile)){
				dbService.deleteUtJob(jobCode);
			}else{
				errorCodes.add(jobCode);
			}
		}
	}

	/**
	 * Pushes completed MP jobs through uploadMpFile; success deletes the local MP job but leaves
	 * the PDF.
	 */
	private void syncMpJob(INvDbService dbService, List<String> errorCodes) throws Exception {
		List<NviIO.MpJobSyncIOV18> completedJobs = dbService.getCompletedMpJobs();
		if(completedJobs.isEmpty()) return;
		ReaderWriter rw = (ReaderWriter) LangUtils.cast(SerializeVersion.NVI_PUSH_MP_DATA_V18.getReaderWriter());
		IBuffer buffer = IBuffer.Factory.allocate();
		File uploadDir = NvRegistry.getConfig().uploadDir;
		File mpUploadDir = new File(uploadDir, "mp");
		mpUploadDir.mkdir();
		for(File f : mpUploadDir.listFiles()){
			f.delete();
		}

		int i=0;
		for(NviIO.MpJobSyncIOV18 mpJob : completedJobs){
			String jobCode = mpJob.getJobCode();
			buffer.writeObject(rw, mpJob);
			File jobPushFile = NvAppUtils.getMpIOFile(uploadDir, "mp", ++i);
			buffer.writeTo(jobPushFile);
			buffer.clear();

			File zipFile = new File(NvRegistry.getConfig().uploadDir, jobCode + ".zip");
			List<File> srcFileList = new ArrayList<File>();
			srcFileList.add(jobPushFile);
			File jobPdf = NvAppUtils.getJobPdfFile(jobCode);
			if(jobPdf.exists()) srcFileList.add(jobPdf);
			List<File> docList = dbService.getJobDocuments(jobCode);
			if(!docList.isEmpty()){
				srcFileList.addAll(docList);
			}
			IOUtils.zip(srcFileList, zipFile);
			if(INvHttpService.Factory.get().uploadMpFile(zipFile)){
				dbService.deleteMpJob(jobCode);
			}else{
				errorCodes.add(jobCode);
			}
		}
	}

	/**
	 * Pushes completed time tickets, keyed by their code, through the generic uploadOneFile;
	 * success deletes the local ticket.
	 */
	private void syncTimeTickets(INvDbService dbService, List<String> errorCodes) throws Exception {
		List<NviIO.TimeTicketSyncIOV7> completedTimeTickets = dbService.getCompletedTimeTickets();
		if(completedTimeTickets.isEmpty()) return;
		ReaderWriter rw = (ReaderWriter) LangUtils.cast(SerializeVersion.NVI_PUSH_TIME_TICKET_V7.getReaderWriter());
		IBuffer buffer = IBuffer.Factory.allocate();
		File uploadDir = NvRegistry.getConfig().uploadDir;
		File timeTicketsUploadDir = new File(uploadDir, "timeticket");
		timeTicketsUploadDir.mkdir();
		for(File f : timeTicketsUploadDir.listFiles()){
			f.delete();
		}

		int i=0;
		for(NviIO.TimeTicketSyncIOV7 timeTcIO : completedTimeTickets){
			String timeTcNo = timeTcIO.getCode();
			buffer.writeObject(rw, timeTcIO);
			File timeTcPushFile = NvAppUtils.getTimeTicketIOFile(uploadDir, "timeticket", ++i);
			buffer.writeTo(timeTcPushFile);
			buffer.clear();

			File zipFile = new File(NvRegistry.getConfig().uploadDir, timeTcNo + ".zip");
			List<File> srcFileList = new ArrayList<File>();
			srcFileList.add(timeTcPushFile);
			File jobPdf = NvAppUtils.getJobPdfFile(timeTcNo);
			if(jobPdf.exists()) srcFileList.add(jobPdf);
			List<File> docList = dbService.getJobDocuments(timeTcNo);
			if(!docList.isEmpty()){
				srcFileList.addAll(docList);
			}
			IOUtils.zip(srcFileList, zipFile);
			if(INvHttpService.Factory.get().uploadOneFile(zipFile)){
				dbService.deleteTimeTicket(timeTcNo);
			}else{
				errorCodes.add(timeTcNo);
			}
		}
	}

	/**
	 * Pushes completed inspection reports; the archive and error code use the report number inside
	 * the report info.
	 */
	private void syncInsReports(INvDbService dbService, List<String> errorCodes) throws Exception{
		List<NviIO.InsSyncIOV22> insReportList = dbService.getCompletedInsReports();
		if(insReportList.isEmpty()) return;
		ReaderWriter rw = (ReaderWriter) LangUtils.cast(SerializeVersion.NVI_PUSH_INS_REPORT_V22.getReaderWriter());
		IBuffer buffer = IBuffer.Factory.allocate();
		File uploadDir = NvRegistry.getConfig().uploadDir;
		File insReportUploadDir = new File(uploadDir, "insreport");
		insReportUploadDir.mkdir();
		for(File f : insReportUploadDir.listFiles()){
			f.delete();
		}

		int i=0;
		for(NviIO.InsSyncIOV22 insSyncIO : insReportList){
			String jobCode = insSyncIO.getReportInfo().getReportNo();
			buffer.writeObject(rw, insSyncIO);
			File insRepPushFile = NvAppUtils.getInsReportIOFile(uploadDir, "insreport", ++i);
			buffer.writeTo(insRepPushFile);
			buffer.clear();

			File zipFile = new File(NvRegistry.getConfig().uploadDir, jobCode + ".zip");
			List<File> srcFileList = new ArrayList<File>();
			srcFileList.add(insRepPushFile);
			File jobPdf = NvAppUtils.getJobPdfFile(jobCode);
			if(jobPdf.exists()) srcFileList.add(jobPdf);
			List<File> docList = dbService.getJobDocuments(jobCode);
			if(!docList.isEmpty()){
				srcFileList.addAll(docList);
			}
			IOUtils.zip(srcFileList, zipFile);
			if(INvHttpService.Factory.get().uploadOneFile(zipFile)){
				dbService.deleteInsReport(jobCode);
			}else{
				errorCodes.add(jobCode);
			}
		}
	}
	
	/**
	 * Pushes completed PAUT reports, keyed by the report number inside the report info; success
	 * deletes the local report.
	 */
	private void syncPautReports(INvDbService dbService, List<String> errorCodes) throws Exception{
		List<NviIO.PautSyncIOV13> pautReportList = dbService.getCompletedPautReports();
		if(pautReportList.isEmpty()) return;
		ReaderWriter rw = (ReaderWriter) LangUtils.cast(SerializeVersion.NVI_PUSH_PAUT_REPORT_V13.getReaderWriter());
		IBuffer buffer = IBuffer.Factory.allocate();
		File uploadDir = NvRegistry.getConfig().uploadDir;
		File pautReportUploadDir = new File(uploadDir, "pautreport");
		pautReportUploadDir.mkdir();
		for(File f : pautReportUploadDir.listFiles()){
			f.delete();
		}

		int i=0;
		for(NviIO.PautSyncIOV13 pautSyncIO : pautReportList){
			String jobCode = pautSyncIO.getReportInfo().getReportNo();
			buffer.writeObject(rw, pautSyncIO);
			File pautRepPushFile = NvAppUtils.getPautReportIOFile(uploadDir, "pautreport", ++i);
			buffer.writeTo(pautRepPushFile);
			buffer.clear();

			File zipFile = new File(NvRegistry.getConfig().uploadDir, jobCode + ".zip");
			List<File> srcFileList = new ArrayList<File>();
			srcFileList.add(pautRepPushFile);
			File jobPdf = NvAppUtils.getJobPdfFile(jobCode);
			if(jobPdf.exists()) srcFileList.add(jobPdf);
			List<File> docList = dbService.getJobDocuments(jobCode);
			if(!docList.isEmpty()){
				srcFileList.addAll(docList);
			}
			IOUtils.zip(srcFileList, zipFile);
			if(INvHttpService.Factory.get().uploadOneFile(zipFile)){
				dbService.deletePautReport(jobCode);
			}else{
				errorCodes.add(jobCode);
			}
		}
	}

	/**
	 * Purchase orders are zipped alone, with no PDF or documents, and on success are marked synced
	 * rather than deleted.
	 */
	private void syncPo(INvDbService dbService, List<String> errorCodes) throws Exception {
		List<NviIO.PoSyncIO> poSyncList = dbService.getPurchaseOrder();
		if(poSyncList.isEmpty()) return;
		ReaderWriter rw = (ReaderWriter) LangUtils.cast(SerializeVersion.NVI_PUSH_PO_DATA.getReaderWriter());
		IBuffer buffer = IBuffer.Factory.allocate();
		File uploadDir = NvRegistry.getConfig().uploadDir;
		File purchaseOrderUploadDir = new File(uploadDir, "purchaseorder");
		purchaseOrderUploadDir.mkdir();
		for(File f : purchaseOrderUploadDir.listFiles()){
			f.delete();
		}

		int i=0;
		for(NviIO.PoSyncIO poIO : poSyncList){
			String poCode = poIO.getCode();
			buffer.writeObject(rw, poIO);
			File reportPushFile = NvAppUtils.getReportIoFile(uploadDir, ++i, SerializeVersion.NVI_PUSH_PO_DATA.serializeId);
			buffer.writeTo(reportPushFile);
			buffer.clear();

			File zipFile = new File(NvRegistry.getConfig().uploadDir, poCode + ".zip");
			List<File> srcFileList = new ArrayList<File>();
			srcFileList.add(reportPushFile);
			IOUtils.zip(srcFileList, zipFile);
			if(INvHttpService.Factory.get().uploadOneFile(zipFile)){
				dbService.markPoSynced(poCode);
			}else{
				errorCodes.add(poCode);
			}
		}
	}

	/**
	 * Sends a single payload holding the non-authorized time sheet entries and the deleted job
	 * codes; it is skipped only when both lists are empty.
	 */
	private void syncNonAuthTimeSheet(INvDbService dbService, List<String> errorCodes) throws Exception {
		NviIO.NvNonAuthTsIO nonAuthTs = dbService.getNonAuthTimeSheet();
		if(nonAuthTs.getNonAuthTs().isEmpty() && nonAuthTs.getDeletedJobs().isEmpty()) return;
		ReaderWriter rw = (ReaderWriter) LangUtils.cast(SerializeVersion.NVI_PUSH_NON_AUTH_TS_DATA.getReaderWriter());
		IBuffer buffer = IBuffer.Factory.allocate();
		File uploadDir = NvRegistry.getConfig().uploadDir;
		File nonAuthTsDir = new File(uploadDir, "nonauthtimesheet");
		nonAuthTsDir.mkdir();
		for(File f : nonAuthTsDir.listFiles()){
			f.delete();
		}

		// The archive name comes from getNextNonAuthTimeSheetCode rather than from the payload,
		// and this code is the one reported on failure.
		String tsNo = NvAppUtils.getNextNonAuthTimeSheetCode();
		buffer.writeObject(rw, nonAuthTs);
		// The index is fixed at 1 because only one payload is written.
		File reportPushFile = NvAppUtils.getReportIoFile(uploadDir, 1, SerializeVersion.NVI_PUSH_NON_AUTH_TS_DATA.serializeId);
		buffer.writeTo(reportPushFile);
		buffer.clear();

		File zipFile = new File(NvRegistry.getConfig().uploadDir, tsNo + ".zip");
		List<File> srcFileList = new ArrayList<File>();
		srcFileList.add(reportPushFile);
		IOUtils.zip(srcFileList, zipFile);
		if(INvHttpService.Factory.get().uploadOneFile(zipFile)){
			// After success, only the deleted job codes are cleared; the time sheet entries
			// themselves are not touched here.
			for(String jobCode : nonAuthTs.getDeletedJobs()){
				dbService.clearDeletedJob(jobCode);
			}
		}else{
			errorCodes.add(tsNo);
		}
	}

	/**
	 * Follows the radiography path: the code comes from the nested report, and on success both the
	 * PDF and the DR job are deleted.
	 */
	private void syncDrJobs(INvDbService dbService, List<String> errorCodes) throws Exception {
		List<NviIO.DrReportIOV2> completedDrJobs = dbService.getCompletedDrJobs();
		if(completedDrJobs.isEmpty()) return;
		ReaderWriter rw = (ReaderWriter) LangUtils.cast(SerializeVersion.NVI_PUSH_DR_DATA_V2.getReaderWriter());
		IBuffer buffer = IBuffer.Factory.allocate();
		File uploadDir = NvRegistry.getConfig().uploadDir;
		File drJobsUploadDir = new File(uploadDir, "reports");
		drJobsUploadDir.mkdir();
		for(File f : drJobsUploadDir.listFiles()){
			f.delete();
		}

		int i=0;
		for(NviIO.DrReportIOV2 drReportIO : completedDrJobs){
			String reportNo = drReportIO.getRgReport().getReportNo();
			buffer.writeObject(rw, drReportIO);
			File reportPushFile = NvAppUtils.getReportIoFile(uploadDir, ++i, SerializeVersion.NVI_PUSH_DR_DATA_V2.serializeId);
			buffer.writeTo(reportPushFile);
			buffer.clear();

			File zipFile = new File(NvRegistry.getConfig().uploadDir, reportNo + ".zip");
			List<File> srcFileList = new ArrayList<File>();
			srcFileList.add(reportPushFile);
			File jobPdf = NvAppUtils.getJobPdfFile(reportNo);
			if(jobPdf.exists()) srcFileList.add(jobPdf);
			List<File> docList = dbService.getJobDocuments(reportNo);
			if(!docList.isEmpty()){
				srcFileList.addAll(docList);
			}
			IOUtils.zip(srcFileList, zipFile);
			if(INvHttpService.Factory.get().uploadOneFile(zipFile)){
				jobPdf.delete();
				dbService.deleteDrJob(reportNo);
			}else{
				errorCodes.add(reportNo);
			}
		}
	}

}
