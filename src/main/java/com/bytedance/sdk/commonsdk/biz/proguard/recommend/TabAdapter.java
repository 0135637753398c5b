package com.bytedance.sdk.commonsdk.biz.proguard.recommend;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.CheckTypeBack;

import java.util.List;

/**
 * The category chips above the JCDJFragment grid. The selected chip is drawn selected and bold;
 * the first chip has no name and stands for the whole parent type.
 */
public final class TabAdapter extends BaseQuickAdapter<CheckTypeBack.ChildrenDTO.ChildrenBean, BaseViewHolder> {

    public TabAdapter(int layoutResId, List<CheckTypeBack.ChildrenDTO.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, CheckTypeBack.ChildrenDTO.ChildrenBean item) {
        TextView textView = baseViewHolder.getView(R.id.tv_name);
        textView.setText(TextUtils.isEmpty(item.name) ? "全部" : item.name);
        textView.setSelected(item.isSelect);
        textView.setTypeface(item.isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
