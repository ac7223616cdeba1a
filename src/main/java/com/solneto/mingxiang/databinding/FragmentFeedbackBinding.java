/*
 * Exposes the feedback form of fragment_feedback: the included title bar as an
 * AppActionBarBinding, the submit button, and the title and content edit texts.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.solneto.xbqcore.databinding.SimpleBinding;

/** Binding of fragment_feedback.xml: the views that code reads. */
public abstract class FragmentFeedbackBinding extends SimpleBinding {
    @NonNull public final AppActionBarBinding titleBar;
    @NonNull public final Button btnSubmit;
    @NonNull public final EditText etFeedbackTitle;
    @NonNull public final EditText etFeedbackContent;

    /** {@code views}: the fields' views (or include binding) in declaration order from index 1. */
    protected FragmentFeedbackBinding(Object bindingComponent, View root, Object[] views) {
        // titleBar comes from slot 1 as a binding object, not a View. Slots 2 to 4 must hold a
        // Button and then two EditTexts, in that order.
        super(bindingComponent, root);
        titleBar = (AppActionBarBinding) views[1];
        btnSubmit = (Button) views[2];
        etFeedbackTitle = (EditText) views[3];
        etFeedbackContent = (EditText) views[4];
    }
}
