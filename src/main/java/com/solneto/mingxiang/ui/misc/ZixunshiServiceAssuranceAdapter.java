/*
 * Feeds a fixed table of title and description pairs into a RecyclerView, one row per pair. The
 * service assurance row binding sets both texts on each row.
 */
package com.solneto.mingxiang.ui.misc;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.ItemServiceAssuranceBinding;
import com.solneto.xbqcore.base.TypedBindingViewHolder;

/**
 * The fixed list of service guarantees shown in the service assurance dialog.
 */
public final class ZixunshiServiceAssuranceAdapter extends RecyclerView.Adapter<TypedBindingViewHolder<ItemServiceAssuranceBinding>> {
    /**
     * Each inner array is one row, with the title at index 0 and the description at index 1. The
     * row count is the outer length, 4.
     */
    private static final String[][] ITEMS = {
            {"专业资质", "咨询师均经过资质审核，持证上岗。"},
            {"隐私保密", "咨询内容严格保密，不会向任何第三方透露。"},
            {"预约保障", "预约时间确认后，咨询师将准时为您服务。"},
            {"客服支持", "咨询过程中遇到任何问题，可随时联系客服处理。"}
    };

    @Override
    public TypedBindingViewHolder<ItemServiceAssuranceBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The holder's
        // getItemBinding gives the typed binding that onBindViewHolder writes to.
        return new TypedBindingViewHolder<>(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service_assurance, parent, false));
    }

    @Override
    public void onBindViewHolder(TypedBindingViewHolder<ItemServiceAssuranceBinding> holder, int position) {
        // position runs from 0 to ITEMS.length minus 1, so both reads stay inside the table.
        holder.getItemBinding().tvTitle.setText(ITEMS[position][0]);
        holder.getItemBinding().tvDesc.setText(ITEMS[position][1]);
    }

    @Override
    public int getItemCount() {
        return ITEMS.length;
    }
}
