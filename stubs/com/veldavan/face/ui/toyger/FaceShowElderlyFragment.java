// Stand-in for the Alibaba Cloud real-person verification SDK (face pages), written for this build.
package com.veldavan.face.ui.toyger;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks.ElderAudioClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks.ElderCloseClickListener;

/** Face-scan page of the elderly mode: larger text and a switch for the voice prompts. */
public class FaceShowElderlyFragment extends FaceShowFragment {
    public boolean isAudioOpen = true;
    public ImageView ivAudio;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = (FrameLayout) super.onCreateView(inflater, container, savedInstanceState);
        tipView.setTextSize(26);
        ivAudio = new ImageView(inflater.getContext());
        ivAudio.setPadding(24, 12, 24, 12);
        ivAudio.setOnClickListener(new ElderAudioClickListener(this));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        root.addView(ivAudio, params);
        return root;
    }

    @Override
    protected View.OnClickListener createCloseListener() {
        return new ElderCloseClickListener(this);
    }
}
