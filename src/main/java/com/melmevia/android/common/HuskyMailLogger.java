package com.melmevia.android.common;

import android.text.TextUtils;
import android.util.Log;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy;

import com.melmevia.android.utils.FileUtil;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import org.slf4j.LoggerFactory;

/**
 * Logger class - this basically provides the same interface of calling Android directly but with
 * a few important extensions
 * - it lets you override all log statements via the mLogForceOff variable
 * - it extracts the generic class name and includes that in every log statement
 * - it can support multiple log tags without having to add a member variable per-tag
 *
 */
public class HuskyMailLogger {

    //
    // Name of the logback logger used for the debug log files
    //
    private static final String DLOG_TAG = "dlog";
    private static final String DLOG_ZIP_FILE = "diagnostic-logs.zip";
    /**
     * 1000 * 60 * 60 * 24 * 5 = 432,000,000 ms, or 5 days. It is computed in int, so a span of
     * about 25 days or more overflows before widening to long.
     */
    public static final long MAX_LOG_FILE_AGE = 1000 * 60 * 60 * 24 * 5;
    private static final String LOG_FILE_MAX_SIZE = "2MB";
    /**
     * Each log set holds _Latest plus _1 to _10, which is 11 files of up to 2MB, or about 22MB in
     * total.
     */
    private static final int MAX_NUM_LOG_FILES = 10;

	private String mParentClassName;
	private String mLogTag;
	private boolean mLogForceOff = false;
	/**
	 * This stays null until configureLogback runs. Until then every log call goes only to logcat.
	 */
	private static Logger logbackLogger;


    /**
     * Only the two-argument constructor checks this list. It compares the raw tag, before
     * normalization.
     */
    private String[] mBlacklist = {
		// put log values of tags here you want off always
    };
	
	public HuskyMailLogger(String parentClassName) {
		mParentClassName = parentClassName;
		mLogTag = HuskyMailConstants.DEFAULT_LOG_TAG;
	}
	
	public HuskyMailLogger(String logTag, String parentClassName) {
		mLogTag = normalizeLogTag(logTag);
		mParentClassName = parentClassName;

		//When using a custom mLogForceOff tags to not apply to this
		// and instead use Log.isLoggable(mLogTag, <log level here>) to manually manage log level
		// from using `adb shell setprop log.tag.<MyTAG> <log level>`
		//which will then override any set here.
		for (String blacklisted : mBlacklist) {
			if (TextUtils.equals(logTag, blacklisted)) {
				mLogForceOff = true;
				break;
			}
		}
	}


    /**
     * Creates the logback logger, which writes to a persisted, rotating log file. This 'forks'
     * our logging functions in this class so they also log to the Logback-managed file, which is
     * used to help the user gather diagnostic logs for support purposes.
     *
     * @param configDir
     * @param filePattern
     */
    public static void configureLogback(String configDir, String filePattern) {
        LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();
        // reset drops any appenders from an earlier call, so configuring twice does not write
        // every line twice.
        context.reset();
        RollingFileAppender fileAppender = new RollingFileAppender();
        fileAppender.setAppend(true);
        fileAppender.setContext(context);
        // Writing goes to _Latest.log. On rollover its contents shift into _1 to _10, and the
        // oldest is discarded.
        fileAppender.setFile(configDir + "/" + filePattern + "_Latest.log");

        FixedWindowRollingPolicy fileRollingPolicy = new FixedWindowRollingPolicy();
        fileRollingPolicy.setFileNamePattern(configDir + "/" + filePattern + "_%i.log");
        fileRollingPolicy.setMinIndex(1);
        fileRollingPolicy.setMaxIndex(MAX_NUM_LOG_FILES);
        // The rolling policy needs its parent appender set before start(), because it derives the
        // active file from it.
        fileRollingPolicy.setParent(fileAppender);
        fileRollingPolicy.setContext(context);
        fileRollingPolicy.start();

        SizeBasedTriggeringPolicy triggeringPolicy = new SizeBasedTriggeringPolicy();
        triggeringPolicy.setMaxFileSize(LOG_FILE_MAX_SIZE);
        triggeringPolicy.setContext(context);
        triggeringPolicy.start();

        PatternLayoutEncoder encoder = new PatternLayoutEncoder();
        encoder.setPattern("%d [%thread] %-5level - %msg%n");
        encoder.setContext(context);
        encoder.start();

        fileAppender.setEncoder(encoder);
        fileAppender.setRollingPolicy(fileRollingPolicy);
        fileAppender.setTriggeringPolicy(triggeringPolicy);

        // The appender must start after the encoder and both policies are attached, because it
        // checks for them at start.
        fileAppender.start();

        logbackLogger = (Logger) LoggerFactory.getLogger(DLOG_TAG);
        // INFO level. Verbose and debug output never reaches the file.
        logbackLogger.setLevel(Level.INFO);
        logbackLogger.addAppender(fileAppender);
    }

	
	public void forceLoggingOff() {
		mLogForceOff = true;
	}
	
	public void forceLoggingOn() {
		mLogForceOff = false;
	}

    public static String normalizeLogTag(String tag) {
        // A null tag, or one of 23 or more characters, falls back to the default. Log.isLoggable
        // rejects over-long tags on older Android versions.
        if ((tag != null) && (tag.length() < 23)) return tag;
        return HuskyMailConstants.DEFAULT_LOG_TAG;
    }



    /////////////////////////////////////////////////////////////////////////////////////////////
    //
    // METHODS TO GATHER DLOGS AND RELATED UTILITIES
    //
    /////////////////////////////////////////////////////////////////////////////////////////////



    private static String DLOG_DIR;
    private static String DLOG_TMP_DIR;

    public static void initialize() {
        DLOG_DIR = HuskyMailApplication.getDebugLogDir();
        DLOG_TMP_DIR = HuskyMailApplication.getDebugTempLogDir();

        // If the folder can't be created, file logging stays off and only logcat is used.
        if (FileUtil.ensureFolderExists(DLOG_DIR)) {
            // Pruning happens before the appender opens _Latest.log, so the newly opened file is
            // not among those deleted.
            wipeLogFilesIfNecessary();

            // Create the logback file logger
            HuskyMailLogger.configureLogback(DLOG_DIR, "Astro");
        }

    }

    public static void dumpLogcat() {
        Process process = null;
        try {
            // Before initialize() the directory is null, and this path becomes "null/logcat.log".
            File output = new File(getDebugLogDir()+"/logcat.log");
            if (output.exists()) {
                output.delete();
            }
            output.createNewFile();
            // Only dump error-level logs
            process = Runtime.getRuntime()
                    .exec("logcat -v time -d -f " + output.getAbsolutePath() + " *:E");
            // Waiting for logcat to exit gives it time to finish writing, and it blocks the
            // calling thread. All failures are swallowed.
            process.waitFor();
        } catch (Exception ex) {
        } finally {
            if (process != null) {
                closeQuietly(process.getOutputStream());
                closeQuietly(process.getInputStream());
                closeQuietly(process.getErrorStream());
                process.destroy();
            }
        }
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }

    public static String getDebugLogDir () {
        return DLOG_DIR;
    }

    public static void wipeLogFilesIfNecessary() {
        if (HuskyMailSharedPreferences.getShouldDeleteLogFiles()) {
            // The flag is cleared before pruning, so a failed prune is not retried on the next
            // start.
            HuskyMailSharedPreferences.setShouldDeleteLogFiles(false);

            // Prune the logs by deleting anything last modified before now
            pruneLogFiles(System.currentTimeMillis());
        }
    }

    public static void pruneLogFiles(long whenToKeepFrom) {
        try {
            File debugLogDir = new File(DLOG_DIR);
            if (!debugLogDir.exists()) {
                return;
            }

            // A null listing throws inside the try and ends the prune quietly.
            File [] dirFiles = debugLogDir.listFiles();
            for (File file : dirFiles) {
                long timestamp = file.lastModified();
                // Files modified exactly at the cutoff are kept.
                if (timestamp < whenToKeepFrom) {
                    file.delete();
                }
            }
        } catch (Exception ex) {
        }
    }


    public static String zipDlogs() {
        return (FileUtil.zipFolder(DLOG_DIR, DLOG_TMP_DIR, DLOG_ZIP_FILE, true));
    }







    /////////////////////////////////////////////////////////////////////////////////////////////
    //
    // METHODS TO LOG STUFF
    //
    /////////////////////////////////////////////////////////////////////////////////////////////


	public void logVerbose(String message) {
		// mLogForceOff wins over isLoggable. Verbose and debug lines go to logcat only.
		if (Log.isLoggable(mLogTag, Log.VERBOSE) && !mLogForceOff) {
			Log.v(mLogTag, mParentClassName + " - " + message);
		}		
	}
		
	public void logVerbose(String logTag, String message) {
        // Per-call tags are normalized the same way as the constructor tag.
        logTag = normalizeLogTag(logTag);
		if (Log.isLoggable(logTag, Log.VERBOSE) && !mLogForceOff) {
			Log.v(logTag, mParentClassName + " - " + message);
		}		
	}
		
	public void logDebug(String message) {
		if (Log.isLoggable(mLogTag, Log.DEBUG) && !mLogForceOff) {
			Log.d(mLogTag, mParentClassName + " - " + message);
		}		
	}
			
	public void logDebug(String logTag, String message) {
        logTag = normalizeLogTag(logTag);
		if (Log.isLoggable(logTag, Log.DEBUG) && !mLogForceOff) {
			Log.d(logTag, mParentClassName + " - " + message);
		}		
	}

	
	public void logInfo(String message) {
		if (Log.isLoggable(mLogTag, Log.INFO) && !mLogForceOff) {
		
			Log.i(mLogTag, mParentClassName + " - " + message);
            // The file pattern has no tag field, so the tag is prefixed into the message to
            // identify the source.
            if (logbackLogger != null) {
                logbackLogger.info(mLogTag + ":" + mParentClassName + " - " + message);
            }
		}		
	}

	
	public void logInfo(String logTag, String message) {
        logTag = normalizeLogTag(logTag);
		if (Log.isLoggable(logTag, Log.INFO) && !mLogForceOff) {
			Log.i(logTag, mParentClassName + " - " + message);
            if (logbackLogger != null) {
                logbackLogger.info(logTag + ":" + mParentClassName + " - " + message);
            }
		}		
	}
	
	public void logWarn(String message) {
		if (Log.isLoggable(mLogTag, Log.WARN) && !mLogForceOff) {
			Log.w(mLogTag, mParentClassName + " - " + message);
            if (logbackLogger != null) {
                logbackLogger.warn(mLogTag + ":" + mParentClassName + " - " + message);
            }
		}		
	}
	
	
	public void logWarn(String logTag, String message) {
        logTag = normalizeLogTag(logTag);
		if (Log.isLoggable(logTag, Log.WARN) && !mLogForceOff) {
			Log.w(logTag, mParentClassName + " - " + message);
            if (logbackLogger != null) {
                logbackLogger.warn(logTag + ":" + mParentClassName + " - " + message);
            }
		}		
	}
	
	public void logError(String message) {
		if (Log.isLoggable(mLogTag, Log.ERROR) && !mLogForceOff) {
			Log.e(mLogTag, mParentClassName + " - " + message);
            if (logbackLogger != null) {
                logbackLogger.error(mLogTag + ":" + mParentClassName + " - " + message);
            }
		}		
	}
	
	
	
	public void logError(String logTag, String message) {
        logTag = normalizeLogTag(logTag);
		if (Log.isLoggable(logTag, Log.ERROR) && !mLogForceOff) {
			Log.e(logTag, mParentClassName + " - " + message);
            if (logbackLogger != null) {
                logbackLogger.error(logTag + ":" + mParentClassName + " - " + message);
            }
		}		
	}

	public void logError(String message, Throwable tr) {
		if (Log.isLoggable(mLogTag, Log.ERROR) && !mLogForceOff) {
			Log.e(mLogTag, mParentClassName + " - " + message, tr);
            if (logbackLogger != null) {
                logbackLogger.error(mLogTag + ":" + mParentClassName + " - " + message, tr);
            }
		}		
	}
	
	public void logError(String logTag, String message, Throwable tr) {
        logTag = normalizeLogTag(logTag);

		if (Log.isLoggable(logTag, Log.ERROR) && !mLogForceOff) {
			Log.e(logTag, mParentClassName + " - " + message, tr);
            if (logbackLogger != null) {
                logbackLogger.error(logTag + ":" + mParentClassName + " - " + message, tr);
            }
		}		
	}

}
