/*
 * Builds a radiography report transfer object (ReportIOV27) from a job read through a DbSession.
 * doInDb loads the job by id, and convert copies the header fields and then calls the attach
 * helpers, each of which fills one section of the same report object. The showCode flag picks
 * either the code or the display name of each lookup entity, and convert passes false everywhere.
 * Weld logs take one of two paths chosen by client type: inspection logs with their shots sorted
 * into pipe-size and thickness lists, or plain weld logs with their children flattened into one
 * list. Both paths collect a list of distinct "code=name" discontinuity legends.
 */
package com.sydetec.droid.app.nvi.db;

import com.sydetec.appdroid.om.DbSession;
import com.sydetec.appdroid.om.IDbCallback;
import com.sydetec.appdroid.om.nvi.MbNvArtifactsType;
import com.sydetec.appdroid.om.nvi.MbNvCrInspectWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLog;
import com.sydetec.appdroid.om.nvi.MbNvCrWeldLogShot;
import com.sydetec.appdroid.om.nvi.MbNvEmployee;
import com.sydetec.appdroid.om.nvi.MbNvJob;
import com.sydetec.appdroid.om.nvi.MbNvJobFilm;
import com.sydetec.appdroid.om.nvi.MbNvJobIqiTypeAssoc;
import com.sydetec.appdroid.om.nvi.MbNvRgPipeSpec;
import com.sydetec.appdroid.om.nvi.MbNvTechniqueType;
import com.sydetec.appdroid.om.nvi.MbNvWeldLog;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.app.nvi.system.NvAppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs as a database callback whose input is the job id and whose output is the filled report.
 */
class GetRadiographyReportIO implements IDbCallback<Long, NviIO.ReportIOV27> {

	@Override
	public NviIO.ReportIOV27 doInDb(DbSession sess, Long jobId) throws Exception {
		MbNvJob job = sess.getEntity(MbNvJob.class, jobId);
		return convert(sess, job);
	}

	NviIO.ReportIOV27 convert(DbSession sess, MbNvJob job) throws Exception {
		NviIO.ReportIOV27 io = new NviIO.ReportIOV27();
		io.setStandby(job.getStandby(false));
		io.setPerDiemOnly(job.getPerDiemOnly(false));
		io.setId(job.getId());
		io.setReportNo(job.getCode());
		// The report counts as completed only when the status code equals "COMPLETED" exactly,
		// with case mattering.
		io.setIsCompleted(job.getJobStatus().retrieve(sess).getCode().equals("COMPLETED"));
		// attachPeople later sets the client representative again from the same value, so the
		// object set here is replaced.
		NviIO.ReportPersonIO clientRep = new NviIO.ReportPersonIO();
		clientRep.setName(job.getClientRepresentative(""));
		io.setClientRepresentative(clientRep);
		// A project with no onshore flag reads as false, so the report marks it offshore; the two
		// fields are always opposite strings, "true" and "false".
		boolean onshore = job.getProject(sess).getOnshore(false);
		io.setOnShore(""+onshore);
		io.setOffShore(""+!onshore);
		io.setRefValue(job.getRefValue(""));
		io.setCustomerJobNo(job.getCustomerJobNo(""));
		io.setOfficeLoc(job.getOfficeLoc(sess).getName(""));
		io.setClientNumber(job.getClientNumber(""));
		io.setContractor(job.getContractor(sess).getName(""));
		io.setTravelOnly(job.getTravelOnly(false));
		io.setNoSigNeeded(job.getNoSigNeeded(false));
		// Each helper fills its own section of io. Inside attachPeople the radiographer is set
		// before the second technician is considered.
		attachJobInfo(sess, job, io, false);
		attachWeldLogs(sess, job, io, false);
		attachJobFilms(sess, job, io, false);
		attachJobPentromInfo(sess, job, io, false);
		attachFinalInfo(sess, job, io, false);
		attachPeople(sess, job, io);
		attachCameronInfo(sess, job, io, false);
		return io;
	}
	
	/**
	 * With showCode the acceptance criteria and procedure are sent as raw codes, and the free-text
	 * "other" values go in separate fields. Without it, the service gets both the entity and the
	 * "other" text and returns one value for each field, so the two "other" setters are not
	 * called.
	 */
	protected void attachJobInfo(DbSession sess, MbNvJob job, NviIO.ReportIOV27 io, boolean showCode){
		NviIO.JobInformationIOV5 jobInfo = new NviIO.JobInformationIOV5();
		if(showCode){
			jobInfo.setAcceptanceCode(job.getAcceptanceCriteria(sess).getCode(""));
			jobInfo.setNviProcedure(job.getProcedure(sess).getCode(""));
			jobInfo.setOtherNviProcedure(job.getOtherProcedure(""));
			jobInfo.setOtherAcceptanceCode(job.getOtherAcceptanceCriteria(""));
		} else {
			INvDbService svc = INvDbService.Factory.get();
			jobInfo.setAcceptanceCode(svc.getValue(job.getAcceptanceCriteria(sess), job.getOtherAcceptanceCriteria("")));
			jobInfo.setNviProcedure(svc.getValue(job.getProcedure(sess), job.getOtherProcedure("")));
		}
		jobInfo.setAfeOrPo(job.getPoNo());
		jobInfo.setClient(job.getProject(sess).getCustomer(sess).getName(""));
		jobInfo.setInspectionDate(job.getInspectionDate());
		jobInfo.setJobDescription(job.getRemarks());
		jobInfo.setJobLoc(job.getJobLoc());
		// The job number shown in the report is the customer's job number, not the job's own code,
		// which goes to reportNo in convert.
		jobInfo.setJobNo(job.getCustomerJobNo());
		jobInfo.setOcsg(job.getOcsg());
		jobInfo.setProject(job.getProject(sess).getCode());
		jobInfo.setStartTime(job.getStartTime());
		jobInfo.setEndTime(job.getEndTime());
		jobInfo.setLatitude(job.getLatitude());
		jobInfo.setLongitude(job.getLongitude());
		jobInfo.setClientEmail(job.getClientEmail());
		jobInfo.setProjectName(job.getProject(sess).getName());
		io.setJobInfo(jobInfo);
		jobInfo.setBillingAddr(job.getProject(sess).getBillingAddress(""));
	}
	
	/**
	 * Finds the child weld logs of a parent. It uses a blank entity with only the parent set as
	 * the match template, so every log pointing at this parent is returned.
	 */
	public List<MbNvWeldLog> getWeldLogChild(DbSession sess, MbNvWeldLog parent){
		MbNvWeldLog curPropToFind = new MbNvWeldLog();
		curPropToFind.setParent(parent);
		List<MbNvWeldLog> childLogs = curPropToFind.findMatches(sess);
		return childLogs;
	}
	
	/**
	 * Cameron-type clients get inspection-based weld logs in two lists. All other clients get one
	 * flat weld log list in which child logs follow their parent.
	 */
	protected void attachWeldLogs(DbSession sess, MbNvJob job, NviIO.ReportIOV27 io, boolean showCode){
		INvDbService dbSvc = INvDbService.Factory.get();
		if(dbSvc.isCameronClientType(sess, job.getClientType())){
			ArrayList<String> discontLegends = 
					attachWeldLogs(sess, job, io.getPipeSizeWeldLogs(), io.getThicknessWeldLogs(), showCode);
			io.setDiscontLegends(discontLegends);
		} else {
			ArrayList<String> discontLegends = new ArrayList<String>();
			MbNvWeldLog curPropToFind = new MbNvWeldLog();
			curPropToFind.setWorkEffort(job);
			List<MbNvWeldLog> logs = curPropToFind.findMatches(sess, "id");
			for(MbNvWeldLog curLog : logs){
				String lotTypeValue = "";
				String weldTypeValue = "";
				// The lot type and weld type are sent as codes or as display names. Status, weld
				// size type and pipe spec are sent as codes in both modes.
				if(showCode){
					lotTypeValue = curLog.getLotType(sess).getCode("");
					weldTypeValue = curLog.getWeldType(sess).getCode("");
				}else{
					lotTypeValue = curLog.getLotType(sess).getName("");
					weldTypeValue = curLog.getWeldType(sess).getName("");
				}
				List<MbNvWeldLog> childLogs = getWeldLogChild(sess, curLog);
				// A log with children becomes a header row with no artifact codes, followed by one
				// row per child. Each child row uses the child's name as weld number, the parent's
				// code as parent, and the parent's pipe spec, and leaves the welder stencil, size
				// and lot, weld and weld size types empty. For example, log W1 with children A and
				// B yields the rows W1 (parent ""), A (parent W1) and B (parent W1). Only the
				// child rows then add discontinuity legends.
				if(childLogs.size() > 0){
					// "O.D." in the thickness is shortened, so "12 O.D." becomes "12 OD".
					addWeldLogIO(sess, io, curLog.getCode(), "", curLog.getWelderStencil(""), "", curLog.getDescription(""),
							curLog.getThickness().replace("O.D.", "OD"), curLog.getStatus(sess).getCode(""), discontLegends,
							getPipeSpec(sess, curLog), curLog.getLongSeam(false), curLog.getRepaired(false),
							lotTypeValue, weldTypeValue,curLog.getWsType(sess).getCode(""), curLog.getWeldWindow(""), curLog.getWeldLevel(""), curLog.getAvgPixel(""));
					for(MbNvWeldLog curLogChild : childLogs){
						addWeldLogIO(sess, io, curLogChild.getName(), curLog.getCode(), "",
								curLogChild.getArtifactCodes(sess), curLogChild.getDescription(""), "",
								curLogChild.getStatus(sess).getCode(""), discontLegends, getPipeSpec(sess, curLog), false, false,"","","",curLogChild.getWeldWindow(""), curLogChild.getWeldLevel(""), curLogChild.getAvgPixel(""));
					}
				} else {
					// A log with no children is a single row that carries its own artifact codes.
					addWeldLogIO(sess, io, curLog.getCode(), "", curLog.getWelderStencil(""),
							curLog.getArtifactCodes(sess), curLog.getDescription(""),
							curLog.getThickness().replace("O.D.", "OD"), curLog.getStatus(sess).getCode(""), discontLegends,
							getPipeSpec(sess, curLog), curLog.getLongSeam(false), curLog.getRepaired(false),lotTypeValue, weldTypeValue, curLog.getWsType(sess).getCode(""),curLog.getWeldWindow(""), curLog.getWeldLevel(""), curLog.getAvgPixel(""));
				}
			}
			io.setDiscontLegends(discontLegends);
		}
	}
	
	/**
	 * Appends one weld log row to the report. It then adds to discontLegends a "code=name" entry
	 * for each artifact code in the comma-separated list, if that entry is not already there.
	 */
	private void addWeldLogIO(DbSession sess, NviIO.ReportIOV27 io, String weldNo,
			String parent, String welderStencil, String artifactCodes,
			String remarks, String size, String status,
			ArrayList<String> discontLegends, String pipeSpec, boolean longSeam, boolean repaired, String lotType, String weldType, String wsType,
			String weldWindow, String weldLevel, String avgPixel){
		NviIO.WeldLogIOV7 wlIO = new NviIO.WeldLogIOV7();
		wlIO.setWeldNo(weldNo);
		wlIO.setParent(parent);
		wlIO.setArtifact(artifactCodes);
		wlIO.setWelderStencil(welderStencil);
		wlIO.setRemarks(remarks);
		wlIO.setSize(size);
		wlIO.setStatus(status);
		wlIO.setPipeSpec(pipeSpec);
		wlIO.setLongSeam(longSeam);
		wlIO.setRepaired(repaired);
		wlIO.setLotType(lotType);
		wlIO.setWeldType(weldType);
		wlIO.setWsType(wsType);
		wlIO.setWeldWindow(weldWindow);
		wlIO.setWeldLevel(weldLevel);
		wlIO.setAvgPixel(avgPixel);
		io.getWeldLogs().add(wlIO);
		// The row has already been added at this point, so an empty code list only skips the
		// legend scan.
		if (StringUtils.isEmpty(artifactCodes)) return;
		Iterator<String> itr = StringUtils.split(artifactCodes, ",", true).iterator();
		while(itr.hasNext()){
			String curArtifactCode = itr.next();
			MbNvArtifactsType curArtifact = sess.getByCode(MbNvArtifactsType.class, curArtifactCode);
			// Codes with no matching artifact type are dropped without a legend.
			if (curArtifact == null) continue;
			String curDiscontLegend = curArtifact.getCode()+"="+curArtifact.getName();
			// Checking for duplicates keeps each legend once, in the order it was first seen. For
			// example, "A,B,A" with both codes known gives two legends, A's then B's.
			if(discontLegends.contains(curDiscontLegend)) continue;
			discontLegends.add(curDiscontLegend);
		}
	}
	
	/**
	 * Returns the pipe spec code, or an empty string when the log has no pipe spec.
	 */
	private String getPipeSpec(DbSession sess, MbNvWeldLog swl) {
		MbNvRgPipeSpec pipeSpec = swl.getPipeSpec(sess);
		if (pipeSpec == null) {
			return "";
		} else {
			return pipeSpec.getCode();
		}
	}

	/**
	 * Adds one film row for each film record of the job. Manufacturer and quantity are copied as
	 * they are, and size and type are sent as codes or names.
	 */
	protected void attachJobFilms(DbSession sess, MbNvJob job, NviIO.ReportIOV27 io, boolean showCode){
		MbNvJobFilm curPropToFind = new MbNvJobFilm();
		curPropToFind.setWorkEffort(job);
		List<MbNvJobFilm> jobFilms = curPropToFind.findMatches(sess, "id");
		for(MbNvJobFilm curJobFilm : jobFilms){
			NviIO.FilmInfoIO filmIO = new NviIO.FilmInfoIO();
			filmIO.setManufacturer(curJobFilm.getManufacturer());
			if(showCode){
				filmIO.setFilmSize(curJobFilm.getFilmSize(sess).getCode(""));
				filmIO.setFilmType(curJobFilm.getFilmType(sess).getCode(""));
			}else{
				filmIO.setFilmSize(curJobFilm.getFilmSize(sess).getName(""));
				filmIO.setFilmType(curJobFilm.getFilmType(sess).getName(""));
			}
			filmIO.setQty(curJobFilm.getQty());
			io.getFilms().add(filmIO);
		}
	}
	
	/**
	 * Adds one penetrameter row for each IQI type link from the job. The link's target supplies
	 * the classification.
	 */
	protected void attachJobPentromInfo(DbSession sess, MbNvJob job, NviIO.ReportIOV27 io, boolean showCode){
		MbNvJobIqiTypeAssoc iqiMapPropToFind = new MbNvJobIqiTypeAssoc();
		iqiMapPropToFind.setFrom(job);
		List<MbNvJobIqiTypeAssoc> jobIqiTypeMapList = iqiMapPropToFind.findMatches(sess, "id");
		for(MbNvJobIqiTypeAssoc curJobIqiTypeMap : jobIqiTypeMapList){
			NviIO.IqiPenetrameterInfoIO iqiIO = new NviIO.IqiPenetrameterInfoIO();
			String classification = "";
			String pentrameter = "";
			String wireAstm = "";
			String wireDesignator = "";
			String holeAstm = "";
			String holeDesignator = "";
			// In code mode, each optional reference is checked before the lookup, and an unset one
			// gives an empty string.
			if(showCode){
				classification = curJobIqiTypeMap.getTo(sess).getCode("");
				pentrameter = curJobIqiTypeMap.getIqiType()==null?"":curJobIqiTypeMap.getIqiType(sess).getCode("");
				wireAstm = curJobIqiTypeMap.getWireType()==null?"":curJobIqiTypeMap.getWireType(sess).getCode("");
				wireDesignator = curJobIqiTypeMap.getWireDesignatorType()==null?"":curJobIqiTypeMap.getWireDesignatorType(sess).getCode("");
				holeAstm = curJobIqiTypeMap.getHoleType()==null?"":curJobIqiTypeMap.getHoleType(sess).getCode("");
				holeDesignator = curJobIqiTypeMap.getHoleDesignatorType()==null?"":curJobIqiTypeMap.getHoleDesignatorType(sess).getCode("");
			} else {
				classification = curJobIqiTypeMap.getTo(sess).getName("");
				pentrameter = curJobIqiTypeMap.getIqiType(sess).getName("");
				wireAstm = curJobIqiTypeMap.getWireType(sess).getName("");
				wireDesignator = curJobIqiTypeMap.getWireDesignatorType(sess).getName("");
				holeAstm = curJobIqiTypeMap.getHoleType(sess).getName("");
				holeDesignator = curJobIqiTypeMap.getHoleDesignatorType(sess).getName("");
			}
			iqiIO.setClassification(classification);
			iqiIO.setPentrameter(pentrameter);
			iqiIO.setWireAstm(wireAstm);
			iqiIO.setWireDesignator(wireDesignator);
			iqiIO.setHoleAstm(holeAstm);
			iqiIO.setHoleDesignator(holeDesignator);
			io.getIqiPenetrameters().add(iqiIO);
		}
	}
	
	protected void attachFinalInfo(DbSession sess, MbNvJob job, NviIO.ReportIOV27 io, boolean showCode){
		NviIO.FinalInfoIOV7 finalInfo = new NviIO.FinalInfoIOV7();
		// The comments are set again further down from the final-info comments, so the remarks
		// written here do not reach the report.
		finalInfo.setComments(job.getRemarks());
		finalInfo.setCuries(job.getCuries());
		finalInfo.setDarkroom(job.getDarkroom());
		List<MbNvTechniqueType> jobTechTypes = job.getTechniqueTypes(sess);
		// Each technique code is tested against four categories in turn, and the first match fills
		// its slot. If several codes fall in the same category, the last one wins, and codes that
		// match none are ignored.
		for(MbNvTechniqueType curTechType : jobTechTypes){
			String curCode = curTechType.getCode();
			if(NvAppUtils.isDweDwvTech(curCode)){
				finalInfo.setDweDwe(curCode);
				continue;
			} else if(NvAppUtils.isDweSwvTech(curCode)){
				finalInfo.setDweSwe(curCode);
				continue;
			} else if(NvAppUtils.isSweSwvTech(curCode)){
				finalInfo.setSweSwv(curCode);
				continue;
			} else if(NvAppUtils.isPanaromicTech(curCode)){
				finalInfo.setPanoramic(curCode);
			}
		}
		if(showCode){
			finalInfo.setExposureMethod(job.getExposureMethod(sess).getCode(""));
			finalInfo.setFilmDelivered(job.getFilmDeliveryType(sess).getCode(""));
		} else {
			finalInfo.setExposureMethod(job.getExposureMethod(sess).getName(""));
			finalInfo.setFilmDelivered(job.getFilmDeliveryType(sess).getName(""));
		}
		finalInfo.setExposuresPerWeld(job.getExposuresPerWeld());
		finalInfo.setFilmsInCasette(job.getFilmsInCasette());
		finalInfo.setGenerator(job.getGenerator());
		finalInfo.setFocalSize(job.getFocalSize());
		// A missing generator fuel value is reported as 0.
		finalInfo.setGeneratorFuelGal(job.getGeneratorFuelGal(0d));
		finalInfo.setHoursWorked(job.getHoursWorked());
		finalInfo.setMileage(job.getMileage());
		finalInfo.setPerDiem(job.getPerDiem());
		finalInfo.setSfd(job.getSfd());
		finalInfo.setThickness(job.getThickness());
		finalInfo.setTravelTime(job.getTravelTime());
		finalInfo.setUgWithSign(job.getUgWithSign());
		finalInfo.setWeldsInspected(job.getWeldsInspected());
		finalInfo.setDarkroom(job.getDarkroom());
		finalInfo.setFilmStorageBox(job.getFilmStorageBox());
		finalInfo.setComments(job.getFinalInfoComments());
		finalInfo.setEstimateCost(job.getEstimateCost());
		finalInfo.setRigNumber(job.getRigNumber());
		finalInfo.setCameraNumber(job.getCameraNumber());
		finalInfo.setChemicalChange(job.getChemicalChange());
		finalInfo.setPaintSticks(job.getPaintSticks());
		finalInfo.setAtv(job.getAtv(false));
		finalInfo.setXray(job.getXray(false));
		finalInfo.setMa(job.getMa());
		finalInfo.setKv(job.getKv());
		finalInfo.setSn(job.getSn());
		io.setFinalInfo(finalInfo);
	}
	
	protected void attachPeople(DbSession sess, MbNvJob job, NviIO.ReportIOV27 io){
		// Set first because attachSecTechnician reads the radiographer's code to decide where the
		// second technician goes.
		io.setRadiographer(getReportPerson(job.getRadiographer(sess)));
		// Assistants are added only when they have a valid id (an empty column reads back as id 0).
		// The list stays packed in the order primary, secondary, tertiary, so a missing primary
		// does not leave a gap.
		ArrayList<NviIO.ReportPersonIO> assistant = new ArrayList<NviIO.ReportPersonIO>();
		if(job.getPrimaryAssistant(sess).isValid()){
			assistant.add(getReportPerson(job.getPrimaryAssistant(sess)));
		}
		if(job.getSecondaryAssistant(sess).isValid()){
			assistant.add(getReportPerson(job.getSecondaryAssistant(sess)));
		}
		if(job.getTertiaryAssistant(sess).isValid()){
			assistant.add(getReportPerson(job.getTertiaryAssistant(sess)));
		}
		io.setAssistant(assistant);
		NviIO.ReportPersonIO clientRep = new NviIO.ReportPersonIO();
		clientRep.setName(job.getClientRepresentative(""));
		io.setClientRepresentative(clientRep);
		MbNvEmployee secTechnician = job.getSecTechnician(sess);
		// A second technician is added only when the job returns one and it is valid.
		if(secTechnician!=null && secTechnician.isValid()){
			attachSecTechnician(secTechnician, io);
		}
	}
	
	/**
	 * If the radiographer slot has no code, the second technician fills that slot and
	 * secTechnician stays unset. Otherwise the employee goes into secTechnician.
	 */
	protected void attachSecTechnician(MbNvEmployee emp, NviIO.ReportIOV27 io){
		if(StringUtils.isEmpty(io.getRadiographer().getCode())){
			io.setRadiographer(getReportPerson(emp));
		}else{
			io.setSecTechnician(getReportPerson(emp));
		}
	}
	
	/**
	 * Copies the employee code as it is. A missing name becomes an empty string.
	 */
	private NviIO.ReportPersonIO getReportPerson(MbNvEmployee emp){
		NviIO.ReportPersonIO person = new NviIO.ReportPersonIO();
		person.setCode(emp.getCode());
		person.setName(emp.getName(""));
		return person;
	}
	
	/**
	 * These fields are filled for every job, whatever its client type. Only XDOC depends on
	 * showCode.
	 */
	protected void attachCameronInfo(DbSession sess, MbNvJob job, NviIO.ReportIOV27 io, boolean showCode){
		io.setWorkOrderNo(job.getWorkOrderNo(""));
		io.setScanPlanReportNo(job.getScanPlanReportNo(""));
		if(showCode){
			io.setXdoc(job.getXdocType(sess).getCode(""));
		}else{
			io.setXdoc(job.getXdocType(sess).getName(""));
		}
		io.setPartNo(job.getPartNo(""));
		io.setOperationNo(job.getOperationNo(""));
		io.setWitness(job.getWitness(""));
		io.setCameronSerialNo(job.getCameronSerialNo(""));
		io.setNcr(job.getNcr(""));
		io.setClientType(job.getClientType(sess).getCode(""));
		io.setTechnique(job.getTechnique(""));
	}
	
	/**
	 * Each inspection log is joined to its weld log. Weld log fields go on the row, and inspection
	 * fields and shots are written into the nested object that getInspectIO returns. The row is
	 * then added to the pipe-size list or the thickness list, based on the weld log's type, after
	 * all its shots are attached. The legends from all shots are returned to the caller.
	 */
	protected ArrayList<String> attachWeldLogs(DbSession sess, MbNvJob job, ArrayList<NviIO.CrWeldLogIOV2> pipeSizeWeldLogs, ArrayList<NviIO.CrWeldLogIOV2> thicknessWeldLogs, boolean showCode){
		ArrayList<String> discontLegends = new ArrayList<String>();
		MbNvCrInspectWeldLog curPropToFind = new MbNvCrInspectWeldLog();
		curPropToFind.setWorkEffort(job);
		List<MbNvCrInspectWeldLog> inspectWeldLogs = curPropToFind.findMatches(sess, "id");
		for(MbNvCrInspectWeldLog curInspLog : inspectWeldLogs){
			MbNvCrWeldLog crWeldLog = curInspLog.getWeldLog(sess);
			boolean isPipeSizeLog = INvDbService.Factory.get().isPipeTypeWeldLog(sess, crWeldLog.getType());
			NviIO.CrWeldLogIOV2 crWeldLogIO = new NviIO.CrWeldLogIOV2();
			crWeldLogIO.setDrawingNo(crWeldLog.getDrawingNumber(""));
			crWeldLogIO.setAssemblyNo(crWeldLog.getAssemblyNumber(""));
			crWeldLogIO.setWeldNo(crWeldLog.getWeldNumber(""));
			crWeldLogIO.setWeldDesc(crWeldLog.getWeldDescription(""));
			crWeldLogIO.setPipeSize(crWeldLog.getPipeSize(""));
			crWeldLogIO.setSchedule(crWeldLog.getSchedule(""));
			crWeldLogIO.setThickness(crWeldLog.getThickness(""));
			crWeldLogIO.setPipeSpec(crWeldLog.getPipeSpec(sess).getCode(""));
			crWeldLogIO.setWelderStencil(crWeldLog.getWelderStencil(""));
			crWeldLogIO.setLongSeam(crWeldLog.getLongSeam(false));
			NviIO.CrInspectWeldLogIOV2 crInspLogIO = crWeldLogIO.getInspectIO();
			crInspLogIO.setSfd(curInspLog.getSfd(""));
			crInspLogIO.setSod(curInspLog.getSod(""));
			crInspLogIO.setUg(curInspLog.getUg(""));
			crInspLogIO.setLocation(curInspLog.getLocation(sess).getCode(""));
			crInspLogIO.setType(curInspLog.getType(sess).getCode(""));
			crInspLogIO.setComments(curInspLog.getComments(""));
			// Shots are added to the list that getShots returns, so they appear under this
			// inspection row.
			ArrayList<NviIO.CrInspectShotIOV2> shotIos = crInspLogIO.getShots();
			MbNvCrWeldLogShot parentLog = new MbNvCrWeldLogShot();
			parentLog.setParent(curInspLog);
			List<MbNvCrWeldLogShot> crWeldLogShots = parentLog.findMatches(sess);
			for(MbNvCrWeldLogShot curShot : crWeldLogShots){
				NviIO.CrInspectShotIOV2 crShotIO = new NviIO.CrInspectShotIOV2();
				crShotIO.setArea(curShot.getArea(""));
				if(showCode){
					// In code mode the shot status is its code, otherwise its display text.
					crShotIO.setStatus(curShot.getStatus(sess).getCode());
				} else {
					crShotIO.setStatus(curShot.getStatus(sess).getDisplay());
				}
				crShotIO.setDiscountinuity(curShot.getArtifactCodes(sess));
				crShotIO.setWelderStencil(curShot.getWelderStencil(""));
				// Missing lengths and densities are reported as 0.
				crShotIO.setInspected(curShot.getInspectedLength(0d));
				crShotIO.setRejected(curShot.getRejectedLength(0d));
				crShotIO.setMinDen(curShot.getMinDen(0d));
				crShotIO.setMaxDen(curShot.getMaxDen(0d));
				shotIos.add(crShotIO);
				// Legends come from the discontinuity codes just stored on the shot row, so each
				// legend matches what the row shows.
				buildDiscontLegends(sess, crShotIO.getDiscountinuity(), discontLegends);
			}
			// The type is checked once per inspection log, so a log and all its shots go into a
			// single list.
			if(isPipeSizeLog){
				pipeSizeWeldLogs.add(crWeldLogIO);
			} else {
				thicknessWeldLogs.add(crWeldLogIO);
			}
		}
		return discontLegends;
	}
	
	/**
	 * Uses the same legend rule as the end of addWeldLogIO: split on commas, look up each code,
	 * skip unknown codes and keep the first occurrence of each "code=name". It is called once per
	 * shot, without first checking for an empty code string.
	 */
	private void buildDiscontLegends(DbSession sess, String artifactCodes, ArrayList<String> discontLegends){
		Iterator<String> itr = StringUtils.split(artifactCodes, ",", true).iterator();
		while(itr.hasNext()){
			String curArtifactCode = itr.next();
			MbNvArtifactsType curArtifact = sess.getByCode(MbNvArtifactsType.class, curArtifactCode);
			if (curArtifact == null) continue;
			String curDiscontLegend = curArtifact.getCode()+"="+curArtifact.getName();
			if(discontLegends.contains(curDiscontLegend)) continue;
			discontLegends.add(curDiscontLegend);
		}
	}
}
