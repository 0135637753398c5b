/*
 * Search input screen that combines a text box, a list of suggested words, and one result page per
 * search type. Typing feeds a debounced text stream whose observer can call requestSearchTips; the
 * view model's tipsLiveData feeds the suggestions list. A request for the supported types feeds
 * typeListLiveData, after which setupViewPager builds one SearchFragment and one custom tab per
 * CheckTypeBack in tabTypes. Tapping a suggestion fills the box, runs the search on the current
 * tab's fragment, and records the keyword in the stored history. selectSearchTip needs
 * setupViewPager to have run first, because it reads currentFragment and currentTabIndex.
 */
package com.drarario.xingyaorensheng.ui.main.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ButtonStateTextWatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.io.TextChangesObservable;
import com.bytedance.sdk.commonsdk.biz.proguard.listener.AdapterItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.nfc.TaskRunner;
import com.bytedance.sdk.commonsdk.biz.proguard.search.SearchClickListener2;
import com.bytedance.sdk.commonsdk.biz.proguard.search.SearchEditorActionListener2;
import com.bytedance.sdk.commonsdk.biz.proguard.search.SearchResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.search.SearchTabListener;
import com.bytedance.sdk.commonsdk.biz.proguard.search.SearchObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.search.SearchTipsObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils;
import com.drarario.xingyaorensheng.R$color;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.CheckTypeBack;
import com.drarario.xingyaorensheng.bean.SearchTipsBack;
import com.drarario.xingyaorensheng.databinding.ActivitySearchInputBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchInputActivity extends BaseMVVMActivity<SearchVM, ActivitySearchInputBinding> {

    public final String tag = getClass().getName();

    /**
     * Set to the first page by setupViewPager; selectSearchTip calls loadSearchResults on it, so
     * it is null until the tabs are built.
     */
    public SearchFragment currentFragment;

    /**
     * Rebuilt from scratch on every setupViewPager call, and shared by reference with the pager
     * adapter's fragmentList.
     */
    public ArrayList fragments = new ArrayList<>();
    /**
     * Index into tabTypes for the selected tab; setupViewPager resets it to 0, and selectSearchTip
     * reads the type id at this index.
     */
    public int currentTabIndex;
    /**
     * Replaced with a new empty list each time requestSearchTips runs.
     */
    public ArrayList tipsList = new ArrayList<>();
    public final ArrayList tipsData = new ArrayList(); // 联想词

    /**
     * Holds CheckTypeBack entries; setupViewPager creates one fragment and one tab per entry in
     * list order, so tab position i, fragment i and entry i all refer to the same type.
     */
    public final ArrayList tabTypes = new ArrayList();
    public RcAdapterWholeChange recyclerAdapter;

    /**
     * Prefill text read from the launching intent's "word" extra in initEvent.
     */
    public String intentWord;
    // 是否跳过搜索提示
    public boolean skipTipsWatch = true;


    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    @Override
    public final boolean isFitsSystemWindows() {
        return true;
    }



    public String keyword;

    /**
     * Starts empty and is set to the keyword of the latest requestSearchTips call, after the
     * request has been started.
     */
    public String lastQuery = "";

    @Override
    public final void initView() {
        mViewBinding.ivBack.setOnClickListener(new SearchClickListener2(this, 0));
        mViewBinding.tvSearch.setOnClickListener(new SearchClickListener2(this, 1));

        mViewBinding.etText.setOnEditorActionListener(new SearchEditorActionListener2(this));
        mViewBinding.etText.addTextChangedListener(new ButtonStateTextWatcher(this, 2));

        // The chain below emits only after 300 ms with no further edits, drops the first debounced
        // value, and delivers on the main thread. For example, typing "a" then "b" within 300 ms
        // yields a single value "ab", 300 ms after the last key.
        EditText etText = mViewBinding.etText;
        if (etText == null) {
            throw new NullPointerException("view == null");
        }
        // 根据输入内容，请求搜索提示
        new TextChangesObservable(etText)
                .debounce(300, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchObserver(1, this));


    }

    /**
     * Returns the raw text without trimming, unlike the keyword that selectSearchTip stores.
     */
    public final String getInputText(){
        return mViewBinding.etText.getText().toString();
    }

    @Override
    public final void initEvent() {
        // When the extra is present, the box is prefilled and the cursor is placed at the end, so
        // for "cat" the selection index is 3.
        intentWord = getIntent().getStringExtra("word");
        if (!TextUtils.isEmpty(intentWord)) {
            mViewBinding.etText.setText(intentWord);
            mViewBinding.etText.setSelection(intentWord.length());
        }

        // 默认不展示联想词列表
        mViewBinding.recyclerview.setVisibility(View.GONE);


        // 获取支持的搜索类型 列表
        RetrofitManager.getInstance().create(APIService.class).checkTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchResultCallback(mViewModel, mViewModel, 5));
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed;
        // the observer is built with mode 1, while initData uses mode 0 for tipsLiveData.
        mViewModel.typeListLiveData.observe(this, new SearchTipsObserver(this, 1));

        // 联想词列表
        recyclerAdapter = new RcAdapterWholeChange(this.tipsData);
        recyclerAdapter.setOnItemClickListener(new AdapterItemClickListener(4, this));
        // The shared empty layout is shown in place of rows whenever tipsData holds no entries.
        recyclerAdapter.setEmptyView(R$layout.view_common_empty);
        CommonUtils.setupLinearRecycler(mViewBinding.recyclerview);
        mViewBinding.recyclerview.setAdapter(recyclerAdapter);


    }


    /**
     * 点击 联想词 item
     */
    public static void selectSearchTip(SearchInputActivity activity, int position) {
        // Toggles the soft keyboard before the box text is replaced.
        com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils.INSTANCE.toggleSoftInput((Activity) activity.mContext);
        // Cleared before setText, so the text change caused here is flagged differently from user
        // typing.
        activity.skipTipsWatch = false;
        // position must be a valid index into tipsData, and the entry is read as SearchTipsBack;
        // the cursor is then moved to the end of the chosen text.
        activity.mViewBinding.etText.setText(((SearchTipsBack)activity.tipsData.get(position)).value);
        activity.mViewBinding.etText.setSelection(((SearchTipsBack)activity.tipsData.get(position)).value.length());
        activity.mViewBinding.recyclerview.setVisibility(View.GONE);

        // Uses the CheckTypeBack id at currentTabIndex; this needs a non-null currentFragment,
        // which only exists after setupViewPager.
        activity.currentFragment.loadSearchResults(((CheckTypeBack)activity.tabTypes.get(activity.currentTabIndex)).id, true);
        // The keyword is trimmed before it is saved, so " cat " is stored as "cat".
        activity.keyword = activity.mViewBinding.etText.getText().toString().trim();
        activity.saveSearchHistory(activity.keyword);

        // new Handler() binds to the calling thread's looper, so the task runs on that thread
        // about 400 ms later.
        new Handler().postDelayed(new TaskRunner(9, activity), 400);

    }

    /**
     * 联想词
     */
    public static void requestSearchTips(SearchInputActivity activity, String keyword) {
        activity.tipsList = new ArrayList<>();
        // The server parameter key is "value", carrying the raw keyword.
        HashMap params = TextBuilder.mapOf("value", keyword);
        activity.mViewModel.loadSearchTips(params);
        activity.lastQuery = keyword;
    }

    @Override
    public final void initData() {
        // Suggestion results arrive here, through the observer built with mode 0.
        mViewModel.tipsLiveData.observe(this, new SearchTipsObserver(this, 0));
    }

    /**
     * 设置支持的搜索类型
     */
    public static void setupViewPager(SearchInputActivity activity) {
        activity.fragments = new ArrayList<>();
        // Each fragment receives its type id under the "type" argument key, in the same order as
        // tabTypes.
        for (int i = 0; i < activity.tabTypes.size(); i++) {
            Fragment fragment = new SearchFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", ((CheckTypeBack)activity.tabTypes.get(i)).id);
            fragment.setArguments(bundle);
            activity.fragments.add(fragment);
        }

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; neighbouring pages stay started.
        SearchInputFragmentAdapter adapter = new SearchInputFragmentAdapter(activity.getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.fragmentList = activity.fragments;
        activity.mViewBinding.viewPagerList.setAdapter(adapter);
        // Keeps one page on each side of the current one alive in the pager.
        activity.mViewBinding.viewPagerList.setOffscreenPageLimit(1);
        // setupWithViewPager creates one tab per adapter page, so the tab count equals
        // tabTypes.size(); titles come only from the custom views set below.
        activity.mViewBinding.tabLayout.setupWithViewPager(activity.mViewBinding.viewPagerList);
        activity.mViewBinding.tabLayout.addOnTabSelectedListener(new SearchTabListener(activity));

        // Both get(0) and getTabAt(0) assume at least one type; an empty tabTypes makes
        // fragments.get(0) throw IndexOutOfBoundsException.
        activity.currentTabIndex = 0;
        activity.currentFragment = (SearchFragment) activity.fragments.get(0);
        activity.mViewBinding.tabLayout.getTabAt(0).select();
        for (int i = 0; i < activity.mViewBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = activity.mViewBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                // Inflated with no parent, so the tab takes over layout of the view when it is set
                // as its custom view.
                View view = LayoutInflater.from(getContextForTabs(activity)).inflate(R$layout.item_rank_tablayout, null);
                TextView tvTitle = view.findViewById(R$id.tab_title);
                View vwTag = view.findViewById(R$id.vw_tag);
                tvTitle.setText(((CheckTypeBack) activity.tabTypes.get(i)).name);
                // Only tab 0 has just been selected, so it alone gets the selected colour and a
                // visible marker; the others keep their marker's space but hide it.
                if (tab.isSelected()) {
                    tvTitle.setTextColor(activity.getColor(R$color.video_background));
                    vwTag.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setTextColor(activity.getColor(R$color.tbUnSelectedColor));
                    vwTag.setVisibility(View.INVISIBLE);
                }
                tab.setCustomView(view);
            }
        }
    }

    /**
     * Adds value to the stored history unless it is already there. Checking is by exact,
     * case-sensitive match against the ';'-separated entries, so with history "cat;dog" the value
     * "dog" is skipped and "Dog" is added. An empty or null history goes straight to adding.
     */
    public final void saveSearchHistory(String value) {
        String history = TokenStore.getSearchHistory(this);
        if (!TextUtils.isEmpty(history)) {
            // 已存在的记录不重复保存
            String[] array = history.split(";");
            for (int i = 0; i < array.length; i++) {
                if (value.equals(array[i])) {
                    return;
                }
            }
        }
        TokenStore.addSearchHistory(this, value);
    }


    /**
     * Serves pages from fragmentList, which must be set before the adapter is attached to a pager,
     * because getCount dereferences it.
     */
    public static class SearchInputFragmentAdapter extends FragmentStatePagerAdapter {
        public List fragmentList;

        public SearchInputFragmentAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public final Fragment getItem(int position) {
            return (Fragment) fragmentList.get(position);
        }

        @Override
        public final int getCount() {
            return fragmentList.size();
        }

        /**
         * With an empty body, the base class's teardown of the page fragment never runs when a
         * page leaves the offscreen range.
         */
        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    /**
     * This accessor and those below return the same binding or context object, for callers outside
     * the class.
     */
    public static ViewBinding getBindingForPager(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingForList(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getViewBindingOf(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingForTabs(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static Context getContextForTabs(SearchInputActivity activity) {
        return activity.mContext;
    }

    public static ViewBinding getBindingForSearch(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingForInput(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingForBack(SearchInputActivity activity) {
        return activity.mViewBinding;
    }

    public static Context getContextOf(SearchInputActivity activity) {
        return activity.mContext;
    }
    
    public static ViewBinding getBindingForRecycler(SearchInputActivity activity) {
        return activity.mViewBinding;
    }
}
