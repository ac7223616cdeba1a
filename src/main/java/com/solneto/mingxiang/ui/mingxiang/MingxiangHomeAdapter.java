/*
 * Binds a mixed list of group and music rows, picking one of three layouts by each item's
 * getItemType value from MingxiangItemTypes. Group rows show a title and an optional background
 * image, common rows show name, description and icon, and nature rows show name and icon. Taps on
 * the group image view are reported as child clicks.
 */
package com.solneto.mingxiang.ui.mingxiang;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.ItemMingxiangHomeMusicGroupBinding;
import com.solneto.mingxiang.databinding.ItemMingxiangMusicCommonBinding;
import com.solneto.mingxiang.databinding.ItemMingxiangMusicNatureBinding;
import com.solneto.mingxiang.domain.bean.MusicBean;
import com.solneto.mingxiang.domain.bean.MusicGroupBean;
import com.solneto.xbqcore.base.BindingViewHolder;

import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class MingxiangHomeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BindingViewHolder> {

    private final ImageLoader imageLoader;

    public MingxiangHomeAdapter(ImageLoader imageLoader) {
        super();
        this.imageLoader = imageLoader;
        // convert casts by these same type ids, so a MusicGroupBean must report the group type and
        // a MusicBean the common or nature type, or the cast fails.
        addItemType(MingxiangItemTypes.getTypeMusicGroup(), R.layout.item_mingxiang_home_music_group);
        addItemType(MingxiangItemTypes.getTypeMusicCommon(), R.layout.item_mingxiang_music_common);
        addItemType(MingxiangItemTypes.getTypeMusicNature(), R.layout.item_mingxiang_music_nature);
        addChildClickViewIds(new int[] { R.id.group_image });
    }

    @Override
    protected void convert(BindingViewHolder helper, MultiItemEntity item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        int itemViewType = item.getItemType();
        // The common and nature branches fill icon and imageView, which are loaded once after the
        // chain; every other path returns before that load.
        String icon;
        ImageView imageView;
        if (itemViewType == MingxiangItemTypes.getTypeMusicGroup()) {
            MusicGroupBean musicGroupBean = (MusicGroupBean) item;
            ItemMingxiangHomeMusicGroupBinding binding = (ItemMingxiangHomeMusicGroupBinding) helper.getItemBinding();
            // A null binding leaves the row unbound instead of throwing.
            if (binding != null) {
                TextView textView = binding.groupTitle;
                Intrinsics.checkExpressionValueIsNotNull(textView, "it.groupTitle");
                textView.setText(musicGroupBean.getTitle());
                // An empty background URL skips the image load, leaving the view as it was.
                if (musicGroupBean.getBackgroundImage().length() > 0) {
                    ImageView groupImage = binding.groupImage;
                    Intrinsics.checkExpressionValueIsNotNull(groupImage, "it.groupImage");
                    this.imageLoader.loadImage(musicGroupBean.getBackgroundImage(), groupImage);
                    return;
                }
                return;
            }
            return;
        } else if (itemViewType == MingxiangItemTypes.getTypeMusicCommon()) {
            MusicBean musicBean = (MusicBean) item;
            ItemMingxiangMusicCommonBinding binding = (ItemMingxiangMusicCommonBinding) helper.getItemBinding();
            if (binding != null) {
                TextView textView2 = binding.tvMusicName;
                Intrinsics.checkExpressionValueIsNotNull(textView2, "it.tvMusicName");
                textView2.setText(musicBean.getTitle());
                TextView textView3 = binding.tvMusicDesc;
                Intrinsics.checkExpressionValueIsNotNull(textView3, "it.tvMusicDesc");
                // Only the common layout has a description line; nature rows bind just the title
                // and icon.
                textView3.setText(musicBean.getSubtitle());
                icon = musicBean.getIcon();
                imageView = binding.ivMusicIcon;
                Intrinsics.checkExpressionValueIsNotNull(imageView, "it.ivMusicIcon");
            } else {
                return;
            }
        } else if (itemViewType == MingxiangItemTypes.getTypeMusicNature()) {
            MusicBean musicBean = (MusicBean) item;
            ItemMingxiangMusicNatureBinding binding = (ItemMingxiangMusicNatureBinding) helper.getItemBinding();
            if (binding != null) {
                TextView textView4 = binding.tvMusicName;
                Intrinsics.checkExpressionValueIsNotNull(textView4, "it.tvMusicName");
                textView4.setText(musicBean.getTitle());
                icon = musicBean.getIcon();
                imageView = binding.ivMusicIcon;
                Intrinsics.checkExpressionValueIsNotNull(imageView, "it.ivMusicIcon");
            } else {
                return;
            }
        } else {
            // Item types not registered above are left unbound.
            return;
        }
        // Loads the icon for either music type into the view chosen by its branch.
        this.imageLoader.loadImage(icon, imageView);
    }
}
