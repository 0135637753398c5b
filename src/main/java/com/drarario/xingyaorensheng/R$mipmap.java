/*
 * Maps mipmap resource names to integer IDs in the 0x7f0d type range. Like drawables, they are
 * loaded with getDrawable or setImageResource, but they come from a different resource type. An
 * icon here and a drawable with a similar name are never the same number. The fields are static
 * and not final, so their values are read at run time.
 */
package com.drarario.xingyaorensheng;

public final class R$mipmap {
  /**
   * The low four hex digits here are 0000, meaning entry index 0, the first entry of the mipmap
   * type. This name matches the layout activity_investor_short_item with _more added, but the IDs
   * are unrelated (0x7f0d0000 against 0x7f0c0043).
   */
  public static int activity_investor_short_item_more = 0x7f0d0000;
  
  public static int adk_default_pic = 0x7f0d0001;
  
  public static int default_ad_bg = 0x7f0d0004;
  
  /**
   * ic_back (0x7f0d0025) and ic_back1 (0x7f0d0026) are separate images that differ only by a
   * trailing digit. The same holds for icon_mine_back and icon_mine_back1, and ic_phb_hot and
   * ic_phb_hot1.
   */
  public static int ic_back = 0x7f0d0025;
  
  public static int ic_back1 = 0x7f0d0026;
  
  public static int ic_bg_money = 0x7f0d0027;
  
  /**
   * ic_check_box_select and ic_check_box_unselect form a select/unselect pair with consecutive
   * IDs. Code that toggles between them must name both fields, since the pairing comes from name
   * order alone.
   */
  public static int ic_check_box_select = 0x7f0d0028;
  
  public static int ic_check_box_unselect = 0x7f0d0029;
  
  public static int ic_common_empty = 0x7f0d002a;
  
  public static int ic_common_error = 0x7f0d002b;
  
  /**
   * ic_day_hb and ic_day_hb_do, and ic_hb and ic_hb_doing, are pairs of separate images. The
   * suffix alone decides which one loads.
   */
  public static int ic_day_hb = 0x7f0d002c;
  
  public static int ic_day_hb_do = 0x7f0d002d;
  
  public static int ic_delete = 0x7f0d002e;
  
  public static int ic_download_img = 0x7f0d002f;
  
  public static int ic_hb = 0x7f0d0030;
  
  public static int ic_hb_doing = 0x7f0d0031;
  
  public static int ic_help_eat = 0x7f0d0032;
  
  public static int ic_hot_right_row = 0x7f0d0033;
  
  public static int ic_img_search = 0x7f0d0034;
  
  /**
   * The ic_investment_main_ images run from 0x7f0d0035 to 0x7f0d003b, and ic_investment_select and
   * ic_investment_unselect follow. icon_investment_select further down is a different ID from
   * ic_investment_select.
   */
  public static int ic_investment_main_data = 0x7f0d0035;
  
  public static int ic_investment_main_marker = 0x7f0d0036;
  
  public static int ic_investment_main_sum = 0x7f0d0037;
  
  public static int ic_investment_main_tips = 0x7f0d0038;
  
  public static int ic_investment_main_tips_bg = 0x7f0d0039;
  
  public static int ic_investment_main_top_bg = 0x7f0d003a;
  
  public static int ic_investment_main_withdrawal = 0x7f0d003b;
  
  public static int ic_investment_select = 0x7f0d003c;
  
  public static int ic_investment_unselect = 0x7f0d003d;
  
  public static int ic_investor_withdraw_card = 0x7f0d003e;
  
  public static int ic_investor_withdraw_rec = 0x7f0d003f;
  
  public static int ic_jc_video_play = 0x7f0d0040;
  
  /**
   * ic_launcher and ic_launcher_round are separate IDs. Code that loads the round variant gets a
   * different image from the plain one.
   */
  public static int ic_launcher = 0x7f0d0041;
  
  public static int ic_launcher_round = 0x7f0d0042;
  
  public static int ic_lock_vip_bg = 0x7f0d0043;
  
  public static int ic_lock_vip_iner_bg = 0x7f0d0044;
  
  /**
   * ic_money (0x7f0d0045) begins the ic_money_ run, which ends with ic_money_week_top_bg at
   * 0x7f0d004f. icon_money_yq and the img_income_ images are different IDs with related names.
   */
  public static int ic_money = 0x7f0d0045;
  
  public static int ic_money_coin_bg = 0x7f0d0046;
  
  public static int ic_money_coin_done_bg = 0x7f0d0047;
  
  public static int ic_money_day_top_bg = 0x7f0d0048;
  
  public static int ic_money_dialog_coin_bg = 0x7f0d0049;
  
  public static int ic_money_dialog_light_bg = 0x7f0d004a;
  
  /**
   * ic_money_food_top_do and ic_money_food_top_undo, like ic_my_vip and ic_my_vip_do, are do/undo
   * or plain/do pairs. State-driven code has to choose the field explicitly for each state.
   */
  public static int ic_money_food_top_do = 0x7f0d004b;
  
  public static int ic_money_food_top_undo = 0x7f0d004c;
  
  public static int ic_money_hit_bg = 0x7f0d004d;
  
  public static int ic_money_undo = 0x7f0d004e;
  
  public static int ic_money_week_top_bg = 0x7f0d004f;
  
  public static int ic_more = 0x7f0d0050;
  
  public static int ic_my_book = 0x7f0d0051;
  
  public static int ic_my_cooperate = 0x7f0d0052;
  
  public static int ic_my_create = 0x7f0d0053;
  
  public static int ic_my_frend = 0x7f0d0054;
  
  public static int ic_my_server = 0x7f0d0055;
  
  public static int ic_my_sm_do = 0x7f0d0056;
  
  public static int ic_my_team = 0x7f0d0057;
  
  public static int ic_my_vip = 0x7f0d0058;
  
  public static int ic_my_vip_do = 0x7f0d0059;
  
  public static int ic_num_lock = 0x7f0d005a;
  
  public static int ic_phb_hot = 0x7f0d005b;
  
  public static int ic_phb_hot1 = 0x7f0d005c;
  
  /**
   * The ic_real_name_auth_ images run from 0x7f0d005d to 0x7f0d0063 and include the pair
   * ic_real_name_auth_select and ic_real_name_auth_unselect. ic_real_name_info, at 0x7f0d0064,
   * sits right after them.
   */
  public static int ic_real_name_auth_fail = 0x7f0d005d;
  
  public static int ic_real_name_auth_idcard_bg = 0x7f0d005e;
  
  public static int ic_real_name_auth_select = 0x7f0d005f;
  
  public static int ic_real_name_auth_success = 0x7f0d0060;
  
  public static int ic_real_name_auth_switch = 0x7f0d0061;
  
  public static int ic_real_name_auth_tips = 0x7f0d0062;
  
  public static int ic_real_name_auth_unselect = 0x7f0d0063;
  
  public static int ic_real_name_info = 0x7f0d0064;
  
  public static int ic_search_change = 0x7f0d0065;
  
  public static int ic_search_empty = 0x7f0d0066;
  
  public static int ic_search_now = 0x7f0d0067;
  
  public static int ic_short_video_play = 0x7f0d0068;
  
  public static int ic_speed = 0x7f0d0069;
  
  public static int ic_up_ad = 0x7f0d006a;
  
  /**
   * ic_video_num_1 to ic_video_num_3 are consecutive (0x7f0d006b to 0x7f0d006d), and
   * ic_video_num_other follows at 0x7f0d006e. Code that picks by position should map each position
   * to a named field, because the values come only from name order.
   */
  public static int ic_video_num_1 = 0x7f0d006b;
  
  public static int ic_video_num_2 = 0x7f0d006c;
  
  public static int ic_video_num_3 = 0x7f0d006d;
  
  public static int ic_video_num_other = 0x7f0d006e;
  
  public static int ic_wx_circle = 0x7f0d006f;
  
  public static int ic_wx_friends = 0x7f0d0070;
  
  /**
   * icon_ names sort after all ic_ names because 'o' comes after '_'. So icon_ali (0x7f0d0071)
   * follows ic_wx_friends (0x7f0d0070).
   */
  public static int icon_ali = 0x7f0d0071;
  
  public static int icon_arrow_up = 0x7f0d0072;
  
  public static int icon_bank = 0x7f0d0073;
  
  public static int icon_bankcand_more = 0x7f0d0074;
  
  public static int icon_bankcard_add = 0x7f0d0075;
  
  public static int icon_card = 0x7f0d0076;
  
  public static int icon_charge_fail = 0x7f0d0077;
  
  public static int icon_charge_success = 0x7f0d0078;
  
  public static int icon_close_x = 0x7f0d0079;
  
  public static int icon_delete_undo = 0x7f0d007a;
  
  public static int icon_desk_logo = 0x7f0d007b;
  
  public static int icon_eat_camer = 0x7f0d007c;
  
  public static int icon_feed_add = 0x7f0d007d;
  
  public static int icon_feed_delete = 0x7f0d007e;
  
  public static int icon_home_search = 0x7f0d007f;
  
  /**
   * icon_home_zan and icon_home_zan_default are different images; the suffix picks between them.
   */
  public static int icon_home_zan = 0x7f0d0080;
  
  public static int icon_home_zan_default = 0x7f0d0081;
  
  public static int icon_investment_select = 0x7f0d0082;
  
  public static int icon_investment_succeed = 0x7f0d0083;
  
  public static int icon_list_default = 0x7f0d0084;
  
  public static int icon_mine_back = 0x7f0d0085;
  
  public static int icon_mine_back1 = 0x7f0d0086;
  
  public static int icon_money_yq = 0x7f0d0087;
  
  public static int icon_performer_down = 0x7f0d0088;
  
  public static int icon_rec = 0x7f0d0089;
  
  public static int icon_rechare_tan = 0x7f0d008a;
  
  public static int icon_rechare_vip_mine = 0x7f0d008b;
  
  public static int icon_recharg_vip = 0x7f0d008c;
  
  public static int icon_recommend_search = 0x7f0d008d;
  
  public static int icon_rell_user = 0x7f0d008e;
  
  public static int icon_search_delete = 0x7f0d008f;
  
  public static int icon_selected = 0x7f0d0090;
  
  public static int icon_share_arrow = 0x7f0d0091;
  
  public static int icon_share_colse = 0x7f0d0092;
  
  public static int icon_share_jb = 0x7f0d0093;
  
  public static int icon_share_kj = 0x7f0d0094;
  
  public static int icon_share_mf = 0x7f0d0095;
  
  public static int icon_sign_in_hb = 0x7f0d0096;
  
  public static int icon_sign_in_jb = 0x7f0d0097;
  
  public static int icon_sign_in_txbg = 0x7f0d0098;
  
  public static int icon_team_lb = 0x7f0d0099;
  
  public static int icon_team_money = 0x7f0d009a;
  
  public static int icon_title_right = 0x7f0d009b;
  
  public static int icon_unbind_real_name_step2_face = 0x7f0d009c;
  
  public static int icon_unbind_real_name_step2_sms = 0x7f0d009d;
  
  public static int icon_unbind_real_name_success = 0x7f0d009e;
  
  public static int icon_unselect = 0x7f0d009f;
  
  /**
   * icon_video_collected (0x7f0d00a0) and icon_video_uncollect (0x7f0d00a3) are not adjacent,
   * because icon_video_forward and icon_video_fuli sort between them.
   */
  public static int icon_video_collected = 0x7f0d00a0;
  
  public static int icon_video_forward = 0x7f0d00a1;
  
  public static int icon_video_fuli = 0x7f0d00a2;
  
  public static int icon_video_uncollect = 0x7f0d00a3;
  
  public static int icon_vip_ad = 0x7f0d00a4;
  
  public static int icon_vip_bs = 0x7f0d00a5;
  
  public static int icon_vip_novel = 0x7f0d00a6;
  
  public static int icon_vip_qd = 0x7f0d00a7;
  
  public static int icon_vip_video = 0x7f0d00a8;
  
  public static int icon_wechat = 0x7f0d00a9;
  
  public static int icon_withdraw_success = 0x7f0d00aa;
  
  public static int img_income_bg = 0x7f0d00ab;
  
  public static int img_income_money_bg = 0x7f0d00ac;
  
  public static int img_lock_db_bg = 0x7f0d00ad;
  
  public static int img_lock_vip_bg = 0x7f0d00ae;
  
  public static int img_my_head_de = 0x7f0d00af;
  
  public static int img_my_head_eat = 0x7f0d00b0;
  
  public static int img_my_set = 0x7f0d00b1;
  
  public static int img_my_top_bg = 0x7f0d00b2;
  
  public static int img_rechare_price_bg = 0x7f0d00b3;
  
  public static int img_share_bg = 0x7f0d00b4;
  
  public static int img_share_bg_btn = 0x7f0d00b5;
  
  public static int img_share_bg_fs = 0x7f0d00b6;
  
  public static int img_share_sub_bg = 0x7f0d00b7;
  
  public static int img_sign_in_top = 0x7f0d00b8;
  
  public static int img_vip_bg = 0x7f0d00b9;
  
  public static int img_vip_more_bg = 0x7f0d00ba;
  
  /**
   * The investor_bank_card_ images include the eye_close/eye_open pair at 0x7f0d00bd and
   * 0x7f0d00be. A show/hide toggle swaps between these two fields.
   */
  public static int investor_bank_card_c = 0x7f0d00bb;
  
  public static int investor_bank_card_delete = 0x7f0d00bc;
  
  public static int investor_bank_card_eye_close = 0x7f0d00bd;
  
  public static int investor_bank_card_eye_open = 0x7f0d00be;
  
  public static int investor_short_bg = 0x7f0d00bf;
  
  public static int investor_withdraw_menu_bg = 0x7f0d00c0;
  
  public static int iv_login_phone = 0x7f0d00c1;
  
  public static int iv_login_phone_input = 0x7f0d00c2;
  
  public static int login_back = 0x7f0d00c5;
  
  public static int login_bg = 0x7f0d00c6;
  
  /**
   * The main_ tab icons come in selected/unselected pairs for fl, jc, tj and wd, running from
   * 0x7f0d00c7 to 0x7f0d00ce. Each tab needs both of its fields named; adding one to a selected ID
   * happens to give its unselected partner, but only because of name order.
   */
  public static int main_fl_selected = 0x7f0d00c7;
  
  public static int main_fl_unselected = 0x7f0d00c8;
  
  public static int main_jc_selected = 0x7f0d00c9;
  
  public static int main_jc_unselected = 0x7f0d00ca;
  
  public static int main_tj_selected = 0x7f0d00cb;
  
  public static int main_tj_unselected = 0x7f0d00cc;
  
  public static int main_wd_selected = 0x7f0d00cd;
  
  public static int main_wd_unselected = 0x7f0d00ce;
  
  public static int recommend_bg_top = 0x7f0d00d0;
  
  public static int search_top_hot = 0x7f0d00d1;
  
  public static int search_top_new = 0x7f0d00d2;
  
  public static int search_top_now_hot = 0x7f0d00d3;
  
  public static int selected = 0x7f0d00d4;
  
  public static int splash_bg = 0x7f0d00d5;
  
  public static int tb_jc_line = 0x7f0d00d6;
  
  /**
   * The private constructor means the class is never instantiated.
   */
  private R$mipmap() {}
}
