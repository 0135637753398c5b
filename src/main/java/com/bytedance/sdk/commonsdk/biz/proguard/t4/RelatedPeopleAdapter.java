/*
 * Binds each relation record of the star detail to one item_js row. BaseQuickAdapter inflates the
 * row and calls convert for every bound position; convert starts a Glide load of the head image
 * into the row's img view and sets the name text.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.t4;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.StarDetailBean;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.detail.StarDetailActivity;

import java.util.List;

/**
 * The related-people grid of StarDetailActivity: a round head image and the name per person.
 */
public final class RelatedPeopleAdapter extends BaseQuickAdapter<StarDetailBean.RelationInfoDTO, BaseViewHolder> {
    public final StarDetailActivity activity;

    public RelatedPeopleAdapter(StarDetailActivity activity, List<StarDetailBean.RelationInfoDTO> list) {
        // The item_js layout must contain the img and tv_name views that convert looks up.
        super(R.layout.item_js, list);
        this.activity = activity;
    }

    @Override
    protected final void convert(@NonNull BaseViewHolder holder, StarDetailBean.RelationInfoDTO info) {
        ImageView headView = holder.getView(R.id.img);
        // Glide.with(activity) ties the load to the activity's lifecycle. The default head shows
        // while loading and when the load fails, and a recycled row's earlier image is replaced.
        Glide.with(activity).load(info.getHeadImg()).transform(new CircleCrop())
                .placeholder(R.mipmap.img_my_head_de).error(R.mipmap.img_my_head_de).into(headView);
        holder.setText(R.id.tv_name, info.getName());
    }
}
