package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.drarario.xingyaorensheng.ui.invest.RealNameAuthActivity;

/**
 * Activity-result callback; kind selects the screen. Kind 2 is the gallery pick of
 * RealNameAuthActivity: on RESULT_OK the picked image's uri becomes imagePath and the photo sheet
 * closes; a cancelled pick leaves the sheet open.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ActivityResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        switch (this.kind) {
            default: {
                // -1 is Activity.RESULT_OK.
                if (result.getResultCode() == -1) {
                    RealNameAuthActivity activity = (RealNameAuthActivity) this.target;
                    Intent data = result.getData();
                    if (data != null && data.getData() != null) {
                        activity.imagePath = data.getData().toString();
                    }
                    Toast.makeText(activity, "照片选择成功，路径：" + activity.imagePath, Toast.LENGTH_SHORT).show();
                    activity.photoDialog.dismiss();
                }
                return;
            }
        }
    }
}
