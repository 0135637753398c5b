/*
 * Click handler that switches an ExpandableTextView between its two child views: mode 0 hides
 * collapsedView and shows expandedView, and any other mode does the reverse. The mode is fixed
 * when the listener is built, so switching both ways needs two instances.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.expand;

import android.view.View;

import com.drarario.xingyaorensheng.view.widget.ExpandableTextView;

public final class ExpandClickListener implements View.OnClickListener {
    
    public final int                   mode;
    public final ExpandableTextView    textView;

    public ExpandClickListener(ExpandableTextView textView, int mode){
        this.mode       = mode;
        this.textView   = textView;
    }

    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0:
                textView.collapsedView.setVisibility(View.GONE);
                textView.expandedView.setVisibility(View.VISIBLE);
                break;
            default:
                textView.collapsedView.setVisibility(View.VISIBLE);
                textView.expandedView.setVisibility(View.GONE);
                break;
        }
    }
}
