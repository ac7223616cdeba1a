/*
 * Fetches image bytes on the network executor, decodes them there, and hands the bitmap to the
 * main thread to set on the view. The only state is the weak view-to-URL map. It is written when a
 * load starts and checked just before the bitmap is set, so a late result for a superseded URL is
 * dropped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.net.DownloadUtils;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;

/**
 * Loads images from URLs into ImageViews. Call it on the main thread.
 */
public class ImageLoader {
    // The URL last asked for each view, so a recycled row never shows an older, slower image.
    private final Map<ImageView, String> requested = new WeakHashMap<>();

    /**
     * Downloads in the background and shows the image on the main thread. A null or empty URL, or
     * a failed download, leaves the view as it is.
     */
    public void loadImage(String url, ImageView view) {
        // Recorded before the empty-URL return, so an empty request still cancels an earlier load
        // for the same view that is still in flight.
        requested.put(view, url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AppExecutors.runNetworkIO(() -> {
            Bitmap bitmap = download(url);
            if (bitmap != null) {
                AppExecutors.runOnMainThread(() -> {
                    // Checked on the main thread, where loadImage also writes, so the map is
                    // touched from one thread only. If a view asks for A and then B, it shows B
                    // even when A finishes last.
                    if (url.equals(requested.get(view))) {
                        view.setImageBitmap(bitmap);
                    }
                    // Returns Unit.INSTANCE because runOnMainThread takes a Kotlin function.
                    return Unit.INSTANCE;
                });
            }
        });
    }

    private static Bitmap download(String url) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (!DownloadUtils.downloadFile(url, out).success()) {
            return null;
        }
        byte[] bytes = out.toByteArray();
        // decodeByteArray returns null for bytes it cannot decode, and loadImage treats that like
        // a failed download.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
