/*
 * Maps each named string resource to an int identifier held in a public static field, with no
 * behaviour beyond these values. Because the fields are not final, they are not compile-time
 * constants, so code that reads them sees their current value at run time rather than a copy
 * inlined when it was compiled.
 */
package io.github.ixtelix.round;

public final class R$string {
  /**
   * The abc_ identifiers are consecutive, each one more than the one before, running from
   * 2_131_755_008 here to 2_131_755_034 at abc_toolbar_collapse_description.
   */
  public static int abc_action_bar_home_description = 2_131_755_008;
  public static int abc_action_bar_up_description = 2_131_755_009;
  public static int abc_action_menu_overflow_description = 2_131_755_010;
  public static int abc_action_mode_done = 2_131_755_011;
  public static int abc_activity_chooser_view_see_all = 2_131_755_012;
  public static int abc_activitychooserview_choose_application = 2_131_755_013;
  public static int abc_capital_off = 2_131_755_014;
  public static int abc_capital_on = 2_131_755_015;
  public static int abc_menu_alt_shortcut_label = 2_131_755_016;
  public static int abc_menu_ctrl_shortcut_label = 2_131_755_017;
  public static int abc_menu_delete_shortcut_label = 2_131_755_018;
  public static int abc_menu_enter_shortcut_label = 2_131_755_019;
  public static int abc_menu_function_shortcut_label = 2_131_755_020;
  public static int abc_menu_meta_shortcut_label = 2_131_755_021;
  public static int abc_menu_shift_shortcut_label = 2_131_755_022;
  public static int abc_menu_space_shortcut_label = 2_131_755_023;
  public static int abc_menu_sym_shortcut_label = 2_131_755_024;
  public static int abc_prepend_shortcut_label = 2_131_755_025;
  public static int abc_search_hint = 2_131_755_026;
  public static int abc_searchview_description_clear = 2_131_755_027;
  public static int abc_searchview_description_query = 2_131_755_028;
  public static int abc_searchview_description_search = 2_131_755_029;
  public static int abc_searchview_description_submit = 2_131_755_030;
  public static int abc_searchview_description_voice = 2_131_755_031;
  public static int abc_shareactionprovider_share_with = 2_131_755_032;
  public static int abc_shareactionprovider_share_with_application = 2_131_755_033;
  public static int abc_toolbar_collapse_description = 2_131_755_034;
  /**
   * The last two values break that run, at 2_131_755_520 and 2_131_755_538, so an identifier
   * cannot be derived as an offset from the first one.
   */
  public static int search_menu_title = 2_131_755_520;
  public static int status_bar_notification_info_overflow = 2_131_755_538;

  /**
   * With only a private constructor, the class cannot be instantiated from outside and is used
   * only through its static fields.
   */
  private R$string() {}
}
