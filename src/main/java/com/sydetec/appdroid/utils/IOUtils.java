/*
 * Stream, file, text, XML and zip helpers that mostly funnel through one buffered copy loop. copy
 * closes its streams only on request, in a finally block, while the file overloads always close
 * the output streams they open themselves. Close failures go through closeQuietly, so a failed
 * close does not replace an earlier exception.
 */
package com.sydetec.appdroid.utils;

import org.w3c.dom.Document;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class IOUtils {

    public static void closeQuietly(Closeable c) {
        if( c == null ) return;
        // Only IOException is swallowed; a runtime exception from close still propagates.
        try { c.close(); } catch (IOException e) { }
    }

    public static boolean deleteQuietly(File f) {
        try {
            // Returns false for null, for a file that could not be deleted, or when delete throws,
            // e.g. a SecurityException.
            return f != null && f.delete();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The streams are closed as asked even when the copy fails.
     */
    public static long copy(InputStream in, OutputStream out, boolean closeIn, boolean closeOut) throws IOException {
        try {
            byte[] buf = new byte[8192];
            long count = 0;
            // Reads up to 8192 bytes per pass until read returns -1, and the count is the total
            // written. For example, 20000 bytes take three data passes: 8192, 8192 and 3616.
            for(int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                count += n;
            }
            out.flush();
            return count;
        } finally {
            if( closeIn ) closeQuietly(in);
            if( closeOut ) closeQuietly(out);
        }
    }

    public static long copy(InputStream in, boolean closeIn, File to) throws IOException {
        // The output file stream is always closed here; closing the input stays the caller's
        // choice.
        return copy(in, new FileOutputStream(to), closeIn, true);
    }

    public static long copy(File from, File to) throws IOException {
        return copy(new FileInputStream(from), true, to);
    }

    /**
     * Renamed when possible, else copied and the source deleted.
     */
    public static void move(File from, File to) throws IOException {
        // The target is removed first because renameTo may refuse to replace an existing file. If
        // the copy then throws, the source is kept and the target is gone.
        deleteQuietly(to);
        if( from.renameTo(to) ) return;
        copy(from, to);
        deleteQuietly(from);
    }

    /**
     * The whole stream as UTF-8 text.
     */
    public static String drain(InputStream in, boolean close) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Closing a ByteArrayOutputStream has no effect, so its bytes stay readable for toString.
        copy(in, baos, close, true);
        return baos.toString("UTF-8");
    }

    public static String readFileAsString(File f) throws IOException {
        return drain(new FileInputStream(f), true);
    }

    public static void write(byte[] bytes, File to) throws IOException {
        FileOutputStream out = new FileOutputStream(to);
        try {
            out.write(bytes);
        } finally {
            closeQuietly(out);
        }
    }

    public static void write(String str, File to) throws IOException {
        write(str.getBytes("UTF-8"), to);
    }

    /**
     * Lines of the reader, optionally trimmed, without empty lines and without comment lines
     * (starting with '#') when asked. The reader is closed.
     */
    public static List<String> readLines(Reader reader, boolean trim, boolean skipEmpty, boolean skipComments) throws IOException {
        List<String> lines = new ArrayList<String>();
        BufferedReader br = new BufferedReader(reader);
        try {
            for(String line; (line = br.readLine()) != null; ) {
                if( trim ) line = line.trim();
                // The empty and comment tests trim first, so a line of spaces or "  # note" is
                // skipped even when trim is false. Kept lines still keep their spaces.
                if( skipEmpty && line.trim().length() == 0 ) continue;
                if( skipComments && line.trim().startsWith("#") ) continue;
                lines.add(line);
            }
        } finally {
            closeQuietly(br);
        }
        return lines;
    }

    public static Document readXML(InputStream in, boolean close) throws Exception {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
        } finally {
            if( close ) closeQuietly(in);
        }
    }

    /**
     * Each file goes in at the top level of the zip under its own name; missing files are skipped.
     */
    public static void zip(List<File> files, File zipFile) throws IOException {
        ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile));
        try {
            for(File f : files) {
                if( f == null || !f.isFile() ) continue;
                // Entries use only the file name, so two files with the same name in different
                // folders make putNextEntry throw a ZipException for the duplicate entry.
                zos.putNextEntry(new ZipEntry(f.getName()));
                // The file stream is closed after each entry, but the zip stream stays open until
                // the finally block.
                copy(new FileInputStream(f), zos, true, false);
                zos.closeEntry();
            }
        } finally {
            closeQuietly(zos);
        }
    }
}
