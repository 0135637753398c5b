/*
 * Hosts a short-drama player from the DJX SDK and tracks viewing around it. startActivity puts the
 * drama detail and its ids in static fields, because the intent carries no extras; initData reads
 * those fields and the ad settings to build the player and embed its fragment. Watch time builds
 * up in watchedSeconds between startWatchTimer and stopWatchTimer. It is sent as history through
 * VideoVM when the episode changes, only above 30 s, and on stop with no limit. onStop also saves
 * the play position per video in the local VideoRecord table, and collect, like and like-count
 * requests go through the view model, whose results the activity observes.
 */
package com.drarario.xingyaorensheng.ui.video;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

import com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.DramaUnlockListener;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdConfigUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.BackPressHandler;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.AdUtils;
import com.drarario.xingyaorensheng.bean.CollectRequestBean;
import com.drarario.xingyaorensheng.bean.HistoryRequestBean;
import com.drarario.xingyaorensheng.bean.PraiseRequestBean;
import com.drarario.xingyaorensheng.bean.VideoDetailBack;
import com.drarario.xingyaorensheng.database.VideoRecord;
import com.drarario.xingyaorensheng.databinding.ActivityCsjVideoBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.view.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

public class CSJVideoDetailActivity extends BaseMVVMActivity<VideoVM, ActivityCsjVideoBinding> {
    /**
     * Static, so it is shared across instances. startActivity sets it, initData and submitPraise
     * read it, and onDestroy clears it.
     */
    public static VideoDetailBack videoDetail;
    public static int movieId;
    public static String typeId;
    public static DJXWidgetDramaDetailParams.DJXDramaEnterFrom enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT;
    public static String fromGid = "";
    public final String tag = getClass().getName();
    /**
     * initData always overwrites this with the configured value, or with 20 when the page-size
     * setting is missing.
     */
    public int freeAdNum = 5;
    public int episodePageSize = 10;
    public long thirdPlayId; // 三方播放ID
    /**
     * Stays -1 until initData sets it, and saveWatchHistory saves nothing while it is -1. Episodes
     * count from 1 here, and the server requests send episodeIndex - 1.
     */
    public int episodeIndex = -1;
    public IDJXWidget dramaDetailWidget;
    public int startPosition = 0;
    public int videoId;
    public boolean isPlaying;
    public boolean autoHideEnabled;
    public AlphaAnimation showAnimation, hideAnimation;
    public long playDuration; // 视频播放位置
    /**
     * 0 means no session is running. startWatchTimer sets it only when it is 0, so a second start
     * does not reset the clock.
     */
    public long sessionStartTime; // 会话开始时间戳
    /**
     * Stays null when the banner switch is off; onDestroy destroys only element 0.
     */
    public TTNativeExpressAd[] bannerAd;
    public boolean autoPlayNext = true;
    public boolean historyRecorded = false;
    public boolean isSeeking = false;
    public long watchedSeconds = 0; // 累积的观看时长（秒）
    public final ArrayList episodeList = new ArrayList<>();
    public float playSpeed = 1.0f;
    public final com.bytedance.sdk.commonsdk.biz.proguard.K.DeferredScreenAction hideControlsTask = new com.bytedance.sdk.commonsdk.biz.proguard.K.DeferredScreenAction(5, this);

    @Override
    public final void initView() {
        // The callback is bound to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 3));
        // Both fades last 300 ms. showPlayGroup and hidePlayGroup do nothing while their animation
        // is still null.
        showAnimation = new AlphaAnimation(0f, 1f);
        showAnimation.setDuration(300);
        hideAnimation = new AlphaAnimation(1f, 0f);
        hideAnimation.setDuration(300);
        loadBannerAd();

        // One ActionClickListener class serves all five controls, which are told apart by indexes
        // 1 to 5. Index 0 is the player's back button, set in initData.
        mViewBinding.tvSpeed.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.ActionClickListener(this, 1));
        mViewBinding.rlCollect.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.ActionClickListener(this, 2));
        mViewBinding.rlZan.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.ActionClickListener(this, 3));
        mViewBinding.rlForward.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.ActionClickListener(this, 4));
        mViewBinding.tvMore.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.ActionClickListener(this, 5));
    }

    @Override
    public final void initData() {
        // 读取广告配置
        String freeAdNum1 = AdConfigUtil.getAdValue(APIConfig.get().getCacheUserInfo(), "GOMORE_SHORT_EXCITATION", "FREE_AD_NUM", TokenStore.getAdParam(this));
        String pageSize = AdConfigUtil.getAdValue(APIConfig.get().getCacheUserInfo(), "GOMORE_SHORT_EXCITATION", "EVERY_EPISODE_PAGE", TokenStore.getAdParam(this));
        // When pageSize has a value, both strings are parsed as integers. For example, "2" and "3"
        // give freeAdNum 2 and episodePageSize 3.
        if (TextUtils.isEmpty(pageSize) || "-1".equals(pageSize)) { // 配置未获取成功时使用默认值
            freeAdNum = 20;
            episodePageSize = 1000;
        } else {
            freeAdNum = Integer.parseInt(freeAdNum1);
            episodePageSize = Integer.parseInt(pageSize);
        }
        // videoDetail has to be set by startActivity before this point, because it is used here
        // without a null check.
        if (!TextUtils.isEmpty(videoDetail.filings)) {
            mViewBinding.beian.setText(videoDetail.filings);
        }
        thirdPlayId = videoDetail.thirdPlayId;
        episodeIndex = videoDetail.episodeIndex;
        // An index of 0 is treated as unset, so the player opens at episode 1.
        if (episodeIndex == 0) {
            episodeIndex = 1;
        }

        // Uses the common unlock mode with freeAdNum free episodes. The player hides its own more,
        // speed, like, favourite and bottom-info controls, while this activity wires its own
        // speed, collect, like and more views in initView.
        DJXDramaDetailConfig config = DJXDramaDetailConfig
                .obtain(DJXDramaUnlockAdMode.MODE_COMMON, freeAdNum, new DramaUnlockListener(this))
                .hideMore(true)
                .hideLongClickSpeed(true)
                .hideLikeButton(true)
                .hideFavorButton(true).hideBottomInfo(true)
                .hideBack(false, new com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.ActionClickListener(this, 0))
                // 短剧监听
                .listener(new com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.DramaEventListener(this))
                // 广告事件
                .adListener(new com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.AdEventListener(this));
        // startPosition is the offset the player starts from. fromGid and enterFrom come from the
        // static fields set by startActivity.
        DJXWidgetDramaDetailParams params = DJXWidgetDramaDetailParams.obtain(thirdPlayId, episodeIndex, config)
                .currentDuration(startPosition)
                .fromGid(fromGid)
                .from(enterFrom);
        dramaDetailWidget = DJXSdk.factory().createDramaDetail(params);
        // commitNowAllowingStateLoss attaches the fragment at once, so it is in place before
        // initData returns. It also does not throw if the activity's state was already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, dramaDetailWidget.getFragment())
                .commitNowAllowingStateLoss();


        // One LiveDataObserver class handles the collect, like and like-count results, told apart
        // by indexes 0 to 2.
        mViewModel.collectResult.observe(this, new com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.LiveDataObserver(this, 0));
        mViewModel.praiseResult.observe(this, new com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.LiveDataObserver(this, 1));
        mViewModel.totalPraiseResult.observe(this, new com.bytedance.sdk.commonsdk.biz.proguard.shortvideo.LiveDataObserver(this, 2));
    }

    @Override
    public final void initEvent() {

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen is kept on only while the activity is in the foreground, because onPause
        // clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final void onStop() {
        super.onStop();
        boolean hasData = false;
        // Every record is loaded and compared by videoId in memory. A match has its duration
        // updated through updateAll on that id; with no match a new row is saved. So each video
        // keeps its last play position.
        List<VideoRecord> videoRecords = LitePal.findAll(VideoRecord.class);
        for (VideoRecord videoRecord : videoRecords) {
            if (videoRecord.getVideoId() == videoId) {
                VideoRecord updateRecord = new VideoRecord();
                updateRecord.setVideoId(videoId);
                updateRecord.setDuration(playDuration);
                updateRecord.updateAll("videoId = ?", "" + videoId);
                hasData = true;
            }
        }
        if (!hasData) {
            VideoRecord record = new VideoRecord();
            record.setVideoId(videoId);
            record.setDuration(playDuration);
            record.save();
        }
        saveWatchHistory(episodeIndex, false); // onStop时不做30秒限制
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // bannerAd is null when the banner is off, and its first element can be null when no ad
        // was loaded.
        if (bannerAd != null && bannerAd[0] != null) {
            bannerAd[0].destroy();
        }
        // Clears the shared detail so the next launch does not reuse it: only when the screen
        // closes for good, not when it is recreated, and only while the detail is still this
        // drama's, not that of a player opened in its place.
        if (isFinishing() && videoDetail != null && videoDetail.thirdPlayId == thirdPlayId) videoDetail = null;
    }

    /**
     * 提交剧集播放记录
     */
    public final void saveWatchHistory(int episodeIndex, boolean limitDuration) {
        if (episodeIndex == -1) { // 没有设置过索引，不保存
            return;
        }
        // Adds the running session to watchedSeconds in whole seconds, so 45 500 ms adds 45.
        // Setting sessionStartTime to 0 right after keeps the same time from being counted twice.
        if (sessionStartTime > 0) {
            watchedSeconds += (System.currentTimeMillis() - sessionStartTime) / 1000;
        }
        sessionStartTime = 0;
        // With the limit on and 30 s or less gathered, it returns before watchedSeconds is
        // cleared. Those seconds carry over into the next submission.
        if (limitDuration && watchedSeconds <= 30) { // 30秒限制
            return;
        }
        HistoryRequestBean history = new HistoryRequestBean();
        history.id = movieId;
        history.typeId = typeId;
        history.episode = "" + episodeIndex;
        // The total is cut to an int, then watchedSeconds is set to 0 so each second is sent only
        // once.
        history.watchDuration = (int) watchedSeconds;
        watchedSeconds = 0;
        history.toString();
        mViewModel.submitHistory(history);
    }

    /**
     * Starts timing a watch session, unless one is already running.
     */
    public final void startWatchTimer() {
        if (sessionStartTime == 0) {
            sessionStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Ends the running watch session, adding its whole seconds to watchedSeconds.
     */
    public final void stopWatchTimer() {
        if (sessionStartTime > 0) {
            watchedSeconds += (System.currentTimeMillis() - sessionStartTime) / 1000;
        }
        sessionStartTime = 0;
    }

    /**
     * Another episode was opened: the time watched on the current one is submitted (over 30 s).
     */
    public final void onEpisodeChanged() {
        // Sends under whatever episodeIndex holds at the moment of the call, so the time counts
        // toward that episode.
        saveWatchHistory(episodeIndex, true);
    }

    /**
     * 加载【短剧按钮】的banner广告
     */
    public final void loadBannerAd() {
        String btnValue = AdConfigUtil.getAdValue(APIConfig.get().getCacheUserInfo(), "BANNER", "SHORT_BTN", TokenStore.getAdParam(this));
        // Any value other than "1", null included, hides the banner area and leaves bannerAd null.
        if (!"1".equals(btnValue)) {
            mViewBinding.rlBanner.setVisibility(View.GONE);
        } else {
            String adId = AdUtils.getAdId(AdUtils.BANNER, AdUtils.SHORT_BTN_AD_ID, TokenStore.getAdIdParam(this));
            if (TextUtils.isEmpty(adId)) {
                adId = "YOUR_SHORT_BTN_AD_ID";
            }
            bannerAd = AdHelper.loadBannerAd(this, mViewBinding.fmContent, mViewBinding.rlBanner, adId);
        }
    }

    /**
     * 提交收藏状态操作
     *
     * @param action 收藏操作
     */
    public static void submitCollect(CSJVideoDetailActivity activity, int action) {
        // movieId and typeId come from the static fields set by startActivity.
        CustomDialog.showProgressDialog(activity.mContext);
        CollectRequestBean collect = new CollectRequestBean();
        collect.setAction(action);
        collect.setId(movieId);
        collect.setTypeId(typeId);
        activity.mViewModel.submitCollect(collect);
    }

    /**
     * 提交点赞或踩
     *
     * @param state 点赞操作
     */
    public static void submitPraise(CSJVideoDetailActivity activity, int state) {
        CustomDialog.showProgressDialog(activity.mContext);
        PraiseRequestBean body = new PraiseRequestBean();
        body.source = 1;
        body.typeId = typeId;
        body.action = state;
        // startActivity sets videoDetail.id and movieId to the same value, but videoDetail has to
        // be non-null here.
        body.id = videoDetail.id;
        // The index counts from 1 and is sent minus one, so episode 3 is sent as 2.
        body.episodeIndex = activity.episodeIndex - 1;
        body.toString();
        activity.mViewModel.submitPraise(body);
    }

    /**
     * 查询当前集的点赞数据
     */
    public static void requestEpisodes(CSJVideoDetailActivity activity) {
        HashMap<String, Object> params = new HashMap<>();
        // Sent minus one as in submitPraise, so the like count is for the episode in episodeIndex.
        params.put("episodeIndex", activity.episodeIndex - 1);
        params.put("movieId", movieId);
        params.put("typeId", typeId);
        activity.mViewModel.queryTotalPraise(params);
    }

    /**
     * 显示视频控制栏
     */
    public final void showPlayGroup() {
        if (mViewBinding == null || mViewBinding.playGroup == null) {
            return;
        }
        // Acts only when the bar is not already visible, so repeated calls don't restart the
        // fade-in.
        if (showAnimation != null && mViewBinding.playGroup.getVisibility() != View.VISIBLE) {
            mViewBinding.playGroup.setVisibility(View.VISIBLE);
            mViewBinding.playGroup.startAnimation(showAnimation);
        }
    }

    /**
     * 隐藏视频控制栏
     */
    public static void hidePlayGroup(CSJVideoDetailActivity activity) {
        if (activity.mViewBinding == null || activity.mViewBinding.playGroup == null) {
            return;
        }
        if (activity.hideAnimation != null && activity.mViewBinding.playGroup.getVisibility() == View.VISIBLE) {
            // INVISIBLE, unlike GONE, keeps the bar's space in the layout, so the views around it
            // don't move.
            activity.mViewBinding.playGroup.setVisibility(View.INVISIBLE);
            activity.mViewBinding.playGroup.startAnimation(activity.hideAnimation);
        }
    }

    /**
     * 重新计时，4秒后执行 hideControlsTask
     */
    public final void restartHideTimer() {
        // Nothing is scheduled unless autoHideEnabled is true.
        if (autoHideEnabled) {
            if (mViewBinding != null && mViewBinding.playGroup != null) {
                // Removing the old post first leaves only the newest one pending, so each touch
                // restarts the 4 s count instead of stacking callbacks.
                mViewBinding.playGroup.removeCallbacks(hideControlsTask);
            }
            if (mViewBinding != null && mViewBinding.playGroup != null) {
                mViewBinding.playGroup.postDelayed(hideControlsTask, 4000);
            }
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch in the window reschedules the auto-hide before it reaches any child view,
        // and the event is still passed on as usual.
        restartHideTimer();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The new screen depends only on the static fields set here. A second call before the first
     * screen's initData runs overwrites them, so both screens would read the later drama.
     */
    public static void startActivity(Context context, VideoDetailBack detail, DJXWidgetDramaDetailParams.DJXDramaEnterFrom from, String gid) {
        Intent intent = new Intent(context, CSJVideoDetailActivity.class);
        movieId = detail.id;
        typeId = detail.typeId;
        enterFrom = from;
        fromGid = gid;
        videoDetail = detail;
        context.startActivity(intent);
    }
}
