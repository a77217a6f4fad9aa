/*
 * Version 55 reader-writers that turn report, sync, payload and configuration objects into a
 * sequence of buffer values and back. The public report, inspection and payload classes only
 * delegate to earlier versions' static readFields and writeFields helpers, so their layouts stay
 * unchanged. The package-private classes list their fields in full. PioneerConfigReaderWriter
 * writes six lists whose elements are encoded by the AfePo, contractor and welder reader-writers
 * in this file and by the version 9 config item reader-writer. WeldLogReaderWriter writes a flat
 * record. In every class, readObject and writeObject must visit the same fields in the same order
 * with the same value types, because the buffer calls carry no field names or offsets.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV55 {

	/**
	 * Chains to version 54, which chains to version 53, so a CR report in this version still has
	 * the version 53 field layout.
	 */
	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV17> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.CrReportIOV17 io, IBuffer buf) throws Exception {
			NviSerializeV54.CrReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV17 io, IBuffer buf) throws Exception {
			NviSerializeV54.CrReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV17 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV17 io = new NviIO.CrReportIOV17();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV17 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV17> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.InsSyncIOV17 io, IBuffer buf) throws Exception {
			// Delegates to version 49 rather than to the version just before it, so the inspection
			// sync layout here is whatever version 49 defines.
			NviSerializeV49.InsReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.InsSyncIOV17 io, IBuffer buf) throws Exception {
			NviSerializeV49.InsReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.InsSyncIOV17 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV17 io = new NviIO.InsSyncIOV17();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV17 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV46> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV46 io, IBuffer buf) throws Exception {
			// Reuses the version 53 payload layout. Version 56's PayloadReaderWriter reads and
			// writes through this method, so any change here also changes the version 56 payload
			// layout.
			NviSerializeV53.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV46 io, IBuffer buf) throws Exception {
			NviSerializeV53.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV46 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV46 io = new NviIO.PayloadIOV46();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV46 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Package-private and with no static readFields or writeFields, so only classes in this
	 * package can use it and it offers no helper for a later version to chain to.
	 */
	static class PioneerConfigReaderWriter extends AbstractReaderWriter<NviIO.PioneerConfigIO> {

		public PioneerConfigReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.PioneerConfigIO readObject(IBuffer buf) throws Exception {
			NviIO.PioneerConfigIO io = new NviIO.PioneerConfigIO();
			// The six lists are read in a fixed order, and writeObject uses the same order. Each
			// readList call gets a fresh reader-writer that decodes one element.
			io.setAfePoContractors(buf.readList(new AfePoContractorReaderWriter()));
			io.setAfePo(buf.readList(new AfePoReaderWriter()));
			io.setContractors(buf.readList(new ContractorReaderWriter()));
			// Lot types and weld types share the version 9 config item encoding, so both lists
			// have the same element layout and only their position tells them apart.
			io.setLotTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setWeldTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setWelders(buf.readList(new WelderReaderWriter()));
			return io;
		}

		@Override
		protected void writeObject(NviIO.PioneerConfigIO io, IBuffer buf) throws Exception {
			// Must mirror readObject. Swapping two writeList calls would make the reader put, for
			// example, the AfePo list into the contractor slot, or misread the data where the
			// element layouts differ.
			buf.writeList(io.getAfePoContractors(), new AfePoContractorReaderWriter());
			buf.writeList(io.getAfePo(), new AfePoReaderWriter());
			buf.writeList(io.getContractors(), new ContractorReaderWriter());
			buf.writeList(io.getLotTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getWeldTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getWelders(), new WelderReaderWriter());
		}
	}

	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV19> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.ReportIOV19 io, IBuffer buf) throws Exception {
			NviSerializeV54.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV19 io, IBuffer buf) throws Exception {
			NviSerializeV54.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV19 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV19 io = new NviIO.ReportIOV19();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV19 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * A flat record of fourteen strings and two booleans, with no nested lists.
	 */
	static class WeldLogReaderWriter extends AbstractReaderWriter<NviIO.WeldLogIOV7> {

		public WeldLogReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.WeldLogIOV7 readObject(IBuffer buf) throws Exception {
			NviIO.WeldLogIOV7 io = new NviIO.WeldLogIOV7();
			io.setArtifact(buf.readString());
			io.setAvgPixel(buf.readString());
			io.setLotType(buf.readString());
			io.setParent(buf.readString());
			io.setRemarks(buf.readString());
			io.setSize(buf.readString());
			io.setStatus(buf.readString());
			io.setWeldLevel(buf.readString());
			io.setWeldNo(buf.readString());
			io.setWeldType(buf.readString());
			io.setWeldWindow(buf.readString());
			io.setWelderStencil(buf.readString());
			// The two booleans sit between strings, after welderStencil and after pipeSpec. They
			// must be read and written at exactly these positions; moving one would misalign every
			// later field.
			io.setLongSeam(buf.readBoolean());
			io.setPipeSpec(buf.readString());
			io.setRepaired(buf.readBoolean());
			io.setWsType(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.WeldLogIOV7 io, IBuffer buf) throws Exception {
			buf.writeString(io.getArtifact());
			buf.writeString(io.getAvgPixel());
			buf.writeString(io.getLotType());
			buf.writeString(io.getParent());
			buf.writeString(io.getRemarks());
			buf.writeString(io.getSize());
			buf.writeString(io.getStatus());
			buf.writeString(io.getWeldLevel());
			buf.writeString(io.getWeldNo());
			buf.writeString(io.getWeldType());
			buf.writeString(io.getWeldWindow());
			buf.writeString(io.getWelderStencil());
			buf.writeBoolean(io.getLongSeam());
			buf.writeString(io.getPipeSpec());
			buf.writeBoolean(io.getRepaired());
			buf.writeString(io.getWsType());
		}
	}

	static class AfePoContractorReaderWriter extends AbstractReaderWriter<NviIO.AfePoContractorIO> {

		public AfePoContractorReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.AfePoContractorIO readObject(IBuffer buf) throws Exception {
			NviIO.AfePoContractorIO io = new NviIO.AfePoContractorIO();
			io.setActive(buf.readBoolean());
			io.setAfePo(buf.readString());
			io.setContractor(buf.readString());
			io.setEntCode(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.AfePoContractorIO io, IBuffer buf) throws Exception {
			buf.writeBoolean(io.getActive());
			buf.writeString(io.getAfePo());
			buf.writeString(io.getContractor());
			buf.writeString(io.getEntCode());
		}
	}

	static class AfePoReaderWriter extends AbstractReaderWriter<NviIO.AfePoIO> {

		public AfePoReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.AfePoIO readObject(IBuffer buf) throws Exception {
			NviIO.AfePoIO io = new NviIO.AfePoIO();
			io.setActive(buf.readBoolean());
			io.setEntCode(buf.readString());
			io.setName(buf.readString());
			// weld is the only integer in this record. It is read with readInt and written with
			// writeInt, so the value type must stay the same on both sides.
			io.setWeld(buf.readInt());
			return io;
		}

		@Override
		protected void writeObject(NviIO.AfePoIO io, IBuffer buf) throws Exception {
			buf.writeBoolean(io.getActive());
			buf.writeString(io.getEntCode());
			buf.writeString(io.getName());
			buf.writeInt(io.getWeld());
		}
	}

	static class ContractorReaderWriter extends AbstractReaderWriter<NviIO.ContractorIO> {

		public ContractorReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.ContractorIO readObject(IBuffer buf) throws Exception {
			NviIO.ContractorIO io = new NviIO.ContractorIO();
			// Like the AfePo and welder records, this record starts with the active flag, followed
			// by its strings.
			io.setActive(buf.readBoolean());
			io.setEntCode(buf.readString());
			io.setName(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.ContractorIO io, IBuffer buf) throws Exception {
			buf.writeBoolean(io.getActive());
			buf.writeString(io.getEntCode());
			buf.writeString(io.getName());
		}
	}

	static class WelderReaderWriter extends AbstractReaderWriter<NviIO.WelderIO> {

		public WelderReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.WelderIO readObject(IBuffer buf) throws Exception {
			NviIO.WelderIO io = new NviIO.WelderIO();
			io.setActive(buf.readBoolean());
			// The certification date is the only date value in the welder record. It goes through
			// readDateTime here and through writeDateTime at the same position on the write side.
			io.setCertDate(buf.readDateTime());
			io.setDescription(buf.readString());
			io.setEntCode(buf.readString());
			io.setName(buf.readString());
			io.setWelderStencil(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.WelderIO io, IBuffer buf) throws Exception {
			buf.writeBoolean(io.getActive());
			buf.writeDateTime(io.getCertDate());
			buf.writeString(io.getDescription());
			buf.writeString(io.getEntCode());
			buf.writeString(io.getName());
			buf.writeString(io.getWelderStencil());
		}
	}
}
