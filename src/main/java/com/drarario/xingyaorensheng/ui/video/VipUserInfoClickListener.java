/*
 * Handles taps in the VIP lock dialog by actionId. 0 refreshes the user info only after a login
 * check, 1 refreshes it without that check, and any other value finishes the owning activity. Both
 * refreshes pass false to getUserInfo and send the result to a UserInfoListener bound to the
 * activity.
 */
package com.drarario.xingyaorensheng.ui.video;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.UserInfoListener;
import com.drarario.xingyaorensheng.net.data.APIConfig;

public final class VipUserInfoClickListener extends ThrottledClickListener {
        public final int actionId;
        public final VipLockDialog host;

        public VipUserInfoClickListener(VipLockDialog t, int ActionId) {
            this.actionId = ActionId;
            host = t;
        }

        @Override
        public final void click(View v) {
            switch (this.actionId) {
                case 0: {
                    // When checkLogin returns false, no request is made here.
                    if (VideoUtil.checkLogin(host.ownerActivity)) {
                        APIConfig.get().getUserInfo(new UserInfoListener(host.ownerActivity), false);
                    }
                    break;
                }

                case 1: {
                    APIConfig.get().getUserInfo(new UserInfoListener(host.ownerActivity), false);
                    break;
                }

                default: {
                    host.ownerActivity.finish();
                }
            }
        }
    }
