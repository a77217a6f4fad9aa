package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJobImage;

import java.util.List;

/**
 * Stores the order of a job's image attachments: each stored image gets its 1-based position in
 * the list as sequence number.
 */
class SaveJobImageAttachmentsOrdered implements IDbCallback<Void, Void> {
	private final List<MbNvJobImage> images;

	/**
	 * The images carry their ids, so the job code is not needed to find them.
	 */
	SaveJobImageAttachmentsOrdered(String jobCode, List<MbNvJobImage> images) {
		this.images = images;
	}

	@Override
	public Void doInDb(DbSession session, Void v) throws Exception {
		int sequenceNum = 0;
		for (MbNvJobImage image : images) {
			sequenceNum++;
			// Listed calibration documents are not stored images and have no id.
			if (image.getId() == null)
				continue;
			MbNvJobImage stored = session.getEntity(MbNvJobImage.class, image.getId());
			if (stored == null)
				continue;
			stored.setSequenceNum(sequenceNum);
			stored.save(session);
		}
		return null;
	}
}
