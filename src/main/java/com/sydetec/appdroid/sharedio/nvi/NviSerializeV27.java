/*
 * Adds reader-writers for technician availability: a configuration of four option lists, the
 * availability event itself and an employee record. It also adds a payload reader-writer that
 * keeps V25's layout for PayloadIOV23. Each reader reads fields in the exact order its writer puts
 * them, one value or nested list at a time, so both sides must be edited together. The
 * availability event keeps a static readFields/writeFields pair so other classes can reuse its
 * layout, while the config and employee reader-writers are package-private.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV27 {

	/**
	 * All four option lists share V9's ConfigItemV2 layout and differ only by position: camera
	 * types, division types, reasons, rig types.
	 */
	static class AvailabilityConfigReaderWriter extends AbstractReaderWriter<NviIO.AvailabilityConfigIO> {

		public AvailabilityConfigReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.AvailabilityConfigIO readObject(IBuffer buf) throws Exception {
			NviIO.AvailabilityConfigIO io = new NviIO.AvailabilityConfigIO();
			io.setCameraTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setDivisionTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setReasons(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setRigTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			return io;
		}

		@Override
		protected void writeObject(NviIO.AvailabilityConfigIO io, IBuffer buf) throws Exception {
			buf.writeList(io.getCameraTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getDivisionTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getReasons(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getRigTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
		}
	}

	public static class AvailabilitySyncReaderWriter extends AbstractReaderWriter<NviIO.AvailabilitySyncIO> {

		public AvailabilitySyncReaderWriter() {
			super(false, 0);
		}

		/**
		 * Reads the assistants list first, then the code and the available description, the
		 * available flag, and a run of strings broken only by the event date as a date-time.
		 * writeFields mirrors this order field by field.
		 */
		static void readFields(NviIO.AvailabilitySyncIO io, IBuffer buf) throws Exception {
			io.setAssistants(buf.readList(new NviSerializeV1.StringReaderWriter()));
			io.setAvailabiltyCode(buf.readString());
			io.setAvailableDesc(buf.readString());
			io.setAvailable(buf.readBoolean());
			io.setCameraType(buf.readString());
			io.setDivision(buf.readString());
			// The event date uses readDateTime, matching writeDateTime at the same position in
			// writeFields.
			io.setEventDate(buf.readDateTime());
			io.setManager(buf.readString());
			io.setNotAvailableDesc(buf.readString());
			io.setOfficeLoc(buf.readString());
			io.setProject(buf.readString());
			io.setReason(buf.readString());
			io.setRigType(buf.readString());
			io.setTechnician(buf.readString());
		}

		static void writeFields(NviIO.AvailabilitySyncIO io, IBuffer buf) throws Exception {
			buf.writeList(io.getAssistants(), new NviSerializeV1.StringReaderWriter());
			buf.writeString(io.getAvailabiltyCode());
			buf.writeString(io.getAvailableDesc());
			buf.writeBoolean(io.getAvailable());
			buf.writeString(io.getCameraType());
			buf.writeString(io.getDivision());
			buf.writeDateTime(io.getEventDate());
			buf.writeString(io.getManager());
			buf.writeString(io.getNotAvailableDesc());
			buf.writeString(io.getOfficeLoc());
			buf.writeString(io.getProject());
			buf.writeString(io.getReason());
			buf.writeString(io.getRigType());
			buf.writeString(io.getTechnician());
		}

		@Override
		protected NviIO.AvailabilitySyncIO readObject(IBuffer buf) throws Exception {
			NviIO.AvailabilitySyncIO io = new NviIO.AvailabilitySyncIO();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.AvailabilitySyncIO io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Booleans sit between strings, with manager after email and technician last, so the writer
	 * must keep exactly this interleaving.
	 */
	static class EmployeeReaderWriter extends AbstractReaderWriter<NviIO.EmployeeIOV2> {

		public EmployeeReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.EmployeeIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.EmployeeIOV2 io = new NviIO.EmployeeIOV2();
			io.setCode(buf.readString());
			io.setEmail(buf.readString());
			io.setManager(buf.readBoolean());
			io.setName(buf.readString());
			io.setTechnician(buf.readBoolean());
			return io;
		}

		@Override
		protected void writeObject(NviIO.EmployeeIOV2 io, IBuffer buf) throws Exception {
			buf.writeString(io.getCode());
			buf.writeString(io.getEmail());
			buf.writeBoolean(io.getManager());
			buf.writeString(io.getName());
			buf.writeBoolean(io.getTechnician());
		}
	}

	/**
	 * Delegates to V25 rather than V26; V26's payload reader-writer is V25's, so the bytes are the
	 * same either way.
	 */
	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV23> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		static void readFields(NviIO.PayloadIOV23 io, IBuffer buf) throws Exception {
			NviSerializeV25.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV23 io, IBuffer buf) throws Exception {
			NviSerializeV25.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV23 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV23 io = new NviIO.PayloadIOV23();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV23 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}
}
