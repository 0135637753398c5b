/*
 * Maps layout file names to integer resource IDs in the 0x7f0c type range. These are the numbers
 * that Activity.setContentView, LayoutInflater.inflate and dialog setContentView accept. Inflating
 * a layout creates the views that the 0x7f09 IDs in R$id then locate. Every field is static and
 * not final, so it is read at run time and cannot be a switch case label.
 */
package com.drarario.xingyaorensheng;

public final class R$layout {
  /**
   * Name prefixes such as activity_, dialog_, fragment_, item_ and view_ are only naming. The
   * value is a plain layout ID, and any of them can be passed to inflate.
   */
  public static int activity_about_us = 0x7f0c002d;
  
  public static int activity_aliyun_real_name_auth = 0x7f0c002e;
  
  public static int activity_charge_record = 0x7f0c002f;
  
  public static int activity_composition = 0x7f0c0030;
  
  public static int activity_cooperate = 0x7f0c0031;
  
  public static int activity_csj_video = 0x7f0c0032;
  
  public static int activity_custom_web = 0x7f0c0033;
  
  public static int activity_delete = 0x7f0c0034;
  
  public static int activity_demo = 0x7f0c0035;
  
  public static int activity_encyclopedia = 0x7f0c0036;
  
  public static int activity_feed_back = 0x7f0c0037;
  
  public static int activity_follower = 0x7f0c0038;
  
  public static int activity_help = 0x7f0c003c;
  
  /**
   * The activity_investor_ layouts run from 0x7f0c003d to 0x7f0c0046. activity_investor_short_item
   * is a layout ID, not the mipmap with a longer name in R$mipmap.
   */
  public static int activity_investment_main = 0x7f0c003d;
  
  public static int activity_investor_add_bank_card = 0x7f0c003e;
  
  public static int activity_investor_bank_card = 0x7f0c003f;
  
  public static int activity_investor_bank_card_list = 0x7f0c0040;
  
  public static int activity_investor_short = 0x7f0c0041;
  
  public static int activity_investor_short_detail = 0x7f0c0042;
  
  public static int activity_investor_short_item = 0x7f0c0043;
  
  public static int activity_investor_withdraw = 0x7f0c0044;
  
  public static int activity_investor_withdraw_list = 0x7f0c0045;
  
  public static int activity_investor_withdraw_verification = 0x7f0c0046;
  
  public static int activity_local_video = 0x7f0c0047;
  
  public static int activity_log_off = 0x7f0c0048;
  
  public static int activity_login = 0x7f0c0049;
  
  public static int activity_login_first = 0x7f0c004a;
  
  public static int activity_login_pass = 0x7f0c004b;
  
  /**
   * activity_main is 0x7f0c004c. Its type byte 0x0c keeps it apart from any view or drawable ID,
   * even one with similar text.
   */
  public static int activity_main = 0x7f0c004c;
  
  public static int activity_my_income = 0x7f0c004d;
  
  public static int activity_my_team = 0x7f0c004e;
  
  public static int activity_real_name_auth = 0x7f0c004f;
  
  public static int activity_real_name_info = 0x7f0c0050;
  
  public static int activity_recharge_vip = 0x7f0c0051;
  
  public static int activity_sample_login = 0x7f0c0052;
  
  public static int activity_search = 0x7f0c0053;
  
  public static int activity_search_input = 0x7f0c0054;
  
  public static int activity_settiong = 0x7f0c0055;
  
  public static int activity_share = 0x7f0c0056;
  
  public static int activity_star_detail = 0x7f0c0058;
  
  public static int activity_start_page = 0x7f0c0059;
  
  public static int activity_unbind_real_name = 0x7f0c005b;
  
  public static int activity_unbind_real_name_face = 0x7f0c005c;
  
  public static int activity_unbind_real_name_sms = 0x7f0c005d;
  
  public static int activity_unbind_real_name_step2 = 0x7f0c005e;
  
  public static int activity_unbind_real_name_success = 0x7f0c005f;
  
  public static int activity_user_info = 0x7f0c0062;
  
  public static int activity_web_view = 0x7f0c0063;
  
  public static int activity_withdraw_success = 0x7f0c0064;
  
  public static int activity_young = 0x7f0c0065;
  
  public static int activity_young_setting = 0x7f0c0066;
  
  /**
   * The values jump here from activity_young_setting's 0x7f0c0066 to 0x7f0c006c. No ID can be
   * computed from another, so refer to each layout by its field.
   */
  public static int custom_loading_dialog = 0x7f0c006c;
  
  public static int custom_marker_view = 0x7f0c006d;
  
  /**
   * The dialog_ layouts run from 0x7f0c007d to 0x7f0c0099. The lock entries split into
   * dialog_lock_short_video, dialog_lock_video and dialog_lock_vip_short_video, three distinct IDs
   * with overlapping names.
   */
  public static int dialog_bookcount = 0x7f0c007d;
  
  public static int dialog_charge_result = 0x7f0c007e;
  
  public static int dialog_charge_vip = 0x7f0c007f;
  
  public static int dialog_home_sign_tip = 0x7f0c0087;
  
  public static int dialog_home_tip = 0x7f0c0088;
  
  public static int dialog_lock_short_video = 0x7f0c0089;
  
  public static int dialog_lock_video = 0x7f0c008a;
  
  public static int dialog_lock_vip_short_video = 0x7f0c008b;
  
  public static int dialog_money_ok = 0x7f0c008c;
  
  public static int dialog_performer = 0x7f0c008d;
  
  public static int dialog_privacytips = 0x7f0c008e;
  
  public static int dialog_recommend_short_video = 0x7f0c008f;
  
  public static int dialog_sharetask = 0x7f0c0090;
  
  public static int dialog_show_tip = 0x7f0c0091;
  
  public static int dialog_sign_in = 0x7f0c0092;
  
  public static int dialog_userinfo_birth = 0x7f0c0093;
  
  public static int dialog_userinfo_sex = 0x7f0c0094;
  
  public static int dialog_video_count1 = 0x7f0c0095;
  
  public static int dialog_video_sharetask = 0x7f0c0096;
  
  public static int dialog_video_speed = 0x7f0c0097;
  
  public static int dialog_vip_sign_tip = 0x7f0c0098;
  
  public static int dialog_yj_update = 0x7f0c0099;
  
  /**
   * fragmen_jcdj (0x7f0c00fa) is spelt without the t and sorts before fragment_encyclopedia
   * (0x7f0c00fb). Callers must use it exactly as written.
   */
  public static int fragmen_jcdj = 0x7f0c00fa;
  
  public static int fragment_encyclopedia = 0x7f0c00fb;
  
  public static int fragment_jc_common = 0x7f0c00fc;
  
  public static int fragment_local_video = 0x7f0c00fd;
  
  public static int fragment_money = 0x7f0c00fe;
  
  public static int fragment_my = 0x7f0c00ff;
  
  public static int fragment_my_team = 0x7f0c0100;
  
  public static int fragment_my_video = 0x7f0c0101;
  
  public static int fragment_recomment = 0x7f0c0102;
  
  public static int fragment_search = 0x7f0c0103;
  
  /**
   * The investor_ layouts include paired dialog and item entries: investor_withdraw_bank_dialog
   * with investor_withdraw_bank_item, and investor_withdraw_bankcand_dialog with
   * investor_withdraw_bankcand_item. The bank and bankcand spellings give separate IDs.
   */
  public static int investor_bank_card_item = 0x7f0c010f;
  
  public static int investor_blankcard_menu = 0x7f0c0110;
  
  public static int investor_popup = 0x7f0c0111;
  
  public static int investor_withdraw_bank_dialog = 0x7f0c0112;
  
  public static int investor_withdraw_bank_item = 0x7f0c0113;
  
  public static int investor_withdraw_bankcand_dialog = 0x7f0c0114;
  
  public static int investor_withdraw_bankcand_item = 0x7f0c0115;
  
  public static int investor_withdraw_dialog = 0x7f0c0116;
  
  public static int investor_withdraw_item = 0x7f0c0117;
  
  public static int investor_withdraw_menu = 0x7f0c0118;
  
  /**
   * The item_ layouts, 0x7f0c0119 to 0x7f0c0139, are usually passed to inflate with the parent
   * ViewGroup and attachToRoot set to false. This lets the parent's layout params apply while the
   * adapter adds the row itself.
   */
  public static int item_aboutuslist = 0x7f0c0119;
  
  public static int item_chargerecord = 0x7f0c011a;
  
  public static int item_dialog_count_tab_grid = 0x7f0c011b;
  
  public static int item_dialog_title_count_item = 0x7f0c011c;
  
  public static int item_friend_detail = 0x7f0c011d;
  
  public static int item_help_content = 0x7f0c011e;
  
  public static int item_help_des_title = 0x7f0c011f;
  
  /**
   * item_ideo_speed_item is used exactly as spelt, and sorts between item_help_des_title and
   * item_invite_detail.
   */
  public static int item_ideo_speed_item = 0x7f0c0120;
  
  public static int item_invite_detail = 0x7f0c0121;
  
  public static int item_js = 0x7f0c0122;
  
  public static int item_keyword = 0x7f0c0123;
  
  public static int item_monet_icon_food = 0x7f0c0124;
  
  public static int item_money_coin_day_week = 0x7f0c0125;
  
  public static int item_money_coin_video = 0x7f0c0126;
  
  public static int item_money_coin_week = 0x7f0c0127;
  
  public static int item_money_video = 0x7f0c0128;
  
  public static int item_my_follower = 0x7f0c0129;
  
  public static int item_my_income = 0x7f0c012a;
  
  public static int item_my_tab = 0x7f0c012b;
  
  public static int item_other_video = 0x7f0c012c;
  
  public static int item_paytype = 0x7f0c012d;
  
  public static int item_performer = 0x7f0c012e;
  
  public static int item_performer_video = 0x7f0c012f;
  
  public static int item_rank_list = 0x7f0c0130;
  
  public static int item_rank_tablayout = 0x7f0c0131;
  
  public static int item_recommend_tablayout = 0x7f0c0132;
  
  public static int item_recommend_video = 0x7f0c0133;
  
  public static int item_search_history = 0x7f0c0134;
  
  public static int item_search_hot = 0x7f0c0135;
  
  public static int item_search_hot_list = 0x7f0c0136;
  
  public static int item_star_tablayout = 0x7f0c0137;
  
  public static int item_video_type_tab = 0x7f0c0138;
  
  public static int item_vip_icon = 0x7f0c0139;
  
  public static int layout_footview = 0x7f0c013a;
  
  public static int layout_item_vip = 0x7f0c013b;
  
  public static int real_name_auth_sheet = 0x7f0c017a;
  
  public static int real_name_auth_tips_dialog = 0x7f0c017b;
  
  /**
   * The video_ layouts and the view_ layouts that follow run from 0x7f0c019f to 0x7f0c01a7.
   * view_common_empty, view_common_error and view_common_loading are three separate layouts.
   */
  public static int video_item_tik_tok = 0x7f0c019f;
  
  public static int video_layout_tiktok_controller = 0x7f0c01a0;
  
  public static int view_common_empty = 0x7f0c01a1;
  
  public static int view_common_error = 0x7f0c01a2;
  
  public static int view_common_loading = 0x7f0c01a3;
  
  public static int view_expandable_text = 0x7f0c01a4;
  
  public static int view_main_tab_item = 0x7f0c01a5;
  
  public static int view_title_layout = 0x7f0c01a7;
  
  public static int vip_more_menu = 0x7f0c01a8;
  
  /**
   * The private constructor means the class is only a namespace of layout IDs.
   */
  private R$layout() {}
}
