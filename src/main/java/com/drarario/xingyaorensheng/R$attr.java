/*
 * Maps each custom view attribute name to its integer resource ID so that code reading styled
 * attributes can refer to them. Each value follows Android's 0xPPTTEEEE layout: 0x7f is the app
 * package, 0x04 is the type byte that every field here shares, and the low four hex digits are the
 * entry index. The values rise in the same order as the names. R$styleable stores these IDs again
 * in decimal. For example, its 2130968755 equals codeNum's 0x7f0400b3, because 0x7f040000 is
 * 2130968576 and 0xb3 adds 179.
 */
package com.drarario.xingyaorensheng;

public final class R$attr {
  /**
   * The fields are public static but not final, so they are not compile-time constants. Java reads
   * them at run time instead of inlining them into callers, and they cannot be used as case labels
   * in a switch.
   */
  public static int codeNum = 0x7f0400b3;
  
  public static int codePadding = 0x7f0400b4;
  
  public static int color1 = 0x7f0400bc;
  
  public static int color2 = 0x7f0400bd;
  
  public static int ctext = 0x7f0400ff;
  
  public static int defaultExpanded = 0x7f040110;
  
  public static int direction = 0x7f040119;
  
  public static int duration = 0x7f0401c2;
  
  public static int expandText = 0x7f0401dd;
  
  public static int expandTextColorN = 0x7f0401de;
  
  public static int expandedIconMarginLeft = 0x7f0401e1;
  
  public static int foldText = 0x7f04020d;
  
  public static int foldTextColor = 0x7f04020e;
  
  public static int gap = 0x7f04021e;
  
  public static int inside_color = 0x7f04024f;
  
  public static int isShowIcon = 0x7f040252;
  
  public static int lineSpacingExtra = 0x7f0402bd;
  
  public static int lineSpacingMultiplier = 0x7f0402be;
  
  public static int ltrScale = 0x7f0402d5;
  
  public static int maxExpandLine = 0x7f0402f6;
  
  public static int max_progress = 0x7f0402fc;
  
  public static int mixColor = 0x7f04030a;
  
  public static int outside_color = 0x7f040338;
  
  public static int outside_radius = 0x7f040339;
  
  public static int pauseDuration = 0x7f04034f;
  
  public static int progress = 0x7f040364;
  
  public static int progress_line_color = 0x7f040367;
  
  public static int progress_line_height = 0x7f040368;
  
  public static int progress_line_size = 0x7f040369;
  
  public static int progress_width = 0x7f04036a;
  
  public static int radius1 = 0x7f040370;
  
  public static int radius2 = 0x7f040371;
  
  public static int rtlScale = 0x7f04038d;
  
  public static int scaleEndFraction = 0x7f04038f;
  
  public static int scaleStartFraction = 0x7f040390;
  
  public static int select = 0x7f040399;
  
  public static int selected_color = 0x7f04039c;
  
  public static int selected_res = 0x7f04039d;
  
  public static int textColor = 0x7f040453;
  
  public static int textSize = 0x7f04045a;
  
  public static int unselected_color = 0x7f04049a;
  
  public static int unselected_res = 0x7f04049b;
  
  /**
   * The private constructor means the class only groups fields and is never instantiated.
   */
  private R$attr() {}
}
