/*
 * Defines the V34 codecs. Cr, MpJob, Paut, Report and UtJob each forward to the V33 codec of the
 * same kind, Payload forwards to V32, and Jsa goes straight back to V1, so none of these change
 * the byte layout. The new work is the pipe configuration. RgPipeConfigReaderWriter writes four
 * lists in a fixed order: InspTypes through the V9 config-item codec, and PipeSchTypes, PipeSpecs
 * and PipeTypes through the three small codecs at the end. Each of those writes a few strings and
 * doubles in a fixed order.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV34 {

	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV10> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Cr chain: V34 -> V33 -> V31 -> V21, where the fields are handled.
		 */
		static void readFields(NviIO.CrReportIOV10 io, IBuffer buf) throws Exception {
			NviSerializeV33.CrReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV10 io, IBuffer buf) throws Exception {
			NviSerializeV33.CrReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV10 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV10 io = new NviIO.CrReportIOV10();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV10 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class JsaReaderWriter extends AbstractReaderWriter<NviIO.JsaSyncIOV2> {

		public JsaReaderWriter() {
			super(false, 0);
		}

		/**
		 * Jsa reuses the V1 layout unchanged; JsaSyncIOV2 must be assignable to the V1 method's
		 * parameter type for this call to compile.
		 */
		static void readFields(NviIO.JsaSyncIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV1.JsaReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.JsaSyncIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV1.JsaReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.JsaSyncIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.JsaSyncIOV2 io = new NviIO.JsaSyncIOV2();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.JsaSyncIOV2 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class MpJobReaderWriter extends AbstractReaderWriter<NviIO.MpJobSyncIOV14> {

		public MpJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * MpJob chain: V34 -> V33 -> V31 -> V21.
		 */
		static void readFields(NviIO.MpJobSyncIOV14 io, IBuffer buf) throws Exception {
			NviSerializeV33.MpJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.MpJobSyncIOV14 io, IBuffer buf) throws Exception {
			NviSerializeV33.MpJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.MpJobSyncIOV14 readObject(IBuffer buf) throws Exception {
			NviIO.MpJobSyncIOV14 io = new NviIO.MpJobSyncIOV14();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpJobSyncIOV14 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PautReportReaderWriter extends AbstractReaderWriter<NviIO.PautSyncIOV6> {

		public PautReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Paut chain: V34 -> V33 -> V32 -> V31 -> V30 -> V29, five delegations deep.
		 */
		static void readFields(NviIO.PautSyncIOV6 io, IBuffer buf) throws Exception {
			NviSerializeV33.PautReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PautSyncIOV6 io, IBuffer buf) throws Exception {
			NviSerializeV33.PautReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PautSyncIOV6 readObject(IBuffer buf) throws Exception {
			NviIO.PautSyncIOV6 io = new NviIO.PautSyncIOV6();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautSyncIOV6 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV29> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * Payload goes to V32, then through V31 and V30 down to V29.
		 */
		static void readFields(NviIO.PayloadIOV29 io, IBuffer buf) throws Exception {
			NviSerializeV32.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV29 io, IBuffer buf) throws Exception {
			NviSerializeV32.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV29 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV29 io = new NviIO.PayloadIOV29();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV29 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV13> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Report chain: V34 -> V33 -> V31 -> V21.
		 */
		static void readFields(NviIO.ReportIOV13 io, IBuffer buf) throws Exception {
			NviSerializeV33.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV13 io, IBuffer buf) throws Exception {
			NviSerializeV33.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV13 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV13 io = new NviIO.ReportIOV13();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV13 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Serializes the pipe configuration as four lists in a row. Each list goes through
	 * buf.readList or writeList with an element codec, so both the element order within a list and
	 * the list order here define the format.
	 */
	static class RgPipeConfigReaderWriter extends AbstractReaderWriter<NviIO.RgPipeConfigIOV2> {

		public RgPipeConfigReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.RgPipeConfigIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.RgPipeConfigIOV2 io = new NviIO.RgPipeConfigIOV2();
			// A new element codec is built for every call. The read order InspTypes, PipeSchTypes,
			// PipeSpecs, PipeTypes must match writeObject, or the second list would be parsed with
			// the wrong element codec.
			io.setInspTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setPipeSchTypes(buf.readList(new RgPipeSchTypeReaderWriter()));
			io.setPipeSpecs(buf.readList(new RgPipeSpecReaderWriter()));
			io.setPipeTypes(buf.readList(new RgPipeTypeReaderWriter()));
			return io;
		}

		@Override
		protected void writeObject(NviIO.RgPipeConfigIOV2 io, IBuffer buf) throws Exception {
			// InspTypes elements use the V9 config-item codec, so any change to that class changes
			// this format too.
			buf.writeList(io.getInspTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getPipeSchTypes(), new RgPipeSchTypeReaderWriter());
			buf.writeList(io.getPipeSpecs(), new RgPipeSpecReaderWriter());
			buf.writeList(io.getPipeTypes(), new RgPipeTypeReaderWriter());
		}
	}

	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV13> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * UtJob chain: V34 -> V33 -> V32 -> V31 -> V21.
		 */
		static void readFields(NviIO.UtJobSyncIOV13 io, IBuffer buf) throws Exception {
			NviSerializeV33.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV13 io, IBuffer buf) throws Exception {
			NviSerializeV33.UtJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.UtJobSyncIOV13 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIOV13 io = new NviIO.UtJobSyncIOV13();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV13 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Each entry is two strings in a row, Code before Name; reordering only one side would swap
	 * the two values on reading.
	 */
	static class RgPipeSchTypeReaderWriter extends AbstractReaderWriter<NviIO.RgPipeSchTypeIO> {

		public RgPipeSchTypeReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.RgPipeSchTypeIO readObject(IBuffer buf) throws Exception {
			NviIO.RgPipeSchTypeIO io = new NviIO.RgPipeSchTypeIO();
			io.setCode(buf.readString());
			io.setName(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.RgPipeSchTypeIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getCode());
			buf.writeString(io.getName());
		}
	}

	/**
	 * Each entry holds three strings and then one double. PipeSchType and PipeType are carried as
	 * plain strings, not as nested RgPipeSchTypeIO or RgPipeTypeIO objects.
	 */
	static class RgPipeSpecReaderWriter extends AbstractReaderWriter<NviIO.RgPipeSpecIO> {

		public RgPipeSpecReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.RgPipeSpecIO readObject(IBuffer buf) throws Exception {
			NviIO.RgPipeSpecIO io = new NviIO.RgPipeSpecIO();
			io.setCode(buf.readString());
			io.setPipeSchType(buf.readString());
			io.setPipeType(buf.readString());
			io.setThickness(buf.readDouble());
			return io;
		}

		@Override
		protected void writeObject(NviIO.RgPipeSpecIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getCode());
			buf.writeString(io.getPipeSchType());
			buf.writeString(io.getPipeType());
			buf.writeDouble(io.getThickness());
		}
	}

	/**
	 * Unlike RgPipeSpecIO, the double Diameter sits between the two strings here, so the layout is
	 * string, double, string.
	 */
	static class RgPipeTypeReaderWriter extends AbstractReaderWriter<NviIO.RgPipeTypeIO> {

		public RgPipeTypeReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.RgPipeTypeIO readObject(IBuffer buf) throws Exception {
			NviIO.RgPipeTypeIO io = new NviIO.RgPipeTypeIO();
			io.setCode(buf.readString());
			io.setDiameter(buf.readDouble());
			io.setName(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.RgPipeTypeIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getCode());
			buf.writeDouble(io.getDiameter());
			buf.writeString(io.getName());
		}
	}
}
