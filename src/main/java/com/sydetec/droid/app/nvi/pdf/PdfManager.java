/*
 * Lets screens open a job's PDF report by its uuid without naming an implementation; the factory
 * always builds a new Pdf44Manager.
 */
package com.sydetec.droid.app.nvi.pdf;

import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;

/**
 * Opens a job's generated PDF report for the user.
 */
public interface PdfManager {

	void openPdfReport(NvMainActivity activity, String jobUuid);

	class Factory {
		public static PdfManager create() {
			return new Pdf44Manager();
		}
	}
}
