/*
 * Holds attribute arrays and index constants for reading custom view attributes. A view passes an
 * array to obtainStyledAttributes, then reads each value from the returned TypedArray at the
 * matching index constant. The private constructor keeps the class from being instantiated.
 */
package com.alipay;

public final class R$styleable {
    /**
     * Each index is the position of that attribute in DtfCircleHoleView below. For example,
     * holeTop is 3 because 0x7f040235, the same value as R$attr.holeTop, is the fourth entry.
     */
    public static int DtfCircleHoleView_holeHCenter = 0;
    public static int DtfCircleHoleView_holeHeight = 1;
    public static int DtfCircleHoleView_holeLeft = 2;
    public static int DtfCircleHoleView_holeTop = 3;
    public static int DtfCircleHoleView_holeVCenter = 4;
    public static int DtfCircleHoleView_holeWidth = 5;
    public static int DtfCircleHoleView_useXml = 6;
    public static int[] DtfCircleHoleView = {0x7f040232, 0x7f040233, 0x7f040234, 0x7f040235, 0x7f040236, 0x7f040237, 0x7f04049e};
    public static int dtf_face_round_progressBar_dtf_face_background_color = 0;
    public static int dtf_face_round_progressBar_dtf_face_color_bg_width = 1;
    public static int dtf_face_round_progressBar_dtf_face_end_angle = 2;
    public static int dtf_face_round_progressBar_dtf_face_gradient_color_end = 3;
    public static int dtf_face_round_progressBar_dtf_face_gradient_color_start = 4;
    public static int dtf_face_round_progressBar_dtf_face_max = 5;
    public static int dtf_face_round_progressBar_dtf_face_progress_shader = 6;
    public static int dtf_face_round_progressBar_dtf_face_round_color = 7;
    public static int dtf_face_round_progressBar_dtf_face_round_progress_color = 8;
    public static int dtf_face_round_progressBar_dtf_face_round_width = 9;
    public static int dtf_face_round_progressBar_dtf_face_start_angle = 10;
    public static int dtf_face_round_progressBar_dtf_face_style = 11;
    public static int dtf_face_round_progressBar_dtf_face_text_color = 12;
    public static int dtf_face_round_progressBar_dtf_face_text_is_displayable = 13;
    public static int dtf_face_round_progressBar_dtf_face_text_size = 14;
    public static int dtf_face_round_progressBar_dtf_face_use_xml = 15;
    /**
     * Entries follow the same order as the index constants 0 to 15 above, so reordering either the
     * array or the constants breaks attribute lookups.
     */
    public static int[] dtf_face_round_progressBar = {0x7f04019a, 0x7f04019b, 0x7f04019c, 0x7f04019d, 0x7f04019e, 0x7f04019f, 0x7f0401a0, 0x7f0401a1, 0x7f0401a2, 0x7f0401a3, 0x7f0401a4, 0x7f0401a5, 0x7f0401a6, 0x7f0401a7, 0x7f0401a8, 0x7f0401a9};

    private R$styleable() {
    }
}
