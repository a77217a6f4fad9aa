/*
 * Runs the same naming step over five job and report classes. The generic attribute accessors let
 * one method serve all of them.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.utils.StringUtils;

/**
 * A cloneable job without a template name is named after its job code, so it shows in the
 * template lists.
 */
public class UpdateJobTemplates implements IJavaPatch {

	@Override
	public void runPatch(DbSession session) throws Exception {
		nameTemplates(session, new MbNvJob());
		nameTemplates(session, new MbNvMpJob());
		nameTemplates(session, new MbNvUtJob());
		nameTemplates(session, new MbNvPautJob());
		nameTemplates(session, new MbNvInsReport());
	}

	private <E extends MbEntity<E>> void nameTemplates(DbSession session, E prototype) {
		// Setting cloneable on the prototype limits findMatches to cloneable records, so the
		// others are not touched.
		prototype.setAttributeValue("cloneable", true);
		for (E job : prototype.findMatches(session)) {
			// The template attribute is read as a String. A job whose template is "Weekly" is
			// skipped, while a job with none and code "J-100" gets "J-100" as its template.
			if (StringUtils.isNotEmpty((String) job.getAttributeValue("template")))
				continue;
			job.setAttributeValue("template", job.getCode());
			job.save(session);
		}
	}
}
