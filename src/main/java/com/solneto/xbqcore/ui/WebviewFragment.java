/*
 * Works like WebviewActivity's loader, but as a fragment: title, url and data come from the
 * arguments Bundle. The title is set on the host activity. The page gets the app name and data
 * through a JavaScript object named DuanZiObject.
 */
package com.solneto.xbqcore.ui;

import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.databinding.ActivityWebviewBinding;
import com.solneto.xbqcore.R;

import java.io.Serializable;

import unnamed.AppInfo;

/**
 * 加载网页的页面。Arguments传递参数：
 * 1. title：页面标题；
 * 2. url：网页存储或链接地址；
 * 3. data：JS通过window.DuanZiObject.getData()拿到数据。
 */
public class WebviewFragment extends BaseFragment<ActivityWebviewBinding> {
    public String title;
    public String url;
    public Serializable extraData;

    public WebviewFragment() {
        super(R.layout.activity_webview);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after the host activity is created, because initWebView calls getActivity() to set
        // the title.
        super.onActivityCreated(savedInstanceState);
        initWebView();
    }

    /**
     * 初始化WebView并加载网页。
     */
    protected void initWebView() {
        Bundle bundle = getArguments();
        // Without arguments, title, url and extraData keep their current values, which are null on
        // a new fragment, and the activity title is left unchanged.
        if (bundle != null) {
            title = bundle.getString("title");
            url = bundle.getString("url");
            extraData = bundle.getSerializable("data");

            getActivity().setTitle(title);
        }

        // The bridge is added before loadUrl so the page can use DuanZiObject on its first load.
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.addJavascriptInterface(new JsBridge(
                        getContext(),
                        AppInfo.getAppName(),
                        extraData),
                "DuanZiObject");
        viewBinding.webView.loadUrl(url);
    }

    /**
     * Same bridge as in WebviewActivity. JavaScript can call only the annotated getters, and both
     * return values fixed at construction.
     */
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
