/*
 * Provides reader-writers for MpJob, Paut report, payload and UtJob objects, none of which writes
 * fields of its own. readObject creates the NviIO object for its type and hands it to the static
 * readFields of the NviSerializeV49 or NviSerializeV48 class. writeObject hands it to writeFields,
 * and both calls continue down to the classes that read and write the actual fields.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV50 {

	public static class MpJobReaderWriter extends AbstractReaderWriter<NviIO.MpJobSyncIOV16> {

		public MpJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * Through NviSerializeV49 this ends at NviSerializeV34, so MpJobSyncIOV16 uses that
		 * class's layout.
		 */
		static void readFields(NviIO.MpJobSyncIOV16 io, IBuffer buf) throws Exception {
			NviSerializeV49.MpJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.MpJobSyncIOV16 io, IBuffer buf) throws Exception {
			NviSerializeV49.MpJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.MpJobSyncIOV16 readObject(IBuffer buf) throws Exception {
			NviIO.MpJobSyncIOV16 io = new NviIO.MpJobSyncIOV16();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpJobSyncIOV16 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PautReportReaderWriter extends AbstractReaderWriter<NviIO.PautSyncIOV9> {

		public PautReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * The Paut chain passes through V49 to NviSerializeV37, and NviSerializeV51 builds on this
		 * method.
		 */
		static void readFields(NviIO.PautSyncIOV9 io, IBuffer buf) throws Exception {
			NviSerializeV49.PautReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PautSyncIOV9 io, IBuffer buf) throws Exception {
			NviSerializeV49.PautReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PautSyncIOV9 readObject(IBuffer buf) throws Exception {
			// readFields fills the new object in place, and readObject returns that same instance.
			NviIO.PautSyncIOV9 io = new NviIO.PautSyncIOV9();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PautSyncIOV9 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV44> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * Payloads go to NviSerializeV48 and from there through V47, V46 and V45 to
		 * NviSerializeV44. NviSerializeV53 chains onto this method in turn.
		 */
		static void readFields(NviIO.PayloadIOV44 io, IBuffer buf) throws Exception {
			NviSerializeV48.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV44 io, IBuffer buf) throws Exception {
			NviSerializeV48.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV44 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV44 io = new NviIO.PayloadIOV44();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV44 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV18> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * The UtJob chain runs NviSerializeV49, then V46, then V43, and NviSerializeV53 calls this
		 * method next.
		 */
		static void readFields(NviIO.UtJobSyncIOV18 io, IBuffer buf) throws Exception {
			NviSerializeV49.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV18 io, IBuffer buf) throws Exception {
			NviSerializeV49.UtJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.UtJobSyncIOV18 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIOV18 io = new NviIO.UtJobSyncIOV18();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV18 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
