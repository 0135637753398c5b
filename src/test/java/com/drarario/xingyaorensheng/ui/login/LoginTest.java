/*
 * Robolectric tests drive the login screens against a backend that Backend starts fresh for each
 * test. They cover the first screen, the number screen that asks for a code, the code screen that
 * logs in, and the one-tap page, whose carrier gateway is swapped in. Each test builds its
 * activity and acts through bindings or views. It waits on the main looper with Backend.await,
 * then checks the latest toast, the next started activity and what the server stored.
 * Backend.click sleeps past the screens' 1.2 s click debounce, so every click costs over a second.
 */
package com.drarario.xingyaorensheng.ui.login;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static com.drarario.xingyaorensheng.ui.main.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.base.BaseViewModel;
import com.drarario.xingyaorensheng.ui.main.Backend;
import com.drarario.xingyaorensheng.ui.main.MainActivity;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
  /**
   * Eleven digits; the refused cases below drop the last digit to make a ten-digit, malformed
   * number.
   */
  private static final String PHONE = "13812345678";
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
   * Pops the next intent the activity started and returns its target class name, or null when
   * nothing was started; the pop consumes it, so a second call sees the following intent.
   */
  private static String nextStarted(android.app.Activity activity) {
    Intent next = Backend.nextStarted(activity);
    return next == null ? null : next.getComponent().getClassName();
  }

  @Test
  public void theNumberLoginOpensOnlyWithTheAgreementTicked() throws Exception {
    LoginFirstActivity first = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();

    // The box is still unticked here, so this click must only toast and start nothing.
    click(first.findViewById(R$id.ll_num_login));
    assertEquals("请同意勾选协议", ShadowToast.getTextOfLatestToast());
    assertNull(nextStarted(first));

    BaseMVVMActivity.bindingOf(first).ckBox.setChecked(true);
    click(first.findViewById(R$id.ll_num_login));
    assertEquals(LoginPhoneActivity.class.getName(), nextStarted(first));
  }

  @Test
  public void theCodeIsAskedOnlyForATickedWellFormedNumber() throws Exception {
    LoginPhoneActivity screen = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
    // Each row pairs the typed text with the toast it must raise: empty, ten digits, then a
    // well-formed number with the box unticked. None may reach the server, which the null code
    // below confirms.
    String[][] refused = {{"", "请输入手机号"}, {"1381234567", "请输入正确的手机号"}, {PHONE, "请同意勾选协议"}};
    for (String[] entry : refused) {
      BaseMVVMActivity.bindingOf(screen).etPhone.setText(entry[0]);
      click(BaseMVVMActivity.bindingOf(screen).oneKeySend);
      assertEquals(entry[1], ShadowToast.getTextOfLatestToast());
    }
    assertNull(backend.server.codeFor(PHONE));

    BaseMVVMActivity.bindingOf(screen).ckBox.setChecked(true);
    click(BaseMVVMActivity.bindingOf(screen).oneKeySend);
    // The request is asynchronous: first the server must have issued the code, then the screen
    // starts the next activity. The peek does not consume, so the following get still returns that
    // intent.
    await(() -> backend.server.codeFor(PHONE) != null);
    await(() -> shadowOf(screen).peekNextStartedActivity() != null);
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(LoginPasswordActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(PHONE, next.getStringExtra("phone"));
  }

  /**
   * Asks for a code through the app's own API client so the server holds one, then opens the code
   * screen with the phone extra. The masked number keeps the first three and last four digits:
   * 13812345678 shows as 138****5678.
   */
  private LoginPasswordActivity codeScreen() throws Exception {
    com.drarario.xingyaorensheng.net.RetrofitManager.getInstance()
        .create(com.drarario.xingyaorensheng.net.APIService.class)
        .getPhoneCode(new java.util.HashMap<>(java.util.Map.of("phone", PHONE))).blockingFirst();
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginPasswordActivity.class).putExtra("phone", PHONE);
    LoginPasswordActivity screen = Robolectric.buildActivity(LoginPasswordActivity.class, intent).setup().get();
    assertEquals("验证码已发送至138****5678", BaseMVVMActivity.bindingOf(screen).tvPhone.getText().toString());
    return screen;
  }

  @Test
  public void theRightCodeLogsInWithTheStoredInviteCodeAndOpensTheHome() throws Exception {
    // The invite code stored under "recommend" must reach the server with the login and be left as
    // an empty string afterwards.
    MMKV.defaultMMKV().putString("recommend", "INV42");
    LoginPasswordActivity screen = codeScreen();

    // No click follows: the test expects the login to start from the typed code alone.
    BaseMVVMActivity.bindingOf(screen).etCode.setText(backend.server.codeFor(PHONE));

    await(screen::isFinishing);
    assertEquals(MainActivity.class.getName(), nextStarted(screen));
    assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    assertEquals("", MMKV.defaultMMKV().getString("recommend", null));
    // The token the app saved must map, in the server's store, to this phone and the stored
    // inviter.
    String token = TokenStore.getToken(screen);
    assertEquals(PHONE, backend.server.store().byToken.get(token).phone);
    assertEquals("INV42", backend.server.store().byToken.get(token).inviter);
  }

  @Test
  public void aWrongCodeStaysOnTheScreenWithTheServersMessage() throws Exception {
    LoginPasswordActivity screen = codeScreen();
    String code = backend.server.codeFor(PHONE);
    // Picks a code certain to differ from the issued one: if the server issued 000000, the test
    // types 111111.
    String wrong = code.equals("000000") ? "111111" : "000000";

    BaseMVVMActivity.bindingOf(screen).etCode.setText(wrong);

    // Waits for the request to settle, either with the view model's net state at "2" or with a
    // failure string set, before looking for the server's message.
    await(() -> "2".equals(BaseViewModel.getNetState(BaseMVVMActivity.viewModelOf(screen)).getValue()) || BaseViewModel.getFailString(BaseMVVMActivity.viewModelOf(screen)).getValue() != null);
    await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(!screen.isFinishing());
    assertNull(nextStarted(screen));
    // A failed attempt leaves the issued code unchanged.
    assertEquals(code, backend.server.codeFor(PHONE));
  }

  /**
   * Depth-first search, children in index order, for the first TextView whose text equals the
   * given text exactly; returns null when none matches.
   */
  private static android.view.View withText(android.view.View view, String text) {
    if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
      return view;
    }
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        android.view.View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  public void theOneTapPageLogsInWithTheNumberTheCarrierVouchesFor() {
    // The carrier side is the device's: here it vouches for PHONE through the backend.
    com.alicom.fusion.auth.FusionAuthProxy.setGateway(new com.alicom.fusion.auth.FusionAuthProxy.Gateway() {
      // The gateway always shows this fixed masked number. Only an auth token the backend issued
      // earns a verify token for PHONE; any other token gets null.
      @Override public String maskedNumber() { return "138****5678"; }
      @Override public String verifyToken(String scheme, com.alicom.fusion.auth.token.AlicomFusionAuthToken token) {
        return backend.server.store().authTokens.containsKey(token.getAuthToken()) ? backend.server.issueVerifyToken(PHONE) : null;
      }
    });
    // The finally block resets the gateway to null, so no later test sees this one.
    try {
      SampleLoginPhoneActivity screen = Robolectric.buildActivity(SampleLoginPhoneActivity.class).setup().get();
      // The one-tap page is a dialog shown asynchronously after setup.
      await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
          && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
      android.app.Dialog page = org.robolectric.shadows.ShadowDialog.getLatestDialog();
      assertNotNull(withText(page.getWindow().getDecorView(), "138****5678"));

      withText(page.getWindow().getDecorView(), "本机号码一键登录").performClick();

      await(screen::isFinishing);
      assertEquals(MainActivity.class.getName(), nextStarted(screen));
      assertEquals(PHONE, backend.server.store().byToken.get(TokenStore.getToken(screen)).phone);
    } finally {
      com.alicom.fusion.auth.FusionAuthProxy.setGateway(null);
    }
  }
}
