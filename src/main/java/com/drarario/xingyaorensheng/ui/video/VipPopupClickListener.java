/*
 * Opens the VIP purchase popup from the VIP lock dialog. A tap first requires the user to be
 * logged in. It then builds a popup configuration and shows a new payment popup carrying this
 * listener's label. The popup is stored in the owning activity's vipPopup field and is destroyed
 * when dismissed.
 */
package com.drarario.xingyaorensheng.ui.video;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.popup.PopupConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.R;
import com.lxj.xpopup.core.BasePopupView;

public final class VipPopupClickListener extends ThrottledClickListener {
        public final VipLockDialog host;

        /**
         * Passed unchanged to each payment popup this listener creates.
         */
        public final String label;

        public VipPopupClickListener(VipLockDialog t, String label) {
          host = t;
          this.label = label;
        }

        @Override
        public final void click(View view) {
            VipLockDialog vipLockDialog = this.host;
            // Returns without showing anything when checkLogin reports false, so the popup is only
            // built for logged-in users.
            if (!VideoUtil.checkLogin(vipLockDialog.ownerActivity)) {
                return;
            }
            vipPopup(vipLockDialog.ownerActivity);
        }

      /**
       * 弹出设置
       */
      private void vipPopup(LocalVipShortVideoActivity activity){
        PopupConfig config = new PopupConfig();
        Boolean enabled = Boolean.TRUE;
        config.destroyOnDismiss = enabled;
        config.anchor = null;
        config.statusBarShadowColor = 0;
        config.enableDrag = true;
        config.dismissOnBackPressed = enabled;
        config.dismissOnTouchOutside = enabled;
        config.statusBarShadowColor = activity.getColor(R.color.main_color_night);
        config.maxHeight = CommonUtils.getScreenSizePx(activity).y;
        // The last assignment wins, so this popup cannot be dragged, while back press and outside
        // taps do dismiss it.
        config.enableDrag = false;
        config.destroyOnDismiss = enabled;
        // Each tap creates a new popup and replaces the reference held in vipPopup.
        BasePopupView popupView = new LocalVipShortVideoActivity$11(activity, activity, label);
        popupView.popupInfo = config;
        activity.vipPopup = popupView;
        popupView.show();
      }
    }
