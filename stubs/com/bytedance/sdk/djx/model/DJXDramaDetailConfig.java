// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx.model;

import android.view.View;

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;

/** Options of a drama-detail widget: unlock mode, free episodes, hidden parts and listeners. */
public class DJXDramaDetailConfig {
    private final DJXDramaUnlockAdMode adMode;
    private final int freeSet;
    private final IDJXDramaUnlockListener unlockListener;
    private boolean hideMore;
    private boolean hideLongClickSpeed;
    private boolean hideLikeButton;
    private boolean hideFavorButton;
    private boolean hideBottomInfo;
    private boolean hideBack;
    private View.OnClickListener backListener;
    private IDJXDramaListener listener;
    private IDJXAdListener adListener;

    private DJXDramaDetailConfig(DJXDramaUnlockAdMode adMode, int freeSet, IDJXDramaUnlockListener unlockListener) {
        this.adMode = adMode;
        this.freeSet = freeSet;
        this.unlockListener = unlockListener;
    }

    public static DJXDramaDetailConfig obtain(DJXDramaUnlockAdMode adMode, int freeSet, IDJXDramaUnlockListener unlockListener) {
        return new DJXDramaDetailConfig(adMode, freeSet, unlockListener);
    }

    public DJXDramaDetailConfig hideMore(boolean hide) {
        hideMore = hide;
        return this;
    }

    public DJXDramaDetailConfig hideLongClickSpeed(boolean hide) {
        hideLongClickSpeed = hide;
        return this;
    }

    public DJXDramaDetailConfig hideLikeButton(boolean hide) {
        hideLikeButton = hide;
        return this;
    }

    public DJXDramaDetailConfig hideFavorButton(boolean hide) {
        hideFavorButton = hide;
        return this;
    }

    public DJXDramaDetailConfig hideBottomInfo(boolean hide) {
        hideBottomInfo = hide;
        return this;
    }

    /** hide: no back button; otherwise its click goes to backListener (null: finish the activity). */
    public DJXDramaDetailConfig hideBack(boolean hide, View.OnClickListener backListener) {
        this.hideBack = hide;
        this.backListener = backListener;
        return this;
    }

    public DJXDramaDetailConfig listener(IDJXDramaListener listener) {
        this.listener = listener;
        return this;
    }

    public DJXDramaDetailConfig adListener(IDJXAdListener adListener) {
        this.adListener = adListener;
        return this;
    }

    public DJXDramaUnlockAdMode getAdMode() {
        return adMode;
    }

    public int getFreeSet() {
        return freeSet;
    }

    public IDJXDramaUnlockListener getUnlockListener() {
        return unlockListener;
    }

    public boolean isHideMore() {
        return hideMore;
    }

    public boolean isHideLongClickSpeed() {
        return hideLongClickSpeed;
    }

    public boolean isHideLikeButton() {
        return hideLikeButton;
    }

    public boolean isHideFavorButton() {
        return hideFavorButton;
    }

    public boolean isHideBottomInfo() {
        return hideBottomInfo;
    }

    public boolean isHideBack() {
        return hideBack;
    }

    public View.OnClickListener getBackListener() {
        return backListener;
    }

    public IDJXDramaListener getListener() {
        return listener;
    }

    public IDJXAdListener getAdListener() {
        return adListener;
    }
}
