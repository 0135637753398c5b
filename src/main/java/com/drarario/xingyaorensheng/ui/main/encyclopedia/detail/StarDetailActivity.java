/*
 * Shows a detail page for the id passed in the "id" intent extra. initView reads that id and
 * initData sends it as the condition's rid, so initView must run first. initData registers
 * observers on the view model's LiveData, shows a progress dialog and requests the first page of
 * 10 on an IO thread, handing the result on the main thread to a callback built with the view
 * model. bindStarDetail fills the header, two grids and the follow button from one response, and
 * openProduction and openRelatedStar serve item clicks. Static accessors give listener classes in
 * other packages access to the binding and view model.
 */
package com.drarario.xingyaorensheng.ui.main.encyclopedia.detail;

import android.content.Intent;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bytedance.sdk.commonsdk.biz.proguard.stardetail.StarScrollTask;
import com.bytedance.sdk.commonsdk.biz.proguard.t4.StarDetailObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.t4.RelatedPeopleAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.t4.StarWorksAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.t4.StarDetailCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.CompositionPageBean;
import com.drarario.xingyaorensheng.bean.StarDetailBean;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.databinding.ActivityStarDetailBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class StarDetailActivity extends BaseMVVMActivity<StarDetailVM, ActivityStarDetailBinding> {
    /**
     * Set once in initView; 0 when the intent carries no "id" extra.
     */
    public int starId;

    /** The view binding, for the listeners and scroll tasks outside this package. */
    public static ActivityStarDetailBinding viewBinding(StarDetailActivity activity) {
        return activity.mViewBinding;
    }

    /**
     * Companion to viewBinding, giving listener classes outside this package the view model.
     */
    public static StarDetailVM viewModel(StarDetailActivity activity) {
        return activity.mViewModel;
    }

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new StarScrollTask(this, 0));
        // getIntExtra falls back to 0, so a missing extra sends a request for rid 0.
        this.starId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public final void initData() {
        // Both observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        this.mViewModel.detailLiveData.observe(this, new StarDetailObserver(this, 0));
        this.mViewModel.loadingLiveData.observe(this, new StarDetailObserver(this, 1));
        // Shown before the request starts so it covers the whole network wait.
        CustomDialog.showProgressDialog(this);
        CompositionPageBean bean = new CompositionPageBean();
        CompositionPageBean.ConditionBean conditionBean = new CompositionPageBean.ConditionBean();
        conditionBean.rid = this.starId;
        bean.condition = conditionBean;
        // Only the first page is requested; nothing here asks for later pages.
        bean.pageNum = 1;
        bean.pageSize = 10;
        StarDetailVM viewModel = this.mViewModel;
        // The request runs on the IO scheduler and its result is observed on the main thread, so
        // the callback runs on the UI thread.
        RetrofitManager.getInstance().create(APIService.class).getStarDetail(bean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new StarDetailCallback(viewModel, viewModel, 0));
    }

    @Override
    public final void initEvent() {
        // Each listener gets this activity and a distinct int: 1 to 6 here, 0 for the title bar
        // icon set in initView.
        mViewBinding.tabTitle1.setOnClickListener(new StarScrollTask(this, 1));
        mViewBinding.tabTitle2.setOnClickListener(new StarScrollTask(this, 2));
        mViewBinding.tabTitle3.setOnClickListener(new StarScrollTask(this, 3));
        mViewBinding.tvGz.setOnClickListener(new StarScrollTask(this, 4));
        mViewBinding.llAllZp.setOnClickListener(new StarScrollTask(this, 5));
        mViewBinding.llAllRw.setOnClickListener(new StarScrollTask(this, 6));
    }

    /**
     * Static so that outside observer classes can call it. The count and follow-state getters are
     * unboxed with intValue, so they must not be null.
     */
    public static void bindStarDetail(StarDetailActivity starDetailActivity, StarDetailBean bean) {
        // Each tab text is a fixed prefix followed by the count as formatted by
        // VideoUtil.formatCount.
        starDetailActivity.mViewBinding.tabTitle2.setText("\u5bfc\u6f14\u4f5c\u54c1" + VideoUtil.formatCount(bean.getProductionNum().intValue()));
        starDetailActivity.mViewBinding.tabTitle3.setText("\u5173\u8054\u4eba\u7269" + VideoUtil.formatCount(bean.getRelationNum().intValue()));
        // The same placeholder image is shown while loading and when loading fails, and the result
        // is cropped to a circle.
        Glide.with(starDetailActivity.mContext).load(bean.getHeadImg()).transform(new CircleCrop()).placeholder(R.mipmap.img_my_head_de).error(R.mipmap.img_my_head_de).into(starDetailActivity.mViewBinding.img);
        starDetailActivity.mViewBinding.tvName.setText(bean.getName());
        starDetailActivity.mViewBinding.tvJs.setText(bean.getLabel());
        starDetailActivity.mViewBinding.tvIntroduction.setText(bean.getIntroduction());
        List<StarDetailBean.ProductionInfoDTO> productionInfo = bean.getProductionInfo();
        BaseQuickAdapter adapter = new StarWorksAdapter(starDetailActivity, productionInfo);
        // The works grid has 3 columns; the related-people grid below has 5.
        VideoUtil.setupGridRecycler(starDetailActivity.mViewBinding.rvZp, 3);
        starDetailActivity.mViewBinding.rvZp.setAdapter(adapter);
        // The listener gets the same list as the adapter, so a clicked position indexes into that
        // list.
        adapter.setOnItemClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.t4.StarGridItemClickListener(starDetailActivity, productionInfo, 1));
        List<StarDetailBean.RelationInfoDTO> relationInfo = bean.getRelationInfo();
        BaseQuickAdapter adapter2 = new RelatedPeopleAdapter(starDetailActivity, relationInfo);
        VideoUtil.setupGridRecycler(starDetailActivity.mViewBinding.rvRw, 5);
        starDetailActivity.mViewBinding.rvRw.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.t4.StarGridItemClickListener(starDetailActivity, relationInfo, 0));
        // Only state 1 gets the first text and style; any other value falls through to the second,
        // and the return keeps the two branches exclusive.
        if (bean.getFollowState().intValue() == 1) {
            starDetailActivity.mViewBinding.tvGz.setText("\u5df2\u5173\u6ce8");
            starDetailActivity.mViewBinding.tvGz.setTextColor(starDetailActivity.getResources().getColor(R.color.colorBlack2));
            starDetailActivity.mViewBinding.tvGz.setBackgroundResource(R.drawable.shape_r8_ebebeb);
            return;
        }
        starDetailActivity.mViewBinding.tvGz.setText("\u5173\u6ce8");
        starDetailActivity.mViewBinding.tvGz.setTextColor(starDetailActivity.getResources().getColor(R.color.colorWhite));
        starDetailActivity.mViewBinding.tvGz.setBackgroundResource(R.drawable.shape_r8_org);
    }

    // Opens the video of the clicked production item.
    public static void openProduction(StarDetailActivity starDetailActivity, List list, int i) {
        VideoBack videoBack = new VideoBack();
        // The cast requires the list to hold ProductionInfoDTO items, and i must be a valid
        // position in it.
        videoBack.id = ((StarDetailBean.ProductionInfoDTO) list.get(i)).getId();
        VideoUtil.loadVideoDetail(starDetailActivity.mContext, videoBack);
    }

    // Opens the detail page of the clicked related person.
    public static void openRelatedStar(StarDetailActivity starDetailActivity, List list, int i) {
        // Starts another instance of this activity for the related id, which runs the same load
        // flow for that id.
        Intent intent = new Intent(starDetailActivity.mContext, StarDetailActivity.class);
        intent.putExtra("id", ((StarDetailBean.RelationInfoDTO) list.get(i)).getId());
        starDetailActivity.startActivity(intent);
    }
}
