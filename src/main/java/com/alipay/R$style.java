/*
 * Integer identifier of one theme, named for a loading screen.
 */
package com.alipay;

public final class R$style {
    public static int DtfToygerLoadingAppTheme = 0x7f1100fa;

    private R$style() {
    }
}
