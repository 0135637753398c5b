/*
 * Holds the integer identifier of one array resource, type_list.
 */
package com.alipay;

public final class R$array {
    public static int type_list = 0x7f030002;

    private R$array() {
    }
}
