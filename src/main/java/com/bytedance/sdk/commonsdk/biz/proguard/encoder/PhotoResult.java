package com.bytedance.sdk.commonsdk.biz.proguard.encoder;

import com.bytedance.sdk.commonsdk.biz.proguard.layout.ViewParams;
import com.bytedance.sdk.commonsdk.biz.proguard.result.BaseResult;

/**
 * Extends BaseResult with one public ViewParams field, exifInfo, which stays null until assigned.
 */
public final class PhotoResult extends BaseResult {
   public ViewParams exifInfo;
}
