/*
 * Converts CR reports, radiography reports with their final-info block, and non-authorized time
 * sheets to and from an IBuffer. Each nested class extends AbstractReaderWriter, and its
 * readObject and writeObject must agree on fields, order and buffer calls, because fields are
 * identified on the wire only by position. CrReportReaderWriter wraps ReportReaderWriter, which
 * uses FinalInfoReaderWriter plus codecs from other NviSerialize classes.
 * NonAuthTimeSheetReaderWriter combines a list of time-sheet entries with a list of deleted job
 * code strings. FinalInfoReaderWriter writes missing numeric values as -1.0 and turns them back
 * into null on read.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV61 {

	/**
	 * A CR report consists of a complete radiography report from ReportReaderWriter below, imaging
	 * plates and CR final info from NviSerializeV10 codecs, and a secondary technician.
	 */
	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV21> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.CrReportIOV21 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV21 retval = new NviIO.CrReportIOV21();
			// The nested report is read first, so its whole layout, including its final-info
			// block, comes before the imaging plates on the wire.
			retval.setRgReport(buf.readObject(new ReportReaderWriter()));
			retval.setImagingPlates(buf.readList(new NviSerializeV10.ImagingPlateReaderWriter()));
			retval.setCrFinalInfo(buf.readObject(new NviSerializeV10.CrFinalInfoReaderWriter()));
			retval.setSecTechnician(buf.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
			return retval;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV21 t, IBuffer buf) throws Exception {
			buf.writeObject(new ReportReaderWriter(), t.getRgReport());
			buf.writeList(t.getImagingPlates(), new NviSerializeV10.ImagingPlateReaderWriter());
			buf.writeObject(new NviSerializeV10.CrFinalInfoReaderWriter(), t.getCrFinalInfo());
			buf.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), t.getSecTechnician());
		}
	}

	/**
	 * Largest record in this file. Its field order is the wire contract for every report it
	 * handles, including the one nested inside CrReportReaderWriter.
	 */
	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV23> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.ReportIOV23 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV23 report = new NviIO.ReportIOV23();
			// The record starts with two flags, standby and then per-diem-only, before any
			// strings.
			report.setStandby(buf.readBoolean());
			report.setPerDiemOnly(buf.readBoolean());
			report.setReportNo(buf.readString());
			report.setRefValue(buf.readString());
			report.setCustomerJobNo(buf.readString());
			report.setContractor(buf.readString());
			report.setOfficeLoc(buf.readString());
			report.setAfePo(buf.readString());
			report.setJobInfo(buf.readObject(new NviSerializeV20.JobInformationReaderWriter()));
			report.setWeldLogs(buf.readList(new NviSerializeV55.WeldLogReaderWriter()));
			report.setFilms(buf.readList(new NviSerializeV1.FilmInfoReaderWriter()));
			report.setPenetrameters(buf.readList(new NviSerializeV58.PenetrameterInfoReaderWriter()));
			report.setFinalInfo(buf.readObject(new FinalInfoReaderWriter()));
			report.setRadiographer(buf.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
			// Assistants are a list, while the radiographer and the client representative are
			// single objects. All three use ReportPersonReaderWriter.
			report.setAssistant(buf.readList(new NviSerializeV1.ReportPersonReaderWriter()));
			report.setClientRepresentative(buf.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
			report.setDispatchSheetCode(buf.readString());
			report.setWorkOrderNo(buf.readString());
			report.setScanPlanReportNo(buf.readString());
			report.setXdoc(buf.readString());
			report.setPartNo(buf.readString());
			report.setOperationNo(buf.readString());
			report.setWitness(buf.readString());
			report.setCameronSerialNo(buf.readString());
			report.setNcr(buf.readString());
			report.setClientType(buf.readString());
			// Pipe-size and thickness weld logs share one element codec, so only their order tells
			// them apart. Swapping these two lines on one side would load the pipe-size logs into
			// thickness and the reverse, with no error.
			report.setPipeSizeWeldLogs(buf.readList(new NviSerializeV59.KwWeldLogReaderWriter()));
			report.setThicknessWeldLogs(buf.readList(new NviSerializeV59.KwWeldLogReaderWriter()));
			report.setTechnique(buf.readString());
			report.setClientNumber(buf.readString());
			report.setTechniqueSheet(buf.readList(new NviSerializeV56.TechniqueSheetReaderWriter()));
			// Trailing fields are the travel-only flag, the no-signature flag and the secondary
			// technician. A new field appended here must also be appended at the end of
			// writeObject.
			report.setTravelOnly(buf.readBoolean());
			report.setNoSigNeeded(buf.readBoolean());
			report.setSecTechnician(buf.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
			return report;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV23 report, IBuffer buf) throws Exception {
			buf.writeBoolean(report.getStandby());
			buf.writeBoolean(report.getPerDiemOnly());
			buf.writeString(report.getReportNo());
			buf.writeString(report.getRefValue());
			buf.writeString(report.getCustomerJobNo());
			buf.writeString(report.getContractor());
			buf.writeString(report.getOfficeLoc());
			buf.writeString(report.getAfePo());
			buf.writeObject(new NviSerializeV20.JobInformationReaderWriter(), report.getJobInfo());
			buf.writeList(report.getWeldLogs(), new NviSerializeV55.WeldLogReaderWriter());
			buf.writeList(report.getFilms(), new NviSerializeV1.FilmInfoReaderWriter());
			buf.writeList(report.getPenetrameters(), new NviSerializeV58.PenetrameterInfoReaderWriter());
			buf.writeObject(new FinalInfoReaderWriter(), report.getFinalInfo());
			buf.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), report.getRadiographer());
			buf.writeList(report.getAssistant(), new NviSerializeV1.ReportPersonReaderWriter());
			buf.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), report.getClientRepresentative());
			buf.writeString(report.getDispatchSheetCode());
			buf.writeString(report.getWorkOrderNo());
			buf.writeString(report.getScanPlanReportNo());
			buf.writeString(report.getXdoc());
			buf.writeString(report.getPartNo());
			buf.writeString(report.getOperationNo());
			buf.writeString(report.getWitness());
			buf.writeString(report.getCameronSerialNo());
			buf.writeString(report.getNcr());
			buf.writeString(report.getClientType());
			buf.writeList(report.getPipeSizeWeldLogs(), new NviSerializeV59.KwWeldLogReaderWriter());
			buf.writeList(report.getThicknessWeldLogs(), new NviSerializeV59.KwWeldLogReaderWriter());
			buf.writeString(report.getTechnique());
			buf.writeString(report.getClientNumber());
			buf.writeList(report.getTechniqueSheet(), new NviSerializeV56.TechniqueSheetReaderWriter());
			buf.writeBoolean(report.getTravelOnly());
			buf.writeBoolean(report.getNoSigNeeded());
			buf.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), report.getSecTechnician());
		}
	}

	/**
	 * Mixes strings, booleans and doubles. Nine of the doubles are nullable and pass through
	 * convert on read, and paintSticks is the one double that does not.
	 */
	static class FinalInfoReaderWriter extends AbstractReaderWriter<NviIO.FinalInfoIOV7> {

		public FinalInfoReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.FinalInfoIOV7 readObject(IBuffer buf) throws Exception {
			NviIO.FinalInfoIOV7 x = new NviIO.FinalInfoIOV7();
			x.setDweSwe(buf.readString());
			x.setDweDwe(buf.readString());
			x.setPanoramic(buf.readString());
			x.setSweSwv(buf.readString());
			x.setSfd(buf.readString());
			x.setThickness(buf.readString());
			x.setExposureMethod(buf.readString());
			// Curies and the other nullable numbers go through convert. A stored -1.0 becomes
			// null, and any other value, including 0.0, becomes a boxed Double.
			x.setCuries(convert(buf.readDouble()));
			x.setUgWithSign(buf.readString());
			x.setFocalSize(buf.readString());
			x.setWeldsInspected(convert(buf.readDouble()));
			x.setFilmsInCasette(convert(buf.readDouble()));
			x.setFilmStorageBox(convert(buf.readDouble()));
			x.setExposuresPerWeld(buf.readString());
			x.setFilmDelivered(buf.readString());
			x.setHoursWorked(convert(buf.readDouble()));
			x.setTravelTime(convert(buf.readDouble()));
			x.setMileage(convert(buf.readDouble()));
			x.setPerDiem(buf.readBoolean());
			x.setGenerator(buf.readBoolean());
			x.setGeneratorFuelGal(convert(buf.readDouble()));
			x.setDarkroom(buf.readBoolean());
			x.setComments(buf.readString());
			x.setEstimateCost(convert(buf.readDouble()));
			x.setRigNumber(buf.readString());
			x.setCameraNumber(buf.readString());
			x.setChemicalChange(buf.readBoolean());
			// paintSticks is read as a plain double without convert, so a stored -1.0 here stays
			// -1.0 rather than becoming null.
			x.setPaintSticks(buf.readDouble());
			x.setAtv(buf.readBoolean());
			x.setXray(buf.readBoolean());
			x.setMa(buf.readString());
			x.setKv(buf.readString());
			x.setSn(buf.readString());
			return x;
		}

		// -1.0 marks an absent value on the wire
		private Double convert(double val) {
			// The exact comparison works because the writer passes the literal -1.0. It also means
			// a real value of -1.0 cannot be told apart from absent: a mileage of -1.0 reads back
			// as null.
			return val==-1.0 ? null : val;
		}

		@Override
		protected void writeObject(NviIO.FinalInfoIOV7 info, IBuffer buf) throws Exception {
			buf.writeString(info.getDweSwe());
			buf.writeString(info.getDweDwe());
			buf.writeString(info.getPanoramic());
			buf.writeString(info.getSweSwv());
			buf.writeString(info.getSfd());
			buf.writeString(info.getThickness());
			buf.writeString(info.getExposureMethod());
			buf.writeDouble(info.getCuries(),-1.0);
			buf.writeString(info.getUgWithSign());
			buf.writeString(info.getFocalSize());
			buf.writeDouble(info.getWeldsInspected(),-1.0);
			buf.writeDouble(info.getFilmsInCasette(),-1.0);
			buf.writeDouble(info.getFilmStorageBox(),-1.0);
			buf.writeString(info.getExposuresPerWeld());
			buf.writeString(info.getFilmDelivered());
			buf.writeDouble(info.getHoursWorked(),-1.0);
			buf.writeDouble(info.getTravelTime(),-1.0);
			buf.writeDouble(info.getMileage(),-1.0);
			buf.writeBoolean(info.getPerDiem());
			buf.writeBoolean(info.getGenerator());
			buf.writeDouble(info.getGeneratorFuelGal(),-1.0);
			buf.writeBoolean(info.getDarkroom());
			buf.writeString(info.getComments());
			buf.writeDouble(info.getEstimateCost(),-1.0);
			buf.writeString(info.getRigNumber());
			buf.writeString(info.getCameraNumber());
			buf.writeBoolean(info.getChemicalChange());
			// paintSticks passes 0.0 instead of -1.0 and is read without convert. It is the only
			// double in this block that does not use the -1.0 marker.
			buf.writeDouble(info.getPaintSticks(),0.0);
			buf.writeBoolean(info.getAtv());
			buf.writeBoolean(info.getXray());
			buf.writeString(info.getMa());
			buf.writeString(info.getKv());
			buf.writeString(info.getSn());
		}
	}
	
	/**
	 * Sync bundle of two lists: the time-sheet entries first, then the job codes of deleted
	 * entries stored as bare strings.
	 */
	public static class NonAuthTimeSheetReaderWriter extends AbstractReaderWriter<NviIO.NvNonAuthTsIO> {

		public NonAuthTimeSheetReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.NvNonAuthTsIO readObject(IBuffer buf) throws Exception {
			NviIO.NvNonAuthTsIO x = new NviIO.NvNonAuthTsIO();
			x.setNonAuthTs(buf.readList(new NonAuthTimeSheet()));
			x.setDeletedJobs(buf.readList(new DeleteNonAuthTimeSheet()));
			return x;
		}

		@Override
		protected void writeObject(NviIO.NvNonAuthTsIO x, IBuffer buf) throws Exception {
			buf.writeList(x.getNonAuthTs(), new NonAuthTimeSheet());
			buf.writeList(x.getDeletedJobs(), new DeleteNonAuthTimeSheet());
		}
	}

	/**
	 * Element codec for the deleted-jobs list. Each element is exactly one string, with no framing
	 * beyond IBuffer's own string encoding.
	 */
	static class DeleteNonAuthTimeSheet extends AbstractReaderWriter<String> {

		public DeleteNonAuthTimeSheet() {
			super(false, 0);
		}

		@Override
		protected String readObject(IBuffer buf) throws Exception {
			return buf.readString();
		}

		@Override
		protected void writeObject(String v, IBuffer buf) throws Exception {
			buf.writeString(v);
		}
	}

	/**
	 * Entry layout: date, hours worked as a double (so 7.5 hours is stored as is), per-diem flag,
	 * job code, project and employee code.
	 */
	static class NonAuthTimeSheet extends AbstractReaderWriter<NviIO.NonAuthTimeSheet> {

		public NonAuthTimeSheet() {
			super(false, 0);
		}

		@Override
		protected NviIO.NonAuthTimeSheet readObject(IBuffer buf) throws Exception {
			NviIO.NonAuthTimeSheet x = new NviIO.NonAuthTimeSheet();
			x.setDate(buf.readDateTime());
			x.setHoursWorked(buf.readDouble());
			x.setPerDiem(buf.readBoolean());
			x.setJobCode(buf.readString());
			x.setProject(buf.readString());
			x.setEmpCode(buf.readString());
			return x;
		}

		@Override
		protected void writeObject(NviIO.NonAuthTimeSheet x, IBuffer buf) throws Exception {
			buf.writeDateTime(x.getDate());
			// Unlike FinalInfoReaderWriter, hours are written with the one-argument writeDouble
			// and read without convert, so -1.0 has no special meaning in this record.
			buf.writeDouble(x.getHoursWorked());
			buf.writeBoolean(x.getPerDiem());
			buf.writeString(x.getJobCode());
			buf.writeString(x.getProject());
			buf.writeString(x.getEmpCode());
		}
	}
}
