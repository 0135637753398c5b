/*
 * Gathers helpers for video lists and playback: opening the right player screen for a video
 * detail, requesting details from the server, formatting counts, checking login and tuning
 * RecyclerViews. loadVideoDetail shows a progress dialog, posts the request and hands the result
 * to VideoDataConsumer on the main thread. Failures go to ErrorConsumer type 0, which closes that
 * dialog. The two setup methods attach GridScrollListener or LinearScrollListener so image loading
 * pauses during fast scrolls.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.drarario.xingyaorensheng.bean.DetailBodyBean;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.bean.VideoDetailBack;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.login.LoginFirstActivity;
import com.drarario.xingyaorensheng.ui.video.CSJVideoDetailActivity;
import com.drarario.xingyaorensheng.ui.video.LocalShortVideoActivity;
import com.drarario.xingyaorensheng.ui.video.LocalVipShortVideoActivity;
import com.drarario.xingyaorensheng.util.VideoDataConsumer;
import com.drarario.xingyaorensheng.view.CustomDialog;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class VideoUtil {

    // 根据视频来源和标签打开对应的播放页
    public static void openVideoDetail(Context context, VideoDetailBack videoDetailBack) {
        // Source 0 videos open a local player. If any label is flagged "VIP" or "CUSTOMIZE", the
        // detail is copied into a VideoBack and sent as JSON; otherwise the detail object goes
        // through a static field. Any other source opens CSJVideoDetailActivity with the DEFAULT
        // enter-from value and an empty string.
        if (videoDetailBack.source == 0) {

            if (videoDetailBack.labelRVO != null) {
                for (VideoBack.LabelListBean label : videoDetailBack.labelRVO) {
                    if (label.flag.equals("VIP") || label.flag.equals("CUSTOMIZE")) {
                        // Only the first matching label matters, because the method returns right
                        // after starting the activity. The copy turns the numeric source into a
                        // string, so 0 becomes "0".
                        VideoBack videoBack = new VideoBack();
                        videoBack.id = videoDetailBack.id;
                        videoBack.cover = videoDetailBack.cover;
                        videoBack.desc = videoDetailBack.desc;
                        videoBack.name = videoDetailBack.name;
                        videoBack.source = videoDetailBack.source + "";
                        videoBack.totalEpisode = videoDetailBack.totalEpisode;
                        videoBack.labelList = videoDetailBack.labelRVO;
                        videoBack.url = videoDetailBack.url;
                        videoBack.area = videoDetailBack.area;
                        videoBack.year = videoDetailBack.year;
                        videoBack.classify = videoDetailBack.classify;
                        videoBack.filings = videoDetailBack.filings;
                        videoBack.shortFee = videoDetailBack.shortFee;
                        videoBack.isComplete = videoDetailBack.isComplete;
                        Intent mainIntent = new Intent(context, LocalVipShortVideoActivity.class);
                        // The VideoBack is passed as a Gson JSON string under the "videoModel"
                        // extra, so only fields Gson serializes reach the new screen.
                        mainIntent.putExtra("videoModel", new Gson().toJson(videoBack));
                        context.startActivity(mainIntent);
                        return;
                    }
                }
            }

            Intent mainIntent = new Intent(context, LocalShortVideoActivity.class);
            // The detail goes through a static field instead of the intent. It is set before
            // startActivity so it is in place when the screen starts.
            LocalShortVideoActivity.detailBack = videoDetailBack;
            context.startActivity(mainIntent);
        } else {
            CSJVideoDetailActivity.startActivity(context, videoDetailBack, DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT, "");
        }
    }

    // 请求视频详情，成功后跳转播放
    public static void loadVideoDetail(Context context, VideoBack videoBack) {
        // Only an empty typeId or one starting with "S" leads to a detail request.
        if (!TextUtils.isEmpty(videoBack.typeId) && !videoBack.typeId.startsWith("S")) {
            if (videoBack.typeId.startsWith("N")) {
            } else if (videoBack.typeId.startsWith("C")) {
            }
        } else {
            // Both defaults are written into the passed VideoBack, so the caller's object is
            // changed.
            if (TextUtils.isEmpty(videoBack.typeId)) {
                videoBack.typeId = "S1";
            }
            // movieId falls back to the video's own id when it is empty or "0", so id 57 gives
            // "57".
            if (TextUtils.isEmpty(videoBack.movieId) || videoBack.movieId.equals("0")) {
                videoBack.movieId = videoBack.id + "";
            }

            CustomDialog.showProgressDialog(context);

            DetailBodyBean detailBodyBean = new DetailBodyBean();
            // A non-numeric movieId makes parseInt throw here, outside any catch, after the
            // progress dialog has been shown.
            detailBodyBean.id = Integer.parseInt(videoBack.movieId);
            // The request always sends "S1", whatever the typeId started with.
            detailBodyBean.typeId = "S1";
            // userId is the cached user's id as a string, or an empty string when no user is
            // cached.
            detailBodyBean.userId = APIConfig.get().getCacheUserInfo() != null ? APIConfig.get().getCacheUserInfo().id + "" : "";
            detailBodyBean.toString();

            // The request runs on the io scheduler and both consumers run on the main thread, so
            // ErrorConsumer's toast and dialog call happen there.
            RetrofitManager.getInstance().create(APIService.class).videoDetail(detailBodyBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new VideoDataConsumer(videoBack, context, 1),
                            new ErrorConsumer(context, 0));
        }
    }


    /**
     * 美化数字显示（如 1.2万、 3.1亿）
     */
    public static String formatCount(int count) {
        // Counts below 10000 print as they are. Counts up to 99999999 are divided by 10000 with
        // one decimal and the 万 suffix, so 123456 gives "12.3万". Larger counts use 亿, so 250000000
        // gives "2.5亿". String.format uses the default locale, so the decimal mark follows it.
        if (count < 10000) {
            return String.valueOf(count);
        } else if (count < 100000000) {
            return String.format("%.1f万", count / 10000.0);
        } else {
            return String.format("%.1f亿", count / 100000000.0);
        }
    }

    /**
     * 登录检查
     */
    public static boolean checkLogin(Activity activity) {
        // A user counts as logged in only when a cached user exists and its userType is not 0.
        // Otherwise the login screen opens, a toast asks the user to log in, and false is
        // returned.
        if (APIConfig.get().getCacheUserInfo() == null || APIConfig.get().getCacheUserInfo().userType == 0) {
            Intent mainIntent = new Intent(activity, LoginFirstActivity.class);
            activity.startActivity(mainIntent);
            CommonUtils.showToast(activity, "请先登录");
            return false;
        }
        return true;
    }

    /**
     * 设置网格布局RecyclerView参数
     *
     * @param recyclerView 目标RecyclerView
     * @param spanCount    列数
     */
    public static void setupGridRecycler(RecyclerView recyclerView, int spanCount) {
        // setHasFixedSize(true) lets RecyclerView skip measuring itself again on adapter changes.
        // With spanCount 3, the off-screen cache holds 9 views and the recycled pool keeps up to
        // 30 views of view type 0. Other view types keep the pool's default limit.
        recyclerView.setHasFixedSize(true);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        //  设置缓存容量
        recyclerView.setItemViewCacheSize(spanCount * 3);//3列缓存9个

        // 禁用Item动画
        recyclerView.setItemAnimator(null);

        // 初始化布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(
                recyclerView.getContext(), spanCount));

        // 缓存池配置
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, spanCount * 10);

        // 滚动时暂停/恢复图片加载
        recyclerView.addOnScrollListener(new GridScrollListener());
    }

    /**
     * 设置线性布局RecyclerView参数
     *
     * @param recyclerView 目标RecyclerView
     */
    public static void setupLinearRecycler(RecyclerView recyclerView) {
        // Uses fixed sizes instead of a span count: 8 cached off-screen views and item animations
        // turned off.
        recyclerView.setHasFixedSize(true);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        //  设置缓存容量
        recyclerView.setItemViewCacheSize(8);
        // 禁用Item动画
        recyclerView.setItemAnimator(null);

        // The pool limit of 8 applies only to view type 0; any other view type keeps the default
        // limit.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 8);

        // 初始化布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        // 滚动时暂停/恢复图片加载
        recyclerView.addOnScrollListener(new LinearScrollListener());
    }


}
