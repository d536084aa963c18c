/*
 * Every level method ends in write, which fills in a missing tag or message, prints to logcat and
 * then passes the line to writeFile. The path, the open writer and its file name are static state
 * guarded by the class lock, which setFileLogPath, close and writeFile all take, so file lines
 * from several threads never interleave. The writer is opened by the first line written after a
 * path is set.
 */
package com.eldanex.live.lib.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log: each line goes to logcat and, once setFileLogPath has named a folder, to a file
 * per day in that folder ("yyyyMMdd.log"), until close.
 */
public final class Logger {

	private static final String DEFAULT_TAG = "Logger";

	private static String fileLogPath;

	private static Writer fileWriter;

	private static String fileName;

	private Logger() {
	}

	public static synchronized void setFileLogPath(String path) {
		// Closing first makes the next line open a file in the new folder; otherwise a writer
		// still open on today's name would keep writing to the old folder.
		close();
		fileLogPath = path;
	}

	public static synchronized void close() {
		if (fileWriter != null) {
			try {
				fileWriter.close();
			} catch (IOException e) {
				Log.w(DEFAULT_TAG, "close file log", e);
			}
			// Cleared even when close failed, so the next writeFile opens a fresh writer.
			fileWriter = null;
			fileName = null;
		}
	}

	public static void verbose(String tag, String msg) {
		write(Log.VERBOSE, tag, msg);
	}

	public static void debug(String tag, String msg) {
		write(Log.DEBUG, tag, msg);
	}

	/**
	 * When enabled is false nothing is logged, to logcat or to the file.
	 */
	public static void debug(boolean enabled, String tag, String msg) {
		if (enabled) {
			write(Log.DEBUG, tag, msg);
		}
	}

	public static void log(String tag, String msg) {
		write(Log.DEBUG, tag, msg);
	}

	public static void d(String tag, String msg) {
		write(Log.DEBUG, tag, msg);
	}

	public static void info(String tag, String msg) {
		write(Log.INFO, tag, msg);
	}

	public static void i(String tag, String msg) {
		write(Log.INFO, tag, msg);
	}

	public static void warn(String tag, String msg) {
		write(Log.WARN, tag, msg);
	}

	public static void warn(String tag, String msg, Throwable t) {
		write(Log.WARN, tag, msg + '\n' + stackTrace(t));
	}

	public static void w(String tag, String msg) {
		write(Log.WARN, tag, msg);
	}

	public static void error(String tag, String msg) {
		write(Log.ERROR, tag, msg);
	}

	public static void e(String tag, String msg) {
		write(Log.ERROR, tag, msg);
	}

	public static void error(String tag, String msg, Throwable t) {
		write(Log.ERROR, tag, msg + '\n' + stackTrace(t));
	}

	public static void error(Throwable t) {
		write(Log.ERROR, DEFAULT_TAG, stackTrace(t));
	}

	public static void logException(Throwable t) {
		error(t);
	}

	public static void printException(Throwable t) {
		error(t);
	}

	public static void printStackTrace(Throwable t) {
		error(t);
	}

	private static String stackTrace(Throwable t) {
		if (t == null) {
			return "null";
		}
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}

	private static void write(int priority, String tag, String msg) {
		if (tag == null) {
			tag = DEFAULT_TAG;
		}
		if (msg == null) {
			msg = "null";
		}
		Log.println(priority, tag, msg);
		// Logcat always gets the line, whether or not a path is set or the file write fails.
		writeFile(priority, tag, msg);
	}

	private static synchronized void writeFile(int priority, String tag, String msg) {
		if (fileLogPath == null) {
			return;
		}
		Date now = new Date();
		String name = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".log";
		try {
			// The name is worked out for every line, so the first line after midnight gets a new
			// name, closes yesterday's writer and opens the new file.
			if (fileWriter == null || !name.equals(fileName)) {
				close();
				File dir = new File(fileLogPath);
				dir.mkdirs();
				// Opened in append mode, so reopening the same day's file adds to it.
				fileWriter = new FileWriter(new File(dir, name), true);
				fileName = name;
			}
			// Priorities 2 to 6 index the letters V, D, I, W and E, so a warning with tag Net
			// gives a line of the form HH:mm:ss.SSS W/Net: msg.
			fileWriter.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + ' '
					+ "  VDIWE".charAt(priority) + '/' + tag + ": "
					+ msg + '\n');
			fileWriter.flush();
		} catch (IOException e) {
			Log.w(DEFAULT_TAG, "file log " + fileLogPath, e);
			// Dropping the writer makes the next line try to open the file again.
			close();
		}
	}
}
