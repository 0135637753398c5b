/*
 * A plain mutable holder for player settings; ObjectRecycler.getOptions fills one with defaults
 * and shares it across the process.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.player;

import xyz.doikki.videoplayer.player.PlayerFactory;

public final class PlayerOptions {
    public boolean fullScreen;
    public boolean looping;
    public boolean autoPlay;
    public boolean cacheEnabled;
    public int renderType;
    public PlayerBase component;
    public PlayerFactory config;
    public boolean debugEnabled;
}
