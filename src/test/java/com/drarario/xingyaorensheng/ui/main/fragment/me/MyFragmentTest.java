/*
 * Checks the "me" tab of MainActivity, with or without a cached login, against a Backend started
 * fresh for each test. openMe builds the activity, switches to tab 3 and waits until the user info
 * and the embedded video list fragment exist. watch requests a drama's detail through the app's
 * own Retrofit service before the tab opens, so the server has history to return. Most tests click
 * an entry and use started to read the class of the next activity launched. stop destroys the
 * activity before stopping the backend.
 */
package com.drarario.xingyaorensheng.ui.main.fragment.me;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static com.drarario.xingyaorensheng.ui.main.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import backend.BackendServer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarario.xingyaorensheng.bean.DetailBodyBean;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.databinding.FragmentMyBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.ui.login.LoginFirstActivity;
import com.drarario.xingyaorensheng.ui.main.Backend;
import com.drarario.xingyaorensheng.ui.main.MainActivity;
import com.drarario.xingyaorensheng.ui.main.delete.DeleteActivity;
import com.drarario.xingyaorensheng.ui.main.follower.FollowerActivity;
import com.drarario.xingyaorensheng.ui.main.fragment.team.MyTeamActivity;
import com.drarario.xingyaorensheng.ui.main.income.MyIncomeActivity;
import com.drarario.xingyaorensheng.ui.main.share.ShareActivity;
import com.drarario.xingyaorensheng.ui.main.vip.RechargeVipActivity;
import com.drarario.xingyaorensheng.ui.setting.SettingActivity;
import com.drarario.xingyaorensheng.ui.setting.UserInfoActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
  /**
   * Phone whose cached login the tests set up and whose store account they edit.
   */
  private static final String PHONE = "13900000003";
  private Backend backend;
  private ActivityController<MainActivity> home;

  @Before
  public void start() throws Exception {
    backend = new Backend();
    Backend.mediaLasts(60_000);
  }

  @After
  public void stop() {
    if (home != null) {
      home.pause().stop().destroy();
    }
    backend.stop();
  }

  private BackendServer server() {
    return backend.server;
  }

  private MyFragment openMe() {
    home = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = home.get();
    await(() -> main.fragments != null && main.fragments[0].isAdded());
    // Index 3 of tabViews is the "me" tab, and the same index picks its fragment below.
    main.tabViews[3].performClick();
    MyFragment tab = (MyFragment) main.fragments[3];
    // userInfo can stay null for a guest, so this wait also passes for the guest test. The test
    // needs videoFragment before it reads the list.
    await(() -> tab.isAdded() && tab.userInfo != null && tab.videoFragment != null);
    return tab;
  }

  private static void watch(int dramaId) {
    DetailBodyBean body = new DetailBodyBean();
    body.id = dramaId;
    // blockingFirst waits for the reply, so the view is recorded on the server before openMe runs.
    RetrofitManager.getInstance().create(APIService.class).videoDetail(body).blockingFirst();
  }

  private static String started(MyFragment tab) {
    // Gives null when nothing was started, so an assertion fails with a clear value instead of an
    // exception.
    Intent next = Backend.nextStarted(tab.getActivity());
    return next == null ? null : next.getComponent().getClassName();
  }

  @Test
  public void theHeaderShowsTheUsersNameCoinsAndVipBadge() {
    backend.loginCached(PHONE);
    // Balance and VIP flag are set before the tab opens, so its first request already sees them.
    server().store().byPhone.get(PHONE).goldBalance = 88;
    server().store().byPhone.get(PHONE).isVip = 1;

    FragmentMyBinding view = openMe().viewBinding;

    await(() -> "88".equals(view.tvMoneyNum.getText().toString()));
    // The expected name is the prefix followed by the last four digits of PHONE. substring(7) of
    // 13900000003 is 0003.
    assertEquals("用户5678".replace("5678", PHONE.substring(7)), view.userName.getText().toString());
    assertEquals(View.VISIBLE, view.vip.getVisibility());
    assertEquals("0 关注", view.tvGz.getText().toString());
    assertEquals(View.VISIBLE, view.tvSmUndo.getVisibility());
  }

  @Test
  public void aGuestIsAskedToLogInAndTheNameTakesThemThere() throws Exception {
    // Without loginCached the tab opens as a guest.
    MyFragment tab = openMe();
    assertEquals("点击登录", tab.viewBinding.userName.getText().toString());

    click(tab.viewBinding.userName);

    assertEquals(LoginFirstActivity.class.getName(), started(tab));
  }

  @Test
  public void myHistoryListsWhatIWatchedAndTheCollectButtonSwitchesToMyCollection() throws Exception {
    backend.loginCached(PHONE);
    watch(101);
    // Watched 101 and then 103, so the history puts 103, the latest, first.
    watch(103);
    // The collection is filled directly in the store, not through the collect button.
    server().store().byPhone.get(PHONE).collects.add(104);
    MyFragment tab = openMe();
    MyVideoFragment list = tab.videoFragment;
    await(() -> list.dataList.size() == 2);
    assertEquals(103, ((VideoBack) list.dataList.get(0)).id);

    // Checking the collect button switches the list to typeIndex 1 and reloads it with the single
    // collected drama, 104.
    tab.viewBinding.rbCollect.setChecked(true);

    await(() -> list.dataList.size() == 1 && ((VideoBack) list.dataList.get(0)).id == 104);
    assertEquals(1, list.typeIndex);
  }

  @Test
  public void aDramaFromMyListOpensInItsPlayer() throws Exception {
    backend.loginCached(PHONE);
    watch(102);
    MyFragment tab = openMe();
    MyVideoFragment list = tab.videoFragment;
    await(() -> list.dataList.size() == 1);

    // Calls the adapter's listener directly with a null view for row 0, the one drama watched.
    list.adapter.getOnItemClickListener().onItemClick(list.adapter, null, 0);

    await(() -> shadowOf(tab.getActivity()).peekNextStartedActivity() != null);
    Intent player = Backend.nextStarted(tab.getActivity());
    assertEquals("com.drarario.xingyaorensheng.ui.video.LocalShortVideoActivity", player.getComponent().getClassName());
  }

  @Test
  public void theShortcutsOpenTeamInviteVipAndSayTheCreatorCentreIsNotOpen() throws Exception {
    backend.loginCached(PHONE);
    MyFragment tab = openMe();
    BaseQuickAdapter row = (BaseQuickAdapter) tab.viewBinding.rvHTab.getAdapter();
    String[][] entries = {{"我的团队", MyTeamActivity.class.getName()}, {"邀请好友", ShareActivity.class.getName()},
        {"会员", RechargeVipActivity.class.getName()}};
    for (String[] entry : entries) {
      // Finds the row whose name matches entry[0]. The last match wins, and -1 is left when none
      // matches.
      int index = -1;
      for (int i = 0; i < row.getItemCount(); i++) {
        index = entry[0].equals(((com.drarario.xingyaorensheng.bean.MyTabOperateBean) row.getItem(i)).getName()) ? i : index;
      }
      row.getOnItemClickListener().onItemClick(row, null, index);
      // The entry name is the failure message, so a mismatch shows which shortcut opened the wrong
      // screen.
      assertEquals(entry[0], entry[1], started(tab));
    }
    // The row second to last answers with the "not open yet" toast instead of starting an
    // activity.
    row.getOnItemClickListener().onItemClick(row, null, row.getItemCount() - 2);
    assertEquals("此功能暂未开启,敬请期待!", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void theHeaderEntriesOpenSettingsIncomeProfileFollowsRealNameAndTheEditList() throws Exception {
    backend.loginCached(PHONE);
    MyFragment tab = openMe();
    FragmentMyBinding view = tab.viewBinding;

    click(view.ivSet);
    Intent settings = Backend.nextStarted(tab.getActivity());
    assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
    // Settings is opened with type 1.
    assertEquals(1, settings.getIntExtra("type", -1));
    click(view.ivFl);
    assertEquals(MyIncomeActivity.class.getName(), started(tab));
    click(view.ivHead);
    assertEquals(UserInfoActivity.class.getName(), started(tab));
    click(view.tvGz);
    assertEquals(FollowerActivity.class.getName(), started(tab));
    click(view.tvSmUndo);
    assertEquals(com.drarario.xingyaorensheng.ui.invest.RealNameAuthActivity.class.getName(), started(tab));
    // With the like list selected, the edit entry opens DeleteActivity with type1 2 and type S1.
    view.rbLike.setChecked(true);
    click(view.tvEat);
    Intent edit = Backend.nextStarted(tab.getActivity());
    assertEquals(DeleteActivity.class.getName(), edit.getComponent().getClassName());
    assertEquals(2, edit.getIntExtra("type1", -1));
    assertEquals("S1", edit.getStringExtra("type"));
  }

  @Test
  public void customerServiceOpensThePlatformsServicePage() {
    backend.loginCached(PHONE);
    MyFragment tab = openMe();
    // A browser is installed to take the link.
    Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://app.example/kefu"));
    android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
    browser.activityInfo = new android.content.pm.ActivityInfo();
    browser.activityInfo.packageName = "browser.example";
    browser.activityInfo.name = "browser.example.Main";
    shadowOf(tab.getActivity().getPackageManager()).addResolveInfoForIntent(web, browser);
    BaseQuickAdapter row = (BaseQuickAdapter) tab.viewBinding.rvHTab.getAdapter();
    int index = -1;
    // Locates the customer-service row by its name. The last match wins.
    for (int i = 0; i < row.getItemCount(); i++) {
      index = "联系客服".equals(((com.drarario.xingyaorensheng.bean.MyTabOperateBean) row.getItem(i)).getName()) ? i : index;
    }

    row.getOnItemClickListener().onItemClick(row, null, index);

    await(() -> shadowOf(tab.getActivity()).peekNextStartedActivity() != null);
    Intent next = Backend.nextStarted(tab.getActivity());
    assertEquals(Intent.ACTION_VIEW, next.getAction());
    assertEquals("http://app.example/kefu", next.getDataString());
  }
}
