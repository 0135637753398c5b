/*
 * Maps view identifiers to integers so code can find views inside inflated layouts, for example
 * with findViewById. They cover an alert dialog, loading screens, notice and permission toast
 * views, a title bar and a web view container. The private constructor keeps the class from being
 * instantiated.
 */
package com.alipay;

public final class R$id {
    public static int ZFACE_FILL = 0x7f09001d;
    public static int ZFACE_STROKE = 0x7f09001e;
    public static int bar_title = 0x7f090084;
    /**
     * The comm_alert_ identifiers name the parts of an alert dialog: its buttons, title and
     * message text, and a background shadow.
     */
    public static int comm_alert_button_1 = 0x7f0900ce;
    public static int comm_alert_button_2 = 0x7f0900cf;
    public static int comm_alert_cancel = 0x7f0900d0;
    public static int comm_alert_confirm = 0x7f0900d1;
    public static int comm_alert_confirm1 = 0x7f0900d2;
    public static int comm_alert_message_text = 0x7f0900d3;
    public static int comm_alert_title_text = 0x7f0900d4;
    public static int comm_background_shadow = 0x7f0900d5;
    public static int face_notice_view = 0x7f09022f;
    public static int fl_webview_container = 0x7f090242;
    /**
     * Loading identifiers cover a container, a title bar, two loading views and the progress text.
     */
    public static int iOSLoadingView = 0x7f09029e;
    public static int iv_custom_icon = 0x7f0902d2;
    public static int iv_notice_icon = 0x7f0902ea;
    public static int ll_container = 0x7f09033d;
    public static int ll_notice = 0x7f09035a;
    public static int loading_container = 0x7f09038a;
    public static int loading_title_bar = 0x7f09038d;
    public static int loading_view = 0x7f09038e;
    public static int message_box_overlay = 0x7f0903ac;
    public static int ocr_take_photo_require_page = 0x7f090400;
    public static int permission_toast_view = 0x7f09041f;
    public static int process_loading_text = 0x7f090435;
    public static int rl_permission_toast = 0x7f090460;
    public static int title_back = 0x7f090505;
    public static int title_close = 0x7f090507;
    public static int toyger_face_eye_loading_page = 0x7f09051b;
    public static int txt_content = 0x7f0905c0;
    public static int txt_notice = 0x7f0905c5;
    public static int txt_title = 0x7f0905ce;
    public static int web_progress_bar = 0x7f090640;

    private R$id() {
    }
}
