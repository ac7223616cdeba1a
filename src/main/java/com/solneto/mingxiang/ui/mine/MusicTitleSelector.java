/*
 * Maps a multi-track item to its music's title for FavoriteAdapter's joinToString, with one shared
 * INSTANCE serving every call.
 */
package com.solneto.mingxiang.ui.mine;

import com.solneto.mingxiang.domain.bean.MultiMusicItem;
import com.solneto.mingxiang.domain.bean.MusicBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MusicTitleSelector extends Lambda<String> implements Function1<MultiMusicItem, String> {
    public static final MusicTitleSelector INSTANCE = new MusicTitleSelector();

    @Override
    public final  String invoke(MultiMusicItem it) {
        // Needs getMusic() to be non-null; FavoriteAdapter passes only items that passed its
        // non-null music filter.
        MusicBean music = it.getMusic();
        return music.getTitle();
    }

    MusicTitleSelector() {
        super(1);
    }
}
