/*
 * Adds one field to the payload and otherwise carries earlier layouts forward. PayloadIOV52 is
 * read with NviSerializeV59's payload fields followed by a list of project status types. The CR
 * report and report forward to NviSerializeV69's hooks. Two empty subclasses reuse
 * NviSerializeV9's config-item and NviSerializeV58's penetrameter formats under this version's
 * names.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV70 {

	static class ConfigItemReaderWriter extends NviSerializeV9.ConfigItemV2ReaderWriter {
	}

	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV23> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * No hook of its own. The bytes match NviSerializeV69's CR report.
		 */
		@Override
		protected NviIO.CrReportIOV23 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV23 io = new NviIO.CrReportIOV23();
			NviSerializeV69.CrReportReaderWriter.readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV23 io, IBuffer buf) throws Exception {
			NviSerializeV69.CrReportReaderWriter.writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV52> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.PayloadIOV52 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV52 io = new NviIO.PayloadIOV52();
			NviSerializeV59.PayloadReaderWriter.readFields(io, buf);
			// The new list is appended after all inherited fields, so it is read only once the V59
			// layout has been fully consumed. writeObject must likewise write it last.
			io.setProjectStatusTypes(buf.readList(new ConfigItemReaderWriter()));
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV52 io, IBuffer buf) throws Exception {
			NviSerializeV59.PayloadReaderWriter.writeFields(io, buf);
			buf.writeList(io.getProjectStatusTypes(), new ConfigItemReaderWriter());
		}
	}

	static class PenetrameterInfoReaderWriter extends NviSerializeV58.PenetrameterInfoReaderWriter {
	}

	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV25> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.ReportIOV25 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV25 io = new NviIO.ReportIOV25();
			NviSerializeV69.ReportReaderWriter.readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV25 io, IBuffer buf) throws Exception {
			NviSerializeV69.ReportReaderWriter.writeFields(io, buf);
		}
	}
}
