/*
 * Serializers for CR reports, JSA libraries, weld logs, payloads, reports and time-ticket
 * configuration, written in two styles. The report, CR report and payload types keep an earlier
 * layout by forwarding to the static readFields and writeFields of NviSerializeV58 or
 * NviSerializeV56. The other types are encoded here field by field, and several of them nest. A
 * JSA library is two lists of step and observation records, a weld log starts with an embedded
 * inspection weld log holding a list of shots, and the time-ticket configuration holds two
 * config-item lists and a list of methods. Because the buffer holds no field names, writeObject
 * always emits values in the exact order readObject consumes them.
 */
package com.sydetec.appdroid.sharedio.nvi;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class NviSerializeV59 {

	public static class CrReportReaderWriter extends AbstractReaderWriter<NviIO.CrReportIOV20> {

		public CrReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Same bytes as NviSerializeV58's CR report, which is itself NviSerializeV56's layout.
		 * NviSerializeV69 chains through this hook.
		 */
		static void readFields(NviIO.CrReportIOV20 io, IBuffer buf) throws Exception {
			NviSerializeV58.CrReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.CrReportIOV20 io, IBuffer buf) throws Exception {
			NviSerializeV58.CrReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.CrReportIOV20 readObject(IBuffer buf) throws Exception {
			NviIO.CrReportIOV20 io = new NviIO.CrReportIOV20();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrReportIOV20 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Steps come before observations in the stream. Each list element is handled by its own nested
	 * reader-writer, and a new instance of it is created on every call.
	 */
	static class JsaLibraryReaderWriter extends AbstractReaderWriter<NviIO.JsaLibrarySyncIOV2> {

		public JsaLibraryReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.JsaLibrarySyncIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.JsaLibrarySyncIOV2 io = new NviIO.JsaLibrarySyncIOV2();
			io.setJobSteps(buf.readList(new JsaJobStepSyncReaderWriter()));
			io.setObservations(buf.readList(new JsaJobObservationSyncReaderWriter()));
			return io;
		}

		@Override
		protected void writeObject(NviIO.JsaLibrarySyncIOV2 io, IBuffer buf) throws Exception {
			buf.writeList(io.getJobSteps(), new JsaJobStepSyncReaderWriter());
			buf.writeList(io.getObservations(), new JsaJobObservationSyncReaderWriter());
		}
	}

	/**
	 * Handles CrWeldLogIOV2 records. The nested inspection weld log is read first, so its whole
	 * encoding, including its shot list, must be consumed before PipeSize can be read.
	 */
	static class KwWeldLogReaderWriter extends AbstractReaderWriter<NviIO.CrWeldLogIOV2> {

		public KwWeldLogReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.CrWeldLogIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.CrWeldLogIOV2 io = new NviIO.CrWeldLogIOV2();
			io.setInspectIO(buf.readObject(new CrInspectWeldLogReaderWriter()));
			io.setPipeSize(buf.readString());
			io.setSchedule(buf.readString());
			io.setThickness(buf.readString());
			io.setWeldDesc(buf.readString());
			io.setWeldNo(buf.readString());
			io.setAssemblyNo(buf.readString());
			io.setDrawingNo(buf.readString());
			// LongSeam is the only boolean, read between DrawingNo and PipeSpec. Moving it on one
			// side alone misaligns every field after it.
			io.setLongSeam(buf.readBoolean());
			io.setPipeSpec(buf.readString());
			io.setWelderStencil(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrWeldLogIOV2 io, IBuffer buf) throws Exception {
			buf.writeObject(new CrInspectWeldLogReaderWriter(), io.getInspectIO());
			buf.writeString(io.getPipeSize());
			buf.writeString(io.getSchedule());
			buf.writeString(io.getThickness());
			buf.writeString(io.getWeldDesc());
			buf.writeString(io.getWeldNo());
			buf.writeString(io.getAssemblyNo());
			buf.writeString(io.getDrawingNo());
			buf.writeBoolean(io.getLongSeam());
			buf.writeString(io.getPipeSpec());
			buf.writeString(io.getWelderStencil());
		}
	}

	public static class PayloadReaderWriter extends AbstractReaderWriter<NviIO.PayloadIOV48> {

		public PayloadReaderWriter() {
			super(false, 0);
		}

		/**
		 * Forwards back to NviSerializeV56 rather than V58. NviSerializeV70 reads PayloadIOV52
		 * through this hook and then appends its own list.
		 */
		static void readFields(NviIO.PayloadIOV48 io, IBuffer buf) throws Exception {
			NviSerializeV56.PayloadReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.PayloadIOV48 io, IBuffer buf) throws Exception {
			NviSerializeV56.PayloadReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.PayloadIOV48 readObject(IBuffer buf) throws Exception {
			NviIO.PayloadIOV48 io = new NviIO.PayloadIOV48();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.PayloadIOV48 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	public static class ReportReaderWriter extends AbstractReaderWriter<NviIO.ReportIOV22> {

		public ReportReaderWriter() {
			super(false, 0);
		}

		/**
		 * Chains through NviSerializeV58, which forwards to NviSerializeV56. NviSerializeV69 and
		 * then NviSerializeV70 build on this hook.
		 */
		static void readFields(NviIO.ReportIOV22 io, IBuffer buf) throws Exception {
			NviSerializeV58.ReportReaderWriter.readFields(io, buf);
		}

		static void writeFields(NviIO.ReportIOV22 io, IBuffer buf) throws Exception {
			NviSerializeV58.ReportReaderWriter.writeFields(io, buf);
		}

		@Override
		protected NviIO.ReportIOV22 readObject(IBuffer buf) throws Exception {
			NviIO.ReportIOV22 io = new NviIO.ReportIOV22();
			readFields(io, buf);
			return io;
		}

		@Override
		protected void writeObject(NviIO.ReportIOV22 io, IBuffer buf) throws Exception {
			writeFields(io, buf);
		}
	}

	/**
	 * Job types and locations share NviSerializeV9's config-item layout. Method types come last
	 * and use this file's TimeTicketMethodReaderWriter.
	 */
	static class TtConfigReaderWriter extends AbstractReaderWriter<NviIO.TtConfigIOV4> {

		public TtConfigReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.TtConfigIOV4 readObject(IBuffer buf) throws Exception {
			NviIO.TtConfigIOV4 io = new NviIO.TtConfigIOV4();
			io.setJobTypes(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setLocations(buf.readList(new NviSerializeV9.ConfigItemV2ReaderWriter()));
			io.setMethodTypes(buf.readList(new TimeTicketMethodReaderWriter()));
			return io;
		}

		@Override
		protected void writeObject(NviIO.TtConfigIOV4 io, IBuffer buf) throws Exception {
			buf.writeList(io.getJobTypes(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getLocations(), new NviSerializeV9.ConfigItemV2ReaderWriter());
			buf.writeList(io.getMethodTypes(), new TimeTicketMethodReaderWriter());
		}
	}

	/**
	 * Extends the NviSerializeV1 step layout by appending Active, Name and Type. The V1 fields
	 * come first and must be fully consumed before these three values are read.
	 */
	static class JsaJobStepSyncReaderWriter extends AbstractReaderWriter<NviIO.JsaJobStepSyncIOV2> {

		public JsaJobStepSyncReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.JsaJobStepSyncIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.JsaJobStepSyncIOV2 io = new NviIO.JsaJobStepSyncIOV2();
			NviSerializeV1.JsaJobStepSyncReaderWriter.readFields(io, buf);
			io.setActive(buf.readBoolean());
			io.setName(buf.readString());
			io.setType(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.JsaJobStepSyncIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV1.JsaJobStepSyncReaderWriter.writeFields(io, buf);
			buf.writeBoolean(io.getActive());
			buf.writeString(io.getName());
			buf.writeString(io.getType());
		}
	}

	/**
	 * Same pattern as the step record: the NviSerializeV1 fields first, then Active, Name and Type
	 * appended in that order.
	 */
	static class JsaJobObservationSyncReaderWriter extends AbstractReaderWriter<NviIO.JsaJobObservationSyncIOV2> {

		public JsaJobObservationSyncReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.JsaJobObservationSyncIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.JsaJobObservationSyncIOV2 io = new NviIO.JsaJobObservationSyncIOV2();
			NviSerializeV1.JsaJobObservationSyncReaderWriter.readFields(io, buf);
			io.setActive(buf.readBoolean());
			io.setName(buf.readString());
			io.setType(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.JsaJobObservationSyncIOV2 io, IBuffer buf) throws Exception {
			NviSerializeV1.JsaJobObservationSyncReaderWriter.writeFields(io, buf);
			buf.writeBoolean(io.getActive());
			buf.writeString(io.getName());
			buf.writeString(io.getType());
		}
	}

	/**
	 * The shot list sits between Sfd and Sod, so the reader must consume every shot before it
	 * reaches Sod.
	 */
	static class CrInspectWeldLogReaderWriter extends AbstractReaderWriter<NviIO.CrInspectWeldLogIOV2> {

		public CrInspectWeldLogReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.CrInspectWeldLogIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.CrInspectWeldLogIOV2 io = new NviIO.CrInspectWeldLogIOV2();
			io.setComments(buf.readString());
			io.setSfd(buf.readString());
			io.setShots(buf.readList(new CrInspectShotReaderWriter()));
			io.setSod(buf.readString());
			io.setUg(buf.readString());
			io.setLocation(buf.readString());
			io.setType(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrInspectWeldLogIOV2 io, IBuffer buf) throws Exception {
			buf.writeString(io.getComments());
			buf.writeString(io.getSfd());
			buf.writeList(io.getShots(), new CrInspectShotReaderWriter());
			buf.writeString(io.getSod());
			buf.writeString(io.getUg());
			buf.writeString(io.getLocation());
			buf.writeString(io.getType());
		}
	}

	/**
	 * Two booleans sit between Code and Name, CustomerProject first and InternalProject second.
	 * Their order must match on both sides, because nothing in the stream tells them apart.
	 */
	static class TimeTicketMethodReaderWriter extends AbstractReaderWriter<NviIO.TimeTicketMethodIO> {

		public TimeTicketMethodReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.TimeTicketMethodIO readObject(IBuffer buf) throws Exception {
			NviIO.TimeTicketMethodIO io = new NviIO.TimeTicketMethodIO();
			io.setActive(buf.readBoolean());
			io.setCode(buf.readString());
			io.setCustomerProject(buf.readBoolean());
			io.setInternalProject(buf.readBoolean());
			io.setName(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.TimeTicketMethodIO io, IBuffer buf) throws Exception {
			buf.writeBoolean(io.getActive());
			buf.writeString(io.getCode());
			buf.writeBoolean(io.getCustomerProject());
			buf.writeBoolean(io.getInternalProject());
			buf.writeString(io.getName());
		}
	}

	/**
	 * Four doubles follow the two leading strings, in the order Inspected, MaxDen, MinDen,
	 * Rejected. Swapping any pair on one side still decodes without error but assigns the values
	 * to the wrong fields.
	 */
	static class CrInspectShotReaderWriter extends AbstractReaderWriter<NviIO.CrInspectShotIOV2> {

		public CrInspectShotReaderWriter() {
			super(false, 0);
		}

		@Override
		protected NviIO.CrInspectShotIOV2 readObject(IBuffer buf) throws Exception {
			NviIO.CrInspectShotIOV2 io = new NviIO.CrInspectShotIOV2();
			io.setArea(buf.readString());
			io.setDiscountinuity(buf.readString());
			io.setInspected(buf.readDouble());
			io.setMaxDen(buf.readDouble());
			io.setMinDen(buf.readDouble());
			io.setRejected(buf.readDouble());
			io.setStatus(buf.readString());
			io.setWelderStencil(buf.readString());
			return io;
		}

		@Override
		protected void writeObject(NviIO.CrInspectShotIOV2 io, IBuffer buf) throws Exception {
			buf.writeString(io.getArea());
			buf.writeString(io.getDiscountinuity());
			buf.writeDouble(io.getInspected());
			buf.writeDouble(io.getMaxDen());
			buf.writeDouble(io.getMinDen());
			buf.writeDouble(io.getRejected());
			buf.writeString(io.getStatus());
			buf.writeString(io.getWelderStencil());
		}
	}
}
