/*
 * Holds an untyped list whose elements each method reads as a different type: ScheduledTask in
 * executeAll, ProviderBinding in getService and ServiceBinding in getServices. create fills the
 * list with a DeviceIdTask only when the network is available, and executeAll then posts every
 * task to its own Handler. A caller must only use methods whose element type matches what was
 * added, or the cast throws ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tasks;

import android.content.Context;
import android.os.Handler;

import com.bumptech.glide.load.Encoder;
import com.bytedance.sdk.commonsdk.biz.proguard.binding.ProviderBinding;
import com.bytedance.sdk.commonsdk.biz.proguard.registry.ServiceBinding;
import com.bytedance.sdk.commonsdk.biz.proguard.net.NetworkUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.ReportUtils;

import java.util.ArrayList;

/**
 * 定时任务管理器。
 */
public final class TaskManager {
    /**
     * 定时任务集合。
     */
    public ArrayList tasks;

    public TaskManager(int kind) {
        // Kind 2, 3 or any other value all end with an empty list; the branches differ only in
        // which return is taken.
        if (kind != 2) {
            if (kind != 3) {
                tasks = new ArrayList<>();
                return;
            }
            tasks = new ArrayList<>();
            return;
        }
        tasks = new ArrayList<>();
    }

    /**
     * Leaves tasks null; create assigns the list right after constructing.
     */
    public TaskManager() {
    }

    public final synchronized Encoder getService(Class<?> cls) {
        int size = tasks.size();
        for (int i = 0; i < size; i++) {
            ProviderBinding pb = (ProviderBinding) tasks.get(i);
            // The first binding whose type is a supertype of cls wins, so list order decides
            // between overlapping bindings; with no match the method returns null.
            if (pb.type.isAssignableFrom(cls)) {
                return pb.provider;
            }
        }
        return null;
    }

    /**
     * 工厂方法，主要用于控制参数。
     */
    public static TaskManager create(Context ctx, Handler handler) {
        TaskManager manager = new TaskManager();
        manager.tasks = new ArrayList(3);
        // With no network no task is added, so executeAll posts nothing.
        if (NetworkUtils.isAvailable(ctx)) {
            manager.tasks.add(new DeviceIdTask(handler, 15000L));
        }
        return manager;
    }

    public final synchronized ArrayList getServices(Class<?> cls, Class<?> cls2) {
        ArrayList result = new ArrayList();
        // When cls is already assignable to cls2, the result holds just cls2 and the bindings are
        // not consulted.
        if (cls2.isAssignableFrom(cls)) {
            result.add(cls2);
            return result;
        }
        for (ServiceBinding typeBinding : (ArrayList<ServiceBinding>) tasks) {
            if (typeBinding.sourceClass.isAssignableFrom(cls) && cls2.isAssignableFrom(typeBinding.targetClass)) {
                // cls2 is added once per matching binding, so two matching bindings give a list
                // with cls2 twice.
                result.add(cls2);
            }
        }
        return result;
    }

    /**
     * 执行所有的定时任务。
     */
    public final void executeAll() {
        ReportUtils.logDebugMessage("[ScheduleTaskManager] execute, task size=" + tasks.size());
        for (ScheduledTask r : (ArrayList<ScheduledTask>) tasks) {
            // 单个任务出错不影响其它任务的提交
            try {
                long delayMillis = r.delayMillis;
                Handler handler = r.handler;

                // Zero or negative delays post the task to run as soon as the handler allows.
                if (delayMillis > 0) {
                    handler.postDelayed(r, delayMillis);
                    continue;
                }
                handler.post(r);
            } catch (Throwable ignore) {
            }
        }
    }
}
