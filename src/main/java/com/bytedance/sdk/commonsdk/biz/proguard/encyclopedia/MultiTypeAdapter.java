/*
 * One list adapter serves seven screens. Each constructor picks a row layout, stores its owning
 * screen as host and fixes viewType to a value from 0 to 6, and convert then branches on viewType
 * to bind the matching bean. Types 0 and 1 bind follower rows through bindFollower, which uses the
 * host only as the image-loading context. Types 2 and 5 bind name-and-icon rows through
 * bindTabOperate. Type 3 shows income entries with a signed whole amount, type 4 shows a charge
 * record with its validity period, and type 6 shows a name and passes null as its list.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.AboutListBack;
import com.drarario.xingyaorensheng.bean.ChargeListBack;
import com.drarario.xingyaorensheng.bean.FollowerBean;
import com.drarario.xingyaorensheng.bean.InviteDetailBean;
import com.drarario.xingyaorensheng.bean.MyTabOperateBean;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.EncyclopediaFragment;
import com.drarario.xingyaorensheng.ui.main.follower.FollowerActivity;
import com.drarario.xingyaorensheng.ui.main.fragment.me.MyFragment;
import com.drarario.xingyaorensheng.ui.main.income.MyIncomeActivity;
import com.drarario.xingyaorensheng.ui.main.vip.ChargeRecordActivity;
import com.drarario.xingyaorensheng.ui.main.vip.RechargeVipActivity;
import com.drarario.xingyaorensheng.ui.setting.AboutUsActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class MultiTypeAdapter extends BaseQuickAdapter {
    /**
     * Owning screen. Its concrete class follows from viewType, and bindFollower casts it on that
     * basis.
     */
    public final Object host;
    /**
     * Set once by the constructor. Every switch here branches on it, so the beans in the list must
     * match the constructor used.
     */
    public final int viewType;

    /**
     * Encyclopedia screen: follower rows, type 0.
     */
    public MultiTypeAdapter(EncyclopediaFragment encyclopediaFragment, ArrayList arrayList) {
        super(R.layout.item_my_follower, arrayList);
        this.viewType = 0;
        this.host = encyclopediaFragment;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        String str;
        switch (this.viewType) {
            case 0:
                bindFollower(baseViewHolder, (FollowerBean) obj);
                return;
            case 1:
                bindFollower(baseViewHolder, (FollowerBean) obj);
                return;
            case 2:
                bindTabOperate(baseViewHolder, (MyTabOperateBean) obj);
                return;
            case 3:
                InviteDetailBean inviteDetailBean = (InviteDetailBean) obj;
                baseViewHolder.setText(R.id.tv_time, inviteDetailBean.time);
                baseViewHolder.setText(R.id.tv_type, inviteDetailBean.title);
                TextView textView = (TextView) baseViewHolder.getView(R.id.tv_money);
                StringBuilder sb = new StringBuilder();
                sb.append("+");
                String str2 = inviteDetailBean.amount;
                try {
                    // The cast truncates toward zero: "12.9" becomes 12 and "-3.5" becomes -3. A
                    // non-numeric amount shows the fallback text instead of throwing.
                    str = String.valueOf((int) Double.parseDouble(str2));
                } catch (NumberFormatException unused) {
                    str = "Invalid number format";
                }
                sb.append(str);
                textView.setText(sb.toString());
                textView.setText("+" + inviteDetailBean.amount);
                // operationEnum must be non-null here. "ADD" gives a plus sign and one color; any
                // other value gives a minus sign and a second color.
                if (inviteDetailBean.operationEnum.equals("ADD")) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("+");
                    String str3 = inviteDetailBean.amount;
                    try {
                        str = String.valueOf((int) Double.parseDouble(str3));
                    } catch (NumberFormatException unused2) {
                        str = "Invalid number format";
                    }
                    sb2.append(str);
                    textView.setText(sb2.toString());
                    textView.setTextColor(Color.parseColor("#F46D45"));
                    return;
                }
                // For example, a non-ADD amount "5.0" is shown as "-5".
                StringBuilder sb3 = new StringBuilder();
                sb3.append("-");
                String str4 = inviteDetailBean.amount;
                try {
                    str = String.valueOf((int) Double.parseDouble(str4));
                } catch (NumberFormatException unused3) {
                    str = "Invalid number format";
                }
                sb3.append(str);
                textView.setText(sb3.toString());
                textView.setTextColor(Color.parseColor("#09BB07"));
                return;
            case 4:
                ChargeListBack chargeListBack = (ChargeListBack) obj;
                baseViewHolder.setText(R.id.tv_name, chargeListBack.vipName);
                // The amount is shown as stored, after a yuan sign, with no rounding.
                baseViewHolder.setText(R.id.tv_money, "￥" + chargeListBack.amount);
                baseViewHolder.setText(R.id.tv_type, chargeListBack.payName);
                baseViewHolder.setText(R.id.tv_time, chargeListBack.time);
                baseViewHolder.setText(R.id.tv_num, chargeListBack.id);
                int i = R.id.tv_yxq;
                StringBuilder sb4 = new StringBuilder();
                String str5 = chargeListBack.time;
                // The validity range starts from the date at the front of time.
                // SimpleDateFormat.parse reads from the start of the string and ignores any
                // trailing text, such as a time of day, and the result is written back with
                // slashes.
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = simpleDateFormat.parse(str5);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                sb4.append(new SimpleDateFormat("yyyy/MM/dd").format(date));
                sb4.append("~");
                // The validity ends the given number of days after the start date.
                String str6 = chargeListBack.time;
                int duration = chargeListBack.duration;
                DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                Date date2 = null;
                try {
                    date2 = simpleDateFormat2.parse(str6);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // duration counts days: 30 adds 30 × 86,400,000 = 2,592,000,000 ms. The L suffix
                // makes the product a long, so large durations do not overflow int.
                Date endDate = new Date(duration * 86400000L + date2.getTime());
                sb4.append(new SimpleDateFormat("yyyy/MM/dd").format(endDate));
                baseViewHolder.setText(i, sb4.toString());
                return;
            case 5:
                bindTabOperate(baseViewHolder, (MyTabOperateBean) obj);
                return;
            default:
                // Type 6 rows show only the AboutListBack name.
                baseViewHolder.setText(R.id.tv_name, ((AboutListBack) obj).name);
                return;
        }
    }

    /**
     * Follower list screen: follower rows, type 1.
     */
    public MultiTypeAdapter(FollowerActivity followerActivity, ArrayList arrayList) {
        super(R.layout.item_my_follower, arrayList);
        this.viewType = 1;
        this.host = followerActivity;
    }

    /**
     * My screen: tab operation rows, type 2.
     */
    public MultiTypeAdapter(MyFragment myFragment, ArrayList arrayList) {
        super(R.layout.item_my_tab, arrayList);
        this.viewType = 2;
        this.host = myFragment;
    }

    /**
     * Sets the fan count, formatted by VideoUtil.formatCount after a fixed label, along with the
     * name and label. It then loads the head image cropped to a circle, using the same default
     * image as placeholder and on error. getFans() is unboxed, so the count must be non-null. The
     * branches differ only in where the Glide context comes from: the fragment's context field for
     * type 0, and FollowerActivity.contextOf for any other type.
     */
    public final void bindFollower(BaseViewHolder baseViewHolder, FollowerBean followerBean) {
        Object obj = this.host;
        switch (this.viewType) {
            case 0:
                baseViewHolder.setText(R.id.tv_num, "粉丝数 " + VideoUtil.formatCount(followerBean.getFans().intValue()));
                baseViewHolder.setText(R.id.tv_name, followerBean.getName());
                baseViewHolder.setText(R.id.tv_js, followerBean.getLabel());
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.img);
                EncyclopediaFragment encyclopediaFragment = (EncyclopediaFragment) obj;
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(encyclopediaFragment.context).load(followerBean.getHeadImg()).transform(new CircleCrop())).placeholder(R.mipmap.img_my_head_de)).error(R.mipmap.img_my_head_de)).into(imageView);
                return;
            default:
                baseViewHolder.setText(R.id.tv_num, "粉丝数 " + VideoUtil.formatCount(followerBean.getFans().intValue()));
                baseViewHolder.setText(R.id.tv_name, followerBean.getName());
                baseViewHolder.setText(R.id.tv_js, followerBean.getLabel());
                ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.img);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(FollowerActivity.contextOf((FollowerActivity) obj)).load(followerBean.getHeadImg()).transform(new CircleCrop())).placeholder(R.mipmap.img_my_head_de)).error(R.mipmap.img_my_head_de)).into(imageView2);
                return;
        }
    }

    /**
     * Both branches set the name text and the drawable resource id from the bean, so the output is
     * the same whichever of types 2 and 5 is bound.
     */
    public final void bindTabOperate(BaseViewHolder baseViewHolder, MyTabOperateBean myTabOperateBean) {
        switch (this.viewType) {
            case 2:
                baseViewHolder.setText(R.id.tv_name, myTabOperateBean.getName());
                baseViewHolder.setImageResource(R.id.iv_img, myTabOperateBean.getDrawable());
                return;
            default:
                baseViewHolder.setText(R.id.tv_name, myTabOperateBean.getName());
                baseViewHolder.setImageResource(R.id.iv_img, myTabOperateBean.getDrawable());
                return;
        }
    }

    /**
     * Income screen: invite detail rows, type 3.
     */
    public MultiTypeAdapter(MyIncomeActivity myIncomeActivity, ArrayList arrayList) {
        super(R.layout.item_my_income, arrayList);
        this.viewType = 3;
        this.host = myIncomeActivity;
    }

    /**
     * Charge record screen: charge rows with a validity range, type 4.
     */
    public MultiTypeAdapter(ChargeRecordActivity chargeRecordActivity, ArrayList arrayList) {
        super(R.layout.item_chargerecord, arrayList);
        this.viewType = 4;
        this.host = chargeRecordActivity;
    }

    /**
     * VIP recharge screen: name-and-icon rows, type 5.
     */
    public MultiTypeAdapter(RechargeVipActivity rechargeVipActivity, ArrayList arrayList) {
        super(R.layout.item_vip_icon, arrayList);
        this.viewType = 5;
        this.host = rechargeVipActivity;
    }

    /**
     * About screen, type 6. It is the only constructor that takes no list and passes null to the
     * superclass.
     */
    public MultiTypeAdapter(AboutUsActivity aboutUsActivity) {
        super(R.layout.item_aboutuslist, null);
        this.viewType = 6;
        this.host = aboutUsActivity;
    }
}
