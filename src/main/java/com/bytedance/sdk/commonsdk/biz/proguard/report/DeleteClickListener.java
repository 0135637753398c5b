/*
 * Handles the three buttons of the delete screen, picked by the type given to the constructor.
 * Type 0 toggles selection of every loaded video, type 1 closes the screen, and any other value
 * asks for confirmation before deleting. The select-all branch reads the current text of tvAll to
 * decide which way to toggle, so that label is the only record of the toggle state. The
 * confirmation hands a ForwardingCallback of type 0 wrapping this listener to the dialog, and that
 * callback's onClick later calls DeleteActivity.deleteSelected on the same activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.report;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManagerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.databinding.ActivityDeleteBinding;
import com.drarario.xingyaorensheng.ui.main.delete.DeleteActivity;
import com.drarario.xingyaorensheng.util.DialogHelper;

import java.util.Iterator;

public final class DeleteClickListener extends ThrottledClickListener {

    public final DeleteActivity activity;

    public final int type;

    public DeleteClickListener(DeleteActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        DeleteActivity activity = this.activity;
        switch (this.type) {
            case 0:
                CharSequence text = DeleteActivity.bindingOf(activity).tvAll.getText();
                // The label text decides the direction: when it reads 全选, every item is marked
                // selected and the label becomes 取消全选; otherwise every item is cleared and the
                // label goes back to 全选.
                if (text.equals("全选")) {
                    DeleteActivity.bindingOf(activity).tvAll.setText("取消全选");
                    Iterator it = activity.videoList.iterator();
                    while (it.hasNext()) {
                        ((VideoBack) it.next()).isSelected = true;
                    }
                } else {
                    DeleteActivity.bindingOf(activity).tvAll.setText("全选");
                    Iterator it2 = activity.videoList.iterator();
                    while (it2.hasNext()) {
                        ((VideoBack) it2.next()).isSelected = false;
                    }
                }
                // This runs after the loop so it sees every flag already changed, and the whole
                // adapter is refreshed because any row may have changed.
                activity.updateSelectionState();
                activity.adapter.notifyDataSetChanged();
                return;
            case 1:
                activity.finish();
                return;
            default:
                // listType picks the noun in the prompt: 0 gives 浏览历史, 1 gives 收藏, and anything
                // else gives 喜欢. With listType 1, the pieces passed are 确定删, 收藏 and 吗？.
                String str2 = activity.listType == 0 ? "浏览历史" : activity.listType == 1 ? "收藏" : "喜欢";
                DialogHelper.showConfirmDialog(DeleteActivity.contextOf(activity), TextBuilder.concat("确定删", str2, "吗？"), "确定", new ForwardingCallback(0, this));
                return;
        }
    }
}
