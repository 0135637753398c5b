/*
 * Covers the help screen's question list and the feedback form under Robolectric, with a fresh
 * Backend for each test that is stopped afterwards. layOut gives a view a fixed width and a height
 * capped at screen size, so the lists create their child views, including the lists nested in each
 * group row. The feedback tests first save a visitor token, then attach a photo through a pick
 * result the test supplies. They then read what SettingRoutes recorded on the server: the feedback
 * bodies and the uploaded files.
 */
package com.drarario.xingyaorensheng.ui.setting.help;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static com.drarario.xingyaorensheng.ui.main.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.SettingRoutes;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.ui.main.Backend;
import com.drarario.xingyaorensheng.ui.setting.SettingActivity;
import com.google.gson.JsonObject;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
  private Backend backend;

  @Before
  public void startBackend() throws Exception {
    backend = new Backend();
  }

  @After
  public void stopBackend() {
    backend.stop();
  }

  private static void layOut(View view) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    view.layout(0, 0, 1080, view.getMeasuredHeight());
  }

  @Test
  public void theHelpListShowsEachGroupAndATapOpensAnAnswer() throws Exception {
    SettingActivity settings = backend.open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("type", 1));
    click(BaseMVVMActivity.bindingOf(settings).llHelp);
    Intent next = shadowOf(settings).getNextStartedActivity();
    assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());
    HelpActivity screen = backend.open(HelpActivity.class, next);
    // The server's help data holds two groups; the test waits until both are in the adapter.
    await(() -> screen.adapter.getData().size() == 2);
    RecyclerView groups = BaseMVVMActivity.bindingOf(screen).rvDes;
    layOut(groups);
    assertEquals(2, groups.getChildCount());
    assertEquals("播放问题", ((TextView) groups.getChildAt(1).findViewById(R$id.tv_name)).getText().toString());

    // Questions are rows of the rv_sub list inside each group row, and the second question of the
    // first group is used here.
    View question = ((RecyclerView) groups.getChildAt(0).findViewById(R$id.rv_sub)).getChildAt(1);
    assertEquals("如何注销账号？", ((TextView) question.findViewById(R$id.sub_title)).getText().toString());
    View answer = question.findViewById(R$id.tv_content);
    // Answers start hidden, and the tap on the question shows the answer's text.
    assertEquals(View.GONE, answer.getVisibility());
    question.performClick();
    assertEquals(View.VISIBLE, answer.getVisibility());
    assertEquals("在设置中选择注销账号，阅读须知后确认。", ((TextView) answer).getText().toString());
  }

  @Test
  public void feedbackWithAPickedPhotoUploadsItAndSendsItsAddress() throws Exception {
    String visitor = backend.server.store().newVisitor().visitorToken;
    // Saving a fresh visitor token makes this screen's requests come from a session the server
    // store knows.
    TokenStore.saveToken(RuntimeEnvironment.getApplication(), visitor);
    HelpActivity help = backend.open(HelpActivity.class, new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class));
    click(BaseMVVMActivity.bindingOf(help).tvEat);
    Intent next = shadowOf(help).getNextStartedActivity();
    assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());
    FeedBackActivity screen = backend.open(FeedBackActivity.class, next);

    BaseMVVMActivity.bindingOf(screen).etContent.setText("播放时偶尔没有声音");
    BaseMVVMActivity.bindingOf(screen).etPhone.setText("13812345678");
    // The counter shows the content's length over 200; the content is 9 characters, hence "9/200".
    assertEquals("9/200", BaseMVVMActivity.bindingOf(screen).tvCount.getText().toString());
    BaseMVVMActivity.bindingOf(screen).ivAdd.performClick();
    Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    File photo = new File(screen.getCacheDir(), "shot.jpg");
    Files.write(photo.toPath(), new byte[2048]);
    // The pick returns a file URI to a 2048-byte cache file, after which the photo area becomes
    // visible.
    shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    assertEquals(View.VISIBLE, BaseMVVMActivity.bindingOf(screen).rlPhoto.getVisibility());

    BaseMVVMActivity.bindingOf(screen).llSend.performClick();

    await(screen::isFinishing);
    assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    List<JsonObject> sent = SettingRoutes.of(backend.server).feedbacks();
    assertEquals(1, sent.size());
    assertEquals("播放时偶尔没有声音", sent.get(0).get("content").getAsString());
    assertEquals("13812345678", sent.get(0).get("phone").getAsString());
    // The sent img is the uploaded path, which ends in "-shot.jpg", and it is the only upload the
    // server saw.
    assertTrue(sent.get(0).get("img").getAsString().endsWith("-shot.jpg"));
    assertEquals(SettingRoutes.of(backend.server).uploads(), List.of(sent.get(0).get("img").getAsString()));
  }

  @Test
  public void aPhotoRemovedBeforeSendingIsNeitherUploadedNorSent() throws Exception {
    TokenStore.saveToken(RuntimeEnvironment.getApplication(), backend.server.store().newVisitor().visitorToken);
    FeedBackActivity screen = backend.open(FeedBackActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class));
    BaseMVVMActivity.bindingOf(screen).etContent.setText("播放时偶尔没有声音");
    BaseMVVMActivity.bindingOf(screen).ivAdd.performClick();
    Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
    File photo = new File(screen.getCacheDir(), "shot.jpg");
    Files.write(photo.toPath(), new byte[2048]);
    shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

    // Deleting the photo before sending must drop it entirely.
    BaseMVVMActivity.bindingOf(screen).ivDelete.performClick();
    BaseMVVMActivity.bindingOf(screen).llSend.performClick();

    await(screen::isFinishing);
    List<JsonObject> sent = SettingRoutes.of(backend.server).feedbacks();
    assertEquals(1, sent.size());
    // The img field counts as empty if it is missing, JSON null or an empty string, and no upload
    // may have happened.
    assertTrue(!sent.get(0).has("img") || sent.get(0).get("img").isJsonNull() || sent.get(0).get("img").getAsString().isEmpty());
    assertTrue(SettingRoutes.of(backend.server).uploads().isEmpty());
  }
}
