/*
 * Gives one screen typed fields for two ImageViews, a RadioGroup and a ViewPager2, which the
 * constructor stores in the order it receives them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_workday_old that its screen uses, named as the screen reads them.
 */
public abstract class ActivityWorkdayOldBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageViewSecond;

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.widget.ImageView imageViewFirst;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * imageViewSecond comes before imageViewFirst. A caller must follow this order, because both
     * are ImageViews and a swapped call still compiles.
     */
    protected ActivityWorkdayOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageViewSecond,
            android.widget.RadioGroup radioGroup,
            android.widget.ImageView imageViewFirst,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewSecond = imageViewSecond;
        this.radioGroup = radioGroup;
        this.imageViewFirst = imageViewFirst;
        this.viewPager = viewPager;
    }
}
