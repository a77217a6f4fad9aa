/*
 * Serializers for a set of sync and report types, most of which keep an earlier version's byte
 * layout by forwarding to that version's static readFields and writeFields. Each readObject
 * creates the new type and hands it to the older reader. This compiles only because the new type
 * can be passed where the older one is expected, and writeObject mirrors it. The penetrameter info
 * is the one type encoded field by field here. The static hooks let NviSerializeV59,
 * NviSerializeV68 and NviSerializeV69 chain onto these layouts.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV58 {

	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV19> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * The layout is exactly NviSerializeV56's. NviSerializeV59 chains through this hook, so a
		 * change to V56 reaches both versions.
		 */
		static void readFields(NviIO.CrReportIOV19 io, IBuffer buf) throws Exception {
			NviSerializeV56.CrReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV19 io, IBuffer buf) throws Exception {
			NviSerializeV56.CrReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV19 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV19 io = new NviIO.CrReportIOV19();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV19 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV20> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * This class has no static hook of its own and forwards straight to NviSerializeV57, whose
		 * hooks forward in turn to NviSerializeV56. InsSyncIOV20 therefore shares InsSyncIOV19's
		 * bytes.
		 */
		@Override
		protected NviIO.InsSyncIOV20 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV20 io = new NviIO.InsSyncIOV20();
			NviSerializeV57.InsReportReaderWriter.readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV20 io, IBuffer buf) throws Exception {
			NviSerializeV57.InsReportReaderWriter.writeFields(io, buf);
		}
	}

	public static class MpJobReaderWriter extends AbstractReaderWriter<NviIO.MpJobSyncIOV17> {

		public MpJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * Takes the layout of NviSerializeV50 directly, skipping the versions in between.
		 * NviSerializeV68 reuses this hook for MpJobSyncIOV18.
		 */
		static void readFields(NviIO.MpJobSyncIOV17 io, IBuffer buf) throws Exception {
			NviSerializeV50.MpJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.MpJobSyncIOV17 io, IBuffer buf) throws Exception {
			NviSerializeV50.MpJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.MpJobSyncIOV17 readObject(IBuffer buf) throws Exception {
			NviIO.MpJobSyncIOV17 io = new NviIO.MpJobSyncIOV17();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpJobSyncIOV17 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PautReportReaderWriter extends AbstractReaderWriter<NviIO.PautSyncIOV13> {

		public PautReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Like the inspection report, this class exposes no hook and reads PautSyncIOV13 with
		 * NviSerializeV56's layout.
		 */
		@Override
		protected NviIO.PautSyncIOV13 readObject(IBuffer buf) throws Exception {
			NviIO.PautSyncIOV13 io = new NviIO.PautSyncIOV13();
			NviSerializeV56.PautReportReaderWriter.readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautSyncIOV13 io, IBuffer buf) throws Exception {
			NviSerializeV56.PautReportReaderWriter.writeFields(io, buf);
		}
	}

	/**
	 * Six strings in a fixed order. NviSerializeV70 subclasses this unchanged, so altering the
	 * order here changes that version's format too. Since all six fields are strings, a swapped
	 * pair still decodes without error but lands in the wrong fields.
	 */
	static class PenetrameterInfoReaderWriter extends AbstractReaderWriter<NviIO.IqiPenetrameterInfoIO> {

		public PenetrameterInfoReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.IqiPenetrameterInfoIO readObject(IBuffer buf) throws Exception {
			NviIO.IqiPenetrameterInfoIO io = new NviIO.IqiPenetrameterInfoIO();
			io.setClassification(buf.readString());
			io.setHoleAstm(buf.readString());
			io.setHoleDesignator(buf.readString());
			io.setPentrameter(buf.readString());
			io.setWireAstm(buf.readString());
			io.setWireDesignator(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.IqiPenetrameterInfoIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getClassification());
			buf.writeString(io.getHoleAstm());
			buf.writeString(io.getHoleDesignator());
			buf.writeString(io.getPentrameter());
			buf.writeString(io.getWireAstm());
			buf.writeString(io.getWireDesignator());
		}
	}

	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV21> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * NviSerializeV59 chains ReportIOV22 through this hook, and NviSerializeV69 chains through
		 * V59. The V56 report layout therefore carries down through several later versions.
		 */
		static void readFields(NviIO.ReportIOV21 io, IBuffer buf) throws Exception {
			NviSerializeV56.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV21 io, IBuffer buf) throws Exception {
			NviSerializeV56.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV21 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV21 io = new NviIO.ReportIOV21();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV21 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV20> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * Uses NviSerializeV53's layout. NviSerializeV69 reads UtJobSyncIOV21 through this hook.
		 */
		static void readFields(NviIO.UtJobSyncIOV20 io, IBuffer buf) throws Exception {
			NviSerializeV53.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV20 io, IBuffer buf) throws Exception {
			NviSerializeV53.UtJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.UtJobSyncIOV20 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIOV20 io = new NviIO.UtJobSyncIOV20();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV20 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
