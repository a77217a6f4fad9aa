/*
 * For each job, builds the old name "<code>-sigs.png" in the configured images directory. It
 * renames that file to the one NvAppUtils.getClientSigFile returns for the same code.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.droid.app.nvi.system.NvAppUtils;
import com.sydetec.droid.app.nvi.system.NvRegistry;

import java.io.File;

/**
 * Renames each job's client signature file from the plain job code to the normalised name that
 * NvAppUtils.getClientSigFile looks for (spaces removed, lower case).
 */
public class UpdateClientSignatureFileNames implements IJavaPatch {

	@Override
	public void runPatch(DbSession session) throws Exception {
		File imagesDir = NvRegistry.getConfig().imagesDir;
		for (MbNvJob job : new MbNvJob().findMatches(session)) {
			File oldFile = new File(imagesDir, job.getCode() + "-sigs.png");
			File newFile = NvAppUtils.getClientSigFile(job.getCode());
			// A job without an old file is skipped. Nothing is renamed when the normalised name
			// equals the old one.
			if (oldFile.exists() && !oldFile.equals(newFile))
				oldFile.renameTo(newFile);
		}
	}
}
