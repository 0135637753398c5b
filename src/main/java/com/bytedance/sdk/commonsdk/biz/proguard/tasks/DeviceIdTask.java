/*
 * Polls on a Handler until a device ID becomes available. Each run stops at once if AppContext
 * state already holds an ID; otherwise it asks the AppContext provider. A usable value is stored
 * in that state and saved through the Reporter's store, while an empty or "0" value reposts the
 * same task after retryDelayMillis, so polling continues until a real ID arrives.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tasks;

import android.os.Handler;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.io.FileUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.reporting.Reporter;
import com.bytedance.sdk.commonsdk.biz.proguard.context.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.ReportUtils;

/**
 * 设备ID检查定时任务。
 */
public final class DeviceIdTask extends ScheduledTask {
    /**
     * 构造器。
     */
    public DeviceIdTask(Handler h, long retryDelayMs) {
        super(h, retryDelayMs);
    }

    @Override
    public void run() {
        String msg;

        if (AppContext.getState().deviceId != null) {
            ReportUtils.logDebugMessage("[DeviceIdTask] did is done, stop check.");
            return;
        }

        String did = AppContext.getProvider().getDeviceId();
        // Both an empty string and the literal "0" count as not yet assigned.
        if (!TextUtils.isEmpty(did) && !"0".equals(did)) {
            AppContext.getState().deviceId = did;
            Reporter reporter = Reporter.getInstance();
            try {
                // A failed save is swallowed; the ID is already kept in AppContext state, so the
                // next run stops early.
                FileUtils.save(reporter.store, did, false);
            } catch (Throwable ignore) {
            }
            msg = "[DeviceIdTask] did is " + did;
        } else {
            // A non-positive delay reposts immediately; TaskManager.create passes 15000, so
            // retries come every 15 seconds.
            if (retryDelayMillis > 0) {
                handler.postDelayed(this, retryDelayMillis);
            } else {
                handler.post(this);
            }
            msg = "[DeviceIdTask] did is null, continue check.";
        }

        ReportUtils.logDebugMessage(msg);
    }
}
