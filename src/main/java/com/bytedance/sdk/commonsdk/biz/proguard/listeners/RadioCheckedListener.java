/*
 * Refreshes the account page's list whenever the checked button in the radio group changes. The
 * chosen button id is not used.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.widget.RadioGroup;

import com.drarario.xingyaorensheng.ui.main.fragment.me.MyFragment;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final MyFragment fragment;

    public RadioCheckedListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        this.fragment.refreshList();
    }
}
