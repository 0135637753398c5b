/*
 * Displays an article or protocol HTML document in the bound WebView, choosing between two
 * sources. initView reads the "name", "type" and "about" extras and sets up the WebView, its link
 * handling and its progress hook. getProtocol then fetches the content: through the view model's
 * article request when the type is "INIVT" or the about flag is set, and through the protocol
 * request otherwise. Both paths load the HTML string with no base URL; the article path arrives
 * through the view model's content LiveData observed in initData.
 */
package com.drarario.xingyaorensheng.ui.web;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountGuard;
import com.bytedance.sdk.commonsdk.biz.proguard.toast.CommonUtils;
import com.drarario.xingyaorensheng.base.BaseMVVMActivity;
import com.drarario.xingyaorensheng.bean.ProtocolBack;
import com.drarario.xingyaorensheng.databinding.ActivityWebViewBinding;
import com.drarario.xingyaorensheng.net.data.APIConfig;
import com.drarario.xingyaorensheng.view.CustomDialog;

public class WebViewActivity extends BaseMVVMActivity<WebViewVM, ActivityWebViewBinding> {

  private  String type;
  private String title;

  private boolean flag=false;
  protected String TAG = this.getClass().getName();

  /**
   * Sets the page body's CSS color through evaluateJavascript. The color is placed between single
   * quotes in the script, so a value like '#333333' works, while one containing a quote would
   * break the statement.
   */
  private void changeTextColor(final WebView webView, String color) {
    webView.evaluateJavascript(
        "javascript:document.body.style.setProperty('color', '" + color + "');",
        null);
  }

  /**
   * 获取协议
   */
  private void getProtocol() {
    // Uses the view model when type equals "INIVT" or the about extra was true, and the protocol
    // API otherwise. A null type goes to the protocol path unless flag is set, and it depends on
    // initView having already read both extras.
    if ("INIVT".equals(type)||flag) {
      mViewModel.getArticel(type);
    }else {
      APIConfig.get().getProtocol(type, new APIConfig.CacheBeanListener<ProtocolBack>() {
        @Override
        public void error(Exception e) {
          CommonUtils.showToast(
              WebViewActivity.this,
              e.getMessage());
        }

        @Override
        public void needUpdate(boolean init, ProtocolBack data) {
          mViewBinding.webView.loadDataWithBaseURL(null, data.content, "text/html", "utf-8", null);

        }
      }, false);
    }
  }

  @Override
  public boolean isStatusTextColor() {
    return true;
  }

  @Override
  public void initData() {
    getProtocol();

  // The observer is registered after the request starts. LiveData hands its latest value to a new
  // active observer, so a result that was set earlier is still displayed.
  mViewModel.content.observe(this,
      content -> mViewBinding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null));
  }


  @Override
  public void initView() {
    //绑定返回键
    mViewBinding.titleLayout.leftIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Ignores the tap when isFastClick reports a repeated click.
        if(AccountGuard.isFastClick()) {
          return;
        }
        WebViewActivity.this.finish();
      }
    });

    title=getIntent().getStringExtra("name");
    mViewBinding.titleLayout.title.setText(title);
    type=getIntent().getStringExtra("type");
    flag=getIntent().getBooleanExtra("about",false);
    WebSettings settings = mViewBinding.webView.getSettings();
    settings.setJavaScriptEnabled(true);
    //设置WebView排版方式
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    //设置WebView的内容编码
    settings.setDefaultTextEncodingName("utf-8");
    settings.setDisplayZoomControls(false);
    //允许加载https和http混合网页
    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);


    //手机端适配展示
    settings.setTextZoom(90);
    settings.setDomStorageEnabled(true);

    //设置WebViewClient类
    mViewBinding.webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // http and https links stay inside this WebView. Any other scheme is handed to the system
        // as an ACTION_VIEW intent. If starting it throws, for instance when no app handles the
        // scheme, returning false lets the WebView try the URL itself.
        if (url.startsWith("http://") || url.startsWith("https://")) {
          view.loadUrl(url);
          return true;
        } else {
          try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
            return true;
          } catch (Exception e) {
            return false;
          }
        }
      }

      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops loading any page whose certificate fails validation, rather than
        // proceeding.
        handler.cancel();
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        //此方法第一种方式，使用load调用JS方法
        view.loadUrl(
            "javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++) "
                + "{"
                + "var img = objs[i]; "
                + " img.style.maxWidth = '100%'; img.style.height = 'auto'; "
                + "}"
                + "})()");
      }
    });
    //添加WebChromeClient类方便处理页面信息，例如加载进度
    mViewBinding.webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        // Closes the shared progress dialog once loading reaches 100. Nothing in this class opens
        // one, so this only closes a dialog if one is showing.
        if (newProgress == 100) {
          //加载完毕
          CustomDialog.closeProgressDialog();
        }
      }
    });
  }

  @Override
  public void initEvent() {

  }
}
