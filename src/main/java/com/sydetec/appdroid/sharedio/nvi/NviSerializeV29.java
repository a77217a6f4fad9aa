/*
 * Defines the V29 layout of the Paut report sync object and every nested block it carries:
 * component info with weld logs, final info with people and costs, the report header, technique
 * parameters, equipment lists and equipment info. PautReportReaderWriter writes the top-level
 * fields and then appends a whole nested PautReportIOV2, written by PautReportIOV2ReaderWriter,
 * which repeats the same fourteen fields without the trailing report. Every reader must take
 * fields in the order its writer emits them, since the stream carries no field names. The payload
 * moves to PayloadIOV25 with V28's layout unchanged.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV29 {

	/**
	 * Top-level reader-writer for PautSyncIO; its static pair holds the layout that other classes
	 * can chain to.
	 */
	public static class PautReportReaderWriter extends AbstractReaderWriter<NviIO.PautSyncIO> {

		public PautReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Reads three nested blocks, a flag, the technique parameter list, a flag, two strings,
		 * the consumables list, equipment info, the equipment list, a flag and two doubles, then a
		 * nested PautReportIOV2 last. Consumables and equipments use the same
		 * PautEquipmentReaderWriter, so a stream with the two lists swapped would still parse but
		 * put each list into the other's field.
		 */
		static void readFields(NviIO.PautSyncIO io, IBuffer buf) throws Exception {
			io.setComponentInfo(buf.readObject(new PautComponentInfoReaderWriter()));
			io.setFinalInfo(buf.readObject(new PautFinalInfoReaderWriter()));
			io.setReportInfo(buf.readObject(new PautReportInfoReaderWriter()));
			io.setStandby(buf.readBoolean());
			io.setTechParameters(buf.readList(new PautTechParameterReaderWriter()));
			io.setTravelOnly(buf.readBoolean());
			io.setClientEmail(buf.readString());
			io.setClientNumber(buf.readString());
			io.setConsumables(buf.readList(new PautEquipmentReaderWriter()));
			io.setEquipmentInfo(buf.readObject(new PautEquipmentInfoReaderWriter()));
			io.setEquipments(buf.readList(new PautEquipmentReaderWriter()));
			io.setNoSigNeeded(buf.readBoolean());
			io.setTotalInchesInspected(buf.readDouble());
			io.setTotalInchesRejected(buf.readDouble());
			// The embedded report is read with its own reader-writer and stored separately;
			// nothing here compares it with the top-level fields read above.
			io.setReport(buf.readObject(new PautReportIOV2ReaderWriter()));
		}

		/**
		 * Mirrors readFields one line per field; a field added to PautSyncIO needs a write here
		 * and a read at the same position in readFields.
		 */
		static void writeFields(NviIO.PautSyncIO io, IBuffer buf) throws Exception {
			buf.writeObject(new PautComponentInfoReaderWriter(), io.getComponentInfo());
			buf.writeObject(new PautFinalInfoReaderWriter(), io.getFinalInfo());
			buf.writeObject(new PautReportInfoReaderWriter(), io.getReportInfo());
			buf.writeBoolean(io.getStandby());
			buf.writeList(io.getTechParameters(), new PautTechParameterReaderWriter());
			buf.writeBoolean(io.getTravelOnly());
			buf.writeString(io.getClientEmail());
			buf.writeString(io.getClientNumber());
			buf.writeList(io.getConsumables(), new PautEquipmentReaderWriter());
			buf.writeObject(new PautEquipmentInfoReaderWriter(), io.getEquipmentInfo());
			buf.writeList(io.getEquipments(), new PautEquipmentReaderWriter());
			buf.writeBoolean(io.getNoSigNeeded());
			buf.writeDouble(io.getTotalInchesInspected());
			buf.writeDouble(io.getTotalInchesRejected());
			buf.writeObject(new PautReportIOV2ReaderWriter(), io.getReport());
		}

		@Override
		protected NviIO.PautSyncIO readObject(IBuffer buf) throws Exception {
			NviIO.PautSyncIO io = new NviIO.PautSyncIO();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautSyncIO io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Keeps V28's payload layout for PayloadIOV25; the chain runs back through V27 and V25 to V21.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV25> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV25 io, IBuffer buf) throws Exception {
			NviSerializeV28.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV25 io, IBuffer buf) throws Exception {
			NviSerializeV28.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV25 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV25 io = new NviIO.PayloadIOV25();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV25 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Component block: the weld log list comes first, ahead of five strings for notes, stage type,
	 * surface condition type, temprature and weld process.
	 */
	static class PautComponentInfoReaderWriter extends AbstractReaderWriter<NviIO.PautComponentInfoIOV2> {

		public PautComponentInfoReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.PautComponentInfoIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.PautComponentInfoIOV2 io = new NviIO.PautComponentInfoIOV2();
			// The strings after this list can only be found once every log in it has been read, so
			// the list must stay ahead of them in both methods.
			io.setWeldLogs(buf.readList(new PautWeldLogReaderWriter()));
			io.setNotes(buf.readString());
			io.setStageType(buf.readString());
			io.setSurfaceConditionType(buf.readString());
			io.setTemprature(buf.readString());
			io.setWeldProcess(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautComponentInfoIOV2 io, IBuffer buf) throws Exception {
			buf.writeList(io.getWeldLogs(), new PautWeldLogReaderWriter());
			buf.writeString(io.getNotes());
			buf.writeString(io.getStageType());
			buf.writeString(io.getSurfaceConditionType());
			buf.writeString(io.getTemprature());
			buf.writeString(io.getWeldProcess());
		}
	}

	/**
	 * One weld log entry of twelve fields: five strings, the inspected and rejected inch counts as
	 * doubles, then five more strings ending with the weld number. These per-log doubles sit
	 * alongside the report-level totals, and nothing in this file sums them.
	 */
	static class PautWeldLogReaderWriter extends AbstractReaderWriter<NviIO.PautWeldLogIOV2> {

		public PautWeldLogReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.PautWeldLogIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.PautWeldLogIOV2 io = new NviIO.PautWeldLogIOV2();
			io.setDiameterVal(buf.readString());
			io.setFlawDepthVal(buf.readString());
			io.setFlawHeightVal(buf.readString());
			io.setFlawLengthVal(buf.readString());
			io.setFlawType(buf.readString());
			// Example: a log with 24.0 inspected and 1.5 rejected is written as 24.0 then 1.5 back
			// to back; reading them in the other order would swap inspected and rejected with no
			// error.
			io.setInchesInspected(buf.readDouble());
			io.setInchesRejected(buf.readDouble());
			io.setLocation(buf.readString());
			io.setMaterial(buf.readString());
			io.setStatus(buf.readString());
			io.setThicknessVal(buf.readString());
			io.setWeldNo(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautWeldLogIOV2 io, IBuffer buf) throws Exception {
			buf.writeString(io.getDiameterVal());
			buf.writeString(io.getFlawDepthVal());
			buf.writeString(io.getFlawHeightVal());
			buf.writeString(io.getFlawLengthVal());
			buf.writeString(io.getFlawType());
			buf.writeDouble(io.getInchesInspected());
			buf.writeDouble(io.getInchesRejected());
			buf.writeString(io.getLocation());
			buf.writeString(io.getMaterial());
			buf.writeString(io.getStatus());
			buf.writeString(io.getThicknessVal());
			buf.writeString(io.getWeldNo());
		}
	}

	/**
	 * Final info block of seventeen fields: two assistants as nested ReportPerson objects, then
	 * the client representative and signature date, comments and equipment. Estimated cost, hours
	 * worked and mileage follow as doubles, then the office flag, other text, the per diem flag
	 * and the scanner. Two technician signature dates, the technician as a third ReportPerson, and
	 * travel time as a double end the block.
	 */
	static class PautFinalInfoReaderWriter extends AbstractReaderWriter<NviIO.PautFinalInfoIOV4> {

		public PautFinalInfoReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.PautFinalInfoIOV4 readObject(IBuffer buf) throws Exception {
			NviIO.PautFinalInfoIOV4 io = new NviIO.PautFinalInfoIOV4();
			io.setAssistant1(buf.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
			io.setAssistant2(buf.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
			io.setClientRepresentative(buf.readString());
			io.setClientSigDate(buf.readDateTime());
			io.setComments(buf.readString());
			io.setEquipment(buf.readString());
			io.setEstimatedCost(buf.readDouble());
			io.setHoursWorked(buf.readDouble());
			io.setMileage(buf.readDouble());
			io.setOffice(buf.readBoolean());
			io.setOtherText(buf.readString());
			io.setPerDiem(buf.readBoolean());
			io.setScanner(buf.readString());
			io.setTech1SigDate(buf.readDateTime());
			io.setTech2SigDate(buf.readDateTime());
			// The technician is read late, after both signature dates, while the assistants lead.
			// All three use V1's ReportPerson layout, so only position tells them apart.
			io.setTechnician(buf.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
			io.setTravelTime(buf.readDouble());
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautFinalInfoIOV4 io, IBuffer buf) throws Exception {
			buf.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), io.getAssistant1());
			buf.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), io.getAssistant2());
			buf.writeString(io.getClientRepresentative());
			buf.writeDateTime(io.getClientSigDate());
			buf.writeString(io.getComments());
			buf.writeString(io.getEquipment());
			buf.writeDouble(io.getEstimatedCost());
			buf.writeDouble(io.getHoursWorked());
			buf.writeDouble(io.getMileage());
			buf.writeBoolean(io.getOffice());
			buf.writeString(io.getOtherText());
			buf.writeBoolean(io.getPerDiem());
			buf.writeString(io.getScanner());
			buf.writeDateTime(io.getTech1SigDate());
			buf.writeDateTime(io.getTech2SigDate());
			buf.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), io.getTechnician());
			buf.writeDouble(io.getTravelTime());
		}
	}

	/**
	 * Report header of twenty-one values: all strings except the seventh, the inspection date,
	 * which is a date-time. Because twenty are strings, a misordered pair still reads without
	 * error and only the field contents end up swapped.
	 */
	static class PautReportInfoReaderWriter extends AbstractReaderWriter<NviIO.PautReportInfoIOV2> {

		public PautReportInfoReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.PautReportInfoIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.PautReportInfoIOV2 io = new NviIO.PautReportInfoIOV2();
			io.setAcceptanceCode(buf.readString());
			io.setAfeOrPo(buf.readString());
			io.setBillingAddr(buf.readString());
			io.setClient(buf.readString());
			io.setCustomerJobNo(buf.readString());
			io.setExamDetails(buf.readString());
			io.setInspectionDate(buf.readDateTime());
			io.setJobDescription(buf.readString());
			io.setJobLoc(buf.readString());
			io.setNcr(buf.readString());
			io.setNviProcedure(buf.readString());
			io.setOcsg(buf.readString());
			io.setOperationNo(buf.readString());
			io.setPartNo(buf.readString());
			io.setProject(buf.readString());
			io.setReportNo(buf.readString());
			io.setScanPlanReportNo(buf.readString());
			io.setSerialNo(buf.readString());
			io.setWitness(buf.readString());
			io.setWorkOrderNo(buf.readString());
			io.setXdoc(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautReportInfoIOV2 io, IBuffer buf) throws Exception {
			buf.writeString(io.getAcceptanceCode());
			buf.writeString(io.getAfeOrPo());
			buf.writeString(io.getBillingAddr());
			buf.writeString(io.getClient());
			buf.writeString(io.getCustomerJobNo());
			buf.writeString(io.getExamDetails());
			buf.writeDateTime(io.getInspectionDate());
			buf.writeString(io.getJobDescription());
			buf.writeString(io.getJobLoc());
			buf.writeString(io.getNcr());
			buf.writeString(io.getNviProcedure());
			buf.writeString(io.getOcsg());
			buf.writeString(io.getOperationNo());
			buf.writeString(io.getPartNo());
			buf.writeString(io.getProject());
			buf.writeString(io.getReportNo());
			buf.writeString(io.getScanPlanReportNo());
			buf.writeString(io.getSerialNo());
			buf.writeString(io.getWitness());
			buf.writeString(io.getWorkOrderNo());
			buf.writeString(io.getXdoc());
		}
	}

	/**
	 * One technique parameter: the element count is the only int and is read second. The other
	 * eight values, start element and both dB settings included, stay strings.
	 */
	static class PautTechParameterReaderWriter extends AbstractReaderWriter<NviIO.PautTechParameterIO> {

		public PautTechParameterReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.PautTechParameterIO readObject(IBuffer buf) throws Exception {
			NviIO.PautTechParameterIO io = new NviIO.PautTechParameterIO();
			io.setBeamAngles(buf.readString());
			io.setElements(buf.readInt());
			io.setFileName(buf.readString());
			io.setFrequencyType(buf.readString());
			io.setGroupType(buf.readString());
			io.setIndexOffsetVal(buf.readString());
			io.setReferenceDb(buf.readString());
			io.setScanningDb(buf.readString());
			io.setStartElement(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautTechParameterIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getBeamAngles());
			buf.writeInt(io.getElements());
			buf.writeString(io.getFileName());
			buf.writeString(io.getFrequencyType());
			buf.writeString(io.getGroupType());
			buf.writeString(io.getIndexOffsetVal());
			buf.writeString(io.getReferenceDb());
			buf.writeString(io.getScanningDb());
			buf.writeString(io.getStartElement());
		}
	}

	/**
	 * Name and quantity, with quantity as a double. Both report reader-writers use this class for
	 * the consumables list and the equipment list alike.
	 */
	static class PautEquipmentReaderWriter extends AbstractReaderWriter<NviIO.PautEquipmentIO> {

		public PautEquipmentReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.PautEquipmentIO readObject(IBuffer buf) throws Exception {
			NviIO.PautEquipmentIO io = new NviIO.PautEquipmentIO();
			io.setName(buf.readString());
			io.setQty(buf.readDouble());
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautEquipmentIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getName());
			buf.writeDouble(io.getQty());
		}
	}

	/**
	 * Equipment info of twenty-six values, all strings except the two calibration dates. Where a
	 * field has a numbered twin, the "2" field comes first: calibration date 2 before calibration
	 * date, and equipment serial 2 before equipment serial. Readers must keep that order or the
	 * two values swap silently; the transducer serial likewise comes before the transducer, and
	 * the wedge is last.
	 */
	static class PautEquipmentInfoReaderWriter extends AbstractReaderWriter<NviIO.PautEquipmentInfoIOV2> {

		public PautEquipmentInfoReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.PautEquipmentInfoIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.PautEquipmentInfoIOV2 io = new NviIO.PautEquipmentInfoIOV2();
			io.setCableLengthType(buf.readString());
			io.setCalibrationBlockId(buf.readString());
			io.setCalibrationBlockMaterial(buf.readString());
			io.setCalibrationBlockTemp(buf.readString());
			io.setCalibrationBlockType(buf.readString());
			io.setCalibrationDate2(buf.readDateTime());
			io.setCalibrationDate(buf.readDateTime());
			io.setCalibrationDistance(buf.readString());
			io.setCouplantType(buf.readString());
			io.setEquipmentSerialNo2(buf.readString());
			io.setEquipmentSerialNo(buf.readString());
			io.setFlawDetectorType(buf.readString());
			io.setModelType(buf.readString());
			io.setReferenceBlock(buf.readString());
			io.setReferenceSize(buf.readString());
			io.setResolution(buf.readString());
			io.setScanSpeed(buf.readString());
			io.setScanSurfaceType(buf.readString());
			io.setScanTechniqueType(buf.readString());
			io.setScannerId(buf.readString());
			io.setScannerType(buf.readString());
			io.setSpecialEquipment(buf.readString());
			io.setSteps(buf.readString());
			io.setTransducerSerialNo(buf.readString());
			io.setTransducer(buf.readString());
			io.setWedge(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautEquipmentInfoIOV2 io, IBuffer buf) throws Exception {
			buf.writeString(io.getCableLengthType());
			buf.writeString(io.getCalibrationBlockId());
			buf.writeString(io.getCalibrationBlockMaterial());
			buf.writeString(io.getCalibrationBlockTemp());
			buf.writeString(io.getCalibrationBlockType());
			buf.writeDateTime(io.getCalibrationDate2());
			buf.writeDateTime(io.getCalibrationDate());
			buf.writeString(io.getCalibrationDistance());
			buf.writeString(io.getCouplantType());
			buf.writeString(io.getEquipmentSerialNo2());
			buf.writeString(io.getEquipmentSerialNo());
			buf.writeString(io.getFlawDetectorType());
			buf.writeString(io.getModelType());
			buf.writeString(io.getReferenceBlock());
			buf.writeString(io.getReferenceSize());
			buf.writeString(io.getResolution());
			buf.writeString(io.getScanSpeed());
			buf.writeString(io.getScanSurfaceType());
			buf.writeString(io.getScanTechniqueType());
			buf.writeString(io.getScannerId());
			buf.writeString(io.getScannerType());
			buf.writeString(io.getSpecialEquipment());
			buf.writeString(io.getSteps());
			buf.writeString(io.getTransducerSerialNo());
			buf.writeString(io.getTransducer());
			buf.writeString(io.getWedge());
		}
	}

	/**
	 * Same fourteen fields in the same order as PautReportReaderWriter.readFields, without its
	 * trailing nested report; this is the block PautSyncIO embeds at its end. The two classes
	 * share no code, so they must be kept in step by hand: a field added to one is not picked up
	 * by the other.
	 */
	static class PautReportIOV2ReaderWriter extends AbstractReaderWriter<NviIO.PautReportIOV2> {

		public PautReportIOV2ReaderWriter() {
			super(false, 0);
		}

		/**
		 * Builds each nested block with a fresh reader-writer from this file, so component info,
		 * final info, header, parameters and equipment are laid out exactly as in the top-level
		 * report.
		 */
		@Override
		protected NviIO.PautReportIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.PautReportIOV2 io = new NviIO.PautReportIOV2();
			io.setComponentInfo(buf.readObject(new PautComponentInfoReaderWriter()));
			io.setFinalInfo(buf.readObject(new PautFinalInfoReaderWriter()));
			io.setReportInfo(buf.readObject(new PautReportInfoReaderWriter()));
			io.setStandby(buf.readBoolean());
			io.setTechParameters(buf.readList(new PautTechParameterReaderWriter()));
			io.setTravelOnly(buf.readBoolean());
			io.setClientEmail(buf.readString());
			io.setClientNumber(buf.readString());
			io.setConsumables(buf.readList(new PautEquipmentReaderWriter()));
			io.setEquipmentInfo(buf.readObject(new PautEquipmentInfoReaderWriter()));
			io.setEquipments(buf.readList(new PautEquipmentReaderWriter()));
			io.setNoSigNeeded(buf.readBoolean());
			// The two totals are read as independent doubles and are not derived from the weld
			// logs' per-entry inch values.
			io.setTotalInchesInspected(buf.readDouble());
			io.setTotalInchesRejected(buf.readDouble());
			return io;
		}

		/**
		 * Writes exactly what readObject reads, ending with the rejected total; this block is the
		 * last thing PautReportReaderWriter.writeFields emits.
		 */
		@Override
		protected void writeObject(NviIO.PautReportIOV2 io, IBuffer buf) throws Exception {
			buf.writeObject(new PautComponentInfoReaderWriter(), io.getComponentInfo());
			buf.writeObject(new PautFinalInfoReaderWriter(), io.getFinalInfo());
			buf.writeObject(new PautReportInfoReaderWriter(), io.getReportInfo());
			buf.writeBoolean(io.getStandby());
			buf.writeList(io.getTechParameters(), new PautTechParameterReaderWriter());
			buf.writeBoolean(io.getTravelOnly());
			buf.writeString(io.getClientEmail());
			buf.writeString(io.getClientNumber());
			buf.writeList(io.getConsumables(), new PautEquipmentReaderWriter());
			buf.writeObject(new PautEquipmentInfoReaderWriter(), io.getEquipmentInfo());
			buf.writeList(io.getEquipments(), new PautEquipmentReaderWriter());
			buf.writeBoolean(io.getNoSigNeeded());
			buf.writeDouble(io.getTotalInchesInspected());
			buf.writeDouble(io.getTotalInchesRejected());
		}
	}
}
