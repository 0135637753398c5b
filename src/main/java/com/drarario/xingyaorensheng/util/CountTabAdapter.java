package com.drarario.xingyaorensheng.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.CountBean;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Grid of episode cells, one CountBean per item.
 */
public final class CountTabAdapter extends BaseQuickAdapter {

    public final DialogManager$4 dialog;

    public CountTabAdapter(DialogManager$4 dialog) {
        super(R.layout.item_dialog_count_tab_grid, null);
        this.dialog = dialog;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        CountBean countBean = (CountBean) obj;
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_type);
        RelativeLayout relativeLayout = (RelativeLayout) baseViewHolder.getView(R.id.rl_type);
        ImageView targetView = (ImageView) baseViewHolder.getView(R.id.iv_tag);
        // index is zero-based, so index 0 shows "1" and index 29 shows "30".
        textView.setText(String.format("%d", (countBean.index + 1)));
        if (countBean.isLock) {
            baseViewHolder.getView(R.id.lock).setVisibility(0);
        } else {
            baseViewHolder.getView(R.id.lock).setVisibility(8);
        }
        if (countBean.isSelect) {
            targetView.setVisibility(0);
            textView.setTextColor(getContext().getResources().getColor(R.color.colorOrange));
            relativeLayout.setBackgroundResource(R.drawable.shape_r8_fbf0ea);
            // A selected cell shows the tag view and loads mipmap.selected into it as an animated
            // GIF.
            com.bytedance.sdk.commonsdk.biz.proguard.Y1.m request = Glide.with(getContext()).i(GifDrawable.class)
                    .b(com.bytedance.sdk.commonsdk.biz.proguard.Y1.n.g0);
            com.bytedance.sdk.commonsdk.biz.proguard.Y1.m selectedRequest = request.z(R.mipmap.selected);
            // Cache signature built from the app version (cached per package) and the night-mode bits
            Context requestContext = request.w0;
            String packageName = requestContext.getPackageName();
            ConcurrentHashMap versionKeys = com.bytedance.sdk.commonsdk.biz.proguard.u2.b.a;
            com.bytedance.sdk.commonsdk.biz.proguard.b2.k versionKey =
                    (com.bytedance.sdk.commonsdk.biz.proguard.b2.k) versionKeys.get(packageName);
            // Only the first request for a package builds the key; later requests reuse the stored
            // one.
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = requestContext.getPackageManager().getPackageInfo(requestContext.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    requestContext.getPackageName();
                    packageInfo = null;
                }
                // If the package info can't be read, a random UUID is used. That key matches no
                // earlier value, but it stays fixed while the map holds it.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                versionKey = new com.bytedance.sdk.commonsdk.biz.proguard.u2.d(version);
                com.bytedance.sdk.commonsdk.biz.proguard.b2.k existingKey =
                        (com.bytedance.sdk.commonsdk.biz.proguard.b2.k) versionKeys.putIfAbsent(packageName, versionKey);
                if (existingKey != null) {
                    versionKey = existingKey;
                }
            }
            // Keeping only these bits gives day and night variants of the drawable distinct
            // signatures. A new versionCode also yields a new signature, so entries cached under
            // an older install are not reused.
            int nightMode = requestContext.getResources().getConfiguration().uiMode & 0x30;
            com.bytedance.sdk.commonsdk.biz.proguard.u2.a resourceSignature =
                    new com.bytedance.sdk.commonsdk.biz.proguard.u2.a(nightMode, versionKey);
            selectedRequest.b((com.bytedance.sdk.commonsdk.biz.proguard.r2.f) new com.bytedance.sdk.commonsdk.biz.proguard.r2.f()
                    .n(resourceSignature)).x(targetView);
        } else {
            relativeLayout.setBackgroundResource(R.drawable.shape_r8_f5f4f2);
            targetView.setVisibility(8);
            textView.setTextColor(getContext().getResources().getColor(R.color.colorBlack2));
        }
        // The listener is rebuilt on every bind so it carries the bean now bound to this recycled
        // view.
        relativeLayout.setOnClickListener(new AdapterItemClickListener(this, countBean, 1));
    }


}
