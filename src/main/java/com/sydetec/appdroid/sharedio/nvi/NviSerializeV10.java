/*
 * Converts inspection-report data to and from an IBuffer, with one reader-writer per type whose
 * read and write methods visit the same fields in the same order. The layout is purely positional:
 * no field names or tags are written, so a reordering or a changed type on one side shifts every
 * later read. CrReportReaderWriter composes the others: it nests a report from NviSerializeV61, a
 * list of imaging plates, a final-info record and a person from NviSerializeV1. The static
 * readFields/writeFields pairs fill or drain an object the caller has already built, so other
 * classes can reuse a layout on a type of their own. PayloadReaderWriter adds no fields and hands
 * the whole payload to NviSerializeV9's static pair.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV10 {

	/**
	 * Handles a configuration made of seven lists, each encoded item by item with NviSerializeV9's
	 * ConfigItemV2ReaderWriter.
	 */
	static class CrConfigReaderWriter extends AbstractReaderWriter<NviIO.CrConfigIO> {

		public CrConfigReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.CrConfigIO readObject(IBuffer buf) throws Exception {
			NviIO.CrConfigIO io = new NviIO.CrConfigIO();
			// A fresh item reader-writer is built per list; the lists come off the buffer in the
			// fixed order equipments, bit types, format types, software, sizes, types, make types,
			// which writeObject must mirror exactly.
			io.setEquipments(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setImageBitTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setImageForamtTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setImagingSoftwares(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setIpSizes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setIpTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setPspMakeTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrConfigIO io, IBuffer buf) throws Exception {
			buf.writeList(io.getEquipments(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getImageBitTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getImageForamtTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getImagingSoftwares(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getIpSizes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getIpTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getPspMakeTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
		}
	}

	/**
	 * Handles an 18-field final-info record of strings, with booleans at positions 3, 5 and 13.
	 */
	static class CrFinalInfoReaderWriter extends AbstractReaderWriter<NviIO.CrFinalInfoIOV2> {

		public CrFinalInfoReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.CrFinalInfoIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.CrFinalInfoIOV2 io = new NviIO.CrFinalInfoIOV2();
			// Every getter and setter pair is positional; for example, if writeObject moved
			// getScaleUsed ahead of getPspMake, this reader would take a string's bytes where it
			// expects a boolean and misread all fields after it.
			io.setEquipment(buf.readString());
			io.setFiltersUsed(buf.readString());
			io.setImageAveraging(buf.readBoolean());
			io.setImageBit(buf.readString());
			io.setImageEnhancement(buf.readBoolean());
			io.setImageFormat(buf.readString());
			io.setImagingSoftware(buf.readString());
			io.setLaserSpotSize(buf.readString());
			io.setMonitorResolution(buf.readString());
			io.setPixelIntensity(buf.readString());
			io.setPixelSize(buf.readString());
			io.setPspMake(buf.readString());
			io.setScaleUsed(buf.readBoolean());
			io.setScannerMake(buf.readString());
			io.setScannerModel(buf.readString());
			io.setSnr(buf.readString());
			io.setSn(buf.readString());
			io.setWindowLevel(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrFinalInfoIOV2 io, IBuffer buf) throws Exception {
			buf.writeString(io.getEquipment());
			buf.writeString(io.getFiltersUsed());
			buf.writeBoolean(io.getImageAveraging());
			buf.writeString(io.getImageBit());
			buf.writeBoolean(io.getImageEnhancement());
			buf.writeString(io.getImageFormat());
			buf.writeString(io.getImagingSoftware());
			buf.writeString(io.getLaserSpotSize());
			buf.writeString(io.getMonitorResolution());
			buf.writeString(io.getPixelIntensity());
			buf.writeString(io.getPixelSize());
			buf.writeString(io.getPspMake());
			buf.writeBoolean(io.getScaleUsed());
			buf.writeString(io.getScannerMake());
			buf.writeString(io.getScannerModel());
			buf.writeString(io.getSnr());
			buf.writeString(io.getSn());
			buf.writeString(io.getWindowLevel());
		}
	}

	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIO> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Static so that other reader-writers can fill a subtype of CrReportIO they construct;
		 * NviSerializeV13.KwReportReaderWriter calls this on a CrReportIOV2.
		 */
		static void readFields(NviIO.CrReportIO io, IBuffer buf) throws Exception {
			// The nested report is read first, then plates, final info and technician, matching
			// the order in writeFields.
			io.setRgReport(buf.readObject(new NviSerializeV61.ReportReaderWriter()));
			io.setImagingPlates(buf.readList(new ImagingPlateReaderWriter()));
			io.setCrFinalInfo(buf.readObject(new CrFinalInfoReaderWriter()));
			io.setSecTechnician(buf.readObject(new NviSerializeV1.ReportPersonReaderWriter()));
		}

		static void writeFields(NviIO.CrReportIO io, IBuffer buf) throws Exception {
			buf.writeObject(new NviSerializeV61.ReportReaderWriter(), io.getRgReport());
			buf.writeList(io.getImagingPlates(), new ImagingPlateReaderWriter());
			buf.writeObject(new CrFinalInfoReaderWriter(), io.getCrFinalInfo());
			buf.writeObject(new NviSerializeV1.ReportPersonReaderWriter(), io.getSecTechnician());
		}

		@Override
		protected NviIO.CrReportIO readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIO io = new NviIO.CrReportIO();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIO io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Handles one imaging plate: a string, an int exposure, three strings and an int plate count,
	 * in that order on both sides.
	 */
	static class ImagingPlateReaderWriter extends AbstractReaderWriter<NviIO.ImagingPlateIOV2> {

		public ImagingPlateReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.ImagingPlateIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.ImagingPlateIOV2 io = new NviIO.ImagingPlateIOV2();
			io.setEquipment(buf.readString());
			io.setExposure(buf.readInt());
			io.setIpSize(buf.readString());
			io.setIpTypeCode(buf.readString());
			io.setIpType(buf.readString());
			io.setPlatesUsed(buf.readInt());
			return io;
		}

		@Override
		protected void writeObject(NviIO.ImagingPlateIOV2 io, IBuffer buf) throws Exception {
			buf.writeString(io.getEquipment());
			buf.writeInt(io.getExposure());
			buf.writeString(io.getIpSize());
			buf.writeString(io.getIpTypeCode());
			buf.writeString(io.getIpType());
			buf.writeInt(io.getPlatesUsed());
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV7> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * Delegation means a PayloadIOV7 is stored with exactly the NviSerializeV9 payload layout;
		 * any field added here must be added to both readFields and writeFields.
		 */
		static void readFields(NviIO.PayloadIOV7 io, IBuffer buf) throws Exception {
			NviSerializeV9.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV7 io, IBuffer buf) throws Exception {
			NviSerializeV9.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV7 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV7 io = new NviIO.PayloadIOV7();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV7 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
