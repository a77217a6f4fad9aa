/*
 * Holds reader-writers for inspection, PAUT and payload records that keep the byte layout of
 * earlier files. Each readObject creates an empty record and fills it through a static readFields,
 * which forwards to NviSerializeV33, NviSerializeV34 or NviSerializeV36. Writing follows the same
 * route through writeFields, so a record written here reads back through this same class.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV37 {

	/**
	 * Forwards straight to the NviSerializeV33 helpers. NviSerializeV41.InsReportReaderWriter
	 * chains through these methods, and NviSerializeV44 chains through V41, so InsSyncIOV10 and
	 * InsSyncIOV11 share this layout.
	 */
	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV9> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.InsSyncIOV9 io, IBuffer buf) throws Exception {
			NviSerializeV33.InsReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.InsSyncIOV9 io, IBuffer buf) throws Exception {
			NviSerializeV33.InsReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.InsSyncIOV9 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV9 io = new NviIO.InsSyncIOV9();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV9 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Uses the V34 PAUT helpers unchanged.
	 */
	public static class PautReportReaderWriter extends AbstractReaderWriter<NviIO.PautSyncIOV7> {

		public PautReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PautSyncIOV7 io, IBuffer buf) throws Exception {
			NviSerializeV34.PautReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PautSyncIOV7 io, IBuffer buf) throws Exception {
			NviSerializeV34.PautReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PautSyncIOV7 readObject(IBuffer buf) throws Exception {
			NviIO.PautSyncIOV7 io = new NviIO.PautSyncIOV7();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautSyncIOV7 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Forwards to NviSerializeV36, which forwards to V35 and then to V34.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV32> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV32 io, IBuffer buf) throws Exception {
			NviSerializeV36.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV32 io, IBuffer buf) throws Exception {
			NviSerializeV36.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV32 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV32 io = new NviIO.PayloadIOV32();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV32 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
