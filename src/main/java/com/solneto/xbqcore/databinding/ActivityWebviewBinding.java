package com.solneto.xbqcore.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Hand-written binding of activity_webview.xml, in the shape data binding generates. */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull public final WebView webView;

    protected ActivityWebviewBinding(Object bindingComponent, View root, int localFieldCount,
            WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
