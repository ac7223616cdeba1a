/*
 * Resolves MIME types in two steps. A content Uri asks the ContentResolver first. Anything else,
 * or a provider that answers null, falls back to a guess from the file name's extension through
 * URLConnection.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.net.URLConnection;

/**
 * MIME types of content Uris and file names; unknown ones are "application/octet-stream".
 */
public final class MimeTypes {
    private static final String DEFAULT_TYPE = "application/octet-stream";

    private MimeTypes() {
    }

    public static String getMimeType(Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String type = AppInfo.getContext().getContentResolver().getType(uri);
            if (type != null) {
                return type;
            }
        }
        // String.valueOf turns a null last segment into "null", which has no extension and so ends
        // at the default type.
        return getMimeType(String.valueOf(uri.getLastPathSegment()));
    }

    public static String getMimeType(String path) {
        // Only the name after the last slash is passed, so folder names with dots cannot mislead
        // the guess. An unknown extension gives the default type.
        String type = URLConnection.guessContentTypeFromName(FileUtils.getFileName(path));
        return type == null ? DEFAULT_TYPE : type;
    }
}
