/*
 * Concrete fragment_webview binding; passing just web_view yields a two-element array whose index
 * 1 feeds the parent's webView field.
 */
package com.solneto.xbqcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solneto.xbqcore.R;

/** Binding of fragment_webview.xml: finds its views by id. */
public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {
    public FragmentWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, views(bindingComponent, root, R.id.web_view));
    }
}
