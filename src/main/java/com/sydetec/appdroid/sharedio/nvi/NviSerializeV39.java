/*
 * Provides reader-writers for CrReportIOV12, MpConfigIOV6 and PayloadIOV34. The CR report and
 * payload classes add no fields and forward through static helpers to NviSerializeV35 and
 * NviSerializeV38. MpConfigReaderWriter writes nine lists one after another. Each list is encoded
 * by a separate element reader-writer taken from NviSerializeV1, NviSerializeV9 or
 * NviSerializeV63, and readObject rebuilds them in the same order.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV39 {

	/**
	 * NviSerializeV42.CrReportReaderWriter forwards here, so a CrReportIOV13 read runs from V42 to
	 * V39 to V35 and ends in the V34 helpers.
	 */
	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV12> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.CrReportIOV12 io, IBuffer buf) throws Exception {
			NviSerializeV35.CrReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV12 io, IBuffer buf) throws Exception {
			NviSerializeV35.CrReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV12 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV12 io = new NviIO.CrReportIOV12();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV12 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Package-private, with no static helpers. Each list has to be read with the element
	 * reader-writer that wrote it. Swapping, say, a ConfigItemReaderWriter for a
	 * ConfigItemV2ReaderWriter on one side alone misreads that list and every list after it.
	 */
	static class MpConfigReaderWriter extends AbstractReaderWriter<NviIO.MpConfigIOV6> {

		public MpConfigReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.MpConfigIOV6 readObject(IBuffer buf) throws Exception {
			NviIO.MpConfigIOV6 io = new NviIO.MpConfigIOV6();
			// The first two lists use the V1 ConfigItem encoding. The material types use the
			// nested reader-writer from NviSerializeV63, and the remaining six use the V9
			// ConfigItemV2 encoding. A new element reader-writer is created for every list.
			io.setTechniques(buf.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			io.setMatTypeUnits(buf.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			io.setMatTypes(buf.readList(new NviSerializeV63.MpConfigReaderWriter.MaterialTypeReaderWriter()));
			io.setMagnetizationTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setOrientationTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setSuspensionTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setWhiteLightTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setBlackLightTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setLocations(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpConfigIOV6 io, IBuffer buf) throws Exception {
			// Writes the same nine lists in the same order with the same element reader-writers
			// that readObject uses.
			buf.writeList(io.getTechniques(), new NviSerializeV1.ConfigItemReaderWriter());
			buf.writeList(io.getMatTypeUnits(), new NviSerializeV1.ConfigItemReaderWriter());
			buf.writeList(io.getMatTypes(), new NviSerializeV63.MpConfigReaderWriter.MaterialTypeReaderWriter());
			buf.writeList(io.getMagnetizationTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getOrientationTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getSuspensionTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getWhiteLightTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getBlackLightTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getLocations(), new NviSerializeV9.ConfigItemV2ReaderWriter());
		}
	}

	/**
	 * Forwards to NviSerializeV38, and NviSerializeV40 forwards here.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV34> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV34 io, IBuffer buf) throws Exception {
			NviSerializeV38.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV34 io, IBuffer buf) throws Exception {
			NviSerializeV38.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV34 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV34 io = new NviIO.PayloadIOV34();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV34 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
