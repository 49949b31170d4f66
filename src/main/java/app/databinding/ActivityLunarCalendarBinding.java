/*
 * Holds typed references to the thirteen views of one screen's layout, so the screen reads them as
 * fields instead of looking each up by id. The class is abstract: a subclass finds the views, then
 * passes them to the constructor in declared order. The constructor hands the root, binding
 * component and local field count to ViewDataBinding and stores every view in a final field.
 * Nothing here binds data to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_lunar_calendar that its screen uses, named as the screen reads them.
 */
public abstract class ActivityLunarCalendarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageOne;

    @NonNull
    public final android.widget.LinearLayout layoutOne;

    @NonNull
    public final android.widget.RelativeLayout layoutFour;

    @NonNull
    public final android.widget.TextView textThree;

    @NonNull
    public final android.widget.TextView textFive;

    @NonNull
    public final android.widget.TextView textSix;

    @NonNull
    public final android.widget.RelativeLayout layoutSeven;

    @NonNull
    public final android.widget.RelativeLayout layoutNine;

    /**
     * The view passed in must be a MediumBoldTextView rather than a plain TextView, so the
     * caller's cast has to target this type.
     */
    @NonNull
    public final com.luck.picture.lib.widget.MediumBoldTextView titleBold;

    @NonNull
    public final android.widget.TextView textTen;

    @NonNull
    public final android.widget.TextView textNine;

    @NonNull
    public final android.widget.TextView textSeven;

    @NonNull
    public final android.widget.TextView textEight;

    /**
     * Arguments reach fields by position only, and several share a type: seven TextViews and three
     * RelativeLayouts. A call that swaps two of them still compiles and silently stores the wrong
     * view.
     */
    protected ActivityLunarCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageOne,
            android.widget.LinearLayout layoutOne,
            android.widget.RelativeLayout layoutFour,
            android.widget.TextView textThree,
            android.widget.TextView textFive,
            android.widget.TextView textSix,
            android.widget.RelativeLayout layoutSeven,
            android.widget.RelativeLayout layoutNine,
            com.luck.picture.lib.widget.MediumBoldTextView titleBold,
            android.widget.TextView textTen,
            android.widget.TextView textNine,
            android.widget.TextView textSeven,
            android.widget.TextView textEight) {
        // Java requires the super call before the fields are assigned. @NonNull is only an
        // annotation, so a null argument is stored as is.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.layoutOne = layoutOne;
        this.layoutFour = layoutFour;
        this.textThree = textThree;
        this.textFive = textFive;
        this.textSix = textSix;
        this.layoutSeven = layoutSeven;
        this.layoutNine = layoutNine;
        this.titleBold = titleBold;
        this.textTen = textTen;
        this.textNine = textNine;
        this.textSeven = textSeven;
        this.textEight = textEight;
    }
}
