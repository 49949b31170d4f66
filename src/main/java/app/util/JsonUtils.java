/*
 * Converts objects to and from JSON through one shared Gson instance.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON转换工具 (Gson)
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        // getParameterized builds List<clazz> at runtime, so elements come back as clazz objects
        // rather than as Gson's default maps.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String listToJson(List<?> list) {
        return GSON.toJson(list);
    }
}
