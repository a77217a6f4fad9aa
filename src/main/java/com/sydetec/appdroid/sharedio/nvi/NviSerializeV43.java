/*
 * Defines the UtConfigIOV2 encoding and forwards payload and UT job records to earlier files.
 * UtConfigReaderWriter writes twenty-one lists back to back, encoding every element with
 * NviSerializeV9.ConfigItemV2ReaderWriter, and reads them in the same order. The position in that
 * sequence, not the setter name, decides which list lands in which field. PayloadReaderWriter and
 * UtJobReaderWriter have no layout of their own and pass the record to the NviSerializeV42 and
 * NviSerializeV35 helpers.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV43 {

	/**
	 * Forwards to NviSerializeV42. Traced to the end, a PayloadIOV38 read goes from V43 to V42,
	 * V41, V40, V39, V38, V37, V36 and V35, and finally to the NviSerializeV34 payload helpers.
	 * Every payload class from V35 through V44 therefore shares that one layout.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV38> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV38 io, IBuffer buf) throws Exception {
			NviSerializeV42.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV38 io, IBuffer buf) throws Exception {
			NviSerializeV42.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV38 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV38 io = new NviIO.PayloadIOV38();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV38 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Package-private, with no static helpers. All twenty-one lists use the same element
	 * reader-writer, so a reader and writer that disagree on order fail silently. Each list
	 * decodes fine but is assigned to the wrong field; for example, calibration types could end up
	 * under instrument make types.
	 */
	static class UtConfigReaderWriter extends AbstractReaderWriter<NviIO.UtConfigIOV2> {

		public UtConfigReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.UtConfigIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.UtConfigIOV2 io = new NviIO.UtConfigIOV2();
			// The lists are sorted by field name, from calibration types to wave mode types. A
			// list inserted anywhere moves every list after it, so readObject and writeObject must
			// change together.
			io.setCalibrationTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setInstMakeTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setInstrumentTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setManufactureTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setMaterialTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setModelTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setNominalAngleTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setProbeFreqTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setProbeSizeTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setProbeTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setPulserTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setRangeTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setRefBlockTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setReflectorTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setSenstivityTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setSpecimenTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setStdBlockTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setSurfaceTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setTechniqueTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setVariantTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setWaveModeTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtConfigIOV2 io, IBuffer buf) throws Exception {
			// Emits the lists in the same order readObject consumes them, creating one new
			// ConfigItemV2ReaderWriter per list.
			buf.writeList(io.getCalibrationTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getInstMakeTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getInstrumentTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getManufactureTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getMaterialTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getModelTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getNominalAngleTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getProbeFreqTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getProbeSizeTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getProbeTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getPulserTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getRangeTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getRefBlockTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getReflectorTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getSenstivityTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getSpecimenTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getStdBlockTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getSurfaceTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getTechniqueTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getVariantTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getWaveModeTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
		}
	}

	/**
	 * Forwards to NviSerializeV35, which forwards to NviSerializeV34, so UtJobSyncIOV15 keeps the
	 * UtJobSyncIOV14 layout.
	 */
	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV15> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.UtJobSyncIOV15 io, IBuffer buf) throws Exception {
			NviSerializeV35.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV15 io, IBuffer buf) throws Exception {
			NviSerializeV35.UtJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.UtJobSyncIOV15 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIOV15 io = new NviIO.UtJobSyncIOV15();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV15 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
