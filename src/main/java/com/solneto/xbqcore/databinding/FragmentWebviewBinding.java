/*
 * Fragment counterpart of the activity WebView binding: one WebView field, read from views[1]
 * because views[0] is the root of fragment_webview.
 */
package com.solneto.xbqcore.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

/** Binding of fragment_webview.xml: the views that code reads. */
public abstract class FragmentWebviewBinding extends SimpleBinding {
    @NonNull public final WebView webView;

    /** {@code views}: the fields' views in declaration order from index 1. */
    protected FragmentWebviewBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        webView = (WebView) views[1];
    }
}
