/*
 * Toggles audio on the elderly-mode face page. It flips the fragment's audio flag, reports the new
 * value through the fragment's callback, and swaps the speaker icon to match.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.veldavan.face.ui.toyger.FaceShowElderlyFragment;
import com.veldavan.face.verify.R;
import faceverify.m;

/** 老人模式音频按钮监听器 */
public final class ElderAudioClickListener implements View.OnClickListener {
    public final FaceShowElderlyFragment fragment;

    public ElderAudioClickListener(FaceShowElderlyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The flag flips only when a callback is set; without one, the icon is redrawn from the
        // unchanged state.
        if (fragment.mDTCallBack != null) {
            fragment.isAudioOpen = !fragment.isAudioOpen;
            fragment.mDTCallBack.onElderAudioSwitch(fragment.isAudioOpen);
        }

        if (fragment.ivAudio != null) {
            Drawable drawable = fragment.getResources().getDrawable(fragment.isAudioOpen? R.mipmap.dtf_audio_on : R.mipmap.dtf_audio_off);
            fragment.ivAudio.setImageDrawable(drawable);
            // m.b() runs only when audio has just ended up off, and only after the icon is
            // updated.
            if (!fragment.isAudioOpen) {
                m.b();
            }
        }
    }
}
