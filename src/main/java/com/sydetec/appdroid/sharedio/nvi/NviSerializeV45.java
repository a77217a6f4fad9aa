/*
 * Converts four NviIO object types to and from an IBuffer stream. HtEquipTypeReaderWriter and
 * HtEquipmentReaderWriter each write their fields in a fixed sequence and read them back in that
 * same sequence. InsReportReaderWriter and PayloadReaderWriter add no fields of their own and pass
 * both directions to the matching NviSerializeV44 classes. Each readObject creates a new object
 * and returns it, and no state is kept between calls.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV45 {

	static class HtEquipTypeReaderWriter extends AbstractReaderWriter<NviIO.HtEquipTypeConfigIO> {

		public HtEquipTypeReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.HtEquipTypeConfigIO readObject(IBuffer buf) throws Exception {
			NviIO.HtEquipTypeConfigIO io = new NviIO.HtEquipTypeConfigIO();
			io.setActive(buf.readBoolean());
			io.setCode(buf.readString());
			io.setName(buf.readString());
			io.setUom(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.HtEquipTypeConfigIO io, IBuffer buf) throws Exception {
			buf.writeBoolean(io.getActive());
			buf.writeString(io.getCode());
			buf.writeString(io.getName());
			buf.writeString(io.getUom());
		}
	}

	static class HtEquipmentReaderWriter extends AbstractReaderWriter<NviIO.InsHtEquipmentIO> {

		public HtEquipmentReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.InsHtEquipmentIO readObject(IBuffer buf) throws Exception {
			NviIO.InsHtEquipmentIO io = new NviIO.InsHtEquipmentIO();
			io.setName(buf.readString());
			// qty is a double between two strings, so it must be consumed with readDouble at this
			// point. Otherwise uom is read from the wrong bytes.
			io.setQty(buf.readDouble());
			io.setUom(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsHtEquipmentIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getName());
			buf.writeDouble(io.getQty());
			buf.writeString(io.getUom());
		}
	}

	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV12> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * This call compiles only because InsSyncIOV12 is assignable to the parameter type of the
		 * NviSerializeV44 method. As a result, the stream layout is exactly that of
		 * NviSerializeV44.InsReportReaderWriter.
		 */
		static void readFields(NviIO.InsSyncIOV12 io, IBuffer buf) throws Exception {
			NviSerializeV44.InsReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.InsSyncIOV12 io, IBuffer buf) throws Exception {
			NviSerializeV44.InsReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.InsSyncIOV12 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV12 io = new NviIO.InsSyncIOV12();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV12 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV40> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV40 io, IBuffer buf) throws Exception {
			NviSerializeV44.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV40 io, IBuffer buf) throws Exception {
			NviSerializeV44.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV40 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV40 io = new NviIO.PayloadIOV40();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV40 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
