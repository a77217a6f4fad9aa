/*
 * Reads and writes ReportIOV3 objects using the V2 report field layout unchanged: readObject makes
 * an empty ReportIOV3 and fills it through readFields, and writeObject sends it through
 * writeFields, so the bytes match V2's.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV3 {

	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV3> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Passing a ReportIOV3 to the V2 method compiles only because ReportIOV3 is assignable to
		 * that method's parameter type.
		 */
		static void readFields(NviIO.ReportIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV2.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV2.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV3 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV3 io = new NviIO.ReportIOV3();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV3 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
