/*
 * Throttled click handler shared by several screens: type picks the action, and data holds the
 * object it acts on. Depending on type, it dismisses the pay popup, finishes one of several
 * activities, opens SearchActivity from a fragment, or calls SearchFragment.loadMoreLike. The
 * object passed as data must match the cast used for its type, or the click throws
 * ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.paypopup;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.drarario.xingyaorensheng.databinding.FragmentRecommentBinding;
import com.drarario.xingyaorensheng.ui.login.LoginPasswordActivity;
import com.drarario.xingyaorensheng.ui.main.composition.CompositionActivity;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.EncyclopediaActivity;
import com.drarario.xingyaorensheng.ui.main.follower.FollowerActivity;
import com.drarario.xingyaorensheng.ui.main.fragment.LocalVideoFragment;
import com.drarario.xingyaorensheng.ui.main.fragment.recommend.RecommendFragment;
import com.drarario.xingyaorensheng.ui.main.income.MyIncomeActivity;
import com.drarario.xingyaorensheng.ui.main.search.SearchActivity;
import com.drarario.xingyaorensheng.ui.main.search.SearchFragment;

public final class ViewClickAction extends ThrottledClickListener {
    public final int type;
    public final Object data;

    public ViewClickAction(int type, Object data) {
        super();
        this.type = type;
        this.data = data;
    }

    @Override
    public void click(View v) {
        // Cases 1 to 4 and 7 each finish the activity passed in, and any type above 7 takes the
        // default branch.
        switch (type) {
            case 0:
                ((PayPopupWindow) data).dismiss();
                break;
            case 1:
                ((LoginPasswordActivity) data).finish();
                break;
            case 2:
                ((CompositionActivity) data).finish();
                break;
            case 3:
                ((EncyclopediaActivity) data).finish();
                break;
            case 4:
                ((FollowerActivity) data).finish();
                break;
            case 5:
                LocalVideoFragment fragment = (LocalVideoFragment) data;
                fragment.startActivity(new Intent(fragment.context,
                        SearchActivity.class));
                break;
            case 6:
                RecommendFragment recommendFragment = (RecommendFragment) data;
                Intent intent = new Intent(recommendFragment.context, SearchActivity.class);
                // The text of the keywords field is passed as the extra named key; case 5 opens
                // the same screen without any extra.
                intent.putExtra("key", recommendFragment.viewBinding.keyWords.getText());
                recommendFragment.startActivity(intent);
                break;
            case 7:
                ((MyIncomeActivity) data).finish();
                break;
            default:
                SearchFragment.loadMoreLike((SearchFragment) data);
                break;
        }
    }
}
