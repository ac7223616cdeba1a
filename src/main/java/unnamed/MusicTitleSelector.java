/*
 * Maps a slot to its track title for the join in getMusicsTitle. It throws a NullPointerException
 * for a slot with no music, so callers filter such slots out first.
 */
package unnamed;

import com.solneto.mingxiang.domain.bean.MultiMusicItem;
import com.solneto.mingxiang.domain.bean.MusicBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MusicTitleSelector extends Lambda<String> implements Function1<MultiMusicItem, String> {
    /**
     * Stateless single instance, reused by every join.
     */
    public static final MusicTitleSelector INSTANCE = new MusicTitleSelector();

    MusicTitleSelector() {
        super(1);
    }

    @Override
    public final String invoke (MultiMusicItem it){
        Intrinsics.checkParameterIsNotNull(it, "it");

        MusicBean music = it.getMusic();
        if (music == null) {
            Intrinsics.throwNpe();
        }

        String title = music.getTitle();
        return title;
    }
}
