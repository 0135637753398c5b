/*
 * Applies the server switch configuration to the VIP payment popup. wxPayLayout and zfbPayLayout
 * are each shown when their flag is set and set to GONE otherwise, so a hidden row takes no space.
 * On error nothing changes, and both rows keep whatever visibility they already had.
 */
package com.drarario.xingyaorensheng.ui.video;

import android.view.View;

import com.drarario.xingyaorensheng.bean.SwitchConfig;
import com.drarario.xingyaorensheng.net.data.APIConfig;

public final class VipPayConfigListener implements APIConfig.CacheBeanListener<SwitchConfig> {
        public final LocalVipShortVideoActivity$11 activity;

        public VipPayConfigListener(LocalVipShortVideoActivity$11 t) {
            activity = t;
        }

        @Override
        public final void error(Exception e) {
        }

        @Override
        public final void needUpdate(boolean init, SwitchConfig data) {
            // Each update sets both rows, so a later update can hide a row that an earlier one
            // showed.
            if (data.payWxEnabled) {
                activity.wxPayLayout.setVisibility(View.VISIBLE);
            } else {
                activity.wxPayLayout.setVisibility(View.GONE);
            }
            if (data.payAliEnabled) {
                activity.zfbPayLayout.setVisibility(View.VISIBLE);
            } else {
                activity.zfbPayLayout.setVisibility(View.GONE);
            }
        }
    }
