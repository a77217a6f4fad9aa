/*
 * Reads and writes MpJobSyncIOV18 by forwarding to NviSerializeV58's static hooks, which forward
 * in turn to NviSerializeV50. The bytes are those of the V50 job record, with no fields added.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV68 {

	public static class MpJobReaderWriter extends AbstractReaderWriter<NviIO.MpJobSyncIOV18> {

		public MpJobReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.MpJobSyncIOV18 readObject(IBuffer buf) throws Exception {
			NviIO.MpJobSyncIOV18 io = new NviIO.MpJobSyncIOV18();
			NviSerializeV58.MpJobReaderWriter.readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpJobSyncIOV18 io, IBuffer buf) throws Exception {
			NviSerializeV58.MpJobReaderWriter.writeFields(io, buf);
		}
	}
}
