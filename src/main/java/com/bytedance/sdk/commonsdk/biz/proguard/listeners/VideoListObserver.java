/*
 * Applies view model results to a MyVideoFragment, and the type chosen at construction decides
 * what value arrives. Type 0 receives a Boolean and only ends the refresh and load-more
 * animations. Any other type receives a ListBack page, merges it into dataList and, when the page
 * is short, closes the list with a footer.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.databinding.FragmentMyVideoBinding;
import com.drarario.xingyaorensheng.ui.main.fragment.me.MyVideoFragment;

import java.util.ArrayList;
import java.util.List;

public final class VideoListObserver implements Observer {
    public final int type;
    public final MyVideoFragment fragment;

    public VideoListObserver(MyVideoFragment myVideoFragment, int i) {
        this.type = i;
        this.fragment = myVideoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        MyVideoFragment myVideoFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                myVideoFragment.viewBinding.refreshLayout.finishRefresh();
                myVideoFragment.viewBinding.refreshLayout.finishLoadMore();
                return;
            default:
                List records = ((ListBack) obj).records;
                // Page 1 replaces the list contents, while later pages are appended.
                if (myVideoFragment.pageNum == 1) {
                    myVideoFragment.dataList.clear();
                }
                myVideoFragment.dataList.addAll(records);
                myVideoFragment.adapter.notifyDataSetChanged();
                // A short page means the end of the list was reached
                if (records.size() < myVideoFragment.pageSize) {
                    TextView textView = (TextView) myVideoFragment.footView.findViewById(R.id.tv_tips);
                    ArrayList<VideoBack> arrayList = myVideoFragment.dataList;
                    if (arrayList.size() == 0) {
                        textView.setText("暂无数据");
                    } else {
                        textView.setText("-到底啦-");
                    }
                    // Adding the footer and turning off load-more together stops further
                    // onLoadMore calls until onRefresh removes the footer and turns load-more back
                    // on.
                    myVideoFragment.adapter.setFooterView(myVideoFragment.footView, 0, 1);
                    myVideoFragment.viewBinding.refreshLayout.setNoMoreData(true);
                    myVideoFragment.viewBinding.refreshLayout.setEnableLoadMore(false);
                    return;
                }
                return;
        }
    }
}
