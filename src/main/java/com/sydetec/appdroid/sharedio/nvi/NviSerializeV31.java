/*
 * Provides the V31 codecs for seven NVI record types. Each is a thin AbstractReaderWriter whose
 * readObject creates the V31-level IO object and whose readFields and writeFields pass straight to
 * an older version. Cr, MpJob, Report and UtJob skip the versions in between and reuse the V21
 * layouts, while Ins, Paut and Payload chain through V30. Because reading fills an instance
 * supplied by the caller, the object returned is always of the type named here, even though the
 * bytes follow the older layout.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV31 {

	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV8> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Jumps straight to V21. A CrReportIOV8 must be assignable to the V21 method's parameter
		 * type for this to compile, and NviSerializeV33 chains its Cr codec through this method.
		 */
		static void readFields(NviIO.CrReportIOV8 io, IBuffer buf) throws Exception {
			NviSerializeV21.CrReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV8 io, IBuffer buf) throws Exception {
			NviSerializeV21.CrReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV8 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV8 io = new NviIO.CrReportIOV8();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV8 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV6> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Example chain: V31 -> V30 -> V26, so a V31 Ins record takes up exactly the bytes of a
		 * V26 one.
		 */
		static void readFields(NviIO.InsSyncIOV6 io, IBuffer buf) throws Exception {
			NviSerializeV30.InsReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.InsSyncIOV6 io, IBuffer buf) throws Exception {
			NviSerializeV30.InsReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.InsSyncIOV6 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV6 io = new NviIO.InsSyncIOV6();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV6 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class MpJobReaderWriter extends AbstractReaderWriter<NviIO.MpJobSyncIOV12> {

		public MpJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * Reuses the V21 MpJob layout; the V33 and V34 MpJob codecs reach V21 through here.
		 */
		static void readFields(NviIO.MpJobSyncIOV12 io, IBuffer buf) throws Exception {
			NviSerializeV21.MpJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.MpJobSyncIOV12 io, IBuffer buf) throws Exception {
			NviSerializeV21.MpJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.MpJobSyncIOV12 readObject(IBuffer buf) throws Exception {
			NviIO.MpJobSyncIOV12 io = new NviIO.MpJobSyncIOV12();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpJobSyncIOV12 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PautReportReaderWriter extends AbstractReaderWriter<NviIO.PautSyncIOV3> {

		public PautReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Paut chain: V31 -> V30 -> V29; the V32 Paut codec builds on this method.
		 */
		static void readFields(NviIO.PautSyncIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV30.PautReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PautSyncIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV30.PautReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PautSyncIOV3 readObject(IBuffer buf) throws Exception {
			NviIO.PautSyncIOV3 io = new NviIO.PautSyncIOV3();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautSyncIOV3 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV27> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * Payload chain: V31 -> V30 -> V29; the V32 codec, and through it the V34 codec, sit on
		 * top of this.
		 */
		static void readFields(NviIO.PayloadIOV27 io, IBuffer buf) throws Exception {
			NviSerializeV30.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV27 io, IBuffer buf) throws Exception {
			NviSerializeV30.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV27 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV27 io = new NviIO.PayloadIOV27();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV27 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV11> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * The report layout is V21's; the V33 and V34 report codecs pass through this method, so
		 * its field order fixes theirs.
		 */
		static void readFields(NviIO.ReportIOV11 io, IBuffer buf) throws Exception {
			NviSerializeV21.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV11 io, IBuffer buf) throws Exception {
			NviSerializeV21.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV11 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV11 io = new NviIO.ReportIOV11();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV11 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV10> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * UtJob reuses V21, and the V32, V33 and V34 UtJob codecs all chain down to here.
		 */
		static void readFields(NviIO.UtJobSyncIOV10 io, IBuffer buf) throws Exception {
			NviSerializeV21.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV10 io, IBuffer buf) throws Exception {
			NviSerializeV21.UtJobReaderWriter.writeFields(io, buf);
		}

		/**
		 * Any exception from the delegated read propagates unchanged, so a partly filled object is
		 * never returned.
		 */
		@Override
		protected NviIO.UtJobSyncIOV10 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIOV10 io = new NviIO.UtJobSyncIOV10();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV10 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
