/*
 * Wraps a PayloadIOV8 in a reader-writer whose encoding is exactly NviSerializeV10's payload
 * layout, which itself defers to NviSerializeV9, so the bytes on the wire are the same as for
 * those payloads.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV11 {

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV8> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * Passes the object down unchanged, so a PayloadIOV8 must be accepted wherever
		 * NviSerializeV10 expects a PayloadIOV7.
		 */
		static void readFields(NviIO.PayloadIOV8 io, IBuffer buf) throws Exception {
			NviSerializeV10.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV8 io, IBuffer buf) throws Exception {
			NviSerializeV10.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV8 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV8 io = new NviIO.PayloadIOV8();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV8 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
