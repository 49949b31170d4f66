/*
 * Holds direct references to the views of the activity_agemath_old layout, so callers can reach
 * them without looking them up again. A concrete subclass finds each view and passes it to the
 * constructor, which stores it in a final field. Every static factory ends in one of two calls,
 * each with this layout resource. ViewDataBinding.bind wraps a view that already exists, and
 * ViewDataBinding.inflateInternal inflates a new view tree. Overloads that take no component use
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarania.common.customView.MyNestScrollView;
import com.renrebex.time.AppResources;

public abstract class ActivityAgemathOldBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * Typed as MyNestScrollView, so the subclass must supply an instance of that class at this
     * position.
     */
    @NonNull
    public final MyNestScrollView scrollView;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView birthdayText;
    @NonNull
    public final TextView nowText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView footerText;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the binding may register.
     * Several views share the type TextView, so the subclass must pass them in exactly this order,
     * because swapped arguments would still compile.
     */
    public ActivityAgemathOldBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout contentLayout, RelativeLayout headerLayout, ImageView backIcon
            , LinearLayout listLayout, LinearLayout footerLayout, MyNestScrollView scrollView
            , RelativeLayout toolbarLayout, TextView titleText, TextView subtitleText
            , TextView ageText, TextView resultText, TextView birthdayText, TextView nowText
            , TextView hintText, TextView labelText, TextView valueText, TextView unitText
            , TextView statusText, TextView noteText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        // The fields are assigned without null checks, so the @NonNull promise depends on what the
        // caller passes.
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.backIcon = backIcon;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ageText = ageText;
        this.resultText = resultText;
        this.birthdayText = birthdayText;
        this.nowText = nowText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    /**
     * Wraps a view already inflated from this layout. The component is DataBindingUtil's
     * process-wide default, which stays null unless one has been set.
     */
    public static ActivityAgemathOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgemathOldBinding bind(@NonNull View view
            , @Nullable Object bindingComponent) {
        // The cast assumes the data binding mapper returns a binding of this class for this layout
        // id.
        return (ActivityAgemathOldBinding) ViewDataBinding.bind(bindingComponent, view
                , AppResources.LayoutRes.activity_agemath_old);
    }

    @NonNull
    public static ActivityAgemathOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload below, which inflates with no parent and no attach,
        // so the root gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAgemathOldBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // Use this when the parent is known. The parent supplies the root's layout parameters, and
        // attachToParent decides whether the root is also added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAgemathOldBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent
            , @Nullable Object bindingComponent) {
        // Inflates the layout first and then builds the binding on the new root, so the returned
        // fields point into that fresh view tree.
        return (ActivityAgemathOldBinding) ViewDataBinding.inflateInternal(inflater
                , AppResources.LayoutRes.activity_agemath_old, parent, attachToParent
                , bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAgemathOldBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // Same as the overload above, with a null parent and attachToParent false.
        return (ActivityAgemathOldBinding) ViewDataBinding.inflateInternal(inflater
                , AppResources.LayoutRes.activity_agemath_old, null, false, bindingComponent);
    }

}
