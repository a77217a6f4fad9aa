/*
 * Supplies reader-writers for six NviIO types that add nothing to the stream themselves. Each
 * class's readObject creates its own object and fills it with the static readFields of an older
 * NviSerialize class, and writeObject calls the matching writeFields. Every type here therefore
 * has exactly the byte layout of the class it chains to. The targets are NviSerializeV42 for Cr
 * reports and reports, V48 for inspection reports, V34 for MpJob, V37 for Paut reports and V46 for
 * UtJob. Read and write of a type must always go through the same chain.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV49 {

	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV14> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * CrReportIOV14 is passed where NviSerializeV42 expects its own type. The compiler allows
		 * this only if CrReportIOV14 is assignable to that parameter type.
		 */
		static void readFields(NviIO.CrReportIOV14 io, IBuffer buf) throws Exception {
			NviSerializeV42.CrReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV14 io, IBuffer buf) throws Exception {
			NviSerializeV42.CrReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV14 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV14 io = new NviIO.CrReportIOV14();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV14 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV16> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.InsSyncIOV16 io, IBuffer buf) throws Exception {
			// Reaches NviSerializeV44 by way of V48, V47, V46 and V45.
			NviSerializeV48.InsReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.InsSyncIOV16 io, IBuffer buf) throws Exception {
			NviSerializeV48.InsReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.InsSyncIOV16 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV16 io = new NviIO.InsSyncIOV16();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV16 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class MpJobReaderWriter extends AbstractReaderWriter<NviIO.MpJobSyncIOV15> {

		public MpJobReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.MpJobSyncIOV15 io, IBuffer buf) throws Exception {
			// The MpJob chain starts at NviSerializeV34 and has no link to the report or payload
			// chains.
			NviSerializeV34.MpJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.MpJobSyncIOV15 io, IBuffer buf) throws Exception {
			NviSerializeV34.MpJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.MpJobSyncIOV15 readObject(IBuffer buf) throws Exception {
			NviIO.MpJobSyncIOV15 io = new NviIO.MpJobSyncIOV15();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpJobSyncIOV15 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PautReportReaderWriter extends AbstractReaderWriter<NviIO.PautSyncIOV8> {

		public PautReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Paut reports chain to NviSerializeV37, and NviSerializeV50 and NviSerializeV51 build on
		 * this method in turn.
		 */
		static void readFields(NviIO.PautSyncIOV8 io, IBuffer buf) throws Exception {
			NviSerializeV37.PautReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PautSyncIOV8 io, IBuffer buf) throws Exception {
			NviSerializeV37.PautReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PautSyncIOV8 readObject(IBuffer buf) throws Exception {
			NviIO.PautSyncIOV8 io = new NviIO.PautSyncIOV8();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautSyncIOV8 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV16> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.ReportIOV16 io, IBuffer buf) throws Exception {
			// Report data also goes to NviSerializeV42, but through its separate
			// ReportReaderWriter rather than the Cr report one.
			NviSerializeV42.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV16 io, IBuffer buf) throws Exception {
			NviSerializeV42.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV16 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV16 io = new NviIO.ReportIOV16();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV16 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV17> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * Goes to NviSerializeV46, which in turn delegates to NviSerializeV43.
		 */
		static void readFields(NviIO.UtJobSyncIOV17 io, IBuffer buf) throws Exception {
			NviSerializeV46.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV17 io, IBuffer buf) throws Exception {
			NviSerializeV46.UtJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.UtJobSyncIOV17 readObject(IBuffer buf) throws Exception {
			// A new UtJobSyncIOV17 is created per call, so the returned object is never shared
			// with an earlier read.
			NviIO.UtJobSyncIOV17 io = new NviIO.UtJobSyncIOV17();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV17 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
