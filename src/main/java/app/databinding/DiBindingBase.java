/*
 * Holds ten view references for activity_date_interval as final public fields: layouts, image
 * views, two radio buttons with a radio group, and a ViewPager2. A concrete subclass locates the
 * views and passes them to the protected constructor, which stores each once; the fields are not
 * reassigned afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_date_interval that its screen uses, named as the screen reads them.
 */
public abstract class DiBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.widget.ImageView backView;

    @NonNull
    public final android.widget.ImageView tabIndicator;

    @NonNull
    public final android.widget.LinearLayout historyView;

    @NonNull
    public final android.widget.RadioButton rbDi01;

    @NonNull
    public final android.widget.RadioButton rbDi02;

    @NonNull
    public final android.widget.RadioGroup rgTabs;

    @NonNull
    public final android.widget.RelativeLayout rlDiTop;

    @NonNull
    public final android.widget.RelativeLayout rlDiitemTop;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpPager;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observed-field tracking; the ten views
     * follow in the order of the field declarations and are assigned as given.
     */
    protected DiBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout rootLayout,
            android.widget.ImageView backView,
            android.widget.ImageView tabIndicator,
            android.widget.LinearLayout historyView,
            android.widget.RadioButton rbDi01,
            android.widget.RadioButton rbDi02,
            android.widget.RadioGroup rgTabs,
            android.widget.RelativeLayout rlDiTop,
            android.widget.RelativeLayout rlDiitemTop,
            androidx.viewpager2.widget.ViewPager2 vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backView = backView;
        this.tabIndicator = tabIndicator;
        this.historyView = historyView;
        this.rbDi01 = rbDi01;
        this.rbDi02 = rbDi02;
        this.rgTabs = rgTabs;
        this.rlDiTop = rlDiTop;
        this.rlDiitemTop = rlDiitemTop;
        this.vpPager = vpPager;
    }
}
