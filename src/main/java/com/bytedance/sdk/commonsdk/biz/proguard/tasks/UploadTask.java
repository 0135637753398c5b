/*
 * Sends report data: run gathers report parameters from the AppContext provider and passes them
 * with the current config to Reporter.upload. The static schedule method is separate from run,
 * posting the shared IdleCheckTask to the default TaskExecutor 100 ms later.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tasks;

import android.os.Handler;

import com.bytedance.sdk.commonsdk.biz.proguard.core.TaskExecutor;
import com.bytedance.sdk.commonsdk.biz.proguard.reporting.Reporter;
import com.bytedance.sdk.commonsdk.biz.proguard.context.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.config.ConfigProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.task.IdleCheckTask;

import java.util.Map;

/**
 * 上传上报数据。
 */
public final class UploadTask extends ScheduledTask {
    public static final IdleCheckTask uploadThrottle = new IdleCheckTask(1);

    /**
     * 延迟100毫秒提交上传。
     */
    public static void schedule() {
        TaskExecutor.getDefault().postDelayed(uploadThrottle, 100L);
    }

    /**
     * 构造器。
     */
    public UploadTask(Handler h, long retryDelayMs) {
        super(h, retryDelayMs);
    }

    @Override
    public void run() {
        // 执行上传上报文件
        Map params = null;
        try {
            // If fetching parameters throws, params stays null and the upload is still attempted.
            params = AppContext.getProvider().getReportParams();
        } catch (Throwable ignore) {
        }

        try {
            // Upload failures are swallowed, and run never reposts itself, so each posting sends
            // at most once.
            Reporter.getInstance().upload(params, ConfigProvider.getConfig());
        } catch (Throwable ignore) {
        }
    }
}
