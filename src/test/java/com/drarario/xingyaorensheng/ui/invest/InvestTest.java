package com.drarario.xingyaorensheng.ui.invest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import backend.InvestorRoutes;
import backend.Store;
import com.bytedance.sdk.commonsdk.biz.proguard.crypto.KeyProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.BaseRequestBean;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.HttpHost;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.main.MainActivity;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

@RunWith(RobolectricTestRunner.class)
public class InvestTest {
  private static final String PHONE = "13912345678";
  private BackendServer server;
  private InvestorRoutes.Investors investors;
  private Store.Account user;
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
    investors = InvestorRoutes.of(server);
    APIService api = RetrofitManager.getInstance().create(APIService.class);
    api.getPhoneCode(new HashMap<>(Map.of("phone", PHONE))).blockingFirst();
    BaseRequestBean login = new BaseRequestBean();
    login.phone = PHONE;
    login.code = server.codeFor(PHONE);
    String token = (String) api.phoneLogin("", login).blockingFirst().getData();
    TokenStore.saveToken(RuntimeEnvironment.getApplication(), token);
    user = server.store().byToken.get(token);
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

  /** Several of these screens' listeners drop a click within 1.2 s (wall clock) of the last. */
  private static void click(View view) throws InterruptedException {
    Thread.sleep(1250);
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private <T extends Activity> T open(Class<T> type, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
    opened.add(controller);
    return controller.get();
  }

  /** Opens the next activity the given one started, with the intent it was started with. */
  private <T extends Activity> T follow(Activity from, Class<T> type) {
    await(() -> shadowOf(from).peekNextStartedActivity() != null);
    Intent next = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), next.getComponent().getClassName());
    return open(type, next);
  }

  private static View withText(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The item view of a recycler row that shows the text. */
  private static View row(RecyclerView list, String text) {
    for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 2000);
      RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
      if (holder != null && withText(holder.itemView, text) != null) {
        return holder.itemView;
      }
    }
    return null;
  }

  private static String text(TextView view) {
    return view.getText().toString();
  }

  private InvestmentMainActivity dashboardFromTheMeTab() throws Exception {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    opened.add(controller);
    MainActivity home = controller.get();
    await(() -> home.fragments != null && home.fragments[0].isAdded());
    home.tabViews[3].performClick();
    await(() -> home.fragments[3].getView() != null
        && row(home.fragments[3].getView().findViewById(com.drarario.xingyaorensheng.R$id.rv_h_tab), "短剧合作") != null);
    click(row(home.fragments[3].getView().findViewById(com.drarario.xingyaorensheng.R$id.rv_h_tab), "短剧合作"));
    return follow(home, InvestmentMainActivity.class);
  }

  @Test
  public void anInvestorOpensTheDashboardFromTheMeTabAndSeesRevenueViewsAndTheDailyChart() throws Exception {
    InvestorRoutes.Investor wallet = investors.investor(user);
    investors.invest(user, 101, null, null);
    investors.invest(user, 102, null, null);
    wallet.todayRevenue = new BigDecimal("12.5");
    wallet.totalRevenue = new BigDecimal("300");
    wallet.settleable = new BigDecimal("120.75");
    wallet.settled = new BigDecimal("50");
    investors.addDay(user, LocalDate.now().minusDays(1), 400, 30, 5, 60);
    investors.addDay(user, LocalDate.now(), 250, 12, 3, 40);

    InvestmentMainActivity dashboard = dashboardFromTheMeTab();

    var binding = BaseMVVMActivity.bindingOf(dashboard);
    await(() -> text(binding.tvSettleableRevenue).equals("120.75"));
    assertEquals("总作品：2部", text(binding.tvTotalShort));
    assertEquals("12.50", text(binding.tvTodayRevenue));
    assertEquals("300.00", text(binding.tvTotalRevenue));
    assertEquals("50.00", text(binding.tvSettledRevenue));
    assertEquals("250", text(binding.tvTodayViews));
    assertEquals("650", text(binding.tvTotalViews));
    assertEquals(400f, binding.lineChart.getData().getDataSets().get(0).getEntries().get(0).getY(), 0f);

    click(binding.llLikeCount);
    assertEquals(12f, binding.lineChart.getData().getDataSets().get(0).getEntries().get(1).getY(), 0f);
    click(binding.llPaidViewsCount);
    assertEquals(60f, binding.lineChart.getData().getDataSets().get(0).getEntries().get(0).getY(), 0f);
  }
}
