/*
 * Parses and evaluates a calculator expression in a single pass of recursive descent over s, with
 * pos as the cursor every helper advances. evaluate runs parseSum and requires pos to reach the
 * end; trailing text or any RuntimeException on the way turns into INVALID. Precedence runs
 * parseSum for + and -, parseProduct for × and ÷, parseUnary for minus signs and units, and
 * parsePrimary for brackets, dates and numbers. Each step returns a Value tagged as number,
 * duration in seconds or date, and the operators check those tags so mismatched kinds fail.
 */
package evaluator;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Evaluates the calculator's input: numbers with ÷ × - + and brackets, durations in 天/小时/分钟/秒,
 * dates "y/M/d H:m:s" plus or minus a duration, and a date minus a date. Anything else gives
 * "无效表达式".
 */
public class ExpressionEvaluator {

    public static final String INVALID = "无效表达式";
    /**
     * Tried before NUMBER in parsePrimary, so digits followed by / start a date; an impossible
     * field such as month 13 makes LocalDateTime.of throw and the result is INVALID.
     */
    private static final Pattern DATE = Pattern.compile(
            "(\\d{1,4})/(\\d{1,2})/(\\d{1,2})(?:\\s+(\\d{1,2}):(\\d{1,2}):(\\d{1,2}))?");
    /**
     * Unsigned, with or without a leading digit: "3", "2.5", ".5"; a minus sign is handled by
     * parseUnary.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(?:\\.\\d+)?|\\.\\d+");
    private static final String[] UNITS = {"天", "小时", "分钟", "秒"};
    /**
     * Parallel to UNITS, largest first: UNIT_SECONDS[i] is the length of UNITS[i] in seconds, and
     * format depends on that order to split a duration from days down.
     */
    private static final long[] UNIT_SECONDS = {86400, 3600, 60, 1};
    private static final DateTimeFormatter OUT = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    /**
     * Twenty significant digits let divide finish on a non-terminating result such as 1÷3 instead
     * of throwing.
     */
    private static final MathContext MC = new MathContext(20);

    /** A number, a duration in seconds, or a date. */
    private static class Value {
        final int kind; // 0 number, 1 duration, 2 date
        final BigDecimal num;
        final LocalDateTime date;

        Value(int kind, BigDecimal num, LocalDateTime date) {
            this.kind = kind;
            this.num = num;
            this.date = date;
        }
    }

    private final String s;
    private int pos;

    private ExpressionEvaluator(String s) {
        this.s = s;
    }

    public static String evaluate(String expression) {
        try {
            ExpressionEvaluator p = new ExpressionEvaluator(expression.trim());
            Value v = p.parseSum();
            p.skipSpaces();
            // Stopping short means some input was not consumed; "1 2" parses 1, stops before 2 and
            // is rejected.
            if (p.pos != p.s.length()) {
                return INVALID;
            }
            return format(v);
        } catch (RuntimeException e) {
            return INVALID;
        }
    }

    /**
     * Left-associative: 10 - 3 - 2 folds as (10 - 3) - 2 = 5.
     */
    private Value parseSum() {
        Value left = parseProduct();
        while (true) {
            skipSpaces();
            if (eat("+")) {
                left = add(left, parseProduct(), 1);
            } else if (eat("-")) {
                left = add(left, parseProduct(), -1);
            } else {
                return left;
            }
        }
    }

    private Value parseProduct() {
        Value left = parseUnary();
        while (true) {
            skipSpaces();
            if (eat("×")) {
                Value right = parseUnary();
                // Only number × number and number × duration pass; the larger tag wins, so 2 × 3小时
                // is a duration of 21600 seconds.
                if (left.kind == 2 || right.kind == 2 || (left.kind == 1 && right.kind == 1)) {
                    throw new IllegalArgumentException();
                }
                left = new Value(Math.max(left.kind, right.kind), left.num.multiply(right.num), null);
            } else if (eat("÷")) {
                Value right = parseUnary();
                // Tag subtraction gives 0-0=0, 1-0=1 and 1-1=0; number over duration is refused
                // here because 0-1 would be no valid kind.
                if (left.kind == 2 || right.kind == 2 || (left.kind == 0 && right.kind == 1)) {
                    throw new IllegalArgumentException();
                }
                // A duration over a duration is a plain ratio.
                left = new Value(left.kind - right.kind, left.num.divide(right.num, MC), null);
            } else {
                return left;
            }
        }
    }

    private Value parseUnary() {
        skipSpaces();
        // Minus binds tighter than ×, so -2 × 3 is (-2) × 3; a negated date is refused.
        if (eat("-")) {
            Value v = parseUnary();
            if (v.kind == 2) {
                throw new IllegalArgumentException();
            }
            return new Value(v.kind, v.num.negate(), null);
        }
        Value v = parsePrimary();
        // A unit turns a number into a duration; "3天5小时" adds up the parts.
        if (v.kind == 0 && unitAhead()) {
            // The first unit applies to the number already read: 3天5小时 gives 3×86400 + 5×3600 =
            // 277200 seconds.
            BigDecimal seconds = v.num.multiply(BigDecimal.valueOf(UNIT_SECONDS[readUnit()]));
            // The next part is tested for a digit right at pos without skipping spaces, so the
            // parts must be written together.
            while (pos < s.length() && NUMBER.matcher(s).region(pos, s.length()).lookingAt()) {
                BigDecimal n = readNumber();
                // Every further number needs its own unit, so 3天5 is refused.
                if (!unitAhead()) {
                    throw new IllegalArgumentException();
                }
                seconds = seconds.add(n.multiply(BigDecimal.valueOf(UNIT_SECONDS[readUnit()])));
            }
            return new Value(1, seconds, null);
        }
        return v;
    }

    private Value parsePrimary() {
        skipSpaces();
        if (eat("(")) {
            Value v = parseSum();
            skipSpaces();
            if (!eat(")")) {
                throw new IllegalArgumentException();
            }
            return v;
        }
        Matcher m = DATE.matcher(s).region(pos, s.length());
        if (m.lookingAt()) {
            pos = m.end();
            // Absent time groups are null and count as 0, so a bare date means midnight.
            int h = m.group(4) == null ? 0 : Integer.parseInt(m.group(4));
            int mi = m.group(5) == null ? 0 : Integer.parseInt(m.group(5));
            int sec = m.group(6) == null ? 0 : Integer.parseInt(m.group(6));
            return new Value(2, null, LocalDateTime.of(Integer.parseInt(m.group(1)),
                    Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)), h, mi, sec));
        }
        // Anything that is not a bracket or a date must be a number, or readNumber throws.
        return new Value(0, readNumber(), null);
    }

    private BigDecimal readNumber() {
        Matcher m = NUMBER.matcher(s).region(pos, s.length());
        if (!m.lookingAt()) {
            throw new IllegalArgumentException();
        }
        pos = m.end();
        return new BigDecimal(m.group());
    }

    /**
     * Peeks without consuming the unit, but skipSpaces does move pos, so "3 天" is accepted.
     */
    private boolean unitAhead() {
        skipSpaces();
        for (String unit : UNITS) {
            if (s.startsWith(unit, pos)) {
                return true;
            }
        }
        return false;
    }

    private int readUnit() {
        for (int i = 0; i < UNITS.length; i++) {
            if (eat(UNITS[i])) {
                return i;
            }
        }
        throw new IllegalArgumentException();
    }

    /**
     * date − date gives the seconds from b to a; date ± duration and duration + date shift the
     * date; duration − date, date + date and mixed number/duration fall to the kind check and
     * throw.
     */
    private static Value add(Value a, Value b, int sign) {
        if (a.kind == 2 && b.kind == 2 && sign < 0) {
            // Positive when a is later: 2024/1/2 - 2024/1/1 gives 86400.
            return new Value(1, BigDecimal.valueOf(ChronoUnit.SECONDS.between(b.date, a.date)), null);
        }
        if (a.kind == 2 && b.kind == 1) {
            return new Value(2, null, shift(a.date, b.num.multiply(BigDecimal.valueOf(sign))));
        }
        if (a.kind == 1 && b.kind == 2 && sign > 0) {
            return new Value(2, null, shift(b.date, a.num));
        }
        if (a.kind != b.kind || a.kind == 2) {
            throw new IllegalArgumentException();
        }
        return new Value(a.kind, sign > 0 ? a.num.add(b.num) : a.num.subtract(b.num), null);
    }

    private static LocalDateTime shift(LocalDateTime date, BigDecimal seconds) {
        // Seconds are rounded half-up to whole milliseconds, so 1.0005 seconds shifts by 1001 ms;
        // a value beyond a long makes longValueExact throw.
        return date.plus(seconds.movePointRight(3).setScale(0, RoundingMode.HALF_UP).longValueExact(),
                ChronoUnit.MILLIS);
    }

    private static String format(Value v) {
        if (v.kind == 2) {
            return OUT.format(v.date);
        }
        if (v.kind == 0) {
            return plain(v.num);
        }
        // Splits the absolute value and prefixes the sign, so -90000 seconds prints as -1天1小时.
        BigDecimal rest = v.num.abs();
        StringBuilder sb = new StringBuilder(v.num.signum() < 0 ? "-" : "");
        // Covers every unit except seconds and skips zero parts; the remainder, possibly
        // fractional, is left for seconds.
        for (int i = 0; i < UNITS.length - 1; i++) {
            BigDecimal[] qr = rest.divideAndRemainder(BigDecimal.valueOf(UNIT_SECONDS[i]));
            if (qr[0].signum() > 0) {
                sb.append(qr[0].toBigInteger()).append(UNITS[i]);
            }
            rest = qr[1];
        }
        // Seconds appear when left over or when nothing else was written, so 0 prints as 0秒 and
        // -0.5 seconds as -0.5秒.
        if (rest.signum() > 0 || sb.length() == 0 || sb.toString().equals("-")) {
            sb.append(plain(rest)).append("秒");
        }
        return sb.toString();
    }

    private static String plain(BigDecimal n) {
        // Eight decimals, trailing zeros dropped: 1÷3 prints 0.33333333 and 2.50 prints 2.5; a
        // zero result is written as "0".
        BigDecimal r = n.setScale(8, RoundingMode.HALF_UP).stripTrailingZeros();
        return r.signum() == 0 ? "0" : r.toPlainString();
    }

    private void skipSpaces() {
        while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) {
            pos++;
        }
    }

    private boolean eat(String token) {
        // Matches only at pos exactly; callers skip whitespace first where they allow it.
        if (s.startsWith(token, pos)) {
            pos += token.length();
            return true;
        }
        return false;
    }
}
