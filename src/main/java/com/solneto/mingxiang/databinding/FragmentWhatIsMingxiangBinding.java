/*
 * Holds the back image button and btnStartMingxiang of fragment_what_is_mingxiang, each assigned
 * once from a positional array.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of fragment_what_is_mingxiang.xml: the views that code reads. */
public abstract class FragmentWhatIsMingxiangBinding extends SimpleBinding {
    @NonNull public final ImageButton btnBack;
    @NonNull public final Button btnStartMingxiang;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected FragmentWhatIsMingxiangBinding(Object bindingComponent, View root, Object[] views) {
        // Slot 1 must hold an ImageButton and slot 2 a Button, or the casts throw; slot 0 is never
        // read.
        super(bindingComponent, root);
        btnBack = (ImageButton) views[1];
        btnStartMingxiang = (Button) views[2];
    }
}
