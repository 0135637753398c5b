package com.bytedance.sdk.commonsdk.biz.proguard.stardetail;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.nfc.TaskRunner;
import com.bytedance.sdk.commonsdk.biz.proguard.t4.StarDetailCallback;
import com.drarario.xingyaorensheng.databinding.ActivityStarDetailBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.ui.main.composition.CompositionActivity;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.detail.StarDetailActivity;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.detail.StarDetailVM;
import com.drarario.xingyaorensheng.ui.main.follower.FollowerActivity;
import com.drarario.xingyaorensheng.view.CustomDialog;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Click handler of StarDetailActivity, by kind: 0 back; 1, 2 and 3 the tabs, which mark their
 * line and post the scroll to the intro, the works or the related people (TaskRunner 6, 7 and 8
 * read this task's activity); 4 follow; 5 all works; 6 all related people.
 */
public final class StarScrollTask implements View.OnClickListener {
    public final StarDetailActivity activity;
    public final int kind;

    public StarScrollTask(StarDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ActivityStarDetailBinding binding = StarDetailActivity.viewBinding(activity);
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
            case 2:
            case 3:
                // Only the clicked tab's line stays visible.
                binding.line1.setVisibility(kind == 1 ? View.VISIBLE : View.INVISIBLE);
                binding.line2.setVisibility(kind == 2 ? View.VISIBLE : View.INVISIBLE);
                binding.line3.setVisibility(kind == 3 ? View.VISIBLE : View.INVISIBLE);
                // Posted so the scroll uses the anchors' laid-out tops.
                binding.svContent.post(new TaskRunner(kind + 5, this));
                return;
            case 4: {
                // The follow request for this star; its callback (kind 1) posts the reply to
                // loadingLiveData, whose observer loads the detail again with the new state.
                StarDetailVM viewModel = StarDetailActivity.viewModel(activity);
                HashMap<String, String> map = new HashMap<>();
                map.put("roleId", String.valueOf(activity.starId));
                CustomDialog.showProgressDialog(activity);
                RetrofitManager.getInstance().create(APIService.class).follow(map).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new StarDetailCallback(viewModel, viewModel, 1));
                return;
            }
            case 5: {
                Intent intent = new Intent(activity, CompositionActivity.class);
                intent.putExtra("roleId", activity.starId);
                activity.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(activity, FollowerActivity.class);
                intent.putExtra("roleId", activity.starId);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
