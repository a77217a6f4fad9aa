/*
 * Supplies three reader-writers that forward to older static layouts and one, MpPtReaderWriter,
 * that writes its own fields. MpJobReaderWriter and UtJobReaderWriter go through NviSerializeV13
 * to the NviSerializeV9 and NviSerializeV1 job layouts. PayloadReaderWriter forwards through
 * NviSerializeV14 to NviSerializeV9's payload layout. MpPtReaderWriter writes 18 positional fields
 * of mixed types, so its read and write sequences must stay in lockstep.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV15 {

	public static class MpJobReaderWriter extends AbstractReaderWriter<NviIO.MpJobSyncIOV5> {

		public MpJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * Chains through NviSerializeV13 to NviSerializeV9, adding nothing for MpJobSyncIOV5.
		 */
		static void readFields(NviIO.MpJobSyncIOV5 io, IBuffer buf) throws Exception {
			NviSerializeV13.MpJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.MpJobSyncIOV5 io, IBuffer buf) throws Exception {
			NviSerializeV13.MpJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.MpJobSyncIOV5 readObject(IBuffer buf) throws Exception {
			NviIO.MpJobSyncIOV5 io = new NviIO.MpJobSyncIOV5();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpJobSyncIOV5 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Handles a record of strings, three date-times, two ints, two doubles and four booleans, all
	 * positional.
	 */
	static class MpPtReaderWriter extends AbstractReaderWriter<NviIO.MpPtReportIOV2> {

		public MpPtReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.MpPtReportIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.MpPtReportIOV2 io = new NviIO.MpPtReportIOV2();
			// Each make has the same group of fields: batch string, expiry date-time, make string,
			// and for developer and penetrant an int time after it. The cleaner group has no time,
			// so inserting one there would shift every later field.
			io.setCleanerBatch(buf.readString());
			io.setCleanerExpDate(buf.readDateTime());
			io.setCleanerMake(buf.readString());
			io.setDeveloperBatch(buf.readString());
			io.setDeveloperExpDate(buf.readDateTime());
			io.setDeveloperMake(buf.readString());
			io.setDeveloperTime(buf.readInt());
			// The two temperatures are doubles and the times are ints; changing either type on one
			// side only would misalign the rest of the record.
			io.setDryerTemp(buf.readDouble());
			io.setFluorescent(buf.readBoolean());
			io.setPenetrantBatch(buf.readString());
			io.setPenetrantExpDate(buf.readDateTime());
			io.setPenetrantMake(buf.readString());
			io.setPenetrantTime(buf.readInt());
			io.setSolventRemovable(buf.readBoolean());
			io.setVisible(buf.readBoolean());
			io.setWaterTemp(buf.readDouble());
			io.setWaterWashable(buf.readBoolean());
			// The code string is written last, after all the booleans, so adding it anywhere else
			// on one side only would break reads.
			io.setCode(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpPtReportIOV2 io, IBuffer buf) throws Exception {
			buf.writeString(io.getCleanerBatch());
			buf.writeDateTime(io.getCleanerExpDate());
			buf.writeString(io.getCleanerMake());
			buf.writeString(io.getDeveloperBatch());
			buf.writeDateTime(io.getDeveloperExpDate());
			buf.writeString(io.getDeveloperMake());
			buf.writeInt(io.getDeveloperTime());
			buf.writeDouble(io.getDryerTemp());
			buf.writeBoolean(io.getFluorescent());
			buf.writeString(io.getPenetrantBatch());
			buf.writeDateTime(io.getPenetrantExpDate());
			buf.writeString(io.getPenetrantMake());
			buf.writeInt(io.getPenetrantTime());
			buf.writeBoolean(io.getSolventRemovable());
			buf.writeBoolean(io.getVisible());
			buf.writeDouble(io.getWaterTemp());
			buf.writeBoolean(io.getWaterWashable());
			buf.writeString(io.getCode());
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV12> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * Forwards through NviSerializeV14 and every earlier payload layer, ending at
		 * NviSerializeV9.
		 */
		static void readFields(NviIO.PayloadIOV12 io, IBuffer buf) throws Exception {
			NviSerializeV14.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV12 io, IBuffer buf) throws Exception {
			NviSerializeV14.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV12 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV12 io = new NviIO.PayloadIOV12();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV12 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV3> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * Reaches NviSerializeV1's job layout by way of NviSerializeV13.
		 */
		static void readFields(NviIO.UtJobSyncIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV13.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV13.UtJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.UtJobSyncIOV3 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIOV3 io = new NviIO.UtJobSyncIOV3();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV3 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
