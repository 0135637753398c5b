package com.bytedance.sdk.commonsdk.biz.proguard.F4;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.CountdownTimerHandler;
import com.drarario.xingyaorensheng.bean.PicParamsBean;
import com.drarario.xingyaorensheng.databinding.ActivityStartPageBinding;
import com.drarario.xingyaorensheng.ui.startpage.StartPageActivity;
import com.drarario.xingyaorensheng.ui.startpage.StartPageClickListener;

/**
 * Glide listener of the image splash. When the image is ready the skip label appears and the
 * countdown (COUNT_DOWN seconds, skippable per SKIPPED, see CountdownTimerHandler) starts; it also
 * holds the screen and the config for that countdown and for the skip click. When the image fails
 * the launch goes on through fetchVisitorInfo.
 */
public final class SplashImageListener implements RequestListener<Drawable> {
    public final StartPageActivity activity;
    public final PicParamsBean config;

    public SplashImageListener(StartPageActivity activity, PicParamsBean config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final boolean onLoadFailed(GlideException ex, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.fetchVisitorInfo();
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        int seconds = 0;
        if (config != null && !TextUtils.isEmpty(config.COUNT_DOWN)) {
            try {
                seconds = Integer.parseInt(config.COUNT_DOWN.trim());
            } catch (NumberFormatException ignored) {
                seconds = 0;
            }
        }
        if (seconds <= 0) {
            // Nothing to count down: the splash ends at once.
            activity.fetchVisitorInfo();
            return false;
        }
        TextView skip = ((ActivityStartPageBinding) StartPageActivity.getBindingForSkip(activity)).skip;
        skip.setVisibility(View.VISIBLE);
        skip.setText(seconds + "s");
        skip.setOnClickListener(new StartPageClickListener(2, this));
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
        activity.countDownTimer = new CountdownTimerHandler(this, 1, seconds * 1000L).start();
        return false;
    }
}
