/*
 * Supplies the V32 codecs for Ins, Paut, Payload and UtJob records, each forwarding its field
 * reading and writing to the matching NviSerializeV31 class. No new fields appear, so a V32 record
 * of any of these kinds has the same byte layout as its V31 counterpart. Only the IO class that
 * readObject creates differs.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV32 {

	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV7> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Full chain: V32 -> V31 -> V30 -> V26, where the fields are actually handled;
		 * NviSerializeV33 extends this chain by one more step.
		 */
		static void readFields(NviIO.InsSyncIOV7 io, IBuffer buf) throws Exception {
			NviSerializeV31.InsReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.InsSyncIOV7 io, IBuffer buf) throws Exception {
			NviSerializeV31.InsReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.InsSyncIOV7 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV7 io = new NviIO.InsSyncIOV7();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV7 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PautReportReaderWriter extends AbstractReaderWriter<NviIO.PautSyncIOV4> {

		public PautReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Resolves through V31 and V30 to the V29 Paut layout; V33's Paut codec calls this method.
		 */
		static void readFields(NviIO.PautSyncIOV4 io, IBuffer buf) throws Exception {
			NviSerializeV31.PautReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PautSyncIOV4 io, IBuffer buf) throws Exception {
			NviSerializeV31.PautReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PautSyncIOV4 readObject(IBuffer buf) throws Exception {
			NviIO.PautSyncIOV4 io = new NviIO.PautSyncIOV4();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautSyncIOV4 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV28> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * Payload resolves to V29 via V31 and V30; the V34 payload codec calls this method
		 * directly.
		 */
		static void readFields(NviIO.PayloadIOV28 io, IBuffer buf) throws Exception {
			NviSerializeV31.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV28 io, IBuffer buf) throws Exception {
			NviSerializeV31.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV28 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV28 io = new NviIO.PayloadIOV28();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV28 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV11> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * UtJob resolves to V21 through V31; V33 chains through here.
		 */
		static void readFields(NviIO.UtJobSyncIOV11 io, IBuffer buf) throws Exception {
			NviSerializeV31.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV11 io, IBuffer buf) throws Exception {
			NviSerializeV31.UtJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.UtJobSyncIOV11 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIOV11 io = new NviIO.UtJobSyncIOV11();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV11 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
