/*
 * Reads and writes two record types for a binary buffer format. Each is an AbstractReaderWriter:
 * readObject builds an object from a sequence of IBuffer reads, and writeObject emits the same
 * fields in the same order. Report information is encoded field by field here. The InsSyncIOV19
 * report keeps NviSerializeV56's layout unchanged, through static readFields and writeFields hooks
 * that NviSerializeV58 also calls.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV57 {

	/**
	 * Encodes fifteen strings, a date-time between Header and JobDescription, and a trailing
	 * boolean. The buffer carries no field tags, so readObject and writeObject must list the
	 * fields in the same order. Reordering or inserting a field on one side alone shifts every
	 * later value.
	 */
	static class InsReportInfoReaderWriter extends AbstractReaderWriter<NviIO.InsReportInformationIOV2> {

		public InsReportInfoReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.InsReportInformationIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.InsReportInformationIOV2 io = new NviIO.InsReportInformationIOV2();
			io.setAcceptanceCode(buf.readString());
			io.setAfeOrPo(buf.readString());
			io.setBillingAddr(buf.readString());
			io.setClient(buf.readString());
			io.setCustomerJobNo(buf.readString());
			io.setFooter(buf.readString());
			io.setHeader(buf.readString());
			io.setInspectionDate(buf.readDateTime());
			io.setJobDescription(buf.readString());
			io.setJobLoc(buf.readString());
			io.setNviProcedure(buf.readString());
			io.setNviSecProcedure(buf.readString());
			io.setOcsg(buf.readString());
			io.setProject(buf.readString());
			io.setRefValue(buf.readString());
			io.setReportNo(buf.readString());
			io.setShowSecProcedure(buf.readBoolean());
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsReportInformationIOV2 io, IBuffer buf) throws Exception {
			buf.writeString(io.getAcceptanceCode());
			buf.writeString(io.getAfeOrPo());
			buf.writeString(io.getBillingAddr());
			buf.writeString(io.getClient());
			buf.writeString(io.getCustomerJobNo());
			buf.writeString(io.getFooter());
			buf.writeString(io.getHeader());
			buf.writeDateTime(io.getInspectionDate());
			buf.writeString(io.getJobDescription());
			buf.writeString(io.getJobLoc());
			buf.writeString(io.getNviProcedure());
			buf.writeString(io.getNviSecProcedure());
			buf.writeString(io.getOcsg());
			buf.writeString(io.getProject());
			buf.writeString(io.getRefValue());
			buf.writeString(io.getReportNo());
			buf.writeBoolean(io.getShowSecProcedure());
		}
	}

	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV19> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Static so that NviSerializeV58 can read an InsSyncIOV20 with this layout. The body
		 * forwards to NviSerializeV56, so any change there alters this version's wire format as
		 * well.
		 */
		static void readFields(NviIO.InsSyncIOV19 io, IBuffer buf) throws Exception {
			NviSerializeV56.InsReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.InsSyncIOV19 io, IBuffer buf) throws Exception {
			NviSerializeV56.InsReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.InsSyncIOV19 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV19 io = new NviIO.InsSyncIOV19();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV19 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
