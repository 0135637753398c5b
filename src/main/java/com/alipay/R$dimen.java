/*
 * Maps dimension resource names, mostly font sizes and an action bar height, to integer
 * identifiers resolved through the resource system.
 */
package com.alipay;

public final class R$dimen {
    public static int dtf_comm_action_bar_height = 0x7f07012f;
    public static int dtf_comm_normal_font_size = 0x7f070136;
    public static int dtf_comm_normal_mid_font_size = 0x7f070137;
    public static int dtf_comm_normal_small2_font_size = 0x7f070138;
    public static int dtf_comm_normal_small_font_size = 0x7f070139;
    public static int dtf_comm_title_font_size = 0x7f07013d;
    public static int dtf_face_message_code_alpha = 0x7f070144;

    private R$dimen() {
    }
}
