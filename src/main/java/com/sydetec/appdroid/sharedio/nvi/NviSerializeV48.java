/*
 * Reads and writes document trees, recorder types and inspection configuration, and forwards
 * reports and payloads to NviSerializeV47. DocumentReaderWriter recurses into itself for child
 * documents, and HtRecorderTypeReaderWriter embeds a single document. InsConfigReaderWriter
 * combines six lists whose elements are handled by reader-writers from several NviSerialize
 * classes, including the ones declared here. Every writeObject emits fields in the order its
 * readObject consumes them. Each call builds new reader-writer instances, so nothing is shared
 * between calls.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV48 {

	static class DocumentReaderWriter extends AbstractReaderWriter<NviIO.DocumentIOV2> {

		public DocumentReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.DocumentIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.DocumentIOV2 io = new NviIO.DocumentIOV2();
			io.setActive(buf.readBoolean());
			// Child documents come second in the stream, each handled by a new
			// DocumentReaderWriter. For example, a document with two children that each have one
			// child is written as lists nested two levels deep, before the parent's
			// createDateTime. Nesting depth is limited only by the data.
			io.setChildDocs(buf.readList(new DocumentReaderWriter()));
			io.setCreateDateTime(buf.readDateTime());
			io.setCriteria(buf.readString());
			io.setEntCode(buf.readString());
			io.setFileCode(buf.readString());
			io.setName(buf.readString());
			io.setProcedure(buf.readString());
			io.setRemoteFileUrl(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.DocumentIOV2 io, IBuffer buf) throws Exception {
			buf.writeBoolean(io.getActive());
			// This must stay in second position to match readObject. Moving it would make the
			// reader consume the wrong bytes for every later field.
			buf.writeList(io.getChildDocs(), new DocumentReaderWriter());
			buf.writeDateTime(io.getCreateDateTime());
			buf.writeString(io.getCriteria());
			buf.writeString(io.getEntCode());
			buf.writeString(io.getFileCode());
			buf.writeString(io.getName());
			buf.writeString(io.getProcedure());
			buf.writeString(io.getRemoteFileUrl());
		}
	}

	static class HtRecorderTypeReaderWriter extends AbstractReaderWriter<NviIO.HtRecorderTypeIO> {

		public HtRecorderTypeReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.HtRecorderTypeIO readObject(IBuffer buf) throws Exception {
			NviIO.HtRecorderTypeIO io = new NviIO.HtRecorderTypeIO();
			io.setActive(buf.readBoolean());
			// calbDoc is one embedded document read with the same DocumentReaderWriter, so it can
			// carry its own tree of child documents.
			io.setCalbDoc(buf.readObject(new DocumentReaderWriter()));
			io.setCode(buf.readString());
			io.setName(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.HtRecorderTypeIO io, IBuffer buf) throws Exception {
			buf.writeBoolean(io.getActive());
			// writeObject takes the reader-writer first and the value second, the reverse of
			// writeList's argument order.
			buf.writeObject(new DocumentReaderWriter(), io.getCalbDoc());
			buf.writeString(io.getCode());
			buf.writeString(io.getName());
		}
	}

	static class InsConfigReaderWriter extends AbstractReaderWriter<NviIO.InsConfigIOV7> {

		public InsConfigReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.InsConfigIOV7 readObject(IBuffer buf) throws Exception {
			NviIO.InsConfigIOV7 io = new NviIO.InsConfigIOV7();
			// The six lists are read in the order jobTypes, equipmentTypes, methodTypes,
			// inspectionTypes, htEquipmentTypes, recorderTypes. Three of them use
			// ConfigItemV2ReaderWriter, so a swap among those would not fail at read time. The
			// lists would simply end up under the wrong setters.
			io.setJobTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setEquipmentTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setMethodTypes(buf.readList(new NviSerializeV72.InsMethodTypeReaderWriter()));
			io.setInspectionTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setHtEquipmentTypes(buf.readList(new NviSerializeV45.HtEquipTypeReaderWriter()));
			io.setRecorderTypes(buf.readList(new HtRecorderTypeReaderWriter()));
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsConfigIOV7 io, IBuffer buf) throws Exception {
			buf.writeList(io.getJobTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getEquipmentTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getMethodTypes(), new NviSerializeV72.InsMethodTypeReaderWriter());
			buf.writeList(io.getInspectionTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getHtEquipmentTypes(), new NviSerializeV45.HtEquipTypeReaderWriter());
			buf.writeList(io.getRecorderTypes(), new HtRecorderTypeReaderWriter());
		}
	}

	public static class InsReportReaderWriter extends AbstractReaderWriter<NviIO.InsSyncIOV15> {

		public InsReportReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.InsSyncIOV15 io, IBuffer buf) throws Exception {
			NviSerializeV47.InsReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.InsSyncIOV15 io, IBuffer buf) throws Exception {
			NviSerializeV47.InsReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.InsSyncIOV15 readObject(IBuffer buf) throws Exception {
			NviIO.InsSyncIOV15 io = new NviIO.InsSyncIOV15();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.InsSyncIOV15 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV43> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV43 io, IBuffer buf) throws Exception {
			NviSerializeV47.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV43 io, IBuffer buf) throws Exception {
			NviSerializeV47.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV43 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV43 io = new NviIO.PayloadIOV43();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV43 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
