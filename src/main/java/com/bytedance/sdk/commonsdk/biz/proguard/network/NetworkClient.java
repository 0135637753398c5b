package com.bytedance.sdk.commonsdk.biz.proguard.network;

import com.bytedance.sdk.commonsdk.biz.proguard.deviceid2.DeviceIdAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.player.BasePlayer;
import com.bytedance.sdk.commonsdk.biz.proguard.storage.PrimaryStore;
import com.bytedance.sdk.commonsdk.biz.proguard.support.CrashUploader;

import java.io.File;

/**
 * Settings of the local video-cache proxy: the cache folder, how cache file names are made from
 * urls, the disk-usage policy (whose worker thread also touches files in the background), where
 * source info is stored and which extra request headers are added.
 */
public final class NetworkClient {
    public final File cacheDir;
    public final DeviceIdAdapter fileNameGenerator;
    public final BasePlayer backgroundExecutor;
    public final PrimaryStore sourceInfoStorage;
    public final CrashUploader headerInjector;

    public NetworkClient(File cacheDir, DeviceIdAdapter fileNameGenerator, BasePlayer diskUsage,
                         PrimaryStore sourceInfoStorage, CrashUploader headerInjector) {
        this.cacheDir = cacheDir;
        this.fileNameGenerator = fileNameGenerator;
        this.backgroundExecutor = diskUsage;
        this.sourceInfoStorage = sourceInfoStorage;
        this.headerInjector = headerInjector;
    }
}
