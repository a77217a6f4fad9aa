/*
 * Supplies reader-writers for availability, JSA and payload records that reuse earlier layouts
 * without adding fields. AvailabilitySyncReaderWriter calls the NviSerializeV27 helpers straight
 * from readObject and writeObject. JsaReaderWriter and PayloadReaderWriter keep their own static
 * readFields and writeFields, which forward to NviSerializeV34 and NviSerializeV35.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV36 {

	/**
	 * This class has no static readFields or writeFields of its own. A later class that wants this
	 * layout has to call the NviSerializeV27 helpers directly.
	 */
	public static class AvailabilitySyncReaderWriter extends AbstractReaderWriter<NviIO.AvailabilitySyncIOV2> {

		public AvailabilitySyncReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.AvailabilitySyncIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.AvailabilitySyncIOV2 io = new NviIO.AvailabilitySyncIOV2();
			NviSerializeV27.AvailabilitySyncReaderWriter.readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.AvailabilitySyncIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV27.AvailabilitySyncReaderWriter.writeFields(io, buf);
		}
	}

	/**
	 * Uses the V34 JSA helpers unchanged, so JsaSyncIOV3 must stay assignable to the record type
	 * those helpers accept.
	 */
	public static class JsaReaderWriter extends AbstractReaderWriter<NviIO.JsaSyncIOV3> {

		public JsaReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.JsaSyncIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV34.JsaReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.JsaSyncIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV34.JsaReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.JsaSyncIOV3 readObject(IBuffer buf) throws Exception {
			NviIO.JsaSyncIOV3 io = new NviIO.JsaSyncIOV3();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.JsaSyncIOV3 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * NviSerializeV37.PayloadReaderWriter forwards to these helpers. PayloadIOV31 must stay
	 * assignable to PayloadIOV30 for the call into NviSerializeV35 to compile.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV31> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV31 io, IBuffer buf) throws Exception {
			NviSerializeV35.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV31 io, IBuffer buf) throws Exception {
			NviSerializeV35.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV31 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV31 io = new NviIO.PayloadIOV31();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV31 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
