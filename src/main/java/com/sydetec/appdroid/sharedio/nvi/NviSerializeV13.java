/*
 * Supplies four reader-writers that add no fields of their own and only pick which older static
 * layout to apply to a newly typed object. Reads build the object here and then fill it with the
 * delegate's readFields; writes pass the object straight to the delegate's writeFields. The
 * layouts used are NviSerializeV10's report (for KwReportReaderWriter), NviSerializeV9's job and
 * payload, and NviSerializeV1's other job. A change in any of those delegates changes the bytes
 * written here as well.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV13 {

	/**
	 * Despite its name, this reader-writer handles a CrReportIOV2 using NviSerializeV10's report
	 * layout: nested report, plates, final info, technician.
	 */
	public static class KwReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV2> {

		public KwReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.CrReportIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV10.CrReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV10.CrReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV2 io = new NviIO.CrReportIOV2();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV2 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class MpJobReaderWriter extends AbstractReaderWriter<NviIO.MpJobSyncIOV4> {

		public MpJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * Goes straight to NviSerializeV9, so a MpJobSyncIOV4 is stored exactly like the object
		 * that layout serializes.
		 */
		static void readFields(NviIO.MpJobSyncIOV4 io, IBuffer buf) throws Exception {
			NviSerializeV9.MpJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.MpJobSyncIOV4 io, IBuffer buf) throws Exception {
			NviSerializeV9.MpJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.MpJobSyncIOV4 readObject(IBuffer buf) throws Exception {
			NviIO.MpJobSyncIOV4 io = new NviIO.MpJobSyncIOV4();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpJobSyncIOV4 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV10> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * Chains through NviSerializeV12, NviSerializeV11 and NviSerializeV10 to NviSerializeV9's
		 * payload layout.
		 */
		static void readFields(NviIO.PayloadIOV10 io, IBuffer buf) throws Exception {
			NviSerializeV12.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV10 io, IBuffer buf) throws Exception {
			NviSerializeV12.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV10 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV10 io = new NviIO.PayloadIOV10();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV10 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV2> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * Skips every layer in between and uses NviSerializeV1's job layout directly.
		 */
		static void readFields(NviIO.UtJobSyncIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV1.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV1.UtJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.UtJobSyncIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIOV2 io = new NviIO.UtJobSyncIOV2();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV2 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
