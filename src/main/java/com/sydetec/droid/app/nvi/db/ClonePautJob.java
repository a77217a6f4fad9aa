/*
 * Fills a new PAUT job from a template inside one database session. The copy first gets a fresh
 * report code, a creation time and the ready status passed in. The clone's isValid check, made
 * after those three fields are set, decides the path: the valid path copies the remaining
 * attributes and the child rows, and the other path copies only a fixed list of header fields and
 * no child rows. Both paths save the clone and return true.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJobImage;
import com.sydetec.appdroid.om.nvi.MbNvPautEquip;
import com.sydetec.appdroid.om.nvi.MbNvPautJob;
import com.sydetec.appdroid.om.nvi.MbNvPautTechParameter;
import com.sydetec.appdroid.om.nvi.MbNvPautWedgeTypeAssoc;
import com.sydetec.appdroid.om.nvi.MbNvPautWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvCloneUtils;

import java.sql.Timestamp;

/**
 * Clones a PAUT report from a template report with its parameters, weld logs, equipment and wedge
 * types.
 */
class ClonePautJob implements IDbCallback<MbNvWorkStatus, Boolean> {
	private final MbNvPautJob srcJob;
	private final MbNvPautJob clonedJob;

	ClonePautJob(MbNvPautJob srcJob, MbNvPautJob clonedJob) {
		this.srcJob = srcJob;
		this.clonedJob = clonedJob;
	}

	@Override
	public Boolean doInDb(DbSession dbSession, MbNvWorkStatus readyWorkStatus) throws Exception {
		clonedJob.setCode(NvAppUtils.getNextPautReportCode());
		clonedJob.setCreateDateTime(new Timestamp(System.currentTimeMillis()));
		clonedJob.setJobStatus(readyWorkStatus);
		if (clonedJob.isValid()) {
			// The excluded names keep the clone's own id, code, time and status, and stop the
			// cloneable and template flags from carrying over.
			clonedJob.copyAttributesExclude(srcJob, CollectionUtils.toSet(new String[] {
					"id", "code", "createDateTime", "jobStatus", "cloneable", "template" }));
			clonedJob.save(dbSession);
			// Each child copy is matched on the named attribute of the source; wedge-type links
			// use "from" rather than "job".
			NvCloneUtils.copyEntities(dbSession, MbNvPautTechParameter.class, "job", srcJob, clonedJob);
			NvCloneUtils.copyEntities(dbSession, MbNvPautWeldLog.class, "job", srcJob, clonedJob);
			NvCloneUtils.copyEntities(dbSession, MbNvPautEquip.class, "job", srcJob, clonedJob);
			NvCloneUtils.copyEntities(dbSession, MbNvPautWedgeTypeAssoc.class, "from", srcJob, clonedJob);
			// Images are copied by code pair, not by entity, so they go to the code the clone
			// received at the top.
			NvCloneUtils.copyEntities(dbSession, MbNvJobImage.class, "jobCode", srcJob.getCode(), clonedJob.getCode());
			return true;
		}
		NvAppUtils.copyAttrs(srcJob, clonedJob, CollectionUtils.toList(new String[] {
				"jobType", "project", "jobLoc", "inspectionDate", "poNo", "ocsg", "procedure",
				"acceptanceCriteria", "otherProcedure", "otherAcceptanceCriteria", "officeLoc",
				"standby", "perDiemOnly", "travelOnly", "noSigNeeded" }));
		clonedJob.save(dbSession);
		return true;
	}
}
