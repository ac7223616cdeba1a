/*
 * Turns a throwable's full stack trace, causes included, into a String by printing it into an
 * in-memory writer.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Text forms of throwables.
 */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static String toStackTraceString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
