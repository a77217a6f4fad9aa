/*
 * Reader-writers for MP jobs, payloads, time tickets and UT jobs that keep the wire layout of
 * earlier steps. MP job, payload and UT job chain to NviSerializeV17. The time ticket skips a step
 * and chains straight to NviSerializeV16, whose helpers hold the actual field list. The static
 * helpers are package-visible so NviSerializeV19 and NviSerializeV20 can chain onward.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV18 {

	/**
	 * readObject instantiates MpJobSyncIOV8 and lets the NviSerializeV17 helper fill it. Any field
	 * that helper does not set keeps whatever the MpJobSyncIOV8 constructor gives it.
	 */
	public static class MpJobReaderWriter extends AbstractReaderWriter<NviIO.MpJobSyncIOV8> {

		public MpJobReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.MpJobSyncIOV8 io, IBuffer buf) throws Exception {
			NviSerializeV17.MpJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.MpJobSyncIOV8 io, IBuffer buf) throws Exception {
			NviSerializeV17.MpJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.MpJobSyncIOV8 readObject(IBuffer buf) throws Exception {
			NviIO.MpJobSyncIOV8 io = new NviIO.MpJobSyncIOV8();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpJobSyncIOV8 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Payload bytes are identical to NviSerializeV17's; only the Java type produced changes.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV15> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV15 io, IBuffer buf) throws Exception {
			NviSerializeV17.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV15 io, IBuffer buf) throws Exception {
			NviSerializeV17.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV15 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV15 io = new NviIO.PayloadIOV15();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV15 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * TimeTicketSyncIOV2 goes through NviSerializeV16's explicit sequence: code, name,
	 * description, date, location, items. NviSerializeV20 chains to this class for its own time
	 * tickets.
	 */
	public static class TimeTicketReaderWriter extends AbstractReaderWriter<NviIO.TimeTicketSyncIOV2> {

		public TimeTicketReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.TimeTicketSyncIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV16.TimeTicketReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.TimeTicketSyncIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV16.TimeTicketReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.TimeTicketSyncIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.TimeTicketSyncIOV2 io = new NviIO.TimeTicketSyncIOV2();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.TimeTicketSyncIOV2 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * UT job pass-through to NviSerializeV17; NviSerializeV19 builds on it.
	 */
	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV6> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.UtJobSyncIOV6 io, IBuffer buf) throws Exception {
			NviSerializeV17.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV6 io, IBuffer buf) throws Exception {
			NviSerializeV17.UtJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.UtJobSyncIOV6 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIOV6 io = new NviIO.UtJobSyncIOV6();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV6 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
