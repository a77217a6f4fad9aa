/*
 * Second-step reader-writers. The payload format is inherited unchanged from NviSerializeV1, and
 * the report format reuses NviSerializeV1's report fields for the ReportIOV2 type.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV2 {

	/**
	 * Empty subclass: the constructor, readObject and writeObject all come from
	 * NviSerializeV1.PayloadReaderWriter.
	 */
	public static class PayloadReaderWriter extends NviSerializeV1.PayloadReaderWriter {
	}

	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV2> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.ReportIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV1.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV1.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV2 io = new NviIO.ReportIOV2();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV2 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
