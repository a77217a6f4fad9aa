/*
 * Finds or creates the MT_PT_JOB type and names it. It then gives this type to every MT/PT job
 * whose job type is null and saves only those jobs.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvJobType;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;

/**
 * MT and PT jobs share the MT_PT_JOB job type; each MT/PT job without a type gets it.
 */
public class SetMtPtJobType implements IJavaPatch {

	@Override
	public void runPatch(DbSession session) throws Exception {
		MbNvJobType type = new MbNvJobType();
		type.setCode("MT_PT_JOB");
		type = type.findOrCreate(session);
		type.setName("MT/PT");
		type.save(session);
		// A fresh MbNvMpJob with no fields set matches all MT/PT jobs. Jobs that already have a
		// type keep it.
		for (MbNvMpJob job : new MbNvMpJob().findMatches(session)) {
			if (job.getJobType() != null)
				continue;
			job.setJobType(type);
			job.save(session);
		}
	}
}
