/*
 * Maps color resource names to integer identifiers for dialogs, face screens and permission
 * toasts. Callers pass them to the resource system to get the actual colors, and the private
 * constructor keeps the class from being instantiated.
 */
package com.alipay;

public final class R$color {
    public static int dtf_dialog_cancel_color = 0x7f0600d5;
    public static int dtf_dialog_confirm_color = 0x7f0600d6;
    public static int dtf_dialog_msg_color = 0x7f0600d7;
    public static int dtf_dialog_title_color = 0x7f0600d8;
    public static int dtf_face_liveness_color = 0x7f0600d9;
    public static int dtf_face_message_code_bg_color = 0x7f0600da;
    public static int dtf_face_message_code_color = 0x7f0600db;
    public static int dtf_face_notice_bg_color = 0x7f0600dc;
    public static int dtf_face_notice_txt_color = 0x7f0600dd;
    public static int dtf_face_submit_txt_color = 0x7f0600de;
    /**
     * These three name the background, message and title colors of the permission toast.
     */
    public static int dtf_guide_permission_toast_bg = 0x7f0600df;
    public static int dtf_guide_permission_toast_msg_color = 0x7f0600e0;
    public static int dtf_guide_permission_toast_title_color = 0x7f0600e1;

    private R$color() {
    }
}
