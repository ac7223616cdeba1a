/*
 * Binds MusicGroupBean rows into the group layout, setting the title and, when its URL is
 * non-empty, loading the background into the rounded group image through the injected ImageLoader.
 * Taps on that image are reported as child clicks.
 */
package com.solneto.mingxiang.ui.mingxiang;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.ItemMingxiangHomeMusicGroupBinding;
import com.solneto.mingxiang.domain.bean.MusicGroupBean;
import com.solneto.xbqcore.base.TypedBindingViewHolder;

import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class MingxiangHomeAdapter2 extends BaseQuickAdapter<MusicGroupBean, TypedBindingViewHolder<ItemMingxiangHomeMusicGroupBinding>> {

    private final ImageLoader imageLoader;

    public MingxiangHomeAdapter2(ImageLoader imageLoader) {
        // Every item uses the group row layout; the null second argument is passed as the initial
        // data.
        super(
                R.layout.item_mingxiang_home_music_group,
                null);
        this.imageLoader = imageLoader;
        addChildClickViewIds(new int[] { R.id.group_image });
    }

    @Override
    protected void convert(TypedBindingViewHolder<ItemMingxiangHomeMusicGroupBinding> helper, MusicGroupBean item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        ItemMingxiangHomeMusicGroupBinding itemBinding = helper.getItemBinding();
        TextView textView = itemBinding.groupTitle;
        Intrinsics.checkExpressionValueIsNotNull(textView, "it.groupTitle");
        textView.setText(item.getTitle());
        // An empty background string skips the load, so only the title is bound for that row.
        if (item.getBackgroundImage().length() > 0) {
            RoundedImageView roundedImageView = itemBinding.groupImage;
            Intrinsics.checkExpressionValueIsNotNull(roundedImageView, "it.groupImage");
            this.imageLoader.loadImage(item.getBackgroundImage(), roundedImageView);
        }
    }
}
