/*
 * Drives the home feed tab inside a Robolectric-built MainActivity against an in-process Backend
 * whose store serves seeded dramas. Each test gets a fresh Backend in start. It may enlarge the
 * seed with seedDramas, then calls openFeed, which logs the cached user in, loads the ad settings,
 * builds the activity and waits until the first video plays. Assertions read the fragment's fields
 * (videoList, tikTokView, videoView) and the store account found by PHONE, and they poll with
 * await because server answers and playback arrive asynchronously. The dialog helpers find the
 * last shown dialog and lay out its list so that a row exists to click.
 */
package com.drarario.xingyaorensheng.ui.main.fragment;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static com.drarario.xingyaorensheng.ui.main.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Store;
import com.bytedance.sdk.commonsdk.biz.proguard.J4.TikTokViewHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.bean.VideoModel;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.Backend;
import com.drarario.xingyaorensheng.ui.main.MainActivity;
import com.drarario.xingyaorensheng.ui.main.search.SearchActivity;
import com.drarario.xingyaorensheng.ui.video.LocalShortVideoActivity;
import com.drarario.xingyaorensheng.video.TikTokView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocalVideoFragmentTest {
  /**
   * Phone of the account that openFeed logs in and me() reads back from the store.
   */
  private static final String PHONE = "13900000011";
  private Backend backend;
  /**
   * Stays null until openFeed builds the activity, so stop only tears down an activity that was
   * started.
   */
  private ActivityController<MainActivity> home;

  @Before
  public void start() throws Exception {
    // A new Backend for every test, so store changes made by one test are not seen by the next.
    backend = new Backend();
    // Episodes last 10 hours, so idling does not end one.
    Backend.mediaLasts(36_000_000);
  }

  @After
  public void stop() {
    if (home != null) {
      // The activity is taken down first, while the backend is still running, and the backend is
      // stopped after it.
      home.pause().stop().destroy();
    }
    backend.stop();
  }

  /** Adds dramas 201.. (one episode each, cooler than the seed's) until the seed holds count. */
  private void seedDramas(int count) {
    // Edits the seed JSON in place, so it must run before openFeed makes the app load the feed.
    JsonArray dramas = backend.server.store().seed.getAsJsonArray("dramas");
    // The loop adds dramas until the array's size reaches count. If the seed already holds count
    // dramas, nothing is added.
    for (int id = 201; dramas.size() < count; id++) {
      // A deep copy keeps the first drama's other fields, and only id, name, hotNum and episodes
      // are replaced.
      JsonObject drama = dramas.get(0).getAsJsonObject().deepCopy();
      drama.addProperty("id", id);
      drama.addProperty("name", "短剧" + id);
      // hotNum falls as id rises (201 gives 99, 207 gives 93), so the added dramas rank among
      // themselves in id order.
      drama.addProperty("hotNum", 300 - id);
      JsonArray episodes = new JsonArray();
      JsonObject episode = new JsonObject();
      // Each copy gets exactly one episode, numbered id * 100 + 1, for example 20101 for drama
      // 201.
      episode.addProperty("id", id * 100 + 1);
      episode.addProperty("url", "http://video.app.example/" + id + "/1.mp4");
      episodes.add(episode);
      drama.add("episodes", episodes);
      dramas.add(drama);
    }
  }

  /** A logged-in user opens the home as the start page leaves it (ad config loaded): the feed tab. */
  private LocalVideoFragment openFeed() {
    backend.loginCached(PHONE);
    // Both settings requests are awaited through TokenStore below, so MainActivity starts with the
    // ad parameters already cached.
    APIConfig.get().getAdConfig(null, true);
    APIConfig.get().getAdIds(null, true);
    await(() -> TokenStore.getAdParam(RuntimeEnvironment.getApplication()) != null
        && TokenStore.getAdIdParam(RuntimeEnvironment.getApplication()) != null);
    home = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = home.get();
    // The fragments array is filled asynchronously. Index 0 is the feed.
    await(() -> main.fragments != null && main.fragments[0].isAdded());
    LocalVideoFragment feed = (LocalVideoFragment) main.fragments[0];
    // Returns only once the first video is playing, so callers can assert on a live page.
    await(() -> feed.tikTokView != null && feed.videoView.isPlaying());
    return feed;
  }

  private Store.Account me() {
    return backend.server.store().byPhone.get(PHONE);
  }

  private static String title(LocalVideoFragment feed, int position) {
    return feed.videoList.get(position).getTitle();
  }

  /**
   * Fails the test unless the latest dialog exists and is still showing.
   */
  private static Dialog shownDialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog != null && dialog.isShowing());
    return dialog;
  }

  /** Item position of a list in the dialog shown last, laid out. */
  private static View dialogItem(int listId, int position) {
    // Looks up the list in the dialog that shownDialog has just checked to be showing.
    RecyclerView list = shownDialog().findViewById(listId);
    // Running pending main-looper work first lets the adapter receive its data before layout.
    shadowOf(Looper.getMainLooper()).idle();
    // The list is measured 1080 wide exactly and at most 1920 tall, then laid out.
    // findViewHolderForAdapterPosition only finds rows that this layout created, so position must
    // fit on the first screen.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  @Test
  public void theFeedPlaysTheHottestDramaAndLoadsTheNextPageNearTheEnd() {
    // Twelve dramas fill a first page of ten and leave two for the next page.
    seedDramas(12);
    LocalVideoFragment feed = openFeed();

    // Ten dramas, hottest first, and for a user an ad after every eighth.
    assertEquals(11, feed.videoList.size());
    assertTrue(feed.videoList.get(8).isAd());
    assertEquals("长街旧梦", title(feed, 0));
    assertEquals("长街旧梦", feed.tikTokView.titleText.getText().toString());
    assertTrue(((TextView) feed.tikTokView.findViewById(R$id.hotTv)).getText().toString().startsWith("TOP1 |"));
    assertEquals("3集", feed.tikTokView.totalNumText.getText().toString());

    // Moving to item 9, near the end of the list, makes the feed request the next page.
    feed.viewBinding.viewPager2.setCurrentItem(9);

    // The count reaches 13 once the two remaining dramas, 206 and 207, are appended after the
    // first page's 11 entries.
    await(() -> feed.videoList.size() == 13);
    assertTrue(feed.hasLoaded);
    assertEquals("短剧207", title(feed, 12));
    assertEquals("短剧204", feed.tikTokView.titleText.getText().toString());
    assertTrue(feed.videoView.isPlaying());
  }

  @Test
  public void aFinishedVideoMovesTheFeedOnToTheNextDrama() {
    // Five-second media, so the first video completes while the test waits.
    Backend.mediaLasts(5_000);
    LocalVideoFragment feed = openFeed();
    assertEquals(0, feed.viewBinding.viewPager2.getCurrentItem());

    // Completion alone must move the pager to item 1, because nothing here swipes it.
    await(() -> feed.viewBinding.viewPager2.getCurrentItem() == 1);
    await(() -> "归途有光".equals(feed.tikTokView.titleText.getText().toString()) && feed.videoView.isPlaying());
  }

  @Test
  public void theSlotAfterTheEighthDramaShowsADrawFeedAd() {
    // Nine dramas are enough that an entry follows the eighth drama and position 8 is the ad slot.
    seedDramas(9);
    LocalVideoFragment feed = openFeed();

    feed.viewBinding.viewPager2.setCurrentItem(8);

    // The pager's children are the pages it has bound. The loop keeps the holder whose position is
    // 8, and the last match wins.
    TikTokViewHolder page = null;
    for (int i = 0; i < feed.viewBinding.viewPager2.getChildCount(); i++) {
      TikTokViewHolder holder = (TikTokViewHolder) feed.viewBinding.viewPager2.getChildAt(i).getTag();
      page = holder.position == 8 ? holder : page;
    }
    TikTokViewHolder adPage = page;
    // The ad page counts as loaded when its container holds one view. Playback must also be
    // stopped on that page.
    await(() -> adPage.adContent.getChildCount() == 1);
    assertEquals(View.GONE, adPage.adLoadingView.getVisibility());
    assertFalse(feed.videoView.isPlaying());
  }

  @Test
  public void likeAndCollectToggleOnTheServer() throws Exception {
    TikTokView view = openFeed().tikTokView;

    // Drama 102 is the feed's first drama. Each click flips its id in the account's praises set
    // and moves the count between 1 and 0.
    click(view.findViewById(R$id.rlZan));
    await(() -> me().praises.contains(102) && "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("1", view.zanCountText.getText().toString());
    click(view.findViewById(R$id.rlZan));
    await(() -> !me().praises.contains(102) && "取消点赞".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("0", view.zanCountText.getText().toString());

    // Collect follows the same toggle as like, on the account's collects set.
    click(view.findViewById(R$id.rlCollect));
    await(() -> me().collects.contains(102) && "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("1", view.collectCountText.getText().toString());
    click(view.findViewById(R$id.rlCollect));
    await(() -> !me().collects.contains(102) && "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("0", view.collectCountText.getText().toString());
  }

  @Test
  public void theSpeedPickerShowsTheChosenSpeed() throws Exception {
    LocalVideoFragment feed = openFeed();

    click(feed.tikTokView.speedText);
    // Row 4 of the speed list is the entry that sets 2.0x.
    click(dialogItem(R$id.dialog_recyclerview, 4).findViewById(R$id.rl_type));

    // Robolectric's media player has no playback params: the player's speed cannot be read back
    // (DKPlayer reports the failed setSpeed as an error).
    assertEquals("2.0x", feed.tikTokView.speedText.getText().toString());
    assertTrue(ShadowToast.showedToast("倍速已切换到 2.0x"));
  }

  @Test
  @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
  @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
  public void shareOffersTheDramaToWeChat() throws Exception {
    // Makes the platform report WeChat as installed before the share sheet checks for it.
    Backend.weChatInstalled();
    // The consent was given at the start: the SDKs (WeChat among them) are set up.
    com.drarario.xingyaorensheng.base.BaseApplication.instance.initHelper.init();
    LocalVideoFragment feed = openFeed();

    click(feed.tikTokView.findViewById(R$id.rlForward));

    // Waits for the sheet with the WeChat friend entry, because other dialogs may be the latest
    // before it appears.
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
        && ShadowDialog.getLatestDialog().findViewById(R$id.wxFriend) != null);
    Dialog sheet = shownDialog();
    assertEquals("长街旧梦", ((TextView) sheet.findViewById(R$id.title)).getText().toString());
    // 微信好友, tapped where the sheet draws it, sends the drama's page to a WeChat chat.
    Backend.tap(sheet.getWindow().getDecorView(), sheet.findViewById(R$id.wxFriend));
    Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // The shared page link carries the cached user's recommend code as its query.
    assertEquals("http://app.example/share?recommend=" + APIConfig.get().getCacheUserInfo().recommend,
        sent.getStringExtra("_wxwebpageobject_webpageUrl"));
    // The request's scene extra must be 0. The default of -1 would mean the extra is missing.
    assertEquals(0, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
  }

  @Test
  public void watchTheWholeSeriesOpensTheDramasPlayer() throws Exception {
    LocalVideoFragment feed = openFeed();
    MainActivity main = home.get();

    // moreText opens the full series of the drama on screen.
    click(feed.tikTokView.moreText);

    await(() -> shadowOf(main).peekNextStartedActivity() != null);
    Intent player = Backend.nextStarted(main);
    assertEquals(LocalShortVideoActivity.class.getName(), player.getComponent().getClassName());
    // The player receives its drama through the static detailBack, not through the intent.
    assertEquals(102, LocalShortVideoActivity.detailBack.id);
  }

  @Test
  public void theSearchBoxOpensSearch() throws Exception {
    LocalVideoFragment feed = openFeed();

    click(feed.viewBinding.search);

    assertEquals(SearchActivity.class.getName(), Backend.nextStarted(home.get()).getComponent().getClassName());
  }

  @Test
  public void aPersonUnderTheTitleShowsTheDramasPeople() throws Exception {
    LocalVideoFragment feed = openFeed();
    // The line under the title shows a role with a name. Tapping it opens a dialog listing the
    // drama's three people.
    assertEquals("女主:林晚", feed.tikTokView.secondTypeText.getText().toString());

    click(feed.tikTokView.secondTypeText);

    // Waits until the dialog's list has an adapter, because the people arrive from the server
    // after the dialog shows.
    await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
        && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R$id.rvList)).getAdapter() != null);
    assertEquals(3, ((RecyclerView) shownDialog().findViewById(R$id.rvList)).getAdapter().getItemCount());
  }
}
