/*
 * Robolectric tests of the team screen against the in-process backend. A helper builds a team on
 * the server: two friends log in with my invite code, and one friend's VIP order is marked paid.
 * Each test then opens MyTeamActivity and waits for its totals, friend list and commission rows,
 * or checks where the title's rules link leads. A new Backend is created before each test and
 * stopped after it.
 */
package com.drarario.xingyaorensheng.ui.main.fragment.team;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static com.drarario.xingyaorensheng.ui.main.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import backend.VipRoutes;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.InviteDetailBean;
import com.drarario.xingyaorensheng.bean.OpenVipBean;
import com.drarario.xingyaorensheng.databinding.ActivityMyTeamBinding;
import com.drarario.xingyaorensheng.databinding.FragmentMyTeamBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.ui.main.Backend;
import com.drarario.xingyaorensheng.ui.web.WebViewActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyTeamActivityTest {
  private static final String PHONE = "13900000006";
  private Backend backend;

  @Before
  public void start() throws Exception {
    backend = new Backend();
  }

  @After
  public void stop() {
    backend.stop();
  }

  /** Two friends join with my code; the second buys the month plan. */
  private void aTeamWithOnePaidFriend() {
    BackendServer server = backend.server;
    // The login returns the session token, which keys the server's user map; that user's invite
    // code is what both friends sign up with.
    String mine = server.store().byToken.get(backend.login(PHONE, null)).inviteCode;
    backend.login("13900000007", mine);
    backend.login("13900000008", mine);
    // The order is placed under the last login, so the friend ending 0008 buys plan 1 with pay
    // type ALI.
    OpenVipBean order = new OpenVipBean();
    order.payTypeEnum = "ALI";
    order.vipId = 1;
    RetrofitManager.getInstance().create(APIService.class).vipOpen(order).blockingFirst();
    // Marks the first and only order paid on the server, which earns me the commission.
    VipRoutes.of(server).paid(VipRoutes.of(server).orders.get(0).orderId);
    // Logs me in again, because the client's token was last set for the second friend and the
    // screen must load as me.
    backend.login(PHONE, null);
  }

  /**
   * A RecyclerView creates its row views only on layout, so an exact 1000×3000 pass is needed
   * before getChildAt can find them.
   */
  private static void layOut(RecyclerView rows) {
    rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
    rows.layout(0, 0, 1000, 3000);
  }

  @Test
  public void theTotalsAndMyInvitedFriendsShowAndTheDetailTabListsTheCommission() throws Exception {
    aTeamWithOnePaidFriend();
    MyTeamActivity screen = backend.open(MyTeamActivity.class, null);
    ActivityMyTeamBinding view = BaseMVVMActivity.bindingOf(screen);

    // Both friends joined today, so the total and today's count are each 2, and the one paid month
    // plan gives 3.00 of commission.
    await(() -> "2".equals(view.ivTotal.getText().toString()));
    assertEquals("2", view.ivToadyTotal.getText().toString());
    assertEquals("3.00", view.allNum.getText().toString());
    // Fragment 0 is the friends tab, and the friend ending 0008 is listed first.
    MyTeamFragment friends = (MyTeamFragment) screen.fragments.get(0);
    await(() -> friends.items.size() == 2);
    assertEquals("用户0008", ((InviteDetailBean) friends.items.get(0)).nickName);
    // The totals row must be level with its label and sit above the tabs.
    assertTrue(view.tv1.getTop() == view.ivTotal.getTop() && view.ivTotal.getBottom() < view.homeTabContainer.getTop());

    click(view.tvMx);
    MyTeamFragment details = (MyTeamFragment) screen.fragments.get(1);
    // The detail tab is fragment 1; the wait checks that it is added before reading its items.
    await(() -> details.isAdded() && details.items.size() == 1);
    RecyclerView rows = details.viewBinding.recyclerview;
    layOut(rows);
    assertEquals("用户0008", ((TextView) rows.getChildAt(0).findViewById(R$id.tv_name)).getText().toString());
    // The single commission row is a direct (直推) reward of +3 from friend 0008.
    assertEquals("直推", ((TextView) rows.getChildAt(0).findViewById(R$id.tv_type)).getText().toString());
    assertEquals("+3", ((TextView) rows.getChildAt(0).findViewById(R$id.tv_money)).getText().toString());
  }

  @Test
  public void theInviteRewardRulesOpenFromTheTitle() throws Exception {
    backend.login(PHONE, null);
    MyTeamActivity screen = backend.open(MyTeamActivity.class, null);

    // The title's right text opens the invite reward rules as a web page chosen by type YQJL.
    click(BaseMVVMActivity.bindingOf(screen).titleLayout.rightTv);

    Intent rules = Backend.nextStarted(screen);
    assertEquals(WebViewActivity.class.getName(), rules.getComponent().getClassName());
    assertEquals("YQJL", rules.getStringExtra("type"));
    assertEquals("邀请奖励", rules.getStringExtra("name"));
  }
}
