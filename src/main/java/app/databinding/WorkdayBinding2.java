/*
 * Gives typed access to ten views of the activity_workday layout: two icons, a tab bar, two radio
 * buttons and their radio group, three layout containers and a ViewPager2. The static inflate
 * overloads create the tree, and the bind overloads wrap an existing one. Both pass the
 * activity_workday layout id to the ViewDataBinding helpers, using DataBindingUtil's default
 * component unless one is given. A subclass constructor sets each field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renrebex.time.AppResources;

public abstract class WorkdayBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final LinearLayout tabBar;

    @NonNull
    public final RadioButton workdayRadio;

    @NonNull
    public final RadioButton weekendRadio;

    /**
     * Nothing here registers a checked-change listener on tabGroup or ties it to viewPager, so any
     * link between the two is left to the owning code.
     */
    @NonNull
    public final RadioGroup tabGroup;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Has no adapter set here, so it shows no pages until one is attached.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * Views are stored in argument order without checks. The two RadioButton parameters share a
     * type, so swapping them would compile and exchange workdayRadio and weekendRadio.
     */
    public WorkdayBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon1, ImageView helpIcon1, LinearLayout tabBar1, RadioButton workdayRadio1, RadioButton weekendRadio1, RadioGroup tabGroup1, RelativeLayout topLayout1, RelativeLayout contentLayout1, ViewPager2 viewPager1, RelativeLayout bottomLayout1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon1;
        this.helpIcon = helpIcon1;
        this.tabBar = tabBar1;
        this.workdayRadio = workdayRadio1;
        this.weekendRadio = weekendRadio1;
        this.tabGroup = tabGroup1;
        this.topLayout = topLayout1;
        this.contentLayout = contentLayout1;
        this.viewPager = viewPager1;
        this.bottomLayout = bottomLayout1;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static WorkdayBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, a non-null root only supplies layout params.
     */
    @NonNull
    public static WorkdayBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WorkdayBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WorkdayBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.activity_workday, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WorkdayBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (WorkdayBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.activity_workday, null, false, component);
    }

    /**
     * Returns the view's existing binding if one is already recorded on it.
     */
    public static WorkdayBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkdayBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view carries a binding for another layout.
        return (WorkdayBinding2) bind(component, view, AppResources.LayoutRes.activity_workday);
    }
}
