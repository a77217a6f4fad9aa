/*
 * Sets the byte layout for the whole serialization layer. Writes append at the limit with absolute
 * puts and never move the position, while reads consume bytes from the position onward, so a
 * buffer that starts empty can be filled and then read back from the start. out() makes room and
 * grows the array. writeObject and writeList track nesting depth so that only a whole top-level
 * object can be taken back when it pushes the buffer past maxSize.
 */
package com.sydetec.appdroid.io;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * IBuffer over a big-endian ByteBuffer: written data lies between 0 and the limit, reads move the
 * position. Nullable values carry a leading flag byte (0 null, 1 value); strings and lists carry
 * their length, -1 for null.
 */
public class DataBuf implements IBuffer {
	private ByteBuffer bb;
	private final int maxSize;
	private int depth;

	DataBuf(ByteBuffer bb, int maxSize) {
		this.bb = bb;
		this.maxSize = maxSize;
	}

	public boolean hasRemaining() {
		return bb.hasRemaining();
	}

	/**
	 * Extends the limit by n and returns the buffer, and the caller fills the last n bytes. Growth
	 * at least doubles: with capacity 65536 and limit 65534, out(4) allocates 131072 and keeps the
	 * position.
	 */
	private ByteBuffer out(int n) {
		int end = bb.limit() + n;
		if(end > bb.capacity()) {
			ByteBuffer nb = ByteBuffer.allocate(Math.max(end, bb.capacity() * 2));
			nb.put(bb.array(), 0, bb.limit());
			nb.position(bb.position());
			bb = nb;
		}
		bb.limit(end);
		return bb;
	}

	private boolean present(Object o) {
		// bb.limit() is read after out(1) returns, so it refers to the grown buffer.
		out(1).put(bb.limit() - 1, (byte)(o == null ? 0 : 1));
		return o != null;
	}

	public String readString() {
		int n = bb.getInt();
		if(n < 0) return null;
		String s = new String(bb.array(), bb.arrayOffset() + bb.position(), n, StandardCharsets.UTF_8);
		bb.position(bb.position() + n);
		return s;
	}

	public void writeString(String s) {
		byte[] b = s == null ? null : s.getBytes(StandardCharsets.UTF_8);
		// The length takes 4 bytes with no flag byte: "ab" is written as 00 00 00 02 followed by
		// its two bytes.
		out(4).putInt(bb.limit() - 4, b == null ? -1 : b.length);
		if(b != null) {
			int at = bb.limit();
			out(b.length);
			System.arraycopy(b, 0, bb.array(), at, b.length);
		}
	}

	public Boolean readBoolean() {
		byte b = bb.get();
		// -1 reads as null and 1 as true; any other non-negative byte reads as false.
		return b < 0 ? null : b == 1;
	}

	public void writeBoolean(Boolean b) {
		out(1).put(bb.limit() - 1, (byte)(b == null ? -1 : b ? 1 : 0));
	}

	public Integer readInt() {
		return bb.get() == 0 ? null : bb.getInt();
	}

	public void writeInt(Integer i) {
		// Takes 5 bytes, flag 1 then the int; a null writes only the 0 flag.
		if(present(i)) out(4).putInt(bb.limit() - 4, i);
	}

	public Long readLong() {
		return bb.get() == 0 ? null : bb.getLong();
	}

	public void writeLong(Long l) {
		if(present(l)) out(8).putLong(bb.limit() - 8, l);
	}

	public Double readDouble() {
		return bb.get() == 0 ? null : bb.getDouble();
	}

	public void writeDouble(Double d) {
		if(present(d)) out(8).putDouble(bb.limit() - 8, d);
	}

	public void writeDouble(Double d, double nullValue) {
		// Always writes a present value, so it reads back as nullValue and never as null.
		writeDouble(d == null ? nullValue : d);
	}

	public Timestamp readDateTime() {
		Long t = readLong();
		return t == null ? null : new Timestamp(t);
	}

	public void writeDateTime(Date d) {
		writeLong(d == null ? null : d.getTime());
	}

	public <T> T readObject(ReaderWriter<T> rw) throws Exception {
		return bb.get() == 0 ? null : rw.read(this);
	}

	public <T> boolean writeObject(ReaderWriter<T> rw, T o) throws Exception {
		// Nested calls raise depth, so only the outermost call can take its object back, and start
		// > 0 keeps a first object of any size. Example: with 4,000,000 bytes held, a 200,000-byte
		// object ends at 4,200,000 > 4,194,304, so the limit returns to 4,000,000.
		int start = bb.limit();
		depth++;
		try {
			if(present(o)) rw.write(o, this);
		} finally {
			depth--;
		}
		// Only a top-level object that does not fit beside earlier ones is taken back.
		if(depth == 0 && start > 0 && bb.limit() > maxSize) {
			bb.limit(start);
			return false;
		}
		return true;
	}

	public <T> ArrayList<T> readList(ReaderWriter<T> rw) throws Exception {
		int n = bb.getInt();
		if(n < 0) return null;
		ArrayList<T> list = new ArrayList<T>(n);
		for(int i = 0; i < n; i++) list.add(readObject(rw));
		return list;
	}

	public <T> void writeList(List<? extends T> list, ReaderWriter<T> rw) throws Exception {
		// Each element goes through writeObject, so it has its own flag byte and may be null, as
		// readList expects.
		out(4).putInt(bb.limit() - 4, list == null ? -1 : list.size());
		depth++;
		try {
			if(list != null) for(T o : list) writeObject(rw, o);
		} finally {
			depth--;
		}
	}

	public boolean hasData() {
		return bb.limit() > 0;
	}

	public void clear() {
		bb.position(0);
		bb.limit(0);
	}

	public void writeTo(File f) throws Exception {
		try(FileOutputStream os = new FileOutputStream(f)) {
			os.write(bb.array(), 0, bb.limit());
		}
	}
}
