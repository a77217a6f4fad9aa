/*
 * Binary reader-writers for the report, job, payload and time-ticket types at this format step.
 * Most classes define no layout of their own. Their static readFields and writeFields pass the
 * object straight to the matching class of an earlier step, and readObject builds a fresh instance
 * and fills it through readFields. Only KwReportReaderWriter and TimeTicketReaderWriter spell out
 * a field sequence. Later steps such as NviSerializeV18 and NviSerializeV20 reach those sequences
 * through the package-level static helpers, so any change here alters every later step that chains
 * to it.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV16 {

	/**
	 * Reads and writes CrReportIOV5 with the KW report layout of NviSerializeV14. For these calls
	 * to compile, CrReportIOV5 must be assignable to the type that helper takes, so the CR report
	 * bytes are exactly KW report bytes at that step.
	 */
	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV5> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.CrReportIOV5 io, IBuffer buf) throws Exception {
			NviSerializeV14.KwReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV5 io, IBuffer buf) throws Exception {
			NviSerializeV14.KwReportReaderWriter.writeFields(io, buf);
		}

		/**
		 * Creates an empty CrReportIOV5 so the shared helper only has to set fields; each call
		 * returns a new instance.
		 */
		@Override
		protected NviIO.CrReportIOV5 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV5 io = new NviIO.CrReportIOV5();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV5 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Owns the full KwReportIO field sequence, which NviSerializeV20.KwReportReaderWriter and
	 * through it NviSerializeV21 reuse. The stream carries no field names or tags, so readFields
	 * and writeFields must list the same fields in the same order with matching kinds; a single
	 * mismatch shifts every later read.
	 */
	public static class KwReportReaderWriter extends AbstractReaderWriter<NviIO.KwReportIO> {

		public KwReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Nested values use reader-writers from several other steps (V1, V20, V55, V56, V58, V59,
		 * V61), so the bytes of this report also change whenever any of those nested layouts
		 * changes.
		 */
		static void readFields(NviIO.KwReportIO io, IBuffer buf) throws Exception {
			io.setStandby(buf.readBoolean());
			io.setPerDiemOnly(buf.readBoolean());
			io.setReportNo(buf.readString());
			io.setRefValue(buf.readString());
			io.setCustomerJobNo(buf.readString());
			io.setContractor(buf.readString());
			io.setOfficeLoc(buf.readString());
			io.setAfePo(buf.readString());
			// Job information comes from the later NviSerializeV20 class, so editing that class
			// changes the layout of this step's KW report as well.
			io.setJobInfo(buf.readObject(new NviSerializeV20.JobInformationReaderWriter()));
			io.setWeldLogs(buf.readList(new NviSerializeV55.WeldLogReaderWriter()));
			io.setFilms(buf.readList(new NviSerializeV1.FilmInfoReaderWriter()));
			io.setPenetrameters(buf.readList(new NviSerializeV58.PenetrameterInfoReaderWriter()));
			io.setFinalInfo(buf.readObject(new NviSerializeV61.FinalInfoReaderWriter()));
			io.setRadiographer(buf.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
			// Assistant is read as a list, while radiographer, clientRepresentative and
			// secTechnician are single objects, all through the same ReportPersonReaderWriter. The
			// readList or readObject choice must match the write side at the same position.
			io.setAssistant(buf.readList(new NviSerializeV1.ReportPersonReaderWriter()));
			io.setClientRepresentative(buf.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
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
			// Both weld-log lists share one reader-writer, so only their position tells them
			// apart. Swapping these two lines, or their counterparts in writeFields, would load
			// pipe-size logs as thickness logs without any error.
			io.setPipeSizeWeldLogs(buf.readList(new NviSerializeV59.KwWeldLogReaderWriter()));
			io.setThicknessWeldLogs(buf.readList(new NviSerializeV59.KwWeldLogReaderWriter()));
			io.setTechnique(buf.readString());
			io.setClientNumber(buf.readString());
			io.setTechniqueSheet(buf.readList(new NviSerializeV56.TechniqueSheetReaderWriter()));
			// The two trailing booleans and secTechnician are the last items. Anything appended
			// must go after them both here and at the end of writeFields.
			io.setTravelOnly(buf.readBoolean());
			io.setNoSigNeeded(buf.readBoolean());
			io.setSecTechnician(buf.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
		}

		/**
		 * Mirror of readFields: each write matches the read at the same position, and a new nested
		 * reader-writer is created for each call rather than shared.
		 */
		static void writeFields(NviIO.KwReportIO io, IBuffer buf) throws Exception {
			buf.writeBoolean(io.getStandby());
			buf.writeBoolean(io.getPerDiemOnly());
			buf.writeString(io.getReportNo());
			buf.writeString(io.getRefValue());
			buf.writeString(io.getCustomerJobNo());
			buf.writeString(io.getContractor());
			buf.writeString(io.getOfficeLoc());
			buf.writeString(io.getAfePo());
			// writeObject takes the reader-writer first and the value second, while writeList
			// takes the list first and the reader-writer second; keep that argument order when
			// adding fields.
			buf.writeObject(new NviSerializeV20.JobInformationReaderWriter(), io.getJobInfo());
			buf.writeList(io.getWeldLogs(), new NviSerializeV55.WeldLogReaderWriter());
			buf.writeList(io.getFilms(), new NviSerializeV1.FilmInfoReaderWriter());
			buf.writeList(io.getPenetrameters(), new NviSerializeV58.PenetrameterInfoReaderWriter());
			buf.writeObject(new NviSerializeV61.FinalInfoReaderWriter(), io.getFinalInfo());
			buf.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), io.getRadiographer());
			buf.writeList(io.getAssistant(), new NviSerializeV1.ReportPersonReaderWriter());
			buf.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), io.getClientRepresentative());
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
			buf.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), io.getSecTechnician());
		}

		@Override
		protected NviIO.KwReportIO readObject(IBuffer buf) throws Exception {
			NviIO.KwReportIO io = new NviIO.KwReportIO();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.KwReportIO io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * MpJobSyncIOV6 adds nothing on the wire and reuses the NviSerializeV15 MP job layout
	 * unchanged.
	 */
	public static class MpJobReaderWriter extends AbstractReaderWriter<NviIO.MpJobSyncIOV6> {

		public MpJobReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.MpJobSyncIOV6 io, IBuffer buf) throws Exception {
			NviSerializeV15.MpJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.MpJobSyncIOV6 io, IBuffer buf) throws Exception {
			NviSerializeV15.MpJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.MpJobSyncIOV6 readObject(IBuffer buf) throws Exception {
			NviIO.MpJobSyncIOV6 io = new NviIO.MpJobSyncIOV6();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpJobSyncIOV6 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Payload pass-through to NviSerializeV15; NviSerializeV17 chains to these helpers.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV13> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV13 io, IBuffer buf) throws Exception {
			NviSerializeV15.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV13 io, IBuffer buf) throws Exception {
			NviSerializeV15.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV13 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV13 io = new NviIO.PayloadIOV13();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV13 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Report pass-through to NviSerializeV14's report helpers; NviSerializeV20 chains here.
	 */
	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV8> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.ReportIOV8 io, IBuffer buf) throws Exception {
			NviSerializeV14.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV8 io, IBuffer buf) throws Exception {
			NviSerializeV14.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV8 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV8 io = new NviIO.ReportIOV8();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV8 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Defines the time-ticket layout that NviSerializeV18, and through it NviSerializeV20 and
	 * NviSerializeV21, reuse.
	 */
	public static class TimeTicketReaderWriter extends AbstractReaderWriter<NviIO.TimeTicketSyncIO> {

		public TimeTicketReaderWriter() {
			super(false, 0);
		}

		/**
		 * Five scalar fields come first, then the item list. Date is the only DateTime field, so
		 * it must stay between description and location to keep later reads aligned.
		 */
		static void readFields(NviIO.TimeTicketSyncIO io, IBuffer buf) throws Exception {
			io.setCode(buf.readString());
			io.setName(buf.readString());
			io.setDescription(buf.readString());
			io.setDate(buf.readDateTime());
			io.setLocation(buf.readString());
			// Items use the NviSerializeV71 item reader-writer, so the per-item layout is defined
			// there and not at this step.
			io.setItems(buf.readList(new NviSerializeV71.TimeTicketItemReaderWriter()));
		}

		static void writeFields(NviIO.TimeTicketSyncIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getCode());
			buf.writeString(io.getName());
			buf.writeString(io.getDescription());
			buf.writeDateTime(io.getDate());
			buf.writeString(io.getLocation());
			buf.writeList(io.getItems(), new NviSerializeV71.TimeTicketItemReaderWriter());
		}

		@Override
		protected NviIO.TimeTicketSyncIO readObject(IBuffer buf) throws Exception {
			NviIO.TimeTicketSyncIO io = new NviIO.TimeTicketSyncIO();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.TimeTicketSyncIO io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * UT job pass-through to NviSerializeV15; NviSerializeV17 builds on it.
	 */
	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV4> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.UtJobSyncIOV4 io, IBuffer buf) throws Exception {
			NviSerializeV15.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV4 io, IBuffer buf) throws Exception {
			NviSerializeV15.UtJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.UtJobSyncIOV4 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIOV4 io = new NviIO.UtJobSyncIOV4();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV4 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
