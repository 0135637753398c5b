/*
 * Maps a server response for one drama into the per-episode list shown by LocalShortVideoActivity.
 * On code 200 it replaces the static LocalShortVideoActivity.detailBack with the response data. It
 * then builds one VideoModel and one CountBean per episode. The current episode is the only one
 * given a URL and marked selected, and its saved playback position is restored from LitePal
 * records into the activity. Any other code yields an Exception object as the mapped value.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shortvideo;

import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.CountBean;
import com.drarario.xingyaorensheng.bean.VideoDetailBack;
import com.drarario.xingyaorensheng.bean.VideoModel;
import com.drarario.xingyaorensheng.database.VideoRecord;
import com.drarario.xingyaorensheng.ui.video.LocalShortVideoActivity;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * An RxJava Function that writes into the activity while mapping, so it must run with that
 * activity still in use.
 */
public final class EpisodeListMapper implements Function {
    /**
     * Target for videoId, typeId, savedPosition and the episodeCache entries.
     */
    public final LocalShortVideoActivity activity;
    
    public EpisodeListMapper(LocalShortVideoActivity activity) {
        this.activity = activity;
    }
    
    /**
     * On code 200 the static LocalShortVideoActivity.detailBack is replaced before the list is built. Any other code
     * returns an Exception holding the server message rather than throwing it, so the caller must
     * check the result type.
     */
    @Override
    public Object apply(Object data) {
        BaseData baseData = (BaseData) data;
        VideoDetailBack detail = LocalShortVideoActivity.detailBack;
        
        int code = baseData.getCode();
        if (code == 200) {
            LocalShortVideoActivity.detailBack = (VideoDetailBack) baseData.getData();
            List<VideoModel> videoModels = new ArrayList<>();
            // currentEpisode must be non-null in a 200 response; its id decides which episode is
            // selected.
            int currentEspId = LocalShortVideoActivity.detailBack.currentEpisode.id;
            
            // Both lists follow episodeList order. For example, with three episodes whose ids are
            // 7, 8 and 9 and a current id of 8, index 1 gets the URL and selection, and indexes 0
            // and 2 keep no URL.
            for (int i = 0; i < LocalShortVideoActivity.detailBack.episodeList.size(); i++) {
                VideoModel videoModel = new VideoModel();
                videoModel.setIndex(i);
                videoModel.setListType(2);
                videoModel.setVideoId(activity.videoId);
                videoModel.setTypeId(activity.typeId);
                videoModel.setThumb(LocalShortVideoActivity.detailBack.cover);
                videoModel.setTitle(LocalShortVideoActivity.detailBack.episodeList.get(i).episode);
                videoModel.setEspId(LocalShortVideoActivity.detailBack.episodeList.get(i).id);
                
                CountBean countBean = new CountBean();
                countBean.setIndex(i);
                countBean.setTitle(videoModel.getTitle());
                countBean.setSelect(false);
                
                // If no episode id matches currentEpisode.id, nothing is selected and
                // savedPosition keeps its earlier value.
                if (currentEspId == videoModel.getEspId()) {
                    videoModel.setSelect(true);
                    videoModel.setUrl(LocalShortVideoActivity.detailBack.url);
                    
                    // 恢复播放位置
                    List<VideoRecord> records = LitePal.findAll(VideoRecord.class, new long[0]);
                    // Every VideoRecord row is loaded and scanned in order. The first record whose
                    // videoId equals the episode id wins, and its duration is narrowed to int.
                    for (int j = 0; j < records.size(); j++) {
                        if (records.get(j).getVideoId() == videoModel.getEspId()) {
                            activity.savedPosition = (int) records.get(j).getDuration();
                            break;
                        }
                    }
                    countBean.setSelect(true);
                }
                
                videoModels.add(videoModel);
                // episodeCache is not cleared here, so every call appends one CountBean per
                // episode.
                activity.episodeCache.add(countBean);
            }
            return videoModels;
        }
        return new Exception(baseData.getMsg());
    }
}
