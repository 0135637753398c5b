/*
 * Tests the people encyclopedia flow against a fresh backend. It covers label tabs with a people
 * list per tab, a person's detail with intro, works and related people, the full works and
 * related-people lists, and following. Screens are chained: started() waits for and pops the
 * intent one screen starts, and open() builds the activity that intent names. open() registers the
 * controller so Backend.stop destroys it. The expected names, counts and ids are those the backend
 * returns for these ids.
 */
package com.drarario.xingyaorensheng.ui.main.encyclopedia;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static com.drarario.xingyaorensheng.ui.main.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.FollowerBean;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.databinding.ActivityStarDetailBinding;
import com.drarario.xingyaorensheng.databinding.FragmentEncyclopediaBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.ui.main.Backend;
import com.drarario.xingyaorensheng.ui.main.composition.CompositionActivity;
import com.drarario.xingyaorensheng.ui.main.encyclopedia.detail.StarDetailActivity;
import com.drarario.xingyaorensheng.ui.main.follower.FollowerActivity;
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

@RunWith(RobolectricTestRunner.class)
public class EncyclopediaTest {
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
   * Loads the class the intent names through the app's class loader, so an intent caught from one
   * screen opens the next as starting it would. The unchecked cast holds only if that class is the
   * caller's expected activity type.
   */
  private <A extends android.app.Activity> A open(Intent intent) throws ClassNotFoundException {
    @SuppressWarnings("unchecked")
    Class<A> type = (Class<A>) RuntimeEnvironment.getApplication().getClassLoader().loadClass(intent.getComponent().getClassName());
    ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
    backend.opened.add(controller);
    return controller.get();
  }

  private static Intent to(Class<?> type) {
    return new Intent(RuntimeEnvironment.getApplication(), type);
  }

  /**
   * The peek waits without consuming, then the get pops, so successive calls return successive
   * intents in order.
   */
  private static Intent started(android.app.Activity screen) {
    await(() -> shadowOf(screen).peekNextStartedActivity() != null);
    return shadowOf(screen).getNextStartedActivity();
  }

  /**
   * A FollowerBean gives its name; every other item is cast to VideoBack, so a list holding
   * another type would throw ClassCastException.
   */
  private static List<String> names(List<?> items) {
    List<String> names = new ArrayList<>();
    for (Object item : items) {
      names.add(item instanceof FollowerBean ? ((FollowerBean) item).getName() : ((VideoBack) item).name);
    }
    return names;
  }

  /**
   * A non-empty name marks the detail as loaded; the tests read the rest of the screen only after
   * it.
   */
  private StarDetailActivity star(int id) throws ClassNotFoundException {
    StarDetailActivity screen = open(to(StarDetailActivity.class).putExtra("id", id));
    await(() -> BaseMVVMActivity.bindingOf(screen).tvName.getText().length() > 0);
    return screen;
  }

  @Test
  public void theLabelsBecomeTabsAndEachTabListsItsPeople() throws Exception {
    EncyclopediaActivity screen = open(to(EncyclopediaActivity.class));
    // Tab titles are read from each tab's custom view, not from the tab's own text.
    await(() -> BaseMVVMActivity.bindingOf(screen).tabLayout.getTabCount() == 3);
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < 3; i++) {
      titles.add(((TextView) BaseMVVMActivity.bindingOf(screen).tabLayout.getTabAt(i).getCustomView().findViewById(R$id.tab_title)).getText().toString());
    }
    assertEquals(List.of("导演", "演员", "编剧"), titles);

    EncyclopediaFragment directors = (EncyclopediaFragment) screen.fragments.get(0);
    // Each tab's fragment loads its own list; the actors' list must fill after tab 1 is selected.
    await(() -> directors.items.size() == 2);
    assertEquals(List.of("林远", "许安"), names(directors.items));

    BaseMVVMActivity.bindingOf(screen).tabLayout.getTabAt(1).select();
    EncyclopediaFragment actors = (EncyclopediaFragment) screen.fragments.get(1);
    await(() -> actors.items.size() == 3);
    assertEquals(List.of("周晴", "白露", "陈默"), names(actors.items));
  }

  @Test
  public void aPersonOfALabelOpensTheirDetailWithIntroWorksAndRelatedPeople() throws Exception {
    EncyclopediaActivity list = open(to(EncyclopediaActivity.class));
    await(() -> list.fragments != null && ((EncyclopediaFragment) list.fragments.get(0)).items.size() == 2);
    RecyclerView rows = (((EncyclopediaFragment) list.fragments.get(0)).viewBinding).recyclerview;
    // Rows are read only once the RecyclerView has laid out both as children; the first row shows
    // 1200 fans and opens id 11.
    await(() -> rows.getChildCount() == 2);
    assertEquals("粉丝数 1200", ((TextView) rows.getChildAt(0).findViewById(R$id.tv_num)).getText().toString());
    rows.getChildAt(0).performClick();
    Intent detail = started(list);
    assertEquals(11, detail.getIntExtra("id", 0));

    StarDetailActivity screen = open(detail);
    await(() -> BaseMVVMActivity.bindingOf(screen).tvName.getText().length() > 0);
    ActivityStarDetailBinding view = BaseMVVMActivity.bindingOf(screen);
    assertEquals("林远", view.tvName.getText().toString());
    assertEquals("导演", view.tvJs.getText().toString());
    assertEquals("拍过多部都市题材短剧的导演。", view.tvIntroduction.getText().toString());
    assertEquals("导演作品3", view.tabTitle2.getText().toString());
    assertEquals("关联人物2", view.tabTitle3.getText().toString());
    assertEquals("关注", view.tvGz.getText().toString());
    await(() -> view.rvZp.getChildCount() == 3 && view.rvRw.getChildCount() == 2);
    // Each section title must sit wholly above its list: its bottom is at or above the list's top.
    org.junit.Assert.assertTrue(view.tvZp.getBottom() <= view.rvZp.getTop() && view.tvRw.getBottom() <= view.rvRw.getTop());

    // The second related person opens id 22. The first work starts the player, which is handed
    // drama 101 through its static detailBack field.
    view.rvRw.getChildAt(1).performClick();
    assertEquals(22, started(screen).getIntExtra("id", 0));
    view.rvZp.getChildAt(0).performClick();
    assertEquals(LocalShortVideoActivity.class.getName(), started(screen).getComponent().getClassName());
    assertEquals(101, LocalShortVideoActivity.detailBack.id);
  }

  @Test
  public void allWorksOfAPersonAreListedAndOpenInThePlayer() throws Exception {
    StarDetailActivity detail = star(12);
    // The all-works entry passes the person's id as roleId; its list holds two works, and the
    // second opens drama 104.
    click(BaseMVVMActivity.bindingOf(detail).llAllZp);
    Intent next = started(detail);
    assertEquals(12, next.getIntExtra("roleId", 0));

    CompositionActivity screen = open(next);
    await(() -> screen.dataList.size() == 2);
    assertEquals(List.of("长街旧梦", "雾中谜案"), names(screen.dataList));
    RecyclerView rows = BaseMVVMActivity.bindingOf(screen).recyclerview;
    await(() -> rows.getChildCount() == 2);
    rows.getChildAt(1).performClick();
    assertEquals(LocalShortVideoActivity.class.getName(), started(screen).getComponent().getClassName());
    assertEquals(104, LocalShortVideoActivity.detailBack.id);
  }

  @Test
  public void allRelatedPeopleOfAPersonAreListed() throws Exception {
    StarDetailActivity detail = star(21);
    // The all-related-people entry opens the follower screen with roleId 21, titled as related
    // people, and lists two.
    click(BaseMVVMActivity.bindingOf(detail).llAllRw);
    Intent next = started(detail);
    assertEquals(21, next.getIntExtra("roleId", 0));

    FollowerActivity screen = open(next);
    await(() -> screen.dataList.size() == 2);
    assertEquals("关联人物", BaseMVVMActivity.bindingOf(screen).titleLayout.title.getText().toString());
    assertEquals(List.of("林远", "陈默"), names(screen.dataList));
  }

  @Test
  public void aFollowedPersonShowsAsFollowedAndInMyFollowsUntilUnfollowed() throws Exception {
    // Following is per user, so a login comes first; the same API client checks the server at the
    // end.
    backend.login("13812345678", null);
    APIService api = RetrofitManager.getInstance().create(APIService.class);

    StarDetailActivity detail = star(23);
    ActivityStarDetailBinding view = BaseMVVMActivity.bindingOf(detail);
    // The label flips only after the server answers. Opened without a roleId, the follower screen
    // then lists this user's follows: one person with 4201 fans.
    click(view.tvGz);
    await(() -> "已关注".equals(view.tvGz.getText().toString()));

    FollowerActivity mine = open(to(FollowerActivity.class));
    await(() -> mine.dataList.size() == 1);
    assertEquals("我的关注", BaseMVVMActivity.bindingOf(mine).titleLayout.title.getText().toString());
    assertEquals(List.of("白露"), names(mine.dataList));
    assertEquals(Integer.valueOf(4201), ((FollowerBean) mine.dataList.get(0)).getFans());

    // Unfollowing flips the label back, and the server's follow list, page 1 of size 10, must come
    // back empty.
    click(view.tvGz);
    await(() -> "关注".equals(view.tvGz.getText().toString()));
    com.drarario.xingyaorensheng.bean.BasePageBean page = new com.drarario.xingyaorensheng.bean.BasePageBean();
    page.pageNum = 1;
    page.pageSize = 10;
    assertEquals(0, api.getFollowerList(page).blockingFirst().getData().records.size());
  }
}
