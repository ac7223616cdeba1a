/*
 * Exposes the list, the kefuqq text, the close image button and btnIKnow of
 * dlg_zixunshi_service_assurance as final fields, each read once from a positional array.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of dlg_zixunshi_service_assurance.xml: the views that code reads. */
public abstract class DlgZixunshiServiceAssuranceBinding extends SimpleBinding {
    @NonNull public final RecyclerView recyclerview;
    @NonNull public final TextView tvKefuqq;
    @NonNull public final ImageButton btnClose;
    @NonNull public final Button btnIKnow;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected DlgZixunshiServiceAssuranceBinding(Object bindingComponent, View root, Object[] views) {
        // Fields are set from slots 1 to 4 after the superclass constructor runs. Slot 0 is
        // skipped, so the array needs at least five entries, and each slot must hold the type its
        // field is cast to.
        super(bindingComponent, root);
        recyclerview = (RecyclerView) views[1];
        tvKefuqq = (TextView) views[2];
        btnClose = (ImageButton) views[3];
        btnIKnow = (Button) views[4];
    }
}
