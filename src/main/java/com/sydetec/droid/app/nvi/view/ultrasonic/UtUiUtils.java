/*
 * Builds ultrasonic header titles from the code of the job looked up by id; getCode is called on
 * the result directly, so the job must exist.
 */
package com.sydetec.droid.app.nvi.view.ultrasonic;

import com.sydetec.droid.app.nvi.db.INvDbService;

/**
 * Header text shared by the ultrasonic screens.
 */
public class UtUiUtils {

	/** For example, job "UT-7" and title "Probe Details" give "Ultrasonic/ UT-7/Probe Details". */
	public static String getTitleTextFromJob(long jobId, String title) {
		return "Ultrasonic/ " + INvDbService.Factory.get().getUltrasonicJob(jobId).getCode() + "/" + title;
	}
}
