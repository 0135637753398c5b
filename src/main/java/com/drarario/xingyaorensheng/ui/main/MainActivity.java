/*
 * Hosts the four bottom tabs of the main screen and swaps their fragments inside homeTabContainer.
 * initView wires the tab views and the back handler, and initFragments shows the first tab.
 * selectTab and the two event-bus handlers then go through deselectOtherTabs and switchFragment,
 * which share currentFragment. isResumed, kept by onResume and onPause, decides whether an event
 * switches tabs in place or starts MainActivity with a "type" extra. On each resume the user or
 * visitor profile is requested, depending on whether a token is stored.
 */
package com.drarario.xingyaorensheng.ui.main;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.commonsdk.biz.proguard.runnable.CountdownTickRunnable;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.FileUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.DispatchingObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.ResponseObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.BackPressHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.home.SwitchConfigCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.home.TabClickListener;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityMainBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.fragment.LocalVideoFragment;
import com.drarario.xingyaorensheng.ui.main.fragment.MoneyFragment;
import com.drarario.xingyaorensheng.ui.main.fragment.me.MyFragment;
import com.drarario.xingyaorensheng.ui.main.fragment.recommend.RecommendFragment;
import com.drarario.xingyaorensheng.ui.setting.YoungActivity;
import com.drarario.xingyaorensheng.view.MainTabItemView;
import com.tencent.mmkv.MMKV;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseMVVMActivity<MainVM, ActivityMainBinding> {

    public long lastBackPressTime = 0;

    public MainTabItemView[] tabViews;
    public Fragment[] fragments;
    public RecommendFragment recommendFragment;
    public Fragment currentFragment;

    public static final int HOME_TAB_INDEX = 0;
    public boolean isResumed = false;

    public final BackPressHandler backCallback = new BackPressHandler(this, 1);

    @Override
    public final void initData() {
        getWindow().getDecorView().post(new CountdownTickRunnable(2, this));
        // resultLiveData is observed with this activity as lifecycle owner, so updates arrive only
        // while it is started and stop after it is destroyed.
        mViewModel.resultLiveData.observe(this, new DispatchingObserver(3, this));
    }

    @Override
    public final void initView() {
        // 检查青少年模式状态
        String pass = MMKV.defaultMMKV().getString("YOUNG_PASS", "");
        // A non-empty stored YOUNG_PASS sends the user to YoungActivity and closes this one;
        // finish() only schedules the close, so the tab setup below still runs in this call.
        if(!TextUtils.isEmpty(pass)) {
            startActivity(new Intent(this, YoungActivity.class));
            finish();
        }

        // 注册回调
        this.getOnBackPressedDispatcher().addCallback(this, backCallback);

        // 配置 Tab
        tabViews = new MainTabItemView[]{
                mViewBinding.tab1,
                mViewBinding.tab2,
                mViewBinding.tab3,
                mViewBinding.tab4
        };
        // Each tab gets a listener built with the tab and its position; positions 0 to 3 line up
        // with the order of the fragments array created in initFragments.
        for (int i = 0; i < tabViews.length; i++) {
            final int index = i;
            MainTabItemView tab = tabViews[i];
            tab.setOnClickListener(new TabClickListener(this, tab, index));
        }

        // 获取配置
        APIConfig.get().getSwitchConfig(new SwitchConfigCallback(this), false);
        // The hot shorts that leaving a player offers (DialogHelper.showRecommendDialog).
        APIConfig.get().getVideoListShow();

    }

    /**
     * 初始化各 Tab 的 Fragment 并显示第一个 Tab
     */
    public void initFragments() {
        recommendFragment = new RecommendFragment();
        // Array order fixes the tab mapping: 0 local video, 1 recommend, 2 money, 3 my; the
        // watch_task and fuli_task handlers rely on positions 1 and 2.
        fragments = new Fragment[]{new LocalVideoFragment(), recommendFragment, new MoneyFragment(), new MyFragment()};
        // replace clears anything already in the container and adds the first fragment, so
        // switchFragment later finds it added and shows it instead of adding a second copy.
        getSupportFragmentManager().beginTransaction().replace(R.id.homeTabContainer, fragments[0]).commit();
        currentFragment = fragments[0];
        tabViews[0].setSelectStatus(true);
        // The first tab uses the dark video background, so the status bar is left in non-light
        // mode, matching what selectTab does for index 0.
        FileUtils.setStatusBarLightMode(this.getWindow(), false);
    }

    /**
     * On "watch_task", when the activity is not in the foreground it relaunches MainActivity with
     * the received position as the "type" extra; otherwise it selects tab 1 directly, without the
     * background and status-bar changes that selectTab makes.
     */
    @Subscriber(tag = "watch_task")
    private void onChooseClick(String pos) {
        if (!isResumed) {
            // 1. 类型跳转
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("type", pos);
            startActivity(intent);
        } else {
            // 2. 直接跳转
            tabViews[1].setSelectStatus(true);
            deselectOtherTabs(1);
            switchFragment(1);
        }
    }

    /**
     * Same pattern as onChooseClick but for tab 2, except the relaunch always passes "fuli" and
     * the received index is not read.
     */
    @Subscriber(tag = "fuli_task")
    private void onFuliClick(String index) {
        if (!isResumed) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("type", "fuli");
            startActivity(intent);
        } else {
            tabViews[2].setSelectStatus(true);
            deselectOtherTabs(2);
            switchFragment(2);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set before the network call so tab events received from now on switch fragments in
        // place.
        isResumed = true;
        if (!TextUtils.isEmpty(TokenStore.getToken(this))) {
            // 有token
            APIConfig.get().getUserInfo(null, false);
        } else {
            // 无token
            RetrofitManager.getInstance().create(APIService.class).getVisitorInfo().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver(mViewModel, mViewModel, 5));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cleared so that tab events received while paused start MainActivity instead of touching
        // fragments.
        isResumed = false;
    }

    /**
     * 切换 tab
     *
     * @param clickTab 被点击的 tab
     * @param index    被点击的 tab 索引
     */
    public void selectTab(MainTabItemView clickTab, final int index) {
        // Returning early for an already selected tab avoids a redundant hide/show transaction and
        // re-applying the same styling.
        if (clickTab.getSelectStatus()) {
            return;
        }

        // Example: tapping tab 2 from tab 0 sets the bgf3 background with a light status bar,
        // selects tab 2, clears tabs 0, 1 and 3, hides fragments[0] and adds MoneyFragment on its
        // first visit.
        if (index == HOME_TAB_INDEX) {
            mViewBinding.llMainContent.setBackgroundResource(R.color.video_background);
            FileUtils.setStatusBarLightMode(this.getWindow(), false);
        } else {
            mViewBinding.llMainContent.setBackgroundResource(R.color.bgf3);
            FileUtils.setStatusBarLightMode(this.getWindow(), true);
        }

        clickTab.setSelectStatus(true);

        deselectOtherTabs(index);

        switchFragment(index);

    }

    /**
     * 取消其他所有 tab 的选中状态
     *
     * @param selectedIndex 当前选中的 tab 索引
     */
    public final void deselectOtherTabs(int selectedIndex) {
        // Only clears the other tabs; the caller must mark the chosen tab as selected itself.
        for (int i = 0; i < tabViews.length; i++) {
            if (i != selectedIndex) {
                tabViews[i].setSelectStatus(false);
            }
        }
    }

    /**
     * 切换 Fragment（隐藏当前，显示目标）
     *
     * @param index 目标 tab 索引
     */
    public final void switchFragment(int index) {
        // Requires initFragments to have run, since currentFragment and fragments are null before
        // that.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // 隐藏当前
        ft.hide(currentFragment);

        // 显示目标（如果没加过就 add）
        Fragment target = fragments[index];
        // Fragments are added on first visit and afterwards only hidden and shown, so each keeps
        // its instance and views between tab switches.
        if (!target.isAdded()) {
            ft.add(R.id.homeTabContainer, target);
        } else {
            ft.show(target);
        }

        ft.commit();

        // Updated right after commit, which runs asynchronously, so the next switch hides this
        // target even if the transaction has not executed yet.
        currentFragment = target;
    }

    @Override
    public final void initEvent() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches the back-press callback registered in initView.
        backCallback.remove();
    }

}
