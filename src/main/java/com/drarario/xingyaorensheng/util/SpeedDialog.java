/*
 * Bottom sheet offering five fixed playback speeds in a single row. The current speed and the
 * FloatValueListener are kept as fields on the dialog. SpeedAdapter is given the dialog itself
 * together with the speed list.
 */
package com.drarario.xingyaorensheng.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.FloatValueListener;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;

class SpeedDialog extends BottomPopupView {
   public RecyclerView speedList;
   public ImageView closeView;
   public final float currentSpeed;
   public final FloatValueListener callback;

   public SpeedDialog(Context context, float currentSpeed, FloatValueListener callback) {
      super(context);
      this.callback = callback;
      this.currentSpeed = currentSpeed;
   }

   @Override
   public final int getImplLayoutId() {
      return R$layout.dialog_video_speed;
   }

   @Override
   public final void onCreate() {
      this.closeView = (ImageView)this.findViewById(R$id.iv_dialog_close);
      this.speedList = (RecyclerView)this.findViewById(R$id.dialog_recyclerview);
      // Same listener type as HomeNoticeDialog's close icon, told apart by code 0 here versus 1
      // there.
      this.closeView.setOnClickListener(new DismissClickListener(0, this));
      // The values are 0.75, 1.0, 1.25, 1.5 and 2.0, in that order; the grid span of 5 matches
      // this count, so all of them sit in one row.
      ArrayList speeds = new ArrayList();
      speeds.add(Float.valueOf(0.75F));
      speeds.add(Float.valueOf(1.0F));
      speeds.add(Float.valueOf(1.25F));
      speeds.add(Float.valueOf(1.5F));
      speeds.add(Float.valueOf(2.0F));
      this.speedList.setLayoutManager(new GridLayoutManager(this.getContext(), 5));
      SpeedAdapter adapter = new SpeedAdapter(this, speeds);
      this.speedList.setAdapter(adapter);
   }
}
