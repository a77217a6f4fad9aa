/*
 * Converts report, time-ticket and sync-payload objects to and from an IBuffer, with one
 * AbstractReaderWriter subclass per object type. Each subclass pairs a readObject, which fills a
 * new object from the buffer, with a writeObject, which emits the same fields. Top-level types
 * such as PayloadReaderWriter, ReportReaderWriter and TimeTicketReaderWriter hand nested objects
 * and lists to other reader-writers, some defined here and many taken from the numbered
 * NviSerializeV classes. Nothing in this code tags a field, so each read lines up with its write
 * only by position and type. Both methods of a class must therefore list the same fields in the
 * same order.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

/**
 * Only groups the reader-writers as static nested classes; it has no fields or methods of its own,
 * so callers construct the nested types directly.
 */
public class NviSerializeV71 {
	/**
	 * Handles one technique sheet as a flat record of 95 values: a leading date-time, then 66
	 * strings and 28 doubles interleaved in a fixed sequence. It is package-private and is reached
	 * here only through the technique-sheet list of ReportReaderWriter.
	 */
	static class TechniqueSheetReaderWriter extends AbstractReaderWriter<NviIO.TechniqueSheetIOV4> {
		public TechniqueSheetReaderWriter() {
			// Passes false and 0 to the base constructor, the same two arguments that every other
			// reader-writer in this class passes.
			super(false, 0);
		}

		/**
		 * Builds a new sheet and fills it in the exact order writeObject emits. The typed read on
		 * each line must match the typed write at the same position: a readString where a double
		 * was written would put every later read out of step.
		 */
		@Override
		protected NviIO.TechniqueSheetIOV4 readObject(IBuffer buffer) throws Exception {
			NviIO.TechniqueSheetIOV4 item = new NviIO.TechniqueSheetIOV4();
			// The date-time leads the record, so it is the first value consumed for each sheet.
			item.setTechSheetDate(buffer.readDateTime());
			item.setCameraNo(buffer.readString());
			item.setCode(buffer.readString());
			// Some measurements travel as doubles, like this one, while others, such as density
			// and the front and rear thicknesses, travel as strings; keep each field's type
			// exactly as it is here in both methods.
			item.setCollimatorOffset(buffer.readDouble());
			item.setCurieMin(buffer.readDouble());
			item.setDensity(buffer.readString());
			item.setDescription(buffer.readString());
			item.setDevTemp(buffer.readString());
			item.setDevTime(buffer.readString());
			item.setDryTime(buffer.readString());
			item.setDryToTime(buffer.readString());
			item.setEffectiveFocal(buffer.readDouble());
			item.setEffectiveSource(buffer.readDouble());
			item.setExposurePerWeld(buffer.readDouble());
			item.setExposureTime(buffer.readDouble());
			item.setExposureTime1(buffer.readDouble());
			item.setFilmLength(buffer.readDouble());
			item.setFilmManufacture(buffer.readString());
			item.setFilmType(buffer.readString());
			item.setFilmsHolder(buffer.readDouble());
			item.setFixtionTime(buffer.readString());
			item.setFrontIntensifying(buffer.readString());
			item.setFrontThickness(buffer.readString());
			item.setGammaRay(buffer.readString());
			item.setHeatShield(buffer.readString());
			item.setHeatThickness(buffer.readDouble());
			item.setIdReinforcement(buffer.readDouble());
			item.setIqiIdentification(buffer.readString());
			item.setIqiMaterial(buffer.readString());
			item.setIqiPlacement(buffer.readString());
			item.setIqiType(buffer.readString());
			item.setMa(buffer.readDouble());
			item.setMaMinutes(buffer.readDouble());
			item.setMaterialGrade(buffer.readString());
			item.setOdReinforcement(buffer.readDouble());
			item.setOfd(buffer.readDouble());
			item.setPipeOd(buffer.readDouble());
			item.setPipeSpec(buffer.readString());
			item.setReadableFilmLength(buffer.readDouble());
			item.setRearIntensifying(buffer.readString());
			item.setRearThickness(buffer.readString());
			item.setRequiredWire(buffer.readString());
			item.setRgThickness(buffer.readDouble());
			item.setRpqNo(buffer.readString());
			item.setSfd(buffer.readDouble());
			item.setShimMaterial(buffer.readString());
			item.setShimThickness(buffer.readString());
			item.setSmallestWire(buffer.readString());
			item.setSod(buffer.readDouble());
			item.setSourceActivity(buffer.readString());
			item.setSpecification(buffer.readString());
			item.setStopBathTime(buffer.readString());
			item.setTechSheetTypes(buffer.readString());
			item.setTotalReinforcement(buffer.readDouble());
			item.setUg(buffer.readDouble());
			item.setVoltage(buffer.readDouble());
			item.setWallThickness(buffer.readDouble());
			item.setWashTime(buffer.readString());
			item.setXraySerialNo(buffer.readString());
			item.setFilmProcessingType(buffer.readString());
			item.setAirType(buffer.readString());
			item.setWaterRinseType(buffer.readString());
			item.setTemplate(buffer.readString());
			item.setOtherIqiPlacement(buffer.readString());
			item.setThickness(buffer.readString());
			// These fields come as two pairs of doubles, each value followed by its 1-suffixed
			// partner: acquisition time, acquisition time 1, frame average, frame average 1.
			item.setAcquisitionTime(buffer.readDouble());
			item.setAcquisitionTime1(buffer.readDouble());
			item.setFrameAvg(buffer.readDouble());
			item.setFrameAvg1(buffer.readDouble());
			// The remaining 26 values are all strings, including pixel pitch, width, length and
			// temperature, so the tail of the record contains no numeric reads.
			item.setManufacture(buffer.readString());
			item.setDrModel(buffer.readString());
			item.setDrSerial(buffer.readString());
			item.setDrMaterial(buffer.readString());
			item.setPixelPitch(buffer.readString());
			item.setDrType(buffer.readString());
			item.setDrLength(buffer.readString());
			item.setDrTemp(buffer.readString());
			item.setDrWidth(buffer.readString());
			item.setDrGainCal(buffer.readString());
			item.setDrPixelMap(buffer.readString());
			item.setDrCalibration(buffer.readString());
			item.setDrPlacement(buffer.readString());
			item.setDrSrb(buffer.readString());
			item.setDrSnr(buffer.readString());
			item.setDrMonitor(buffer.readString());
			item.setDrManufacture(buffer.readString());
			item.setDrManufacture1(buffer.readString());
			item.setDrGrayMin(buffer.readString());
			item.setDrGrayMax(buffer.readString());
			item.setDrProcessingFilter(buffer.readString());
			item.setDrModel1(buffer.readString());
			item.setDrVersion(buffer.readString());
			item.setDrResolution(buffer.readString());
			item.setDrLevel(buffer.readString());
			item.setDrAverage(buffer.readString());
			// A field added at the end of both readObject and writeObject leaves every earlier
			// position unchanged, but a buffer written without that field would not supply the
			// value this method then tries to read.
			return item;
		}

		/**
		 * Emits the sheet's fields in the same order and with the same types that readObject
		 * consumes; a field added, removed or moved here must be changed the same way there.
		 */
		@Override
		protected void writeObject(NviIO.TechniqueSheetIOV4 item, IBuffer buffer) throws Exception {
			// Getter results go straight to the buffer with no null or range check here, so the
			// encoding of a null string or date depends entirely on IBuffer.
			buffer.writeDateTime(item.getTechSheetDate());
			buffer.writeString(item.getCameraNo());
			buffer.writeString(item.getCode());
			buffer.writeDouble(item.getCollimatorOffset());
			buffer.writeDouble(item.getCurieMin());
			buffer.writeString(item.getDensity());
			buffer.writeString(item.getDescription());
			buffer.writeString(item.getDevTemp());
			buffer.writeString(item.getDevTime());
			buffer.writeString(item.getDryTime());
			buffer.writeString(item.getDryToTime());
			buffer.writeDouble(item.getEffectiveFocal());
			buffer.writeDouble(item.getEffectiveSource());
			buffer.writeDouble(item.getExposurePerWeld());
			buffer.writeDouble(item.getExposureTime());
			buffer.writeDouble(item.getExposureTime1());
			buffer.writeDouble(item.getFilmLength());
			buffer.writeString(item.getFilmManufacture());
			buffer.writeString(item.getFilmType());
			buffer.writeDouble(item.getFilmsHolder());
			buffer.writeString(item.getFixtionTime());
			buffer.writeString(item.getFrontIntensifying());
			buffer.writeString(item.getFrontThickness());
			buffer.writeString(item.getGammaRay());
			buffer.writeString(item.getHeatShield());
			buffer.writeDouble(item.getHeatThickness());
			buffer.writeDouble(item.getIdReinforcement());
			buffer.writeString(item.getIqiIdentification());
			buffer.writeString(item.getIqiMaterial());
			buffer.writeString(item.getIqiPlacement());
			buffer.writeString(item.getIqiType());
			buffer.writeDouble(item.getMa());
			buffer.writeDouble(item.getMaMinutes());
			buffer.writeString(item.getMaterialGrade());
			buffer.writeDouble(item.getOdReinforcement());
			buffer.writeDouble(item.getOfd());
			buffer.writeDouble(item.getPipeOd());
			buffer.writeString(item.getPipeSpec());
			buffer.writeDouble(item.getReadableFilmLength());
			buffer.writeString(item.getRearIntensifying());
			buffer.writeString(item.getRearThickness());
			buffer.writeString(item.getRequiredWire());
			buffer.writeDouble(item.getRgThickness());
			buffer.writeString(item.getRpqNo());
			buffer.writeDouble(item.getSfd());
			buffer.writeString(item.getShimMaterial());
			buffer.writeString(item.getShimThickness());
			buffer.writeString(item.getSmallestWire());
			buffer.writeDouble(item.getSod());
			buffer.writeString(item.getSourceActivity());
			buffer.writeString(item.getSpecification());
			buffer.writeString(item.getStopBathTime());
			buffer.writeString(item.getTechSheetTypes());
			buffer.writeDouble(item.getTotalReinforcement());
			buffer.writeDouble(item.getUg());
			buffer.writeDouble(item.getVoltage());
			buffer.writeDouble(item.getWallThickness());
			buffer.writeString(item.getWashTime());
			buffer.writeString(item.getXraySerialNo());
			buffer.writeString(item.getFilmProcessingType());
			buffer.writeString(item.getAirType());
			buffer.writeString(item.getWaterRinseType());
			buffer.writeString(item.getTemplate());
			buffer.writeString(item.getOtherIqiPlacement());
			buffer.writeString(item.getThickness());
			buffer.writeDouble(item.getAcquisitionTime());
			buffer.writeDouble(item.getAcquisitionTime1());
			buffer.writeDouble(item.getFrameAvg());
			buffer.writeDouble(item.getFrameAvg1());
			buffer.writeString(item.getManufacture());
			buffer.writeString(item.getDrModel());
			buffer.writeString(item.getDrSerial());
			buffer.writeString(item.getDrMaterial());
			buffer.writeString(item.getPixelPitch());
			buffer.writeString(item.getDrType());
			buffer.writeString(item.getDrLength());
			buffer.writeString(item.getDrTemp());
			buffer.writeString(item.getDrWidth());
			buffer.writeString(item.getDrGainCal());
			buffer.writeString(item.getDrPixelMap());
			buffer.writeString(item.getDrCalibration());
			buffer.writeString(item.getDrPlacement());
			buffer.writeString(item.getDrSrb());
			buffer.writeString(item.getDrSnr());
			buffer.writeString(item.getDrMonitor());
			buffer.writeString(item.getDrManufacture());
			buffer.writeString(item.getDrManufacture1());
			buffer.writeString(item.getDrGrayMin());
			buffer.writeString(item.getDrGrayMax());
			buffer.writeString(item.getDrProcessingFilter());
			buffer.writeString(item.getDrModel1());
			buffer.writeString(item.getDrVersion());
			buffer.writeString(item.getDrResolution());
			buffer.writeString(item.getDrLevel());
			buffer.writeString(item.getDrAverage());
		}
	}

	/**
	 * Handles one line of a time ticket as 16 values: a date-time, seven strings, two doubles for
	 * hours and mileage, four booleans, the comments string and a final boolean. It is
	 * package-private and used only by TimeTicketReaderWriter.
	 */
	static class TimeTicketItemReaderWriter extends AbstractReaderWriter<NviIO.TimeTicketItemIOV6> {
		public TimeTicketItemReaderWriter() {
			super(false, 0);
		}

		/**
		 * Reads the item in the order writeObject writes it. The booleans are split by the
		 * comments string, four before it and billable hours after, and must stay in those places.
		 */
		@Override
		protected NviIO.TimeTicketItemIOV6 readObject(IBuffer buffer) throws Exception {
			NviIO.TimeTicketItemIOV6 item = new NviIO.TimeTicketItemIOV6();
			// The date is the first field of each item and uses the date-time methods rather than
			// a string.
			item.setDate(buffer.readDateTime());
			item.setProject(buffer.readString());
			item.setJobType(buffer.readString());
			item.setPoNo(buffer.readString());
			item.setJobLocation(buffer.readString());
			item.setProjectName(buffer.readString());
			item.setMethodType(buffer.readString());
			item.setTicketNumber(buffer.readString());
			// Hours and mileage are the only numeric values in an item, and both are doubles.
			item.setHoursWorked(buffer.readDouble());
			item.setMileage(buffer.readDouble());
			// Four booleans follow mileage; the billable-hours flag is kept apart from them, after
			// the comments string.
			item.setReimburseMileage(buffer.readBoolean());
			item.setVehicle(buffer.readBoolean());
			item.setVehicleReimburse(buffer.readBoolean());
			item.setPerDiem(buffer.readBoolean());
			item.setComments(buffer.readString());
			item.setBillableHours(buffer.readBoolean());
			return item;
		}

		/**
		 * Writes the same 16 values in the same order and with the same types that readObject
		 * reads.
		 */
		@Override
		protected void writeObject(NviIO.TimeTicketItemIOV6 item, IBuffer buffer) throws Exception {
			buffer.writeDateTime(item.getDate());
			buffer.writeString(item.getProject());
			buffer.writeString(item.getJobType());
			buffer.writeString(item.getPoNo());
			buffer.writeString(item.getJobLocation());
			buffer.writeString(item.getProjectName());
			buffer.writeString(item.getMethodType());
			buffer.writeString(item.getTicketNumber());
			buffer.writeDouble(item.getHoursWorked());
			buffer.writeDouble(item.getMileage());
			buffer.writeBoolean(item.getReimburseMileage());
			buffer.writeBoolean(item.getVehicle());
			buffer.writeBoolean(item.getVehicleReimburse());
			buffer.writeBoolean(item.getPerDiem());
			buffer.writeString(item.getComments());
			buffer.writeBoolean(item.getBillableHours());
		}
	}

	/**
	 * Handles a whole time ticket: five header values followed by its item list, each item passed
	 * to TimeTicketItemReaderWriter. It is public, unlike the item reader-writer, so outside code
	 * uses this type as the entry point for tickets.
	 */
	public static class TimeTicketReaderWriter extends AbstractReaderWriter<NviIO.TimeTicketSyncIOV7> {
		public TimeTicketReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.TimeTicketSyncIOV7 readObject(IBuffer buffer) throws Exception {
			NviIO.TimeTicketSyncIOV7 timeTicket = new NviIO.TimeTicketSyncIOV7();
			timeTicket.setCode(buffer.readString());
			timeTicket.setName(buffer.readString());
			timeTicket.setDescription(buffer.readString());
			timeTicket.setDate(buffer.readDateTime());
			timeTicket.setLocation(buffer.readString());
			// The item list is the last value, and readList is given a new item reader-writer to
			// decode each entry. A ticket with two items is laid out as code, name, description,
			// date and location, then the list as IBuffer encodes it, holding two 16-value item
			// records.
			timeTicket.setItems(buffer.readList(new TimeTicketItemReaderWriter()));
			return timeTicket;
		}

		/**
		 * Writes the header in the same order readObject reads it, then hands the item list to
		 * writeList.
		 */
		@Override
		protected void writeObject(NviIO.TimeTicketSyncIOV7 data, IBuffer buffer) throws Exception {
			buffer.writeString(data.getCode());
			buffer.writeString(data.getName());
			buffer.writeString(data.getDescription());
			buffer.writeDateTime(data.getDate());
			buffer.writeString(data.getLocation());
			buffer.writeList(data.getItems(), new TimeTicketItemReaderWriter());
		}
	}

	/**
	 * Handles CrReportIOV24 as the shared base report followed by its own parts. The base comes
	 * from ReportReaderWriter, the imaging plates and final info from NviSerializeV69, and the
	 * second technician from NviSerializeV1.
	 */
	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV24> {
		public CrReportReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.CrReportIOV24 readObject(IBuffer buffer) throws Exception {
			NviIO.CrReportIOV24 item = new NviIO.CrReportIOV24();
			// The base report is read first and in full, including its technique sheets and
			// penetrameter lists, before any plate data. DrReportReaderWriter begins the same way,
			// so both report types share one layout for that leading part.
			item.setRgReport(buffer.readObject(new ReportReaderWriter()));
			item.setImagingPlates(buffer.readList(new NviSerializeV69.ImagingPlateReaderWriter()));
			item.setCrFinalInfo(buffer.readObject(new NviSerializeV69.CrFinalInfoReaderWriter()));
			// A second technician appears both here and inside the base report, each read by the
			// NviSerializeV1 person reader-writer, so the buffer holds two separate person
			// records.
			item.setSecTechnician(buffer.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
			return item;
		}

		/**
		 * Writes the four parts in the same order readObject reads them: base report, plate list,
		 * final info, then second technician.
		 */
		@Override
		protected void writeObject(NviIO.CrReportIOV24 item, IBuffer buffer) throws Exception {
			buffer.writeObject(new ReportReaderWriter(), item.getRgReport());
			buffer.writeList(item.getImagingPlates(), new NviSerializeV69.ImagingPlateReaderWriter());
			buffer.writeObject(new NviSerializeV69.CrFinalInfoReaderWriter(), item.getCrFinalInfo());
			buffer.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), item.getSecTechnician());
		}
	}

	/**
	 * Handles the base report shared by CrReportReaderWriter and DrReportReaderWriter. Its layout
	 * mixes flags, strings, nested objects and lists, drawing nested reader-writers from
	 * NviSerializeV1, V20, V58, V59, V61, V69, V70 and this class. Which reader-writer serves each
	 * field is part of the format.
	 */
	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV26> {
		public ReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Starts with two booleans and six strings, followed by the job information object and the
		 * weld log, film and penetrameter lists. The read order here must stay identical to
		 * writeObject.
		 */
		@Override
		protected NviIO.ReportIOV26 readObject(IBuffer buffer) throws Exception {
			NviIO.ReportIOV26 item = new NviIO.ReportIOV26();
			item.setStandby(buffer.readBoolean());
			item.setPerDiemOnly(buffer.readBoolean());
			item.setReportNo(buffer.readString());
			item.setRefValue(buffer.readString());
			item.setCustomerJobNo(buffer.readString());
			item.setContractor(buffer.readString());
			item.setOfficeLoc(buffer.readString());
			item.setAfePo(buffer.readString());
			// Each nested object goes through buffer.readObject with its own reader-writer, so the
			// complete layout of the nested type sits at this position in the report.
			item.setJobInfo(buffer.readObject(new NviSerializeV20.JobInformationReaderWriter()));
			item.setWeldLogs(buffer.readList(new NviSerializeV69.WeldLogReaderWriter()));
			item.setFilms(buffer.readList(new NviSerializeV1.FilmInfoReaderWriter()));
			// This penetrameter list uses the NviSerializeV58 reader-writer, while the
			// iqiPenetrameters list at the end uses NviSerializeV70; the two lists are read by
			// different reader-writers and must keep them.
			item.setPenetrameters(buffer.readList(new NviSerializeV58.PenetrameterInfoReaderWriter()));
			item.setFinalInfo(buffer.readObject(new NviSerializeV61.FinalInfoReaderWriter()));
			item.setRadiographer(buffer.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
			// The assistant field is a list of people, unlike the single radiographer and client
			// representative on either side of it, though all three use the same person
			// reader-writer.
			item.setAssistant(buffer.readList(new NviSerializeV1.ReportPersonReaderWriter()));
			item.setClientRepresentative(buffer.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
			item.setDispatchSheetCode(buffer.readString());
			item.setWorkOrderNo(buffer.readString());
			item.setScanPlanReportNo(buffer.readString());
			item.setXdoc(buffer.readString());
			item.setPartNo(buffer.readString());
			item.setOperationNo(buffer.readString());
			item.setWitness(buffer.readString());
			item.setCameronSerialNo(buffer.readString());
			item.setNcr(buffer.readString());
			item.setClientType(buffer.readString());
			// The pipe-size and thickness weld logs share one element reader-writer from
			// NviSerializeV59, but they are two separate lists read in this order.
			item.setPipeSizeWeldLogs(buffer.readList(new NviSerializeV59.KwWeldLogReaderWriter()));
			item.setThicknessWeldLogs(buffer.readList(new NviSerializeV59.KwWeldLogReaderWriter()));
			item.setTechnique(buffer.readString());
			item.setClientNumber(buffer.readString());
			// Technique sheets are read with this class's TechniqueSheetReaderWriter, the only
			// place that type is used here.
			item.setTechniqueSheet(buffer.readList(new TechniqueSheetReaderWriter()));
			// Two flags sit between the technique-sheet list and the second technician; they are
			// the last booleans in the report.
			item.setTravelOnly(buffer.readBoolean());
			item.setNoSigNeeded(buffer.readBoolean());
			item.setSecTechnician(buffer.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
			// The iqiPenetrameters list is the final value of the base report, so in a Cr report
			// the imaging-plate list starts right after it.
			item.setIqiPenetrameters(buffer.readList(new NviSerializeV70.PenetrameterInfoReaderWriter()));
			return item;
		}

		/**
		 * Writes every field in the exact order readObject reads it; the two methods must be
		 * edited together.
		 */
		@Override
		protected void writeObject(NviIO.ReportIOV26 item, IBuffer buffer) throws Exception {
			buffer.writeBoolean(item.getStandby());
			buffer.writeBoolean(item.getPerDiemOnly());
			buffer.writeString(item.getReportNo());
			buffer.writeString(item.getRefValue());
			buffer.writeString(item.getCustomerJobNo());
			buffer.writeString(item.getContractor());
			buffer.writeString(item.getOfficeLoc());
			buffer.writeString(item.getAfePo());
			// writeObject takes the reader-writer before the value, the reverse of writeList,
			// which takes the list before the reader-writer.
			buffer.writeObject(new NviSerializeV20.JobInformationReaderWriter(), item.getJobInfo());
			buffer.writeList(item.getWeldLogs(), new NviSerializeV69.WeldLogReaderWriter());
			buffer.writeList(item.getFilms(), new NviSerializeV1.FilmInfoReaderWriter());
			buffer.writeList(item.getPenetrameters(), new NviSerializeV58.PenetrameterInfoReaderWriter());
			buffer.writeObject(new NviSerializeV61.FinalInfoReaderWriter(), item.getFinalInfo());
			buffer.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), item.getRadiographer());
			buffer.writeList(item.getAssistant(), new NviSerializeV1.ReportPersonReaderWriter());
			buffer.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), item.getClientRepresentative());
			buffer.writeString(item.getDispatchSheetCode());
			buffer.writeString(item.getWorkOrderNo());
			buffer.writeString(item.getScanPlanReportNo());
			buffer.writeString(item.getXdoc());
			buffer.writeString(item.getPartNo());
			buffer.writeString(item.getOperationNo());
			buffer.writeString(item.getWitness());
			buffer.writeString(item.getCameronSerialNo());
			buffer.writeString(item.getNcr());
			buffer.writeString(item.getClientType());
			buffer.writeList(item.getPipeSizeWeldLogs(), new NviSerializeV59.KwWeldLogReaderWriter());
			buffer.writeList(item.getThicknessWeldLogs(), new NviSerializeV59.KwWeldLogReaderWriter());
			buffer.writeString(item.getTechnique());
			buffer.writeString(item.getClientNumber());
			// Each technique sheet in this list is expanded into its 95 values through
			// TechniqueSheetReaderWriter.
			buffer.writeList(item.getTechniqueSheet(), new TechniqueSheetReaderWriter());
			buffer.writeBoolean(item.getTravelOnly());
			buffer.writeBoolean(item.getNoSigNeeded());
			buffer.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), item.getSecTechnician());
			buffer.writeList(item.getIqiPenetrameters(), new NviSerializeV70.PenetrameterInfoReaderWriter());
		}
	}

	/**
	 * Handles DrReportIO as the shared base report followed by one final-info object from this
	 * class's DrFinalInfoReaderWriter. Unlike CrReportReaderWriter, it has no plate list or second
	 * technician of its own.
	 */
	public static class DrReportReaderWriter extends AbstractReaderWriter<NviIO.DrReportIO> {
		public DrReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Reads the base report first and the final info second, the same order writeObject uses.
		 */
		@Override
		protected NviIO.DrReportIO readObject(IBuffer buffer) throws Exception {
			NviIO.DrReportIO drReport = new NviIO.DrReportIO();
			// Dr report data begins with the full base report, exactly as Cr report data does.
			drReport.setRgReport(buffer.readObject(new ReportReaderWriter()));
			drReport.setDrFinalInfo(buffer.readObject(new DrFinalInfoReaderWriter()));
			return drReport;
		}

		@Override
		protected void writeObject(NviIO.DrReportIO data, IBuffer buffer) throws Exception {
			buffer.writeObject(new ReportReaderWriter(), data.getRgReport());
			buffer.writeObject(new DrFinalInfoReaderWriter(), data.getDrFinalInfo());
		}
	}

	/**
	 * Handles the final-info block of DrReportIO as 13 values: seven strings, three booleans, then
	 * three more strings. It is package-private and used only by DrReportReaderWriter.
	 */
	static class DrFinalInfoReaderWriter extends AbstractReaderWriter<NviIO.DrFinalInfoIO> {
		public DrFinalInfoReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.DrFinalInfoIO readObject(IBuffer buffer) throws Exception {
			NviIO.DrFinalInfoIO item = new NviIO.DrFinalInfoIO();
			item.setEquipment(buffer.readString());
			item.setImagingSoftware(buffer.readString());
			item.setManufacture(buffer.readString());
			item.setModel(buffer.readString());
			item.setSize(buffer.readString());
			item.setSn(buffer.readString());
			item.setPixelSize(buffer.readString());
			// The three booleans sit in the middle of the record, between pixel size and image
			// format, so inserting a field before them shifts their position.
			item.setImageEnhancement(buffer.readBoolean());
			item.setScaleUsed(buffer.readBoolean());
			item.setImageAveraging(buffer.readBoolean());
			item.setImageFormat(buffer.readString());
			item.setFiltersUsed(buffer.readString());
			item.setMonitorResolution(buffer.readString());
			return item;
		}

		/**
		 * Writes the 13 values in the same order and with the same types that readObject reads.
		 */
		@Override
		protected void writeObject(NviIO.DrFinalInfoIO item, IBuffer buffer) throws Exception {
			buffer.writeString(item.getEquipment());
			buffer.writeString(item.getImagingSoftware());
			buffer.writeString(item.getManufacture());
			buffer.writeString(item.getModel());
			buffer.writeString(item.getSize());
			buffer.writeString(item.getSn());
			buffer.writeString(item.getPixelSize());
			buffer.writeBoolean(item.getImageEnhancement());
			buffer.writeBoolean(item.getScaleUsed());
			buffer.writeBoolean(item.getImageAveraging());
			buffer.writeString(item.getImageFormat());
			buffer.writeString(item.getFiltersUsed());
			buffer.writeString(item.getMonitorResolution());
		}

	}

	/**
	 * Handles the sync payload, the largest object here. It begins with four ints and a long,
	 * followed by a long run of lists and config objects read by reader-writers from many
	 * NviSerializeV classes and by this class's ConfigReaderWriter.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV53> {
		public PayloadReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.PayloadIOV53 readObject(IBuffer buffer) throws Exception {
			NviIO.PayloadIOV53 item = new NviIO.PayloadIOV53();
			// The four ints come first: rectangle width and height, then the Rg and non-Rg weld
			// log limits. The payload has no other int fields.
			item.setRectWidth(buffer.readInt());
			item.setRectHeight(buffer.readInt());
			item.setRgWeldLogLimit(buffer.readInt());
			item.setNonRgWeldLogLimit(buffer.readInt());
			// The max updated time is the only long in the payload, and it is read as a raw long
			// rather than through readDateTime as the report dates are.
			item.setMaxUpdatedTime(buffer.readLong());
			// Lists and objects follow in a fixed sequence. For example, the employee list is
			// followed by the config object and then by the jsaLibs object, so reading the config
			// with the wrong reader-writer would leave the jsaLibs read out of step.
			item.setCustomers(buffer.readList(new NviSerializeV1.CustomerReaderWriter()));
			item.setProjects(buffer.readList(new NviSerializeV65.ProjectsReaderWriter()));
			item.setEmployees(buffer.readList(new NviSerializeV27.EmployeeReaderWriter()));
			// The general configuration is decoded by this class's ConfigReaderWriter, which
			// expands into 24 lists.
			item.setConfig(buffer.readObject(new ConfigReaderWriter()));
			item.setJsaLibs(buffer.readObject(new NviSerializeV59.JsaLibraryReaderWriter()));
			item.setSurveyConfig(buffer.readObject(new NviSerializeV9.SurveyConfigReaderWriter()));
			item.setMpConfig(buffer.readObject(new NviSerializeV63.MpConfigReaderWriter()));
			item.setRgPipeConfig(buffer.readObject(new NviSerializeV34.RgPipeConfigReaderWriter()));
			item.setCrConfig(buffer.readObject(new NviSerializeV10.CrConfigReaderWriter()));
			item.setUtConfig(buffer.readObject(new NviSerializeV43.UtConfigReaderWriter()));
			// The employee-equipment list sits among single config objects, between UtConfig and
			// TtConfig.
			item.setEmpEquipments(buffer.readList(new NviSerializeV47.EmpEquipmentReaderWriter()));
			item.setTtConfig(buffer.readObject(new NviSerializeV59.TtConfigReaderWriter()));
			item.setInsConfig(buffer.readObject(new NviSerializeV48.InsConfigReaderWriter()));
			item.setPautConfig(buffer.readObject(new NviSerializeV56.PautConfigReaderWriter()));
			item.setAvailabilityConfig(buffer.readObject(new NviSerializeV27.AvailabilityConfigReaderWriter()));
			item.setAvailabilities(buffer.readList(new NviSerializeV36.AvailabilitySyncReaderWriter()));
			item.setJobSheets(buffer.readList(new NviSerializeV56.DispatchSheetReaderWriter()));
			item.setDocuments(buffer.readList(new NviSerializeV48.DocumentReaderWriter()));
			item.setClientTypes(buffer.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			item.setClientProcedures(buffer.readList(new NviSerializeV42.ClientProcedureReaderWriter()));
			item.setClientCriterias(buffer.readList(new NviSerializeV42.ClientCriteriaReaderWriter()));
			item.setTechSheetConfig(buffer.readObject(new NviSerializeV53.TechSheetConfigReaderWriter()));
			item.setPioneerConfig(buffer.readObject(new NviSerializeV55.PioneerConfigReaderWriter()));
			item.setProduct(buffer.readList(new NviSerializeV60.ProductReaderWriter()));
			// Project status types are the last value read; anything added to the payload belongs
			// after it in both methods so that earlier positions stay as they are.
			item.setProjectStatusTypes(buffer.readList(new NviSerializeV65.ProjectStatusTypesReaderWriter()));
			return item;
		}

		/**
		 * Writes the payload in the same order readObject reads it, starting with the ints and the
		 * long, and uses for each list or object the same reader-writer as on read.
		 */
		@Override
		protected void writeObject(NviIO.PayloadIOV53 item, IBuffer buffer) throws Exception {
			buffer.writeInt(item.getRectWidth());
			buffer.writeInt(item.getRectHeight());
			buffer.writeInt(item.getRgWeldLogLimit());
			buffer.writeInt(item.getNonRgWeldLogLimit());
			// The long is written raw, matching the readLong on the read side.
			buffer.writeLong(item.getMaxUpdatedTime());
			buffer.writeList(item.getCustomers(), new NviSerializeV1.CustomerReaderWriter());
			buffer.writeList(item.getProjects(), new NviSerializeV65.ProjectsReaderWriter());
			buffer.writeList(item.getEmployees(), new NviSerializeV27.EmployeeReaderWriter());
			buffer.writeObject(new ConfigReaderWriter(), item.getConfig());
			buffer.writeObject(new NviSerializeV59.JsaLibraryReaderWriter(), item.getJsaLibs());
			buffer.writeObject(new NviSerializeV9.SurveyConfigReaderWriter(), item.getSurveyConfig());
			buffer.writeObject(new NviSerializeV63.MpConfigReaderWriter(), item.getMpConfig());
			buffer.writeObject(new NviSerializeV34.RgPipeConfigReaderWriter(), item.getRgPipeConfig());
			buffer.writeObject(new NviSerializeV10.CrConfigReaderWriter(), item.getCrConfig());
			buffer.writeObject(new NviSerializeV43.UtConfigReaderWriter(), item.getUtConfig());
			buffer.writeList(item.getEmpEquipments(), new NviSerializeV47.EmpEquipmentReaderWriter());
			buffer.writeObject(new NviSerializeV59.TtConfigReaderWriter(), item.getTtConfig());
			buffer.writeObject(new NviSerializeV48.InsConfigReaderWriter(), item.getInsConfig());
			buffer.writeObject(new NviSerializeV56.PautConfigReaderWriter(), item.getPautConfig());
			buffer.writeObject(new NviSerializeV27.AvailabilityConfigReaderWriter(), item.getAvailabilityConfig());
			buffer.writeList(item.getAvailabilities(), new NviSerializeV36.AvailabilitySyncReaderWriter());
			buffer.writeList(item.getJobSheets(), new NviSerializeV56.DispatchSheetReaderWriter());
			buffer.writeList(item.getDocuments(), new NviSerializeV48.DocumentReaderWriter());
			buffer.writeList(item.getClientTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buffer.writeList(item.getClientProcedures(), new NviSerializeV42.ClientProcedureReaderWriter());
			buffer.writeList(item.getClientCriterias(), new NviSerializeV42.ClientCriteriaReaderWriter());
			buffer.writeObject(new NviSerializeV53.TechSheetConfigReaderWriter(), item.getTechSheetConfig());
			buffer.writeObject(new NviSerializeV55.PioneerConfigReaderWriter(), item.getPioneerConfig());
			buffer.writeList(item.getProduct(), new NviSerializeV60.ProductReaderWriter());
			buffer.writeList(item.getProjectStatusTypes(), new NviSerializeV65.ProjectStatusTypesReaderWriter());
		}
	}

	/**
	 * Handles ConfigIOV8 as 24 lists in a fixed order, each using one of four element
	 * reader-writers. NviSerializeV9 ConfigItemV2 handles job types, NviSerializeV44 ProcCriteria
	 * handles procedures and acceptance criterias, and the NviSerializeV70 or NviSerializeV1
	 * ConfigItem handles the rest.
	 */
	static class ConfigReaderWriter extends AbstractReaderWriter<NviIO.ConfigIOV8> {
		public ConfigReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.ConfigIOV8 readObject(IBuffer buffer) throws Exception {
			NviIO.ConfigIOV8 config = new NviIO.ConfigIOV8();
			// Job types use the V2 config item, the same reader-writer the payload uses for its
			// client types list.
			config.setJobTypes(buffer.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			// Procedures and acceptance criterias are two separate lists that share the
			// NviSerializeV44 reader-writer, read in this order.
			config.setProcedures(buffer.readList(new NviSerializeV44.ProcCriteriaReaderWriter()));
			config.setAcceptanceCriterias(buffer.readList(new NviSerializeV44.ProcCriteriaReaderWriter()));
			// The remaining lists split between the two ConfigItem reader-writers by field.
			// Artifacts through film delivered types and the four Iqi lists use NviSerializeV70.
			// Work and qualified statuses and the seven Dr lists use NviSerializeV1.
			config.setArtifacts(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
			config.setTechniques(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
			config.setPenetrameters(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
			config.setWires(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
			config.setExposureMethods(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
			config.setFilmTypes(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
			config.setFilmSizeTypes(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
			config.setFilmDeliveredTypes(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
			// Each list must use the same element reader-writer in readObject and writeObject;
			// switching between the V1 and V70 types for one field in only one method would
			// misalign that list.
			config.setWorkStatuses(buffer.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			config.setQualifiedStatuses(buffer.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			config.setIqiClassification(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
			config.setIqiPentrameter(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
			config.setIqiAstm(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
			config.setIqiDesignator(buffer.readList(new NviSerializeV70.ConfigItemReaderWriter()));
			// The seven Dr lists close the config and all use the NviSerializeV1 config item, so
			// the drMonitorResolution list is the last value of the config object.
			config.setDrEquipment(buffer.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			config.setDrImageSoftware(buffer.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			config.setDrManufacture(buffer.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			config.setDrModel(buffer.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			config.setDrSize(buffer.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			config.setDrFormat(buffer.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			config.setDrMonitorResolution(buffer.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			return config;
		}

		/**
		 * Writes the 24 lists in the same order and with the same element reader-writers that
		 * readObject uses.
		 */
		@Override
		protected void writeObject(NviIO.ConfigIOV8 data, IBuffer buffer) throws Exception {
			buffer.writeList(data.getJobTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buffer.writeList(data.getProcedures(), new NviSerializeV44.ProcCriteriaReaderWriter());
			buffer.writeList(data.getAcceptanceCriterias(), new NviSerializeV44.ProcCriteriaReaderWriter());
			buffer.writeList(data.getArtifacts(), new NviSerializeV70.ConfigItemReaderWriter());
			buffer.writeList(data.getTechniques(), new NviSerializeV70.ConfigItemReaderWriter());
			buffer.writeList(data.getPenetrameters(), new NviSerializeV70.ConfigItemReaderWriter());
			buffer.writeList(data.getWires(), new NviSerializeV70.ConfigItemReaderWriter());
			buffer.writeList(data.getExposureMethods(), new NviSerializeV70.ConfigItemReaderWriter());
			buffer.writeList(data.getFilmTypes(), new NviSerializeV70.ConfigItemReaderWriter());
			buffer.writeList(data.getFilmSizeTypes(), new NviSerializeV70.ConfigItemReaderWriter());
			buffer.writeList(data.getFilmDeliveredTypes(), new NviSerializeV70.ConfigItemReaderWriter());
			buffer.writeList(data.getWorkStatuses(), new NviSerializeV1.ConfigItemReaderWriter());
			buffer.writeList(data.getQualifiedStatuses(), new NviSerializeV1.ConfigItemReaderWriter());
			buffer.writeList(data.getIqiClassification(), new NviSerializeV70.ConfigItemReaderWriter());
			buffer.writeList(data.getIqiPentrameter(), new NviSerializeV70.ConfigItemReaderWriter());
			buffer.writeList(data.getIqiAstm(), new NviSerializeV70.ConfigItemReaderWriter());
			buffer.writeList(data.getIqiDesignator(), new NviSerializeV70.ConfigItemReaderWriter());
			buffer.writeList(data.getDrEquipment(), new NviSerializeV1.ConfigItemReaderWriter());
			buffer.writeList(data.getDrImageSoftware(), new NviSerializeV1.ConfigItemReaderWriter());
			buffer.writeList(data.getDrManufacture(), new NviSerializeV1.ConfigItemReaderWriter());
			buffer.writeList(data.getDrModel(), new NviSerializeV1.ConfigItemReaderWriter());
			buffer.writeList(data.getDrSize(), new NviSerializeV1.ConfigItemReaderWriter());
			buffer.writeList(data.getDrFormat(), new NviSerializeV1.ConfigItemReaderWriter());
			buffer.writeList(data.getDrMonitorResolution(), new NviSerializeV1.ConfigItemReaderWriter());

		}
	}
}
