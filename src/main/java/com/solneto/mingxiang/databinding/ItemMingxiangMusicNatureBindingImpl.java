/*
 * Builds the nature sound row binding by looking up its icon and name views under the root and
 * passing them to the abstract parent.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of item_mingxiang_music_nature.xml: finds its views by id. */
public class ItemMingxiangMusicNatureBindingImpl extends ItemMingxiangMusicNatureBinding {
    public ItemMingxiangMusicNatureBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The ids follow field order: iv_music_icon becomes views[1] for ivMusicIcon, and
        // tv_music_name becomes views[2] for tvMusicName.
        super(bindingComponent, root, views(bindingComponent, root,
                R.id.iv_music_icon, R.id.tv_music_name));
    }
}
