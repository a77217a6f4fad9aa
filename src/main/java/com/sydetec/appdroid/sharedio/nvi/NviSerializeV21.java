/*
 * Newest step in this group: every reader-writer here keeps the NviSerializeV20 byte layout and
 * differs only in the Java type that readObject creates. CR reports, MP jobs, payloads, reports,
 * time tickets and UT jobs expose static readFields and writeFields so a later step can chain to
 * them. KwReportReaderWriter instead calls the NviSerializeV20 helpers directly from readObject
 * and writeObject. It has no static helpers of its own for a later step to delegate to.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV21 {

	/**
	 * CR report chain: NviSerializeV20, then NviSerializeV16, then the NviSerializeV14 KW report
	 * fields.
	 */
	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV7> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.CrReportIOV7 io, IBuffer buf) throws Exception {
			NviSerializeV20.CrReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV7 io, IBuffer buf) throws Exception {
			NviSerializeV20.CrReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV7 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV7 io = new NviIO.CrReportIOV7();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV7 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * The object passed on must be accepted as a KwReportIOV2, so KwReportIOV3 must extend it for
	 * this to compile.
	 */
	public static class KwReportReaderWriter extends AbstractReaderWriter<NviIO.KwReportIOV3> {

		public KwReportReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.KwReportIOV3 readObject(IBuffer buf) throws Exception {
			NviIO.KwReportIOV3 io = new NviIO.KwReportIOV3();
			// Fields land through NviSerializeV20, which forwards to the explicit list in
			// NviSerializeV16.KwReportReaderWriter.
			NviSerializeV20.KwReportReaderWriter.readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.KwReportIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV20.KwReportReaderWriter.writeFields(io, buf);
		}
	}

	/**
	 * The MP job layout traces back through NviSerializeV20 and NviSerializeV19 to earlier steps;
	 * only the created type is new.
	 */
	public static class MpJobReaderWriter extends AbstractReaderWriter<NviIO.MpJobSyncIOV11> {

		public MpJobReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.MpJobSyncIOV11 io, IBuffer buf) throws Exception {
			NviSerializeV20.MpJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.MpJobSyncIOV11 io, IBuffer buf) throws Exception {
			NviSerializeV20.MpJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.MpJobSyncIOV11 readObject(IBuffer buf) throws Exception {
			NviIO.MpJobSyncIOV11 io = new NviIO.MpJobSyncIOV11();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpJobSyncIOV11 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Payload pass-through to NviSerializeV20.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV18> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV18 io, IBuffer buf) throws Exception {
			NviSerializeV20.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV18 io, IBuffer buf) throws Exception {
			NviSerializeV20.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV18 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV18 io = new NviIO.PayloadIOV18();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV18 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Report pass-through: NviSerializeV20, then NviSerializeV16, then NviSerializeV14's report
	 * helpers.
	 */
	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV10> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.ReportIOV10 io, IBuffer buf) throws Exception {
			NviSerializeV20.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV10 io, IBuffer buf) throws Exception {
			NviSerializeV20.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV10 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV10 io = new NviIO.ReportIOV10();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV10 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Time tickets resolve through NviSerializeV20 and NviSerializeV18 to NviSerializeV16's
	 * six-item sequence, ending with the item list.
	 */
	public static class TimeTicketReaderWriter extends AbstractReaderWriter<NviIO.TimeTicketSyncIOV4> {

		public TimeTicketReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.TimeTicketSyncIOV4 io, IBuffer buf) throws Exception {
			NviSerializeV20.TimeTicketReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.TimeTicketSyncIOV4 io, IBuffer buf) throws Exception {
			NviSerializeV20.TimeTicketReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.TimeTicketSyncIOV4 readObject(IBuffer buf) throws Exception {
			NviIO.TimeTicketSyncIOV4 io = new NviIO.TimeTicketSyncIOV4();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.TimeTicketSyncIOV4 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * UT job pass-through to NviSerializeV20.
	 */
	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV9> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.UtJobSyncIOV9 io, IBuffer buf) throws Exception {
			NviSerializeV20.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV9 io, IBuffer buf) throws Exception {
			NviSerializeV20.UtJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.UtJobSyncIOV9 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIOV9 io = new NviIO.UtJobSyncIOV9();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV9 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
