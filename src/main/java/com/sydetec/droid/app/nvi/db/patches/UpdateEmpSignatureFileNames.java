/*
 * Gathers the codes of all RG and MT/PT jobs and loads all employees once. For every job and
 * employee pair, it renames "<job>-<employee>-sigs.png" in the images directory to the name
 * getEmployeeSigFile returns for that pair.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvMpJob;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Renames employee signature files, "jobCode-employeeCode-sigs.png", of the RG and MT/PT jobs to
 * the normalised name that NvAppUtils.getEmployeeSigFile looks for.
 */
public class UpdateEmpSignatureFileNames implements IJavaPatch {

	@Override
	public void runPatch(DbSession session) throws Exception {
		File imagesDir = NvRegistry.getConfig().imagesDir;
		List<String> jobCodes = new ArrayList<String>();
		for (MbNvJob job : new MbNvJob().findMatches(session))
			jobCodes.add(job.getCode());
		for (MbNvMpJob job : new MbNvMpJob().findMatches(session))
			jobCodes.add(job.getCode());
		List<MbNvEmployee> employees = new MbNvEmployee().findMatches(session);
		// Every pair is probed, so the number of file checks is jobs times employees. For example,
		// 50 jobs and 20 employees make 1000 exists calls.
		for (String jobCode : jobCodes) {
			for (MbNvEmployee emp : employees) {
				File oldFile = new File(imagesDir, jobCode + "-" + emp.getCode() + "-sigs.png");
				File newFile = NvAppUtils.getEmployeeSigFile(jobCode, emp.getCode());
				// Only existing files whose name actually changes are renamed.
				if (oldFile.exists() && !oldFile.equals(newFile))
					oldFile.renameTo(newFile);
			}
		}
	}
}
