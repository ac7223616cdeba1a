/*
 * Builds ItemFavoriteInfoBinding by finding iv_user_icon, tv_music_title, tv_feature_name and
 * btn_delete under root.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of item_favorite_info.xml: finds its views by id. */
public class ItemFavoriteInfoBindingImpl extends ItemFavoriteInfoBinding {
    /**
     * btn_delete goes last because the parent casts slot 4 to ImageButton, and the two text ids
     * keep the title before the feature name.
     */
    public ItemFavoriteInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, views(bindingComponent, root,
                R.id.iv_user_icon, R.id.tv_music_title, R.id.tv_feature_name, R.id.btn_delete));
    }
}
