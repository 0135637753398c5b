// Stand-in for the Alibaba Cloud real-person verification SDK (face SDK), written for this build.
package com.veldavan.face.log;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.commonsdk.biz.proguard.face.VerifySession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Event log of a verification session. Events are kept in memory (up to {@link #MAX_EVENTS}) and
 * written to the session's log file on {@link #flush} when file logging is on.
 */
public class RecordService {
    public static final String TAG = "RecordService";
    public static final int MAX_EVENTS = 500;
    /** Set from the client config; when false, callers flush after each important event. */
    public static boolean NEED_FILE_LOG = false;

    private static RecordService instance;

    private final List<String> events = new ArrayList<>();
    private File logDir;
    private int sequence;

    public static synchronized RecordService getInstance() {
        if (instance == null) {
            instance = new RecordService();
        }
        return instance;
    }

    public static String getStackTraceString(Throwable th) {
        if (th == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        th.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /** Prepares the log directory under the app's files dir. */
    public synchronized void initLogEnv() {
        Context context = VerifySession.instance != null ? VerifySession.instance.context : null;
        if (context != null) {
            logDir = new File(context.getFilesDir(), "dtf_log");
            if (!logDir.exists()) {
                logDir.mkdirs();
            }
        }
    }

    /** Records an event of the given level with alternating key/value pairs. */
    public synchronized void recordEvent(int level, String name, Object... keyValues) {
        StringBuilder sb = new StringBuilder();
        sb.append(System.currentTimeMillis()).append('|').append(level).append('|').append(sequence++).append('|').append(name);
        if (keyValues != null) {
            for (int i = 0; i < keyValues.length; i += 2) {
                sb.append('|').append(keyValues[i]);
                if (i + 1 < keyValues.length) {
                    sb.append('=').append(keyValues[i + 1]);
                }
            }
        }
        String line = sb.toString();
        if (events.size() >= MAX_EVENTS) {
            events.remove(0);
        }
        events.add(line);
        if (level >= 4) {
            Log.w(TAG, line);
        } else {
            Log.d(TAG, line);
        }
    }

    public void recordException(Throwable th) {
        recordEvent(4, "exception", "errMsg", getStackTraceString(th));
    }

    /**
     * Writes the pending events to the session log file when file logging is on (or when forced),
     * then clears them.
     */
    public synchronized void flush(boolean force) {
        if (events.isEmpty()) {
            return;
        }
        if ((NEED_FILE_LOG || force) && logDir != null) {
            String session = VerifySession.instance != null ? VerifySession.instance.getSessionId() : "session";
            File file = new File(logDir, session + ".log");
            try (FileOutputStream out = new FileOutputStream(file, true)) {
                for (String line : events) {
                    out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                }
            } catch (Throwable th) {
                Log.w(TAG, "flush failed", th);
                return;
            }
        }
        events.clear();
    }

    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
