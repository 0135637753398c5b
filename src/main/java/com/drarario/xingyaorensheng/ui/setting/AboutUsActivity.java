/*
 * Shows a pull-to-refresh list fetched from the about-list endpoint and opens a web page when a
 * row is tapped. Loading more is turned off, so the list is never paged. initView builds the list
 * and its adapter. initData shows a progress dialog, starts the request and subscribes two
 * AboutUsObserver instances, with selectors 0 and 1, to the view model's isRefreshSuccess and
 * aboutResult. The request hands the view model to SettingResultCallback with selector 0.
 * openAboutItem reads the tapped entry from the adapter and passes its name and flag to
 * WebViewActivity.
 */
package com.drarario.xingyaorensheng.ui.setting;

import androidx.viewbinding.ViewBinding;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.SettingResultCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.AboutListBack;
import com.drarario.xingyaorensheng.databinding.ActivityAboutUsBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.ui.web.WebViewActivity;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class AboutUsActivity extends BaseMVVMActivity<SettingVM, ActivityAboutUsBinding> {
    /**
     * Selector passed to the first AboutUsObserver in initData; the second observer gets the
     * literal 1.
     */
    public static final int DEFAULT_TYPE = 0;
    public final ArrayList items = new ArrayList();
    /**
     * Created and attached in initView, so it is null until initView has run.
     */
    public com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia.MultiTypeAdapter adapter;

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setOnClickListener(new ActionClickListener(1,this));
        mViewBinding.titleLayout.title.setText("关于我们");
        mViewBinding.refreshLayout.setEnableLoadMore(false);
        mViewBinding.refreshLayout.setOnRefreshListener(new com.bytedance.sdk.commonsdk.biz.proguard.report.ForwardingCallback(4,this));
        // Without a LayoutManager the RecyclerView lays out no rows at all.
        mViewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia.MultiTypeAdapter(this);
        mViewBinding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.E.b(6,this));
    }

    @Override
    public final void initEvent() {

    }

    @Override
    public final void initData() {
        // Shown before the request is issued; nothing in this class dismisses it.
        CustomDialog.showProgressDialog(mContext);
        loadAboutList();
        // Registering after the request has started still works: the result arrives on the main
        // thread after initData returns, and LiveData replays its latest value to a newly active
        // observer.
        mViewModel.isRefreshSuccess.observe(AboutUsActivity.this, new com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.AboutUsObserver(AboutUsActivity.this,DEFAULT_TYPE));
        mViewModel.aboutResult.observe(AboutUsActivity.this, new com.bytedance.sdk.commonsdk.biz.proguard.settingcallbacks.AboutUsObserver(AboutUsActivity.this,1));
    }

    public final void loadAboutList() {
        SettingVM viewModel = mViewModel;
        // The call runs on the IO scheduler and its result is handled on the main thread.
        // SettingResultCallback gets the view model in both slots with selector 0; other calls in
        // this package use 1 to 4.
        RetrofitManager.getInstance().create(APIService.class).getAboutList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SettingResultCallback(viewModel, viewModel, 0));
    }

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    /**
     * The position indexes the adapter's current data, and each entry is cast to AboutListBack.
     * For example, tapping the third row (position 2) sends that entry's name as "name", its flag
     * as "type", and "about" set to true.
     */
    public static void openAboutItem(AboutUsActivity aboutUsActivity, BaseQuickAdapter adapter, int position) {
        Intent i=new Intent(aboutUsActivity.mContext, WebViewActivity.class);
        i.putExtra("name",((AboutListBack)adapter.getData().get(position)).name);
        i.putExtra("type",((AboutListBack)(adapter.getData().get(position))).flag);
        i.putExtra("about",true);
        aboutUsActivity.startActivity(i);
    }

    /**
     * Both getBinding methods return the same mViewBinding to code that holds only the activity
     * instance.
     */
    public static ViewBinding getBindingOne(AboutUsActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingTwo(AboutUsActivity activity) {
        return activity.mViewBinding;
    }
}
