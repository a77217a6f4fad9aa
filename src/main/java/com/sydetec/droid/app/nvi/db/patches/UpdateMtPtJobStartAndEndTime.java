/*
 * Walks all MT/PT jobs and fills in whichever of start and end time is missing, using the
 * inspection date. Only jobs that had a gap are saved.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;

/**
 * MT/PT jobs made before start and end times were kept get their inspection date as start and end
 * time.
 */
public class UpdateMtPtJobStartAndEndTime implements IJavaPatch {

	@Override
	public void runPatch(DbSession session) throws Exception {
		for (MbNvMpJob job : new MbNvMpJob().findMatches(session)) {
			// Jobs without an inspection date, or with both times set, are skipped. A job that has
			// only an end time keeps it and gets just the start time.
			if (job.getInspectionDate() == null || (job.getStartTime() != null && job.getEndTime() != null))
				continue;
			if (job.getStartTime() == null)
				job.setStartTime(job.getInspectionDate());
			if (job.getEndTime() == null)
				job.setEndTime(job.getInspectionDate());
			job.save(session);
		}
	}
}
