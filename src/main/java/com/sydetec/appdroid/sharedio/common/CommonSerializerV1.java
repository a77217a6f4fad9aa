/*
 * Binary reader-writers for the CommonIO payloads: each readObject reads exactly the fields its
 * writeObject writes, in the same order, through the typed IBuffer calls. None is versioned
 * (super(false, 0)), so no version int precedes the fields and a change in field order or type
 * cannot be detected on read. Mobile nests a Device through buf.writeObject and readObject.
 */
package com.sydetec.appdroid.sharedio.common;

import com.sydetec.appdroid.io.AbstractReaderWriter;
import com.sydetec.appdroid.io.IBuffer;

public class CommonSerializerV1 {

	public static class MobileReaderWriter extends AbstractReaderWriter<CommonIO.Mobile> {
		public MobileReaderWriter() {
			super(false, 0);
		}

		@Override
		protected CommonIO.Mobile readObject(IBuffer buf) throws Exception {
			CommonIO.Mobile m = new CommonIO.Mobile();
			// The Device carries a presence flag byte, so a Mobile without a device reads back
			// with a null device.
			m.setDevice(buf.readObject(new DeviceReaderWriter()));
			return m;
		}

		@Override
		protected void writeObject(CommonIO.Mobile m, IBuffer buf) throws Exception {
			// The boolean result is not checked. When the Mobile itself goes through writeObject,
			// depth is above zero here, so the Device is not taken back on its own.
			buf.writeObject(new DeviceReaderWriter(), m.getDevice());
		}
	}

	/**
	 * Package-private; used by MobileReaderWriter for the nested device.
	 */
	static class DeviceReaderWriter extends AbstractReaderWriter<CommonIO.Device> {
		public DeviceReaderWriter() {
			super(false, 0);
		}

		@Override
		protected CommonIO.Device readObject(IBuffer buf) throws Exception {
			CommonIO.Device d = new CommonIO.Device();
			d.setDeviceId(buf.readString());
			d.setModel(buf.readString());
			d.setOsId(buf.readString());
			return d;
		}

		@Override
		protected void writeObject(CommonIO.Device d, IBuffer buf) throws Exception {
			// Three length-prefixed strings: deviceId "ab", model null and osId "x" take 4+2, 4
			// and 4+1 bytes, 15 in all.
			buf.writeString(d.getDeviceId());
			buf.writeString(d.getModel());
			buf.writeString(d.getOsId());
		}
	}

	public static class ExpiryInfoReaderWriter extends AbstractReaderWriter<CommonIO.ExpiryInfoIO> {
		public ExpiryInfoReaderWriter() {
			super(false, 0);
		}

		@Override
		protected CommonIO.ExpiryInfoIO readObject(IBuffer buf) throws Exception {
			CommonIO.ExpiryInfoIO e = new CommonIO.ExpiryInfoIO();
			e.setDeviceId(buf.readString());
			// readLong expects the flag byte that writeLong puts first: 9 bytes for a time, 1 for
			// null.
			e.setExpiryTime(buf.readLong());
			return e;
		}

		@Override
		protected void writeObject(CommonIO.ExpiryInfoIO e, IBuffer buf) throws Exception {
			buf.writeString(e.getDeviceId());
			buf.writeLong(e.getExpiryTime());
		}
	}

	public static class FeebackInfoReaderWriter extends AbstractReaderWriter<CommonIO.FeedbackIO> {
		public FeebackInfoReaderWriter() {
			super(false, 0);
		}

		@Override
		protected CommonIO.FeedbackIO readObject(IBuffer buf) throws Exception {
			CommonIO.FeedbackIO f = new CommonIO.FeedbackIO();
			f.setDate(buf.readLong());
			f.setAppName(buf.readString());
			f.setFeedback(buf.readString());
			f.setFrom(buf.readString());
			f.setModel(buf.readString());
			f.setOsId(buf.readString());
			return f;
		}

		@Override
		protected void writeObject(CommonIO.FeedbackIO f, IBuffer buf) throws Exception {
			// A null date writes only the 0 flag and reads back as null.
			buf.writeLong(f.getDate());
			buf.writeString(f.getAppName());
			buf.writeString(f.getFeedback());
			buf.writeString(f.getFrom());
			buf.writeString(f.getModel());
			buf.writeString(f.getOsId());
		}
	}

	public static class ForgotPasswordReaderWriter extends AbstractReaderWriter<CommonIO.ForgotPasswordIO> {
		public ForgotPasswordReaderWriter() {
			super(false, 0);
		}

		@Override
		protected CommonIO.ForgotPasswordIO readObject(IBuffer buf) throws Exception {
			CommonIO.ForgotPasswordIO f = new CommonIO.ForgotPasswordIO();
			f.setEmail(buf.readString());
			return f;
		}

		@Override
		protected void writeObject(CommonIO.ForgotPasswordIO f, IBuffer buf) throws Exception {
			buf.writeString(f.getEmail());
		}
	}
}
