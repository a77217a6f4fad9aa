/*
 * With capacity 4, only the first four bytes are kept and the rest of an over-long write is
 * dropped. After reset, writing starts again from zero with the same limit.
 */
package com.sydetec.appdroid.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SizeLimitedByteArrayOutputStreamTest
{
	@Test
	public void dropsBytesBeyondCapacityAndResetKeepsCapacity() {
		SizeLimitedByteArrayOutputStream out = new SizeLimitedByteArrayOutputStream(4);
		out.write("a".getBytes(), 0, 1);
		out.write("bcdefghijkl".getBytes(), 0, 11);
		assertEquals("abcd", out.toString());
		out.reset();
		out.write("xy".getBytes(), 0, 2);
		assertEquals(2, out.size());
		assertEquals("xy", new String(out.toByteArray()));
	}
}
