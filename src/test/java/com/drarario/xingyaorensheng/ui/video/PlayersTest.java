package com.drarario.xingyaorensheng.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import backend.BackendServer;
import backend.PlayerRoutes;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.net.HttpHost;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import com.drarario.xingyaorensheng.video.TikTokView;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
  private BackendServer server;
  private final List<ActivityController<?>> opened = new ArrayList<>();

  @Before
  public void startBackend() throws Exception {
    server = BackendServer.start();
    HttpHost.BASEURL = server.baseUrl();
    HttpHost.TOKEN = "";
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    for (Field field : APIConfig.class.getDeclaredFields()) {
      if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
        field.setAccessible(true);
        field.set(APIConfig.get(), null);
      }
    }
    LocalShortVideoActivity.detailBack = null;
  }

  @After
  public void stopBackend() {
    for (ActivityController<?> controller : opened) {
      if (!controller.get().isDestroyed()) {
        controller.pause().stop().destroy();
      }
    }
    server.stop();
  }

  private static void await(BooleanSupplier condition) {
    long deadline = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    assertTrue(condition.getAsBoolean());
  }

  private static void click(android.view.View view) throws InterruptedException {
    Thread.sleep(1250);
    view.performClick();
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

  @Test
  public void aDramaFromAListOpensTheLocalPlayerWithItsDetails() {
    Intent next = openFromList(102);

    assertEquals(LocalShortVideoActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(102, LocalShortVideoActivity.detailBack.id);
    assertEquals(3, LocalShortVideoActivity.detailBack.episodeList.size());
    assertEquals(1, (int) server.store().plays.get(102));
  }

  private LocalShortVideoActivity localPlayer(int dramaId) {
    LocalShortVideoActivity player = open(LocalShortVideoActivity.class, openFromList(dramaId));
    await(() -> player.tikTokView != null && player.introduceBack != null);
    return player;
  }

  @Test
  public void theLocalPlayerPlaysTheFirstEpisodeAndTheNextOnSwipe() {
    LocalShortVideoActivity player = localPlayer(101);

    assertEquals(4, player.videoList.size());
    assertEquals("1", BaseMVVMActivity.bindingOf(player).leftTitle.getText().toString());
    assertEquals("4集", player.tikTokView.totalNumText.getText().toString());
    assertEquals("归途有光", player.tikTokView.titleText.getText().toString());

    BaseMVVMActivity.bindingOf(player).viewPager2.setCurrentItem(1);
    await(() -> "2".equals(BaseMVVMActivity.bindingOf(player).leftTitle.getText().toString()));
    assertEquals("http://video.app.example/101/2.mp4", player.videoList.get(1).getUrl());
  }

  /** A visitor of the server, with its token stored and its info cached as the start leaves it. */
  private backend.Store.Account visitor() {
    com.drarario.xingyaorensheng.bean.BaseData<com.drarario.xingyaorensheng.bean.VisitorBack> back =
        com.drarario.xingyaorensheng.net.RetrofitManager.getInstance()
            .create(com.drarario.xingyaorensheng.net.APIService.class).getVisitorInfo().blockingFirst();
    TokenStore.saveToken(RuntimeEnvironment.getApplication(), back.getData().token);
    APIConfig.get().getUserInfo(null, true);
    await(() -> APIConfig.get().getCacheUserInfo() != null);
    return server.store().byToken.get(back.getData().token);
  }

  @Test
  public void leavingThePlayerSavesTheEpisodesPositionAndTheWatchHistory() {
    backend.Store.Account me = visitor();
    LocalShortVideoActivity player = localPlayer(101);
    BaseMVVMActivity.bindingOf(player).viewPager2.setCurrentItem(1);
    await(() -> "2".equals(BaseMVVMActivity.bindingOf(player).leftTitle.getText().toString()));
    player.watchStartTime = System.currentTimeMillis() - 45_000;

    opened.get(opened.size() - 1).pause().stop();

    await(() -> PlayerRoutes.of(server).watched.containsKey(me));
    assertEquals(45, (int) PlayerRoutes.of(server).watched.get(me).get("101#2"));
    assertEquals(2, (int) me.history.get(101));
    List<com.drarario.xingyaorensheng.database.VideoRecord> records =
        org.litepal.LitePal.findAll(com.drarario.xingyaorensheng.database.VideoRecord.class);
    assertEquals(1, records.stream().filter(r -> r.getVideoId() == 10102).count());
  }

  /** Ad config: the first `free` episodes are free, each reward ad opens `perAd` more. */
  private void freeEpisodes(int free, int perAd) {
    com.google.gson.JsonObject insert = com.google.gson.JsonParser.parseString(
        "{\"id\": 9, \"flag\": \"SHORT_INSERT\", \"name\": \"短剧插屏\", \"isEnabled\": 1, \"adPageConfigList\": ["
            + "{\"id\": 91, \"flag\": \"FREE_AD_NUM\", \"name\": \"免费集数\", \"sort\": 1, \"userList\": ["
            + "{\"id\": 1, \"type\": 1, \"value\": \"" + free + "\"}, {\"id\": 2, \"type\": 1, \"value\": \"" + free + "\"}]},"
            + "{\"id\": 92, \"flag\": \"EVERY_EPISODE_PAGE\", \"name\": \"每次解锁\", \"sort\": 2, \"userList\": ["
            + "{\"id\": 1, \"type\": 1, \"value\": \"" + perAd + "\"}, {\"id\": 2, \"type\": 1, \"value\": \"" + perAd + "\"}]}]}")
        .getAsJsonObject();
    server.store().seed.getAsJsonObject("adConfig").getAsJsonArray("adTypeConfigList").add(insert);
    APIConfig.get().getAdConfig(null, true);
    await(() -> TokenStore.getAdParam(RuntimeEnvironment.getApplication()) != null);
  }

  @Test
  public void anEpisodeAfterTheFreeOnesOpensByARewardAdThatUnlocksTheNextOnes() throws Exception {
    visitor();
    freeEpisodes(1, 2);
    LocalShortVideoActivity player = localPlayer(101);

    BaseMVVMActivity.bindingOf(player).viewPager2.setCurrentItem(1);
    await(() -> player.popupView != null && player.popupView.isAttachedToWindow());
    assertEquals("1", BaseMVVMActivity.bindingOf(player).leftTitle.getText().toString());
    assertEquals("看激励视频解锁2集剧情", ((LockEpisodeDialog) player.popupView).tipText.getText().toString());

    click(((LockEpisodeDialog) player.popupView).watchButton);
    await(() -> "2".equals(BaseMVVMActivity.bindingOf(player).leftTitle.getText().toString()));
    assertFalse(player.popupView.isAttachedToWindow());

    // Episodes 2 to 4 are open now: the third plays without a dialog.
    player.popupView = null;
    BaseMVVMActivity.bindingOf(player).viewPager2.setCurrentItem(2);
    await(() -> "3".equals(BaseMVVMActivity.bindingOf(player).leftTitle.getText().toString()));
    assertNull(player.popupView);
  }

  /** The view of the popup shown last. */
  private static android.view.View inDialog(int id) {
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    return dialog.findViewById(id);
  }

  /** Item `position` of a list in the popup shown last, laid out. */
  private static android.view.View dialogItem(int listId, int position) {
    androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) inDialog(listId);
    shadowOf(Looper.getMainLooper()).idle();
    list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
    list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  @Test
  public void theLocalPlayersLikeCollectSpeedCatalogueAndShare() throws Exception {
    backend.Store.Account me = visitor();
    LocalShortVideoActivity player = localPlayer(101);
    TikTokView view = player.tikTokView;

    click(view.findViewById(com.drarario.xingyaorensheng.R.id.rlZan));
    await(() -> "1".equals(view.zanCountText.getText().toString()));
    assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
    assertTrue(me.praises.contains(101));

    click(view.findViewById(com.drarario.xingyaorensheng.R.id.rlCollect));
    await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("1", view.collectCountText.getText().toString());
    assertTrue(me.collects.contains(101));

    click(view.speedText);
    click(dialogItem(com.drarario.xingyaorensheng.R.id.dialog_recyclerview, 3).findViewById(com.drarario.xingyaorensheng.R.id.rl_type));
    assertEquals("1.5x", view.speedText.getText().toString());
    assertEquals(1.5f, player.playbackSpeed, 0f);

    click(view.moreText);
    assertEquals("已完结·4集", ((android.widget.TextView) inDialog(com.drarario.xingyaorensheng.R.id.totleNum)).getText().toString());
    click(dialogItem(com.drarario.xingyaorensheng.R.id.dialogcountRecyclerview, 2).findViewById(com.drarario.xingyaorensheng.R.id.rl_type));
    await(() -> "3".equals(BaseMVVMActivity.bindingOf(player).leftTitle.getText().toString()));

    click(player.tikTokView.findViewById(com.drarario.xingyaorensheng.R.id.rlForward));
    await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
        && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.drarario.xingyaorensheng.R.id.wxFriend) != null);
    assertEquals("归途有光", ((android.widget.TextView) inDialog(com.drarario.xingyaorensheng.R.id.title)).getText().toString());
  }
}
