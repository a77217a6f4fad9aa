/*
 * Moves the inspection report and payload reader-writers up one step without changing their bytes.
 * InsSyncIOV2 reuses V23's report layout and PayloadIOV21 reuses V23's payload layout, each
 * through a static readFields/writeFields pair that V25 chains to in turn. readObject builds the
 * newer object and fills it through those statics, so a field added here would go into both
 * statics in matching order.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV24 {

	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV2> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Delegates whole, so an InsSyncIOV2 in the buffer reads the same as a V23 report.
		 */
		static void readFields(NviIO.InsSyncIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV23.InsReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.InsSyncIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV23.InsReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.InsSyncIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV2 io = new NviIO.InsSyncIOV2();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV2 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV21> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV21 io, IBuffer buf) throws Exception {
			NviSerializeV23.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV21 io, IBuffer buf) throws Exception {
			NviSerializeV23.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV21 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV21 io = new NviIO.PayloadIOV21();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV21 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
