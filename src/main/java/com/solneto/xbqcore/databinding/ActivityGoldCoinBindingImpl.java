/*
 * Concrete binding for activity_gold_coin: collects its nine views by id for the parent's fields.
 */
package com.solneto.xbqcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solneto.xbqcore.R;

/** Binding of activity_gold_coin.xml: finds its views by id. */
public class ActivityGoldCoinBindingImpl extends ActivityGoldCoinBinding {
    public ActivityGoldCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The order matters: btn_pay becomes views[1] (btnPay) and tv_buy_desc becomes views[9]
        // (tvBuyDesc).
        super(bindingComponent, root, views(bindingComponent, root,
                R.id.btn_pay, R.id.et_phone, R.id.iv_alipay_check, R.id.iv_wxpay_check,
                R.id.ll_alipay, R.id.ll_buy_desc, R.id.ll_wxpay, R.id.rv_products,
                R.id.tv_buy_desc));
    }
}
