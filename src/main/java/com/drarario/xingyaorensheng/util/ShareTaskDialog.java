/*
 * Shows a share poster with a cover image and a QR code of the share link, and can save the poster
 * area as a PNG. onCreate wires the buttons and fills both images. saveImage checks storage access
 * according to the platform level, reports the share to the server, and writes the bitmap that
 * captureView takes from contentLayout.
 */
package com.drarario.xingyaorensheng.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.QrCodeUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageSaver;
import com.bytedance.sdk.commonsdk.biz.proguard.permission.PermissionRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.share.ShareInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.ui.main.share.ShareActivity;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Share-task sheet with the same flow as VideoShareDialog, but with a ConstraintLayout content
 * area, no title view and a plain, untransformed cover. Listener codes 0–3 are close, the two
 * share targets and download.
 */
class ShareTaskDialog extends BottomPopupView {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Region that saveImage captures into the PNG.
    */
   public ConstraintLayout contentLayout;
   public ImageView codeView;
   public ImageView thumbView;
   public final DialogHelper callback;
   public final ShareInfo shareInfo;
   public final Activity activity;

   public ShareTaskDialog(DialogHelper callback, ShareActivity context, ShareInfo shareInfo, ShareActivity activity) {
      super(context);
      this.callback = callback;
      this.shareInfo = shareInfo;
      this.activity = activity;
   }

   @Override
   public final void onCreate() {
      this.contentLayout = (ConstraintLayout)this.findViewById(R$id.ll_content);
      this.codeView = (ImageView)this.findViewById(R$id.iv_code);
      this.thumbView = (ImageView)this.findViewById(R$id.iv_thumb);
      this.findViewById(R$id.iv_close).setOnClickListener(new PosterDialogClickListener(this, 0));
      this.findViewById(R$id.iv_code).setOnLongClickListener(new PopupLongClickListener(this, 1));
      this.findViewById(R$id.wxCircle).setOnClickListener(new PosterDialogClickListener(this, 1));
      this.findViewById(R$id.wxFriend).setOnClickListener(new PosterDialogClickListener(this, 2));
      this.findViewById(R$id.downloadImg).setOnClickListener(new PosterDialogClickListener(this, 3));
      Glide.with(this.getContext()).load(this.shareInfo.imageUrl).into(this.thumbView);
      // The QR code is drawn only for a non-empty shareUrl; otherwise codeView keeps what the
      // layout gives it.
      if (!TextUtils.isEmpty(this.shareInfo.shareUrl)) {
         String content = this.shareInfo.shareUrl;
         // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 90 dp are turned into pixels for this screen;
         // at density 3.0 the QR bitmap is 270 px square.
         int size = (int)TypedValue.applyDimension(1, 90.0F, this.getContext().getResources().getDisplayMetrics());
         Bitmap qrBitmap = QrCodeUtil.createQrCode(size, content);
         Glide.with(this.getContext()).load(qrBitmap).into(this.codeView);
      }

   }

   @Override
   public final int getImplLayoutId() {
      return R$layout.dialog_sharetask;
   }

   /**
    * Turns on the view's drawing cache and returns it; if that throws, a 200 by 200 RGB_565 bitmap
    * is returned instead so the save step still gets a bitmap.
    */
   public final Bitmap captureView(View view) {
      try {
         view.setDrawingCacheEnabled(true);
         return view.getDrawingCache();
      } catch (Exception e) {
         return Bitmap.createBitmap(200, 200, Bitmap.Config.RGB_565);
      }
   }

   public final void saveImage() {
      // On API 30 and above the write needs all-files access; without it the helper's permission
      // dialog is shown and nothing is sent or saved.
      if (Build.VERSION.SDK_INT >= 30) {
         if (Environment.isExternalStorageManager()) {
            HashMap params = TextBuilder.mapOf("typeId", "M16");
            params.put("movieId", 0);
            String typeId = this.shareInfo.typeId;
            // There is no observeOn, so ResponseConsumer 2 and 3 handle success and error on the
            // io scheduler, and the capture and save below run at once without waiting for the
            // reply.
            RetrofitManager.getInstance().create(APIService.class).addShare(params).subscribeOn(Schedulers.io()).subscribe(new ResponseConsumer(2), new ResponseConsumer(3)).isDisposed();
            Activity activity = this.activity;
            Bitmap bitmap = this.captureView(this.contentLayout);
            // PNG is lossless, so the QR code is stored without compression artifacts.
            ImageSaver.saveBitmap(activity, bitmap, Bitmap.CompressFormat.PNG);
            CommonUtils.showToast(this.activity, "已保存");
         } else {
            this.callback.showPermissionDialog(this.activity);
         }
      } else {
         // Below API 30 the two storage permissions are requested at runtime and
         // ShareResultCallback with code 1 handles the outcome; the cast requires the activity to
         // be a FragmentActivity.
         new PermissionRequest((FragmentActivity)this.activity).permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").request(new ShareResultCallback(this, 1));
      }

   }
}
