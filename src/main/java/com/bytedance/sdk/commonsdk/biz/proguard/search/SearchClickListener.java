/*
 * Click handler built on ThrottledClickListener for the search screen: actionId 0 closes the
 * screen, 1 submits a search, 2 opens the clear-history dialog, and any other value empties the
 * content container and hides the banner. A submit takes the typed text, or the input's hint when
 * nothing is typed. It then toggles the soft keyboard, stores the word in the ';'-separated
 * history if it is new, clears the input and opens SearchInputActivity with the word as the "word"
 * extra.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.databinding.ActivitySearchBinding;
import com.drarario.xingyaorensheng.ui.main.search.SearchActivity;
import com.drarario.xingyaorensheng.ui.main.search.SearchInputActivity;

public final class SearchClickListener extends ThrottledClickListener {
    public final int actionId;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity searchActivity, int actionId) {
        this.actionId = actionId;
        this.activity = searchActivity;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener
    public final void click(View view) {
        switch (this.actionId) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                // The typed text is read and trimmed here and again in the check below, so
                // whitespace-only input counts as empty.
                String hint = ((ActivitySearchBinding) SearchActivity.getViewBinding8(this.activity)).etText.getText().toString().trim();
                if (TextUtils.isEmpty(((ActivitySearchBinding) SearchActivity.getViewBinding5(this.activity)).etText.getText().toString().trim())) {
                    // Fall back to the hint shown in the empty input.
                    hint = ((ActivitySearchBinding) SearchActivity.getViewBinding7(this.activity)).etText.getHint().toString().trim();
                    // With neither typed text nor a hint, only a toast is shown, so no history
                    // entry is written and no screen is opened.
                    if (TextUtils.isEmpty(hint)) {
                        CommonUtils.showToast(SearchActivity.getMContext3(this.activity), "\u8bf7\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
                        return;
                    }
                }
                com.bytedance.sdk.commonsdk.biz.proguard.utils.CommonUtils.INSTANCE.toggleSoftInput((Activity) SearchActivity.getMContext4(this.activity));
                String history = TokenStore.getSearchHistory(this.activity);
                // Record the word unless the history already holds it.
                saveWord:
                {
                    if (!TextUtils.isEmpty(history)) {
                        // The history is one string of words joined by ';'; for example, with
                        // "cat;dog" and the word "dog", the second piece matches and saving is
                        // skipped. Words are compared exactly and in full.
                        String[] words = history.split(";");
                        for (int i = 0; i < words.length; i++) {
                            if (hint.equals(words[i])) {
                                break saveWord;
                            }
                        }
                    }
                    TokenStore.addSearchHistory(this.activity, hint);
                }
                ((ActivitySearchBinding) SearchActivity.getViewBinding9(this.activity)).recyclerview.setVisibility(View.GONE);
                // SearchObserver.filter only requests tips for this screen while this flag is
                // true; for the emptied text that follows, it just hides the tips list.
                this.activity.shouldFetchTips = true;
                ((ActivitySearchBinding) SearchActivity.getViewBinding10(this.activity)).etText.setText("");
                Intent intent = new Intent(SearchActivity.getMContext6(this.activity), SearchInputActivity.class);
                intent.putExtra("word", hint);
                this.activity.startActivity(intent);
                return;
            case 2:
                this.activity.showClearHistoryDialog();
                return;
            default:
                ((ActivitySearchBinding) SearchActivity.getViewBinding11(this.activity)).content.removeAllViews();
                ((ActivitySearchBinding) SearchActivity.getViewBinding12(this.activity)).rlBanner.setVisibility(View.GONE);
                return;
        }
    }
}
