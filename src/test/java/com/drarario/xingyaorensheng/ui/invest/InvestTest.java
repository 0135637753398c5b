/*
 * Robolectric tests that drive the investor screens end to end against an in-process Backend: the
 * revenue dashboard, the works list and detail, withdrawals, bank cards, real-name binding and
 * unbinding, and the face, OCR and NFC identity steps. Each test gets a fresh backend and
 * logged-in account in startBackend, seeds server state through InvestorRoutes or the app's own
 * Retrofit API, then opens a screen directly or reaches it by following the intents earlier
 * screens start. The helpers click (then drain the main looper), follow started activities, find
 * views by exact text, and lay out recycler rows. Camera input is simulated by creating preview
 * surfaces and feeding synthetic frames. Assertions read view bindings and the server's records,
 * such as the account's idno or the wallet's cards and withdrawals.
 */
package com.drarario.xingyaorensheng.ui.invest;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;
import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.InvestorRoutes;
import backend.Store;
import com.alipay.face.network.CertifyRegistry;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.ui.main.Backend;
import com.drarario.xingyaorensheng.ui.main.MainActivity;
import com.veldavan.face.camera.CameraSurfaceView;
import com.veldavan.face.nfc.ui.NfcReadActivity;
import com.veldavan.face.nfc.ui.dialog.NfcReadStatusDialog;
import com.veldavan.face.ocr.ui.OCRActivity;
import com.veldavan.face.ui.FaceLoadingActivity;
import com.veldavan.face.ui.ToygerPortActivity;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InvestTest {
  /**
   * Login number, also the reserved mobile on saved cards; its tail 5678 is what the SMS hints
   * quote.
   */
  private static final String PHONE = "13912345678";
  private Backend backend;
  private InvestorRoutes.Investors investors;
  private Store.Account user;

  @Before
  public void startBackend() throws Exception {
    backend = new Backend();
    Backend.mediaLasts(60_000);
    investors = InvestorRoutes.of(backend.server);
    // login returns a token, and the store's byToken map turns it into the server-side account, so
    // tests can check fields like idno and realName directly.
    user = backend.server.store().byToken.get(backend.login(PHONE, null));
    // The phone's cameras: the front one for the face, the back one for the ID card.
    Camera.CameraInfo front = new Camera.CameraInfo();
    // The second CameraInfo keeps the default facing of 0, which is CAMERA_FACING_BACK.
    front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    ShadowCamera.addCameraInfo(0, front);
    ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
  }

  @After
  public void stopBackend() {
    // Stopping after every test keeps the next test's server and opened activities from carrying
    // over.
    backend.stop();
  }

  /** Several of these screens' listeners drop a click within 1.2 s (wall clock) of the last. */
  private static void click(View view) throws InterruptedException {
    Backend.click(view);
    // Drains the main looper so the work the click posted has run before the caller asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Opens the next activity the given one started, with the intent it was started with. */
  private <T extends Activity> T follow(Activity from, Class<T> type) {
    // The next activity may be started only after a server reply, so this polls until one is
    // recorded; getNextStartedActivity below then pops it, so a second follow from the same
    // activity sees the one after it.
    await(() -> shadowOf(from).peekNextStartedActivity() != null);
    Intent next = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), next.getComponent().getClassName());
    // Opening with the captured intent keeps its extras, such as shortId or unbindBean, for the
    // new screen.
    return backend.open(type, next);
  }

  /**
   * Depth-first search for the first TextView (including Buttons and EditTexts) whose whole text
   * equals the given string; returns null when none matches, without regard to visibility.
   */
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

  private static boolean shown(View root, String text) {
    View view = withText(root, text);
    // isShown also needs every ancestor to be visible, so a match inside a GONE layout counts as
    // not shown.
    return view != null && view.isShown();
  }

  /** The item view of a recycler row that shows the text. */
  private static View row(RecyclerView list, String text) {
    // A RecyclerView only binds holders for positions it has laid out, so each position is
    // scrolled to and the list measured and laid out at 1080×2000 before asking for its holder; a
    // missing adapter or no matching row gives null.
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

  private MainActivity meTab() {
    // setup runs create, start and resume; adding the controller to backend.opened puts it with
    // the activities the backend opens itself.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    backend.opened.add(controller);
    MainActivity home = controller.get();
    // Tab clicks only work once the fragments exist and the first one is attached.
    await(() -> home.fragments != null && home.fragments[0].isAdded());
    // Index 3 is the tab whose fragment holds the real-name and 短剧合作 entries used below.
    home.tabViews[3].performClick();
    return home;
  }

  private InvestmentMainActivity dashboardFromTheMeTab() throws Exception {
    MainActivity home = meTab();
    // Waits for the row as well as the view, since row() returns null and click would fail until
    // the tab list has loaded.
    await(() -> home.fragments[3].getView() != null
        && row(home.fragments[3].getView().findViewById(com.drarario.xingyaorensheng.R$id.rv_h_tab), "短剧合作") != null);
    click(row(home.fragments[3].getView().findViewById(com.drarario.xingyaorensheng.R$id.rv_h_tab), "短剧合作"));
    return follow(home, InvestmentMainActivity.class);
  }

  @Test
  public void anInvestorOpensTheDashboardFromTheMeTabAndSeesRevenueViewsAndTheDailyChart() throws Exception {
    InvestorRoutes.Investor wallet = investors.investor(user);
    // Two investments give the 总作品：2部 count asserted below.
    investors.invest(user, 101, null, null);
    investors.invest(user, 102, null, null);
    wallet.todayRevenue = new BigDecimal("12.5");
    wallet.totalRevenue = new BigDecimal("300");
    wallet.settleable = new BigDecimal("120.75");
    wallet.settled = new BigDecimal("50");
    // Per-day figures: the first is views and the second likes, the fourth paid views, as the
    // chart switches below show; totals add days, so total views are 400 + 250 = 650 and today's
    // are 250.
    investors.addDay(user, LocalDate.now().minusDays(1), 400, 30, 5, 60);
    investors.addDay(user, LocalDate.now(), 250, 12, 3, 40);

    InvestmentMainActivity dashboard = dashboardFromTheMeTab();

    var binding = BaseMVVMActivity.bindingOf(dashboard);
    // The dashboard fills in from an asynchronous reply, so it waits on one value before reading
    // the others.
    await(() -> text(binding.tvSettleableRevenue).equals("120.75"));
    assertEquals("总作品：2部", text(binding.tvTotalShort));
    // Amounts are shown with two decimals: 12.5 becomes 12.50, 300 becomes 300.00.
    assertEquals("12.50", text(binding.tvTodayRevenue));
    assertEquals("300.00", text(binding.tvTotalRevenue));
    assertEquals("50.00", text(binding.tvSettledRevenue));
    assertEquals("250", text(binding.tvTodayViews));
    assertEquals("650", text(binding.tvTotalViews));
    // Entries run oldest first, so entry 0 is yesterday's 400 views.
    assertEquals(400f, binding.lineChart.getData().getDataSets().get(0).getEntries().get(0).getY(), 0f);

    click(binding.llLikeCount);
    // After switching to likes, entry 1 is today's 12.
    assertEquals(12f, binding.lineChart.getData().getDataSets().get(0).getEntries().get(1).getY(), 0f);
    click(binding.llPaidViewsCount);
    // After switching to paid views, entry 0 is yesterday's 60.
    assertEquals(60f, binding.lineChart.getData().getDataSets().get(0).getEntries().get(0).getY(), 0f);
  }

  private InvestmentMainActivity dashboard() {
    // Opens the dashboard on its own, skipping the Me tab.
    return backend.open(InvestmentMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), InvestmentMainActivity.class));
  }

  /** Saves a card through the server's own path, as the add-card screen does. */
  private void addCard(String bank, String number) {
    com.drarario.xingyaorensheng.bean.InvestorBankcard card = new com.drarario.xingyaorensheng.bean.InvestorBankcard();
    card.setName("李明");
    card.setIdCard("11010519491231002X");
    card.setCardNumber(number);
    card.setOpenBank(bank);
    card.setOpenSubBank("城东支行");
    card.setMobile(PHONE);
    // blockingFirst waits for the first reply, so the card is stored on the server before the test
    // goes on.
    assertEquals(Boolean.TRUE, RetrofitManager.getInstance().create(APIService.class).saveBankCard(card).blockingFirst().getData());
  }

  @Test
  public void theRevenueTipOpensUnderItsIconAndClosesItselfAfterTwoSeconds() throws Exception {
    // Called only so the server holds an investor record for the account before the dashboard
    // loads.
    investors.investor(user);
    InvestmentMainActivity dashboard = dashboard();

    click(BaseMVVMActivity.bindingOf(dashboard).ivTips);

    android.widget.PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertNotNull(tip);
    assertTrue(tip.isShowing());
    // The looper is paused, so the tip's delayed close runs only when time is advanced; 2100 ms is
    // 100 ms past the two seconds.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    assertTrue(!tip.isShowing());
  }

  @Test
  public void theWorksListShowsTheInvestedDramasWithTheirTotal() throws Exception {
    investors.investor(user);
    // The director and actor given here are what the row must show; drama 104 is the one titled
    // 雾中谜案.
    investors.invest(user, 103, "王导", "赵青");
    investors.invest(user, 104, "陈导", "林夕");
    InvestmentMainActivity dashboard = dashboard();

    click(BaseMVVMActivity.bindingOf(dashboard).rlShortList);
    InvestorShortActivity works = follow(dashboard, InvestorShortActivity.class);

    // The title is checked only once both works have arrived, so the count in it is 2.
    await(() -> works.dataList.size() == 2);
    assertEquals("全部合作(2部)", text(BaseMVVMActivity.bindingOf(works).titleLayout.title));
    View row = row(BaseMVVMActivity.bindingOf(works).recyclerView, "雾中谜案");
    assertNotNull(row);
    assertNotNull(withText(row, "2"));
    assertNotNull(withText(row, "陈导"));
  }

  @Test
  public void aWorkOpensItsDetailWithRevenueAndDataCharts() throws Exception {
    investors.investor(user);
    investors.invest(user, 104, "陈导", "林夕");
    // The first figure is views, the third shares and the last revenue: today's revenue is 12.00,
    // the total 35 + 12 = 47.00, and the views total 500 + 200 = 700.
    investors.addShortDay(user, 104, LocalDate.now().minusDays(1), 500, 40, 6, 80, 35);
    investors.addShortDay(user, 104, LocalDate.now(), 200, 15, 2, 30, 12);
    InvestorShortActivity works = backend.open(InvestorShortActivity.class, new Intent(RuntimeEnvironment.getApplication(), InvestorShortActivity.class));
    await(() -> works.dataList.size() == 1);

    // The click goes to the ll_short_item layout inside the row rather than to the row view
    // itself.
    click(row(BaseMVVMActivity.bindingOf(works).recyclerView, "雾中谜案").findViewById(com.drarario.xingyaorensheng.R$id.ll_short_item));
    InvestorShortDetailActivity detail = follow(works, InvestorShortDetailActivity.class);
    // The clicked work's id reaches the detail screen as the shortId extra.
    assertEquals(104L, detail.getIntent().getLongExtra("shortId", 0));

    var binding = BaseMVVMActivity.bindingOf(detail);
    await(() -> text(binding.tvName).equals("雾中谜案"));
    assertEquals("导演：陈导", text(binding.tvDirector));
    assertEquals("12.00", text(binding.tvTodayRevenue));
    assertEquals("47.00", text(binding.tvTotalRevenue));
    assertEquals("700", text(binding.tvTotalViews));
    // Revenue entry 0 is yesterday's 35; data entry 0 below is yesterday's 500 views.
    assertEquals(35f, binding.revenuLineChart.getData().getDataSets().get(0).getEntries().get(0).getY(), 0f);
    assertEquals(500f, binding.dataLineChart.getData().getDataSets().get(0).getEntries().get(0).getY(), 0f);
    click(binding.llShares);
    // With shares selected, entry 1 is today's 2.
    assertEquals(2f, binding.dataLineChart.getData().getDataSets().get(0).getEntries().get(1).getY(), 0f);
  }

  @Test
  public void aWithdrawalPicksACardTakesAllTheRevenueAsksTheSmsCodeAndEndsOnTheSuccessPage() throws Exception {
    InvestorRoutes.Investor wallet = investors.investor(user);
    wallet.settleable = new BigDecimal("120.75");
    // A bound real name is needed, or the withdraw screen sends to real-name authentication
    // instead, as the next test shows.
    investors.bindRealName(user, "李明", "11010519491231002X");
    addCard("招商银行", "6225880012345678");
    InvestmentMainActivity dashboard = dashboard();
    // The withdraw screen gets its amount from the dashboard's loaded info, so the tap waits for
    // that info.
    await(() -> "120.75".equals(dashboard.investorInfo.getSettleableRevenue()));

    click(BaseMVVMActivity.bindingOf(dashboard).llWithdraw);
    InvestorWithdrawActivity withdraw = follow(dashboard, InvestorWithdrawActivity.class);
    var form = BaseMVVMActivity.bindingOf(withdraw);
    assertEquals("今日可提现余额120.75元", form.etWdAmount.getHint().toString());
    // Waits until the card list has loaded and a card has been chosen for the form, before opening
    // the picker.
    await(() -> withdraw.selectedFlag && withdraw.bankCardList.size() == 1);

    click(form.rlSelectBankcard);
    android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    // Cards are listed masked to their first and last four digits: 6225880012345678 shows as 6225
    // **** **** 5678.
    View card = row(picker.findViewById(com.drarario.xingyaorensheng.R$id.recyclerView), "6225 **** **** 5678");
    assertNotNull(card);
    card.performClick();
    assertEquals("招商银行", text(form.tvOpenBank));
    // A lone decimal point is no amount: it is asked for again.
    form.etWdAmount.setText(".");
    click(form.tvWithdraw);
    assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
    // The rejected amount must not start the verification screen.
    assertNull(shadowOf(withdraw).peekNextStartedActivity());
    click(form.tvAll);
    // The 全部 control fills in the whole settleable amount, 120.75.
    assertEquals("120.75", form.etWdAmount.getText().toString());
    click(form.tvWithdraw);

    InvestorWithdrawVerificationActivity verify = follow(withdraw, InvestorWithdrawVerificationActivity.class);
    var step = BaseMVVMActivity.bindingOf(verify);
    // 5678 is the tail of both PHONE and the card number, so this hint does not tell them apart.
    await(() -> text(step.tvMobileTips).equals("验证码将发送至绑定尾号为5678的手机号"));
    click(step.tvSendCode);
    // The code is generated on the server when sent, so the test reads it back there rather than
    // from any message.
    await(() -> investors.withdrawCode(user) != null);
    step.etCode.setText(investors.withdrawCode(user));
    click(step.tvWithdraw);

    WithdrawSuccessActivity done = follow(verify, WithdrawSuccessActivity.class);
    assertTrue(verify.isFinishing());
    // The full withdrawal leaves the settleable amount at zero, and the server records it with the
    // exact amount.
    assertEquals(0, wallet.settleable.signum());
    assertEquals(new BigDecimal("120.75"), wallet.withdrawals.get(0).get("wdAmount"));
    click(BaseMVVMActivity.bindingOf(done).tvBack);
    // The success page's back control returns to the dashboard.
    assertEquals(InvestmentMainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void withNoRealNameTheWithdrawScreenSendsToTheRealNameAuthentication() throws Exception {
    investors.investor(user).settleable = BigDecimal.TEN;
    InvestorWithdrawActivity withdraw = backend.open(InvestorWithdrawActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), InvestorWithdrawActivity.class).putExtra("settleableRevenue", "10.00"));

    // With no real name bound, the screen shows a dialog whose tv_go leads to authentication.
    await(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
    org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(com.drarario.xingyaorensheng.R$id.tv_go).performClick();

    assertEquals(RealNameAuthActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void theWithdrawalRecordsOpenFromTheMoreMenuNewestFirstWithTheirCardStatusAmountAndTime() throws Exception {
    InvestorRoutes.Investor wallet = investors.investor(user);
    // 100.00 − 30.00 − 45.50 leaves 24.50, the settleableRevenue passed when the screen opens
    // below.
    wallet.settleable = new BigDecimal("100.00");
    addCard("招商银行", "6225880012345678");
    addCard("中国银行", "6216610000001234");
    // Two withdrawals, as the verification step sends them: 30.00 to the first card, then 45.50 to the second.
    APIService api = RetrofitManager.getInstance().create(APIService.class);
    String[] amounts = {"30.00", "45.50"};
    for (int i = 0; i < 2; i++) {
      // A fresh code is sent before each withdrawal, and withdrawCode is read after it, so each
      // request carries the current code.
      api.sendWithdrawalVerifyCode(Map.of("mobile", PHONE)).blockingFirst();
      com.drarario.xingyaorensheng.bean.InvestorWithdrawal withdrawal = new com.drarario.xingyaorensheng.bean.InvestorWithdrawal();
      // Card i is the one saved i-th above: 30.00 goes to 招商银行, 45.50 to 中国银行.
      withdrawal.setBankCardId((Long) wallet.cards.get(i).get("id"));
      withdrawal.setWdAmount(new BigDecimal(amounts[i]));
      withdrawal.setVerifyCode(investors.withdrawCode(user));
      assertEquals(Boolean.TRUE, api.addWithdrawal(withdrawal).blockingFirst().getData());
    }
    InvestorWithdrawActivity withdraw = backend.open(InvestorWithdrawActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), InvestorWithdrawActivity.class).putExtra("settleableRevenue", "24.50"));

    // The title's right-hand text opens a menu popup; ll_withdraw_list leads to the records.
    click(BaseMVVMActivity.bindingOf(withdraw).titleLayout.rightTv);
    android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    click(menu.getContentView().findViewById(com.drarario.xingyaorensheng.R$id.ll_withdraw_list));
    InvestorWithdrawListActivity records = follow(withdraw, InvestorWithdrawListActivity.class);

    RecyclerView list = BaseMVVMActivity.bindingOf(records).recyclerView;
    await(() -> list.getAdapter().getItemCount() == 2);
    // Newest first: the later 45.50 withdrawal must sit at position 0 and 30.00 at position 1.
    String[][] shown = {{"中国银行 尾号1234", "45.50"}, {"招商银行 尾号5678", "30.00"}};
    for (int i = 0; i < 2; i++) {
      View row = row(list, shown[i][1]);
      // row() finds by amount, and the adapter position checks the order.
      assertEquals(i, list.getChildAdapterPosition(row));
      assertNotNull(withText(row, "到账银行卡 " + shown[i][0]));
      assertNotNull(withText(row, "提现状态 提现中"));
      assertNotNull(withText(row, "提现时间 " + wallet.withdrawals.get(i).get("createTime")));
    }
  }

  @Test
  public void aBankCardIsListedItsEyeShowsTheWholeNumberAndItIsDeletedAfterTheConfirmation() throws Exception {
    InvestorRoutes.Investor wallet = investors.investor(user);
    addCard("中国银行", "6216610000001234");
    addCard("交通银行", "6222600000009876");
    InvestorWithdrawActivity withdraw = backend.open(InvestorWithdrawActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), InvestorWithdrawActivity.class).putExtra("settleableRevenue", "0.00"));
    click(BaseMVVMActivity.bindingOf(withdraw).titleLayout.rightTv);
    // The same menu's ll_blankcard item opens the card list.
    click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(com.drarario.xingyaorensheng.R$id.ll_blankcard));
    InvestorBankCardListActivity cards = follow(withdraw, InvestorBankCardListActivity.class);

    RecyclerView list = BaseMVVMActivity.bindingOf(cards).recyclerView;
    await(() -> list.getAdapter().getItemCount() == 2);
    View window = cards.getWindow().getDecorView();
    // The whole window is laid out at 1080×1920 so the list gets its real height and both rows can
    // be checked against it.
    window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    window.layout(0, 0, 1080, 1920);
    // Both cards are on the screen at once, one under the other.
    assertEquals(2, list.getChildCount());
    assertTrue(list.getChildAt(1).getTop() >= list.getChildAt(0).getBottom() && list.getChildAt(1).getBottom() <= list.getHeight());
    View first = row(list, "6216 **** **** 1234");
    // The eye swaps the masked number for the full one in the same row view, which the next line
    // finds again by the full number.
    first.findViewById(com.drarario.xingyaorensheng.R$id.iv_eye).performClick();
    assertEquals(first, row(list, "6216610000001234"));
    click(first.findViewById(com.drarario.xingyaorensheng.R$id.iv_more));
    click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(com.drarario.xingyaorensheng.R$id.ll_deleteBankCard));
    // The delete only goes to the server after the confirmation's positive button.
    org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

    await(() -> list.getAdapter().getItemCount() == 1);
    // The server keeps the second card, 6222600000009876.
    assertEquals(1, wallet.cards.size());
    assertEquals("6222600000009876", wallet.cards.get(0).get("cardNumber"));
    assertNull(row(list, "6216 **** **** 1234"));
  }

  @Test
  public void aBankCardAddedWithABankFromThePopupShowsUpInTheList() throws Exception {
    InvestorRoutes.Investor wallet = investors.investor(user);
    InvestorBankCardListActivity cards = backend.open(InvestorBankCardListActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), InvestorBankCardListActivity.class));
    click(BaseMVVMActivity.bindingOf(cards).llAdd);
    InvestorAddBankCardActivity add = follow(cards, InvestorAddBankCardActivity.class);
    var form = BaseMVVMActivity.bindingOf(add);
    // The bank picker lists the loaded banks, so it waits until there are some.
    await(() -> add.bankList.size() > 0);

    click(form.rlSelectBank);
    View bank = row(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.drarario.xingyaorensheng.R$id.rv_bank), "招商银行");
    bank.findViewById(com.drarario.xingyaorensheng.R$id.ll_bank_item).performClick();
    assertEquals("招商银行", text(form.tvOpenBank));
    form.etName.setText("李明");
    form.etIdCard.setText("11010519491231002X");
    form.etCardNumber.setText("6225880099990001");
    form.etOpenSubBank.setText("城东支行");
    click(form.tvNextStep);
    // With every other field filled, the missing reserved mobile is rejected and nothing is saved.
    assertEquals("请输入该银行卡的预留手机号", ShadowToast.getTextOfLatestToast());
    assertEquals(0, wallet.cards.size());
    form.etMobile.setText(PHONE);
    click(form.tvNextStep);

    // The add screen finishes once the server has saved the card.
    await(add::isFinishing);
    assertEquals("招商银行", wallet.cards.get(0).get("openBank"));
    // Cycles the first controller in backend.opened through pause, stop, start and resume, as
    // returning from the add screen would, so the card list reloads with the new card.
    backend.opened.get(0).pause().stop().start().resume();
    RecyclerView list = BaseMVVMActivity.bindingOf(cards).recyclerView;
    await(() -> list.getAdapter().getItemCount() == 1);
    assertNotNull(row(list, "6225 **** **** 0001"));
  }

  /**
   * Valid ID number shared by the real-name tests, matching the holder ID on saved cards.
   */
  private static final String ID = "11010519491231002X";

  @Test
  public void theRealNameFormChecksTheAgreementAndIdThenTheFaceCheckStarts() throws Exception {
    RealNameAuthActivity form = backend.open(RealNameAuthActivity.class, new Intent(RuntimeEnvironment.getApplication(), RealNameAuthActivity.class));
    var binding = BaseMVVMActivity.bindingOf(form);
    binding.etRealName.setText("李明");
    // This number differs from ID and is refused as invalid below.
    binding.etIdno.setText("11010519491331002X");
    click(binding.tvGo);
    // The agreement is checked before the ID: with it unticked, even a bad ID gets only the
    // agreement toast.
    assertEquals("请选择我已阅读并同意《人脸认证服务协议》", ShadowToast.getTextOfLatestToast());
    click(binding.ivAgreement);
    click(binding.tvGo);
    assertEquals("请输入有效身份证号码", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(form).peekNextStartedActivity());

    binding.etIdno.setText(ID);
    click(binding.tvGo);
    AliyunRealNameAuthActivity face = follow(form, AliyunRealNameAuthActivity.class);
    // The name and ID reach the face step in its realNameAuth object.
    assertEquals("李明", face.realNameAuth.getRealName());
    assertEquals(ID, face.realNameAuth.getIdno());
  }

  private UnbindRealNameStep2Activity unbindStep2() throws Exception {
    investors.bindRealName(user, "李明", ID);
    MainActivity home = meTab();
    // tv_sm_do is visible in the Me tab once a real name is bound; it opens the real-name info
    // screen.
    await(() -> home.fragments[3].getView() != null
        && home.fragments[3].getView().findViewById(com.drarario.xingyaorensheng.R$id.tv_sm_do).getVisibility() == View.VISIBLE);
    click(home.fragments[3].getView().findViewById(com.drarario.xingyaorensheng.R$id.tv_sm_do));
    RealNameInfoActivity info = follow(home, RealNameInfoActivity.class);

    click(BaseMVVMActivity.bindingOf(info).tvUnbind);
    UnbindRealNameActivity confirm = follow(info, UnbindRealNameActivity.class);
    var binding = BaseMVVMActivity.bindingOf(confirm);
    // Differs from ID only in its last character, and is rejected.
    binding.etIdno.setText("110105194912310021");
    click(binding.llNext);
    assertEquals("请输正确的身份证号码", ShadowToast.getTextOfLatestToast());
    binding.etIdno.setText(ID);
    click(binding.llNext);
    UnbindRealNameStep2Activity step2 = follow(confirm, UnbindRealNameStep2Activity.class);
    // The confirmed details reach step 2 as a serializable UnbindBean extra.
    assertTrue(step2.getIntent().getSerializableExtra("unbindBean") instanceof com.drarario.xingyaorensheng.bean.UnbindBean);
    return step2;
  }

  @Test
  public void aBoundRealNameIsReleasedWithTheSmsCodeAfterTheIdIsConfirmed() throws Exception {
    UnbindRealNameStep2Activity step2 = unbindStep2();

    click(BaseMVVMActivity.bindingOf(step2).llSms);
    UnbindRealNameSmsActivity sms = follow(step2, UnbindRealNameSmsActivity.class);
    var binding = BaseMVVMActivity.bindingOf(sms);
    await(() -> text(binding.tvMobileTips).equals("验证码已发送至绑定尾号为5678的手机号"));
    click(binding.tvSendCode);
    await(() -> backend.server.codeFor(PHONE) != null);
    // After sending, the send control stays disabled.
    assertTrue(!binding.tvSendCode.isEnabled());
    binding.etVerifyCode.setText(backend.server.codeFor(PHONE));
    click(binding.llNext);

    await(sms::isFinishing);
    assertEquals(MainActivity.class.getName(), shadowOf(sms).getNextStartedActivity().getComponent().getClassName());
    // Releasing the real name clears the account's idno on the server.
    assertNull(user.idno);
  }

  @Test
  public void afterTheFaceStepStartsTheHomesRecommendTabStillOpens() throws Exception {
    com.drarario.xingyaorensheng.bean.RealNameAuth auth = new com.drarario.xingyaorensheng.bean.RealNameAuth();
    auth.setRealName("李明");
    auth.setIdno(ID);
    // Only starts the face step with valid details; the test then checks that the home screen
    // still works afterwards.
    backend.open(AliyunRealNameAuthActivity.class, new Intent(RuntimeEnvironment.getApplication(), AliyunRealNameAuthActivity.class).putExtra("realNameAuth", auth));

    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    backend.opened.add(controller);
    MainActivity home = controller.get();
    await(() -> home.fragments != null && home.fragments[0].isAdded());
    home.tabViews[1].performClick();
    // Passes if tab 1's fragment attaches and gets a view; await fails the test otherwise.
    await(() -> home.fragments[1].isAdded() && home.fragments[1].getView() != null);
  }

  /** The face page the verification (or the OCR step) opened, with its camera showing. */
  private ToygerPortActivity facePage(Activity from) {
    // From the OCR page the face page is started directly; from other screens a
    // FaceLoadingActivity comes first.
    ToygerPortActivity face = follow(from instanceof OCRActivity ? from : follow(from, FaceLoadingActivity.class), ToygerPortActivity.class);
    showing(face.presenter.mCameraSurfaceView);
    return face;
  }

  /** The system creates the preview's surface once it shows, and the camera opens. */
  private static void showing(SurfaceView preview) {
    // Robolectric never creates surfaces itself, so each registered callback is handed
    // surfaceCreated with the fake holder, which is what makes the camera start its preview.
    ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(preview)).getFakeSurfaceHolder();
    for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
      callback.surfaceCreated(holder);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Hands the camera's preview callback frames whose luma is a ramp between low and high. */
  private static void frames(int count, int low, int high) {
    Camera camera = CameraSurfaceView.c0.getCamera();
    Camera.Size size = camera.getParameters().getPreviewSize();
    // NV21-sized buffer: a width×height luma plane followed by half as many chroma bytes; 128
    // leaves the chroma neutral.
    byte[] frame = new byte[size.width * size.height * 3 / 2];
    Arrays.fill(frame, (byte) 128);
    for (int i = 0; i < size.width * size.height; i++) {
      // Luma rises across each row by column: with width 640, low 60 and high 200, column 320 gets
      // 60 + 140·320/640 = 130; values over 127 are stored as negative bytes but keep the same
      // bits.
      frame[i] = (byte) (low + (high - low) * (i % size.width) / size.width);
    }
    for (int i = 0; i < count; i++) {
      // Each frame is delivered and then the looper drained, so whatever the callback posts runs
      // before the next frame.
      shadowOf(camera).invokePreviewCallback(frame);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** Me tab → 未实名 → the form with a name and a good ID → 去认证 → the face step. */
  private AliyunRealNameAuthActivity faceStepFromTheMeTab() throws Exception {
    MainActivity home = meTab();
    // tv_sm_undo is the Me tab's entry when no real name is bound.
    await(() -> home.fragments[3].getView() != null
        && home.fragments[3].getView().findViewById(R$id.tv_sm_undo).getVisibility() == View.VISIBLE);
    click(home.fragments[3].getView().findViewById(R$id.tv_sm_undo));
    RealNameAuthActivity form = follow(home, RealNameAuthActivity.class);
    var binding = BaseMVVMActivity.bindingOf(form);
    binding.etRealName.setText("李明");
    binding.etIdno.setText(ID);
    click(binding.ivAgreement);
    click(binding.tvGo);
    return follow(form, AliyunRealNameAuthActivity.class);
  }

  @Test
  public void theRealNameIsBoundFromFramesTheFaceEnginePassed() throws Exception {
    AliyunRealNameAuthActivity auth = faceStepFromTheMeTab();
    ToygerPortActivity face = facePage(auth);
    // Twelve frames ramping 60 to 200 are enough for the face page to finish.
    frames(12, 60, 200);

    await(face::isFinishing);
    // Binding happens on the server after the face page closes, so it is awaited separately.
    await(() -> ID.equals(user.idno));
    assertEquals("李明", user.realName);
    assertEquals(View.VISIBLE, BaseMVVMActivity.bindingOf(auth).llSucess.getVisibility());
    assertEquals(View.GONE, BaseMVVMActivity.bindingOf(auth).llFail.getVisibility());
    assertResult(auth, "认证成功", "完成", "重新认证");
  }

  /** The result page shows its line and control only, with no loading popup left over it. */
  private static void assertResult(Activity page, String line, String control, String hidden) {
    View root = page.getWindow().getDecorView();
    assertTrue(shown(root, line) && shown(root, control));
    assertFalse(shown(root, hidden));
    // Any dialog still showing the 加载中… text over the result page fails the check.
    for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
      assertFalse(dialog.isShowing() && withText(dialog.getWindow().getDecorView(), "加载中…") != null);
    }
  }

  @Test
  public void aDarkFaceIsNotPassedAndTheCheckFailsWhenTheUserGivesUp() throws Exception {
    AliyunRealNameAuthActivity auth = faceStepFromTheMeTab();
    ToygerPortActivity face = facePage(auth);
    // Frames ramping only 0 to 30 are too dark: after 30 of them the face page is still open.
    frames(30, 0, 30);
    assertFalse(face.isFinishing());

    // The × close control asks for confirmation; the positive button gives up the check.
    click(withText(face.getWindow().getDecorView(), "\u00D7"));
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    await(face::isFinishing);
    await(() -> BaseMVVMActivity.bindingOf(auth).llFail.getVisibility() == View.VISIBLE);
    assertResult(auth, "认证失败", "重新认证", "完成");
    // A failed check leaves the account unbound.
    assertNull(user.idno);
  }

  @Test
  public void unbindingByFaceReleasesTheRealName() throws Exception {
    UnbindRealNameStep2Activity step2 = unbindStep2();
    click(BaseMVVMActivity.bindingOf(step2).llFace);
    UnbindRealNameFaceActivity unbind = follow(step2, UnbindRealNameFaceActivity.class);

    ToygerPortActivity face = facePage(unbind);
    frames(12, 60, 200);
    await(face::isFinishing);
    // Both the face page and the unbind screen finish, the latter starting MainActivity.
    await(unbind::isFinishing);
    assertEquals(View.GONE, BaseMVVMActivity.bindingOf(unbind).llFail.getVisibility());
    assertNull(user.idno);
    assertEquals(MainActivity.class.getName(), shadowOf(unbind).getNextStartedActivity().getComponent().getClassName());
  }

  /** Taps the card photo, and in the camera page that opens takes a picture of a frame and confirms it. */
  private static void photographTheCard(Activity ocr) throws Exception {
    click(ocr.findViewById(com.veldavan.face.ocr.R.id.ocr_take_photo_img_content));
    // The camera view in the OCR page is found by type, and its surface must be created before
    // frames arrive.
    showing(findSurface(ocr.getWindow().getDecorView()));
    frames(2, 40, 220);
    click(ocr.findViewById(com.veldavan.face.ocr.R.id.ocr_do_take_picture));
    click(ocr.findViewById(com.veldavan.face.ocr.R.id.ocr_take_photo_confirm));
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static SurfaceView findSurface(View view) {
    // Depth-first search for the first SurfaceView; null when the window has none.
    if (view instanceof SurfaceView) {
      return (SurfaceView) view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      SurfaceView found = findSurface(((ViewGroup) view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  @Test
  public void theIdCardIsReadByOcrBeforeTheFaceStep() throws Exception {
    // This product routes the identity step through the ID-card OCR page before the face page.
    investors.identityProduct = CertifyRegistry.OCR;
    // The OCR page needs the camera permission granted before it can photograph the card.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    AliyunRealNameAuthActivity auth = faceStepFromTheMeTab();
    OCRActivity ocr = follow(follow(auth, FaceLoadingActivity.class), OCRActivity.class);

    photographTheCard(ocr);
    EditText name = ocr.findViewById(com.veldavan.face.ocr.R.id.ocr_identity_info_name);
    EditText number = ocr.findViewById(com.veldavan.face.ocr.R.id.ocr_identity_info_idcard);
    // Recognition fills the form asynchronously, so the name is awaited before the number is read.
    await(() -> "李明".equals(name.getText().toString()));
    assertEquals(ID, number.getText().toString());
    Button next = ocr.findViewById(com.veldavan.face.ocr.R.id.ocr_comm_next_button);
    click(next);
    TextView side = ocr.findViewById(com.veldavan.face.ocr.R.id.ocr_take_photo_top_tips);
    // After the front side, the page asks for the national-emblem side, and a second photo is
    // needed.
    assertEquals("拍摄身份证国徽面", side.getText().toString());
    photographTheCard(ocr);
    click(next);

    ToygerPortActivity face = facePage(ocr);
    frames(12, 60, 200);
    await(face::isFinishing);
    await(() -> ID.equals(user.idno));
  }

  @Test
  public void theIdCardsChipIsReadOverNfcToTheReadersResult() throws Exception {
    // This product routes the identity step through the NFC card reader.
    investors.identityProduct = CertifyRegistry.NFC;
    // Both the system feature and the hardware flag must be set for getDefaultAdapter to return an
    // adapter.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
    ShadowNfcAdapter.setNfcHardwareExists(true);
    AliyunRealNameAuthActivity auth = faceStepFromTheMeTab();
    NfcReadActivity nfc = follow(follow(auth, FaceLoadingActivity.class), NfcReadActivity.class);
    NfcAdapter adapter = NfcAdapter.getDefaultAdapter(nfc);
    shadowOf(adapter).setEnabled(true);

    click(nfc.readButton);
    // The read button puts the adapter into reader mode, which dispatchTagDiscovered then delivers
    // to.
    assertTrue(shadowOf(adapter).isInReaderMode());
    // createMockTag is hidden API reached by reflection: it builds a tag with one ISO-DEP
    // technology and one empty extras bundle to match it.
    Tag card = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag", from(byte[].class, new byte[] {1, 2, 3, 4}),
        from(int[].class, new int[] {TagTechnology.ISO_DEP}), from(Bundle[].class, new Bundle[] {new Bundle()}), from(long.class, 0L));
    shadowOf(adapter).dispatchTagDiscovered(card);

    // The eID service that vouches for the chip is not here: the reader ends with its failure.
    await(() -> nfc.statusDialog.getDialogStatus() == NfcReadStatusDialog.STATUS_FAILED);
    assertNotNull(withText(nfc.statusDialog, "读卡失败，请重试"));
    // A failed read binds no real name.
    assertNull(user.idno);
  }
}
