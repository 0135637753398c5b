package com.drarario.xingyaorensheng.ui.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import backend.BackendServer;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.bean.BaseRequestBean;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.HttpHost;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The backend stand-in for one test, with a fresh APIConfig cache, and the usual waits. */
public final class Backend {
  public final BackendServer server;
  /** The activities the test opened; stop() ends those still alive. */
  public final List<ActivityController<?>> opened = new ArrayList<>();

  public Backend() throws Exception {
    server = BackendServer.start();
    HttpHost.BASEURL = server.baseUrl();
    HttpHost.TOKEN = "";
    for (Field field : APIConfig.class.getDeclaredFields()) {
      if (!Modifier.isStatic(field.getModifiers())) {
        field.setAccessible(true);
        field.set(APIConfig.get(), null);
      }
    }
    // The progress popup is static: one left by an earlier test belongs to a window gone with it.
    Field loading = com.drarario.xingyaorensheng.view.CustomDialog.class.getDeclaredField("loadingDialog");
    loading.setAccessible(true);
    loading.set(null, null);
  }

  public void stop() {
    for (ActivityController<?> controller : opened) {
      if (!controller.get().isDestroyed()) {
        controller.pause().stop().destroy();
      }
    }
    server.stop();
  }

  /** Builds the activity with the intent and takes it to resumed, as starting it would. */
  public <T extends Activity> T open(Class<T> type, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
    opened.add(controller);
    return controller.get();
  }

  /** Logs the phone in through the backend (with the invite code, may be null) and stores its token. */
  public String login(String phone, String inviter) {
    APIService api = RetrofitManager.getInstance().create(APIService.class);
    api.getPhoneCode(new HashMap<>(Map.of("phone", phone))).blockingFirst();
    BaseRequestBean body = new BaseRequestBean();
    body.phone = phone;
    body.code = server.codeFor(phone);
    String token = api.phoneLogin(inviter == null ? "" : inviter, body).blockingFirst().getData().toString();
    TokenStore.saveToken(RuntimeEnvironment.getApplication(), token);
    return token;
  }

  /** Logs in and loads the user into APIConfig's cache, as the home does on resume. */
  public String loginCached(String phone) {
    String token = login(phone, null);
    APIConfig.get().getUserInfo(null, true);
    await(() -> APIConfig.get().getCacheUserInfo() != null);
    return token;
  }

  public static void await(BooleanSupplier condition) {
    long deadline = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    assertTrue(condition.getAsBoolean());
  }

  /** The screens' click listeners drop a click that comes within 1.2 s (wall clock) of the last. */
  public static void click(View view) throws InterruptedException {
    Thread.sleep(1250);
    view.performClick();
  }

  /** Whether the view is shown, has a size and stands whole inside the 1080×1920 screen it was laid out on. */
  public static boolean onScreen(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
        && at[0] + view.getWidth() <= 1080 && at[1] + view.getHeight() <= 1920;
  }

  /**
   * Lays the window out on a 1080×1920 screen and taps the view's middle where it is drawn, as a
   * finger does: the view must stand whole on the screen, and the touch finds it from the window's root.
   */
  public static void tap(View window, View view) throws InterruptedException {
    Thread.sleep(1250);
    window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    window.layout(0, 0, 1080, 1920);
    assertTrue(onScreen(view));
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f;
    float y = at[1] + view.getHeight() / 2f;
    long now = android.os.SystemClock.uptimeMillis();
    window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Robolectric's player needs to know each source's length: every source lasts this long. */
  public static void mediaLasts(int millis) {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(millis, 0));
  }

  /** The phone has WeChat, with WeChat's signing certificate, which the SDK checks before it sends (the SDK's own copy). */
  public static void weChatInstalled() throws ReflectiveOperationException {
    android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
    weChat.packageName = "com.tencent.mm";
    Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
    cert.setAccessible(true);
    weChat.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature((String) cert.get(null))};
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
  }

  public static Intent nextStarted(Activity activity) {
    return shadowOf(activity).getNextStartedActivity();
  }
}
