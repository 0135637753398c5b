/*
 * Centered popup that shows the SYS_NOTICE protocol text fetched through APIConfig and, once
 * dismissed, tells the primary task queue to show its next popup.
 */
package com.drarario.xingyaorensheng.util;

import android.content.Context;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ProtocolTextListener;
import com.bytedance.sdk.commonsdk.biz.proguard.queue.TaskQueue;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.lxj.xpopup.core.CenterPopupView;

class HomeNoticeDialog extends CenterPopupView {
   public final PopupDialogTask owner;

   public HomeNoticeDialog(PopupDialogTask owner, Context context) {
      super(context);
      this.owner = owner;
   }

   @Override
   public final int getImplLayoutId() {
      return R$layout.dialog_home_tip;
   }

   @Override
   public final void onCreate() {
      this.findViewById(R$id.close).setOnClickListener(new DismissClickListener(1, this));
      TextView tipView = (TextView)this.findViewById(R$id.tip);
      // The text arrives later through ProtocolTextListener, which is handed tipView to fill.
      APIConfig.get().getProtocol("SYS_NOTICE", new ProtocolTextListener(tipView), false);
   }

   @Override
   public final void onDismiss() {
      // The queue advances only on dismissal, so the next popup in the primary queue waits until
      // this one closes.
      super.onDismiss();
      this.owner.helper.primaryTask.queue.showNext();
   }
}
