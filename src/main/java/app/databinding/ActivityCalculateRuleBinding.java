/*
 * Holds typed references to the views of the activity_calculate_rule layout and supplies static
 * factories that return them. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that is already inflated.
 * Because the class is abstract, every factory returns an instance of a concrete subclass, and
 * that subclass passes each found view to the constructor here. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so
 * all six factories resolve the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.AppResources;

/**
 * Fields are public and final, so callers reach views directly instead of calling findViewById,
 * and the references cannot be swapped after construction.
 */
public abstract class ActivityCalculateRuleBinding extends ViewDataBinding {

    /**
     * There are four check boxes but five rule rows and five rule texts, so code that walks the
     * rows by index must not expect a check box for the fifth.
     */
    @NonNull
    public final CheckBox ruleCheck1;
    @NonNull
    public final CheckBox ruleCheck2;
    @NonNull
    public final CheckBox ruleCheck3;
    @NonNull
    public final CheckBox ruleCheck4;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout ruleLayout1;
    @NonNull
    public final RelativeLayout ruleLayout2;
    @NonNull
    public final RelativeLayout ruleLayout3;
    @NonNull
    public final RelativeLayout ruleLayout4;
    @NonNull
    public final RelativeLayout ruleLayout5;
    @NonNull
    public final TextView ruleText1;
    @NonNull
    public final TextView ruleText2;
    @NonNull
    public final TextView ruleText3;
    @NonNull
    public final TextView ruleText4;
    @NonNull
    public final TextView ruleText5;

    /**
     * The views arrive in this fixed parameter order, and a subclass must keep it: the five
     * RelativeLayout rows and the five TextView texts share types, so swapping two of them still
     * compiles but wires the wrong view to a field.
     */
    public ActivityCalculateRuleBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox ruleCheck1, CheckBox ruleCheck2, CheckBox ruleCheck3, CheckBox ruleCheck4, RelativeLayout headerLayout, ImageView backIcon, LinearLayout contentLayout, RelativeLayout ruleLayout1, RelativeLayout ruleLayout2, RelativeLayout ruleLayout3, RelativeLayout ruleLayout4, RelativeLayout ruleLayout5, TextView ruleText1, TextView ruleText2, TextView ruleText3, TextView ruleText4, TextView ruleText5) {
        // _localFieldCount tells the superclass how many observable fields it must track for
        // change listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.ruleCheck1 = ruleCheck1;
        this.ruleCheck2 = ruleCheck2;
        this.ruleCheck3 = ruleCheck3;
        this.ruleCheck4 = ruleCheck4;
        this.headerLayout = headerLayout;
        this.backIcon = backIcon;
        this.contentLayout = contentLayout;
        this.ruleLayout1 = ruleLayout1;
        this.ruleLayout2 = ruleLayout2;
        this.ruleLayout3 = ruleLayout3;
        this.ruleLayout4 = ruleLayout4;
        this.ruleLayout5 = ruleLayout5;
        this.ruleText1 = ruleText1;
        this.ruleText2 = ruleText2;
        this.ruleText3 = ruleText3;
        this.ruleText4 = ruleText4;
        this.ruleText5 = ruleText5;
    }

    @NonNull
    public static ActivityCalculateRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is whatever was installed through
        // DataBindingUtil.setDefaultComponent, or null when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCalculateRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root unattached and without parent
        // layout params, so the caller must add it itself, for example with setContentView.
        return ViewDataBinding.<ActivityCalculateRuleBinding>inflateInternal(inflater, AppResources.LayoutRes.activity_calculate_rule, null, false, component);
    }

    @NonNull
    public static ActivityCalculateRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCalculateRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root, but the returned binding still
        // points at this layout's own root view.
        return ViewDataBinding.<ActivityCalculateRuleBinding>inflateInternal(inflater, AppResources.LayoutRes.activity_calculate_rule, root, attachToRoot, component);
    }

    public static ActivityCalculateRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCalculateRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the superclass helper which binding class to build for the view, and
        // the cast narrows the ViewDataBinding it returns.
        return (ActivityCalculateRuleBinding)bind(component, view, AppResources.LayoutRes.activity_calculate_rule);
    }
}
