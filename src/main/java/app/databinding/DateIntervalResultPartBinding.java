/*
 * Gives screen code typed access to the views of part_dateinterval_result: two ImageViews, twenty
 * containers (three LinearLayouts and seventeen RelativeLayouts) and forty-four TextViews. Every
 * field is public and final, written once in the protected constructor after ViewDataBinding is
 * set up with the binding component, root and observed-field count. Nothing here finds or updates
 * views. A concrete binding must locate them and pass all 66 to the constructor in exactly the
 * declared order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of part_dateinterval_result that its screen uses, named as the screen reads them.
 */
public abstract class DateIntervalResultPartBinding extends ViewDataBinding {
    /**
     * The two ImageViews come first, both in the field list and in the constructor, followed by
     * the containers.
     */
    @NonNull
    public final android.widget.ImageView ivDetailType;

    /**
     * ivDiresultSave is an ImageView distinct from rlResultSave, a RelativeLayout declared later;
     * both are set only in the constructor.
     */
    @NonNull
    public final android.widget.ImageView ivDiresultSave;

    @NonNull
    public final android.widget.LinearLayout layoutDetailTypeTwo;

    /**
     * rlDiresult02Day and rlDiresultDay are separate RelativeLayout fields, and each gets its own
     * constructor argument.
     */
    @NonNull
    public final android.widget.RelativeLayout rlDiresult02Day;

    /**
     * rlResultChange is declared as a LinearLayout, not a RelativeLayout, so its children take
     * LinearLayout.LayoutParams; rlResultNumchange below is the same.
     */
    @NonNull
    public final android.widget.LinearLayout rlResultChange;

    @NonNull
    public final android.widget.RelativeLayout rlDiresultDay;

    @NonNull
    public final android.widget.RelativeLayout rlDiresultDayNum;

    /**
     * layoutDetailTypeOne is a RelativeLayout while layoutDetailTypeTwo above is a LinearLayout,
     * so code that switches between them must not assume one container type.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutDetailTypeOne;

    /**
     * layoutDetail is also a RelativeLayout. This class holds it alongside the two
     * layoutDetailType fields but records no parent-child link between them.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutDetail;

    @NonNull
    public final android.widget.RelativeLayout rlDiresultHour;

    /**
     * rlDiresultLine00 to rlDiresultLine03 are four separate RelativeLayout fields, not an indexed
     * collection.
     */
    @NonNull
    public final android.widget.RelativeLayout rlDiresultLine00;

    @NonNull
    public final android.widget.RelativeLayout rlDiresultLine01;

    @NonNull
    public final android.widget.RelativeLayout rlDiresultLine02;

    @NonNull
    public final android.widget.RelativeLayout rlDiresultLine03;

    @NonNull
    public final android.widget.RelativeLayout rlDiresultMinute;

    @NonNull
    public final android.widget.RelativeLayout rlDiresultMonth;

    @NonNull
    public final android.widget.LinearLayout rlResultNumchange;

    @NonNull
    public final android.widget.RelativeLayout rlResultSave;

    @NonNull
    public final android.widget.RelativeLayout rlDiresultWeek;

    @NonNull
    public final android.widget.RelativeLayout rlDiresultWeekNum;

    @NonNull
    public final android.widget.RelativeLayout rlDiresultYear;

    @NonNull
    public final android.widget.RelativeLayout rlDiresultYearNum;

    /**
     * The TextViews begin here and fill the rest of the class, 44 in all. Their only grouping is
     * the order in which they are declared, so fields with similar names, such as tvDayValue and
     * tvDay, sit far apart.
     */
    @NonNull
    public final android.widget.TextView tvDayValue;

    /**
     * tvDayRemainder and tvDayRemainderUnit are adjacent TextView parameters, so only their
     * position in the constructor call tells them apart.
     */
    @NonNull
    public final android.widget.TextView tvDayRemainder;

    @NonNull
    public final android.widget.TextView tvDayRemainderUnit;

    @NonNull
    public final android.widget.TextView tvDiresult02DayTian;

    @NonNull
    public final android.widget.TextView tvHourValue;

    @NonNull
    public final android.widget.TextView tvHourRemainder;

    @NonNull
    public final android.widget.TextView tvHourRemainderUnit;

    @NonNull
    public final android.widget.TextView tvDiresult02HourShi;

    @NonNull
    public final android.widget.TextView tvMinuteValue;

    @NonNull
    public final android.widget.TextView tvMonthValue;

    @NonNull
    public final android.widget.TextView tvMonthRemainder;

    @NonNull
    public final android.widget.TextView tvMonthRemainderUnit;

    @NonNull
    public final android.widget.TextView tvDiresult02MonthYue;

    /**
     * tvDiresult02Tian and tvDiresult02DayTian are distinct fields, each set from its own
     * parameter.
     */
    @NonNull
    public final android.widget.TextView tvDiresult02Tian;

    @NonNull
    public final android.widget.TextView tvWeekValue;

    @NonNull
    public final android.widget.TextView tvWeekRemainder;

    @NonNull
    public final android.widget.TextView tvWeekRemainderUnit;

    @NonNull
    public final android.widget.TextView tvDiresult02WeekTian;

    @NonNull
    public final android.widget.TextView tvYearValue;

    @NonNull
    public final android.widget.TextView tvDiresult02YearNian;

    /**
     * tvYearRemainderMonthUnit comes before tvYearRemainderMonth, while tvYearRemainderDay comes
     * before tvYearRemainderDayUnit. The constructor uses the same order, so callers cannot assume
     * either pattern.
     */
    @NonNull
    public final android.widget.TextView tvYearRemainderMonthUnit;

    @NonNull
    public final android.widget.TextView tvYearRemainderMonth;

    @NonNull
    public final android.widget.TextView tvYearRemainderDay;

    @NonNull
    public final android.widget.TextView tvYearRemainderDayUnit;

    @NonNull
    public final android.widget.TextView tvDiresultChange;

    /**
     * tvDay, tvHour, tvMinute, tvMonth, tvWeek and tvYear are separate from the Value fields
     * declared earlier; each name holds its own view.
     */
    @NonNull
    public final android.widget.TextView tvDay;

    @NonNull
    public final android.widget.TextView tvTotalDay;

    @NonNull
    public final android.widget.TextView tvDayRemainderHour;

    @NonNull
    public final android.widget.TextView tvDiresultDayTian;

    @NonNull
    public final android.widget.TextView tvHour;

    @NonNull
    public final android.widget.TextView tvMinute;

    @NonNull
    public final android.widget.TextView tvMonth;

    @NonNull
    public final android.widget.TextView tvIntervalSummary;

    @NonNull
    public final android.widget.TextView tvResultNext;

    @NonNull
    public final android.widget.TextView tvDiresultTitle;

    @NonNull
    public final android.widget.TextView tvWeek;

    @NonNull
    public final android.widget.TextView tvTotalWeek;

    @NonNull
    public final android.widget.TextView tvWeekPlusDay;

    @NonNull
    public final android.widget.TextView tvDiresultWeekTian;

    @NonNull
    public final android.widget.TextView tvYear;

    @NonNull
    public final android.widget.TextView tvTotalYear;

    @NonNull
    public final android.widget.TextView tvDiresultYearNumNian;

    @NonNull
    public final android.widget.TextView tvTotalYearPlusMonth;

    /**
     * tvDiresultdTitle is a separate field from tvDiresultTitle, set from its own parameter. It is
     * the last field and also the last constructor parameter.
     */
    @NonNull
    public final android.widget.TextView tvDiresultdTitle;

    /**
     * All 66 view parameters are positional. Within the run of 44 TextViews, a shifted or swapped
     * argument still compiles and binds fields to the wrong views. The order must match the field
     * declarations one for one.
     */
    protected DateIntervalResultPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivDetailType,
            android.widget.ImageView ivDiresultSave,
            android.widget.LinearLayout layoutDetailTypeTwo,
            android.widget.RelativeLayout rlDiresult02Day,
            android.widget.LinearLayout rlResultChange,
            android.widget.RelativeLayout rlDiresultDay,
            android.widget.RelativeLayout rlDiresultDayNum,
            android.widget.RelativeLayout layoutDetailTypeOne,
            android.widget.RelativeLayout layoutDetail,
            android.widget.RelativeLayout rlDiresultHour,
            android.widget.RelativeLayout rlDiresultLine00,
            android.widget.RelativeLayout rlDiresultLine01,
            android.widget.RelativeLayout rlDiresultLine02,
            android.widget.RelativeLayout rlDiresultLine03,
            android.widget.RelativeLayout rlDiresultMinute,
            android.widget.RelativeLayout rlDiresultMonth,
            android.widget.LinearLayout rlResultNumchange,
            android.widget.RelativeLayout rlResultSave,
            android.widget.RelativeLayout rlDiresultWeek,
            android.widget.RelativeLayout rlDiresultWeekNum,
            android.widget.RelativeLayout rlDiresultYear,
            android.widget.RelativeLayout rlDiresultYearNum,
            android.widget.TextView tvDayValue,
            android.widget.TextView tvDayRemainder,
            android.widget.TextView tvDayRemainderUnit,
            android.widget.TextView tvDiresult02DayTian,
            android.widget.TextView tvHourValue,
            android.widget.TextView tvHourRemainder,
            android.widget.TextView tvHourRemainderUnit,
            android.widget.TextView tvDiresult02HourShi,
            android.widget.TextView tvMinuteValue,
            android.widget.TextView tvMonthValue,
            android.widget.TextView tvMonthRemainder,
            android.widget.TextView tvMonthRemainderUnit,
            android.widget.TextView tvDiresult02MonthYue,
            android.widget.TextView tvDiresult02Tian,
            android.widget.TextView tvWeekValue,
            android.widget.TextView tvWeekRemainder,
            android.widget.TextView tvWeekRemainderUnit,
            android.widget.TextView tvDiresult02WeekTian,
            android.widget.TextView tvYearValue,
            android.widget.TextView tvDiresult02YearNian,
            android.widget.TextView tvYearRemainderMonthUnit,
            android.widget.TextView tvYearRemainderMonth,
            android.widget.TextView tvYearRemainderDay,
            android.widget.TextView tvYearRemainderDayUnit,
            android.widget.TextView tvDiresultChange,
            android.widget.TextView tvDay,
            android.widget.TextView tvTotalDay,
            android.widget.TextView tvDayRemainderHour,
            android.widget.TextView tvDiresultDayTian,
            android.widget.TextView tvHour,
            android.widget.TextView tvMinute,
            android.widget.TextView tvMonth,
            android.widget.TextView tvIntervalSummary,
            android.widget.TextView tvResultNext,
            android.widget.TextView tvDiresultTitle,
            android.widget.TextView tvWeek,
            android.widget.TextView tvTotalWeek,
            android.widget.TextView tvWeekPlusDay,
            android.widget.TextView tvDiresultWeekTian,
            android.widget.TextView tvYear,
            android.widget.TextView tvTotalYear,
            android.widget.TextView tvDiresultYearNumNian,
            android.widget.TextView tvTotalYearPlusMonth,
            android.widget.TextView tvDiresultdTitle) {
        // ViewDataBinding is set up before any field is stored. Each following line copies one
        // argument into its final field with no null check, so a null argument is stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDetailType = ivDetailType;
        this.ivDiresultSave = ivDiresultSave;
        this.layoutDetailTypeTwo = layoutDetailTypeTwo;
        this.rlDiresult02Day = rlDiresult02Day;
        this.rlResultChange = rlResultChange;
        this.rlDiresultDay = rlDiresultDay;
        this.rlDiresultDayNum = rlDiresultDayNum;
        this.layoutDetailTypeOne = layoutDetailTypeOne;
        this.layoutDetail = layoutDetail;
        this.rlDiresultHour = rlDiresultHour;
        this.rlDiresultLine00 = rlDiresultLine00;
        this.rlDiresultLine01 = rlDiresultLine01;
        this.rlDiresultLine02 = rlDiresultLine02;
        this.rlDiresultLine03 = rlDiresultLine03;
        this.rlDiresultMinute = rlDiresultMinute;
        this.rlDiresultMonth = rlDiresultMonth;
        this.rlResultNumchange = rlResultNumchange;
        this.rlResultSave = rlResultSave;
        this.rlDiresultWeek = rlDiresultWeek;
        this.rlDiresultWeekNum = rlDiresultWeekNum;
        this.rlDiresultYear = rlDiresultYear;
        this.rlDiresultYearNum = rlDiresultYearNum;
        // From here the assignments follow the TextView block in declaration order. Each final
        // field must be assigned in this constructor, or the class fails to compile.
        this.tvDayValue = tvDayValue;
        this.tvDayRemainder = tvDayRemainder;
        this.tvDayRemainderUnit = tvDayRemainderUnit;
        this.tvDiresult02DayTian = tvDiresult02DayTian;
        this.tvHourValue = tvHourValue;
        this.tvHourRemainder = tvHourRemainder;
        this.tvHourRemainderUnit = tvHourRemainderUnit;
        this.tvDiresult02HourShi = tvDiresult02HourShi;
        this.tvMinuteValue = tvMinuteValue;
        this.tvMonthValue = tvMonthValue;
        this.tvMonthRemainder = tvMonthRemainder;
        this.tvMonthRemainderUnit = tvMonthRemainderUnit;
        this.tvDiresult02MonthYue = tvDiresult02MonthYue;
        this.tvDiresult02Tian = tvDiresult02Tian;
        this.tvWeekValue = tvWeekValue;
        this.tvWeekRemainder = tvWeekRemainder;
        this.tvWeekRemainderUnit = tvWeekRemainderUnit;
        this.tvDiresult02WeekTian = tvDiresult02WeekTian;
        this.tvYearValue = tvYearValue;
        this.tvDiresult02YearNian = tvDiresult02YearNian;
        this.tvYearRemainderMonthUnit = tvYearRemainderMonthUnit;
        this.tvYearRemainderMonth = tvYearRemainderMonth;
        this.tvYearRemainderDay = tvYearRemainderDay;
        this.tvYearRemainderDayUnit = tvYearRemainderDayUnit;
        // tvDiresultChange is a TextView, separate from the LinearLayout rlResultChange assigned
        // earlier.
        this.tvDiresultChange = tvDiresultChange;
        this.tvDay = tvDay;
        this.tvTotalDay = tvTotalDay;
        this.tvDayRemainderHour = tvDayRemainderHour;
        this.tvDiresultDayTian = tvDiresultDayTian;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvMonth = tvMonth;
        this.tvIntervalSummary = tvIntervalSummary;
        this.tvResultNext = tvResultNext;
        this.tvDiresultTitle = tvDiresultTitle;
        this.tvWeek = tvWeek;
        this.tvTotalWeek = tvTotalWeek;
        this.tvWeekPlusDay = tvWeekPlusDay;
        this.tvDiresultWeekTian = tvDiresultWeekTian;
        this.tvYear = tvYear;
        this.tvTotalYear = tvTotalYear;
        this.tvDiresultYearNumNian = tvDiresultYearNumNian;
        this.tvTotalYearPlusMonth = tvTotalYearPlusMonth;
        // This is the last assignment. A field added to the class needs its parameter and its
        // assignment placed in matching positions.
        this.tvDiresultdTitle = tvDiresultdTitle;
    }
}
