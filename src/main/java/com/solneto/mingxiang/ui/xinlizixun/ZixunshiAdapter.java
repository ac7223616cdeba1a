package com.solneto.mingxiang.ui.xinlizixun;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.ItemZixunshiBinding;
import com.solneto.xbqcore.base.TypedBindingViewHolder;
import com.solneto.xbqcore.net.mingxiang.vo.ZixunshiVO;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Binds each ZixunshiVO to an item_zixunshi row: name, vocation, an avatar chosen by gender, and
 * up to three tags.
 */
public final class ZixunshiAdapter extends BaseQuickAdapter<ZixunshiVO, TypedBindingViewHolder<ItemZixunshiBinding>> {
   public ZixunshiAdapter() {
      super(R.layout.item_zixunshi);
   }

   @Override
   protected void convert(TypedBindingViewHolder<ItemZixunshiBinding> holder, ZixunshiVO item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      ItemZixunshiBinding itemBinding = (ItemZixunshiBinding)holder.getItemBinding();
      TextView textView = itemBinding.tvZixunshiName;
      Intrinsics.checkNotNullExpressionValue(textView, "it.tvZixunshiName");
      textView.setText((CharSequence)item.getName());
      textView = itemBinding.tvZixunshiLevel;
      Intrinsics.checkNotNullExpressionValue(textView, "it.tvZixunshiLevel");
      textView.setText((CharSequence)item.getVocation());
      // Only the exact string "男" selects the man avatar. Any other value, or none, shows the
      // woman avatar.
      if ("男".equals(item.getGender())) {
         itemBinding.ivAvatar.setImageResource(R.drawable.avatar_man_128);
      } else {
         itemBinding.ivAvatar.setImageResource(R.drawable.avatar_woman_128);
      }

      textView = itemBinding.tvTag1;
      Intrinsics.checkNotNullExpressionValue(textView, "it.tvTag1");
      // All three tags are set to GONE first because rows are recycled. Without this, a row
      // with fewer tags would keep tags left from an earlier item.
      textView.setVisibility(View.GONE);
      textView = itemBinding.tvTag2;
      Intrinsics.checkNotNullExpressionValue(textView, "it.tvTag2");
      textView.setVisibility(View.GONE);
      textView = itemBinding.tvTag3;
      Intrinsics.checkNotNullExpressionValue(textView, "it.tvTag3");
      textView.setVisibility(View.GONE);
      String tags = item.getTags();
      Intrinsics.checkNotNullExpressionValue(tags, "item.tags");
      // Tags are separated by ASCII or full-width commas; at most three are shown.
      List tagList = StringsKt.split(tags, new String[]{",", "，"}, false, 0);
      // For example, "a,b，c,d" splits into four parts: a, b and c fill the three slots and d is
      // never shown.
      if (tagList.size() > 0) {
         textView = itemBinding.tvTag1;
         Intrinsics.checkNotNullExpressionValue(textView, "it.tvTag1");
         textView.setText((CharSequence)tagList.get(0));
         textView = itemBinding.tvTag1;
         Intrinsics.checkNotNullExpressionValue(textView, "it.tvTag1");
         // Only slots that received a tag become visible again.
         textView.setVisibility(View.VISIBLE);
      }

      if (tagList.size() > 1) {
         textView = itemBinding.tvTag2;
         Intrinsics.checkNotNullExpressionValue(textView, "it.tvTag2");
         textView.setText((CharSequence)tagList.get(1));
         textView = itemBinding.tvTag2;
         Intrinsics.checkNotNullExpressionValue(textView, "it.tvTag2");
         textView.setVisibility(View.VISIBLE);
      }

      if (tagList.size() > 2) {
         textView = itemBinding.tvTag3;
         Intrinsics.checkNotNullExpressionValue(textView, "it.tvTag3");
         textView.setText((CharSequence)tagList.get(2));
         textView = itemBinding.tvTag3;
         Intrinsics.checkNotNullExpressionValue(textView, "it.tvTag3");
         textView.setVisibility(View.VISIBLE);
      }

   }
}
