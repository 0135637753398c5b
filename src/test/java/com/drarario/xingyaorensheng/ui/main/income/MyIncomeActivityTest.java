/*
 * Robolectric test of the income screen. It seeds the logged-in user's sign-in days, a meal claim
 * and a gold balance straight into the server store. It then opens MyIncomeActivity and checks the
 * coin total and the income list after a full-window layout.
 */
package com.drarario.xingyaorensheng.ui.main.income;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static com.drarario.xingyaorensheng.ui.main.Backend.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityMyIncomeBinding;
import com.drarario.xingyaorensheng.ui.main.Backend;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyIncomeActivityTest {
  private static final String PHONE = "13900000005";
  private Backend backend;

  @Before
  public void start() throws Exception {
    backend = new Backend();
    // Each test starts logged in as PHONE, so the seeded user is the one the screen loads.
    backend.loginCached(PHONE);
  }

  @After
  public void stop() {
    backend.stop();
  }

  @Test
  public void myCoinsAndTheLastThirtyDaysOfIncomeShow() {
    BackendServer server = backend.server;
    LocalDate today = server.store().today();
    // Sign-ins 40 days ago, yesterday and today; the oldest falls outside the thirty-day window
    // and must not appear.
    server.store().byPhone.get(PHONE).signDays.add(today.minusDays(40));
    server.store().byPhone.get(PHONE).signDays.add(today.minusDays(1));
    server.store().byPhone.get(PHONE).signDays.add(today);
    // A meal claim for today, keyed as the date followed by @11.
    server.store().byPhone.get(PHONE).eatClaims.add(today + "@11");
    server.store().byPhone.get(PHONE).goldBalance = 70;

    MyIncomeActivity screen = backend.open(MyIncomeActivity.class, null);
    ActivityMyIncomeBinding view = BaseMVVMActivity.bindingOf(screen);

    // Three rows are expected: today's meal claim and the two recent sign-ins, with the balance of
    // 70 shown as is.
    await(() -> screen.dataList.size() == 3 && "70".equals(view.tvCoin.getText().toString()));
    View window = screen.getWindow().getDecorView();
    // The whole window is laid out at 1080×1920 so rows get views and onScreen can judge real
    // positions.
    window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    window.layout(0, 0, 1080, 1920);
    RecyclerView rows = view.recyclerview;
    // Row 0 is the meal subsidy at +30, row 1 a sign-in at +10, and row 2 another sign-in.
    assertEquals("吃饭补贴", ((TextView) rows.getChildAt(0).findViewById(R$id.tv_type)).getText().toString());
    assertEquals("+30", ((TextView) rows.getChildAt(0).findViewById(R$id.tv_money)).getText().toString());
    assertEquals("+10", ((TextView) rows.getChildAt(1).findViewById(R$id.tv_money)).getText().toString());
    assertEquals("签到奖励", ((TextView) rows.getChildAt(2).findViewById(R$id.tv_type)).getText().toString());
    // The coin header views, the first and last rows and the footer must all lie within the
    // window.
    for (View shown : new View[] {view.coinTip, view.coinTv, view.tvCoin, rows.getChildAt(0), rows.getChildAt(2), screen.footView}) {
      assertTrue(onScreen(shown));
    }
  }
}
