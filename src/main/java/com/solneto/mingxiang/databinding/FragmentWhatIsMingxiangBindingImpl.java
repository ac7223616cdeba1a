/*
 * Builds FragmentWhatIsMingxiangBinding by finding btn_back and btn_start_mingxiang under root.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of fragment_what_is_mingxiang.xml: finds its views by id. */
public class FragmentWhatIsMingxiangBindingImpl extends FragmentWhatIsMingxiangBinding {
    /**
     * Keep btn_back first. The parent casts slot 1 to ImageButton and slot 2 to Button, so
     * swapping the ids would break those casts.
     */
    public FragmentWhatIsMingxiangBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, views(bindingComponent, root,
                R.id.btn_back, R.id.btn_start_mingxiang));
    }
}
