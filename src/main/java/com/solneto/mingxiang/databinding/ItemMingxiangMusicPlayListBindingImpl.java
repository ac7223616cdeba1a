/*
 * Creates the play list row binding by looking up its three child views by id under the given
 * root.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of item_mingxiang_music_play_list.xml: finds its views by id. */
public class ItemMingxiangMusicPlayListBindingImpl extends ItemMingxiangMusicPlayListBinding {
    public ItemMingxiangMusicPlayListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The order here is title, play icon, then VIP label. It must stay aligned with the
        // views[1], views[2] and views[3] reads in the parent constructor.
        super(bindingComponent, root, views(bindingComponent, root,
                R.id.tv_music_title, R.id.play_icon, R.id.tv_vip));
    }
}
