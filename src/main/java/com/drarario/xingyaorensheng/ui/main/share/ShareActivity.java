package com.drarario.xingyaorensheng.ui.main.share;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;

import com.bumptech.glide.a;
import com.bytedance.sdk.commonsdk.biz.proguard.B4.b;
import com.bytedance.sdk.commonsdk.biz.proguard.H4.A;
import com.bytedance.sdk.commonsdk.biz.proguard.J1.e;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityShareBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;

/**
 * Share screen; shareInfo holds the share data that loadQrCode turns into the code image.
 */
public class ShareActivity extends BaseMVVMActivity<ShareVM, ActivityShareBinding> {
    public e shareInfo;

    @Override
    public final void initData() {
        // Platform info is requested once per data load, and the result reaches this activity
        // through the callback built around it.
        APIConfig.get().getPlatformInfo(new b(this), false);
    }

    @Override
    public final void initEvent() {
    }

    @Override
    public final void initView() {
        mViewBinding.llBtn.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.B4.a(this, 0));
        mViewBinding.leftIv.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.B4.a(this, 1));
    }

    @Override
    public final boolean isFitsSystemWindows() {
        return true;
    }

    /**
     * Static, so a callback can draw the code for whichever activity it is given; with an empty
     * link nothing is drawn and ivCode is left as it was.
     */
    public static void loadQrCode(ShareActivity activity, e info) {
        String url = info.a;
        // The recommend code is added only when the link, the cached user and its recommend code
        // are all present, e.g. link + "?recommend=" + code.
        if (!TextUtils.isEmpty(url) && APIConfig.get().getCacheUserInfo() != null
                && !TextUtils.isEmpty(APIConfig.get().getCacheUserInfo().recommend)) {
            url = info.a + "?recommend=" + APIConfig.get().getCacheUserInfo().recommend;
        }
        // The bitmap size comes from 90 dp, which is 270 px at a display density of 3.0.
        if (!TextUtils.isEmpty(url)) {
            // the QR code carries the plain share link
            Bitmap bitmap = A.a((int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            90f,
                            activity.getResources().getDisplayMetrics()),
                    info.a);
            a.c(activity).d(activity).l(bitmap).x(activity.mViewBinding.ivCode);
        }
    }
}
