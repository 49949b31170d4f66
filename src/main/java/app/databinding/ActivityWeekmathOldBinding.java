/*
 * Gives typed access to the views of the activity_weekmath_old layout and supplies the factories
 * that create or attach the binding. Calls without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or the superclass bind with the activity_weekmath_old layout id.
 * ActivityWeekmathOldBindingImpl collects the nine views and passes them to this constructor.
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

public abstract class ActivityWeekmathOldBinding extends ViewDataBinding {

    /**
     * Two ImageView fields share a type, so only the constructor order decides which view each
     * holds.
     */
    @NonNull
    public final ImageView bottomIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final RadioButton option1Button;
    @NonNull
    public final RadioButton option2Button;
    /**
     * The radio group holds the two radio buttons referenced above, so callers can listen on the
     * group instead of on each button.
     */
    @NonNull
    public final RadioGroup typeGroup;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout itemTopLayout;
    /**
     * A ViewPager2 reference lets callers attach an adapter and move between pages.
     */
    @NonNull
    public final ViewPager2 weekPager;
    /**
     * The root is a LinearLayout here, unlike the RelativeLayout roots of the other activity
     * bindings.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The parameter order is fixed: two ImageView, two RadioButton, the group, two RelativeLayout,
     * the pager, then the root. A subclass that reorders two parameters of the same type would mix
     * up those fields without a compile error.
     */
    public ActivityWeekmathOldBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bottomIcon, ImageView backIcon, RadioButton option1Button, RadioButton option2Button, RadioGroup typeGroup, RelativeLayout topLayout, RelativeLayout itemTopLayout, ViewPager2 weekPager, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomIcon = bottomIcon;
        this.backIcon = backIcon;
        this.option1Button = option1Button;
        this.option2Button = option2Button;
        this.typeGroup = typeGroup;
        this.topLayout = topLayout;
        this.itemTopLayout = itemTopLayout;
        this.weekPager = weekPager;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityWeekmathOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeekmathOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the returned root is detached and the caller must attach it.
        return ViewDataBinding.<ActivityWeekmathOldBinding>inflateInternal(inflater, AppResources.LayoutRes.activity_weekmath_old, null, false, component);
    }

    @NonNull
    public static ActivityWeekmathOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWeekmathOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree becomes a child of root.
        return ViewDataBinding.<ActivityWeekmathOldBinding>inflateInternal(inflater, AppResources.LayoutRes.activity_weekmath_old, root, attachToRoot, component);
    }

    public static ActivityWeekmathOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWeekmathOldBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the superclass helper which binding class to build; the cast narrows
        // its result.
        return (ActivityWeekmathOldBinding)bind(component, view, AppResources.LayoutRes.activity_weekmath_old);
    }
}
