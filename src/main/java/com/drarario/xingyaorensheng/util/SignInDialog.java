/*
 * Centered daily sign-in popup showing today's reward, the weekly total, a streak line and a
 * horizontal row of days. onCreate counts the run of signed days that ends just before today and
 * fills the three tip lines. It then hands the day list to SignInAdapter along with today's
 * 1-based number. The sign and close buttons both go to ConfirmDialogClickListener.
 */
package com.drarario.xingyaorensheng.util;

import android.view.View;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.money.OnClickCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.SignInAdapter;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.bean.WelfareBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Daily sign-in popup. rewardList holds one WelfareBean.TaskBean per day. todayIndex is today's
 * day number (from 1, the welfare's extraProgress), so today's reward is at todayIndex - 1.
 */
class SignInDialog extends CenterPopupView {
   public final List rewardList;
   public final int todayIndex;
   /**
    * Total shown for signing seven days; it is only displayed, never computed here.
    */
   public final int rewardAmount;
   public TextView tipView1;
   public TextView tipView2;
   public TextView tipView3;
   public TextView signButton;
   public TextView numView;
   public RecyclerView dayList;
   public ImageView closeView;
   public final OnClickCallback callback;

   public SignInDialog(Context context, ArrayList rewardList, int todayIndex, int rewardAmount, OnClickCallback callback) {
      super(context);
      this.rewardList = rewardList;
      this.todayIndex = todayIndex;
      this.rewardAmount = rewardAmount;
      this.callback = callback;
   }

   @Override
   public final int getImplLayoutId() {
      return R$layout.dialog_sign_in;
   }

   @Override
   public final void onCreate() {
      this.tipView1 = (TextView)this.findViewById(R$id.tv_tip1);
      this.tipView2 = (TextView)this.findViewById(R$id.tv_tip2);
      this.tipView3 = (TextView)this.findViewById(R$id.tv_tip3);
      this.numView = (TextView)this.findViewById(R$id.tv_num);
      this.signButton = (TextView)this.findViewById(R$id.tv_qd);
      this.dayList = (RecyclerView)this.findViewById(R$id.dayList);
      this.closeView = (ImageView)this.findViewById(R$id.close);
      // Only entries before today count, and a missed day resets the count to 0, so the result is
      // the run ending yesterday. With todayIndex 5 and isDone true, false, true, true for days 1
      // to 4, streak goes 1, 0, 1, 2 and the line reads 2 days.
      int streak = 0;

      // count the consecutive signed days before today
      for(int index = 0; index < this.rewardList.size(); ++index) {
         if (index < this.todayIndex - 1) {
            if (((WelfareBean.TaskBean)this.rewardList.get(index)).isDone) {
               ++streak;
            } else {
               streak = 0;
            }
         }
      }

      // With no run the streak line is hidden rather than showing zero.
      if (streak == 0) {
         this.tipView3.setVisibility(View.GONE);
      } else {
         this.tipView3.setVisibility(View.VISIBLE);
         TextView streakView = this.tipView3;
         StringBuilder streakText = new StringBuilder();
         streakView.setText(streakText.append("已连续签到").append(streak).append("天").toString());
      }

      TextView tipView = this.tipView1;
      StringBuilder tipText = new StringBuilder();
      // Requires 1 <= todayIndex <= rewardList.size(); a todayIndex of 0 or past the list makes
      // get throw.
      tipView.setText(tipText.append("今日签到领").append(((WelfareBean.TaskBean)this.rewardList.get(this.todayIndex - 1)).rewardNum).append("金币").toString());
      tipView = this.tipView2;
      tipText = new StringBuilder();
      tipView.setText(tipText.append("签到7天可得").append(this.rewardAmount).append("金币").toString());
      TextView numberView = this.numView;
      StringBuilder numberText = new StringBuilder();
      // numView repeats today's reward as a bare number.
      numberView.setText(numberText.append("").append(((WelfareBean.TaskBean)this.rewardList.get(this.todayIndex - 1)).rewardNum).toString());
      LinearLayoutManager manager = new LinearLayoutManager(this.getActivity());
      manager.setOrientation(0);
      this.dayList.setLayoutManager(manager);
      SignInAdapter adapter = new SignInAdapter(R$layout.item_money_coin_day_week, this.rewardList);
      // currentDay gets the 1-based day number, not the list position used above; the row scrolls
      // horizontally because orientation 0 is HORIZONTAL.
      adapter.currentDay = this.todayIndex;
      this.dayList.setAdapter(adapter);
      // Code 0 is the sign button and code 1 the close icon.
      this.signButton.setOnClickListener(new ConfirmDialogClickListener(this, 0));
      this.closeView.setOnClickListener(new ConfirmDialogClickListener(this, 1));
   }
}
