/*
 * Runs one of two actions on FaceLoadingActivity, chosen by the index given at construction: 0
 * calls p only when the static check i returns true, and any other index calls k.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.faceloading;

import com.veldavan.face.ui.FaceLoadingActivity;

public final class LoadingRunnable implements Runnable {
    public final int index;
    public final FaceLoadingActivity activity;

    public LoadingRunnable(FaceLoadingActivity faceLoadingActivity, int i) {
        this.index = i;
        this.activity = faceLoadingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        FaceLoadingActivity faceLoadingActivity = this.activity;
        switch (i) {
            case 0:
                if (FaceLoadingActivity.i(faceLoadingActivity)) {
                    faceLoadingActivity.p();
                }
                break;
            default:
                faceLoadingActivity.k();
                break;
        }
    }
}
