/*
 * Holds typed references to the views of the activity_date_math layout, a tab bar with two radio
 * buttons and two icons above a ViewPager2, so callers reach them as fields instead of looking
 * them up by id. The static inflate methods build a new view tree from that layout, and bind wraps
 * a view tree that already exists. Each path ends in a ViewDataBinding helper given the same
 * layout resource and casts the result to this type. The class is abstract, so any instance those
 * helpers return is of a concrete subclass.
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

public abstract class ActivityDateMathBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTab1;
    @NonNull
    public final ImageView ivTab2;
    @NonNull
    public final LinearLayout llTabs;
    @NonNull
    public final RadioButton rbTab1;
    @NonNull
    public final RadioButton rbTab2;
    @NonNull
    public final RadioGroup rgTabs;
    @NonNull
    public final RelativeLayout rlContent1;
    @NonNull
    public final RelativeLayout rlContent2;
    @NonNull
    public final RelativeLayout rlTabBar;
    @NonNull
    public final ViewPager2 vpPager;
    /**
     * Parameter order differs from field order: rlTabBar comes right after the field count, before
     * ivTab1. A subclass passing views by position must follow this signature, not the field list,
     * or same-typed views end up in the wrong fields.
     */
    public ActivityDateMathBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlTabBar,
            ImageView ivTab1, ImageView ivTab2, LinearLayout llTabs, RadioButton rbTab1, RadioButton rbTab2,
            RadioGroup rgTabs, RelativeLayout rlContent1, RelativeLayout rlContent2, ViewPager2 vpPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.llTabs = llTabs;
        this.rbTab1 = rbTab1;
        this.rbTab2 = rbTab2;
        this.rgTabs = rgTabs;
        this.rlContent1 = rlContent1;
        this.rlContent2 = rlContent2;
        this.rlTabBar = rlTabBar;
        this.vpPager = vpPager;
    }
    /**
     * Passes the default binding component. With attachToRoot true the inflated tree is added to
     * root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityDateMathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDateMathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityDateMathBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.activity_date_math, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static ActivityDateMathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDateMathBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityDateMathBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.activity_date_math, null, false, component);
    }
    /**
     * Expects view to be the root of a tree inflated from activity_date_math. If the helper
     * returns a binding of another type, the cast throws ClassCastException.
     */
    public static ActivityDateMathBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDateMathBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDateMathBinding)bind(component, view, AppResources.LayoutRes.activity_date_math);
    }
}
