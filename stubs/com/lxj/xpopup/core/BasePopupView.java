// Stand-in for the XPopup library written for this build (called members only).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.commonsdk.biz.proguard.u5.l;

/**
 * A popup shown in its own full-screen, transparent Dialog window. The popup itself is the
 * window's root view: it draws the shadow and holds a content container, into which the layout
 * from getImplLayoutId() is inflated the first time the popup is shown. The container is centred
 * unless a subclass gives it other layout params.
 */
public class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    /** Settings read on each show(); null means all defaults. */
    public l popupInfo;

    private final FrameLayout contentView;
    private View implView;
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        contentView = new MaxHeightFrameLayout(context, this);
        contentView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(contentView);
        setFitsSystemWindows(true);
    }

    /** Layout inflated into the popup content; 0 inflates nothing. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout has been inflated and before the popup is first shown. */
    protected void onCreate() {
    }

    /** Called after the popup has been closed. */
    protected void onDismiss() {
    }

    /** Called after onDismiss(), when the closed popup releases its window. */
    protected void onDestroy() {
    }

    /** This stand-in does not animate. */
    public int getAnimationDuration() {
        return 0;
    }

    /** The container that holds the inflated layout and is placed within the popup. */
    public View getPopupContentView() {
        return contentView;
    }

    /** The inflated layout, or null before the first show. */
    public View getPopupImplView() {
        return implView;
    }

    /** The activity this popup was created in, or null if its context has none. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show();
                }
            });
            return this;
        }
        if (showing) {
            return this;
        }
        Activity activity = getActivity();
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return this;
        }
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                implView = LayoutInflater.from(getContext()).inflate(layoutId, contentView, false);
                contentView.addView(implView);
            }
            onCreate();
        }

        l info = popupInfo != null ? popupInfo : new l();
        info.syncFields();
        setBackgroundColor(isTrue(info.c) ? SHADOW_COLOR : Color.TRANSPARENT);
        contentView.requestLayout();

        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    // The window was closed by the back key or by the system.
                    if (showing) {
                        dismiss();
                    }
                }
            });
        }
        if (getParent() == null) {
            dialog.setContentView(this);
        }
        dialog.setCancelable(isTrue(info.a));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            if (info.f != 0) {
                window.setNavigationBarColor(info.f);
            }
        }
        showing = true;
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            });
            return;
        }
        if (!showing) {
            return;
        }
        showing = false;
        if (dialog != null) {
            dialog.dismiss();
        }
        onDismiss();
        onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the popup itself and not the content are outside touches.
        if (event.getAction() == MotionEvent.ACTION_UP && !isInsideContent(event)) {
            l info = popupInfo != null ? popupInfo : new l();
            info.syncFields();
            if (isTrue(info.b)) {
                dismiss();
            }
        }
        return true;
    }

    private boolean isInsideContent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        return x >= contentView.getLeft() + contentView.getTranslationX()
                && x < contentView.getRight() + contentView.getTranslationX()
                && y >= contentView.getTop() + contentView.getTranslationY()
                && y < contentView.getBottom() + contentView.getTranslationY();
    }

    private static boolean isTrue(Boolean value) {
        return value == null || value.booleanValue();
    }

    /** Content container that honours the popup's maximum height (popupInfo.e). */
    private static final class MaxHeightFrameLayout extends FrameLayout {
        private final BasePopupView popup;

        MaxHeightFrameLayout(Context context, BasePopupView popup) {
            super(context);
            this.popup = popup;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            l info = popup.popupInfo;
            if (info != null) {
                info.syncFields();
                int maxHeight = info.e;
                if (maxHeight > 0) {
                    int size = MeasureSpec.getSize(heightMeasureSpec);
                    int mode = MeasureSpec.getMode(heightMeasureSpec);
                    if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight,
                                mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                    }
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
