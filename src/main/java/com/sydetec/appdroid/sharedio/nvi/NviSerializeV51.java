/*
 * Reads and writes NviIO.PautSyncIOV10 by passing it to the static Paut readFields and writeFields
 * of NviSerializeV50. Those reach NviSerializeV37 through V49, so no field is added here.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV51 {

	public static class PautReportReaderWriter extends AbstractReaderWriter<NviIO.PautSyncIOV10> {

		public PautReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * NviSerializeV52 chains onto this static method, so changing it also changes that class's
		 * layout.
		 */
		static void readFields(NviIO.PautSyncIOV10 io, IBuffer buf) throws Exception {
			NviSerializeV50.PautReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PautSyncIOV10 io, IBuffer buf) throws Exception {
			NviSerializeV50.PautReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PautSyncIOV10 readObject(IBuffer buf) throws Exception {
			NviIO.PautSyncIOV10 io = new NviIO.PautSyncIOV10();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautSyncIOV10 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
