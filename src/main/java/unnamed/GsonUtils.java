/*
 * One Gson instance shared across the app, with thin static pass-throughs for parsing and writing
 * JSON.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The shared Gson instance.
 */
public final class GsonUtils {
    public static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * Used for generic types such as a list of items, whose element type a Class cannot carry.
     * Callers pass a TypeToken's Type.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
