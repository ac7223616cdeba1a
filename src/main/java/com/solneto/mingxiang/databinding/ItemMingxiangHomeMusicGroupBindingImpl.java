/*
 * Builds ItemMingxiangHomeMusicGroupBinding by finding group_image and group_title under root.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of item_mingxiang_home_music_group.xml: finds its views by id. */
public class ItemMingxiangHomeMusicGroupBindingImpl extends ItemMingxiangHomeMusicGroupBinding {
    /**
     * group_image must come first, because the parent casts slot 1 to RoundedImageView and slot 2
     * to TextView, and swapping them would throw.
     */
    public ItemMingxiangHomeMusicGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, views(bindingComponent, root,
                R.id.group_image, R.id.group_title));
    }
}
