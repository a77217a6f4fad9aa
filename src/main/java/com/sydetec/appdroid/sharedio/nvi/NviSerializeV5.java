/*
 * Reads and writes NviIO.ReportIOV5 by handing the whole object to the static readFields and
 * writeFields of NviSerializeV4.ReportReaderWriter. Its byte layout is therefore that class's
 * layout.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV5 {

	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV5> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * This method is static so that later reader-writers can chain onto it without creating an
		 * instance.
		 */
		static void readFields(NviIO.ReportIOV5 io, IBuffer buf) throws Exception {
			NviSerializeV4.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV5 io, IBuffer buf) throws Exception {
			NviSerializeV4.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV5 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV5 io = new NviIO.ReportIOV5();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV5 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
