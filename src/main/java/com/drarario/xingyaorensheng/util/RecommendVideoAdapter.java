/*
 * Binds each recommended short to a row layout, loading its cover into a rounded image with Glide
 * and setting its name as text. The owning HotShortsDialog supplies the activity that Glide and
 * the dp-to-pixel conversion need.
 */
package com.drarario.xingyaorensheng.util;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.WelfareBean;

import java.util.ArrayList;

/**
 * Binds WelfareBean.ShortBean items for the HotShortsDialog recommend list, showing each cover in
 * iv_video and the name in tv_name.
 */
public final class RecommendVideoAdapter extends BaseQuickAdapter {
    /**
     * The dialog's activity scopes Glide requests, so loads follow that activity's lifecycle.
     */
    public final HotShortsDialog dialog;

    public RecommendVideoAdapter(HotShortsDialog dialog, ArrayList arrayList) {
        super(R.layout.item_recommend_video, arrayList);
        this.dialog = dialog;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        WelfareBean.ShortBean shortBean = (WelfareBean.ShortBean) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_video);
        // The Glide chain caches all disk variants and shows icon_list_default both while loading
        // and on error. It center-crops before rounding the corners by 6 dp converted to pixels,
        // so the rounding applies to the cropped image, and it cross-fades the result in.
        Activity activity = this.dialog.activity;
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(shortBean.cover).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.mipmap.icon_list_default)).error(R.mipmap.icon_list_default)).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.dipToPx(this.dialog.activity, 6.0f)))).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(imageView);
        // Sets the name after the image request has started, which does not wait for the load.
        baseViewHolder.setText(R.id.tv_name, shortBean.name);
    }
}
