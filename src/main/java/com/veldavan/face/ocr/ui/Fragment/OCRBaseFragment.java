/*
 * Abstract base for fragments shown in the OCR screen. It inflates the subclass's layout once,
 * keeps that root view across view recreations, and lets subclasses look up child views and the
 * hosting OCRActivity. onCreateView inflates on the first call and then runs initView. Later calls
 * detach the cached root from its old parent so it can be returned again. A global-layout listener
 * is added to the root on each call, and a null root is logged instead.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.commonsdk.biz.proguard.M2.a1;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.ui.OCRActivity;

public abstract class OCRBaseFragment extends Fragment {
    public boolean hasInit = false;
    public OCRActivity mOCRActivity;
    public View mRootView;

    /**
     * Returns null until onCreateView has produced a root view, and also when inflation failed.
     */
    public <T extends View> T findViewById(int i) {
        View view = this.mRootView;
        if (view != null) {
            return view.findViewById(i);
        }
        return null;
    }

    public abstract int getLayoutID();

    /**
     * The host is cached only when it is an OCRActivity; otherwise null is returned and the lookup
     * is retried on later calls.
     */
    public OCRActivity getOCRActivity() {
        if (this.mOCRActivity == null) {
            Activity activity = getActivity();
            if (activity instanceof OCRActivity) {
                this.mOCRActivity = (OCRActivity) activity;
            }
        }
        return this.mOCRActivity;
    }

    public void initUILayout() {
    }

    /**
     * Overrides should call this so mOCRActivity is set; it runs right after the first inflation
     * attempt.
     */
    public void initView() {
        this.mOCRActivity = getOCRActivity();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (this.mRootView == null) {
            try {
                // Passing false means the container only supplies layout params and the fragment
                // manager adds the view; on an error mRootView stays null, so the next call
                // inflates again.
                this.mRootView = layoutInflater.inflate(getLayoutID(), viewGroup, false);
            } catch (Throwable e) {
                RecordService instance = RecordService.getInstance();
                instance.recordEvent(4, "OCRActivityInit", "msg", RecordService.getStackTraceString(e));
            }
            // Runs even when inflation failed, so overrides must cope with a null root.
            initView();
        } else {
            // A view can have only one parent, so the reused root is removed from its previous
            // container before the fragment manager adds it again.
            ViewParent parent = this.mRootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.mRootView);
            }
        }
        View view = this.mRootView;
        if (view != null) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new a1(1, this));
        } else {
            RecordService.getInstance().recordEvent(4, "OCRBaseFragmentEx", "msg", "mRootViewIsNull");
        }
        return this.mRootView;
    }
}
