/*
 * Plays one drama's episodes in a vertical ViewPager2. A single shared VideoView is moved into
 * whichever page becomes current. initView reads the static detailBack, so detailBack must be set
 * before the screen is created; it also builds the player and applies the ad limits from config.
 * initEvent then starts the episode-list request and the intro request. When the list arrives, the
 * pager jumps to detailBack.episodeIndex and playback runs through playEpisode. That method
 * resumes each episode from the position that onStop stored in the local LitePal table, and
 * reports play and like state through the view model. onStop saves the progress and the watch
 * history, and onDestroy releases the player and the banner.
 */
package com.drarario.xingyaorensheng.ui.video;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.ShortVideoConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.EpisodeListMapper;
import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.ShareInfoListener;
import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.PlayerStateListener;
import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.VideoResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManagerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdHelper;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.AdUtils;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.CollectRequestBean;
import com.drarario.xingyaorensheng.bean.DetailBodyBean;
import com.drarario.xingyaorensheng.bean.HistoryRequestBean;
import com.drarario.xingyaorensheng.bean.IntroduceBodyBean;
import com.drarario.xingyaorensheng.bean.PraiseBack;
import com.drarario.xingyaorensheng.bean.PraiseRequestBean;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.bean.VideoDetailBack;
import com.drarario.xingyaorensheng.bean.VideoIntroduceBack;
import com.drarario.xingyaorensheng.bean.VideoModel;
import com.drarario.xingyaorensheng.database.VideoRecord;
import com.drarario.xingyaorensheng.databinding.ActivityLocalVideoBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.util.DialogHelper;
import com.drarario.xingyaorensheng.video.TikTokController;
import com.drarario.xingyaorensheng.video.TikTokView;
import com.drarario.xingyaorensheng.video.Tiktok2Adapter;
import com.drarario.xingyaorensheng.view.CustomDialog;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Passes itself to each page's overlay in playEpisode, so the overlay's taps land in the on*Click
 * methods below.
 */
public class LocalShortVideoActivity extends BaseMVVMActivity<VideoVM, ActivityLocalVideoBinding> implements com.bytedance.sdk.commonsdk.biz.proguard.J4.TikTokActionListener {

    /**
     * Shared by every instance of this screen and read in initView, initEvent, playEpisode,
     * onMoreClick and onStop. onDestroy clears it only when it still belongs to this drama.
     */
    public static VideoDetailBack detailBack;// 详情数据

    public final String logTag;

    // 剧集简介数据
    public VideoIntroduceBack introduceBack;

    /**
     * Set only when the chosen episode has no URL, to remember which episode the detail request is
     * for.
     */
    public int currentIndex;
    public int videoId;
    public String typeId; // 子分类id
    public TikTokView tikTokView;
    public BasePopupView popupView;
    /** 广告 **/
    public int freeAdNum = 20;// 免费集数
    /**
     * Shown in the lock dialog's tip text. initView overrides it from config and sets it to 1000
     * when that config is empty or -1.
     */
    public int episodePageLimit = 10;// 每次看激励视频解锁的集数
    /**
     * Only element 0 is destroyed, both when a new banner loads and in onDestroy.
     */
    public TTNativeExpressAd[] bannerAd;// 底部banner
    public final ArrayList<VideoModel> videoList = new ArrayList<>();// 剧集列表
    /**
     * Passed unchanged to the catalog dialog in onMoreClick.
     */
    public final ArrayList episodeCache = new ArrayList<>();

    public TikTokController controller;
    public Tiktok2Adapter adapter;
    /**
     * A value of 0 means no viewing span is being timed. saveWatchHistory adds the elapsed span
     * and resets this to 0.
     */
    public long watchStartTime; // 开始观看的时间戳（毫秒）
    /**
     * Accumulates whole seconds across calls until a history request is sent. For example, a start
     * at 10000 ms and a call at 75500 ms adds 65.
     */
    public long watchedSeconds = 0; // 累计已看时长（秒）
    public float playbackSpeed = 1.0f; // 当前播放倍速
    public PraiseBack praiseBack;
    public int pendingState;

    public LocalShortVideoActivity() {
        logTag = getClass().getSimpleName();
    }

    /**
     * In the units that onStop stores from videoView.getCurrentPosition(). It is passed to
     * skipPositionWhenPlay before start.
     */
    public long savedPosition;// 本集已播放进度（从本地DB取出）

    public VideoView videoView;
    /**
     * Every episode URL goes through resolveUrl before it is handed to the player.
     */
    public com.bytedance.sdk.commonsdk.biz.proguard.token.TokenHelper videoProxy;

    // 剧集列表加载成功
    public static void onEpisodeListLoaded(LocalShortVideoActivity activity, Serializable result) {
        ArrayList list = activity.videoList;
        list.clear();
        list.addAll((ArrayList) result);
        activity.adapter.notifyDataSetChanged();
        activity.mViewBinding.viewPager2.setCurrentItem(detailBack.episodeIndex);
        VideoModel videoModel = (VideoModel) list.get(detailBack.episodeIndex);
        activity.mViewBinding.leftTitle.setText(videoModel.getTitle());
        if (TextUtils.isEmpty(((VideoModel) list.get(detailBack.episodeIndex)).getUrl())) {
            com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(activity.mContext, "播放地址有误,请稍后重试");
        } else {
            // Posting to the pager defers the action until after the pager has laid out the page
            // selected above.
            activity.mViewBinding.viewPager2.post(new com.bytedance.sdk.commonsdk.biz.proguard.K.DeferredScreenAction(6, activity));
        }
    }

    // 剧集列表加载失败
    public static void onEpisodeListError(LocalShortVideoActivity activity, Throwable error) {
        error.printStackTrace();
        com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(activity.mContext, "网络异常，请稍后再试");
    }

    // 详细信息的回调
    public static void onIntroduceLoaded(LocalShortVideoActivity activity, BaseData result) {
        // Only code 200 is treated as success. Any other code shows the server message.
        if (result.getCode() == 200) {
            activity.introduceBack = (VideoIntroduceBack) result.getData();
            VideoIntroduceBack s = activity.introduceBack;
            // Before any page is bound, tikTokView is null. playEpisode applies introduceBack when
            // it binds a page.
            if (activity.tikTokView != null) {
                activity.tikTokView.setName(s.name);
                activity.tikTokView.setTypeAndRoles(activity.introduceBack.classify, activity.introduceBack.roleList);
                // The current item is 0-based, so item 2 shows "第3集 | " followed by the intro, or
                // "暂无简介" when the intro is empty.
                activity.tikTokView.setDes("第" + (activity.mViewBinding.viewPager2.getCurrentItem() + 1) + "集 | " + (TextUtils.isEmpty(activity.introduceBack.introduce) ? "暂无简介" : activity.introduceBack.introduce));
                activity.tikTokView.setFilling(activity.introduceBack.filings);
            }
        } else {
            com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(activity.mContext, result.getMsg());
        }
        // The progress dialog is closed on both the success path and the error-code path.
        CustomDialog.closeProgressDialog();
    }

    // 详细信息请求失败
    public static void onIntroduceError(LocalShortVideoActivity activity, Throwable error) {
        error.printStackTrace();
        com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(activity.mContext, "网络异常，请稍后再试!");
    }

    public static String getShortVideoKey(LocalShortVideoActivity activity) {
        // For example, videoId 12 and typeId "5" give "12_shortVideo_5".
        return activity.videoId + "_shortVideo_" + activity.typeId;
    }

    /*********** 视频流 ***********/
    public final void playEpisode(int index) {
        ArrayList<VideoModel> list = videoList;
        if (!TextUtils.isEmpty(list.get(index).getUrl())) {
            int c = mViewBinding.viewPager2.getChildCount();
            for (int i = 0; i < c; i++) {
                com.bytedance.sdk.commonsdk.biz.proguard.J4.TikTokViewHolder holder = (com.bytedance.sdk.commonsdk.biz.proguard.J4.TikTokViewHolder) mViewBinding.viewPager2.getChildAt(i).getTag();
                int position = holder.position;
                if (position == index) {
                    VideoModel v = list.get(index);

                    mViewBinding.leftTitle.setText(v.getTitle());
                    // Loads every record and takes the first whose videoId equals the episode's
                    // espId. With no match, the episode starts from 0.
                    savedPosition = 0;
                    // Reads the whole table on every switch and stops at the first record whose
                    // videoId equals the episode's espId.
                    List<VideoRecord> records = LitePal.findAll(VideoRecord.class);
                    for (VideoRecord record : records) {
                        if (record.getVideoId() == v.getEspId()) {
                            savedPosition = (int) record.getDuration();
                            break;
                        }
                    }
                    // The player is released and detached from its old page first, so the one
                    // VideoView can be re-added to the new page's container.
                    videoView.release();
                    removeViewFormParent(videoView);
                    v = list.get(index);
                    String res = videoProxy.resolveUrl(v.getUrl());
                    int playMode = com.bytedance.sdk.commonsdk.biz.proguard.q7.PlayerLogLevel.level;

                    // 从已记录的进度开始播放
                    videoView.skipPositionWhenPlay((int) savedPosition);
                    videoView.setUrl(res);
                    tikTokView = holder.tikTokView;
                    // At 1.0 the button shows the "倍速" label. Any other speed shows, for example,
                    // "1.5x".
                    if (playbackSpeed == 1.0f) {
                        tikTokView.speedText.setText("倍速");
                    } else {
                        tikTokView.speedText.setText(playbackSpeed + "x");
                    }
                    tikTokView.setCurrentPosition(index);
                    tikTokView.setTotalNum(detailBack.totalEpisode + "集");
                    if (introduceBack != null) {
                        tikTokView.setName(introduceBack.name);
                        tikTokView.setTypeAndRoles(introduceBack.classify, introduceBack.roleList);
                        tikTokView.setDes("第" + (mViewBinding.viewPager2.getCurrentItem() + 1) + "集 | " + (TextUtils.isEmpty(introduceBack.introduce) ? "暂无简介" : introduceBack.introduce));
                        tikTokView.setFilling(introduceBack.filings);
                    }
                    tikTokView.setShortVideoViewInterface(this);
                    // Registers the page's overlay with the controller so it receives player
                    // state.
                    controller.addControlComponent(tikTokView, true);
                    VideoView item = videoView;
                    // Index 0 places the player beneath the overlay already in the container.
                    holder.container.addView(item, 0);

                    videoView.start();
                    // Applied after start so every new episode keeps the speed chosen earlier.
                    videoView.setSpeed(playbackSpeed); // 确保新视频继承当前倍速
                    break;
                }
            }
            // Runs after the search whether or not a matching page was found.
            reportPlayEvent();
            return;
        }
        // 本集无播放地址，记录当前剧集位置并请求详情
        currentIndex = index;
        DetailBodyBean requestBody = new DetailBodyBean();
        requestBody.id = list.get(index).getVideoId();
        requestBody.episodeId = "" + list.get(index).getEspId();
        requestBody.typeId = typeId;
        // An empty userId is sent when no user is cached.
        requestBody.userId = APIConfig.get().getCacheUserInfo() != null ? APIConfig.get().getCacheUserInfo().id + "" : "";
        requestBody.toString();
        VideoVM viewModel = mViewModel;
        RetrofitManager.getInstance().create(APIService.class)
                .videoDetail(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoResultCallback(viewModel, viewModel, 0));
    }

    /*********** 数据请求 ***********/
    public final void reportPlayEvent() {
        // Uses the pager's current item, not the index given to playEpisode. The result comes back
        // through the totalPraiseResult observer set in initData.
        HashMap<String, Object> map = new HashMap<>();
        map.put("episodeIndex", mViewBinding.viewPager2.getCurrentItem());
        map.put("movieId", videoList.get(mViewBinding.viewPager2.getCurrentItem()).getVideoId());
        map.put("typeId", typeId);
        if (detailBack != null) {
            map.put("source", detailBack.source);
        }
        map.toString();
        mViewModel.queryTotalPraise(map);
    }

    /*********** 广告触发 ***********/
    public final void loadBannerAd() {
        String value2 = com.bytedance.sdk.commonsdk.biz.proguard.ads.AdConfigUtil.getAdValue(APIConfig.get().getCacheUserInfo(), "BANNER", "SHORT_BTN", com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore.getAdParam(this));
        // The banner shows only when the config value is exactly "1". Any other value, including
        // null, hides the banner area and loads nothing.
        if (!"1".equals(value2)) {
            mViewBinding.rlBanner.setVisibility(View.GONE);
            return;
        }
        String adId = AdUtils.getAdId(AdUtils.BANNER, AdUtils.SHORT_BTN_AD_ID, com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore.getAdIdParam(this));
        if (TextUtils.isEmpty(adId)) {
            adId = "YOUR_BANNER_AD_ID";
        }
        // The previous banner is destroyed before its reference is replaced, so it does not
        // outlive the new one.
        if (bannerAd != null && bannerAd[0] != null) bannerAd[0].destroy();
        // Kept so the next load and onDestroy can destroy it.
        bannerAd = AdHelper.loadBannerAd(this, mViewBinding.fmContent, mViewBinding.rlBanner, adId);
    }

    @Override
    public final void initEvent() {
        // With RxJava's two-argument subscribe, the first consumer gets the mapped list and the
        // second gets any error.
        DetailBodyBean requestBody = new DetailBodyBean();
        requestBody.id = videoId;
        requestBody.typeId = typeId;
        requestBody.userId = APIConfig.get().getCacheUserInfo() != null ? APIConfig.get().getCacheUserInfo().id + "" : "";
        requestBody.toString();
        // The detail and intro requests run independently and may finish in either order.
        // The list request ends with the screen: the view model disposes it at destroy.
        mViewModel.adSubscription(RetrofitManager.getInstance().create(APIService.class)
                .videoDetail(requestBody)
                .map(new EpisodeListMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShortVideoConsumer(this, 2), new ShortVideoConsumer(this, 3)));
        // The banner load runs alongside both network requests.
        loadBannerAd();

        IntroduceBodyBean body = new IntroduceBodyBean();
        body.id = videoId;
        body.typeId = typeId;
        // The intro subscription is not handed to the view model, so it is not disposed with the
        // screen.
        RetrofitManager.getInstance().create(APIService.class)
                .movieDesc(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShortVideoConsumer(this, 0), new ShortVideoConsumer(this, 1)).isDisposed();
    }

    /*********** UI ***********/
    @Override
    public final void initView() {
        // detailBack must be non-null here, or the screen fails at creation.
        videoId = detailBack.id;
        typeId = detailBack.typeId;
        String value = com.bytedance.sdk.commonsdk.biz.proguard.ads.AdConfigUtil.getAdValue(APIConfig.get().getCacheUserInfo(), "SHORT_INSERT", "FREE_AD_NUM", com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore.getAdParam(this));
        String value1 = com.bytedance.sdk.commonsdk.biz.proguard.ads.AdConfigUtil.getAdValue(APIConfig.get().getCacheUserInfo(), "SHORT_INSERT", "EVERY_EPISODE_PAGE", com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore.getAdParam(this));
        // An empty or -1 page value sets both limits to 1000. Otherwise a FREE_AD_NUM of -1
        // becomes 10. For example, "-1" and "3" give freeAdNum 10 and episodePageLimit 3.
        if (TextUtils.isEmpty(value1) || "-1".equals(value1)){
            freeAdNum = episodePageLimit = 1000;
        }else {
            int i = Integer.parseInt(value);
            if (i == -1){
                i = 10;
            }
            freeAdNum = i;
            episodePageLimit = Integer.parseInt(value1);
        }
        mViewBinding.leftIv.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.ViewClickListener(1, this));
        // 设置viewpager2参数和上下滑动监听
        mViewBinding.viewPager2.setOffscreenPageLimit(4);
        adapter = new Tiktok2Adapter(videoList);
        mViewBinding.viewPager2.setAdapter(adapter);
        mViewBinding.viewPager2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewBinding.viewPager2.setOnPageChangeListener(new LocalShortVideoPageListener(this));

        // One player serves every page. playEpisode moves it between page containers.
        videoView = new VideoView(this);
        // Looping is off so the end of an episode reaches the state listener instead of
        // restarting.
        videoView.setLooping(false);
        videoView.setRenderViewFactory(new com.bytedance.sdk.commonsdk.biz.proguard.L4.TikTokRenderViewFactory(0));// 设置RenderViewFactory
        controller = new TikTokController(this);
        controller.setEnableOrientation(false);
        videoView.setVideoController(controller);

        videoView.addOnStateChangeListener(new PlayerStateListener(this));
        videoProxy = com.bytedance.sdk.commonsdk.biz.proguard.token.TokenHelper.getInstance(this);
    }

    @Override
    public final void initData() {
        // The index given to each observer selects which result it handles.
        mViewModel.episodesState.observe(this, new com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.ShortVideoObserver(this, 0));
        // 收藏
        mViewModel.collectResult.observe(this, new com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.ShortVideoObserver(this, 1));
        // 点赞
        mViewModel.praiseResult.observe(this, new com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.ShortVideoObserver(this, 2));
        // 点赞状态
        mViewModel.totalPraiseResult.observe(this, new com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.ShortVideoObserver(this, 3));
    }

    @Override
    public final void onTitleClick() {
        
    }

    // 记录观看时间
    public final void saveWatchHistory(String episodeTitle, boolean isPageAutoOverCall) {
        // 累加本次停留时长
        if (watchStartTime > 0) {
            // Integer division drops partial seconds. For example, 65.9 s counts as 65.
            watchedSeconds += (System.currentTimeMillis() - watchStartTime) / 1000;
        }
        watchStartTime = 0;

        // Automatic calls send nothing while the total is 30 s or less, but the total is kept. For
        // example, 20 s and then 15 s gives a request with 35 on the second call.
        if (isPageAutoOverCall) {
            if (watchedSeconds <= 30) {
                return;
            }

        }

        HistoryRequestBean request = new HistoryRequestBean();
        request.id = videoId;
        request.typeId = typeId;
        request.episode = com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder.concat(episodeTitle, "");
        request.watchDuration = (int) watchedSeconds;
        // 累计值归零
        watchedSeconds = 0;
        request.toString();
        mViewModel.submitHistory(request);
    }

    @Override
    public final void onForwardClick() {
        APIConfig.get().getPlatformInfo(new ShareInfoListener(this), false);
    }

    @Override
    public final void onMoreClick() {
        VideoBack videoBack = new VideoBack();
        // Needs detailBack non-null; introduceBack's fields are copied once it has loaded.
        if (introduceBack != null) videoBack.classify = introduceBack.classify; // 分类
        // Fields from detailBack are always copied. Fields from introduceBack are copied only once
        // the intro has loaded.
        videoBack.name = detailBack.name; // 标题
        if (introduceBack != null) videoBack.desc = introduceBack.introduce;// 描述
        if (introduceBack != null) videoBack.cover = introduceBack.cover; // 封面
        videoBack.totalEpisode = detailBack.totalEpisode;// 总集数
        if (introduceBack != null) videoBack.roleList = introduceBack.roleList;
        videoBack.isComplete = detailBack.isComplete; // 是否完结
        DialogHelper.showCatalogDialog(this, episodeCache, mViewBinding.viewPager2.getCurrentItem(), videoBack, new com.bytedance.sdk.commonsdk.biz.proguard.callback.SwitchCallback(10, this));
    }

    @Override
    public final void onCollectClick() {
        ArrayList<VideoModel> list = videoList;
        // The liked-or-collected state is read from the current page's episode, but the request in
        // submitCollect targets the whole drama's videoId.
        if (list.get(mViewBinding.viewPager2.getCurrentItem()).isCollect()) {
            // 说明是要取消收藏
            submitCollect(0);// 0
        } else {
            // 说明是要点击收藏
            submitCollect(1);// 1
        }
    }

    public final void submitCollect(int action) {
        // Sends 0 to remove the collection and 1 to add it.
        CustomDialog.showProgressDialog(mContext);
        CollectRequestBean collectRequestBean = new CollectRequestBean();
        collectRequestBean.setAction(action);
        collectRequestBean.setId(videoId);// 视频id
        collectRequestBean.setTypeId(typeId);// 分类id
        mViewModel.submitCollect(collectRequestBean);
    }

    @Override
    public final void onLikeClick() {
        CustomDialog.showProgressDialog(mContext);
        PraiseRequestBean praiseRequestBean = new PraiseRequestBean();

        ArrayList<VideoModel> videoModels = videoList;
        // Sends 1 to like when the episode is not yet liked, and 0 to unlike.
        praiseRequestBean.action = !videoModels.get(mViewBinding.viewPager2.getCurrentItem()).isZan() ? 1 : 0;
        praiseRequestBean.episodeIndex = mViewBinding.viewPager2.getCurrentItem();
        praiseRequestBean.id = videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getVideoId();
        praiseRequestBean.source = 0;
        praiseRequestBean.typeId = typeId;
        praiseRequestBean.toString();
        mViewModel.submitPraise(praiseRequestBean);
    }

    @Override
    public final void onSpeedClick() {
        DialogHelper.showSeekDialog(this, playbackSpeed, new com.bytedance.sdk.commonsdk.biz.proguard.report.ForwardingCallback(10, this));
    }

    @Override
    public final void onHotClick() {
        // Posts the text with the tag "watch_task" for EventBus subscribers registered under that
        // tag.
        EventBus.getDefault().post("排行榜", "watch_task");
    }

    @Override
    public final void onSecondTypeClick() {
        if (introduceBack == null) return;
        // Does nothing until the intro has loaded, because the dialog needs introduceBack.id.
        AdManagerHolder.appState.showMessageDialog(this, "" + introduceBack.id);
    }

    @Override
    public final void onThirdTypeClick() {
        if (introduceBack == null) return;
        AdManagerHolder.appState.showMessageDialog(this, "" + introduceBack.id);
    }

    // ========== onStop：退出页面时保存数据 ==========
    @Override
    public final void onStop() {
        // Saves the current page's position keyed by the episode's espId. Every matching row is
        // updated, or a new row is inserted when none matches. That row is what playEpisode reads
        // back.
        super.onStop();
        // 保存本集播放进度到本地
        List<VideoModel> modelList = videoList;
        // An empty list means nothing has loaded, so neither the position nor the history is
        // saved.
        if (modelList.size() == 0) return;
        List<VideoRecord> videoRecording = LitePal.findAll(VideoRecord.class);
        boolean isMatch = false;
        for (VideoRecord item1 : videoRecording) {
            if (item1.getVideoId() == modelList.get(mViewBinding.viewPager2.getCurrentItem()).getEspId()) {
                VideoRecord videoRecord1 = new VideoRecord();
                videoRecord1.setVideoId(modelList.get(mViewBinding.viewPager2.getCurrentItem()).getEspId());
                videoRecord1.setDuration(videoView.getCurrentPosition());
                // LitePal matches rows on the videoId column, given as a string.
                videoRecord1.updateAll("videoId = ?", modelList.get(mViewBinding.viewPager2.getCurrentItem()).getEspId() + "");
                isMatch = true;
            }
        }
        if (!isMatch) {
            VideoRecord videoRecord = new VideoRecord();
            videoRecord.setVideoId(modelList.get(mViewBinding.viewPager2.getCurrentItem()).getEspId());
            videoRecord.setDuration(videoView.getCurrentPosition());
            videoRecord.save();
        }
        if (detailBack == null) return;


        // 记录观看时间
        saveWatchHistory(detailBack.episodeList.get(mViewBinding.viewPager2.getCurrentItem()).episode, false);
    }

    /*********** 生命周期 ***********/

    @Override
    public final void onPause() {
        super.onPause();
        // 暂停播放
        if (videoView != null) {
            // Paired with resume in onResume, so leaving and returning continues the same episode.
            videoView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // 恢复播放
        if (videoView != null) videoView.resume();
    }

    // 物理返回，播放控制器先处理
    @Override
    public final void onBackPressed() {
        if (videoView != null) {
            // The player gets the back press first, for example to leave fullscreen, and only if
            // it declines does the screen close.
            if (videoView.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed here as well because loadBannerAd only destroys a banner when it
        // replaces it.
        super.onDestroy();
        // 在Activity销毁时清除静态数据: only when the screen closes for good, not when it is
        // recreated, and only while the data is still this drama's, not that of a player opened
        // in its place.
        if (isFinishing() && detailBack != null && detailBack.id == videoId) detailBack = null;
        //销毁播放器
        if (videoView != null) videoView.release();
        //销毁banner广告
        if (bannerAd != null && bannerAd[0] != null) bannerAd[0].destroy();
    }

    /**
     * Only detaches from FrameLayout parents. A view under any other parent stays attached.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) return;
        ViewParent p = v.getParent();
        if (p instanceof FrameLayout) {
            ((FrameLayout) p).removeView(v);
        }
    }
}
