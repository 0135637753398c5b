/*
 * Turns the result of a config request into queued home-screen dialogs, each given the
 * MainActivity as context before it is queued. On success the primary task is queued only while
 * appState.hasShownRecommend is false, and the secondary task is queued when the config allows it
 * and the stored time is not on the same day as now. The tertiary task is queued on both success
 * and error. Afterwards, whatever task the shared queue reports as current is started.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.DialogQueueHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.queue.TaskQueue;
import com.bytedance.sdk.commonsdk.biz.proguard.task.QueuedTask;
import com.drarario.xingyaorensheng.bean.SwitchConfig;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.MainActivity;
import com.drarario.xingyaorensheng.util.DialogHelper;
import com.drarario.xingyaorensheng.util.PopupDialogTask;
import com.tencent.mmkv.MMKV;

public final class HomeDialogListener implements APIConfig.CacheBeanListener {

    public final DialogHelper appState = AdManagerHolder.appState;
    public final Context context;

    public HomeDialogListener(MainActivity context) {
        this.context = context;
    }

    @Override
    public void error(Exception e) {
        PopupDialogTask tertiaryTask = appState.tertiaryTask;
        tertiaryTask.context = context;
        TaskQueue queue = DialogQueueHolder.queue;
        queue.enqueue(tertiaryTask);
        QueuedTask current = queue.current;
        if (current != null) {
            current.start();
        }
    }

    @Override
    public void needUpdate(boolean needUpdate, Object bean) {
        SwitchConfig switchConfig = (SwitchConfig) bean;
        boolean isShowRecommend = switchConfig.indexPopupEnabled;
        boolean isShowTip = switchConfig.indexTipEnabled;
        TaskQueue queue = DialogQueueHolder.queue;

        // The flag lives on the shared static appState, so the primary task is queued once per
        // process even if this callback fires again.
        if (isShowRecommend && !appState.hasShownRecommend) {
            PopupDialogTask primaryTask = appState.primaryTask;
            primaryTask.context = context;
            queue.enqueue(primaryTask);
            appState.hasShownRecommend = true;
        }

        // The tip dialog is shown at most once per day
        long lastTime = MMKV.defaultMMKV().getLong("HOME_SING_DIALOG", 0L);
        // When the key is missing, lastTime is the default 0L.
        long nowTime = System.currentTimeMillis();
        boolean isSameDay = DialogHelper.isSameDay(lastTime, nowTime);
        if (isShowTip && !isSameDay) {
            PopupDialogTask secondaryTask = appState.secondaryTask;
            secondaryTask.context = context;
            queue.enqueue(secondaryTask);
            MMKV.defaultMMKV().putLong("HOME_SING_DIALOG", System.currentTimeMillis());
        }

        PopupDialogTask tertiaryTask = appState.tertiaryTask;
        tertiaryTask.context = context;
        queue.enqueue(tertiaryTask);
        // The current task is started only after all the enqueues, so the queue already holds
        // every task chosen here.
        QueuedTask current = queue.current;
        if (current != null) {
            current.start();
        }
    }
}
