/*
 * Robolectric tests that follow the start screen into the home, a web page or a finished screen:
 * the consent dialog on first start, skipping it once consent is stored, its protocol links, the
 * splash shown to a returning user, and an invite link. Each test gets its own Backend, created
 * before and stopped after, whose server answers the app and whose seed some tests edit first. The
 * tests act on the activity, poll with await until the next started activity is known, and where
 * the flow goes on they build that activity from its intent.
 */
package com.drarario.xingyaorensheng.ui.startpage;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.QrCodeUtil;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.base.BaseApplication;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import android.view.View;
import android.view.ViewGroup;
import com.drarario.xingyaorensheng.ui.main.Backend;
import com.drarario.xingyaorensheng.ui.main.MainActivity;
import com.drarario.xingyaorensheng.ui.main.fragment.LocalVideoFragment;
import com.drarario.xingyaorensheng.ui.web.WebViewActivity;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {
  private Backend backend;

  @Before
  public void startBackend() throws Exception {
    backend = new Backend();
  }

  @After
  public void stopBackend() {
    backend.stop();
  }

  private static Context app() {
    return RuntimeEnvironment.getApplication();
  }

  /**
   * Writes the same flag that the agree button sets, as the first test checks, so the activity
   * takes consent as given; commit() is synchronous, so the value is stored before any activity
   * built next reads it.
   */
  private static void agreeBefore() {
    app().getSharedPreferences("yjld", Context.MODE_PRIVATE).edit().putBoolean("agree_agreement", true).commit();
  }

  /**
   * peekNextStartedActivity leaves the intent queued, so await can poll this repeatedly and
   * Backend.nextStarted can still take it afterwards; the result is null until some activity has
   * been started.
   */
  private static String nextActivity(StartPageActivity activity) {
    Intent next = shadowOf(activity).peekNextStartedActivity();
    return next == null ? null : next.getComponent().getClassName();
  }

  @Test
  public void firstStartAsksForConsentAndAgreeingOpensTheHomeAsANewVisitorWhoCanShareToWeChat() throws Exception {
    // A new process: no earlier start has set the SDKs up. The phone has WeChat.
    QrCodeUtil.helper.api = null;
    Backend.weChatInstalled();
    // 36,000,000 ms is 10 hours, so no media finishes while await idles the clock forward.
    Backend.mediaLasts(36_000_000);
    StartPageActivity activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());

    dialog.findViewById(R$id.tv_sure).performClick();

    assertTrue(app().getSharedPreferences("yjld", Context.MODE_PRIVATE).getBoolean("agree_agreement", false));
    // The home is started only after asynchronous work finishes, hence the polling rather than a
    // direct check.
    await(() -> MainActivity.class.getName().equals(nextActivity(activity)));
    // A non-empty stored token shows that the visitor login ran after consent.
    assertFalse(TokenStore.getToken(app()).isEmpty());
    MainActivity home = Robolectric.buildActivity(MainActivity.class, Backend.nextStarted(activity)).setup().get();
    // The first fragment and its video view are built asynchronously; the share button below is
    // inside that view.
    await(() -> home.fragments != null && ((LocalVideoFragment) home.fragments[0]).tikTokView != null);
    Backend.click(((LocalVideoFragment) home.fragments[0]).tikTokView.findViewById(R$id.rlForward));
    await(() -> ShadowDialog.getLatestDialog().findViewById(R$id.wxFriend) != null);
    Backend.click(ShadowDialog.getLatestDialog().findViewById(R$id.wxFriend));

    // The SDK set up on consent hands WeChat the share request: the drama's link with the visitor's code.
    Intent sent = shadowOf((android.app.Application) app()).getNextStartedActivity();
    assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
    // The expected link is built from the cached user's own recommend code, so the assertion holds
    // for whatever code the server issued.
    assertEquals("http://app.example/share?recommend=" + com.drarario.xingyaorensheng.net.data.APIConfig.get().getCacheUserInfo().recommend,
        sent.getStringExtra("_wxwebpageobject_webpageUrl"));
  }

  @Test
  public void disagreeingQuits() {
    StartPageActivity activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();

    ShadowDialog.getLatestDialog().findViewById(R$id.tv_cancle).performClick();

    assertTrue(activity.isFinishing());
  }

  @Test
  public void withConsentStoredTheDialogIsSkippedAndTheDeferredSdkSetUpRuns() {
    agreeBefore();
    ((BaseApplication) app()).onCreate();
    await(TTAdSdk::isInitSuccess);

    StartPageActivity activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();

    Dialog dialog = ShadowDialog.getLatestDialog();
    // Another dialog may be on screen; the test checks only that it is not the consent dialog,
    // which has the agree button.
    assertTrue(dialog == null || dialog.findViewById(R$id.tv_sure) == null);
    await(() -> MainActivity.class.getName().equals(nextActivity(activity)));
  }

  /**
   * Depth-first search of the view tree for the first view that implements the callback, children
   * in index order; returns null if none does, which makes the caller fail later.
   */
  private static StartPageActivity.AgreementDialogCallback consentPopup(View view) {
    if (view instanceof StartPageActivity.AgreementDialogCallback) {
      return (StartPageActivity.AgreementDialogCallback) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        StartPageActivity.AgreementDialogCallback found = consentPopup(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  public void theConsentLinksOpenTheProtocolTextsTheServerHolds() {
    StartPageActivity activity = Robolectric.buildActivity(StartPageActivity.class).setup().get();
    StartPageActivity.AgreementDialogCallback popup = consentPopup(ShadowDialog.getLatestDialog().getWindow().getDecorView());

    // The listener made for link 1 starts a WebViewActivity whose type extra is checked next; null
    // is passed as the clicked view.
    new WebLinkClickListener(popup, 1).onClick(null);
    Intent open = shadowOf(activity).getNextStartedActivity();
    assertEquals("AGENT", open.getStringExtra("type"));
    WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();

    android.webkit.WebView page = web.findViewById(R$id.webView);
    // The page text arrives from the server asynchronously and is shown through
    // loadDataWithBaseURL, so the test waits for that call before reading its data.
    await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
    assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("隐私政策"));
  }

  @Test
  public void aReturningUserSeesThePictureSplashWhichReportsItsViewAndSkipsToTheHome() {
    // Setting every user tier's value to "0" on the first page config of the first ad type is the
    // only difference from the next test, and it turns the splash into an ImageView instead of the
    // SDK's view.
    JsonObject open = backend.server.store().seed.getAsJsonObject("adConfig").getAsJsonArray("adTypeConfigList").get(0).getAsJsonObject();
    open.getAsJsonArray("adPageConfigList").get(0).getAsJsonObject().getAsJsonArray("userList")
        .forEach(user -> user.getAsJsonObject().addProperty("value", "0"));
    agreeBefore();
    StartPageActivity first = Robolectric.buildActivity(StartPageActivity.class).setup().get();
    await(() -> MainActivity.class.getName().equals(nextActivity(first)));
    // The first start has cached the ad ids that a later start reads.
    await(() -> com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore.getAdIdParam(app()) != null);

    // The second start reads the ad ids that the first start cached.
    StartPageActivity second = Robolectric.buildActivity(StartPageActivity.class).setup().get();

    await(() -> BaseMVVMActivity.bindingOf(second).fmContent.getChildCount() == 1
        && BaseMVVMActivity.bindingOf(second).fmContent.getChildAt(0) instanceof ImageView);
    // Exactly one view must be reported, for whichever of the two ids the splash picked.
    await(() -> backend.server.viewsOf(101) + backend.server.viewsOf(102) == 1);
    BaseMVVMActivity.bindingOf(second).skip.performClick();
    await(() -> MainActivity.class.getName().equals(nextActivity(second)));
  }

  @Test
  public void aReturningUserWithTheSdkSplashSeesItInTheContainerThenTheHome() {
    agreeBefore();
    StartPageActivity first = Robolectric.buildActivity(StartPageActivity.class).setup().get();
    await(() -> MainActivity.class.getName().equals(nextActivity(first)));
    // The first start has cached the ad ids that a later start reads.
    await(() -> com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore.getAdIdParam(app()) != null);

    StartPageActivity second = Robolectric.buildActivity(StartPageActivity.class).setup().get();

    await(() -> BaseMVVMActivity.bindingOf(second).fmContent.getChildCount() == 1
        && !(BaseMVVMActivity.bindingOf(second).fmContent.getChildAt(0) instanceof ImageView));
    await(() -> MainActivity.class.getName().equals(nextActivity(second)));
  }

  @Test
  public void anInviteLinkLeavesItsCodeForTheLaterLogin() {
    agreeBefore();
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/open?recommend=INV42"));

    Robolectric.buildActivity(StartPageActivity.class, link).setup();

    // An empty default means a missing code makes the assertion fail rather than throw.
    assertEquals("INV42", MMKV.defaultMMKV().getString("recommend", ""));
  }
}
