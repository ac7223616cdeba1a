/*
 * A binding with no typed fields for dlg_download_urls.xml: it passes the component and root to
 * SimpleBinding and looks up no ids.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of dlg_download_urls.xml, which no code reads views from. */
public class DlgDownloadUrlsBindingImpl extends SimpleBinding {
    public DlgDownloadUrlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
