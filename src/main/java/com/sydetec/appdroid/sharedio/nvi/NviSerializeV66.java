/*
 * Reads and writes JsaSyncIOV5 with exactly the layout of NviSerializeV46's JSA record, by passing
 * the new object to that version's static readFields and writeFields. No fields are added.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV66 {

	public static class JsaReaderWriter extends AbstractReaderWriter<NviIO.JsaSyncIOV5> {

		public JsaReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.JsaSyncIOV5 readObject(IBuffer buf) throws Exception {
			NviIO.JsaSyncIOV5 io = new NviIO.JsaSyncIOV5();
			NviSerializeV46.JsaReaderWriter.readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.JsaSyncIOV5 io, IBuffer buf) throws Exception {
			NviSerializeV46.JsaReaderWriter.writeFields(io, buf);
		}
	}
}
