/*
 * Fills a new job from a template job inside one database session. The source's job type is loaded
 * first, because it chooses the code series and is also set on the clone. The clone then gets a
 * creation time and the ready status passed in. If the clone passes isValid, every other attribute
 * and the job's child rows are copied; otherwise only a fixed list of header fields is copied.
 * Both paths save the clone and return true.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobFilm;
import com.sydetec.appdroid.om.nvi.MbNvJobImage;
import com.sydetec.appdroid.om.nvi.MbNvJobImagingPlate;
import com.sydetec.appdroid.om.nvi.MbNvJobIqiTypeAssoc;
import com.sydetec.appdroid.om.nvi.MbNvJobPentameterTypeAssoc;
import com.sydetec.appdroid.om.nvi.MbNvJobTechniqueTypeAssoc;
import com.sydetec.appdroid.om.nvi.MbNvJobType;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvWorkStatus;
import com.sydetec.appdroid.utils.CollectionUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvCloneUtils;

import java.sql.Timestamp;

/**
 * Clones an RG, CR, KW or DR job from a template job; the job type picks the code series.
 */
class CloneRgCrKwJob implements IDbCallback<MbNvWorkStatus, Boolean> {
	private final MbNvJob srcJob;
	private final MbNvJob clonedJob;

	CloneRgCrKwJob(MbNvJob srcJob, MbNvJob clonedJob) {
		this.srcJob = srcJob;
		this.clonedJob = clonedJob;
	}

	@Override
	public Boolean doInDb(DbSession dbSession, MbNvWorkStatus readyWorkStatus) throws Exception {
		// The type is read once and used both to pick the next code and as the clone's type.
		MbNvJobType jobType = srcJob.getJobType().retrieve(dbSession);
		clonedJob.setCode(NvAppUtils.getNextRgCrKwJobCode(jobType));
		clonedJob.setCreateDateTime(new Timestamp(System.currentTimeMillis()));
		clonedJob.setJobStatus(readyWorkStatus);
		clonedJob.setJobType(jobType);
		if (clonedJob.isValid()) {
			clonedJob.copyAttributesExclude(srcJob, CollectionUtils.toSet(new String[] {
					"id", "code", "createDateTime", "jobStatus", "jobType", "cloneable", "template" }));
			clonedJob.save(dbSession);
			// The two weld-log copies pass an extra true flag that the film, plate and association
			// copies do not.
			NvCloneUtils.copyEntities(dbSession, MbNvWeldLog.class, "workEffort", srcJob, clonedJob, true);
			NvCloneUtils.copyEntities(dbSession, MbNvCrWeldLog.class, "workEffort", srcJob, clonedJob, true);
			NvCloneUtils.copyEntities(dbSession, MbNvJobFilm.class, "workEffort", srcJob, clonedJob);
			NvCloneUtils.copyEntities(dbSession, MbNvJobImagingPlate.class, "workEffort", srcJob, clonedJob);
			NvCloneUtils.copyEntities(dbSession, MbNvJobPentameterTypeAssoc.class, "from", srcJob, clonedJob);
			NvCloneUtils.copyEntities(dbSession, MbNvJobIqiTypeAssoc.class, "from", srcJob, clonedJob);
			NvCloneUtils.copyEntities(dbSession, MbNvJobTechniqueTypeAssoc.class, "from", srcJob, clonedJob);
			// Images are matched by job code, so this follows setting the new code.
			NvCloneUtils.copyEntities(dbSession, MbNvJobImage.class, "jobCode", srcJob.getCode(), clonedJob.getCode());
			return true;
		}
		// jobType is left out of this list because it was set from the source at the top.
		NvAppUtils.copyAttrs(srcJob, clonedJob, CollectionUtils.toList(new String[] {
				"clientType", "project", "jobLoc", "inspectionDate", "poNo", "ocsg", "procedure",
				"acceptanceCriteria", "otherProcedure", "otherAcceptanceCriteria", "officeLoc",
				"standby", "perDiemOnly", "travelOnly", "noSigNeeded" }));
		// Like the valid path, this one returns true, so the result does not tell callers which
		// path ran.
		clonedJob.save(dbSession);
		return true;
	}
}
