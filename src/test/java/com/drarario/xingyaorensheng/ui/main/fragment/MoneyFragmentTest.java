/*
 * Checks the welfare (coins) tab against a Backend whose store clock is fixed to noon today, with
 * a cached login made in start. openWelfare builds MainActivity, switches to tab 2 and waits until
 * the seven-day sign-in row has loaded. Tests either change the store account before opening the
 * tab (balance, sign-in days, clock) or click an entry and then check both sides. rewardShown
 * reads the reward dialog's amount, and the store account shows the coins and claims the server
 * recorded. stop destroys the activity before stopping the backend.
 */
package com.drarario.xingyaorensheng.ui.main.fragment;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static com.drarario.xingyaorensheng.ui.main.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import backend.BackendServer;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.databinding.FragmentMoneyBinding;
import com.drarario.xingyaorensheng.ui.main.Backend;
import com.drarario.xingyaorensheng.ui.main.MainActivity;
import com.drarario.xingyaorensheng.ui.main.income.MyIncomeActivity;
import com.drarario.xingyaorensheng.ui.main.share.ShareActivity;
import com.drarario.xingyaorensheng.ui.web.WebViewActivity;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoneyFragmentTest {
  /**
   * Phone of the account logged in by start and read back from the store in assertions.
   */
  private static final String PHONE = "13900000002";
  private Backend backend;
  private ActivityController<MainActivity> home;

  @Before
  public void start() throws Exception {
    backend = new Backend();
    Backend.mediaLasts(60_000);
    // The server's day is today at noon: the lunch slot is open.
    ZoneId zone = ZoneId.systemDefault();
    // A fixed Clock makes the store's today() and its meal slots independent of when the test
    // runs. LocalDate.now still takes the date from the system clock, in the system zone.
    backend.server.store().clock = Clock.fixed(LocalDate.now().atTime(LocalTime.NOON).atZone(zone).toInstant(), zone);
    // The login is cached before any activity exists, so every test opens the tab as a logged-in
    // user.
    backend.loginCached(PHONE);
  }

  @After
  public void stop() {
    if (home != null) {
      home.pause().stop().destroy();
    }
    backend.stop();
  }

  private MoneyFragment openWelfare() {
    home = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = home.get();
    await(() -> main.fragments != null && main.fragments[0].isAdded());
    // Index 2 of tabViews is the welfare tab, and the same index picks its fragment below.
    main.tabViews[2].performClick();
    MoneyFragment tab = (MoneyFragment) main.fragments[2];
    // Seven entries in coinList mean the week's sign-in days have arrived from the server.
    await(() -> tab.isAdded() && tab.coinList.size() == 7);
    return tab;
  }

  private static String rewardShown() {
    // Looks through every dialog shown so far and returns the amount text of the first one that is
    // still showing and has an ok view. It returns null when there is none, so a waiting caller
    // keeps polling.
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing() && dialog.findViewById(R$id.ok) != null) {
        return ((TextView) dialog.findViewById(R$id.tv_num)).getText().toString();
      }
    }
    return null;
  }

  private BackendServer server() {
    return backend.server;
  }

  @Test
  public void theTabShowsTheBalanceTheSignInWeekTheOpenMealAndTheHotDramas() {
    // The balance is set before the tab opens, so the first balance request already returns 120.
    server().store().byPhone.get(PHONE).goldBalance = 120;
    FragmentMoneyBinding view = openWelfare().viewBinding;

    await(() -> "120".equals(view.tvCoin.getText().toString()));
    assertEquals("签到7天可得200金币", view.dayTip.getText().toString());
    // At noon the lunch slot is open, so the button offers lunch and is enabled.
    assertEquals("领午餐", view.getFood.getText().toString());
    assertTrue(view.getFood.isEnabled());
    assertEquals(3, view.videoList.getAdapter().getItemCount());
  }

  @Test
  public void signingInPaysTodaysCoinsShowsThemAndLocksTheButton() throws Exception {
    MoneyFragment tab = openWelfare();

    click(tab.viewBinding.daySignin);

    // A fresh account signs in for 10 coins, so the server balance goes from 0 to 10 and the tab
    // shows the same number.
    await(() -> "+10".equals(rewardShown()));
    assertEquals(10, server().store().byPhone.get(PHONE).goldBalance);
    await(() -> "已领取".equals(tab.viewBinding.daySignin.getText().toString()));
    assertFalse(tab.viewBinding.daySignin.isEnabled());
    await(() -> "10".equals(tab.viewBinding.tvCoin.getText().toString()));
  }

  @Test
  public void theOpenMealPaysOnce() throws Exception {
    MoneyFragment tab = openWelfare();

    click(tab.viewBinding.getFood);

    // The lunch claim pays 30. After it the button reads as claimed and is disabled, so it cannot
    // pay a second time.
    await(() -> "+30".equals(rewardShown()));
    assertEquals(30, server().store().byPhone.get(PHONE).goldBalance);
    await(() -> "已领取".equals(tab.viewBinding.getFood.getText().toString()));
    assertFalse(tab.viewBinding.getFood.isEnabled());
  }

  @Test
  public void theEntriesOpenInviteRulesStoreAndIncome() throws Exception {
    MoneyFragment tab = openWelfare();
    MainActivity main = home.get();

    click(tab.viewBinding.btnInvite);
    assertEquals(ShareActivity.class.getName(), Backend.nextStarted(main).getComponent().getClassName());
    click(tab.viewBinding.tvRule3);
    Intent rules = Backend.nextStarted(main);
    assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
    // The rules page is opened with type USER.
    assertEquals("USER", rules.getStringExtra("type"));
    click(tab.viewBinding.tvWithdraw);
    Intent store = Backend.nextStarted(main);
    // Withdraw leaves the app through a view intent on the store address.
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("http://store.example", store.getDataString());
    click(tab.viewBinding.coinTip);
    assertEquals(MyIncomeActivity.class.getName(), Backend.nextStarted(main).getComponent().getClassName());
  }

  @Test
  public void theSignInReminderShowsTodaysRewardOnTheLastDayAndItsButtonSignsIn() throws Exception {
    LocalDate today = server().store().today();
    // Signing the six days before today makes today the seventh day in a row, which the reminder
    // shows as a reward of 50.
    for (int daysAgo = 6; daysAgo >= 1; daysAgo--) {
      server().store().byPhone.get(PHONE).signDays.add(today.minusDays(daysAgo));
    }
    openWelfare();
    Dialog reminder = null;
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      // Keeps the last showing dialog that has a day list, which is the sign-in reminder that
      // opening the tab raises.
      reminder = dialog.isShowing() && dialog.findViewById(R$id.dayList) != null ? dialog : reminder;
    }
    assertEquals("50", ((TextView) reminder.findViewById(R$id.tv_num)).getText().toString());
    assertEquals("已连续签到6天", ((TextView) reminder.findViewById(R$id.tv_tip3)).getText().toString());

    // The day rows carry a tv_qd too: the button is the one outside the day list.
    click(signButton(reminder.getWindow().getDecorView()));

    await(() -> "+50".equals(rewardShown()));
    assertTrue(server().store().byPhone.get(PHONE).signDays.contains(today));
  }

  @Test
  public void aHotDramaOpensInItsPlayer() {
    MoneyFragment tab = openWelfare();
    com.chad.library.adapter.base.BaseQuickAdapter hot = (com.chad.library.adapter.base.BaseQuickAdapter) tab.viewBinding.videoList.getAdapter();

    // Calls the adapter's click listener directly with a null view, so the listener must work from
    // the position alone.
    hot.getOnItemClickListener().onItemClick(hot, null, 0);

    await(() -> org.robolectric.Shadows.shadowOf(home.get()).peekNextStartedActivity() != null);
    Intent player = Backend.nextStarted(home.get());
    assertEquals("com.drarario.xingyaorensheng.ui.video.LocalShortVideoActivity", player.getComponent().getClassName());
    // The store counts one play for the id of signList's first entry once the player is started.
    assertEquals(1, (int) server().store().plays.get(((com.drarario.xingyaorensheng.bean.WelfareBean.ShortBean) tab.signList.get(0)).id));
  }

  @Test
  public void aRewardAdWatchedThroughPaysTheFirstAdTask() throws Exception {
    MoneyFragment tab = openWelfare();
    // No ad task has been paid yet, so the counter starts at 0 of 5.
    assertEquals("看视频领金币(0/5)", tab.viewBinding.watchAdTitle.getText().toString());

    click(tab.viewBinding.gotoWatchAd);

    // One reward ad watched through pays 10 and moves the counter to 1 of 5.
    await(() -> "+10".equals(rewardShown()));
    assertEquals(10, server().store().byPhone.get(PHONE).goldBalance);
    await(() -> "看视频领金币(1/5)".equals(tab.viewBinding.watchAdTitle.getText().toString()));
  }

  @Test
  public void aMissedMealIsMadeUpByWatchingAnAd() throws Exception {
    // Mid-afternoon: breakfast and lunch have passed unclaimed, no slot is open.
    ZoneId zone = ZoneId.systemDefault();
    // Overrides the noon clock from start. It must be set before openWelfare, because the tab
    // reads the slots when it loads.
    server().store().clock = Clock.fixed(LocalDate.now().atTime(15, 0).atZone(zone).toInstant(), zone);
    MoneyFragment tab = openWelfare();
    assertEquals(android.view.View.VISIBLE, tab.viewBinding.getBeforeFood.getVisibility());

    click(tab.viewBinding.getBeforeFood);

    await(() -> "+20".equals(rewardShown()));
    // The made-up meal pays 20 and is stored as a claim keyed by today's date followed by @7.
    assertTrue(server().store().byPhone.get(PHONE).eatClaims.contains(server().store().today() + "@7"));
  }

  @Test
  public void theWatchDramaTaskSendsMeToTheDramaTab() throws Exception {
    MoneyFragment tab = openWelfare();
    MainActivity main = home.get();
    assertEquals("看短剧领金币(0分钟/60分钟)", tab.viewBinding.watchShortVideoTitle.getText().toString());

    // The watch-dramas entry does not pay anything. It switches MainActivity to tab 1 and marks
    // that tab selected.
    click(tab.viewBinding.watchShortVideoTotleNum);

    await(() -> main.currentFragment == main.fragments[1]);
    assertTrue(main.tabViews[1].getSelectStatus());
  }

  @Test
  public void aMissedSignInDayIsMadeUpByWatchingAnAd() {
    LocalDate today = server().store().today();
    // Signing in three and two days ago makes those days 1 and 2 of the cycle and leaves
    // yesterday, day 3, unsigned.
    server().store().byPhone.get(PHONE).signDays.add(today.minusDays(3));
    server().store().byPhone.get(PHONE).signDays.add(today.minusDays(2));
    MoneyFragment tab = openWelfare();
    com.chad.library.adapter.base.BaseQuickAdapter days = (com.chad.library.adapter.base.BaseQuickAdapter) tab.viewBinding.dayList.getAdapter();

    // Day 3 of this week's cycle, yesterday, was missed.
    days.getOnItemClickListener().onItemClick(days, null, 2);

    // Making up the day pays 20 to an account that starts at 0, and yesterday is added to
    // signDays.
    await(() -> "+20".equals(rewardShown()));
    assertTrue(server().store().byPhone.get(PHONE).signDays.contains(today.minusDays(1)));
    assertEquals(20, server().store().byPhone.get(PHONE).goldBalance);
  }

  /**
   * Depth-first search for the first view with id tv_qd. Any RecyclerView subtree is skipped
   * whole, so the day rows' own tv_qd views are never returned, and null means no match.
   */
  private static android.view.View signButton(android.view.View view) {
    if (view instanceof androidx.recyclerview.widget.RecyclerView) {
      return null;
    }
    if (view.getId() == R$id.tv_qd) {
      return view;
    }
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        android.view.View found = signButton(((android.view.ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
