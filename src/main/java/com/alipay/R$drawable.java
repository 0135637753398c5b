/*
 * Integer identifiers for two shape drawables, alert and toast.
 */
package com.alipay;

public final class R$drawable {
    public static int dtf_alert_round_shape = 0x7f08013f;
    public static int dtf_custom_toast_shape = 0x7f080141;

    private R$drawable() {
    }
}
