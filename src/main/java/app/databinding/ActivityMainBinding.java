/*
 * Gives one screen typed access to a ViewPager2 and a RadioGroup with four RadioButtons, which the
 * constructor stores as final fields for the screen to read.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_main that its screen uses, named as the screen reads them.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.widget.RadioButton radioButtonFirst;

    @NonNull
    public final android.widget.RadioButton radioButtonSecond;

    @NonNull
    public final android.widget.RadioButton radioButtonThird;

    @NonNull
    public final android.widget.RadioButton radioButtonFourth;

    /**
     * The four RadioButton arguments share one type, so only their position decides which field
     * each lands in. A caller must pass them first to fourth.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.viewpager2.widget.ViewPager2 viewPager,
            android.widget.RadioGroup radioGroup,
            android.widget.RadioButton radioButtonFirst,
            android.widget.RadioButton radioButtonSecond,
            android.widget.RadioButton radioButtonThird,
            android.widget.RadioButton radioButtonFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.radioGroup = radioGroup;
        this.radioButtonFirst = radioButtonFirst;
        this.radioButtonSecond = radioButtonSecond;
        this.radioButtonThird = radioButtonThird;
        this.radioButtonFourth = radioButtonFourth;
    }
}
