/*
 * Binary readers and writers for the newer MpJob and Payload types, which add no fields of their
 * own. Each one hands the whole field layout to an older version: MpJob goes to NviSerializeV1 and
 * Payload to NviSerializeV7. Later versions chain onto this layout through the static readFields
 * and writeFields. readObject builds a fresh object and fills it from the buffer.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV8 {

	public static class MpJobReaderWriter extends AbstractReaderWriter<NviIO.MpJobSyncIOV2> {

		public MpJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * Reads exactly what NviSerializeV1 writes for an MpJob, so writeFields below must keep
		 * the same field order.
		 */
		static void readFields(NviIO.MpJobSyncIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV1.MpJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.MpJobSyncIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV1.MpJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.MpJobSyncIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.MpJobSyncIOV2 io = new NviIO.MpJobSyncIOV2();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpJobSyncIOV2 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV5> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV5 io, IBuffer buf) throws Exception {
			NviSerializeV7.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV5 io, IBuffer buf) throws Exception {
			NviSerializeV7.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV5 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV5 io = new NviIO.PayloadIOV5();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV5 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
