/*
 * Binds invite and friend-detail records to list rows on a team screen. The constructor picks the
 * row layout from the type value and keeps the fragment, whose context is used for image loading.
 * convert hands every row to bindItem, which branches on the same type. Type 0 shows a prefixed
 * time, the name and a round avatar; every other type also shows a level label and a signed,
 * colored whole-number amount.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.myteam;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseFragment;
import com.drarario.xingyaorensheng.bean.InviteDetailBean;
import com.drarario.xingyaorensheng.ui.main.fragment.team.MyTeamFragment;

import java.util.ArrayList;

public final class InviteDetailAdapter extends BaseQuickAdapter<InviteDetailBean, BaseViewHolder> {
    /**
     * Fixed at construction, it chooses both the layout and the binding branch, and the two tests
     * differ: type 0 gets the friend layout with the short binding, type 1 the invite layout with
     * the full binding, and any other value the friend layout with the full binding.
     */
    public final int type;
    public final MyTeamFragment fragment;

    public InviteDetailAdapter(MyTeamFragment myTeamFragment, ArrayList arrayList, int i) {
        // type 1 uses the invite detail layout, any other type the friend detail layout
        super(i != 1 ? R.layout.item_friend_detail : R.layout.item_invite_detail, arrayList);
        this.type = i;
        this.fragment = myTeamFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, InviteDetailBean inviteDetailBean) {
        switch (this.type) {
            case 0:
                bindItem(baseViewHolder, inviteDetailBean);
                return;
            default:
                bindItem(baseViewHolder, inviteDetailBean);
                return;
        }
    }

    public final void bindItem(BaseViewHolder baseViewHolder, InviteDetailBean inviteDetailBean) {
        int i = this.type;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                baseViewHolder.setText(R.id.tv_time, "直推  " + inviteDetailBean.time);
                baseViewHolder.setText(R.id.tv_name, inviteDetailBean.nickName);
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.img);
                int initialType = MyTeamFragment.initialType;
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(baseFragment.context).load(inviteDetailBean.cover).transform(new CircleCrop())).placeholder(R.mipmap.img_my_head_de)).error(R.mipmap.img_my_head_de)).into(imageView);
                return;
            default:
                TextView textView = (TextView) baseViewHolder.getView(R.id.tv_type);
                // Level 1 gets one label and tint; every other level, including 0 or a negative
                // value, gets the second label.
                if (inviteDetailBean.level == 1) {
                    baseViewHolder.setText(R.id.tv_type, "直推");
                    // mutate() gives this view its own drawable state, so the tint does not spread
                    // to other rows that share the same background drawable.
                    textView.getBackground().mutate().setTint(Color.parseColor("#ECF3FF"));
                } else {
                    baseViewHolder.setText(R.id.tv_type, "间推");
                    textView.getBackground().mutate().setTint(Color.parseColor("#E7F8EA"));
                }
                baseViewHolder.setText(R.id.tv_time, inviteDetailBean.time);
                baseViewHolder.setText(R.id.tv_name, inviteDetailBean.nickName);
                TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_money);
                textView2.setText("+" + inviteDetailBean.amount);
                // Only the exact string ADD counts as a credit; any other value is shown as a
                // debit with a minus sign.
                boolean isAdd = inviteDetailBean.operationEnum.equals("ADD");
                // amount is shown as a whole number; unparsable values show this text instead
                String formatted = "Invalid number format";
                if (isAdd) {
                    StringBuilder sb = new StringBuilder("+");
                    String amount = inviteDetailBean.amount;
                    try {
                        // The int cast truncates toward zero, so "12.9" shows as +12 and "0.5" as
                        // +0.
                        formatted = String.valueOf((int) Double.parseDouble(amount));
                    } catch (NumberFormatException e) {
                    }
                    textView2.setText(sb.append(formatted).toString());
                    textView2.setTextColor(Color.parseColor("#F46D45"));
                } else {
                    StringBuilder sb = new StringBuilder("-");
                    String amount = inviteDetailBean.amount;
                    try {
                        // The same truncation applies here, so "7.99" becomes -7; the minus is
                        // prepended even when the parsed value is itself negative, so "-3"
                        // displays as --3.
                        formatted = String.valueOf((int) Double.parseDouble(amount));
                    } catch (NumberFormatException e) {
                    }
                    textView2.setText(sb.append(formatted).toString());
                    textView2.setTextColor(Color.parseColor("#09BB07"));
                }
                ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.img);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(baseFragment.context).load(inviteDetailBean.cover).transform(new CircleCrop())).placeholder(R.mipmap.img_my_head_de)).error(R.mipmap.img_my_head_de)).into(imageView2);
                return;
        }
    }
}
