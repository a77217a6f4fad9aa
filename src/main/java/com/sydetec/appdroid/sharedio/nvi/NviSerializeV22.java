/*
 * Gives the V22 payload and time-ticket types reader-writers whose byte layout is exactly V21's.
 * Each static readFields/writeFields pair forwards to the V21 pair of the same name, and
 * readObject/writeObject create the V22 object and fill it through those statics. The statics stay
 * package-visible so later NviSerialize classes, such as V23's payload reader-writer, can chain to
 * them the same way.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV22 {

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV19> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * Reads nothing itself, so a V22 payload in the buffer is a V21 payload; a field added
		 * here needs its write at the same position in writeFields.
		 */
		static void readFields(NviIO.PayloadIOV19 io, IBuffer buf) throws Exception {
			NviSerializeV21.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV19 io, IBuffer buf) throws Exception {
			NviSerializeV21.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV19 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV19 io = new NviIO.PayloadIOV19();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV19 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class TimeTicketReaderWriter extends AbstractReaderWriter<NviIO.TimeTicketSyncIOV5> {

		public TimeTicketReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.TimeTicketSyncIOV5 io, IBuffer buf) throws Exception {
			NviSerializeV21.TimeTicketReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.TimeTicketSyncIOV5 io, IBuffer buf) throws Exception {
			NviSerializeV21.TimeTicketReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.TimeTicketSyncIOV5 readObject(IBuffer buf) throws Exception {
			NviIO.TimeTicketSyncIOV5 io = new NviIO.TimeTicketSyncIOV5();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.TimeTicketSyncIOV5 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
