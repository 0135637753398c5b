/*
 * Routes a tap on a list item to one of four actions chosen by kind: choosing a playback speed,
 * choosing an entry in the catalog dialog's count list, switching the catalog dialog's title, or
 * opening a performer's composition screen. The adapter and the item are fixed when the listener
 * is built, usually once per bound row. click casts both to the types its kind expects, so pairing
 * a kind with the wrong adapter or item throws ClassCastException.
 */
package com.drarario.xingyaorensheng.util;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarario.xingyaorensheng.bean.CatalogListTitleBean;
import com.drarario.xingyaorensheng.bean.CountBean;
import com.drarario.xingyaorensheng.bean.PerformerData;
import com.drarario.xingyaorensheng.ui.main.composition.CompositionActivity;

public final class AdapterItemClickListener extends com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener {
    /**
     * Selects the branch in click: 0 speed, 1 count entry, 2 catalog title, anything else
     * performer.
     */
    public final int kind;
    public final BaseQuickAdapter adapter;
    /**
     * The bound item, which is a Float, CountBean, CatalogListTitleBean or PerformerData depending
     * on kind.
     */
    public final Object data;

    public AdapterItemClickListener(BaseQuickAdapter baseQuickAdapter, Object obj, int kind) {
        this.kind = kind;
        this.adapter = baseQuickAdapter;
        this.data = obj;
    }

    @Override
    public final void click(View view) {
        int kind = this.kind;
        Object obj = this.data;
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        switch (kind) {
            case 0:
                SpeedAdapter speedAdapter = (SpeedAdapter) baseQuickAdapter;
                com.bytedance.sdk.commonsdk.biz.proguard.ads.FloatValueListener speedListener = speedAdapter.dialog.callback;
                // The speed dialog is dismissed only when a callback is set, so with no callback
                // the tap leaves the dialog open.
                if (speedListener != null) {
                    speedListener.onValueChanged((Float) obj);
                    speedAdapter.dialog.dismiss();
                    return;
                }
                return;
            case 1:
                CountBean countBean = (CountBean) obj;
                // Tapping the entry that is already selected does nothing and keeps the dialog
                // open.
                if (!countBean.isSelect) {
                    CountTabAdapter countTabAdapter = (CountTabAdapter) baseQuickAdapter;
                    CatalogDialog catalogDialog = countTabAdapter.dialog;
                    com.bytedance.sdk.commonsdk.biz.proguard.paypopup.OnItemSelectedListener onItemSelectedListener = catalogDialog.callback;
                    if (onItemSelectedListener != null) {
                        // The callback receives the item's position in the dialog's countList
                        // rather than the item itself.
                        onItemSelectedListener.onItemSelected(catalogDialog.countList.indexOf(countBean));
                    }
                    // Runs whether or not a callback is set, so any tap on an unselected entry
                    // closes the dialog.
                    countTabAdapter.dialog.dismiss();
                    return;
                }
                return;
            case 2:
                CatalogTitleAdapter catalogTitleAdapter = (CatalogTitleAdapter) baseQuickAdapter;
                BaseQuickAdapter countAdapter = catalogTitleAdapter.dialog.countAdapter;
                CatalogListTitleBean catalogListTitleBean = (CatalogListTitleBean) obj;
                // Loads the tapped title's sub-list into the dialog's count adapter before the
                // selection flags change.
                countAdapter.setList(catalogListTitleBean.getSubList());
                CatalogDialog titleDialog = catalogTitleAdapter.dialog;
                // catalogBeans[0] holds the selected title. The old one is cleared before the new
                // one is set, so tapping the current title clears and then sets the same object
                // and it stays selected.
                titleDialog.catalogBeans[0].setSelect(false);
                catalogListTitleBean.setSelect(true);
                titleDialog.catalogBeans[0] = catalogListTitleBean;
                catalogTitleAdapter.notifyDataSetChanged();
                return;
            default:
                // Every kind other than 0 to 2 is treated as a performer tap, and the performer's
                // id is passed to CompositionActivity as the "roleId" extra.
                PerformerAdapter performerAdapter = (PerformerAdapter) baseQuickAdapter;
                Intent intent = new Intent(performerAdapter.getContext(), CompositionActivity.class);
                intent.putExtra("roleId", ((PerformerData) obj).getId());
                performerAdapter.getContext().startActivity(intent);
                return;
        }
    }
}
