/*
 * Reader-writers for CR and KW reports, job information, MP jobs, payloads, plain reports, time
 * tickets and UT jobs. Most classes chain their static readFields and writeFields to the newest
 * earlier step that handles the type, from NviSerializeV16 to NviSerializeV19, and only create
 * this step's type in readObject. JobInformationReaderWriter is the one explicit layout here, and
 * NviSerializeV16's KW report embeds it, so the job-information bytes appear inside reports of
 * both steps. NviSerializeV21 chains to the helpers in this file.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV20 {

	/**
	 * CrReportIOV6 reuses NviSerializeV16's CR helpers, which pass on to the NviSerializeV14 KW
	 * report layout.
	 */
	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV6> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.CrReportIOV6 io, IBuffer buf) throws Exception {
			NviSerializeV16.CrReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV6 io, IBuffer buf) throws Exception {
			NviSerializeV16.CrReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV6 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV6 io = new NviIO.CrReportIOV6();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV6 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Package-private and without static helpers. Other classes reuse it only by constructing it,
	 * as NviSerializeV16.KwReportReaderWriter does for the jobInfo field.
	 */
	static class JobInformationReaderWriter extends AbstractReaderWriter<NviIO.JobInformationIOV5> {

		public JobInformationReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.JobInformationIOV5 readObject(IBuffer buf) throws Exception {
			// Fields run in near-alphabetical order by property name, from acceptanceCode to
			// startTime, and the write side repeats that order. endTime and inspectionDate come
			// early and startTime comes last, so place a new field by matching both sides, not by
			// grouping the times together.
			NviIO.JobInformationIOV5 io = new NviIO.JobInformationIOV5();
			io.setAcceptanceCode(buf.readString());
			io.setAfeOrPo(buf.readString());
			io.setBillingAddr(buf.readString());
			io.setClientEmail(buf.readString());
			io.setClient(buf.readString());
			io.setEndTime(buf.readDateTime());
			io.setInspectionDate(buf.readDateTime());
			io.setJobDescription(buf.readString());
			io.setJobLoc(buf.readString());
			io.setJobNo(buf.readString());
			// Latitude and longitude are the only doubles; they travel as two consecutive double
			// values between jobNo and nviProcedure.
			io.setLatitude(buf.readDouble());
			io.setLongitude(buf.readDouble());
			io.setNviProcedure(buf.readString());
			io.setOcsg(buf.readString());
			io.setOtherAcceptanceCode(buf.readString());
			io.setOtherNviProcedure(buf.readString());
			io.setProjectName(buf.readString());
			io.setProject(buf.readString());
			io.setStartTime(buf.readDateTime());
			return io;
		}

		@Override
		protected void writeObject(NviIO.JobInformationIOV5 io, IBuffer buf) throws Exception {
			buf.writeString(io.getAcceptanceCode());
			buf.writeString(io.getAfeOrPo());
			buf.writeString(io.getBillingAddr());
			buf.writeString(io.getClientEmail());
			buf.writeString(io.getClient());
			buf.writeDateTime(io.getEndTime());
			buf.writeDateTime(io.getInspectionDate());
			buf.writeString(io.getJobDescription());
			buf.writeString(io.getJobLoc());
			buf.writeString(io.getJobNo());
			buf.writeDouble(io.getLatitude());
			buf.writeDouble(io.getLongitude());
			buf.writeString(io.getNviProcedure());
			buf.writeString(io.getOcsg());
			buf.writeString(io.getOtherAcceptanceCode());
			buf.writeString(io.getOtherNviProcedure());
			buf.writeString(io.getProjectName());
			buf.writeString(io.getProject());
			buf.writeDateTime(io.getStartTime());
		}
	}

	/**
	 * KwReportIOV2 is handed to NviSerializeV16's KwReportIO helpers, which compiles only if it is
	 * a KwReportIO subtype. The byte layout is therefore the full NviSerializeV16 sequence.
	 */
	public static class KwReportReaderWriter extends AbstractReaderWriter<NviIO.KwReportIOV2> {

		public KwReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.KwReportIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV16.KwReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.KwReportIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV16.KwReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.KwReportIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.KwReportIOV2 io = new NviIO.KwReportIOV2();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.KwReportIOV2 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * MP job pass-through to NviSerializeV19.
	 */
	public static class MpJobReaderWriter extends AbstractReaderWriter<NviIO.MpJobSyncIOV10> {

		public MpJobReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.MpJobSyncIOV10 io, IBuffer buf) throws Exception {
			NviSerializeV19.MpJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.MpJobSyncIOV10 io, IBuffer buf) throws Exception {
			NviSerializeV19.MpJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.MpJobSyncIOV10 readObject(IBuffer buf) throws Exception {
			NviIO.MpJobSyncIOV10 io = new NviIO.MpJobSyncIOV10();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpJobSyncIOV10 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Payload pass-through to NviSerializeV19; NviSerializeV21 chains here.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV17> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV17 io, IBuffer buf) throws Exception {
			NviSerializeV19.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV17 io, IBuffer buf) throws Exception {
			NviSerializeV19.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV17 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV17 io = new NviIO.PayloadIOV17();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV17 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Reports skip from NviSerializeV16 straight to this step, then on to NviSerializeV21.
	 */
	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV9> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.ReportIOV9 io, IBuffer buf) throws Exception {
			NviSerializeV16.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV9 io, IBuffer buf) throws Exception {
			NviSerializeV16.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV9 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV9 io = new NviIO.ReportIOV9();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV9 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Time tickets chain to NviSerializeV18, which forwards to the NviSerializeV16 field list.
	 */
	public static class TimeTicketReaderWriter extends AbstractReaderWriter<NviIO.TimeTicketSyncIOV3> {

		public TimeTicketReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.TimeTicketSyncIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV18.TimeTicketReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.TimeTicketSyncIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV18.TimeTicketReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.TimeTicketSyncIOV3 readObject(IBuffer buf) throws Exception {
			NviIO.TimeTicketSyncIOV3 io = new NviIO.TimeTicketSyncIOV3();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.TimeTicketSyncIOV3 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * UT job pass-through to NviSerializeV19.
	 */
	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV8> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.UtJobSyncIOV8 io, IBuffer buf) throws Exception {
			NviSerializeV19.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV8 io, IBuffer buf) throws Exception {
			NviSerializeV19.UtJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.UtJobSyncIOV8 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIOV8 io = new NviIO.UtJobSyncIOV8();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV8 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
