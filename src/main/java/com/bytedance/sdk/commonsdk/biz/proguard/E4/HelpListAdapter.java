/*
 * Binds help groups to rows, each row hosting its own nested question list whose answers expand on
 * tap. Group data flows from the outer adapter's item into a fresh QuestionAdapter per bind, and
 * expand state lives only in the views.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.E4;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.HelpQueBean;
import com.drarario.xingyaorensheng.ui.setting.help.HelpActivity;

import java.util.ArrayList;

/**
 * Adapter of the help list. Each row is a question group (icon and name) with its questions in a
 * nested list; tapping a question shows or hides its answer.
 */
public final class HelpListAdapter extends BaseQuickAdapter<HelpQueBean, BaseViewHolder> {
    public final HelpActivity activity;

    public HelpListAdapter(HelpActivity activity) {
        // Starts empty; rows appear once data is set on the adapter.
        super(R.layout.item_help_des_title, new ArrayList<>());
        this.activity = activity;
    }

    @Override
    protected final void convert(BaseViewHolder holder, HelpQueBean item) {
        holder.setText(R.id.tv_name, item.name);
        ImageView icon = holder.getView(R.id.iv_icon);
        // Glide.with(activity) ties the icon request to the activity's lifecycle.
        Glide.with(activity).load(item.icon).into(icon);
        RecyclerView rvSub = holder.getView(R.id.rv_sub);
        // A new layout manager and adapter on every bind keep a recycled row from showing the
        // previous group's questions; a null list gives an empty nested list, and the copy keeps
        // it apart from item.list.
        rvSub.setLayoutManager(new LinearLayoutManager(activity));
        rvSub.setAdapter(new QuestionAdapter(item.list == null ? new ArrayList<>() : new ArrayList<>(item.list)));
    }

    /** Questions of one group; the answer is hidden until the question is tapped. */
    public static final class QuestionAdapter extends BaseQuickAdapter<HelpQueBean.Item, BaseViewHolder> {

        public QuestionAdapter(ArrayList<HelpQueBean.Item> items) {
            super(R.layout.item_help_content, items);
        }

        @Override
        protected final void convert(BaseViewHolder holder, HelpQueBean.Item item) {
            holder.setText(R.id.sub_title, item.title);
            holder.setText(R.id.tv_content, item.content);
            View content = holder.getView(R.id.tv_content);
            View arrow = holder.getView(R.id.iv_sub);
            // Holders are recycled, so each bind resets to collapsed; open state is not stored, so
            // a question scrolled away and back shows closed.
            content.setVisibility(View.GONE);
            arrow.setRotation(0f);
            holder.itemView.setOnClickListener(v -> {
                // Toggles from the current visibility: GONE gives open true, the answer shows and
                // the arrow turns to 90; tapping again hides it and turns it back to 0.
                boolean open = content.getVisibility() != View.VISIBLE;
                content.setVisibility(open ? View.VISIBLE : View.GONE);
                arrow.setRotation(open ? 90f : 0f);
            });
        }
    }
}
