package app.util;

/**
 * 说明:数字转换为字符串的工具类
 */
public class NumberFormatUtils {

    /**
     * Double to String 如果为空或为0返回空字符串
     */
    public static String formatDouble(Double d) {
        // Zero maps to "" like null, so callers can't tell them apart; -0.0 also counts as zero.
        if (d == null || d == 0) {
            return "";
        }
        return String.valueOf(d);
    }

    /**
     * Integer to String 如果为空或为0返回空字符串
     */
    public static String formatInteger(Integer i) {
        if (i == null || i == 0) {
            return "";
        }
        return String.valueOf(i);
    }

    /**
     * Long to String 如果为空或为0返回空字符串
     */
    public static String formatLong(Long l) {
        if (l == null || l == 0) {
            return "";
        }
        return String.valueOf(l);
    }

}
