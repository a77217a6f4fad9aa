/*
 * Serializers for PayloadIOV4 and SurveyIOV2 that add no fields. Each delegates to an older
 * version's static readFields and writeFields: the payload to NviSerializeV6 and from there to V4,
 * the survey to NviSerializeV1. The static hooks here repeat the forwarding, so a caller can fill
 * an object that is already constructed.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV7 {

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV4> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV4 io, IBuffer buf) throws Exception {
			NviSerializeV6.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV4 io, IBuffer buf) throws Exception {
			NviSerializeV6.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV4 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV4 io = new NviIO.PayloadIOV4();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV4 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class SurveyReaderWriter extends AbstractReaderWriter<NviIO.SurveyIOV2> {

		public SurveyReaderWriter() {
			super(false, 0);
		}

		/**
		 * Goes straight to NviSerializeV1, so SurveyIOV2's bytes are the V1 survey's.
		 */
		static void readFields(NviIO.SurveyIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV1.SurveyReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.SurveyIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV1.SurveyReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.SurveyIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.SurveyIOV2 io = new NviIO.SurveyIOV2();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.SurveyIOV2 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
