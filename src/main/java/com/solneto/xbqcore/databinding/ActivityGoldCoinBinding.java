package com.solneto.xbqcore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Hand-written binding of activity_gold_coin.xml, in the shape data binding generates. */
public abstract class ActivityGoldCoinBinding extends ViewDataBinding {
    @NonNull public final Button btnPay;
    @NonNull public final EditText etPhone;
    @NonNull public final ImageView ivAlipayCheck;
    @NonNull public final ImageView ivWxpayCheck;
    @NonNull public final LinearLayout llAlipay;
    @NonNull public final LinearLayout llBuyDesc;
    @NonNull public final LinearLayout llWxpay;
    @NonNull public final RecyclerView rvProducts;
    @NonNull public final TextView tvBuyDesc;

    protected ActivityGoldCoinBinding(Object bindingComponent, View root, int localFieldCount,
            Button btnPay, EditText etPhone, ImageView ivAlipayCheck, ImageView ivWxpayCheck,
            LinearLayout llAlipay, LinearLayout llBuyDesc, LinearLayout llWxpay, RecyclerView rvProducts,
            TextView tvBuyDesc) {
        super(bindingComponent, root, localFieldCount);
        this.btnPay = btnPay;
        this.etPhone = etPhone;
        this.ivAlipayCheck = ivAlipayCheck;
        this.ivWxpayCheck = ivWxpayCheck;
        this.llAlipay = llAlipay;
        this.llBuyDesc = llBuyDesc;
        this.llWxpay = llWxpay;
        this.rvProducts = rvProducts;
        this.tvBuyDesc = tvBuyDesc;
    }
}
