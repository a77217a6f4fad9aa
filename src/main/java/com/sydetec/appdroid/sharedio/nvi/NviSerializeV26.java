/*
 * Advances only the inspection report to InsSyncIOV4, delegating its fields to V25; the payload
 * reader-writer is V25's unchanged.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV26 {

	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV4> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.InsSyncIOV4 io, IBuffer buf) throws Exception {
			NviSerializeV25.InsReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.InsSyncIOV4 io, IBuffer buf) throws Exception {
			NviSerializeV25.InsReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.InsSyncIOV4 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV4 io = new NviIO.InsSyncIOV4();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV4 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Subclasses V25's reader-writer with no overrides, so it reads and writes PayloadIOV22
	 * objects exactly as V25 does.
	 */
	public static class PayloadReaderWriter extends NviSerializeV25.PayloadReaderWriter {
	}
}
