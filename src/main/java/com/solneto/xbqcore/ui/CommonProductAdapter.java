/*
 * Shows products wrapped in CheckableBean and leaves only the tapped row checked. setItems swaps
 * in the caller's list and redraws everything; each bind fills a row from its ProductVO and
 * installs a click handler that rewrites every check mark. Callers read the choice back through
 * getItems.
 */
package com.solneto.xbqcore.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solneto.xbqcore.R;
import com.solneto.xbqcore.base.CheckableBean;
import com.solneto.xbqcore.net.common.vo.ProductVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表：每行显示名称、价格和说明，点击一行即选中它（单选）。
 */
public class CommonProductAdapter extends RecyclerView.Adapter<CommonProductAdapter.ViewHolder> {
    private List<CheckableBean<ProductVO>> items = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so check marks set by taps are visible here.
     */
    public List<CheckableBean<ProductVO>> getItems() {
        return items;
    }

    public void setItems(List<CheckableBean<ProductVO>> items) {
        // Keeps the given list itself, not a copy.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xbqcore_item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CheckableBean<ProductVO> item = items.get(position);
        ProductVO product = item.getData();
        holder.tvName.setText(product.getName());
        // toPlainString avoids exponent notation, so a price of 1E+1 prints as ￥10.
        holder.tvPrice.setText("￥" + product.getPrice().toPlainString());
        holder.tvDesc.setText(product.getDesc());
        // Null or empty descriptions hide the view so it takes no space.
        holder.tvDesc.setVisibility(TextUtils.isEmpty(product.getDesc()) ? View.GONE : View.VISIBLE);
        holder.ivCheck.setImageResource(item.isChecked() ? R.drawable.ic_round_checked : R.drawable.ic_round_unchecked);
        holder.itemView.setOnClickListener(v -> {
            // Rebinding after the full refresh gives each handler its current position; with three
            // rows, tapping the second leaves false, true, false.
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setChecked(i == position);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivCheck;
        final TextView tvName;
        final TextView tvPrice;
        final TextView tvDesc;

        ViewHolder(View itemView) {
            super(itemView);
            ivCheck = itemView.findViewById(R.id.iv_product_check);
            tvName = itemView.findViewById(R.id.tv_product_name);
            tvPrice = itemView.findViewById(R.id.tv_product_price);
            tvDesc = itemView.findViewById(R.id.tv_product_desc);
        }
    }
}
