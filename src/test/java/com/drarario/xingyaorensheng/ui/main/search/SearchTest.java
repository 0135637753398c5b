/*
 * Robolectric tests of the search flow against the in-process backend. On the search screen they
 * cover hot words, the three rankings, typed suggestions, history and the banner ad. On the
 * results screen they cover listing, re-searching, no-result recommendations and play counting.
 * Tests seed state through the app's own APIService or the server store, open a screen and wait
 * for asynchronous loads with await. They then check bound views or the Intent the screen starts,
 * and read history back from TokenStore as a semicolon-terminated string.
 */
package com.drarario.xingyaorensheng.ui.main.search;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static com.drarario.xingyaorensheng.ui.main.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.BaseSearchBean;
import com.drarario.xingyaorensheng.bean.CheckTypePageBean;
import com.drarario.xingyaorensheng.bean.HotListBean;
import com.drarario.xingyaorensheng.bean.SearchRecordBean;
import com.drarario.xingyaorensheng.bean.SearchTipsBack;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.bean.VideoDetailRecommendBack;
import com.drarario.xingyaorensheng.databinding.ActivitySearchBinding;
import com.drarario.xingyaorensheng.databinding.FragmentSearchBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.Backend;
import com.drarario.xingyaorensheng.ui.video.LocalShortVideoActivity;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
  private Backend backend;

  @Before
  public void startBackend() throws Exception {
    backend = new Backend();
  }

  @After
  public void stopBackend() {
    backend.stop();
  }

  /**
   * Uses the app's own Retrofit client, so seeding calls reach the same backend the screens query.
   */
  private static APIService api() {
    return RetrofitManager.getInstance().create(APIService.class);
  }

  private SearchActivity openSearch() {
    return backend.open(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
  }

  /**
   * Passes the word as the "word" extra and waits until the fragment and its adapter exist, so
   * callers can read results.items straight away.
   */
  private SearchInputActivity openResults(String word) {
    SearchInputActivity screen = backend.open(SearchInputActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), SearchInputActivity.class).putExtra("word", word));
    await(() -> screen.currentFragment != null && screen.currentFragment.searchAdapter != null);
    return screen;
  }

  private static ActivitySearchBinding binding(SearchActivity screen) {
    return BaseMVVMActivity.bindingOf(screen);
  }

  /**
   * Reads the txtSearchKey text of one chip in a flow container such as the hot words or history.
   */
  private static String chip(ViewGroup container, int index) {
    return ((TextView) container.getChildAt(index).findViewById(R$id.txtSearchKey)).getText().toString();
  }

  /**
   * Waits with peek, which leaves the Intent queued, then takes it with get so the next call only
   * sees later starts.
   */
  private static Intent started(android.app.Activity screen) {
    await(() -> shadowOf(screen).peekNextStartedActivity() != null);
    return shadowOf(screen).getNextStartedActivity();
  }

  /**
   * Result lists hold VideoBack or VideoDetailRecommendBack items; any other type fails the cast.
   */
  private static List<String> names(List<?> items) {
    List<String> names = new ArrayList<>();
    for (Object item : items) {
      names.add(item instanceof VideoBack ? ((VideoBack) item).name : ((VideoDetailRecommendBack) item).name);
    }
    return names;
  }

  /**
   * The first page of ten results for the given word.
   */
  private static BaseSearchBean query(String value) {
    BaseSearchBean bean = new BaseSearchBean();
    bean.condition = new BaseSearchBean.ConditionBean();
    bean.condition.value = value;
    bean.pageNum = 1;
    bean.pageSize = 10;
    return bean;
  }

  @Test
  public void theHotWordsPutTheWordsSearchedBeforeTheHottestDramasAndOpenTheirResults() throws Exception {
    // Searching the word through the API first makes it a searched word, so it leads the hot words
    // ahead of the hottest drama.
    api().search(query("谜案")).blockingFirst();
    SearchActivity screen = openSearch();

    await(() -> binding(screen).hotContainer.getChildCount() > 0);
    assertEquals(View.VISIBLE, binding(screen).llHot.getVisibility());
    assertEquals("谜案", chip(binding(screen).hotContainer, 0));
    assertEquals("长街旧梦", chip(binding(screen).hotContainer, 1));

    // Tapping a hot word searches it on the results screen.
    click(binding(screen).hotContainer.getChildAt(0).findViewById(R$id.txtSearchKey));
    Intent next = started(screen);
    assertEquals(SearchInputActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("谜案", next.getStringExtra("word"));
  }

  @Test
  public void theThreeRankingsShowTheMostSearchedTheHottestAndTheNewest() {
    // One search record for drama 104 puts 雾中谜案 at the top of the most-searched ranking.
    SearchRecordBean record = new SearchRecordBean();
    record.movieId = "104";
    api().addSearchRecord(record).blockingFirst();
    SearchActivity screen = openSearch();

    await(() -> screen.hotListItems.size() == 3);
    List<Integer> types = new ArrayList<>();
    for (Object item : screen.hotListItems) {
      types.add(((HotListBean) item).type);
    }
    // Rankings come in type order: 1 most searched, 2 hottest, 3 newest, and the first card is
    // titled 热搜榜.
    assertEquals(List.of(1, 2, 3), types);
    assertEquals("雾中谜案", ((HotListBean) screen.hotListItems.get(0)).list.get(0).name);
    assertEquals("长街旧梦", ((HotListBean) screen.hotListItems.get(1)).list.get(0).name);
    assertEquals("逆风少年", ((HotListBean) screen.hotListItems.get(2)).list.get(0).name);
    await(() -> binding(screen).hotList.getChildCount() > 0);
    View card = binding(screen).hotList.getChildAt(0);
    assertEquals("热搜榜", ((TextView) card.findViewById(R$id.title)).getText().toString());
  }

  @Test
  public void aRowOfARankingOpensItsDramaInThePlayer() throws Exception {
    SearchActivity screen = openSearch();
    await(() -> screen.hotListItems.size() == 3 && binding(screen).hotList.getChildCount() > 0);
    // The rows of the first ranking card live in the card's own nested list, which needs its own
    // wait.
    RecyclerView rows = binding(screen).hotList.getChildAt(0).findViewById(R$id.list);
    await(() -> rows.getChildCount() > 0);
    VideoBack first = ((HotListBean) screen.hotListItems.get(0)).list.get(0);

    click(rows.getChildAt(0));

    Intent next = started(screen);
    assertEquals(LocalShortVideoActivity.class.getName(), next.getComponent().getClassName());
    // The player receives the drama through its static detailBack, and the server counts exactly
    // one play for that id.
    assertEquals(first.id, LocalShortVideoActivity.detailBack.id);
    assertEquals(Integer.valueOf(1), backend.server.store().plays.get(first.id));
  }

  @Test
  public void typingShowsTheMatchingSuggestionsAndATapSearchesIt() throws Exception {
    SearchActivity screen = openSearch();
    Thread.sleep(400);
    binding(screen).etText.setText("旧");

    // One suggestion, 长街旧梦, matches 旧, and it fills the suggestion list.
    await(() -> screen.tipsList.size() == 1);
    assertEquals("长街旧梦", ((SearchTipsBack) screen.tipsList.get(0)).value);
    assertEquals(View.VISIBLE, binding(screen).recyclerview.getVisibility());
    await(() -> binding(screen).recyclerview.getChildCount() == 1);

    click(binding(screen).recyclerview.getChildAt(0));
    Intent next = started(screen);
    assertEquals(SearchInputActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("长街旧梦", next.getStringExtra("word"));
    // Starting the search from a suggestion hides the suggestion list.
    assertEquals(View.GONE, binding(screen).recyclerview.getVisibility());
  }

  @Test
  public void aSearchListsTheDramasOfTheWordAndANewWordReplacesThem() throws Exception {
    // The word from the extra lists two dramas but is not written to history, which later holds
    // only 夏日.
    SearchInputActivity screen = openResults("都市");
    SearchFragment results = screen.currentFragment;
    await(() -> results.items.size() == 2);
    assertEquals(List.of("归途有光", "逆风少年"), names(results.items));

    BaseMVVMActivity.bindingOf(screen).etText.setText("夏日");
    click(BaseMVVMActivity.bindingOf(screen).tvSearch);

    // The new search replaces the earlier items instead of appending to them.
    await(() -> results.items.size() == 1);
    assertEquals(List.of("夏日来信"), names(results.items));
    assertEquals("夏日;", TokenStore.getSearchHistory(screen));
  }

  @Test
  public void searchedWordsAreKeptOnceShownNewestFirstAndCleared() throws Exception {
    // Built with a controller instead of backend.open so the test can pause and resume it, and
    // added to backend.opened like the screens backend.open returns.
    ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
    backend.opened.add(controller);
    SearchActivity screen = controller.get();
    // With no history yet, the history block starts hidden.
    assertEquals(View.GONE, binding(screen).llSearchHistory.getVisibility());
    // Three searches, the last repeating the first; each starts the results screen with its word
    // and empties the input.
    for (String word : new String[] {"夏日", "雾中", "夏日"}) {
      binding(screen).etText.setText(word);
      click(binding(screen).tvSearch);
      assertEquals(word, started(screen).getStringExtra("word"));
      assertEquals("", binding(screen).etText.getText().toString());
    }
    // History is stored oldest first with one entry per word, so the repeated 夏日 is not added
    // again.
    assertEquals("夏日;雾中;", TokenStore.getSearchHistory(screen));

    // The pause and resume makes the screen show the saved history.
    controller.pause().resume();
    assertEquals(View.VISIBLE, binding(screen).llSearchHistory.getVisibility());
    assertEquals(2, binding(screen).searchContainer.getChildCount());
    // Chips show newest first, the reverse of the stored order.
    assertEquals("雾中", chip(binding(screen).searchContainer, 0));
    assertEquals("夏日", chip(binding(screen).searchContainer, 1));

    // Clearing asks for confirmation; the positive button clears, and the main looper is idled so
    // what it posts runs before the checks.
    click(binding(screen).ivClear);
    androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, binding(screen).llSearchHistory.getVisibility());
    assertEquals("", TokenStore.getSearchHistory(screen));
  }

  @Test
  public void anOpenedResultPlaysAndCountsForTheSearchRanking() throws Exception {
    // 旧梦 matches only drama 102, 长街旧梦, so one row is expected.
    SearchInputActivity screen = openResults("旧梦");
    SearchFragment results = screen.currentFragment;
    await(() -> results.items.size() == 1
        && FragmentSearchBinding.class.cast(results.viewBinding).recyclerview.getChildCount() > 0);

    click(FragmentSearchBinding.class.cast(results.viewBinding).recyclerview.getChildAt(0));

    Intent next = started(screen);
    assertEquals(LocalShortVideoActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(102, LocalShortVideoActivity.detailBack.id);
    CheckTypePageBean page = new CheckTypePageBean();
    page.pageNum = 1;
    page.pageSize = 10;
    page.condition = new CheckTypePageBean.ConditionBean();
    // The rank is polled until the top record shows one search, since the count from opening the
    // result lands after the player starts.
    await(() -> api().hotSearchRank(page).blockingFirst().getData().records.get(0).hotSreachNum == 1);
    assertEquals("长街旧梦", api().hotSearchRank(page).blockingFirst().getData().records.get(0).name);
  }

  @Test
  public void noResultShowsGuessYouLikeWhichChangesBatchAndOpensADrama() throws Exception {
    // A word matching nothing shows the guess-you-like panel and hides the results list.
    SearchInputActivity screen = openResults("无此剧名");
    SearchFragment results = screen.currentFragment;
    FragmentSearchBinding view = results.viewBinding;

    await(() -> results.rankItems.size() == 3);
    assertEquals(View.VISIBLE, view.llRecommend.getVisibility());
    assertEquals(View.GONE, view.refreshLayout.getVisibility());
    assertEquals(List.of("长街旧梦", "归途有光", "雾中谜案"), names(results.rankItems));

    // Changing batch loads a new three, and the wait ends once 归途有光 has left the list.
    view.tvChange.performClick();
    await(() -> !names(results.rankItems).contains("归途有光"));
    assertEquals(List.of("夏日来信", "逆风少年", "长街旧梦"), names(results.rankItems));

    await(() -> view.recyvlerview.getChildCount() == 3);
    click(view.recyvlerview.getChildAt(1));
    // 逆风少年 plays in the content SDK.
    assertEquals(com.drarario.xingyaorensheng.ui.video.CSJVideoDetailActivity.class.getName(), started(screen).getComponent().getClassName());
    // The detail screen receives drama 105 through its static videoDetail.
    assertEquals(105, com.drarario.xingyaorensheng.ui.video.CSJVideoDetailActivity.videoDetail.id);
  }

  @Test
  public void theBannerShowsAnAdAndItsCloseButtonRemovesIt() throws Exception {
    // The ad config switches the search banner on for visitors; the app keeps the config and user.
    backend.server.store().seed.getAsJsonObject("adConfig").getAsJsonArray("adTypeConfigList").add(com.google.gson.JsonParser.parseString(
        "{\"id\": 5, \"flag\": \"BANNER\", \"name\": \"横幅\", \"isEnabled\": 1, \"adPageConfigList\": [{\"id\": 5, \"flag\": \"SEARCH\","
            + " \"name\": \"搜索页\", \"sort\": 1, \"userList\": [{\"id\": 1, \"userPageId\": 5, \"type\": 0, \"name\": \"游客\", \"value\": \"1\"}]}]}"));
    // Stores a visitor token, then fetches the ad config and user info; the wait holds until both
    // are cached, since the banner rule matches on the visitor user.
    TokenStore.saveToken(RuntimeEnvironment.getApplication(), api().getVisitorInfo().blockingFirst().getData().token);
    APIConfig.get().getAdConfig(null, true);
    APIConfig.get().getUserInfo(null, true);
    await(() -> TokenStore.getAdParam(RuntimeEnvironment.getApplication()) != null && APIConfig.get().getCacheUserInfo() != null);
    SearchActivity screen = openSearch();
    // The banner container holds one ad view once the screen has loaded.
    await(() -> binding(screen).content.getChildCount() == 1);
    assertEquals(View.VISIBLE, binding(screen).rlBanner.getVisibility());

    // Closing removes the ad view and hides the banner at once, with no wait.
    click(binding(screen).ivClosead);

    assertEquals(0, binding(screen).content.getChildCount());
    assertEquals(View.GONE, binding(screen).rlBanner.getVisibility());
  }

  @Test
  public void anEmptySearchUsesTheHintPassedInOrIsRefused() throws Exception {
    SearchActivity plain = openSearch();
    // With no text and no hint extra, the search is refused with a toast and nothing starts.
    click(binding(plain).tvSearch);
    assertEquals("请输入搜索内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    assertEquals(null, shadowOf(plain).getNextStartedActivity());

    // The "key" extra acts as the hint, so an empty search uses it as the word.
    SearchActivity hinted = backend.open(SearchActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("key", "雾中谜案"));
    click(binding(hinted).tvSearch);
    assertEquals("雾中谜案", started(hinted).getStringExtra("word"));
  }

  @Test
  public void typingOnTheResultsScreenSuggestsAndATapSearchesTheTip() throws Exception {
    SearchInputActivity screen = openResults("都市");
    SearchFragment results = screen.currentFragment;
    await(() -> results.items.size() == 2);
    Thread.sleep(400);
    BaseMVVMActivity.bindingOf(screen).etText.setText("夏");

    // On the results screen, suggestions go to the activity's tipsData and its own list.
    await(() -> screen.tipsData.size() == 1);
    RecyclerView tips = BaseMVVMActivity.bindingOf(screen).recyclerview;
    assertEquals(View.VISIBLE, tips.getVisibility());
    await(() -> tips.getChildCount() == 1);
    tips.getChildAt(0).performClick();

    // Tapping a tip fills the box with it and runs the search, which replaces the results and
    // records the tip in history.
    assertEquals("夏日来信", BaseMVVMActivity.bindingOf(screen).etText.getText().toString());
    await(() -> results.items.size() == 1);
    assertEquals(List.of("夏日来信"), names(results.items));
    assertEquals("夏日来信;", TokenStore.getSearchHistory(screen));
  }
}
