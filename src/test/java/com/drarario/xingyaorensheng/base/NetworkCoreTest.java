/*
 * Runs the app's Retrofit API against a BackendServer that starts before each test and stops after
 * it. HttpHost's static base URL and token are set each time, so every test starts the same way.
 * One test checks that a saved visitor token makes the next user request answer for that visitor;
 * the other checks that a failing answer ends in the view model's failString.
 */
package com.drarario.xingyaorensheng.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;
import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.bean.BaseData;
import com.drarario.xingyaorensheng.bean.UserInfoBean;
import com.drarario.xingyaorensheng.bean.VisitorBack;
import com.drarario.xingyaorensheng.net.APIService;
import com.drarario.xingyaorensheng.net.CustomResultCallBack;
import com.drarario.xingyaorensheng.net.HttpHost;
import com.drarario.xingyaorensheng.net.RetrofitManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkCoreTest {
  private BackendServer server;
  private APIService api;

  @Before
  public void startBackend() throws Exception {
    server = BackendServer.start();
    HttpHost.BASEURL = server.baseUrl();
    HttpHost.TOKEN = "";
    api = RetrofitManager.getInstance().create(APIService.class);
  }

  @After
  public void stopBackend() {
    server.stop();
  }

  @Test
  public void theStoredVisitorTokenTravelsWithTheNextRequest() {
    // blockingFirst waits on the test thread, so this test needs no looper pumping.
    BaseData<VisitorBack> visitor = api.getVisitorInfo().blockingFirst();
    TokenStore.saveToken(BaseApplication.instance, visitor.getData().token);

    BaseData<UserInfoBean> me = api.getUserInfo().blockingFirst();

    assertEquals(200, me.getCode());
    // Equal ids only follow if the second request was answered for the visitor whose token was
    // just saved.
    assertEquals(visitor.getData().id, me.getData().id);
  }

  @Test
  public void aNon200AnswerReachesTheViewModelsFailString() {
    BaseViewModel viewModel = new BaseViewModel();
    api.getUserInfo()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CustomResultCallBack<BaseData<UserInfoBean>>(viewModel) {
          @Override
          public void onResultError(String message) {
            viewModel.failString.setValue(message);
          }

          @Override
          public void onResultSuccess(BaseData<UserInfoBean> data) {
            assertFalse(viewModel.checkSuccess(data));
          }
        });

    // observeOn posts the callback to the main looper, which Robolectric runs only when idled by
    // hand. The loop idles it until failString is set or ten seconds pass, so a missing callback
    // fails the assertion instead of hanging.
    long deadline = System.currentTimeMillis() + 10_000;
    while (viewModel.failString.getValue() == null && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals("缺少登录凭证", viewModel.failString.getValue());
  }
}
