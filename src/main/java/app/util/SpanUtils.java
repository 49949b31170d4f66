/*
 * Builds a SpannableStringBuilder whose whole text is shown in one color.
 */
package app.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

// 用于操作SpannableStringBuilder的工具类
public class SpanUtils {

    /**
     * The span covers the whole text with EXCLUSIVE_EXCLUSIVE flags, so characters added later at
     * either end stay uncolored.
     */
    public static SpannableStringBuilder colorText(String text, int color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text);
        // 颜色
        ssb.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }
}
