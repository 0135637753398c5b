/*
 * Completes a save-image request once the storage permission result arrives. When access is
 * granted it fires an addShare request in the background, snapshots the popup's contentLayout,
 * saves it as a PNG and shows a saved toast. When access is denied it shows the
 * no-storage-permission toast. The popup is cast by kind, so kind 0 must be paired with a
 * VideoShareDialog and any other kind with a ShareTaskDialog.
 */
package com.drarario.xingyaorensheng.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageSaver;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Handles the granted flag for saving a popup image. Kind 0 expects a VideoShareDialog target and
 * any other kind a ShareTaskDialog.
 */
public final class ShareResultCallback implements com.bytedance.sdk.commonsdk.biz.proguard.permission.PermissionCallback {
    public final int kind;
    public final BottomPopupView target;

    public ShareResultCallback(BottomPopupView bottomPopupView, int kind) {
        this.kind = kind;
        this.target = bottomPopupView;
    }

    @Override
    public final void onResult(boolean granted) {
        int kind = this.kind;
        BottomPopupView bottomPopupView = this.target;
        switch (kind) {
            case 0:
                // Kind 0 reports the dialog's own typeId and movieId.
                if (granted) {
                    HashMap hashMap = new HashMap();
                    VideoShareDialog shareDialog = (VideoShareDialog) bottomPopupView;
                    hashMap.put("typeId", shareDialog.shareInfo.typeId);
                    com.bytedance.sdk.commonsdk.biz.proguard.share.ShareInfo shareInfo = shareDialog.shareInfo;
                    hashMap.put("movieId", shareInfo.movieId);
                    String typeId = shareInfo.typeId;
                    // subscribeOn io with no observeOn, so both ResponseConsumers run on an io
                    // thread. The Disposable is not kept, and the save below does not wait for
                    // this request.
                    RetrofitManager.getInstance().create(APIService.class).addShare(hashMap).subscribeOn(Schedulers.io()).subscribe(new ResponseConsumer(5), new ResponseConsumer(6)).isDisposed();
                    // The snapshot and the save run on the thread that delivered the permission
                    // result, independent of the addShare outcome.
                    Bitmap captureView = shareDialog.captureView(shareDialog.contentLayout);
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                    Activity activity = shareDialog.activity;
                    ImageSaver.saveBitmap(activity, captureView, compressFormat);
                    com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(activity, "已保存");
                } else {
                    com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showNoStoragePermissionToast(((VideoShareDialog) bottomPopupView).activity);
                }
                return;
            default:
                if (granted) {
                    // The poster branch always reports typeId "M16" and movieId 0, whatever the
                    // dialog's shareInfo holds.
                    HashMap params = com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder.mapOf("typeId", "M16");
                    params.put("movieId", 0);
                    ShareTaskDialog posterDialog = (ShareTaskDialog) bottomPopupView;
                    String posterTypeId = posterDialog.shareInfo.typeId;
                    // Uses success and error handlers 7 and 8, which have no visible effect in
                    // ResponseConsumer.
                    RetrofitManager.getInstance().create(APIService.class).addShare(params).subscribeOn(Schedulers.io()).subscribe(new ResponseConsumer(7), new ResponseConsumer(8)).isDisposed();
                    Bitmap posterBitmap = posterDialog.captureView(posterDialog.contentLayout);
                    Bitmap.CompressFormat posterFormat = Bitmap.CompressFormat.PNG;
                    Activity posterActivity = posterDialog.activity;
                    ImageSaver.saveBitmap(posterActivity, posterBitmap, posterFormat);
                    com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(posterActivity, "已保存");
                } else {
                    // The denied path casts to ShareTaskDialog too, so a kind other than 0 with a
                    // VideoShareDialog target fails here as well.
                    com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showNoStoragePermissionToast(((ShareTaskDialog) bottomPopupView).activity);
                }
                return;
        }
    }
}
