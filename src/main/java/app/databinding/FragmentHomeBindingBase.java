/*
 * Holds the views of part_home_top as final, non-null typed fields for the code that fills them
 * in. A subclass inflates the layout, maps the views and hands them to the protected constructor,
 * which stores each one once. In this package FragmentHomeBindingImpl2 does that from slots 1 to
 * 14 in parameter order, and FragmentHomeBindingImpl casts one of its included bindings to this
 * type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of part_home_top that its screen uses, named as the screen reads them.
 */
public abstract class FragmentHomeBindingBase extends ViewDataBinding {
    /**
     * Filled from rl_festivalchoose, slot 1 of FragmentHomeBindingImpl2.
     */
    @NonNull
    public final android.widget.RelativeLayout festivalChooseLayout;

    @NonNull
    public final android.widget.TextView shortNameText;

    /**
     * FragmentHomeBindingImpl2 fills this from iv_hometop_tip, its slot 3, so the field name and
     * the id differ.
     */
    @NonNull
    public final android.widget.ImageView addButton;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView daysText;

    /**
     * daysText, hoursText, minutesText and secondsText come from the tv_hometop_*left ids in slots
     * 5 to 8, in that order.
     */
    @NonNull
    public final android.widget.TextView hoursText;

    @NonNull
    public final android.widget.TextView minutesText;

    @NonNull
    public final android.widget.TextView secondsText;

    @NonNull
    public final android.widget.TextView yearText;

    @NonNull
    public final android.widget.TextView solarDateText;

    @NonNull
    public final android.widget.TextView lunarYearText;

    @NonNull
    public final android.widget.TextView lunarDateText;

    @NonNull
    public final android.widget.TextView weekText;

    @NonNull
    public final android.widget.TextView dayTypeText;

    /**
     * Parameter order is the contract with subclasses: FragmentHomeBindingImpl2 passes slot k as
     * the k-th view, so reordering parameters here without changing its casts would put views into
     * the wrong fields or fail a cast.
     */
    protected FragmentHomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout festivalChooseLayout,
            android.widget.TextView shortNameText,
            android.widget.ImageView addButton,
            android.widget.TextView nameText,
            android.widget.TextView daysText,
            android.widget.TextView hoursText,
            android.widget.TextView minutesText,
            android.widget.TextView secondsText,
            android.widget.TextView yearText,
            android.widget.TextView solarDateText,
            android.widget.TextView lunarYearText,
            android.widget.TextView lunarDateText,
            android.widget.TextView weekText,
            android.widget.TextView dayTypeText) {
        // The field count passed up is the number of observable fields the subclass watches;
        // FragmentHomeBindingImpl2 passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.festivalChooseLayout = festivalChooseLayout;
        this.shortNameText = shortNameText;
        this.addButton = addButton;
        this.nameText = nameText;
        this.daysText = daysText;
        this.hoursText = hoursText;
        this.minutesText = minutesText;
        this.secondsText = secondsText;
        this.yearText = yearText;
        this.solarDateText = solarDateText;
        this.lunarYearText = lunarYearText;
        this.lunarDateText = lunarDateText;
        this.weekText = weekText;
        this.dayTypeText = dayTypeText;
    }
}
