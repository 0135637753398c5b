/*
 * Dispatches taps in the VIP payment popup by actionId. 0 dismisses the popup, 1 and 2 select one
 * of the two payment check icons, and any other value starts a purchase. The purchase uses the
 * popup's payType and a method code taken from whichever icon is selected.
 */
package com.drarario.xingyaorensheng.ui.video;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;

public final class VipPaymentOptionClickListener extends ThrottledClickListener {
        public final int actionId;
        public final LocalVipShortVideoActivity$11 host;

        public VipPaymentOptionClickListener(LocalVipShortVideoActivity$11 t, int ActionId) {
            this.actionId = ActionId;
            host = t;
        }

        @Override
        public final void click(View view) {
            switch (this.actionId) {
                case 0: {
                    host.dismiss();
                    break;
                }

                // Selecting one icon clears the other, so after either tap only one of the two is
                // selected.
                case 1: {
                    host.wxCheckIcon.setSelected(true);
                    host.zfbCheckIcon.setSelected(false);
                    break;
                }

                case 2: {
                    host.wxCheckIcon.setSelected(false);
                    host.zfbCheckIcon.setSelected(true);
                    break;
                }

                default: {
                    // The method code is 0 when wxCheckIcon is selected and 1 otherwise, including
                    // when neither icon is selected.
                    boolean selected = host.wxCheckIcon.isSelected();
                    int payType = host.payType;
                    LocalVipShortVideoActivity activity = host.ownerActivity;

                    if (selected) {
                        LocalVipShortVideoActivity.buyEpisode(activity, payType, 0);
                    } else {
                        LocalVipShortVideoActivity.buyEpisode(activity, payType, 1);
                    }

                }
            }
        }
    }
