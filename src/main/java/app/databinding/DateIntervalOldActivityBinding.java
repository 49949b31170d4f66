/*
 * Exposes the older date-interval activity layout as typed fields: a root linear layout, two image
 * views, two radio buttons with their radio group, two relative layouts and a ViewPager2. All
 * static inflate and bind factories resolve to the base class helpers with one layout resource, so
 * every path yields a binding for that layout. A concrete subclass finds the views and passes them
 * through the constructor. After that the references are final and cannot be swapped.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class DateIntervalOldActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final RadioButton radioFirst;

  @NonNull
  public final RadioButton radioSecond;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final RelativeLayout layoutSecond;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Fields are filled in parameter order. Several parameters share a type (two ImageViews, two
   * RadioButtons, two RelativeLayouts), so a caller that swaps them still compiles but binds the
   * wrong view.
   */
  public DateIntervalOldActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutRoot, ImageView imageFirst, ImageView imageSecond,
      RadioButton radioFirst, RadioButton radioSecond, RadioGroup radioGroup,
      RelativeLayout layoutFirst, RelativeLayout layoutSecond, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioGroup = radioGroup;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.pager = pager;
  }

  @NonNull
  public static DateIntervalOldActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the overload that inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DateIntervalOldActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only adds the default component. With attachToParent true, the new root is added to parent
    // during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DateIntervalOldActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates with this layout resource and the given component, and returns the binding for the
    // new root.
    return ViewDataBinding.<DateIntervalOldActivityBinding>inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.activity_dateinterval_old, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DateIntervalOldActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DateIntervalOldActivityBinding>inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.activity_dateinterval_old, null, false, component);
  }

  public static DateIntervalOldActivityBinding bind(@NonNull View view) {
    // Looks the binding up with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateIntervalOldActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since the base bind
    // resolves the binding class from the layout resource passed here.
    return (DateIntervalOldActivityBinding)bind(component, view, com.renrebex.time.AppResources.LayoutRes.activity_dateinterval_old);
  }
}
