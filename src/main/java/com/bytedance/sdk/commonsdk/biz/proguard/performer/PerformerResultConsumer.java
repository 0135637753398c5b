/*
 * Handles one RxJava emission of a BaseData response. accept checks the response code, then puts a
 * vertical LinearLayoutManager and a PerformerAdapter on the RecyclerView it was given. The
 * adapter shares the DialogHelper with each row.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.performer;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.PerformerData;
import com.drarario.xingyaorensheng.util.DialogHelper;
import com.drarario.xingyaorensheng.util.PerformerAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Receives the performers of one drama for the performer sheet and shows them in its list, one
 * row per performer. A response other than code 200 shows the server message instead.
 */
public final class PerformerResultConsumer implements Consumer {
    public final DialogHelper helper;
    public final RecyclerView list;
    public final Context context;
    public final int kind;

    public PerformerResultConsumer(DialogHelper helper, RecyclerView list, Context context, int kind) {
        this.helper = helper;
        this.list = list;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        BaseData baseData = (BaseData) obj;
        // Only code 200 is treated as success. When the server message is null or empty, the toast
        // shows a fixed fallback error text instead.
        if (baseData.getCode() != 200) {
            String msg = baseData.getMsg();
            CommonUtils.showToast(context, TextUtils.isEmpty(msg) ? "接口请求出错" : msg);
            return;
        }
        // The unchecked cast assumes the data is a list of PerformerData. Null data becomes an
        // empty list, so the adapter still gets a list and the sheet shows no rows.
        List<PerformerData> performers = (List<PerformerData>) baseData.getData();
        if (performers == null) {
            performers = new ArrayList<>();
        }
        // The layout manager and adapter are set again on every emission, replacing whatever the
        // list showed before.
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new PerformerAdapter(helper, performers));
    }
}
