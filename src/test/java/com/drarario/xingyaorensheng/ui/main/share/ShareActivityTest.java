/*
 * Robolectric tests of the invite share screen. They load the share info and QR code, then open
 * the poster dialog. From there the poster is saved to the gallery, sent to WeChat, or its link is
 * followed by a friend who then logs in. QR codes are read back from drawn bitmaps with ZXing, so
 * the checks see what a scanner would. Each test logs in on a new Backend first and stops it
 * afterwards.
 */
package com.drarario.xingyaorensheng.ui.main.share;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static com.drarario.xingyaorensheng.ui.main.Backend.click;
import static com.drarario.xingyaorensheng.ui.main.Backend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import backend.VipRoutes;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.databinding.ActivityShareBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.ui.login.LoginPasswordActivity;
import com.drarario.xingyaorensheng.ui.main.Backend;
import com.drarario.xingyaorensheng.ui.startpage.StartPageActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** On a 1080×1920 phone, where the codes' modules are as wide as a camera reads them. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ShareActivityTest {
  /**
   * The phone of the friend who is invited in the last test.
   */
  private static final String FRIEND = "13900000010";
  private Backend backend;

  @Before
  public void start() throws Exception {
    backend = new Backend();
    backend.loginCached("13900000009");
  }

  @After
  public void stop() {
    backend.stop();
  }

  /** The code a picture shows, as a scanner reads it. */
  private static String qrText(Bitmap code) throws com.google.zxing.ReaderException {
    // Copies the pixels row by row into one ARGB array, the form RGBLuminanceSource takes; decode
    // throws a ReaderException when it finds no code.
    int[] pixels = new int[code.getWidth() * code.getHeight()];
    code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
    return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
  }

  /** The code the view shows, once Glide has put it there (under load a frame can show it half drawn). */
  private static String qrText(ImageView view) {
    // A one-slot array lets the lambda hand the text out, and a failed read returns false so await
    // tries again on a later frame.
    String[] text = new String[1];
    await(() -> {
      try {
        text[0] = qrText(((BitmapDrawable) view.getDrawable()).getBitmap());
      } catch (com.google.zxing.ReaderException e) {
        return false;
      }
      return true;
    });
    return text[0];
  }

  /**
   * Native graphics mode draws real pixels, which the QR reader and the saved PNG need.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void theInvitePosterStandsOnScreenWithItsPictureAndIsSavedWithMyCode() throws Exception {
    // The user has allowed all-files access (saving the poster needs it from Android 11).
    org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
    android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
    org.robolectric.Shadows.shadowOf((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE))
        .setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
    // The platform's share picture is a tall one that loads here.
    java.io.File picture = new java.io.File(app.getCacheDir(), "share.png");
    Bitmap tall = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
    tall.eraseColor(android.graphics.Color.BLUE);
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
      tall.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // The seed's platform shareImg points at that file, so the poster loads it as its picture.
    backend.server.store().seed.getAsJsonObject("platform").addProperty("shareImg", Uri.fromFile(picture).toString());
    // The gallery keeps what is saved to it.
    java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();
    org.robolectric.shadows.ShadowContentResolver gallery = org.robolectric.Shadows.shadowOf(app.getContentResolver());
    // The first insert gets id 1, so the saved image lands at the images URI ending /1, where the
    // registered stream captures its bytes.
    gallery.setNextDatabaseIdForInserts(1);
    gallery.registerOutputStream(Uri.parse(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);

    ShareActivity screen = backend.open(ShareActivity.class, null);
    ActivityShareBinding view = BaseMVVMActivity.bindingOf(screen);
    // The page is ready once the share info is back and the code image is set.
    await(() -> screen.shareInfo != null && view.ivCode.getDrawable() != null);
    assertEquals("http://app.example/share", screen.shareInfo.shareUrl);
    // llBtn opens the poster dialog, and the wait covers both its picture and its code loading.
    click(view.llBtn);
    Dialog poster = ShadowDialog.getLatestDialog();
    await(() -> ((ImageView) poster.findViewById(R$id.iv_thumb)).getDrawable() != null
        && ((ImageView) poster.findViewById(R$id.iv_code)).getDrawable() != null);

    // Saved from where it is drawn on the screen, with the close control and 朋友圈 there too.
    View window = poster.getWindow().getDecorView();
    tap(window, poster.findViewById(R$id.downloadImg));
    // The close control, the content and the 朋友圈 button must all lie inside the window even with
    // the tall picture.
    for (int id : new int[] {R$id.iv_close, R$id.ll_content, R$id.wxCircle}) {
      assertTrue(Backend.onScreen(poster.findViewById(id)));
    }
    assertEquals("已保存", ShadowToast.getTextOfLatestToast());
    { Bitmap b = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888); screen.getWindow().getDecorView().draw(new android.graphics.Canvas(b)); window.draw(new android.graphics.Canvas(b)); try (java.io.FileOutputStream o = new java.io.FileOutputStream("/tmp/poster.png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); } try (java.io.FileOutputStream o = new java.io.FileOutputStream("/tmp/saved.png")) { o.write(saved.toByteArray()); } }
    // The saved PNG must carry the share URL with my recommend code as its query parameter.
    Bitmap savedPoster = android.graphics.BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
    assertEquals("http://app.example/share?recommend=" + APIConfig.get().getCacheUserInfo().recommend, qrText(savedPoster));
    // The save is reported to the server as one share of type M16.
    await(() -> VipRoutes.of(backend.server).shares.size() == 1);
    assertEquals("M16", VipRoutes.of(backend.server).shares.get(0).get("typeId"));
  }

  @Test
  public void theInvitePosterGoesToWeChatWithItsPictureAndMyLink() throws Exception {
    // WeChat must look installed and the SDKs must be set up before the share can be sent.
    Backend.weChatInstalled();
    // The consent was given at the start: the SDKs (WeChat among them) are set up.
    com.drarario.xingyaorensheng.base.BaseApplication.instance.initHelper.init();
    ShareActivity screen = backend.open(ShareActivity.class, null);
    ActivityShareBinding view = BaseMVVMActivity.bindingOf(screen);
    await(() -> screen.shareInfo != null && view.ivCode.getDrawable() != null);
    click(view.llBtn);
    Dialog poster = ShadowDialog.getLatestDialog();
    await(() -> ((ImageView) poster.findViewById(R$id.iv_code)).getDrawable() != null);

    // The poster (its picture and code) is the picture of the share; the link carries my code.
    tap(poster.getWindow().getDecorView(), poster.findViewById(R$id.wxFriend));
    // The share goes out as an activity start from the application, so its extras carry the WeChat
    // message: the page URL and the thumbnail bytes.
    Intent sent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("http://app.example/share?recommend=" + APIConfig.get().getCacheUserInfo().recommend,
        sent.getStringExtra("_wxwebpageobject_webpageUrl"));
    assertNotNull(sent.getByteArrayExtra("_wxobject_thumbdata"));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void theInviteQrCodesOfThePageAndItsPostersCarryMyInviteCodeOnceAndCreditAFriendToMe() throws Exception {
    ShareActivity screen = backend.open(ShareActivity.class, null);
    ActivityShareBinding view = BaseMVVMActivity.bindingOf(screen);
    await(() -> screen.shareInfo != null && view.ivCode.getDrawable() != null);
    // The cached user's recommend code builds the expected link, and the page's own code must read
    // exactly as that link.
    String code = APIConfig.get().getCacheUserInfo().recommend;
    String invite = "http://app.example/share?recommend=" + code;
    assertEquals(invite, qrText(view.ivCode));

    // The poster opened, closed and opened again.
    Dialog poster = null;
    // Opening twice checks that a reopened poster still carries the code once rather than
    // appending it again.
    for (int i = 0; i < 2; i++) {
      click(view.llBtn);
      // shown is a new effectively final local for the lambda; poster keeps the last one after the
      // loop.
      Dialog shown = ShadowDialog.getLatestDialog();
      await(() -> ((ImageView) shown.findViewById(R$id.iv_code)).getDrawable() != null);
      assertEquals(invite, qrText(shown.findViewById(R$id.iv_code)));
      click(shown.findViewById(R$id.iv_close));
      poster = shown;
    }

    // A friend opens the second poster's link, then logs in with the SMS code: the friend is mine.
    backend.open(StartPageActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(qrText(poster.findViewById(R$id.iv_code)))));
    // The friend asks for an SMS code, which the test then reads from the server through codeFor.
    RetrofitManager.getInstance().create(APIService.class).getPhoneCode(new HashMap<>(Map.of("phone", FRIEND))).blockingFirst();
    LoginPasswordActivity login = backend.open(LoginPasswordActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), LoginPasswordActivity.class).putExtra("phone", FRIEND));
    BaseMVVMActivity.bindingOf(login).etCode.setText(backend.server.codeFor(FRIEND));
    // Typing the code completes login and finishes the screen; the friend's server record then
    // names my code as inviter.
    await(login::isFinishing);
    assertEquals(code, backend.server.store().byToken.get(TokenStore.getToken(login)).inviter);
  }
}
