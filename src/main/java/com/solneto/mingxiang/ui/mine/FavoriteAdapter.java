/*
 * Paged RecyclerView adapter for saved favorites, each stored as a type code plus a JSON payload.
 * Binding parses the payload by type: a single track shows its background image, title and a music
 * label, while a multi-track mix shows a fixed icon, the titles of its usable items joined by " /
 * " and a white-noise label. Click handlers are attached once per view holder and look up the item
 * at the holder's current layout position when tapped. They parse the payload again and pass the
 * result to the registered ItemClickListener, and when no listener is set a tap does nothing.
 */
package com.solneto.mingxiang.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.afollestad.mnmlscreenrecord.common.view.DebouncedClickKt;
import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.ItemFavoriteInfoBinding;
import com.solneto.mingxiang.db.entity.FavoriteInfo;
import com.solneto.mingxiang.domain.bean.MultiMusicItem;
import com.solneto.mingxiang.domain.bean.MusicBean;
import com.solneto.xbqcore.base.TypedBindingViewHolder;
import com.solneto.xbqcore.view.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import unnamed.GsonUtils;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FavoriteAdapter extends PagedListAdapter<FavoriteInfo, TypedBindingViewHolder<ItemFavoriteInfoBinding>> {
    private final ImageLoader imageLoader;

    public final ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public final void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(TypedBindingViewHolder<ItemFavoriteInfoBinding> holder, int position) {
        // getItem returns null for positions the paged list has not loaded; those positions, like
        // any type code other than the two cases, bind nothing here.
        FavoriteInfo info = getItem(position);
        TextView featureNameView;
        if (info != null) {
            List<MultiMusicItem> musics;
            switch(info.getMusicType()) {
                case FavoriteInfo.TYPE_MUSIC:
                    // A TYPE_MUSIC payload is one serialized MusicBean.
                    MusicBean bean = GsonUtils.fromJson(info.getMusicInfo(), MusicBean.class);
                    ItemFavoriteInfoBinding binding = (ItemFavoriteInfoBinding)holder.getItemBinding();
                    ImageLoader loader = this.imageLoader;
                    String url = bean.getBackgroundImage();
                    CircleImageView iconView = binding.ivUserIcon;
                    loader.loadImage(url, iconView);
                    TextView titleView = binding.tvMusicTitle;
                    titleView.setText(bean.getTitle());
                    featureNameView = binding.tvFeatureName;
                    featureNameView.setText(R.string.player_music);
                    break;
                case FavoriteInfo.TYPE_MULTI_MUSIC:
                    MultiMusicListTokenHolder tokenHolder=new MultiMusicListTokenHolder();
                    // The Gson type token from MultiMusicListTokenHolder carries the generic
                    // List<MultiMusicItem> type, which a plain class literal cannot express.
                    List<MultiMusicItem> originalMusics = (List<MultiMusicItem>)GsonUtils.fromJson(info.getMusicInfo(), tokenHolder.getType());
                    // Prefer items that have both music and a stream; otherwise fall back to items with music.
                    List<MultiMusicItem> filteredMusics = new ArrayList<>();
                    Iterator<MultiMusicItem> iterator = originalMusics.iterator();

                    while(iterator.hasNext()) {
                        MultiMusicItem element = iterator.next();
                        // Example: items A (music and stream), B (music, no stream) and C (no
                        // music) keep only A here; had A been absent, the fallback pass below
                        // would keep B.
                        boolean playable = element.getMusic() != null && element.getStreamId() != null;
                        if (playable) {
                            filteredMusics.add(element);
                        }
                    }

                    // The second pass runs only when the first kept nothing; it can still end
                    // empty, which gives a blank title.
                    if (filteredMusics.size() == 0) {
                        filteredMusics = new ArrayList<>();
                        iterator = originalMusics.iterator();

                        while(iterator.hasNext()) {
                            MultiMusicItem element = iterator.next();
                            boolean hasMusic = element.getMusic() != null;
                            if (hasMusic) {
                                filteredMusics.add(element);
                            }
                        }
                    }

                    musics = filteredMusics;
                    ItemFavoriteInfoBinding itemBinding=(ItemFavoriteInfoBinding)holder.getItemBinding();
                    // A mix has no single image of its own, so a bundled drawable is shown
                    // instead.
                    itemBinding.ivUserIcon.setImageResource(R.drawable.deep_sleep_96);
                    TextView musicTitleView = itemBinding.tvMusicTitle;
                    // A limit of -1 means no limit, so every kept title is joined and the "..."
                    // marker is never appended; two items titled Rain and Wind show "Rain / Wind".
                    // Both filter passes keep only items with non-null music, which
                    // MusicTitleSelector reads.
                    musicTitleView.setText(CollectionsKt.joinToString(musics, " / ", "", "", -1, "...", MusicTitleSelector.INSTANCE));
                    featureNameView = itemBinding.tvFeatureName;
                    featureNameView.setText(R.string.player_white_noise);
                    break;

            }
        }

    }

    @Override
    public TypedBindingViewHolder<ItemFavoriteInfoBinding> onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_info, parent, false);
        final TypedBindingViewHolder<ItemFavoriteInfoBinding> viewHolder = new TypedBindingViewHolder<>(itemView);
        // Handlers keep the holder, not a position, so after the holder is rebound to another row
        // a tap still resolves the row it currently shows.
        DebouncedClickKt.onDebouncedClick(itemView, new ItemClickHandler(viewHolder));
        ImageButton deleteButton = ((ItemFavoriteInfoBinding)viewHolder.getItemBinding()).btnDelete;
        DebouncedClickKt.onDebouncedClick(deleteButton, new DeleteClickHandler(viewHolder));
        return viewHolder;
    }

    private ItemClickListener itemClickListener;
    private static final DiffUtil.ItemCallback<FavoriteInfo> DIFF_CALLBACK;

    /**
     * Static bridge to getItem for the inner handlers; it yields null for positions not yet
     * loaded.
     */
    public static final FavoriteInfo getItemAt(FavoriteAdapter adapter, int position) {
        return (FavoriteInfo)adapter.getItem(position);
    }

    public FavoriteAdapter(ImageLoader imageLoader) {
        super(DIFF_CALLBACK);
        this.imageLoader = imageLoader;
    }

    static {
        DIFF_CALLBACK = new DiffUtil.ItemCallback<FavoriteInfo>() {
            @Override
            public boolean areItemsTheSame(FavoriteInfo oldItem, FavoriteInfo newItem) {
                // Identity is the favorite's id, so an edited favorite keeps its row and is only
                // rebound when areContentsTheSame returns false.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(FavoriteInfo oldItem, FavoriteInfo newItem) {
                // Content equality follows FavoriteInfo's equals, and Objects.equals also treats
                // two nulls as equal.
                return Objects.equals(oldItem, newItem);
            }
        };
        new Companion((DefaultConstructorMarker)null);
    }

    private final class ItemClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        private final TypedBindingViewHolder<ItemFavoriteInfoBinding> holder;

        ItemClickHandler(TypedBindingViewHolder<ItemFavoriteInfoBinding> holder) {
            super(1);
            this.holder = holder;
        }

        @Override
        public Unit invoke(View it) {
            int layoutPosition = holder.getLayoutPosition();
            FavoriteInfo info = getItemAt(FavoriteAdapter.this, layoutPosition);
            if (info != null) {
                if (info.getMusicType() == FavoriteInfo.TYPE_MUSIC) {
                    MusicBean bean = GsonUtils.fromJson(info.getMusicInfo(), MusicBean.class);
                    ItemClickListener listener = FavoriteAdapter.this.getItemClickListener();
                    if (listener != null) {
                        listener.onMusicClick(layoutPosition, bean);
                    }
                } else if (info.getMusicType() == FavoriteInfo.TYPE_MULTI_MUSIC) {
                    // The listener gets the full parsed list, not the filtered one used for the
                    // title, so items lacking music or a stream are included.
                    List<MultiMusicItem> musics = GsonUtils.fromJson(info.getMusicInfo(), new MultiMusicListTokenHolder().getType());
                    ItemClickListener listener = FavoriteAdapter.this.getItemClickListener();
                    if (listener != null) {
                        int currentPosition = holder.getLayoutPosition();
                        listener.onMultiMusicClick(currentPosition, musics);
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    private final class DeleteClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        private final TypedBindingViewHolder<ItemFavoriteInfoBinding> holder;

        DeleteClickHandler(TypedBindingViewHolder<ItemFavoriteInfoBinding> holder) {
            super(1);
            this.holder = holder;
        }

        @Override
        public Unit invoke(View it) {
            int layoutPosition = holder.getLayoutPosition();
            FavoriteInfo info = getItemAt(FavoriteAdapter.this, layoutPosition);
            if (info != null) {
                ItemClickListener listener = FavoriteAdapter.this.getItemClickListener();
                if (listener != null) {
                    // Delete passes the whole FavoriteInfo for either type, without parsing its
                    // payload.
                    listener.onDeleteClick(layoutPosition, info);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Callbacks for the host; each position is the holder's layout position at the moment of the
     * tap.
     */
    public interface ItemClickListener {
        void onDeleteClick(int position, FavoriteInfo info);

        void onMusicClick(int position, MusicBean music);

        void onMultiMusicClick(int position, List<MultiMusicItem> musics);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
