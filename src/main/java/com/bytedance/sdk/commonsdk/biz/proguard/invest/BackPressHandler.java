/*
 * Intercepts the system back action for several activities, with kind choosing both the cast of
 * activity and the behaviour. kind 0 sends the withdraw success page on to the investment main
 * page. Kinds 1 and 2 need a second press within 2000 ms to close, keeping the last press time on
 * the activity itself. Kind 3 and any other value first call DialogHelper.showRecommendDialog and
 * finish only when it returns false. A kind that does not match the activity's real class throws
 * ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManagerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.ui.invest.InvestmentMainActivity;
import com.drarario.xingyaorensheng.ui.invest.WithdrawSuccessActivity;
import com.drarario.xingyaorensheng.ui.main.MainActivity;
import com.drarario.xingyaorensheng.ui.setting.YoungActivity;
import com.drarario.xingyaorensheng.ui.video.CSJVideoDetailActivity;
import com.drarario.xingyaorensheng.ui.video.LocalVipShortVideoActivity;
import com.drarario.xingyaorensheng.util.DialogHelper;

// 各页面的返回键处理，kind 区分页面
public final class BackPressHandler extends OnBackPressedCallback {
    public final int kind;
    public final BaseMVVMActivity activity;

    public BackPressHandler(BaseMVVMActivity activity, int kind) {
        // Passing true registers the callback as enabled, so it handles back presses as soon as it
        // is added.
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 0: {
                WithdrawSuccessActivity wSuccessActivity = (WithdrawSuccessActivity)activity;
                Intent mIntent = new Intent(wSuccessActivity, InvestmentMainActivity.class);
                wSuccessActivity.startActivity(mIntent);
                // Finishing after the start keeps the success page off the back stack, so pressing
                // back on the new page does not return here.
                wSuccessActivity.finish();
                return;
            }
            case 1: {
                MainActivity me = (MainActivity) activity;

                // Example: a press at t=10000 stores 10000. A second press at 11500 sees 12000 >
                // 11500 and finishes, while one at 12500 shows the toast again and restarts the
                // window.
                long t = me.lastBackPressTime + 2000;
                if(t > System.currentTimeMillis()){
                    me.finish();
                }else{
                    CommonUtils.showToast(me,"再按一次退出应用");
                    me.lastBackPressTime = System.currentTimeMillis();
                }
                return;
            }
            case 2: {
                YoungActivity count = (YoungActivity) activity;
                // Same double-press rule as kind 1, but the last press time is kept in the
                // activity's timestamp field.
                long time = count.timestamp + 2000;
                if (time > System.currentTimeMillis()) {
                    count.finish();
                } else {
                    CommonUtils.showToast(count, "再按一次退出应用");
                    count.timestamp = System.currentTimeMillis();
                }
                return;
            }
            case 3: {
                CSJVideoDetailActivity csjActivity = (CSJVideoDetailActivity) activity;
                // The activity stays open whenever the dialog helper returns true.
                if(!DialogHelper.showRecommendDialog(csjActivity)){
                    csjActivity.finish();
                }
                return;
            }
            default: {
                LocalVipShortVideoActivity localVipActivity = (LocalVipShortVideoActivity) activity;
                if(!DialogHelper.showRecommendDialog(localVipActivity)){
                    localVipActivity.finish();
                }
            }
        }
    }
}
