/*
 * Click handler for the home sign tip popup. Mode 0 only dismisses it. Any other mode first posts
 * an empty string on the default EventBus under the tag "fuli_task" and then calls dismiss.
 */
package com.drarario.xingyaorensheng.util;

import android.view.View;

import org.simple.eventbus.EventBus;

public final class PopupActionListener
        extends com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener
{
    public final int mode;
    public final HomeSignTipDialog popup;

    public PopupActionListener(HomeSignTipDialog popup, int mode)
    {
        this.mode = mode;
        this.popup = popup;
    }

    @Override
    public final void click(View view)
    {
        switch (mode)
        {
            default:
                EventBus.getDefault().post("", "fuli_task");
                popup.dismiss();
                return;
            case 0:
        }
        popup.dismiss();
    }
}
