/*
 * Null-safe emptiness checks for strings, lists and JSON arrays, plus a lenient int parser and a
 * stack-trace logger.
 */
package app.util;

import android.util.Log;

import org.json.JSONArray;

import java.util.List;

/**
 * 通用判断与转换工具
 */
public class CommonUtils {

    public static boolean isEmptyString(String str) {
        // Whitespace-only text counts as empty, so "  " gives true.
        return str == null || str.trim().isEmpty();
    }

    public static boolean isEmpty(String str) {
        return isEmptyString(str);
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyJsonArray(JSONArray array) {
        return array == null || array.length() == 0;
    }

    /**
     * An empty or non-numeric text gives 0, so an empty input field counts as zero.
     */
    public static int parseIntSafe(String str) {
        try {
            // A null str throws inside the try and gives 0; so does an overflowing value like
            // "3000000000".
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static void logStackTrace(Throwable e) {
        // The throwable is passed as null because its trace is already in the message text.
        Logger.errorLong(null, "==>CommonUtils", Log.getStackTraceString(e));
    }
}
