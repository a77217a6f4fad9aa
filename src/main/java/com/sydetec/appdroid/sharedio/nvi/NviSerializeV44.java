/*
 * Defines the ConfigIOV8 encoding together with the element reader-writers it and other records
 * use. Inspection and payload records are forwarded to NviSerializeV41 and NviSerializeV43.
 * ConfigReaderWriter writes twenty-four lists back to back. For each list it picks one of three
 * element encodings: ConfigItemV2 from NviSerializeV9, ConfigItem from NviSerializeV1, or
 * ProcCriteriaReaderWriter from this file. HtWeldLogReaderWriter, InsEquipmentReaderWriter and
 * ProcCriteriaReaderWriter each write a fixed run of simple values and read them back in the same
 * order.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV44 {

	/**
	 * Package-private, with no static helpers. Each list must be read with the same element
	 * reader-writer that wrote it. Because the encodings differ, a mismatch misreads that list and
	 * everything after it.
	 */
	static class ConfigReaderWriter extends AbstractReaderWriter<NviIO.ConfigIOV8> {

		public ConfigReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.ConfigIOV8 readObject(IBuffer buf) throws Exception {
			NviIO.ConfigIOV8 io = new NviIO.ConfigIOV8();
			// The lists come in this order. First the job types. Then procedures and acceptance
			// criteria as ProcCriteria records. Then eight ConfigItemV2 lists and two status lists
			// in the V1 format. Then four Iqi lists as ConfigItemV2. Last come seven Dr lists in
			// the V1 format, for twenty-four in all.
			io.setJobTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			// Procedures and acceptance criteria share ProcCriteriaReaderWriter, so each entry
			// carries the active flag, code, name and universal flag.
			io.setProcedures(buf.readList(new ProcCriteriaReaderWriter()));
			io.setAcceptanceCriterias(buf.readList(new ProcCriteriaReaderWriter()));
			io.setArtifacts(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setTechniques(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setPenetrameters(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setWires(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setExposureMethods(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setFilmTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setFilmSizeTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setFilmDeliveredTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setWorkStatuses(buf.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			io.setQualifiedStatuses(buf.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			io.setIqiClassification(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setIqiPentrameter(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setIqiAstm(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setIqiDesignator(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setDrEquipment(buf.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			io.setDrImageSoftware(buf.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			io.setDrManufacture(buf.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			io.setDrModel(buf.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			io.setDrSize(buf.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			io.setDrFormat(buf.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			io.setDrMonitorResolution(buf.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			return io;
		}

		@Override
		protected void writeObject(NviIO.ConfigIOV8 io, IBuffer buf) throws Exception {
			// Writes the same twenty-four lists, in the order and with the element encodings that
			// readObject expects.
			buf.writeList(io.getJobTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getProcedures(), new ProcCriteriaReaderWriter());
			buf.writeList(io.getAcceptanceCriterias(), new ProcCriteriaReaderWriter());
			buf.writeList(io.getArtifacts(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getTechniques(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getPenetrameters(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getWires(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getExposureMethods(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getFilmTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getFilmSizeTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getFilmDeliveredTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getWorkStatuses(), new NviSerializeV1.ConfigItemReaderWriter());
			buf.writeList(io.getQualifiedStatuses(), new NviSerializeV1.ConfigItemReaderWriter());
			buf.writeList(io.getIqiClassification(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getIqiPentrameter(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getIqiAstm(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getIqiDesignator(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getDrEquipment(), new NviSerializeV1.ConfigItemReaderWriter());
			buf.writeList(io.getDrImageSoftware(), new NviSerializeV1.ConfigItemReaderWriter());
			buf.writeList(io.getDrManufacture(), new NviSerializeV1.ConfigItemReaderWriter());
			buf.writeList(io.getDrModel(), new NviSerializeV1.ConfigItemReaderWriter());
			buf.writeList(io.getDrSize(), new NviSerializeV1.ConfigItemReaderWriter());
			buf.writeList(io.getDrFormat(), new NviSerializeV1.ConfigItemReaderWriter());
			buf.writeList(io.getDrMonitorResolution(), new NviSerializeV1.ConfigItemReaderWriter());
		}
	}

	/**
	 * Four strings in the order line, size, Tc, weld number. Since all four are strings, a
	 * mismatched order between the two methods swaps values without any error.
	 */
	static class HtWeldLogReaderWriter extends AbstractReaderWriter<NviIO.NvHtWeldLogReportIO> {

		public HtWeldLogReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.NvHtWeldLogReportIO readObject(IBuffer buf) throws Exception {
			NviIO.NvHtWeldLogReportIO io = new NviIO.NvHtWeldLogReportIO();
			io.setLine(buf.readString());
			io.setSize(buf.readString());
			io.setTc(buf.readString());
			io.setWeldNo(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.NvHtWeldLogReportIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getLine());
			buf.writeString(io.getSize());
			buf.writeString(io.getTc());
			buf.writeString(io.getWeldNo());
		}
	}

	/**
	 * Hours and quantity are both doubles, with the name between them. Exchanging the two double
	 * lines on one side alone would still decode but would swap the two values: an entry written
	 * with hours 2.5 and qty 4 would read back as hours 4 and qty 2.5.
	 */
	static class InsEquipmentReaderWriter extends AbstractReaderWriter<NviIO.InsEquipmentIO> {

		public InsEquipmentReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.InsEquipmentIO readObject(IBuffer buf) throws Exception {
			NviIO.InsEquipmentIO io = new NviIO.InsEquipmentIO();
			io.setHours(buf.readDouble());
			io.setName(buf.readString());
			io.setQty(buf.readDouble());
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsEquipmentIO io, IBuffer buf) throws Exception {
			buf.writeDouble(io.getHours());
			buf.writeString(io.getName());
			buf.writeDouble(io.getQty());
		}
	}

	/**
	 * Forwards to NviSerializeV41, then V37, then the NviSerializeV33 helpers, so InsSyncIOV11 is
	 * encoded with the layout of those helpers.
	 */
	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV11> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.InsSyncIOV11 io, IBuffer buf) throws Exception {
			NviSerializeV41.InsReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.InsSyncIOV11 io, IBuffer buf) throws Exception {
			NviSerializeV41.InsReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.InsSyncIOV11 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV11 io = new NviIO.InsSyncIOV11();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV11 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Forwards to NviSerializeV43. Following the chain down leads to the NviSerializeV34 payload
	 * helpers.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV39> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV39 io, IBuffer buf) throws Exception {
			NviSerializeV43.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV39 io, IBuffer buf) throws Exception {
			NviSerializeV43.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV39 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV39 io = new NviIO.PayloadIOV39();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV39 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Element encoding for the procedure and acceptance-criteria lists of ConfigReaderWriter: a
	 * boolean, two strings, then a boolean. The active flag comes first and the universal flag
	 * last. Moving either boolean on one side alone misreads every ProcCriteria entry and the
	 * lists that follow them.
	 */
	static class ProcCriteriaReaderWriter extends AbstractReaderWriter<NviIO.ProcCriteriaIO> {

		public ProcCriteriaReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.ProcCriteriaIO readObject(IBuffer buf) throws Exception {
			NviIO.ProcCriteriaIO io = new NviIO.ProcCriteriaIO();
			io.setActive(buf.readBoolean());
			io.setCode(buf.readString());
			io.setName(buf.readString());
			io.setUniversalFlag(buf.readBoolean());
			return io;
		}

		@Override
		protected void writeObject(NviIO.ProcCriteriaIO io, IBuffer buf) throws Exception {
			buf.writeBoolean(io.getActive());
			buf.writeString(io.getCode());
			buf.writeString(io.getName());
			buf.writeBoolean(io.getUniversalFlag());
		}
	}
}
