/*
 * Holds typed references to 45 views of one screen: a RelativeLayout named rootLayout, four
 * ImageViews, one LinearLayout, 21 further RelativeLayouts and 18 TextViews. The class is
 * abstract, so a subclass finds the views and passes them to the constructor. The constructor
 * hands the root, binding component and local field count to ViewDataBinding and then stores each
 * view in a final field. No text, visibility or listener is set here; the screen works on the
 * views directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_age_math that its screen uses, named as the screen reads them.
 */
public abstract class AgeCalcBinding extends ViewDataBinding {
    /**
     * rootLayout is only a name: it holds whichever RelativeLayout arrives as the first view
     * argument.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.ImageView ivAgeCalendar;

    @NonNull
    public final android.widget.ImageView ivAgeLunar;

    @NonNull
    public final android.widget.ImageView ivAgeresultSave;

    /**
     * historyButton is the only LinearLayout, so a wrong view passed in this position fails the
     * caller's cast instead of binding silently.
     */
    @NonNull
    public final android.widget.LinearLayout historyButton;

    /**
     * solarDateButton, lunarDateButton and saveButton are RelativeLayouts, not Button widgets, so
     * code that expects Button methods will not compile against them.
     */
    @NonNull
    public final android.widget.RelativeLayout solarDateButton;

    @NonNull
    public final android.widget.RelativeLayout rlAgeLine01;

    @NonNull
    public final android.widget.RelativeLayout rlAgeLine02;

    @NonNull
    public final android.widget.RelativeLayout rlAgeLine03;

    @NonNull
    public final android.widget.RelativeLayout rlAgeLine04;

    @NonNull
    public final android.widget.RelativeLayout lunarDateButton;

    @NonNull
    public final android.widget.RelativeLayout resultLayout;

    @NonNull
    public final android.widget.RelativeLayout rlAgeTop;

    /**
     * saveButton sits between rlAgeresultMonth and rlAgeresultSign. Moving any of these fields
     * means moving its constructor parameter and assignment too.
     */
    @NonNull
    public final android.widget.RelativeLayout rlAgeresultDay;

    @NonNull
    public final android.widget.RelativeLayout rlAgeresultHour;

    @NonNull
    public final android.widget.RelativeLayout rlAgeresultLine01;

    @NonNull
    public final android.widget.RelativeLayout rlAgeresultLine02;

    @NonNull
    public final android.widget.RelativeLayout rlAgeresultLine03;

    @NonNull
    public final android.widget.RelativeLayout rlAgeresultMinute;

    @NonNull
    public final android.widget.RelativeLayout rlAgeresultMonth;

    @NonNull
    public final android.widget.RelativeLayout saveButton;

    @NonNull
    public final android.widget.RelativeLayout rlAgeresultSign;

    @NonNull
    public final android.widget.RelativeLayout rlAgeresultStars;

    @NonNull
    public final android.widget.RelativeLayout rlAgeresultVirtual;

    @NonNull
    public final android.widget.RelativeLayout rlAgeresultWeek;

    @NonNull
    public final android.widget.RelativeLayout rlAgeresultYear;

    /**
     * From here on every field is a TextView, including solarMathButton, solarResetButton,
     * lunarMathButton and lunarResetButton.
     */
    @NonNull
    public final android.widget.TextView solarDateText;

    @NonNull
    public final android.widget.TextView tvAgeKssj;

    @NonNull
    public final android.widget.TextView lunarDateText;

    @NonNull
    public final android.widget.TextView tvAgeLunarstr;

    @NonNull
    public final android.widget.TextView solarMathButton;

    @NonNull
    public final android.widget.TextView solarResetButton;

    @NonNull
    public final android.widget.TextView tvAgeTip;

    @NonNull
    public final android.widget.TextView lunarMathButton;

    @NonNull
    public final android.widget.TextView lunarResetButton;

    /**
     * daysText through ageText are plain TextViews that nothing in this class fills; they keep
     * whatever text the layout or the screen gives them.
     */
    @NonNull
    public final android.widget.TextView daysText;

    @NonNull
    public final android.widget.TextView hoursText;

    @NonNull
    public final android.widget.TextView minutesText;

    @NonNull
    public final android.widget.TextView monthsText;

    @NonNull
    public final android.widget.TextView chineseZodiacText;

    @NonNull
    public final android.widget.TextView zodiacText;

    @NonNull
    public final android.widget.TextView virtualAgeText;

    @NonNull
    public final android.widget.TextView weeksText;

    @NonNull
    public final android.widget.TextView ageText;

    /**
     * The 45 parameters are matched to fields by position only. The 21 RelativeLayouts and 18
     * TextViews share types, so a misordered call compiles and binds the wrong views. Keep this
     * list, the field list and the caller's arguments in the same order.
     */
    protected AgeCalcBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout rootLayout,
            android.widget.ImageView backButton,
            android.widget.ImageView ivAgeCalendar,
            android.widget.ImageView ivAgeLunar,
            android.widget.ImageView ivAgeresultSave,
            android.widget.LinearLayout historyButton,
            android.widget.RelativeLayout solarDateButton,
            android.widget.RelativeLayout rlAgeLine01,
            android.widget.RelativeLayout rlAgeLine02,
            android.widget.RelativeLayout rlAgeLine03,
            android.widget.RelativeLayout rlAgeLine04,
            android.widget.RelativeLayout lunarDateButton,
            android.widget.RelativeLayout resultLayout,
            android.widget.RelativeLayout rlAgeTop,
            android.widget.RelativeLayout rlAgeresultDay,
            android.widget.RelativeLayout rlAgeresultHour,
            android.widget.RelativeLayout rlAgeresultLine01,
            android.widget.RelativeLayout rlAgeresultLine02,
            android.widget.RelativeLayout rlAgeresultLine03,
            android.widget.RelativeLayout rlAgeresultMinute,
            android.widget.RelativeLayout rlAgeresultMonth,
            android.widget.RelativeLayout saveButton,
            android.widget.RelativeLayout rlAgeresultSign,
            android.widget.RelativeLayout rlAgeresultStars,
            android.widget.RelativeLayout rlAgeresultVirtual,
            android.widget.RelativeLayout rlAgeresultWeek,
            android.widget.RelativeLayout rlAgeresultYear,
            android.widget.TextView solarDateText,
            android.widget.TextView tvAgeKssj,
            android.widget.TextView lunarDateText,
            android.widget.TextView tvAgeLunarstr,
            android.widget.TextView solarMathButton,
            android.widget.TextView solarResetButton,
            android.widget.TextView tvAgeTip,
            android.widget.TextView lunarMathButton,
            android.widget.TextView lunarResetButton,
            android.widget.TextView daysText,
            android.widget.TextView hoursText,
            android.widget.TextView minutesText,
            android.widget.TextView monthsText,
            android.widget.TextView chineseZodiacText,
            android.widget.TextView zodiacText,
            android.widget.TextView virtualAgeText,
            android.widget.TextView weeksText,
            android.widget.TextView ageText) {
        // ViewDataBinding must receive the root, component and field count before any field is
        // set, because Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.ivAgeCalendar = ivAgeCalendar;
        this.ivAgeLunar = ivAgeLunar;
        this.ivAgeresultSave = ivAgeresultSave;
        this.historyButton = historyButton;
        this.solarDateButton = solarDateButton;
        this.rlAgeLine01 = rlAgeLine01;
        this.rlAgeLine02 = rlAgeLine02;
        this.rlAgeLine03 = rlAgeLine03;
        this.rlAgeLine04 = rlAgeLine04;
        this.lunarDateButton = lunarDateButton;
        this.resultLayout = resultLayout;
        this.rlAgeTop = rlAgeTop;
        this.rlAgeresultDay = rlAgeresultDay;
        this.rlAgeresultHour = rlAgeresultHour;
        this.rlAgeresultLine01 = rlAgeresultLine01;
        this.rlAgeresultLine02 = rlAgeresultLine02;
        this.rlAgeresultLine03 = rlAgeresultLine03;
        this.rlAgeresultMinute = rlAgeresultMinute;
        this.rlAgeresultMonth = rlAgeresultMonth;
        // saveButton keeps the parameter position it has in the list, between the month and sign
        // rows.
        this.saveButton = saveButton;
        this.rlAgeresultSign = rlAgeresultSign;
        this.rlAgeresultStars = rlAgeresultStars;
        this.rlAgeresultVirtual = rlAgeresultVirtual;
        this.rlAgeresultWeek = rlAgeresultWeek;
        this.rlAgeresultYear = rlAgeresultYear;
        this.solarDateText = solarDateText;
        this.tvAgeKssj = tvAgeKssj;
        this.lunarDateText = lunarDateText;
        this.tvAgeLunarstr = tvAgeLunarstr;
        this.solarMathButton = solarMathButton;
        this.solarResetButton = solarResetButton;
        this.tvAgeTip = tvAgeTip;
        this.lunarMathButton = lunarMathButton;
        this.lunarResetButton = lunarResetButton;
        // The result texts are assigned in the same order as they are declared, which is also
        // their parameter order.
        this.daysText = daysText;
        this.hoursText = hoursText;
        this.minutesText = minutesText;
        this.monthsText = monthsText;
        this.chineseZodiacText = chineseZodiacText;
        this.zodiacText = zodiacText;
        this.virtualAgeText = virtualAgeText;
        this.weeksText = weeksText;
        this.ageText = ageText;
    }
}
