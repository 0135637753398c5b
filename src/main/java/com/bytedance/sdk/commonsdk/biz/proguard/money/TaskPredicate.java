/*
 * Accepts a video-welfare task whose number is below the fragment's current extraProgress and that
 * is not done yet.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import com.drarario.xingyaorensheng.bean.WelfareBean;

import java.util.function.Predicate;

public final class TaskPredicate implements Predicate<WelfareBean.TaskBean> {
    public final TaskClickListener owner;

    public TaskPredicate(TaskClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final boolean test(WelfareBean.TaskBean item) {
        // For example, with extraProgress 3, an undone task numbered 2 passes, while one numbered
        // 3 fails because the bound is strict.
        return item.number < owner.fragment.videoWelfare.extraProgress && !item.isDone;
    }
}
