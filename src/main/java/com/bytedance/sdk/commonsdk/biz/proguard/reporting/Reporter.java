package com.bytedance.sdk.commonsdk.biz.proguard.reporting;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.crash.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.nativecrash.CrashUploadClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * The monitor's report store under the app's files folder ("npth"): store is the file the device
 * id is saved to, reports/ holds the report JSON files waiting for upload. upload sends each
 * waiting report, with the common parameters added under "params", to the Java crash upload
 * address and deletes the ones the server accepted.
 */
public final class Reporter {
    private static volatile Reporter instance;

    public final File store;
    public final File reportDir;

    private Reporter(Context context) {
        File root = new File(context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir", "/tmp")), "npth");
        this.store = new File(root, "device_id");
        this.reportDir = new File(root, "reports");
    }

    public static Reporter getInstance() {
        if (instance == null) {
            synchronized (Reporter.class) {
                if (instance == null) {
                    instance = new Reporter(AppContext.context);
                }
            }
        }
        return instance;
    }

    public void upload(Map params, AppContext.Config config) {
        if (config == null || config.getJavaCrashUploadUrl() == null) {
            return;
        }
        File[] reports = this.reportDir.listFiles();
        if (reports == null) {
            return;
        }
        for (File report : reports) {
            if (!report.isFile()) {
                continue;
            }
            try {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8));
                if (params != null) {
                    json.put("params", new JSONObject(params));
                }
                if (CrashUploadClient.upload(config.getJavaCrashUploadUrl(), json.toString(), null, null, null).isSuccess()) {
                    report.delete();
                }
            } catch (JSONException e) {
                // an unreadable report never uploads, so it is dropped
                report.delete();
            } catch (Throwable ignored) {
                // kept for the next upload
            }
        }
    }
}
