// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The player page of one drama. It asks the content service (ContentService) for the drama
 * (onDJXRequestStart, then success or failure) and plays the asked episode: a placeholder video,
 * a black frame naming the drama and episode, whose position runs with the clock at the chosen
 * speed. An episode past the config's free ones that is not unlocked yet goes through the app's
 * unlock listener: its confirmation, then its reward ad, whose verified reward unlocks the
 * confirmed number of episodes and plays the asked one.
 */
public class DramaDetailFragment extends Fragment {
    /** The content service has no drama with the asked id. */
    public static final int ERROR_NO_SUCH_DRAMA = -3;

    DJXWidgetDramaDetailParams params;
    private long positionMs;
    private float speed = 1f;
    private int episodeIndex = 1;
    private DJXPlaySpeedScope speedScope = DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_SINGLE;
    private boolean requested;
    private boolean played;
    private DJXDrama drama;
    /** Uptime when the position last started running, or -1 while paused. */
    private long runningSince = -1;
    private TextView screen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        DJXDramaDetailConfig config = params != null ? params.getDetailConfig() : null;
        if (config != null && !config.isHideBack()) {
            TextView back = new TextView(inflater.getContext());
            back.setText("\u2190");
            back.setTextColor(Color.WHITE);
            back.setTextSize(24);
            back.setPadding(32, 32, 32, 32);
            back.setOnClickListener(v -> {
                if (config.getBackListener() != null) {
                    config.getBackListener().onClick(v);
                } else if (getActivity() != null) {
                    getActivity().finish();
                }
            });
            root.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }
        screen = new TextView(inflater.getContext());
        screen.setTextColor(Color.WHITE);
        screen.setGravity(Gravity.CENTER);
        root.addView(screen, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (requested || params == null) {
            return;
        }
        requested = true;
        IDJXDramaListener listener = listener();
        Map<String, Object> request = new HashMap<>();
        request.put("drama_id", params.getId());
        request.put("index", params.getIndex());
        listener.onDJXRequestStart(request);
        DJXDrama found = ContentService.drama(params.getId(), params.getIndex());
        if (found == null) {
            listener.onDJXRequestFail(ERROR_NO_SUCH_DRAMA, "no drama " + params.getId(), request);
            return;
        }
        drama = found;
        listener.onDJXRequestSuccess(Collections.singletonList(episode(params.getIndex())));
        open(params.getIndex());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (drama != null && runningSince < 0) {
            runningSince = SystemClock.uptimeMillis();
            listener().onDJXVideoContinue(episode(episodeIndex));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (drama != null && runningSince >= 0) {
            positionMs = position();
            runningSince = -1;
            listener().onDurationChange(positionMs);
            listener().onDJXVideoPause(episode(episodeIndex));
        }
    }

    /** Plays the episode (from 1) if it is open, else asks the app to unlock it first. */
    void open(int index) {
        if (drama == null || index < 1 || index > drama.total) {
            return;
        }
        DJXDramaDetailConfig config = params.getDetailConfig();
        int free = config != null ? config.getFreeSet() : drama.total;
        if (ContentService.isOpen(drama.id, index, free)) {
            play(index);
            return;
        }
        IDJXDramaUnlockListener unlock = config.getUnlockListener();
        if (unlock == null) {
            return;
        }
        DJXDrama asked = ContentService.drama(drama.id, index);
        Map<String, Object> flow = episode(index);
        unlock.unlockFlowStart(asked, info -> {
            if (info.cancelUnlock) {
                unlock.unlockFlowEnd(asked, IDJXDramaUnlockListener.UnlockErrorStatus.USER_CANCEL, flow);
                return;
            }
            unlock.showCustomAd(asked, new IDJXDramaUnlockListener.CustomAdCallback() {
                private boolean answered;

                @Override
                public void onShow(String adId) {
                }

                @Override
                public void onRewardVerify(DJXRewardAdResult result) {
                    // The first answer counts: a video error after the reward changes nothing.
                    if (answered) {
                        return;
                    }
                    answered = true;
                    if (!result.isVerified()) {
                        unlock.unlockFlowEnd(asked, IDJXDramaUnlockListener.UnlockErrorStatus.REWARD_NOT_VERIFIED, flow);
                        return;
                    }
                    ContentService.unlock(drama.id, index, info.lockSet);
                    unlock.unlockFlowEnd(asked, IDJXDramaUnlockListener.UnlockErrorStatus.SUCCESS, flow);
                    play(index);
                }
            });
        }, flow);
    }

    /** Leaves the current episode (its position told first) for this one, from its start. */
    private void play(int index) {
        IDJXDramaListener listener = listener();
        if (runningSince >= 0) {
            listener.onDurationChange(position());
        }
        Map<String, Object> map = episode(index);
        listener.onDJXPageChange(index - 1, map);
        episodeIndex = index;
        positionMs = played ? 0L : params.getCurrentDuration();
        played = true;
        // A speed set for one episode ends with it.
        if (speedScope == DJXPlaySpeedScope.DJX_VIDEO_SPEED_SCOPE_SINGLE) {
            speed = 1f;
        }
        runningSince = SystemClock.uptimeMillis();
        screen.setText(drama.title + "\n第" + index + "集");
        listener.onDJXVideoPlay(map);
    }

    void seekTo(long ms) {
        positionMs = ms;
        if (runningSince >= 0) {
            runningSince = SystemClock.uptimeMillis();
        }
    }

    void setSpeed(float speed, DJXPlaySpeedScope scope) {
        positionMs = position();
        if (runningSince >= 0) {
            runningSince = SystemClock.uptimeMillis();
        }
        this.speed = speed;
        speedScope = scope;
    }

    private long position() {
        return runningSince < 0 ? positionMs : positionMs + (long) ((SystemClock.uptimeMillis() - runningSince) * speed);
    }

    /** What the player tells about an episode: the keys the app's drama listener reads. */
    private Map<String, Object> episode(int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("group_id", drama.id * 1000 + index);
        map.put("index", index);
        map.put("total", drama.total);
        map.put("title", drama.title);
        map.put("type", drama.type);
        map.put("desc", drama.desc);
        return map;
    }

    private IDJXDramaListener listener() {
        DJXDramaDetailConfig config = params.getDetailConfig();
        return config != null && config.getListener() != null ? config.getListener() : new IDJXDramaListener() {
        };
    }
}
