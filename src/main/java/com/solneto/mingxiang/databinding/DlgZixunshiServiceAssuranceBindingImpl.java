/*
 * Fills DlgZixunshiServiceAssuranceBinding by looking up recyclerview, tv_kefuqq, btn_close and
 * btn_i_know under root and passing them up in one array.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of dlg_zixunshi_service_assurance.xml: finds its views by id. */
public class DlgZixunshiServiceAssuranceBindingImpl extends DlgZixunshiServiceAssuranceBinding {
    /**
     * Reordering these ids would misalign the casts in the parent; for example, btn_close must
     * land in slot 3, where an ImageButton is expected.
     */
    public DlgZixunshiServiceAssuranceBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, views(bindingComponent, root,
                R.id.recyclerview, R.id.tv_kefuqq, R.id.btn_close, R.id.btn_i_know));
    }
}
