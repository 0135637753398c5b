/*
 * Checks the recommend tab: the tab strip built from the server's recommend lists, the
 * load-failure view and its retry, the shorts list filtered by chips with pages of forty, a
 * recommend list's paging, and the openings to the player and to search. openRecommend builds
 * MainActivity, switches to tab 1 and waits for the titles. openShorts goes on to the first child
 * page, a JCDJFragment, and waits for its data. seedDramas adds dramas to the seed before the app
 * loads and returns their ids, so a test can add them to a recommend list. item lays out a list so
 * a row can be clicked, and pull runs the refresh layout's listeners directly.
 */
package com.drarario.xingyaorensheng.ui.main.fragment.recommend;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static com.drarario.xingyaorensheng.ui.main.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.ui.main.Backend;
import com.drarario.xingyaorensheng.ui.main.MainActivity;
import com.drarario.xingyaorensheng.ui.main.search.SearchActivity;
import com.drarario.xingyaorensheng.ui.video.LocalShortVideoActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kingja.loadsir.core.LoadLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {
  private Backend backend;
  private ActivityController<MainActivity> home;

  @Before
  public void start() throws Exception {
    backend = new Backend();
    // Ten-hour media, so no video ends while a test is idling.
    Backend.mediaLasts(36_000_000);
  }

  @After
  public void stop() {
    if (home != null) {
      home.pause().stop().destroy();
    }
    backend.stop();
  }

  private RecommendFragment openRecommend() {
    home = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = home.get();
    await(() -> main.fragments != null && main.fragments[0].isAdded());
    main.tabViews[1].performClick();
    RecommendFragment tab = (RecommendFragment) main.fragments[1];
    // titles stays null until the recommend lists load, as the failure test relies on.
    await(() -> tab.isAdded() && tab.titles != null);
    return tab;
  }

  private JCDJFragment openShorts() {
    JCDJFragment shorts = (JCDJFragment) openRecommend().fragments.get(0);
    await(() -> shorts.isAdded() && !shorts.dataList.isEmpty());
    return shorts;
  }

  /** Adds count dramas 201.. (copies of drama 101: 都市, one episode) to the seed; answers their ids. */
  private JsonArray seedDramas(int count) {
    JsonArray dramas = backend.server.store().seed.getAsJsonArray("dramas");
    JsonArray ids = new JsonArray();
    // Adds exactly count dramas, 201 to 200 + count, whatever the seed already holds.
    for (int id = 201; id < 201 + count; id++) {
      JsonObject drama = dramas.get(0).getAsJsonObject().deepCopy();
      drama.addProperty("id", id);
      drama.addProperty("name", "短剧" + id);
      // hotNum 300 - id gives 99 for 201, falling by one per id, so the copies rank among
      // themselves in id order.
      drama.addProperty("hotNum", 300 - id);
      // one keeps only the first episode of the copied drama.
      drama.add("episodes", one(drama));
      dramas.add(drama);
      ids.add(id);
    }
    return ids;
  }

  private static JsonArray one(JsonObject drama) {
    JsonArray episodes = new JsonArray();
    episodes.add(drama.getAsJsonArray("episodes").get(0));
    return episodes;
  }

  private static String tabTitle(TabLayout tabs, int i) {
    // The tab text lives in each tab's custom view, under tab_title.
    return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R$id.tab_title)).getText().toString();
  }

  /** The item view at position of the list, laid out. */
  private static View item(RecyclerView list, int position) {
    // Running pending main-looper work first lets the adapter receive its data. The list is then
    // measured 1080 wide exactly and at most 1920 tall and laid out, and only rows created by this
    // layout can be found.
    shadowOf(Looper.getMainLooper()).idle();
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /**
   * Calls the refresh layout's load-more or refresh listener as a pull does. (No footer is
   * installed in this build, so the layout's own pull-up cannot run.)
   */
  private static void pull(SmartRefreshLayout layout, String listenerField) throws Exception {
    // Reads the private listener field by name. mLoadMoreListener selects load-more, and any other
    // name is treated as the refresh listener.
    java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField(listenerField);
    field.setAccessible(true);
    Object listener = field.get(layout);
    if (listenerField.equals("mLoadMoreListener")) {
      ((OnLoadMoreListener) listener).onLoadMore(layout);
    } else {
      ((OnRefreshListener) listener).onRefresh(layout);
    }
  }

  private static String names(List<VideoBack> list) {
    StringBuilder sb = new StringBuilder();
    for (VideoBack v : list) {
      sb.append(v.name).append(' ');
    }
    // trim drops the trailing space, and an empty list gives an empty string.
    return sb.toString().trim();
  }

  @Test
  public void theTabsAreTheShortsThenOnePerRecommendList() {
    RecommendFragment tab = openRecommend();
    TabLayout tabs = tab.viewBinding.tabLayout;

    // One shorts tab comes first, then one tab for each of the seed's two recommend lists.
    assertEquals(3, tabs.getTabCount());
    assertEquals("短剧", tabTitle(tabs, 0));
    assertEquals("热播", tabTitle(tabs, 1));
    assertEquals("新剧", tabTitle(tabs, 2));
    assertTrue(tabs.getTabAt(0).isSelected());
  }

  @Test
  public void aFailedLoadShowsTheErrorViewWhoseTapLoadsAgain() throws Exception {
    // A list that names a drama the server does not have fails the whole load.
    JsonArray hot = backend.server.store().seed.getAsJsonArray("recommends").get(0).getAsJsonObject().getAsJsonArray("dramaIds");
    // The appended id 999 makes the load fail, and it is taken off again before the retry.
    hot.add(999);
    home = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = home.get();
    await(() -> main.fragments != null && main.fragments[0].isAdded());
    main.tabViews[1].performClick();
    RecommendFragment tab = (RecommendFragment) main.fragments[1];
    await(() -> tab.isAdded() && tab.tabHelper != null);
    LoadLayout states = tab.tabHelper.loadLayout;
    // After the failure the LoadLayout's first child is a state view, not the pager, and titles
    // stays null.
    await(() -> states.getChildAt(0) != tab.viewBinding.viewPagerList);
    assertTrue(tab.titles == null);

    // The bad id is removed before the error view is tapped, so the second load succeeds and the
    // pager returns.
    hot.remove(hot.size() - 1);
    click(states.getChildAt(0));

    await(() -> tab.titles != null);
    assertSame(tab.viewBinding.viewPagerList, states.getChildAt(0));
    assertEquals(3, tab.viewBinding.tabLayout.getTabCount());
  }

  @Test
  public void theShortsTabListsByChipFortyAPageWithLoadMoreAndRefresh() throws Exception {
    // Forty extra 都市 dramas, so that chip has a full first page and a short second one.
    seedDramas(40);
    JCDJFragment shorts = openShorts();
    assertEquals("全部", ((TextView) item(shorts.viewBinding.topRecyvlerview, 0).findViewById(R$id.tv_name)).getText().toString());
    assertEquals(40, shorts.dataList.size());

    // Chip 2 is 古装, which only 长街旧梦 matches.
    click(item(shorts.viewBinding.topRecyvlerview, 2));
    await(() -> names(shorts.dataList).equals("长街旧梦"));
    assertEquals("古装", shorts.tabList.get(2).name);

    click(item(shorts.viewBinding.topRecyvlerview, 1));
    // The 都市 chip returns a full page of 40. The load-more then brings the remaining 2, giving 42
    // in all with 短剧240 last.
    await(() -> shorts.dataList.size() == 40 && "都市".equals(shorts.dataList.get(39).classify));
    pull(shorts.viewBinding.refreshLayout, "mLoadMoreListener");
    await(() -> shorts.dataList.size() == 42);
    assertEquals("短剧240", shorts.dataList.get(41).name);
    // The last page was short: the list ends with its footer.
    assertTrue(shorts.adapter.hasFooterLayout());

    // A pull to refresh, through the app's header.
    assertTrue(shorts.viewBinding.refreshLayout.getRefreshHeader() instanceof com.drarario.xingyaorensheng.view.BaseHeader);
    // A refresh reloads from page 1, so the list drops back to a single page of 40.
    shorts.viewBinding.refreshLayout.autoRefresh();
    await(() -> shorts.dataList.size() == 40 && shorts.pageNum == 1);
  }

  @Test
  public void aRecommendListShowsItsDramasFortyAPage() throws Exception {
    JsonArray ids = seedDramas(43);
    // The 43 new ids are appended to the second recommend list, which is the third tab, after the
    // two dramas the seed already lists there.
    backend.server.store().seed.getAsJsonArray("recommends").get(1).getAsJsonObject().getAsJsonArray("dramaIds").addAll(ids);
    RecommendFragment tab = openRecommend();

    tab.viewBinding.tabLayout.getTabAt(2).select();
    JCCommonFragment fresh = (JCCommonFragment) tab.fragments.get(2);
    await(() -> fresh.isAdded() && fresh.dataList.size() == 40);
    // The seed's two dramas come first, in list order, followed by 短剧201.
    assertEquals("夏日来信 逆风少年 短剧201", names(fresh.dataList.subList(0, 3)));

    pull(fresh.viewBinding.refreshLayout, "mLoadMoreListener");
    // 45 = 2 + 43, so the second page holds the last 5, ending with 短剧243.
    await(() -> fresh.dataList.size() == 45);
    assertEquals("短剧243", fresh.dataList.get(44).name);
    // The last page was short: the list ends with its footer.
    assertTrue(fresh.adapter.hasFooterLayout());
  }

  @Test
  public void aDramaInTheListOpensItsPlayer() throws Exception {
    JCDJFragment shorts = openShorts();
    // 长街旧梦 heads the shorts list, and it is drama 102, which the player must receive.
    assertEquals("长街旧梦", shorts.dataList.get(0).name);

    click(item(shorts.viewBinding.recyvlerview, 0));

    MainActivity main = home.get();
    await(() -> shadowOf(main).peekNextStartedActivity() != null);
    Intent player = Backend.nextStarted(main);
    assertEquals(LocalShortVideoActivity.class.getName(), player.getComponent().getClassName());
    assertEquals(102, LocalShortVideoActivity.detailBack.id);
  }

  @Test
  public void theSearchBoxOpensSearchWithItsWordsAsTheHint() throws Exception {
    RecommendFragment tab = openRecommend();
    // Nothing in the app fills the box; a word put there stands for whatever would.
    tab.viewBinding.keyWords.setText("雾中谜案");

    click(tab.viewBinding.search);

    Intent search = Backend.nextStarted(home.get());
    assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
    assertEquals("雾中谜案", search.getStringExtra("key"));
    // Opens the search screen with the intent that was sent. The finally block destroys it even
    // when the assertion fails.
    ActivityController<SearchActivity> opened = Robolectric.buildActivity(SearchActivity.class, search).setup();
    try {
      assertEquals("雾中谜案", BaseMVVMActivity.bindingOf(opened.get()).etText.getHint().toString());
    } finally {
      opened.pause().stop().destroy();
    }
  }
}
