/*
 * Checks ExpressionEvaluator.evaluate, which turns an expression string into a result string.
 * Inputs mix numbers, ×, ÷, brackets, duration units and yyyy/MM/dd HH:mm:ss dates. Durations come
 * back split into larger units, a duration divided by a duration gives a plain number, and every
 * rejected input gives the same fixed text.
 */
package evaluator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExpressionEvaluatorTest {

    @Test
    public void precedenceAndBrackets() {
        assertEquals("7", ExpressionEvaluator.evaluate("1+2×3"));
        assertEquals("9", ExpressionEvaluator.evaluate("(1+2)×3"));
        assertEquals("0.5", ExpressionEvaluator.evaluate("(4-3)÷2"));
    }

    @Test
    public void units() {
        assertEquals("3天5小时", ExpressionEvaluator.evaluate("3天+5小时"));
        // Durations normalise upward: 1.5 days is 36 hours, written as 1 day 12 hours, and 3
        // minutes × 30 is 90 minutes, written as 1 hour 30 minutes.
        assertEquals("1天12小时", ExpressionEvaluator.evaluate("1.5天"));
        assertEquals("1小时30分钟", ExpressionEvaluator.evaluate("3分钟×30"));
        assertEquals("2", ExpressionEvaluator.evaluate("2天÷1天"));
    }

    @Test
    public void dateAndDuration() {
        // 2024 is a leap year, so adding 36 hours to Feb 28 18:00 passes through Feb 29 and ends
        // at Mar 1 06:00.
        assertEquals("2024/03/01 06:00:00", ExpressionEvaluator.evaluate("2024/02/28 18:00:00+1天12小时"));
        assertEquals("2023/12/31 22:30:00", ExpressionEvaluator.evaluate("2024/01/01 00:00:00-90分钟"));
    }

    @Test
    public void dateMinusDate() {
        assertEquals("4天8小时", ExpressionEvaluator.evaluate("2024/01/05 08:00:00-2024/01/01 00:00:00"));
        assertEquals("-1天", ExpressionEvaluator.evaluate("2024/01/01 00:00:00-2024/01/02 00:00:00"));
    }

    @Test
    public void invalidExpressions() {
        for (String s : new String[]{"1+", "3天+2", "10÷0", "(1+2", "2024/02/30 00:00:00+1天",
                "2024/01/01 00:00:00+2024/01/02 00:00:00", "2024/01/01 00:00:00×2", "abc"}) {
            // Passing s as the message names the failing input.
            assertEquals(s, "无效表达式", ExpressionEvaluator.evaluate(s));
        }
    }
}
