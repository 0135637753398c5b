/*
 * Stores and reads strings in private-mode SharedPreferences files named by a fixed prefix plus
 * the caller's name, so savePrefs and getPref must be given the same name to share data.
 */
package com.alipay.alipaysecuritysdk.modules.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PreferenceHelper {
  public static String getPrefsName(String name) {
    return com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder.concat("APSecuritySDK", name);
  }
  
  public static void savePrefs(Context context, String name, Map<String, String> values) {
    SharedPreferences.Editor editor = context.getSharedPreferences(getPrefsName(name), 0).edit();
    if (editor != null) {
      for (String key : values.keySet()) {
        editor.putString(key, values.get(key));
      } 
      try {
        // apply writes to disk in the background, so a failed write is not reported here.
        editor.apply();
      } catch (Throwable throwable) {
        LogUtil.logException("SEC_SDK-apdid", throwable);
      } 
    } 
  }
  
  public static String getPref(Context context, String name, String key, String defaultValue) {
    return context.getSharedPreferences(getPrefsName(name), 0).getString(key, defaultValue);
  }
}
