package com.bytedance.sdk.commonsdk.biz.proguard.input;

/**
 * A value typed or picked on the NFC info input page: source is what was entered, display the text
 * shown for it. refresh rebuilds display from a source.
 */
public final class InputField {

    public CharSequence source;
    public final StringBuilder display = new StringBuilder();

    public void refresh(CharSequence source) {
        this.source = source;
        display.setLength(0);
        if (source != null) {
            display.append(source.toString().trim());
        }
    }
}
