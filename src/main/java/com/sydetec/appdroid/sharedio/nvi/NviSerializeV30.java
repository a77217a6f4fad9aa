/*
 * Maps three NVI record types to byte buffers by delegation alone. Each nested reader-writer
 * forwards its static readFields and writeFields to an earlier version's codec: Ins goes to V26,
 * and Paut and Payload go to V29. No field is added or reordered here. readObject first creates
 * the newest IO type and then lets the chained static methods fill it in place, which is why those
 * methods take the object rather than return one.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV30 {

	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV5> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * What V26 reads is exactly what this version reads. NviSerializeV31 chains its Ins codec
		 * through here, so a change to the V26 layout reaches every newer Ins codec.
		 */
		static void readFields(NviIO.InsSyncIOV5 io, IBuffer buf) throws Exception {
			NviSerializeV26.InsReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.InsSyncIOV5 io, IBuffer buf) throws Exception {
			NviSerializeV26.InsReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.InsSyncIOV5 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV5 io = new NviIO.InsSyncIOV5();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV5 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PautReportReaderWriter extends AbstractReaderWriter<NviIO.PautSyncIOV2> {

		public PautReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PautSyncIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV29.PautReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PautSyncIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV29.PautReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PautSyncIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.PautSyncIOV2 io = new NviIO.PautSyncIOV2();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautSyncIOV2 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV26> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * The payload layout equals V29's, and NviSerializeV31's payload codec routes through this
		 * method.
		 */
		static void readFields(NviIO.PayloadIOV26 io, IBuffer buf) throws Exception {
			NviSerializeV29.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV26 io, IBuffer buf) throws Exception {
			NviSerializeV29.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV26 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV26 io = new NviIO.PayloadIOV26();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV26 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
