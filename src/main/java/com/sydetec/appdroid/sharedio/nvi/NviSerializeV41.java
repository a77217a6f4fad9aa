/*
 * Adds a reader-writer for EcOtherInfoIO, a record of two strings. Inspection and payload records
 * are forwarded to NviSerializeV37 and NviSerializeV40 through static readFields and writeFields,
 * so both keep the layouts of those files.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV41 {

	/**
	 * Package-private with no static helpers. The form name is always written before the form data
	 * and read back in that order. Both are plain strings, so swapping the two lines on one side
	 * alone would not fail; it would quietly exchange the two values.
	 */
	static class EcOtherInfoReaderWriter extends AbstractReaderWriter<NviIO.EcOtherInfoIO> {

		public EcOtherInfoReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.EcOtherInfoIO readObject(IBuffer buf) throws Exception {
			NviIO.EcOtherInfoIO io = new NviIO.EcOtherInfoIO();
			io.setFormName(buf.readString());
			io.setFormData(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.EcOtherInfoIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getFormName());
			buf.writeString(io.getFormData());
		}
	}

	/**
	 * NviSerializeV44.InsReportReaderWriter forwards here. Its InsSyncIOV11 therefore uses the
	 * layout reached through V37 and then the V33 helpers.
	 */
	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV10> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.InsSyncIOV10 io, IBuffer buf) throws Exception {
			NviSerializeV37.InsReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.InsSyncIOV10 io, IBuffer buf) throws Exception {
			NviSerializeV37.InsReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.InsSyncIOV10 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV10 io = new NviIO.InsSyncIOV10();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV10 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Forwards to NviSerializeV40, and NviSerializeV42 forwards here.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV36> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV36 io, IBuffer buf) throws Exception {
			NviSerializeV40.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV36 io, IBuffer buf) throws Exception {
			NviSerializeV40.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV36 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV36 io = new NviIO.PayloadIOV36();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV36 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
