/*
 * Bottom sheet that loads one performer by performerId and hands the result to
 * PerformerResultConsumer together with the list to fill and the helper. The request goes through
 * the Retrofit APIService. On failure, ErrorConsumer receives the error instead.
 */
package com.drarario.xingyaorensheng.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ErrorConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.performer.PerformerResultConsumer;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class PerformerDialog extends BottomPopupView {
   public RecyclerView performerList;
   public ImageView closeView;
   public ImageView downloadView;
   public final String performerId;
   public final Context context;
   /**
    * Not called here directly; it is passed to PerformerResultConsumer along with the list.
    */
   public final DialogHelper callback;

   public PerformerDialog(DialogHelper callback, Context popupContext, String performerId, Context context) {
      super(popupContext);
      this.callback = callback;
      this.performerId = performerId;
      this.context = context;
   }

   @Override
   public final int getImplLayoutId() {
      return R$layout.dialog_performer;
   }

   @Override
   public final void onCreate() {
      this.performerList = (RecyclerView)this.findViewById(R$id.rvList);
      this.closeView = (ImageView)this.findViewById(R$id.iv_close);
      this.downloadView = (ImageView)this.findViewById(R$id.iv_down);
      // Codes 0 and 1 tell the close and download icons apart within DismissClickListener2.
      this.closeView.setOnClickListener(new DismissClickListener2(this, 0));
      this.downloadView.setOnClickListener(new DismissClickListener2(this, 1));
      RecyclerView list = this.performerList;
      DialogHelper helper = this.callback;
      // subscribeOn(io) runs the request off the main thread and observeOn(mainThread) delivers
      // both result and error there, so the consumers may touch views.
      RetrofitManager.getInstance().create(APIService.class).getPerformer(this.performerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PerformerResultConsumer(helper, list, this.context, 1), new ErrorConsumer(this.context, 2)).isDisposed();
   }

   @Override
   public final void dismiss() {
      super.dismiss();
   }
}
