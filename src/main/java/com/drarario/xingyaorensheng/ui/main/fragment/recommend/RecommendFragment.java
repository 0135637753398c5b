/*
 * Drives the recommend screen. initView pads the top bar below the status bar, wraps the view
 * pager in a load layout held by tabHelper, and wires the search click. initData requests the
 * recommend list and observes the view model's tabData. The request result reaches RecommendVM on
 * the main thread through RecommendResultCallBack. retry and the onLoad overrides only switch
 * which callback the load layout shows.
 */
package com.drarario.xingyaorensheng.ui.main.fragment.recommend;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bytedance.sdk.commonsdk.biz.proguard.i4.EmptyCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.i4.ErrorCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.LoadRetryListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listener.LoadLayoutListener;
import com.bytedance.sdk.commonsdk.biz.proguard.faceverify.FaceVerifyHub;
import com.bytedance.sdk.commonsdk.biz.proguard.recommend.RecommendResultCallBack;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMFragment;
import com.drarario.xingyaorensheng.databinding.FragmentRecommentBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.google.android.material.tabs.TabLayout;
import com.kingja.loadsir.core.LoadLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RecommendFragment extends BaseMVVMFragment<RecommendVM, FragmentRecommentBinding> {

    public static final int defaultTab = 0;
    public List fragments;
    public String[] titles;
    public com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashContext tabHelper;

    @Override
    public final void initView() {
        int statusBarHeight = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // 设置padding
        viewBinding.llTop.setPadding(0,statusBarHeight,0,0);

        // tabHelper is set only here. retry and the onLoad callbacks use its loadLayout, so
        // they must not run before initView.
        tabHelper = FaceVerifyHub.getInstance().attachLoadLayout(viewBinding.viewPagerList, new LoadRetryListener(1, this));
        viewBinding.search.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.paypopup.ViewClickAction(6, this));
    }

    /**
     * Static helper that restyles one tab from its own selected state. A selected tab shows its
     * line, uses the video_background colour and is bold. An unselected tab gets the
     * tbUnSelectedColor colour and the default typeface, and its line is made INVISIBLE rather
     * than GONE so the tab keeps its size. The tab must have a custom view holding tab_title and
     * line, and the fragment must be attached, because getContext is null when detached.
     */
    public static void updateTabStyle(RecommendFragment that, TabLayout.Tab tab) {
        View view = tab.getCustomView();
        TextView tapTitle = view.findViewById(R.id.tab_title);
        ImageView line = view.findViewById(R.id.line);
        line.setVisibility(tab.isSelected()? View.VISIBLE : View.INVISIBLE);
        tapTitle.setTextColor(tab.isSelected()? that.getContext().getColor(R.color.video_background):that.getResources().getColor(R.color.tbUnSelectedColor));
        tapTitle.setTypeface(tab.isSelected()? Typeface.DEFAULT_BOLD:Typeface.DEFAULT);

    }

    @Override
    public final void initData() {
        getType();
        viewModel.tabData.observe(this, new com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.DispatchingObserver(8, this));
    }

    /**
     * Switches the load layout to the loading callback before re-requesting, replacing whatever empty
     * or error view was showing.
     */
    public static void retry(RecommendFragment recommendFragment) {
        recommendFragment.tabHelper.loadLayout.showCallback(com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingCallback.class);
        recommendFragment.getType();
    }

    /**
     * The call runs on the IO scheduler and its result is observed on the main thread. That lets
     * the result callback use LiveData.setValue, which must be called on the main thread. Each
     * call opens a new subscription.
     */
    private void getType(){
        RecommendVM vm = viewModel;
        RetrofitManager.getInstance().create(APIService.class).recommendList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RecommendResultCallBack(vm, vm, 0));
    }

    /**
     * A FragmentStatePagerAdapter backed by its own fragments list rather than the outer one.
     * getItem and getCount read that list, so it must be assigned before the adapter is attached
     * to a pager. behavior is handed straight to the base adapter.
     */
    public class MyFragmentAdapter extends FragmentStatePagerAdapter {

        public List fragments;

        public MyFragmentAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public final Fragment getItem(int position) {
            // position runs from 0 to getCount() - 1, and each element must be a Fragment for the
            // cast to succeed.
            return (Fragment) fragments.get(position);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public final void onLoadEmpty() {
        // Shows the empty view in place of the pager content. Like the other onLoad overrides, it
        // needs tabHelper to be set first.
        tabHelper.loadLayout.showCallback(EmptyCallback.class);
    }

    @Override
    public final void onLoadError() {
        tabHelper.loadLayout.showCallback(ErrorCallback.class);
    }

    @Override
    public final void onLoadSuccess() {
        tabHelper.loadLayout.showCallback(LoadLayoutListener.class);
    }
}
