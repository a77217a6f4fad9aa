/*
 * Wraps a PayloadIOV9 in a reader-writer that reuses NviSerializeV11's payload layout unchanged,
 * so its stream is the same as the one NviSerializeV11, NviSerializeV10 and NviSerializeV9
 * produce.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV12 {

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV9> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * The delegation chain runs through NviSerializeV11 and NviSerializeV10 down to
		 * NviSerializeV9.
		 */
		static void readFields(NviIO.PayloadIOV9 io, IBuffer buf) throws Exception {
			NviSerializeV11.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV9 io, IBuffer buf) throws Exception {
			NviSerializeV11.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV9 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV9 io = new NviIO.PayloadIOV9();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV9 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
