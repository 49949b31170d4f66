package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式化工具
 */
public class NumberUtils {

    /**
     * The value rounded half up to the given decimals, e.g. 2.0 with 2 gives "2.00".
     */
    public static String formatDouble(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
