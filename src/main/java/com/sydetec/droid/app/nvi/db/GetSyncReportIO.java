/*
 * Builds a ReportIOV27 sync report from one job record. `convert` first copies the job's own
 * fields and resolves a few related records to their codes. It then calls the inherited attach
 * helpers, which fill the remaining report sections by writing into the same report object. Last,
 * it adds the technique sheets found by querying the MbNvTechSheet rows that point at the job.
 * `getTechniqueSheetList` makes one `retrieve` call per lookup reference on each sheet, so its
 * database work grows with the number of sheets times the number of references.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.nvi.MbNvFilmProcessingType;
import com.sydetec.appdroid.om.nvi.MbNvGammaRay;
import com.sydetec.appdroid.om.nvi.MbNvIntesifyingScreenType;
import com.sydetec.appdroid.om.nvi.MbNvIqiIdentificationType;
import com.sydetec.appdroid.om.nvi.MbNvIqiMaterialType;
import com.sydetec.appdroid.om.nvi.MbNvIqiPlacementType;
import com.sydetec.appdroid.om.nvi.MbNvIqiType;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvRgPipeSpec;
import com.sydetec.appdroid.om.nvi.MbNvTechSheet;
import com.sydetec.appdroid.om.nvi.MbNvTechSheetAirType;
import com.sydetec.appdroid.om.nvi.MbNvTechSheetFilmType;
import com.sydetec.appdroid.om.nvi.MbNvTechSheetType;
import com.sydetec.appdroid.om.nvi.MbNvThicknessType;
import com.sydetec.appdroid.om.nvi.MbNvWaterRinseType;
import com.sydetec.appdroid.om.nvi.MbNvWireType;
import com.sydetec.appdroid.sharedio.nvi.NviIO.ReportIOV27;
import com.sydetec.appdroid.sharedio.nvi.NviIO.ReportPersonIO;
import com.sydetec.appdroid.sharedio.nvi.NviIO.TechniqueSheetIOV5;

import java.util.ArrayList;
import java.util.List;

class GetSyncReportIO extends GetRadiographyReportIO {
	/**
	 * Overrides the parent's conversion hook. The job arrives already loaded, and every lookup
	 * here goes through the caller's session, so that session must stay open until the method
	 * returns.
	 */
	@Override
	protected ReportIOV27 convert(DbSession session, 
								MbNvJob woFromSession) 
						   throws Exception 
	{
		ReportIOV27 reportIOV27 = new ReportIOV27();
		
		reportIOV27.setStandby(woFromSession.getStandby(false));
		reportIOV27.setPerDiemOnly(woFromSession.getPerDiemOnly(false));
		reportIOV27.setId(woFromSession.getId());
		reportIOV27.setReportNo(woFromSession.getCode());
		// Contractor, office location and AFE/PO are reached by chaining the related-record getter
		// straight into getCode. Unlike the technique-sheet references below, there is no null
		// check between the two calls.
		reportIOV27.setContractor(woFromSession.getContractor(session).getCode(""));
		ReportPersonIO clientRep = new ReportPersonIO();
		clientRep.setName(woFromSession.getClientRepresentative(""));
		reportIOV27.setClientRepresentative(clientRep);
		// Onshore and offshore are stored as complementary strings from one boolean, taken from
		// the job's project. For example, onshore true gives OnShore "true" and OffShore "false".
		boolean onshore = woFromSession.getProject(session).getOnshore(false);
		reportIOV27.setOnShore(onshore+"");
		reportIOV27.setOffShore((!onshore)+"");
		reportIOV27.setRefValue(woFromSession.getRefValue(""));
		reportIOV27.setCustomerJobNo(woFromSession.getCustomerJobNo(""));
		reportIOV27.setOfficeLoc(woFromSession.getOfficeLoc(session).getCode(""));
		reportIOV27.setClientNumber(woFromSession.getClientNumber(""));
		reportIOV27.setAfePo(woFromSession.getAfePo(session).getCode(""));
		
		// The attach helpers return nothing that is used, so each one must fill reportIOV27 as a
		// side effect. They run in this fixed order on the same session, job and report, and every
		// one except attachPeople receives the flag true.
		attachJobInfo(session, woFromSession, reportIOV27, true);
		
		attachWeldLogs(session, woFromSession, reportIOV27, true);
		
		attachJobFilms(session, woFromSession, reportIOV27, true);

		attachJobPentromInfo(session, woFromSession, reportIOV27, true);
		
		attachFinalInfo(session, woFromSession, reportIOV27, true);

		attachPeople(session, woFromSession, reportIOV27);
		
		attachCameronInfo(session, woFromSession, reportIOV27, true);
		
		reportIOV27.setDispatchSheetCode(woFromSession.getDispatchSheetCode(""));
		
		// Technique sheets are set after all the attach helpers have run, as a freshly built list
		// from this class rather than anything the helpers produce.
		reportIOV27.setTechniqueSheet(getTechniqueSheetList(session, woFromSession));
		
		reportIOV27.setTravelOnly(woFromSession.getTravelOnly(false));
		reportIOV27.setNoSigNeeded(woFromSession.getNoSigNeeded(false));
		return reportIOV27;
	}
	
	/**
	 * Finds sheets by example: a blank MbNvTechSheet with only its work effort set to the job
	 * serves as the search criteria. Each match is flattened into a TechniqueSheetIOV5 in match
	 * order. If nothing matches, the loop never runs and an empty, non-null list is returned.
	 */
	private ArrayList<TechniqueSheetIOV5> getTechniqueSheetList(DbSession session, MbNvJob woFromSession) {
		ArrayList<TechniqueSheetIOV5> list = new ArrayList<TechniqueSheetIOV5>();
		MbNvTechSheet ffilmCrit = new MbNvTechSheet();
		ffilmCrit.setWorkEffort(woFromSession);
		List<MbNvTechSheet> matches = ffilmCrit.findMatches(session);
		for (MbNvTechSheet tsh : matches) {
			TechniqueSheetIOV5 techniqueSheetIO = new TechniqueSheetIOV5();
			
			techniqueSheetIO.setTechSheetDate(tsh.getTechSheetDate());
			techniqueSheetIO.setCode(tsh.getCode());
			techniqueSheetIO.setThickness(tsh.getThickness(""));
			
			// Each lookup reference is resolved with retrieve on the session. When it yields null,
			// the matching IO field is skipped and keeps whatever value a new TechniqueSheetIOV5
			// starts with. For example, a sheet with no pipe spec still produces an entry, just
			// without a pipe spec code.
			MbNvRgPipeSpec pipeSpec = tsh.getPipeSpec().retrieve(session);
			if ( pipeSpec!=null ) techniqueSheetIO.setPipeSpec(pipeSpec.getCode(""));
			
			MbNvTechSheetType techShTypes = tsh.getTechSheetTypes().retrieve(session);
			if ( techShTypes!=null ) techniqueSheetIO.setTechSheetTypes(techShTypes.getCode(""));
			
			MbNvGammaRay gammaRay = tsh.getGammaRay().retrieve(session);
			if ( gammaRay!=null ) techniqueSheetIO.setGammaRay(gammaRay.getCode(""));
			
			MbNvIqiType iqiType = tsh.getIqiType().retrieve(session);
			if ( iqiType!=null ) techniqueSheetIO.setIqiType(iqiType.getCode(""));
			
			MbNvFilmProcessingType filmProcType = tsh.getProcessing().retrieve(session);
			if ( filmProcType!=null ) techniqueSheetIO.setFilmProcessingType(filmProcType.getCode(""));
			
			MbNvTechSheetAirType airType = tsh.getAirType().retrieve(session);
			if ( airType!=null ) techniqueSheetIO.setAirType(airType.getCode(""));
			
			MbNvWaterRinseType waterRType = tsh.getWaterRinseType().retrieve(session);
			if ( waterRType!=null ) techniqueSheetIO.setWaterRinseType(waterRType.getCode(""));
			
			MbNvTechSheetFilmType filmType = tsh.getFilmType().retrieve(session);
			if ( filmType!=null ) techniqueSheetIO.setFilmType(filmType.getCode(""));
			
			// Front and rear intensifying screens share one lookup type,
			// MbNvIntesifyingScreenType, but are separate references resolved one at a time. The
			// same pairing applies to front and rear thickness, to IQI and shim material, and to
			// required and smallest wire below.
			MbNvIntesifyingScreenType fIType = tsh.getFrontIntensifying().retrieve(session);
			if ( fIType!=null ) techniqueSheetIO.setFrontIntensifying(fIType.getCode(""));
			
			MbNvIntesifyingScreenType rIType = tsh.getRearIntensifying().retrieve(session);
			if ( rIType!=null ) techniqueSheetIO.setRearIntensifying(rIType.getCode(""));
			
			MbNvThicknessType fTType = tsh.getFrontThickness().retrieve(session);
			if ( fTType!=null ) techniqueSheetIO.setFrontThickness(fTType.getCode(""));
			
			MbNvThicknessType rTType = tsh.getRearThickness().retrieve(session);
			if ( rTType!=null ) techniqueSheetIO.setRearThickness(rTType.getCode(""));
			
			MbNvIqiMaterialType iqiMatType = tsh.getIqiMaterial().retrieve(session);
			if ( iqiMatType!=null ) techniqueSheetIO.setIqiMaterial(iqiMatType.getCode(""));
			
			MbNvIqiMaterialType shimMType = tsh.getShimMaterial().retrieve(session);
			if ( shimMType!=null ) techniqueSheetIO.setShimMaterial(shimMType.getCode(""));
			
			MbNvIqiIdentificationType iqiIdentification = tsh.getIqiIdentification().retrieve(session);
			if ( iqiIdentification!=null ) techniqueSheetIO.setIqiIdentification(iqiIdentification.getCode(""));
			
			MbNvIqiPlacementType iqiPlacement = tsh.getIqiPlacement().retrieve(session);
			if ( iqiPlacement!=null ) techniqueSheetIO.setIqiPlacement(iqiPlacement.getCode(""));
			
			MbNvWireType requiredWire = tsh.getRequiredWire().retrieve(session);
			if ( requiredWire!=null ) techniqueSheetIO.setRequiredWire(requiredWire.getCode(""));
			
			MbNvWireType smallestWire = tsh.getSmallestWire().retrieve(session);
			if ( smallestWire!=null ) techniqueSheetIO.setSmallestWire(smallestWire.getCode(""));
			
			// From here on, values are copied straight from the sheet with no session lookup or
			// null check. Only otherIqiPlacement and the trailing gain, pixel-map, calibration,
			// software-version and image-filter getters take an argument.
			techniqueSheetIO.setRpqNo(tsh.getRpqNo());
			techniqueSheetIO.setSpecification(tsh.getSpecification());
			techniqueSheetIO.setDescription(tsh.getDescription());
			techniqueSheetIO.setPipeOd(tsh.getPipeOd());
			techniqueSheetIO.setWallThickness(tsh.getWallThickness());
			techniqueSheetIO.setMaterialGrade(tsh.getMaterialGrade());
			techniqueSheetIO.setOdReinforcement(tsh.getOdReinforcement());
			techniqueSheetIO.setIdReinforcement(tsh.getIdReinforcement());
			techniqueSheetIO.setTotalReinforcement(tsh.getTotalReinforcement());
			techniqueSheetIO.setCameraNo(tsh.getCameraNo());
			techniqueSheetIO.setXraySerialNo(tsh.getXraySerialNo());
			techniqueSheetIO.setEffectiveSource(tsh.getEffectiveSource());
			techniqueSheetIO.setVoltage(tsh.getVoltage());
			techniqueSheetIO.setEffectiveFocal(tsh.getEffectiveFocal());
			techniqueSheetIO.setSourceActivity(tsh.getSourceActivity());
			techniqueSheetIO.setMa(tsh.getMa());
			techniqueSheetIO.setExposureTime(tsh.getExposureTime());
			techniqueSheetIO.setExposureTime1(tsh.getExposureTime1());
			techniqueSheetIO.setCurieMin(tsh.getCurieMin());
			techniqueSheetIO.setMaMinutes(tsh.getMaMinutes());
			techniqueSheetIO.setExposurePerWeld(tsh.getExposurePerWeld());
			techniqueSheetIO.setReadableFilmLength(tsh.getReadableFilmLength());
			techniqueSheetIO.setFilmsHolder(tsh.getFilmsHolder());
			techniqueSheetIO.setFilmManufacture(tsh.getFilmManufacture());
			techniqueSheetIO.setFilmLength(tsh.getFilmLength());
			techniqueSheetIO.setHeatShield(tsh.getHeatShield());
			techniqueSheetIO.setHeatThickness(tsh.getHeatThickness());
			techniqueSheetIO.setShimThickness(tsh.getShimThickness());
			techniqueSheetIO.setDensity(tsh.getDensity());
			techniqueSheetIO.setCollimatorOffset(tsh.getCollimatorOffset());
			techniqueSheetIO.setRgThickness(tsh.getRgThickness());
			techniqueSheetIO.setSod(tsh.getSod());
			techniqueSheetIO.setOfd(tsh.getOfd());
			techniqueSheetIO.setSfd(tsh.getSfd());
			techniqueSheetIO.setUg(tsh.getUg());
			techniqueSheetIO.setDevTemp(tsh.getDevTemp());
			techniqueSheetIO.setFixtionTime(tsh.getFixtionTime());
			techniqueSheetIO.setDevTime(tsh.getDevTime());
			techniqueSheetIO.setWashTime(tsh.getWashTime());
			techniqueSheetIO.setStopBathTime(tsh.getStopBathTime());
			techniqueSheetIO.setDryTime(tsh.getDryTime());
			techniqueSheetIO.setDryToTime(tsh.getDryToTime());
			techniqueSheetIO.setTemplate(tsh.getTemplate());
			techniqueSheetIO.setOtherIqiPlacement(tsh.getOtherIqiPlacement(""));
			techniqueSheetIO.setAcquisitionTime(tsh.getAcquisitionTime());
			techniqueSheetIO.setAcquisitionTime1(tsh.getAcquisitionTime1());
			techniqueSheetIO.setFrameAvg(tsh.getFrameAvg());
			techniqueSheetIO.setFrameAvg1(tsh.getFrameAvg1());
			techniqueSheetIO.setManufacture(tsh.getManufacture());
			techniqueSheetIO.setDrModel(tsh.getDrModel());
			techniqueSheetIO.setDrSerial(tsh.getDrSerial());
			techniqueSheetIO.setDrMaterial(tsh.getDrMaterial());
			techniqueSheetIO.setPixelPitch(tsh.getPixelPitch());
			techniqueSheetIO.setDrType(tsh.getDrType());
			techniqueSheetIO.setDrLength(tsh.getDrLength());
			techniqueSheetIO.setDrTemp(tsh.getDrTemp());
			techniqueSheetIO.setDrWidth(tsh.getDrWidth());
			techniqueSheetIO.setDrPlacement(tsh.getDrPlacement());
			techniqueSheetIO.setDrSrb(tsh.getDrSrb());
			techniqueSheetIO.setDrSnr(tsh.getDrSnr());
			techniqueSheetIO.setDrMonitor(tsh.getDrMonitor());
			techniqueSheetIO.setDrManufacture(tsh.getDrManufacture());
			techniqueSheetIO.setDrManufacture1(tsh.getDrManufacture1());
			techniqueSheetIO.setDrGrayMin(tsh.getDrGrayMin());
			techniqueSheetIO.setDrGrayMax(tsh.getDrGrayMax());
			techniqueSheetIO.setDrProcessingFilter(tsh.getDrProcessingFilter());
			techniqueSheetIO.setDrModel1(tsh.getDrModel1());
			techniqueSheetIO.setDrVersion(tsh.getDrVersion());
			techniqueSheetIO.setDrResolution(tsh.getDrResolution());
			techniqueSheetIO.setDrLevel(tsh.getDrLevel());
			techniqueSheetIO.setDrAverage(tsh.getDrAverage());
			techniqueSheetIO.setGainCal(tsh.getGainCal(false));
			techniqueSheetIO.setPixelMap(tsh.getPixelMap(false));
			techniqueSheetIO.setCalibration(tsh.getCalibration(false));
			techniqueSheetIO.setSoftVersion(tsh.getSoftVersion(""));
			techniqueSheetIO.setImageFilter(tsh.getImageFilter(""));
			
			// The entry is added only after every field is set, so the list never holds a
			// half-filled sheet.
			list.add(techniqueSheetIO);
		}
		return list;
	}
}
