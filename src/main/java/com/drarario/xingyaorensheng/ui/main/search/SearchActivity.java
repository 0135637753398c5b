/*
 * Runs the search screen: it shows past queries as tappable chips, three ranking boards in a
 * horizontal list, live suggestions for the typed text and an optional banner ad. Network results
 * go through SearchResultCallback into the view model, and the LiveData observers registered here
 * feed them back into hotListItems, tipsList and the views. Typing in etText reaches
 * SearchObserver through a debounced text stream, while picking a suggestion or pressing the IME
 * search key both end in a click on tvSearch. shouldFetchTips, searchValue and the ad fields are
 * state shared between these paths, and onDestroy releases whichever banner ad has arrived.
 */
package com.drarario.xingyaorensheng.ui.main.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.search.DialogClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.search.HotSearchObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.search.SearchClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.search.SearchEditorActionListener;
import com.bytedance.sdk.commonsdk.biz.proguard.search.SearchObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.search.SearchResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.BannerExpressAdLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ButtonStateTextWatcher;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.AdUtils;
import com.drarario.xingyaorensheng.bean.CheckTypePageBean;
import com.drarario.xingyaorensheng.bean.HotListBean;
import com.drarario.xingyaorensheng.bean.SearchTipsBack;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.databinding.ActivitySearchBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchActivity extends BaseMVVMActivity<SearchVM, ActivitySearchBinding> {
    /**
     * The class name, usable as a log tag.
     */
    public final String tag = getClass().getName();
    public static final int DEFAULT_FLAG = 0;
    /**
     * Untyped list that doSearch swaps for a fresh empty list each time a query is sent.
     */
    public ArrayList results = new ArrayList<>();
    public HotAdapter hotAdapter;
    public final ArrayList tipsList = new ArrayList<>();
    /**
     * Set to false by selectTip just before it writes the chosen suggestion into etText.
     */
    public boolean shouldFetchTips = true;
    public final ArrayList hotListItems = new ArrayList<>();
    public RcAdapterWholeChange tipsAdapter;
    /**
     * Page number used by the ranking requests in initEvent, always the first page.
     */
    public final int firstPageNum = 1;
    /**
     * Last text passed to doSearch, stored after its suggestion request has been sent.
     */
    public String searchValue = "";
    public TTNativeExpressAd bannerAd;
    /**
     * Kept so that onDestroy can still reach an ad that the load callback delivers after
     * loadBannerAd has returned.
     */
    private TTNativeExpressAd[] bannerAdSlot;

    /**
     * Builds one history chip from the item_search_history layout and attaches a click handler
     * that is given this activity and the chip's text.
     */
    public final View createHistoryView(final String str) {
        View inflate = View.inflate(mContext, R.layout.item_search_history, null);
        TextView textView = (TextView) inflate.findViewById(R.id.txtSearchKey);
        textView.setText(str);
        textView.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.x3.c(7, this, str));
        return inflate;
    }

    /**
     * Shows a cancelable dialog whose two buttons share DialogClickListener and differ only by the
     * index 0 or 1.
     */
    public final void showClearHistoryDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(true);
        builder.setMessage("确定删除所有搜索历史吗？");
        builder.setPositiveButton("确定", new DialogClickListener(0, this));
        builder.setNegativeButton("取消", new DialogClickListener(1, this));
        builder.create().show();
    }

    /**
     * The requested creative is the screen width minus 28dp wide and 170dp high. For example, on a
     * 1080 px wide screen at density 3 that is 1080 − 84 = 996 px by 510 px.
     */
    public final void loadBannerAd() {
        String adId = AdUtils.getAdId(AdUtils.BANNER, AdUtils.SERACH_BANNER_AD_ID, TokenStore.getAdIdParam(this));
        // A fixed code id is used when the ad id lookup returns null or an empty string.
        if (TextUtils.isEmpty(adId)) {
            adId = "YOUR_BANNER_AD_CODE_ID";
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        int screenWidth = com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.getScreenSizePx(this).x;
        int margin = com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.dipToPx(this, 28.0F);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(screenWidth - margin, com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.dipToPx(this, 170.0F)) //期望模板广告view的size
                .build();
        // One-element array so the load callback can store the ad into a slot this method reads
        // back; bannerAd gets whatever the slot holds when loadBannerExpressAd returns, and the slot
        // is kept so onDestroy can pick up an ad that arrives later.
        final TTNativeExpressAd[] mNativeSplashAd = new TTNativeExpressAd[1];
        bannerAdSlot = mNativeSplashAd;
        mTTAdNative.loadBannerExpressAd(adSlot, new BannerExpressAdLoader(mNativeSplashAd, this, mViewBinding.content, mViewBinding.rlBanner));
        // Holds an ad only if the loader filled the slot synchronously, and otherwise stays null
        // until onDestroy checks the slot again.
        bannerAd = mNativeSplashAd[0];
    }

    /**
     * Releases the banner after the base teardown, whether the ad was captured at load time or
     * delivered later through the slot.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null == bannerAd && null != bannerAdSlot) {
            bannerAd = bannerAdSlot[0];
        }
        // Dropping the slot reference means a callback that fires later can no longer hand its ad
        // back to this activity.
        bannerAdSlot = null;
        if (null != bannerAd) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    /**
     * Rebuilds the history chips from the stored string, which holds entries separated by ';'. An
     * empty or null string hides the whole history section.
     */
    public final void refreshSearchHistory() {
        String searchHistoryString = TokenStore.getSearchHistory(this);

        if (TextUtils.isEmpty(searchHistoryString)) {
            mViewBinding.llSearchHistory.setVisibility(View.GONE);
        } else {
            mViewBinding.llSearchHistory.setVisibility(View.VISIBLE);
            String[] searchHistoryArray = searchHistoryString.split(";");
            // Old chips are removed first so that repeated calls (from initEvent and from every
            // onResume) do not stack duplicates.
            mViewBinding.searchContainer.removeAllViews();
            // The array is walked backwards so the most recently appended entry comes first. For
            // example, "a;b;c" yields chips c, b, a.
            for (int i = searchHistoryArray.length - 1; i >= 0; i--) {
                View v = createHistoryView(searchHistoryArray[i]);
                mViewBinding.searchContainer.addView(v);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshSearchHistory();
    }

    @Override
    public final boolean isFitsSystemWindows() {
        return true;
    }

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    /**
     * Sends four requests that each reuse SearchResultCallback and differ only in the index 1–4.
     * It registers the observers that turn the view model data into the list contents, decides
     * whether to load the banner and sets up the suggestion list.
     */
    @Override
    public final void initEvent() {
        refreshSearchHistory();
        RetrofitManager.getInstance().create(APIService.class).hotSearch().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchResultCallback(mViewModel, mViewModel, 1));
        mViewModel.hotWordsLiveData.observe(this, new HotSearchObserver(this, 1));
        mViewBinding.hotList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        hotAdapter = new HotAdapter(hotListItems);
        mViewBinding.hotList.setAdapter(hotAdapter);
        // One request body (page 1, ten items, empty condition) is shared by the hot-rank,
        // real-time rank and new-drama rank calls.
        CheckTypePageBean baseBean = new CheckTypePageBean();
        baseBean.pageNum = firstPageNum;
        baseBean.pageSize = 10;
        CheckTypePageBean.ConditionBean conditionBean = new CheckTypePageBean.ConditionBean();
        baseBean.condition = conditionBean;
        RetrofitManager.getInstance().create(APIService.class).hotSearchRank(baseBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchResultCallback(mViewModel, mViewModel, 2));

        mViewModel.historyLiveData.observe(this, new RecommendListObserver(this));
        RetrofitManager.getInstance().create(APIService.class).realHotRank(baseBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchResultCallback(mViewModel, mViewModel, 3));

        mViewModel.searchResultLiveData.observe(this, new HotListObserver(this));
        RetrofitManager.getInstance().create(APIService.class).newDramaRank(baseBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchResultCallback(mViewModel, mViewModel, 4));

        mViewModel.loadingLiveData.observe(this, new TrendingListObserver(this));
        // "1" for this channel always shows the banner; otherwise it depends on the search page advert config
        if (!"1".equals(com.bytedance.sdk.commonsdk.biz.proguard.ads.AdConfigUtil.getAdValue(APIConfig.get().getCacheUserInfo(), "BANNER",
                "SEARCH", TokenStore.getAdParam(this)))) {
            // When the banner flag is not "1", the banner still loads if picture ad parameters
            // exist for the search page. Otherwise the banner container is hidden so it takes no
            // space.
            if (com.bytedance.sdk.commonsdk.biz.proguard.ads.AdParamsUtil.buildPicParams(APIConfig.get().getCacheUserInfo(), "SREACH_PAGE",
                    TokenStore.getPicAdIdParam(this)) != null) {
                loadBannerAd();
            } else {
                mViewBinding.rlBanner.setVisibility(View.GONE);
            }
        } else {
            loadBannerAd();
        }
        // Suggestions show in a vertical list with a shared empty view, and tapping one goes
        // through selectTip with its position in tipsList.
        tipsAdapter = new RcAdapterWholeChange(tipsList);
        tipsAdapter.setOnItemClickListener((adapter, view, position) -> selectTip(this,position));
        VideoUtil.setupLinearRecycler(mViewBinding.recyclerview);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_common_empty, null);
        tipsAdapter.setEmptyView(emptyView);
        mViewBinding.recyclerview.setAdapter(tipsAdapter);
    }

    /**
     * Applies a tapped suggestion. It hides the suggestion list, toggles the soft keyboard, puts
     * the suggestion's value into etText with the cursor at its end, then clicks tvSearch so the
     * normal search handler runs. position must be a valid index into tipsList, whose items are
     * cast to SearchTipsBack.
     */
    public static void selectTip(SearchActivity searchActivity, int position) {
        searchActivity.mViewBinding.recyclerview.setVisibility(View.GONE);
        com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils.INSTANCE.toggleSoftInput((Activity) searchActivity.mContext);
        // Cleared before setText, so the flag is already false when the text-change listeners see
        // the new value.
        searchActivity.shouldFetchTips =false;
        searchActivity.mViewBinding.etText.setText(((SearchTipsBack)searchActivity.tipsList.get(position)).value);
        searchActivity.mViewBinding.etText.setSelection(((SearchTipsBack)searchActivity.tipsList.get(position)).value.length());
        searchActivity.mViewBinding.tvSearch.performClick();
    }

    @Override
    public final void initData() {
        // The suggestion results are delivered to the same observer class as the hot words,
        // selected by index 0 instead of 1.
        mViewModel.tipsLiveData.observe(this, new HotSearchObserver(this, 0));
    }

    /**
     * Wires the back, search, clear and close-ad buttons to one listener class selected by index.
     * It also maps the IME action to search, uses an optional "key" intent extra as the hint and
     * schedules a deferred action on etText.
     */
    @Override
    public final void initView() {
        mViewBinding.ivBack.setOnClickListener(new SearchClickListener(this, 0));
        mViewBinding.tvSearch.setOnClickListener(new SearchClickListener(this, 1));
        mViewBinding.etText.setOnEditorActionListener(new SearchEditorActionListener(this));
        mViewBinding.ivClear.setOnClickListener(new SearchClickListener(this, 2));

        mViewBinding.ivClosead.setOnClickListener(new SearchClickListener(this, 3));

        String key = getIntent().getStringExtra("key");
        if (!TextUtils.isEmpty(key)) mViewBinding.etText.setHint(key);

        // Posting defers the action until etText has been attached and laid out.
        mViewBinding.etText.post(new com.bytedance.sdk.commonsdk.biz.proguard.K.DeferredScreenAction(3, this));

        mViewBinding.etText.addTextChangedListener(new ButtonStateTextWatcher(this, 1));

        EditText etText = mViewBinding.etText;
        if (etText == null) {
            throw new NullPointerException("view == null");
        }
        // text changes, debounced, without the initial emission
        new com.bytedance.sdk.commonsdk.biz.proguard.io.TextChangesObservable(etText)
                .debounce(300, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchObserver(0, this));
    }

    /**
     * Makes etText focusable in both touch and non-touch modes and requests focus before asking
     * the input method to show its keyboard. "input_method" is the value of
     * Context.INPUT_METHOD_SERVICE.
     */
    public static void focusAndShowKeyboard(SearchActivity searchActivity) {
        searchActivity.mViewBinding.etText.setFocusable(true);
        searchActivity.mViewBinding.etText.setFocusableInTouchMode(true);
        searchActivity.mViewBinding.etText.requestFocus();
        ((InputMethodManager) searchActivity.getSystemService("input_method")).showSoftInput(searchActivity.mViewBinding.etText, 0);
    }

    /**
     * Handles only IME_ACTION_SEARCH by clicking tvSearch and returning true to consume it. Any
     * other action returns false so the platform's default handling applies.
     */
    public static boolean onSearchAction(SearchActivity searchActivity, int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchActivity.mViewBinding.tvSearch.performClick();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Resets results, requests suggestions for str through the view model as the map {"value":
     * str}, and then records str in searchValue.
     */
    public static void doSearch(SearchActivity searchActivity, String str) {
        searchActivity.results = new ArrayList<>();
        HashMap param = com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder.mapOf("value", str);
        searchActivity.mViewModel.loadSearchTips(param);
        searchActivity.searchValue = str;
    }

    /**
     * Each of the static accessors from here on returns the same mViewBinding object, so they are
     * interchangeable.
     */
    public static ViewBinding getBindingForShowList(SearchActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingForHideList(SearchActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getViewBinding2(SearchActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getViewBinding3(SearchActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getViewBinding5(SearchActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getViewBinding7(SearchActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getViewBinding8(SearchActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getViewBinding9(SearchActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getViewBinding10(SearchActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getViewBinding11(SearchActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getViewBinding12(SearchActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getViewBinding13(SearchActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getViewBinding14(SearchActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getViewBinding15(SearchActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getViewBinding16(SearchActivity activity) {
        return activity.mViewBinding;
    }

    /**
     * Each of these returns the same mContext held by the activity.
     */
    public static Context getMContext3(SearchActivity activity) {
        return activity.mContext;
    }

    public static Context getMContext4(SearchActivity activity) {
        return activity.mContext;
    }

    public static Context getMContext6(SearchActivity activity) {
        return activity.mContext;
    }

    /**
     * Adapter for the horizontal list of ranking boards. Each row holds a title and a nested
     * vertical list of that board's videos.
     */
    public class HotAdapter extends BaseQuickAdapter<HotListBean, BaseViewHolder> {

        public HotAdapter(ArrayList tipsList) {
            super(R.layout.item_search_hot_list, tipsList);
        }

        @Override
        public final void convert(BaseViewHolder helper, HotListBean item) {
            TextView title = helper.getView(R.id.title);
            RecyclerView list = helper.getView(R.id.list);
            Context context = getContext();
            list.setLayoutManager(new LinearLayoutManager(context));
            list.setNestedScrollingEnabled(false);
            // A new inner adapter is created on every bind, so a recycled row always shows the
            // bound item's list and type.
            HotItemAdapter adapter = new HotItemAdapter(item.list, item.type);
            adapter.setOnItemClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.w4.RankingItemClickListener(1, this, item));
            list.setAdapter(adapter);

            // Types 1, 2 and 3 choose the board's title and background. Any other type leaves
            // whatever text and background the recycled view already had.
            if (item.type == 1) {
                title.setText("热搜榜");
                title.setBackgroundResource(R.mipmap.search_top_hot);
            } else if (item.type == 2) {
                title.setText("实时热榜");
                title.setBackgroundResource(R.mipmap.search_top_now_hot);
            } else if (item.type == 3) {
                title.setText("新剧榜");
                title.setBackgroundResource(R.mipmap.search_top_new);
            }
        }
    }

    /**
     * Adapter for the videos inside one ranking board. type is the board type passed from
     * HotAdapter, and it chooses which count is shown.
     */
    public class HotItemAdapter extends BaseQuickAdapter<VideoBack, BaseViewHolder> {
        public final int type;

        public HotItemAdapter(List<VideoBack> data, int type) {
            super(R.layout.item_search_hot, data);
            this.type = type;
        }

        @Override
        public final void convert(BaseViewHolder helper, VideoBack item) {
            TextView numText = helper.getView(R.id.tv_num);
            // Type 1 shows the search count, type 2 the hot value and type 3 the play count, each
            // formatted by VideoUtil.formatCount with its own leading icon.
            if (type == 1) {
                Drawable drawableRight = ContextCompat.getDrawable(getContext(), R.mipmap.icon_recommend_search);
                numText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRight, null, null, null);
                numText.setText("搜索" + VideoUtil.formatCount(item.hotSreachNum));
            } else if (type == 2) {
                Drawable drawableRight = ContextCompat.getDrawable(getContext(), R.mipmap.ic_phb_hot1);
                numText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRight, null, null, null);
                numText.setText("热门值" + VideoUtil.formatCount(item.hotNum));
            } else if (type == 3) {
                Drawable drawableRight = ContextCompat.getDrawable(getContext(), R.mipmap.ic_search_now);
                numText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRight, null, null, null);
                numText.setText(VideoUtil.formatCount(item.playNum) + "人看过");
            }

            ImageView img = helper.getView(R.id.iv_video);
            // A null cover loads an empty string. Center-crop runs before rounding, so the 4dp
            // corners are cut on the already cropped frame.
            com.bumptech.glide.Glide.with(mContext)
                    .as(Drawable.class)
                    .load(item.cover == null ? "" : item.cover)
                    .override(img.getWidth(), img.getHeight())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            new RoundedCorners(com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.dipToPx(mContext, 4.0F)))
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .into(img);

            // set name
            helper.setText(R.id.tv_name, item.name);
            // set type
            helper.setText(R.id.tv_type, item.classify);
        }
    }
}
