/*
 * Provides reader-writers for four NviIO types that store no fields of their own. Each readObject
 * creates the object and passes it to the static readFields of an older NviSerialize class, and
 * writeObject does the same with writeFields. The chains go to NviSerializeV45 for reports and
 * payloads, NviSerializeV36 for Jsa data and NviSerializeV43 for UtJob data. The byte layout of
 * each type is therefore whatever the end of its chain writes, and read and write must stay paired
 * through the same chain.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV46 {

	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV13> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * This method is static so that later NviSerialize classes can chain onto it without an
		 * instance. The call passes through NviSerializeV45 to NviSerializeV44, which performs the
		 * actual field reads.
		 */
		static void readFields(NviIO.InsSyncIOV13 io, IBuffer buf) throws Exception {
			NviSerializeV45.InsReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.InsSyncIOV13 io, IBuffer buf) throws Exception {
			NviSerializeV45.InsReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.InsSyncIOV13 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV13 io = new NviIO.InsSyncIOV13();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV13 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class JsaReaderWriter extends AbstractReaderWriter<NviIO.JsaSyncIOV4> {

		public JsaReaderWriter() {
			super(false, 0);
		}

		/**
		 * The Jsa chain goes to NviSerializeV36, so this type shares its stream layout with that
		 * class rather than with the report chain above.
		 */
		static void readFields(NviIO.JsaSyncIOV4 io, IBuffer buf) throws Exception {
			NviSerializeV36.JsaReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.JsaSyncIOV4 io, IBuffer buf) throws Exception {
			NviSerializeV36.JsaReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.JsaSyncIOV4 readObject(IBuffer buf) throws Exception {
			NviIO.JsaSyncIOV4 io = new NviIO.JsaSyncIOV4();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.JsaSyncIOV4 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV41> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV41 io, IBuffer buf) throws Exception {
			NviSerializeV45.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV41 io, IBuffer buf) throws Exception {
			NviSerializeV45.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV41 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV41 io = new NviIO.PayloadIOV41();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV41 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV16> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * UtJobSyncIOV16 is handed to the readFields of NviSerializeV43, which requires it to be
		 * assignable to that method's parameter type.
		 */
		static void readFields(NviIO.UtJobSyncIOV16 io, IBuffer buf) throws Exception {
			NviSerializeV43.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV16 io, IBuffer buf) throws Exception {
			NviSerializeV43.UtJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.UtJobSyncIOV16 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIOV16 io = new NviIO.UtJobSyncIOV16();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV16 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
