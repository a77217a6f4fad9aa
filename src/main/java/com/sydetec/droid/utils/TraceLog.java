/*
 * Writes log lines both to Android logcat and to a timestamped text file in the app's private
 * "logs" directory, rotating that file into a backup once it passes 2 MB, and lets the user upload
 * or delete the files from a dialog. The info, warn and error calls format the message, send it to
 * logcat through the Level enum, then append a "tag - message" line, plus the root cause's text
 * when given, to the file. Every file write builds a fresh Storage, whose constructor does the
 * size check and rotation before the line is appended. The event writers and writeError return
 * early when isDisabled is true, and replaceMap substitutions apply only in writeLines. An upload
 * posts the caller's files plus both log files and deletes the two logs only when the post does
 * not throw.
 */
package com.sydetec.droid.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.sydetec.appdroid.AppDroidConstants;
import com.sydetec.appdroid.userstats.StatEvent;
import com.sydetec.appdroid.userstats.SysEvent;
import com.sydetec.appdroid.userstats.SysMsgEvent;
import com.sydetec.appdroid.utils.HttpUtils;
import com.sydetec.appdroid.utils.ILogger;
import com.sydetec.appdroid.utils.IOUtils;
import com.sydetec.appdroid.utils.LangUtils;
import com.sydetec.appdroid.utils.StringUtils;
import com.sydetec.droid.common.views.Handlers;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TraceLog {
	/**
	 * Shared static substitutions used only by writeLines. Insertion order is kept, so the pairs
	 * apply in the order added, and a later key can match text produced by an earlier replacement.
	 */
	private static Map<String,String> replaceMap = new LinkedHashMap<String, String>();
	
	public static boolean isDisabled() {
		return !isEnabled();
	}
	
	/**
	 * Each argument goes through String.valueOf, so a null becomes "null". It then gets every
	 * replaceMap pair and is written as its own line. For example, with {"secret" -> "***"},
	 * writeLines("a secret") writes "a ***".
	 */
	public static void writeLines(Object ...obj) {
		if( isDisabled() ) return;
		for(Object _line : obj ) {
			String line = String.valueOf(_line);
			String result = line;
			for(Map.Entry<String,String> entry : replaceMap.entrySet() ) {
				result = result.replace(entry.getKey(), entry.getValue());
			}
			writeLine(result);
		}
	}
	
	private static void writeLine(String line) {
		// A new Storage on every line means the 2 MB rotation check runs before each write.
		Storage storage = new Storage();
		writeLine(storage.current, line);
	}
	
	private static void writeLine(File file, String line) {
		// CRLF ends each entry; writeToFile adds the timestamp prefix.
		writeToFile(file, line+"\r\n", true);
	}
	private static void writeToFile(File file, String line, boolean append) {
		// A SimpleDateFormat is built per call rather than shared, since that class keeps mutable
		// state. The English locale fixes the format regardless of device settings.
		SimpleDateFormat df = new SimpleDateFormat("yy-MM-dd HH:mm:ss z",AppDroidConstants.LOCALE_EN);
		FileWriter writer = null;
		try {
			writer = new FileWriter(file, append);
			writer.write(df.format(new Date())+" "+line);
			writer.flush();
		}catch(Throwable th){
			th.printStackTrace();
		}finally {
			IOUtils.closeQuietly(writer);
		}
	}
	
	/**
	 * Error class names whose stack traces write(SysMsgEvent) leaves out of the file.
	 */
	private static final Set<String> EXPECTED_EXCEPTIONS = CollectionUtils.toSet(
			"SocketTimeoutException","ConnectException","EOFException","UnknownHostException","SocketException",
			"ConnectTimeException","ConnectTimeoutException"
	);
	
	/**
	 * Re-adding an existing key replaces its value but keeps its original position in the
	 * substitution order.
	 */
	public static void addToReplaceMap(String key, String value) {
		replaceMap.put(key, value);
	}
	
	public static void info(String tag, String format, Object ...args) {
		logImpl(Level.Info, tag, null, format, args);
	}
	
	public static void warn(String tag, String format, Object ...args) {
		logImpl(Level.Warn, tag, null, format, args);
	}
	
	public static void warn(String tag, Throwable th, String format, Object ...args) {
		logImpl(Level.Warn, tag, th, format, args);
	}
	
	public static void error(String tag, String format, Object ...args) {
		logImpl(Level.Error, tag, null, format, args);
	}
	
	public static void error(String tag, Throwable th, String format, Object ...args) {
		logImpl(Level.Error, tag, th, format, args);
	}
	
	/**
	 * Shared body of info, warn and error. It does not check isDisabled, unlike the write methods.
	 */
	private static String logImpl(TraceLog.Level level, String tag, Throwable th, String format, Object ...args) {
		String msg = format;
		// String.format runs only when args are given, so with no args a message containing '%'
		// passes through unchanged.
		if( args.length > 0 ) {
			msg = String.format(format, args);
		}
		level.log(tag, msg, th);
		// For example, tag "Net" and message "timeout" give "Net - timeout". The joined text
		// passes through StringUtils.limitToSize with 1024 before any stack text is added.
		String line = StringUtils.limitToSize(StringUtils.joinIfNotEmpty(" - ", tag, msg),1024);
		if( th != null ) {
			line += "\r\n" + StringUtils.toString(LangUtils.getRootCause(th));
		}
		writeLine(line);
		return line;
	}
	
	private static void uploadAndCleanup(List<File> files) {
		Storage storage = new Storage();
		// When MobileInfo.get() returns an object, its getUrlAppenders() text is appended to
		// TRACELOG_URL; otherwise the bare URL is used.
		MobileInfo mobInfo = MobileInfo.get();
		storage.uploadAndCleanup(mobInfo!=null?TRACELOG_URL + mobInfo.getUrlAppenders():TRACELOG_URL, files);
	}
	
	public static File getLogsDir() {
		// Context.getDir creates the directory if needed, and Storage resolves both log files
		// inside it.
		return ContextRegistry.get().getDir("logs", Context.MODE_PRIVATE);
	}
	
	/**
	 * Null entries in files are dropped. The returned listener opens a dialog with Upload, Cleanup
	 * and Cancel; only the first two act.
	 */
	public static View.OnClickListener getUploadClickHandler(final Activity ctxt, File ...files) {
		final List<File> list = new ArrayList<File>();
		for(File file : files ) {
			if( file != null ) list.add(file);
		}
		
		final Runnable r = new Runnable() {
			public void run() {
				uploadAndCleanup(list);
			}
		};
		
		final DialogInterface.OnClickListener uploadHandler = new Handlers.DialogClick<Activity>(ctxt,null) {
			protected void handleClick(DialogInterface dialog, int which) throws Exception {
				// The upload goes through runWithLoadingDialog, so the HTTP post runs inside the
				// task's handleDoInBackground while a loading dialog is shown.
				UiUtils.runWithLoadingDialog(ctxt, "Uploading trace", r);
			}
		};
		
		final DialogInterface.OnClickListener cleanupHandler = new Handlers.DialogClick<Activity>(ctxt,null) {
			protected void handleClick(DialogInterface dialog, int which) throws Exception {
				// Cleanup deletes both log files directly in the click handler, with no
				// confirmation.
				Storage storage = new Storage();
				storage.cleanup();
			}
		};
		
		return new View.OnClickListener() {
			public void onClick(View v) {
				AlertDialog.Builder alert = new AlertDialog.Builder(ctxt);
				alert.setTitle("Trace Log")
				     .setMessage("Cleanup at start of test.\r\nUpload at end of test.")
				     .setPositiveButton("Upload", uploadHandler)
				     .setNeutralButton("Cleanup", cleanupHandler)
				     .setNegativeButton("Cancel",(DialogInterface.OnClickListener)null);
				AlertDialog alertDlg = alert.create();
				alertDlg.show();
			}
		};
	}
	
	public static void write(SysMsgEvent event) {
		if( isDisabled() ) return;
		writeLine("UA_MSG > " + event.name + " - " + event.msg);
		if( event.error != null ) {
			String className = event.error.getClass().getName();
			// Matching is on the error's class name; a match skips only the stack trace, because
			// the UA_MSG line above is already written.
			if( EXPECTED_EXCEPTIONS.contains(className) ) return;
			writeError(event.error);
		}
	}
	
	public static void write(StatEvent event) {
		if( isDisabled() ) return;
		writeLine("UA_STAT > " + event.name + " - " + event.count + ", " + event.timeTaken);
	}
	
	public static void write(SysEvent event) {
		if( isDisabled() ) return;
		writeLine("UA_EVENT > " + event.name);
	}
	
	public static void writeError(Throwable th) {
		if( isDisabled() ) return;
		if( th == null ) return;
		// Only the root cause's stack trace is written, as one multi-line entry.
		th = LangUtils.getRootCause(th);
		StringWriter strWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(strWriter,true);
		th.printStackTrace(printWriter);
		writeLine(strWriter.toString());
	}
	
	public static void writeStackTrace(String name) {
		// The exception is only constructed, never thrown, so this records the current call stack
		// under the given name.
		writeError(new Exception(name));
	}
	
	/**
	 * Adapter onto ILogger.ILoogerWithTag: debug goes only to logcat, and every other level goes
	 * to both logcat and the file. No args are passed, so messages are never run through
	 * String.format.
	 */
	public static class LoggerWithTagImpl implements ILogger.ILoogerWithTag {
		public void debug(String tag, String curMsg) {
			Log.d(tag, curMsg);
		}
		public void info(String tag, String curMsg) {
			TraceLog.info(tag, curMsg);
		}
		public void warn(String tag, String curMsg) {
			TraceLog.warn(tag, curMsg);
		}
		public void warn(String tag, String curMsg, Throwable th) {
			TraceLog.warn(tag, th, curMsg);
		}
		public void error(String tag, String curMsg) {
			TraceLog.error(tag, curMsg);
		}
		public void error(String tag, String curMsg, Throwable th) {
			TraceLog.error(tag, th, curMsg);
		}
		public void error(String tag, Throwable th) {
			// The throwable's own message becomes the log text, and its root cause is appended by
			// logImpl.
			TraceLog.error(tag, th, th.getMessage());
		}
	}
	
	public static boolean isEnabled() {
		// Because this returns true, every isDisabled guard passes and all writes go ahead.
		return true;
	}
	
	/**
	 * Each constant routes to the matching logcat call: Log.i, Log.w or Log.e.
	 */
	private static enum Level {
		Info {
			protected void logInternal(String tag, String msg, Throwable th){
				Log.i(tag,msg,th);
			}
		},Warn {
			protected void logInternal(String tag, String msg, Throwable th){
				Log.w(tag,msg,th);
			}
		},Error {
			protected void logInternal(String tag, String msg, Throwable th){
				Log.e(tag,msg,th);
			}
		};
		
		void log(String tag, String msg, Throwable th) {
			// A null tag becomes "TraceLog" for logcat only; logImpl builds the file line from the
			// original tag.
			tag = (tag == null ) ? "TraceLog" : tag;
			logInternal(tag, msg, th);
		}
		
		protected abstract void logInternal(String tag, String msg, Throwable th);
	}
	
	/**
	 * 2 MB, which is 2,097,152 bytes.
	 */
	private static final int THRESHOLD_BYTES = 1024 * 1024 * 2;
	// The trace log service's address, from the system property "nvi.tracelog".
	private final static String TRACELOG_URL = System.getProperty("nvi.tracelog", "http://logs.example/mobtracelog");
	
	/**
	 * Resolves current and backup log paths and rotates on construction, so every user gets a
	 * size-checked current file.
	 */
	private static class Storage {
		File current;
		File backup;
		
		Storage() {
			File root = getLogsDir();
			current = new File(root,"tracelog.txt");
			backup = new File(root,"tracebackup.txt");
			// Rotate the current log into the backup once it grows too large
			if( current.exists() && 
				current.length() > THRESHOLD_BYTES ) {
				String msg = " -------- Creating Backup --------";
				// The marker is appended before the move, so it ends up as the backup's last line.
				writeToFile(current, msg,true);
				try {
					IOUtils.move(current, backup);
				}catch(Throwable th){ th.printStackTrace();}
				current = new File(root,"tracelog.txt");
				backup = new File(root,"tracebackup.txt");
				// The reported size is read from the backup path after the move.
				msg = StringUtils.getFriendlyKBytes(backup.length());
				msg = " -------- Reset Current LogFile -------- backup=" + msg;
				// append=false starts the new current file with the reset marker as its first
				// line.
				writeToFile(current, msg, false);
			}
		}
		
		public void cleanup() {
			IOUtils.deleteQuietly(current);
			IOUtils.deleteQuietly(backup);
		}
		
		/**
		 * The two log files are added after the caller's files into the same list object, so a
		 * non-null list passed in is modified. Both logs are deleted only if postFiles returns
		 * without throwing.
		 */
		public void uploadAndCleanup(String url, List<File> files) {
			boolean sentToServer = true;
			if( files == null ) files = new ArrayList<File>();
			files.add(current);
			files.add(backup);
			try {
				HttpUtils.postFiles(url, files, null);
			}catch(Throwable th) {
				Log.e("Trace Log", th.getMessage());
				sentToServer = false;
			}
			if( sentToServer ) {
				cleanup();
			}
		}
	}
}
