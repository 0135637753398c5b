/*
 * Reacts to observed values for the delete screen, and the type decides how each emitted value is
 * read. Type 0 takes it as a Boolean end-of-request signal and stops both the refresh and the
 * load-more animations. Type 1 merges a page of ListBack records into the activity's videoList and
 * manages the footer and the no-more-data state. Any other type takes it as the delete result and
 * removes the selected ids from that list. Every branch changes the activity's list or views
 * directly and relies on Observer callbacks arriving on the main thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.report;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.databinding.ActivityDeleteBinding;
import com.drarario.xingyaorensheng.ui.main.delete.DeleteActivity;

import java.util.ArrayList;
import java.util.List;

public final class DeleteObserver implements Observer {
   public final DeleteActivity activity;
   public final int type;

   public DeleteObserver(DeleteActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object t) {
      DeleteActivity activity = this.activity;
      switch (this.type) {
         case 0:
            // The Boolean's value is never inspected, so any emission ends both animations.
            Boolean finished = (Boolean)t;
            DeleteActivity.bindingOf(activity).refreshLayout.finishRefresh();
            DeleteActivity.bindingOf(activity).refreshLayout.finishLoadMore();
            break;
         case 1:
            ListBack listBack = (ListBack)t;
            List records = listBack.records;
            int pageNum = activity.pageNum;
            ArrayList videoList = activity.videoList;
            TextView tvTips;
            // Page 1 means a fresh load or a refresh, so the old rows and the selection state
            // built on them are dropped before the new records are appended.
            if (pageNum == 1) {
               videoList.clear();
               activity.updateSelectionState();
            }

            videoList.addAll(records);
            activity.adapter.notifyDataSetChanged();
            // A page shorter than pageSize counts as the last one. With pageSize 10 and 4 records,
            // the footer appears and load-more is switched off. A last page that is exactly full
            // leaves load-more on until a short or empty page arrives.
            if (records.size() < activity.pageSize) {
               tvTips = (TextView)activity.footView.findViewById(R.id.tv_tips);
               // videoList is checked after the append, so the empty-state text shows only when no
               // page has produced any rows.
               if (videoList.size() == 0) {
                  tvTips.setText("暂无数据");
               } else {
                  tvTips.setText("-到底啦-");
               }

               activity.adapter.setFooterView(activity.footView, 0, 1);
               DeleteActivity.bindingOf(activity).refreshLayout.setNoMoreData(true);
               DeleteActivity.bindingOf(activity).refreshLayout.setEnableLoadMore(false);
            }
            break;
         default:
            BaseData result = (BaseData)t;

            // drop the deleted ids from the shown list
            for (int i = 0; i < activity.selectedIds.size(); ++i) {
               ArrayList list = activity.videoList;
               // Only the first row matching each id is removed, and the break leaves the for-each
               // loop right after the removal, before its iterator can see the changed list.
               for (VideoBack video : (ArrayList<VideoBack>) list) {
                  if (((Integer) activity.selectedIds.get(i)).intValue() == video.id) {
                     list.remove(video);
                     break;
                  }
               }
            }

            // Resets the toggle label, so the next press of DeleteClickListener type 0 selects
            // every row rather than clearing them.
            DeleteActivity.bindingOf(activity).tvAll.setText("全选");
            activity.adapter.notifyDataSetChanged();
      }

   }
}
