/*
 * Shows the playback speed options as rows, highlighting the one equal to the dialog's current
 * speed. Each row gets an AdapterItemClickListener of kind 0, which passes the tapped speed to the
 * dialog's callback and closes the dialog.
 */
package com.drarario.xingyaorensheng.util;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;

import java.util.ArrayList;

/**
 * Lists Float playback speeds for SpeedDialog and highlights the entry equal to
 * dialog.currentSpeed.
 */
public final class SpeedAdapter extends BaseQuickAdapter {
    /**
     * Read for currentSpeed when rows are bound and passed through the click listener to reach the
     * callback.
     */
    public final SpeedDialog dialog;

    public SpeedAdapter(SpeedDialog dialog, ArrayList arrayList) {
        super(R.layout.item_ideo_speed_item, arrayList);
        this.dialog = dialog;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        Float f = (Float) obj;
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_speed);
        RelativeLayout relativeLayout = (RelativeLayout) baseViewHolder.getView(R.id.rl_type);
        // String concatenation uses Float's text form, so 1.5f shows as "1.5x" and 1f as "1.0x".
        textView.setText(f + "x");
        // The comparison is exact float equality, so currentSpeed must hold the same float value
        // as a list entry, for example 1.25f, or no row is highlighted.
        if (f.floatValue() == this.dialog.currentSpeed) {
            textView.setTextColor(getContext().getResources().getColor(R.color.colorOrange));
            relativeLayout.setBackgroundResource(R.drawable.shape_r6_faebe8);
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.colorBlack2));
            relativeLayout.setBackgroundResource(R.drawable.shape_r6_ebebeb);
        }
        // A new listener is attached to the whole rl_type row on every bind, carrying this row's
        // Float.
        relativeLayout.setOnClickListener(new AdapterItemClickListener(this, f, 0));
    }
}
