/*
 * Lists the view IDs used to find widgets inside inflated layouts. Each ID is a public static int
 * in the 0x7f09 type range and is the number that findViewById and view binding search for. One ID
 * name can appear in many layouts, so a lookup only finds the view inside the hierarchy it is
 * called on, and it returns null there if that layout never declares the ID. Names are sorted by
 * character code, with uppercase before lowercase and digits before letters, and the values rise
 * in the same order.
 */
package com.drarario.xingyaorensheng;

public final class R$id {
  /**
   * This is the only name here that starts with an uppercase letter. It therefore sorts first and
   * holds the lowest value, 0x7f09001c. It is a separate ID from watchAdExtraTip further down.
   */
  public static int WatchShortVideoExtraTip = 0x7f09001c;
  
  /**
   * A view ID can share its text with a layout name without clashing, because the type byte
   * differs. activity_detail_player here is 0x7f090056, while layout IDs all start 0x7f0c, as
   * activity_main's 0x7f0c004c does.
   */
  public static int activity_detail_player = 0x7f090056;
  
  public static int ad = 0x7f090057;
  
  public static int adContent = 0x7f090058;
  
  public static int adFrame = 0x7f090059;
  
  public static int adVideoTasksLl = 0x7f09005a;
  
  public static int allNum = 0x7f09005f;
  
  public static int b = 0x7f090081;
  
  public static int back = 0x7f090082;
  
  public static int beian = 0x7f090089;
  
  public static int bg = 0x7f09008a;
  
  public static int bottom = 0x7f09008c;
  
  public static int bottom_linear_layout = 0x7f09008f;
  
  /**
   * The btn_ IDs run from 0x7f090092 to 0x7f09009c. btn_ok and ok, and btn_cancel and cancel_text,
   * are different IDs, so a lookup must use the one the inflated layout actually declares.
   */
  public static int btn_cancel = 0x7f090092;
  
  public static int btn_click = 0x7f090093;
  
  public static int btn_expand = 0x7f090095;
  
  public static int btn_invite = 0x7f090096;
  
  public static int btn_ll = 0x7f090097;
  
  public static int btn_ok = 0x7f090098;
  
  public static int btn_open = 0x7f090099;
  
  public static int btn_shrink = 0x7f09009a;
  
  public static int btn_switch = 0x7f09009c;
  
  public static int cancel_text = 0x7f0900a3;
  
  /**
   * cb_female and cb_male sit next to each other at 0x7f0900a5 and 0x7f0900a6 only because their
   * names sort together. Code that tells them apart must compare against each field, not against a
   * computed offset.
   */
  public static int cb_female = 0x7f0900a5;
  
  public static int cb_male = 0x7f0900a6;
  
  public static int choose_from_gallery_text = 0x7f0900b6;
  
  public static int ck_box = 0x7f0900ba;
  
  public static int cl1 = 0x7f0900bb;
  
  public static int cl2 = 0x7f0900bc;
  
  public static int cl_content = 0x7f0900bd;
  
  public static int cl_db_left = 0x7f0900be;
  
  public static int cl_top = 0x7f0900bf;
  
  public static int close = 0x7f0900c4;
  
  public static int coinDay = 0x7f0900c8;
  
  public static int coinLayout = 0x7f0900c9;
  
  public static int coinNum = 0x7f0900ca;
  
  public static int coinTip = 0x7f0900cb;
  
  public static int coinTv = 0x7f0900cc;
  
  /**
   * container (0x7f0900da) and content (0x7f0900db) are neighbours, and the same is true of
   * fmContent, fm_content, cl_content, ll_content and tv_content. Each is its own ID, so a similar
   * name finds nothing unless the layout uses exactly that one.
   */
  public static int container = 0x7f0900da;
  
  public static int content = 0x7f0900db;
  
  public static int count = 0x7f0900e0;
  
  public static int dataLineChart = 0x7f0900e7;
  
  public static int datePicker = 0x7f0900e8;
  
  public static int dayList = 0x7f0900eb;
  
  public static int dayLl = 0x7f0900ec;
  
  public static int daySignin = 0x7f0900ed;
  
  public static int dayTip = 0x7f0900ee;
  
  public static int dayTitle = 0x7f0900ef;
  
  public static int desc = 0x7f0900f7;
  
  public static int dialogContent = 0x7f0900fd;
  
  public static int dialog_recyclerview = 0x7f090103;
  
  public static int dialogcountRecyclerview = 0x7f090104;
  
  /**
   * downloadImg jumps to 0x7f0901f5 from dialogcountRecyclerview's 0x7f090104. No arithmetic
   * between IDs is valid; name the field each time.
   */
  public static int downloadImg = 0x7f0901f5;
  
  public static int dy = 0x7f09020a;
  
  public static int dyLoading = 0x7f09020b;
  
  public static int eatTasksLl = 0x7f09020f;
  
  /**
   * The et_ fields run from 0x7f090218 to 0x7f090229. et_idCard and et_idno, and et_mobile and
   * et_phone, are separate IDs that differ only in their names.
   */
  public static int et_birthday = 0x7f090218;
  
  public static int et_cardNumber = 0x7f090219;
  
  public static int et_code = 0x7f09021a;
  
  public static int et_content = 0x7f09021b;
  
  public static int et_idCard = 0x7f09021c;
  
  public static int et_idno = 0x7f09021d;
  
  public static int et_mobile = 0x7f09021f;
  
  public static int et_name = 0x7f090220;
  
  public static int et_openSubBank = 0x7f090221;
  
  public static int et_password = 0x7f090222;
  
  public static int et_phone = 0x7f090223;
  
  public static int et_realName = 0x7f090224;
  
  public static int et_sex = 0x7f090225;
  
  public static int et_text = 0x7f090226;
  
  public static int et_type = 0x7f090227;
  
  public static int et_verify_code = 0x7f090228;
  
  public static int et_wdAmount = 0x7f090229;
  
  public static int filling = 0x7f090235;
  
  public static int fl_mc = 0x7f09023b;
  
  public static int fl_seek = 0x7f09023f;
  
  public static int fl_title = 0x7f090241;
  
  /**
   * fmContent (0x7f090245) and fm_content (0x7f090246) differ only in case and underscore, yet
   * they are different numbers. findViewById with the wrong one returns null when the layout only
   * declares the other.
   */
  public static int fmContent = 0x7f090245;
  
  public static int fm_content = 0x7f090246;
  
  public static int foodList = 0x7f090247;
  
  public static int foodTip = 0x7f090248;
  
  public static int foodTitle = 0x7f090249;
  
  public static int foodTotleNum = 0x7f09024a;
  
  public static int g = 0x7f09027e;
  
  /**
   * getBeforeFood and getFood are ordinary view IDs despite their get prefix; they are fields, not
   * accessor methods.
   */
  public static int getBeforeFood = 0x7f09027f;
  
  public static int getFood = 0x7f090280;
  
  public static int goBack = 0x7f090284;
  
  public static int gotoWatchAd = 0x7f090286;
  
  public static int guideline = 0x7f09028c;
  
  public static int guideline1 = 0x7f09028d;
  
  public static int hbIv = 0x7f09028e;
  
  public static int homeTabContainer = 0x7f090294;
  
  public static int hotContainer = 0x7f090296;
  
  public static int hotList = 0x7f090297;
  
  public static int hotLl = 0x7f090298;
  
  public static int hotTv = 0x7f090299;
  
  public static int icon_photo = 0x7f0902a1;
  
  public static int img = 0x7f0902a7;
  
  public static int img_tabIcon = 0x7f0902ae;
  
  public static int introduce_content = 0x7f0902b0;
  
  /**
   * The camelCase iv names, from ivBg to ivViews (0x7f0902b5 to 0x7f0902be), sort before the iv_
   * names because uppercase letters come before '_'. So ivViews and iv_views (0x7f090305) are
   * separate IDs.
   */
  public static int ivBg = 0x7f0902b5;
  
  public static int ivHeed = 0x7f0902b6;
  
  public static int ivLikes = 0x7f0902b7;
  
  public static int ivMoney = 0x7f0902b8;
  
  public static int ivPaidViews = 0x7f0902b9;
  
  public static int ivShares = 0x7f0902ba;
  
  public static int ivTip = 0x7f0902bb;
  
  public static int ivToadyTotal = 0x7f0902bc;
  
  public static int ivTotal = 0x7f0902bd;
  
  public static int ivViews = 0x7f0902be;
  
  /**
   * The iv_ block runs from 0x7f0902bf to 0x7f090309 and is one of the largest groups here. It
   * includes pairs such as iv_likes and ivLikes, and iv_money and ivMoney, that must not be mixed
   * up.
   */
  public static int iv_add = 0x7f0902bf;
  
  public static int iv_agreement = 0x7f0902c0;
  
  public static int iv_avatar = 0x7f0902c2;
  
  public static int iv_back = 0x7f0902c3;
  
  public static int iv_bank_logo = 0x7f0902c4;
  
  public static int iv_check = 0x7f0902c7;
  
  public static int iv_check_wx = 0x7f0902c8;
  
  public static int iv_check_zfb = 0x7f0902c9;
  
  public static int iv_clear = 0x7f0902cc;
  
  public static int iv_close = 0x7f0902cd;
  
  public static int iv_closead = 0x7f0902ce;
  
  public static int iv_code = 0x7f0902cf;
  
  public static int iv_collect = 0x7f0902d0;
  
  public static int iv_cover = 0x7f0902d1;
  
  public static int iv_dao = 0x7f0902d3;
  
  public static int iv_delete = 0x7f0902d4;
  
  /**
   * iv_dialog_close (0x7f0902d6) and iv_dialogcountsclose (0x7f0902d7) close different dialogs'
   * views. A click handler bound to one does not fire for the other.
   */
  public static int iv_dialog_close = 0x7f0902d6;
  
  public static int iv_dialogcountsclose = 0x7f0902d7;
  
  public static int iv_down = 0x7f0902d8;
  
  public static int iv_eye = 0x7f0902d9;
  
  public static int iv_face_icon = 0x7f0902da;
  
  public static int iv_fl = 0x7f0902dc;
  
  public static int iv_forward = 0x7f0902dd;
  
  public static int iv_head = 0x7f0902de;
  
  public static int iv_head_edt = 0x7f0902df;
  
  public static int iv_icon = 0x7f0902e0;
  
  public static int iv_img = 0x7f0902e2;
  
  public static int iv_invite_tip1 = 0x7f0902e3;
  
  public static int iv_jb = 0x7f0902e4;
  
  public static int iv_lb = 0x7f0902e5;
  
  public static int iv_likes = 0x7f0902e6;
  
  public static int iv_money = 0x7f0902e8;
  
  public static int iv_more = 0x7f0902e9;
  
  public static int iv_open_bank = 0x7f0902eb;
  
  public static int iv_open_sub_bank = 0x7f0902ec;
  
  public static int iv_paid_views = 0x7f0902ed;
  
  /**
   * iv_check, iv_check_wx and iv_check_zfb are three consecutive IDs, 0x7f0902c7 to 0x7f0902c9.
   * They pair with the ll_wx and ll_zfb rows further down, and each must be looked up by its own
   * name.
   */
  public static int iv_result = 0x7f0902f4;
  
  public static int iv_right_arrow = 0x7f0902f5;
  
  public static int iv_select = 0x7f0902f6;
  
  public static int iv_set = 0x7f0902f7;
  
  public static int iv_shares = 0x7f0902f8;
  
  public static int iv_sms_icon = 0x7f0902fd;
  
  public static int iv_sub = 0x7f0902fe;
  
  public static int iv_switch = 0x7f0902ff;
  
  public static int iv_tag = 0x7f090300;
  
  public static int iv_thumb = 0x7f090301;
  
  public static int iv_tips = 0x7f090302;
  
  public static int iv_video = 0x7f090304;
  
  public static int iv_views = 0x7f090305;
  
  public static int iv_vip = 0x7f090306;
  
  public static int iv_watchShort_money = 0x7f090307;
  
  public static int iv_week_tip1 = 0x7f090308;
  
  public static int iv_zan = 0x7f090309;
  
  public static int keyWords = 0x7f09030c;
  
  public static int lay_slip = 0x7f09030e;
  
  public static int left = 0x7f090310;
  
  public static int leftIv = 0x7f090311;
  
  public static int leftTitle = 0x7f090312;
  
  public static int leftTv = 0x7f090314;
  
  public static int line = 0x7f090316;
  
  public static int line1 = 0x7f090317;
  
  public static int line2 = 0x7f090318;
  
  public static int line3 = 0x7f090319;
  
  public static int lineCenter = 0x7f09031a;
  
  public static int lineChart = 0x7f09031b;
  
  public static int lineCoin = 0x7f09031c;
  
  public static int lineNum = 0x7f09031d;
  
  public static int line_dot = 0x7f09031e;
  
  public static int line_end = 0x7f09031f;
  
  public static int line_start = 0x7f090321;
  
  public static int list = 0x7f090324;
  
  public static int ll = 0x7f090329;
  
  public static int ll1 = 0x7f09032a;
  
  public static int ll2 = 0x7f09032b;
  
  /**
   * As with the iv group, the camelCase ll names (llCatalogList, llHot, llSearchHistory) sort just
   * before the ll_ block that starts at ll_about_us, 0x7f09032f.
   */
  public static int llCatalogList = 0x7f09032c;
  
  public static int llHot = 0x7f09032d;
  
  public static int llSearchHistory = 0x7f09032e;
  
  /**
   * The ll_ block is the longest unbroken run of IDs here, going from 0x7f09032f up to ll_zp_title
   * at 0x7f090383.
   */
  public static int ll_about_us = 0x7f09032f;
  
  public static int ll_add = 0x7f090330;
  
  public static int ll_all_rw = 0x7f090331;
  
  public static int ll_all_zp = 0x7f090332;
  
  public static int ll_bank_item = 0x7f090333;
  
  public static int ll_bar = 0x7f090334;
  
  public static int ll_bg = 0x7f090335;
  
  public static int ll_birthday = 0x7f090336;
  
  public static int ll_blankcard = 0x7f090337;
  
  public static int ll_blankcard_item = 0x7f090338;
  
  public static int ll_bottom = 0x7f090339;
  
  public static int ll_btn = 0x7f09033a;
  
  public static int ll_cache = 0x7f09033b;
  
  public static int ll_center = 0x7f09033c;
  
  public static int ll_content = 0x7f09033e;
  
  public static int ll_dao = 0x7f09033f;
  
  public static int ll_day_top = 0x7f090340;
  
  public static int ll_db_right = 0x7f090341;
  
  public static int ll_delete = 0x7f090342;
  
  public static int ll_deleteBankCard = 0x7f090343;
  
  public static int ll_des = 0x7f090344;
  
  public static int ll_detail = 0x7f090345;
  
  /**
   * ll_dialogcounts pairs by name with iv_dialogcountsclose and dialogcountRecyclerview. These are
   * three unrelated numbers, so each must be found separately.
   */
  public static int ll_dialogcounts = 0x7f090346;
  
  public static int ll_expand = 0x7f090348;
  
  public static int ll_face = 0x7f090349;
  
  public static int ll_fail = 0x7f09034b;
  
  public static int ll_help = 0x7f09034c;
  
  public static int ll_hit = 0x7f09034d;
  
  public static int ll_hz = 0x7f09034e;
  
  public static int ll_images = 0x7f090350;
  
  public static int ll_input = 0x7f090351;
  
  public static int ll_invite = 0x7f090352;
  
  public static int ll_likeCount = 0x7f090353;
  
  public static int ll_likes = 0x7f090354;
  
  public static int ll_line = 0x7f090355;
  
  public static int ll_main = 0x7f090356;
  
  public static int ll_main_content = 0x7f090357;
  
  public static int ll_menu = 0x7f090358;
  
  public static int ll_next = 0x7f090359;
  
  public static int ll_num_login = 0x7f09035c;
  
  public static int ll_paidViewsCount = 0x7f09035e;
  
  public static int ll_paid_views = 0x7f09035f;
  
  public static int ll_pemblem = 0x7f090360;
  
  public static int ll_portrait = 0x7f090361;
  
  public static int ll_recommend = 0x7f090362;
  
  public static int ll_rw_title = 0x7f090363;
  
  public static int ll_save = 0x7f090364;
  
  public static int ll_search = 0x7f090365;
  
  public static int ll_send = 0x7f090366;
  
  public static int ll_sex = 0x7f090367;
  
  public static int ll_shareCount = 0x7f090368;
  
  public static int ll_shares = 0x7f090369;
  
  public static int ll_short_item = 0x7f09036a;
  
  public static int ll_shrink = 0x7f09036b;
  
  public static int ll_sms = 0x7f09036c;
  
  public static int ll_sub_tile = 0x7f09036d;
  
  /**
   * ll_succeed (0x7f09036e) and ll_sucess (0x7f09036f) are two distinct IDs despite their
   * near-identical names. The spelling in the layout decides which one a lookup finds.
   */
  public static int ll_succeed = 0x7f09036e;
  
  public static int ll_sucess = 0x7f09036f;
  
  public static int ll_switch = 0x7f090370;
  
  public static int ll_tabHost = 0x7f090371;
  
  public static int ll_tab_coll = 0x7f090372;
  
  public static int ll_tile = 0x7f090373;
  
  public static int ll_tip1 = 0x7f090374;
  
  public static int ll_tip2 = 0x7f090375;
  
  public static int ll_title = 0x7f090376;
  
  public static int ll_top = 0x7f090377;
  
  public static int ll_top_toolbar = 0x7f090378;
  
  public static int ll_user = 0x7f090379;
  
  public static int ll_version = 0x7f09037b;
  
  public static int ll_viewsCount = 0x7f09037c;
  
  public static int ll_week_top = 0x7f09037d;
  
  public static int ll_withdraw = 0x7f09037e;
  
  public static int ll_withdraw_list = 0x7f09037f;
  
  public static int ll_wx = 0x7f090380;
  
  public static int ll_young = 0x7f090381;
  
  public static int ll_zfb = 0x7f090382;
  
  public static int ll_zp_title = 0x7f090383;
  
  /**
   * lock, lock_all and lock_vip are three IDs, 0x7f090390 to 0x7f090392. The bare name lock does
   * not match the other two.
   */
  public static int lock = 0x7f090390;
  
  public static int lock_all = 0x7f090391;
  
  public static int lock_vip = 0x7f090392;
  
  public static int main = 0x7f090393;
  
  public static int ns_content = 0x7f0903e0;
  
  public static int ok = 0x7f090407;
  
  public static int oneKeyLogin = 0x7f090409;
  
  public static int oneKeySend = 0x7f09040a;
  
  public static int performerName = 0x7f09041b;
  
  public static int playGroup = 0x7f090424;
  
  public static int playIc = 0x7f090425;
  
  public static int playNum = 0x7f090426;
  
  public static int play_btn = 0x7f090427;
  
  public static int progressBar = 0x7f090436;
  
  public static int progressLl = 0x7f090437;
  
  /**
   * rb_collect, rb_history and rb_like are consecutive only because of name order. A RadioGroup
   * listener should compare the checked ID against each field rather than subtracting a base.
   */
  public static int rb_collect = 0x7f09043e;
  
  public static int rb_history = 0x7f09043f;
  
  public static int rb_like = 0x7f090440;
  
  public static int rc_icon = 0x7f090441;
  
  /**
   * recyclerView (0x7f090447), recyclerview (0x7f090448) and recyvlerview (0x7f090449) are three
   * different IDs. A layout and the code that reads it must use the same spelling, or the lookup
   * returns null.
   */
  public static int recyclerView = 0x7f090447;
  
  public static int recyclerview = 0x7f090448;
  
  public static int recyvlerview = 0x7f090449;
  
  public static int refreshLayout = 0x7f09044a;
  
  /**
   * revenuLineChart, dataLineChart and lineChart are separate IDs, so each chart is found by its
   * own name.
   */
  public static int revenuLineChart = 0x7f09044c;
  
  public static int rg_group = 0x7f09044e;
  
  public static int right = 0x7f09044f;
  
  public static int rightIv = 0x7f090450;
  
  public static int rightTitle = 0x7f090451;
  
  public static int rightTv = 0x7f090453;
  
  public static int rlCollect = 0x7f090456;
  
  public static int rlForward = 0x7f090457;
  
  public static int rlZan = 0x7f090458;
  
  public static int rl_banner = 0x7f090459;
  
  public static int rl_current = 0x7f09045a;
  
  public static int rl_face = 0x7f09045c;
  
  public static int rl_logoff = 0x7f09045d;
  
  public static int rl_open_bank = 0x7f09045e;
  
  public static int rl_open_sub_bank = 0x7f09045f;
  
  public static int rl_photo = 0x7f090461;
  
  public static int rl_select_bank = 0x7f090462;
  
  public static int rl_select_bankcard = 0x7f090463;
  
  public static int rl_short_list = 0x7f090464;
  
  public static int rl_sms = 0x7f090465;
  
  public static int rl_type = 0x7f090467;
  
  public static int row = 0x7f09046a;
  
  public static int rvList = 0x7f09046c;
  
  public static int rvVideoList = 0x7f09046d;
  
  public static int rv_bank = 0x7f09046e;
  
  public static int rv_des = 0x7f09046f;
  
  public static int rv_h_tab = 0x7f090470;
  
  public static int rv_js = 0x7f090471;
  
  public static int rv_rw = 0x7f090472;
  
  public static int rv_sub = 0x7f090473;
  
  public static int rv_zp = 0x7f090474;
  
  public static int scrollTip = 0x7f09047f;
  
  public static int scrollView = 0x7f090480;
  
  public static int search = 0x7f090482;
  
  public static int searchContainer = 0x7f090483;
  
  /**
   * seekBar is 0x7f09048e. fl_seek, higher up, is a different ID.
   */
  public static int seekBar = 0x7f09048e;
  
  public static int skip = 0x7f090498;
  
  public static int spaceEnd = 0x7f0904a1;
  
  public static int spaceStart = 0x7f0904a2;
  
  public static int sub_title = 0x7f0904c2;
  
  public static int sv_content = 0x7f0904c5;
  
  /**
   * tab1 to tab4 happen to get the consecutive values 0x7f0904c7 to 0x7f0904ca because their names
   * sort together. Build-generated values can shift, so select a tab by its field and never by
   * computing tab1 + i.
   */
  public static int tab1 = 0x7f0904c7;
  
  public static int tab2 = 0x7f0904c8;
  
  public static int tab3 = 0x7f0904c9;
  
  public static int tab4 = 0x7f0904ca;
  
  public static int tabLayout = 0x7f0904cb;
  
  /**
   * tab_title and tab_title1 to tab_title3 are four IDs, 0x7f0904cd to 0x7f0904d0. The unnumbered
   * tab_title is a separate fourth ID, not an alias of tab_title1.
   */
  public static int tab_title = 0x7f0904cd;
  
  public static int tab_title1 = 0x7f0904ce;
  
  public static int tab_title2 = 0x7f0904cf;
  
  public static int tab_title3 = 0x7f0904d0;
  
  public static int take_photo_text = 0x7f0904df;
  
  public static int text = 0x7f0904e4;
  
  public static int tiktok_View = 0x7f0904f9;
  
  public static int til_password = 0x7f0904fa;
  
  public static int tip = 0x7f0904fc;
  
  public static int tip1 = 0x7f0904fd;
  
  public static int tip2 = 0x7f0904fe;
  
  public static int tipBg = 0x7f0904ff;
  
  /**
   * title, titleLayout, titleLl and title_layout are four separate IDs, 0x7f090501 to 0x7f090509.
   * titleLayout and title_layout differ only in case and underscore.
   */
  public static int title = 0x7f090501;
  
  public static int titleLayout = 0x7f090503;
  
  public static int titleLl = 0x7f090504;
  
  public static int title_layout = 0x7f090509;
  
  public static int top = 0x7f09050d;
  
  public static int topLl = 0x7f09050e;
  
  public static int topRecyvlerview = 0x7f090510;
  
  public static int top_toolbar = 0x7f090512;
  
  public static int top_toolbar_back = 0x7f090513;
  
  public static int totleCoin = 0x7f090515;
  
  public static int totleNum = 0x7f090516;
  
  /**
   * tv1 to tv5 (0x7f090532 to 0x7f090536) sort before the camelCase tv names because digits come
   * before letters. Those in turn come before the tv_ block that starts at tv_add_num
   * (0x7f090541).
   */
  public static int tv1 = 0x7f090532;
  
  public static int tv2 = 0x7f090533;
  
  public static int tv3 = 0x7f090534;
  
  public static int tv4 = 0x7f090535;
  
  public static int tv5 = 0x7f090536;
  
  public static int tvContent = 0x7f090537;
  
  public static int tvID = 0x7f090538;
  
  public static int tvMoneyNum = 0x7f090539;
  
  public static int tvName = 0x7f09053a;
  
  public static int tvNum = 0x7f09053b;
  
  public static int tvPhone = 0x7f09053c;
  
  public static int tvPrice = 0x7f09053d;
  
  public static int tvTile = 0x7f09053e;
  
  public static int tvTime = 0x7f09053f;
  
  public static int tvWork = 0x7f090540;
  
  public static int tv_add_num = 0x7f090541;
  
  public static int tv_all = 0x7f090542;
  
  public static int tv_back = 0x7f090548;
  
  public static int tv_bankname = 0x7f090549;
  
  public static int tv_cache = 0x7f09054a;
  
  public static int tv_cancle = 0x7f09054c;
  
  public static int tv_cardNumber = 0x7f09054d;
  
  public static int tv_change = 0x7f09054e;
  
  /**
   * tv_code and tv_code1 to tv_code3 run from 0x7f09054f to 0x7f090552. tv_code is its own ID,
   * separate from the numbered ones.
   */
  public static int tv_code = 0x7f09054f;
  
  public static int tv_code1 = 0x7f090550;
  
  public static int tv_code2 = 0x7f090551;
  
  public static int tv_code3 = 0x7f090552;
  
  public static int tv_coin = 0x7f090553;
  
  public static int tv_collect_count = 0x7f090554;
  
  public static int tv_complete = 0x7f090555;
  
  public static int tv_content = 0x7f090557;
  
  public static int tv_count = 0x7f090558;
  
  public static int tv_currentText = 0x7f090559;
  
  public static int tv_dao = 0x7f09055a;
  
  public static int tv_date = 0x7f09055b;
  
  public static int tv_db = 0x7f09055c;
  
  public static int tv_delete = 0x7f09055d;
  
  public static int tv_desc = 0x7f09055e;
  
  public static int tv_director = 0x7f09055f;
  
  public static int tv_discribe = 0x7f090560;
  
  public static int tv_eat = 0x7f090561;
  
  public static int tv_exit = 0x7f090563;
  
  public static int tv_filing_date = 0x7f090564;
  
  public static int tv_forward_count = 0x7f090565;
  
  public static int tv_go = 0x7f090567;
  
  public static int tv_gz = 0x7f090568;
  
  public static int tv_hit1 = 0x7f090569;
  
  public static int tv_introduction = 0x7f09056a;
  
  public static int tv_invite_tip1 = 0x7f09056b;
  
  public static int tv_jj = 0x7f09056c;
  
  public static int tv_js = 0x7f09056d;
  
  public static int tv_logoff = 0x7f09056e;
  
  public static int tv_mobile_tips = 0x7f09056f;
  
  public static int tv_money = 0x7f090570;
  
  public static int tv_more = 0x7f090571;
  
  public static int tv_mx = 0x7f090572;
  
  public static int tv_name = 0x7f090573;
  
  public static int tv_next_step = 0x7f090574;
  
  public static int tv_num = 0x7f090575;
  
  public static int tv_ok = 0x7f090576;
  
  public static int tv_openBank = 0x7f090577;
  
  public static int tv_option_title = 0x7f090578;
  
  public static int tv_pay = 0x7f09057b;
  
  public static int tv_policy = 0x7f09057f;
  
  public static int tv_price = 0x7f090580;
  
  public static int tv_protocol = 0x7f090582;
  
  public static int tv_putOnTime = 0x7f090583;
  
  public static int tv_py = 0x7f090584;
  
  public static int tv_qd = 0x7f090585;
  
  public static int tv_qy = 0x7f090586;
  
  public static int tv_retry = 0x7f090587;
  
  public static int tv_rule = 0x7f090588;
  
  public static int tv_rule3 = 0x7f090589;
  
  public static int tv_rw = 0x7f09058a;
  
  public static int tv_search = 0x7f09058c;
  
  public static int tv_send_code = 0x7f09058d;
  
  public static int tv_settleableRevenue = 0x7f09058e;
  
  public static int tv_settledRevenue = 0x7f09058f;
  
  public static int tv_sm_do = 0x7f090590;
  
  public static int tv_sm_undo = 0x7f090591;
  
  public static int tv_sms_title = 0x7f090592;
  
  public static int tv_speed = 0x7f090593;
  
  public static int tv_star = 0x7f090594;
  
  public static int tv_start_date = 0x7f090595;
  
  public static int tv_status = 0x7f090596;
  
  public static int tv_sure = 0x7f090597;
  
  public static int tv_tag = 0x7f090598;
  
  /**
   * tv_time (0x7f09059a) and tvTime (0x7f09053f) differ only in case and underscore, yet they are
   * separate IDs. The same applies to tv_name and tvName, and tv_num and tvNum.
   */
  public static int tv_time = 0x7f09059a;
  
  public static int tv_tip = 0x7f09059b;
  
  public static int tv_tip1 = 0x7f09059c;
  
  public static int tv_tip2 = 0x7f09059d;
  
  public static int tv_tip3 = 0x7f09059e;
  
  /**
   * tv_tip, tv_tip1 to tv_tip3, and tv_tips are five separate IDs, 0x7f09059b to 0x7f09059f. A
   * trailing s or digit changes which view is found.
   */
  public static int tv_tips = 0x7f09059f;
  
  public static int tv_title = 0x7f0905a0;
  
  public static int tv_title_tip = 0x7f0905a1;
  
  public static int tv_todayRevenue = 0x7f0905a2;
  
  public static int tv_todayViews = 0x7f0905a3;
  
  public static int tv_top_num = 0x7f0905a4;
  
  public static int tv_top_type = 0x7f0905a5;
  
  public static int tv_totalEpisode = 0x7f0905a6;
  
  public static int tv_totalRevenue = 0x7f0905a7;
  
  public static int tv_totalShort = 0x7f0905a8;
  
  public static int tv_totalViews = 0x7f0905a9;
  
  public static int tv_type = 0x7f0905aa;
  
  public static int tv_unbind = 0x7f0905ab;
  
  public static int tv_upload_pemblem = 0x7f0905ac;
  
  public static int tv_upload_portrait = 0x7f0905ad;
  
  public static int tv_verify_method = 0x7f0905ae;
  
  public static int tv_version = 0x7f0905af;
  
  public static int tv_wd_amount = 0x7f0905b0;
  
  public static int tv_wd_time = 0x7f0905b1;
  
  public static int tv_week_tip1 = 0x7f0905b2;
  
  public static int tv_week_tip2 = 0x7f0905b3;
  
  public static int tv_withdraw = 0x7f0905b4;
  
  public static int tv_word = 0x7f0905b5;
  
  public static int tv_xj = 0x7f0905b6;
  
  public static int tv_yxq = 0x7f0905b7;
  
  public static int tv_zan_count = 0x7f0905b8;
  
  public static int tv_zp = 0x7f0905b9;
  
  /**
   * txtSearchKey sorts before txt_1 because 'S' comes before '_'. The txt_ IDs then continue at
   * 0x7f0905bb.
   */
  public static int txtSearchKey = 0x7f0905ba;
  
  public static int txt_1 = 0x7f0905bb;
  
  public static int txt_2 = 0x7f0905bc;
  
  public static int txt_Title = 0x7f0905bd;
  
  public static int txt_loading_tips = 0x7f0905c4;
  
  public static int txt_tabName = 0x7f0905cc;
  
  /**
   * type is 0x7f0905d0, and type2 to type5 follow at 0x7f0905d1 to 0x7f0905d4. Each is a separate
   * field, so check every one explicitly.
   */
  public static int type = 0x7f0905d0;
  
  public static int type2 = 0x7f0905d1;
  
  public static int type3 = 0x7f0905d2;
  
  public static int type4 = 0x7f0905d3;
  
  public static int type5 = 0x7f0905d4;
  
  public static int typeLl = 0x7f0905d5;
  
  public static int uploadGroup = 0x7f0905fc;
  
  public static int userName = 0x7f090608;
  
  public static int vBg = 0x7f090609;
  
  public static int v_line = 0x7f09060a;
  
  public static int v_mx = 0x7f09060b;
  
  public static int v_py = 0x7f09060c;
  
  /**
   * video and videoList through videoTotleNum occupy 0x7f09060d to 0x7f090614. viewPagerList and
   * view_pager2 follow as two unrelated IDs.
   */
  public static int video = 0x7f09060d;
  
  public static int videoList = 0x7f09060e;
  
  public static int videoListTitle = 0x7f09060f;
  
  public static int videoListTypeIv = 0x7f090610;
  
  public static int videoTasksLl = 0x7f090611;
  
  public static int videoTip = 0x7f090612;
  
  public static int videoTitle = 0x7f090613;
  
  public static int videoTotleNum = 0x7f090614;
  
  public static int viewPagerList = 0x7f090616;
  
  public static int view_pager2 = 0x7f09061f;
  
  public static int view_slip_front = 0x7f090622;
  
  public static int vip = 0x7f090629;
  
  public static int vw_tag = 0x7f090631;
  
  /**
   * The watch names fall into an ad group (watchAd..., 0x7f090633 to 0x7f090637) and a short-video
   * group (watchShortVideo..., 0x7f090639 to 0x7f09063e), with watchMore between them.
   * WatchShortVideoExtraTip, with its capital W, sorts far earlier at 0x7f09001c.
   */
  public static int watch = 0x7f090632;
  
  public static int watchAdExtraTip = 0x7f090633;
  
  public static int watchAdList = 0x7f090634;
  
  public static int watchAdTip = 0x7f090635;
  
  public static int watchAdTitle = 0x7f090636;
  
  public static int watchAdTotleNum = 0x7f090637;
  
  public static int watchMore = 0x7f090638;
  
  public static int watchShortVideoList = 0x7f090639;
  
  public static int watchShortVideoTasksLl = 0x7f09063a;
  
  public static int watchShortVideoTip = 0x7f09063b;
  
  public static int watchShortVideoTitle = 0x7f09063c;
  
  /**
   * watchShortVideoTotle (0x7f09063d) and watchShortVideoTotleNum (0x7f09063e) are separate IDs.
   * Only the Num suffix tells them apart.
   */
  public static int watchShortVideoTotle = 0x7f09063d;
  
  public static int watchShortVideoTotleNum = 0x7f09063e;
  
  public static int webView = 0x7f09063f;
  
  /**
   * weekList to weekTitle (0x7f090641 to 0x7f090645) match the dayList to dayTitle group by name.
   * The day IDs are a different range, 0x7f0900eb to 0x7f0900ef.
   */
  public static int weekList = 0x7f090641;
  
  public static int weekLl = 0x7f090642;
  
  public static int weekSignin = 0x7f090643;
  
  public static int weekTip = 0x7f090644;
  
  public static int weekTitle = 0x7f090645;
  
  /**
   * wxCircle and wxFriend sort last and hold the highest values, 0x7f09066a and 0x7f09066b.
   */
  public static int wxCircle = 0x7f09066a;
  
  public static int wxFriend = 0x7f09066b;
  
  /**
   * The private constructor keeps the class as a namespace of view IDs that is never instantiated.
   */
  private R$id() {}
}
