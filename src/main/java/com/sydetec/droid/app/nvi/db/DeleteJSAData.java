/*
 * Removes a JSA and its dependants in one database session, found by code. The PDF and job files
 * go first, then each child table matched on the JSA, then documents matched by the code, and the
 * JSA row last.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJobDocument;
import com.sydetec.appdroid.om.nvi.MbNvJsAnalysis;
import com.sydetec.appdroid.om.nvi.MbNvJsJobObservation;
import com.sydetec.appdroid.om.nvi.MbNvJsJobStep;
import com.sydetec.appdroid.om.nvi.MbNvJsPpe;
import com.sydetec.appdroid.om.nvi.MbNvJsaEmpAssoc;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.utils.TraceLog;

import java.io.File;

/**
 * Deletes the JSA with the given code, with its PDF, files, job steps, observations, PPE,
 * additional employees and documents. An unknown code changes nothing.
 */
class DeleteJSAData implements IDbCallback<String, Void> {

	@Override
	public Void doInDb(DbSession session, String jsaCode) throws Exception {
		TraceLog.writeLines("[DeleteJSAData] Deleting JSA - " + jsaCode);
		MbNvJsAnalysis jsa = session.getByCode(MbNvJsAnalysis.class, jsaCode);
		// An unknown code returns before the file deletions, so nothing on disk is touched either.
		if (jsa == null)
			return null;
		File pdf = NvAppUtils.getJobPdfFile(jsaCode);
		if (pdf.exists())
			pdf.delete();
		NvAppUtils.deleteJobFiles(jsaCode);

		MbNvJsJobStep step = new MbNvJsJobStep();
		step.setJsa(jsa);
		step.removeMatches(session);
		MbNvJsJobObservation observation = new MbNvJsJobObservation();
		observation.setJsa(jsa);
		observation.removeMatches(session);
		MbNvJsPpe ppe = new MbNvJsPpe();
		ppe.setJsa(jsa);
		ppe.removeMatches(session);
		MbNvJsaEmpAssoc emp = new MbNvJsaEmpAssoc();
		// Employee links point at the JSA through "from", not through "jsa" as the other child
		// rows do.
		emp.setFrom(jsa);
		emp.removeMatches(session);
		MbNvJobDocument doc = new MbNvJobDocument();
		doc.setJobCode(jsaCode);
		doc.removeMatches(session);
		jsa.remove(session);
		return null;
	}
}
