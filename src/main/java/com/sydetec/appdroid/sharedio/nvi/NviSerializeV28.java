/*
 * Moves the payload to PayloadIOV24 with no new fields, forwarding reads and writes to V27's
 * static pair. Its layout is therefore the V25 payload layout that V27 keeps.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV28 {

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV24> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV24 io, IBuffer buf) throws Exception {
			NviSerializeV27.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV24 io, IBuffer buf) throws Exception {
			NviSerializeV27.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV24 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV24 io = new NviIO.PayloadIOV24();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV24 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
