/*
 * Shows a centre popup that loads hot short videos from the API and lays them out in a grid.
 * onCreate finds the views, wires the three buttons, starts the request, then builds the grid and
 * its adapter over videoData. VideoDataConsumer and the item click listener both receive this
 * popup and the activity. The stored Disposable is the only handle on the running request, and
 * onDetachedFromWindow ends it.
 */
package com.drarario.xingyaorensheng.util;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Centre popup recommending hot short videos in a three-column grid. Go-back, watch-more and close
 * use listener codes 0, 1 and 2.
 */
class HotShortsDialog extends CenterPopupView {
   public static final int DEFAULT_VALUE = 0;
   public RecyclerView videoList;
   /**
    * Final, so the instance handed to RecommendVideoAdapter in onCreate is never replaced by
    * another list.
    */
   public final ArrayList videoData = new ArrayList();
   public RecommendVideoAdapter adapter;
   public TextView videoTitle;
   public TextView goBackView;
   public TextView watchMoreView;
   public View closeView;
   /**
    * Kept apart from the popup's own context; this is what the result consumer and the item click
    * listener receive.
    */
   public final Activity activity;
   /**
    * Null until onCreate subscribes.
    */
   private Disposable hotShortDisposable;

   public HotShortsDialog(BaseMVVMActivity context, BaseMVVMActivity activity) {
      super(context);
      this.activity = activity;
   }

   @Override
   public final int getImplLayoutId() {
      return R$layout.dialog_recommend_short_video;
   }

   @Override
   public final void onCreate() {
      this.videoList = (RecyclerView)this.findViewById(R$id.videoList);
      this.videoTitle = (TextView)this.findViewById(R$id.videoTitle);
      this.goBackView = (TextView)this.findViewById(R$id.goBack);
      this.watchMoreView = (TextView)this.findViewById(R$id.watchMore);
      this.closeView = this.findViewById(R$id.close);
      this.goBackView.setOnClickListener(new FinishClickListener(this, 0));
      this.watchMoreView.setOnClickListener(new FinishClickListener(this, 1));
      this.closeView.setOnClickListener(new FinishClickListener(this, 2));
      Activity activity = this.activity;
      // Results are posted to the main thread, so they arrive only after this method has created
      // and attached the adapter. Errors go to ResponseConsumer(4), which prints them. The subscription is kept and
      // cancelled when the popup is detached.
      this.hotShortDisposable = RetrofitManager.getInstance().create(APIService.class).getHotShort().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoDataConsumer(this, activity, 0), new ResponseConsumer(4));
      // Three spans per row, so six videos fill two rows.
      this.videoList.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
      this.adapter = new RecommendVideoAdapter(this, this.videoData);
      this.adapter.setOnItemClickListener(new RecommendItemClickListener(this, activity));
      this.videoList.setAdapter(this.adapter);
   }

   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // The check keeps a detach that happens before onCreate, while the field is still null, from
      // throwing.
      if (this.hotShortDisposable != null) {
         this.hotShortDisposable.dispose();
      }
   }
}
