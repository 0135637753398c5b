/*
 * Popup window for choosing how to pay. The pay type list, its adapter and the selected position
 * are static, so every instance shares them, and the listeners and click actions in this package
 * read and change them.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.paypopup;

import android.content.Context;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarario.xingyaorensheng.bean.PayTypeBean;
import com.drarario.xingyaorensheng.bean.VipListBack;

import java.util.ArrayList;

public final class PayPopupWindow extends PopupWindow {
    public static final ArrayList<PayTypeBean> payTypes = new ArrayList<>();
    public static PayTypeAdapter adapter;
    public static int selectedIndex = 0;

    public com.bytedance.sdk.commonsdk.biz.proguard.payment.PayCallback callback;
    public TextView titleView;

    public Context context;

    public VipListBack vipItem;

    public PayPopupWindow(Context context) {
        super(context);
    }
}
