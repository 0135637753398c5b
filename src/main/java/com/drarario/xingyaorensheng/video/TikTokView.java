/*
 * Builds one page of a vertical short-video feed and serves as a control component of the player
 * library. It inflates an overlay holding a thumbnail, loading spinner, play button, seek bar, and
 * views for likes, collects, forwards, title, types, description and playback speed. The player
 * drives it through attach, onPlayStateChanged, setProgress and onVisibilityChanged, and seek-bar
 * drags go back through the stored ControlWrapper. Page data comes in through the setters, and the
 * update methods change counters only when their position equals currentPosition. A delayed task
 * is posted 4 s after playback resumes or visibility changes, and every state change cancels it.
 */
package com.drarario.xingyaorensheng.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.J4.TikTokClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.O0.j;
import com.bytedance.sdk.commonsdk.biz.proguard.viewcontrol.HideViewTask;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.VideoIntroduceBack;
import com.drarario.xingyaorensheng.view.DYLoadingView;
import com.drarario.xingyaorensheng.view.widget.ExpandableTextView;

import java.util.List;

public class TikTokView extends FrameLayout implements xyz.doikki.videoplayer.controller.IControlComponent, SeekBar.OnSeekBarChangeListener {

    public static final int INITIAL_STATE = 0;
    public final DYLoadingView loadingView;
    public final ImageView thumbView, playButton;

    public final AlphaAnimation fadeInAnimation, fadeOutAnimation;
    /**
     * Set for the length of a seek-bar drag, so player progress ticks cannot move the thumb under
     * the user's finger.
     */
    public boolean isSeeking;
    /**
     * Assigned in attach; onPlayStateChanged, onVisibilityChanged and the seek callbacks use it
     * without a null check, so attach must run before any of them.
     */
    public ControlWrapper playerController;
    public final SeekBar seekBar;
    /**
     * Runnable posted with a 4000 ms delay and removed before each re-post, so at most one copy is
     * pending at a time.
     */
    public final HideViewTask hideRunnable;

    public final ImageView zanIcon;
    public final TextView zanCountText;
    public final ImageView collectIcon;
    public final TextView collectCountText;
    public final TextView forwardCountText;
    public final TextView titleText;
    public final TextView filingText;
    public final TextView totalNumText;
    public final TextView typeText;
    public final TextView secondTypeText;
    public final TextView thirdTypeText;
    public final ExpandableTextView descText;
    public final TextView moreText;
    public final View hotLayout;
    public com.bytedance.sdk.commonsdk.biz.proguard.J4.TikTokActionListener shortVideoListener;
    public final TextView speedText;
    /**
     * Feed index this page currently shows; the update methods compare their position argument
     * with it and drop updates meant for other pages.
     */
    public int currentPosition;

    /**
     * Platform distance in pixels that a finger may move and still count as a tap; used by
     * onTouchEvent.
     */
    public final int touchSlop;
    /**
     * Coordinates saved on ACTION_DOWN and compared with the ACTION_UP point.
     */
    public int touchDownX, touchDownY;

    /**
     * The three constructors run the same setup: inflate the layout into this view, look up the
     * children, attach listeners, read the touch slop and build the animations. The only
     * difference is the int passed to HideViewTask, so any change to the setup must be repeated in
     * all three.
     */
    public TikTokView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_tiktok_controller, this, true);
        loadingView = this.findViewById(R.id.dy);
        thumbView = this.findViewById(R.id.iv_thumb);
        playButton = (ImageView) this.findViewById(R.id.play_btn);
        seekBar = (SeekBar) this.findViewById(R.id.seekBar);
        // This view listens to its own seek bar; the drag callbacks below turn the thumb position
        // into a seek.
        seekBar.setOnSeekBarChangeListener(this);

        // Click listener for the whole page; onTouchEvent reaches it through performClick when a
        // touch stays within the slop.
        this.setOnClickListener(new j(9, this));

        //赞
        View zanLayout = this.findViewById(R.id.rlZan);
        zanIcon = this.findViewById(R.id.iv_zan);
        zanCountText = this.findViewById(R.id.tv_zan_count);
        //收藏
        View collectLayout = this.findViewById(R.id.rlCollect);
        collectIcon = this.findViewById(R.id.iv_collect);
        collectCountText = this.findViewById(R.id.tv_collect_count);
        //转发
        View forwardLayout = this.findViewById(R.id.rlForward);
        this.findViewById(R.id.iv_forward);
        forwardCountText = this.findViewById(R.id.tv_forward_count);
        //标题
        titleText = this.findViewById(R.id.tv_title);
        //备案号
        filingText = this.findViewById(R.id.beian);
        //集数
        totalNumText = this.findViewById(R.id.totleNum);
        //类型
        typeText = this.findViewById(R.id.type);
        //类型2
        secondTypeText = this.findViewById(R.id.type2);
        //类型3
        thirdTypeText = this.findViewById(R.id.type3);
        //简介
        descText = this.findViewById(R.id.tv_desc);
        //更多
        moreText = this.findViewById(R.id.tv_more);
        //热播背景
        hotLayout = this.findViewById(R.id.hotLl);
        this.findViewById(R.id.hotTv);
        this.findViewById(R.id.row);
        //倍速
        speedText = (TextView) this.findViewById(R.id.tv_speed);

        //赞点击事件
        zanLayout.setOnClickListener(new TikTokClickListener(this, 1));
        //收藏点击事件
        collectLayout.setOnClickListener(new TikTokClickListener(this, 2));

        //转发
        forwardLayout.setOnClickListener(new TikTokClickListener(this, 3));
        hotLayout.setOnClickListener(new TikTokClickListener(this, 4));

        //简介点击
        moreText.setOnClickListener(new TikTokClickListener(this, 5));
        //标题点击
        titleText.setOnClickListener(new TikTokClickListener(this, 6));
        secondTypeText.setOnClickListener(new TikTokClickListener(this, 7));
        thirdTypeText.setOnClickListener(new TikTokClickListener(this, 8));

        //倍速控制
        speedText.setOnClickListener(new TikTokClickListener(this, 0));

        // Scaled to the display density, so taps tolerate the same physical movement on every
        // screen.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        // Both fades last 300 ms; the fade-in plays whenever the state or visibility callbacks
        // find this view not visible.
        fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(300);
        fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(300);
        // The spinner starts at once, so a new page shows loading until a play state hides it.
        loadingView.start();
        // The task is given this view so it can act on it once the delay ends.
        hideRunnable = new HideViewTask(this, 1);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        // Any state change first makes the overlay visible again, with a fade-in if it was hidden.
        if (getVisibility() != View.VISIBLE) {
            removeCallbacks(hideRunnable);
            this.setVisibility(VISIBLE);
            this.startAnimation(fadeInAnimation);
        }

        // Cancelling here means only the case that re-posts the task restarts its 4 s countdown;
        // every other state leaves nothing pending.
        removeCallbacks(hideRunnable);
        // The seek bar is shown on every state change, including errors.
        seekBar.setVisibility(VISIBLE);
        // the hashCode() calls and level reads are left over from stripped logging
        switch (playState) {
            case 2: {
                hashCode();
                int level = com.bytedance.sdk.commonsdk.biz.proguard.q7.PlayerLogLevel.level;
                break;
            }
            // Clears the thumbnail, spinner and play button, starts progress updates and schedules
            // the task for 4000 ms later.
            case 3: {
                hashCode();
                int level = com.bytedance.sdk.commonsdk.biz.proguard.q7.PlayerLogLevel.level;
                thumbView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                playButton.setVisibility(GONE);
                playerController.startProgress();
                removeCallbacks(hideRunnable);
                postDelayed(hideRunnable, 4000);
                break;
            }
            // Leaves the play button visible over the video and starts no progress updates or
            // delayed task.
            case 4: {
                hashCode();
                int level = com.bytedance.sdk.commonsdk.biz.proguard.q7.PlayerLogLevel.level;
                thumbView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                break;
            }
            // Shows only a short toast; the thumbnail and spinner keep whatever visibility they
            // had.
            case -1: {
                hashCode();
                int level = com.bytedance.sdk.commonsdk.biz.proguard.q7.PlayerLogLevel.level;
                Toast.makeText(getContext(), "error", Toast.LENGTH_SHORT).show();
                break;
            }
            // Restarts and shows the spinner and puts the seek bar back to 0, ready for a new
            // load.
            case 0: {
                hashCode();
                int level = com.bytedance.sdk.commonsdk.biz.proguard.q7.PlayerLogLevel.level;
                loadingView.start();
                loadingView.setVisibility(VISIBLE);
                seekBar.setProgress(0);
                break;
            }
            // Resets the seek bar to 0 without touching the spinner or progress updates.
            case 5:
                seekBar.setProgress(0);
                break;
            // Stops progress updates so setProgress receives no more calls until case 7 or 3
            // starts them again.
            case 6: {
                hashCode();
                int level = com.bytedance.sdk.commonsdk.biz.proguard.q7.PlayerLogLevel.level;
                playerController.stopProgress();
                break;
            }
            case 7:
                playerController.startProgress();
                break;
            // Other state values only get the re-show and cancel done above the switch.
            default:
                break;
        }
    }

    @Override
    public final void onPlayerStateChanged(int playMode) {
    }

    @Override
    public final void attach(ControlWrapper playerController) {
        this.playerController = playerController;
    }

    @Override
    public final void setProgress(int duration, int position) {

        // While the user drags, player ticks are dropped so the thumb stays where the finger put
        // it.
        if (isSeeking) {
            return;
        }
        if (seekBar != null) {
            // A zero or negative duration means there is nothing to seek in, so the bar is
            // disabled rather than divided by zero.
            if (duration > 0) {
                seekBar.setEnabled(true);
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }
        }
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible, Animation anim) {

        if (getVisibility() != View.VISIBLE) {
            removeCallbacks(hideRunnable);
            this.setVisibility(VISIBLE);
            this.startAnimation(fadeInAnimation);
        }
        // Re-posting after a remove restarts the 4 s countdown from now instead of adding a second
        // pending task.
        if (playerController.isPlaying()) {
            removeCallbacks(hideRunnable);
            postDelayed(hideRunnable, 4000);
        }
    }

    @Override
    public final void onLockStateChanged(boolean isLocked) {

    }


    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        isSeeking = true;
        playerController.stopProgress();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        long newPosition = playerController.getDuration() * seekBar.getProgress() / this.seekBar.getMax();
        playerController.seekTo((int) newPosition);
        isSeeking = false;
        playerController.startProgress();
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int touchUpX = (int) event.getX();
                int touchUpY = (int) event.getY();
                if (Math.abs(touchUpX - touchDownX) < touchSlop && Math.abs(touchUpY - touchDownY) < touchSlop) {
                    performClick();
                }
                break;
        }
        return false;
    }

    /**
     * Switches between the liked and default icons, then shows the formatted count; updates for a
     * position other than currentPosition are ignored.
     */
    public final void updateLike(int likeCount, int position, boolean zanFlag) {
        if (currentPosition != position) {
            return;
        }
        if (zanFlag) {
            zanIcon.setImageResource(R.mipmap.icon_home_zan);
        } else {
            zanIcon.setImageResource(R.mipmap.icon_home_zan_default);
        }
        zanCountText.setText(VideoUtil.formatCount(likeCount));
    }

    /**
     * Same position guard as updateLike, but only the forward count text changes.
     */
    public final void updateForwardCount(int forwardCount, int position) {
        if (currentPosition != position) {
            return;
        }
        forwardCountText.setText(VideoUtil.formatCount(forwardCount));
    }

    /**
     * Same position guard; it sets the formatted collect count and then picks the collected or
     * uncollected icon.
     */
    public final void updateCollect(int collectCount, int position, boolean collectFlag) {
        if (currentPosition != position) {
            return;
        }
        collectCountText.setText(VideoUtil.formatCount(collectCount));
        if (collectFlag) {
            collectIcon.setImageResource(R.mipmap.icon_video_collected);
        } else {
            collectIcon.setImageResource(R.mipmap.icon_video_uncollect);
        }
    }


    /**
     * GONE rather than INVISIBLE, so the hidden banner takes no space.
     */
    public void setHotVisible(boolean visible) {
        hotLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Null and empty both become an empty string, so the title never shows text from an earlier
     * page.
     */
    public void setName(String string) {
        string = TextUtils.isEmpty(string) ? "" : string;
        titleText.setText(string);
    }

    public void setTotalNum(String string) {
        string = TextUtils.isEmpty(string) ? "" : string;
        totalNumText.setText(string);
    }

    /**
     * Shows up to three labels from a comma-separated tag. The ASCII comma is tried first and the
     * full-width comma only when no ASCII comma is present, so mixed separators are split on the
     * ASCII one only. "A,B,C,D" shows A, B and C and drops D. "A,,C" shows A and C and hides the
     * second label. Because split drops trailing empty strings, "A," gives one piece and only A
     * shows.
     */
    public void setClassyType(String tag) {
        // Both extra labels start hidden, so a shorter tag does not leave labels from a previous
        // page showing.
        secondTypeText.setVisibility(GONE);
        thirdTypeText.setVisibility(GONE);
        if (TextUtils.isEmpty(tag)) {
            typeText.setVisibility(GONE);
        } else {
            typeText.setVisibility(VISIBLE);
            if (tag.contains(",")) {
                String[] types = tag.split(",");
                typeText.setText(types[0]);
                if (types.length > 1 && !TextUtils.isEmpty(types[1])) {
                    secondTypeText.setVisibility(VISIBLE);
                    secondTypeText.setText(types[1]);
                }
                if (types.length > 2 && !TextUtils.isEmpty(types[2])) {
                    thirdTypeText.setVisibility(VISIBLE);
                    thirdTypeText.setText(types[2]);
                }
            } else if (tag.contains("，")) {
                String[] types = tag.split("，");
                typeText.setText(types[0]);
                if (types.length > 1 && !TextUtils.isEmpty(types[1])) {
                    secondTypeText.setVisibility(VISIBLE);
                    secondTypeText.setText(types[1]);
                }
                if (types.length > 2 && !TextUtils.isEmpty(types[2])) {
                    thirdTypeText.setVisibility(VISIBLE);
                    thirdTypeText.setText(types[2]);
                }
            } else {
                // A tag without either comma fills the first label whole.
                typeText.setText(tag);
            }
        }
    }

    /**
     * Like setClassyType, but only the first tag piece is shown. The second and third labels show
     * the first two roles as "labelName:roleName". For example, with roles [(X, a), (Y, "")] only
     * the second label shows, reading "X:a". A role with an empty roleName leaves its label
     * hidden, and roles after the second are ignored.
     */
    public final void setTypeAndRoles(String tag, List<VideoIntroduceBack.RoleDTO> rolesDTOList) {
        secondTypeText.setVisibility(GONE);
        thirdTypeText.setVisibility(GONE);
        if (TextUtils.isEmpty(tag)) {
            typeText.setVisibility(GONE);
        } else {
            typeText.setVisibility(VISIBLE);
            if (tag.contains(",")) {
                String[] types = tag.split(",");
                typeText.setText(types[0]);
            } else if (tag.contains("，")) {
                String[] types = tag.split("，");
                typeText.setText(types[0]);
            } else {
                typeText.setText(tag);
            }
        }

        // With a null list only the type label is updated, and both role labels stay hidden from
        // the resets above.
        if (rolesDTOList == null) {
            return;
        }
        if (!rolesDTOList.isEmpty()) {
            if (!TextUtils.isEmpty(rolesDTOList.get(0).roleName)) {
                secondTypeText.setVisibility(VISIBLE);
                secondTypeText.setText(rolesDTOList.get(0).labelName + ":" + rolesDTOList.get(0).roleName);
            }
        }
        if (rolesDTOList.size() > 1) {
            if (!TextUtils.isEmpty(rolesDTOList.get(1).roleName)) {
                thirdTypeText.setVisibility(VISIBLE);
                thirdTypeText.setText(rolesDTOList.get(1).labelName + ":" + rolesDTOList.get(1).roleName);
            }
        }
    }

    /**
     * Null and empty become an empty string here, as they do in setFilling.
     */
    public void setTvMore(String string) {
        string = TextUtils.isEmpty(string) ? "" : string;
        moreText.setText(string);
    }


    public void setFilling(String string) {
        string = TextUtils.isEmpty(string) ? "" : string;
        filingText.setText(string);
    }

    /**
     * Unlike the other setters, an empty description falls back to a fixed placeholder text
     * instead of blank.
     */
    public void setDes(String string) {
        string = TextUtils.isEmpty(string) ? "暂无简介" : string;
        descText.setText(string);
    }

    /**
     * Stores the listener in shortVideoListener, replacing any earlier one; null is accepted.
     */
    public void setShortVideoViewInterface(com.bytedance.sdk.commonsdk.biz.proguard.J4.TikTokActionListener shortVideoViewInterface) {
        this.shortVideoListener = shortVideoViewInterface;
    }

    /**
     * Must be set to this page's index before the update methods are called; otherwise their
     * position check drops every update.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Same setup as the single-argument constructor, with attributes passed to FrameLayout.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_tiktok_controller, this, true);
        loadingView = this.findViewById(R.id.dy);
        thumbView = this.findViewById(R.id.iv_thumb);
        playButton = (ImageView) this.findViewById(R.id.play_btn);
        seekBar = (SeekBar) this.findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);

        this.setOnClickListener(new j(9, this));

        //赞
        View zanLayout = this.findViewById(R.id.rlZan);
        zanIcon = this.findViewById(R.id.iv_zan);
        zanCountText = this.findViewById(R.id.tv_zan_count);
        //收藏
        View collectLayout = this.findViewById(R.id.rlCollect);
        collectIcon = this.findViewById(R.id.iv_collect);
        collectCountText = this.findViewById(R.id.tv_collect_count);
        //转发
        View forwardLayout = this.findViewById(R.id.rlForward);
        this.findViewById(R.id.iv_forward);
        forwardCountText = this.findViewById(R.id.tv_forward_count);
        //标题
        titleText = this.findViewById(R.id.tv_title);
        //备案号
        filingText = this.findViewById(R.id.beian);
        //集数
        totalNumText = this.findViewById(R.id.totleNum);
        //类型
        typeText = this.findViewById(R.id.type);
        //类型2
        secondTypeText = this.findViewById(R.id.type2);
        //类型3
        thirdTypeText = this.findViewById(R.id.type3);
        //简介
        descText = this.findViewById(R.id.tv_desc);
        //更多
        moreText = this.findViewById(R.id.tv_more);
        //热播背景
        hotLayout = this.findViewById(R.id.hotLl);
        this.findViewById(R.id.hotTv);
        this.findViewById(R.id.row);
        //倍速
        speedText = (TextView) this.findViewById(R.id.tv_speed);

        //赞点击事件
        zanLayout.setOnClickListener(new TikTokClickListener(this, 1));
        //收藏点击事件
        collectLayout.setOnClickListener(new TikTokClickListener(this, 2));

        //转发
        forwardLayout.setOnClickListener(new TikTokClickListener(this, 3));
        hotLayout.setOnClickListener(new TikTokClickListener(this, 4));

        //简介点击
        moreText.setOnClickListener(new TikTokClickListener(this, 5));
        //标题点击
        titleText.setOnClickListener(new TikTokClickListener(this, 6));
        secondTypeText.setOnClickListener(new TikTokClickListener(this, 7));
        thirdTypeText.setOnClickListener(new TikTokClickListener(this, 8));

        //倍速控制
        speedText.setOnClickListener(new TikTokClickListener(this, 0));

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(300);
        fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(300);
        loadingView.start();
        hideRunnable = new HideViewTask(this, 0);
    }

    /**
     * Same setup again, with the default style attribute also passed to FrameLayout.
     */
    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_tiktok_controller, this, true);
        loadingView = this.findViewById(R.id.dy);
        thumbView = this.findViewById(R.id.iv_thumb);
        playButton = (ImageView) this.findViewById(R.id.play_btn);
        seekBar = (SeekBar) this.findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);

        this.setOnClickListener(new j(9, this));

        //赞
        View zanLayout = this.findViewById(R.id.rlZan);
        zanIcon = this.findViewById(R.id.iv_zan);
        zanCountText = this.findViewById(R.id.tv_zan_count);
        //收藏
        View collectLayout = this.findViewById(R.id.rlCollect);
        collectIcon = this.findViewById(R.id.iv_collect);
        collectCountText = this.findViewById(R.id.tv_collect_count);
        //转发
        View forwardLayout = this.findViewById(R.id.rlForward);
        this.findViewById(R.id.iv_forward);
        forwardCountText = this.findViewById(R.id.tv_forward_count);
        //标题
        titleText = this.findViewById(R.id.tv_title);
        //备案号
        filingText = this.findViewById(R.id.beian);
        //集数
        totalNumText = this.findViewById(R.id.totleNum);
        //类型
        typeText = this.findViewById(R.id.type);
        //类型2
        secondTypeText = this.findViewById(R.id.type2);
        //类型3
        thirdTypeText = this.findViewById(R.id.type3);
        //简介
        descText = this.findViewById(R.id.tv_desc);
        //更多
        moreText = this.findViewById(R.id.tv_more);
        //热播背景
        hotLayout = this.findViewById(R.id.hotLl);
        this.findViewById(R.id.hotTv);
        this.findViewById(R.id.row);
        //倍速
        speedText = (TextView) this.findViewById(R.id.tv_speed);

        //赞点击事件
        zanLayout.setOnClickListener(new TikTokClickListener(this, 1));
        //收藏点击事件
        collectLayout.setOnClickListener(new TikTokClickListener(this, 2));

        //转发
        forwardLayout.setOnClickListener(new TikTokClickListener(this, 3));
        hotLayout.setOnClickListener(new TikTokClickListener(this, 4));

        //简介点击
        moreText.setOnClickListener(new TikTokClickListener(this, 5));
        //标题点击
        titleText.setOnClickListener(new TikTokClickListener(this, 6));
        secondTypeText.setOnClickListener(new TikTokClickListener(this, 7));
        thirdTypeText.setOnClickListener(new TikTokClickListener(this, 8));

        //倍速控制
        speedText.setOnClickListener(new TikTokClickListener(this, 0));

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(300);
        fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(300);
        loadingView.start();
        hideRunnable = new HideViewTask(this, 2);
    }
}
