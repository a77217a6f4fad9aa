/*
 * Pairs NviIO record types with AbstractReaderWriter subclasses that turn each record into a run
 * of values in an IBuffer and back. Four of the five classes have no layout of their own. Their
 * readObject builds an empty record and hands it to a static readFields, which forwards to the
 * matching class in NviSerializeV34, so their encoding is exactly the V34 one. Only
 * UtJobInfoReaderWriter spells out its fields, and it reads them in the same order writeObject
 * emits them. NviSerializeV36, V39, V42 and V43 call the static helpers here, so a change to one
 * of them changes every class that chains through it.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV35 {

	/**
	 * Handles CrReportIOV11. Passing it to the V34 helper compiles only because CrReportIOV11 is
	 * assignable to that helper's parameter type, so only the fields the V34 helper knows about
	 * are read or written here.
	 */
	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV11> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Fills a record the caller already made instead of creating one. This lets
		 * NviSerializeV39.CrReportReaderWriter pass its own CrReportIOV12 through this method.
		 */
		static void readFields(NviIO.CrReportIOV11 io, IBuffer buf) throws Exception {
			NviSerializeV34.CrReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV11 io, IBuffer buf) throws Exception {
			NviSerializeV34.CrReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV11 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV11 io = new NviIO.CrReportIOV11();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV11 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Payload layout at this level is the V34 one. NviSerializeV36.PayloadReaderWriter forwards
	 * here, which starts a chain that runs up to NviSerializeV44.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV30> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV30 io, IBuffer buf) throws Exception {
			NviSerializeV34.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV30 io, IBuffer buf) throws Exception {
			NviSerializeV34.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV30 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV30 io = new NviIO.PayloadIOV30();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV30 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * NviSerializeV42.ReportReaderWriter forwards here, so ReportIOV15 is still encoded with the
	 * V34 report layout.
	 */
	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV14> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.ReportIOV14 io, IBuffer buf) throws Exception {
			NviSerializeV34.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV14 io, IBuffer buf) throws Exception {
			NviSerializeV34.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV14 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV14 io = new NviIO.ReportIOV14();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV14 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Package-private and without static helpers, so other classes can reuse it only by creating
	 * an instance. The fourteen values are positional. readObject must consume them in exactly the
	 * order writeObject emits them, and inserting, removing or moving a line on one side alone
	 * shifts every later value.
	 */
	static class UtJobInfoReaderWriter extends AbstractReaderWriter<NviIO.UtJobInfoReportIOV4> {

		public UtJobInfoReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.UtJobInfoReportIOV4 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobInfoReportIOV4 io = new NviIO.UtJobInfoReportIOV4();
			// One double, then a date-time, then five strings. The second calibration date sits
			// between the reference block and the secondary instrument strings.
			io.setCableLength(buf.readDouble());
			io.setCalDate(buf.readDateTime());
			io.setCouplantDesc(buf.readString());
			io.setInstrumentMake(buf.readString());
			io.setModel(buf.readString());
			io.setRange(buf.readString());
			io.setReferenceBlock(buf.readString());
			io.setSecCalDate(buf.readDateTime());
			io.setSecInstrumentMake(buf.readString());
			io.setSecModel(buf.readString());
			io.setSecSerialNo(buf.readString());
			// SerialNo comes after the three secondary strings rather than next to Model. Keep
			// this position in step with writeObject.
			io.setSerialNo(buf.readString());
			io.setStandardBlock(buf.readString());
			io.setSurfaceTransfer(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobInfoReportIOV4 io, IBuffer buf) throws Exception {
			// Mirrors readObject, with the same value types in the same order.
			buf.writeDouble(io.getCableLength());
			buf.writeDateTime(io.getCalDate());
			buf.writeString(io.getCouplantDesc());
			buf.writeString(io.getInstrumentMake());
			buf.writeString(io.getModel());
			buf.writeString(io.getRange());
			buf.writeString(io.getReferenceBlock());
			buf.writeDateTime(io.getSecCalDate());
			buf.writeString(io.getSecInstrumentMake());
			buf.writeString(io.getSecModel());
			buf.writeString(io.getSecSerialNo());
			buf.writeString(io.getSerialNo());
			buf.writeString(io.getStandardBlock());
			buf.writeString(io.getSurfaceTransfer());
		}
	}

	/**
	 * Delegates to the V34 UtJob helpers. NviSerializeV43.UtJobReaderWriter in turn forwards to
	 * the static helpers below.
	 */
	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV14> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.UtJobSyncIOV14 io, IBuffer buf) throws Exception {
			NviSerializeV34.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV14 io, IBuffer buf) throws Exception {
			NviSerializeV34.UtJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.UtJobSyncIOV14 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIOV14 io = new NviIO.UtJobSyncIOV14();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV14 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
