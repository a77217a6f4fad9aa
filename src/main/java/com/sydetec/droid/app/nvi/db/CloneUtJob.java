/*
 * Fills a new UT job from a template inside one database session, giving it a fresh UT code, a
 * creation time and the ready status passed in. When the clone then passes isValid, the remaining
 * attributes and every report-related child table are copied, followed by images and the
 * template's sketch under the new code. Otherwise only a fixed header list is copied. The clone is
 * saved on both paths and true is returned.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJobImage;
import com.sydetec.appdroid.om.nvi.MbNvUtAwsExamination;
import com.sydetec.appdroid.om.nvi.MbNvUtJob;
import com.sydetec.appdroid.om.nvi.MbNvUtLocation;
import com.sydetec.appdroid.om.nvi.MbNvUtMaterial;
import com.sydetec.appdroid.om.nvi.MbNvUtProbeReport;
import com.sydetec.appdroid.om.nvi.MbNvUtSearchUnit;
import com.sydetec.appdroid.om.nvi.MbNvUtTestingReport;
import com.sydetec.appdroid.om.nvi.MbNvUtThicknessReport;
import com.sydetec.appdroid.om.nvi.MbNvUtWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvCloneUtils;
import com.sydetec.droid.app.nvi.system.SketchImageManager;

import java.sql.Timestamp;

/**
 * Clones a UT job from a template job with the rows DeleteUtJob removes for a job.
 */
class CloneUtJob implements IDbCallback<MbNvWorkStatus, Boolean> {
	private final MbNvUtJob srcJob;
	private final MbNvUtJob clonedJob;

	CloneUtJob(MbNvUtJob srcJob, MbNvUtJob clonedJob) {
		this.srcJob = srcJob;
		this.clonedJob = clonedJob;
	}

	@Override
	public Boolean doInDb(DbSession dbSession, MbNvWorkStatus readyWorkStatus) throws Exception {
		clonedJob.setCode(NvAppUtils.getNextUtJobCode());
		clonedJob.setCreateDateTime(new Timestamp(System.currentTimeMillis()));
		clonedJob.setJobStatus(readyWorkStatus);
		if (clonedJob.isValid()) {
			clonedJob.copyAttributesExclude(srcJob, CollectionUtils.toSet(new String[] {
					"id", "code", "createDateTime", "jobStatus", "cloneable", "template" }));
			clonedJob.save(dbSession);
			// Only the weld-log copy passes the extra true flag.
			NvCloneUtils.copyEntities(dbSession, MbNvUtWeldLog.class, "workEffort", srcJob, clonedJob, true);
			NvCloneUtils.copyEntities(dbSession, MbNvUtSearchUnit.class, "job", srcJob, clonedJob);
			NvCloneUtils.copyEntities(dbSession, MbNvUtMaterial.class, "job", srcJob, clonedJob);
			NvCloneUtils.copyEntities(dbSession, MbNvUtAwsExamination.class, "job", srcJob, clonedJob);
			NvCloneUtils.copyEntities(dbSession, MbNvUtTestingReport.class, "workEffort", srcJob, clonedJob);
			NvCloneUtils.copyEntities(dbSession, MbNvUtProbeReport.class, "workEffort", srcJob, clonedJob);
			NvCloneUtils.copyEntities(dbSession, MbNvUtThicknessReport.class, "workEffort", srcJob, clonedJob);
			NvCloneUtils.copyEntities(dbSession, MbNvUtLocation.class, "workEffort", srcJob, clonedJob);
			// These two steps take codes, not rows, and give the copies the clone's new code set
			// at the top.
			NvCloneUtils.copyEntities(dbSession, MbNvJobImage.class, "jobCode", srcJob.getCode(), clonedJob.getCode());
			// The sketch copy runs last and takes no session, only the two codes.
			new SketchImageManager().cloneSketch(srcJob.getCode(), clonedJob.getCode());
			return true;
		}
		// This list adds variantType and jobDesc to the header fields that the other clone
		// callbacks copy.
		NvAppUtils.copyAttrs(srcJob, clonedJob, CollectionUtils.toList(new String[] {
				"clientType", "variantType", "project", "jobLoc", "inspectionDate", "poNo", "ocsg",
				"procedure", "acceptanceCriteria", "jobDesc", "otherProcedure", "otherAcceptanceCriteria",
				"officeLoc", "standby", "perDiemOnly", "travelOnly", "noSigNeeded" }));
		clonedJob.save(dbSession);
		return true;
	}
}
