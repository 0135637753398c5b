/*
 * Collects the distinct function names reported for each plugin file path. toJsonArray turns them
 * into one JSON object per path, or returns null when nothing was added. Each object holds the
 * kind given at construction, the path and its functions, plus the file's MD5, SHA-1, size and
 * modification time, all read from disk at the time of the call.
 */
package com.alipay.alipaysecuritysdk.modules.core;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PluginFileReporter {
  private int kind = 0;
  private Map<String, List<String>> functionsByPlugin = new HashMap<>();
  
  public PluginFileReporter(int kind) {
    this.kind = kind;
  }
  
  public final void addFunction(String plugin, String function) {
    // A repeated function name for the same path is ignored; the list keeps first-seen order.
    if (this.functionsByPlugin.containsKey(plugin)) {
      if (!this.functionsByPlugin.get(plugin).contains(function))
        this.functionsByPlugin.get(plugin).add(function); 
      return;
    } 
    ArrayList<String> functions = new ArrayList<>();
    functions.add(function);
    this.functionsByPlugin.put(plugin, functions);
  }
  
  public final JSONArray toJsonArray() {
    if (!this.functionsByPlugin.isEmpty()) {
      JSONArray result = new JSONArray();
      for (String plugin : this.functionsByPlugin.keySet()) {
        JSONObject entry = new JSONObject();
        JSONArray functions = new JSONArray(this.functionsByPlugin.get(plugin));
        try {
          byte[] content = FileBytesReader.readFileBytes(plugin);
          File file = new File(plugin);
          boolean exists = file.exists();
          long mtime = 0L;
          long size = exists ? file.length() : 0L;
          File modifiedFile = new File(plugin);
          if (modifiedFile.exists())
            mtime = modifiedFile.lastModified() / 1000L; 
          String md5 = HashUtil.md5(content);
          String sha1 = HashUtil.sha1(content);
          entry.put("kind", this.kind);
          entry.put("plugin", plugin);
          entry.put("function", functions);
          entry.put("md5", md5);
          entry.put("sha1", sha1);
          entry.put("size", size);
          entry.put("mtime", mtime);
        } catch (JSONException jsonException) {}
        result.put(entry);
      } 
      return result;
    } 
    return null;
  }
}
