/*
 * Maps string resource names to integer identifiers. Callers resolve them through the resource
 * system, which picks the text for the current locale. They cover permission hints and prompts,
 * message box titles, messages and buttons, exit dialogs, a processing label, and two URL entries.
 * The private constructor keeps the class from being instantiated.
 */
package com.alipay;

public final class R$string {
    public static int dtf_audio_permission_open_hint = 0x7f1000f7;
    public static int dtf_camera_permission_open_hint = 0x7f100100;
    public static int dtf_face_message_box_title_failed = 0x7f100105;
    public static int dtf_face_processing = 0x7f10010a;
    /**
     * The message_box entries split into btn_ (button labels), message_ (body text) and title_
     * (heading) groups.
     */
    public static int dtf_message_box_btn_cancel_tip = 0x7f100111;
    public static int dtf_message_box_btn_confirm = 0x7f100112;
    public static int dtf_message_box_btn_exit = 0x7f100113;
    public static int dtf_message_box_btn_i_know = 0x7f100114;
    public static int dtf_message_box_btn_ok_tip = 0x7f100115;
    public static int dtf_message_box_message_exit_tip = 0x7f10011a;
    public static int dtf_message_box_message_network = 0x7f10011b;
    public static int dtf_message_box_message_not_support = 0x7f10011c;
    public static int dtf_message_box_title_exit_tip = 0x7f100125;
    public static int dtf_message_box_title_network = 0x7f100126;
    public static int dtf_message_box_title_not_support = 0x7f100127;
    public static int dtf_multi_lan_download_url = 0x7f10012e;
    /**
     * The dtf_permission_ entries name each requested permission (audio, camera, screen recording)
     * along with the title, content, warning and settings texts.
     */
    public static int dtf_permission_audio = 0x7f100177;
    public static int dtf_permission_camera = 0x7f100178;
    public static int dtf_permission_content = 0x7f100179;
    public static int dtf_permission_screen_record = 0x7f10017a;
    public static int dtf_permission_sdk_name = 0x7f10017b;
    public static int dtf_permission_setting = 0x7f10017c;
    public static int dtf_permission_setting_refuse = 0x7f10017d;
    public static int dtf_permission_title = 0x7f10017e;
    public static int dtf_permission_warm_tip = 0x7f10017f;
    /**
     * The dtf_wish_ entries form a separate set of dialog strings with their own exit dialog and
     * failure messages.
     */
    public static int dtf_wish_dlg_exit = 0x7f10018c;
    public static int dtf_wish_dlg_exit_cancel = 0x7f10018d;
    public static int dtf_wish_dlg_exit_msg = 0x7f10018e;
    public static int dtf_wish_dlg_exit_title = 0x7f10018f;
    public static int dtf_wish_message_box_message_permission_not_granted = 0x7f10019a;
    public static int dtf_wish_message_box_message_screen_not_support = 0x7f10019b;
    public static int dtf_wish_message_box_message_space_not_enough = 0x7f10019c;
    public static int dtf_wish_message_box_message_system_not_support = 0x7f10019d;
    public static int dtf_wish_message_box_title_failed = 0x7f10019e;
    public static int dtf_wish_message_box_title_sys_not_support = 0x7f10019f;
    public static int face_guide_url = 0x7f1001ad;

    private R$string() {
    }
}
