/*
 * Binds each PerformerData into a performer row with a round head image, the name, the label, a
 * view-all link and a horizontal strip of that performer's works.
 */
package com.drarario.xingyaorensheng.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.bean.PerformerData;

import java.util.List;

public class PerformerAdapter extends BaseQuickAdapter<PerformerData, BaseViewHolder> {
   public PerformerAdapter(DialogHelper helper, List<PerformerData> list) {
      super(R$layout.item_performer, list);
   }

   @Override
   public final void convert(BaseViewHolder holder, PerformerData data) {
      // The head image uses disk cache strategy ALL, a circle crop so it is round whatever the
      // source shape, and a cross-fade when it arrives.
      ImageView headView = (ImageView)holder.getView(R$id.ivHeed);
      ((RequestBuilder)((RequestBuilder)Glide.with(this.getContext()).load(data.getHeadImg()).diskCacheStrategy(DiskCacheStrategy.ALL)).transform(new CircleCrop())).transition(DrawableTransitionOptions.withCrossFade()).into(headView);
      holder.setText(R$id.performerName, data.getName());
      holder.setText(R$id.tvWork, data.getLabel());
      TextView allView = (TextView)holder.getView(R$id.tv_all);
      // Code 3 selects this action inside AdapterItemClickListener, which also receives this row's
      // data.
      allView.setOnClickListener(new AdapterItemClickListener(this, data, 3));
      RecyclerView videoList = (RecyclerView)holder.getView(R$id.rvVideoList);
      Context context = this.getContext();
      // Arguments 0 and false give a horizontal list that is not reversed.
      videoList.setLayoutManager(new LinearLayoutManager(context, 0, false));
      // A new layout manager and adapter are set on every bind because row holders are reused, so
      // the nested list must be rebuilt from the current item's productionInfo.
      videoList.setAdapter(new PerformerVideoAdapter(R$layout.item_performer_video, data.getProductionInfo()));
   }
}
