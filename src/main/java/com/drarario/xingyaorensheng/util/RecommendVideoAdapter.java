package com.drarario.xingyaorensheng.util;

import android.app.Activity;
import android.widget.ImageView;

import com.bytedance.sdk.commonsdk.biz.proguard.imagetransform.y;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.WelfareBean;

import java.util.ArrayList;

/**
 * Binds WelfareBean.ShortBean items for the DialogManager$3 recommend list, showing each cover in
 * iv_video and the name in tv_name.
 */
public final class RecommendVideoAdapter extends BaseQuickAdapter {
    public final DialogManager$3 dialog;

    public RecommendVideoAdapter(DialogManager$3 dialog, ArrayList arrayList) {
        super(R.layout.item_recommend_video, arrayList);
        this.dialog = dialog;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        WelfareBean.ShortBean shortBean = (WelfareBean.ShortBean) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
        // The cover is loaded with Glide using the dialog's activity, with icon_list_default as
        // its default drawable. The 6.0f value is converted against the same activity by U0.b.n.
        Activity activity = this.dialog.activity;
        ((com.bytedance.sdk.commonsdk.biz.proguard.Y1.m) ((com.bytedance.sdk.commonsdk.biz.proguard.Y1.m) ((com.bytedance.sdk.commonsdk.biz.proguard.Y1.m) ((com.bytedance.sdk.commonsdk.biz.proguard.Y1.m) com.bumptech.glide.a.c(activity).b(activity).m(shortBean.cover).e(com.bytedance.sdk.commonsdk.biz.proguard.c2.p.a_4)).j(R.mipmap.icon_list_default)).f(R.mipmap.icon_list_default)).r(new com.bytedance.sdk.commonsdk.biz.proguard.j2.h(), new y(com.bytedance.sdk.commonsdk.biz.proguard.U0.b.n(this.dialog.activity, 6.0f)))).A(com.bytedance.sdk.commonsdk.biz.proguard.Y1.a.c()).x(imageView);
        baseViewHolder.setText(R.id.tv_name, shortBean.name);
    }
}
