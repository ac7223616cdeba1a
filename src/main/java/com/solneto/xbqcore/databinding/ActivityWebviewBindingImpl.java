/*
 * Concrete activity_webview binding. views() maps its one id, web_view, to index 1, so the array
 * has two slots: the root, then the WebView.
 */
package com.solneto.xbqcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solneto.xbqcore.R;

/** Binding of activity_webview.xml: finds its views by id. */
public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {
    public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, views(bindingComponent, root, R.id.web_view));
    }
}
