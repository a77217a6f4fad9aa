/*
 * Third link in chains of pass-through reader-writers: MP job, payload and UT job objects at this
 * step are read and written exactly as the NviSerializeV16 classes do it. Each readObject creates
 * a new instance of this step's own type and hands it to the earlier helper, so no bytes differ
 * from NviSerializeV16. NviSerializeV18 in turn delegates to these helpers.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV17 {

	/**
	 * Delegates to NviSerializeV16, which itself delegates to NviSerializeV15, so the MP job byte
	 * layout is defined further down the chain.
	 */
	public static class MpJobReaderWriter extends AbstractReaderWriter<NviIO.MpJobSyncIOV7> {

		public MpJobReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.MpJobSyncIOV7 io, IBuffer buf) throws Exception {
			NviSerializeV16.MpJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.MpJobSyncIOV7 io, IBuffer buf) throws Exception {
			NviSerializeV16.MpJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.MpJobSyncIOV7 readObject(IBuffer buf) throws Exception {
			NviIO.MpJobSyncIOV7 io = new NviIO.MpJobSyncIOV7();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpJobSyncIOV7 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Payload layout comes from NviSerializeV16's helpers, so PayloadIOV14 must be accepted where
	 * those helpers take a PayloadIOV13.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV14> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV14 io, IBuffer buf) throws Exception {
			NviSerializeV16.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV14 io, IBuffer buf) throws Exception {
			NviSerializeV16.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV14 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV14 io = new NviIO.PayloadIOV14();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV14 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Same pass-through pattern for UT jobs; editing the NviSerializeV16 or NviSerializeV15
	 * helpers changes this step too.
	 */
	public static class UtJobReaderWriter extends AbstractReaderWriter<NviIO.UtJobSyncIOV5> {

		public UtJobReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.UtJobSyncIOV5 io, IBuffer buf) throws Exception {
			NviSerializeV16.UtJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.UtJobSyncIOV5 io, IBuffer buf) throws Exception {
			NviSerializeV16.UtJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.UtJobSyncIOV5 readObject(IBuffer buf) throws Exception {
			NviIO.UtJobSyncIOV5 io = new NviIO.UtJobSyncIOV5();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.UtJobSyncIOV5 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
