/*
 * Integer identifiers of six layouts, passed to a layout inflater to build alert, toast, loading
 * and notice views.
 */
package com.alipay;

public final class R$layout {
    public static int dtf_comm_alert_layout = 0x7f0c00e4;
    public static int dtf_custom_toast = 0x7f0c00e5;
    public static int dtf_fragment_face_loading = 0x7f0c00e8;
    public static int dtf_layout_loading = 0x7f0c00ef;
    public static int layout_notice = 0x7f0c013c;
    public static int view_stub_notice = 0x7f0c01a6;

    private R$layout() {
    }
}
