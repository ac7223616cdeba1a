/*
 * Tries the path sources from most to least specific. Each content query asks for a single column,
 * and a missing answer or an unknown column moves on to the next source.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

/**
 * The file path behind a Uri: the path of a file Uri, the data column of a media Uri, else the
 * content's display name, else the Uri's last segment.
 */
public final class UriPaths {
    private UriPaths() {
    }

    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // For a file Uri, the path component is the file path itself.
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String path = queryColumn(context, uri, MediaStore.MediaColumns.DATA);
            if (path == null) {
                // DISPLAY_NAME is only a file name, not a full path, and is used when the data
                // column gives nothing.
                path = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
            }
            if (path != null) {
                return path;
            }
        }
        return uri.getLastPathSegment();
    }

    private static String queryColumn(Context context, Uri uri, String column) {
        // try-with-resources closes the cursor and also accepts a null one, since a null resource
        // is skipped on close.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // getColumnIndex gives -1 when the provider left the column out of its result.
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (IllegalArgumentException e) {
            // The provider does not know this column.
        }
        return null;
    }
}
