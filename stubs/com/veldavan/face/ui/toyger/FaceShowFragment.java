// Stand-in for the Alibaba Cloud real-person verification SDK (face pages), written for this build.
package com.veldavan.face.ui.toyger;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks.FaceShowCloseClickListener;
import com.veldavan.face.api.IDTFragment;

/**
 * Face-scan page: the camera preview goes into {@link #getCameraContainer()}, under a dim mask with
 * a round hole, a tip, the countdown and a close button.
 */
public class FaceShowFragment extends Fragment implements IDTFragment {
    public IDTFragment.ICloseCallBack mCloseCallBack;
    public IDTFragment.IDTCallBack mDTCallBack;

    protected FrameLayout cameraContainer;
    protected CircleHoleView maskView;
    protected TextView tipView;
    protected TextView timeView;
    protected TextView closeView;

    /** Dim layer with a round hole in the middle. */
    public static class CircleHoleView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        /** Hole diameter in px; <= 0 means 70% of the width. */
        public float holeWidth;

        public CircleHoleView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float diameter = holeWidth > 0 ? holeWidth : getWidth() * 0.7f;
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addCircle(getWidth() / 2f, getHeight() * 0.4f, diameter / 2f, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        cameraContainer = new FrameLayout(context);
        root.addView(cameraContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView = new CircleHoleView(context);
        root.addView(maskView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        tipView = new TextView(context);
        tipView.setTextSize(20);
        tipView.setTextColor(Color.BLACK);
        tipView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams tipParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        tipParams.bottomMargin = (int) (120 * context.getResources().getDisplayMetrics().density);
        root.addView(tipView, tipParams);
        timeView = new TextView(context);
        timeView.setTextColor(Color.DKGRAY);
        root.addView(timeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        closeView = new TextView(context);
        closeView.setText("\u00D7");
        closeView.setTextSize(28);
        closeView.setPadding(24, 12, 24, 12);
        closeView.setOnClickListener(createCloseListener());
        root.addView(closeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        return root;
    }

    protected View.OnClickListener createCloseListener() {
        return new FaceShowCloseClickListener(this);
    }

    /** Where the presenter puts the camera preview. */
    public ViewGroup getCameraContainer() {
        return cameraContainer;
    }

    /** Shows a prompt for the user. */
    public void setTip(String tip) {
        if (tipView != null) {
            tipView.setText(tip);
        }
    }

    @Override
    public void onTimeChanged(int seconds, int total) {
        if (timeView != null) {
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(seconds + "s");
        }
    }

    @Override
    public void onVerifyEnd() {
        if (timeView != null) {
            timeView.setVisibility(View.GONE);
        }
        setTip("");
    }
}
