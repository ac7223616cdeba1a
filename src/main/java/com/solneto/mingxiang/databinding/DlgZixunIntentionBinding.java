/*
 * Holds typed references to the phone field, content field and submit button of
 * dlg_zixun_intention, taken by position from an array that a subclass supplies.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of dlg_zixun_intention.xml: the views that code reads. */
public abstract class DlgZixunIntentionBinding extends SimpleBinding {
    @NonNull public final EditText etPhone;
    @NonNull public final EditText etContent;
    @NonNull public final Button btnSubmit;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected DlgZixunIntentionBinding(Object bindingComponent, View root, Object[] views) {
        // Slot 0 of views is never read, and slots 1 to 3 are cast in field order, so a wrong type
        // or a short array makes the constructor throw.
        super(bindingComponent, root);
        etPhone = (EditText) views[1];
        etContent = (EditText) views[2];
        btnSubmit = (Button) views[3];
    }
}
