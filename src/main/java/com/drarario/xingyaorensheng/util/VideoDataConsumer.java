/*
 * Handles three network responses identified by kind. The HotShortsDialog branch stores the
 * welfare data and either fills at most three recommended shorts or finishes the activity. The
 * detail branch merges non-empty fields from the VideoBack into the server's VideoDetailBack. When
 * the merged detail still lacks a field, the detail branch requests the introduce data and chains
 * a new consumer for the third branch. That branch fills the detail from the introduce data and
 * then opens it.
 */
package com.drarario.xingyaorensheng.util;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.IntroduceBodyBean;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.bean.VideoDetailBack;
import com.drarario.xingyaorensheng.bean.VideoIntroduceBack;
import com.drarario.xingyaorensheng.bean.WelfareBean;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.view.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Consumer for three response kinds. Kind 0 fills the HotShortsDialog recommend list, kind 1
 * handles a video detail for the passed VideoBack, and any other kind merges an introduce response
 * into a VideoDetailBack.
 */
public final class VideoDataConsumer implements Consumer {
    /**
     * Decides how target and context are cast: 0 uses HotShortsDialog and Activity, 1 uses
     * VideoBack, and any other value uses VideoDetailBack.
     */
    public final int kind;
    public final Object target;
    public final Context context;

    public VideoDataConsumer(Object obj, Context context, int kind) {
        this.kind = kind;
        this.target = obj;
        this.context = context;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Context ctx = this.context;
        Object source = this.target;
        switch (kind) {
            case 0:
                HotShortsDialog welfareDialog = (HotShortsDialog) source;
                Activity activity = (Activity) ctx;
                BaseData baseData = (BaseData) obj;
                int defaultValue = HotShortsDialog.DEFAULT_VALUE;
                welfareDialog.getClass();
                // Responses with a code other than 200 are ignored here without any message.
                if (baseData.getCode() == 200) {
                    // The response is stored in APIConfig before the decision on showing
                    // recommendations, so it is kept even when the activity is then finished.
                    APIConfig.get().setNewVideoListBean(baseData);
                    // When no recommendation is needed the host activity is finished, if one was
                    // passed, instead of filling the list.
                    if (!APIConfig.get().needShowRecommend()) {
                        if (activity != null) {
                            activity.finish();
                            return;
                        }
                        return;
                    }
                    TextView textView = welfareDialog.videoTitle;
                    // When the dialog has no title view, the list is not filled either.
                    if (textView != null) {
                        // Builds HTML text that shows extraReached as the minutes watched and
                        // extraNum as the coins that can be withdrawn, both in #FE2C49.
                        textView.setText(Html.fromHtml("看剧累计<font color='#FE2C49'>" + ((WelfareBean) baseData.getData()).extraReached + "</font>分钟，得<font color='#FE2C49'>" + ((WelfareBean) baseData.getData()).extraNum + "金币</font>可提现"));
                        ArrayList arrayList = welfareDialog.videoData;
                        arrayList.clear();
                        // The list is capped at three. For example, five shorts add items 0 to 2
                        // and two shorts add both; addAll copies the subList's elements into
                        // videoData.
                        if (((WelfareBean) baseData.getData()).shortList.size() > 3) {
                            arrayList.addAll(((WelfareBean) baseData.getData()).shortList.subList(0, 3));
                        } else {
                            arrayList.addAll(((WelfareBean) baseData.getData()).shortList);
                        }
                        // The adapter is notified only after videoData is cleared and refilled.
                        welfareDialog.adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                VideoBack videoBack = (VideoBack) source;
                BaseData detailData = (BaseData) obj;
                // Closed before the code check, so both success and failure dismiss the progress
                // dialog.
                CustomDialog.closeProgressDialog();
                if (detailData.getCode() == 200) {
                    VideoDetailBack videoDetailBack = (VideoDetailBack) detailData.getData();
                    // Each non-empty field on the passed VideoBack overrides the server's value.
                    // RecommendItemClickListener sets only the id, which keeps all four server
                    // values.
                    if (!TextUtils.isEmpty(videoBack.desc)) {
                        videoDetailBack.desc = videoBack.desc;
                    }
                    if (!TextUtils.isEmpty(videoBack.cover)) {
                        videoDetailBack.cover = videoBack.cover;
                    }
                    if (!TextUtils.isEmpty(videoBack.classify)) {
                        videoDetailBack.classify = videoBack.classify;
                    }
                    if (!TextUtils.isEmpty(videoBack.filings)) {
                        videoDetailBack.filings = videoBack.filings;
                    }
                    // When any of the four text fields is still empty or roleList is null, the
                    // introduce data is fetched by id and typeId. Its result reaches a kind 2
                    // consumer on the main thread, and errors go to ErrorConsumer.
                    if (TextUtils.isEmpty(videoDetailBack.desc) || TextUtils.isEmpty(videoDetailBack.cover) || TextUtils.isEmpty(videoDetailBack.classify) || TextUtils.isEmpty(videoDetailBack.filings) || videoDetailBack.roleList == null) {
                        IntroduceBodyBean introduceBodyBean = new IntroduceBodyBean();
                        introduceBodyBean.id = videoDetailBack.id;
                        introduceBodyBean.typeId = videoDetailBack.typeId;
                        RetrofitManager.getInstance().create(APIService.class).movieDesc(introduceBodyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoDataConsumer(videoDetailBack, ctx, 2), new com.bytedance.sdk.commonsdk.biz.proguard.ads.ErrorConsumer(ctx, 1)).isDisposed();
                    } else {
                        // With every field present the detail opens directly, with no second
                        // request.
                        com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil.openVideoDetail(ctx, videoDetailBack);
                    }
                } else {
                    // A non-200 response shows the server's message instead of opening anything.
                    com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(ctx, detailData.getMsg());
                }
                return;
            default:
                VideoDetailBack detailBack = (VideoDetailBack) source;
                BaseData introduceData = (BaseData) obj;
                if (introduceData.getCode() == 200) {
                    VideoIntroduceBack videoIntroduceBack = (VideoIntroduceBack) introduceData.getData();
                    // All five fields are overwritten unconditionally, which also replaces any
                    // values the detail branch copied from the VideoBack.
                    detailBack.desc = videoIntroduceBack.introduce;
                    detailBack.cover = videoIntroduceBack.cover;
                    detailBack.classify = videoIntroduceBack.classify;
                    detailBack.filings = videoIntroduceBack.filings;
                    detailBack.roleList = videoIntroduceBack.roleList;
                    com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil.openVideoDetail(ctx, detailBack);
                } else {
                    com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils.showToast(ctx, introduceData.getMsg());
                }
                // Closed after either outcome, even though the detail branch already closed it
                // before starting this request.
                CustomDialog.closeProgressDialog();
                return;
        }
    }
}
