/*
 * Reacts to paging in the short-video activity's pager. While a swipe is in progress it pauses the
 * activity's video proxy, and it resumes the proxy once the pager settles, passing along whether
 * the swipe moved back toward an earlier page. When a page is selected, it plays that episode
 * directly if the episode is within the free-episode count or the cached user is a VIP. Otherwise
 * it checks a per-series unlock list cached as JSON in shared preferences, and if the episode is
 * not covered it pauses playback and shows a lock dialog. Every selection ends by asking the
 * activity to load its banner ad.
 */
package com.drarario.xingyaorensheng.ui.video;

import android.content.Context;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.commonsdk.biz.proguard.popup.PopupConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.ShortVideoCacheBean;
import com.drarario.xingyaorensheng.databinding.ActivityLocalVideoBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public final class LocalShortVideoPageListener extends ViewPager.SimpleOnPageChangeListener{
        public final LocalShortVideoActivity activity;
        public LocalShortVideoPageListener(LocalShortVideoActivity t) {
            activity = t;
        }

        /**
         * Written by onPageScrolled and read by onPageScrollStateChanged. It is true when the
         * reported page is before the current item, e.g. dragging from page 3 toward page 2
         * reports position 2, which is less than 3.
         */
        public boolean reverseScroll;

        @Override
        public final void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
            // Any non-idle state, dragging or settling, calls pause, and only idle calls resume. A
            // fling that goes from dragging to settling therefore calls pause twice before the
            // single resume.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                LocalShortVideoActivity.bindingOf(activity).viewPager2.getCurrentItem();
                activity.videoProxy.resume(reverseScroll);
            } else {
                LocalShortVideoActivity.bindingOf(activity).viewPager2.getCurrentItem();
                activity.videoProxy.pause(reverseScroll);
            }
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // Skips frames where the reported position equals the current item, so reverseScroll
            // only changes when the two differ and otherwise keeps its last value.
            if (position == LocalShortVideoActivity.bindingOf(activity).viewPager2.getCurrentItem()) return;
            reverseScroll = position < LocalShortVideoActivity.bindingOf(activity).viewPager2.getCurrentItem();
        }

        @Override
        public final void onPageSelected(int position) {
            super.onPageSelected(position);
            // An episode is free when its zero-based position is below freeAdNum (with freeAdNum
            // 3, positions 0 to 2 play) or the cached user has isVip 1. A null cached user falls
            // through to the lock check.
            if (activity.freeAdNum > position || (null != APIConfig.get().getCacheUserInfo() && APIConfig.get().getCacheUserInfo().isVip == 1)) {
                activity.playEpisode(position);
            } else {
                String cacheKey = LocalShortVideoActivity.getShortVideoKey(activity);
                // The unlock list is stored under a per-series key in the "video" preferences. A
                // missing entry returns the default, which skips the loop and leaves needPay true.
                String string = activity.getSharedPreferences("video", Context.MODE_PRIVATE).getString(cacheKey, "");
                // episodes listed in the cached lock list are already unlocked
                boolean needPay = true;
                if (!TextUtils.isEmpty(string)) {
                    ShortVideoCacheBean bean = new Gson().fromJson(string, ShortVideoCacheBean.class);
                    List<ShortVideoCacheBean.NumLockBean> lockList = bean.getLockList();
                    for (ShortVideoCacheBean.NumLockBean lockBean : lockList) {
                        // Ranges are one-based and inclusive, so position 4 (episode 5) is
                        // unlocked by a range from 5 to 5 or from 3 to 7.
                        if (position+1 >= lockBean.getFrom() && position+1 <= lockBean.getTo()){
                            needPay = false;
                            break;
                        }
                    }
                }

                if (!needPay){
                    activity.playEpisode(position);
                }else {
                    // Stops the current video before the lock dialog covers it.
                    activity.videoView.pause();
                    PopupConfig config = new PopupConfig();
                    config.destroyOnDismiss = Boolean.TRUE;
                    Boolean disabled = Boolean.FALSE;
                    config.anchor = null;
                    config.statusBarShadowColor = 0;
                    config.enableDrag = true;
                    // Neither back nor an outside tap closes this dialog, so the user cannot
                    // dismiss it to get past the lock.
                    config.dismissOnBackPressed = disabled;
                    config.dismissOnTouchOutside = disabled;
                    config.statusBarShadowColor = activity.getColor(R.color.main_color_night);
                    config.maxHeight = CommonUtils.getScreenSizePx(activity).y;
                    BasePopupView view = new LockEpisodeDialog(activity, activity, position);
                    view.popupInfo = config;
                    activity.popupView = view;
                    view.show();

                }
            }
            // Runs for every selected page, whether it played, was unlocked from the cache or was
            // locked.
            activity.loadBannerAd();
        }
    }
