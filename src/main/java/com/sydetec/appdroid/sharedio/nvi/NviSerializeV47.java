/*
 * Serializes employee equipment records field by field. Inspection reports and payloads are passed
 * through to the NviSerializeV46 reader-writers. EmpEquipmentReaderWriter writes one boolean
 * followed by six strings and reads them back in the same order. The other two classes create
 * their NviIO object in readObject and let the chained static readFields fill it.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV47 {

	static class EmpEquipmentReaderWriter extends AbstractReaderWriter<NviIO.EmpEquipmentIOV2> {

		public EmpEquipmentReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.EmpEquipmentIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.EmpEquipmentIOV2 io = new NviIO.EmpEquipmentIOV2();
			// The read order is active, badgeNo, dosimeterDate, dosimeter, employee,
			// ratemeterDate, ratemeter, which mirrors writeObject. The six consecutive values are
			// all strings, so swapping two of them on one side would not fail. It would silently
			// store each value in the other's field.
			io.setActive(buf.readBoolean());
			io.setBadgeNo(buf.readString());
			io.setDosimeterDate(buf.readString());
			io.setDosimeter(buf.readString());
			io.setEmployee(buf.readString());
			io.setRatemeterDate(buf.readString());
			io.setRatemeter(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.EmpEquipmentIOV2 io, IBuffer buf) throws Exception {
			buf.writeBoolean(io.getActive());
			buf.writeString(io.getBadgeNo());
			buf.writeString(io.getDosimeterDate());
			buf.writeString(io.getDosimeter());
			buf.writeString(io.getEmployee());
			buf.writeString(io.getRatemeterDate());
			buf.writeString(io.getRatemeter());
		}
	}

	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV14> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Resolves through NviSerializeV46 and NviSerializeV45 to NviSerializeV44.
		 */
		static void readFields(NviIO.InsSyncIOV14 io, IBuffer buf) throws Exception {
			NviSerializeV46.InsReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.InsSyncIOV14 io, IBuffer buf) throws Exception {
			NviSerializeV46.InsReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.InsSyncIOV14 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV14 io = new NviIO.InsSyncIOV14();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV14 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV42> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * Chains to NviSerializeV46, which reaches NviSerializeV44 through NviSerializeV45.
		 */
		static void readFields(NviIO.PayloadIOV42 io, IBuffer buf) throws Exception {
			NviSerializeV46.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV42 io, IBuffer buf) throws Exception {
			NviSerializeV46.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV42 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV42 io = new NviIO.PayloadIOV42();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV42 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
