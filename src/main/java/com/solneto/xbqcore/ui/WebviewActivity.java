/*
 * Shows a titled WebView page whose title, url and optional Serializable value come from Intent
 * extras. The page's JavaScript gets the app name and that value through an object named
 * DuanZiObject. The static starters build the Intent, and two of them open HTML pages bundled in
 * the app's assets with no data.
 */
package com.solneto.xbqcore.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.databinding.ActivityWebviewBinding;
import com.solneto.xbqcore.R;

import java.io.Serializable;

import unnamed.AppInfo;

/**
 * 加载网页的页面。Intent传递参数：
 * 1. title：页面标题；
 * 2. url：网页存储或链接地址；
 * 3. data：JS通过window.DuanZiObject.getData()拿到数据。
 */
public class WebviewActivity extends BaseActivity<ActivityWebviewBinding> {
    public String title;
    public String url;
    public Serializable extraData;

    public WebviewActivity() {
        super(R.layout.activity_webview);
    }

    /**
     * 打开用户协议页面。
     */
    public static void openUserAgreement(Context context) {
        // Points at an HTML file packaged in assets; the null data means getData returns null to
        // the page.
        startWebview(context, "用户协议", "file:////android_asset/user_agreement.html", null);
    }

    /**
     * 打开隐私协议页面。
     */
    public static void openPrivacyPolicy(Context context) {
        startWebview(context, "隐私协议", "file:////android_asset/privacy_policy.html", null);
    }

    /**
     * 用指定的参数打开WebviewActivity。
     */
    public static void startWebview(Context context, String title, String url, Serializable data) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWebView();
    }

    /**
     * 初始化WebView并加载网页。
     */
    protected void initWebView() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // Must be read before the bridge is built, because JsBridge keeps the values it receives
        // at construction.
        extraData = getIntent().getSerializableExtra("data");

        setTitle(title);
        showBackArrow();
        // JavaScript has to be enabled for the page to call the bridge. The interface is added
        // before loadUrl so the object exists when the page loads.
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.addJavascriptInterface(new JsBridge(this, AppInfo.getAppName(), extraData), "DuanZiObject");
        viewBinding.webView.loadUrl(url);
    }

    public static class JsBridge {
        private String appName;
        private Object data;

        public JsBridge(Context context, String appName, Object data) {
            this.appName = appName;
            this.data = data;
        }

        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public Object getData() {
            return data;
        }
    }
}
