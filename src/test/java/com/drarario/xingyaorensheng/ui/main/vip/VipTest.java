/*
 * Drives the membership screen under Robolectric against the in-process Backend, with a cached
 * login made before each test and Backend.stop run after it. openVip builds RechargeVipActivity,
 * registers its controller in backend.opened and waits until three plans have loaded. planRows
 * then lays the plan list out so its rows exist as child views. The tests go from the plan rows
 * and benefit lists, through the agreement check and the pay popup, to the order the server
 * records. They also feed a hand-posted handler message to the pay-result dialog, and follow the
 * title-bar menu to the records screen.
 */
package com.drarario.xingyaorensheng.ui.main.vip;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static com.drarario.xingyaorensheng.ui.main.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.VipRoutes;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.SingletonHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.SwitchCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.paypopup.PayPopupWindow;
import com.bytedance.sdk.commonsdk.biz.proguard.vip.RechargeVipObserver;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.base.BaseApplication;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.VipListBack;
import com.drarario.xingyaorensheng.databinding.ActivityRechargeVipBinding;
import com.drarario.xingyaorensheng.ui.main.Backend;
import com.drarario.xingyaorensheng.ui.web.WebViewActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
  private Backend backend;

  @Before
  public void start() throws Exception {
    backend = new Backend();
    // Runs in @Before, so every screen a test opens is built after this login.
    backend.loginCached("13900000001");
  }

  @After
  public void stop() {
    backend.stop();
  }

  private RechargeVipActivity openVip() {
    ActivityController<RechargeVipActivity> controller = Robolectric.buildActivity(RechargeVipActivity.class).setup();
    // Every screen this class builds is added to backend.opened, beside the other screens the
    // backend tracks.
    backend.opened.add(controller);
    RechargeVipActivity screen = controller.get();
    // Returns only once all three plans have arrived, so every test can index plans 0 to 2.
    await(() -> screen.vipList.size() == 3);
    return screen;
  }

  private static ActivityRechargeVipBinding binding(RechargeVipActivity screen) {
    return BaseMVVMActivity.bindingOf(screen);
  }

  private static RecyclerView planRows(RechargeVipActivity screen) {
    RecyclerView rows = binding(screen).recyclerview;
    // Idling the main looper first lets adapter updates posted there run before the list is
    // measured; without it the rows could still be missing.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    // A 3000-pixel width is wide enough for the three plan items to lay out beside each other,
    // which the left/right checks below rely on; the height only needs to fit one item.
    rows.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
    rows.layout(0, 0, 3000, 400);
    return rows;
  }

  @Test
  public void thePlansShowWithTheBenefitsAndATapPicksAnother() {
    RechargeVipActivity screen = openVip();
    RecyclerView rows = planRows(screen);
    assertEquals("月卡", ((TextView) rows.getChildAt(0).findViewById(R$id.tv_name)).getText().toString());
    assertEquals("68", ((TextView) rows.getChildAt(1).findViewById(R$id.tvPrice)).getText().toString());
    // Each plan is an item of its own: apart from the next one, not run together.
    assertTrue(rows.getChildAt(0).getRight() < rows.getChildAt(1).getLeft() && rows.getChildAt(1).getRight() < rows.getChildAt(2).getLeft());
    // The first plan starts checked before any tap.
    assertTrue(((VipListBack) screen.vipList.get(0)).isChecked);
    // The benefit icon list holds five items, and the two layout checks keep each heading above
    // its content.
    assertEquals(5, binding(screen).rcIcon.getAdapter().getItemCount());
    assertTrue(binding(screen).tvQy.getBottom() <= binding(screen).rcIcon.getTop() && binding(screen).tvDb.getBottom() <= binding(screen).clDbLeft.getTop());

    // Tapping plan 2 moves the selection: selectedIndex follows, and isChecked flips so that only
    // that plan stays checked.
    rows.getChildAt(2).performClick();

    assertEquals(2, screen.selectedIndex);
    assertTrue(((VipListBack) screen.vipList.get(2)).isChecked);
    assertFalse(((VipListBack) screen.vipList.get(0)).isChecked);
  }

  @Test
  public void buyingNeedsTheAgreementThenOrdersThePickedPlanWithThePayTypeChosen() throws Exception {
    // Alipay's PayTask blocks off the device: only WeChat pay is switched on here.
    backend.server.store().seed.getAsJsonObject("switchConfig").addProperty("payAliEnabled", false);
    // The consent was given at the start: the SDKs (WeChat among them) are set up.
    BaseApplication.instance.initHelper.init();
    RechargeVipActivity screen = openVip();
    // Plan 1 is the 68-priced plan, and the order check later expects its name.
    planRows(screen).getChildAt(1).performClick();

    // Without the agreement box ticked, the tap only toasts and no pay popup is created.
    click(binding(screen).btnOpen);
    assertEquals("请同意勾选协议", ShadowToast.getTextOfLatestToast());
    assertTrue(screen.chargePopup == null);

    binding(screen).ckBox.setChecked(true);
    click(binding(screen).btnOpen);
    // With Alipay switched off, the popup offers exactly one pay type.
    await(() -> screen.chargePopup != null && screen.chargePopup.isShowing() && PayPopupWindow.payTypes.size() == 1);
    // The popup title puts U+00A5 and a space before the price, unlike the result dialog in the
    // Alipay test.
    assertEquals("\u00a5 68", screen.chargePopup.titleView.getText().toString());
    assertEquals("WECHAT", PayPopupWindow.payTypes.get(0).getType());

    screen.chargePopup.getContentView().findViewById(R$id.tv_pay).performClick();

    VipRoutes vip = VipRoutes.of(backend.server);
    // The order must reach the server before the checks: one order stored, a pay type chosen on
    // the screen, and the view model's net state back at "1".
    await(() -> vip.orders.size() == 1 && screen.selectedPayType != null && "1".equals(com.drarario.xingyaorensheng.base.BaseViewModel.getNetState(BaseMVVMActivity.viewModelOf(screen)).getValue()));
    assertEquals("季卡", vip.orders.get(0).plan.get("name").getAsString());
    assertEquals("WECHAT", vip.orders.get(0).payType);
    // The order stays unpaid because nothing in this test completes a payment.
    assertFalse(vip.orders.get(0).paid());
    assertFalse(screen.chargePopup.isShowing());
  }

  @Test
  public void theAgreementOpensAsTheMembershipTerms() throws Exception {
    RechargeVipActivity screen = openVip();

    click(binding(screen).tvRule);

    Intent next = Backend.nextStarted(screen);
    assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
    // The terms tap launches WebViewActivity with type PRIVACY and the title passed as the name
    // extra.
    assertEquals("PRIVACY", next.getStringExtra("type"));
    assertEquals("会员服务协议", next.getStringExtra("name"));
  }

  private static String resultText() {
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    // Returns null unless the latest dialog is still showing, so an earlier, dismissed result
    // can't be read as the new one.
    return dialog != null && dialog.isShowing() ? ((TextView) dialog.findViewById(R$id.tv_price)).getText().toString() : null;
  }

  private static void alipayAnswers(String resultStatus) {
    // What PaymentTask posts once PayTask.payV2 returns (payV2 itself can't run off a device).
    android.os.Message message = new android.os.Message();
    message.what = 1;
    message.obj = new java.util.HashMap<>(java.util.Map.of("resultStatus", resultStatus));
    SingletonHolder.helper.handler.sendMessage(message);
    // Idling runs the handler before the caller reads the dialog.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
  }

  @Test
  public void alipaysAnswerShowsThePaidPlansPriceOrTheFailure() {
    RechargeVipActivity screen = openVip();
    // Plan 2 is the 198-priced plan that the success text quotes.
    planRows(screen).getChildAt(2).performClick();
    // As RechargeVipObserver's Alipay branch sets it before starting the pay task.
    SingletonHolder.helper.second = new SwitchCallback(4, new RechargeVipObserver(screen, 2));

    // Status 9000 yields the success dialog, with the picked plan's price written as U+FFE5 and no
    // space.
    alipayAnswers("9000");
    assertEquals("支付成功 \uffe5198", resultText());
    // Dismissing the dialog lets resultText tell whether the next answer opened a new one.
    org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

    // Status 6001 yields the failure text instead.
    alipayAnswers("6001");
    assertEquals("支付失败", resultText());
  }

  @Test
  public void theMenuOpensTheRecordsWhichListThePaidOrders() throws Exception {
    // Two orders are placed through the API with vipId 1 and 2, and only the first is marked paid,
    // so a single record row ties the record list to paid orders.
    com.drarario.xingyaorensheng.bean.OpenVipBean order = new com.drarario.xingyaorensheng.bean.OpenVipBean();
    order.payTypeEnum = "ALI";
    order.vipId = 1;
    com.drarario.xingyaorensheng.net.RetrofitManager.getInstance().create(com.drarario.xingyaorensheng.net.APIService.class).vipOpen(order).blockingFirst();
    order.vipId = 2;
    com.drarario.xingyaorensheng.net.RetrofitManager.getInstance().create(com.drarario.xingyaorensheng.net.APIService.class).vipOpen(order).blockingFirst();
    VipRoutes vip = VipRoutes.of(backend.server);
    vip.paid(vip.orders.get(0).orderId);
    RechargeVipActivity screen = openVip();

    click(binding(screen).titleLayout.rightIv);
    View menu = null;
    // The title-bar menu shows in a window of its own, so the test reaches every window root
    // through the platform's WindowManagerGlobal by reflection and keeps the last root that holds
    // ll_menu.
    Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
    for (View root : (List<View>) windows.getClass().getMethod("getWindowViews").invoke(windows)) {
      menu = root.findViewById(R$id.ll_menu) != null ? root.findViewById(R$id.ll_menu) : menu;
    }
    click(menu);
    Intent next = Backend.nextStarted(screen);
    assertEquals(ChargeRecordActivity.class.getName(), next.getComponent().getClassName());

    ActivityController<ChargeRecordActivity> controller = Robolectric.buildActivity(ChargeRecordActivity.class, next).setup();
    backend.opened.add(controller);
    ChargeRecordActivity records = controller.get();
    // One record, not two, because only one of the orders was paid.
    await(() -> records.list.size() == 1);
    RecyclerView rows = BaseMVVMActivity.bindingOf(records).recyclerview;
    // Laying the list out at 1000 by 2000 creates its row views for the checks.
    rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    rows.layout(0, 0, 1000, 2000);
    View row = rows.getChildAt(0);
    assertEquals("月卡", ((TextView) row.findViewById(R$id.tv_name)).getText().toString());
    // The paid plan is the 30-priced one, shown with U+FFE5 and no space.
    assertEquals("\uffe530", ((TextView) row.findViewById(R$id.tv_money)).getText().toString());
    assertEquals("支付宝", ((TextView) row.findViewById(R$id.tv_type)).getText().toString());
    java.time.LocalDate today = java.time.LocalDate.now();
    java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd");
    // The validity range runs from today to today plus 30 days, both as yyyy/MM/dd and joined by a
    // tilde; it is computed from the local date so the check holds on any day.
    assertEquals(today.format(day) + "~" + today.plusDays(30).format(day), ((TextView) row.findViewById(R$id.tv_yxq)).getText().toString());
  }
}
