/*
 * Adds reader-writers for ClientCriteriaIO and ClientProcedureIO, each an active flag followed by
 * four strings. CR report, payload and report records are forwarded to earlier files. Those
 * forwarding classes create an empty record in readObject and fill it through static readFields.
 * writeObject reaches the same earlier helpers through writeFields, so their layouts match
 * NviSerializeV39, NviSerializeV41 and NviSerializeV35 exactly.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV42 {

	/**
	 * The layout is a boolean, then four strings in the order code, criteria type, job type,
	 * project. Because the four strings share one type, reordering them on one side only would not
	 * throw. It would store each value in the wrong field.
	 */
	static class ClientCriteriaReaderWriter extends AbstractReaderWriter<NviIO.ClientCriteriaIO> {

		public ClientCriteriaReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.ClientCriteriaIO readObject(IBuffer buf) throws Exception {
			NviIO.ClientCriteriaIO io = new NviIO.ClientCriteriaIO();
			io.setActive(buf.readBoolean());
			io.setCode(buf.readString());
			io.setCriteriaType(buf.readString());
			io.setJobType(buf.readString());
			io.setProject(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.ClientCriteriaIO io, IBuffer buf) throws Exception {
			buf.writeBoolean(io.getActive());
			buf.writeString(io.getCode());
			buf.writeString(io.getCriteriaType());
			buf.writeString(io.getJobType());
			buf.writeString(io.getProject());
		}
	}

	/**
	 * Same shape as ClientCriteriaReaderWriter, but the type string comes after the job type
	 * instead of before it: code, job type, procedure type, project. Keep this difference in mind
	 * when copying lines between the two classes.
	 */
	static class ClientProcedureReaderWriter extends AbstractReaderWriter<NviIO.ClientProcedureIO> {

		public ClientProcedureReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.ClientProcedureIO readObject(IBuffer buf) throws Exception {
			NviIO.ClientProcedureIO io = new NviIO.ClientProcedureIO();
			io.setActive(buf.readBoolean());
			io.setCode(buf.readString());
			io.setJobType(buf.readString());
			io.setProcedureType(buf.readString());
			io.setProject(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.ClientProcedureIO io, IBuffer buf) throws Exception {
			buf.writeBoolean(io.getActive());
			buf.writeString(io.getCode());
			buf.writeString(io.getJobType());
			buf.writeString(io.getProcedureType());
			buf.writeString(io.getProject());
		}
	}

	/**
	 * A CrReportIOV13 is handled by NviSerializeV39, then V35, and finally the V34 helpers.
	 */
	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV13> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.CrReportIOV13 io, IBuffer buf) throws Exception {
			NviSerializeV39.CrReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV13 io, IBuffer buf) throws Exception {
			NviSerializeV39.CrReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV13 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV13 io = new NviIO.CrReportIOV13();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV13 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Forwards to NviSerializeV41, and NviSerializeV43 forwards here.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV37> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV37 io, IBuffer buf) throws Exception {
			NviSerializeV41.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV37 io, IBuffer buf) throws Exception {
			NviSerializeV41.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV37 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV37 io = new NviIO.PayloadIOV37();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV37 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Forwards directly to the NviSerializeV35 report helpers, which themselves use the V34 ones,
	 * so ReportIOV15 keeps the ReportIOV14 layout.
	 */
	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV15> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.ReportIOV15 io, IBuffer buf) throws Exception {
			NviSerializeV35.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV15 io, IBuffer buf) throws Exception {
			NviSerializeV35.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV15 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV15 io = new NviIO.ReportIOV15();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV15 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
