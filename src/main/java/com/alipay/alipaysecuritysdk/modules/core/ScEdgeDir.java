/*
 * Returns the sc_edge folder under the app's files directory, creating it if absent, or an empty
 * string without a context or when the final check fails.
 */
package com.alipay.alipaysecuritysdk.modules.core;

import android.content.Context;

import java.io.File;

public final class ScEdgeDir {
  public static String getEdgeDir() {
    Context context = ContextHolder.getInstance().context;
    if (context == null)
      return ""; 
    String path = context.getApplicationContext().getFilesDir() + "/sc_edge";
    File file = new File(path);
    if (!file.exists())
      file.mkdirs(); 
    return com.bytedance.sdk.commonsdk.biz.proguard.B0.a.C(path) ? path : "";
  }
}
