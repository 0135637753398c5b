/*
 * Supplies fallback answers for SecurityInfoProvider: an empty local token, an empty TokenResult
 * instead of a cached one, and a map of device and app details keyed by short codes.
 */
package com.alipay.alipaysecuritysdk.modules.core;

import android.content.Context;
import android.os.Build;

import com.alipay.alipaysecuritysdk.common.exception.APSecException;
import com.alipay.alipaysecuritysdk.common.model.TokenResult;

import java.util.Map;

public final class DefaultInfoProvider implements SecurityInfoProvider {
  @Override
  public final String getLocalToken(String key) {
    return "";
  }
  
  @Override
  public final Map<String, String> getSimpleDeviceInfo(Context context) {
    Map<String, String> map = com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder.mapOf("AE1", "android");
    map.put("AE10", Build.MODEL);
    map.put("AE12", Build.VERSION.RELEASE);
    map.put("AA3", "APPSecuritySDK-deepSec");
    map.put("AA4", "P7.0.1.20250411");
    // Without a context, the app info and package name entries are left out, and every other entry
    // is still added.
    if (context != null) {
      map.put("AA2", AppInfoUtil.getAppInfo(context));
      map.put("AA1", context.getPackageName());
    } 
    map.put("AE13", Build.VERSION.SDK);
    return map;
  }
  
  @Override
  public final TokenResult getTokenResultFromCache(String key) throws APSecException {
    return new TokenResult();
  }
}
