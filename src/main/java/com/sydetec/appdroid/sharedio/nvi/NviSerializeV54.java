/*
 * Reader-writers for the CR report and report types that add no fields of their own. Each static
 * readFields or writeFields passes the object straight to the matching version 53 helper, so the
 * buffer layout is exactly the version 53 one. readObject creates an empty object and fills it
 * through readFields. writeObject passes its argument to writeFields.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV54 {

	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV16> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Static so that a later version's reader-writer can call it with its own object and
		 * extend the chain; the version 55 CR report class does this.
		 */
		static void readFields(NviIO.CrReportIOV16 io, IBuffer buf) throws Exception {
			NviSerializeV53.CrReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV16 io, IBuffer buf) throws Exception {
			NviSerializeV53.CrReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV16 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV16 io = new NviIO.CrReportIOV16();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV16 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV18> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.ReportIOV18 io, IBuffer buf) throws Exception {
			NviSerializeV53.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV18 io, IBuffer buf) throws Exception {
			NviSerializeV53.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV18 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV18 io = new NviIO.ReportIOV18();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV18 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
