/*
 * Implements TextWatcher without altering any text: beforeTextChanged and onTextChanged are empty,
 * and afterTextChanged only reads the Editable's length and discards it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.invest;

import android.text.Editable;
import android.text.TextWatcher;

public final class EmptyTextWatcher implements TextWatcher {
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        editable.length();
    }
}
