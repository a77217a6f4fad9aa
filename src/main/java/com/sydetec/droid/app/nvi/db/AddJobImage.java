/*
 * Appends one image row for a job, numbered one past the job's current image count and filled with
 * the file's name, path and size read from disk.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJobImage;

import java.io.File;

/**
 * Saves a picked file as the last image attachment of a job. Like UploadJobDocument it takes the
 * file path first, the order in which the attachment screens pass them.
 */
class AddJobImage implements IDbCallback<Void, Void> {
	private final String filePath;
	private final String jobCode;

	AddJobImage(String filePath, String jobCode) {
		this.filePath = filePath;
		this.jobCode = jobCode;
	}

	@Override
	public Void doInDb(DbSession session, Void v) throws Exception {
		MbNvJobImage existing = new MbNvJobImage();
		existing.setJobCode(jobCode);
		// With three images already stored, the new one gets sequence number 4.
		int sequenceNum = existing.getCount(session) + 1;
		File file = new File(filePath);
		MbNvJobImage image = new MbNvJobImage();
		image.setJobCode(jobCode);
		image.setName(file.getName());
		image.setFilePath(filePath);
		// A missing file has length 0, so it is saved with size 0.
		image.setFileSize((int) file.length());
		image.setSequenceNum(sequenceNum);
		image.save(session);
		return null;
	}
}
