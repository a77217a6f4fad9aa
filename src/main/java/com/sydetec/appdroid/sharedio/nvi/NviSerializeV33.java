/*
 * Holds the V33 codecs. Six types (Cr, Ins, MpJob, Paut, Report, UtJob) delegate their field
 * handling to V31 or V32, as earlier versions do. MpMtReaderWriter is the only codec here that
 * spells out its layout field by field. For that report, the wire format is a sequence of 27
 * booleans, strings and date-times written in a fixed order, with no tags or lengths added by this
 * class, so the reader recovers each value by position alone. MpMtReaderWriter is package-private,
 * so only code in the nvi package can construct it.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV33 {

	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV9> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Cr chain: V33 -> V31 -> V21; the V34 Cr codec adds one more link on top.
		 */
		static void readFields(NviIO.CrReportIOV9 io, IBuffer buf) throws Exception {
			NviSerializeV31.CrReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV9 io, IBuffer buf) throws Exception {
			NviSerializeV31.CrReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV9 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV9 io = new NviIO.CrReportIOV9();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV9 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV8> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Ins chain: V33 -> V32 -> V31 -> V30 -> V26, four hops before any byte is read.
		 */
		static void readFields(NviIO.InsSyncIOV8 io, IBuffer buf) throws Exception {
			NviSerializeV32.InsReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.InsSyncIOV8 io, IBuffer buf) throws Exception {
			NviSerializeV32.InsReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.InsSyncIOV8 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV8 io = new NviIO.InsSyncIOV8();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV8 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class MpJobReaderWriter extends AbstractReaderWriter<NviIO.MpJobSyncIOV13> {

		public MpJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * MpJob resolves to V21 through V31; the V34 MpJob codec chains through here.
		 */
		static void readFields(NviIO.MpJobSyncIOV13 io, IBuffer buf) throws Exception {
			NviSerializeV31.MpJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.MpJobSyncIOV13 io, IBuffer buf) throws Exception {
			NviSerializeV31.MpJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.MpJobSyncIOV13 readObject(IBuffer buf) throws Exception {
			NviIO.MpJobSyncIOV13 io = new NviIO.MpJobSyncIOV13();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpJobSyncIOV13 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Serializes MpMtReportIOV3 without delegation. readObject and writeObject must list the same
	 * 27 values in the same order with matching buffer method types, since the stream carries no
	 * field names.
	 */
	static class MpMtReaderWriter extends AbstractReaderWriter<NviIO.MpMtReportIOV3> {

		public MpMtReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.MpMtReportIOV3 readObject(IBuffer buf) throws Exception {
			NviIO.MpMtReportIOV3 io = new NviIO.MpMtReportIOV3();
			// Value 1 of 27 is a boolean. Each read below takes the next value as the type named,
			// so swapping two lines of different types would misalign everything after them.
			io.setAc(buf.readBoolean());
			io.setAmpsOrLifingCapacity(buf.readString());
			io.setArtificialFlwashims(buf.readBoolean());
			io.setBench(buf.readBoolean());
			// Date-times are read here and at two later positions, InkPowderExpiration and
			// WhiteconstantPaintExpiration; each must pair with writeDateTime at the same position
			// on the write side.
			io.setCalDate(buf.readDateTime());
			io.setDc(buf.readBoolean());
			io.setDemag(buf.readBoolean());
			io.setDry(buf.readBoolean());
			io.setFieldIndicatorDesc(buf.readString());
			io.setFlorescent(buf.readBoolean());
			io.setHwdc(buf.readBoolean());
			io.setInkPowderBatchNo(buf.readString());
			io.setInkPowderExpiration(buf.readDateTime());
			io.setInstrumentMake(buf.readString());
			io.setLiftingBlockSerailNo(buf.readString());
			io.setMagnetizationType(buf.readString());
			io.setOrientationType(buf.readString());
			io.setPieGauge(buf.readBoolean());
			io.setSerialNo(buf.readString());
			io.setSuspensionType(buf.readString());
			io.setTechnique(buf.readString());
			io.setWet(buf.readBoolean());
			io.setWhiteConstantPaintBatchNo(buf.readString());
			io.setWhiteconstantPaintExpiration(buf.readDateTime());
			io.setYoke(buf.readBoolean());
			// Code and FieldIndicator come last, after Yoke. A field added to this layout has to
			// go at the same position in both methods to keep reader and writer aligned.
			io.setCode(buf.readString());
			io.setFieldIndicator(buf.readBoolean());
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpMtReportIOV3 io, IBuffer buf) throws Exception {
			// Mirrors readObject exactly: for example, the 5th value is CalDate as a date-time and
			// the 27th is FieldIndicator as a boolean, matching the 5th and 27th calls on the read
			// side.
			buf.writeBoolean(io.getAc());
			buf.writeString(io.getAmpsOrLifingCapacity());
			buf.writeBoolean(io.getArtificialFlwashims());
			buf.writeBoolean(io.getBench());
			buf.writeDateTime(io.getCalDate());
			buf.writeBoolean(io.getDc());
			buf.writeBoolean(io.getDemag());
			buf.writeBoolean(io.getDry());
			buf.writeString(io.getFieldIndicatorDesc());
			buf.writeBoolean(io.getFlorescent());
			buf.writeBoolean(io.getHwdc());
			buf.writeString(io.getInkPowderBatchNo());
			buf.writeDateTime(io.getInkPowderExpiration());
			buf.writeString(io.getInstrumentMake());
			buf.writeString(io.getLiftingBlockSerailNo());
			buf.writeString(io.getMagnetizationType());
			buf.writeString(io.getOrientationType());
			buf.writeBoolean(io.getPieGauge());
			buf.writeString(io.getSerialNo());
			buf.writeString(io.getSuspensionType());
			buf.writeString(io.getTechnique());
			buf.writeBoolean(io.getWet());
			buf.writeString(io.getWhiteConstantPaintBatchNo());
			buf.writeDateTime(io.getWhiteconstantPaintExpiration());
			buf.writeBoolean(io.getYoke());
			buf.writeString(io.getCode());
			buf.writeBoolean(io.getFieldIndicator());
		}
	}

	public static class PautReportReaderWriter extends AbstractReaderWriter<NviIO.PautSyncIOV5> {

		public PautReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Paut chain: V33 -> V32 -> V31 -> V30 -> V29; the V34 Paut codec calls this method.
		 */
		static void readFields(NviIO.PautSyncIOV5 io, IBuffer buf) throws Exception {
			NviSerializeV32.PautReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PautSyncIOV5 io, IBuffer buf) throws Exception {
			NviSerializeV32.PautReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PautSyncIOV5 readObject(IBuffer buf) throws Exception {
			NviIO.PautSyncIOV5 io = new NviIO.PautSyncIOV5();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautSyncIOV5 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV12> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Report resolves to the V21 layout through V31; the V34 report codec chains through here.
		 */
		static void readFields(NviIO.ReportIOV12 io, IBuffer buf) throws Exception {
			NviSerializeV31.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV12 io, IBuffer buf) throws Exception {
			NviSerializeV31.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV12 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV12 io = new NviIO.ReportIOV12();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV12 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV12> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * UtJob chain: V33 -> V32 -> V31 -> V21.
		 */
		static void readFields(NviIO.UtJobSyncIOV12 io, IBuffer buf) throws Exception {
			NviSerializeV32.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV12 io, IBuffer buf) throws Exception {
			NviSerializeV32.UtJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.UtJobSyncIOV12 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIOV12 io = new NviIO.UtJobSyncIOV12();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV12 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
