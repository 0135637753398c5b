/*
 * Shows a titled page whose HTML is fetched as a protocol document and rendered in a WebView.
 * initView reads the document type from the "url" extra and the title from "name", wires the back
 * button and configures the WebView. Only after that does it request the protocol, because the
 * callback writes into mWebView and needs it bound. A failed request shows the error message as a
 * toast and loads nothing.
 */
package com.drarario.xingyaorensheng.ui.web;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.R;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.ProtocolBack;
import com.drarario.xingyaorensheng.databinding.ActivityCustomWebBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;

public class CustomWebViewActivity extends BaseMVVMActivity<WebViewVM, ActivityCustomWebBinding> {

  private WebView mWebView;
  //定义title的头文件，返回键,title

  ImageView ivback;
  TextView title;
  /**
   * This default only holds until initView overwrites it with the "url" extra, which is null when
   * that extra is absent.
   */
  private  String type = "PAID";


  /**
   * 获取协议
   */
  private void getProtocol() {
    APIConfig.get().getProtocol(type, new APIConfig.CacheBeanListener<ProtocolBack>() {
      @Override
      public void error(Exception e) {
        CommonUtils.showToast(CustomWebViewActivity.this,
            e.getMessage());
      }

      @Override
      public void needUpdate(boolean init, ProtocolBack data) {
         // With a null base URL, relative links and images in the document have no page address to
         // resolve against.
         mWebView.loadDataWithBaseURL(null, data.content, "text/html", "utf-8", null);
      }
    }, false);
  }


  /**
   * 设置内置webview进行自定义设置
   */
  private void initWebView() {
    WebSettings settings = mWebView.getSettings();
    settings.setBlockNetworkImage(false);
    settings.setBlockNetworkLoads(false);

    //设置支持Js 调用页面上的window.alert()需要此部操作
    settings.setJavaScriptEnabled(true);
    //设置是否允许js自动开启新的窗口
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    settings.setCacheMode(WebSettings.LOAD_DEFAULT);// 使用默认缓存模式
    settings.setUseWideViewPort(true);// 让WebView支持可以太大的页面布局
    settings.setLoadWithOverviewMode(true);// 让WebView读取一个宽视角的当页面超过屏幕时
    settings.setDomStorageEnabled(true);

    settings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放(default false)
    settings.setSupportZoom(false); //设置是否支持缩放(default true)
    settings.setDisplayZoomControls(false); //设置是否显示缩放按钮,仅在setBuiltInZoomControls设置为true时有效(default true)
    settings.setAllowFileAccess(true); //设置是否允许访问文件数据


    // After both blocks of settings, zoom works through built-in pinch gestures with no on-screen
    // buttons, while JavaScript, DOM storage, databases and file access stay enabled.
    settings.setDatabaseEnabled(true);
    settings.setSupportZoom(true);
    mWebView.setVerticalScrollbarOverlay(false);
    settings.setBuiltInZoomControls(true);
    settings.setUseWideViewPort(true);
    settings.setDisplayZoomControls(false);
    settings.setDatabaseEnabled(true);
    settings.setDomStorageEnabled(true);  //设置在 WebView 内部是否允许访问 dom
  }

  @Override
  public boolean isStatusTextColor() {
    return true;
  }

  @Override
  public void initView() {
    // Replaces the default type before getProtocol reads it.
    type= getIntent().getStringExtra("url");
    String name= getIntent().getStringExtra("name");
    //绑定WebView容器
    mWebView = findViewById(R.id.webView);
    //绑定标题
    title = findViewById(R.id.title);
    title.setText(name);
    ivback = findViewById(R.id.leftIv);

    ivback.setOnClickListener(new ThrottledClickListener() {
      @Override
      public void click(View v) {
        CustomWebViewActivity.this.finish();
      }
    });
    // The WebView is bound and configured before the request because the callback loads into
    // mWebView.
    initWebView();
    //加载网页
    getProtocol();
  }

  @Override
  public void initData() {

  }

  @Override
  public boolean isFitsSystemWindows() {
    return true;
  }

  @Override
  public void initEvent() {

  }
}
