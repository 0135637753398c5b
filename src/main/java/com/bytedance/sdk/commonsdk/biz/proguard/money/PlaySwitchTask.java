/*
 * Runnable that starts playback in a LocalVideoFragment at whichever page the vertical pager shows
 * when it runs. FragmentResultConsumer posts it after the first list arrives.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.money;

import com.drarario.xingyaorensheng.databinding.FragmentLocalVideoBinding;
import com.drarario.xingyaorensheng.ui.main.fragment.LocalVideoFragment;

public final class PlaySwitchTask implements Runnable {
    public final LocalVideoFragment fragment;

    public PlaySwitchTask(LocalVideoFragment localVideoFragment){
        this.fragment=localVideoFragment;
    }

    @Override
    public final void run() {
        LocalVideoFragment localVideoFragment = this.fragment;
        localVideoFragment.playAt(localVideoFragment.viewBinding.viewPager2.getCurrentItem());
    }
}
