package com.solneto.xbqcore.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Hand-written binding of fragment_webview.xml, in the shape data binding generates. */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
    @NonNull public final WebView webView;

    protected FragmentWebviewBinding(Object bindingComponent, View root, int localFieldCount,
            WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
