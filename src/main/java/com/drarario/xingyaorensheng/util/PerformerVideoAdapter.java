/*
 * Binds each production of one performer into a card by fetching its cover with Glide and setting
 * its name as text. The caller supplies the item layout, and the list of productions comes in
 * through the constructor.
 */
package com.drarario.xingyaorensheng.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bytedance.sdk.commonsdk.biz.proguard.imagetransform.RoundedCornersTransformation;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$mipmap;
import com.drarario.xingyaorensheng.bean.PerformerData;

import java.util.List;

/**
 * Horizontal production cards inside a performer row, each showing a cover image and a name.
 */
public class PerformerVideoAdapter extends BaseQuickAdapter<PerformerData.ProductionInfoDTO, BaseViewHolder> {
   public PerformerVideoAdapter(int layoutId, List<PerformerData.ProductionInfoDTO> list) {
      super(layoutId, list);
   }

   @Override
   public final void convert(BaseViewHolder holder, PerformerData.ProductionInfoDTO info) {
      // The cover below is cached on disk in every form and shows the default list icon both while
      // loading and on failure. It is centre-cropped first and then has its corners rounded by
      // 8dp, converted to pixels for this context.
      ImageView coverView = (ImageView)holder.getView(R$id.iv_video);
      ((RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(this.getContext()).load(info.getCover()).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R$mipmap.icon_list_default)).error(R$mipmap.icon_list_default)).transform(new CenterCrop(), new RoundedCornersTransformation(CommonUtils.dipToPx(this.getContext(), 8.0F)))).transition(DrawableTransitionOptions.withCrossFade()).into(coverView);
      holder.setText(R$id.tv_name, info.getName());
   }
}
