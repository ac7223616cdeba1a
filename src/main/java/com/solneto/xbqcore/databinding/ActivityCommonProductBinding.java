/*
 * Typed view fields for activity_common_product. They are filled once from the array that
 * ActivityCommonProductBindingImpl builds, and being final they never change after construction.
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

/** Binding of activity_common_product.xml: the views that code reads. */
public abstract class ActivityCommonProductBinding extends SimpleBinding {
    @NonNull public final Button btnBuy;
    @NonNull public final EditText etPhone;
    @NonNull public final ImageView ivAlipayCheck;
    @NonNull public final ImageView ivWxpayCheck;
    @NonNull public final LinearLayout layoutAlipay;
    @NonNull public final LinearLayout layoutBuyDesc;
    @NonNull public final LinearLayout layoutWxpay;
    @NonNull public final RecyclerView rvProducts;
    @NonNull public final TextView tvBuyDesc;

    /** {@code views}: the fields' views in declaration order from index 1. */
    protected ActivityCommonProductBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        // Slot 0 holds the root, so the first field reads views[1]. The Impl must list its ids in
        // field order, or a cast throws ClassCastException or a field gets the wrong view. An id
        // missing from the layout leaves its field null.
        btnBuy = (Button) views[1];
        etPhone = (EditText) views[2];
        ivAlipayCheck = (ImageView) views[3];
        ivWxpayCheck = (ImageView) views[4];
        layoutAlipay = (LinearLayout) views[5];
        layoutBuyDesc = (LinearLayout) views[6];
        layoutWxpay = (LinearLayout) views[7];
        rvProducts = (RecyclerView) views[8];
        tvBuyDesc = (TextView) views[9];
    }
}
