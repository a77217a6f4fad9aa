/*
 * Provides one payload reader-writer whose static helpers forward to NviSerializeV37, so
 * PayloadIOV33 is encoded with the same layout as PayloadIOV32. NviSerializeV39 forwards here in
 * turn.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV38 {

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV33> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * Takes a record the caller already created, so NviSerializeV39 can fill its PayloadIOV34
		 * through this method.
		 */
		static void readFields(NviIO.PayloadIOV33 io, IBuffer buf) throws Exception {
			NviSerializeV37.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV33 io, IBuffer buf) throws Exception {
			NviSerializeV37.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV33 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV33 io = new NviIO.PayloadIOV33();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV33 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
