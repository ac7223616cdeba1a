/*
 * Supplies DlgZixunIntentionBinding with the views found for et_phone, et_content and btn_submit,
 * so its fields are filled during construction.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of dlg_zixun_intention.xml: finds its views by id. */
public class DlgZixunIntentionBindingImpl extends DlgZixunIntentionBinding {
    /**
     * This order puts et_phone in slot 1, et_content in slot 2 and btn_submit in slot 3, which
     * matches the casts in the parent.
     */
    public DlgZixunIntentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, views(bindingComponent, root, R.id.et_phone, R.id.et_content, R.id.btn_submit));
    }
}
