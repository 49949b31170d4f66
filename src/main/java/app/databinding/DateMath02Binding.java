/*
 * Exposes the date-math fragment layout: a custom nested scroll view plus three nested bindings
 * for the included top bar, date picker item and result sections. Every static inflate and bind
 * method routes to ViewDataBinding with the fragment_datemath02 layout id. Callers then reach the
 * inner views of each section through the included bindings rather than through this class.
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
import com.renrebex.time.R;

public abstract class DateMath02Binding extends ViewDataBinding {
  /**
   * This is the nested binding of an included layout, so its own fields give access to the views
   * inside that include.
   */
  @NonNull
  public final PartDatemathItemBinding datePickerInclude;

  @NonNull
  public final PartDatemathResultBinding resultInclude;

  @NonNull
  public final MyNestScrollView scrollView;

  @NonNull
  public final DateMathTopPartBinding topBarInclude;

  /**
   * The include bindings arrive already built from the subclass, so this constructor only stores
   * them alongside the scroll view.
   */
  public DateMath02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MyNestScrollView scrollView, PartDatemathItemBinding datePickerInclude,
      PartDatemathResultBinding resultInclude, DateMathTopPartBinding topBarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.datePickerInclude = datePickerInclude;
    this.resultInclude = resultInclude;
    this.topBarInclude = topBarInclude;
  }

  @NonNull
  public static DateMath02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateMath02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflated tree takes its layout params from root. With attachToRoot
    // true it is also added to root.
    return ViewDataBinding.<DateMath02Binding>inflateInternal(inflater, R.layout.fragment_datemath02, root, attachToRoot, component);
  }

  @NonNull
  public static DateMath02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateMath02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<DateMath02Binding>inflateInternal(inflater, R.layout.fragment_datemath02, null, false, component);
  }

  public static DateMath02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateMath02Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view carries the fragment_datemath02 layout.
    return (DateMath02Binding)bind(component, view, R.layout.fragment_datemath02);
  }
}
