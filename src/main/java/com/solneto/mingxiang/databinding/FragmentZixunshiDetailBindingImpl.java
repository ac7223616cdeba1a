/*
 * Builds FragmentZixunshiDetailBinding by resolving the actionbar include and seven view ids under
 * root.
 */
package com.solneto.mingxiang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mdw.shuimianyingyue.R;

/** Binding of fragment_zixunshi_detail.xml: finds its views by id. */
public class FragmentZixunshiDetailBindingImpl extends FragmentZixunshiDetailBinding {
    /**
     * The include comes first to fill the ActionbarBinding slot. tv_name through
     * tv_service_assurance fill the six TextView slots in field order, and btn_zixun_intention
     * comes last for the Button slot.
     */
    public FragmentZixunshiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, viewsWithInclude(bindingComponent, root,
                "actionbar", R.layout.actionbar, R.id.tv_name, R.id.tv_vocation, R.id.tv_tags,
                R.id.tv_intro, R.id.tv_detail, R.id.tv_service_assurance, R.id.btn_zixun_intention));
    }
}
