/*
 * Provides one payload reader-writer whose helpers forward to NviSerializeV39 without adding
 * fields. NviSerializeV41 forwards to these helpers in turn.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV40 {

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV35> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * Fills the caller's record, so NviSerializeV41 can pass its PayloadIOV36 through.
		 * Following the forwards down, the values read are those of the NviSerializeV34 payload
		 * layout.
		 */
		static void readFields(NviIO.PayloadIOV35 io, IBuffer buf) throws Exception {
			NviSerializeV39.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV35 io, IBuffer buf) throws Exception {
			NviSerializeV39.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV35 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV35 io = new NviIO.PayloadIOV35();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV35 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
