/*
 * Gives typed access to the week-math fragment layout: a custom nested scroll view and the
 * bindings of three included parts, namely an item part, a week result part and a week panel part.
 * Each static factory reaches the base class helpers with the same layout resource, so every path
 * produces this layout's binding. A concrete subclass resolves the views and child bindings and
 * passes them in through the constructor. The references are final from then on.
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

public abstract class WeekMathFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MyNestScrollView nestedScrollView;

  @NonNull
  public final PartDatemathItemBinding itemPart;

  @NonNull
  public final WeekMathResultPartBinding weekResultPart;

  @NonNull
  public final DateMathHeaderBinding weekPanelPart;

  /**
   * Stores the resolved references. The three child bindings have distinct types, so a wrong order
   * would not compile.
   */
  public WeekMathFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyNestScrollView nestedScrollView, PartDatemathItemBinding itemPart,
      WeekMathResultPartBinding weekResultPart, DateMathHeaderBinding weekPanelPart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.itemPart = itemPart;
    this.weekResultPart = weekResultPart;
    this.weekPanelPart = weekPanelPart;
  }

  @NonNull
  public static WeekMathFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeekMathFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only adds the default component. With attachToParent true, the root joins parent during
    // inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeekMathFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates this layout with the given component, and returns the binding for the new root.
    return ViewDataBinding.<WeekMathFragmentBinding>inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.fragment_week_math01, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static WeekMathFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeekMathFragmentBinding>inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.fragment_week_math01, null, false, component);
  }

  public static WeekMathFragmentBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekMathFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the base bind picks the
    // binding class by the layout resource given here.
    return (WeekMathFragmentBinding)bind(component, view, com.renrebex.time.AppResources.LayoutRes.fragment_week_math01);
  }
}
