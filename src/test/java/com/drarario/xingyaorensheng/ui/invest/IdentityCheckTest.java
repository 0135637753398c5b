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
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import backend.InvestorRoutes;
import com.alipay.face.network.CertifyRegistry;
import backend.Store;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.ui.main.Backend;
import com.drarario.xingyaorensheng.ui.main.MainActivity;
import com.veldavan.face.camera.CameraSurfaceView;
import com.veldavan.face.nfc.ui.NfcReadActivity;
import com.veldavan.face.nfc.ui.dialog.NfcReadStatusDialog;
import com.veldavan.face.ocr.ui.OCRActivity;
import com.veldavan.face.ui.FaceLoadingActivity;
import com.veldavan.face.ui.ToygerPortActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowSurfaceView;

/** The identity check (face, ID-card OCR, NFC eID) through the app's screens and the vendor's stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentityCheckTest {
  private static final String PHONE = "13912345678";
  private static final String ID = "11010519491231002X";
  private Backend backend;
  private Store.Account user;
  private final List<ActivityController<?>> opened = new ArrayList<>();

  @Before
  public void startBackend() throws Exception {
    backend = new Backend();
    Backend.mediaLasts(60_000);
    user = backend.server.store().byToken.get(backend.login(PHONE, null));
    // The phone's cameras: the front one for the face, the back one for the ID card.
    Camera.CameraInfo front = new Camera.CameraInfo();
    front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    ShadowCamera.addCameraInfo(0, front);
    ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
  }

  @After
  public void stopBackend() {
    for (ActivityController<?> controller : opened) {
      if (!controller.get().isDestroyed()) {
        controller.pause().stop().destroy();
      }
    }
    backend.stop();
  }

  private static void click(View view) throws InterruptedException {
    Backend.click(view);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private <T extends Activity> T open(Class<T> type, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
    opened.add(controller);
    return controller.get();
  }

  private <T extends Activity> T follow(Activity from, Class<T> type) {
    await(() -> shadowOf(from).peekNextStartedActivity() != null);
    Intent next = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), next.getComponent().getClassName());
    return open(type, next);
  }

  private MainActivity meTab() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    opened.add(controller);
    MainActivity home = controller.get();
    await(() -> home.fragments != null && home.fragments[0].isAdded());
    home.tabViews[3].performClick();
    return home;
  }

  /** The face page the verification (or the OCR step) opened, with its camera showing. */
  private ToygerPortActivity facePage(Activity from) {
    ToygerPortActivity face = follow(from instanceof OCRActivity ? from : follow(from, FaceLoadingActivity.class), ToygerPortActivity.class);
    showing(face.presenter.mCameraSurfaceView);
    return face;
  }

  /** The system creates the preview's surface once it shows, and the camera opens. */
  private static void showing(SurfaceView preview) {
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
    byte[] frame = new byte[size.width * size.height * 3 / 2];
    Arrays.fill(frame, (byte) 128);
    for (int i = 0; i < size.width * size.height; i++) {
      frame[i] = (byte) (low + (high - low) * (i % size.width) / size.width);
    }
    for (int i = 0; i < count; i++) {
      shadowOf(camera).invokePreviewCallback(frame);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** Me tab → 未实名 → the form with a name and a good ID → 去认证 → the face step. */
  private AliyunRealNameAuthActivity faceStepFromTheMeTab() throws Exception {
    MainActivity home = meTab();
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
    frames(12, 60, 200);

    await(face::isFinishing);
    await(() -> ID.equals(user.idno));
    assertEquals("李明", user.realName);
    assertEquals(View.VISIBLE, BaseMVVMActivity.bindingOf(auth).llSucess.getVisibility());
    assertEquals(View.GONE, BaseMVVMActivity.bindingOf(auth).llFail.getVisibility());
  }

  @Test
  public void aDarkFaceIsNotPassedAndTheCheckFailsWhenTheUserGivesUp() throws Exception {
    AliyunRealNameAuthActivity auth = faceStepFromTheMeTab();
    ToygerPortActivity face = facePage(auth);
    frames(30, 0, 30);
    assertNotNull(withText(face.getWindow().getDecorView(), "光线太暗"));
    assertFalse(face.isFinishing());

    click(withText(face.getWindow().getDecorView(), "\u00D7"));
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    await(face::isFinishing);
    await(() -> BaseMVVMActivity.bindingOf(auth).llFail.getVisibility() == View.VISIBLE);
    assertNull(user.idno);
  }

  @Test
  public void unbindingByFaceReleasesTheRealName() throws Exception {
    InvestorRoutes.of(backend.server).bindRealName(user, "李明", ID);
    MainActivity home = meTab();
    await(() -> home.fragments[3].getView() != null
        && home.fragments[3].getView().findViewById(R$id.tv_sm_do).getVisibility() == View.VISIBLE);
    click(home.fragments[3].getView().findViewById(R$id.tv_sm_do));
    RealNameInfoActivity info = follow(home, RealNameInfoActivity.class);
    click(BaseMVVMActivity.bindingOf(info).tvUnbind);
    UnbindRealNameActivity confirm = follow(info, UnbindRealNameActivity.class);
    BaseMVVMActivity.bindingOf(confirm).etType.setText("身份证");
    BaseMVVMActivity.bindingOf(confirm).etIdno.setText(ID);
    click(BaseMVVMActivity.bindingOf(confirm).llNext);
    UnbindRealNameStep2Activity step2 = follow(confirm, UnbindRealNameStep2Activity.class);
    click(BaseMVVMActivity.bindingOf(step2).llFace);
    UnbindRealNameFaceActivity unbind = follow(step2, UnbindRealNameFaceActivity.class);

    ToygerPortActivity face = facePage(unbind);
    frames(12, 60, 200);
    await(face::isFinishing);
    await(unbind::isFinishing);
    assertNull(user.idno);
    assertEquals(MainActivity.class.getName(), shadowOf(unbind).getNextStartedActivity().getComponent().getClassName());
  }

  /** Taps the card photo, and in the camera page that opens takes a picture of a frame and confirms it. */
  private static void photographTheCard(Activity ocr) throws Exception {
    click(ocr.findViewById(com.veldavan.face.ocr.R.id.ocr_take_photo_img_content));
    showing(findSurface(ocr.getWindow().getDecorView()));
    frames(2, 40, 220);
    click(ocr.findViewById(com.veldavan.face.ocr.R.id.ocr_do_take_picture));
    click(ocr.findViewById(com.veldavan.face.ocr.R.id.ocr_take_photo_confirm));
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static SurfaceView findSurface(View view) {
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
    InvestorRoutes.of(backend.server).identityProduct = CertifyRegistry.OCR;
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    AliyunRealNameAuthActivity auth = faceStepFromTheMeTab();
    OCRActivity ocr = follow(follow(auth, FaceLoadingActivity.class), OCRActivity.class);

    photographTheCard(ocr);
    EditText name = ocr.findViewById(com.veldavan.face.ocr.R.id.ocr_identity_info_name);
    EditText number = ocr.findViewById(com.veldavan.face.ocr.R.id.ocr_identity_info_idcard);
    await(() -> "李明".equals(name.getText().toString()));
    assertEquals(ID, number.getText().toString());
    Button next = ocr.findViewById(com.veldavan.face.ocr.R.id.ocr_comm_next_button);
    click(next);
    TextView side = ocr.findViewById(com.veldavan.face.ocr.R.id.ocr_take_photo_top_tips);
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
    InvestorRoutes.of(backend.server).identityProduct = CertifyRegistry.NFC;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
    ShadowNfcAdapter.setNfcHardwareExists(true);
    AliyunRealNameAuthActivity auth = faceStepFromTheMeTab();
    NfcReadActivity nfc = follow(follow(auth, FaceLoadingActivity.class), NfcReadActivity.class);
    NfcAdapter adapter = NfcAdapter.getDefaultAdapter(nfc);
    shadowOf(adapter).setEnabled(true);

    click(nfc.readButton);
    assertTrue(shadowOf(adapter).isInReaderMode());
    Tag card = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag", from(byte[].class, new byte[] {1, 2, 3, 4}),
        from(int[].class, new int[] {TagTechnology.ISO_DEP}), from(Bundle[].class, new Bundle[] {new Bundle()}), from(long.class, 0L));
    shadowOf(adapter).dispatchTagDiscovered(card);

    // The eID service that vouches for the chip is not here: the reader ends with its failure.
    await(() -> nfc.statusDialog.getDialogStatus() == NfcReadStatusDialog.STATUS_FAILED);
    assertNotNull(withText(nfc.statusDialog, "读卡失败，请重试"));
    assertNull(user.idno);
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
}
