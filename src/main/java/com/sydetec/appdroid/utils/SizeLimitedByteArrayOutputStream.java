/*
 * A byte sink with a fixed capacity chosen at construction. Bytes written past that capacity are
 * silently dropped instead of growing the buffer, and the written prefix can be read back as a
 * copy, as a string, or copied to another stream.
 */
package com.sydetec.appdroid.utils;

import java.io.IOException;
import java.io.OutputStream;

public class SizeLimitedByteArrayOutputStream extends OutputStream 
{

	protected byte[] buf;

	protected int count;

	public SizeLimitedByteArrayOutputStream(int bufSize) {
		buf = new byte[bufSize];
		count = 0;
	}

	public synchronized void reset() {
		count = 0;
	}

	public int size() {
		return count;
	}

	public byte[] toByteArray() {
		int newCount = count;
		byte newbuf[] = new byte[newCount];
		System.arraycopy(buf, 0, newbuf, 0, newCount);
		return newbuf;
	}

	public String toString() {
		return new String(buf, 0, count);
	}

	public void close() throws IOException {
		// nothing to do
	}
	
	/**
	 * Copies only as many bytes as still fit. With capacity 4 and 1 byte already held, a write of
	 * 11 bytes copies 3, and later writes copy nothing.
	 */
	public void write(byte b[], int off, int len) {
		int newCount = Math.min(count+len,buf.length);
		int actLen=newCount-count;
		if(actLen<=0)
			return;
		System.arraycopy(b, off, buf, count, actLen);
		count = newCount;
	}

	/**
	 * A full buffer ignores the byte without any error.
	 */
	public void write(int b) {
		if(count==buf.length)
			return;
		byte newbuf[] = buf;
		newbuf[count++] = (byte) b;
	}

	public void writeTo(OutputStream out) throws IOException {
		out.write(buf, 0, count);
	}
	/**
	 * Demo with capacity 4: "X", then "XHel" after the 11-byte write is cut to 3 bytes, then
	 * "XHel" again because "AB" no longer fits.
	 */
	public static void main(String[] s) throws IOException{
		try(SizeLimitedByteArrayOutputStream baos=new SizeLimitedByteArrayOutputStream(4)){
			baos.write('X');
			System.out.println(baos.toString());
			baos.write("Hello There".getBytes());
			System.out.println(baos.toString());
			baos.write("AB".getBytes());
			System.out.println(baos.toString());
		}
	}
}
