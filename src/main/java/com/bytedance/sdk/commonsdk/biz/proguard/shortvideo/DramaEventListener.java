/*
 * Connects the drama player's events to CSJVideoDetailActivity. Play, continue, pause, completion
 * and stop events keep the activity's autoHideEnabled flag and watch timer in step. Each video's
 * position is stored in VideoRecord rows through LitePal. On play, the event map supplies the
 * video id, episode and show text: the player seeks to the stored position, the header views are
 * filled, and episodeList is rebuilt for the catalogue. onDurationChange feeds playDuration, and
 * onDJXPageChange saves that value as the position later restored into startPosition. The
 * autoPlayNext flag lets the activity skip one page-change save.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.drarario.xingyaorensheng.bean.CountBean;
import com.drarario.xingyaorensheng.database.VideoRecord;
import com.drarario.xingyaorensheng.databinding.ActivityCsjVideoBinding;
import com.drarario.xingyaorensheng.ui.video.CSJVideoDetailActivity;
import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.litepal.LitePal;

public final class DramaEventListener extends IDJXDramaListener {
    /**
     * ViewClickListener also reaches the activity's binding through this field.
     */
    public final CSJVideoDetailActivity activity;

    public DramaEventListener(CSJVideoDetailActivity csjVideoDetailActivity) {
        this.activity = csjVideoDetailActivity;
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
    public final View createCustomView(ViewGroup viewGroup, Map map) {
        String str = activity.tag;
        Objects.toString(map);
        return super.createCustomView(viewGroup, map);
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
    public final void onDJXClose() {
        super.onDJXClose();
        CSJVideoDetailActivity csjVideoDetailActivity = activity;
        String str = csjVideoDetailActivity.tag;
        // Closing only turns auto-hide off. The watch timer is not stopped here.
        csjVideoDetailActivity.autoHideEnabled = false;
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
    public final void onDJXPageChange(int i, Map map) {
        super.onDJXPageChange(i, map);
        CSJVideoDetailActivity csjVideoDetailActivity = activity;
        // Auto-hide is cleared before the autoPlayNext check, so it is off even when the save is
        // skipped.
        csjVideoDetailActivity.autoHideEnabled = false;
        String str = csjVideoDetailActivity.tag;
        Objects.toString(map);
        // autoPlayNext consumes exactly one page change: it is reset to false and nothing is saved
        // or reported for that change.
        if (csjVideoDetailActivity.autoPlayNext) {
            csjVideoDetailActivity.autoPlayNext = false;
            return;
        }
        // i2 acts as a found flag. Each row with this videoId is updated to playDuration, and a
        // new row is inserted only if no row matched.
        int i2 = 0;
        for (VideoRecord videoRecord : LitePal.findAll(VideoRecord.class, new long[0])) {
            if (videoRecord.getVideoId() == csjVideoDetailActivity.videoId) {
                VideoRecord videoRecord2 = new VideoRecord();
                videoRecord2.setVideoId(csjVideoDetailActivity.videoId);
                videoRecord2.setDuration(csjVideoDetailActivity.playDuration);
                String str2 = csjVideoDetailActivity.tag;
                long j = csjVideoDetailActivity.playDuration;
                // updateAll writes the set fields to every row whose videoId matches the id passed
                // as the placeholder argument. It runs once per matching row, so duplicate rows
                // all end up with the same duration.
                videoRecord2.updateAll("videoId = ?", TextBuilder.concat(new StringBuilder(), csjVideoDetailActivity.videoId, ""));
                i2 = 1;
            }
        }
        if (i2 == 0) {
            VideoRecord videoRecord3 = new VideoRecord();
            videoRecord3.setVideoId(csjVideoDetailActivity.videoId);
            videoRecord3.setDuration(csjVideoDetailActivity.playDuration);
            String str3 = csjVideoDetailActivity.tag;
            long j2 = csjVideoDetailActivity.playDuration;
            videoRecord3.save();
        }
        // Runs after the record is written, and only for page changes that autoPlayNext did not
        // skip.
        csjVideoDetailActivity.onEpisodeChanged();
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
    public final void onDJXRequestFail(int i, String str, Map map) {
        super.onDJXRequestFail(i, str, map);
        CSJVideoDetailActivity csjVideoDetailActivity = activity;
        String str2 = csjVideoDetailActivity.tag;
        Objects.toString(map);
        csjVideoDetailActivity.autoHideEnabled = false;
        // A request start and a request failure both stop the watch timer and clear auto-hide, as
        // a video-over event does.
        csjVideoDetailActivity.stopWatchTimer();
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
    public final void onDJXRequestStart(Map map) {
        super.onDJXRequestStart(map);
        CSJVideoDetailActivity csjVideoDetailActivity = activity;
        String str = csjVideoDetailActivity.tag;
        Objects.toString(map);
        csjVideoDetailActivity.autoHideEnabled = false;
        csjVideoDetailActivity.stopWatchTimer();
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
    public final void onDJXRequestSuccess(List list) {
        super.onDJXRequestSuccess(list);
        String str = activity.tag;
        Objects.toString(list);
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
    public final void onDJXSeekTo(int i, long j) {
        super.onDJXSeekTo(i, j);
        String str = activity.tag;
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
    public final void onDJXVideoCompletion(Map map) {
        super.onDJXVideoCompletion(map);
        CSJVideoDetailActivity csjVideoDetailActivity = activity;
        String str = csjVideoDetailActivity.tag;
        Objects.toString(map);
        // Completion saves history for the current episodeIndex with true before the timer stops.
        // Pause does the same.
        csjVideoDetailActivity.saveWatchHistory(csjVideoDetailActivity.episodeIndex, true);
        csjVideoDetailActivity.autoHideEnabled = false;
        csjVideoDetailActivity.stopWatchTimer();
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
    public final void onDJXVideoContinue(Map map) {
        super.onDJXVideoContinue(map);
        CSJVideoDetailActivity csjVideoDetailActivity = activity;
        String str = csjVideoDetailActivity.tag;
        Objects.toString(map);
        // Continue restarts sessionStartTime and the watch timer as play does, but it does not
        // reload the show data or seek.
        csjVideoDetailActivity.sessionStartTime = System.currentTimeMillis();
        csjVideoDetailActivity.autoHideEnabled = true;
        csjVideoDetailActivity.startWatchTimer();
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
    public final void onDJXVideoOver(Map map) {
        super.onDJXVideoOver(map);
        CSJVideoDetailActivity csjVideoDetailActivity = activity;
        String str = csjVideoDetailActivity.tag;
        Objects.toString(map);
        csjVideoDetailActivity.autoHideEnabled = false;
        csjVideoDetailActivity.stopWatchTimer();
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
    public final void onDJXVideoPause(Map map) {
        super.onDJXVideoPause(map);
        CSJVideoDetailActivity csjVideoDetailActivity = activity;
        String str = csjVideoDetailActivity.tag;
        Objects.toString(map);
        csjVideoDetailActivity.saveWatchHistory(csjVideoDetailActivity.episodeIndex, true);
        csjVideoDetailActivity.autoHideEnabled = false;
        csjVideoDetailActivity.stopWatchTimer();
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
    public final void onDJXVideoPlay(Map map) {
        super.onDJXVideoPlay(map);
        // One timestamp is taken up front and becomes sessionStartTime, so the session is counted
        // from the moment play is reported.
        long currentTimeMillis = System.currentTimeMillis();
        CSJVideoDetailActivity csjVideoDetailActivity = activity;
        csjVideoDetailActivity.sessionStartTime = currentTimeMillis;
        csjVideoDetailActivity.autoHideEnabled = true;
        CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity).tvMore.setVisibility(View.VISIBLE);
        // group_id is passed through String.valueOf before parsing. A missing key becomes the text
        // null, and parseInt then throws NumberFormatException.
        csjVideoDetailActivity.videoId = Integer.parseInt(String.valueOf(map.get("group_id")));
        // The last matching record wins. startPosition is reset here, so with no match it
        // starts from 0.
        csjVideoDetailActivity.startPosition = 0;
        Iterator it = LitePal.findAll(VideoRecord.class, new long[0]).iterator();
        while (it.hasNext()) {
            VideoRecord videoRecord = (VideoRecord) it.next();
            if (videoRecord.getVideoId() == csjVideoDetailActivity.videoId) {
                csjVideoDetailActivity.startPosition = (int) videoRecord.getDuration();
            }
        }
        // The stored long duration is narrowed to int by the cast above before seekTo is called
        // with it.
        csjVideoDetailActivity.dramaDetailWidget.seekTo(csjVideoDetailActivity.startPosition);
        // index and total are read with toString, so a missing key throws NullPointerException.
        // Title, type and desc go through String.valueOf and become the text null instead.
        String obj = map.get("index").toString();
        csjVideoDetailActivity.episodeIndex = Integer.parseInt(obj);
        String obj2 = map.get("total").toString();
        String valueOf = String.valueOf(map.get("title"));
        String valueOf2 = String.valueOf(map.get("type"));
        String valueOf3 = String.valueOf(map.get("desc"));
        ActivityCsjVideoBinding activityCsjVideoBinding = CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity);
        activityCsjVideoBinding.tvTitle.setText(valueOf);
        ActivityCsjVideoBinding activityCsjVideoBinding2 = CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity);
        activityCsjVideoBinding2.totleNum.setText(obj2 + "集");
        CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity).type.setText(valueOf2);
        ActivityCsjVideoBinding activityCsjVideoBinding3 = CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity);
        // The description starts with the episode number. For example, index 3 with desc x gives
        // 第3集 | x.
        StringBuilder append = new StringBuilder("第").append(csjVideoDetailActivity.episodeIndex).append("集 | ");
        if (TextUtils.isEmpty(valueOf3)) {
            valueOf3 = "";
        }
        activityCsjVideoBinding3.tvDesc.setText(append.append(valueOf3).toString());
        // Tapping the title runs tvMore's click handler through ViewClickListener action 0.
        CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity).tvTitle.setOnClickListener(new ViewClickListener(0, this));
        CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity).tvTitle.setVisibility(View.VISIBLE);
        CSJVideoDetailActivity.bindingOf(csjVideoDetailActivity).tvMore.setVisibility(View.VISIBLE);
        // episodeList is cleared and rebuilt on every play. It gets one CountBean per episode with
        // a 0-based index and a 1-based title, and select is true only where i equals index minus
        // 1. For example, total 5 with index 2 marks the entry with i = 1, titled 第2集.
        List<CountBean> arrayList = csjVideoDetailActivity.episodeList;
        arrayList.clear();
        // total is parsed again on each loop test. A total of 0 leaves the list empty.
        for (int i = 0; i < Integer.parseInt(obj2); i++) {
            CountBean countBean = new CountBean();
            countBean.setIndex(i);
            countBean.setTitle("第" + (i + 1) + "集");
            if (i == Integer.parseInt(obj) - 1) {
                countBean.setSelect(true);
            } else {
                countBean.setSelect(false);
            }
            arrayList.add(countBean);
        }
        // requestEpisodes runs after the list is rebuilt and before the watch timer starts.
        CSJVideoDetailActivity.requestEpisodes(csjVideoDetailActivity);
        csjVideoDetailActivity.startWatchTimer();
        map.toString();
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
    public final void onDramaGalleryClick(Map map) {
        super.onDramaGalleryClick(map);
        String str = activity.tag;
        Objects.toString(map);
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
    public final void onDramaGalleryShow(Map map) {
        super.onDramaGalleryShow(map);
        String str = activity.tag;
        Objects.toString(map);
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
    public final void onDramaSwitch(Map map) {
        super.onDramaSwitch(map);
        CSJVideoDetailActivity csjVideoDetailActivity = activity;
        String str = csjVideoDetailActivity.tag;
        Objects.toString(map);
        csjVideoDetailActivity.autoHideEnabled = false;
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
    public final void onDurationChange(long j) {
        super.onDurationChange(j);
        // Only the latest value is kept. onDJXPageChange later saves it as this video's position.
        activity.playDuration = j;
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
    public final void onRewardDialogShow(Map map) {
        super.onRewardDialogShow(map);
        String str = activity.tag;
        Objects.toString(map);
    }

    @Override // com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
    public final void onUnlockDialogAction(String str, Map map) {
        super.onUnlockDialogAction(str, map);
        String str2 = activity.tag;
        Objects.toString(map);
    }
}
