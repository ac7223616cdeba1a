/*
 * Looks up the title and description views of a service assurance row by id and passes them to the
 * abstract parent.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of item_service_assurance.xml: finds its views by id. */
public class ItemServiceAssuranceBindingImpl extends ItemServiceAssuranceBinding {
    public ItemServiceAssuranceBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // tv_title lands at views[1] and tv_desc at views[2], matching the parent's reads.
        super(bindingComponent, root, views(bindingComponent, root, R.id.tv_title, R.id.tv_desc));
    }
}
