// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

/** The drama-detail widget: one fragment, with the position and speed the app asked for. */
final class DramaDetailWidget implements IDJXWidget {
    private final DramaDetailFragment fragment;

    DramaDetailWidget(DJXWidgetDramaDetailParams params) {
        fragment = new DramaDetailFragment();
        fragment.params = params;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void seekTo(long positionMs) {
        fragment.seekTo(positionMs);
    }

    @Override
    public void setSpeedPlay(float speed, DJXPlaySpeedScope scope) {
        fragment.setSpeed(speed, scope);
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        fragment.open(index);
    }

    @Override
    public void destroy() {
        fragment.params = null;
    }
}
