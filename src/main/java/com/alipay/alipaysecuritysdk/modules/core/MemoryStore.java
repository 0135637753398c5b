/*
 * Keeps string values in a process-wide concurrent map, keyed by a namespace, an underscore and
 * the key. Reads return an empty string for a blank key, a missing entry or an exception. Writes
 * return false and store nothing when the key or value is blank.
 */
package com.alipay.alipaysecuritysdk.modules.core;

import java.util.concurrent.ConcurrentHashMap;

public final class MemoryStore {
  private static ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();
  
  public static String getCached(String namespace, String key) {
    if (StringUtil.isBlank(key))
      return ""; 
    try {
      String value = cache.get(buildKey(namespace, key));
      if (value == null)
        value = ""; 
      return value;
    } catch (Throwable throwable) {
      return "";
    } 
  }
  
  private static String buildKey(String namespace, String key) {
    // A null or empty namespace falls back to one fixed default, so null and "" share the same
    // entries.
    return com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder.concat((namespace != null && !"".equals(namespace)) ? namespace : "alipayMaster", "_", key);
  }
  
  public static boolean putCached(String namespace, String key, String value) {
    if (StringUtil.isBlank(key) || StringUtil.isBlank(value))
      return false; 
    try {
      cache.put(buildKey(namespace, key), value);
      return true;
    } catch (Throwable throwable) {
      return false;
    } 
  }
}
