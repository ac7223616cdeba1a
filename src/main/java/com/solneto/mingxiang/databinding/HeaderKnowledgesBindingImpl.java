/*
 * Builds HeaderKnowledgesBinding by finding iv_icon, tv_desc and tv_title under root.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of header_knowledges.xml: finds its views by id. */
public class HeaderKnowledgesBindingImpl extends HeaderKnowledgesBinding {
    /**
     * tv_desc comes before tv_title to match the parent, which reads the description from slot 2
     * and the title from slot 3.
     */
    public HeaderKnowledgesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, views(bindingComponent, root,
                R.id.iv_icon, R.id.tv_desc, R.id.tv_title));
    }
}
