/*
 * LiveData observer that drives the shared LoadingDialog from a Boolean, using the library's
 * default title and message strings.
 */
package com.solneto.xbqcore.base;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.solneto.xbqcore.R;

import unnamed.LoadingDialog;

/**
 * Shows the shared loading dialog while the observed value is true and hides it otherwise.
 */
public class LoadingObserver implements Observer<Boolean> {
    private final Context context;

    public LoadingObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onChanged(Boolean loading) {
        // Comparing against Boolean.TRUE lets a null value count as not loading, so it dismisses
        // the dialog instead of failing to unbox.
        if (Boolean.TRUE.equals(loading)) {
            LoadingDialog.show(context, context.getString(R.string.xbqcore_loading_title_default),
                    context.getString(R.string.xbqcore_loading_message_default), false);
        } else {
            LoadingDialog.dismiss();
        }
    }
}
