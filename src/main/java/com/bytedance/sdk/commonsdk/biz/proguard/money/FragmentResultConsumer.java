/*
 * Handles the two outcomes of a LocalVideoFragment page load as an RxJava Consumer, with mode
 * choosing the outcome. Mode 0 receives the mapped video list, replaces the pager's contents and
 * starts playback for the first page. Any other mode receives a Throwable, prints it and shows a
 * network-error toast.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.databinding.FragmentLocalVideoBinding;
import com.drarario.xingyaorensheng.ui.main.fragment.LocalVideoFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class FragmentResultConsumer implements Consumer {
    public final int mode;
    public final LocalVideoFragment fragment;

    public FragmentResultConsumer(LocalVideoFragment localVideoFragment,int i){
        this.mode=i;
        this.fragment=localVideoFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        LocalVideoFragment localVideoFragment = this.fragment;
        switch (i) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                // pageIndex is raised before the check below. The first delivered list makes it 1,
                // so only that delivery schedules playback.
                localVideoFragment.pageIndex++;
                // Each delivery replaces the whole list rather than appending to it.
                localVideoFragment.videoList.clear();
                localVideoFragment.videoList.addAll(arrayList);
                localVideoFragment.pagerAdapter.notifyDataSetChanged();
                if (localVideoFragment.pageIndex == 1) {
                    // The task is queued on the pager's message queue, so it runs after the
                    // current pass, once the adapter change has been handled.
                    localVideoFragment.viewBinding.viewPager2.post(new PlaySwitchTask(localVideoFragment));
                    return;
                }
                return;
            default:
                Throwable th= (Throwable) obj;
                localVideoFragment.getClass();
                th.printStackTrace();
                CommonUtils.showToast(localVideoFragment.context, "网络异常，请稍后再试!");
                return;
        }
    }
}
