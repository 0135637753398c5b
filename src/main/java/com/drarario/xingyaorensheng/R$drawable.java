/*
 * Maps drawable resource names to integer IDs in the 0x7f08 type range. Code passes these IDs to
 * Resources.getDrawable, ContextCompat.getDrawable or setBackgroundResource to get the image or
 * shape. The numbers are regenerated by the build and may change between builds. Anything that
 * must survive an update, such as saved preferences or server data, should store the resource name
 * and not the number.
 */
package com.drarario.xingyaorensheng;

public final class R$drawable {
  /**
   * Like every field here, this is static but not final. Callers read the value at run time, and
   * it cannot be used as a switch case label.
   */
  public static int bg_btn_white_8 = 0x7f080065;
  
  public static int bg_loading_dialog = 0x7f080066;
  
  public static int bg_round_blue_12dp = 0x7f080067;
  
  public static int bg_round_white_12dp = 0x7f080068;
  
  public static int bg_tb_dj_selected_6 = 0x7f080069;
  
  public static int bg_tb_dj_unselected_6 = 0x7f08006a;
  
  public static int bg_video_img_8 = 0x7f08006b;
  
  public static int bg_video_top_type = 0x7f08006c;
  
  public static int bg_white = 0x7f08006d;
  
  public static int btn_blue_bg = 0x7f080070;
  
  public static int btn_login = 0x7f080075;
  
  public static int btn_orange_bg = 0x7f080076;
  
  public static int checkbox_login = 0x7f08007b;
  
  /**
   * The values jump from checkbox_login's 0x7f08007b to 0x7f08013c here. Never compute one
   * drawable ID by adding an offset to another; always name the field.
   */
  public static int download_progress = 0x7f08013c;
  
  public static int download_progress_bg = 0x7f08013d;
  
  public static int download_progress_speed = 0x7f08013e;
  
  /**
   * The prefix 0x7f08 marks this as a drawable ID. It is never the same number as a mipmap ID
   * (0x7f0d) with a similar name, such as ic_back there against icon_back_white here.
   */
  public static int edit_cursor_style = 0x7f080151;
  
  public static int ic_check_select = 0x7f080166;
  
  /**
   * ic_dialog_close_16dp (0x7f080168) and ic_dialog_close_white (0x7f080169) differ only in their
   * suffix, and the same holds for icon_gray_c7_close and icon_gray_close below. Each is a
   * separate ID, so choose by the exact name.
   */
  public static int ic_dialog_close_16dp = 0x7f080168;
  
  public static int ic_dialog_close_white = 0x7f080169;
  
  public static int ic_hot_right_row_gr = 0x7f08016a;
  
  public static int ic_progress_circle = 0x7f080170;
  
  public static int ic_search_new = 0x7f080171;
  
  public static int icon_back_white = 0x7f080172;
  
  public static int icon_close_gray = 0x7f080173;
  
  public static int icon_count_dao = 0x7f080174;
  
  public static int icon_count_zheng = 0x7f080175;
  
  public static int icon_gray_c7_close = 0x7f080176;
  
  public static int icon_gray_close = 0x7f080177;
  
  public static int investment_main_short_bg = 0x7f080178;
  
  public static int investor_withdraw_dialog_bg = 0x7f080179;
  
  public static int select_shape_fl_bg = 0x7f0801a3;
  
  public static int selector_my_hosit_btn = 0x7f0801a4;
  
  public static int selector_thumb = 0x7f0801a5;
  
  public static int selector_track = 0x7f0801a6;
  
  public static int shape_bg_slip_behind = 0x7f0801a7;
  
  public static int shape_bg_slip_front = 0x7f0801a8;
  
  /**
   * The shape_ entries fill 0x7f0801a7 through 0x7f0801da in name order. Sizes and colors embedded
   * in names such as shape_r8_white are only naming; the shape itself is defined outside this
   * class.
   */
  public static int shape_default_8dp = 0x7f0801a9;
  
  public static int shape_invite_friends = 0x7f0801aa;
  
  public static int shape_linear_black = 0x7f0801ab;
  
  public static int shape_linear_h_orgin = 0x7f0801ac;
  
  public static int shape_money_dh_r8 = 0x7f0801ad;
  
  public static int shape_r100_67bdff = 0x7f0801ae;
  
  public static int shape_r100_c333 = 0x7f0801af;
  
  public static int shape_r100_cc000000 = 0x7f0801b0;
  
  public static int shape_r10_top_black21 = 0x7f0801b1;
  
  public static int shape_r10_white = 0x7f0801b2;
  
  public static int shape_r12_dialog_bg = 0x7f0801b3;
  
  public static int shape_r12_dialog_video_back = 0x7f0801b4;
  
  public static int shape_r12_gray = 0x7f0801b5;
  
  public static int shape_r12_sign_in_dialog = 0x7f0801b6;
  
  public static int shape_r12_vip_dialog_bg = 0x7f0801b7;
  
  public static int shape_r12_white = 0x7f0801b8;
  
  public static int shape_r12_white_bottom = 0x7f0801b9;
  
  public static int shape_r12_white_top = 0x7f0801ba;
  
  public static int shape_r20_gray = 0x7f0801bb;
  
  public static int shape_r20_top_appcolor = 0x7f0801bc;
  
  public static int shape_r20_top_white = 0x7f0801bd;
  
  public static int shape_r4_f5f4f2 = 0x7f0801be;
  
  public static int shape_r4_gray = 0x7f0801bf;
  
  public static int shape_r4_org_money = 0x7f0801c0;
  
  public static int shape_r50_black1d = 0x7f0801c1;
  
  public static int shape_r50_f46d45 = 0x7f0801c2;
  
  public static int shape_r50_fcefe7 = 0x7f0801c3;
  
  public static int shape_r50_red = 0x7f0801c4;
  
  public static int shape_r6_ebebeb = 0x7f0801c5;
  
  public static int shape_r6_f8f8f8 = 0x7f0801c6;
  
  public static int shape_r6_faebe8 = 0x7f0801c7;
  
  public static int shape_r6_fdecc0 = 0x7f0801c8;
  
  public static int shape_r6_fffaf5 = 0x7f0801c9;
  
  public static int shape_r6_gray = 0x7f0801ca;
  
  public static int shape_r6_org = 0x7f0801cb;
  
  public static int shape_r8_ebebeb = 0x7f0801cc;
  
  public static int shape_r8_f5f4f2 = 0x7f0801cd;
  
  public static int shape_r8_fbf0ea = 0x7f0801ce;
  
  public static int shape_r8_fdf6e3 = 0x7f0801cf;
  
  public static int shape_r8_gra_ee_f4 = 0x7f0801d0;
  
  public static int shape_r8_gra_video = 0x7f0801d1;
  
  public static int shape_r8_org = 0x7f0801d2;
  
  public static int shape_r8_vip_content = 0x7f0801d3;
  
  public static int shape_r8_white = 0x7f0801d4;
  
  /**
   * shape_r999_black21 (0x7f0801d5) and shape_r999_black21_30 (0x7f0801d6) are adjacent but
   * distinct resources, so dropping the suffix changes which drawable loads.
   */
  public static int shape_r999_black21 = 0x7f0801d5;
  
  public static int shape_r999_black21_30 = 0x7f0801d6;
  
  public static int shape_r999_import21 = 0x7f0801d7;
  
  public static int shape_r999_pink = 0x7f0801d8;
  
  public static int shape_search_r4_num = 0x7f0801d9;
  
  public static int shape_vol_f5f4f2 = 0x7f0801da;
  
  public static int sheet_bg_20 = 0x7f0801db;
  
  /**
   * The three video_ entries, 0x7f080205 to 0x7f080207, are the highest drawable IDs here.
   * video_short_seekbar_thumb and video_short_seekbar_thumb_normal are separate resources.
   */
  public static int video_layer_progress_bar = 0x7f080205;
  
  public static int video_short_seekbar_thumb = 0x7f080206;
  
  public static int video_short_seekbar_thumb_normal = 0x7f080207;
  
  /**
   * The private constructor stops instantiation; the class is only a holder for static IDs.
   */
  private R$drawable() {}
}
