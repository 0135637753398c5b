/*
 * Reacts to LiveData values for the team fragment, with one instance per stream, chosen by type.
 * Type 0 stops both the refresh and load-more animations whenever a Boolean arrives, whatever its
 * value. Any other type merges a page of records into the fragment's item list and tells the
 * refresh layout whether more pages exist.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.myteam;

import androidx.lifecycle.Observer;

import com.drarario.xingyaorensheng.bean.ListBack;
import com.drarario.xingyaorensheng.databinding.FragmentMyTeamBinding;
import com.drarario.xingyaorensheng.ui.main.fragment.team.MyTeamFragment;

import java.util.ArrayList;
import java.util.List;

public final class TeamDataObserver implements Observer {
    public final int type;
    public final MyTeamFragment fragment;

    public TeamDataObserver(MyTeamFragment myTeamFragment, int i) {
        this.type = i;
        this.fragment = myTeamFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        MyTeamFragment myTeamFragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                myTeamFragment.viewBinding.refreshLayout.finishRefresh();
                myTeamFragment.viewBinding.refreshLayout.finishLoadMore();
                return;
            default:
                List list = ((ListBack) obj).records;
                int page = myTeamFragment.pageNum;
                ArrayList arrayList = myTeamFragment.items;
                int size = myTeamFragment.pageSize;
                // Page 1 replaces the list. With a pageSize of 10, a first page of 4 records marks
                // the end, while an empty first page does not.
                if (page == 1) {
                    arrayList.clear();
                    arrayList.addAll(list);
                    myTeamFragment.viewBinding.refreshLayout.finishRefresh();
                    if (arrayList.size() != 0 && list.size() < size) {
                        myTeamFragment.viewBinding.refreshLayout.finishRefreshWithNoMoreData();
                    }
                } else {
                    // Later pages append. A short page, such as 3 of 10, ends paging and adds the
                    // footer at position 0, which onRefresh in TeamFragmentRefreshListener removes
                    // again.
                    arrayList.addAll(list);
                    myTeamFragment.viewBinding.refreshLayout.finishLoadMore();
                    if (list.size() < size) {
                        myTeamFragment.viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        myTeamFragment.adapter.setFooterView(myTeamFragment.footView, 0, 1);
                    }
                }
                // The items were changed in place, so the whole adapter is redrawn.
                myTeamFragment.adapter.notifyDataSetChanged();
                return;
        }
    }
}
