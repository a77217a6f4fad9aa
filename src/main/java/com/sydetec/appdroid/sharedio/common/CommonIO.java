/*
 * Plain data holders for the common payloads, each written and read field by field by
 * CommonSerializerV1. Lombok's @Data supplies the getters and setters those reader-writers call.
 */
package com.sydetec.appdroid.sharedio.common;

import lombok.Data;

/**
 * Payloads shared by every app: the device, expiry info, feedback, forgotten passwords and
 * pushed messages.
 */
public class CommonIO {
	@Data
	public static class Mobile {
		private Device device;
	}

	@Data
	public static class Device {
		private String deviceId;
		private String model;
		private String osId;
	}

	@Data
	public static class ExpiryInfoIO {
		private String deviceId;
		/**
		 * Boxed fields may be null, and the buffer's flag bytes carry that null through.
		 */
		private Long expiryTime;
	}

	@Data
	public static class FeedbackIO {
		private Long date;
		private String appName;
		private String feedback;
		private String from;
		private String model;
		private String osId;
	}

	@Data
	public static class ForgotPasswordIO {
		private String email;
	}

	@Data
	public static class MessageIO {
		private String command;
		private Long msgId;
		private Long createdTime;
		private Long receivedTime;
		private Boolean gcmRecv;
	}
}
