/*
 * Binary readers and writers for the next round of NVI types. Most classes reuse an older layout
 * unchanged, reaching back through NviSerializeV8 to V1 or V7. ConfigItemV2ReaderWriter appends
 * three fields to the V1 config item layout. SurveyConfigReaderWriter writes three lists, each
 * with its own element reader/writer. In every class, readObject and writeObject must touch the
 * fields in the same order, since the buffer is read strictly in sequence.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV9 {

	/**
	 * The V1 config item fields come first and the three new fields follow, so the V1 part must be
	 * read before the extras.
	 */
	static class ConfigItemV2ReaderWriter extends AbstractReaderWriter<NviIO.ConfigItemIOV2> {

		public ConfigItemV2ReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.ConfigItemIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.ConfigItemIOV2 io = new NviIO.ConfigItemIOV2();
			NviSerializeV1.ConfigItemReaderWriter.readFields(io, buf);
			// Order mirrors writeObject (boolean, string, long); swapping any two would misread
			// every later value in the buffer.
			io.setActive(buf.readBoolean());
			io.setParent(buf.readString());
			io.setId(buf.readLong());
			return io;
		}

		@Override
		protected void writeObject(NviIO.ConfigItemIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV1.ConfigItemReaderWriter.writeFields(io, buf);
			buf.writeBoolean(io.getActive());
			buf.writeString(io.getParent());
			buf.writeLong(io.getId());
		}
	}

	public static class MpJobReaderWriter extends AbstractReaderWriter<NviIO.MpJobSyncIOV3> {

		public MpJobReaderWriter() {
			super(false, 0);
		}

		/**
		 * Two hops: V8 in turn hands MpJob fields to NviSerializeV1, so the V3 layout is the V1
		 * layout.
		 */
		static void readFields(NviIO.MpJobSyncIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV8.MpJobReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.MpJobSyncIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV8.MpJobReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.MpJobSyncIOV3 readObject(IBuffer buf) throws Exception {
			NviIO.MpJobSyncIOV3 io = new NviIO.MpJobSyncIOV3();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.MpJobSyncIOV3 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV6> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * V8 forwards to NviSerializeV7, so the V6 payload layout is the V7 payload layout.
		 */
		static void readFields(NviIO.PayloadIOV6 io, IBuffer buf) throws Exception {
			NviSerializeV8.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV6 io, IBuffer buf) throws Exception {
			NviSerializeV8.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV6 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV6 io = new NviIO.PayloadIOV6();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV6 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Writes three lists in a fixed order, each with its own element reader/writer, and makes a
	 * new reader/writer for every list on every call.
	 */
	static class SurveyConfigReaderWriter extends AbstractReaderWriter<NviIO.SurveyConfigIOV4> {

		public SurveyConfigReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.SurveyConfigIOV4 readObject(IBuffer buf) throws Exception {
			NviIO.SurveyConfigIOV4 io = new NviIO.SurveyConfigIOV4();
			io.setHeaderAddressType(buf.readList(new SurveyHeaderAddressReaderWriter()));
			// The radiation survey list keeps the plain V1 config items, while the radioactive
			// yellow list below uses the extended V2 items. Swapping the two reader/writers would
			// misread the buffer.
			io.setRadiationSurveyType(buf.readList(new NviSerializeV1.ConfigItemReaderWriter()));
			io.setRadioActiveYellowType(buf.readList(new ConfigItemV2ReaderWriter()));
			return io;
		}

		@Override
		protected void writeObject(NviIO.SurveyConfigIOV4 io, IBuffer buf) throws Exception {
			buf.writeList(io.getHeaderAddressType(), new SurveyHeaderAddressReaderWriter());
			buf.writeList(io.getRadiationSurveyType(), new NviSerializeV1.ConfigItemReaderWriter());
			buf.writeList(io.getRadioActiveYellowType(), new ConfigItemV2ReaderWriter());
		}
	}

	public static class SurveyReaderWriter extends AbstractReaderWriter<NviIO.SurveyIOV3> {

		public SurveyReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.SurveyIOV3 readObject(IBuffer buf) throws Exception {
			NviIO.SurveyIOV3 io = new NviIO.SurveyIOV3();
			// The V3 survey adds no fields; its layout is the NviSerializeV7 survey layout.
			NviSerializeV7.SurveyReaderWriter.readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.SurveyIOV3 io, IBuffer buf) throws Exception {
			NviSerializeV7.SurveyReaderWriter.writeFields(io, buf);
		}
	}

	static class SurveyHeaderAddressReaderWriter extends AbstractReaderWriter<NviIO.SurveyHeaderAddressIO> {

		public SurveyHeaderAddressReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.SurveyHeaderAddressIO readObject(IBuffer buf) throws Exception {
			NviIO.SurveyHeaderAddressIO io = new NviIO.SurveyHeaderAddressIO();
			// Three strings in the order code, description, name, matching writeObject.
			io.setCode(buf.readString());
			io.setDescription(buf.readString());
			io.setName(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.SurveyHeaderAddressIO io, IBuffer buf) throws Exception {
			buf.writeString(io.getCode());
			buf.writeString(io.getDescription());
			buf.writeString(io.getName());
		}
	}
}
