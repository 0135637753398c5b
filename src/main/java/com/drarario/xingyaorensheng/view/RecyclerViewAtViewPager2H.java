package com.drarario.xingyaorensheng.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * A horizontal RecyclerView placed inside a horizontally paging parent (ViewPager / ViewPager2).
 * A horizontal drag stays in the list while the list can still scroll that way, and only goes to
 * the parent (turning the page) at the list's ends; a mostly vertical drag is left to the parent.
 */
public class RecyclerViewAtViewPager2H extends RecyclerViewAtViewPager2 {

    public RecyclerViewAtViewPager2H(Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2H(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2H(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean keepsDrag(float dx, float dy) {
        return Math.abs(dx) > Math.abs(dy) && canScrollHorizontally((int) -dx);
    }
}
