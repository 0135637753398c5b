package com.bytedance.sdk.commonsdk.biz.proguard.observer;

import android.os.FileObserver;
import android.util.Log;

import com.bytedance.sdk.commonsdk.biz.proguard.app.ParamsSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Watches a debug config file (debuggable builds only, see TaskDispatcher kind 7). Whenever the
 * file is written, created or moved in, its text is read again into content and logged with the
 * parameters of source, so changes show up without restarting the app.
 */
public final class ConfigFileObserver extends FileObserver {
    private static final String TAG = "ConfigFileObserver";

    public final String path;
    public final ParamsSource source;
    public final String name;
    public volatile String content;

    public ConfigFileObserver(String path, ParamsSource source, String name) {
        super(path, FileObserver.CLOSE_WRITE | FileObserver.CREATE | FileObserver.MOVED_TO | FileObserver.DELETE_SELF);
        this.path = path;
        this.source = source;
        this.name = name;
    }

    @Override
    public void onEvent(int event, String changedPath) {
        if ((event & FileObserver.DELETE_SELF) != 0) {
            this.content = null;
            return;
        }
        this.content = readText(new File(this.path));
        Log.d(TAG, "config " + this.name + " changed: " + this.content + ", params: " + (this.source != null ? this.source.getReportParams() : null));
    }

    private static String readText(File file) {
        if (!file.isFile()) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            return null;
        }
        return text.toString();
    }
}
