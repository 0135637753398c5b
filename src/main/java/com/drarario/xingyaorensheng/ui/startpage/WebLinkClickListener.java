/*
 * Opens the web view screen from the two links in the agreement dialog. Index 0 opens the user
 * agreement with type "PAID", and any other index opens the privacy policy with type "AGENT". Each
 * intent also carries the page title as its "name" extra. Both get the activity from the dialog
 * callback, but each builds its intent with a different static context helper of
 * StartPageActivity.
 */
package com.drarario.xingyaorensheng.ui.startpage;

import android.content.Intent;
import android.view.View;

import com.drarario.xingyaorensheng.ui.web.WebViewActivity;

public final class WebLinkClickListener implements View.OnClickListener {
    public final int index;
    public final StartPageActivity.AgreementDialogCallback owner;

    public WebLinkClickListener(StartPageActivity.AgreementDialogCallback callback, int i) {
        this.index = i;
        this.owner = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        StartPageActivity.AgreementDialogCallback callback = this.owner;
        // Only 0 selects the agreement page; every other value, not just 1, opens the privacy
        // page.
        switch (i) {
            case 0:
                StartPageActivity startPageActivity = callback.activity;
                Intent intent = new Intent(StartPageActivity.getContextForConfig(startPageActivity), WebViewActivity.class);
                intent.putExtra("type", "PAID");
                intent.putExtra("name", "用户协议");
                startPageActivity.startActivity(intent);
                return;
            default:
                StartPageActivity privacyActivity = callback.activity;
                Intent privacyIntent = new Intent(StartPageActivity.getContextForVisitor(privacyActivity), WebViewActivity.class);
                privacyIntent.putExtra("type", "AGENT");
                privacyIntent.putExtra("name", "隐私政策");
                privacyActivity.startActivity(privacyIntent);
                return;
        }
    }
}
