/*
 * Binds the fragment_workday_festival layout, which holds a list view and a title, to typed fields
 * and supplies factories for it. Every factory resolves the fragment_workday_festival layout id,
 * through inflateInternal for new trees or the superclass bind for existing ones. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentWorkdayFestivalBinding extends ViewDataBinding {

    /**
     * The RecyclerView still needs a layout manager and an adapter from the caller before it shows
     * any rows.
     */
    @NonNull
    public final RecyclerView festivalList;
    @NonNull
    public final TextView festivalTitle;

    /**
     * Both view parameters have different types, so a wrong order fails to compile rather than
     * silently swapping them.
     */
    public FragmentWorkdayFestivalBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView festivalList, TextView festivalTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.festivalList = festivalList;
        this.festivalTitle = festivalTitle;
    }

    @NonNull
    public static FragmentWorkdayFestivalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkdayFestivalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns an unattached root, since no parent is given.
        return ViewDataBinding.<FragmentWorkdayFestivalBinding>inflateInternal(inflater, AppResources.LayoutRes.fragment_workday_festival, null, false, component);
    }

    @NonNull
    public static FragmentWorkdayFestivalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWorkdayFestivalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a container and attachToRoot false, the root gets parent layout params but is not
        // added.
        return ViewDataBinding.<FragmentWorkdayFestivalBinding>inflateInternal(inflater, AppResources.LayoutRes.fragment_workday_festival, root, attachToRoot, component);
    }

    public static FragmentWorkdayFestivalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkdayFestivalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class for the given view; the cast narrows the result.
        return (FragmentWorkdayFestivalBinding)bind(component, view, AppResources.LayoutRes.fragment_workday_festival);
    }
}
