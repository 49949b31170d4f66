/*
 * Exposes the week-math result part as typed fields: an icon, two relative layouts and three text
 * views. Every static factory calls the base class helpers with the same layout resource, so
 * inflating or binding always yields this part's binding. A concrete subclass finds the six views
 * and passes them through the constructor, where they become final.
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

public abstract class WeekMathResultPartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final RelativeLayout layoutSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  /**
   * Fields are filled in parameter order. The two RelativeLayouts and the three TextViews share
   * types, so a swapped argument compiles but binds the wrong view.
   */
  public WeekMathResultPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, RelativeLayout layoutFirst, RelativeLayout layoutSecond,
      TextView textFirst, TextView textSecond, TextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @NonNull
  public static WeekMathResultPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the overload that inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeekMathResultPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only adds the default component. A parent supplies layout parameters even when the root is
    // not attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeekMathResultPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both component overloads pass the same layout resource, so changing the layout means
    // changing both.
    return ViewDataBinding.<WeekMathResultPartBinding>inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.part_weekmath_result, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static WeekMathResultPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeekMathResultPartBinding>inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.part_weekmath_result, null, false, component);
  }

  public static WeekMathResultPartBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekMathResultPartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout resource.
    return (WeekMathResultPartBinding)bind(component, view, com.renrebex.time.AppResources.LayoutRes.part_weekmath_result);
  }
}
