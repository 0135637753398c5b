/*
 * Groups custom view attributes for obtainStyledAttributes. Each int array lists the R$attr IDs
 * that one view reads, written in decimal and in ascending order. Each _name constant is the index
 * of that attribute within its array and is passed to TypedArray getters, and the TypedArray must
 * be recycled after reading. Reordering an array without updating its index constants makes
 * getters read the wrong attribute.
 */
package com.drarario.xingyaorensheng;

public final class R$styleable {
  /**
   * Worked check: 2130968755 is 0x7f0400b3, which is R$attr.codeNum, and 2130968756 is 0x7f0400b4,
   * which is codePadding. So CodeEditText_codeNum = 0 and CodeEditText_codePadding = 1 point to
   * those attributes.
   */
  public static int[] CodeEditText = new int[] { 2130968755, 2130968756 };
  
  public static int CodeEditText_codeNum = 0;
  
  public static int CodeEditText_codePadding = 1;
  
  /**
   * The ten IDs map in order to direction, inside_color, max_progress, outside_color,
   * outside_radius, progress, progress_line_color, progress_line_height, progress_line_size and
   * progress_width. That is why the index constants below run from 0 to 9.
   */
  public static int[] CustomCircleProgressBar = new int[] { 2130968857, 2130969167, 2130969340, 2130969400, 2130969401, 2130969444, 2130969447, 2130969448, 2130969449, 2130969450 };
  
  public static int CustomCircleProgressBar_direction = 0;
  
  public static int CustomCircleProgressBar_inside_color = 1;
  
  public static int CustomCircleProgressBar_max_progress = 2;
  
  public static int CustomCircleProgressBar_outside_color = 3;
  
  public static int CustomCircleProgressBar_outside_radius = 4;
  
  public static int CustomCircleProgressBar_progress = 5;
  
  public static int CustomCircleProgressBar_progress_line_color = 6;
  
  public static int CustomCircleProgressBar_progress_line_height = 7;
  
  public static int CustomCircleProgressBar_progress_line_size = 8;
  
  public static int CustomCircleProgressBar_progress_width = 9;
  
  /**
   * The twelve entries decode to R$attr color1 (0x7f0400bc) through scaleStartFraction
   * (0x7f040390), in the same order as the index constants 0 to 11. For example, 2130969423 is
   * 0x7f04034f, pauseDuration, at index 6.
   */
  public static int[] DYLoadingView = new int[] { 2130968764, 2130968765, 2130969026, 2130969118, 2130969301, 2130969354, 2130969423, 2130969456, 2130969457, 2130969485, 2130969487, 2130969488 };
  
  public static int DYLoadingView_color1 = 0;
  
  public static int DYLoadingView_color2 = 1;
  
  public static int DYLoadingView_duration = 2;
  
  public static int DYLoadingView_gap = 3;
  
  public static int DYLoadingView_ltrScale = 4;
  
  public static int DYLoadingView_mixColor = 5;
  
  public static int DYLoadingView_pauseDuration = 6;
  
  public static int DYLoadingView_radius1 = 7;
  
  public static int DYLoadingView_radius2 = 8;
  
  public static int DYLoadingView_rtlScale = 9;
  
  public static int DYLoadingView_scaleEndFraction = 10;
  
  public static int DYLoadingView_scaleStartFraction = 11;
  
  /**
   * This array's index constants appear after ExpandableTextView's. Its four entries are
   * expandText, expandTextColorN, foldText and foldTextColor, at indices 0 to 3.
   */
  public static int[] ExpandableText = new int[] { 2130969053, 2130969054, 2130969101, 2130969102 };
  
  /**
   * Index 5 is 2130969683, which is 0x7f040453, R$attr.textColor, and index 6 is textSize at
   * 0x7f04045a. These are the app's own attributes and are not interchangeable with the platform
   * android:textColor.
   */
  public static int[] ExpandableTextView = new int[] { 2130968848, 2130969057, 2130969277, 2130969278, 2130969334, 2130969683, 2130969690 };
  
  public static int ExpandableTextView_defaultExpanded = 0;
  
  public static int ExpandableTextView_expandedIconMarginLeft = 1;
  
  public static int ExpandableTextView_lineSpacingExtra = 2;
  
  public static int ExpandableTextView_lineSpacingMultiplier = 3;
  
  public static int ExpandableTextView_maxExpandLine = 4;
  
  public static int ExpandableTextView_textColor = 5;
  
  public static int ExpandableTextView_textSize = 6;
  
  public static int ExpandableText_expandText = 0;
  
  public static int ExpandableText_expandTextColorN = 1;
  
  public static int ExpandableText_foldText = 2;
  
  public static int ExpandableText_foldTextColor = 3;
  
  /**
   * The seven entries map in order to ctext, isShowIcon, select, selected_color, selected_res,
   * unselected_color and unselected_res. So MainTabItemView_select = 2 reads 2130969497, which is
   * 0x7f040399.
   */
  public static int[] MainTabItemView = new int[] { 2130968831, 2130969170, 2130969497, 2130969500, 2130969501, 2130969754, 2130969755 };
  
  public static int MainTabItemView_ctext = 0;
  
  public static int MainTabItemView_isShowIcon = 1;
  
  public static int MainTabItemView_select = 2;
  
  public static int MainTabItemView_selected_color = 3;
  
  public static int MainTabItemView_selected_res = 4;
  
  public static int MainTabItemView_unselected_color = 5;
  
  public static int MainTabItemView_unselected_res = 6;
  
  private R$styleable() {}
}
