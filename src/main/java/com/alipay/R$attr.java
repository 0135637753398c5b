/*
 * Maps attribute resource names to integer identifiers that custom views use when reading their
 * attributes from layouts. The fields are public, static and not final, and the private
 * constructor keeps the class from being instantiated.
 */
package com.alipay;

public final class R$attr {
    /**
     * The dtf_face_ values appear, in this order, as the dtf_face_round_progressBar array in
     * R$styleable.
     */
    public static int dtf_face_background_color = 0x7f04019a;
    public static int dtf_face_color_bg_width = 0x7f04019b;
    public static int dtf_face_end_angle = 0x7f04019c;
    public static int dtf_face_gradient_color_end = 0x7f04019d;
    public static int dtf_face_gradient_color_start = 0x7f04019e;
    public static int dtf_face_max = 0x7f04019f;
    public static int dtf_face_progress_shader = 0x7f0401a0;
    public static int dtf_face_round_color = 0x7f0401a1;
    public static int dtf_face_round_progress_color = 0x7f0401a2;
    public static int dtf_face_round_width = 0x7f0401a3;
    public static int dtf_face_start_angle = 0x7f0401a4;
    public static int dtf_face_style = 0x7f0401a5;
    public static int dtf_face_text_color = 0x7f0401a6;
    public static int dtf_face_text_is_displayable = 0x7f0401a7;
    public static int dtf_face_text_size = 0x7f0401a8;
    public static int dtf_face_use_xml = 0x7f0401a9;
    /**
     * These seven values make up the DtfCircleHoleView array in R$styleable.
     */
    public static int holeHCenter = 0x7f040232;
    public static int holeHeight = 0x7f040233;
    public static int holeLeft = 0x7f040234;
    public static int holeTop = 0x7f040235;
    public static int holeVCenter = 0x7f040236;
    public static int holeWidth = 0x7f040237;
    public static int useXml = 0x7f04049e;

    private R$attr() {
    }
}
