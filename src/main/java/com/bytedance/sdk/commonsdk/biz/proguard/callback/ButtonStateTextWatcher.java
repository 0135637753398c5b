/*
 * Keeps buttons, counters and list visibility on several screens in step with their text fields.
 * The activity is cast in each branch to the class that matches the action code. Codes 4 and 5 act
 * in onTextChanged, and every other code acts in afterTextChanged. Enabled buttons get background
 * alpha 255 and disabled ones 76. beforeTextChanged does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.view.View;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityCooperateBinding;
import com.drarario.xingyaorensheng.databinding.ActivityFeedBackBinding;
import com.drarario.xingyaorensheng.databinding.ActivityLoginBinding;
import com.drarario.xingyaorensheng.databinding.ActivitySearchBinding;
import com.drarario.xingyaorensheng.databinding.ActivitySearchInputBinding;
import com.drarario.xingyaorensheng.databinding.ActivityYoungSettingBinding;
import com.drarario.xingyaorensheng.ui.login.LoginPhoneActivity;
import com.drarario.xingyaorensheng.ui.main.search.SearchActivity;
import com.drarario.xingyaorensheng.ui.main.search.SearchInputActivity;
import com.drarario.xingyaorensheng.ui.setting.CooperateActivity;
import com.drarario.xingyaorensheng.ui.setting.YoungCloseActivity;
import com.drarario.xingyaorensheng.ui.setting.YoungSettingPassActivity;
import com.drarario.xingyaorensheng.ui.setting.help.FeedBackActivity;

/** Text watcher shared by several screens; {@code action} selects which screen's input it tracks. */
public final class ButtonStateTextWatcher implements TextWatcher {
    /**
     * Screen codes: 0 is phone login, 1 is search, 2 is search input, 3 is cooperate, 4 and 5 are
     * the two young-mode password screens, and any other value is feedback.
     */
    public final int action;
    /**
     * A code that does not match this activity's class fails with ClassCastException on the first
     * edit, not at construction.
     */
    public final BaseMVVMActivity activity;

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (action) {
            case 5:
                // Only a length of exactly 4 enables the button. Typing a fifth character or
                // deleting to 3 disables it again.
                if (charSequence.toString().length() == 4) {
                    YoungSettingPassActivity.bindingOf((YoungSettingPassActivity) activity).tvOk.setEnabled(true);
                    // mutate() gives this view its own drawable state, so the alpha change does
                    // not dim other views that share the same background resource.
                    YoungSettingPassActivity.bindingOf((YoungSettingPassActivity) activity).tvOk.getBackground().mutate().setAlpha(255);
                    break;
                } else {
                    YoungSettingPassActivity.bindingOf((YoungSettingPassActivity) activity).tvOk.setEnabled(false);
                    // An alpha of 76 out of 255 leaves the button at roughly 30% opacity as its
                    // disabled look.
                    YoungSettingPassActivity.bindingOf((YoungSettingPassActivity) activity).tvOk.getBackground().mutate().setAlpha(76);
                    break;
                }
            case 4:
                if (charSequence.toString().length() == 4) {
                    YoungCloseActivity.bindingOf((YoungCloseActivity) activity).tvOk.setEnabled(true);
                    YoungCloseActivity.bindingOf((YoungCloseActivity) activity).tvOk.getBackground().mutate().setAlpha(255);
                    break;
                } else {
                    YoungCloseActivity.bindingOf((YoungCloseActivity) activity).tvOk.setEnabled(false);
                    YoungCloseActivity.bindingOf((YoungCloseActivity) activity).tvOk.getBackground().mutate().setAlpha(76);
                    break;
                }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (action) {
            // Codes 4 and 5 are already handled per keystroke in onTextChanged, so they return
            // here without doing anything.
            case 5:
            case 4:
                return;
            case 3:
                // The counter shows the current length over a fixed 200, for example 37 characters
                // gives "37/200". An empty field writes "0/200" directly.
                if (TextUtils.isEmpty(editable.toString())) {
                    ((ActivityCooperateBinding) CooperateActivity.getBindingForEmpty((CooperateActivity) activity)).tvCount.setText("0/200");
                    return;
                } else {
                    ((ActivityCooperateBinding) CooperateActivity.getBindingForCount((CooperateActivity) activity)).tvCount.setText(String.format("%d/200", Integer.valueOf(editable.toString().length())));
                    return;
                }
            case 2:
                // The list becomes visible as soon as any text is present. It is set to GONE,
                // giving up its layout space, once the field is empty.
                if (editable.toString().length() > 0) {
                    ((ActivitySearchInputBinding) SearchInputActivity.getBindingForTabs((SearchInputActivity) activity)).recyclerview.setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((ActivitySearchInputBinding) SearchInputActivity.getBindingForSearch((SearchInputActivity) activity)).recyclerview.setVisibility(View.GONE);
                    return;
                }
            case 1:
                if (editable.toString().length() > 0) {
                    ((ActivitySearchBinding) SearchActivity.getBindingForShowList((SearchActivity) activity)).recyclerview.setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((ActivitySearchBinding) SearchActivity.getBindingForHideList((SearchActivity) activity)).recyclerview.setVisibility(View.GONE);
                    return;
                }
            case 0:
                // Unlike codes 4 and 5, any non-empty text enables the send button, with no check
                // on length.
                if (TextUtils.isEmpty(editable)) {
                    LoginPhoneActivity.bindingOf((LoginPhoneActivity) activity).oneKeySend.setEnabled(false);
                    LoginPhoneActivity.bindingOf((LoginPhoneActivity) activity).oneKeySend.getBackground().mutate().setAlpha(76);
                    return;
                } else {
                    LoginPhoneActivity.bindingOf((LoginPhoneActivity) activity).oneKeySend.setEnabled(true);
                    LoginPhoneActivity.bindingOf((LoginPhoneActivity) activity).oneKeySend.getBackground().mutate().setAlpha(255);
                    return;
                }
            // Any code not listed above lands here and treats the activity as the feedback screen,
            // with the same 200-character counter as code 3.
            default:
                if (TextUtils.isEmpty(editable.toString())) {
                    FeedBackActivity.bindingOf((FeedBackActivity) activity).tvCount.setText("0/200");
                    return;
                } else {
                    FeedBackActivity.bindingOf((FeedBackActivity) activity).tvCount.setText(String.format("%d/200", Integer.valueOf(editable.toString().length())));
                    return;
                }
        }
    }

    /**
     * The activity comes first and the code second, which is the reverse order from
     * ApiResultConsumer and LoadRetryListener.
     */
    public ButtonStateTextWatcher(BaseMVVMActivity baseMVVMActivity, int i) {
        action = i;
        activity = baseMVVMActivity;
    }
}
