// Stand-in backend, calendar answers: dates, workdays, lunar calendar, solar terms and holidays (cn.6tail:lunar).
package timeserver;

import com.nlf.calendar.Holiday;
import com.nlf.calendar.JieQi;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.HolidayUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The calculation rule "option" of the app's rule dialogs: 0 counts the start day and not the end
 * day (plain difference), 1 the end day and not the start day, 2 both, 3 neither.
 */
public class TimeCalc {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final String TERMS = "立春雨水惊蛰春分清明谷雨立夏小满芒种夏至小暑大暑立秋处暑白露秋分寒露霜降立冬小雪大雪冬至小寒大寒";

    static {
        // The library's statutory holiday table ends with 2023: later years come from holidays.txt.
        HolidayUtil.fix(Accounts.data("holidays.txt").replaceAll("\\s", ""));
    }

    static LocalDate date(String text) {
        String[] p = text.trim().split("[ T]")[0].split("[-/]");
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    static LocalDateTime dateTime(String text) {
        String[] parts = text.trim().split("[ T]");
        int[] t = new int[3];
        if (parts.length > 1) {
            String[] hms = parts[1].split(":");
            for (int i = 0; i < hms.length && i < 3; i++) t[i] = Integer.parseInt(hms[i]);
        }
        return date(parts[0]).atTime(t[0], t[1], t[2]);
    }

    static Lunar lunar(LocalDate d) {
        return Solar.fromYmd(d.getYear(), d.getMonthValue(), d.getDayOfMonth()).getLunar();
    }

    static String lunarMonthDay(Lunar l) {
        return l.getMonthInChinese() + "月" + l.getDayInChinese();
    }

    static Holiday holiday(LocalDate d) {
        return HolidayUtil.getHoliday(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
    }

    static boolean weekend(LocalDate d, boolean single) {
        DayOfWeek w = d.getDayOfWeek();
        return w == DayOfWeek.SUNDAY || (!single && w == DayOfWeek.SATURDAY);
    }

    static boolean isWorkday(LocalDate d) {
        Holiday h = holiday(d);
        return h != null ? h.isWork() : !weekend(d, false);
    }

    static List<String> festivalNames(Lunar l) {
        List<String> names = new ArrayList<>(l.getSolar().getFestivals());
        names.addAll(l.getFestivals());
        return names;
    }

    /** The statutory holiday's name on a rest day, else the day's first festival, else "". */
    static String festival(LocalDate d) {
        Holiday h = holiday(d);
        if (h != null && !h.isWork()) return h.getName();
        List<String> names = festivalNames(lunar(d));
        return names.isEmpty() ? "" : names.get(0);
    }

    static JSONObject dayItem(LocalDate d) throws Exception {
        return new JSONObject().put("day", d.toString()).put("holiday", festival(d)).put("week", d.getDayOfWeek().name());
    }

    /** The days from start to end that the rule counts, in the direction of travel (at most ten years of them). */
    static JSONArray dayList(LocalDate start, LocalDate end, int option) throws Exception {
        JSONArray list = new JSONArray();
        int step = end.isBefore(start) ? -1 : 1;
        LocalDate last = countsEnd(option) ? end : end.minusDays(step);
        for (LocalDate d = countsStart(option) ? start : start.plusDays(step);
                ChronoUnit.DAYS.between(d, last) * step >= 0 && list.length() < 3660; d = d.plusDays(step)) {
            list.put(dayItem(d));
        }
        return list;
    }

    static JSONObject nearFestival(LocalDate d, int step) throws Exception {
        for (int i = 1; i <= 400; i++) {
            LocalDate x = d.plusDays((long) i * step);
            List<String> names = festivalNames(lunar(x));
            if (!names.isEmpty()) return new JSONObject().put("name", names.get(0)).put("date", x.toString());
        }
        return new JSONObject().put("name", "").put("date", "");
    }

    static JSONObject dayDetail(LocalDateTime t) throws Exception {
        LocalDate d = t.toLocalDate();
        Lunar l = lunar(d);
        return new JSONObject().put("solarDate", t.format(ISO)).put("weekDay", d.getDayOfWeek().name())
                .put("lunarDate", l.getYearInChinese() + "年" + lunarMonthDay(l)).put("work", isWorkday(d))
                .put("pastFestival", nearFestival(d, -1)).put("futureFestival", nearFestival(d, 1));
    }

    /** Whether the rule counts the start day (0 算头不算尾, 2 both) or the end day (1 算尾不算头, 2 both). */
    static boolean countsStart(int option) {
        return option == 0 || option == 2;
    }

    static boolean countsEnd(int option) {
        return option == 1 || option == 2;
    }

    /** Day-count correction of the rule: both days counted adds one, neither takes one off. */
    static int ruleDays(int option) {
        return option == 2 ? 1 : option == 3 ? -1 : 0;
    }

    public static Object today(TimeServer.Req r) throws Exception {
        LocalDate d = LocalDate.now();
        Lunar l = lunar(d);
        JieQi term = l.getCurrentJieQi() != null ? l.getCurrentJieQi() : l.getPrevJieQi();
        return new JSONObject().put("lunarDate", lunarMonthDay(l)).put("term", term.getName())
                .put("zodiac", l.getYearShengXiao()).put("yi", new JSONArray(l.getDayYi()))
                .put("ji", new JSONArray(l.getDayJi())).put("workday", isWorkday(d))
                .put("dayOfYear", d.getDayOfYear()).put("weekOfYear", d.get(WeekFields.ISO.weekOfWeekBasedYear()));
    }

    public static Object todayPercent(TimeServer.Req r) throws Exception {
        LocalDateTime now = LocalDateTime.now();
        double day = now.toLocalTime().toSecondOfDay() / 86400.0;
        return new JSONObject().put("todayPercent", round(day * 100))
                .put("monthPercent", round((now.getDayOfMonth() - 1 + day) * 100 / now.toLocalDate().lengthOfMonth()))
                .put("yearPercent", round((now.getDayOfYear() - 1 + day) * 100 / now.toLocalDate().lengthOfYear()));
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    public static Object countdownDay(TimeServer.Req r) throws Exception {
        LocalDate d = date(r.s("date"));
        Duration left = Duration.between(LocalDateTime.now(), d.atStartOfDay()).abs();
        Lunar l = lunar(d);
        return new JSONObject().put("day", left.toDays()).put("hour", left.toHoursPart())
                .put("minute", left.toMinutesPart()).put("second", left.toSecondsPart())
                .put("workday", isWorkday(d)).put("lunarYear", l.getYearInGanZhi() + "年")
                .put("lunarMonth", l.getMonthInChinese() + "月").put("lunarDay", l.getDayInChinese())
                .put("week", d.getDayOfWeek().name());
    }

    /** The festivals of the coming year, nearest first. */
    public static Object festivals(TimeServer.Req r) throws Exception {
        JSONArray list = new JSONArray();
        LocalDate today = LocalDate.now();
        for (LocalDate d = today; d.isBefore(today.plusYears(1)); d = d.plusDays(1)) {
            Lunar l = lunar(d);
            for (String name : festivalNames(l)) {
                list.put(new JSONObject().put("name", name).put("date", d.toString())
                        .put("lunarYear", l.getYearInGanZhi() + "年" + lunarMonthDay(l)).put("week", d.getDayOfWeek().name()));
            }
        }
        return list;
    }

    public static Object dateCalculator(TimeServer.Req r) throws Exception {
        LocalDateTime start = dateTime(r.s("startTime"));
        int sign = r.b("addMode") ? 1 : -1;
        LocalDateTime end = start.plusYears(sign * r.i("year")).plusMonths(sign * r.i("month"))
                .plusWeeks(sign * r.i("week")).plusDays(sign * r.i("day")).plusHours(sign * r.i("hour"))
                .plusMinutes(sign * r.i("minute")).plusSeconds(sign * r.i("second"));
        // With the start day counted, N days on ends one day nearer.
        if (r.i("option") == 2 && !end.toLocalDate().equals(start.toLocalDate())) end = end.minusDays(sign);
        return dayDetail(end).put("detailList", dayList(start.toLocalDate(), end.toLocalDate(), r.i("option")));
    }

    /** N valid days on from the start, skipping the excluded weekdays, holidays and custom dates. */
    public static Object dateDiff2(TimeServer.Req r) throws Exception {
        LocalDate start = date(r.s("startTime"));
        int sign = r.b("addMode") ? 1 : -1;
        long n = ChronoUnit.DAYS.between(start, start.plusYears(r.i("year")).plusMonths(r.i("month"))
                .plusWeeks(r.i("week")).plusDays(r.i("day")));
        Set<LocalDate> custom = new HashSet<>();
        JSONArray dates = r.arr("customExcludeDates");
        for (int i = 0; r.b("isExclude") && i < dates.length(); i++) {
            if (!dates.getString(i).isEmpty()) custom.add(date(dates.getString(i)));
        }
        Set<Integer> weekdays = new HashSet<>();
        JSONArray days = r.arr("excludeWeekendDays");
        for (int i = 0; i < days.length(); i++) weekdays.add(days.getInt(i));
        boolean noHolidays = r.b("isExcludeHolidays");
        JSONArray list = new JSONArray();
        LocalDate d = start;
        int counted = 0;
        // The start day is counted under both rules; under 0 the end is the valid day after the n counted, itself not counted.
        for (boolean first = true; counted < n + (r.i("option") == 2 ? 0 : 1); first = false) {
            if (!first) d = d.plusDays(sign);
            Holiday h = holiday(d);
            boolean valid = !custom.contains(d) && !weekdays.contains(d.getDayOfWeek().getValue())
                    && !(noHolidays && h != null && !h.isWork());
            if (valid) counted++;
            if (counted <= n) list.put(dayItem(d).put("description", valid ? "有效" : "排除"));
        }
        return new JSONObject().put("targetDayDetail", dayDetail(d.atStartOfDay())).put("detailList", list);
    }

    public static Object dateDiff(TimeServer.Req r) throws Exception {
        LocalDateTime a = dateTime(r.s("startDateTime"));
        LocalDateTime b = dateTime(r.s("endDateTime"));
        if (b.isBefore(a)) {
            LocalDateTime t = a;
            a = b;
            b = t;
        }
        // The list holds the days that the interval touches, one for an interval inside a day.
        JSONArray touched = dayList(a.toLocalDate(), b.toLocalDate(), 2);
        b = b.plusDays(ruleDays(r.i("option")));
        long years = ChronoUnit.YEARS.between(a, b);
        long months = ChronoUnit.MONTHS.between(a, b);
        Duration span = Duration.between(a, b);
        long days = span.toDays();
        return new JSONObject().put("year", years).put("month", months).put("week", days / 7)
                .put("weekPlusDay", days % 7).put("day", days).put("dayRemainderHour", span.toHoursPart())
                .put("hour", span.toHours()).put("minute", span.toMinutes()).put("totalYear", years)
                .put("totalYearPlusMonth", months - years * 12).put("totalDay", days).put("totalWeek", days / 7)
                .put("detailList", touched);
    }

    public static Object week(TimeServer.Req r) throws Exception {
        LocalDate a = date(r.s("startDate"));
        LocalDate b = date(r.s("endDate"));
        long days = Math.abs(ChronoUnit.DAYS.between(a, b)) + ruleDays(r.i("option"));
        return new JSONObject().put("week", days / 7).put("day", days % 7).put("detailList", dayList(a, b, r.i("option")));
    }

    public static Object dayBetween(TimeServer.Req r) throws Exception {
        LocalDate a = date(r.s("startDate"));
        LocalDate b = a.plusWeeks(r.i("week")).minusDays(r.i("option") == 2 ? 1 : 0);
        return new JSONObject().put("startDate", a.toString()).put("endDate", b.toString()).put("detailList", dayList(a, b, r.i("option")));
    }

    /** The days of a range split into rest weekend days, holiday rest days and make-up workdays. */
    public static Object weekDay(TimeServer.Req r) throws Exception {
        int option = r.i("option");
        LocalDate first = date(r.s("startDate")).plusDays(countsStart(option) ? 0 : 1);
        LocalDate last = date(r.s("endDate")).minusDays(countsEnd(option) ? 0 : 1);
        JSONArray weekendDays = new JSONArray(), holidayDays = new JSONArray(), makeUpDays = new JSONArray();
        int total = 0;
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1), total++) {
            Holiday h = holiday(d);
            if (h != null && h.isWork()) {
                makeUpDays.put(new JSONObject().put("day", d.toString()).put("target", h.getTarget()).put("name", h.getName()));
            } else if (h != null) {
                holidayDays.put(new JSONObject().put("day", d.toString()).put("name", h.getName()));
            } else if (weekend(d, r.b("single"))) {
                weekendDays.put(new JSONObject().put("day", d.toString()).put("weekDay", d.getDayOfWeek().name()));
            }
        }
        return new JSONObject().put("totalDays", total).put("weekendDays", weekendDays)
                .put("holidayDays", holidayDays).put("fuckDays", makeUpDays);
    }

    /** The date N workdays on, with the workdays on the way. */
    public static Object workDay(TimeServer.Req r) throws Exception {
        LocalDate start = date(r.s("startDate"));
        JSONArray list = new JSONArray();
        // The start day is counted under both rules; under 0 the end is the workday after the N counted, itself not counted.
        LocalDate d = start.minusDays(1);
        int n = r.i("day") + (r.i("option") == 2 ? 0 : 1);
        while (list.length() < n) {
            d = d.plusDays(1);
            Holiday h = holiday(d);
            if (h != null ? h.isWork() : !weekend(d, r.b("single"))) {
                list.put(new JSONObject().put("day", d.toString()).put("weekDay", d.getDayOfWeek().name())
                        .put("name", h == null ? "" : h.getName()).put("target", h == null ? "" : h.getTarget()));
            }
        }
        if (n > r.i("day")) list.remove(n - 1);
        return new JSONObject().put("startDay", start.toString()).put("startWeekDay", start.getDayOfWeek().name())
                .put("endDay", d.toString()).put("endWeekDay", d.getDayOfWeek().name()).put("workDays", list);
    }

    static JSONObject age(LocalDate birth) throws Exception {
        LocalDate today = LocalDate.now();
        Lunar l = lunar(birth);
        return new JSONObject().put("age", ChronoUnit.YEARS.between(birth, today))
                .put("daysOfLife", ChronoUnit.DAYS.between(birth, today))
                .put("virtualAge", lunar(today).getYear() - l.getYear() + 1).put("chineseZodiac", l.getYearShengXiao())
                .put("zodiac", l.getSolar().getXingZuo() + "座");
    }

    public static Object ageBySolar(TimeServer.Req r) throws Exception {
        return age(date(r.s("date")));
    }

    static Solar solarOf(TimeServer.Req r) {
        int month = r.b("isLeapMonth") ? -r.i("chineseMonth") : r.i("chineseMonth");
        Solar s = Lunar.fromYmd(r.i("chineseYear"), month, r.i("chineseDay")).getSolar();
        if (s.getLunar().getMonth() != month) throw new TimeServer.Fail(500, "农历日期不存在");
        return s;
    }

    public static Object ageByLunar(TimeServer.Req r) throws Exception {
        return age(date(solarOf(r).toYmd()));
    }

    public static Object huangLi(TimeServer.Req r) throws Exception {
        Lunar l = lunar(date(r.s("solarDate")));
        return new JSONObject().put("lunarDateStr", lunarMonthDay(l) + " " + l.getYearInGanZhi() + l.getYearShengXiao() + "年")
                .put("yi", new JSONArray(l.getDayYi())).put("ji", new JSONArray(l.getDayJi()));
    }

    /** lunar reads "year-month-day ganzhi年 month月day", e.g. "2024-4-1 甲辰年 四月初一". */
    static JSONObject conversion(Solar s) throws Exception {
        Lunar l = s.getLunar();
        return new JSONObject().put("solar", s.toYmd())
                .put("lunar", l.getYear() + "-" + Math.abs(l.getMonth()) + "-" + l.getDay() + " " + l.getYearInGanZhi() + "年 " + lunarMonthDay(l))
                .put("chineseZodiac", l.getYearShengXiao()).put("zodiac", s.getXingZuo() + "座");
    }

    public static Object solarToLunar(TimeServer.Req r) throws Exception {
        LocalDate d = date(r.s("solarDate"));
        return conversion(Solar.fromYmd(d.getYear(), d.getMonthValue(), d.getDayOfMonth()));
    }

    public static Object lunarToSolar(TimeServer.Req r) throws Exception {
        return conversion(solarOf(r));
    }

    /**
     * type 1: men (60), 2: women first due at 55, 3: women first due at 50. From January 2025 the
     * age rises by one month every four months of due date (two for type 3), up to 36 (60) months.
     */
    public static Object retirement(TimeServer.Req r) throws Exception {
        int type = r.i("type");
        int base = type == 1 ? 60 : type == 2 ? 55 : 50;
        YearMonth due = YearMonth.of(r.i("year"), r.i("month")).plusYears(base);
        long after = ChronoUnit.MONTHS.between(YearMonth.of(2025, 1), due);
        int delay = after < 0 ? 0 : (int) Math.min(type == 3 ? 60 : 36, after / (type == 3 ? 2 : 4) + 1);
        return new JSONObject().put("retirementYear", (base * 12 + delay) / 12)
                .put("retirementTime", due.plusMonths(delay).atDay(1).toString()).put("delayMonths", delay);
    }

    public static Object expireDate(TimeServer.Req r) throws Exception {
        LocalDateTime t = dateTime(r.s("startTime"));
        long n = r.i("num");
        ChronoUnit unit = switch (r.s("unit")) {
            case "Y" -> ChronoUnit.YEARS;
            case "M" -> ChronoUnit.MONTHS;
            case "W" -> ChronoUnit.WEEKS;
            case "H" -> ChronoUnit.HOURS;
            case "m" -> ChronoUnit.MINUTES;
            case "s" -> ChronoUnit.SECONDS;
            default -> ChronoUnit.DAYS;
        };
        return t.plus(n, unit).format(ISO);
    }

    /** The 24 solar terms of year y, with their exact time and season. */
    public static Object terms(TimeServer.Req r) throws Exception {
        JSONArray list = new JSONArray();
        LocalDate today = LocalDate.now();
        for (LocalDate d = LocalDate.of(r.i("y"), 1, 1); d.getYear() == r.i("y"); d = d.plusDays(1)) {
            Lunar l = lunar(d);
            if (l.getJieQi().isEmpty()) continue;
            Solar at = l.getCurrentJieQi().getSolar();
            list.put(new JSONObject().put("term", l.getJieQi()).put("solarDate", d.toString())
                    .put("lunarDate", lunarMonthDay(l))
                    .put("time", String.format("%02d:%02d:%02d", at.getHour(), at.getMinute(), at.getSecond()))
                    .put("season", String.valueOf("春夏秋冬".charAt(TERMS.indexOf(l.getJieQi()) / 12)))
                    .put("daysDiff", ChronoUnit.DAYS.between(today, d)));
        }
        return list;
    }

    public static Object holidays(TimeServer.Req r) throws Exception {
        JSONArray list = new JSONArray();
        LocalDate today = LocalDate.now();
        for (Holiday h : HolidayUtil.getHolidays(r.i("y"))) {
            LocalDate d = date(h.getDay());
            list.put(new JSONObject().put("name", h.getName()).put("day", h.getDay()).put("target", h.getTarget())
                    .put("weekDay", d.getDayOfWeek().name()).put("daysDiff", ChronoUnit.DAYS.between(today, d))
                    .put("work", h.isWork()));
        }
        return list;
    }
}
