/*
 * Integer identifiers for two mipmap icons: back arrow and close.
 */
package com.alipay;

public final class R$mipmap {
    public static int dtf_back_arrow = 0x7f0d0008;
    public static int dtf_face_black_close = 0x7f0d000c;

    private R$mipmap() {
    }
}
