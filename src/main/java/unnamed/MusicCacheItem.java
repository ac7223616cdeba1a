/*
 * Pairs one music with its cache file and downloads the file on demand. The music counts as cached
 * once the file exists as a regular file. That is why the download goes to a temporary file that
 * is renamed into place only after success.
 */
package unnamed;

import com.solneto.mingxiang.domain.bean.MusicBean;
import com.solneto.xbqcore.net.HttpUtils;

import java.io.File;

/**
 * The cache file of one music.
 */
public class MusicCacheItem {
    private final MusicBean music;
    private final File file;

    /**
     * Package-private, so instances come from code in this package, which also chooses the file.
     */
    MusicCacheItem(MusicBean music, File file) {
        this.music = music;
        this.file = file;
    }

    public boolean isMusicCached() {
        return file.isFile();
    }

    public File getCachedMusic() {
        return file;
    }

    /**
     * Downloads the music's URL into the cache file unless it is there already. It blocks, so call
     * it off the main thread. After a failed download the returned file does not exist.
     */
    public File cacheMusic() {
        if (!isMusicCached()) {
            // Creates missing parent directories so the download can write into the cache file's
            // folder.
            file.getParentFile().mkdirs();
            // Written beside the file first, so a broken download never counts as cached.
            File part = new File(file.getPath() + ".part");
            if (HttpUtils.downloadAnyFile(music.getUrl(), part.getPath()).success()) {
                part.renameTo(file);
            } else {
                // The partial file from a failed download is removed, so the next attempt starts
                // from scratch.
                part.delete();
            }
        }
        return file;
    }
}
