/*
 * Plays a vertical feed of videos in a pager, moving one shared VideoView into whichever page is
 * being played. loadFlowPage fetches a feed page and maps it into videoList, which the pager
 * adapter reads directly. playAt either requests details for an entry with no URL or attaches the
 * player to the matching page holder, fills its overlay and resumes from a position stored in a
 * LitePal VideoRecord; onStop writes that position back. Like, collect and detail requests go
 * through LocalVideoVM, whose three LiveData are observed in initData.
 */
package com.drarario.xingyaorensheng.ui.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManagerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SwitchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.money.FragmentResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.money.VideoActionObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.money.PageChangeCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.money.VideoPageListener;
import com.bytedance.sdk.commonsdk.biz.proguard.money.ShareCallback;
import com.drarario.xingyaorensheng.base.LazyViewPagerBaseFragment;
import com.drarario.xingyaorensheng.bean.BasePageBean;
import com.drarario.xingyaorensheng.bean.CollectRequestBean;
import com.drarario.xingyaorensheng.bean.DetailBodyBean;
import com.drarario.xingyaorensheng.bean.PraiseRequestBean;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.bean.VideoModel;
import com.drarario.xingyaorensheng.database.VideoRecord;
import com.drarario.xingyaorensheng.databinding.FragmentLocalVideoBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.video.TikTokController;
import com.drarario.xingyaorensheng.video.TikTokView;
import com.drarario.xingyaorensheng.video.Tiktok2Adapter;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import xyz.doikki.videoplayer.player.VideoView;

public class LocalVideoFragment extends LazyViewPagerBaseFragment<LocalVideoVM, FragmentLocalVideoBinding>
        implements com.bytedance.sdk.commonsdk.biz.proguard.J4.TikTokActionListener {
    /**
     * Handed to the pager adapter by reference in initView, so changes here are what the pager
     * shows.
     */
    public final ArrayList<VideoModel> videoList = new ArrayList<>();
    /**
     * Searched by findVideoBack when opening the full detail for the current item.
     */
    public final ArrayList videoBackList = new ArrayList<VideoBack>();

    public TikTokController controller;
    public TikTokView tikTokView;

    public VideoView videoView;
    public Tiktok2Adapter pagerAdapter;
    public boolean hasLoaded;
    /**
     * Read by loadFlowPage to pick the next page: 0 requests page 1, 3 requests page 4.
     */
    public int pageIndex = 0;
    /**
     * The static field is initialized before any instance, so this reads 0 despite being declared
     * below.
     */
    public int lastPosition = initialPosition;
    /**
     * Set by playAt when an entry has no URL yet, recording which page is waiting for its details.
     */
    public int currentPosition;
    /**
     * Start offset for the current video, loaded from the matching VideoRecord in playAt (0 if
     * none) and saved back in onStop.
     */
    public long savedDuration;
    /**
     * Holds the live feed request; it is disposed before a new one starts and in onDestroy, so at
     * most one feed request stays subscribed.
     */
    public Disposable requestDisposable;
    public com.bytedance.sdk.commonsdk.biz.proguard.token.TokenHelper proxyCache;
    public static final int initialPosition = 0;
    /**
     * Final at 1.0f, so playAt always shows the plain speed label and the speed dialog always
     * opens at normal speed.
     */
    public final float playSpeed = 1.0f;

    @Override
    public final void initView() {
        viewBinding.search.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.paypopup.ViewClickAction(5, this));
        // The keep-screen-on flag goes on the host activity's window and is not cleared by this
        // fragment.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        proxyCache = com.bytedance.sdk.commonsdk.biz.proguard.token.TokenHelper.getInstance(getContext());
        //控制预加载的页面数量
        viewBinding.viewPager2.setOffscreenPageLimit(4);
        Tiktok2Adapter adapter = new Tiktok2Adapter();
        adapter.recycledViews = new ArrayList<>();
        adapter.videoList = videoList;
        adapter.pageMode = 1;
        pagerAdapter = adapter;
        viewBinding.viewPager2.setAdapter(pagerAdapter);
        viewBinding.viewPager2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        //设置viewPager2页面切换监听
        viewBinding.viewPager2.setOnPageChangeListener(new VideoPageListener(this));
        // One player instance is reused for every page; playAt detaches it from its old page
        // before adding it to the new one.
        videoView = new VideoView(getContext());
        videoView.setLooping(false);

        videoView.setRenderViewFactory(new com.bytedance.sdk.commonsdk.biz.proguard.L4.TikTokRenderViewFactory(0));
        //创建TikTokController实例
        controller = new TikTokController(getContext());
        controller.setEnableOrientation(false);
        videoView.setVideoController(controller);
        videoView.addOnStateChangeListener(new PageChangeCallback(this));
    }

    @Override
    public final void initData() {
        // Observer index 0, 1 and 2 pairs with detail, praise and collect results respectively.
        viewModel.detailData.observe(this, new VideoActionObserver(this, 0));
        viewModel.praiseData.observe(this, new VideoActionObserver(this, 1));
        viewModel.collectData.observe(this, new VideoActionObserver(this, 2));
    }

    @Override
    public final void lazyLoad() {
        loadFlowPage();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing the feed request keeps its callbacks from running after destruction; releasing
        // the player frees its playback resources.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        if (null != videoView) {
            videoView.release();
        }
    }

    @Override
    public final void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Playback is only paused when hidden; neither showing the fragment again nor onResume
        // restarts it.
        if (isHidden) {
            if (null != videoView) {
                videoView.pause();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (null != videoView) {
            videoView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onSecondTypeClick() {
        // Concatenating with an empty string turns the current item's id into text for the dialog.
        AdManagerHolder.appState.showMessageDialog(getActivity(), "" + videoList.get(viewBinding.viewPager2.getCurrentItem()).getId());
    }

    @Override
    public final void onThirdTypeClick() {
        AdManagerHolder.appState.showMessageDialog(getActivity(), "" + videoList.get(viewBinding.viewPager2.getCurrentItem()).getId());
    }

    @Override
    public final void onHotClick() {
    }

    @Override
    public final void onSpeedClick() {
        AdManagerHolder.appState.showSeekDialog(getContext(), playSpeed, new SwitchCallback(2, this));
    }

    @Override
    public final void onForwardClick() {
        APIConfig.get().getPlatformInfo(new ShareCallback(this), false);
    }

    @Override
    public final void onMoreClick() {
        // Integer.parseInt throws NumberFormatException if the id string is not numeric; if no
        // loaded VideoBack has that id, nothing happens.
        VideoBack videoBack = findVideoBack(Integer.parseInt(videoList.get(
                viewBinding.viewPager2.getCurrentItem()).getId()
        ));
        if (videoBack == null) {
            return;
        }
        VideoUtil.loadVideoDetail(getActivity(), videoBack);
    }

    @Override
    public final void onCollectClick() {
        // Sends action 0 when already collected and 1 otherwise, so the request flips the current
        // state.
        if (videoList.get(viewBinding.viewPager2.getCurrentItem()).isCollect()) {//如果收藏了
            collectVideo(0);
        } else {
            collectVideo(1);
        }
    }

    /**
     * Collect requests use the item's videoId with type "S1"; the progress dialog shown here is
     * not dismissed in this method.
     */
    public final void collectVideo(int action) {
        CustomDialog.showProgressDialog(context);
        CollectRequestBean bean = new CollectRequestBean();
        bean.setAction(action);
        bean.setId(videoList.get(viewBinding.viewPager2.getCurrentItem()).getVideoId());
        bean.setTypeId("S1");
        viewModel.doCollect(bean);

    }

    @Override
    public final void onLikeClick() {
        CustomDialog.showProgressDialog(context);
        PraiseRequestBean bean = new PraiseRequestBean();
        // Like requests key on the episode id rather than the video id, with action 0 when already
        // liked and 1 otherwise.
        bean.action = videoList.get(viewBinding.viewPager2.getCurrentItem()).isZan() ? 0 : 1;
        bean.episodeIndex = 0;
        bean.id = videoList.get(viewBinding.viewPager2.getCurrentItem()).getEspId();
        bean.source = 0;
        bean.typeId = "S1";
        bean.toString();
        viewModel.doPraise(bean);
    }

    @Override
    public final void onTitleClick() {
        VideoBack videoBack = findVideoBack(Integer.parseInt(videoList.get(
                viewBinding.viewPager2.getCurrentItem()
        ).getId()));
        if (videoBack == null) {
            return;
        }
        VideoUtil.loadVideoDetail(getActivity(), videoBack);
    }

    /**
     * Linear scan returning the first entry with a matching id, or null when none match.
     */
    public final VideoBack findVideoBack(int id) {
        for (VideoBack videoBack : (ArrayList<VideoBack>) (videoBackList)) {
            if (videoBack.id == id) {
                return videoBack;
            }
        }
        return null;
    }

    public final void loadFlowPage() {
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        BasePageBean bean = new BasePageBean();
        BasePageBean.ConditionBean conditionBean = new BasePageBean.ConditionBean();
        conditionBean.mode = 0;
        bean.condition = conditionBean;
        bean.pageNum = pageIndex == 0 ? 1 : pageIndex + 1;
        bean.pageSize = 10;
        bean.toString();
        // The mapper runs before observeOn, so the mapping happens off the main thread; success
        // goes to consumer 0 and errors to consumer 1.
        requestDisposable = RetrofitManager.getInstance().create(APIService.class).flowList(bean)
                .map(new com.bytedance.sdk.commonsdk.biz.proguard.money.VideoListMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FragmentResultConsumer(this, 0), new FragmentResultConsumer(this, 1));
    }

    /**
     * An entry without a URL triggers a detail request and stops there; otherwise the player is
     * attached only if a page holder for that position is currently among the pager's children.
     */
    public final void playAt(int position) {
        // An empty list is ignored, but a position outside a non-empty list still throws.
        if (videoList.size() == 0) return;
        if (TextUtils.isEmpty(videoList.get(position).getUrl())) {
            currentPosition = position;
            DetailBodyBean bean = new DetailBodyBean();
            bean.id = videoList.get(position).getVideoId();
            bean.episodeId = videoList.get(position).getEspId() + "";
            bean.typeId = "S1";
            // The user id is sent as an empty string when no user info is cached.
            bean.userId = APIConfig.get().getCacheUserInfo() != null ? APIConfig.get().getCacheUserInfo().id + "" : "";
            bean.toString();
            viewModel.videoDetail(bean);
            return;
        }
        int count = viewBinding.viewPager2.getChildCount();
        for (int i = 0; i < count; i++) {
            com.bytedance.sdk.commonsdk.biz.proguard.J4.TikTokViewHolder viewHolder =
                    (com.bytedance.sdk.commonsdk.biz.proguard.J4.TikTokViewHolder) viewBinding.viewPager2.getChildAt(i).getTag();
            if (viewHolder.position == position) {
                VideoModel videoModel = videoList.get(position);
                savedDuration = 0;
                // Every stored record is loaded and matched on the episode id; the stored duration
                // is cast to int before use.
                List<VideoRecord> allRecord = LitePal.findAll(VideoRecord.class);
                for (VideoRecord record : allRecord) {
                    if (record.getVideoId() == videoModel.getEspId()) {
                        savedDuration = (int) record.getDuration();
                        break;
                    }
                }
                //每次播放视频时，都需要先释放播放器
                videoView.release();
                //把播放器从视图层级中移除
                View view = videoView;
                if (null != view) {
                    ViewParent parent = view.getParent();
                    // The player is detached only when its current parent is a FrameLayout.
                    if (parent instanceof FrameLayout) {
                        ((FrameLayout) parent).removeView(view);
                    }
                }
                videoModel = videoList.get(position);
                String surl = videoModel.getUrl();
                // Playback uses the URL returned by resolveUrl rather than the raw entry URL.
                String proxyUrl = proxyCache.resolveUrl(surl);
                int mode = com.bytedance.sdk.commonsdk.biz.proguard.q7.PlayerLogLevel.level;
                // Starts playback at the saved offset, so 0 plays from the beginning.
                videoView.skipPositionWhenPlay((int) savedDuration);
                //把视频地址设置给播放器
                videoView.setUrl(proxyUrl);
                tikTokView = viewHolder.tikTokView;
                if (playSpeed == 1.0f) {
                    tikTokView.speedText.setText("倍速");
                } else {
                    tikTokView.speedText.setText(playSpeed + "x");
                }
                tikTokView.setTvMore("观看全集");
                tikTokView.setCurrentPosition(position);
                tikTokView.setTotalNum(videoModel.getTotalEpisode() + "集");
                tikTokView.setShortVideoViewInterface(this);
                tikTokView.setName(videoModel.getTitle());
                tikTokView.setTypeAndRoles(videoModel.getClassify(), videoModel.getRoleList());
                tikTokView.setDes("第1集" + " | " + (TextUtils.isEmpty(videoModel.getDesc()) ? "暂无简介" : videoModel.getDesc()));
                tikTokView.setFilling(videoModel.getFilings());
                tikTokView.updateLike(videoModel.getZanNum(), viewBinding.viewPager2.getCurrentItem(), videoModel.isZan());
                tikTokView.updateCollect(videoModel.getCollectNum(), viewBinding.viewPager2.getCurrentItem(), videoModel.isCollect());
                tikTokView.updateForwardCount(videoModel.getShareNum(), viewBinding.viewPager2.getCurrentItem());
                tikTokView.setHotVisible(true);
                // The page's overlay view becomes a control component of the shared controller for
                // this playback.
                controller.addControlComponent(tikTokView, true);
                View videoRef = videoView;
                //把视频视图添加到item布局中
                viewHolder.container.addView(videoRef, 0);
                //开始播放视频
                videoView.start();
                break;
            }
        }
    }

    /**
     * Saves savedDuration for the current pager item unless it is an ad, updating the record with
     * that episode id if one exists and inserting a new record otherwise.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (videoList.size() == 0) return;
        if (videoList.get(viewBinding.viewPager2.getCurrentItem()).isAd()) return;
        List<VideoRecord> allRecord = LitePal.findAll(VideoRecord.class);
        for (VideoRecord record : allRecord) {
            if (record.getVideoId() == videoList.get(viewBinding.viewPager2.getCurrentItem()).getEspId()) {
                VideoRecord updateRecord = new VideoRecord();
                updateRecord.setVideoId(videoList.get(viewBinding.viewPager2.getCurrentItem()).getEspId());
                updateRecord.setDuration(savedDuration);
                // The where clause matches rows by the episode id converted to text.
                updateRecord.updateAll("videoId = ?", videoList.get(viewBinding.viewPager2.getCurrentItem()).getEspId() + "");
                return;
            }
        }
        if (videoList.get(viewBinding.viewPager2.getCurrentItem()).isAd()) return;
        VideoRecord record = new VideoRecord();
        record.setVideoId(videoList.get(viewBinding.viewPager2.getCurrentItem()).getEspId());
        record.setDuration(savedDuration);
        record.save();
    }

}
