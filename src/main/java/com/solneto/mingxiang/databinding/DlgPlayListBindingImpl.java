/*
 * Builds the dlg_play_list binding by handing the superclass constructor the views found under
 * root for two ids, tv_music_count and then recyclerview.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of dlg_play_list.xml: finds its views by id. */
public class DlgPlayListBindingImpl extends DlgPlayListBinding {
    /**
     * The id order decides which slot of the array passed up each view fills.
     */
    public DlgPlayListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, views(bindingComponent, root,
                R.id.tv_music_count, R.id.recyclerview));
    }
}
