/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a fixed hint text above a circular
 * progress image and spins the image while a refresh runs. initView builds both views and the
 * rotation animator once, in the constructor. onStartAnimator starts the spin, and onFinish
 * cancels it and asks the layout to wait 500 ms before closing. The other callbacks do nothing, so
 * the header looks the same at any drag distance.
 */
package com.drarario.xingyaorensheng.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.R$color;
import com.drarario.xingyaorensheng.R$drawable;

public class BaseHeader extends LinearLayout implements RefreshHeader {
    /**
     * Turns the progress image once every 2000 ms at constant speed and repeats until cancel is
     * called.
     */
    private ObjectAnimator animator;
    private ImageView progress;

    public BaseHeader(Context context) {
        this(context, null);
    }

    public BaseHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so initView runs exactly once per instance.
     */
    public BaseHeader(Context context, @Nullable AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);

        TextView tips = new TextView(getContext());
        tips.setText("下拉刷新上拉加载");
        tips.setTextColor(getContext().getColor(R$color.blackText));
        tips.setTextSize(14);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, CommonUtils.dipToPx(getContext(), 12.0F), 0, 0);
        tips.setLayoutParams(layoutParams);
        addView(tips, layoutParams);

        progress = new ImageView(getContext());
        progress.setImageResource(R$drawable.ic_progress_circle);
        // The progress image is a 26dp square, with 10dp of space above it and 8dp below it.
        LayoutParams layoutParams1 = new LayoutParams(CommonUtils.dipToPx(getContext(), 26.0F), CommonUtils.dipToPx(getContext(), 26.0F));
        layoutParams1.setMargins(0,  CommonUtils.dipToPx(getContext(), 10.0F), 0,  CommonUtils.dipToPx(getContext(), 8.0F));
        progress.setLayoutParams(layoutParams1);
        addView(progress, layoutParams1);

        // Linear interpolation over 0 to 360 degrees lets each repeat join the last one without
        // slowing at the seam.
        animator = ObjectAnimator.ofFloat(progress, "rotation", 0, 360);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration(2000);

    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    @NonNull
    public com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        // With Translate, the header moves along with the content as it is pulled instead of
        // staying fixed behind it.
        return com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setPrimaryColors(int... colors) {
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Called when the layout starts refreshing. This is the only place the spin starts.
        animator.start();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        //结束动画
        animator.cancel();
        // The returned value is the delay in milliseconds the layout waits before it closes the
        // header. cancel leaves the image at its current angle until the next start.
        return 500;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drag is not supported, which matches the empty onHorizontalDrag.
        return false;
    }

    /**
     * The header opens only through a real drag or the layout's own auto refresh.
     */
    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState oldState, @NonNull com.scwang.smart.refresh.layout.constant.RefreshState newState) {
    }
}
