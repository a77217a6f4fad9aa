/*
 * Implements ReaderWriter once for every payload type: read and write check or add the version
 * int, then hand off to the subclass's readObject and writeObject. read(File) wraps the whole file
 * and goes through IBuffer.readObject, so the file must begin with the presence flag byte that
 * IBuffer.writeObject puts ahead of an object.
 */
package com.sydetec.appdroid.io;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

/**
 * Base of the reader-writers: subclasses read and write the fields of one object in one fixed
 * order. A versioned reader-writer writes its version ahead of the fields and refuses data of
 * another version.
 */
public abstract class AbstractReaderWriter<T> implements ReaderWriter<T> {
	private final boolean versioned;
	private final int version;

	protected AbstractReaderWriter(boolean versioned, int version) {
		this.versioned = versioned;
		this.version = version;
	}

	protected abstract T readObject(IBuffer buf) throws Exception;

	protected abstract void writeObject(T o, IBuffer buf) throws Exception;

	@Override
	public T read(IBuffer buf) throws Exception {
		if(versioned) {
			// The version is read with readInt, so it carries its own flag byte and takes 5 bytes
			// in all.
			int v = buf.readInt();
			if(v != version) throw new Exception("Unexpected version "+v+", expected "+version);
		}
		return readObject(buf);
	}

	@Override
	public void write(T o, IBuffer buf) throws Exception {
		if(versioned) buf.writeInt(version);
		writeObject(o, buf);
	}

	@Override
	public T read(File f) throws Exception {
		return IBuffer.Factory.wrap(ByteBuffer.wrap(Files.readAllBytes(f.toPath()))).readObject(this);
	}
}
