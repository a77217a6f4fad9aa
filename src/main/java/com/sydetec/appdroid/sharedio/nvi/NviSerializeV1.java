/*
 * Converts the data objects held in NviIO to and from an IBuffer, as pairs of readObject and
 * writeObject methods, one pair per object type. Each reader-writer extends AbstractReaderWriter
 * and moves its object field by field in a fixed sequence. Nested objects and lists are handed to
 * another reader-writer through buf.readObject, readList, writeObject or writeList. Many of those
 * helpers live in this class, and the rest come from the other NviSerializeV classes, so one call
 * on PayloadReaderWriter or ReportReaderWriter walks a whole object tree. Reading only works if
 * every value is consumed in exactly the order it was written.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

/**
 * Groups the reader-writers as static nested classes, so the public ones (Jsa, MpJob, Payload,
 * Report, Survey, UtJob) can be reached from outside as NviSerializeV1.X, while the
 * package-private helpers are shared with the rest of the package.
 */
public class NviSerializeV1 {

	/**
	 * Handles an item that has only a code and a name, as two strings in that order; its layout
	 * matches ReportPersonReaderWriter, but each writer is tied to its own NviIO type.
	 */
	static class ConfigItemReaderWriter extends AbstractReaderWriter<NviIO.ConfigItemIO> {

		/**
		 * Passes the same fixed arguments, false and 0, to AbstractReaderWriter as every other
		 * reader-writer in this class; their effect is defined in that base class, and they should
		 * be kept the same here unless the base class says otherwise.
		 */
		public ConfigItemReaderWriter() {
			super(false, 0);
		}

		/**
		 * Fills an instance the caller already created, so another serializer can read these two
		 * fields into its own object; it consumes exactly two strings, code then name.
		 */
		static void readFields(NviIO.ConfigItemIO io, IBuffer buf) throws Exception {
			io.setCode(buf.readString());
			io.setName(buf.readString());
		}

		/**
		 * Mirror of readFields: it must write the same two strings in the same order, or every
		 * value after them in the buffer shifts by one slot when read back.
		 */
		static void writeFields(NviIO.ConfigItemIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getCode());
			buf.writeString(io.getName());
		}

		@Override
		protected NviIO.ConfigItemIO readObject(IBuffer buf) throws Exception {
			NviIO.ConfigItemIO io = new NviIO.ConfigItemIO();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ConfigItemIO io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Writes a customer as three strings: billing address, code, name; these items make up the
	 * customers list at the start of the payload's list section.
	 */
	static class CustomerReaderWriter extends AbstractReaderWriter<NviIO.CustomerIO> {

		public CustomerReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.CustomerIO readObject(IBuffer buf) throws Exception {
			NviIO.CustomerIO io = new NviIO.CustomerIO();
			// The billing address comes before the code here, unlike the code-first layout of the
			// config item, so a customer written with the config item writer would be misread.
			io.setBillingAddress(buf.readString());
			io.setCode(buf.readString());
			io.setName(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.CustomerIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getBillingAddress());
			buf.writeString(io.getCode());
			buf.writeString(io.getName());
		}
	}

	/**
	 * Writes an exposure as 11 top-level entries: three strings, two nested meter objects, then
	 * six strings; the meters each add a date and two strings of their own inside the nested call.
	 */
	static class ExposureReaderWriter extends AbstractReaderWriter<NviIO.ExposureIO> {

		public ExposureReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.ExposureIO readObject(IBuffer buf) throws Exception {
			NviIO.ExposureIO io = new NviIO.ExposureIO();
			io.setExposureActivity(buf.readString());
			io.setExposureDeviceNo(buf.readString());
			io.setExposureTimePer(buf.readString());
			// The primary and secondary meters use the same writer, so only their position tells
			// them apart; swapping these two reads or the two matching writes would silently swap
			// the meters instead of failing.
			io.setPrimaryMeter(buf.readObject(new ExposueMeterReaderWriter()));
			io.setSecodaryMeter(buf.readObject(new ExposueMeterReaderWriter()));
			// Each shift value is preceded by its surface value, beginning pair first and
			// completion pair second, and writeObject emits them in that same interleaved order.
			io.setShiftBeginningSurface(buf.readString());
			io.setShiftBeginning(buf.readString());
			io.setShiftCompletionSurface(buf.readString());
			io.setShiftCompletion(buf.readString());
			io.setSourceNo(buf.readString());
			io.setVaultSurveyEndofDay(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.ExposureIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getExposureActivity());
			buf.writeString(io.getExposureDeviceNo());
			buf.writeString(io.getExposureTimePer());
			// writeObject takes the reader-writer first and the value second, while writeList
			// takes the list first; keep this argument order when adding fields, since the two
			// calls differ.
			buf.writeObject(new ExposueMeterReaderWriter(), io.getPrimaryMeter());
			buf.writeObject(new ExposueMeterReaderWriter(), io.getSecodaryMeter());
			buf.writeString(io.getShiftBeginningSurface());
			buf.writeString(io.getShiftBeginning());
			buf.writeString(io.getShiftCompletionSurface());
			buf.writeString(io.getShiftCompletion());
			buf.writeString(io.getSourceNo());
			buf.writeString(io.getVaultSurveyEndofDay());
		}
	}

	/**
	 * Film info is three strings followed by one double, with the quantity last.
	 */
	static class FilmInfoReaderWriter extends AbstractReaderWriter<NviIO.FilmInfoIO> {

		public FilmInfoReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.FilmInfoIO readObject(IBuffer buf) throws Exception {
			NviIO.FilmInfoIO io = new NviIO.FilmInfoIO();
			io.setFilmSize(buf.readString());
			io.setFilmType(buf.readString());
			io.setManufacturer(buf.readString());
			// Quantity is a double for films but a string for MpMaterialIO, so the two quantity
			// fields cannot share a reader or be copied into each other without conversion.
			io.setQty(buf.readDouble());
			return io;
		}

		@Override
		protected void writeObject(NviIO.FilmInfoIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getFilmSize());
			buf.writeString(io.getFilmType());
			buf.writeString(io.getManufacturer());
			buf.writeDouble(io.getQty());
		}
	}

	/**
	 * Public reader-writer for JsaSyncIO; its static readFields and writeFields let other
	 * serializers reuse this 13-value layout without creating an object themselves.
	 */
	public static class JsaReaderWriter extends AbstractReaderWriter<NviIO.JsaSyncIO> {

		public JsaReaderWriter() {
			super(false, 0);
		}

		/**
		 * Reads 13 values in a fixed order: a person list, a string, a second person list, a
		 * person object, a date-time, a string, two lists, a string, a PPE object, a string, a
		 * boolean and a final person object.
		 */
		static void readFields(NviIO.JsaSyncIO io, IBuffer buf) throws Exception {
			// The additional employees and the assistants are both lists of ReportPersonIO, so
			// they are told apart only by position; if the order in readFields and writeFields
			// differs, the two groups swap.
			io.setAdditionalEmps(buf.readList(new ReportPersonReaderWriter()));
			io.setJsaNo(buf.readString());
			io.setAssistant(buf.readList(new ReportPersonReaderWriter()));
			io.setClientRepresentative(buf.readObject(new ReportPersonReaderWriter()));
			io.setDate(buf.readDateTime());
			io.setJobLoc(buf.readString());
			io.setJobSteps(buf.readList(new JsaJobStepSyncReaderWriter()));
			io.setObservations(buf.readList(new JsaJobObservationSyncReaderWriter()));
			io.setOfficeLoc(buf.readString());
			// The PPE block is a nested object of 23 values, so a change inside
			// JsaPpeSyncReaderWriter alters what this method consumes without any change to this
			// line.
			io.setPpe(buf.readObject(new JsaPpeSyncReaderWriter()));
			io.setProject(buf.readString());
			io.setRainOutStandBy(buf.readBoolean());
			io.setTechnician(buf.readObject(new ReportPersonReaderWriter()));
		}

		static void writeFields(NviIO.JsaSyncIO io, IBuffer buf) throws Exception {
			// writeFields must emit the same 13 values in the same order as readFields; the writer
			// objects are created fresh for each call, the same way the reader side does it.
			buf.writeList(io.getAdditionalEmps(), new ReportPersonReaderWriter());
			buf.writeString(io.getJsaNo());
			buf.writeList(io.getAssistant(), new ReportPersonReaderWriter());
			buf.writeObject(new ReportPersonReaderWriter(), io.getClientRepresentative());
			buf.writeDateTime(io.getDate());
			buf.writeString(io.getJobLoc());
			buf.writeList(io.getJobSteps(), new JsaJobStepSyncReaderWriter());
			buf.writeList(io.getObservations(), new JsaJobObservationSyncReaderWriter());
			buf.writeString(io.getOfficeLoc());
			buf.writeObject(new JsaPpeSyncReaderWriter(), io.getPpe());
			buf.writeString(io.getProject());
			buf.writeBoolean(io.getRainOutStandBy());
			buf.writeObject(new ReportPersonReaderWriter(), io.getTechnician());
		}

		@Override
		protected NviIO.JsaSyncIO readObject(IBuffer buf) throws Exception {
			NviIO.JsaSyncIO io = new NviIO.JsaSyncIO();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.JsaSyncIO io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Public reader-writer for MpJobSyncIO; readFields and writeFields each move 35 values and
	 * draw on the V33 and V15 serializers as well as helpers in this class.
	 */
	public static class MpJobReaderWriter extends AbstractReaderWriter<NviIO.MpJobSyncIO> {

		public MpJobReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.MpJobSyncIO io, IBuffer buf) throws Exception {
			// The job code and the list of StWeldLogReportIO come first, ahead of the other header
			// strings, so the list's length and items sit between the job code and the acceptance
			// criteria in the buffer.
			io.setJobCode(buf.readString());
			io.setStWeldLogs(buf.readList(new StWeldLogReportReaderWriter()));
			io.setAcceptanceCriteria(buf.readString());
			io.setCameronSerialNo(buf.readString());
			io.setClientNumber(buf.readString());
			io.setClientType(buf.readString());
			io.setCustomerJobNo(buf.readString());
			io.setDispatchSheetCode(buf.readString());
			// The final info is a 26-value nested object written by MpFinalInfoReportReaderWriter;
			// a mismatch inside it shifts every field read after it, from the inspection date on.
			io.setFinalInfo(buf.readObject(new MpFinalInfoReportReaderWriter()));
			io.setInspectionDate(buf.readDateTime());
			io.setJobDescription(buf.readString());
			io.setJobLoc(buf.readString());
			// The magnetic particle block uses NviSerializeV33.MpMtReaderWriter and the penetrant
			// block uses NviSerializeV15.MpPtReaderWriter, so this layout depends on those classes
			// keeping their own read and write order matched.
			io.setMagneticParticleTesting(buf.readObject(new NviSerializeV33.MpMtReaderWriter()));
			io.setMaterials(buf.readList(new MpMaterialReaderWriter()));
			io.setNcr(buf.readString());
			// Booleans are scattered among the strings here: noSigNeeded, then perDiemOnly,
			// standby and travelOnly further down, each at a fixed position that writeFields
			// repeats exactly.
			io.setNoSigNeeded(buf.readBoolean());
			io.setNviProcedure(buf.readString());
			io.setOcsg(buf.readString());
			io.setOfficeLoc(buf.readString());
			io.setOperationNo(buf.readString());
			io.setOtherAcceptanceCriteria(buf.readString());
			io.setOtherNviProcedure(buf.readString());
			io.setPartNo(buf.readString());
			io.setPenetrantTesting(buf.readObject(new NviSerializeV15.MpPtReaderWriter()));
			io.setPerDiemOnly(buf.readBoolean());
			io.setPoNo(buf.readString());
			io.setProject(buf.readString());
			io.setRefValue(buf.readString());
			io.setScanPlanReportNo(buf.readString());
			io.setStandby(buf.readBoolean());
			io.setTravelOnly(buf.readBoolean());
			// The weld logs are handled by UtMpWeldLogReportReaderWriter, which writes the V19
			// weld log fields plus a trailing location string for each item.
			io.setWeldLogs(buf.readList(new UtMpWeldLogReportReaderWriter()));
			io.setWitness(buf.readString());
			io.setWorkOrderNo(buf.readString());
			io.setXdoc(buf.readString());
		}

		/**
		 * Writes the same 35 values in the same order as readFields; an entry added to one method
		 * and not the other misaligns every later read.
		 */
		static void writeFields(NviIO.MpJobSyncIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getJobCode());
			buf.writeList(io.getStWeldLogs(), new StWeldLogReportReaderWriter());
			buf.writeString(io.getAcceptanceCriteria());
			buf.writeString(io.getCameronSerialNo());
			buf.writeString(io.getClientNumber());
			buf.writeString(io.getClientType());
			buf.writeString(io.getCustomerJobNo());
			buf.writeString(io.getDispatchSheetCode());
			buf.writeObject(new MpFinalInfoReportReaderWriter(), io.getFinalInfo());
			buf.writeDateTime(io.getInspectionDate());
			buf.writeString(io.getJobDescription());
			buf.writeString(io.getJobLoc());
			buf.writeObject(new NviSerializeV33.MpMtReaderWriter(), io.getMagneticParticleTesting());
			buf.writeList(io.getMaterials(), new MpMaterialReaderWriter());
			buf.writeString(io.getNcr());
			buf.writeBoolean(io.getNoSigNeeded());
			buf.writeString(io.getNviProcedure());
			buf.writeString(io.getOcsg());
			buf.writeString(io.getOfficeLoc());
			buf.writeString(io.getOperationNo());
			buf.writeString(io.getOtherAcceptanceCriteria());
			buf.writeString(io.getOtherNviProcedure());
			buf.writeString(io.getPartNo());
			buf.writeObject(new NviSerializeV15.MpPtReaderWriter(), io.getPenetrantTesting());
			buf.writeBoolean(io.getPerDiemOnly());
			buf.writeString(io.getPoNo());
			buf.writeString(io.getProject());
			buf.writeString(io.getRefValue());
			buf.writeString(io.getScanPlanReportNo());
			buf.writeBoolean(io.getStandby());
			buf.writeBoolean(io.getTravelOnly());
			buf.writeList(io.getWeldLogs(), new UtMpWeldLogReportReaderWriter());
			buf.writeString(io.getWitness());
			buf.writeString(io.getWorkOrderNo());
			buf.writeString(io.getXdoc());
		}

		@Override
		protected NviIO.MpJobSyncIO readObject(IBuffer buf) throws Exception {
			NviIO.MpJobSyncIO io = new NviIO.MpJobSyncIO();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpJobSyncIO io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Public reader-writer for PayloadIO, the largest tree in this class; it pulls in
	 * reader-writers from about fifteen other NviSerializeV classes alongside CustomerReaderWriter
	 * from this one.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIO> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * Starts with four ints and one long, then 24 nested lists and objects, 29 top-level
		 * values in all; for example, the rectangle width is the first int and the non-RG weld log
		 * limit the fourth.
		 */
		static void readFields(NviIO.PayloadIO io, IBuffer buf) throws Exception {
			io.setRectWidth(buf.readInt());
			io.setRectHeight(buf.readInt());
			io.setRgWeldLogLimit(buf.readInt());
			io.setNonRgWeldLogLimit(buf.readInt());
			// The max updated time is read as a long, unlike the ints before it; changing either
			// side to readInt or writeInt would cut this value short and shift every value after
			// it.
			io.setMaxUpdatedTime(buf.readLong());
			// From here on, each entry is either a list or a single object, each with its own
			// nested layout; the method's result depends on every one of those reader-writers
			// matching its writer on the other side.
			io.setCustomers(buf.readList(new CustomerReaderWriter()));
			io.setProjects(buf.readList(new NviSerializeV19.ProjectsReaderWriter()));
			io.setEmployees(buf.readList(new NviSerializeV27.EmployeeReaderWriter()));
			io.setConfig(buf.readObject(new NviSerializeV44.ConfigReaderWriter()));
			// The JSA library and the TT config both come from NviSerializeV59, but they are
			// separate reader-writers for separate fields.
			io.setJsaLibs(buf.readObject(new NviSerializeV59.JsaLibraryReaderWriter()));
			io.setSurveyConfig(buf.readObject(new NviSerializeV9.SurveyConfigReaderWriter()));
			io.setMpConfig(buf.readObject(new NviSerializeV39.MpConfigReaderWriter()));
			io.setRgPipeConfig(buf.readObject(new NviSerializeV34.RgPipeConfigReaderWriter()));
			io.setCrConfig(buf.readObject(new NviSerializeV10.CrConfigReaderWriter()));
			io.setUtConfig(buf.readObject(new NviSerializeV43.UtConfigReaderWriter()));
			io.setEmpEquipments(buf.readList(new NviSerializeV47.EmpEquipmentReaderWriter()));
			io.setTtConfig(buf.readObject(new NviSerializeV59.TtConfigReaderWriter()));
			io.setInsConfig(buf.readObject(new NviSerializeV48.InsConfigReaderWriter()));
			io.setPautConfig(buf.readObject(new NviSerializeV56.PautConfigReaderWriter()));
			io.setAvailabilityConfig(buf.readObject(new NviSerializeV27.AvailabilityConfigReaderWriter()));
			io.setAvailabilities(buf.readList(new NviSerializeV36.AvailabilitySyncReaderWriter()));
			io.setJobSheets(buf.readList(new NviSerializeV56.DispatchSheetReaderWriter()));
			io.setDocuments(buf.readList(new NviSerializeV48.DocumentReaderWriter()));
			// Client types use NviSerializeV9.ConfigItemV2ReaderWriter rather than this class's
			// ConfigItemReaderWriter, so their items follow the V2 layout defined in that class.
			io.setClientTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setClientProcedures(buf.readList(new NviSerializeV42.ClientProcedureReaderWriter()));
			io.setClientCriterias(buf.readList(new NviSerializeV42.ClientCriteriaReaderWriter()));
			io.setTechSheetConfig(buf.readObject(new NviSerializeV53.TechSheetConfigReaderWriter()));
			io.setPioneerConfig(buf.readObject(new NviSerializeV55.PioneerConfigReaderWriter()));
			// The product list is the last value of the payload, so anything read from the buffer
			// after it belongs to whatever follows the payload.
			io.setProduct(buf.readList(new NviSerializeV60.ProductReaderWriter()));
		}

		/**
		 * Mirrors readFields value for value, four ints, one long, then the same 24 lists and
		 * objects in the same order.
		 */
		static void writeFields(NviIO.PayloadIO io, IBuffer buf) throws Exception {
			buf.writeInt(io.getRectWidth());
			buf.writeInt(io.getRectHeight());
			buf.writeInt(io.getRgWeldLogLimit());
			buf.writeInt(io.getNonRgWeldLogLimit());
			buf.writeLong(io.getMaxUpdatedTime());
			buf.writeList(io.getCustomers(), new CustomerReaderWriter());
			buf.writeList(io.getProjects(), new NviSerializeV19.ProjectsReaderWriter());
			buf.writeList(io.getEmployees(), new NviSerializeV27.EmployeeReaderWriter());
			buf.writeObject(new NviSerializeV44.ConfigReaderWriter(), io.getConfig());
			buf.writeObject(new NviSerializeV59.JsaLibraryReaderWriter(), io.getJsaLibs());
			buf.writeObject(new NviSerializeV9.SurveyConfigReaderWriter(), io.getSurveyConfig());
			buf.writeObject(new NviSerializeV39.MpConfigReaderWriter(), io.getMpConfig());
			buf.writeObject(new NviSerializeV34.RgPipeConfigReaderWriter(), io.getRgPipeConfig());
			buf.writeObject(new NviSerializeV10.CrConfigReaderWriter(), io.getCrConfig());
			buf.writeObject(new NviSerializeV43.UtConfigReaderWriter(), io.getUtConfig());
			buf.writeList(io.getEmpEquipments(), new NviSerializeV47.EmpEquipmentReaderWriter());
			buf.writeObject(new NviSerializeV59.TtConfigReaderWriter(), io.getTtConfig());
			buf.writeObject(new NviSerializeV48.InsConfigReaderWriter(), io.getInsConfig());
			buf.writeObject(new NviSerializeV56.PautConfigReaderWriter(), io.getPautConfig());
			buf.writeObject(new NviSerializeV27.AvailabilityConfigReaderWriter(), io.getAvailabilityConfig());
			buf.writeList(io.getAvailabilities(), new NviSerializeV36.AvailabilitySyncReaderWriter());
			buf.writeList(io.getJobSheets(), new NviSerializeV56.DispatchSheetReaderWriter());
			buf.writeList(io.getDocuments(), new NviSerializeV48.DocumentReaderWriter());
			buf.writeList(io.getClientTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getClientProcedures(), new NviSerializeV42.ClientProcedureReaderWriter());
			buf.writeList(io.getClientCriterias(), new NviSerializeV42.ClientCriteriaReaderWriter());
			buf.writeObject(new NviSerializeV53.TechSheetConfigReaderWriter(), io.getTechSheetConfig());
			buf.writeObject(new NviSerializeV55.PioneerConfigReaderWriter(), io.getPioneerConfig());
			// Must stay last, in step with the product list being the last read in readFields.
			buf.writeList(io.getProduct(), new NviSerializeV60.ProductReaderWriter());
		}

		@Override
		protected NviIO.PayloadIO readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIO io = new NviIO.PayloadIO();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIO io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Handles one radiation record of nine values: a badge string, then two date-and-string pairs,
	 * then four strings.
	 */
	static class RadiationReaderWriter extends AbstractReaderWriter<NviIO.RadiationIO> {

		public RadiationReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.RadiationIO readObject(IBuffer buf) throws Exception {
			NviIO.RadiationIO io = new NviIO.RadiationIO();
			io.setBadgeNo(buf.readString());
			// Each instrument's date is written before its own value, dosimeter first and
			// ratemeter second, and the writer keeps this date-then-string order.
			io.setDosimeterDate(buf.readDateTime());
			io.setDosimeter(buf.readString());
			io.setRatemeterDate(buf.readDateTime());
			io.setRatemeter(buf.readString());
			// The finish reading comes before the start reading in both methods, so reordering
			// them to start-then-finish in only one method would swap the two readings without any
			// error.
			io.setReadingFinish(buf.readString());
			io.setReadingStart(buf.readString());
			io.setRmck(buf.readString());
			io.setSurveyedByCode(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.RadiationIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getBadgeNo());
			buf.writeDateTime(io.getDosimeterDate());
			buf.writeString(io.getDosimeter());
			buf.writeDateTime(io.getRatemeterDate());
			buf.writeString(io.getRatemeter());
			buf.writeString(io.getReadingFinish());
			buf.writeString(io.getReadingStart());
			buf.writeString(io.getRmck());
			buf.writeString(io.getSurveyedByCode());
		}
	}

	/**
	 * Writes a person reference as code then name; Jsa, Report, MpFinalInfo and UtFinalInfo all
	 * embed it, several times each.
	 */
	static class ReportPersonReaderWriter extends AbstractReaderWriter<NviIO.ReportPersonIO> {

		public ReportPersonReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.ReportPersonIO readObject(IBuffer buf) throws Exception {
			NviIO.ReportPersonIO io = new NviIO.ReportPersonIO();
			io.setCode(buf.readString());
			io.setName(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportPersonIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getCode());
			buf.writeString(io.getName());
		}
	}

	/**
	 * Public reader-writer for ReportIO; readFields and writeFields each move 34 values, mixing
	 * strings, booleans, nested objects and lists from several versioned serializers.
	 */
	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIO> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.ReportIO io, IBuffer buf) throws Exception {
			// The record starts with two booleans, standby and per-diem-only; travelOnly and
			// noSigNeeded are also booleans, but they sit near the end, just before the second
			// technician.
			io.setStandby(buf.readBoolean());
			io.setPerDiemOnly(buf.readBoolean());
			io.setReportNo(buf.readString());
			io.setRefValue(buf.readString());
			io.setCustomerJobNo(buf.readString());
			io.setContractor(buf.readString());
			io.setOfficeLoc(buf.readString());
			io.setAfePo(buf.readString());
			// The job info, the weld logs, the penetrameters and the final info come from the V20,
			// V55, V58 and V61 serializers, while the film list uses this class's
			// FilmInfoReaderWriter.
			io.setJobInfo(buf.readObject(new NviSerializeV20.JobInformationReaderWriter()));
			io.setWeldLogs(buf.readList(new NviSerializeV55.WeldLogReaderWriter()));
			io.setFilms(buf.readList(new FilmInfoReaderWriter()));
			io.setPenetrameters(buf.readList(new NviSerializeV58.PenetrameterInfoReaderWriter()));
			io.setFinalInfo(buf.readObject(new NviSerializeV61.FinalInfoReaderWriter()));
			// The radiographer is a single person, the assistants a list of persons and the client
			// representative a single person, and all three share ReportPersonReaderWriter.
			io.setRadiographer(buf.readObject(new ReportPersonReaderWriter()));
			io.setAssistant(buf.readList(new ReportPersonReaderWriter()));
			io.setClientRepresentative(buf.readObject(new ReportPersonReaderWriter()));
			io.setDispatchSheetCode(buf.readString());
			io.setWorkOrderNo(buf.readString());
			io.setScanPlanReportNo(buf.readString());
			io.setXdoc(buf.readString());
			io.setPartNo(buf.readString());
			io.setOperationNo(buf.readString());
			io.setWitness(buf.readString());
			io.setCameronSerialNo(buf.readString());
			io.setNcr(buf.readString());
			io.setClientType(buf.readString());
			// The pipe-size and thickness weld logs are both lists of the V59 KwWeldLog type, so
			// only their order separates them; swapping them on one side swaps the two lists
			// silently.
			io.setPipeSizeWeldLogs(buf.readList(new NviSerializeV59.KwWeldLogReaderWriter()));
			io.setThicknessWeldLogs(buf.readList(new NviSerializeV59.KwWeldLogReaderWriter()));
			io.setTechnique(buf.readString());
			io.setClientNumber(buf.readString());
			// The technique sheet is a list from NviSerializeV56, though its name is singular; it
			// is read with readList and must be written with writeList.
			io.setTechniqueSheet(buf.readList(new NviSerializeV56.TechniqueSheetReaderWriter()));
			io.setTravelOnly(buf.readBoolean());
			io.setNoSigNeeded(buf.readBoolean());
			// The second technician is the last value of the report, one person object after the
			// two trailing booleans.
			io.setSecTechnician(buf.readObject(new ReportPersonReaderWriter()));
		}

		/**
		 * Writes the same 34 values in the order readFields expects.
		 */
		static void writeFields(NviIO.ReportIO io, IBuffer buf) throws Exception {
			buf.writeBoolean(io.getStandby());
			buf.writeBoolean(io.getPerDiemOnly());
			buf.writeString(io.getReportNo());
			buf.writeString(io.getRefValue());
			buf.writeString(io.getCustomerJobNo());
			buf.writeString(io.getContractor());
			buf.writeString(io.getOfficeLoc());
			buf.writeString(io.getAfePo());
			buf.writeObject(new NviSerializeV20.JobInformationReaderWriter(), io.getJobInfo());
			buf.writeList(io.getWeldLogs(), new NviSerializeV55.WeldLogReaderWriter());
			buf.writeList(io.getFilms(), new FilmInfoReaderWriter());
			buf.writeList(io.getPenetrameters(), new NviSerializeV58.PenetrameterInfoReaderWriter());
			buf.writeObject(new NviSerializeV61.FinalInfoReaderWriter(), io.getFinalInfo());
			buf.writeObject(new ReportPersonReaderWriter(), io.getRadiographer());
			buf.writeList(io.getAssistant(), new ReportPersonReaderWriter());
			buf.writeObject(new ReportPersonReaderWriter(), io.getClientRepresentative());
			buf.writeString(io.getDispatchSheetCode());
			buf.writeString(io.getWorkOrderNo());
			buf.writeString(io.getScanPlanReportNo());
			buf.writeString(io.getXdoc());
			buf.writeString(io.getPartNo());
			buf.writeString(io.getOperationNo());
			buf.writeString(io.getWitness());
			buf.writeString(io.getCameronSerialNo());
			buf.writeString(io.getNcr());
			buf.writeString(io.getClientType());
			buf.writeList(io.getPipeSizeWeldLogs(), new NviSerializeV59.KwWeldLogReaderWriter());
			buf.writeList(io.getThicknessWeldLogs(), new NviSerializeV59.KwWeldLogReaderWriter());
			buf.writeString(io.getTechnique());
			buf.writeString(io.getClientNumber());
			buf.writeList(io.getTechniqueSheet(), new NviSerializeV56.TechniqueSheetReaderWriter());
			buf.writeBoolean(io.getTravelOnly());
			buf.writeBoolean(io.getNoSigNeeded());
			buf.writeObject(new ReportPersonReaderWriter(), io.getSecTechnician());
		}

		@Override
		protected NviIO.ReportIO readObject(IBuffer buf) throws Exception {
			NviIO.ReportIO io = new NviIO.ReportIO();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIO io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Public reader-writer for SurveyIO; each side moves 25 values: 11 strings, a date-time, 3
	 * strings, a boolean, then 9 nested objects.
	 */
	public static class SurveyReaderWriter extends AbstractReaderWriter<NviIO.SurveyIO> {

		public SurveyReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.SurveyIO io, IBuffer buf) throws Exception {
			io.setSurveyNo(buf.readString());
			io.setSurveyClass(buf.readString());
			io.setPackingGroup(buf.readString());
			io.setCuries(buf.readString());
			io.setCustomerCode(buf.readString());
			io.setUsa(buf.readString());
			io.setGbq(buf.readString());
			io.setSheetType(buf.readString());
			io.setJobLocation(buf.readString());
			io.setJobDesc(buf.readString());
			io.setTransportIndex(buf.readString());
			// The survey date is the only date-time at this level, read between the transport
			// index and the radioactive yellow string.
			io.setSurveyDate(buf.readDateTime());
			io.setRadioactiveYellow(buf.readString());
			io.setExposureMethod(buf.readString());
			io.setHeaderAddress(buf.readString());
			// This single boolean divides the plain header values from the nested objects that
			// follow.
			io.setEquipmentMonitoring(buf.readBoolean());
			io.setExposure(buf.readObject(new ExposureReaderWriter()));
			// The inspection and the X-ray survey use reader-writers from NviSerializeV64, while
			// the exposure and the six radiation records use this class's helpers.
			io.setInspection(buf.readObject(new NviSerializeV64.InspectionReaderWriter()));
			// Six radiation records follow in a fixed sequence, three primary and then three
			// secondary, all with one reader-writer, so only their position assigns each record to
			// its role.
			io.setInstruct(buf.readObject(new RadiationReaderWriter()));
			io.setRad(buf.readObject(new RadiationReaderWriter()));
			io.setTrainee(buf.readObject(new RadiationReaderWriter()));
			io.setSecInstruct(buf.readObject(new RadiationReaderWriter()));
			io.setSecRad(buf.readObject(new RadiationReaderWriter()));
			io.setSecTrainee(buf.readObject(new RadiationReaderWriter()));
			// The X-ray survey is the last value of the survey.
			io.setXray(buf.readObject(new NviSerializeV64.XraySurveyReaderWriter()));
		}

		/**
		 * Mirrors readFields; the six radiation writes must keep the order instruct, rad, trainee,
		 * then the three secondary ones.
		 */
		static void writeFields(NviIO.SurveyIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getSurveyNo());
			buf.writeString(io.getSurveyClass());
			buf.writeString(io.getPackingGroup());
			buf.writeString(io.getCuries());
			buf.writeString(io.getCustomerCode());
			buf.writeString(io.getUsa());
			buf.writeString(io.getGbq());
			buf.writeString(io.getSheetType());
			buf.writeString(io.getJobLocation());
			buf.writeString(io.getJobDesc());
			buf.writeString(io.getTransportIndex());
			buf.writeDateTime(io.getSurveyDate());
			buf.writeString(io.getRadioactiveYellow());
			buf.writeString(io.getExposureMethod());
			buf.writeString(io.getHeaderAddress());
			buf.writeBoolean(io.getEquipmentMonitoring());
			buf.writeObject(new ExposureReaderWriter(), io.getExposure());
			buf.writeObject(new NviSerializeV64.InspectionReaderWriter(), io.getInspection());
			buf.writeObject(new RadiationReaderWriter(), io.getInstruct());
			buf.writeObject(new RadiationReaderWriter(), io.getRad());
			buf.writeObject(new RadiationReaderWriter(), io.getTrainee());
			buf.writeObject(new RadiationReaderWriter(), io.getSecInstruct());
			buf.writeObject(new RadiationReaderWriter(), io.getSecRad());
			buf.writeObject(new RadiationReaderWriter(), io.getSecTrainee());
			buf.writeObject(new NviSerializeV64.XraySurveyReaderWriter(), io.getXray());
		}

		@Override
		protected NviIO.SurveyIO readObject(IBuffer buf) throws Exception {
			NviIO.SurveyIO io = new NviIO.SurveyIO();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.SurveyIO io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Public reader-writer for UtJobSyncIO; each side moves 39 values.
	 */
	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIO> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * The first 34 values here match the layout of UtJobReportReaderWriter one for one, from
		 * the acceptance criteria through noSigNeeded; five more values then follow.
		 */
		static void readFields(NviIO.UtJobSyncIO io, IBuffer buf) throws Exception {
			io.setAcceptanceCriteria(buf.readString());
			// The AWS reports, materials, search units and weld logs are lists; they are read
			// inline here rather than through the job report writer.
			io.setAwsReports(buf.readList(new UtAwsReportReaderWriter()));
			io.setBillingAddress(buf.readString());
			io.setCameronSerialNo(buf.readString());
			io.setClientName(buf.readString());
			io.setClientNumber(buf.readString());
			io.setCustomerJobNo(buf.readString());
			io.setFinalInfo(buf.readObject(new UtFinalInfoReportReaderWriter()));
			io.setInspectionDateTime(buf.readDateTime());
			io.setJobDesc(buf.readString());
			io.setJobInfo(buf.readObject(new NviSerializeV35.UtJobInfoReaderWriter()));
			io.setJobLocation(buf.readString());
			io.setMaterials(buf.readList(new MpMaterialReaderWriter()));
			io.setNcr(buf.readString());
			io.setNviJobNo(buf.readString());
			io.setNviProcedure(buf.readString());
			io.setOcsg(buf.readString());
			io.setOfficeLoc(buf.readString());
			io.setOperationNo(buf.readString());
			io.setPartNo(buf.readString());
			io.setPerDiemOnly(buf.readBoolean());
			io.setPoNo(buf.readString());
			io.setProjectName(buf.readString());
			io.setRefValue(buf.readString());
			io.setScanPlanReportNo(buf.readString());
			io.setSearchUnits(buf.readList(new UtSearchUnitReportReaderWriter()));
			io.setSketchFilePath(buf.readString());
			io.setStandby(buf.readBoolean());
			io.setTravelOnly(buf.readBoolean());
			io.setWeldLogs(buf.readList(new NviSerializeV19.MtPtUtWeldLogReaderWriter()));
			io.setWitness(buf.readString());
			io.setWorkOrderNo(buf.readString());
			io.setXdoc(buf.readString());
			io.setNoSigNeeded(buf.readBoolean());
			// After the shared 34 values come the job code, three nested reports and the variant
			// type string, in that order.
			io.setJobCode(buf.readString());
			io.setJobReport(buf.readObject(new UtJobReportReaderWriter()));
			// The testing report and the thickness report each hold their own nested
			// UtJobReportIO, so one sync object can carry the job report layout up to three times,
			// once here and once inside each of these reports.
			io.setTestingReport(buf.readObject(new UtTestingReportReaderWriter()));
			io.setThicknessReport(buf.readObject(new UtThicknessReportReaderWriter()));
			io.setVariantType(buf.readString());
		}

		/**
		 * Writes the same 39 values in the order readFields reads them.
		 */
		static void writeFields(NviIO.UtJobSyncIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getAcceptanceCriteria());
			buf.writeList(io.getAwsReports(), new UtAwsReportReaderWriter());
			buf.writeString(io.getBillingAddress());
			buf.writeString(io.getCameronSerialNo());
			buf.writeString(io.getClientName());
			buf.writeString(io.getClientNumber());
			buf.writeString(io.getCustomerJobNo());
			buf.writeObject(new UtFinalInfoReportReaderWriter(), io.getFinalInfo());
			buf.writeDateTime(io.getInspectionDateTime());
			buf.writeString(io.getJobDesc());
			buf.writeObject(new NviSerializeV35.UtJobInfoReaderWriter(), io.getJobInfo());
			buf.writeString(io.getJobLocation());
			buf.writeList(io.getMaterials(), new MpMaterialReaderWriter());
			buf.writeString(io.getNcr());
			buf.writeString(io.getNviJobNo());
			buf.writeString(io.getNviProcedure());
			buf.writeString(io.getOcsg());
			buf.writeString(io.getOfficeLoc());
			buf.writeString(io.getOperationNo());
			buf.writeString(io.getPartNo());
			buf.writeBoolean(io.getPerDiemOnly());
			buf.writeString(io.getPoNo());
			buf.writeString(io.getProjectName());
			buf.writeString(io.getRefValue());
			buf.writeString(io.getScanPlanReportNo());
			buf.writeList(io.getSearchUnits(), new UtSearchUnitReportReaderWriter());
			buf.writeString(io.getSketchFilePath());
			buf.writeBoolean(io.getStandby());
			buf.writeBoolean(io.getTravelOnly());
			buf.writeList(io.getWeldLogs(), new NviSerializeV19.MtPtUtWeldLogReaderWriter());
			buf.writeString(io.getWitness());
			buf.writeString(io.getWorkOrderNo());
			buf.writeString(io.getXdoc());
			buf.writeBoolean(io.getNoSigNeeded());
			buf.writeString(io.getJobCode());
			buf.writeObject(new UtJobReportReaderWriter(), io.getJobReport());
			buf.writeObject(new UtTestingReportReaderWriter(), io.getTestingReport());
			buf.writeObject(new UtThicknessReportReaderWriter(), io.getThicknessReport());
			buf.writeString(io.getVariantType());
		}

		@Override
		protected NviIO.UtJobSyncIO readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIO io = new NviIO.UtJobSyncIO();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIO io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Writes an exposure meter as a calibration date followed by two strings, make and serial
	 * number; ExposureReaderWriter uses it for both of its meters.
	 */
	static class ExposueMeterReaderWriter extends AbstractReaderWriter<NviIO.ExposueMeterIO> {

		public ExposueMeterReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.ExposueMeterIO readObject(IBuffer buf) throws Exception {
			NviIO.ExposueMeterIO io = new NviIO.ExposueMeterIO();
			// The date comes first, so the first value read for each meter must be a date-time,
			// not a string.
			io.setCalliberationDate(buf.readDateTime());
			io.setMeterMake(buf.readString());
			io.setMeterSerialNo(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.ExposueMeterIO io, IBuffer buf) throws Exception {
			buf.writeDateTime(io.getCalliberationDate());
			buf.writeString(io.getMeterMake());
			buf.writeString(io.getMeterSerialNo());
		}
	}

	/**
	 * A JSA job step is three strings, action, hazard and step, in that order; the static
	 * readFields and writeFields let other code reuse this layout.
	 */
	static class JsaJobStepSyncReaderWriter extends AbstractReaderWriter<NviIO.JsaJobStepSyncIO> {

		public JsaJobStepSyncReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.JsaJobStepSyncIO io, IBuffer buf) throws Exception {
			// The order is action, then hazard, then step, not the step first, and the writer
			// follows the same order.
			io.setAction(buf.readString());
			io.setHazard(buf.readString());
			io.setStep(buf.readString());
		}

		static void writeFields(NviIO.JsaJobStepSyncIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getAction());
			buf.writeString(io.getHazard());
			buf.writeString(io.getStep());
		}

		@Override
		protected NviIO.JsaJobStepSyncIO readObject(IBuffer buf) throws Exception {
			NviIO.JsaJobStepSyncIO io = new NviIO.JsaJobStepSyncIO();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.JsaJobStepSyncIO io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * A JSA observation is three strings in a fixed order: action taken, safe action, unsafe
	 * action.
	 */
	static class JsaJobObservationSyncReaderWriter extends AbstractReaderWriter<NviIO.JsaJobObservationSyncIO> {

		public JsaJobObservationSyncReaderWriter() {
			super(false, 0);
		}

		/**
		 * Reuses the same pattern as the job step, a static field reader that fills an existing
		 * object, so other serializers can reuse it.
		 */
		static void readFields(NviIO.JsaJobObservationSyncIO io, IBuffer buf) throws Exception {
			io.setActionTaken(buf.readString());
			io.setSafeAction(buf.readString());
			io.setUnsafeAction(buf.readString());
		}

		static void writeFields(NviIO.JsaJobObservationSyncIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getActionTaken());
			buf.writeString(io.getSafeAction());
			buf.writeString(io.getUnsafeAction());
		}

		@Override
		protected NviIO.JsaJobObservationSyncIO readObject(IBuffer buf) throws Exception {
			NviIO.JsaJobObservationSyncIO io = new NviIO.JsaJobObservationSyncIO();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.JsaJobObservationSyncIO io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Writes the PPE checklist as 23 values: five booleans, one description string, then 17 more
	 * booleans.
	 */
	static class JsaPpeSyncReaderWriter extends AbstractReaderWriter<NviIO.JsaPpeSyncIOV3> {

		public JsaPpeSyncReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.JsaPpeSyncIOV3 readObject(IBuffer buf) throws Exception {
			NviIO.JsaPpeSyncIOV3 io = new NviIO.JsaPpeSyncIOV3();
			io.setAerialLifeWorkPermit(buf.readBoolean());
			io.setAirPurifying(buf.readBoolean());
			io.setAllEquipmentInspected(buf.readBoolean());
			io.setCathodicPreventionPermit(buf.readBoolean());
			io.setConfinedSpacePermit(buf.readBoolean());
			// The description is the sixth value and the only string, so inserting a new flag
			// before it moves the string's position and must be done in writeObject too.
			io.setDescription(buf.readString());
			io.setEarMuffs(buf.readBoolean());
			io.setEarPlugs(buf.readBoolean());
			io.setFaceShield(buf.readBoolean());
			io.setFallProtection(buf.readBoolean());
			io.setFireExtinguisher(buf.readBoolean());
			io.setFirstAidKit(buf.readBoolean());
			io.setFrcClothingRequired(buf.readBoolean());
			io.setGoggles(buf.readBoolean());
			io.setHandProtection(buf.readBoolean());
			io.setHardHat(buf.readBoolean());
			io.setHotWorkPermit(buf.readBoolean());
			io.setLookoutProceduresPermit(buf.readBoolean());
			io.setPfd(buf.readBoolean());
			io.setSafetyGlasses(buf.readBoolean());
			io.setSteelToeFootwear(buf.readBoolean());
			io.setSuppliedAir(buf.readBoolean());
			io.setWorkPermitRequired(buf.readBoolean());
			return io;
		}

		@Override
		protected void writeObject(NviIO.JsaPpeSyncIOV3 io, IBuffer buf) throws Exception {
			// Writes the booleans and the one string in the same order readObject reads them.
			buf.writeBoolean(io.getAerialLifeWorkPermit());
			buf.writeBoolean(io.getAirPurifying());
			buf.writeBoolean(io.getAllEquipmentInspected());
			buf.writeBoolean(io.getCathodicPreventionPermit());
			buf.writeBoolean(io.getConfinedSpacePermit());
			buf.writeString(io.getDescription());
			buf.writeBoolean(io.getEarMuffs());
			buf.writeBoolean(io.getEarPlugs());
			buf.writeBoolean(io.getFaceShield());
			buf.writeBoolean(io.getFallProtection());
			buf.writeBoolean(io.getFireExtinguisher());
			buf.writeBoolean(io.getFirstAidKit());
			buf.writeBoolean(io.getFrcClothingRequired());
			buf.writeBoolean(io.getGoggles());
			buf.writeBoolean(io.getHandProtection());
			buf.writeBoolean(io.getHardHat());
			buf.writeBoolean(io.getHotWorkPermit());
			buf.writeBoolean(io.getLookoutProceduresPermit());
			buf.writeBoolean(io.getPfd());
			buf.writeBoolean(io.getSafetyGlasses());
			buf.writeBoolean(io.getSteelToeFootwear());
			buf.writeBoolean(io.getSuppliedAir());
			buf.writeBoolean(io.getWorkPermitRequired());
		}
	}

	/**
	 * A structural weld log entry is seven values: two strings, two doubles for inches inspected
	 * and rejected, then three strings.
	 */
	static class StWeldLogReportReaderWriter extends AbstractReaderWriter<NviIO.StWeldLogReportIO> {

		public StWeldLogReportReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.StWeldLogReportIO readObject(IBuffer buf) throws Exception {
			NviIO.StWeldLogReportIO io = new NviIO.StWeldLogReportIO();
			io.setDescription(buf.readString());
			io.setDrawingNumber(buf.readString());
			// Inches inspected and rejected are the third and fourth values, written as doubles.
			io.setInchesInspected(buf.readDouble());
			io.setInchesRejected(buf.readDouble());
			io.setRemarks(buf.readString());
			io.setStatus(buf.readString());
			io.setWeldNo(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.StWeldLogReportIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getDescription());
			buf.writeString(io.getDrawingNumber());
			buf.writeDouble(io.getInchesInspected());
			buf.writeDouble(io.getInchesRejected());
			buf.writeString(io.getRemarks());
			buf.writeString(io.getStatus());
			buf.writeString(io.getWeldNo());
		}
	}

	/**
	 * Writes the MP final info as 26 values: 9 strings, 6 doubles, 5 booleans, 4 person objects
	 * and 2 date-times, spread through the sequence.
	 */
	static class MpFinalInfoReportReaderWriter extends AbstractReaderWriter<NviIO.MpFinalInfoReportIOV8> {

		public MpFinalInfoReportReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.MpFinalInfoReportIOV8 readObject(IBuffer buf) throws Exception {
			NviIO.MpFinalInfoReportIOV8 io = new NviIO.MpFinalInfoReportIOV8();
			// The first value is a boolean and the second a nested person, so a reader that starts
			// with a string here falls out of step at once.
			io.setArficial(buf.readBoolean());
			io.setAssistant(buf.readObject(new ReportPersonReaderWriter()));
			io.setBlackLightIntensity(buf.readString());
			io.setBlackLightSerialNo(buf.readString());
			io.setClientEmail(buf.readString());
			io.setCustomerRepresentative(buf.readObject(new ReportPersonReaderWriter()));
			io.setDayLight(buf.readBoolean());
			// The end time is read before the start time, and writeObject keeps that order;
			// swapping just one side would swap the two times.
			io.setEndTime(buf.readDateTime());
			// Estimated cast, generator fuel, mileage, surface temperature, total hours and travel
			// time are all doubles, while the light intensities are strings.
			io.setEstimatedCast(buf.readDouble());
			io.setGeneratorFuelGal(buf.readDouble());
			io.setGenerator(buf.readBoolean());
			io.setLightMeterSerialNo(buf.readString());
			io.setLimitations(buf.readString());
			io.setMileage(buf.readDouble());
			io.setPerdiem(buf.readBoolean());
			io.setProcedureNo(buf.readString());
			io.setRemarks(buf.readString());
			// The secondary assistant and the technician are person objects that sit deep in the
			// sequence; the customer representative and the assistant come earlier.
			io.setSecondaryAssistant(buf.readObject(new ReportPersonReaderWriter()));
			io.setStartTime(buf.readDateTime());
			io.setSurfaceCondition(buf.readString());
			io.setSurfaceTemp(buf.readDouble());
			io.setTechnician(buf.readObject(new ReportPersonReaderWriter()));
			io.setTotalHours(buf.readDouble());
			io.setTravelTime(buf.readDouble());
			io.setTruck(buf.readBoolean());
			io.setWhiteLightIntensity(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpFinalInfoReportIOV8 io, IBuffer buf) throws Exception {
			buf.writeBoolean(io.getArficial());
			buf.writeObject(new ReportPersonReaderWriter(), io.getAssistant());
			buf.writeString(io.getBlackLightIntensity());
			buf.writeString(io.getBlackLightSerialNo());
			buf.writeString(io.getClientEmail());
			buf.writeObject(new ReportPersonReaderWriter(), io.getCustomerRepresentative());
			buf.writeBoolean(io.getDayLight());
			buf.writeDateTime(io.getEndTime());
			buf.writeDouble(io.getEstimatedCast());
			buf.writeDouble(io.getGeneratorFuelGal());
			buf.writeBoolean(io.getGenerator());
			buf.writeString(io.getLightMeterSerialNo());
			buf.writeString(io.getLimitations());
			buf.writeDouble(io.getMileage());
			buf.writeBoolean(io.getPerdiem());
			buf.writeString(io.getProcedureNo());
			buf.writeString(io.getRemarks());
			buf.writeObject(new ReportPersonReaderWriter(), io.getSecondaryAssistant());
			buf.writeDateTime(io.getStartTime());
			buf.writeString(io.getSurfaceCondition());
			buf.writeDouble(io.getSurfaceTemp());
			buf.writeObject(new ReportPersonReaderWriter(), io.getTechnician());
			buf.writeDouble(io.getTotalHours());
			buf.writeDouble(io.getTravelTime());
			buf.writeBoolean(io.getTruck());
			buf.writeString(io.getWhiteLightIntensity());
		}
	}

	/**
	 * A material line is three strings, name, quantity and unit of measure; quantity is a string
	 * here, unlike the double quantity in FilmInfoReaderWriter.
	 */
	static class MpMaterialReaderWriter extends AbstractReaderWriter<NviIO.MpMaterialIO> {

		public MpMaterialReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.MpMaterialIO readObject(IBuffer buf) throws Exception {
			NviIO.MpMaterialIO io = new NviIO.MpMaterialIO();
			io.setName(buf.readString());
			io.setQty(buf.readString());
			io.setUom(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpMaterialIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getName());
			buf.writeString(io.getQty());
			buf.writeString(io.getUom());
		}
	}

	/**
	 * Extends the V19 MtPtUtWeldLog layout by one trailing location string, so each item holds
	 * that class's fields followed by the location.
	 */
	static class UtMpWeldLogReportReaderWriter extends AbstractReaderWriter<NviIO.UtMpWeldLogReportIOV3> {

		public UtMpWeldLogReportReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.UtMpWeldLogReportIOV3 readObject(IBuffer buf) throws Exception {
			NviIO.UtMpWeldLogReportIOV3 io = new NviIO.UtMpWeldLogReportIOV3();
			// Calls the V19 static readFields on this UtMpWeldLogReportIOV3, which that method's
			// parameter type accepts; the location can only be read after the V19 fields.
			NviSerializeV19.MtPtUtWeldLogReaderWriter.readFields(io, buf);
			io.setLocation(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtMpWeldLogReportIOV3 io, IBuffer buf) throws Exception {
			// The write order must match the read order: V19 fields first, then the location
			// string.
			NviSerializeV19.MtPtUtWeldLogReaderWriter.writeFields(io, buf);
			buf.writeString(io.getLocation());
		}
	}

	/**
	 * An AWS report entry is 15 values: 6 doubles and 9 strings, interleaved.
	 */
	static class UtAwsReportReaderWriter extends AbstractReaderWriter<NviIO.UtAwsReportIOV2> {

		public UtAwsReportReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.UtAwsReportIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.UtAwsReportIOV2 io = new NviIO.UtAwsReportIOV2();
			// The angular distance double comes first and the attenuation factor string second;
			// the depth and X and Y distances then follow as doubles before the string block from
			// face onward.
			io.setAngularDistance(buf.readDouble());
			io.setAttenuationFactor(buf.readString());
			io.setDepth(buf.readDouble());
			io.setDistanceX(buf.readDouble());
			io.setDistanceY(buf.readDouble());
			io.setFace(buf.readString());
			io.setIndicationLevel(buf.readString());
			io.setIndicationNumber(buf.readString());
			io.setIndicationRating(buf.readString());
			io.setLeg(buf.readString());
			io.setLength(buf.readDouble());
			io.setReferenceLevel(buf.readString());
			io.setRemarks(buf.readString());
			io.setStatus(buf.readString());
			// The transducer angle double is the last value; length sits earlier among the
			// strings.
			io.setTransducerAngle(buf.readDouble());
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtAwsReportIOV2 io, IBuffer buf) throws Exception {
			buf.writeDouble(io.getAngularDistance());
			buf.writeString(io.getAttenuationFactor());
			buf.writeDouble(io.getDepth());
			buf.writeDouble(io.getDistanceX());
			buf.writeDouble(io.getDistanceY());
			buf.writeString(io.getFace());
			buf.writeString(io.getIndicationLevel());
			buf.writeString(io.getIndicationNumber());
			buf.writeString(io.getIndicationRating());
			buf.writeString(io.getLeg());
			buf.writeDouble(io.getLength());
			buf.writeString(io.getReferenceLevel());
			buf.writeString(io.getRemarks());
			buf.writeString(io.getStatus());
			buf.writeDouble(io.getTransducerAngle());
		}
	}

	/**
	 * The UT final info is 14 values, five of them person objects, plus two date-times, three
	 * doubles, one boolean and three strings.
	 */
	static class UtFinalInfoReportReaderWriter extends AbstractReaderWriter<NviIO.UtFinalInfoReportIOV5> {

		public UtFinalInfoReportReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.UtFinalInfoReportIOV5 readObject(IBuffer buf) throws Exception {
			NviIO.UtFinalInfoReportIOV5 io = new NviIO.UtFinalInfoReportIOV5();
			io.setAssistant(buf.readObject(new ReportPersonReaderWriter()));
			io.setClientEmail(buf.readString());
			io.setCustomerRepresentative(buf.readObject(new ReportPersonReaderWriter()));
			// As in the MP final info, the end time comes before the start time in both read and
			// write.
			io.setEndTime(buf.readDateTime());
			io.setMaterial(buf.readString());
			io.setMileage(buf.readDouble());
			io.setPerdiem(buf.readBoolean());
			io.setRemarks(buf.readString());
			// The second assistant and second technician come next, one after the other, and the
			// main technician comes later, after the start time.
			io.setSecAssistant(buf.readObject(new ReportPersonReaderWriter()));
			io.setSecTechnician(buf.readObject(new ReportPersonReaderWriter()));
			io.setStartTime(buf.readDateTime());
			io.setTechnician(buf.readObject(new ReportPersonReaderWriter()));
			io.setTotalHours(buf.readDouble());
			io.setTravelTime(buf.readDouble());
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtFinalInfoReportIOV5 io, IBuffer buf) throws Exception {
			buf.writeObject(new ReportPersonReaderWriter(), io.getAssistant());
			buf.writeString(io.getClientEmail());
			buf.writeObject(new ReportPersonReaderWriter(), io.getCustomerRepresentative());
			buf.writeDateTime(io.getEndTime());
			buf.writeString(io.getMaterial());
			buf.writeDouble(io.getMileage());
			buf.writeBoolean(io.getPerdiem());
			buf.writeString(io.getRemarks());
			buf.writeObject(new ReportPersonReaderWriter(), io.getSecAssistant());
			buf.writeObject(new ReportPersonReaderWriter(), io.getSecTechnician());
			buf.writeDateTime(io.getStartTime());
			buf.writeObject(new ReportPersonReaderWriter(), io.getTechnician());
			buf.writeDouble(io.getTotalHours());
			buf.writeDouble(io.getTravelTime());
		}
	}

	/**
	 * A search unit entry is six strings in a fixed order, from gain to serial number.
	 */
	static class UtSearchUnitReportReaderWriter extends AbstractReaderWriter<NviIO.UtSearchUnitReportIO> {

		public UtSearchUnitReportReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.UtSearchUnitReportIO readObject(IBuffer buf) throws Exception {
			NviIO.UtSearchUnitReportIO io = new NviIO.UtSearchUnitReportIO();
			io.setGain(buf.readString());
			io.setNominalAngle(buf.readString());
			io.setProbeFreq(buf.readString());
			io.setProbeSize(buf.readString());
			io.setProbeType(buf.readString());
			io.setSerialNo(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtSearchUnitReportIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getGain());
			buf.writeString(io.getNominalAngle());
			buf.writeString(io.getProbeFreq());
			buf.writeString(io.getProbeSize());
			buf.writeString(io.getProbeType());
			buf.writeString(io.getSerialNo());
		}
	}

	/**
	 * Handles a 34-value UT job report, the same layout UtJobReaderWriter writes as its first 34
	 * values.
	 */
	static class UtJobReportReaderWriter extends AbstractReaderWriter<NviIO.UtJobReportIO> {

		public UtJobReportReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.UtJobReportIO readObject(IBuffer buf) throws Exception {
			NviIO.UtJobReportIO io = new NviIO.UtJobReportIO();
			io.setAcceptanceCriteria(buf.readString());
			// The AWS reports, materials, search units and weld logs are lists, each with its own
			// reader-writer; the job info comes from NviSerializeV35.
			io.setAwsReports(buf.readList(new UtAwsReportReaderWriter()));
			io.setBillingAddress(buf.readString());
			io.setCameronSerialNo(buf.readString());
			io.setClientName(buf.readString());
			io.setClientNumber(buf.readString());
			io.setCustomerJobNo(buf.readString());
			io.setFinalInfo(buf.readObject(new UtFinalInfoReportReaderWriter()));
			io.setInspectionDateTime(buf.readDateTime());
			io.setJobDesc(buf.readString());
			io.setJobInfo(buf.readObject(new NviSerializeV35.UtJobInfoReaderWriter()));
			io.setJobLocation(buf.readString());
			io.setMaterials(buf.readList(new MpMaterialReaderWriter()));
			io.setNcr(buf.readString());
			io.setNviJobNo(buf.readString());
			io.setNviProcedure(buf.readString());
			io.setOcsg(buf.readString());
			io.setOfficeLoc(buf.readString());
			io.setOperationNo(buf.readString());
			io.setPartNo(buf.readString());
			io.setPerDiemOnly(buf.readBoolean());
			io.setPoNo(buf.readString());
			io.setProjectName(buf.readString());
			io.setRefValue(buf.readString());
			io.setScanPlanReportNo(buf.readString());
			io.setSearchUnits(buf.readList(new UtSearchUnitReportReaderWriter()));
			io.setSketchFilePath(buf.readString());
			io.setStandby(buf.readBoolean());
			io.setTravelOnly(buf.readBoolean());
			// The weld logs use the V19 MtPtUtWeldLog reader-writer directly, not
			// UtMpWeldLogReportReaderWriter, so no location string follows each entry here.
			io.setWeldLogs(buf.readList(new NviSerializeV19.MtPtUtWeldLogReaderWriter()));
			io.setWitness(buf.readString());
			io.setWorkOrderNo(buf.readString());
			io.setXdoc(buf.readString());
			// noSigNeeded is the last value of this layout; UtJobReaderWriter appends its extra
			// five values after this same point.
			io.setNoSigNeeded(buf.readBoolean());
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobReportIO io, IBuffer buf) throws Exception {
			// Writes the 34 values in the order readObject reads them.
			buf.writeString(io.getAcceptanceCriteria());
			buf.writeList(io.getAwsReports(), new UtAwsReportReaderWriter());
			buf.writeString(io.getBillingAddress());
			buf.writeString(io.getCameronSerialNo());
			buf.writeString(io.getClientName());
			buf.writeString(io.getClientNumber());
			buf.writeString(io.getCustomerJobNo());
			buf.writeObject(new UtFinalInfoReportReaderWriter(), io.getFinalInfo());
			buf.writeDateTime(io.getInspectionDateTime());
			buf.writeString(io.getJobDesc());
			buf.writeObject(new NviSerializeV35.UtJobInfoReaderWriter(), io.getJobInfo());
			buf.writeString(io.getJobLocation());
			buf.writeList(io.getMaterials(), new MpMaterialReaderWriter());
			buf.writeString(io.getNcr());
			buf.writeString(io.getNviJobNo());
			buf.writeString(io.getNviProcedure());
			buf.writeString(io.getOcsg());
			buf.writeString(io.getOfficeLoc());
			buf.writeString(io.getOperationNo());
			buf.writeString(io.getPartNo());
			buf.writeBoolean(io.getPerDiemOnly());
			buf.writeString(io.getPoNo());
			buf.writeString(io.getProjectName());
			buf.writeString(io.getRefValue());
			buf.writeString(io.getScanPlanReportNo());
			buf.writeList(io.getSearchUnits(), new UtSearchUnitReportReaderWriter());
			buf.writeString(io.getSketchFilePath());
			buf.writeBoolean(io.getStandby());
			buf.writeBoolean(io.getTravelOnly());
			buf.writeList(io.getWeldLogs(), new NviSerializeV19.MtPtUtWeldLogReaderWriter());
			buf.writeString(io.getWitness());
			buf.writeString(io.getWorkOrderNo());
			buf.writeString(io.getXdoc());
			buf.writeBoolean(io.getNoSigNeeded());
		}
	}

	/**
	 * Writes the UT testing report as 34 values, mostly strings, with one date-time first, a
	 * nested job report, two lists and two totals as doubles.
	 */
	static class UtTestingReportReaderWriter extends AbstractReaderWriter<NviIO.UtTestingReportIO> {

		public UtTestingReportReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.UtTestingReportIO readObject(IBuffer buf) throws Exception {
			NviIO.UtTestingReportIO io = new NviIO.UtTestingReportIO();
			io.setCalDate(buf.readDateTime());
			io.setCalMaterial(buf.readString());
			// Each numbered "1" variant comes immediately before its unnumbered counterpart, for
			// example the calibration reflector type 1 before the calibration reflector type; the
			// writer keeps that pairing order.
			io.setCalReflectorType1(buf.readString());
			io.setCalReflectorType(buf.readString());
			io.setCalSlNo1(buf.readString());
			io.setCalSlNo(buf.readString());
			io.setCalType1(buf.readString());
			io.setCalType(buf.readString());
			io.setComment(buf.readString());
			io.setCouplant(buf.readString());
			io.setFilter(buf.readString());
			io.setInspectionSurface(buf.readString());
			// A full nested UT job report sits in the middle of this record, so everything after
			// it depends on UtJobReportReaderWriter staying in step.
			io.setJobReport(buf.readObject(new UtJobReportReaderWriter()));
			io.setMaterial1(buf.readString());
			io.setMfg(buf.readString());
			io.setModel(buf.readString());
			// The probe details are a list of 13-value probe records, and the structural weld logs
			// further down are a list of seven-value entries.
			io.setProbeDetails(buf.readList(new UtProbeReportReaderWriter()));
			io.setPulser(buf.readString());
			io.setReflectorSize1(buf.readString());
			io.setReflectorSize(buf.readString());
			io.setSenReflectorSize(buf.readString());
			io.setSenRreflectorType(buf.readString());
			io.setSensitivityMaterial(buf.readString());
			io.setSensitivitySlNo(buf.readString());
			io.setSensitivityType(buf.readString());
			io.setSlNo(buf.readString());
			io.setSpeimenMaterial(buf.readString());
			io.setSpeimenTemp(buf.readString());
			io.setSpeimenType(buf.readString());
			io.setStWeldLogs(buf.readList(new StWeldLogReportReaderWriter()));
			io.setSurfaceCondition(buf.readString());
			// The two totals are the only doubles in this record, read just before the transfer
			// correction string.
			io.setTotalInchesInspected(buf.readDouble());
			io.setTotalInchesRejected(buf.readDouble());
			io.setTransferCorrection(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtTestingReportIO io, IBuffer buf) throws Exception {
			buf.writeDateTime(io.getCalDate());
			buf.writeString(io.getCalMaterial());
			buf.writeString(io.getCalReflectorType1());
			buf.writeString(io.getCalReflectorType());
			buf.writeString(io.getCalSlNo1());
			buf.writeString(io.getCalSlNo());
			buf.writeString(io.getCalType1());
			buf.writeString(io.getCalType());
			buf.writeString(io.getComment());
			buf.writeString(io.getCouplant());
			buf.writeString(io.getFilter());
			buf.writeString(io.getInspectionSurface());
			buf.writeObject(new UtJobReportReaderWriter(), io.getJobReport());
			buf.writeString(io.getMaterial1());
			buf.writeString(io.getMfg());
			buf.writeString(io.getModel());
			buf.writeList(io.getProbeDetails(), new UtProbeReportReaderWriter());
			buf.writeString(io.getPulser());
			buf.writeString(io.getReflectorSize1());
			buf.writeString(io.getReflectorSize());
			buf.writeString(io.getSenReflectorSize());
			buf.writeString(io.getSenRreflectorType());
			buf.writeString(io.getSensitivityMaterial());
			buf.writeString(io.getSensitivitySlNo());
			buf.writeString(io.getSensitivityType());
			buf.writeString(io.getSlNo());
			buf.writeString(io.getSpeimenMaterial());
			buf.writeString(io.getSpeimenTemp());
			buf.writeString(io.getSpeimenType());
			buf.writeList(io.getStWeldLogs(), new StWeldLogReportReaderWriter());
			buf.writeString(io.getSurfaceCondition());
			buf.writeDouble(io.getTotalInchesInspected());
			buf.writeDouble(io.getTotalInchesRejected());
			buf.writeString(io.getTransferCorrection());
		}
	}

	/**
	 * Writes the UT thickness report as 29 values: strings, a date-time, a coating boolean, a
	 * nested job report and a trailing list of locations.
	 */
	static class UtThicknessReportReaderWriter extends AbstractReaderWriter<NviIO.UtThicknessReportIO> {

		public UtThicknessReportReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.UtThicknessReportIO readObject(IBuffer buf) throws Exception {
			NviIO.UtThicknessReportIO io = new NviIO.UtThicknessReportIO();
			io.setCable(buf.readString());
			// The cable string is read before the calibration date, so the date-time is the second
			// value, not the first.
			io.setCalDate(buf.readDateTime());
			io.setCalMaterial(buf.readString());
			io.setCalSlNo(buf.readString());
			io.setCalType(buf.readString());
			// The coating flag is the only boolean in this record.
			io.setCoating(buf.readBoolean());
			io.setComment(buf.readString());
			io.setCouplant(buf.readString());
			io.setFrequency(buf.readString());
			io.setGain(buf.readString());
			io.setInspectionSurface(buf.readString());
			// As in the testing report, a full UT job report is embedded here, between the
			// inspection surface and the manufacturer.
			io.setJobReport(buf.readObject(new UtJobReportReaderWriter()));
			io.setMfg(buf.readString());
			io.setModel(buf.readString());
			io.setNominalTkns(buf.readString());
			io.setOther(buf.readString());
			io.setProbMfg(buf.readString());
			io.setProbModel(buf.readString());
			io.setProbType(buf.readString());
			io.setRange(buf.readString());
			io.setSensitivityMaterial(buf.readString());
			io.setSize(buf.readString());
			// The serial number 1 is read before the serial number, matching the write order.
			io.setSlNo1(buf.readString());
			io.setSlNo(buf.readString());
			io.setSpeimenTemp(buf.readString());
			io.setSurfaceCondition(buf.readString());
			io.setTechniqueType(buf.readString());
			io.setType(buf.readString());
			// The locations list is the last value; each entry is four strings.
			io.setLocations(buf.readList(new UtLocationReaderWriter()));
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtThicknessReportIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getCable());
			buf.writeDateTime(io.getCalDate());
			buf.writeString(io.getCalMaterial());
			buf.writeString(io.getCalSlNo());
			buf.writeString(io.getCalType());
			buf.writeBoolean(io.getCoating());
			buf.writeString(io.getComment());
			buf.writeString(io.getCouplant());
			buf.writeString(io.getFrequency());
			buf.writeString(io.getGain());
			buf.writeString(io.getInspectionSurface());
			buf.writeObject(new UtJobReportReaderWriter(), io.getJobReport());
			buf.writeString(io.getMfg());
			buf.writeString(io.getModel());
			buf.writeString(io.getNominalTkns());
			buf.writeString(io.getOther());
			buf.writeString(io.getProbMfg());
			buf.writeString(io.getProbModel());
			buf.writeString(io.getProbType());
			buf.writeString(io.getRange());
			buf.writeString(io.getSensitivityMaterial());
			buf.writeString(io.getSize());
			buf.writeString(io.getSlNo1());
			buf.writeString(io.getSlNo());
			buf.writeString(io.getSpeimenTemp());
			buf.writeString(io.getSurfaceCondition());
			buf.writeString(io.getTechniqueType());
			buf.writeString(io.getType());
			buf.writeList(io.getLocations(), new UtLocationReaderWriter());
		}
	}

	/**
	 * Wraps a bare string in the AbstractReaderWriter interface, reading and writing it with one
	 * readString or writeString call, so a string can be passed wherever a reader-writer is
	 * expected.
	 */
	static class StringReaderWriter extends AbstractReaderWriter<String> {

		public StringReaderWriter() {
			super(false, 0);
		}

		@Override
		protected String readObject(IBuffer buf) throws Exception {
			return buf.readString();
		}

		@Override
		protected void writeObject(String s, IBuffer buf) throws Exception {
			buf.writeString(s);
		}
	}

	/**
	 * A probe record is 13 values, all strings except the sequence number.
	 */
	static class UtProbeReportReaderWriter extends AbstractReaderWriter<NviIO.UtProbeReportIO> {

		public UtProbeReportReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.UtProbeReportIO readObject(IBuffer buf) throws Exception {
			NviIO.UtProbeReportIO io = new NviIO.UtProbeReportIO();
			io.setCable(buf.readString());
			io.setFrequency(buf.readString());
			io.setProbMfg(buf.readString());
			io.setProbModel(buf.readString());
			io.setProbSlNo(buf.readString());
			io.setProbType(buf.readString());
			io.setProbangle(buf.readString());
			io.setRange(buf.readString());
			io.setRefDb(buf.readString());
			io.setScanDb(buf.readString());
			// The sequence number is an int and sits between the scan dB string and the size
			// string; reading it as a string would misalign the two strings that follow.
			io.setSeqNo(buf.readInt());
			io.setSize(buf.readString());
			io.setWaveMode(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtProbeReportIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getCable());
			buf.writeString(io.getFrequency());
			buf.writeString(io.getProbMfg());
			buf.writeString(io.getProbModel());
			buf.writeString(io.getProbSlNo());
			buf.writeString(io.getProbType());
			buf.writeString(io.getProbangle());
			buf.writeString(io.getRange());
			buf.writeString(io.getRefDb());
			buf.writeString(io.getScanDb());
			buf.writeInt(io.getSeqNo());
			buf.writeString(io.getSize());
			buf.writeString(io.getWaveMode());
		}
	}

	/**
	 * A thickness location is four strings: comment, location, measured and nominal; the measured
	 * and nominal readings stay text and are not parsed as numbers here.
	 */
	static class UtLocationReaderWriter extends AbstractReaderWriter<NviIO.UtLocationIO> {

		public UtLocationReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.UtLocationIO readObject(IBuffer buf) throws Exception {
			NviIO.UtLocationIO io = new NviIO.UtLocationIO();
			io.setComment(buf.readString());
			io.setLocation(buf.readString());
			io.setMeasured(buf.readString());
			io.setNominal(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtLocationIO io, IBuffer buf) throws Exception {
			// Writes the four strings in the same order readObject reads them.
			buf.writeString(io.getComment());
			buf.writeString(io.getLocation());
			buf.writeString(io.getMeasured());
			buf.writeString(io.getNominal());
		}
	}
}
