/*
 * View fields of activity_gold_coin. They use the same nine slots as the product layout, but with
 * btnPay and ll-prefixed containers; all are final and set once from the Impl's array.
 */
package com.solneto.xbqcore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of activity_gold_coin.xml: the views that code reads. */
public abstract class ActivityGoldCoinBinding extends SimpleBinding {
    @NonNull public final Button btnPay;
    @NonNull public final EditText etPhone;
    @NonNull public final ImageView ivAlipayCheck;
    @NonNull public final ImageView ivWxpayCheck;
    @NonNull public final LinearLayout llAlipay;
    @NonNull public final LinearLayout llBuyDesc;
    @NonNull public final LinearLayout llWxpay;
    @NonNull public final RecyclerView rvProducts;
    @NonNull public final TextView tvBuyDesc;

    /** {@code views}: the fields' views in declaration order from index 1. */
    protected ActivityGoldCoinBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // views[0] is the root, and views[1] through views[9] follow ActivityGoldCoinBindingImpl's
        // id list. Reordering either side breaks the casts or swaps views, and an id that is not
        // found leaves its field null.
        btnPay = (Button) views[1];
        etPhone = (EditText) views[2];
        ivAlipayCheck = (ImageView) views[3];
        ivWxpayCheck = (ImageView) views[4];
        llAlipay = (LinearLayout) views[5];
        llBuyDesc = (LinearLayout) views[6];
        llWxpay = (LinearLayout) views[7];
        rvProducts = (RecyclerView) views[8];
        tvBuyDesc = (TextView) views[9];
    }
}
