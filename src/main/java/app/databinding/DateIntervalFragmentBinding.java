/*
 * Gives typed access to the date-interval fragment layout: a custom nested scroll view and the
 * bindings of three included parts, named top, result and item. Every static factory ends in a
 * base class helper called with the same layout resource, so inflating and binding always yield
 * this layout's binding type. The concrete subclass finds the views and child bindings and passes
 * them through the constructor. After that, the final fields stay tied to that one view tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarania.common.customView.MyNestScrollView;

public abstract class DateIntervalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MyNestScrollView nestedScrollView;

  @NonNull
  public final DateIntervalResultPartBinding resultPart;

  @NonNull
  public final PartDateIntervalTopBinding topPart;

  @NonNull
  public final PartDatemathItemBinding itemPart;

  /**
   * Stores the references the subclass resolved. The local field count goes to the base class
   * unchanged, and the base class uses it to size its change-listener slots.
   */
  public DateIntervalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyNestScrollView nestedScrollView, DateIntervalResultPartBinding resultPart,
      PartDateIntervalTopBinding topPart, PartDatemathItemBinding itemPart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.resultPart = resultPart;
    this.topPart = topPart;
    this.itemPart = itemPart;
  }

  @NonNull
  public static DateIntervalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and chains through the component overload, which inflates
    // with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DateIntervalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only fills in the default component. Passing a parent with attachToParent false still lets
    // the parent supply layout parameters to the new root without adding it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DateIntervalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DateIntervalFragmentBinding>inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.fragment_date_interval01, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DateIntervalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DateIntervalFragmentBinding>inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.fragment_date_interval01, null, false, component);
  }

  public static DateIntervalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateIntervalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the base bind chooses the
    // binding class by the layout resource given here.
    return (DateIntervalFragmentBinding)bind(component, view, com.renrebex.time.AppResources.LayoutRes.fragment_date_interval01);
  }
}
