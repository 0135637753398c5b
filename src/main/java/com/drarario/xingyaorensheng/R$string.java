/*
 * Holds the only string resource ID, app_name, which getString resolves to text.
 */
package com.drarario.xingyaorensheng;

public final class R$string {
  public static int app_name = 0x7f10001c;
  
  private R$string() {}
}
