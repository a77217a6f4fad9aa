/*
 * Defines the V23 layout of the inspection report sync object and its inspection entries, and
 * moves the payload to PayloadIOV20 by delegating to V22. InsReportReaderWriter reads and writes a
 * fixed sequence of booleans, strings, nested objects and lists. Each nested part goes to a
 * reader-writer taken from another NviSerialize class, and that choice fixes the bytes for the
 * part. readFields and writeFields must list the same fields in the same order, since nothing in
 * the stream names a field.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV23 {

	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIO> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Reads in exactly the order writeFields writes: the first boolean, three strings, two
		 * more booleans, then the nested blocks, with the client number and two flags last. Moving
		 * one line shifts every later read onto the wrong bytes.
		 */
		static void readFields(NviIO.InsSyncIO io, IBuffer buf) throws Exception {
			io.setNewVersion(buf.readBoolean());
			io.setCustomerJobNo(buf.readString());
			io.setOfficeLoc(buf.readString());
			io.setDispatchSheetCode(buf.readString());
			io.setStandby(buf.readBoolean());
			io.setPerDiemOnly(buf.readBoolean());
			// Each nested part gets a fresh reader-writer per call. Because the parts come from
			// V57, V33, V15, V19, V35, V1, V44, V62, V41, V56 and V45, a change in any of those
			// classes also changes the bytes of this report.
			io.setReportInfo(buf.readObject(new NviSerializeV57.InsReportInfoReaderWriter()));
			io.setInspections(buf.readList(new InspectionReaderWriter()));
			io.setMagneticParticleTesting(buf.readObject(new NviSerializeV33.MpMtReaderWriter()));
			io.setPenetrantTesting(buf.readObject(new NviSerializeV15.MpPtReaderWriter()));
			io.setWeldLogs(buf.readList(new NviSerializeV19.MtPtUtWeldLogReaderWriter()));
			io.setInstrumentInfo(buf.readObject(new NviSerializeV35.UtJobInfoReaderWriter()));
			io.setFilms(buf.readList(new NviSerializeV1.FilmInfoReaderWriter()));
			io.setEquipments(buf.readList(new NviSerializeV44.InsEquipmentReaderWriter()));
			io.setFinalInfo(buf.readObject(new NviSerializeV62.InsReportFinalInfoReaderWriter()));
			io.setEcOtherInfo(buf.readObject(new NviSerializeV41.EcOtherInfoReaderWriter()));
			io.setHtSpec(buf.readObject(new NviSerializeV56.HtSpecReaderWriter()));
			io.setHtWeldLogs(buf.readList(new NviSerializeV44.HtWeldLogReaderWriter()));
			io.setHtEquipments(buf.readList(new NviSerializeV45.HtEquipmentReaderWriter()));
			io.setClientNumber(buf.readString());
			io.setTravelOnly(buf.readBoolean());
			io.setNoSigNeeded(buf.readBoolean());
		}

		/**
		 * Mirrors readFields line for line. writeObject takes the reader-writer first and the
		 * value second, while writeList takes the list first and the reader-writer second.
		 */
		static void writeFields(NviIO.InsSyncIO io, IBuffer buf) throws Exception {
			buf.writeBoolean(io.getNewVersion());
			buf.writeString(io.getCustomerJobNo());
			buf.writeString(io.getOfficeLoc());
			buf.writeString(io.getDispatchSheetCode());
			buf.writeBoolean(io.getStandby());
			buf.writeBoolean(io.getPerDiemOnly());
			buf.writeObject(new NviSerializeV57.InsReportInfoReaderWriter(), io.getReportInfo());
			buf.writeList(io.getInspections(), new InspectionReaderWriter());
			buf.writeObject(new NviSerializeV33.MpMtReaderWriter(), io.getMagneticParticleTesting());
			buf.writeObject(new NviSerializeV15.MpPtReaderWriter(), io.getPenetrantTesting());
			buf.writeList(io.getWeldLogs(), new NviSerializeV19.MtPtUtWeldLogReaderWriter());
			buf.writeObject(new NviSerializeV35.UtJobInfoReaderWriter(), io.getInstrumentInfo());
			buf.writeList(io.getFilms(), new NviSerializeV1.FilmInfoReaderWriter());
			buf.writeList(io.getEquipments(), new NviSerializeV44.InsEquipmentReaderWriter());
			buf.writeObject(new NviSerializeV62.InsReportFinalInfoReaderWriter(), io.getFinalInfo());
			buf.writeObject(new NviSerializeV41.EcOtherInfoReaderWriter(), io.getEcOtherInfo());
			buf.writeObject(new NviSerializeV56.HtSpecReaderWriter(), io.getHtSpec());
			buf.writeList(io.getHtWeldLogs(), new NviSerializeV44.HtWeldLogReaderWriter());
			buf.writeList(io.getHtEquipments(), new NviSerializeV45.HtEquipmentReaderWriter());
			buf.writeString(io.getClientNumber());
			buf.writeBoolean(io.getTravelOnly());
			buf.writeBoolean(io.getNoSigNeeded());
		}

		@Override
		protected NviIO.InsSyncIO readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIO io = new NviIO.InsSyncIO();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIO io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Package-private reader-writer for one inspection entry: remarks, then time, both as strings,
	 * read and written in that order.
	 */
	static class InspectionReaderWriter extends AbstractReaderWriter<NviIO.InsReportInspectionIO> {

		public InspectionReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.InsReportInspectionIO readObject(IBuffer buf) throws Exception {
			NviIO.InsReportInspectionIO io = new NviIO.InsReportInspectionIO();
			io.setRemarks(buf.readString());
			io.setTime(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsReportInspectionIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getRemarks());
			buf.writeString(io.getTime());
		}
	}

	/**
	 * Keeps the V22 payload layout for PayloadIOV20, so the V23 payload adds no bytes of its own.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV20> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV20 io, IBuffer buf) throws Exception {
			NviSerializeV22.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV20 io, IBuffer buf) throws Exception {
			NviSerializeV22.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV20 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV20 io = new NviIO.PayloadIOV20();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV20 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
