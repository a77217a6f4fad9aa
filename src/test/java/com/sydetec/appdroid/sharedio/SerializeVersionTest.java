/*
 * Round-trip tests for the SerializeVersion formats. Reflection fills each format's IO class with
 * seeded random values, writes the object to a temporary folder, recovers the format from the file
 * name and reads the object back. ioClass finds the IO class as the first type argument in the
 * reader-writer's generic superclass chain. make and value fill every non-static field, recursing
 * into nested objects and lists down to depth 3.
 */
package com.sydetec.appdroid.sharedio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sydetec.appdroid.io.DataBuf;
import com.sydetec.appdroid.io.IBuffer;
import com.sydetec.appdroid.io.ReaderWriter;
import com.sydetec.appdroid.sharedio.nvi.NviIO;
import com.sydetec.appdroid.utils.LangUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

public class SerializeVersionTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	/**
	 * A fixed seed gives the same sequence of nulls, strings and numbers on every run, so a
	 * failing field can be reproduced.
	 */
	private final Random rnd = new Random(7);

	/** The pull the app reads: every field comes back as written, nested objects and lists included. */
	@Test
	public void pulledPayloadReadsBackAsWritten() throws Exception {
		Object written = make(ioClass(SerializeVersion.NVI_PULL_DATA_V58), 0);
		assertEquals(written, readBack(SerializeVersion.NVI_PULL_DATA_V58, written));
	}

	/**
	 * What the app pushes today: each field lands where it was written, so a second round trip
	 * gives the first one's result (fields that a reader-writer leaves out stay out).
	 */
	@Test
	public void pushedPayloadsReadBackInTheirOwnFormat() throws Exception {
		SerializeVersion[] today = { SerializeVersion.NVI_PUSH_DATA_V27, SerializeVersion.NVI_PUSH_CR_DATA_V23,
				SerializeVersion.NVI_PUSH_DR_DATA_V2, SerializeVersion.NVI_PUSH_MP_DATA_V18, SerializeVersion.NVI_PUSH_UT_DATA_V21,
				SerializeVersion.NVI_PUSH_PAUT_REPORT_V13, SerializeVersion.NVI_PUSH_INS_REPORT_V22, SerializeVersion.NVI_PUSH_JSA_DATA_V5,
				SerializeVersion.NVI_PUSH_SURVEY_DATA_V4, SerializeVersion.NVI_PUSH_TIME_TICKET_V7, SerializeVersion.NVI_PUSH_PO_DATA,
				SerializeVersion.NVI_PUSH_NON_AUTH_TS_DATA, SerializeVersion.NVI_PUSH_AVAILABILTIY_V2 };
		for (SerializeVersion sv : today) {
			// The first trip may drop fields that the reader-writer does not carry, so the
			// comparison is between the first and second read-backs rather than against the made
			// object.
			Object once = readBack(sv, make(ioClass(sv), 0));
			assertEquals(sv.name(), once, readBack(sv, once));
		}
	}

	private Object readBack(SerializeVersion sv, Object o) throws Exception {
		// The format must be recoverable from the written file's name alone; the assert below
		// fails if the name maps to another version.
		File f = sv.writeToDir(dir.getRoot(), o);
		SerializeVersion back = SerializeVersion.getFromDataFileName(f.getName());
		assertEquals(sv, back);
		return back.readObject(f);
	}

	/** A buffer that fills starts a new file; every object reads back once, in order. */
	@Test
	public void manyObjectsSplitIntoFilesThatAllReadBack() throws Exception {
		SerializeVersion sv = SerializeVersion.NVI_PUSH_DATA_V27;
		List<Object> many = new ArrayList<Object>();
		// 4000 objects are enough to fill a buffer, which the test needs in order to get more than
		// one file.
		for (int i = 0; i < 4000; i++)
			many.add(make(ioClass(sv), 0));
		Collection<File> files = sv.writeFilesToDir(dir.getRoot(), many);
		assertTrue(files.size() > 1);
		List<Object> read = new ArrayList<Object>();
		ReaderWriter<Object> rw = LangUtils.cast(sv.getReaderWriter());
		for (File f : files) {
			assertEquals(sv, SerializeVersion.getFromDataFileName(f.getName()));
			// Reading stops when no bytes are left, so each file must hold only whole objects,
			// back to back.
			DataBuf buf = (DataBuf) IBuffer.Factory.wrap(ByteBuffer.wrap(Files.readAllBytes(f.toPath())));
			while (buf.hasRemaining())
				read.add(buf.readObject(rw));
		}
		assertEquals(many.size(), read.size());
		// Report numbers are compared index by index, so the objects must come back in the order
		// written, across file boundaries.
		for (int i = 0; i < many.size(); i++)
			assertEquals(((NviIO.ReportIOV27) many.get(i)).getReportNo(), ((NviIO.ReportIOV27) read.get(i)).getReportNo());
	}

	private static Class<?> ioClass(SerializeVersion sv) throws Exception {
		// Walks up from the reader-writer's class to the first class whose superclass is declared
		// with type arguments, and takes the first argument. If none is found, it throws with the
		// format's name.
		for (Class<?> k = sv.getReaderWriter().getClass(); k != null; k = k.getSuperclass())
			if (k.getGenericSuperclass() instanceof ParameterizedType)
				return (Class<?>) ((ParameterizedType) k.getGenericSuperclass()).getActualTypeArguments()[0];
		throw new IllegalStateException(sv.name());
	}

	private Object make(Class<?> c, int depth) throws Exception {
		Object o = c.getDeclaredConstructor().newInstance();
		// Fields are set on every class up to Object, so inherited private fields get values too;
		// the class needs a no-argument constructor.
		for (Class<?> k = c; k != Object.class; k = k.getSuperclass())
			for (Field f : k.getDeclaredFields())
				if (!Modifier.isStatic(f.getModifiers())) {
					f.setAccessible(true);
					f.set(o, value(f.getType(), f.getGenericType(), depth));
				}
		return o;
	}

	private Object value(Class<?> t, Type g, int depth) throws Exception {
		// About one value in six is null, whatever the type, so null handling is exercised in
		// every field.
		if (rnd.nextInt(6) == 0)
			return null;
		if (t == String.class)
			return rnd.nextInt(5) == 0 ? "" : "s\u00e9" + rnd.nextInt(1000);
		if (t == Boolean.class)
			return rnd.nextBoolean();
		if (t == Double.class)
			return rnd.nextDouble() * 100;
		if (t == Integer.class)
			return rnd.nextInt();
		if (t == Long.class)
			return rnd.nextLong();
		// Whole seconds below 2^30, so no sub-second part has to survive the round trip.
		if (t == Timestamp.class)
			return new Timestamp(rnd.nextInt(1 << 30) * 1000L);
		if (List.class.isAssignableFrom(t)) {
			// The element type comes from the field's generic type. A list holds 0 to 2 elements
			// below depth 3 and is empty from depth 3 on.
			Class<?> e = (Class<?>) ((ParameterizedType) g).getActualTypeArguments()[0];
			ArrayList<Object> l = new ArrayList<Object>();
			for (int i = depth < 3 ? rnd.nextInt(3) : 0; i > 0; i--)
				l.add(value(e, e, depth + 1));
			return l;
		}
		// Any other type is made as a nested object while depth is below 3 and left null beyond
		// it, which bounds the recursion.
		return depth < 3 ? make(t, depth + 1) : null;
	}
}
