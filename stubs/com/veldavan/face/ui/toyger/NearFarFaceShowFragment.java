// Stand-in for the Alibaba Cloud real-person verification SDK (face pages), written for this build.
package com.veldavan.face.ui.toyger;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks.NearFarAnimatorListener;
import com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks.TypedAnimatorUpdateListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Face-scan page of the near/far liveness check: the round hole grows or shrinks (a fraction
 * {@link #currentMaskAnimValue} of {@link #maxHoleWidth}) so the user moves the phone closer or
 * farther; after each change the new face region is reported.
 */
public class NearFarFaceShowFragment extends FaceShowFragment {
    public static final long ANIM_MS = 800L;

    /** Current hole size as a fraction of maxHoleWidth. */
    public float currentMaskAnimValue = 0.7f;
    /** Size of the scan area (the mask view) in px. */
    public int mainScanWidth;
    public int mainScanHeight;
    /** Largest hole diameter in px. */
    public float maxHoleWidth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        maskView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            mainScanWidth = right - left;
            mainScanHeight = bottom - top;
            maxHoleWidth = mainScanWidth * 0.9f;
            setCircleWidth(maxHoleWidth * currentMaskAnimValue);
        });
        return root;
    }

    public void setCircleWidth(float width) {
        if (maskView != null) {
            maskView.holeWidth = width;
            maskView.invalidate();
        }
    }

    /** Animates the hole to endValue (fraction of maxHoleWidth). */
    public void startMaskAnim(float endValue) {
        ValueAnimator animator = ValueAnimator.ofFloat(currentMaskAnimValue, endValue);
        animator.setDuration(ANIM_MS);
        animator.addUpdateListener(new TypedAnimatorUpdateListener(0, this));
        animator.addListener(new NearFarAnimatorListener(this, endValue));
        animator.start();
    }

    /**
     * The hole's bounding box as fractions of the scan area: {"faceRegion": "[left,top,right,bottom]"}.
     */
    public Map getFaceRegion(int width, int height) {
        Map<String, String> region = new HashMap<>();
        if (width <= 0 || height <= 0) {
            return region;
        }
        float diameter = maxHoleWidth * currentMaskAnimValue;
        float cx = width / 2f;
        float cy = height * 0.4f;
        JSONArray box = new JSONArray();
        box.add(Math.max(0f, (cx - diameter / 2f) / width));
        box.add(Math.max(0f, (cy - diameter / 2f) / height));
        box.add(Math.min(1f, (cx + diameter / 2f) / width));
        box.add(Math.min(1f, (cy + diameter / 2f) / height));
        region.put("faceRegion", box.toJSONString());
        return region;
    }
}
