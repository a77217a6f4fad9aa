/*
 * Finds a survey sheet by code and removes it with everything tied to it in one database session:
 * files first, then child rows, and the sheet last.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJobDocument;
import com.sydetec.appdroid.om.nvi.MbNvSuExposure;
import com.sydetec.appdroid.om.nvi.MbNvSuExposureMeter;
import com.sydetec.appdroid.om.nvi.MbNvSuInspection;
import com.sydetec.appdroid.om.nvi.MbNvSuRadiation;
import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.om.nvi.MbNvSuXray;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.utils.TraceLog;

import java.io.File;

/**
 * Deletes the survey sheet with the given code, with its PDF, files, exposure (and its meters),
 * radiation, inspection and x-ray rows and documents. An unknown code changes nothing.
 */
class DeleteCompletedSurvey implements IDbCallback<String, Void> {

	@Override
	public Void doInDb(DbSession session, String surveyCode) throws Exception {
		TraceLog.writeLines("[DeleteCompletedSurvey] Deleting Survey - " + surveyCode);
		MbNvSuSheet sheet = session.getByCode(MbNvSuSheet.class, surveyCode);
		// Returning before any file work means an unknown code leaves any files under that code on
		// disk as well.
		if (sheet == null)
			return null;
		File pdf = NvAppUtils.getJobPdfFile(surveyCode);
		if (pdf.exists())
			pdf.delete();
		NvAppUtils.deleteJobFiles(surveyCode);

		MbNvSuExposure exposureReq = new MbNvSuExposure();
		exposureReq.setSurvey(sheet);
		// Exposures are read one by one, rather than removed by match, because their meters must
		// be found and removed through them first.
		for (MbNvSuExposure exposure : exposureReq.findMatches(session)) {
			removeMeter(session, exposure.getPrimaryMeter(session));
			removeMeter(session, exposure.getSecondaryMeter(session));
			exposure.remove(session);
		}
		MbNvSuRadiation radiation = new MbNvSuRadiation();
		radiation.setSurvey(sheet);
		radiation.removeMatches(session);
		MbNvSuInspection inspection = new MbNvSuInspection();
		inspection.setSurvey(sheet);
		inspection.removeMatches(session);
		MbNvSuXray xray = new MbNvSuXray();
		xray.setSurvey(sheet);
		xray.removeMatches(session);
		// Documents match on the code string, not on the sheet row.
		MbNvJobDocument doc = new MbNvJobDocument();
		doc.setJobCode(surveyCode);
		doc.removeMatches(session);
		// The sheet is removed only after every row that points at it.
		sheet.remove(session);
		return null;
	}

	private void removeMeter(DbSession session, MbNvSuExposureMeter meter) {
		// A null or not-valid meter reference is skipped, so an exposure that lacks either meter
		// is still removed.
		if (meter != null && meter.isValid())
			meter.remove(session);
	}
}
