/*
 * Declares the binding for the reusable date-math item part, exposing its date label and its list
 * view. FragmentWeekMath02Binding and WeekMathFragmentBindingImpl hold it as a nested binding. The
 * static factories inflate part_datemath_item or attach to a view already built from it, using the
 * default component whenever none is given.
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

public abstract class PartDatemathItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The list comes before the label among the parameters, the reverse of the field order, so
   * callers must keep that order.
   */
  public PartDatemathItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PartDatemathItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartDatemathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root immediately; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartDatemathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartDatemathItemBinding>inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.part_datemath_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PartDatemathItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartDatemathItemBinding>inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.part_datemath_item, null, false, component);
  }

  public static PartDatemathItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartDatemathItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of part_datemath_item, because the lookup is keyed by that
    // layout id before the cast.
    return (PartDatemathItemBinding)bind(component, view, com.renrebex.time.AppResources.LayoutRes.part_datemath_item);
  }
}
