/*
 * Shows a centre popup whose title and confirm label come from the constructor and are set in
 * onCreate. Both buttons are routed to OptionalDialogClickListener, which receives this popup.
 */
package com.drarario.xingyaorensheng.util;

import android.content.Context;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.money.OnClickCallback;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Two-button update prompt. The caller supplies the title and the confirm label. Code 0 on the
 * shared listener handles cancel, and 1 handles confirm.
 */
class UpdateDialog extends CenterPopupView {
   public final String title;
   public final String buttonText;
   /**
    * Stored on the popup, which is what each button listener receives.
    */
   public final OnClickCallback callback;

   public UpdateDialog(Context context, String title, String buttonText, OnClickCallback callback) {
      super(context);
      this.title = title;
      this.buttonText = buttonText;
      this.callback = callback;
   }

   @Override
   public final int getImplLayoutId() {
      return R$layout.dialog_yj_update;
   }

   @Override
   public final void onCreate() {
      ((TextView)this.findViewById(R$id.title)).setText(this.title);
      this.findViewById(R$id.btn_cancel).setOnClickListener(new OptionalDialogClickListener(this, 0));
      ((TextView)this.findViewById(R$id.btn_ok)).setText(this.buttonText);
      // btn_ok is looked up twice, once for its label and once for this listener, and both lookups
      // return the same view.
      this.findViewById(R$id.btn_ok).setOnClickListener(new OptionalDialogClickListener(this, 1));
   }
}
