/*
 * Robolectric tests of the three players a list item can open: the local player, the VIP player
 * for paid dramas, and the CSJ player for dramas held by the content service. Each test gets its
 * own Backend, edits the server's seed (labels, fees, ad configs, ids) before opening anything,
 * then opens the drama as a list item does through openFromList, which hands back the intent the
 * app starts. backend.open builds that activity and records its controller in backend.opened, so a
 * test can pause, stop or destroy the player and watch what it reports to the server through
 * PlayerRoutes. Holding the server store's lock keeps answers back, which lets a test act on a
 * screen before its data arrives.
 */
package com.drarario.xingyaorensheng.ui.video;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static com.drarario.xingyaorensheng.ui.main.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import backend.PlayerRoutes;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.VideoUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.Backend;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import com.drarario.xingyaorensheng.video.TikTokView;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
  private Backend backend;

  @Before
  public void startBackend() throws Exception {
    backend = new Backend();
    // Episodes last 10 hours: the idling in await() moves the clock on, and a finished episode
    // moves the player to the next one.
    Backend.mediaLasts(36_000_000);
    // detailBack is static and outlives each test, so it is cleared here; otherwise one test's
    // drama would show in the next.
    LocalShortVideoActivity.detailBack = null;
  }

  @After
  public void stopBackend() {
    backend.stop();
  }

  /** Opens the drama as a list item does and answers the player the app starts. */
  private Intent openFromList(int dramaId) {
    // A blank host activity started with no intent, only there to be the context from which
    // loadVideoDetail starts the player.
    AppCompatActivity list = backend.open(AppCompatActivity.class, null);
    VideoBack item = new VideoBack();
    item.id = dramaId;
    // Only the id is set: the detail and the player class to start come from the server's answer
    // for that drama.
    VideoUtil.loadVideoDetail(list, item);
    await(() -> shadowOf(list).peekNextStartedActivity() != null);
    // getNextStartedActivity takes the intent off the queue, so a later peek sees only activities
    // started after this one.
    return shadowOf(list).getNextStartedActivity();
  }

  @Test
  public void aDramaFromAListOpensTheLocalPlayerWithItsDetails() {
    Intent next = openFromList(102);

    assertEquals(LocalShortVideoActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(102, LocalShortVideoActivity.detailBack.id);
    assertEquals(3, LocalShortVideoActivity.detailBack.episodeList.size());
    // Opening a drama counts one play on the server.
    assertEquals(1, (int) backend.server.store().plays.get(102));

    // Left before its episodes arrive, the player takes no late answer.
    LocalShortVideoActivity player;
    // While this lock is held the server cannot answer, so the player is finished and destroyed
    // before the reply for its episodes arrives.
    synchronized (backend.server.store()) {
      player = backend.open(LocalShortVideoActivity.class, next);
      player.finish();
      backend.opened.get(backend.opened.size() - 1).pause().stop().destroy();
    }
    // Two seconds of real time, idling the main looper in 100 ms steps, give the server thread
    // time to answer and the main looper time to deliver any late callback to the destroyed
    // player.
    for (long until = System.currentTimeMillis() + 2000; System.currentTimeMillis() < until; ) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
    assertTrue(player.videoList.isEmpty());
    // Destroying the player also cleared the static detail.
    assertNull(LocalShortVideoActivity.detailBack);
  }

  private LocalShortVideoActivity localPlayer(int dramaId) {
    LocalShortVideoActivity player = backend.open(LocalShortVideoActivity.class, openFromList(dramaId));
    // The player is ready only once both its video view and the drama's introduction are set.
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

    // Pages count from 0 and titles from 1, so page 1 shows "2".
    BaseMVVMActivity.bindingOf(player).viewPager2.setCurrentItem(1);
    await(() -> "2".equals(BaseMVVMActivity.bindingOf(player).leftTitle.getText().toString()));
    assertEquals("http://video.app.example/101/2.mp4", player.videoList.get(1).getUrl());
  }

  /** A visitor of the server, with its token stored and its info cached as the start leaves it. */
  private backend.Store.Account visitor() {
    // Fetches a visitor synchronously with blockingFirst, stores its token, then forces a refresh
    // of the cached user info; the returned account is the server's copy, so tests can check what
    // the server recorded for it.
    com.drarario.xingyaorensheng.bean.BaseData<com.drarario.xingyaorensheng.bean.VisitorBack> back =
        com.drarario.xingyaorensheng.net.RetrofitManager.getInstance()
            .create(com.drarario.xingyaorensheng.net.APIService.class).getVisitorInfo().blockingFirst();
    TokenStore.saveToken(RuntimeEnvironment.getApplication(), back.getData().token);
    APIConfig.get().getUserInfo(null, true);
    await(() -> APIConfig.get().getCacheUserInfo() != null);
    return backend.server.store().byToken.get(back.getData().token);
  }

  @Test
  public void leavingThePlayerSavesTheEpisodesPositionAndTheWatchHistory() {
    backend.Store.Account me = visitor();
    LocalShortVideoActivity player = localPlayer(101);
    BaseMVVMActivity.bindingOf(player).viewPager2.setCurrentItem(1);
    await(() -> "2".equals(BaseMVVMActivity.bindingOf(player).leftTitle.getText().toString()));
    await(() -> player.pendingState == 3); // playing: the watch timer starts here
    // Backdating the start by 45,000 ms makes the pause report 45 seconds.
    player.watchStartTime = System.currentTimeMillis() - 45_000;

    // The last opened controller is the player, since localPlayer opened it last.
    backend.opened.get(backend.opened.size() - 1).pause().stop();

    // Pausing reports the 45 s, stopping reports the 0 s since: the two requests may come in either order.
    await(() -> PlayerRoutes.of(backend.server).watched.getOrDefault(me, java.util.Map.of()).getOrDefault("101#2", 0) > 0);
    assertEquals(45, (int) PlayerRoutes.of(backend.server).watched.get(me).get("101#2"));
    // The history maps the drama id to the last episode watched.
    assertEquals(2, (int) me.history.get(101));
    List<com.drarario.xingyaorensheng.database.VideoRecord> records =
        org.litepal.LitePal.findAll(com.drarario.xingyaorensheng.database.VideoRecord.class);
    // The pause and the stop together leave a single local record with this id.
    assertEquals(1, records.stream().filter(r -> r.getVideoId() == 10102).count());
  }

  /** Ad config of the player's ad (flag): the first `free` episodes are free, each reward ad opens `perAd` more. */
  private void freeEpisodes(String flag, int free, int perAd) {
    // Builds an ad type with two page configs, FREE_AD_NUM and EVERY_EPISODE_PAGE, each giving
    // user ids 1 and 2 the same value so either kind of account gets it; with free 1 and perAd 2,
    // episode 1 is free and the prompt offers 2 episodes per reward ad.
    com.google.gson.JsonObject insert = com.google.gson.JsonParser.parseString(
        "{\"id\": 9, \"flag\": \"" + flag + "\", \"name\": \"短剧插屏\", \"isEnabled\": 1, \"adPageConfigList\": ["
            + "{\"id\": 91, \"flag\": \"FREE_AD_NUM\", \"name\": \"免费集数\", \"sort\": 1, \"userList\": ["
            + "{\"id\": 1, \"type\": 1, \"value\": \"" + free + "\"}, {\"id\": 2, \"type\": 1, \"value\": \"" + free + "\"}]},"
            + "{\"id\": 92, \"flag\": \"EVERY_EPISODE_PAGE\", \"name\": \"每次解锁\", \"sort\": 2, \"userList\": ["
            + "{\"id\": 1, \"type\": 1, \"value\": \"" + perAd + "\"}, {\"id\": 2, \"type\": 1, \"value\": \"" + perAd + "\"}]}]}")
        .getAsJsonObject();
    backend.server.store().seed.getAsJsonObject("adConfig").getAsJsonArray("adTypeConfigList").add(insert);
    // Forces a fresh fetch of the ad config and waits until it is stored, so the player built
    // afterwards reads the new entry.
    APIConfig.get().getAdConfig(null, true);
    await(() -> TokenStore.getAdParam(RuntimeEnvironment.getApplication()) != null);
  }

  @Test
  public void anEpisodeAfterTheFreeOnesOpensByARewardAdThatUnlocksTheNextOnes() throws Exception {
    visitor();
    freeEpisodes("SHORT_INSERT", 1, 2);
    LocalShortVideoActivity player = localPlayer(101);

    BaseMVVMActivity.bindingOf(player).viewPager2.setCurrentItem(1);
    await(() -> player.popupView != null && player.popupView.isAttachedToWindow());
    // Swiping to a locked episode shows the dialog and leaves the title on episode 1.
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
    // Idling first lets the adapter's pending updates run; the list is then measured 1080 wide and
    // at most 1920 tall and laid out so that view holders exist. findViewHolderForAdapterPosition
    // gives null for an item that is not laid out, which would throw here.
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
    // The consent was given at the start: the SDKs (WeChat among them) are set up.
    com.drarario.xingyaorensheng.base.BaseApplication.instance.initHelper.init();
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
    // Row 3 of the speed list is the 1.5x speed.
    click(dialogItem(com.drarario.xingyaorensheng.R.id.dialog_recyclerview, 3).findViewById(com.drarario.xingyaorensheng.R.id.rl_type));
    assertEquals("1.5x", view.speedText.getText().toString());
    assertEquals(1.5f, player.playbackSpeed, 0f);

    // 选集, tapped where the player draws it, opens the catalogue.
    Backend.tap(player.getWindow().getDecorView(), view.moreText);
    assertEquals("已完结·4集", ((android.widget.TextView) inDialog(com.drarario.xingyaorensheng.R.id.totleNum)).getText().toString());
    // Catalogue row 2 is episode 3.
    click(dialogItem(com.drarario.xingyaorensheng.R.id.dialogcountRecyclerview, 2).findViewById(com.drarario.xingyaorensheng.R.id.rl_type));
    await(() -> "3".equals(BaseMVVMActivity.bindingOf(player).leftTitle.getText().toString()));

    click(player.tikTokView.findViewById(com.drarario.xingyaorensheng.R.id.rlForward));
    await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
        && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.drarario.xingyaorensheng.R.id.wxFriend) != null);
    assertEquals("归途有光", ((android.widget.TextView) inDialog(com.drarario.xingyaorensheng.R.id.title)).getText().toString());
  }

  /** A user logged in with a phone, as the login screens leave it. */
  private backend.Store.Account user() {
    // loginCached returns the token under which the server keeps the logged-in account.
    return backend.server.store().byToken.get(backend.loginCached("13812345678"));
  }

  /** Makes the seed drama a paid one: a VIP drama, or with fees one sold by the series. */
  private void paid(int dramaId, int free, String unlockOne, String unlockAll) {
    // With unlockAll null the drama gets the VIP label and unlockOne is not used; otherwise it
    // gets the CUSTOMIZE label and a shortFee object, for example paid(102, 1, "1.9", "9.9") sells
    // the whole series for 9.9. freeEpisodes is set in both cases.
    for (com.google.gson.JsonElement e : backend.server.store().seed.getAsJsonArray("dramas")) {
      com.google.gson.JsonObject drama = e.getAsJsonObject();
      if (drama.get("id").getAsInt() == dramaId) {
        drama.add("labels", com.google.gson.JsonParser.parseString(unlockAll == null
            ? "[{\"flag\": \"VIP\", \"name\": \"会员\"}]" : "[{\"flag\": \"CUSTOMIZE\", \"name\": \"点播\"}]"));
        drama.addProperty("freeEpisodes", free);
        if (unlockAll != null) {
          drama.add("shortFee", com.google.gson.JsonParser.parseString(
              "{\"unlockOne\": \"" + unlockOne + "\", \"unlockAll\": \"" + unlockAll + "\"}"));
        }
      }
    }
  }

  private LocalVipShortVideoActivity vipPlayer(int dramaId) {
    Intent next = openFromList(dramaId);
    // A paid drama opens the VIP player, not the local one.
    assertEquals(LocalVipShortVideoActivity.class.getName(), next.getComponent().getClassName());
    LocalVipShortVideoActivity player;
    // The first frame comes before the answer, as over a real network: the server waits for the
    // screen to be laid out.
    synchronized (backend.server.store()) {
      player = backend.open(LocalVipShortVideoActivity.class, next);
    }
    await(() -> player.tikTokView != null);
    return player;
  }

  /** Swipes to the episode (from 0) and waits for the lock dialog. */
  private static VipLockDialog lockedAt(LocalVipShortVideoActivity player, int index) {
    // With free set to 2, indexes 0 and 1 play and index 2 is the first to lock.
    BaseMVVMActivity.bindingOf(player).viewPager2.setCurrentItem(index);
    await(() -> player.payPopup != null && player.payPopup.isAttachedToWindow());
    return (VipLockDialog) player.payPopup;
  }

  @Test
  public void aVipDramaPlaysItsTrialEpisodesThenLocksAndLeadsToTheVipPage() throws Exception {
    paid(101, 2, null, null);
    user();
    LocalVipShortVideoActivity player = vipPlayer(101);
    assertEquals("http://video.app.example/101/1.mp4", player.videoModels.get(0).getUrl());
    BaseMVVMActivity.bindingOf(player).viewPager2.setCurrentItem(1);
    await(() -> player.tikTokView.currentPosition == 1);
    assertNull(player.payPopup);

    VipLockDialog lock = lockedAt(player, 2);
    assertEquals("试看结束，开通会员 观看完整剧集", ((android.widget.TextView) lock.findViewById(com.drarario.xingyaorensheng.R.id.tip1)).getText().toString());
    // A locked episode's model has an empty URL.
    assertEquals("", player.videoModels.get(2).getUrl());

    click(lock.findViewById(com.drarario.xingyaorensheng.R.id.lock_all));
    await(() -> shadowOf(player).peekNextStartedActivity() != null);
    Intent next = shadowOf(player).getNextStartedActivity();
    assertEquals(com.drarario.xingyaorensheng.ui.main.vip.RechargeVipActivity.class.getName(), next.getComponent().getClassName());
    // The name passed on ends with the last four digits of the logged-in phone number.
    assertEquals("用户5678", next.getStringExtra("name"));
  }

  @Test
  public void buyingTheSeriesCreatesTheOrderForThePaymentApp() throws Exception {
    paid(102, 1, "1.9", "9.9");
    backend.Store.Account me = user();
    LocalVipShortVideoActivity player = vipPlayer(102);
    VipLockDialog lock = lockedAt(player, 1);
    android.widget.TextView buy = lock.findViewById(com.drarario.xingyaorensheng.R.id.lock_all);
    assertEquals("9.9元看全集", buy.getText().toString());

    click(buy);
    await(() -> player.vipPopup != null && player.vipPopup.isAttachedToWindow());
    android.widget.TextView pay = player.vipPopup.findViewById(com.drarario.xingyaorensheng.R.id.tv_pay);
    assertEquals("¥9.9 立即支付", pay.getText().toString());
    // The order string goes on to the Alipay SDK, which a test must not start.
    BaseMVVMActivity.viewModelOf(player).historyResult.removeObservers(player);
    click(pay);

    await(() -> BaseMVVMActivity.viewModelOf(player).historyResult.getValue() != null);
    PlayerRoutes.Order order = PlayerRoutes.of(backend.server).orders.get(0);
    assertTrue(((String) BaseMVVMActivity.viewModelOf(player).historyResult.getValue()).contains("out_trade_no=" + order.orderNo));
    assertEquals(me, order.account);
    assertEquals(102, order.dramaId);
    // Buying the whole series records -1 as the episode index.
    assertEquals(-1, order.episodeIndex);
    assertEquals("ALI", order.payType);
    assertEquals("9.9", order.amount);
    assertFalse(order.paid);
  }

  @Test
  public void aPaymentSuccessReloadsTheLockedEpisodeAndPlaysIt() throws Exception {
    paid(102, 1, "1.9", "9.9");
    user();
    LocalVipShortVideoActivity player = vipPlayer(102);
    lockedAt(player, 1);
    // Creates the whole-series order directly through the API, then marks it paid on the server,
    // so the app only has to react to the success event.
    com.drarario.xingyaorensheng.bean.BuyBodyBean buy = new com.drarario.xingyaorensheng.bean.BuyBodyBean();
    buy.shortId = 102;
    buy.allUnlock = true;
    buy.payTypeEnum = "ALI";
    com.drarario.xingyaorensheng.net.RetrofitManager.getInstance().create(com.drarario.xingyaorensheng.net.APIService.class)
        .buyEpisode(buy).blockingFirst();
    PlayerRoutes.of(backend.server).paid(PlayerRoutes.of(backend.server).orders.get(0).orderNo);

    // The player listens for the "vip_success" tag; the empty string is only a payload.
    org.simple.eventbus.EventBus.getDefault().post("", "vip_success");

    // After the reload, the formerly empty URL of episode index 1 is filled in.
    await(() -> "http://video.app.example/102/2.mp4".equals(player.videoModels.get(1).getUrl()));
    await(() -> player.tikTokView.currentPosition == 1);
    assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    assertFalse(player.payPopup.isAttachedToWindow());
  }

  @Test
  public void leavingThePlayerOffersHotShortsAndOneOpensInItsPlace() throws Exception {
    user();
    hotShortsLoaded();
    LocalShortVideoActivity player = localPlayer(101);

    click(BaseMVVMActivity.bindingOf(player).leftIv);
    await(() -> ((android.widget.TextView) inDialog(com.drarario.xingyaorensheng.R.id.videoTitle)).getText().toString().contains("100金币"));
    assertFalse(player.isFinishing());
    // With a default of 3, reading 2 shows the count was lowered once for this offer.
    assertEquals(2, com.tencent.mmkv.MMKV.defaultMMKV().getInt("RECOMMEND_NUM", 3));

    // Row 0 of the offered list is drama 102.
    dialogItem(com.drarario.xingyaorensheng.R.id.videoList, 0).performClick();
    assertTrue(player.isFinishing());
    await(() -> shadowOf(player).peekNextStartedActivity() != null);
    assertEquals(LocalShortVideoActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    assertEquals(102, LocalShortVideoActivity.detailBack.id);
    // The closed player, destroyed after, leaves the new one its drama.
    backend.opened.get(backend.opened.size() - 1).pause().stop().destroy();
    assertEquals(102, LocalShortVideoActivity.detailBack.id);
  }

  @Test
  public void aPerformerTapShowsTheDramasPeopleAndOpensTheirWorks() throws Exception {
    LocalShortVideoActivity player = localPlayer(103);
    assertEquals("女主:林晚", player.tikTokView.secondTypeText.getText().toString());

    click(player.tikTokView.secondTypeText);
    await(() -> ((androidx.recyclerview.widget.RecyclerView) inDialog(com.drarario.xingyaorensheng.R.id.rvList)).getAdapter() != null);
    // Row 1 of the performer list is the second person, whose works open with roleId 2.
    android.view.View row = dialogItem(com.drarario.xingyaorensheng.R.id.rvList, 1);
    assertEquals("周屿", ((android.widget.TextView) row.findViewById(com.drarario.xingyaorensheng.R.id.performerName)).getText().toString());

    click(row.findViewById(com.drarario.xingyaorensheng.R.id.tv_all));
    Intent next = shadowOf(player).getNextStartedActivity();
    assertEquals(com.drarario.xingyaorensheng.ui.main.composition.CompositionActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(2, next.getIntExtra("roleId", 0));
  }

  @Test
  public void aContentSdkDramaPlaysWithTheOverlayAndAnEpisodeUnlockedByARewardAdEntersTheHistory() throws Exception {
    backend.Store.Account me = user();
    freeEpisodes("GOMORE_SHORT_EXCITATION", 1, 2);
    CSJVideoDetailActivity player = csjPlayer();
    com.drarario.xingyaorensheng.databinding.ActivityCsjVideoBinding screen = BaseMVVMActivity.bindingOf(player);
    android.widget.TextView desc = screen.tvDesc.findViewById(com.drarario.xingyaorensheng.R.id.txt_1);
    assertEquals(7001, player.thirdPlayId);
    // The catalogue names the drama's people that the episode answer carries.
    assertEquals("林晚", CSJVideoDetailActivity.videoDetail.roleList.get(0).roleName);
    assertEquals("逆风少年", screen.tvTitle.getText().toString());
    assertEquals("3集", screen.totleNum.getText().toString());
    assertEquals("第1集 | 落选的少年组起一支球队。", desc.getText().toString());

    // Episode 3 is past the free one: the app's unlock listener shows its reward ad, whose reward
    // opens it.
    click(screen.tvMore);
    // Catalogue row 2 is episode 3, which lies past the single free episode.
    click(dialogItem(com.drarario.xingyaorensheng.R.id.dialogcountRecyclerview, 2).findViewById(com.drarario.xingyaorensheng.R.id.rl_type));
    await(() -> desc.getText().toString().startsWith("第3集"));
    assertTrue(player.isPlaying);

    backend.opened.get(backend.opened.size() - 1).pause().stop();
    // Integer.valueOf(3).equals tolerates the null that the history gives before the report
    // arrives.
    await(() -> Integer.valueOf(3).equals(me.history.get(105)));
    assertTrue(PlayerRoutes.of(backend.server).watched.get(me).containsKey("105#3"));
    // The page change recorded episode 1's position.
    assertEquals(1, org.litepal.LitePal.findAll(com.drarario.xingyaorensheng.database.VideoRecord.class).stream()
        .filter(r -> r.getVideoId() == 7001001).count());

    // Opened again from the list, the drama resumes at episode 3.
    CSJVideoDetailActivity again = csjPlayer();
    android.widget.TextView againDesc = BaseMVVMActivity.bindingOf(again).tvDesc.findViewById(com.drarario.xingyaorensheng.R.id.txt_1);
    await(() -> againDesc.getText().toString().startsWith("第3集"));
    assertEquals(3, again.episodeIndex);
  }

  @Test
  public void aDramaTheContentServiceLacksLeavesTheSdkPageBlack() {
    // The server names a drama that the content service does not have.
    backend.server.store().seed.getAsJsonArray("dramas").get(4).getAsJsonObject().addProperty("thirdPlayId", 7009);
    CSJVideoDetailActivity player = csjPlayer();

    // The SDK fragment is still added, yet the overlay's timers and the catalogue button stay off.
    assertTrue(player.getSupportFragmentManager().findFragmentById(com.drarario.xingyaorensheng.R.id.content).isAdded());
    assertFalse(player.autoHideEnabled);
    assertEquals(0, player.sessionStartTime);
    assertEquals(android.view.View.GONE, BaseMVVMActivity.bindingOf(player).tvMore.getVisibility());
  }

  /** The home loads the hot shorts, which leaving a player offers, when it opens. */
  private static void hotShortsLoaded() {
    // The home is built only so that it loads the hot shorts; it is torn down once the app reports
    // them ready to show.
    ActivityController<com.drarario.xingyaorensheng.ui.main.MainActivity> home =
        Robolectric.buildActivity(com.drarario.xingyaorensheng.ui.main.MainActivity.class).setup();
    await(() -> APIConfig.get().needShowRecommend());
    home.pause().stop().destroy();
  }

  /** The banner under the players is on for visitors (tier 1) and off for users (tier 2). */
  private void bannerOnForVisitorsOnly() {
    // The entry's first user value ("1") is for visitors and its second ("0") for users, matching
    // the tiers named in the comment above.
    backend.server.store().seed.getAsJsonObject("adConfig").getAsJsonArray("adTypeConfigList").add(com.google.gson.JsonParser.parseString(
        "{\"id\": 5, \"flag\": \"BANNER\", \"name\": \"横幅\", \"isEnabled\": 1, \"adPageConfigList\": [{\"id\": 6, \"flag\": \"SHORT_BTN\","
            + " \"name\": \"短剧底部\", \"sort\": 1, \"userList\": [{\"id\": 1, \"userPageId\": 6, \"type\": 0, \"name\": \"游客\", \"value\": \"1\"},"
            + " {\"id\": 2, \"userPageId\": 6, \"type\": 0, \"name\": \"用户\", \"value\": \"0\"}]}]}"));
    APIConfig.get().getAdConfig(null, true);
    await(() -> TokenStore.getAdParam(RuntimeEnvironment.getApplication()) != null);
  }

  @Test
  public void theLocalPlayerShowsTheBottomBannerWhenTheConfigSwitchesItOnForTheVisitor() {
    visitor();
    bannerOnForVisitorsOnly();

    LocalShortVideoActivity player = backend.open(LocalShortVideoActivity.class, openFromList(101));

    // The banner is added as the single child of fmContent.
    await(() -> BaseMVVMActivity.bindingOf(player).fmContent.getChildCount() == 1);
    assertEquals(android.view.View.VISIBLE, BaseMVVMActivity.bindingOf(player).rlBanner.getVisibility());
  }

  @Test
  public void theVipPlayerHidesTheBannerForAUserWhoseTierHasItOff() {
    backend.loginCached("13812345678");
    bannerOnForVisitorsOnly();
    for (com.google.gson.JsonElement e : backend.server.store().seed.getAsJsonArray("dramas")) {
      if (e.getAsJsonObject().get("id").getAsInt() == 101) {
        e.getAsJsonObject().add("labels", com.google.gson.JsonParser.parseString("[{\"flag\": \"VIP\", \"name\": \"会员\"}]"));
        e.getAsJsonObject().addProperty("freeEpisodes", 2);
      }
    }
    Intent next = openFromList(101);
    assertEquals(LocalVipShortVideoActivity.class.getName(), next.getComponent().getClassName());

    LocalVipShortVideoActivity player;
    // The first frame comes before the answer, as over a real network.
    synchronized (backend.server.store()) {
      player = backend.open(LocalVipShortVideoActivity.class, next);
    }
    await(() -> player.tikTokView != null);
    // An extra idle lets any banner load run before the test asserts there is none.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(android.view.View.GONE, BaseMVVMActivity.bindingOf(player).rlBanner.getVisibility());
    assertEquals(0, BaseMVVMActivity.bindingOf(player).fmContent.getChildCount());
  }

  /** The seed's drama 105 is the content service's drama 7001; a list tap opens it in the CSJ player. */
  private CSJVideoDetailActivity csjPlayer() {
    Intent next = openFromList(105);
    assertEquals(CSJVideoDetailActivity.class.getName(), next.getComponent().getClassName());
    return backend.open(CSJVideoDetailActivity.class, next);
  }

  @Test
  public void theCsjPlayersLikeCollectSpeedAndShareButtons() throws Exception {
    backend.Store.Account me = visitor();
    csjPlayer();
    // Turned, the screen is built again, and its buttons work on it.
    ActivityController<?> turned = backend.opened.get(backend.opened.size() - 1);
    // recreate replaces the activity with a new instance, and turned.get() then returns that new
    // one, so the buttons are checked on the rebuilt screen.
    turned.recreate();
    CSJVideoDetailActivity player = (CSJVideoDetailActivity) turned.get();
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

    click(screen.rlForward);
    await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
        && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.drarario.xingyaorensheng.R.id.wxFriend) != null);
    assertEquals("逆风少年", ((android.widget.TextView) inDialog(com.drarario.xingyaorensheng.R.id.title)).getText().toString());
  }

  @Test
  public void theContentSdksBackButtonOffersHotShortsInsteadOfLeaving() throws Exception {
    visitor();
    hotShortsLoaded();
    CSJVideoDetailActivity player = csjPlayer();
    // The root view of the SDK's fragment; its first child is clicked as that page's back button.
    android.view.ViewGroup page = (android.view.ViewGroup)
        player.getSupportFragmentManager().findFragmentById(com.drarario.xingyaorensheng.R.id.content).getView();

    click(page.getChildAt(0));

    await(() -> ((android.widget.TextView) inDialog(com.drarario.xingyaorensheng.R.id.videoTitle)).getText().toString().contains("100金币"));
    assertEquals(false, player.isFinishing());
  }
}
