/*
 * Gives typed access to 15 views of the fragment_hour_interval layout: a back icon, a header bar,
 * a day list, four rows, a scroll view and seven texts. The static inflate overloads create the
 * view tree, and the bind overloads wrap a tree that already exists. All of them resolve the same
 * layout id through the ViewDataBinding helpers. The overloads that take no component use
 * DataBindingUtil's default. A subclass constructor sets each field once, and the fields are never
 * reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.time.AppResources;

public abstract class HourIntervalBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final LinearLayout headerBar;

    /**
     * Nothing here sets an adapter or layout manager on this RecyclerView, so it shows no items
     * until the owning code attaches them.
     */
    @NonNull
    public final RecyclerView dayList;

    @NonNull
    public final RelativeLayout rowDate;

    @NonNull
    public final RelativeLayout rowLunar;

    @NonNull
    public final RelativeLayout rowHoliday;

    @NonNull
    public final RelativeLayout rowRemind;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView startText;

    @NonNull
    public final TextView endText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView footerText;

    /**
     * Arguments are stored in the given order with no checks. A subclass that swaps two views of
     * the same type, such as two TextViews, would still compile but wire the wrong view to the
     * field.
     */
    public HourIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon1, LinearLayout headerBar1, RecyclerView dayList1, RelativeLayout rowDate1, RelativeLayout rowLunar1, RelativeLayout rowHoliday1, RelativeLayout rowRemind1, NestedScrollView scrollView1, TextView titleText1, TextView startText1, TextView endText1, TextView unitText1, TextView valueText1, TextView hintText1, TextView footerText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon1;
        this.headerBar = headerBar1;
        this.dayList = dayList1;
        this.rowDate = rowDate1;
        this.rowLunar = rowLunar1;
        this.rowHoliday = rowHoliday1;
        this.rowRemind = rowRemind1;
        this.scrollView = scrollView1;
        this.titleText = titleText1;
        this.startText = startText1;
        this.endText = endText1;
        this.unitText = unitText1;
        this.valueText = valueText1;
        this.hintText = hintText1;
        this.footerText = footerText1;
    }

    /**
     * Inflates without a parent, so the root is not attached and takes no layout params from a
     * container.
     */
    @NonNull
    public static HourIntervalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent with attachToRoot false only supplies layout params. Passing true adds the
     * inflated tree to root.
     */
    @NonNull
    public static HourIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on fragment_hour_interval mapping to an HourIntervalBinding subclass. A
     * component of a different type fails inside ViewDataBinding, not here.
     */
    @Deprecated
    @NonNull
    public static HourIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HourIntervalBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.fragment_hour_interval, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HourIntervalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (HourIntervalBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.fragment_hour_interval, null, false, component);
    }

    /**
     * If the view already has a binding, DataBindingUtil returns it instead of creating another
     * one.
     */
    public static HourIntervalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HourIntervalBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view was bound as some other layout's binding.
        return (HourIntervalBinding) bind(component, view, AppResources.LayoutRes.fragment_hour_interval);
    }
}
