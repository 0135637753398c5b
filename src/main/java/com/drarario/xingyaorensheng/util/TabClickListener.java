/*
 * Handles the catalog dialog's close button and its two tabs, chosen by mode: 0 dismisses, 1 shows
 * the intro pane, and any other value shows the catalog pane. Each tab branch styles both buttons
 * and sets both layouts. After any tab click, exactly one button is bold in the darker color and
 * exactly one pane is visible.
 */
package com.drarario.xingyaorensheng.util;

import android.graphics.Typeface;
import android.view.View;

import com.drarario.xingyaorensheng.R;

public final class TabClickListener
        extends com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener
{
    public final int mode;
    public final CatalogDialog dialog;

    public TabClickListener(CatalogDialog dialog, int mode)
    {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void click(View view)
    {
        switch (mode)
        {
            case 0:
                dialog.dismiss();
                return;
            // Intro tab: descLayout becomes visible and catalogLayout is set to GONE, so it takes
            // no space.
            case 1:
                dialog.introButton.setTextColor(dialog.getContext().getColor(R.color.colorBlack2));
                dialog.introButton.setTypeface(Typeface.DEFAULT_BOLD);
                dialog.catalogButton.setTextColor(dialog.getContext().getColor(R.color.colorBlack9));
                dialog.catalogButton.setTypeface(Typeface.DEFAULT);
                dialog.descLayout.setVisibility(View.VISIBLE);
                dialog.catalogLayout.setVisibility(View.GONE);
                return;
            default:
                dialog.catalogButton.setTextColor(dialog.getContext().getColor(R.color.colorBlack2));
                dialog.catalogButton.setTypeface(Typeface.DEFAULT_BOLD);
                dialog.introButton.setTextColor(dialog.getContext().getColor(R.color.colorBlack9));
                dialog.introButton.setTypeface(Typeface.DEFAULT);
                dialog.catalogLayout.setVisibility(View.VISIBLE);
                dialog.descLayout.setVisibility(View.GONE);
                return;
        }
    }
}
