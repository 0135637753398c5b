package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.invest.BankAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.invest.InvestorShortAdapter;
import com.drarario.xingyaorensheng.bean.Bank;
import com.drarario.xingyaorensheng.bean.InvestorShort;
import com.drarario.xingyaorensheng.ui.invest.InvestorShortDetailActivity;
import com.veldavan.face.api.IDTUICallBack;

/**
 * Row and button clicks, chosen by kind; owner and payload must match the kind:
 * 2 - retry button of the OCR photo overlay (payload: its MessageBoxCallBack, may be null);
 * 3 - bank row of BankAdapter (payload: the Bank), reported to the adapter's listener;
 * 4 - drama row of InvestorShortAdapter (payload: the InvestorShort), opens its detail page.
 */
public final class BankItemClickAction implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public BankItemClickAction(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                IDTUICallBack.MessageBoxCallBack callBack = (IDTUICallBack.MessageBoxCallBack) payload;
                if (callBack != null) {
                    callBack.onOK();
                }
                return;
            }
            case 3: {
                BankAdapter adapter = (BankAdapter) owner;
                if (adapter.itemClickListener != null) {
                    adapter.itemClickListener.b((Bank) payload);
                }
                return;
            }
            default: {
                InvestorShortAdapter adapter = (InvestorShortAdapter) owner;
                InvestorShort investorShort = (InvestorShort) payload;
                Intent intent = new Intent(adapter.context, InvestorShortDetailActivity.class);
                // Stored as a primitive long, which is how the detail page reads it.
                if (investorShort.getShortId() != null) {
                    intent.putExtra("shortId", investorShort.getShortId().longValue());
                }
                adapter.context.startActivity(intent);
                return;
            }
        }
    }
}
