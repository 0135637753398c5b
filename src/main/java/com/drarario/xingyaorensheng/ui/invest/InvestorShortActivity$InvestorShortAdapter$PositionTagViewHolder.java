/*
 * View holder for one list row: it keeps an icon, four text views and a container as public
 * fields. The constructor only passes the item view to RecyclerView.ViewHolder, so every field
 * stays null until something assigns it.
 */
package com.drarario.xingyaorensheng.ui.invest;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class InvestorShortActivity$InvestorShortAdapter$PositionTagViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView nameView;
    public TextView timeView;
    public TextView countView;
    public TextView titleView;
    public LinearLayout container;
    public InvestorShortActivity$InvestorShortAdapter$PositionTagViewHolder(View itemView) {
        super(itemView);
    }
}
