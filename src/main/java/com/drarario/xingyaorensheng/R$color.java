/*
 * Maps color resource names to integer resource IDs, all carrying the 0x7f06 prefix of this
 * resource type. An ID is only a lookup key, not a color. Resources.getColor or
 * ContextCompat.getColor turns it into the ARGB value that drawing code needs.
 */
package com.drarario.xingyaorensheng;

public final class R$color {
  /**
   * Passing appColor directly where a color int is expected would read 0x7f060025 as ARGB. That
   * gives alpha 0x7f, which is 127 out of 255, so the result is a half-transparent color that is
   * not the one the resource defines.
   */
  public static int appColor = 0x7f060025;
  
  public static int bgf3 = 0x7f06002b;
  
  public static int black21 = 0x7f06002d;
  
  public static int blackText = 0x7f06002e;
  
  public static int color430 = 0x7f06003f;
  
  public static int colorAccent = 0x7f060040;
  
  public static int colorBlack = 0x7f060041;
  
  public static int colorBlack1D = 0x7f060042;
  
  public static int colorBlack2 = 0x7f060043;
  
  public static int colorBlack9 = 0x7f060044;
  
  public static int colorBlue = 0x7f060045;
  
  /**
   * Hex digits inside names such as colorC7C7C7 or colorFFF8f3 are only part of the name. The
   * field holds the ID 0x7f060046, not that color, so check the resolved value rather than
   * trusting the name.
   */
  public static int colorC7C7C7 = 0x7f060046;
  
  public static int colorF5F4F2 = 0x7f060048;
  
  public static int colorFCEFDE = 0x7f060049;
  
  public static int colorFCEFE7 = 0x7f06004a;
  
  public static int colorFDECC0 = 0x7f06004b;
  
  public static int colorFFF1E0 = 0x7f06004c;
  
  public static int colorFFF8f3 = 0x7f06004d;
  
  public static int colorFFFAF5 = 0x7f06004e;
  
  public static int colorOrange = 0x7f06004f;
  
  public static int colorPrimary = 0x7f060050;
  
  public static int colorPrimaryDark = 0x7f060051;
  
  public static int colorTransparent = 0x7f060054;
  
  public static int colorWhite = 0x7f060055;
  
  public static int gray7b = 0x7f0600fc;
  
  public static int grayline = 0x7f0600fd;
  
  public static int main_color_night = 0x7f060100;
  
  public static int main_important_color = 0x7f060101;
  
  public static int main_loading_c_1 = 0x7f060102;
  
  public static int main_loading_c_2 = 0x7f060103;
  
  public static int main_over_text_detail_color_night = 0x7f060104;
  
  public static int main_tab_item_selected_color = 0x7f060105;
  
  public static int main_tab_item_selected_color70 = 0x7f060106;
  
  public static int main_tab_item_unselected_color = 0x7f060107;
  
  public static int main_text_color_night = 0x7f060108;
  
  public static int tbUnSelectedColor = 0x7f06017c;
  
  public static int textColorHint = 0x7f06017f;
  
  /**
   * transparent (0x7f060184) and colorTransparent (0x7f060054) are separate IDs, so swapping one
   * for the other looks up a different resource.
   */
  public static int transparent = 0x7f060184;
  
  public static int video_background = 0x7f06018f;
  
  public static int video_text_jianjie = 0x7f060190;
  
  private R$color() {}
}
