/*
 * Concrete binding that looks up activity_common_product's nine views by id and hands them to the
 * abstract parent.
 */
package com.solneto.xbqcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solneto.xbqcore.R;

/** Binding of activity_common_product.xml: finds its views by id. */
public class ActivityCommonProductBindingImpl extends ActivityCommonProductBinding {
    public ActivityCommonProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The ids follow the parent's field order: btn_buy lands in views[1] and becomes btnBuy,
        // and tv_buy_desc lands in views[9].
        super(bindingComponent, root, views(bindingComponent, root,
                R.id.btn_buy, R.id.et_phone, R.id.iv_alipay_check, R.id.iv_wxpay_check,
                R.id.layout_alipay, R.id.layout_buy_desc, R.id.layout_wxpay, R.id.rv_products,
                R.id.tv_buy_desc));
    }
}
