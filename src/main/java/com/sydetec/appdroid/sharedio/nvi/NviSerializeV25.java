/*
 * Carries the report and payload reader-writers forward once more with no new fields. InsSyncIOV3
 * uses V24's report layout, which is itself V23's, and PayloadIOV22 uses V24's payload layout.
 * Each class pairs static readFields/writeFields, which V26 and later classes reach by name, with
 * readObject/writeObject that create the V25 object and fill it through those statics.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV25 {

	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV3> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.InsSyncIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV24.InsReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.InsSyncIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV24.InsReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.InsSyncIOV3 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV3 io = new NviIO.InsSyncIOV3();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV3 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV22> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * The chain runs V24, V23 and V22 down to V21, so the V25 payload's bytes are V21's.
		 */
		static void readFields(NviIO.PayloadIOV22 io, IBuffer buf) throws Exception {
			NviSerializeV24.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV22 io, IBuffer buf) throws Exception {
			NviSerializeV24.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV22 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV22 io = new NviIO.PayloadIOV22();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV22 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
