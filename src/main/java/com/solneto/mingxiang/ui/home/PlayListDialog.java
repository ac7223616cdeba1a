/*
 * Bottom sheet that lists the audio player's play list and marks the track now playing. While
 * attached to a window it is registered as an AudioPlayer listener. It pulls the current track and
 * list on attach and then follows onstart and onPlayListChanged callbacks, while the other
 * callbacks only run the interface defaults. Tapping a row hands the track's VIP need and a
 * callback to VipChecker; the callback plays that track with the adapter's whole data as the list
 * and moves the highlight. setPlayList writes into the binding that onCreate inflates, so it
 * relies on onCreate having run first.
 */
package com.solneto.mingxiang.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mdw.shuimianyingyue.R;
import com.solneto.mingxiang.databinding.DlgPlayListBinding;
import com.solneto.mingxiang.domain.bean.MusicBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AudioPlayer;
import kotlin.jvm.functions.Function0;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.Unit;
import unnamed.VipChecker;

public final class PlayListDialog extends BottomSheetDialog implements AudioPlayer.AudioPlayerListener {

    /**
     * Assigned in onCreate and null before that; setPlayList reads it for the count label.
     */
    public DlgPlayListBinding viewBinding;
    private final PlayListAdapter adapter;
    private final AudioPlayer audioPlayer;

    public static final void updateCurrentMusic(PlayListDialog dialog, MusicBean music) {
        dialog.setCurrentMusic(music);
    }

    /**
     * Copies the given tracks into a new ArrayList before handing them to the adapter, so the
     * adapter holds its own list apart from the caller's. The count label shows the size in
     * brackets: three tracks give "(3)", and an empty list gives "(0)".
     */
    private final void setPlayList(List<MusicBean> musics) {
        List<MusicBean> list = new ArrayList<>();
        list.addAll(musics);
        this.adapter.setNewInstance(list);
        DlgPlayListBinding binding = this.viewBinding;
        TextView countView = binding.tvMusicCount;
        countView.setText((new StringBuilder()).append('(').append(musics.size()).append(')').toString());
    }

    /**
     * A full refresh is needed because both the previously highlighted row and the new one change
     * appearance.
     */
    private final void setCurrentMusic(MusicBean music) {
        this.adapter.setCurrentMusic(music);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onProgress(MusicBean music, int progress, int duration) {
        AudioPlayer.AudioPlayerListener.DefaultImpls.onProgress(this, music, progress, duration);
    }

    @Override
    public void onComplete(MusicBean music) {
        AudioPlayer.AudioPlayerListener.DefaultImpls.onComplete(this, music);
    }

    @Override
    public void onError(MusicBean music, String errMsg) {
        AudioPlayer.AudioPlayerListener.DefaultImpls.onError(this, music, errMsg);
    }

    @Override
    public void onResume(MusicBean music) {
        AudioPlayer.AudioPlayerListener.DefaultImpls.onResume(this, music);
    }

    @Override
    public void onPlayModeChanged(AudioPlayer.PlayMode playMode) {
        AudioPlayer.AudioPlayerListener.DefaultImpls.onPlayModeChanged(this, playMode);
    }

    /**
     * Moves the highlight to whichever track the player starts, including starts not triggered
     * from this dialog.
     */
    @Override
    public void onstart(MusicBean music, int totalDuration) {
        AudioPlayer.AudioPlayerListener.DefaultImpls.onstart(this, music, totalDuration);
        this.setCurrentMusic(music);
    }

    @Override
    public void onPause(MusicBean music) {
        AudioPlayer.AudioPlayerListener.DefaultImpls.onPause(this, music);
    }

    @Override
    public void onPlayListChanged(List<MusicBean> musics) {
        AudioPlayer.AudioPlayerListener.DefaultImpls.onPlayListChanged(this, musics);
        this.setPlayList(musics);
    }

    public final PlayListAdapter getAdapter() {
        return this.adapter;
    }

    public final AudioPlayer getAudioPlayer() {
        return this.audioPlayer;
    }

    /**
     * The adapter exists from construction, but viewBinding does not exist until onCreate.
     */
    public PlayListDialog(Context context, AudioPlayer audioPlayer) {
        super(context);
        this.audioPlayer = audioPlayer;
        this.adapter = new PlayListAdapter();
    }

    /**
     * Registers before reading the player's state so later changes arrive as callbacks.
     * setPlayList uses viewBinding here, so this step relies on onCreate having already run.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.audioPlayer.addListener(this);
        this.setCurrentMusic(this.audioPlayer.getCurrentMusic());
        this.setPlayList(this.audioPlayer.getPlayList());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding inflated = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.dlg_play_list, null, false);
        this.viewBinding = (DlgPlayListBinding)inflated;
        DlgPlayListBinding binding = this.viewBinding;

        this.setContentView(binding.getRoot());
        RecyclerView recyclerView = binding.recyclerview;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        binding = this.viewBinding;

        recyclerView = binding.recyclerview;
        recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Takes the track from the adapter's own list by position, which matches what the
                // tapped row shows.
                final MusicBean music = PlayListDialog.this.getAdapter().getItem(position);
                Context context = PlayListDialog.this.getContext();
                if (context != null) {
                    // The play-and-highlight callback is handed to VipChecker with the track's VIP
                    // flag, so playback happens only if VipChecker invokes it.
                    VipChecker.checkVip(context, music.getNeedvip(), new Function0() {
                        @Override
                        public Object invoke() {
                            this.playMusic();
                            return Unit.INSTANCE;
                        }

                        public final void playMusic() {
                            PlayListDialog.this.getAudioPlayer().play(music, PlayListDialog.this.getAdapter().getData());
                            // Sets the highlight right away instead of waiting for the player's
                            // onstart callback.
                            PlayListDialog.updateCurrentMusic(PlayListDialog.this, music);
                        }
                    });
                }

            }
        });
        // Initial count from the adapter, which shows "(0)" here unless data is already present,
        // until setPlayList runs on attach.
        TextView countView = binding.tvMusicCount;
        countView.setText((new StringBuilder()).append('(').append(this.adapter.getData().size()).append(')').toString());
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregisters before the base detach so no player callbacks reach a dialog whose window is
        // gone.
        this.audioPlayer.removeListener(this);
        super.onDetachedFromWindow();
    }

}
