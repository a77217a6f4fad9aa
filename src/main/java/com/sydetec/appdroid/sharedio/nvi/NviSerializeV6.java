/*
 * Serializers for PayloadIOV3 and ReportIOV6 that add no fields of their own. Each readObject
 * creates the newer type and fills it through the previous version's static readFields, and
 * writeObject does the reverse through writeFields. The two types therefore share their bytes with
 * NviSerializeV4's payload and NviSerializeV5's report.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV6 {

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV3> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * NviSerializeV7 chains PayloadIOV4 onto this same layout through this hook.
		 */
		static void readFields(NviIO.PayloadIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV4.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV4.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV3 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV3 io = new NviIO.PayloadIOV3();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV3 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV6> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.ReportIOV6 io, IBuffer buf) throws Exception {
			NviSerializeV5.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV6 io, IBuffer buf) throws Exception {
			NviSerializeV5.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV6 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV6 io = new NviIO.ReportIOV6();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV6 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
