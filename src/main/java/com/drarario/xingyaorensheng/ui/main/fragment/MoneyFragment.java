/*
 * Builds the rewards screen: daily sign-in, weekly rewards, watch-time and meal-time coin tasks,
 * and a row of video covers. initView sets up the static views once and shows the cached coin
 * balance. initData registers one observer per MoneyVM LiveData, with the fragment as lifecycle
 * owner. onResume calls loadData each time the screen returns, which fetches the welfare list and
 * the user info again. The inner adapters draw each task row from a WelfareBean.TaskBean's number,
 * isDone, rewardNum, start and taskNum, and showRewardDialog shows a centered popup with the
 * reward amount.
 */
package com.drarario.xingyaorensheng.ui.main.fragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.sdk.commonsdk.biz.proguard.u5.l;
import com.bytedance.sdk.commonsdk.biz.proguard.money.CoinBalanceListener;
import com.bytedance.sdk.commonsdk.biz.proguard.money.MoneyTaskClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.money.TaskRewardStringObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.money.BaseDataRewardObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.money.IntegerRewardObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.money.ExtraProgressRewardObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.money.BooleanRewardObserver;
import com.bytedance.sdk.commonsdk.biz.proguard.money.MoneyVMResultCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMFragment;
import com.drarario.xingyaorensheng.bean.UserInfoBean;
import com.drarario.xingyaorensheng.bean.WelfareBean;
import com.drarario.xingyaorensheng.databinding.FragmentMoneyBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoneyFragment extends BaseMVVMFragment<MoneyVM, FragmentMoneyBinding> {

    public WelfareBean.TaskBean taskBean;
    public int dayIndex;

    public final HashMap cache = new HashMap<>();
    public WelfareBean eatWelfare;
    public WelfareBean signWelfare;
    public WelfareBean videoWelfare;

    public CoinAdapter coinAdapter;
    public CoinWeekAdapter coinWeekAdapter;
    public CoinVideoAdapter coinVideoAdapter;
    public CoinLineAdapter secondCoinLineAdapter;
    public CoinLineAdapter coinLineAdapter;
    public EatAdapter eatAdapter;

    public final ArrayList coinList = new ArrayList<>();
    public final ArrayList weekList = new ArrayList<>();
    public final ArrayList lineList = new ArrayList<>();
    public final ArrayList eatList = new ArrayList<>();
    public final ArrayList videoList = new ArrayList<>();

    public int selectedIndex;
    public final ArrayList signList = new ArrayList<>();
    public WelfareBean welfareBean;
    public int pageIndex;
    public ArrayList welfareList = new ArrayList<>();


    @Override
    public final void initView() {

        // 顶部留出状态栏的高度
        int statusHeight = -1;
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when no such resource exists, so the pixel size is read only for a positive id.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // Pads the top container by the status bar height so its content starts below the status
        // bar.
        viewBinding.llTop.setPadding(0, statusHeight, 0, 0);

        // Each click listener receives the fragment and a different number (6, 7, 8), so one
        // listener class serves the rule, withdraw and coin-tip views.
        viewBinding.tvRule3.setOnClickListener(new MoneyTaskClickListener(this, 6));
        // Shows the cached balance right away, before the network refresh in loadData completes.
        // With no cached user, the text stays as the layout defines it.
        UserInfoBean cacheUserInfo = APIConfig.get().getCacheUserInfo();
        if (cacheUserInfo != null) {
            viewBinding.tvCoin.setText("" + cacheUserInfo.goldBalance);
        }
        viewBinding.tvWithdraw.setOnClickListener(new MoneyTaskClickListener(this, 7));
        viewBinding.coinTip.setOnClickListener(new MoneyTaskClickListener(this, 8));

    }

    @Override
    public final void initData() {

        // Passing the fragment as LifecycleOwner means each observer gets values only while the
        // fragment is at least started, and LiveData removes it when the fragment is destroyed.
        viewModel.welfareLiveData.observe(this, new com.bytedance.sdk.commonsdk.biz.proguard.callbacks2.DispatchingObserver(5, this));

        viewModel.signLiveData.observe(this, new TaskRewardStringObserver(this));

        viewModel.eatLiveData.observe(this, new BaseDataRewardObserver(this));

        viewModel.coinLiveData.observe(this, new IntegerRewardObserver(this));

        viewModel.videoLiveData.observe(this, new ExtraProgressRewardObserver(this));

        viewModel.dailyLiveData.observe(this, new BooleanRewardObserver(this));
    }

    /**
     * 刷新数据
     */
    public final void loadData() {
        // The welfare request runs on the IO scheduler, and its result is delivered on the main
        // thread to a callback built from the view model and the number 0.
        MoneyVM vm = viewModel;
        RetrofitManager.getInstance().create(APIService.class)
                .getWelfareList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoneyVMResultCallback(vm, vm, 0));
        // Requests the user info with the flag true, and the fragment-bound listener receives the
        // result.
        APIConfig.get().getUserInfo(new CoinBalanceListener(this), true);
    }


    /**
     * 实时更新金币
     */
    @Override
    public final void onResume() {
        // Both requests repeat on every resume, so the balance and task states refresh whenever
        // the user comes back to this screen.
        super.onResume();
        loadData();
    }

    public static final int DEFAULT_TAG = 0;

    /**
     * The popup parses message as HTML and prefixes reward with a plus sign, so a reward of 50
     * shows as "+50". The ok view dismisses the popup.
     */
    public final void showRewardDialog(final int reward, final String message) {

        BasePopupView popupView = new CenterPopupView(getContext()) {
            @Override
            public final int getImplLayoutId() {
                return R.layout.dialog_money_ok;
            }

            @Override
            public final void onCreate() {
                TextView tip = findViewById(R.id.tip);
                final TextView tvNum = findViewById(R.id.tv_num);
                tip.setText(Html.fromHtml(message));
                tvNum.setText("+" + reward);
                View ok = findViewById(R.id.ok);
                ok.setOnClickListener(view -> dismiss());
            }
        };
        // f is assigned twice. The second assignment, a color taken from main_color_night,
        // replaces DEFAULT_TAG.
        l popupInfo = new l();
        popupInfo.c = Boolean.TRUE;
        popupInfo.d = null;
        popupInfo.f = DEFAULT_TAG;
        popupInfo.g = true;
        popupInfo.a = Boolean.TRUE;
        popupInfo.b = Boolean.TRUE;
        popupInfo.f = getContext().getColor(R.color.main_color_night);
        // popupInfo is attached before show() is called.
        popupView.popupInfo = popupInfo;
        popupView.show();
    }

    /**
     * Draws one sign-in day. The today field must be set before items are bound, because every
     * label depends on comparing it with the item's number.
     */
    public class CoinAdapter extends BaseQuickAdapter<WelfareBean.TaskBean, BaseViewHolder> {

        /**
         * This is the day number of the current day, compared against TaskBean.number.
         */
        public int today;

        public CoinAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, WelfareBean.TaskBean t) {
            TextView coinNum = helper.getView(R.id.coinNum);
            // This variable points at R.id.tv_qd (the status text), while R.id.coinDay is a
            // separate label that is written through the helper below.
            TextView coinDay = helper.getView(R.id.tv_qd);
            ImageView ivBg = helper.getView(R.id.ivBg);
            // 已领取
            if (t.isDone) {
                ivBg.setImageResource(R.mipmap.ic_day_hb_do);
                coinNum.setTextColor(getContext().getResources().getColor(R.color.colorBlack9));
                coinNum.setText("" + t.rewardNum);
                coinDay.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
            } else {
                ivBg.setImageResource(R.mipmap.ic_day_hb);
                coinNum.setTextColor(getContext().getResources().getColor(R.color.colorOrange));
                coinNum.setText("" + t.rewardNum);
                coinDay.setTextColor(getContext().getResources().getColor(R.color.colorFCEFDE));
            }

            // 之前的
            if (t.number <= today) {
                if (t.isDone) {
                    coinDay.setText("已领取");
                } else {
                    // 未领取
                    coinDay.setText("补签");
                }
            } else {
                coinDay.setText("签到");
            }

            //今天的
            if (t.number == today) {
                helper.setText(R.id.coinDay, "今日");
                if (!t.isDone) {
                    helper.setTextColor(R.id.coinDay, getContext().getResources().getColor(R.color.colorOrange));
                    coinDay.setText("签到");
                } else {
                    helper.setTextColor(R.id.coinDay, getContext().getResources().getColor(R.color.colorBlack9));
                    coinDay.setText("已领取");
                }
            } else {
                helper.setText(R.id.coinDay, "第" + t.number + "天");
                helper.setTextColor(R.id.coinDay, getContext().getResources().getColor(R.color.colorBlack9));
            }
        }
    }

    /**
     * Draws one day of the weekly reward row. The today field decides whether the day is drawn as
     * past, current or future.
     */
    public class CoinWeekAdapter extends BaseQuickAdapter<WelfareBean.TaskBean, BaseViewHolder> {

        public int today;

        public CoinWeekAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, WelfareBean.TaskBean t) {
            TextView coinNum = helper.getView(R.id.coinNum);
            ImageView ivBg = helper.getView(R.id.ivBg);

            // A claimed day shows "已领取" in place of its reward amount.
            if (t.isDone) {
                coinNum.setText("已领取");
            } else {
                coinNum.setText("" + t.rewardNum);
            }

            // 之前的
            if (t.number < today) {
                ivBg.setImageResource(R.mipmap.ic_hb);
                ivBg.setImageAlpha(76);
                helper.setText(R.id.coinDay, "第" + t.number + "天");
                helper.setTextColor(R.id.coinDay, getContext().getResources().getColor(R.color.colorBlack9));
            } else if (t.number == today) {
                // 当天的
                helper.setText(R.id.coinDay, "今日");
                ivBg.setImageResource(R.mipmap.ic_hb_doing);
                ivBg.setImageAlpha(255);
                if (!t.isDone) {
                    helper.setTextColor(R.id.coinDay, getContext().getResources().getColor(R.color.colorOrange));
                } else {
                    helper.setTextColor(R.id.coinDay, getContext().getResources().getColor(R.color.colorBlack9));
                }
            } else {
                ivBg.setImageResource(R.mipmap.ic_hb);
                helper.setText(R.id.coinDay, "第" + t.number + "天");
                ivBg.setImageAlpha(255);
                helper.setTextColor(R.id.coinDay, getContext().getResources().getColor(R.color.colorBlack9));
            }
        }
    }

    /**
     * Shows a short video's cover and name.
     */
    public class CoinVideoAdapter extends BaseQuickAdapter<WelfareBean.ShortBean, BaseViewHolder> {

        public CoinVideoAdapter(ArrayList data) {
            super(R.layout.item_money_video, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, WelfareBean.ShortBean t) {
            ImageView imageView = helper.getView(R.id.iv_video);
            // Caches all cover data on disk and shows the default icon while loading or on error.
            // It center-crops the cover, rounds the corners by 8dp converted to pixels, and fades
            // the image in.
            Glide.with(MoneyFragment.this.context).load(t.cover).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.icon_list_default).error(R.mipmap.icon_list_default).transform(new CenterCrop(), new RoundedCorners(CommonUtils.dipToPx(MoneyFragment.this.context, 8.0F))).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(imageView);
            helper.setText(R.id.tv_name, t.name);
        }
    }


    /**
     * Draws a horizontal progress line of coin tasks. lineType picks the caption format: 0 is a
     * view count, 1 is minutes watched, 2 is a meal slot with a time range, and 3 is plain
     * minutes.
     */
    public class CoinLineAdapter extends BaseQuickAdapter {
        @Override
        public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
            // This runs only when a view holder is created, so the width depends on the item count
            // at that moment. With more than four items each item gets a fifth of CommonUtils.getScreenSizePx(...).x minus
            // CommonUtils.dipToPx(..., 10), so five fit per row. With four or fewer, the layout's own width is
            // kept.
            if (getData().size() > 4) {
                // 当长度大于4才会走一行多个
                View view = holder.getView(R.id.content);
                view.getLayoutParams().width = (CommonUtils.getScreenSizePx(parent.getContext()).x - CommonUtils.dipToPx(parent.getContext(), 10.0F)) / 5;
            }
            return holder;
        }

        /**
         * Fixed at construction and read on every bind. A value outside 0 to 3 leaves the caption
         * unset.
         */
        public final int lineType;

        public CoinLineAdapter(ArrayList data, int lineType) {
            super(R.layout.item_money_coin_video, data);
            this.lineType = lineType;
        }

        @Override
        public final void convert(BaseViewHolder helper, Object item) {
            WelfareBean.TaskBean t = (WelfareBean.TaskBean) item;
            List<WelfareBean.TaskBean> data = (List<WelfareBean.TaskBean>) getData();
            // indexOf uses equals, so if two items are equal, both get the first one's position
            // when the line segments are drawn.
            int position = data.indexOf(t);
            helper.setText(R.id.coinNum, "+" + t.rewardNum);
            if (lineType == 0) {
                helper.setText(R.id.coinDay, "看" + t.taskNum + "次");
            } else if (lineType == 1) {
                helper.setText(R.id.coinDay, "看" + t.taskNum + "分钟");
            } else if (lineType == 2) {
                // For example, number = 1, start = 7, taskNum = 9 and not claimed gives
                // "早餐·未领\n07:00-09:00". A number outside 1 to 4 leaves the meal name empty.
                String time = "";
                switch (t.number) {
                    case 1:
                        time = "早餐";
                        break;
                    case 2:
                        time = "午餐";
                        break;
                    case 3:
                        time = "晚餐";
                        break;
                    case 4:
                        time = "宵夜";
                        break;
                }

                if (t.isDone) {
                    time = time + "·已领\n";

                } else {
                    time = time + "·未领\n";
                }
                // Hours below 10 get a leading zero, so both ends of the range always have two
                // digits.
                if (t.start < 10) {
                    time = time + "0";
                }
                time = time + t.start + ":00";
                time = time + "-";
                if (t.taskNum < 10) {
                    time = time + "0";
                }
                time = time + t.taskNum + ":00";
                helper.setText(R.id.coinDay, time);
            } else if (lineType == 3) {
                helper.setText(R.id.coinDay, t.taskNum + "分钟");
            }

            // In a claimed item, the incoming segment and the dot are highlighted. The outgoing
            // segment is highlighted only if the item is last or the next item is also claimed, so
            // the line looks filled up to the last claimed item.
            if (t.isDone) {
                //已领取
                if (position == data.size() - 1) {
                    helper.getView(R.id.line_start).setBackgroundColor(getResources().getColor(R.color.main_tab_item_selected_color));
                    helper.getView(R.id.line_dot).setBackgroundResource(R.drawable.shape_r50_f46d45);
                    helper.getView(R.id.line_end).setBackgroundColor(getResources().getColor(R.color.main_tab_item_selected_color));
                } else {
                    helper.getView(R.id.line_start).setBackgroundColor(getResources().getColor(R.color.main_tab_item_selected_color));
                    helper.getView(R.id.line_dot).setBackgroundResource(R.drawable.shape_r50_f46d45);
                    // Reading position + 1 stays in range because the last position is handled by
                    // the branch above.
                    boolean isNextDone = data.get(position + 1).isDone;
                    if (isNextDone) {
                        helper.getView(R.id.line_end).setBackgroundColor(getResources().getColor(R.color.main_tab_item_selected_color));
                    } else {
                        helper.getView(R.id.line_end).setBackgroundColor(getResources().getColor(R.color.colorFCEFE7));
                    }
                }
                helper.getView(R.id.coinLayout).setBackgroundResource(R.mipmap.ic_money_coin_done_bg);
                helper.setTextColor(R.id.coinNum, getResources().getColor(R.color.colorWhite));
            } else {
                helper.setTextColor(R.id.coinNum, getResources().getColor(R.color.colorOrange));
                helper.getView(R.id.line_start).setBackgroundColor(getResources().getColor(R.color.colorFCEFE7));
                helper.getView(R.id.line_dot).setBackgroundResource(R.drawable.shape_r50_fcefe7);
                helper.getView(R.id.line_end).setBackgroundColor(getResources().getColor(R.color.colorFCEFE7));
                helper.getView(R.id.coinLayout).setBackgroundResource(R.mipmap.ic_money_coin_bg);
            }
        }

    }

    /**
     * Draws one meal-time reward card, with the same meal names and time-range format as lineType
     * 2 of CoinLineAdapter.
     */
    public class EatAdapter extends BaseQuickAdapter {
        public EatAdapter(ArrayList data) {
            super(R.layout.item_monet_icon_food, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, Object item) {
            WelfareBean.TaskBean data = (WelfareBean.TaskBean) item;
            getData().indexOf(data);

            String time = "";
            switch (data.number) {
                case 1:
                    time = "早餐";
                    break;
                case 2:
                    time = "午餐";
                    break;
                case 3:
                    time = "晚餐";
                    break;
                case 4:
                    time = "宵夜";
                    break;
            }
            helper.setText(R.id.tvName, time);
            helper.setText(R.id.tvNum, "" + data.rewardNum);
            // 显示时间段
            String showTime = "";
            if (data.start < 10) {
                showTime = showTime + "0";
            }
            showTime = showTime + data.start + ":00";
            showTime = showTime + "-";
            if (data.taskNum < 10) {
                showTime = showTime + "0";
            }
            showTime = showTime + data.taskNum + ":00";
            helper.setText(R.id.tvTime, showTime);

            // 设置下方的背景颜色
            View vBg = helper.getView(R.id.vBg);
            // mutate() gives this view its own drawable state. Without it, setting the color could
            // also change other views that share the same background.
            GradientDrawable drawable = (GradientDrawable) vBg.getBackground().mutate();
            // 领取记录 true显示已领取
            if (data.isDone) {
                //已领取
                drawable.setColor(getResources().getColor(R.color.colorF5F4F2));
                helper.setBackgroundResource(R.id.tvName, R.mipmap.ic_money_food_top_undo);
                helper.setTextColor(R.id.tvName, getResources().getColor(R.color.tbUnSelectedColor));
                helper.setImageResource(R.id.ivMoney, R.mipmap.ic_money_undo);
                helper.setTextColor(R.id.tvNum, getResources().getColor(R.color.colorBlack9));
                helper.setText(R.id.tvTime, "已领取");
                helper.setTextColor(R.id.tvTime, getResources().getColor(R.color.colorBlack9));
            } else {
                drawable.setColor(getResources().getColor(R.color.colorFDECC0));
                helper.setBackgroundResource(R.id.tvName, R.mipmap.ic_money_food_top_do);
                helper.setTextColor(R.id.tvName, getResources().getColor(R.color.color430));
                helper.setImageResource(R.id.ivMoney, R.mipmap.ic_money);
                helper.setTextColor(R.id.tvNum, getResources().getColor(R.color.colorOrange));
                helper.setTextColor(R.id.tvTime, getResources().getColor(R.color.color430));
            }

        }


    }

}
