/*
 * Binds MusicBean rows showing title, subtitle, icon, background, a playing wave, a download
 * progress bar, a name colour for downloaded files and a VIP badge. Callers change one row through
 * changeDownloadStatus, addPlayingMusic or removePlayingMusic. Each of these finds the adapter's
 * own bean with the same id, mutates it and requests a redraw of that row, so convert runs again
 * with the new state. Whether any VIP badge can appear is decided once per adapter by a lazy flag
 * from VipCheck.
 */
package com.solneto.mingxiang.ui.mingxiang;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.ItemCategoryMusic2Binding;
import com.solneto.mingxiang.domain.bean.MusicBean;
import com.solneto.xbqcore.base.TypedBindingViewHolder;

import java.util.Iterator;

import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class MingxiangCategoryAdapter extends BaseQuickAdapter<MusicBean, TypedBindingViewHolder<ItemCategoryMusic2Binding>> {

    /**
     * Kotlin property reference describing the lazily delegated isNotFree property, kept at index
     * 0.
     */
    static final KProperty[] propertyDelegates = {
            Reflection.property1(
                    new PropertyReference1Impl(
                            Reflection.getOrCreateKotlinClass(MingxiangCategoryAdapter.class),
                            "isNotFree",
                            "isNotFree()Z"))
    };

    private final ImageLoader imageLoader;

    /**
     * Holds !ConfigUtils.isVip() from VipCheck, computed on the first isNotFree call and reused
     * afterwards, so a later VIP change is not seen by this adapter instance.
     */
    private final Lazy isNotFreeLazy;

    public final boolean isNotFree() {
        Lazy lazy = this.isNotFreeLazy;
        KProperty prop = propertyDelegates[0];
        return ((Boolean) lazy.getValue()).booleanValue();
    }

    /**
     * Matches by id rather than by reference, so the argument may be a different object. Only the
     * first match in getData() is updated; with no match nothing happens.
     */
    public final void changeDownloadStatus(MusicBean musicBean, int downloadStatus) {
        Intrinsics.checkParameterIsNotNull(musicBean, "musicBean");
        Iterator<MusicBean> iterator = getData().iterator();
        Object obj = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((long) ((MusicBean) next).getId()) == ((long) musicBean.getId())) {
                obj = next;
                break;
            }
        }
        MusicBean musicBean2 = (MusicBean) obj;
        if (musicBean2 != null) {
            musicBean2.setDownloadStatus(downloadStatus);
            // Adapter positions count header rows, so the data index is offset by
            // getHeaderLayoutCount(): with one header and the bean at index 2, row 3 is refreshed.
            notifyItemChanged(getHeaderLayoutCount() + getItemPosition(musicBean2));
        }
    }

    /**
     * Clears the playing flag on the bean with the same id, so the redraw stops its wave; unknown
     * ids are ignored.
     */
    public final void removePlayingMusic(MusicBean musicBean) {
        Intrinsics.checkParameterIsNotNull(musicBean, "musicBean");
        Iterator<MusicBean> iterator = getData().iterator();
        Object obj = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((long) ((MusicBean) next).getId()) == ((long) musicBean.getId())) {
                obj = next;
                break;
            }
        }
        MusicBean musicBean2 = (MusicBean) obj;
        if (musicBean2 != null) {
            musicBean2.setPlaying(false);
            notifyItemChanged(getHeaderLayoutCount() + getItemPosition(musicBean2));
        }
    }


    public MingxiangCategoryAdapter(ImageLoader imageLoader) {
        super(R.layout.item_category_music2);
        this.imageLoader = imageLoader;
        // VipCheck.instance is only the initializer; it does not run until isNotFree is first
        // called.
        this.isNotFreeLazy = LazyKt.lazy(VipCheck.instance);
    }

    @Override
    protected void convert(TypedBindingViewHolder<ItemCategoryMusic2Binding> helper, MusicBean item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        ItemCategoryMusic2Binding itemBinding = helper.getItemBinding();
        TextView textView = itemBinding.tvMusicName;
        Intrinsics.checkExpressionValueIsNotNull(textView, "this.tvMusicName");
        textView.setText(item.getTitle());
        TextView textView2 = itemBinding.tvMusicDuration;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "this.tvMusicDuration");
        // The subtitle is shown in the duration view.
        textView2.setText(item.getSubtitle());
        ImageView imageView = itemBinding.ivLeftIcon;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "ivLeftIcon");
        // Both the icon and the rounded background image are loaded through the injected
        // ImageLoader.
        this.imageLoader.loadImage(item.getIcon(), imageView);
        RoundedImageView roundedImageView = itemBinding.clitem;
        Intrinsics.checkExpressionValueIsNotNull(roundedImageView, "clitem");
        this.imageLoader.loadImage(item.getBackgroundImage(), roundedImageView);
        // Both branches set the wave on every bind, so a recycled row never keeps another item's
        // animation state.
        if (item.getPlaying()) {
            itemBinding.waveView.startWave();
        } else {
            itemBinding.waveView.stopWave();
        }
        // Only DOWNLOADING shows the progress bar; any other value hides it.
        if (item.getDownloadStatus() == MusicBean.DOWNLOADING) {
            ProgressBar progressBar = itemBinding.progressBar;
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
            progressBar.setVisibility(View.VISIBLE);
        } else {
            ProgressBar progressBar2 = itemBinding.progressBar;
            Intrinsics.checkExpressionValueIsNotNull(progressBar2, "progressBar");
            progressBar2.setVisibility(View.GONE);
        }
        // The name colour depends only on whether the file is downloaded, not on downloadStatus.
        if (item.isfileDownloaded()) {
            itemBinding.tvMusicName.setTextColor(getContext().getResources().getColor(R.color.music_downloaded_text_color));
        } else {
            itemBinding.tvMusicName.setTextColor(getContext().getResources().getColor(R.color.music_not_download_text_color));
        }
        ImageView imageView2 = itemBinding.vipIcon;
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "vipIcon");
        // The badge shows only when the user is not VIP and the item needs VIP, so a VIP user sees
        // no badge even on a VIP-only track.
        imageView2.setVisibility(isNotFree() && item.getNeedvip() ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets playing on the matching bean so its redraw starts the wave. Other rows keep their flag,
     * so several waves can run unless the previous track is passed to removePlayingMusic.
     */
    public final void addPlayingMusic(MusicBean musicBean) {
        Intrinsics.checkParameterIsNotNull(musicBean, "musicBean");
        Iterator<MusicBean> iterator = getData().iterator();
        Object obj = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((long) ((MusicBean) next).getId()) == ((long) musicBean.getId())) {
                obj = next;
                break;
            }
        }
        MusicBean musicBean2 = (MusicBean) obj;
        if (musicBean2 != null) {
            musicBean2.setPlaying(true);
            notifyItemChanged(getHeaderLayoutCount() + getItemPosition(musicBean2));
        }
    }
}
