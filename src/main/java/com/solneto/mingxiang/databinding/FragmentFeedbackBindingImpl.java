/*
 * Builds FragmentFeedbackBinding by resolving the app_action_bar include and three view ids under
 * root.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of fragment_feedback.xml: finds its views by id. */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {
    /**
     * The include goes first because the parent reads slot 1 as an AppActionBarBinding;
     * btn_submit, et_feedback_title and et_feedback_content follow to fill slots 2 to 4.
     */
    public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, viewsWithInclude(bindingComponent, root,
                "app_action_bar", R.layout.app_action_bar, R.id.btn_submit, R.id.et_feedback_title,
                R.id.et_feedback_content));
    }
}
