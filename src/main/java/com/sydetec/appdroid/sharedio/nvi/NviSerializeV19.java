/*
 * Reader-writers for MP jobs, payloads and UT jobs that chain to NviSerializeV18, plus two
 * package-private ones with explicit layouts: MT/PT/UT weld-log rows and projects. The chained
 * classes only choose which type readObject instantiates. The explicit ones write their fields in
 * a fixed order that the matching read must follow.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV19 {

	/**
	 * Pass-through to NviSerializeV18; NviSerializeV20's MP job reader-writer chains to these
	 * helpers.
	 */
	public static class MpJobReaderWriter extends AbstractReaderWriter<NviIO.MpJobSyncIOV9> {

		public MpJobReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.MpJobSyncIOV9 io, IBuffer buf) throws Exception {
			NviSerializeV18.MpJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.MpJobSyncIOV9 io, IBuffer buf) throws Exception {
			NviSerializeV18.MpJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.MpJobSyncIOV9 readObject(IBuffer buf) throws Exception {
			NviIO.MpJobSyncIOV9 io = new NviIO.MpJobSyncIOV9();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpJobSyncIOV9 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Five strings, read and written in the same order. Because every field is a string,
	 * reordering one pair would not fail; it would silently swap values such as remarks and
	 * status.
	 */
	static class MtPtUtWeldLogReaderWriter extends AbstractReaderWriter<NviIO.UtMpWeldLogReportIOV2> {

		public MtPtUtWeldLogReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.UtMpWeldLogReportIOV2 io, IBuffer buf) throws Exception {
			io.setDescription(buf.readString());
			io.setDrawingNumber(buf.readString());
			io.setRemarks(buf.readString());
			io.setStatus(buf.readString());
			io.setWeldNo(buf.readString());
		}

		static void writeFields(NviIO.UtMpWeldLogReportIOV2 io, IBuffer buf) throws Exception {
			buf.writeString(io.getDescription());
			buf.writeString(io.getDrawingNumber());
			buf.writeString(io.getRemarks());
			buf.writeString(io.getStatus());
			buf.writeString(io.getWeldNo());
		}

		/**
		 * Builds a new UtMpWeldLogReportIOV2 per record and fills it through readFields, keeping
		 * the read sequence in one place.
		 */
		@Override
		protected NviIO.UtMpWeldLogReportIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.UtMpWeldLogReportIOV2 io = new NviIO.UtMpWeldLogReportIOV2();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtMpWeldLogReportIOV2 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Payload pass-through. The layout still resolves back through NviSerializeV18,
	 * NviSerializeV17 and NviSerializeV16 to NviSerializeV15.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV16> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV16 io, IBuffer buf) throws Exception {
			NviSerializeV18.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV16 io, IBuffer buf) throws Exception {
			NviSerializeV18.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV16 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV16 io = new NviIO.PayloadIOV16();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV16 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Unlike the chained classes, this one keeps its layout inside readObject and writeObject and
	 * exposes no static helpers, so a later step cannot reuse it by delegation.
	 */
	static class ProjectsReaderWriter extends AbstractReaderWriter<NviIO.ProjectIOV4> {

		public ProjectsReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.ProjectIOV4 readObject(IBuffer buf) throws Exception {
			NviIO.ProjectIOV4 io = new NviIO.ProjectIOV4();
			// Order is long id, code, name, onshore flag, billing address, tm flag, then the
			// nested customer and project status; writeObject must keep this exact sequence.
			io.setId(buf.readLong());
			io.setCode(buf.readString());
			io.setName(buf.readString());
			io.setOnshore(buf.readBoolean());
			io.setBillingAddress(buf.readString());
			io.setTmProject(buf.readBoolean());
			io.setCustomer(buf.readObject(new NviSerializeV1.CustomerReaderWriter()));
			// Project status uses the NviSerializeV9 ConfigItemV2 reader-writer and customer the
			// NviSerializeV1 one, so both nested layouts are part of this record's bytes.
			io.setProjectStatus(buf.readObject(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			return io;
		}

		@Override
		protected void writeObject(NviIO.ProjectIOV4 io, IBuffer buf) throws Exception {
			buf.writeLong(io.getId());
			buf.writeString(io.getCode());
			buf.writeString(io.getName());
			buf.writeBoolean(io.getOnshore());
			buf.writeString(io.getBillingAddress());
			buf.writeBoolean(io.getTmProject());
			buf.writeObject(new NviSerializeV1.CustomerReaderWriter(), io.getCustomer());
			buf.writeObject(new NviSerializeV9.ConfigItemV2ReaderWriter(), io.getProjectStatus());
		}
	}

	/**
	 * UT job pass-through to NviSerializeV18; NviSerializeV20 chains here.
	 */
	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV7> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.UtJobSyncIOV7 io, IBuffer buf) throws Exception {
			NviSerializeV18.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV7 io, IBuffer buf) throws Exception {
			NviSerializeV18.UtJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.UtJobSyncIOV7 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIOV7 io = new NviIO.UtJobSyncIOV7();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV7 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
