/*
 * Supplies reader-writers for two report types, a payload and a report that each reuse an older
 * static layout without adding fields. The report chain runs from KwReportReaderWriter here to
 * this class's CrReportReaderWriter, then to NviSerializeV13's KwReportReaderWriter, and ends in
 * NviSerializeV10's layout. Because every link only forwards, the four classes in that chain write
 * identical bytes. ReportReaderWriter uses NviSerializeV6's report layout.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV14 {

	/**
	 * Handles a CrReportIOV3 by forwarding to NviSerializeV13.KwReportReaderWriter, which itself
	 * forwards to NviSerializeV10.CrReportReaderWriter.
	 */
	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV3> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.CrReportIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV13.KwReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV13.KwReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV3 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV3 io = new NviIO.CrReportIOV3();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV3 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class KwReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV4> {

		public KwReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Reuses this class's own CrReportReaderWriter, so a CrReportIOV4 must also be a
		 * CrReportIOV3 for this call to compile.
		 */
		static void readFields(NviIO.CrReportIOV4 io, IBuffer buf) throws Exception {
			CrReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV4 io, IBuffer buf) throws Exception {
			CrReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV4 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV4 io = new NviIO.CrReportIOV4();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV4 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV11> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * Forwards through NviSerializeV13 and the layers before it to NviSerializeV9's payload
		 * layout.
		 */
		static void readFields(NviIO.PayloadIOV11 io, IBuffer buf) throws Exception {
			NviSerializeV13.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV11 io, IBuffer buf) throws Exception {
			NviSerializeV13.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV11 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV11 io = new NviIO.PayloadIOV11();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV11 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV7> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Uses NviSerializeV6's report layout, not the NviSerializeV61 one that NviSerializeV10's
		 * CrReportReaderWriter nests.
		 */
		static void readFields(NviIO.ReportIOV7 io, IBuffer buf) throws Exception {
			NviSerializeV6.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV7 io, IBuffer buf) throws Exception {
			NviSerializeV6.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV7 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV7 io = new NviIO.ReportIOV7();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV7 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
