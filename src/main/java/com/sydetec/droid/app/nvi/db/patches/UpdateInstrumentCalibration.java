/*
 * Copies the calibration fields held on each inspection report into a separate calibration record,
 * linked back to the report as its work effort. runPatch passes each matched report to
 * saveInstrumentCalibration. That method gathers the plain values and resolves the five referenced
 * types. It skips the report when all of these are empty and otherwise saves one new record. The
 * report's own fields are left unchanged.
 */
package com.sydetec.droid.app.nvi.db.patches;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IJavaPatch;
import com.sydetec.appdroid.om.nvi.MbNvInsReport;
import com.sydetec.appdroid.om.nvi.MbNvInstMakeType;
import com.sydetec.appdroid.om.nvi.MbNvInstrumentCalibration;
import com.sydetec.appdroid.om.nvi.MbNvModelType;
import com.sydetec.appdroid.om.nvi.MbNvRangeType;
import com.sydetec.appdroid.om.nvi.MbNvRefBlockType;
import com.sydetec.appdroid.om.nvi.MbNvStdBlockType;

import java.sql.Timestamp;
import java.util.List;

public class UpdateInstrumentCalibration implements IJavaPatch {

	@Override
	public void runPatch(DbSession session) throws Exception {
		List<MbNvInsReport> reports = new MbNvInsReport().findMatches(session);
		
		for(MbNvInsReport report : reports){
			saveInstrumentCalibration(session, report);
		}
	}

	public void saveInstrumentCalibration(DbSession session, MbNvInsReport report) {
		String serialNo = report.getSerialNo();
		Double cableLength = report.getCableLength();
		String surfaceTransfer = report.getSurfaceTransfer();
		Integer couplant = report.getCouplant();
		String couplantDesc = report.getCouplantDesc();
		String otherStdBlock = report.getOtherStdBlock();
		Timestamp calDate = report.getCalDate();
		// Each getter's result is dereferenced directly, so it must not be null; a null result
		// from retrieve counts as no value in the check below.
		MbNvInstMakeType instMakeType = report.getInstMakeType().retrieve(session);
		MbNvModelType modelType = report.getModelType().retrieve(session);
		MbNvRangeType rangeType = report.getRangeType().retrieve(session);
		MbNvRefBlockType refBlockType = report.getRefBlockType().retrieve(session);
		MbNvStdBlockType stdBlockType = report.getStdBlockType().retrieve(session);
		
		// A surfaceTransfer of "0.0" counts as empty, so a report whose only value is "0.0" gets
		// no record; once anything else is set, "0.0" is copied unchanged.
		if(report.getSerialNo()==null && 
			   cableLength==null && 
			   (surfaceTransfer==null||surfaceTransfer.equals("0.0")) &&
			   couplant==null&&
			   couplantDesc==null &&
			   otherStdBlock==null &&
			   calDate==null &&
			   instMakeType==null &&
			   modelType==null &&
			   rangeType==null &&
			   refBlockType==null &&
			   stdBlockType==null
			   ){
			return;
		}
		
		MbNvInstrumentCalibration calibration = new MbNvInstrumentCalibration();
		calibration.setSerialNo(serialNo);
		calibration.setCableLength(cableLength );
		calibration.setSurfaceTransfer(surfaceTransfer);
		calibration.setCouplant(couplant);
		calibration.setCouplantDesc(couplantDesc);
		calibration.setCalDate(calDate);
		calibration.setInstMakeType(instMakeType);
		calibration.setModelType(modelType);
		calibration.setRangeType(rangeType);
		calibration.setRefBlockType(refBlockType);
		calibration.setStdBlockType(stdBlockType);
		calibration.setOtherStdBlock(otherStdBlock);
		calibration.setWorkEffort(report);
		calibration.save(session);
	}
}
