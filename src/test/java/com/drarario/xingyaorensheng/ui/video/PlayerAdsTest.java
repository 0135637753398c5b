package com.drarario.xingyaorensheng.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import backend.BackendServer;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.HttpHost;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.google.gson.JsonParser;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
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

/** The players' ads: the bottom banner of the local players. */
@RunWith(RobolectricTestRunner.class)
public class PlayerAdsTest {
  private BackendServer server;
  private final List<ActivityController<?>> opened = new ArrayList<>();

  @Before
  public void startBackend() throws Exception {
    server = BackendServer.start();
    HttpHost.BASEURL = server.baseUrl();
    HttpHost.TOKEN = "";
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(36_000_000, 0));
    for (Field field : APIConfig.class.getDeclaredFields()) {
      if (!Modifier.isStatic(field.getModifiers())) {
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
    server.store().seed.getAsJsonObject("adConfig").getAsJsonArray("adTypeConfigList").add(JsonParser.parseString(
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
    APIService api = api();
    api.getPhoneCode(new java.util.HashMap<>(java.util.Map.of("phone", "13812345678"))).blockingFirst();
    com.drarario.xingyaorensheng.bean.BaseRequestBean login = new com.drarario.xingyaorensheng.bean.BaseRequestBean();
    login.phone = "13812345678";
    login.code = server.codeFor("13812345678");
    TokenStore.saveToken(RuntimeEnvironment.getApplication(), (String) api.phoneLogin("", login).blockingFirst().getData());
    APIConfig.get().getUserInfo(null, true);
    await(() -> APIConfig.get().getCacheUserInfo() != null);
    bannerOnForVisitorsOnly();
    for (com.google.gson.JsonElement e : server.store().seed.getAsJsonArray("dramas")) {
      if (e.getAsJsonObject().get("id").getAsInt() == 101) {
        e.getAsJsonObject().add("labels", JsonParser.parseString("[{\"flag\": \"VIP\", \"name\": \"会员\"}]"));
        e.getAsJsonObject().addProperty("freeEpisodes", 2);
      }
    }
    Intent next = openFromList(101);
    assertEquals(LocalVipShortVideoActivity.class.getName(), next.getComponent().getClassName());

    LocalVipShortVideoActivity player;
    // The first frame comes before the answer, as over a real network.
    synchronized (server.store()) {
      player = open(LocalVipShortVideoActivity.class, next);
    }
    await(() -> player.tikTokView != null);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(View.GONE, BaseMVVMActivity.bindingOf(player).rlBanner.getVisibility());
    assertEquals(0, BaseMVVMActivity.bindingOf(player).fmContent.getChildCount());
  }
}
