/*
 * Exercises the settings area and the screens it leads to under Robolectric, against a fresh
 * in-process Backend for each test that is stopped afterwards. Screens open through backend.open
 * and taps go through Backend.click. nextStarted reads back the next started activity as a class
 * name. Popup dialogs are found by dialogWith, which searches the shown dialogs' view trees
 * through withText. The checks land on the views, on MMKV keys such as pushEnable and YOUNG_PASS,
 * and on the server store's accounts, tokens, uploads and cooperation requests.
 */
package com.drarario.xingyaorensheng.ui.setting;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static com.drarario.xingyaorensheng.ui.main.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import backend.SettingRoutes;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.net.HttpHost;
import com.drarario.xingyaorensheng.ui.main.Backend;
import com.tencent.mmkv.MMKV;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  private static final String PHONE = "13912345678";
  private Backend backend;

  @Before
  public void startBackend() throws Exception {
    backend = new Backend();
  }

  @After
  public void stopBackend() {
    backend.stop();
  }

  private static String nextStarted(Activity activity) {
    Intent next = Backend.nextStarted(activity);
    // Returns null when no activity was started, which the wrong-password loop relies on.
    return next == null ? null : next.getComponent().getClassName();
  }

  /** The showing dialog (a popup's window) with the text, once one shows. */
  private static Dialog dialogWith(String text) {
    // A one-slot array lets the lambda record its match.
    Dialog[] found = new Dialog[1];
    await(() -> {
      // Every showing dialog is checked and the last match wins; an empty text matches any dialog
      // holding a TextView, since every string contains "", which is how the profile test grabs
      // its picker dialogs.
      for (Dialog dialog : ShadowDialog.getShownDialogs()) {
        if (dialog.isShowing() && withText(dialog.getWindow().getDecorView(), text) != null) {
          found[0] = dialog;
        }
      }
      return found[0] != null;
    });
    return found[0];
  }

  /** The settings screen as the "me" tab opens it for a logged-in user (userType 1). */
  private SettingActivity settings() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("type", 1);
    return backend.open(SettingActivity.class, intent);
  }

  @Test
  public void turningPushOnAndOffIsRemembered() {
    // Seeding pushEnable as false fixes the switch's starting state.
    MMKV.defaultMMKV().putBoolean("pushEnable", false);
    SettingActivity screen = settings();
    assertFalse(BaseMVVMActivity.bindingOf(screen).btnSwitch.isChecked());

    BaseMVVMActivity.bindingOf(screen).btnSwitch.performClick();
    // Idling the main looper lets the switch's handlers finish before MMKV and the toast are read.
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(MMKV.defaultMMKV().getBoolean("pushEnable", false));
    assertEquals("打开通知成功！", ShadowToast.getTextOfLatestToast());

    BaseMVVMActivity.bindingOf(screen).btnSwitch.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // A freshly opened settings screen reads the stored value, so an unchecked switch there proves
    // that the second tap saved false.
    assertFalse(BaseMVVMActivity.bindingOf(settings()).btnSwitch.isChecked());
  }

  @Test
  public void clearingTheCacheEmptiesTheCacheDirectory() throws Exception {
    // A 4096-byte file in a subfolder of the cache directory; 4096 / 1024 gives the "4.00KB"
    // shown, so the size counts nested files.
    File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/a.bin");
    cached.getParentFile().mkdirs();
    Files.write(cached.toPath(), new byte[4096]);
    SettingActivity screen = settings();
    assertEquals("4.00KB", BaseMVVMActivity.bindingOf(screen).tvCache.getText().toString());
    // tvCache sits inside llCache, so the row clicked below is the one the user sees.
    assertSame(BaseMVVMActivity.bindingOf(screen).llCache, BaseMVVMActivity.bindingOf(screen).tvCache.getParent());

    click(BaseMVVMActivity.bindingOf(screen).llCache);

    assertFalse(cached.exists());
    // Once the cache is cleared, the size text uses the "0K" form rather than "0.00KB".
    assertEquals("0K", BaseMVVMActivity.bindingOf(screen).tvCache.getText().toString());
    assertEquals("已清除", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void checkingTheVersionSaysItIsTheNewestUntilTheServerOffersANewerOneWhoseDownloadAsksToInstallIt() throws Exception {
    SettingActivity screen = settings();
    assertSame(BaseMVVMActivity.bindingOf(screen).llVersion, BaseMVVMActivity.bindingOf(screen).tvVersion.getParent());
    // With no newer version published, the check answers with a dialog that the test cancels.
    click(BaseMVVMActivity.bindingOf(screen).llVersion);
    dialogWith("当前版本已是最新版本！").cancel();

    // Publishing version 9.9.9 with code 999 makes the next check offer an update whose dialog
    // shows the notes text.
    backend.server.publishVersion("9.9.9", 999, "修复问题", false);
    click(BaseMVVMActivity.bindingOf(screen).llVersion);
    click(dialogWith("修复问题").findViewById(R$id.btn_ok));

    // The finished download turns the dialog into the question whose button opens the installer.
    click(dialogWith("确认安装新版本？").findViewById(R$id.btn_ok));
    Intent install = Backend.nextStarted(screen);
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    // The install intent's data points at the downloaded file, which must not be empty.
    assertTrue(new File(install.getData().getPath()).length() > 0);
  }

  @Test
  public void theFilingNumberOfThePlatformIsShown() {
    SettingActivity screen = settings();

    // The test waits for the filing text to appear in the filling view instead of reading it right
    // after the screen opens.
    await(() -> "示例ICP备00000000号".equals(BaseMVVMActivity.bindingOf(screen).filling.getText().toString()));
  }

  @Test
  public void loggingOutEndsTheSessionAndContinuesAsANewVisitor() throws Exception {
    // login returns the session token, so the test can check afterwards that the server dropped
    // it.
    String token = backend.login(PHONE, null);
    SettingActivity screen = settings();

    click(BaseMVVMActivity.bindingOf(screen).tvExit);
    click(dialogWith("确定退出登录？").findViewById(R$id.btn_ok));

    // Logout finishes the settings screen before the results are checked.
    await(screen::isFinishing);
    assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
    assertNull(backend.server.store().byToken.get(token));
    // The token saved on the device after logout is also the one HttpHost holds, and the server
    // knows it as a visitor.
    String visitorToken = TokenStore.getToken(screen);
    assertEquals(visitorToken, HttpHost.TOKEN);
    assertTrue(backend.server.store().byToken.get(visitorToken).isVisitor());
  }

  @Test
  public void deletingTheAccountAfterItsNoticeRemovesItAndOpensTheLogin() throws Exception {
    String token = backend.login(PHONE, null);
    SettingActivity settings = settings();
    click(BaseMVVMActivity.bindingOf(settings).rlLogoff);
    // The logoff row only starts LogOffActivity; the test then opens that screen itself.
    assertEquals(LogOffActivity.class.getName(), nextStarted(settings));

    LogOffActivity screen = backend.open(LogOffActivity.class, new Intent(settings, LogOffActivity.class));
    // The notice is loaded into the web view as data, so the test waits for the last
    // loadDataWithBaseURL call and checks its text.
    await(() -> shadowOf(BaseMVVMActivity.bindingOf(screen).webView).getLastLoadDataWithBaseURL() != null);
    assertTrue(shadowOf(BaseMVVMActivity.bindingOf(screen).webView).getLastLoadDataWithBaseURL().data.contains("注销后账号数据将被删除"));

    click(BaseMVVMActivity.bindingOf(screen).tvLogoff);

    await(screen::isFinishing);
    assertEquals("com.drarario.xingyaorensheng.ui.login.SampleLoginPhoneActivity", nextStarted(screen));
    assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
    // The account is gone under both its old token and its phone, and a visitor token replaces the
    // session.
    assertNull(backend.server.store().byToken.get(token));
    assertNull(backend.server.store().byPhone.get(PHONE));
    assertTrue(backend.server.store().byToken.get(TokenStore.getToken(screen)).isVisitor());
  }

  @Test
  public void aboutUsListsTheEssaysAndATapOpensOneAsAnArticle() throws Exception {
    SettingActivity settings = settings();
    BaseMVVMActivity.bindingOf(settings).llAboutUs.performClick();
    assertEquals(AboutUsActivity.class.getName(), nextStarted(settings));

    AboutUsActivity screen = backend.open(AboutUsActivity.class, new Intent(settings, AboutUsActivity.class));
    androidx.recyclerview.widget.RecyclerView list = BaseMVVMActivity.bindingOf(screen).recyclerview;
    await(() -> screen.adapter.getData().size() == 3);
    // A 1080 by 1920 layout is tall enough for all three items to get row views.
    list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    assertEquals(3, list.getChildCount());
    assertEquals("联系我们", ((TextView) list.getChildAt(1).findViewById(R$id.tv_name)).getText().toString());

    list.getChildAt(1).performClick();

    // The tapped essay opens in WebViewActivity with its name, type CONTACT and the about flag
    // set.
    Intent article = shadowOf(screen).getNextStartedActivity();
    assertEquals("com.drarario.xingyaorensheng.ui.web.WebViewActivity", article.getComponent().getClassName());
    assertEquals("联系我们", article.getStringExtra("name"));
    assertEquals("CONTACT", article.getStringExtra("type"));
    assertTrue(article.getBooleanExtra("about", false));
  }

  @Test
  public void aCooperationApplicationReachesTheServerWithItsType() throws Exception {
    SettingActivity settings = settings();
    click(BaseMVVMActivity.bindingOf(settings).llHz);
    assertEquals(CooperateActivity.class.getName(), nextStarted(settings));
    CooperateActivity screen = backend.open(CooperateActivity.class, new Intent(settings, CooperateActivity.class));

    // Picking the video option is what the server later records as type 1.
    click(BaseMVVMActivity.bindingOf(screen).video);
    BaseMVVMActivity.bindingOf(screen).etContent.setText("短剧推广合作");
    BaseMVVMActivity.bindingOf(screen).etName.setText("王五");
    BaseMVVMActivity.bindingOf(screen).etPhone.setText("13812345678");
    click(BaseMVVMActivity.bindingOf(screen).llSend);

    await(screen::isFinishing);
    assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    // Exactly one cooperation request reached the server, carrying the typed content.
    assertEquals(1, SettingRoutes.of(backend.server).cooperations().size());
    assertEquals("短剧推广合作", SettingRoutes.of(backend.server).cooperations().get(0).get("content").getAsString());
    assertEquals(1, SettingRoutes.of(backend.server).cooperations().get(0).get("type").getAsInt());
  }

  @Test
  public void editingTheProfileSavesNameSexAndBirthdayOnTheServer() throws Exception {
    String token = backend.login(PHONE, null);
    UserInfoActivity screen = backend.open(UserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class));
    // The profile loads from the server: a new account's name is built from the phone's last four
    // digits, and the phone shows its first three and last four digits with the middle masked.
    await(() -> "用户5678".equals(BaseMVVMActivity.bindingOf(screen).etName.getText().toString()));
    assertEquals("139****5678", BaseMVVMActivity.bindingOf(screen).etPhone.getText().toString());

    BaseMVVMActivity.bindingOf(screen).etName.setText("小满");
    click(BaseMVVMActivity.bindingOf(screen).llSex);
    // dialogWith with an empty text returns a showing dialog whatever its text, and the option
    // view is then clicked in it.
    click(dialogWith("").findViewById(R$id.g));
    assertEquals("女", BaseMVVMActivity.bindingOf(screen).etSex.getText().toString());
    click(BaseMVVMActivity.bindingOf(screen).llBirthday);
    // Confirming the date picker without changing it gives 2006年1月1日, which the server later
    // stores as the same text.
    click(dialogWith("").findViewById(R$id.ok));
    assertEquals("2006年1月1日", BaseMVVMActivity.bindingOf(screen).etBirthday.getText().toString());
    // Each value field sits inside its row, so the row clicks above reach the fields the user
    // sees.
    assertTrue(BaseMVVMActivity.bindingOf(screen).etBirthday.getParent() == BaseMVVMActivity.bindingOf(screen).llBirthday
        && BaseMVVMActivity.bindingOf(screen).etSex.getParent() == BaseMVVMActivity.bindingOf(screen).llSex);
    click(BaseMVVMActivity.bindingOf(screen).llSave);

    await(screen::isFinishing);
    assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    backend.Store.Account account = backend.server.store().byToken.get(token);
    assertEquals("小满", account.nickName);
    // The sex picked on screen is stored on the server as "1".
    assertEquals("1", account.sex);
    assertEquals("2006年1月1日", account.birthday);
  }

  @Test
  public void aPickedAndCroppedAvatarIsUploadedAndSaved() throws Exception {
    String token = backend.login(PHONE, null);
    // Granting READ_MEDIA_IMAGES lets the avatar tap start the image picker.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
    UserInfoActivity screen = backend.open(UserInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class));
    await(() -> "用户5678".equals(BaseMVVMActivity.bindingOf(screen).etName.getText().toString()));

    click(BaseMVVMActivity.bindingOf(screen).ivHead);
    Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    // A content URI for the picked image makes the screen request a crop.
    shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://media/external/images/media/7")));
    Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals("com.android.camera.action.CROP", crop.getAction());
    // The crop asks for an output 560 pixels wide.
    assertEquals(560, crop.getIntExtra("outputX", 0));
    // A cancelled crop sends nothing (the prepared file is still empty).
    ShadowToast.reset();
    shadowOf(screen).receiveResult(crop, Activity.RESULT_CANCELED, new Intent());
    // The sleep gives any background work started by the cancel time to post before the main
    // looper is idled.
    Thread.sleep(1000);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, ShadowToast.shownToastCount());
    // The crop writes its picture into the file it was given.
    Files.write(new File(((android.net.Uri) crop.getParcelableExtra("output")).getPath()).toPath(), new byte[3000]);
    shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());
    // When the upload ends, the screen holds the server's path, and the backend saw exactly one
    // upload: that path.
    await(() -> screen.avatarPath != null);
    assertEquals(SettingRoutes.of(backend.server).uploads(), List.of(screen.avatarPath));

    click(BaseMVVMActivity.bindingOf(screen).llSave);

    await(screen::isFinishing);
    // Saving sends the uploaded path as the account's avatar.
    assertEquals(screen.avatarPath, backend.server.store().byToken.get(token).avatar);
  }

  @Test
  public void settingATeenPasswordClosesTheScreensAndEntersTeenMode() throws Exception {
    SettingActivity settings = settings();
    BaseMVVMActivity.bindingOf(settings).llYoung.performClick();
    assertEquals(YoungSettingPassActivity.class.getName(), nextStarted(settings));
    YoungSettingPassActivity screen = backend.open(YoungSettingPassActivity.class, new Intent(settings, YoungSettingPassActivity.class));

    BaseMVVMActivity.bindingOf(screen).etCode.setText("1234");
    // With 1234 entered, the confirm button is enabled.
    assertTrue(BaseMVVMActivity.bindingOf(screen).tvOk.isEnabled());
    click(BaseMVVMActivity.bindingOf(screen).tvOk);

    // The password is kept in MMKV under YOUNG_PASS, then YoungActivity starts while both the
    // settings screen and this one finish.
    assertEquals("1234", MMKV.defaultMMKV().getString("YOUNG_PASS", ""));
    assertEquals(YoungActivity.class.getName(), nextStarted(screen));
    assertTrue(settings.isFinishing());
    assertTrue(screen.isFinishing());
  }

  @Test
  public void theTeenScreenQuitsOnASecondBackWithinTwoSeconds() {
    YoungActivity screen = backend.open(YoungActivity.class, new Intent(RuntimeEnvironment.getApplication(), YoungActivity.class));

    // The first back press only toasts; the second, right after it, finishes the screen.
    screen.getOnBackPressedDispatcher().onBackPressed();
    assertFalse(screen.isFinishing());
    assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());

    screen.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void teenModeClosesOnlyWithItsPassword() throws Exception {
    // The stored password is seeded directly, so the close screen has one to compare against.
    MMKV.defaultMMKV().putString("YOUNG_PASS", "1234");
    YoungActivity young = backend.open(YoungActivity.class, new Intent(RuntimeEnvironment.getApplication(), YoungActivity.class));
    click(BaseMVVMActivity.bindingOf(young).tvOk);
    assertEquals(YoungCloseActivity.class.getName(), nextStarted(young));
    YoungCloseActivity screen = backend.open(YoungCloseActivity.class, new Intent(young, YoungCloseActivity.class));

    // Each wrong code toasts, leaves YOUNG_PASS as it was and starts no screen; the toast record
    // is reset each round so the check reads only this round's toast.
    for (String wrong : new String[] {"4321", "8888"}) {
      ShadowToast.reset();
      BaseMVVMActivity.bindingOf(screen).etCode.setText(wrong);
      click(BaseMVVMActivity.bindingOf(screen).tvOk);
      assertEquals("密码错误请重试！", ShadowToast.getTextOfLatestToast());
      assertEquals("1234", MMKV.defaultMMKV().getString("YOUNG_PASS", ""));
      assertNull(nextStarted(screen));
    }

    BaseMVVMActivity.bindingOf(screen).etCode.setText("1234");
    click(BaseMVVMActivity.bindingOf(screen).tvOk);
    // The null default proves the key is kept with an empty value rather than removed;
    // MainActivity starts next.
    assertEquals("", MMKV.defaultMMKV().getString("YOUNG_PASS", null));
    assertEquals("com.drarario.xingyaorensheng.ui.main.MainActivity", nextStarted(screen));
  }

  private static android.view.View withText(android.view.View view, String text) {
    // Depth-first: a view is matched before its children, and the first match in child order is
    // returned; null means no TextView in the tree contains the text.
    if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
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
}
