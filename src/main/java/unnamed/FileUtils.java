/*
 * Two static helpers: one takes the name after a path's last slash, the other streams an
 * InputStream into a file and reports I/O failure unchecked.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * File names and stream copies.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * The last segment of a path: "/a/b/c.mp3" gives "c.mp3".
     */
    public static String getFileName(String path) {
        // With no slash, lastIndexOf gives -1 and the whole string comes back. A trailing slash
        // gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Copies the whole stream into the file at path, replacing its content. The stream is left open.
     */
    public static void writeToFile(InputStream in, String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // Wrapped so callers need no checked handling. By this point try-with-resources has
            // already closed the output stream.
            throw new UncheckedIOException(e);
        }
    }
}
