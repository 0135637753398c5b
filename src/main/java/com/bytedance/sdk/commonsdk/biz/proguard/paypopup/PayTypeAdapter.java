/*
 * List adapter for the payment popup with two row kinds. The constructor picks the VIP item layout
 * when viewType is 1 and the pay type layout otherwise. convert binds PayTypeBean rows with an
 * icon, a label and a check mark only when viewType is 0, and binds every other value as
 * VipListBack rows with a name, a price and a background.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.paypopup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.PayTypeBean;
import com.drarario.xingyaorensheng.bean.VipListBack;

public final class PayTypeAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Fixed at construction; it picks both the row layout and the binding branch in convert.
     */
    public final int viewType;

    public PayTypeAdapter(int viewType) {
        super(viewType == 1 ? R.layout.layout_item_vip :
                R.layout.item_paytype, null);
        this.viewType = viewType;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        switch (viewType) {
            case 0:
                PayTypeBean bean = (PayTypeBean) item;
                LinearLayout ll = helper.getView(R.id.ll_content);
                ImageView ivTag = helper.getView(R.id.iv_tag);
                TextView tvType = helper.getView(R.id.tv_type);
                ImageView ivCheck = helper.getView(R.id.iv_check);
                // The check mark mirrors the bean's checked flag, which PayTypeClickAction and
                // PayTypeConfigListener set.
                ivCheck.setSelected(bean.isChecked);
                // Any type other than ALI, WECHAT included, gets the second icon and label.
                if (bean.getType().equals("ALI")) {
                    ivTag.setImageResource(R.mipmap.icon_ali);
                    tvType.setText("支付宝");
                } else {
                    ivTag.setImageResource(R.mipmap.icon_wechat);
                    tvType.setText("微信支付");
                }

                // Each bind installs a new click action that carries this adapter and the bean, so
                // a tap changes the shared selection.
                ll.setOnClickListener(new PayTypeClickAction(0, this, bean));
                break;
            default:
                VipListBack back = (VipListBack) item;
                LinearLayout llContent = helper.getView(R.id.ll_content);
                helper.setText(R.id.tv_name, back.name);
                helper.setText(R.id.tvPrice, back.price);
                // The checked VIP row gets the mipmap background, and every other row gets the
                // drawable shape.
                if (back.isChecked) {
                    llContent.setBackgroundResource(R.mipmap.img_rechare_price_bg);
                } else {
                    llContent.setBackgroundResource(R.drawable.shape_r12_white);
                }
                break;
        }
    }
}
