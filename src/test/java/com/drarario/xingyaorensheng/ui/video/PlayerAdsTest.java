package com.drarario.xingyaorensheng.ui.video;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static com.drarario.xingyaorensheng.ui.main.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.Backend;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The players' bottom banner ad, and the third-party (CSJ) player: the content SDK draws its
 * video and unlocks episodes by reward ads; the app's own buttons lie over it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerAdsTest {
  private Backend backend;
  private final List<ActivityController<?>> opened = new ArrayList<>();

  @Before
  public void startBackend() throws Exception {
    backend = new Backend();
    Backend.mediaLasts(36_000_000);
    LocalShortVideoActivity.detailBack = null;
  }

  @After
  public void stopBackend() {
    for (ActivityController<?> controller : opened) {
      if (!controller.get().isDestroyed()) {
        controller.pause().stop().destroy();
      }
    }
    backend.stop();
  }

  private static APIService api() {
    return RetrofitManager.getInstance().create(APIService.class);
  }

  private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
    opened.add(controller);
    return controller.get();
  }

  /** Opens the drama as a list item does and answers the player the app starts. */
  private Intent openFromList(int dramaId) {
    AppCompatActivity list = open(AppCompatActivity.class, null);
    VideoBack item = new VideoBack();
    item.id = dramaId;
    VideoUtil.loadVideoDetail(list, item);
    await(() -> shadowOf(list).peekNextStartedActivity() != null);
    return shadowOf(list).getNextStartedActivity();
  }

  /** The banner under the players is on for visitors (tier 1) and off for users (tier 2). */
  private void bannerOnForVisitorsOnly() {
    backend.server.store().seed.getAsJsonObject("adConfig").getAsJsonArray("adTypeConfigList").add(JsonParser.parseString(
        "{\"id\": 5, \"flag\": \"BANNER\", \"name\": \"横幅\", \"isEnabled\": 1, \"adPageConfigList\": [{\"id\": 6, \"flag\": \"SHORT_BTN\","
            + " \"name\": \"短剧底部\", \"sort\": 1, \"userList\": [{\"id\": 1, \"userPageId\": 6, \"type\": 0, \"name\": \"游客\", \"value\": \"1\"},"
            + " {\"id\": 2, \"userPageId\": 6, \"type\": 0, \"name\": \"用户\", \"value\": \"0\"}]}]}"));
    APIConfig.get().getAdConfig(null, true);
    await(() -> TokenStore.getAdParam(RuntimeEnvironment.getApplication()) != null);
  }

  @Test
  public void theLocalPlayerShowsTheBottomBannerWhenTheConfigSwitchesItOnForTheVisitor() {
    TokenStore.saveToken(RuntimeEnvironment.getApplication(), api().getVisitorInfo().blockingFirst().getData().token);
    APIConfig.get().getUserInfo(null, true);
    await(() -> APIConfig.get().getCacheUserInfo() != null);
    bannerOnForVisitorsOnly();

    LocalShortVideoActivity player = open(LocalShortVideoActivity.class, openFromList(101));

    await(() -> BaseMVVMActivity.bindingOf(player).fmContent.getChildCount() == 1);
    assertEquals("AD", ((TextView) BaseMVVMActivity.bindingOf(player).fmContent.getChildAt(0)).getText().toString());
    assertEquals(View.VISIBLE, BaseMVVMActivity.bindingOf(player).rlBanner.getVisibility());
  }

  @Test
  public void theVipPlayerHidesTheBannerForAUserWhoseTierHasItOff() {
    backend.loginCached("13812345678");
    bannerOnForVisitorsOnly();
    for (com.google.gson.JsonElement e : backend.server.store().seed.getAsJsonArray("dramas")) {
      if (e.getAsJsonObject().get("id").getAsInt() == 101) {
        e.getAsJsonObject().add("labels", JsonParser.parseString("[{\"flag\": \"VIP\", \"name\": \"会员\"}]"));
        e.getAsJsonObject().addProperty("freeEpisodes", 2);
      }
    }
    Intent next = openFromList(101);
    assertEquals(LocalVipShortVideoActivity.class.getName(), next.getComponent().getClassName());

    LocalVipShortVideoActivity player;
    // The first frame comes before the answer, as over a real network.
    synchronized (backend.server.store()) {
      player = open(LocalVipShortVideoActivity.class, next);
    }
    await(() -> player.tikTokView != null);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(View.GONE, BaseMVVMActivity.bindingOf(player).rlBanner.getVisibility());
    assertEquals(0, BaseMVVMActivity.bindingOf(player).fmContent.getChildCount());
  }

  /** The view of the popup shown last. */
  private static View inDialog(int id) {
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    return dialog.findViewById(id);
  }

  /** Item `position` of a list in the popup shown last, laid out. */
  private static View dialogItem(int listId, int position) {
    androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) inDialog(listId);
    shadowOf(Looper.getMainLooper()).idle();
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  private backend.Store.Account visitor() {
    String token = api().getVisitorInfo().blockingFirst().getData().token;
    TokenStore.saveToken(RuntimeEnvironment.getApplication(), token);
    APIConfig.get().getUserInfo(null, true);
    await(() -> APIConfig.get().getCacheUserInfo() != null);
    return backend.server.store().byToken.get(token);
  }

  /** Drama 105 becomes a third-party one; a list tap opens it in the CSJ player. */
  private CSJVideoDetailActivity csjPlayer() {
    for (com.google.gson.JsonElement e : backend.server.store().seed.getAsJsonArray("dramas")) {
      if (e.getAsJsonObject().get("id").getAsInt() == 105) {
        e.getAsJsonObject().addProperty("source", 1);
        e.getAsJsonObject().addProperty("thirdPlayId", 7001);
      }
    }
    Intent next = openFromList(105);
    assertEquals(CSJVideoDetailActivity.class.getName(), next.getComponent().getClassName());
    return open(CSJVideoDetailActivity.class, next);
  }

  @Test
  public void theCsjPlayersLikeCollectSpeedAndShareButtonsWorkWhileTheSdkHasNoContent() throws Exception {
    backend.Store.Account me = visitor();
    CSJVideoDetailActivity player = csjPlayer();
    com.drarario.xingyaorensheng.databinding.ActivityCsjVideoBinding screen = BaseMVVMActivity.bindingOf(player);

    click(screen.rlZan);
    await(() -> "1".equals(screen.tvZanCount.getText().toString()));
    assertEquals("点赞成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    assertTrue(me.praises.contains(105));

    click(screen.rlCollect);
    await(() -> "1".equals(screen.tvCollectCount.getText().toString()));
    assertTrue(me.collects.contains(105));

    click(screen.tvSpeed);
    click(dialogItem(com.drarario.xingyaorensheng.R.id.dialog_recyclerview, 3).findViewById(com.drarario.xingyaorensheng.R.id.rl_type));
    assertEquals("1.5x", screen.tvSpeed.getText().toString());
    assertEquals(1.5f, player.playSpeed, 0f);

    // The catalogue lists the episodes the SDK reports when it plays one; with no content it
    // offers none, and its button stays hidden.
    assertEquals(View.GONE, screen.tvMore.getVisibility());

    click(screen.rlForward);
    await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
        && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.drarario.xingyaorensheng.R.id.wxFriend) != null);
    assertEquals("逆风少年", ((TextView) inDialog(com.drarario.xingyaorensheng.R.id.title)).getText().toString());
  }

  @Test
  public void theContentSdksBackButtonOffersHotShortsInsteadOfLeaving() throws Exception {
    visitor();
    // The home loads the hot shorts when it opens.
    ActivityController<com.drarario.xingyaorensheng.ui.main.MainActivity> home =
        Robolectric.buildActivity(com.drarario.xingyaorensheng.ui.main.MainActivity.class).setup();
    await(() -> APIConfig.get().needShowRecommend());
    home.pause().stop().destroy();
    CSJVideoDetailActivity player = csjPlayer();
    android.view.ViewGroup page = (android.view.ViewGroup)
        player.getSupportFragmentManager().findFragmentById(com.drarario.xingyaorensheng.R.id.content).getView();

    click(page.getChildAt(0));

    await(() -> ((TextView) inDialog(com.drarario.xingyaorensheng.R.id.videoTitle)).getText().toString().contains("100金币"));
    assertEquals(false, player.isFinishing());
  }
}
