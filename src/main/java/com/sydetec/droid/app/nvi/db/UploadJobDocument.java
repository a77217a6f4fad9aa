/*
 * Records a file against a job code inside a database callback. It counts the documents already
 * stored for that code and gives the new record the count plus one as its sequence number. The
 * record is named after the last segment of the file path and saved. The method returns true after
 * the save, and exceptions from the count or save propagate to the caller.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJobDocument;

import java.io.File;

class UploadJobDocument implements IDbCallback<Void, Boolean>{
	private final String jobCode;
	private final String filePath;
	
	UploadJobDocument(final String filePath , final String jobCode){
		this.filePath = filePath;
		this.jobCode = jobCode;
	}

	@Override
	public Boolean doInDb(DbSession db, Void in) throws Exception {
		final int finalSequenceNum = incrementSequenceNumOfExistingDocument(db, jobCode);
		final MbNvJobDocument jobDocumentToBeUploaded = new MbNvJobDocument();
		jobDocumentToBeUploaded.setJobCode(jobCode);
		jobDocumentToBeUploaded.setName(new File(filePath).getName());
		jobDocumentToBeUploaded.setFilePath(filePath);
		jobDocumentToBeUploaded.setJobCode(jobCode);
		jobDocumentToBeUploaded.setSequenceNum(finalSequenceNum);
		jobDocumentToBeUploaded.save(db);
		return true;
	}
	
	/**
	 * The count is taken over a filter that sets only jobCode. Three stored documents for a job
	 * give 4, and the first document gets 1.
	 */
	private int incrementSequenceNumOfExistingDocument(final DbSession db, final String jobCode){
		final MbNvJobDocument jobDocumentForJobCode = new MbNvJobDocument();
		jobDocumentForJobCode.setJobCode(jobCode);
		final int sequenceToBeAssigned = jobDocumentForJobCode.getCount(db) + 1;
		return sequenceToBeAssigned;
	}

}
