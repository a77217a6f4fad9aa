/*
 * Contract between the reader-writers and the byte store: a ReaderWriter calls the typed read and
 * write pairs in matching order. The Factory builds the only implementation, DataBuf, either empty
 * for writing or over existing bytes for reading.
 */
package com.sydetec.appdroid.io;

import java.io.File;
import java.nio.ByteBuffer;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A byte buffer of objects. Every value may be null and reads back as written. writeObject
 * returns false when the buffer is full: the object is then not kept, and the caller flushes the
 * buffer and writes the object again.
 */
public interface IBuffer {
	String readString() throws Exception;
	void writeString(String s) throws Exception;
	Boolean readBoolean() throws Exception;
	void writeBoolean(Boolean b) throws Exception;
	Integer readInt() throws Exception;
	void writeInt(Integer i) throws Exception;
	Long readLong() throws Exception;
	void writeLong(Long l) throws Exception;
	Double readDouble() throws Exception;
	void writeDouble(Double d) throws Exception;
	/** Writes nullValue in place of a null d. */
	void writeDouble(Double d, double nullValue) throws Exception;
	Timestamp readDateTime() throws Exception;
	void writeDateTime(Date d) throws Exception;
	<T> T readObject(ReaderWriter<T> rw) throws Exception;
	<T> boolean writeObject(ReaderWriter<T> rw, T o) throws Exception;
	<T> ArrayList<T> readList(ReaderWriter<T> rw) throws Exception;
	<T> void writeList(List<? extends T> list, ReaderWriter<T> rw) throws Exception;
	/**
	 * True once any byte lies before the limit, whether written or wrapped.
	 */
	boolean hasData();
	void clear();
	void writeTo(File f) throws Exception;

	class Factory {
		/** Largest number of bytes a buffer takes before writeObject reports it full. */
		public static final int MAX_SIZE = 4 * 1024 * 1024;

		public static IBuffer allocate() {
			// Starts at 64 KiB. Limit 0 makes it empty, and writes grow it as they append.
			ByteBuffer bb = ByteBuffer.allocate(64 * 1024);
			bb.limit(0);
			return new DataBuf(bb, MAX_SIZE);
		}

		public static IBuffer wrap(ByteBuffer bytes) {
			// The bytes keep their position and limit: reads start at the position, and writes
			// append after the limit.
			return new DataBuf(bytes, MAX_SIZE);
		}
	}
}
