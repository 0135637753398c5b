package com.drarario.xingyaorensheng.util;

import android.view.View;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.CountBean;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Grid of episode cells, one CountBean per item.
 */
public final class CountTabAdapter extends BaseQuickAdapter {

    public final CatalogDialog dialog;

    public CountTabAdapter(CatalogDialog dialog) {
        super(R.layout.item_dialog_count_tab_grid, null);
        this.dialog = dialog;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        CountBean countBean = (CountBean) obj;
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_type);
        RelativeLayout relativeLayout = (RelativeLayout) baseViewHolder.getView(R.id.rl_type);
        ImageView targetView = (ImageView) baseViewHolder.getView(R.id.iv_tag);
        // index is zero-based, so index 0 shows "1" and index 29 shows "30".
        textView.setText(String.format("%d", (countBean.index + 1)));
        if (countBean.isLock) {
            baseViewHolder.getView(R.id.lock).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.lock).setVisibility(View.GONE);
        }
        if (countBean.isSelect) {
            targetView.setVisibility(View.VISIBLE);
            textView.setTextColor(getContext().getResources().getColor(R.color.colorOrange));
            relativeLayout.setBackgroundResource(R.drawable.shape_r8_fbf0ea);
            // A selected cell shows the tag view and loads mipmap.selected into it as an animated
            // GIF.
            // Glide's load(Integer) signs the request with the app's versionCode (kept per package)
            // and the night-mode bits, so day and night variants are cached apart and entries
            // cached under an older install are not reused.
            Glide.with(getContext()).asGif().load(R.mipmap.selected).into(targetView);
        } else {
            relativeLayout.setBackgroundResource(R.drawable.shape_r8_f5f4f2);
            targetView.setVisibility(View.GONE);
            textView.setTextColor(getContext().getResources().getColor(R.color.colorBlack2));
        }
        // The listener is rebuilt on every bind so it carries the bean now bound to this recycled
        // view.
        relativeLayout.setOnClickListener(new AdapterItemClickListener(this, countBean, 1));
    }


}
