/*
 * Maps Android layout resource ids and view tag strings to this app's binding classes, and serves
 * the androidx data binding library through the DataBinderMapper overrides. A layout resource id
 * first becomes a dense internal id from 1 to 82 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then picks one of two switch helpers from that id, and the helper checks the root view's tag
 * before it constructs the matching binding class. InnerLayoutIdLookup holds the reverse path from
 * tag string to resource id for getLayoutId, and InnerBrLookup answers convertBrIdToString. Every
 * table is static and is filled once in a static initializer; nothing in this class writes to them
 * after that. For a layout to work in both directions, its tag literal in the helper switch and
 * its key in InnerLayoutIdLookup must be identical.
 */
package com.renrebex.time;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddKindBindingImpl;
import app.databinding.DesktopShortcutGuideBindingImpl;
import app.databinding.PermissionBindingImpl;
import app.databinding.DayIntervalBindingImpl;
import app.databinding.WorkModeOldBindingImpl;
import app.databinding.DateMathResultBindingImpl;
import app.databinding.WorkdayTopBindingImpl;
import app.databinding.FeedbackBindingImpl;
import app.databinding.ShelfLifeBindingImpl;
import app.databinding.DateDiffOldBindingImpl;
import app.databinding.WeekMathOldBindingImpl;
import app.databinding.DateMathTopBindingImpl;
import app.databinding.WorkItemBindingImpl;
import app.databinding.AgeCalcBindingImpl;
import app.databinding.ActivityHolidaySearchBindingImpl;
import app.databinding.ActivitySeasonTypeBindingImpl;
import app.databinding.ActivityDatemathBindingImpl;
import app.databinding.ActivityWorkdayBindingImpl;
import app.databinding.ActivityCalendarDateBindingImpl;
import app.databinding.WorkdayResultBinding;
import app.databinding.DateMathBinding;
import app.databinding.MathHistoryBinding;
import app.databinding.WeekMathBinding2;
import app.databinding.DateMathBinding2;
import app.databinding.WorkdayBinding;
import app.databinding.DiResultBinding;
import app.databinding.WorkdayTopBinding;
import app.databinding.ChoiceListBinding;
import app.databinding.ActivityLoginBindingImpl;
import app.databinding.ActivityWeekmathOldBindingImpl;
import app.databinding.FragmentHomeBindingImpl;
import app.databinding.FestivalItemBindingImpl;
import app.databinding.DateIntervalBindingImpl;
import app.databinding.CalendarRuleBindingImpl;
import app.databinding.LunarCalendarBindingImpl;
import app.databinding.WelcomeBindingImpl;
import app.databinding.HourMinuteBindingImpl;
import app.databinding.TxItemBindingImpl;
import app.databinding.PartHomeLeftBindingImpl;
import app.databinding.CountdownKindBindingImpl;
import app.databinding.CreateCountdownBindingImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivityWorkdayOldBindingImpl;
import app.databinding.FragmentHmBindingImpl;
import app.databinding.WeekendItemBindingImpl;
import app.databinding.FragmentHomeBindingImpl2;
import app.databinding.MainFragmentBindingImpl;
import app.databinding.WorkDayOldBindingImpl;
import app.databinding.MyDayBindingImpl;
import app.databinding.WorkMath01OldBindingImpl;
import app.databinding.PartShelfLifeResultBindingImpl;
import app.databinding.ScheduleBindingImpl;
import app.databinding.ActivityMathHistoryBindingImpl;
import app.databinding.CountCalculatorBindingImpl;
import app.databinding.FragmentScheduleBinding2;
import app.databinding.FragmentWorkmath02OldBinding;
import app.databinding.PartShelflifeTopBinding;
import app.databinding.ActivityDateConvertBinding2;
import app.databinding.VipActivityBinding;
import app.databinding.CountdownItemBinding;
import app.databinding.TermItemBinding;
import app.databinding.DiResultBinding2;
import app.databinding.WmResultBinding;
import app.databinding.DiActivityBinding;
import app.databinding.ActivityPrivacyWebBindingImpl;
import app.databinding.DatetimeBindingImpl;
import app.databinding.UserBindingImpl;
import app.databinding.DateIntervalTopBindingImpl;
import app.databinding.WeekMathTopBindingImpl;
import app.databinding.DmBindingImpl;
import app.databinding.RetireMathBindingImpl;
import app.databinding.DateIntervalFragmentBindingImpl;
import app.databinding.WeekMathFragmentBindingImpl;
import app.databinding.DateMathFragmentBindingImpl;
import app.databinding.WeekMathResultBindingImpl;
import app.databinding.DiOldBindingImpl;
import app.databinding.ActivityScheduleGuideBinding2;
import app.databinding.FragmentDateInterval01OldBinding;
import app.databinding.FragmentWeekMath02Binding2;
import app.databinding.PartDatemathItemBinding2;
import app.databinding.PartWeekmathTopBinding;
import app.databinding.ActivityDatemathOldBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding runtime calls this DataBinderMapper subclass with a layout resource id and the
 * inflated views. Each public int constant below is an internal id, not an Android resource id,
 * and the same constants serve as the case labels of the two helper switches, so one value links
 * the lookup table to the constructor call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "layout not handled here". A layout given internal id 0
   * could never reach its switch case.
   */
  public static final int LAYOUT_ACTIVITY_ADD_KIND = 1;

  /**
   * Ids run with no gaps, one per layout, in the same order as the puts in the static block. The
   * helper split is computed from the id by arithmetic, so every id must stay in the range the
   * split expects.
   */
  public static final int LAYOUT_ACTIVITY_AGE_MATH = 2;

  public static final int LAYOUT_ACTIVITY_AGEMATH_OLD = 3;

  public static final int LAYOUT_ACTIVITY_CALCULATE_HISTORY = 4;

  public static final int LAYOUT_ACTIVITY_CALCULATE_RULE = 5;

  public static final int LAYOUT_ACTIVITY_COUNTDOWN_KIND = 6;

  public static final int LAYOUT_ACTIVITY_CREATE_COUNTDOWN = 7;

  public static final int LAYOUT_ACTIVITY_CREATE_SCHEDULE = 8;

  public static final int LAYOUT_ACTIVITY_DATE_CONVERT = 9;

  public static final int LAYOUT_ACTIVITY_DATE_INTERVAL = 10;

  public static final int LAYOUT_ACTIVITY_DATE_MATH = 11;

  public static final int LAYOUT_ACTIVITY_DATEINTERVAL_OLD = 12;

  public static final int LAYOUT_ACTIVITY_DATEMATH_OLD = 13;

  public static final int LAYOUT_ACTIVITY_DESKTOP_SHORTCUT_GUIDE = 14;

  public static final int LAYOUT_ACTIVITY_FEED_BACK = 15;

  public static final int LAYOUT_ACTIVITY_HOLIDAY_SEARCH = 16;

  public static final int LAYOUT_ACTIVITY_HOUR_MATH = 17;

  /**
   * Activity layouts take ids 1 through 34. Each one appears three times: as a constant here, as a
   * put in the static block, and as a case in internalGetViewDataBinding0.
   */
  public static final int LAYOUT_ACTIVITY_LOGIN = 18;

  public static final int LAYOUT_ACTIVITY_LUNAR_CALENDAR = 19;

  public static final int LAYOUT_ACTIVITY_LUNAR_CONVERT = 20;

  public static final int LAYOUT_ACTIVITY_MAIN = 21;

  public static final int LAYOUT_ACTIVITY_MATH_HISTORY = 22;

  public static final int LAYOUT_ACTIVITY_OPEN_VIP = 23;

  public static final int LAYOUT_ACTIVITY_PRIVACY_WEB = 24;

  public static final int LAYOUT_ACTIVITY_RETIRE_MATH = 25;

  public static final int LAYOUT_ACTIVITY_SCHEDULE_GUIDE = 26;

  public static final int LAYOUT_ACTIVITY_SCHEDULE_PERMISSION = 27;

  public static final int LAYOUT_ACTIVITY_SHELF_LIFE = 28;

  public static final int LAYOUT_ACTIVITY_SOLAR_TERM = 29;

  public static final int LAYOUT_ACTIVITY_WEEK_MATH = 30;

  public static final int LAYOUT_ACTIVITY_WEEKMATH_OLD = 31;

  public static final int LAYOUT_ACTIVITY_WELCOME = 32;

  public static final int LAYOUT_ACTIVITY_WORKDAY = 33;

  public static final int LAYOUT_ACTIVITY_WORKDAY_OLD = 34;

  /**
   * Fragment layouts continue straight after the activity layouts, starting at 35. Ids 35 through
   * 50 go to the first helper and 51 through 61 go to the second, so this group spans both
   * switches.
   */
  public static final int LAYOUT_FRAGMENT_COUNT = 35;

  public static final int LAYOUT_FRAGMENT_COUNTDOWN = 36;

  public static final int LAYOUT_FRAGMENT_DATE = 37;

  public static final int LAYOUT_FRAGMENT_DATE_INTERVAL01 = 38;

  public static final int LAYOUT_FRAGMENT_DATE_INTERVAL01OLD = 39;

  public static final int LAYOUT_FRAGMENT_DATE_INTERVAL02 = 40;

  public static final int LAYOUT_FRAGMENT_DATE_INTERVAL02OLD = 41;

  public static final int LAYOUT_FRAGMENT_DATEMATH01 = 42;

  public static final int LAYOUT_FRAGMENT_DATEMATH02 = 43;

  public static final int LAYOUT_FRAGMENT_HOME = 44;

  public static final int LAYOUT_FRAGMENT_HOUR_ADD = 45;

  public static final int LAYOUT_FRAGMENT_HOUR_INTERVAL = 46;

  public static final int LAYOUT_FRAGMENT_MYDAY = 47;

  public static final int LAYOUT_FRAGMENT_SCHEDULE = 48;

  public static final int LAYOUT_FRAGMENT_SOLARTERM_LIST = 49;

  /**
   * This is the highest id routed to internalGetViewDataBinding0, because (50 - 1) / 50 is 0 in
   * integer division. It is therefore the last case in that helper.
   */
  public static final int LAYOUT_FRAGMENT_USER = 50;

  /**
   * This is the lowest id routed to internalGetViewDataBinding1, because (51 - 1) / 50 is 1.
   * Inserting a new layout earlier in the numbering shifts later ids by one, which pushes id 50's
   * layout across the boundary, and its case must then move to the other helper.
   */
  public static final int LAYOUT_FRAGMENT_WEEK_MATH01 = 51;

  public static final int LAYOUT_FRAGMENT_WEEK_MATH02 = 52;

  public static final int LAYOUT_FRAGMENT_WEEKMATH01OLD = 53;

  public static final int LAYOUT_FRAGMENT_WEEKMATH02OLD = 54;

  public static final int LAYOUT_FRAGMENT_WORK_MATH01 = 55;

  public static final int LAYOUT_FRAGMENT_WORK_MATH02 = 56;

  public static final int LAYOUT_FRAGMENT_WORKDAY_FESTIVAL = 57;

  public static final int LAYOUT_FRAGMENT_WORKDAY_TX = 58;

  public static final int LAYOUT_FRAGMENT_WORKDAY_WEEKEND = 59;

  public static final int LAYOUT_FRAGMENT_WORKMATH01OLD = 60;

  public static final int LAYOUT_FRAGMENT_WORKMATH02OLD = 61;

  /**
   * Layouts named part_ start at 62. Since (62 - 1) / 50 and (82 - 1) / 50 both equal 1, every one
   * of them is handled by internalGetViewDataBinding1.
   */
  public static final int LAYOUT_PART_DATEINTERVAL_RESULT = 62;

  public static final int LAYOUT_PART_DATEINTERVAL_TOP = 63;

  public static final int LAYOUT_PART_DATEMATH02_TOP = 64;

  public static final int LAYOUT_PART_DATEMATH_ITEM = 65;

  public static final int LAYOUT_PART_DATEMATH_RESULT = 66;

  public static final int LAYOUT_PART_DATEMATH_TOP = 67;

  public static final int LAYOUT_PART_DATETIME_TOP = 68;

  public static final int LAYOUT_PART_DAYINTERVAL_RESULT = 69;

  public static final int LAYOUT_PART_DAYINTERVAL_TOP = 70;

  public static final int LAYOUT_PART_HOME_LEFT = 71;

  public static final int LAYOUT_PART_HOME_TOP = 72;

  public static final int LAYOUT_PART_SHELFLIFE_RESULT = 73;

  public static final int LAYOUT_PART_SHELFLIFE_TOP = 74;

  public static final int LAYOUT_PART_WEEKMATH02_RESULT = 75;

  public static final int LAYOUT_PART_WEEKMATH02_TOP = 76;

  public static final int LAYOUT_PART_WEEKMATH_RESULT = 77;

  public static final int LAYOUT_PART_WEEKMATH_TOP = 78;

  public static final int LAYOUT_PART_WORKDAY02_TOP = 79;

  public static final int LAYOUT_PART_WORKDAY_ITEM = 80;

  public static final int LAYOUT_PART_WORKDAY_RESULT = 81;

  /**
   * This is the highest internal id, and the lookup table and the reverse map are both sized for
   * this count of 82. Ids above 100 would give the quotient 2, which getDataBinder has no case
   * for, so such a layout would get null instead of a binding.
   */
  public static final int LAYOUT_PART_WORKDAY_TOP = 82;

  /**
   * Maps an R.layout resource id (key) to an internal id (value). Its initial capacity of 82
   * matches the number of puts below, so filling it does not force the arrays to grow. A resource
   * id with no entry reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // Each put pairs a resource id with its internal id. If two puts share a resource id, the
    // later one overwrites the earlier, and the first layout's case becomes unreachable. An
    // internal constant with no put here can likewise never be selected by getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_kind, LAYOUT_ACTIVITY_ADD_KIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_age_math, LAYOUT_ACTIVITY_AGE_MATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agemath_old, LAYOUT_ACTIVITY_AGEMATH_OLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculate_history, LAYOUT_ACTIVITY_CALCULATE_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculate_rule, LAYOUT_ACTIVITY_CALCULATE_RULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_countdown_kind, LAYOUT_ACTIVITY_COUNTDOWN_KIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_countdown, LAYOUT_ACTIVITY_CREATE_COUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_schedule, LAYOUT_ACTIVITY_CREATE_SCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_convert, LAYOUT_ACTIVITY_DATE_CONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_interval, LAYOUT_ACTIVITY_DATE_INTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_math, LAYOUT_ACTIVITY_DATE_MATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dateinterval_old, LAYOUT_ACTIVITY_DATEINTERVAL_OLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_datemath_old, LAYOUT_ACTIVITY_DATEMATH_OLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_desktop_shortcut_guide, LAYOUT_ACTIVITY_DESKTOP_SHORTCUT_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITY_FEED_BACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_holiday_search, LAYOUT_ACTIVITY_HOLIDAY_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hour_math, LAYOUT_ACTIVITY_HOUR_MATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lunar_calendar, LAYOUT_ACTIVITY_LUNAR_CALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lunar_convert, LAYOUT_ACTIVITY_LUNAR_CONVERT);
    // The order of these puts does not matter for lookups. SparseIntArray keeps its keys sorted by
    // resource id value and uses binary search, whatever the insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_math_history, LAYOUT_ACTIVITY_MATH_HISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_vip, LAYOUT_ACTIVITY_OPEN_VIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_web, LAYOUT_ACTIVITY_PRIVACY_WEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retire_math, LAYOUT_ACTIVITY_RETIRE_MATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_guide, LAYOUT_ACTIVITY_SCHEDULE_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_permission, LAYOUT_ACTIVITY_SCHEDULE_PERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shelf_life, LAYOUT_ACTIVITY_SHELF_LIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_solar_term, LAYOUT_ACTIVITY_SOLAR_TERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week_math, LAYOUT_ACTIVITY_WEEK_MATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weekmath_old, LAYOUT_ACTIVITY_WEEKMATH_OLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITY_WELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workday, LAYOUT_ACTIVITY_WORKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workday_old, LAYOUT_ACTIVITY_WORKDAY_OLD);
    // From here the puts cover fragment layouts. For example, fragment_count is stored as 35, and
    // (35 - 1) / 50 = 0 still routes it to the first helper, like the activity layouts before it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_count, LAYOUT_FRAGMENT_COUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_countdown, LAYOUT_FRAGMENT_COUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date, LAYOUT_FRAGMENT_DATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_interval01, LAYOUT_FRAGMENT_DATE_INTERVAL01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_interval01old, LAYOUT_FRAGMENT_DATE_INTERVAL01OLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_interval02, LAYOUT_FRAGMENT_DATE_INTERVAL02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_interval02old, LAYOUT_FRAGMENT_DATE_INTERVAL02OLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_datemath01, LAYOUT_FRAGMENT_DATEMATH01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_datemath02, LAYOUT_FRAGMENT_DATEMATH02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hour_add, LAYOUT_FRAGMENT_HOUR_ADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hour_interval, LAYOUT_FRAGMENT_HOUR_INTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myday, LAYOUT_FRAGMENT_MYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENT_SCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_solarterm_list, LAYOUT_FRAGMENT_SOLARTERM_LIST);
    // This put stores 50, the last value that internalGetViewDataBinding0 receives from
    // getDataBinder. Every put after it carries an id from 51 upward and is served by the second
    // helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENT_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_math01, LAYOUT_FRAGMENT_WEEK_MATH01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_week_math02, LAYOUT_FRAGMENT_WEEK_MATH02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekmath01old, LAYOUT_FRAGMENT_WEEKMATH01OLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weekmath02old, LAYOUT_FRAGMENT_WEEKMATH02OLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_math01, LAYOUT_FRAGMENT_WORK_MATH01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_math02, LAYOUT_FRAGMENT_WORK_MATH02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workday_festival, LAYOUT_FRAGMENT_WORKDAY_FESTIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workday_tx, LAYOUT_FRAGMENT_WORKDAY_TX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workday_weekend, LAYOUT_FRAGMENT_WORKDAY_WEEKEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workmath01old, LAYOUT_FRAGMENT_WORKMATH01OLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workmath02old, LAYOUT_FRAGMENT_WORKMATH02OLD);
    // From here the puts cover part_ layouts, ids 62 to 82. Like the later fragment ids, they
    // reach their constructors through internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_dateinterval_result, LAYOUT_PART_DATEINTERVAL_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_dateinterval_top, LAYOUT_PART_DATEINTERVAL_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_datemath02_top, LAYOUT_PART_DATEMATH02_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_datemath_item, LAYOUT_PART_DATEMATH_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_datemath_result, LAYOUT_PART_DATEMATH_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_datemath_top, LAYOUT_PART_DATEMATH_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_datetime_top, LAYOUT_PART_DATETIME_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_dayinterval_result, LAYOUT_PART_DAYINTERVAL_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_dayinterval_top, LAYOUT_PART_DAYINTERVAL_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_home_left, LAYOUT_PART_HOME_LEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_home_top, LAYOUT_PART_HOME_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_shelflife_result, LAYOUT_PART_SHELFLIFE_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_shelflife_top, LAYOUT_PART_SHELFLIFE_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_weekmath02_result, LAYOUT_PART_WEEKMATH02_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_weekmath02_top, LAYOUT_PART_WEEKMATH02_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_weekmath_result, LAYOUT_PART_WEEKMATH_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_weekmath_top, LAYOUT_PART_WEEKMATH_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_workday02_top, LAYOUT_PART_WORKDAY02_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_workday_item, LAYOUT_PART_WORKDAY_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_workday_result, LAYOUT_PART_WORKDAY_RESULT);
    // This is the last of 82 puts. The count here, the 82 constants and the 82 keys of
    // InnerLayoutIdLookup must all agree; otherwise getLayoutId can return a resource id that
    // getDataBinder then rejects with null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_workday_top, LAYOUT_PART_WORKDAY_TOP);
  }

  /**
   * Builds the binding for internal ids 1 through 50, the range getDataBinder sends here. A case
   * accepts the view only when its tag equals that layout's expected string. The literal is the
   * receiver of equals, so a tag that is not a String just fails the comparison instead of raising
   * a ClassCastException. On a match the case returns a new binding built from component and view;
   * on a mismatch it throws IllegalArgumentException naming the layout and the tag received.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next. Only an id that
    // matches no label reaches the return after the switch.
    switch(internalId) {
      // Worked trace: activity_add_kind's resource id maps to 1, (1 - 1) / 50 = 0 sends it here,
      // and a root view tagged "layout/activity_add_kind_0" produces an AddKindBindingImpl.
      case  LAYOUT_ACTIVITY_ADD_KIND: {
        if ("layout/activity_add_kind_0".equals(tag)) {
          return new AddKindBindingImpl(component, view);
        }
        // A tag from another layout, for example "layout/activity_login_0", gets this exception
        // rather than null. A wrong pairing of view and layout therefore fails loudly. The message
        // shows the tag through string concatenation, which uses its toString.
        throw new IllegalArgumentException("The tag for activity_add_kind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_AGE_MATH: {
        if ("layout/activity_age_math_0".equals(tag)) {
          return new AgeCalcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_age_math is invalid. Received: " + tag);
      }
      // Id 3 is handled here. The comparison is case sensitive and exact, so a tag with different
      // letter case or any extra character is rejected, even though it names the same layout.
      case  LAYOUT_ACTIVITY_AGEMATH_OLD: {
        if ("layout/activity_agemath_old_0".equals(tag)) {
          return new DateMathBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agemath_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CALCULATE_HISTORY: {
        if ("layout/activity_calculate_history_0".equals(tag)) {
          return new ChoiceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculate_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CALCULATE_RULE: {
        if ("layout/activity_calculate_rule_0".equals(tag)) {
          return new CalendarRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculate_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_COUNTDOWN_KIND: {
        if ("layout/activity_countdown_kind_0".equals(tag)) {
          return new CountdownKindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_countdown_kind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CREATE_COUNTDOWN: {
        if ("layout/activity_create_countdown_0".equals(tag)) {
          return new CreateCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_countdown is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CREATE_SCHEDULE: {
        if ("layout/activity_create_schedule_0".equals(tag)) {
          return new ScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_DATE_CONVERT: {
        if ("layout/activity_date_convert_0".equals(tag)) {
          return new ActivityDateConvertBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_convert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_DATE_INTERVAL: {
        if ("layout/activity_date_interval_0".equals(tag)) {
          return new DiActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_interval is invalid. Received: " + tag);
      }
      // Id 11 gives (11 - 1) / 50 = 0, so this case lives in the first helper. A new binding
      // object is constructed on every call; nothing is cached between calls.
      case  LAYOUT_ACTIVITY_DATE_MATH: {
        if ("layout/activity_date_math_0".equals(tag)) {
          return new DmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_math is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_DATEINTERVAL_OLD: {
        if ("layout/activity_dateinterval_old_0".equals(tag)) {
          return new DiOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dateinterval_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_DATEMATH_OLD: {
        if ("layout/activity_datemath_old_0".equals(tag)) {
          return new ActivityDatemathOldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_datemath_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_DESKTOP_SHORTCUT_GUIDE: {
        if ("layout/activity_desktop_shortcut_guide_0".equals(tag)) {
          return new DesktopShortcutGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_desktop_shortcut_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_FEED_BACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new FeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_HOLIDAY_SEARCH: {
        if ("layout/activity_holiday_search_0".equals(tag)) {
          return new ActivityHolidaySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_holiday_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_HOUR_MATH: {
        if ("layout/activity_hour_math_0".equals(tag)) {
          return new MathHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hour_math is invalid. Received: " + tag);
      }
      // Id 18 is handled here. The component argument is passed unchanged to the constructor, so a
      // null component reaches the binding class as null; this method does not check it.
      case  LAYOUT_ACTIVITY_LOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_LUNAR_CALENDAR: {
        if ("layout/activity_lunar_calendar_0".equals(tag)) {
          return new LunarCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lunar_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_LUNAR_CONVERT: {
        if ("layout/activity_lunar_convert_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lunar_convert is invalid. Received: " + tag);
      }
      // Id 21 is handled here. Which class each case constructs is fixed by the code in its case
      // body, not by the constant's name, so read the case body to learn what a layout produces.
      case  LAYOUT_ACTIVITY_MAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MATH_HISTORY: {
        if ("layout/activity_math_history_0".equals(tag)) {
          return new ActivityMathHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_math_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_OPEN_VIP: {
        if ("layout/activity_open_vip_0".equals(tag)) {
          return new VipActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PRIVACY_WEB: {
        if ("layout/activity_privacy_web_0".equals(tag)) {
          return new ActivityPrivacyWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_RETIRE_MATH: {
        if ("layout/activity_retire_math_0".equals(tag)) {
          return new RetireMathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retire_math is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SCHEDULE_GUIDE: {
        if ("layout/activity_schedule_guide_0".equals(tag)) {
          return new ActivityScheduleGuideBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SCHEDULE_PERMISSION: {
        if ("layout/activity_schedule_permission_0".equals(tag)) {
          return new PermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SHELF_LIFE: {
        if ("layout/activity_shelf_life_0".equals(tag)) {
          return new ShelfLifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shelf_life is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SOLAR_TERM: {
        if ("layout/activity_solar_term_0".equals(tag)) {
          return new ActivitySeasonTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_solar_term is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_WEEK_MATH: {
        if ("layout/activity_week_math_0".equals(tag)) {
          return new WeekMathBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_week_math is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_WEEKMATH_OLD: {
        if ("layout/activity_weekmath_old_0".equals(tag)) {
          return new ActivityWeekmathOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weekmath_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_WELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new WelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // Id 33 is handled here. Two neighbouring ids, 33 and 34, each have their own tag literal,
      // so a view tagged for one of them is rejected by the other.
      case  LAYOUT_ACTIVITY_WORKDAY: {
        if ("layout/activity_workday_0".equals(tag)) {
          return new ActivityWorkdayOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workday is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_WORKDAY_OLD: {
        if ("layout/activity_workday_old_0".equals(tag)) {
          return new WorkDayOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workday_old is invalid. Received: " + tag);
      }
      // Id 35 is the first fragment layout, and (35 - 1) / 50 = 0 keeps it in this helper. Moving
      // fragments to a separate method would need a change in getDataBinder's routing, not only
      // here.
      case  LAYOUT_FRAGMENT_COUNT: {
        if ("layout/fragment_count_0".equals(tag)) {
          return new CountCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_count is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_COUNTDOWN: {
        if ("layout/fragment_countdown_0".equals(tag)) {
          return new CountdownItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_countdown is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_DATE: {
        if ("layout/fragment_date_0".equals(tag)) {
          return new DatetimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_DATE_INTERVAL01: {
        if ("layout/fragment_date_interval01_0".equals(tag)) {
          return new DateIntervalFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_interval01 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_DATE_INTERVAL01OLD: {
        if ("layout/fragment_date_interval01old_0".equals(tag)) {
          return new FragmentDateInterval01OldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_interval01old is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_DATE_INTERVAL02: {
        if ("layout/fragment_date_interval02_0".equals(tag)) {
          return new DayIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_interval02 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_DATE_INTERVAL02OLD: {
        if ("layout/fragment_date_interval02old_0".equals(tag)) {
          return new DateDiffOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_interval02old is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_DATEMATH01: {
        if ("layout/fragment_datemath01_0".equals(tag)) {
          return new ActivityDatemathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_datemath01 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_DATEMATH02: {
        if ("layout/fragment_datemath02_0".equals(tag)) {
          return new DateMathBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_datemath02 is invalid. Received: " + tag);
      }
      // Id 44 is handled here; the tag checked is "layout/fragment_home_0". The reverse map turns
      // this same string back into R.layout.fragment_home for getLayoutId.
      case  LAYOUT_FRAGMENT_HOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_HOUR_ADD: {
        if ("layout/fragment_hour_add_0".equals(tag)) {
          return new HourMinuteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hour_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_HOUR_INTERVAL: {
        if ("layout/fragment_hour_interval_0".equals(tag)) {
          return new FragmentHmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hour_interval is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_MYDAY: {
        if ("layout/fragment_myday_0".equals(tag)) {
          return new MyDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myday is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SCHEDULE: {
        if ("layout/fragment_schedule_0".equals(tag)) {
          return new FragmentScheduleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SOLARTERM_LIST: {
        if ("layout/fragment_solarterm_list_0".equals(tag)) {
          return new TermItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_solarterm_list is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this helper. Its tag check and exception follow the same pattern
      // as every case above.
      case  LAYOUT_FRAGMENT_USER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new UserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above, so a call from getDataBinder never gets here. A
    // direct call with 0, a negative id or an id of 51 or more returns null, not an exception.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 through 82, with the same tag-check-then-construct rule
   * as internalGetViewDataBinding0. The two helpers are not interchangeable: each one knows only
   * its own range of ids.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked trace: fragment_week_math01 maps to 51, and (51 - 1) / 50 = 1 routes it here. With
      // the tag "layout/fragment_week_math01_0" it yields a WeekMathFragmentBindingImpl.
      case  LAYOUT_FRAGMENT_WEEK_MATH01: {
        if ("layout/fragment_week_math01_0".equals(tag)) {
          return new WeekMathFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_math01 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_WEEK_MATH02: {
        if ("layout/fragment_week_math02_0".equals(tag)) {
          return new FragmentWeekMath02Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_math02 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_WEEKMATH01OLD: {
        if ("layout/fragment_weekmath01old_0".equals(tag)) {
          return new WorkModeOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekmath01old is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_WEEKMATH02OLD: {
        if ("layout/fragment_weekmath02old_0".equals(tag)) {
          return new WeekMathOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekmath02old is invalid. Received: " + tag);
      }
      // Id 55 is handled here. A null tag never gets this far, because getDataBinder throws first;
      // here only a non-null tag that fails to match is possible.
      case  LAYOUT_FRAGMENT_WORK_MATH01: {
        if ("layout/fragment_work_math01_0".equals(tag)) {
          return new ActivityWorkdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_math01 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_WORK_MATH02: {
        if ("layout/fragment_work_math02_0".equals(tag)) {
          return new WorkdayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_math02 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_WORKDAY_FESTIVAL: {
        if ("layout/fragment_workday_festival_0".equals(tag)) {
          return new FestivalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workday_festival is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_WORKDAY_TX: {
        if ("layout/fragment_workday_tx_0".equals(tag)) {
          return new TxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workday_tx is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_WORKDAY_WEEKEND: {
        if ("layout/fragment_workday_weekend_0".equals(tag)) {
          return new WeekendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workday_weekend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_WORKMATH01OLD: {
        if ("layout/fragment_workmath01old_0".equals(tag)) {
          return new WorkMath01OldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workmath01old is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_WORKMATH02OLD: {
        if ("layout/fragment_workmath02old_0".equals(tag)) {
          return new FragmentWorkmath02OldBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workmath02old is invalid. Received: " + tag);
      }
      // Id 62 is the first part_ layout. From here to the end of the switch every label is a part_
      // constant, matching the order of the puts.
      case  LAYOUT_PART_DATEINTERVAL_RESULT: {
        if ("layout/part_dateinterval_result_0".equals(tag)) {
          return new DiResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for part_dateinterval_result is invalid. Received: " + tag);
      }
      case  LAYOUT_PART_DATEINTERVAL_TOP: {
        if ("layout/part_dateinterval_top_0".equals(tag)) {
          return new DateIntervalTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_dateinterval_top is invalid. Received: " + tag);
      }
      case  LAYOUT_PART_DATEMATH02_TOP: {
        if ("layout/part_datemath02_top_0".equals(tag)) {
          return new DateMathFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_datemath02_top is invalid. Received: " + tag);
      }
      case  LAYOUT_PART_DATEMATH_ITEM: {
        if ("layout/part_datemath_item_0".equals(tag)) {
          return new PartDatemathItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for part_datemath_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PART_DATEMATH_RESULT: {
        if ("layout/part_datemath_result_0".equals(tag)) {
          return new DateMathResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_datemath_result is invalid. Received: " + tag);
      }
      case  LAYOUT_PART_DATEMATH_TOP: {
        if ("layout/part_datemath_top_0".equals(tag)) {
          return new DateMathTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_datemath_top is invalid. Received: " + tag);
      }
      case  LAYOUT_PART_DATETIME_TOP: {
        if ("layout/part_datetime_top_0".equals(tag)) {
          return new ActivityCalendarDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_datetime_top is invalid. Received: " + tag);
      }
      case  LAYOUT_PART_DAYINTERVAL_RESULT: {
        if ("layout/part_dayinterval_result_0".equals(tag)) {
          return new DiResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for part_dayinterval_result is invalid. Received: " + tag);
      }
      case  LAYOUT_PART_DAYINTERVAL_TOP: {
        if ("layout/part_dayinterval_top_0".equals(tag)) {
          return new DateIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_dayinterval_top is invalid. Received: " + tag);
      }
      // Id 71 is handled here. The expected tag includes the "layout/" prefix, so a bare layout
      // name such as "part_home_left_0" does not match.
      case  LAYOUT_PART_HOME_LEFT: {
        if ("layout/part_home_left_0".equals(tag)) {
          return new PartHomeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_home_left is invalid. Received: " + tag);
      }
      case  LAYOUT_PART_HOME_TOP: {
        if ("layout/part_home_top_0".equals(tag)) {
          return new FragmentHomeBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for part_home_top is invalid. Received: " + tag);
      }
      case  LAYOUT_PART_SHELFLIFE_RESULT: {
        if ("layout/part_shelflife_result_0".equals(tag)) {
          return new PartShelfLifeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_shelflife_result is invalid. Received: " + tag);
      }
      case  LAYOUT_PART_SHELFLIFE_TOP: {
        if ("layout/part_shelflife_top_0".equals(tag)) {
          return new PartShelflifeTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for part_shelflife_top is invalid. Received: " + tag);
      }
      case  LAYOUT_PART_WEEKMATH02_RESULT: {
        if ("layout/part_weekmath02_result_0".equals(tag)) {
          return new WmResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for part_weekmath02_result is invalid. Received: " + tag);
      }
      case  LAYOUT_PART_WEEKMATH02_TOP: {
        if ("layout/part_weekmath02_top_0".equals(tag)) {
          return new WeekMathTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_weekmath02_top is invalid. Received: " + tag);
      }
      case  LAYOUT_PART_WEEKMATH_RESULT: {
        if ("layout/part_weekmath_result_0".equals(tag)) {
          return new WeekMathResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_weekmath_result is invalid. Received: " + tag);
      }
      case  LAYOUT_PART_WEEKMATH_TOP: {
        if ("layout/part_weekmath_top_0".equals(tag)) {
          return new PartWeekmathTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for part_weekmath_top is invalid. Received: " + tag);
      }
      case  LAYOUT_PART_WORKDAY02_TOP: {
        if ("layout/part_workday02_top_0".equals(tag)) {
          return new WorkdayTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_workday02_top is invalid. Received: " + tag);
      }
      case  LAYOUT_PART_WORKDAY_ITEM: {
        if ("layout/part_workday_item_0".equals(tag)) {
          return new WorkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_workday_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PART_WORKDAY_RESULT: {
        if ("layout/part_workday_result_0".equals(tag)) {
          return new WorkdayResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for part_workday_result is invalid. Received: " + tag);
      }
      // Id 82 gives (82 - 1) / 50 = 1 and is the highest label in either switch.
      case  LAYOUT_PART_WORKDAY_TOP: {
        if ("layout/part_workday_top_0".equals(tag)) {
          return new WorkdayTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for part_workday_top is invalid. Received: " + tag);
      }
    }
    // This line is reached for ids outside 51 to 82. For example, passing 10 here returns null,
    // even though internalGetViewDataBinding0 would build a binding for 10.
    return null;
  }

  /**
   * Turns a layout resource id into its binding. The steps are: look up the internal id, require a
   * tag on the view, then dispatch to a helper chosen by (id - 1) / 50. An unknown resource id
   * returns null without reading the view's tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that has no put, which the next check treats
    // as "not one of these layouts".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids are valid, so the 0 that marks a missing entry skips straight to
    // the final null.
    if(localizedLayoutId > 0) {
      // The tag of the root view identifies which layout variant was inflated, and every helper
      // case compares against it.
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException here, which is different from the
      // IllegalArgumentException a helper throws for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked numbers: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1,
      // and id 82 gives 81 / 50 = 1. Subtracting 1 first is what keeps 50 in the first group;
      // without it, 50 / 50 would be 1.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This return is reached for resource ids with no entry. It would also be reached for a
    // quotient other than 0 or 1, which needs an internal id above 100.
    return null;
  }

  /**
   * An overload that receives the several root views of one inflated layout. Only the first view's
   * tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read. This keeps the index access
    // below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id-to-internal-id lookup as in the single-view overload, with 0
    // again meaning unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // If the first element of the array is itself null, reading its tag throws
      // NullPointerException; only a null or empty array is guarded above.
      final Object tag = views[0].getTag();
      // The tag check matches the single-view path: a layout known here with an untagged first
      // view throws RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a view tag string into an R.layout resource id. Both a null tag and an unknown tag
   * give 0, the same "not found" value INTERNAL_LAYOUT_ID_LOOKUP uses, so callers test for one
   * value in both directions.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The conditional on the next line catches that
    // before any unboxing, because unboxing a null Integer would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/fragment_home_0" returns R.layout.fragment_home, while
    // "layout/fragment_home_1" returns 0, because keys must match exactly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding id. SparseArray.get returns null for any key without an
   * entry, so every id except 0 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on. The list is built on every call, holding a new
   * instance of the base adapters mapper from androidx data binding.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding id names used by convertBrIdToString. It has exactly one entry, under key 0.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single put in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 maps to the string "_all"; no other key is stored.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The inverse of the tag check: maps each tag string that a helper accepts back to its R.layout
   * resource id, for getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 82 makes HashMap allocate a table of 128 buckets, with a resize
     * threshold of 128 × 0.75 = 96. All 82 puts therefore fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Each key is the exact literal that the matching helper case compares with the view tag.
      // Changing either one alone makes getLayoutId and getDataBinder disagree about the same
      // layout.
      sKeys.put("layout/activity_add_kind_0", R.layout.activity_add_kind);
      sKeys.put("layout/activity_age_math_0", R.layout.activity_age_math);
      sKeys.put("layout/activity_agemath_old_0", R.layout.activity_agemath_old);
      sKeys.put("layout/activity_calculate_history_0", R.layout.activity_calculate_history);
      sKeys.put("layout/activity_calculate_rule_0", R.layout.activity_calculate_rule);
      sKeys.put("layout/activity_countdown_kind_0", R.layout.activity_countdown_kind);
      sKeys.put("layout/activity_create_countdown_0", R.layout.activity_create_countdown);
      sKeys.put("layout/activity_create_schedule_0", R.layout.activity_create_schedule);
      sKeys.put("layout/activity_date_convert_0", R.layout.activity_date_convert);
      sKeys.put("layout/activity_date_interval_0", R.layout.activity_date_interval);
      sKeys.put("layout/activity_date_math_0", R.layout.activity_date_math);
      sKeys.put("layout/activity_dateinterval_old_0", R.layout.activity_dateinterval_old);
      sKeys.put("layout/activity_datemath_old_0", R.layout.activity_datemath_old);
      sKeys.put("layout/activity_desktop_shortcut_guide_0", R.layout.activity_desktop_shortcut_guide);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_holiday_search_0", R.layout.activity_holiday_search);
      sKeys.put("layout/activity_hour_math_0", R.layout.activity_hour_math);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_lunar_calendar_0", R.layout.activity_lunar_calendar);
      sKeys.put("layout/activity_lunar_convert_0", R.layout.activity_lunar_convert);
      // Keys here are plain strings, so two layouts must never share a key. A second put with the
      // same key silently replaces the first layout's resource id.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_math_history_0", R.layout.activity_math_history);
      sKeys.put("layout/activity_open_vip_0", R.layout.activity_open_vip);
      sKeys.put("layout/activity_privacy_web_0", R.layout.activity_privacy_web);
      sKeys.put("layout/activity_retire_math_0", R.layout.activity_retire_math);
      sKeys.put("layout/activity_schedule_guide_0", R.layout.activity_schedule_guide);
      sKeys.put("layout/activity_schedule_permission_0", R.layout.activity_schedule_permission);
      sKeys.put("layout/activity_shelf_life_0", R.layout.activity_shelf_life);
      sKeys.put("layout/activity_solar_term_0", R.layout.activity_solar_term);
      sKeys.put("layout/activity_week_math_0", R.layout.activity_week_math);
      sKeys.put("layout/activity_weekmath_old_0", R.layout.activity_weekmath_old);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_workday_0", R.layout.activity_workday);
      sKeys.put("layout/activity_workday_old_0", R.layout.activity_workday_old);
      // From here the keys cover fragment layouts. Their order has no effect on lookups, since
      // HashMap places entries by hash code, not by insertion order.
      sKeys.put("layout/fragment_count_0", R.layout.fragment_count);
      sKeys.put("layout/fragment_countdown_0", R.layout.fragment_countdown);
      sKeys.put("layout/fragment_date_0", R.layout.fragment_date);
      sKeys.put("layout/fragment_date_interval01_0", R.layout.fragment_date_interval01);
      sKeys.put("layout/fragment_date_interval01old_0", R.layout.fragment_date_interval01old);
      sKeys.put("layout/fragment_date_interval02_0", R.layout.fragment_date_interval02);
      sKeys.put("layout/fragment_date_interval02old_0", R.layout.fragment_date_interval02old);
      sKeys.put("layout/fragment_datemath01_0", R.layout.fragment_datemath01);
      sKeys.put("layout/fragment_datemath02_0", R.layout.fragment_datemath02);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_hour_add_0", R.layout.fragment_hour_add);
      sKeys.put("layout/fragment_hour_interval_0", R.layout.fragment_hour_interval);
      sKeys.put("layout/fragment_myday_0", R.layout.fragment_myday);
      sKeys.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
      sKeys.put("layout/fragment_solarterm_list_0", R.layout.fragment_solarterm_list);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_week_math01_0", R.layout.fragment_week_math01);
      sKeys.put("layout/fragment_week_math02_0", R.layout.fragment_week_math02);
      sKeys.put("layout/fragment_weekmath01old_0", R.layout.fragment_weekmath01old);
      sKeys.put("layout/fragment_weekmath02old_0", R.layout.fragment_weekmath02old);
      sKeys.put("layout/fragment_work_math01_0", R.layout.fragment_work_math01);
      sKeys.put("layout/fragment_work_math02_0", R.layout.fragment_work_math02);
      sKeys.put("layout/fragment_workday_festival_0", R.layout.fragment_workday_festival);
      sKeys.put("layout/fragment_workday_tx_0", R.layout.fragment_workday_tx);
      sKeys.put("layout/fragment_workday_weekend_0", R.layout.fragment_workday_weekend);
      sKeys.put("layout/fragment_workmath01old_0", R.layout.fragment_workmath01old);
      sKeys.put("layout/fragment_workmath02old_0", R.layout.fragment_workmath02old);
      // From here the keys cover part_ layouts, whose internal ids 62 to 82 all go to the second
      // helper.
      sKeys.put("layout/part_dateinterval_result_0", R.layout.part_dateinterval_result);
      sKeys.put("layout/part_dateinterval_top_0", R.layout.part_dateinterval_top);
      sKeys.put("layout/part_datemath02_top_0", R.layout.part_datemath02_top);
      sKeys.put("layout/part_datemath_item_0", R.layout.part_datemath_item);
      sKeys.put("layout/part_datemath_result_0", R.layout.part_datemath_result);
      sKeys.put("layout/part_datemath_top_0", R.layout.part_datemath_top);
      sKeys.put("layout/part_datetime_top_0", R.layout.part_datetime_top);
      sKeys.put("layout/part_dayinterval_result_0", R.layout.part_dayinterval_result);
      sKeys.put("layout/part_dayinterval_top_0", R.layout.part_dayinterval_top);
      sKeys.put("layout/part_home_left_0", R.layout.part_home_left);
      sKeys.put("layout/part_home_top_0", R.layout.part_home_top);
      sKeys.put("layout/part_shelflife_result_0", R.layout.part_shelflife_result);
      sKeys.put("layout/part_shelflife_top_0", R.layout.part_shelflife_top);
      sKeys.put("layout/part_weekmath02_result_0", R.layout.part_weekmath02_result);
      sKeys.put("layout/part_weekmath02_top_0", R.layout.part_weekmath02_top);
      sKeys.put("layout/part_weekmath_result_0", R.layout.part_weekmath_result);
      sKeys.put("layout/part_weekmath_top_0", R.layout.part_weekmath_top);
      sKeys.put("layout/part_workday02_top_0", R.layout.part_workday02_top);
      sKeys.put("layout/part_workday_item_0", R.layout.part_workday_item);
      sKeys.put("layout/part_workday_result_0", R.layout.part_workday_result);
      // This is the last of 82 keys, one for each internal id constant. A layout added to the two
      // switches but not here still binds, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/part_workday_top_0", R.layout.part_workday_top);
    }
  }
}
