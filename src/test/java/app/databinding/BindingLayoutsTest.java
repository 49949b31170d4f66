/*
 * Inflates each layout resource named in the parameter table through DataBindingUtil and checks
 * the binding that comes back. ParameterizedRobolectricTestRunner calls layouts() for the rows,
 * builds one test instance per row through the constructor, and runs inflatesWithEveryViewBound on
 * it. That test looks up the layout id by reflection on R.layout, checks the binding's type, and
 * hands the binding to assertBound. assertBound walks the binding's public instance fields
 * recursively, so a nested binding is checked too and reported under a dotted path such as
 * layout.part.view.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.renrebex.time.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;

/**
 * Every mapped layout inflates through DataBindingUtil into the binding class its caller casts
 * to, with each view field set; a layout with includes also binds its included parts.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    /**
     * The name pattern {0} titles each run with its layout name, so a failure reports which layout
     * broke rather than a row index.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> layouts() {
        // Each row pairs a layout name, spelled exactly as its field on R.layout, with the class
        // the inflated binding must be an instance of. Because the check uses isInstance, a row
        // may name a base class: the generated class for that layout only has to equal or extend
        // it. Row order is only the run order, and a duplicate row would simply run twice.
        return Arrays.asList(new Object[][] {
                {"activity_add_kind", AddKindBinding.class},
                {"activity_age_math", AgeCalcBinding.class},
                {"activity_agemath_old", ActivityAgemathOldBinding.class},
                {"activity_calculate_history", CalculateHistoryBinding.class},
                {"activity_calculate_rule", ActivityCalculateRuleBinding.class},
                {"activity_countdown_kind", CountdownKindBinding.class},
                {"activity_create_countdown", CreateCountdownBinding.class},
                {"activity_create_schedule", ActivityCreateScheduleBinding.class},
                {"activity_date_convert", ActivityDateConvertBinding.class},
                {"activity_date_interval", DiBindingBase.class},
                {"activity_date_math", ActivityDateMathBinding.class},
                {"activity_dateinterval_old", DateIntervalOldActivityBinding.class},
                {"activity_datemath_old", ActivityDateMathOldBinding.class},
                {"activity_desktop_shortcut_guide", DesktopShortcutGuideBinding.class},
                {"activity_feed_back", ActivityFeedBackBinding.class},
                {"activity_holiday_search", ActivityHolidaySearchBinding.class},
                {"activity_hour_math", HourMathBinding.class},
                {"activity_login", ActivityLoginBinding.class},
                {"activity_lunar_calendar", ActivityLunarCalendarBinding.class},
                {"activity_lunar_convert", LunarConvertBinding.class},
                {"activity_main", ActivityMainBinding.class},
                {"activity_math_history", ActivityMathHistoryBinding.class},
                {"activity_open_vip", OpenVipBinding.class},
                {"activity_privacy_web", ActivityPrivacyWebBinding.class},
                {"activity_retire_math", ActivityRetireMathBinding.class},
                {"activity_schedule_guide", ActivityScheduleGuideBinding.class},
                {"activity_schedule_permission", SchedulePermissionBinding.class},
                {"activity_shelf_life", ActivityShelfLifeBinding.class},
                {"activity_solar_term", ActivitySolarTermBinding.class},
                {"activity_week_math", WeekMathBinding.class},
                {"activity_weekmath_old", ActivityWeekmathOldBinding.class},
                {"activity_welcome", ActivityWelcomeBinding.class},
                {"activity_workday", WorkdayBinding2.class},
                {"activity_workday_old", ActivityWorkdayOldBinding.class},
                {"fragment_count", CountCalculatorBinding.class},
                {"fragment_countdown", CountDownBinding.class},
                {"fragment_date", FragmentDateBinding.class},
                {"fragment_date_interval01", DateIntervalFragmentBinding.class},
                {"fragment_date_interval01old", DateInterval01Binding.class},
                {"fragment_date_interval02", DateInterval02Binding.class},
                {"fragment_date_interval02old", FragmentDateInterval02oldBinding.class},
                {"fragment_datemath01", FragmentDatemathBinding.class},
                {"fragment_datemath02", DateMath02Binding.class},
                {"fragment_home", FragmentHomeBinding.class},
                {"fragment_hour_add", FragmentHourAddBinding.class},
                {"fragment_hour_interval", HourIntervalBinding.class},
                {"fragment_myday", FragmentMydayBinding.class},
                {"fragment_schedule", FragmentScheduleBinding.class},
                {"fragment_solarterm_list", SolarTermListBinding.class},
                {"fragment_user", FragmentUserBinding.class},
                {"fragment_week_math01", WeekMathFragmentBinding.class},
                {"fragment_week_math02", FragmentWeekMath02Binding.class},
                {"fragment_weekmath01old", WeekMath01OldBinding.class},
                {"fragment_weekmath02old", FragmentWeekMathOldBinding.class},
                {"fragment_work_math01", FragmentWorkMathBinding.class},
                {"fragment_work_math02", WorkMath02Binding.class},
                {"fragment_workday_festival", FragmentWorkdayFestivalBinding.class},
                {"fragment_workday_tx", FragmentWorkdayTxBinding.class},
                {"fragment_workday_weekend", WorkdayWeekendBinding.class},
                {"fragment_workmath01old", WorkMath01OldBinding.class},
                {"fragment_workmath02old", FragmentWorkmathOldBinding.class},
                {"part_dateinterval_result", DateIntervalResultPartBinding.class},
                {"part_dateinterval_top", PartDateIntervalTopBinding.class},
                {"part_datemath02_top", DateMathTopPartBinding.class},
                {"part_datemath_item", PartDatemathItemBinding.class},
                {"part_datemath_result", PartDatemathResultBinding.class},
                {"part_datemath_top", PartDateMathTopBinding.class},
                {"part_datetime_top", ActivityCalendarDateBinding.class},
                {"part_dayinterval_result", DayIntervalResultBinding.class},
                {"part_dayinterval_top", PartDayintervalTopBinding.class},
                {"part_home_left", PartHomeLeftBinding.class},
                {"part_home_top", FragmentHomeBindingBase.class},
                {"part_shelflife_result", PartShelfLifeResultBinding.class},
                {"part_shelflife_top", PartShelfLifeTopBinding.class},
                {"part_weekmath02_result", PartWeekmathSummaryBinding.class},
                {"part_weekmath02_top", PartWeekMath02TopBinding.class},
                {"part_weekmath_result", WeekMathResultPartBinding.class},
                {"part_weekmath_top", DateMathHeaderBinding.class},
                {"part_workday02_top", PartWorkday02TopBinding.class},
                {"part_workday_item", PartWorkdayItemBinding.class},
                {"part_workday_result", PartWorkdayResultBinding.class},
                {"part_workday_top", MainSectionBinding.class},
        });
    }

    /**
     * The runner fills both fields once through the constructor, so each test instance sees a
     * single row.
     */
    private final String layout;
    private final Class<?> bindingClass;

    /**
     * The parameter order must match the column order of the rows in layouts(), or the runner
     * cannot pass a row's values to this constructor.
     */
    public BindingLayoutsTest(String layout, Class<?> bindingClass) {
        this.layout = layout;
        this.bindingClass = bindingClass;
    }

    @Test
    public void inflatesWithEveryViewBound() throws Exception {
        // Reads the static int field named after the layout; getInt(null) works because the field
        // is static. A name with no such field throws NoSuchFieldException and fails the test
        // before anything is inflated.
        int id = R.layout.class.getField(layout).getInt(null);
        // Inflates with no parent and attachToRoot false, so the root view stands alone with no
        // parent; assertBound relies on that when it walks upward from an included part's root.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(ApplicationProvider.getApplicationContext()), id, null, false);
        // A null binding means no binding class came back for this layout id, which this assertion
        // reports under the layout's name.
        assertNotNull(layout + " has no binding", binding);
        // The message is the actual class name, so a mismatch shows what was produced instead of
        // the expected class.
        assertTrue(binding.getClass().getName(), bindingClass.isInstance(binding));
        assertBound(binding, layout);
    }

    /** Checks each view field, and each included part's fields, inside the binding's root. */
    private static void assertBound(ViewDataBinding binding, String path) throws Exception {
        // getFields returns public fields only, inherited ones included, so non-public state of
        // the binding is never checked.
        for (Field field : binding.getClass().getFields()) {
            // Static fields belong to the class rather than to this inflated instance, so they are
            // skipped.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            // The dotted name grows by one segment per level of recursion, so a view inside an
            // included part is reported as layout.part.view.
            String name = path + "." + field.getName();
            Object value = field.get(binding);
            // A field whose declared type is View or a subclass must be non-null; a field of any
            // other type is ignored unless its type is a ViewDataBinding.
            if (View.class.isAssignableFrom(field.getType())) {
                assertNotNull(name, value);
            } else if (ViewDataBinding.class.isAssignableFrom(field.getType())) {
                assertNotNull(name, value);
                ViewDataBinding part = (ViewDataBinding) value;
                View v = part.getRoot();
                // Walks from the part's root up through its parents until it reaches this
                // binding's root or leaves the view tree; a parent that is not a View, or no
                // parent, ends the walk with null.
                while (v != null && v != binding.getRoot()) {
                    v = v.getParent() instanceof View ? (View) v.getParent() : null;
                }
                // If the walk ended at null, the part's views are not inside this layout's
                // hierarchy and the assertion fails; assertSame compares identity, matching the
                // walk's != checks.
                assertSame(name + " outside the layout", binding.getRoot(), v);
                // Recursing checks nested includes to any depth, and each level compares against
                // its own binding's root rather than the outermost one.
                assertBound(part, name);
            }
        }
    }
}
