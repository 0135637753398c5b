/*
 * Runs the VIP purchase screen: it loads plans and pay types, lets the user pick both, opens a
 * payment popup and places the order. Each request runs through Retrofit on the IO scheduler. Its
 * result goes on the main thread to a RechargeVipResultCallback on the view model, whose int
 * matches the request (0 pay list, 1 order, 2 plan page). The RechargeVipObserver instances
 * registered in initData watch the view model's LiveData. The static helpers take the activity
 * explicitly and share its state: vipList and selectedIndex pick the plan, and chargePopup is
 * built once and reused.
 */
package com.drarario.xingyaorensheng.ui.main.vip;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.vip.RechargeVipClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.vip.RechargeVipObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.vip.RechargeVipResultCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.vip.RechargeVipScrollTouchListener;
import com.bytedance.sdk.commonsdk.biz.proguard.O0.j;
import com.bytedance.sdk.commonsdk.biz.proguard.paypopup.PayPopupWindow;
import com.bytedance.sdk.commonsdk.biz.proguard.paypopup.PayTypeAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.paypopup.PayTypeConfigListener;
import com.bytedance.sdk.commonsdk.biz.proguard.u5.l;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.BasePageBean;
import com.drarario.xingyaorensheng.bean.MyTabOperateBean;
import com.drarario.xingyaorensheng.bean.OpenVipBean;
import com.drarario.xingyaorensheng.bean.PayTypeBean;
import com.drarario.xingyaorensheng.bean.VipListBack;
import com.drarario.xingyaorensheng.databinding.ActivityRechargeVipBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.view.CustomDialog;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RechargeVipActivity extends BaseMVVMActivity<RechargeVipVM, ActivityRechargeVipBinding> {

    /**
     * Only page 1 is requested in initData, with this many plans per page.
     */
    public final int pageSize = 20;
    /**
     * Raw-typed, so readers cast entries to VipListBack. selectedIndex indexes this list and must
     * stay within its size whenever showChargeDialog, createOrder or ChargeResultPopup read it.
     */
    public List vipList = new ArrayList<>();
    public int selectedIndex = 0;
    /**
     * Set by createOrder to the pay type of the order it just sent.
     */
    public PayTypeBean selectedPayType;
    /**
     * Null until the first showChargeDialog builds it; later calls reuse it.
     */
    public PayPopupWindow chargePopup;
    /**
     * Handed to PayTypeConfigListener on every showChargeDialog. No code in this class assigns it.
     */
    public String[] switchKeys;
    public PayTypeAdapter payTypeAdapter;

    @Override
    public final void initData() {
        // Observers 0, 1 and 2 watch vipListData, payListData and vipPageData respectively.
        mViewModel.vipListData.observe(
                this,
                new RechargeVipObserver(this, 0));
        // The progress dialog is shown before the plan request goes out.
        CustomDialog.showProgressDialog(mContext);
        BasePageBean basePageBean = new BasePageBean();
        // An empty condition object is sent along with the paging values.
        basePageBean.condition = new BasePageBean.ConditionBean();
        basePageBean.pageNum = 1;
        basePageBean.pageSize = pageSize;
        RetrofitManager.getInstance().create(APIService.class).vipPage(basePageBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RechargeVipResultCallback(mViewModel, mViewModel, 2));
        // 查询支付类型
        mViewModel.payListData.observe(
                this,
                new RechargeVipObserver(this, 1));

        // 会员数据
        mViewModel.vipPageData.observe(
                this,
                new RechargeVipObserver(this, 2));

    }

    @Override
    public final void initView() {
        mViewBinding.nsContent.setOnTouchListener(new RechargeVipScrollTouchListener(this));
        // RechargeVipClickListener actions: 1 for the title's left icon, 2 for its right icon, 3
        // for the rule text and 4 for the open button.
        mViewBinding.titleLayout.leftIv.setOnClickListener(new RechargeVipClickListener(this, 1));
        mViewBinding.titleLayout.title.setText("会员");
        mViewBinding.titleLayout.rightIv.setImageResource(R.mipmap.icon_title_right);
        mViewBinding.titleLayout.rightIv.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new RechargeVipClickListener(this, 2));
        // 会员协议
        mViewBinding.tvRule.setOnClickListener(new RechargeVipClickListener(this, 3));
        mViewBinding.btnOpen.setOnClickListener(new RechargeVipClickListener(this, 4));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The in-page pay-type strip scrolls sideways.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mViewBinding.recyclerview.setLayoutManager(layoutManager);
        // PayTypeAdapter 1 serves this strip, while the payment popup builds its own
        // PayTypeAdapter 0.
        payTypeAdapter = new PayTypeAdapter(1);
        mViewBinding.recyclerview.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.report.ForwardingCallback(3, this));

        // Five fixed benefit entries, each an icon and a label, fill the horizontal rcIcon list.
        // No request supplies them.
        List list = new ArrayList<MyTabOperateBean>();
        MyTabOperateBean tab1 = new MyTabOperateBean();
        tab1.setDrawable(R.mipmap.icon_vip_video);
        tab1.setName("畅享海量视频");
        list.add(tab1);
        MyTabOperateBean tab2 = new MyTabOperateBean();
        tab2.setDrawable(R.mipmap.icon_vip_ad);
        tab2.setName("短剧免广告");
        list.add(tab2);
        MyTabOperateBean tab3 = new MyTabOperateBean();
        tab3.setDrawable(R.mipmap.icon_vip_novel);
        tab3.setName("小说免广告");
        list.add(tab3);
        MyTabOperateBean tab4 = new MyTabOperateBean();
        tab4.setDrawable(R.mipmap.icon_vip_bs);
        tab4.setName("尊贵标识");
        list.add(tab4);
        MyTabOperateBean tab5 = new MyTabOperateBean();
        tab5.setDrawable(R.mipmap.icon_vip_qd);
        tab5.setName("敬请期待");
        list.add(tab5);
        mViewBinding.rcIcon.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // The cast to ArrayList holds because the list was created as one.
        com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia.MultiTypeAdapter adapter = new com.bytedance.sdk.commonsdk.biz.proguard.encyclopedia.MultiTypeAdapter(this, (ArrayList) list);
        mViewBinding.rcIcon.setAdapter(adapter);

    }

    @Override
    public final void initEvent() {

    }

    @Override
    public final boolean isStatusTextColor() {
        return true;
    }

    public static void showChargeDialog(RechargeVipActivity activity) {
        // Only the first call builds the popup: it inflates dialog_charge_vip, wires the close and
        // pay views and stores the popup in chargePopup. Later calls go straight to the refresh
        // below.
        if (activity.chargePopup == null) {
            Context context = activity.mContext;
            PayPopupWindow popup = new PayPopupWindow(context);
            popup.context = context;
            View view = View.inflate(context, R.layout.dialog_charge_vip, null);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content height.
            popup.setWidth(-1);
            popup.setHeight(-2);
            // A background drawable, together with focusable and outside-touchable, lets a touch
            // outside the popup dismiss it.
            popup.setBackgroundDrawable(new BitmapDrawable());
            popup.setFocusable(true);
            popup.setOutsideTouchable(true);
            popup.setContentView(view);
            ImageView ivClose = view.findViewById(R.id.iv_close);
            TextView tvPay = view.findViewById(R.id.tv_pay);
            popup.titleView = view.findViewById(R.id.tv_title);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The adapter goes into a static field of PayPopupWindow, so it is shared at class
            // level, not per popup.
            recyclerView.setAdapter(PayPopupWindow.adapter = new PayTypeAdapter(0));
            ivClose.setOnClickListener(new com.bytedance.sdk.commonsdk.biz.proguard.paypopup.ViewClickAction(0, popup));
            tvPay.setOnClickListener(new j(7, popup));
            popup.setOnDismissListener(new com.bytedance.sdk.commonsdk.biz.proguard.paypopup.PopupDismissListener(popup));
            activity.chargePopup = popup;
        }
        PayPopupWindow popup = activity.chargePopup;
        // Each show reads the selected plan again, so the title and the order use the current
        // selectedIndex.
        popup.vipItem = (VipListBack) activity.vipList.get(activity.selectedIndex);
        // The pay-type switch config is requested again on every show, using switchKeys.
        APIConfig.get().getSwitchConfig(new PayTypeConfigListener(activity.switchKeys), false);
        popup.titleView.setText(com.bytedance.sdk.commonsdk.biz.proguard.text.TextBuilder.concat("\u00a5 ", popup.vipItem.price));
        // Picking a pay type in the popup calls createOrder with that type. The callback is
        // replaced on each show.
        popup.callback = payTypeBean -> {
            createOrder(activity, payTypeBean);
        };
        // The static pay-type selection is reset to the first entry before the popup opens.
        PayPopupWindow.selectedIndex = 0;
        popup.showAtLocation(activity.mViewBinding.btnOpen, Gravity.BOTTOM, 0, 0);
        // dim the activity behind the popup
        Window window = ((Activity) popup.context).getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The alpha is applied to the activity window taken from popup.context, not to the popup
        // itself.
        attributes.alpha = 0.5F;
        window.setAttributes(attributes);
    }

    // 下单
    public static void createOrder(RechargeVipActivity activity, PayTypeBean payType) {
        // The order carries the chosen pay type's enum and the id of the plan at selectedIndex.
        // Its result goes to the callback with int 1.
        CustomDialog.showProgressDialog(activity.mContext);
        OpenVipBean openVipBean = new OpenVipBean();
        openVipBean.payTypeEnum = payType.getType();
        openVipBean.vipId = ((VipListBack) activity.vipList.get(activity.selectedIndex)).id;
        RetrofitManager.getInstance().create(APIService.class).vipOpen(openVipBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RechargeVipResultCallback(activity.mViewModel, activity.mViewModel, 1));
        // This is assigned after subscribing. observeOn posts the result to the main thread, which
        // is running this method, so the field is already set when the callback runs.
        activity.selectedPayType = payType;
    }

    public static void showChargeResultDialog(RechargeVipActivity activity, int state) {
        l popupInfo = new l();
        popupInfo.c = Boolean.TRUE;
        popupInfo.d = null;
        popupInfo.f = 0;
        popupInfo.g = true;
        popupInfo.a = Boolean.TRUE;
        popupInfo.b = Boolean.TRUE;
        popupInfo.f = activity.getColor(R.color.main_text_color_night);

        // The activity is passed twice: once as the owner whose vipList and selectedIndex the
        // popup reads, and once as its Context. State 1 means success.
        BasePopupView popupView = new ChargeResultPopup(activity, activity, state);
        popupView.popupInfo = popupInfo;
        popupView.show();
    }

    // 查询所有充值类型
    public static void loadPayList(RechargeVipActivity activity) {
        // Shows the progress dialog and then requests all pay types. The result goes to the
        // callback with int 0.
        CustomDialog.showProgressDialog(activity.mContext);
        RetrofitManager.getInstance().create(APIService.class).payList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RechargeVipResultCallback(activity.mViewModel, activity.mViewModel, 0));
    }
}
