/*
 * Loads the survey sheet by id in the caller's session and checks four required fields in a fixed
 * order. Each missing one adds its label to a list. The result is a SaveResponse built with true
 * and a "Please add" message when anything is missing, or with false and an empty message when
 * nothing is.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.common.MbEntity;
import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils.SaveResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks that a survey has what its sync record needs before it is marked completed: customer,
 * exposure method, radioactive yellow and job location. Example message: "Please add Customer, Job
 * Location".
 */
class ValidateSurvey implements IDbCallback<Long, SaveResponse> {

	@Override
	public SaveResponse doInDb(DbSession session, Long surveyId) throws Exception {
		MbNvSuSheet sheet = session.getEntity(MbNvSuSheet.class, surveyId);
		List<String> errors = new ArrayList<String>();
		if (!isSet(sheet.getCustomer(session)))
			errors.add("Customer");
		if (!isSet(sheet.getExposureMethod(session)))
			errors.add("Exposure Method");
		if (!isSet(sheet.getRadioactiveYellow(session)))
			errors.add("Radioactive Yellow");
		// Job location is plain text, so it is tested for emptiness instead of going through
		// isSet.
		if (StringUtils.isEmpty(sheet.getJobLoc()))
			errors.add("Job Location");
		if (errors.isEmpty())
			return new SaveResponse(false, "");
		// Labels join in check order, so the message always lists Customer before Job Location.
		return new SaveResponse(true, "Please add " + StringUtils.joinIfNotEmpty(", ", errors));
	}

	/**
	 * A reference counts as set only when it exists and the entity reports itself valid, so a
	 * linked but invalid record is reported as missing.
	 */
	private boolean isSet(MbEntity<?> entity) {
		return entity != null && entity.isValid();
	}
}
