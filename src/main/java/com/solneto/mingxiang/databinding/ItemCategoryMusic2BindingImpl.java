/*
 * Builds ItemCategoryMusic2Binding by finding seven ids under the row's root view.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of item_category_music2.xml: finds its views by id. */
public class ItemCategoryMusic2BindingImpl extends ItemCategoryMusic2Binding {
    /**
     * The ids follow the parent's field order from clitem to wave_view. tv_music_duration must
     * stay before tv_music_name: both are TextViews, so swapping them would not throw.
     */
    public ItemCategoryMusic2BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, views(bindingComponent, root,
                R.id.clitem, R.id.iv_left_icon, R.id.progress_bar, R.id.tv_music_duration, R.id.tv_music_name,
                R.id.vip_icon, R.id.wave_view));
    }
}
