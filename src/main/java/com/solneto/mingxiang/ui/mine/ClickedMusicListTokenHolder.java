package com.solneto.mingxiang.ui.mine;

import com.google.gson.reflect.TypeToken;
import com.solneto.mingxiang.domain.bean.MultiMusicItem;

import java.util.List;

/**
 * Gson type of a stored mix, for a clicked favorite row.
 */
public final class ClickedMusicListTokenHolder extends TypeToken<List<MultiMusicItem>> {
    public ClickedMusicListTokenHolder() {
    }
}
