/*
 * Serializers for CR reports, reports and UT jobs that keep earlier layouts by forwarding to
 * NviSerializeV59 or NviSerializeV58. Three empty subclasses give this version its own names for
 * NviSerializeV10 and NviSerializeV55 reader-writers, with unchanged behaviour. The CR report and
 * report classes expose static readFields and writeFields that NviSerializeV70 calls. This extends
 * a chain that runs back through V59 and V58 to V56.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV69 {

	/**
	 * Inherits everything from NviSerializeV10's CR final info reader-writer, so the format is
	 * identical.
	 */
	static class CrFinalInfoReaderWriter extends NviSerializeV10.CrFinalInfoReaderWriter {
	}

	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV22> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * NviSerializeV70 reads CrReportIOV23 through this hook. That puts four versions of CR
		 * report on the V56 bytes.
		 */
		static void readFields(NviIO.CrReportIOV22 io, IBuffer buf) throws Exception {
			NviSerializeV59.CrReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV22 io, IBuffer buf) throws Exception {
			NviSerializeV59.CrReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV22 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV22 io = new NviIO.CrReportIOV22();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV22 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	static class ImagingPlateReaderWriter extends NviSerializeV10.ImagingPlateReaderWriter {
	}

	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV24> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.ReportIOV24 io, IBuffer buf) throws Exception {
			NviSerializeV59.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV24 io, IBuffer buf) throws Exception {
			NviSerializeV59.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV24 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV24 io = new NviIO.ReportIOV24();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV24 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV21> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * No hook here. UtJobSyncIOV21 takes the layout NviSerializeV58 got from NviSerializeV53.
		 */
		@Override
		protected NviIO.UtJobSyncIOV21 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIOV21 io = new NviIO.UtJobSyncIOV21();
			NviSerializeV58.UtJobReaderWriter.readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV21 io, IBuffer buf) throws Exception {
			NviSerializeV58.UtJobReaderWriter.writeFields(io, buf);
		}
	}

	/**
	 * Same format as NviSerializeV55's weld log reader-writer, inherited without change.
	 */
	static class WeldLogReaderWriter extends NviSerializeV55.WeldLogReaderWriter {
	}
}
