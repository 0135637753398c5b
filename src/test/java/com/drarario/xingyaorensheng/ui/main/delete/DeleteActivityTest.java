/*
 * Tests the screen that removes dramas from a user's browsing history or collection, against a
 * fresh backend where PHONE is logged in with its user cached. Each test fills the server-side
 * list, then opens DeleteActivity with type1 (0 for the history case, 1 for the collection case)
 * and type "S1". It selects rows, confirms the dialog, and checks both the screen's list and the
 * server's store.
 */
package com.drarario.xingyaorensheng.ui.main.delete;

import static com.drarario.xingyaorensheng.ui.main.Backend.await;
import static com.drarario.xingyaorensheng.ui.main.Backend.click;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import backend.BackendServer;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.DetailBodyBean;
import com.drarario.xingyaorensheng.bean.VideoBack;
import com.drarario.xingyaorensheng.databinding.ActivityDeleteBinding;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import com.drarario.xingyaorensheng.ui.main.Backend;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeleteActivityTest {
  private static final String PHONE = "13900000004";
  private Backend backend;

  @Before
  public void start() throws Exception {
    backend = new Backend();
    // loginCached saves the token and loads the user into APIConfig, so the screen's requests run
    // as PHONE.
    backend.loginCached(PHONE);
  }

  @After
  public void stop() {
    backend.stop();
  }

  @Test
  public void theSelectedDramasLeaveMyHistoryAfterTheConfirmation() throws Exception {
    // Opening the detail of dramas 101, 102 and 103 records each in PHONE's history on the server.
    for (int id : new int[] {101, 102, 103}) {
      DetailBodyBean body = new DetailBodyBean();
      body.id = id;
      RetrofitManager.getInstance().create(APIService.class).videoDetail(body).blockingFirst();
    }
    // As the Me tab opens it for the history of category S1.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeleteActivity.class).putExtra("type1", 0).putExtra("type", "S1");
    DeleteActivity screen = backend.open(DeleteActivity.class, intent);
    ActivityDeleteBinding view = BaseMVVMActivity.bindingOf(screen);
    await(() -> screen.videoList.size() == 3);

    // Selects positions 0 and 2 through the adapter's listener, with no row view needed. This
    // leaves 102, the middle one, unselected, and the subtitle counts 2.
    screen.adapter.getOnItemClickListener().onItemClick(screen.adapter, null, 0);
    screen.adapter.getOnItemClickListener().onItemClick(screen.adapter, null, 2);
    assertEquals("已选择2个短剧", view.llSubTile.getText().toString());
    click(view.llDelete);
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertEquals("确定删浏览历史吗？", ((android.widget.TextView) confirm.findViewById(R$id.title)).getText().toString());
    // After the confirmation, only the unselected 102 must remain, both on screen and as the sole
    // key of the server's history.
    click(confirm.findViewById(R$id.btn_ok));

    BackendServer server = backend.server;
    await(() -> screen.videoList.size() == 1);
    assertEquals(102, ((VideoBack) screen.videoList.get(0)).id);
    assertEquals(List.of(102), List.copyOf(server.store().byPhone.get(PHONE).history.keySet()));
  }

  @Test
  public void selectAllEmptiesMyCollection() throws Exception {
    // The collection is seeded straight into the server's store, without any API call.
    backend.server.store().byPhone.get(PHONE).collects.addAll(List.of(101, 104));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeleteActivity.class).putExtra("type1", 1).putExtra("type", "S1");
    DeleteActivity screen = backend.open(DeleteActivity.class, intent);
    ActivityDeleteBinding view = BaseMVVMActivity.bindingOf(screen);
    await(() -> screen.videoList.size() == 2);
    // 删除 stands dimmed until something is picked.
    assertEquals(0.3f, view.tvDelete.getAlpha(), 0.01f);

    // Select-all must undim the delete label, switch the button's text and count both items;
    // confirming then empties both the screen's list and the store.
    click(view.tvAll);
    assertEquals(1f, view.tvDelete.getAlpha(), 0.01f);
    assertEquals("取消全选", view.tvAll.getText().toString());
    assertEquals("已选择2个短剧", view.llSubTile.getText().toString());
    click(view.llDelete);
    click(ShadowDialog.getLatestDialog().findViewById(R$id.btn_ok));

    await(() -> screen.videoList.isEmpty());
    assertEquals(0, backend.server.store().byPhone.get(PHONE).collects.size());
  }
}
