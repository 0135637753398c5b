/*
 * Video share sheet that shows the title, a rounded cover and a QR code for the share link. It can
 * save the content area as a PNG after reporting the share with this video's typeId and movieId.
 * onCreate fills the views and then adds a prefix to shareInfo.title. saveImage takes the
 * storage-access path that matches the platform level and captures contentLayout through
 * captureView.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.QrCodeUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageSaver;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bytedance.sdk.commonsdk.biz.proguard.imagetransform.RoundedCornersTransformation;
import com.bytedance.sdk.commonsdk.biz.proguard.permission.PermissionRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.share.ShareInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

class VideoShareDialog extends BottomPopupView {
   public static final int DEFAULT_VALUE = 0;
   public final ShareInfo shareInfo;
   public final Activity activity;
   public final DialogHelper callback;
   /**
    * Region that saveImage captures into the PNG.
    */
   public LinearLayout contentLayout;
   public ImageView thumbView;
   public ImageView codeView;
   public TextView titleView;

   public VideoShareDialog(DialogHelper callback, FragmentActivity context, ShareInfo shareInfo, FragmentActivity activity) {
      super(context);
      this.callback = callback;
      this.shareInfo = shareInfo;
      this.activity = activity;
   }

   @Override
   public final void onCreate() {
      this.contentLayout = (LinearLayout)this.findViewById(R$id.ll_content);
      this.thumbView = (ImageView)this.findViewById(R$id.iv_thumb);
      this.codeView = (ImageView)this.findViewById(R$id.iv_code);
      this.titleView = (TextView)this.findViewById(R$id.title);
      // Codes 0 to 3 on ShareDialogClickListener are close, the two share targets and download;
      // the QR long-press uses PopupLongClickListener code 0, where ShareTaskDialog uses 1.
      this.findViewById(R$id.iv_close).setOnClickListener(new ShareDialogClickListener(this, 0));
      this.findViewById(R$id.iv_code).setOnLongClickListener(new PopupLongClickListener(this, 0));
      this.findViewById(R$id.wxCircle).setOnClickListener(new ShareDialogClickListener(this, 1));
      this.findViewById(R$id.wxFriend).setOnClickListener(new ShareDialogClickListener(this, 2));
      this.findViewById(R$id.downloadImg).setOnClickListener(new ShareDialogClickListener(this, 3));
      // The title is set before the prefix below is added. The cover request that follows
      // center-crops, then rounds the corners at 10 dp, and cross-fades in.
      this.titleView.setText(this.shareInfo.title);
      ((RequestBuilder)Glide.with(this.getContext()).load(this.shareInfo.imageUrl).transform(new CenterCrop(), new RoundedCornersTransformation(CommonUtils.dipToPx(this.activity, 10.0F)))).transition(DrawableTransitionOptions.withCrossFade()).into(this.thumbView);
      ShareInfo shareData = this.shareInfo;
      // Because this runs after titleView.setText, the view shows the plain title while the
      // ShareInfo object, which the caller also holds, now carries the prefixed one.
      shareData.title = "天啊！太好看了！！" + shareData.title;
      // As in ShareTaskDialog, there is no QR code without a shareUrl, and unit 1 is dp, so 90 dp
      // become 270 px at density 3.0.
      if (!TextUtils.isEmpty(this.shareInfo.shareUrl)) {
         String content = this.shareInfo.shareUrl;
         int size = (int)TypedValue.applyDimension(1, 90.0F, this.getContext().getResources().getDisplayMetrics());
         Bitmap qrBitmap = QrCodeUtil.createQrCode(size, content);
         Glide.with(this.getContext()).load(qrBitmap).into(this.codeView);
      }

   }

   @Override
   public final int getImplLayoutId() {
      return R$layout.dialog_video_sharetask;
   }

   @Override
   public final void dismiss() {
      super.dismiss();
   }

   /**
    * Enables and returns the drawing cache; any exception yields a blank 200 by 200 RGB_565 bitmap
    * so saving can go on.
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
      if (Build.VERSION.SDK_INT >= 30) {
         // Without all-files access on API 30 and above, the helper shows its permission dialog
         // and nothing is sent or saved.
         if (Environment.isExternalStorageManager()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("typeId", this.shareInfo.typeId);
            params.put("movieId", this.shareInfo.movieId);
            // Reports the share with this video's typeId and movieId. There is no observeOn, so
            // ResponseConsumer 0 and 1 run on the io scheduler, and the capture and save below do
            // not wait for the response.
            RetrofitManager.getInstance().create(APIService.class).addShare(params).subscribeOn(Schedulers.io()).subscribe(new ResponseConsumer(0), new ResponseConsumer(1)).isDisposed();
            Activity activity = this.activity;
            Bitmap bitmap = this.captureView(this.contentLayout);
            ImageSaver.saveBitmap(activity, bitmap, Bitmap.CompressFormat.PNG);
            CommonUtils.showToast(this.activity, "已保存");
         } else {
            this.callback.showPermissionDialog(this.activity);
         }
      } else {
         // Below API 30 the legacy storage permissions are requested and ShareResultCallback with
         // code 0 handles the result; the cast needs the activity to be a FragmentActivity, which
         // the constructor's parameter type already ensures.
         new PermissionRequest((FragmentActivity)this.activity).permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").request(new ShareResultCallback(this, 0));
      }

   }
}
