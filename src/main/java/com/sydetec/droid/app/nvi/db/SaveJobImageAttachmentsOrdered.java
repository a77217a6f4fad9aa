/*
 * Brings one job's stored images in line with the list shown on screen, within one session. It
 * first deletes stored images of the job that are missing from the list, then renumbers the listed
 * ones. The deletion runs before the renumbering, so a removed image is never given a number.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvJobImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a job's image attachments as the list shows them: each stored image gets its 1-based
 * position in the list as sequence number, and those of the job that the list no longer holds
 * (deleted on screen) are removed.
 */
class SaveJobImageAttachmentsOrdered implements IDbCallback<Void, Void> {
	private final String jobCode;
	private final List<MbNvJobImage> images;

	SaveJobImageAttachmentsOrdered(String jobCode, List<MbNvJobImage> images) {
		this.jobCode = jobCode;
		this.images = images;
	}

	@Override
	public Void doInDb(DbSession session, Void v) throws Exception {
		// An entry without an id adds null to kept. Because kept is a list, each contains check is
		// a linear scan.
		List<Long> kept = new ArrayList<Long>();
		for (MbNvJobImage image : images)
			kept.add(image.getId());
		MbNvJobImage filter = new MbNvJobImage();
		filter.setJobCode(jobCode);
		for (MbNvJobImage stored : filter.findMatches(session))
			if (!kept.contains(stored.getId()))
				stored.remove(session);
		// Counting advances before the skip, so an item without an id still takes a position. For
		// a list of a calibration document, image A and image B, A gets 2 and B gets 3.
		int sequenceNum = 0;
		for (MbNvJobImage image : images) {
			sequenceNum++;
			// Listed calibration documents are not stored images and have no id.
			if (image.getId() == null)
				continue;
			MbNvJobImage stored = session.getEntity(MbNvJobImage.class, image.getId());
			// A listed id that no longer exists in the store is skipped, but its position is still
			// used up.
			if (stored == null)
				continue;
			stored.setSequenceNum(sequenceNum);
			stored.save(session);
		}
		return null;
	}
}
