/*
 * Finds or creates the RG_JOB type named Radiography. It then sets this type on each MbNvJob whose
 * job type is null and saves only those jobs. Jobs that already have a type keep it.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobType;

/**
 * Jobs made before job types existed are radiography jobs: each job without a type gets RG_JOB.
 */
public class SetRgJobType implements IJavaPatch {

	@Override
	public void runPatch(DbSession session) throws Exception {
		MbNvJobType type = new MbNvJobType();
		type.setCode("RG_JOB");
		type = type.findOrCreate(session);
		type.setName("Radiography");
		type.save(session);
		for (MbNvJob job : new MbNvJob().findMatches(session)) {
			if (job.getJobType() != null)
				continue;
			job.setJobType(type);
			job.save(session);
		}
	}
}
