/*
 * Shows a paged three-column grid of videos from one of three lists chosen by the launching
 * intent, lets the user mark items, and sends the marked ids for removal. initView reads the
 * intent extras and wires up the grid, the bottom action row and the refresh layout. initData
 * attaches one observer to each of the view model's three LiveData streams, and initEvent shows a
 * progress dialog and requests the first page. loadPage and deleteSelected both branch on
 * listType, so the list chosen at launch decides both the data shown and the delete request used.
 */
package com.drarario.xingyaorensheng.ui.main.delete;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.report.DeleteClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.report.DeleteObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.report.DeletePageListener;
import com.bytedance.sdk.commonsdk.biz.proguard.report.DeleteVideoAdapter;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.PageBeanCollect;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.databinding.ActivityDeleteBinding;
import com.drarario.xingyaorensheng.view.CustomDialog;

import java.util.ArrayList;

public class DeleteActivity extends BaseMVVMActivity<DeleteVM, ActivityDeleteBinding> {

    /**
     * Backs the adapter and is scanned by the selection code. Both loops cast it to VideoBack, so
     * any other element type would throw ClassCastException there.
     */
    public final ArrayList videoList = new ArrayList();
    /**
     * One buffer reused by every delete: deleteSelected clears it, refills it and hands this same
     * object to the view model.
     */
    public final ArrayList selectedIds = new ArrayList();
    public DeleteVideoAdapter adapter;
    /**
     * Twelve items per request, which is four full rows in the three-column grid.
     */
    public final int pageSize = 12;
    /**
     * One-based page index. This class only resets it to 1, when loadPage is called with refresh
     * true.
     */
    public int pageNum = 1;
    public int listType; // 0:历史 1:收藏 2:点赞
    /**
     * Inflated once in initView and detached whenever page 1 is requested.
     */
    public View footView;
    /**
     * Optional filter from the "type" extra. When it is null or empty, no type id is set on the
     * request condition.
     */
    public String typeId;

    @Override
    public final boolean isFitsSystemWindows() {
        return true;
    }

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initView() {
        // Both extras must be read here, before initEvent calls loadPage with them. A missing
        // "type1" extra falls back to 0.
        typeId = getIntent().getStringExtra("type");
        listType = getIntent().getIntExtra("type1", 0);
        // The delete row starts dimmed. ImageView.setAlpha(int) takes 0–255, so 255 * 0.3 = 76.5
        // truncates to 76, matching the 0.3f on the text.
        mViewBinding.ivDelete.setAlpha((int) (255 * 0.3));
        mViewBinding.tvDelete.setAlpha(0.3f);

        // The three controls share one listener class, told apart only by the int codes 0, 1 and
        // 2.
        mViewBinding.tvAll.setOnClickListener(new DeleteClickListener(this, 0));

        mViewBinding.tvComplete.setOnClickListener(new DeleteClickListener(this, 1));

        mViewBinding.llDelete.setOnClickListener(new DeleteClickListener(this, 2));
        adapter = new DeleteVideoAdapter(this, videoList);
        adapter.setOnItemClickListener(new DeletePageListener(this));
        // A span count of 3 gives the three-column grid that pageSize fills in whole rows.
        VideoUtil.setupGridRecycler(mViewBinding.recyclerview, 3);
        mViewBinding.recyclerview.setAdapter(adapter);

        // Inflated with no parent, so it stays detached until it is added as a footer.
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_footview, null);

        // 下拉刷新与上拉加载
        mViewBinding.refreshLayout.setEnableAutoLoadMore(true);
        // Refresh and load-more each get their own DeletePageListener instance, separate from the
        // one used for item clicks.
        mViewBinding.refreshLayout.setOnRefreshListener(new DeletePageListener(this));
        mViewBinding.refreshLayout.setOnLoadMoreListener(new DeletePageListener(this));
    }

    @Override
    public final void initData() {
        // Each stream gets its own DeleteObserver tagged 0, 1 or 2.
        mViewModel.isRefreshSuccess.observe(this, new DeleteObserver(this, 0));
        mViewModel.listLiveData.observe(this, new DeleteObserver(this, 1));
        mViewModel.deleteLiveData.observe(this, new DeleteObserver(this, 2));
    }

    @Override
    public final void initEvent() {
        CustomDialog.showProgressDialog(this);
        // Passing false leaves pageNum at its initial 1, so this is still a first-page request.
        loadPage(listType, typeId, false);
    }

    /**
     * Recounts from scratch on every call instead of tracking changes, so the result is correct
     * whichever item flipped isSelected. For example, with 3 of 5 items marked the row becomes
     * opaque and enabled and the label reads "已选择3个短剧". With none marked the row is dimmed and
     * disabled.
     */
    public final void updateSelectionState() {
        boolean hasSelection = false;
        int selectCount = 0;
        for (VideoBack video : (ArrayList<VideoBack>) videoList) {
            if (video.isSelected) {
                hasSelection = true;
                selectCount++;
            }
        }

        if (hasSelection) {
            mViewBinding.ivDelete.setAlpha(255);
            mViewBinding.tvDelete.setAlpha(1f);
            mViewBinding.tvDelete.setTextColor(getResources().getColor(R.color.main_tab_item_selected_color));
            mViewBinding.llDelete.setEnabled(true);
        } else {
            mViewBinding.ivDelete.setAlpha((int) (255 * 0.3));
            mViewBinding.tvDelete.setAlpha(0.3f);
            mViewBinding.tvDelete.setTextColor(getResources().getColor(R.color.main_tab_item_selected_color70));
            mViewBinding.llDelete.setEnabled(false);
        }
        // Set in both branches, so it shows 0 when nothing is selected.
        mViewBinding.llSubTile.setText("已选择" + selectCount + "个短剧");
    }

    /**
     * Resets the no-more-data flag and re-enables load-more before requesting page 1, so the new
     * result can set them again.
     */
    public static void refresh(DeleteActivity activity) {
        activity.adapter.removeFooterView(activity.footView);
        activity.mViewBinding.refreshLayout.setNoMoreData(false);
        activity.mViewBinding.refreshLayout.setEnableLoadMore(true);
        activity.loadPage(activity.listType, activity.typeId, true);
    }

    /**
     * Collects the ids of marked items in list order. An empty list is still sent if nothing is
     * marked, and a listType outside 0–2 sends nothing.
     */
    public static void deleteSelected(DeleteActivity activity) {
        ArrayList selectedIds = activity.selectedIds;
        selectedIds.clear();
        for (VideoBack video : (ArrayList<VideoBack>) activity.videoList) {
            if (video.isSelected) {
                selectedIds.add(video.id);
            }
        }
        switch (activity.listType) {
            case 0:
                activity.mViewModel.deleteHistory(selectedIds);
                break;
            case 1:
                activity.mViewModel.deleteCollect(selectedIds);
                break;
            case 2:
                activity.mViewModel.deleteThumbsUp(selectedIds);
                break;
        }
    }

    /**
     * Builds a PageBeanCollect with an optional typeId condition, the current pageNum and pageSize
     * 12, then calls the view-model fetch for listType. The parameters shadow the fields of the
     * same names, and callers pass those fields.
     */
    public final void loadPage(int listType, String typeId, boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        PageBeanCollect collect = new PageBeanCollect();
        PageBeanCollect.ConditionDTO conditionDTO = new PageBeanCollect.ConditionDTO();
        if (!TextUtils.isEmpty(typeId)) {
            conditionDTO.setTypeId(typeId);
        }
        collect.setCondition(conditionDTO);
        collect.setPageNum(pageNum);
        collect.setPageSize(pageSize);
        // Also true on the first load, when refresh is false but pageNum is still 1, so the footer
        // is never left over from an earlier last page.
        if (pageNum == 1) {
            adapter.removeFooterView(footView);
        }
        switch (listType) {
            case 0:
                mViewModel.getHistoryList(collect);
                break;
            case 1:
                mViewModel.getCollectList(collect);
                break;
            case 2:
                mViewModel.thumbsUpList(collect);
                break;
        }
    }
}
