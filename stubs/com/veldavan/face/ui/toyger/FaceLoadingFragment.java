// Stand-in for the Alibaba Cloud real-person verification SDK (face pages), written for this build.
package com.veldavan.face.ui.toyger;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.facecallbacks.LoadingBackClickListener;
import com.veldavan.face.api.IDTFragment;
import com.veldavan.face.api.IDTLoadingFragment;

/** Loading page shown while the verification starts: a spinner and, when allowed, a back button. */
public class FaceLoadingFragment extends Fragment implements IDTLoadingFragment {
    public IDTFragment.ICloseCallBack mCloseCallBack;

    private ProgressBar progressBar;
    private TextView backView;
    private boolean canGoBack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        progressBar = new ProgressBar(context);
        root.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        backView = new TextView(context);
        backView.setText("\u2190");
        backView.setTextSize(24);
        backView.setPadding(24, 12, 24, 12);
        backView.setVisibility(canGoBack ? View.VISIBLE : View.GONE);
        root.addView(backView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        if (mCloseCallBack != null) {
            backView.setOnClickListener(new LoadingBackClickListener(this, mCloseCallBack));
        }
        return root;
    }

    @Override
    public void showLoadingView() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initTitleBar(boolean canGoBack) {
        this.canGoBack = canGoBack;
        if (backView != null) {
            backView.setVisibility(canGoBack ? View.VISIBLE : View.GONE);
        }
    }

    /** Puts the back button back to its place (after it was moved by a press). */
    public void resetExitPosition() {
        if (backView != null) {
            backView.setTranslationX(0f);
            backView.setTranslationY(0f);
            backView.setPressed(false);
        }
    }
}
