package com.bytedance.sdk.commonsdk.biz.proguard.x3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarario.xingyaorensheng.ui.invest.RealNameAuthActivity;
import com.drarario.xingyaorensheng.ui.main.search.SearchActivity;
import com.drarario.xingyaorensheng.ui.main.search.SearchInputActivity;

/**
 * Click handler chosen by kind. What owner and extra hold depends on it:
 * 5 - the "go" button of the real-name tip dialog: owner is the activity, extra the dialog;
 *     the dialog closes and real-name verification opens.
 * 7 - a search-history chip: owner is the SearchActivity, extra the word; the word is searched
 *     again on the result screen (it is already in the history).
 */
public final class c implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public c(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5: {
                Activity activity = (Activity) owner;
                ((Dialog) extra).dismiss();
                activity.startActivity(new Intent(activity, RealNameAuthActivity.class));
                return;
            }
            case 7: {
                SearchActivity activity = (SearchActivity) owner;
                Intent intent = new Intent(activity, SearchInputActivity.class);
                intent.putExtra("word", (String) extra);
                activity.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }
}
