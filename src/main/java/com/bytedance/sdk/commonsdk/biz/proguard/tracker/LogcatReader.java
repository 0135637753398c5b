package com.bytedance.sdk.commonsdk.biz.proguard.tracker;

import org.json.JSONArray;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/** Reads the last lines logcat holds for one process, for crash and exit reports. */
public final class LogcatReader {
    private LogcatReader() {
    }

    /**
     * Up to maxLines of the newest lines of process pid, oldest first. An empty array when logcat
     * cannot be run.
     */
    public static JSONArray read(long maxLines, int pid) {
        JSONArray lines = new JSONArray();
        Process process = null;
        BufferedReader reader = null;
        try {
            process = new ProcessBuilder("logcat", "-d", "-v", "threadtime", "-t", String.valueOf(maxLines), "--pid=" + pid)
                    .redirectErrorStream(true).start();
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                lines.put(line);
            }
        } catch (Throwable ignored) {
        } finally {
            TrackerUtils.closeQuietly(reader);
            if (process != null) {
                process.destroy();
            }
        }
        return lines;
    }
}
