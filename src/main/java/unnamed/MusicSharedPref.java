/*
 * Stores the mixer's list of MultiMusicItem as one JSON string in a private preferences file named
 * "music". Gson writes it, and it is read back through a TypeToken. Every save replaces the whole
 * list, so a caller must pass all slots together.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.solneto.mingxiang.domain.bean.MultiMusicItem;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Keeps the mixer's three slots as JSON in SharedPreferences.
 */
public class MusicSharedPref {
    private static final String KEY_MULTI_MUSICS = "multi_musics";
    /**
     * Built once from an anonymous TypeToken subclass, which keeps the generic element type that
     * List.class would lose. Without it, Gson would not produce MultiMusicItem objects.
     */
    private static final Type MULTI_MUSIC_LIST = new TypeToken<List<MultiMusicItem>>() {
    }.getType();

    private final SharedPreferences preferences;

    public MusicSharedPref(Context context) {
        this.preferences = context.getSharedPreferences("music", Context.MODE_PRIVATE);
    }

    public void saveMusics(List<MultiMusicItem> musics) {
        preferences.edit().putString(KEY_MULTI_MUSICS, GsonUtils.toJson(musics)).apply();
    }

    /**
     * Null when nothing was saved yet.
     */
    public List<MultiMusicItem> loadMusics() {
        String json = preferences.getString(KEY_MULTI_MUSICS, null);
        return json == null ? null : GsonUtils.fromJson(json, MULTI_MUSIC_LIST);
    }
}
