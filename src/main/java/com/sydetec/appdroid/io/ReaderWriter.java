/*
 * Two-way codec contract: read must consume exactly the bytes that write produced, in the same
 * order.
 */
package com.sydetec.appdroid.io;

import java.io.File;

/**
 * Reads and writes one type of object to and from an IBuffer.
 */
public interface ReaderWriter<T> {
	T read(IBuffer buf) throws Exception;
	void write(T o, IBuffer buf) throws Exception;
	/** Reads the first object of a file written by IBuffer.writeTo. */
	T read(File f) throws Exception;
}
