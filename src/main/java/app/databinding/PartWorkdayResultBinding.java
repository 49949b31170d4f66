/*
 * Holds direct references to the views of the part_workday_result layout: an ImageView, five
 * RelativeLayout rows and three TextViews. A concrete subclass locates the views and passes them
 * to the constructor, which stores them in final fields. bind wraps an existing view, inflate
 * creates a new one, and both use this layout resource. Overloads without a component use
 * DataBindingUtil's default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.AppResources;

public abstract class PartWorkdayResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout topRow;
    @NonNull
    public final RelativeLayout firstRow;
    @NonNull
    public final RelativeLayout secondRow;
    @NonNull
    public final RelativeLayout thirdRow;
    @NonNull
    public final RelativeLayout fourthRow;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView noteText;

    /**
     * The six layout arguments share a type, and so do the three text arguments, so a subclass
     * must keep this exact order because a swap would still compile.
     */
    public PartWorkdayResultBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView icon, RelativeLayout topRow, RelativeLayout firstRow, RelativeLayout secondRow
            , RelativeLayout thirdRow, RelativeLayout fourthRow, TextView titleText, TextView valueText
            , TextView noteText) {
        // The views are stored without null checks, so @NonNull relies on the caller.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.topRow = topRow;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.titleText = titleText;
        this.valueText = valueText;
        this.noteText = noteText;
    }

    public static PartWorkdayResultBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartWorkdayResultBinding bind(@NonNull View view
            , @Nullable Object bindingComponent) {
        // The cast assumes the mapper returns this class for part_workday_result.
        return (PartWorkdayResultBinding) ViewDataBinding.bind(bindingComponent, view
                , AppResources.LayoutRes.part_workday_result);
    }

    @NonNull
    public static PartWorkdayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartWorkdayResultBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies the root's layout parameters, and attachToParent decides whether the
        // root is added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PartWorkdayResultBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent
            , @Nullable Object bindingComponent) {
        // Inflates first, then builds the binding on the new root.
        return (PartWorkdayResultBinding) ViewDataBinding.inflateInternal(inflater
                , AppResources.LayoutRes.part_workday_result, parent, attachToParent
                , bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PartWorkdayResultBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // Same as above, with a null parent and attachToParent false.
        return (PartWorkdayResultBinding) ViewDataBinding.inflateInternal(inflater
                , AppResources.LayoutRes.part_workday_result, null, false, bindingComponent);
    }

}
