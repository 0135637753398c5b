/*
 * Turns values delivered to an androidx.lifecycle Observer into screen updates for about a dozen
 * activities and fragments, one per caseId. onChanged casts the incoming value according to
 * caseId. It then either updates the target directly or forwards to finishRefreshing, onListLoaded
 * or onActionDone, and each of these switches on the same caseId again to pick the target's class.
 * caseId and target are fixed at construction and must agree, because each branch casts target to
 * one concrete class; a mismatched pair fails with ClassCastException on the first emission. The
 * largest branch rebuilds the whole welfare screen of MoneyFragment from a list of WelfareBean
 * sections keyed by their flag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManagerHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.format.ErrorFormat;
import com.bytedance.sdk.commonsdk.biz.proguard.money.ItemClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.money.MoneyTaskClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.money.TaskClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.recommend.TabSelectedListener;
import com.bytedance.sdk.commonsdk.biz.proguard.report.ForwardingCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.RecommendListBack;
import com.drarario.xingyaorensheng.bean.StarTabBean;
import com.drarario.xingyaorensheng.bean.TeamStatisticBean;
import com.drarario.xingyaorensheng.bean.TokenBack;
import com.drarario.xingyaorensheng.bean.VisitorBack;
import com.drarario.xingyaorensheng.bean.WelfareBean;
import com.drarario.xingyaorensheng.databinding.ActivityDemoBinding;
import com.drarario.xingyaorensheng.databinding.ActivityLoginBinding;
import com.drarario.xingyaorensheng.databinding.ActivityMyTeamBinding;
import com.drarario.xingyaorensheng.databinding.FragmenJcdjBinding;
import com.drarario.xingyaorensheng.databinding.FragmentJcCommonBinding;
import com.drarario.xingyaorensheng.databinding.FragmentMoneyBinding;
import com.drarario.xingyaorensheng.databinding.FragmentRecommentBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.demo.DemoActivity;
import com.drarario.xingyaorensheng.ui.login.LoginPasswordActivity;
import com.drarario.xingyaorensheng.ui.login.LoginPhoneActivity;
import com.drarario.xingyaorensheng.ui.login.SampleLoginPhoneActivity;
import com.drarario.xingyaorensheng.ui.main.MainActivity;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.EncyclopediaActivity;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.EncyclopediaFragment;
import com.drarario.xingyaorensheng.ui.main.fragment.MoneyFragment;
import com.drarario.xingyaorensheng.ui.main.fragment.recommend.JCCommonFragment;
import com.drarario.xingyaorensheng.ui.main.fragment.recommend.JCDJFragment;
import com.drarario.xingyaorensheng.ui.main.fragment.recommend.RecommendFragment;
import com.drarario.xingyaorensheng.ui.main.fragment.team.MyTeamActivity;
import com.drarario.xingyaorensheng.ui.setting.CooperateActivity;
import com.drarario.xingyaorensheng.ui.setting.help.HelpActivity;
import com.drarario.xingyaorensheng.ui.startpage.StartPageActivity;
import com.drarario.xingyaorensheng.util.DialogHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Observer shared by several screens; caseId selects the target type and the handler that runs.
public final class DispatchingObserver implements Observer {
   /**
    * Set once by the creator and read by every method below. The same value must select a matching
    * branch both in onChanged and in any helper that onChanged forwards to.
    */
   public final int caseId;
   /**
    * The screen this observer updates, stored untyped. Each branch casts it to the class that
    * caseId implies.
    */
   public final Object target;

   /**
    * Binds id to target without checking them. A wrong pairing only shows up as a cast failure in
    * the first callback.
    */
   public DispatchingObserver(int id, Object target) {
      this.caseId = id;
      this.target = target;
   }

   /**
    * Reached from onChanged for caseId 6 and 7. Both finishRefresh and finishLoadMore are called,
    * so the refresh layout stops whichever indicator started the request, whatever the outcome.
    */
   public final void finishRefreshing(Boolean isSuccess) {
      switch (this.caseId) {
         case 6: {
            JCCommonFragment commonFragment = (JCCommonFragment)this.target;
            commonFragment.viewBinding.refreshLayout.finishRefresh();
            commonFragment.viewBinding.refreshLayout.finishLoadMore();
            break;
         }
         // Every caseId other than 6 lands here, which from onChanged means 7. Any other id whose
         // target is not a JCDJFragment would throw on the cast.
         default: {
            JCDJFragment dramaFragment = (JCDJFragment)this.target;
            dramaFragment.viewBinding.refreshLayout.finishRefresh();
            dramaFragment.viewBinding.refreshLayout.finishLoadMore();
            break;
         }
      }
   }

   /**
    * Called from onChanged for caseId 4, 8 and 11. The element type of the list differs per case:
    * StarTabBean for 4, RecommendListBack for 8, and whatever the help adapter accepts for 11.
    */
   public final void onListLoaded(List tabs) {
      switch (this.caseId) {
         case 4: {
            EncyclopediaActivity activity = (EncyclopediaActivity)this.target;
            // The activity keeps the raw list and gets a new fragment list, so a second emission
            // replaces the pages instead of appending to them.
            activity.tabBeans = tabs;
            activity.fragments = new ArrayList();
            // Builds one EncyclopediaFragment per tab, in list order, each carrying that tab's id
            // and name as arguments. setupViewPager runs only after both tabBeans and fragments
            // are filled.
            for (int i = 0; i < activity.tabBeans.size(); ++i) {
               Fragment encyclopediaFragment = new EncyclopediaFragment();
               Bundle bundle = new Bundle();
               bundle.putInt("id", ((StarTabBean)activity.tabBeans.get(i)).getId());
               bundle.putString("name", ((StarTabBean)activity.tabBeans.get(i)).getName());
               encyclopediaFragment.setArguments(bundle);
               activity.fragments.add(encyclopediaFragment);
            }
            EncyclopediaActivity.setupViewPager(activity);
            break;
         }
         case 8: {
            RecommendFragment fragment = (RecommendFragment)this.target;
            // Page 0 is always a JCDJFragment with index 0 and a fixed title, and the server items
            // follow at positions 1..n, so titles has one more slot than tabs. For example, 3
            // items give 4 fragments, with titles[0] fixed and titles[1..3] taken from the item
            // titles.
            fragment.fragments = new ArrayList();
            Fragment jcDCFragment = new JCDJFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", 0);
            bundle.putString("name", "短剧");
            jcDCFragment.setArguments(bundle);
            fragment.fragments.add(jcDCFragment);
            fragment.titles = new String[tabs.size() + 1];
            fragment.titles[0] = "短剧";
            for (int i = 0; i < tabs.size(); ++i) {
               Fragment jcCommonFragment = new JCCommonFragment();
               Bundle bundle2 = new Bundle();
               // The item's id, not its position, goes into the "index" argument, whereas the
               // fixed first page uses 0.
               bundle2.putInt("index", ((RecommendListBack)tabs.get(i)).id);
               bundle2.putString("name", ((RecommendListBack)tabs.get(i)).title);
               jcCommonFragment.setArguments(bundle2);
               fragment.fragments.add(jcCommonFragment);
               fragment.titles[i + 1] = ((RecommendListBack)tabs.get(i)).title;
            }
            // The pages are nested inside this fragment, so the adapter is built on its child
            // fragment manager. The adapter's fragments list is assigned after construction and
            // before the adapter is attached to the pager.
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            List fragmentList = fragment.fragments;
            RecommendFragment.MyFragmentAdapter myFragmentAdapter = fragment.new MyFragmentAdapter(fragmentManager, 1);
            myFragmentAdapter.fragments = fragmentList;
            fragment.viewBinding.viewPagerList.setAdapter(myFragmentAdapter);
            // Keeps one page on each side of the visible one alive.
            fragment.viewBinding.viewPagerList.setOffscreenPageLimit(1);
            FragmentRecommentBinding recommentBinding = fragment.viewBinding;
            // setupWithViewPager creates one tab per adapter page. Tab 0 is then selected before
            // the loop below, so isSelected is true only for the first tab when the custom views
            // are styled.
            recommentBinding.tabLayout.setupWithViewPager(recommentBinding.viewPagerList);
            fragment.viewBinding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(fragment));
            fragment.viewBinding.tabLayout.getTabAt(0).select();
            // Each tab gets an inflated custom view. The selected tab shows the line image, bold
            // text and the video_background color. The others hide the line with 4
            // (View.INVISIBLE, which still takes up space) and use the unselected color and normal
            // weight.
            for (int i = 0; i < fragment.viewBinding.tabLayout.getTabCount(); ++i) {
               TabLayout.Tab tab = fragment.viewBinding.tabLayout.getTabAt(i);
               if (tab != null) {
                  View inflate = LayoutInflater.from(fragment.context).inflate(R.layout.item_recommend_tablayout, null);
                  TextView textView = (TextView)inflate.findViewById(R.id.tab_title);
                  ((ImageView)inflate.findViewById(R.id.line)).setVisibility(tab.isSelected() ? 0 : 4);
                  textView.setText(fragment.titles[i]);
                  textView.setTextColor(tab.isSelected() ? fragment.getContext().getColor(R.color.video_background) : fragment.getResources().getColor(R.color.tbUnSelectedColor));
                  textView.setTypeface(tab.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                  tab.setCustomView(inflate);
               }
            }
            break;
         }
         // Every other caseId, in practice 11, hands the list straight to the help screen's
         // adapter.
         default: {
            HelpActivity activity2 = (HelpActivity)this.target;
            activity2.adapter.setList(tabs);
         }
      }
   }

   /**
    * Runs after a BaseData result for caseId 1 and 10. The result object itself is never read
    * here.
    */
   public final void onActionDone() {
      switch (this.caseId) {
         case 1: {
            LoginPhoneActivity loginPhoneActivity = (LoginPhoneActivity)this.target;
            // Opens the password step and passes along the phone number as it reads in the input
            // field when the result arrives.
            Intent intent = new Intent(LoginPhoneActivity.contextOf(loginPhoneActivity), LoginPasswordActivity.class);
            intent.putExtra("phone", LoginPhoneActivity.bindingOf(loginPhoneActivity).etPhone.getText().toString());
            loginPhoneActivity.startActivity(intent);
            break;
         }
         // Any other id, in practice 10, shows a submitted-successfully toast and closes the
         // cooperation screen.
         default: {
            CooperateActivity cooperateActivity = (CooperateActivity)this.target;
            CommonUtils.showToast(CooperateActivity.contextOf(cooperateActivity), "提交成功");
            cooperateActivity.finish();
         }
      }
   }

   /**
    * Entry point for each emission. The value's runtime type is fixed by caseId: String for 0,
    * BaseData for 1 and 10, TokenBack for 2, VisitorBack for 3 and any unlisted id, a List for 4,
    * 8 and 11, an ArrayList of WelfareBean for 5, Boolean for 6 and 7, and TeamStatisticBean for
    * 9.
    */
   @Override
   public final void onChanged(Object object) {
      switch (this.caseId) {
         case 0: {
            String demoText = (String)object;
            ((ActivityDemoBinding)DemoActivity.viewBindingOf((DemoActivity)this.target)).btnClick.setText(demoText);
            break;
         }
         // The BaseData payload is only cast, which rejects a wrong type; onActionDone does the
         // actual work.
         case 1: {
            BaseData baseData = (BaseData)object;
            this.onActionDone();
            break;
         }
         // Stores the token on the activity first, then starts its auth SDK setup.
         case 2: {
            TokenBack tokenBack = (TokenBack)object;
            SampleLoginPhoneActivity innerActivity = (SampleLoginPhoneActivity)this.target;
            innerActivity.tokenBack = tokenBack;
            SampleLoginPhoneActivity.initAuthSdk(innerActivity);
            break;
         }
         case 3: {
            VisitorBack visitorBack = (VisitorBack)object;
            // caseId is always 3 inside this branch, so the inner case 3 runs and the main screen
            // refreshes user info through getUserInfo(null, false). The getClass call throws
            // NullPointerException if target is null.
            switch (this.caseId) {
               case 3: {
                  MainActivity mainActivity = (MainActivity)this.target;
                  mainActivity.getClass();
                  APIConfig.get().getUserInfo(null, false);
                  break;
               }
               default: {
                  StartPageActivity startPageActivity = (StartPageActivity)this.target;
                  startPageActivity.navigateToMain();
                  break;
               }
            }
            break;
         }
         case 4: {
            List tabs = (List)object;
            this.onListLoaded(tabs);
            break;
         }
         // Rebuilds the welfare screen from the new section list. The sections are first indexed
         // by flag. Then each known flag (SIGN, EVERY_WEEK_WELFARE, WATCH_AD_COIN,
         // WATCH_SHORT_COIN, WATCH_EAT_COIN, HOT_SHORT) either fills and shows its block or hides
         // it, so a section that is absent from the list disappears on this update.
         case 5: {
            ArrayList arrayList = (ArrayList)object;
            MoneyFragment moneyFragment = (MoneyFragment)this.target;
            moneyFragment.welfareList = arrayList;
            HashMap welfareMap = moneyFragment.cache;
            // The map is cleared first so flags from an earlier emission cannot point into the new
            // list. If two sections share a flag, the later index overwrites the earlier one.
            welfareMap.clear();
            for (int i = 0; i < moneyFragment.welfareList.size(); ++i) {
               welfareMap.put(((WelfareBean)moneyFragment.welfareList.get(i)).flag, i);
            }
            // Daily sign-in block. i sums every task's rewardNum. j and z come from the task whose
            // number equals extraProgress, and stay 0 and false if no task matches.
            Integer num = (Integer)welfareMap.get("SIGN");
            if (num != null) {
               moneyFragment.viewBinding.dayLl.setVisibility(View.VISIBLE);
               int i = 0;
               int j = 0;
               boolean z = false;
               moneyFragment.welfareBean = (WelfareBean)moneyFragment.welfareList.get(num);
               for (WelfareBean.TaskBean taskBean : moneyFragment.welfareBean.taskList) {
                  i += taskBean.rewardNum;
                  if (moneyFragment.welfareBean.extraProgress == taskBean.number) {
                     z = taskBean.isDone;
                     j = moneyFragment.welfareBean.taskList.indexOf(taskBean);
                  }
               }
               // The total shown is the sum of task rewards plus extraNum. For example, rewards of
               // 10, 20 and 30 with extraNum 50 give 110.
               moneyFragment.viewBinding.dayTip.setText(Html.fromHtml("签到7天可得<font color='#F46D45'>" + (i + moneyFragment.welfareBean.extraNum) + "金币</font>"));
               moneyFragment.dayIndex = j;
               moneyFragment.viewBinding.daySignin.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 0));
               MoneyFragment.CoinAdapter coinAdapter = moneyFragment.coinAdapter;
               ArrayList arrayList2 = moneyFragment.coinList;
               // The layout manager and adapter are created only on the first emission. Later
               // emissions reuse the adapter, clear and refill the list passed to it, and notify
               // it of the change.
               if (coinAdapter == null) {
                  LinearLayoutManager layoutManager = new LinearLayoutManager(moneyFragment.getActivity());
                  // 0 is the horizontal orientation, so the days scroll sideways.
                  layoutManager.setOrientation(0);
                  moneyFragment.viewBinding.dayList.setLayoutManager(layoutManager);
                  moneyFragment.coinAdapter = moneyFragment.new CoinAdapter(R.layout.item_money_coin_day_week, arrayList2);
                  moneyFragment.coinAdapter.setOnItemClickListener(new ItemClickListener(moneyFragment, 1));
                  moneyFragment.viewBinding.dayList.setAdapter(moneyFragment.coinAdapter);
               }
               arrayList2.clear();
               arrayList2.addAll(moneyFragment.welfareBean.taskList);
               // today is set before notifyDataSetChanged, so the rebinding sees the new value.
               moneyFragment.coinAdapter.today = moneyFragment.welfareBean.extraProgress;
               moneyFragment.coinAdapter.notifyDataSetChanged();
               // If today's entry is already done, the button is disabled, relabelled as claimed,
               // and its background is dimmed to alpha 76 of 255; mutate keeps that alpha off
               // other views sharing the drawable. Otherwise a selection dialog opens on its own,
               // but only when a cached user exists with a non-zero userType. The dialog gets the
               // same total that the tip shows.
               if (z) {
                  moneyFragment.viewBinding.daySignin.setEnabled(false);
                  moneyFragment.viewBinding.daySignin.setText("已领取");
                  moneyFragment.viewBinding.daySignin.getBackground().mutate().setAlpha(76);
               } else if (APIConfig.get().getCacheUserInfo() != null && APIConfig.get().getCacheUserInfo().userType != 0) {
                  DialogHelper.showSelectDialog(moneyFragment.context, moneyFragment.welfareBean.taskList, moneyFragment.welfareBean.extraProgress, moneyFragment.welfareBean.extraNum + i, new ForwardingCallback(2, moneyFragment));
               }
            } else {
               moneyFragment.viewBinding.dayLl.setVisibility(View.GONE);
            }
            // Weekly block. i and z come from the task whose number equals extraProgress, and
            // default to index 0 and not done.
            num = (Integer)welfareMap.get("EVERY_WEEK_WELFARE");
            if (num != null) {
               moneyFragment.viewBinding.weekLl.setVisibility(View.VISIBLE);
               int i = 0;
               boolean z = false;
               moneyFragment.signWelfare = (WelfareBean)moneyFragment.welfareList.get(num);
               for (WelfareBean.TaskBean taskBean2 : moneyFragment.signWelfare.taskList) {
                  if (moneyFragment.signWelfare.extraProgress == taskBean2.number) {
                     z = taskBean2.isDone;
                     i = moneyFragment.signWelfare.taskList.indexOf(taskBean2);
                  }
               }
               int n = moneyFragment.signWelfare.extraReached;
               int n2 = moneyFragment.signWelfare.extraNum;
               // The extra-reward tip is hidden when either the day threshold or the bonus is 0.
               if (n == 0 || n2 == 0) {
                  moneyFragment.viewBinding.weekTip.setVisibility(View.GONE);
               } else {
                  moneyFragment.viewBinding.weekTip.setText(Html.fromHtml("满" + n + "天额外可得<font color='#F46D45'>" + n2 + "金币</font>"));
               }
               // Today's reward is the matched task's rewardNum. get(i) requires a non-empty
               // taskList even when no task matched, because i then stays 0.
               int rewardNum = moneyFragment.signWelfare.taskList.get(i).rewardNum;
               moneyFragment.viewBinding.tvWeekTip1.setText(Html.fromHtml("看剧" + moneyFragment.signWelfare.taskNum + "分钟今日赚<font color='#F46D45'>" + rewardNum + "金币</font>"));
               moneyFragment.viewBinding.tvAddNum.setText("+" + rewardNum);
               // taskNum is parsed from text, so parseInt can throw NumberFormatException; the
               // catch then leaves tvWeekTip2 with its previous text. For example, taskNum "30"
               // with finishProgress 12 shows 18 minutes left.
               try {
                  moneyFragment.viewBinding.tvWeekTip2.setText("今日再看" + (Integer.parseInt(moneyFragment.signWelfare.taskNum) - moneyFragment.signWelfare.finishProgress) + "分钟可领" + rewardNum + "金币");
               } catch (Exception exception) {
                  exception.printStackTrace();
               }
               moneyFragment.viewBinding.weekSignin.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 1));
               MoneyFragment.CoinWeekAdapter coinWeekAdapter = moneyFragment.coinWeekAdapter;
               ArrayList arrayList3 = moneyFragment.weekList;
               if (coinWeekAdapter == null) {
                  LinearLayoutManager layoutManager = new LinearLayoutManager(moneyFragment.getActivity());
                  layoutManager.setOrientation(0);
                  moneyFragment.viewBinding.weekList.setLayoutManager(layoutManager);
                  moneyFragment.coinWeekAdapter = moneyFragment.new CoinWeekAdapter(R.layout.item_money_coin_week, arrayList3);
                  moneyFragment.viewBinding.weekList.setAdapter(moneyFragment.coinWeekAdapter);
               }
               arrayList3.clear();
               arrayList3.addAll(moneyFragment.signWelfare.taskList);
               moneyFragment.coinWeekAdapter.today = moneyFragment.signWelfare.extraProgress;
               moneyFragment.coinWeekAdapter.notifyDataSetChanged();
               if (z) {
                  moneyFragment.viewBinding.weekSignin.setEnabled(false);
                  moneyFragment.viewBinding.weekSignin.getBackground().mutate().setAlpha(76);
                  moneyFragment.viewBinding.weekSignin.setText("已领取");
               }
            } else {
               moneyFragment.viewBinding.weekLl.setVisibility(View.GONE);
            }
            // The invite button listener is set whichever sections exist.
            moneyFragment.viewBinding.btnInvite.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 2));
            num = (Integer)welfareMap.get("WATCH_AD_COIN");
            // Ad-video block. taskNums sums all rewards, and selectIndex is the first task that is
            // not done, or -1 if every task is done.
            if (num != null) {
               moneyFragment.viewBinding.adVideoTasksLl.setVisibility(View.VISIBLE);
               int taskNums = 0;
               int selectIndex = -1;
               moneyFragment.eatWelfare = (WelfareBean)moneyFragment.welfareList.get(num);
               for (WelfareBean.TaskBean taskBean3 : moneyFragment.eatWelfare.taskList) {
                  taskNums += taskBean3.rewardNum;
                  if (selectIndex == -1 && !taskBean3.isDone) {
                     selectIndex = moneyFragment.eatWelfare.taskList.indexOf(taskBean3);
                  }
               }
               moneyFragment.viewBinding.watchAdTitle.setText("看视频领金币(" + moneyFragment.eatWelfare.extraProgress + "/" + moneyFragment.eatWelfare.extraReached + ")");
               moneyFragment.viewBinding.watchAdTotleNum.setText("+" + (moneyFragment.eatWelfare.extraNum + taskNums));
               moneyFragment.viewBinding.watchAdTip.setText(ErrorFormat.concat("本次最高", taskNums, "金币+").append(moneyFragment.eatWelfare.extraNum).append("额外金币奖励").toString());
               MoneyFragment.CoinLineAdapter coinLineAdapter = moneyFragment.coinLineAdapter;
               ArrayList arrayList4 = moneyFragment.lineList;
               if (coinLineAdapter == null) {
                  // With more than 4 tasks the list scrolls horizontally and is not reversed. With
                  // up to 4 tasks it uses a grid with one column per task, so all of them fit in a
                  // single row. This choice is made only when the adapter is first created, so a
                  // later change in task count keeps the first layout.
                  if (moneyFragment.eatWelfare.taskList.size() > 4) {
                     moneyFragment.viewBinding.watchAdList.setLayoutManager(new LinearLayoutManager(moneyFragment.getContext(), 0, false));
                  } else {
                     moneyFragment.viewBinding.watchAdList.setLayoutManager(new GridLayoutManager(moneyFragment.getContext(), moneyFragment.eatWelfare.taskList.size()));
                  }
                  moneyFragment.coinLineAdapter = moneyFragment.new CoinLineAdapter(arrayList4, 0);
                  moneyFragment.viewBinding.watchAdList.setAdapter(moneyFragment.coinLineAdapter);
               }
               arrayList4.clear();
               arrayList4.addAll(moneyFragment.eatWelfare.taskList);
               moneyFragment.coinLineAdapter.notifyDataSetChanged();
               // Stored on the fragment after the list refresh; the value is -1 when every task is
               // done.
               moneyFragment.selectedIndex = selectIndex;
               moneyFragment.viewBinding.gotoWatchAd.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 3));
               if (((WelfareBean.TaskBean)ErrorFormat.fromEnd(moneyFragment.eatWelfare.taskList, 1)).isDone) {
                  moneyFragment.viewBinding.watchAdExtraTip.setText("已完成所有任务");
                  moneyFragment.viewBinding.gotoWatchAd.setEnabled(false);
                  moneyFragment.viewBinding.gotoWatchAd.setText("已完成");
                  moneyFragment.viewBinding.gotoWatchAd.setTextColor(Color.parseColor("#B9B9B9"));
               } else if (selectIndex == 0) {
                  moneyFragment.viewBinding.watchAdExtraTip.setText(Html.fromHtml("再看" + moneyFragment.eatWelfare.taskList.get(selectIndex).taskNum + "次视频，可领<font color='#FE2C49'>" + moneyFragment.eatWelfare.taskList.get(selectIndex).rewardNum + "金币</font>"));
               } else {
                  moneyFragment.viewBinding.watchAdExtraTip.setText(Html.fromHtml("再看" + (moneyFragment.eatWelfare.taskList.get(selectIndex).taskNum - moneyFragment.eatWelfare.taskList.get(selectIndex - 1).taskNum) + "次视频，可领<font color='#FE2C49'>" + moneyFragment.eatWelfare.taskList.get(selectIndex).rewardNum + "金币</font>"));
               }
            } else {
               moneyFragment.viewBinding.adVideoTasksLl.setVisibility(View.GONE);
            }
            // Short-drama block. It has the same shape as the ad block but counts minutes instead
            // of videos, and it keeps the section in a local variable rather than a fragment
            // field.
            num = (Integer)welfareMap.get("WATCH_SHORT_COIN");
            if (num != null) {
               moneyFragment.viewBinding.watchShortVideoTasksLl.setVisibility(View.VISIBLE);
               int taskNums = 0;
               WelfareBean tempWelfare = (WelfareBean)moneyFragment.welfareList.get(num);
               for (WelfareBean.TaskBean taskBean4 : tempWelfare.taskList) {
                  taskNums += taskBean4.rewardNum;
               }
               moneyFragment.viewBinding.watchShortVideoTitle.setText("看短剧领金币(" + tempWelfare.extraProgress + "分钟/" + tempWelfare.extraReached + "分钟)");
               moneyFragment.viewBinding.watchShortVideoTip.setText(ErrorFormat.concat("本次最高", taskNums, "金币+").append(tempWelfare.extraNum).append("额外金币奖励").toString());
               moneyFragment.viewBinding.watchShortVideoTotle.setText("+" + (taskNums + tempWelfare.extraNum));
               MoneyFragment.CoinLineAdapter coinLineAdapter2 = moneyFragment.secondCoinLineAdapter;
               ArrayList arrayList5 = moneyFragment.eatList;
               if (coinLineAdapter2 == null) {
                  if (tempWelfare.taskList.size() > 4) {
                     moneyFragment.viewBinding.watchShortVideoList.setLayoutManager(new LinearLayoutManager(moneyFragment.getContext(), 0, false));
                  } else {
                     moneyFragment.viewBinding.watchShortVideoList.setLayoutManager(new GridLayoutManager(moneyFragment.getContext(), tempWelfare.taskList.size()));
                  }
                  moneyFragment.secondCoinLineAdapter = moneyFragment.new CoinLineAdapter(arrayList5, 1);
                  moneyFragment.viewBinding.watchShortVideoList.setAdapter(moneyFragment.secondCoinLineAdapter);
               }
               arrayList5.clear();
               arrayList5.addAll(tempWelfare.taskList);
               moneyFragment.secondCoinLineAdapter.notifyDataSetChanged();
               moneyFragment.viewBinding.watchShortVideoTotleNum.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 4));
               // i is the first undone task; the break means later undone tasks are ignored. The
               // tip shows the minutes left to reach that task's threshold: thresholds 10, 30 and
               // 60 with index 1 undone give 30 - 10 = 20 minutes.
               if (!((WelfareBean.TaskBean)ErrorFormat.fromEnd(tempWelfare.taskList, 1)).isDone) {
                  int i = 0;
                  for (WelfareBean.TaskBean taskBean5 : tempWelfare.taskList) {
                     if (!taskBean5.isDone) {
                        i = tempWelfare.taskList.indexOf(taskBean5);
                        break;
                     }
                  }
                  if (i == 0) {
                     moneyFragment.viewBinding.WatchShortVideoExtraTip.setText(Html.fromHtml("再看" + tempWelfare.taskList.get(i).taskNum + "分钟，可领<font color='#FE2C49'>" + tempWelfare.taskList.get(i).rewardNum + "金币</font>"));
                  } else {
                     moneyFragment.viewBinding.WatchShortVideoExtraTip.setText(Html.fromHtml("再看" + (tempWelfare.taskList.get(i).taskNum - tempWelfare.taskList.get(i - 1).taskNum) + "分钟，可领<font color='#FE2C49'>" + tempWelfare.taskList.get(i).rewardNum + "金币</font>"));
                  }
               } else {
                  moneyFragment.viewBinding.WatchShortVideoExtraTip.setText("已完成所有任务");
                  moneyFragment.viewBinding.watchShortVideoTotleNum.setEnabled(false);
                  moneyFragment.viewBinding.watchShortVideoTotleNum.setText("已完成");
                  moneyFragment.viewBinding.watchShortVideoTotleNum.setTextColor(Color.parseColor("#B9B9B9"));
               }
            } else {
               moneyFragment.viewBinding.watchShortVideoTasksLl.setVisibility(View.GONE);
            }
            // Meal block. z becomes true if any undone task has a taskNum below extraProgress. i
            // sums the rewards. j is the index of the task whose taskNum equals extraProgress, and
            // defaults to 0.
            num = (Integer)welfareMap.get("WATCH_EAT_COIN");
            if (num != null) {
               moneyFragment.viewBinding.eatTasksLl.setVisibility(View.VISIBLE);
               int i = 0;
               int j = 0;
               boolean z = false;
               moneyFragment.videoWelfare = (WelfareBean)moneyFragment.welfareList.get(num);
               for (WelfareBean.TaskBean taskBean6 : moneyFragment.videoWelfare.taskList) {
                  if (!taskBean6.isDone && taskBean6.taskNum < moneyFragment.videoWelfare.extraProgress) {
                     z = true;
                  }
                  i += taskBean6.rewardNum;
                  if (moneyFragment.videoWelfare.extraProgress == taskBean6.taskNum) {
                     j = moneyFragment.videoWelfare.taskList.indexOf(taskBean6);
                  }
               }
               moneyFragment.viewBinding.foodTotleNum.setText("+" + (i + moneyFragment.videoWelfare.extraNum));
               // j picks the button label by meal slot: 0 breakfast, 1 lunch, 2 dinner, 3
               // late-night snack. Any other index leaves the label from before.
               if (j != 0) {
                  if (j != 1) {
                     if (j != 2) {
                        if (j == 3) {
                           moneyFragment.viewBinding.getFood.setText("领宵夜");
                        }
                     } else {
                        moneyFragment.viewBinding.getFood.setText("领晚餐");
                     }
                  } else {
                     moneyFragment.viewBinding.getFood.setText("领午餐");
                  }
               } else {
                  moneyFragment.viewBinding.getFood.setText("领早餐");
               }
               // When the current slot's isReceive is false, the button is greyed out and
               // disabled. If an earlier slot was missed (z), the button is hidden and
               // getBeforeFood is shown in its place. Otherwise the button is enabled with the
               // orange text and the selectable background.
               if (!moneyFragment.videoWelfare.taskList.get(j).isReceive) {
                  moneyFragment.viewBinding.getFood.setEnabled(false);
                  moneyFragment.viewBinding.getFood.setTextColor(Color.parseColor("#B9B9B9"));
                  if (z) {
                     moneyFragment.viewBinding.getFood.setVisibility(View.GONE);
                     moneyFragment.viewBinding.getBeforeFood.setVisibility(View.VISIBLE);
                  } else {
                     moneyFragment.viewBinding.getFood.setVisibility(View.VISIBLE);
                     moneyFragment.viewBinding.getBeforeFood.setVisibility(View.GONE);
                  }
               } else {
                  moneyFragment.viewBinding.getFood.setVisibility(View.VISIBLE);
                  moneyFragment.viewBinding.getBeforeFood.setVisibility(View.GONE);
                  moneyFragment.viewBinding.getFood.setEnabled(true);
                  moneyFragment.viewBinding.getFood.setTextColor(moneyFragment.getResources().getColor(R.color.colorOrange));
                  moneyFragment.viewBinding.getFood.setBackgroundResource(R.drawable.select_shape_fl_bg);
               }
               MoneyFragment.EatAdapter eatAdapter = moneyFragment.eatAdapter;
               ArrayList arrayList6 = moneyFragment.videoList;
               if (eatAdapter == null) {
                  moneyFragment.viewBinding.foodList.setLayoutManager(new GridLayoutManager(moneyFragment.getContext(), moneyFragment.videoWelfare.taskList.size()));
                  moneyFragment.eatAdapter = moneyFragment.new EatAdapter(arrayList6);
                  moneyFragment.viewBinding.foodList.setAdapter(moneyFragment.eatAdapter);
               }
               arrayList6.clear();
               arrayList6.addAll(moneyFragment.videoWelfare.taskList);
               moneyFragment.eatAdapter.notifyDataSetChanged();
               moneyFragment.viewBinding.getFood.setOnClickListener(new MoneyTaskClickListener(moneyFragment, 5));
               moneyFragment.viewBinding.getBeforeFood.setOnClickListener(new TaskClickListener(moneyFragment));
               // This check runs after the one above, so a slot that is already done ends disabled
               // and labelled as claimed, even if the previous step enabled it.
               if (moneyFragment.videoWelfare.taskList.get(j).isDone) {
                  moneyFragment.viewBinding.getFood.setEnabled(false);
                  moneyFragment.viewBinding.getFood.setText("已领取");
                  moneyFragment.viewBinding.getFood.setTextColor(Color.parseColor("#B9B9B9"));
               }
            } else {
               moneyFragment.viewBinding.eatTasksLl.setVisibility(View.GONE);
            }
            // Hot-drama block. A missing flag or an empty shortList hides the block and returns,
            // which ends the method because this is the last section.
            num = (Integer)welfareMap.get("HOT_SHORT");
            if (num == null || ((WelfareBean)moneyFragment.welfareList.get(num.intValue())).shortList.size() == 0) {
               moneyFragment.viewBinding.videoTasksLl.setVisibility(View.GONE);
               return;
            }
            moneyFragment.viewBinding.videoTasksLl.setVisibility(View.VISIBLE);
            WelfareBean videoWelfare = (WelfareBean)moneyFragment.welfareList.get(num);
            int extraNum = videoWelfare.extraNum;
            moneyFragment.viewBinding.videoTitle.setText("看以下" + videoWelfare.shortList.size() + "部剧累计" + videoWelfare.extraReached + "分钟可获得");
            moneyFragment.viewBinding.videoTotleNum.setText("+" + extraNum);
            if (videoWelfare.isDone) {
               moneyFragment.viewBinding.videoTip.setText(Html.fromHtml("已完成，已领取<font color='#FE2C49'>" + extraNum + "金币</font>"));
            } else {
               // The minutes left are extraReached minus extraProgress; for example, 60 - 25 = 35.
               moneyFragment.viewBinding.videoTip.setText(Html.fromHtml("再看" + (videoWelfare.extraReached - videoWelfare.extraProgress) + "分钟可领<font color='#FE2C49'>" + extraNum + "金币</font>"));
            }
            MoneyFragment.CoinVideoAdapter coinVideoAdapter = moneyFragment.coinVideoAdapter;
            ArrayList arrayList7 = moneyFragment.signList;
            if (coinVideoAdapter == null) {
               // A fixed 3-column grid of the listed dramas, created only once, like the other
               // adapters.
               moneyFragment.viewBinding.videoList.setLayoutManager(new GridLayoutManager(moneyFragment.getContext(), 3));
               moneyFragment.coinVideoAdapter = moneyFragment.new CoinVideoAdapter(arrayList7);
               moneyFragment.coinVideoAdapter.setOnItemClickListener(new ItemClickListener(moneyFragment, 0));
               moneyFragment.viewBinding.videoList.setAdapter(moneyFragment.coinVideoAdapter);
            }
            arrayList7.clear();
            arrayList7.addAll(videoWelfare.shortList);
            moneyFragment.coinVideoAdapter.notifyDataSetChanged();
            break;
         }
         // Cases 6 and 7 both carry a Boolean and go to finishRefreshing, which picks the fragment
         // by caseId.
         case 6: {
            Boolean isSuccess = (Boolean)object;
            this.finishRefreshing(isSuccess);
            break;
         }
         case 7: {
            Boolean success = (Boolean)object;
            this.finishRefreshing(success);
            break;
         }
         case 8: {
            List recommendList = (List)object;
            this.onListLoaded(recommendList);
            break;
         }
         case 9: {
            // Copies five statistics fields of the bean into the team screen's labels.
            TeamStatisticBean vipPlayStatisticBean = (TeamStatisticBean)object;
            MyTeamActivity activity = (MyTeamActivity)this.target;
            MyTeamActivity.bindingOf(activity).ivTotal.setText(vipPlayStatisticBean.total);
            MyTeamActivity.bindingOf(activity).ivToadyTotal.setText(vipPlayStatisticBean.todayTotal);
            MyTeamActivity.bindingOf(activity).lineNum.setText(vipPlayStatisticBean.performance);
            MyTeamActivity.bindingOf(activity).allNum.setText(vipPlayStatisticBean.performanceTotal);
            MyTeamActivity.bindingOf(activity).totleCoin.setText(vipPlayStatisticBean.totalCoin);
            break;
         }
         case 10: {
            BaseData baseCallBack2 = (BaseData)object;
            this.onActionDone();
            break;
         }
         case 11: {
            List rechargeList2 = (List)object;
            this.onListLoaded(rechargeList2);
            break;
         }
         // Any unlisted caseId is treated as a visitor result. caseId is never 3 here, so the
         // inner default runs and the start page moves on to the main screen.
         default: {
            VisitorBack visitorBack = (VisitorBack)object;
            switch (this.caseId) {
               case 3: {
                  MainActivity mainActivity = (MainActivity)this.target;
                  mainActivity.getClass();
                  APIConfig.get().getUserInfo(null, false);
                  break;
               }
               default: {
                  StartPageActivity startPageActivity = (StartPageActivity)this.target;
                  startPageActivity.navigateToMain();
                  break;
               }
            }
         }
      }
   }
}
