/*
 * Binds each day of a sign-in task list to a cell showing its reward, a day label and an action
 * text, by comparing the day's number with currentDay. The background image and colors are chosen
 * from isDone first. The label and action text then depend on whether the day is before, equal to
 * or after currentDay, and the "today" block runs last so it overrides the earlier text.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.WelfareBean;

import java.util.List;

public final class SignInAdapter extends BaseQuickAdapter<WelfareBean.TaskBean, BaseViewHolder> {

    /**
     * Read by convert every time an item is bound, so a new value shows only on cells bound after
     * it is set.
     */
    public int currentDay;

    public SignInAdapter(int layoutResId, List<WelfareBean.TaskBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WelfareBean.TaskBean item) {
        TextView coinNum = helper.getView(R.id.coinNum);
        TextView tvSign = helper.getView(R.id.tv_qd);
        ImageView imageView = helper.getView(R.id.ivBg);
        // Done days get the ic_day_hb_do image and muted colors, and open days get ic_day_hb with
        // orange text. The reward number is shown either way.
        if (item.isDone) {
            imageView.setImageResource(R.mipmap.ic_day_hb_do);
            coinNum.setTextColor(getContext().getResources().getColor(R.color.colorBlack9));
            coinNum.setText(item.rewardNum + "");
            tvSign.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
        } else {
            imageView.setImageResource(R.mipmap.ic_day_hb);
            coinNum.setTextColor(getContext().getResources().getColor(R.color.colorOrange));
            coinNum.setText(item.rewardNum + "");
            tvSign.setTextColor(getContext().getResources().getColor(R.color.colorFCEFDE));
        }


        // Days up to currentDay show "已领取" when done and "补签" when not, with colorBlack9 for the
        // day label. Later days show "签到".
        if (item.number <= currentDay) {
            if (item.isDone) {
                tvSign.setText("已领取");
                if (!item.isDone) {
                    helper.setTextColor(R.id.coinDay, getContext().getResources().getColor(R.color.colorOrange));
                } else {
                    helper.setTextColor(R.id.coinDay, getContext().getResources().getColor(R.color.colorBlack9));
                }
            } else {
                tvSign.setText("补签");
                helper.setTextColor(R.id.coinDay, getContext().getResources().getColor(R.color.colorBlack9));
            }
        } else {
            tvSign.setText("签到");
        }

        // Today's cell, for example number 3 when currentDay is 3, gets the "今日" label: orange
        // with "签到" when not done, colorBlack9 with "已领取" when done. Every other day gets "第N天" in
        // colorBlack9, which replaces any day color set above.
        if (item.number == currentDay) {
            helper.setText(R.id.coinDay, "今日");
            if (!item.isDone) {
                helper.setTextColor(R.id.coinDay, getContext().getResources().getColor(R.color.colorOrange));
                tvSign.setText("签到");
            } else {
                helper.setTextColor(R.id.coinDay, getContext().getResources().getColor(R.color.colorBlack9));
                tvSign.setText("已领取");
            }
        } else {
            helper.setText(R.id.coinDay, "第" + item.number + "天");
            helper.setTextColor(R.id.coinDay, getContext().getResources().getColor(R.color.colorBlack9));
        }
    }

}
