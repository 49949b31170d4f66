/*
 * Gives typed access to the two views of the fragment_workday_weekend layout, a day list and an
 * empty-state text. The inflate overloads create that tree, the bind overloads wrap an existing
 * one, and both resolve the same layout id through the ViewDataBinding helpers, with
 * DataBindingUtil's default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.time.AppResources;

public abstract class WorkdayWeekendBinding extends ViewDataBinding {

    /**
     * No adapter or layout manager is set here, so the list shows nothing until the owning code
     * attaches them.
     */
    @NonNull
    public final RecyclerView dayList;

    @NonNull
    public final TextView emptyText;

    /**
     * Both views are stored as given, with no null checks.
     */
    public WorkdayWeekendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dayList1, TextView emptyText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayList = dayList1;
        this.emptyText = emptyText1;
    }

    /**
     * Inflates with no parent, so the root is detached.
     */
    @NonNull
    public static WorkdayWeekendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WorkdayWeekendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WorkdayWeekendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WorkdayWeekendBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.fragment_workday_weekend, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WorkdayWeekendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WorkdayWeekendBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.fragment_workday_weekend, null, false, component);
    }

    /**
     * Returns the existing binding if the view already has one.
     */
    public static WorkdayWeekendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkdayWeekendBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view is bound to another layout's binding.
        return (WorkdayWeekendBinding) bind(component, view, AppResources.LayoutRes.fragment_workday_weekend);
    }
}
