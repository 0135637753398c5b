package com.bytedance.sdk.commonsdk.biz.proguard.player;

import com.bytedance.sdk.commonsdk.biz.proguard.render.PlayerConfig;

/**
 * A plain mutable holder. Its defaults are set in ObjectRecycler.getOptions(), not here.
 */
public final class PlayerOptions {
    public boolean fullScreen;
    public boolean looping;
    public boolean autoPlay;
    public boolean cacheEnabled;
    public int renderType;
    public PlayerBase component;
    public PlayerConfig config;
    public boolean debugEnabled;
}
