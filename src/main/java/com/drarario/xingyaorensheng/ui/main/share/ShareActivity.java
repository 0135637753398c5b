/*
 * Shows a share screen that turns the platform's share link into a QR code image. initData asks
 * APIConfig for platform info through a listener that is given this activity. The static
 * loadQrCode takes the activity and a ShareInfo explicitly and writes into the activity's public
 * view binding, so listener classes can drive the screen.
 */
package com.drarario.xingyaorensheng.ui.main.share;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.share.ShareClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.share.ShareInfoListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.QrCodeUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.share.ShareInfo;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityShareBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;

public class ShareActivity extends BaseMVVMActivity<ShareVM, ActivityShareBinding> {
    public ShareInfo shareInfo;

    @Override
    public final void initData() {
        // The listener is given this activity so that the platform-info result can reach it.
        APIConfig.get().getPlatformInfo(new ShareInfoListener(this), false);
    }

    @Override
    public final void initEvent() {
    }

    @Override
    public final void initView() {
        // One listener class serves both views, and the int picks the action: 0 for llBtn and 1
        // for leftIv.
        mViewBinding.llBtn.setOnClickListener(new ShareClickListener(this, 0));
        mViewBinding.leftIv.setOnClickListener(new ShareClickListener(this, 1));
    }

    @Override
    public final boolean isFitsSystemWindows() {
        return true;
    }

    public static void loadQrCode(ShareActivity activity, ShareInfo info) {
        // Starts from the bare share link. The recommend code is added only when the link is
        // non-empty, a cached user exists and that user's recommend value is non-empty. For
        // example, a link L with recommend 123 becomes L?recommend=123.
        String url = info.shareUrl;
        if (!TextUtils.isEmpty(url) && APIConfig.get().getCacheUserInfo() != null
                && !TextUtils.isEmpty(APIConfig.get().getCacheUserInfo().recommend)) {
            url = info.shareUrl + "?recommend=" + APIConfig.get().getCacheUserInfo().recommend;
        }
        // An empty shareUrl leaves ivCode unchanged.
        if (!TextUtils.isEmpty(url)) {
            // the QR code carries the link with the user's recommend code, so a scan credits them
            Bitmap bitmap = QrCodeUtil.createQrCode((int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            90f,
                            activity.getResources().getDisplayMetrics()),
                    url);
            // The QR side is 90dp converted to pixels with the display metrics, so a density of
            // 3.0 gives a 270 px bitmap. Glide then shows it in ivCode.
            Glide.with(activity).load(bitmap).into(activity.mViewBinding.ivCode);
        }
    }
}
