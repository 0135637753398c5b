/*
 * Acts for the real-name screen as both a permission callback and an activity-result callback. A
 * granted permission opens the photo picker and a denied one shows a no-storage toast. A
 * successful activity result reports the stored imagePath and closes the photo dialog.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bytedance.sdk.commonsdk.biz.proguard.permission.ClickCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.ui.invest.RealNameAuthActivity;

public final class RealNameAuthResultListener implements ActivityResultCallback, ClickCallback {
    public final RealNameAuthActivity activity;

    public RealNameAuthResultListener(RealNameAuthActivity realNameAuthActivity) {
        this.activity = realNameAuthActivity;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.permission.ClickCallback
    public final void onPermissionResult(boolean z) {
        RealNameAuthActivity realNameAuthActivity = this.activity;
        if (z) {
            realNameAuthActivity.showPhotoPicker();
        } else {
            CommonUtils.showNoStoragePermissionToast(realNameAuthActivity);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // -1 is Activity.RESULT_OK. A cancelled or failed result leaves the photo dialog open and
        // shows nothing.
        if (((ActivityResult) obj).getResultCode() == -1) {
            RealNameAuthActivity realNameAuthActivity = this.activity;
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(realNameAuthActivity, "照片拍摄成功，路径：" + realNameAuthActivity.imagePath, 0).show();
            realNameAuthActivity.photoDialog.dismiss();
        }
    }
}
