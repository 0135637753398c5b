/*
 * Builds a bottom sheet for one drama with its cover, title, completion status and episode count,
 * up to two role names, up to two classify tags, a description and an episode picker. onCreate
 * copies the episode beans, marks only the one at selectedIndex, splits them into tabs of 30, and
 * shows the tab holding that episode in a 6-column grid under a horizontal tab strip. The one-slot
 * catalogBeans array holds the tab on display. The caller and ReverseOrderListener are handed that
 * same array, so the shown tab is changed by replacing catalogBeans[0].
 */
package com.drarario.xingyaorensheng.util;

import android.view.View;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.format.ErrorFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bytedance.sdk.commonsdk.biz.proguard.imagetransform.RoundedCornersTransformation;
import com.bytedance.sdk.commonsdk.biz.proguard.paypopup.OnItemSelectedListener;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.bean.CatalogListTitleBean;
import com.drarario.xingyaorensheng.bean.CountBean;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.bean.VideoIntroduceBack;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class CatalogDialog extends BottomPopupView {
   public static final int DEFAULT_VALUE = 0;
   public ImageView coverView;
   public ImageView daoIcon;
   /**
    * Working copy of countList that the grouping loop reads; it holds the same CountBean objects,
    * so the select flags set in onCreate also show through countList.
    */
   public final ArrayList countData = new ArrayList();
   /**
    * Passed on unchanged to ReverseOrderListener; nothing else in this file reads it.
    */
   public final boolean[] selectFlags;
   public RecyclerView countRecyclerView;
   public TextView titleView;
   public TextView totalNumView;
   public TextView typeView1;
   public TextView typeView2;
   public TextView typeView3;
   public TextView typeView4;
   public TextView descView;
   public CountTabAdapter countAdapter;
   public RecyclerView catalogRecyclerView;
   public final List countList;
   public final int selectedIndex;
   public final Context context;
   public final VideoBack videoBack;
   /**
    * One-slot holder for the tab being shown; onCreate writes slot 0, so the array needs a length
    * of at least 1.
    */
   public final CatalogListTitleBean[] catalogBeans;
   public final OnItemSelectedListener callback;
   public TextView daoText;
   public TextView introButton;
   public TextView catalogButton;
   public LinearLayout descLayout;
   public LinearLayout catalogLayout;

   /**
    * popupContext goes to the popup base class; context is the one used for the Glide load and the
    * corner-radius conversion.
    */
   public CatalogDialog(Context popupContext, ArrayList countList, int selectedIndex, Context context, VideoBack videoBack, CatalogListTitleBean[] catalogBeans, boolean[] selectFlags, OnItemSelectedListener callback) {
      super(popupContext);
      this.countList = countList;
      this.selectedIndex = selectedIndex;
      this.context = context;
      this.videoBack = videoBack;
      this.catalogBeans = catalogBeans;
      this.selectFlags = selectFlags;
      this.callback = callback;
   }

   @Override
   public final int getImplLayoutId() {
      return R$layout.dialog_video_count1;
   }

   @Override
   public final void onCreate() {
      // Clearing first keeps the copy from doubling if onCreate runs again on the same instance.
      this.countData.clear();
      this.countData.addAll(this.countList);
      Iterator iterator = this.countData.iterator();

      // Resets every bean so that only one ends up selected, whatever flags the caller's list
      // carried; the line after the loop needs 0 <= selectedIndex < countList.size(), else get
      // throws, which also rules out an empty list.
      while(iterator.hasNext()) {
         CountBean countBean = (CountBean)iterator.next();
         countBean.setSelect(false);
      }

      ((CountBean)this.countData.get(this.selectedIndex)).setSelect(true);
      this.daoIcon = (ImageView)this.findViewById(R$id.iv_dao);
      this.daoText = (TextView)this.findViewById(R$id.tv_dao);
      // Code 0 is the close icon; codes 1 and 2 below go to the intro and catalog tab buttons, all
      // through the same TabClickListener type with this dialog.
      this.findViewById(R$id.iv_dialogcountsclose).setOnClickListener(new TabClickListener(this, 0));
      this.coverView = (ImageView)this.findViewById(R$id.img);
      this.titleView = (TextView)this.findViewById(R$id.title);
      this.totalNumView = (TextView)this.findViewById(R$id.totleNum);
      this.typeView1 = (TextView)this.findViewById(R$id.type);
      this.typeView2 = (TextView)this.findViewById(R$id.type2);
      this.typeView3 = (TextView)this.findViewById(R$id.type3);
      this.typeView4 = (TextView)this.findViewById(R$id.type4);
      this.descView = (TextView)this.findViewById(R$id.desc);
      this.introButton = (TextView)this.findViewById(R$id.tv_jj);
      this.catalogButton = (TextView)this.findViewById(R$id.tv_xj);
      this.descLayout = (LinearLayout)this.findViewById(R$id.ll_des);
      this.catalogLayout = (LinearLayout)this.findViewById(R$id.llCatalogList);
      this.introButton.setOnClickListener(new TabClickListener(this, 1));
      this.catalogButton.setOnClickListener(new TabClickListener(this, 2));
      ((RequestBuilder)Glide.with(this.context).load(this.videoBack.cover).transform(new CenterCrop(), new RoundedCornersTransformation(CommonUtils.dipToPx(this.context, 8.0F)))).into(this.coverView);
      // The cover request just above crops to the view first and rounds the corners afterwards,
      // using 8 dp converted by CommonUtils.dipToPx as the radius.
      this.titleView.setText(this.videoBack.name);
      // isComplete equal to 1 picks the finished label and any other value picks the unfinished
      // one; that label, totalEpisode and a unit suffix are joined by TextBuilder.concat.
      String totalText = TextBuilder.concat(ErrorFormat.newBuilder(this.videoBack.isComplete == 1 ? "已完结·" : "未完结·"), this.videoBack.totalEpisode, "集");
      this.totalNumView.setText(totalText);
      // Only the first two roles are shown, each only if its roleName is non-empty; otherwise
      // typeView1 and typeView2 keep the visibility from the layout, and a null list skips both.
      List roleList = this.videoBack.roleList;
      if (roleList != null) {
         if (!roleList.isEmpty() && !TextUtils.isEmpty(((VideoIntroduceBack.RoleDTO)roleList.get(0)).roleName)) {
            this.typeView1.setVisibility(View.VISIBLE);
            this.typeView1.setText("" + ((VideoIntroduceBack.RoleDTO)roleList.get(0)).roleName);
         }

         if (roleList.size() > 1 && !TextUtils.isEmpty(((VideoIntroduceBack.RoleDTO)roleList.get(1)).roleName)) {
            this.typeView2.setVisibility(View.VISIBLE);
            this.typeView2.setText("" + ((VideoIntroduceBack.RoleDTO)roleList.get(1)).roleName);
         }
      }

      // A null or empty desc gets a fixed placeholder text instead of a blank view.
      if (TextUtils.isEmpty(this.videoBack.desc)) {
         this.descView.setText("暂无简介");
      } else {
         this.descView.setText(this.videoBack.desc);
      }

      // classify is split on an ASCII comma first and on a full-width comma only if no ASCII one
      // is present, and just the first two parts are shown. For "A,B,C" typeView3 shows A,
      // typeView4 shows B and C is dropped; "A," splits to one part because String.split drops
      // trailing empties, so typeView4 is hidden.
      if (TextUtils.isEmpty(this.videoBack.classify)) {
         this.typeView3.setVisibility(View.GONE);
         this.typeView4.setVisibility(View.GONE);
      } else {
         this.typeView3.setVisibility(View.VISIBLE);
         String[] parts;
         if (this.videoBack.classify.contains(",")) {
            parts = this.videoBack.classify.split(",");
            this.typeView3.setText(parts[0]);
            if (parts.length > 1) {
               this.typeView4.setVisibility(View.VISIBLE);
               this.typeView4.setText(parts[1]);
            } else {
               this.typeView4.setVisibility(View.GONE);
            }
         } else if (this.videoBack.classify.contains("，")) {
            parts = this.videoBack.classify.split("，");
            this.typeView3.setText(parts[0]);
            if (parts.length > 1) {
               this.typeView4.setVisibility(View.VISIBLE);
               this.typeView4.setText(parts[1]);
            } else {
               this.typeView4.setVisibility(View.GONE);
            }
         } else {
            // With no comma of either kind the whole string goes to typeView3, and typeView4 keeps
            // whatever visibility the layout gave it.
            this.typeView3.setText(this.videoBack.classify);
         }
      }

      int size = this.countData.size();
      ArrayList titleList = new ArrayList();
      CatalogListTitleBean titleBean = new CatalogListTitleBean();
      List subList = new ArrayList();

      // group the episodes into tabs of 30
      for(int index = 0; index < size; ++index) {
         // Each multiple of 30 opens a tab with a 1-based start, so 65 episodes give tabs starting
         // at 1, 31 and 61, the last holding 5. subList is the same list already stored in the
         // tab, so later adds still fill it.
         if (index % 30 == 0) {
            subList = new ArrayList();
            titleBean = new CatalogListTitleBean();
            titleBean.setSubList(subList);
            titleBean.setIndexStart(index + 1);
            titleList.add(titleBean);
         }

         // Marks the tab holding the selected episode and stores it as the shown tab;
         // selectedIndex 42 lands in the tab starting at 31. Because get(selectedIndex) above
         // already required a valid index, this branch runs exactly once.
         if (index == this.selectedIndex) {
            titleBean.setSelect(true);
            this.catalogBeans[0] = titleBean;
         }

         subList.add((CountBean)this.countData.get(index));
      }

      this.catalogRecyclerView = (RecyclerView)this.findViewById(R$id.rv_js);
      CatalogTitleAdapter titleAdapter = new CatalogTitleAdapter(this);
      LinearLayoutManager manager = new LinearLayoutManager(this.getContext());
      // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the tab titles scroll sideways.
      manager.setOrientation(0);
      this.catalogRecyclerView.setLayoutManager(manager);
      this.catalogRecyclerView.setAdapter(titleAdapter);
      titleAdapter.setList(titleList);
      this.countRecyclerView = (RecyclerView)this.findViewById(R$id.dialogcountRecyclerview);
      this.countAdapter = new CountTabAdapter(this);
      this.countRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 6));
      this.countRecyclerView.setAdapter(this.countAdapter);
      // The grid starts with only the selected tab's episodes, not the whole series.
      this.countAdapter.setList(this.catalogBeans[0].getSubList());
      this.countRecyclerView.scrollToPosition(this.selectedIndex);
      // ReverseOrderListener gets the same tab list, holder array and title adapter the dialog
      // uses, so anything it changes is the state shown here.
      this.findViewById(R$id.ll_dao).setOnClickListener(new ReverseOrderListener(this, this.selectFlags, titleList, this.catalogBeans, titleAdapter));
   }
}
