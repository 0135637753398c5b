/*
 * Robolectric tests of the home activity against a fresh backend. They cover the four tabs, the
 * double-back exit, the teen-mode redirect, event-bus tab switches, loading the stored user's info
 * on resume, and the popup queue. openHome registers its controller with Backend, so stop()
 * destroys it. It waits until the first fragment is added, because the fragments attach after
 * setup returns.
 */
package com.drarario.xingyaorensheng.ui.main;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.VisitorBack;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.setting.YoungActivity;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private Backend backend;

  @Before
  public void startBackend() throws Exception {
    // The backend must exist before the home opens, since its constructor points the app's base
    // URL at the server.
    backend = new Backend();
    // The host plays media: Robolectric's player needs to know each source's length.
    Backend.mediaLasts(60_000);
  }

  @After
  public void stopBackend() {
    backend.stop();
  }

  /**
   * Waits for both the fragments array and the first fragment's attachment; the tab tests read
   * both at once.
   */
  private MainActivity openHome() {
    org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    backend.opened.add(controller);
    MainActivity home = controller.get();
    await(() -> home.fragments != null && home.fragments[0].isAdded());
    return home;
  }

  @Test
  public void theHomeOpensOnTheFirstOfFourTabsAndATapShowsItsTab() {
    MainActivity home = openHome();
    // The first of the four tabs starts selected.
    assertEquals(4, home.tabViews.length);
    assertTrue(home.tabViews[0].getSelectStatus());

    // Tapping index 2 must show its fragment and only hide the first, not remove it.
    home.tabViews[2].performClick();
    await(() -> home.fragments[2].isAdded() && home.fragments[2].isVisible());

    assertTrue(home.tabViews[2].getSelectStatus());
    assertFalse(home.tabViews[0].getSelectStatus());
    assertTrue(home.fragments[0].isHidden());
  }

  @Test
  public void backOnceWarnsAndTwiceWithinTheWindowExits() {
    MainActivity home = openHome();

    // The first press only toasts. The second comes right after, with no clock advance, so it
    // falls inside the exit window and finishes the activity.
    home.getOnBackPressedDispatcher().onBackPressed();
    assertFalse(home.isFinishing());
    assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());

    home.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(home.isFinishing());
  }

  @Test
  public void aStoredTeenModePasswordSendsTheStartToTeenMode() {
    // A stored YOUNG_PASS makes setup start YoungActivity and finish the home at once. That is why
    // this test builds the controller itself rather than use openHome, which would wait for
    // fragments.
    MMKV.defaultMMKV().putString("YOUNG_PASS", "1234");

    org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    backend.opened.add(controller);
    MainActivity home = controller.get();

    assertEquals(YoungActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    assertTrue(home.isFinishing());
  }

  @Test
  public void taskEventsSwitchToTheRecommendAndWelfareTabs() {
    MainActivity home = openHome();

    // "watch_task" must select index 1; "fuli_task" must then select index 2 and clear the
    // selection on index 1.
    EventBus.getDefault().post("x", "watch_task");
    await(() -> home.currentFragment == home.fragments[1]);
    assertTrue(home.tabViews[1].getSelectStatus());

    EventBus.getDefault().post("", "fuli_task");
    await(() -> home.currentFragment == home.fragments[2] && home.fragments[2].isAdded());
    assertFalse(home.tabViews[1].getSelectStatus());
  }

  @Test
  public void eachResumeLoadsTheInfoOfTheStoredUser() {
    // Fetches a visitor account straight from the API and saves its token, so the home resumes as
    // that user. The cached user info must then carry the visitor's id.
    BaseData<VisitorBack> visitor = RetrofitManager.getInstance().create(APIService.class).getVisitorInfo().blockingFirst();
    TokenStore.saveToken(RuntimeEnvironment.getApplication(), visitor.getData().token);

    openHome();

    await(() -> APIConfig.get().getCacheUserInfo() != null);
    assertEquals(visitor.getData().id, APIConfig.get().getCacheUserInfo().id);
  }

  @Test
  public void theHomePopupsShowOnceEachInTurnTheSignInTipOpensWelfareAndTheLastOffersANewerVersion() throws Exception {
    // The popup queue is process-wide: earlier screens' popups must not hold it.
    com.bytedance.sdk.commonsdk.biz.proguard.dialog.DialogQueueHolder.queue.waiting.clear();
    // Both the waiting list and the current entry are reset; a leftover current popup would block
    // the rest of the queue.
    com.bytedance.sdk.commonsdk.biz.proguard.dialog.DialogQueueHolder.queue.current = null;
    // Publishing version 9.9.9 (build 999) makes an update popup due, and enabling
    // indexPopupEnabled adds the index popup.
    backend.server.publishVersion("9.9.9", 999, "新版本", false);
    backend.server.store().seed.getAsJsonObject("switchConfig").addProperty("indexPopupEnabled", true);
    MainActivity home = openHome();

    java.util.List<android.app.Dialog> seen = new java.util.ArrayList<>();
    // At most three rounds, each waiting for a showing dialog not yet seen. A dialog with btn_ok
    // is the update offer and ends the loop. A dialog with ivTip is tapped, which must switch to
    // tab 2. Any other dialog is cancelled, so the queue moves on.
    for (int i = 0; i < 3; i++) {
      await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
          && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
          && !seen.contains(org.robolectric.shadows.ShadowDialog.getLatestDialog()));
      android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
      seen.add(dialog);
      if (dialog.findViewById(com.drarario.xingyaorensheng.R$id.btn_ok) != null) {
        break;
      }
      if (dialog.findViewById(com.drarario.xingyaorensheng.R$id.ivTip) != null) {
        Backend.click(dialog.findViewById(com.drarario.xingyaorensheng.R$id.ivTip));
      } else {
        dialog.cancel();
      }
    }

    // Exactly three dialogs are shown: the second is the sign-in tip, the third the update offer,
    // and the tip's tap left tab 2 selected.
    assertEquals(3, org.robolectric.shadows.ShadowDialog.getShownDialogs().size());
    assertNotNull(seen.get(1).findViewById(com.drarario.xingyaorensheng.R$id.ivTip));
    assertNotNull(seen.get(2).findViewById(com.drarario.xingyaorensheng.R$id.btn_ok));
    assertTrue(home.tabViews[2].getSelectStatus());
  }
}
