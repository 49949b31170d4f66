/*
 * Declares the binding for the second week-calculation fragment layout. It holds a scroll view
 * plus three nested bindings for the included top, summary and item parts. The static inflate and
 * bind overloads mirror each other: those without a component pass DataBindingUtil's default. The
 * component-taking overloads hand the fragment_week_math02 layout id to the base inflation or
 * lookup, which returns the concrete binding.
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

public abstract class FragmentWeekMath02Binding extends ViewDataBinding {
  /**
   * Each nested binding is its own ViewDataBinding for an included layout, so the included views
   * are reached through it, not through fields of this class.
   */
  @NonNull
  public final PartDatemathItemBinding datemathItem;

  @NonNull
  public final PartWeekmathSummaryBinding weekResultBinding;

  @NonNull
  public final PartWeekMath02TopBinding weekTopBinding;

  @NonNull
  public final MyNestScrollView scrollView;

  /**
   * The scroll view comes first among the parameters although it is stored last, so subclasses
   * must pass their arguments in this order.
   */
  public FragmentWeekMath02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MyNestScrollView scrollView, PartDatemathItemBinding datemathItem,
      PartWeekmathSummaryBinding weekResultBinding, PartWeekMath02TopBinding weekTopBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datemathItem = datemathItem;
    this.weekResultBinding = weekResultBinding;
    this.weekTopBinding = weekTopBinding;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentWeekMath02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeekMath02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeekMath02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeekMath02Binding>inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.fragment_week_math02, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWeekMath02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the returned root unattached, and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentWeekMath02Binding>inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.fragment_week_math02, null, false, component);
  }

  public static FragmentWeekMath02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekMath02Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id, so the view should be the root built from
    // fragment_week_math02; the result is cast to this type.
    return (FragmentWeekMath02Binding)bind(component, view, com.renrebex.time.AppResources.LayoutRes.fragment_week_math02);
  }
}
