/*
 * Shows a web page in a WebView with JavaScript on and a WebviewActivity.JsBridge exposed to the
 * page. onCreate reads the page address and an optional Serializable payload from the fragment
 * arguments. onCreateView, which the lifecycle calls afterwards, hands that payload to the bridge
 * and loads the address.
 */
package com.solneto.xbqcore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solneto.xbqcore.R;
import com.solneto.xbqcore.databinding.FragmentWebviewBinding;
import com.solneto.xbqcore.ui.WebviewActivity;

import java.io.Serializable;

import unnamed.AppInfo;

public class WebViewFragment extends Fragment
{
    FragmentWebviewBinding binding;
    public String url;
    public Serializable data;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, url and data stay null.
        Bundle bundle = getArguments();
        if (bundle!=null)
        {
            url = bundle.getString("url");
            data = bundle.getSerializable("data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_webview,container,false);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the bridge as the global object DuanZiObject. It is built with the
        // app name and the payload taken from the arguments.
        binding.webView.addJavascriptInterface(new WebviewActivity.JsBridge(getContext(), AppInfo.getAppName(),data),"DuanZiObject");
        binding.webView.loadUrl(url);

        return binding.getRoot();
    }
}
