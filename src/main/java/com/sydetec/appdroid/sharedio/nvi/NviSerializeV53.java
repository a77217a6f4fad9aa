/*
 * Handles Cr report, payload, report, tech sheet configuration and UtJob objects. Four of the
 * classes only forward: readObject creates the object and passes it to an older class's static
 * readFields, and writeObject passes it to writeFields. Those calls reach NviSerializeV49 or
 * NviSerializeV50 and from there the classes that serialize the fields.
 * TechSheetConfigReaderWriter instead writes twelve lists in a fixed order, all with
 * NviSerializeV9.ConfigItemV2ReaderWriter, and reads them back in the same order.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV53 {

	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV15> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * The Cr report chain runs NviSerializeV49, then NviSerializeV42.
		 */
		static void readFields(NviIO.CrReportIOV15 io, IBuffer buf) throws Exception {
			NviSerializeV49.CrReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV15 io, IBuffer buf) throws Exception {
			NviSerializeV49.CrReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV15 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV15 io = new NviIO.CrReportIOV15();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV15 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV45> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * The payload chain runs through NviSerializeV50 and V48 down to NviSerializeV44.
		 */
		static void readFields(NviIO.PayloadIOV45 io, IBuffer buf) throws Exception {
			NviSerializeV50.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV45 io, IBuffer buf) throws Exception {
			NviSerializeV50.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV45 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV45 io = new NviIO.PayloadIOV45();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV45 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV17> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Reaches the ReportReaderWriter of NviSerializeV42 through NviSerializeV49.
		 */
		static void readFields(NviIO.ReportIOV17 io, IBuffer buf) throws Exception {
			NviSerializeV49.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV17 io, IBuffer buf) throws Exception {
			NviSerializeV49.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV17 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV17 io = new NviIO.ReportIOV17();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV17 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	static class TechSheetConfigReaderWriter extends AbstractReaderWriter<NviIO.TechSheetConfigIO> {

		public TechSheetConfigReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.TechSheetConfigIO readObject(IBuffer buf) throws Exception {
			// The object starts empty, and each of the twelve setters below is called exactly
			// once, so every field is always assigned from the stream.
			NviIO.TechSheetConfigIO io = new NviIO.TechSheetConfigIO();
			// Twelve lists are read in the fixed order airTypes, filmProcessingTypes, gammaRay,
			// iQiTypes, intesifyingScreenTypes, iqiIdentificationTypes, iqiMaterialTypes,
			// iqiPlacementTypes, techSheetFilmTypes, techSheetTypes, thicknessTypes,
			// waterRinseTypes. Every list shares one element reader-writer, so the stream carries
			// nothing that ties a list to its setter. If writeObject emitted gammaRay before
			// filmProcessingTypes, reading would still succeed but would put each list under the
			// other's name.
			io.setAirTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setFilmProcessingTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setGammaRay(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setIQiTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setIntesifyingScreenTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setIqiIdentificationTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setIqiMaterialTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setIqiPlacementTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setTechSheetFilmTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setTechSheetTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setThicknessTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setWaterRinseTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			return io;
		}

		@Override
		protected void writeObject(NviIO.TechSheetConfigIO io, IBuffer buf) throws Exception {
			// The getters must appear in the same order as the setters in readObject. Adding a
			// list means inserting it at the same position on both sides.
			buf.writeList(io.getAirTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getFilmProcessingTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getGammaRay(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getIQiTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getIntesifyingScreenTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getIqiIdentificationTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getIqiMaterialTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getIqiPlacementTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getTechSheetFilmTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getTechSheetTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getThicknessTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getWaterRinseTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
		}
	}

	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV19> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * The UtJob chain runs NviSerializeV50, V49, V46, then NviSerializeV43.
		 */
		static void readFields(NviIO.UtJobSyncIOV19 io, IBuffer buf) throws Exception {
			NviSerializeV50.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV19 io, IBuffer buf) throws Exception {
			NviSerializeV50.UtJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.UtJobSyncIOV19 readObject(IBuffer buf) throws Exception {
			// A new UtJobSyncIOV19 is created on every read and filled in place by the chained
			// readFields.
			NviIO.UtJobSyncIOV19 io = new NviIO.UtJobSyncIOV19();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV19 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
