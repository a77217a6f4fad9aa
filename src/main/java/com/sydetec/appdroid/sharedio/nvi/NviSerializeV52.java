/*
 * Reads and writes NviIO.PautSyncIOV11 entirely through the static Paut methods of
 * NviSerializeV51. The chain ends at NviSerializeV37 after V50 and V49, so this layout adds
 * nothing.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV52 {

	public static class PautReportReaderWriter extends AbstractReaderWriter<NviIO.PautSyncIOV11> {

		public PautReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * readFields and writeFields must both chain to the same class, or an object written here
		 * could not be read back.
		 */
		static void readFields(NviIO.PautSyncIOV11 io, IBuffer buf) throws Exception {
			NviSerializeV51.PautReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PautSyncIOV11 io, IBuffer buf) throws Exception {
			NviSerializeV51.PautReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PautSyncIOV11 readObject(IBuffer buf) throws Exception {
			NviIO.PautSyncIOV11 io = new NviIO.PautSyncIOV11();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautSyncIOV11 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
