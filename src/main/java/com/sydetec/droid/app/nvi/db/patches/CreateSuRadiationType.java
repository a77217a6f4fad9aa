/*
 * Sets up three survey radiation types and gives each X-ray survey sheet one radiation row per
 * type plus one X-ray row. The types are resolved once and shared by every row. Sheets are then
 * walked, and only those whose exposure method code is XRAY get records, each saved straight away
 * through the session.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvExposureMethodType;
import com.sydetec.appdroid.om.nvi.MbNvSuRadiation;
import com.sydetec.appdroid.om.nvi.MbNvSuRadiationType;
import com.sydetec.appdroid.om.nvi.MbNvSuSheet;
import com.sydetec.appdroid.om.nvi.MbNvSuXray;

import java.sql.Timestamp;
import java.util.List;

public class CreateSuRadiationType implements IJavaPatch {

	@Override
	public void runPatch(DbSession session) throws Exception {
		// The three types are resolved before the loop, so every sheet's rows point at the same
		// three type records.
		MbNvSuRadiationType instructorType = createSuRadiationType( session, "SEC_INSTRUCTOR_SURVEY" );
		MbNvSuRadiationType radiographerType = createSuRadiationType( session, "SEC_RADIOGRAPHER_SURVEY" );
		MbNvSuRadiationType traineeType = createSuRadiationType( session, "SEC_TRAINEE_SURVEY" );
		
		List<MbNvSuSheet> sheets = new MbNvSuSheet().findMatches(session);
		// The timestamp is taken once, so every row written by this run carries the same dosimeter
		// and ratemeter date.
		Timestamp date = new Timestamp(System.currentTimeMillis());
		for (MbNvSuSheet sheet : sheets) {
			MbNvExposureMethodType type = sheet.getExposureMethod(session);
			// getCode("") supplies a default, so equals always has a non-null receiver; sheets
			// with no exposure method, or with a method other than XRAY, get nothing.
			if (type!=null&&type.getCode("").equals("XRAY")) {
				{
					MbNvSuRadiation rad = new MbNvSuRadiation();
					rad.setType(instructorType);
					rad.setSurvey(sheet);
					rad.setDosimeterDate(date);
					rad.setRatemeterDate(date);
					rad.save(session);
				}
				{
					MbNvSuRadiation rad = new MbNvSuRadiation();
					rad.setType(radiographerType);
					rad.setDosimeterDate(date);
					rad.setRatemeterDate(date);
					rad.setSurvey(sheet);
					rad.save(session);
				}
				{
					MbNvSuRadiation rad = new MbNvSuRadiation();
					rad.setType(traineeType);
					rad.setDosimeterDate(date);
					rad.setRatemeterDate(date);
					rad.setSurvey(sheet);
					rad.save(session);
				}
				
				MbNvSuXray xray = new MbNvSuXray();
				xray.setSurvey(sheet);
				xray.save(session);
			}
		}
	}

	private MbNvSuRadiationType createSuRadiationType(DbSession session, String code){
		MbNvSuRadiationType type = new MbNvSuRadiationType();
		type.setCode(code);
		return type.findOrCreate(session);
	}
}
