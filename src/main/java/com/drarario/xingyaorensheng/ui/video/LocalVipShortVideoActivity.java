/*
 * Plays a vertically paged short drama for one title that arrives as VideoBack JSON in the intent.
 * initView parses that JSON and builds the pager and one shared VideoView, and initEvent then
 * requests episode detail, a banner and the introduction, so initView must run first. Each detail
 * response builds or patches the parallel videoModels and countList lists, then either opens an
 * unlock popup for a locked episode or calls playEpisodeAt. playEpisodeAt moves the single player
 * into the matching page. Resume positions are saved per episode id in LitePal VideoRecord rows in
 * onStop and read back when an episode starts, and accumulated watch seconds are sent as history.
 */
package com.drarario.xingyaorensheng.ui.video;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.VipShareInfoListener;
import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.VideoActionObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.VideoPlayStateListener;
import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.VideoPageChangeListener;
import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.VideoResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManagerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.J4.TikTokViewHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.BackPressHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SwitchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.u5.l;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.AdUtils;
import com.drarario.xingyaorensheng.bean.BuyBodyBean;
import com.drarario.xingyaorensheng.bean.CollectRequestBean;
import com.drarario.xingyaorensheng.bean.CountBean;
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
import com.drarario.xingyaorensheng.video.TikTokController;
import com.drarario.xingyaorensheng.video.TikTokView;
import com.drarario.xingyaorensheng.video.Tiktok2Adapter;
import com.drarario.xingyaorensheng.view.CustomDialog;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Buttons on the page overlay call back into the on...Click methods below, because playEpisodeAt
 * registers this activity on each overlay it attaches.
 */
public class LocalVipShortVideoActivity extends BaseMVVMActivity<VideoVM, ActivityLocalVideoBinding> implements com.bytedance.sdk.commonsdk.biz.proguard.J4.TikTokActionListener {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public int pageIndex;
    /**
     * Only one player exists; it is detached from the previous page and re-added to the current
     * page's container each time an episode starts.
     */
    public VideoView videoView;
    /**
     * Overlay of the page now playing, null until the first playEpisodeAt, which is why the
     * introduction callback checks it before use.
     */
    public TikTokView tikTokView;
    public TikTokController tikTokController;
    /**
     * One catalog entry per episode, index-aligned with videoModels; the select flag marks the
     * current episode for the catalog dialog.
     */
    public final ArrayList<CountBean> countList = new ArrayList<>();
    /**
     * Adapter backing list, rebuilt only when empty or when refreshPending is set, otherwise
     * patched in place.
     */
    public final ArrayList<VideoModel> videoModels = new ArrayList<>();

    public Tiktok2Adapter shortVideoAdapter;

    /** 视频信息 */
    public VideoDetailBack videoDetail;
    /** 上一个页面传递来的 视频信息 */
    public VideoBack videoBack;

    /** 视频简介 */
    public VideoIntroduceBack introduceBack;
    /** 点赞信息 */
    public PraiseBack praiseBack;
    /** 当前播放的进度 */
    public long playPosition;
    /** 是否刷新过 */
    public boolean refreshPending;
    /**
     * Rewrites each episode URL in playEpisodeAt before it is handed to the player.
     */
    public com.bytedance.sdk.commonsdk.biz.proguard.token.TokenHelper proxyServer;
    /** 免费试看的短剧 */
    public boolean freeTrialEnabled = true;
    public BasePopupView vipPopup;
    // 观看时长埋点
    public long watchedSeconds = 0;
    /**
     * Millisecond timestamp of a running interval, 0 meaning none; saveWatchHistory adds the
     * elapsed part to watchedSeconds and sets it back to 0.
     */
    public long watchStartTime = 0;

    /**
     * Holds what AdHelper returns; only element 0 is destroyed, before each reload and in
     * onDestroy.
     */
    public TTNativeExpressAd[] bannerAd;
    public BasePopupView payPopup;

    /**
     * At 1f the overlay shows the plain speed label, otherwise a value such as 1.5 shows as
     * "1.5x".
     */
    public float playbackSpeed = 1f;

    @Override
    public final void initEvent() {
        loadVideoDetail();

        loadBanner();

        // The introduction response fills introduceBack and updates the visible overlay if one
        // exists; if none is attached yet, playEpisodeAt applies the stored roles later.
        IntroduceBodyBean introduceBodyBean = new IntroduceBodyBean();
        introduceBodyBean.id = videoBack.id;
        introduceBodyBean.typeId = videoBack.typeId;
        RetrofitManager.getInstance().create(APIService.class)
                .movieDesc(introduceBodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseData -> {
                    if (baseData.getCode() == 200) {
                        introduceBack = baseData.getData();
                        if (tikTokView != null) {
                            tikTokView.setName(introduceBack.name);
                            tikTokView.setTypeAndRoles(introduceBack.classify, introduceBack.roleList);
                            // Episode number is the pager item plus one, so item 0 reads as
                            // episode 1, and an empty introduction falls back to a placeholder
                            // text.
                            tikTokView.setDes("第" + (mViewBinding.viewPager2.getCurrentItem() + 1) + "集 | " + (TextUtils.isEmpty(introduceBack.introduce) ? "暂无简介" : introduceBack.introduce));
                            tikTokView.setFilling("");
                        }
                    } else {
                        com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(mContext, baseData.getMsg());
                    }
                    // Runs for any response code, closing a progress dialog that collectVideo or
                    // onLikeClick may have opened.
                    CustomDialog.closeProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(mContext, "网络异常，请稍后再试!");
                }).isDisposed();
    }

    @Override
    public final void initData() {
        // One observer class serves all four result streams, selected by index 0 to 3.
        mViewModel.collectResult.observe(this, new VideoActionObserver(this, 0));

        mViewModel.praiseResult.observe(this, new VideoActionObserver(this, 1));

        mViewModel.totalPraiseResult.observe(this, new VideoActionObserver(this, 2));

        mViewModel.historyResult.observe(this, new VideoActionObserver(this, 3));
    }

    @Override
    public final void initView() {
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 4));
        String videoModelJson = getIntent().getStringExtra("videoModel");

        // The intent must carry the videoModel extra: Gson returns null for a null string, and the
        // next line would then throw.
        videoBack = new Gson().fromJson(videoModelJson, VideoBack.class);

        // Requests are keyed by typeId, so an empty value is replaced with "S1" before any request
        // is built.
        if (TextUtils.isEmpty(videoBack.typeId)) {
            videoBack.typeId = "S1";
        }

        // The first label flagged CUSTOMIZE ends the loop; with no labels the free trial stays
        // enabled.
        if (videoBack.labelList != null) {
            for (VideoBack.LabelListBean labelListBean : videoBack.labelList) {
                if (labelListBean.flag.equals("CUSTOMIZE")) {
                    // 点播
                    freeTrialEnabled = false;
                    break;
                }
            }
        }
        mViewBinding.leftIv.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.ViewClickListener(2, this));
        // Keeps neighbouring pages built, so playEpisodeAt can find the target page among the
        // pager's current children.
        mViewBinding.viewPager2.setOffscreenPageLimit(4);
        shortVideoAdapter = new Tiktok2Adapter(videoModels);
        mViewBinding.viewPager2.setAdapter(shortVideoAdapter);
        mViewBinding.viewPager2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewBinding.viewPager2.setOnPageChangeListener(new VideoPageChangeListener(this));
        videoView = new VideoView(this);
        // Without looping, the end of an episode reaches the state listener instead of restarting
        // the same clip.
        videoView.setLooping(false);

        videoView.setRenderViewFactory(new com.bytedance.sdk.commonsdk.biz.proguard.L4.TikTokRenderViewFactory(0));
        // 初始化控制器
        tikTokController = new TikTokController(this);
        tikTokController.setEnableOrientation(false);
        videoView.setVideoController(tikTokController);
        videoView.addOnStateChangeListener(new VideoPlayStateListener(this));
        proxyServer = com.bytedance.sdk.commonsdk.biz.proguard.token.TokenHelper.getInstance(this);
    }

    /**
     * Starts the episode at position, or asks the server for it first when its URL is not known
     * yet. The banner is reloaded on both paths.
     */
    public final void playEpisodeAt(int position) {
        mViewBinding.leftTitle.setText(countList.get(position).title);
        // 进入播放
        if (TextUtils.isEmpty(videoModels.get(position).getUrl())) { // 加载播放详情
            loadVideoDetail();
        } else {
            // 继续播放

            int childCount = mViewBinding.viewPager2.getChildCount();
            // Only laid-out pages are children; if none has this position nothing starts, though
            // play progress is still reported.
            for (int i = 0; i < childCount; i++) {
                TikTokViewHolder holder = ((TikTokViewHolder) mViewBinding.viewPager2.getChildAt(i).getTag());
                if (holder.position == position) {
                    VideoModel videoModel = videoModels.get(position);
                    // Starts from 0 and takes the duration of the first saved record whose videoId
                    // equals this episode's id.
                    playPosition = 0;
                    List<VideoRecord> finds = LitePal.findAll(VideoRecord.class);
                    for (VideoRecord find : finds) {
                        if (find.getVideoId() == videoModel.getEspId()) {
                            playPosition = (int) find.getDuration();
                            break;
                        }
                    }
                    // 停止播放
                    videoView.release();
                    // 移除之前的播放器视图
                    removeViewFormParent(videoView);
                    final VideoModel videoModel1 = videoModels.get(position);
                    String url = proxyServer.resolveUrl(videoModel1.getUrl());
                    int mode = com.bytedance.sdk.commonsdk.biz.proguard.q7.PlayerLogLevel.level;
                    // The saved offset is set before setUrl and start, so playback opens at the
                    // stored millisecond position.
                    videoView.skipPositionWhenPlay((int) playPosition);
                    videoView.setUrl(url);

                    // From here on, the introduction callback and click handlers act on this
                    // page's overlay.
                    tikTokView = holder.tikTokView;

                    if (playbackSpeed == 1f) {
                        tikTokView.speedText.setText("倍速");
                    } else {
                        tikTokView.speedText.setText(playbackSpeed + "x");
                    }

                    tikTokView.setTvMore("选集");
                    tikTokView.setCurrentPosition(position);
                    // videoDetail is set before any model gets a URL, so it is non-null on this
                    // path.
                    tikTokView.setTotalNum(videoDetail.totalEpisode + "集");
                    tikTokView.setName(videoModel1.getTitle());
                    // Uses the introduction's roles once it has loaded, otherwise the model's
                    // classify with no roles.
                    if (introduceBack != null)
                        tikTokView.setTypeAndRoles(introduceBack.classify, introduceBack.roleList);
                    else tikTokView.setTypeAndRoles(videoModel1.getClassify(), null);
                    tikTokView.setDes("第" + (mViewBinding.viewPager2.getCurrentItem() + 1) + "集 | " + (TextUtils.isEmpty(videoModel1.getDesc()) ? "暂无简介" : videoModel1.getDesc()));
                    tikTokView.setFilling(videoModel1.getFilings());
                    tikTokView.updateLike(videoModel1.getZanNum(), mViewBinding.viewPager2.getCurrentItem(), videoModel1.isZan());
                    tikTokView.updateCollect(videoModel1.getCollectNum(), mViewBinding.viewPager2.getCurrentItem(), videoModel1.isCollect());
                    tikTokView.updateForwardCount(videoModel1.getShareNum(), mViewBinding.viewPager2.getCurrentItem());

                    tikTokView.setShortVideoViewInterface(this);
                    tikTokController.addControlComponent(tikTokView, true);
                    tikTokController.show();
                    // Index 0 makes the player the first child, drawn below the views already in
                    // holder.container.
                    holder.container.addView(videoView, 0);
                    videoView.start();
                    break;
                }
            }
            // Sends the current item and title ids to the view model's total-praise query.
            reportPlayProgress();
        }

        loadBanner();
    }

    /**
     * 保存观看记录
     *
     * @param episode        当前集
     * @param checkThreshold 为 true 时累计不足 30 秒不提交
     */
    public final void saveWatchHistory(String episode, boolean checkThreshold) {
        // Nothing is recorded without detail or while the current episode is locked.
        if (videoDetail == null || videoDetail.currentEpisode.lock) return;

        // 计算本次尚未累加的增量
        if (watchStartTime > 0) {
            // Integer division drops partial seconds: an interval started 45,900 ms ago adds 45.
            watchedSeconds += (System.currentTimeMillis() - watchStartTime) / 1000;
        }
        // 写完即重置为未启动状态，防止多次调用重复计算
        watchStartTime = 0;

        // 阈值守卫：需要检查阈值且累计不足 30 秒则不提交
        if (checkThreshold && watchedSeconds <= 30) {
            return;
        }

        HistoryRequestBean history = new HistoryRequestBean();
        history.id = (videoBack.id);
        history.typeId = (videoBack.typeId);
        history.episode = (com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder.concat(episode, ""));
        history.watchDuration = ((int) watchedSeconds);
        // Reset only after the value is copied into the request, so each counted second is
        // submitted once.
        watchedSeconds = 0;
        history.toString();
        mViewModel.submitHistory(history);
    }

    /**
     * collect is the action sent: 1 adds and 0 removes, as chosen in onCollectClick. The progress
     * dialog opened here is closed elsewhere.
     */
    public final void collectVideo(int collect) {
        CustomDialog.showProgressDialog(mContext);
        CollectRequestBean collectRequestBean = new CollectRequestBean();
        collectRequestBean.setAction(collect);
        collectRequestBean.setId(videoBack.id);
        collectRequestBean.setTypeId(videoBack.typeId);
        mViewModel.submitCollect(collectRequestBean);
    }

    /**
     * unlockType 0 buys only the current pager item, whose index is sent as a string; any other
     * value buys all episodes. payType 0 maps to WECHAT and every other value to ALI. The result
     * goes to the view model through a callback with index 4.
     */
    public static void buyEpisode(LocalVipShortVideoActivity activity, int unlockType, int payType) {
        BuyBodyBean buyBodyBean = new BuyBodyBean();
        if (unlockType == 0) {
            buyBodyBean.allUnlock = false;
            buyBodyBean.episodeIndex = "" + activity.mViewBinding.viewPager2.getCurrentItem();
        } else {
            buyBodyBean.allUnlock = true;
        }
        buyBodyBean.payTypeEnum = payType == 0 ? "WECHAT" : "ALI";
        buyBodyBean.shortId = activity.videoBack.id;
        buyBodyBean.toString();
        VideoVM viewModel = activity.mViewModel;
        RetrofitManager.getInstance().create(APIService.class)
                .buyEpisode(buyBodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoResultCallback(viewModel, viewModel, 4));
    }

    public final void reportPlayProgress() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("episodeIndex", mViewBinding.viewPager2.getCurrentItem());
        // movieId is the title id copied into every model, so it is the same for every episode.
        map.put("movieId", videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getVideoId());
        map.put("typeId", videoBack.typeId);
        map.put("source", videoBack.source);
        map.toString();
        mViewModel.queryTotalPraise(map);
    }

    /**
     * Fetches episode detail and turns it into list updates plus either playback or the unlock
     * popup.
     */
    public final void loadVideoDetail() {
        DetailBodyBean detailBodyBean = new DetailBodyBean();
        detailBodyBean.id = videoBack.id;
        detailBodyBean.typeId = videoBack.typeId;
        detailBodyBean.userId = APIConfig.get().getCacheUserInfo() == null ? "" : APIConfig.get().getCacheUserInfo().id + "";
        // The first request omits episodeIndex, leaving the server to pick the current episode;
        // later requests ask for the pager's item.
        if (videoDetail != null)
            detailBodyBean.episodeIndex = mViewBinding.viewPager2.getCurrentItem() + "";
        detailBodyBean.toString();

        RetrofitManager.getInstance().create(APIService.class)
                .videoDetail(detailBodyBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseData -> {
                    if (baseData.getCode() == 200) {
                        videoDetail = baseData.getData();
                        final ArrayList<VideoModel> videoModels1 = new ArrayList<>();
                        // Full build for the first load or after a purchase. For example, with
                        // three episodes and currentEpisode.id 42 matching episode 1, models 0 to
                        // 2 are built, and only model 1 gets videoDetail.url, the saved position
                        // and selected flags.
                        if (this.videoModels.size() == 0 || refreshPending) {
                            countList.clear();
                            // 数据为0 初始化
                            int position = videoDetail.currentEpisode.id;
                            for (int i = 0; i < videoDetail.episodeList.size(); i++) {
                                VideoModel videoModel = new VideoModel();
                                videoModel.setIndex(i);
                                videoModel.setListType(2);
                                videoModel.setVideoId(videoBack.id);
                                videoModel.setTypeId(videoBack.typeId);
                                videoModel.setThumb(videoBack.cover);
                                videoModel.setTitle(videoBack.name);
                                videoModel.setClassify(videoBack.classify);
                                videoModel.setDesc(videoBack.desc);
                                videoModel.setFilings(videoBack.filings);
                                videoModel.setTotalEpisode(videoDetail.totalEpisode);

                                videoModel.setEspId(videoDetail.episodeList.get(i).id);
                                videoModel.setLock(videoDetail.episodeList.get(i).lock);
                                videoModel.setUrl(videoDetail.episodeList.get(i).url);

                                CountBean countBean = new CountBean();
                                countBean.setIndex(i);
                                countBean.setTitle(videoDetail.episodeList.get(i).episode);
                                countBean.setSelect(false);
                                countBean.setLock(videoDetail.episodeList.get(i).lock);

                                // The current episode is matched by id, not by index, and its URL
                                // from the detail overrides the one in episodeList.
                                if (position == videoModel.getEspId()) {
                                    videoModel.setSelect(true);
                                    videoModel.setUrl(videoDetail.url);
                                    List<VideoRecord> finds = LitePal.findAll(VideoRecord.class);

                                    for (VideoRecord find : finds) {
                                        if (find.getVideoId() == videoModel.getEspId()) {
                                            playPosition = (int) find.getDuration();
                                            break;
                                        }
                                    }

                                    countBean.setSelect(true);
                                }

                                videoModels1.add(videoModel);
                                countList.add(countBean);
                            }
                        } else {
                            // Patch path: only the model at episodeIndex gets the new URL, and
                            // every catalog entry except that one is deselected.
                            for (VideoModel videoModel : this.videoModels) {
                                if (videoModel.getIndex() == videoDetail.episodeIndex) {
                                    videoModel.setUrl(videoDetail.url);
                                    break;
                                }
                            }

                            for (CountBean countBean : countList) {
                                if (countBean.getIndex() == videoDetail.episodeIndex) {
                                    countBean.setSelect(true);
                                    countBean.setLock(videoDetail.currentEpisode.lock);
                                    continue;
                                }
                                countBean.setSelect(false);
                            }
                        }
                        // Swaps in the rebuilt list only on the build path; on the patch path
                        // videoModels1 stays empty and is ignored.
                        if (this.videoModels.size() == 0 || refreshPending) {
                            this.videoModels.clear();
                            this.videoModels.addAll(videoModels1);
                        }
                        shortVideoAdapter.notifyDataSetChanged();
                        // A locked current episode opens the unlock popup, which also releases the
                        // player.
                        if (videoDetail.currentEpisode.lock) {
                            // 弹窗解锁
                            showLockDialog();
                        } else {
                            // 进入播放
                            if (mViewBinding.viewPager2.getCurrentItem() == videoDetail.episodeIndex) {
                                playEpisodeAt(videoDetail.episodeIndex);
                            } else {
                                // 切换对应集数 开始播放
                                mViewBinding.viewPager2.setCurrentItem(videoDetail.episodeIndex);
                            }

                        }
                        refreshPending = false;
                    } else if (baseData.getCode() == 1017) {
                        showLockDialog();
                    } else {
                        com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(mContext, "网络异常，请稍后再试!");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // 异常提示
                    com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(mContext, "网络异常，请稍后再试");
                });
    }

    /**
     * Releases the player, then shows a full-screen-width unlock popup whose content depends on
     * freeTrialEnabled. The popup is kept in payPopup so onPaySuccess can close it.
     */
    public final void showLockDialog() {
        videoView.release();
        l popupInfo = new l();
        popupInfo.c = true;
        popupInfo.d = null;
        popupInfo.f = 0;
        popupInfo.g = true;
        popupInfo.a = false;
        popupInfo.b = false;
        popupInfo.f = getColor(R.color.main_color_night);
        popupInfo.e = com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.getScreenSizePx(this).x;
        payPopup = new VipLockDialog(this) {

            public TextView tipText;
            public ImageView coverImage;
            public TextView titleText;
            public LinearLayout tip2Layout;
            public LinearLayout tip1Layout;
            public TextView descText;
            public TextView lockAllButton;
            public TextView lockVipButton;
            public View closeButton;

            @Override
            public final int getImplLayoutId() {
                return R.layout.dialog_lock_vip_short_video;
            }

            @Override
            public final void onCreate() {
                tipText = findViewById(R.id.tip1);
                coverImage = findViewById(R.id.img);
                titleText = findViewById(R.id.title);
                tip2Layout = findViewById(R.id.ll_tip2);
                tip1Layout = findViewById(R.id.ll_tip1);
                descText = findViewById(R.id.desc);
                lockAllButton = findViewById(R.id.lock_all);
                lockVipButton = findViewById(R.id.lock_vip);
                closeButton = findViewById(R.id.close);
                // The free-trial variant hides the second tip row and offers only a membership
                // button.
                if (freeTrialEnabled) {
                    tipText.setText("试看结束，开通会员 观看完整剧集");
                    tip2Layout.setVisibility(GONE);
                    lockAllButton.setText("开通VIP继续观看");
                    lockAllButton.setOnClickListener(new VipUserInfoClickListener(this, 0));
                } else {
                    // The per-title variant needs videoBack.shortFee to be present and shows the
                    // all-episodes price on the main button.
                    VideoDetailBack.ShortFeeBean shortFee = videoBack.shortFee;
                    String unlockOne = shortFee.unlockOne;
                    String unlockAll = shortFee.unlockAll;
                    tipText.setText("试看结束，点播后 可观看全集");
                    tip1Layout.setBackgroundResource(R.mipmap.img_lock_db_bg);
                    tip2Layout.setVisibility(VISIBLE);
                    lockAllButton.setText(unlockAll + "元看全集");

                    lockAllButton.setOnClickListener(new VipPopupClickListener(this, unlockAll));
                }

                com.bumptech.glide.Glide.with(LocalVipShortVideoActivity.this.mContext).load(videoBack.cover).
                        transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.dipToPx(LocalVipShortVideoActivity.this.mContext, 6.0f))
                        ).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(coverImage);
                titleText.setText(videoBack.name);
                String des;
                // The summary reads completion state, then the episode count (from detail when
                // loaded, else from videoBack), then the first classify entry. A classify such as
                // "a,b" or "a，b" contributes only "a".
                if (videoBack.isComplete == 1) {
                    des = "已完结·";
                    descText.setText("暂无简介");
                } else des = "未完结·";
                des += (videoDetail != null ? videoDetail.totalEpisode : videoBack.totalEpisode) + "集";
                if (!TextUtils.isEmpty(videoBack.classify)) {
                    des = com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder.concat(des, "·");
                    if (videoBack.classify.contains(",")) {
                        String[] split = videoBack.classify.split(",");
                        des += split[0];
                    } else if (videoBack.classify.contains("，")) {
                        String[] split = videoBack.classify.split("，");
                        des += split[0];
                    } else des += videoBack.classify;
                }
                // This replaces the text set above for completed titles.
                descText.setText(des);
                lockVipButton.setOnClickListener(new VipUserInfoClickListener(this, 1));
                closeButton.setOnClickListener(new VipUserInfoClickListener(this, 2));
            }

        };
        // Settings are attached before show so they apply to the first display.
        payPopup.popupInfo = popupInfo;
        payPopup.show();
    }

    /**
     * Reacts to the vip_success event by running a deferred action one second later on the
     * window's decor view.
     */
    @Subscriber(tag = "vip_success")
    private void wxLogin(String msg) {
        getWindow().getDecorView().postDelayed(new com.bytedance.sdk.commonsdk.biz.proguard.K.DeferredScreenAction(7, this), 1000);

    }

    /**
     * Marks the lists for rebuilding, so the new lock flags are taken in, and reloads detail. It
     * requires payPopup to exist, which means showLockDialog has run.
     */
    public static void onPaySuccess(LocalVipShortVideoActivity activity) {
        activity.refreshPending = true;
        activity.loadVideoDetail();
        activity.payPopup.dismiss();
        com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(activity.mContext, "支付成功");
    }

    /**
     * 加载广告横幅
     */
    public final void loadBanner() {
        // Any config value other than "1", including null, hides the banner area and loads
        // nothing.
        String banConfig = com.bytedance.sdk.commonsdk.biz.proguard.ads.AdConfigUtil.getAdValue(APIConfig.get().getCacheUserInfo(), "BANNER", "SHORT_BTN", com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore.getAdParam(this));
        if (!"1".equals(banConfig)) {
            mViewBinding.rlBanner.setVisibility(View.GONE);
            return;
        }
        String adId = AdUtils.getAdId(AdUtils.BANNER, AdUtils.SHORT_BTN_AD_ID, com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore.getAdIdParam(this));
        if (TextUtils.isEmpty(adId)) adId = "YOUR_BANNER_AD_ID";

        // Called on every episode start, so the previous ad is destroyed before a new one is
        // loaded.
        if (bannerAd != null && bannerAd[0] != null) bannerAd[0].destroy();
        bannerAd = AdHelper.loadBannerAd(this, mViewBinding.fmContent, mViewBinding.rlBanner, adId);
    }

    @Override
    public final void onSecondTypeClick() {
        // Ignored until the introduction has loaded, since the dialog needs its id.
        if (introduceBack == null) return;
        AdManagerHolder.appState.showMessageDialog(this, introduceBack.id + "");
    }

    @Override
    public final void onThirdTypeClick() {
        if (introduceBack == null) return;
        AdManagerHolder.appState.showMessageDialog(this, introduceBack.id + "");
    }

    @Override
    public final void onHotClick() {
        // Posts the ranking label under the watch_task tag to EventBus subscribers.
        EventBus.getDefault().post("排行榜", "watch_task");
    }

    @Override
    public final void onSpeedClick() {
        // Opens the speed dialog preset to the current speed; the chosen value comes back through
        // the callback.
        AdManagerHolder.appState.showSeekDialog(this, playbackSpeed, new com.bytedance.sdk.commonsdk.biz.proguard.report.ForwardingCallback(11, this));
    }

    @Override
    public final void onForwardClick() {
        APIConfig.get().getPlatformInfo(new VipShareInfoListener(this), false);
    }

    @Override
    public final void onMoreClick() {
        // Copies the role list, once loaded, onto videoBack before it is handed to the catalog dialog.
        if (introduceBack != null) videoBack.roleList = introduceBack.roleList;
        // The catalog dialog gets the shared countList and current item; a choice comes back
        // through the switch callback.
        AdManagerHolder.appState.showCatalogDialog(this, countList, mViewBinding.viewPager2.getCurrentItem(), videoBack, new SwitchCallback(11, this));
    }

    @Override
    public final void onCollectClick() {
        // Sends the opposite of the current episode's collect flag.
        if (videoModels.get(mViewBinding.viewPager2.getCurrentItem()).isCollect()) {
            collectVideo(0);
        } else collectVideo(1);
    }

    @Override
    public final void onLikeClick() {
        CustomDialog.showProgressDialog(mContext);
        PraiseRequestBean praiseRequestBean = new PraiseRequestBean();
        // Unlikes with action 0 when the current episode is already liked, otherwise likes with 1.
        praiseRequestBean.action = videoModels.get(mViewBinding.viewPager2.getCurrentItem()).isZan() ? 0 : 1;
        praiseRequestBean.episodeIndex = (mViewBinding.viewPager2.getCurrentItem());
        praiseRequestBean.id = videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getVideoId();
        praiseRequestBean.source = 0;
        praiseRequestBean.typeId = videoBack.typeId;
        praiseRequestBean.toString();
        mViewModel.submitPraise(praiseRequestBean);
    }

    @Override
    public final void onTitleClick() {}

    @Override
    public final void onBackPressed() {
        // Lets the player consume back first, and only then falls through to the default handling.
        if (videoView != null && videoView.onBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destroys the ad and releases the player; either may not exist if loading never finished.
        if (bannerAd != null && bannerAd[0] != null) bannerAd[0].destroy();
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        // With no models there is no current episode whose position could be saved.
        if (videoModels.size() == 0) {
            return;
        }

        List<VideoRecord> finds = LitePal.findAll(VideoRecord.class);
        boolean find = false;
        // Every record matching the current episode id triggers an update of all rows with that
        // videoId to the player's position. If none matches, one new row is saved.
        for (VideoRecord record : finds) {
            VideoModel videoModel = videoModels.get(mViewBinding.viewPager2.getCurrentItem());
            if (record.getVideoId() == videoModel.getEspId()) {
                find = true;
                VideoRecord videoRecord = new VideoRecord();
                videoRecord.setVideoId(videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getEspId());
                videoRecord.setDuration(videoView.getCurrentPosition());
                videoRecord.updateAll("videoId = ?", videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getEspId() + "");
            }
        }
        if (!find) {
            VideoRecord videoRecord = new VideoRecord();
            videoRecord.setVideoId(videoModels.get(mViewBinding.viewPager2.getCurrentItem()).getEspId());
            videoRecord.setDuration(videoView.getCurrentPosition());
            videoRecord.save();
        }

        if (videoDetail != null && videoDetail.currentEpisode != null &&
                !TextUtils.isEmpty(videoDetail.currentEpisode.episode)) {
            // History is sent on every stop regardless of the 30-second threshold, as long as an
            // episode name is known.
            saveWatchHistory(videoDetail.currentEpisode.episode, false);
        }
    }

    /**
     * Remove the given view from its parent {@link FrameLayout}.
     */
    public void removeViewFormParent(View v) {
        // Only a FrameLayout parent detaches the view; under any other parent the view stays where
        // it is.
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }
}
