/*
 * Supplies payload and report reader-writers that reuse earlier layouts. PayloadIOV2 is read and
 * written by the NviSerializeV1 payload helpers and ReportIOV4 by the NviSerializeV3 report
 * helpers. Each goes through static readFields and writeFields that fill a record created in
 * readObject.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV4 {

	/**
	 * Skips any intermediate file and forwards directly to NviSerializeV1, so PayloadIOV2 must
	 * remain assignable to the record type that helper accepts.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV2> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV1.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV1.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV2 io = new NviIO.PayloadIOV2();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV2 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Forwards to NviSerializeV3, so ReportIOV4 must remain assignable to the record type those
	 * helpers accept.
	 */
	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV4> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.ReportIOV4 io, IBuffer buf) throws Exception {
			NviSerializeV3.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV4 io, IBuffer buf) throws Exception {
			NviSerializeV3.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV4 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV4 io = new NviIO.ReportIOV4();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV4 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
