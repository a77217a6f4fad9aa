/*
 * Times an operation and supplies helpers for streams and app-private files. A ProfileMsg records
 * its creation time, and success or failed stamps the elapsed time and outcome. log then builds
 * one line from the prefix, any failure text, a short duration from TimeUnit and a FAILED marker.
 * The static helpers close streams and connections while swallowing errors, copy streams in
 * 4096-byte chunks, and write, delete or read files in the app's private storage.
 */
package com.sydetec.droid.utils;

import android.content.Context;

import com.sydetec.appdroid.utils.ILogCallback;
import com.sydetec.appdroid.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class ProfileMsg {
   private String msgPrefix;
   private String extraMessage;
   private Long timeTaken;
   private boolean success = true;
   private final long startTime = System.currentTimeMillis();
   
   public ProfileMsg(String msgPrefix) {
      this.msgPrefix = msgPrefix;
   }
   void success() {
      this.timeTaken = (System.currentTimeMillis() - this.startTime);
      this.success = true;
   }
   void failed(Throwable ex) {
      this.timeTaken = (System.currentTimeMillis()-this.startTime);
      this.extraMessage = ex.toString();
      this.success = false;
   }
   public void log(ILogCallback logger) {
      if(null==logger)
          return ; 
      // If neither success nor failed ran, log measures up to now and keeps that value for later
      // calls.
      if(null==this.timeTaken)
          this.timeTaken = System.currentTimeMillis() - this.startTime;
      List<String> parts = new ArrayList<String>();
      parts.add(this.msgPrefix);
      if(StringUtils.isNotEmpty(this.extraMessage)) 
          parts.add(this.extraMessage);
      // A zero duration is left out; for example 1500 ms becomes TimeUnit "1s.5", so "tt=1s.5" is
      // added.
      if(this.timeTaken>0) 
          parts.add("tt=" + new TimeUnit(this.timeTaken).shortString());
      if(!this.success)
          parts.add("FAILED");
      // The parts are joined with " - " between them.
      logger.log(StringUtils.joinIfNotEmpty(" - ",parts));
   }
   
   public static void closeQuietly(OutputStream output) {
      if(output!=null) {
         try{ output.close();}catch(IOException ex) { }
      }
   }

	public static void closeQuietly(final InputStream input) {
      if(input!=null) {
         try{ input.close();}catch(IOException ex) { }
      }
   }

   public static void closeQuietly(HttpURLConnection conn) {
      if(conn!=null) {
         try { conn.disconnect(); } catch(Exception ex) { }
      }
   }

	/**
	 * The finally block closes the requested streams whether copy returns or throws, and errors
	 * from closing are ignored.
	 */
	public static long copy(InputStream input, OutputStream output, boolean closeInput, boolean closeOutput) throws IOException {
      try {
         return copy(input, output);
      } finally {
         if(closeInput) closeQuietly(input);
         if(closeOutput) closeQuietly(output);
      }
   }

	public static long copy(final InputStream input, final OutputStream output) throws IOException {
		final byte[] buffer = new byte[4096];
		long count = 0;
		// read returns -1 at end of stream; each chunk adds its n bytes to count, so the result is
		// the total number of bytes copied.
		for (int n=0; -1 != (n = input.read(buffer));) {
            output.write(buffer, 0, n); 
            count += n;
		}
		return count;
	}	
	
   
	/**
	 * Failures are printed, not thrown, so the caller cannot tell whether the write succeeded;
	 * MODE_PRIVATE replaces any existing file.
	 */
	public static void writeToFileName(Context ctxt, String fname, byte[] bytes, ILogCallback logger) {
      FileOutputStream fos = null;
      try {
         fos = ctxt.openFileOutput(fname, Context.MODE_PRIVATE);
         fos.write(bytes);
         fos.flush();
      } catch(Exception ex) {
         ex.printStackTrace();
      } finally {
         closeQuietly(fos);
      }
	}
	
	public static void deleteFile(Context ctxt, String fname) {
	   ctxt.deleteFile(fname);
	}

	/**
	 * Reads the whole file into memory and decodes it with the platform default charset.
	 */
	public static String readFile(Context ctxt, String fname, long maxSize) throws IOException {
      InputStream istream = ctxt.openFileInput(fname);
      ByteArrayOutputStream bb = new ByteArrayOutputStream();
      IOUtils.copy(istream, bb, true, true);
      return bb.toString();
	}
	
	public static byte[] readFileBytes(Context ctxt, String fname, long maxSize) throws IOException {
	   InputStream istream = ctxt.openFileInput(fname);
      ByteArrayOutputStream bb = new ByteArrayOutputStream();
      IOUtils.copy(istream, bb, true, true);
      return bb.toByteArray();
	}
}
