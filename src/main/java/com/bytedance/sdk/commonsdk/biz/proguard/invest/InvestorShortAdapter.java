/*
 * Binds a list of InvestorShort items into RecyclerView rows. Each row shows a name, a rounded
 * cover image and three text fields: total episodes, director and star. Each row's container gets
 * a BankItemClickAction of kind 4, built with this adapter and the row's item, to handle the tap.
 * getItemCount and onBindViewHolder read the constructor's list directly, so code that changes
 * that list must notify the adapter afterwards.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.BankItemClickAction;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bytedance.sdk.commonsdk.biz.proguard.imagetransform.RoundedCornersTransformation;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.R$mipmap;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.InvestorShort;
import com.drarario.xingyaorensheng.ui.invest.InvestorShortActivity;
import com.drarario.xingyaorensheng.ui.invest.InvestorShortActivity$InvestorShortAdapter$PositionTagViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class InvestorShortAdapter extends RecyclerView.Adapter {
    /**
     * Serves as the Glide lifecycle owner and supplies the context for the dp-to-px conversion.
     */
    public final InvestorShortActivity activity;
    public final Context context;
    /**
     * Elements are cast to InvestorShort at bind time.
     */
    public final List items;

    public InvestorShortAdapter(InvestorShortActivity investorShortActivity, ArrayList arrayList, BaseMVVMActivity baseMVVMActivity) {
        this.activity = investorShortActivity;
        this.items = arrayList;
        this.context = baseMVVMActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        InvestorShortActivity$InvestorShortAdapter$PositionTagViewHolder investorShortActivity$InvestorShortAdapter$PositionTagViewHolder = (InvestorShortActivity$InvestorShortAdapter$PositionTagViewHolder) viewHolder;
        InvestorShort investorShort = (InvestorShort) this.items.get(i);
        investorShortActivity$InvestorShortAdapter$PositionTagViewHolder.titleView.setText(investorShort.getName());
        // The next statement loads the cover with Glide. It caches every variant on disk and uses
        // the default list icon as both placeholder and error image, so a missing or failed cover
        // still shows an icon. It applies CenterCrop before 8dp rounded corners, so the corners
        // are cut on the cropped bitmap.
        InvestorShortActivity investorShortActivity = this.activity;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(investorShortActivity).load(investorShort.getCover()).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R$mipmap.icon_list_default)).error(R$mipmap.icon_list_default)).transform(new CenterCrop(), new RoundedCornersTransformation(CommonUtils.dipToPx(InvestorShortActivity.contextOf(investorShortActivity), 8.0f)))).into(investorShortActivity$InvestorShortAdapter$PositionTagViewHolder.iconView);
        // String.valueOf is needed because TextView.setText with a number treats it as a string
        // resource id.
        investorShortActivity$InvestorShortAdapter$PositionTagViewHolder.nameView.setText(String.valueOf(investorShort.getTotalEpisode()));
        investorShortActivity$InvestorShortAdapter$PositionTagViewHolder.timeView.setText(investorShort.getDirector());
        investorShortActivity$InvestorShortAdapter$PositionTagViewHolder.countView.setText(investorShort.getStar());
        // A new action on every bind keeps a recycled row tied to the item it now shows.
        investorShortActivity$InvestorShortAdapter$PositionTagViewHolder.container.setOnClickListener(new BankItemClickAction(4, this, investorShort));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.activity_investor_short_item, viewGroup, false);
        InvestorShortActivity$InvestorShortAdapter$PositionTagViewHolder investorShortActivity$InvestorShortAdapter$PositionTagViewHolder = new InvestorShortActivity$InvestorShortAdapter$PositionTagViewHolder(inflate);
        investorShortActivity$InvestorShortAdapter$PositionTagViewHolder.container = (LinearLayout) inflate.findViewById(R$id.ll_short_item);
        investorShortActivity$InvestorShortAdapter$PositionTagViewHolder.iconView = (ImageView) inflate.findViewById(R$id.iv_cover);
        investorShortActivity$InvestorShortAdapter$PositionTagViewHolder.titleView = (TextView) inflate.findViewById(R$id.tv_name);
        investorShortActivity$InvestorShortAdapter$PositionTagViewHolder.nameView = (TextView) inflate.findViewById(R$id.tv_totalEpisode);
        investorShortActivity$InvestorShortAdapter$PositionTagViewHolder.timeView = (TextView) inflate.findViewById(R$id.tv_director);
        investorShortActivity$InvestorShortAdapter$PositionTagViewHolder.countView = (TextView) inflate.findViewById(R$id.tv_star);
        return investorShortActivity$InvestorShortAdapter$PositionTagViewHolder;
    }
}
