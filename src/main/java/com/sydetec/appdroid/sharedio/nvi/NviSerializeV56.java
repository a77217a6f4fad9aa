/*
 * Version 56 reader-writers for reports, sync records, payloads, dispatch and technique sheets,
 * HtSpec data and configuration. The CR report, inspection, Paut report, payload and report
 * classes add no fields. Each of their static readFields or writeFields forwards to an earlier
 * version: 55 for most, 52 for Paut reports. readObject only creates the new type and fills it
 * through that helper. The time ticket class calls the version 22 helpers directly. The
 * package-private sheet, HtSpec and config classes list their fields in full, and
 * DispatchSheetReaderWriter uses SheetJobTypeReaderWriter for its nested job type list. In every
 * class the write order must match the read order value for value.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV56 {

	/**
	 * The call passes through versions 55 and 54 to the version 53 helper, so the bytes for a CR
	 * report are the same as in version 53.
	 */
	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV18> {

		public CrReportReaderWriter() {
			// Uses the same base constructor arguments as every other reader-writer in these
			// files.
			super(false, 0);
		}

		static void readFields(NviIO.CrReportIOV18 io, IBuffer buf) throws Exception {
			NviSerializeV55.CrReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV18 io, IBuffer buf) throws Exception {
			NviSerializeV55.CrReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV18 readObject(IBuffer buf) throws Exception {
			// A new object is created on every read, so decoded objects never share state with one
			// another.
			NviIO.CrReportIOV18 io = new NviIO.CrReportIOV18();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV18 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Reads sixteen values: fourteen strings, one nested list and one date.
	 */
	static class DispatchSheetReaderWriter extends AbstractReaderWriter<NviIO.DispatchSheetIOV8> {

		public DispatchSheetReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.DispatchSheetIOV8 readObject(IBuffer buf) throws Exception {
			NviIO.DispatchSheetIOV8 io = new NviIO.DispatchSheetIOV8();
			io.setAssistant1(buf.readString());
			io.setAssistant2(buf.readString());
			io.setAssistant3(buf.readString());
			io.setClientEmail(buf.readString());
			io.setCode(buf.readString());
			io.setCustomerJobNo(buf.readString());
			io.setJobDesc(buf.readString());
			io.setJobLocation(buf.readString());
			// The job type list sits between jobLocation and ocsg. readList hands each element to
			// SheetJobTypeReaderWriter, and the whole list must be consumed before ocsg can be
			// read.
			io.setJobTypes(buf.readList(new SheetJobTypeReaderWriter()));
			io.setOcsg(buf.readString());
			io.setOfficeLoc(buf.readString());
			// onSiteDate is the only date value in the sheet. It goes through readDateTime here,
			// matching writeDateTime in writeObject.
			io.setOnSiteDate(buf.readDateTime());
			io.setPoNo(buf.readString());
			io.setProject(buf.readString());
			io.setTechnician1(buf.readString());
			io.setTechnician2(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.DispatchSheetIOV8 io, IBuffer buf) throws Exception {
			// Writes the same sixteen values in the same order as readObject. Any new field must
			// go into both methods at the same position.
			buf.writeString(io.getAssistant1());
			buf.writeString(io.getAssistant2());
			buf.writeString(io.getAssistant3());
			buf.writeString(io.getClientEmail());
			buf.writeString(io.getCode());
			buf.writeString(io.getCustomerJobNo());
			buf.writeString(io.getJobDesc());
			buf.writeString(io.getJobLocation());
			// writeList gets a new SheetJobTypeReaderWriter, the same element encoder that
			// readList uses on the read side.
			buf.writeList(io.getJobTypes(), new SheetJobTypeReaderWriter());
			buf.writeString(io.getOcsg());
			buf.writeString(io.getOfficeLoc());
			buf.writeDateTime(io.getOnSiteDate());
			buf.writeString(io.getPoNo());
			buf.writeString(io.getProject());
			buf.writeString(io.getTechnician1());
			buf.writeString(io.getTechnician2());
		}
	}

	/**
	 * Two date fields followed only by strings. Values such as preHeatMin, rateOfRise and soakTemp
	 * are carried as strings, so this class does no number parsing.
	 */
	static class HtSpecReaderWriter extends AbstractReaderWriter<NviIO.HtSpecificationIOV4> {

		public HtSpecReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.HtSpecificationIOV4 readObject(IBuffer buf) throws Exception {
			NviIO.HtSpecificationIOV4 io = new NviIO.HtSpecificationIOV4();
			// approvalDate and calDueDate are the only date values. Both go through readDateTime,
			// at the first and third positions, with approvedBy between them.
			io.setApprovalDate(buf.readDateTime());
			io.setApprovedBy(buf.readString());
			io.setCalDueDate(buf.readDateTime());
			io.setChartSpeed(buf.readString());
			io.setChart(buf.readString());
			io.setFromUnrestricted(buf.readString());
			io.setFurnace(buf.readString());
			io.setInsulationRemove(buf.readString());
			io.setPreHeatMax(buf.readString());
			io.setPreHeatMin(buf.readString());
			io.setRateOfCool(buf.readString());
			io.setRateOfRise(buf.readString());
			io.setRecorderType(buf.readString());
			io.setSoakPeriod(buf.readString());
			io.setSoakTemp1(buf.readString());
			io.setSoakTemp2(buf.readString());
			// soakTemp is read after soakTemp1 and soakTemp2, not before them, and the write side
			// keeps the same order. Reordering either side alone would swap these values.
			io.setSoakTemp(buf.readString());
			io.setToUnrestricted(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.HtSpecificationIOV4 io, IBuffer buf) throws Exception {
			buf.writeDateTime(io.getApprovalDate());
			buf.writeString(io.getApprovedBy());
			buf.writeDateTime(io.getCalDueDate());
			buf.writeString(io.getChartSpeed());
			buf.writeString(io.getChart());
			buf.writeString(io.getFromUnrestricted());
			buf.writeString(io.getFurnace());
			buf.writeString(io.getInsulationRemove());
			buf.writeString(io.getPreHeatMax());
			buf.writeString(io.getPreHeatMin());
			buf.writeString(io.getRateOfCool());
			buf.writeString(io.getRateOfRise());
			buf.writeString(io.getRecorderType());
			buf.writeString(io.getSoakPeriod());
			buf.writeString(io.getSoakTemp1());
			buf.writeString(io.getSoakTemp2());
			buf.writeString(io.getSoakTemp());
			buf.writeString(io.getToUnrestricted());
		}
	}

	/**
	 * Chains through version 55 to the version 49 helpers, so the inspection sync layout is still
	 * the version 49 one.
	 */
	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV18> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.InsSyncIOV18 io, IBuffer buf) throws Exception {
			NviSerializeV55.InsReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.InsSyncIOV18 io, IBuffer buf) throws Exception {
			NviSerializeV55.InsReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.InsSyncIOV18 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV18 io = new NviIO.InsSyncIOV18();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV18 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Fifteen lists, all encoded with the version 9 config item reader-writer. Every list has the
	 * same element layout, and nothing in the buffer says which list is which; only the order
	 * does.
	 */
	static class PautConfigReaderWriter extends AbstractReaderWriter<NviIO.PautConfigIOV3> {

		public PautConfigReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.PautConfigIOV3 readObject(IBuffer buf) throws Exception {
			NviIO.PautConfigIOV3 io = new NviIO.PautConfigIOV3();
			// Example: if writeObject put couplant types first and cal block types second,
			// readObject would load the couplant items into calBlockTypes without error, because
			// both lists share one element format.
			io.setCalBlockTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setCouplantTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setEquipmentTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setFlawDetectorTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setFrequencyTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setGroupTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setModelTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setRefSizeTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setScanSurfaceTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setScanTechniqueTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setStageTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setSurfaceConditionTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setTransducerTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setWedgeTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setXdocTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautConfigIOV3 io, IBuffer buf) throws Exception {
			// The write order equals the read order, one list per getter. A sixteenth list would
			// need a call at the same index in both methods.
			buf.writeList(io.getCalBlockTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getCouplantTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getEquipmentTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getFlawDetectorTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getFrequencyTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getGroupTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getModelTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getRefSizeTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getScanSurfaceTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getScanTechniqueTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getStageTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getSurfaceConditionTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getTransducerTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getWedgeTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getXdocTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
		}
	}

	public static class PautReportReaderWriter extends AbstractReaderWriter<NviIO.PautSyncIOV12> {

		public PautReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PautSyncIOV12 io, IBuffer buf) throws Exception {
			// Goes straight to the version 52 Paut report helpers instead of any version from 53
			// to 55.
			NviSerializeV52.PautReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PautSyncIOV12 io, IBuffer buf) throws Exception {
			NviSerializeV52.PautReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PautSyncIOV12 readObject(IBuffer buf) throws Exception {
			NviIO.PautSyncIOV12 io = new NviIO.PautSyncIOV12();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautSyncIOV12 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV47> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV47 io, IBuffer buf) throws Exception {
			// Goes through version 55, which goes to version 53, so the payload layout is the
			// version 53 one.
			NviSerializeV55.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV47 io, IBuffer buf) throws Exception {
			NviSerializeV55.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV47 readObject(IBuffer buf) throws Exception {
			// Builds the version 47 payload and fills it through readFields; the field decoding
			// itself happens in the version 53 helper.
			NviIO.PayloadIOV47 io = new NviIO.PayloadIOV47();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV47 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV20> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.ReportIOV20 io, IBuffer buf) throws Exception {
			// Forwards to version 55, which forwards to 54 and then 53, so report bytes match the
			// version 53 layout.
			NviSerializeV55.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV20 io, IBuffer buf) throws Exception {
			NviSerializeV55.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV20 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV20 io = new NviIO.ReportIOV20();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV20 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * The largest record in the file: one date, then a mix of readDouble and readString calls in a
	 * fixed order. Because doubles and strings are interleaved, one swapped or missing call on
	 * either side shifts every later value into the wrong field.
	 */
	static class TechniqueSheetReaderWriter extends AbstractReaderWriter<NviIO.TechniqueSheetIOV4> {

		public TechniqueSheetReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.TechniqueSheetIOV4 readObject(IBuffer buf) throws Exception {
			NviIO.TechniqueSheetIOV4 io = new NviIO.TechniqueSheetIOV4();
			// The tech sheet date is the only date value and is read first, before cameraNo and
			// code.
			io.setTechSheetDate(buf.readDateTime());
			io.setCameraNo(buf.readString());
			io.setCode(buf.readString());
			// Measurements such as collimatorOffset and curieMin are doubles, while timing values
			// such as devTime and dryTime below are strings. The read method at each position must
			// match the write method used for it.
			io.setCollimatorOffset(buf.readDouble());
			io.setCurieMin(buf.readDouble());
			io.setDensity(buf.readString());
			io.setDescription(buf.readString());
			io.setDevTemp(buf.readString());
			io.setDevTime(buf.readString());
			io.setDryTime(buf.readString());
			io.setDryToTime(buf.readString());
			io.setEffectiveFocal(buf.readDouble());
			io.setEffectiveSource(buf.readDouble());
			io.setExposurePerWeld(buf.readDouble());
			io.setExposureTime(buf.readDouble());
			// exposureTime and exposureTime1 are two separate doubles read back to back; keep them
			// in this order on both sides.
			io.setExposureTime1(buf.readDouble());
			io.setFilmLength(buf.readDouble());
			io.setFilmManufacture(buf.readString());
			io.setFilmType(buf.readString());
			io.setFilmsHolder(buf.readDouble());
			io.setFixtionTime(buf.readString());
			io.setFrontIntensifying(buf.readString());
			io.setFrontThickness(buf.readString());
			io.setGammaRay(buf.readString());
			io.setHeatShield(buf.readString());
			io.setHeatThickness(buf.readDouble());
			io.setIdReinforcement(buf.readDouble());
			io.setIqiIdentification(buf.readString());
			io.setIqiMaterial(buf.readString());
			io.setIqiPlacement(buf.readString());
			io.setIqiType(buf.readString());
			// ma and maMinutes are doubles that are read and written next to each other.
			io.setMa(buf.readDouble());
			io.setMaMinutes(buf.readDouble());
			io.setMaterialGrade(buf.readString());
			io.setOdReinforcement(buf.readDouble());
			io.setOfd(buf.readDouble());
			io.setPipeOd(buf.readDouble());
			io.setPipeSpec(buf.readString());
			io.setReadableFilmLength(buf.readDouble());
			io.setRearIntensifying(buf.readString());
			io.setRearThickness(buf.readString());
			io.setRequiredWire(buf.readString());
			io.setRgThickness(buf.readDouble());
			io.setRpqNo(buf.readString());
			// sfd and sod are both doubles but are separated by the shim and wire strings, so
			// their positions differ; keep both methods aligned.
			io.setSfd(buf.readDouble());
			io.setShimMaterial(buf.readString());
			io.setShimThickness(buf.readString());
			io.setSmallestWire(buf.readString());
			io.setSod(buf.readDouble());
			io.setSourceActivity(buf.readString());
			io.setSpecification(buf.readString());
			io.setStopBathTime(buf.readString());
			io.setTechSheetTypes(buf.readString());
			io.setTotalReinforcement(buf.readDouble());
			io.setUg(buf.readDouble());
			io.setVoltage(buf.readDouble());
			io.setWallThickness(buf.readDouble());
			io.setWashTime(buf.readString());
			io.setXraySerialNo(buf.readString());
			io.setFilmProcessingType(buf.readString());
			io.setAirType(buf.readString());
			io.setWaterRinseType(buf.readString());
			io.setTemplate(buf.readString());
			io.setOtherIqiPlacement(buf.readString());
			// thickness is a string here, even though wallThickness and rgThickness above are
			// doubles; the buffer call at each position must match that field's type.
			io.setThickness(buf.readString());
			// The four acquisition time and frame average values are doubles. After them, every
			// remaining value up to drAverage is a string.
			io.setAcquisitionTime(buf.readDouble());
			io.setAcquisitionTime1(buf.readDouble());
			io.setFrameAvg(buf.readDouble());
			io.setFrameAvg1(buf.readDouble());
			// The Dr fields, together with pixelPitch placed among them, are all strings read in
			// this exact order. drManufacture and drManufacture1, and drModel and drModel1, are
			// distinct fields.
			io.setManufacture(buf.readString());
			io.setDrModel(buf.readString());
			io.setDrSerial(buf.readString());
			io.setDrMaterial(buf.readString());
			io.setPixelPitch(buf.readString());
			io.setDrType(buf.readString());
			io.setDrLength(buf.readString());
			io.setDrTemp(buf.readString());
			io.setDrWidth(buf.readString());
			io.setDrGainCal(buf.readString());
			io.setDrPixelMap(buf.readString());
			io.setDrCalibration(buf.readString());
			io.setDrPlacement(buf.readString());
			io.setDrSrb(buf.readString());
			io.setDrSnr(buf.readString());
			io.setDrMonitor(buf.readString());
			io.setDrManufacture(buf.readString());
			io.setDrManufacture1(buf.readString());
			io.setDrGrayMin(buf.readString());
			io.setDrGrayMax(buf.readString());
			io.setDrProcessingFilter(buf.readString());
			io.setDrModel1(buf.readString());
			io.setDrVersion(buf.readString());
			io.setDrResolution(buf.readString());
			io.setDrLevel(buf.readString());
			io.setDrAverage(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.TechniqueSheetIOV4 io, IBuffer buf) throws Exception {
			// Mirrors readObject call for call: each writeDouble must line up with a readDouble at
			// the same position, and each writeString with a readString.
			buf.writeDateTime(io.getTechSheetDate());
			buf.writeString(io.getCameraNo());
			buf.writeString(io.getCode());
			buf.writeDouble(io.getCollimatorOffset());
			buf.writeDouble(io.getCurieMin());
			buf.writeString(io.getDensity());
			buf.writeString(io.getDescription());
			buf.writeString(io.getDevTemp());
			buf.writeString(io.getDevTime());
			buf.writeString(io.getDryTime());
			buf.writeString(io.getDryToTime());
			buf.writeDouble(io.getEffectiveFocal());
			buf.writeDouble(io.getEffectiveSource());
			buf.writeDouble(io.getExposurePerWeld());
			buf.writeDouble(io.getExposureTime());
			buf.writeDouble(io.getExposureTime1());
			buf.writeDouble(io.getFilmLength());
			buf.writeString(io.getFilmManufacture());
			buf.writeString(io.getFilmType());
			buf.writeDouble(io.getFilmsHolder());
			buf.writeString(io.getFixtionTime());
			buf.writeString(io.getFrontIntensifying());
			buf.writeString(io.getFrontThickness());
			buf.writeString(io.getGammaRay());
			buf.writeString(io.getHeatShield());
			buf.writeDouble(io.getHeatThickness());
			buf.writeDouble(io.getIdReinforcement());
			buf.writeString(io.getIqiIdentification());
			buf.writeString(io.getIqiMaterial());
			buf.writeString(io.getIqiPlacement());
			buf.writeString(io.getIqiType());
			buf.writeDouble(io.getMa());
			buf.writeDouble(io.getMaMinutes());
			buf.writeString(io.getMaterialGrade());
			buf.writeDouble(io.getOdReinforcement());
			buf.writeDouble(io.getOfd());
			buf.writeDouble(io.getPipeOd());
			buf.writeString(io.getPipeSpec());
			buf.writeDouble(io.getReadableFilmLength());
			buf.writeString(io.getRearIntensifying());
			buf.writeString(io.getRearThickness());
			buf.writeString(io.getRequiredWire());
			buf.writeDouble(io.getRgThickness());
			buf.writeString(io.getRpqNo());
			buf.writeDouble(io.getSfd());
			buf.writeString(io.getShimMaterial());
			buf.writeString(io.getShimThickness());
			buf.writeString(io.getSmallestWire());
			buf.writeDouble(io.getSod());
			buf.writeString(io.getSourceActivity());
			buf.writeString(io.getSpecification());
			buf.writeString(io.getStopBathTime());
			buf.writeString(io.getTechSheetTypes());
			buf.writeDouble(io.getTotalReinforcement());
			buf.writeDouble(io.getUg());
			buf.writeDouble(io.getVoltage());
			buf.writeDouble(io.getWallThickness());
			buf.writeString(io.getWashTime());
			buf.writeString(io.getXraySerialNo());
			buf.writeString(io.getFilmProcessingType());
			buf.writeString(io.getAirType());
			buf.writeString(io.getWaterRinseType());
			buf.writeString(io.getTemplate());
			buf.writeString(io.getOtherIqiPlacement());
			buf.writeString(io.getThickness());
			buf.writeDouble(io.getAcquisitionTime());
			buf.writeDouble(io.getAcquisitionTime1());
			buf.writeDouble(io.getFrameAvg());
			buf.writeDouble(io.getFrameAvg1());
			buf.writeString(io.getManufacture());
			buf.writeString(io.getDrModel());
			buf.writeString(io.getDrSerial());
			buf.writeString(io.getDrMaterial());
			buf.writeString(io.getPixelPitch());
			buf.writeString(io.getDrType());
			buf.writeString(io.getDrLength());
			buf.writeString(io.getDrTemp());
			buf.writeString(io.getDrWidth());
			buf.writeString(io.getDrGainCal());
			buf.writeString(io.getDrPixelMap());
			buf.writeString(io.getDrCalibration());
			buf.writeString(io.getDrPlacement());
			buf.writeString(io.getDrSrb());
			buf.writeString(io.getDrSnr());
			buf.writeString(io.getDrMonitor());
			buf.writeString(io.getDrManufacture());
			buf.writeString(io.getDrManufacture1());
			buf.writeString(io.getDrGrayMin());
			buf.writeString(io.getDrGrayMax());
			buf.writeString(io.getDrProcessingFilter());
			buf.writeString(io.getDrModel1());
			buf.writeString(io.getDrVersion());
			buf.writeString(io.getDrResolution());
			buf.writeString(io.getDrLevel());
			buf.writeString(io.getDrAverage());
		}
	}

	/**
	 * Unlike the other forwarding classes here, it defines no static readFields or writeFields. It
	 * calls the version 22 time ticket helpers directly from readObject and writeObject.
	 */
	public static class TimeTicketReaderWriter extends AbstractReaderWriter<NviIO.TimeTicketSyncIOV6> {

		public TimeTicketReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.TimeTicketSyncIOV6 readObject(IBuffer buf) throws Exception {
			NviIO.TimeTicketSyncIOV6 io = new NviIO.TimeTicketSyncIOV6();
			// The version 6 sync object is filled entirely by the version 22 helper, so its layout
			// is the version 22 one.
			NviSerializeV22.TimeTicketReaderWriter.readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.TimeTicketSyncIOV6 io, IBuffer buf) throws Exception {
			// Writing also uses the version 22 helper, so a time ticket written here is read back
			// with the same field order.
			NviSerializeV22.TimeTicketReaderWriter.writeFields(io, buf);
		}
	}

	/**
	 * Element reader-writer for DispatchSheetReaderWriter's job type list: seven strings per
	 * element, in the same order on read and write.
	 */
	static class SheetJobTypeReaderWriter extends AbstractReaderWriter<NviIO.SheetJobTypeIOV3> {

		public SheetJobTypeReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.SheetJobTypeIOV3 readObject(IBuffer buf) throws Exception {
			NviIO.SheetJobTypeIOV3 io = new NviIO.SheetJobTypeIOV3();
			// Every value is a string, so a reordering between read and write would not show up as
			// a type mismatch. It would silently put, for example, the procedure text into
			// otherProcedure.
			io.setAcceptanceCriteria(buf.readString());
			io.setClientType(buf.readString());
			io.setOtherAcceptanceCriteria(buf.readString());
			io.setOtherProcedure(buf.readString());
			io.setProcedure(buf.readString());
			io.setType(buf.readString());
			io.setVariantType(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.SheetJobTypeIOV3 io, IBuffer buf) throws Exception {
			// The same seven strings in the same order as readObject.
			buf.writeString(io.getAcceptanceCriteria());
			buf.writeString(io.getClientType());
			buf.writeString(io.getOtherAcceptanceCriteria());
			buf.writeString(io.getOtherProcedure());
			buf.writeString(io.getProcedure());
			buf.writeString(io.getType());
			buf.writeString(io.getVariantType());
		}
	}
}
