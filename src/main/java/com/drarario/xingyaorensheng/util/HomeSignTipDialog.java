/*
 * Centered popup with a tip image filled from the switch config; dismissing it advances the
 * secondary task queue, where HomeNoticeDialog advances the primary one.
 */
package com.drarario.xingyaorensheng.util;

import android.content.Context;
import android.widget.ImageView;

import com.bytedance.sdk.commonsdk.biz.proguard.queue.TaskQueue;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.lxj.xpopup.core.CenterPopupView;

class HomeSignTipDialog extends CenterPopupView {
   public final PopupDialogTask owner;

   public HomeSignTipDialog(PopupDialogTask owner, Context context) {
      super(context);
      this.owner = owner;
   }

   @Override
   public final int getImplLayoutId() {
      return R$layout.dialog_home_sign_tip;
   }

   @Override
   public final void onCreate() {
      // Code 0 on the close icon and code 1 on the image route both clicks through
      // PopupActionListener with this dialog.
      this.findViewById(R$id.close).setOnClickListener(new PopupActionListener(this, 0));
      ImageView tipView = (ImageView)this.findViewById(R$id.ivTip);
      tipView.setOnClickListener(new PopupActionListener(this, 1));
      // The image is filled later by IndexTipImageListener, which is given the dialog and the
      // image view, once the switch config comes back.
      APIConfig.get().getSwitchConfig(new IndexTipImageListener(this, tipView), false);
   }

   @Override
   public final void onDismiss() {
      super.onDismiss();
      this.owner.helper.secondaryTask.queue.showNext();
   }
}
