/*
 * Declares the typed view fields for the part_workday_item layout: an icon, a RadioGroup with
 * three RadioButtons, an item container and a ViewPager2. It also provides static factories that
 * inflate the layout or bind to an existing view. Inflate and bind overloads without a component
 * add DataBindingUtil's default and forward to the component-taking overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PartWorkdayItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ViewPager2 pager;

  /**
   * The subclass must pass the views in this order; all three RadioButton parameters share one
   * type, so their order is not checked by the compiler.
   */
  public PartWorkdayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio,
      RadioGroup optionGroup, RelativeLayout itemLayout, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.optionGroup = optionGroup;
    this.itemLayout = itemLayout;
    this.pager = pager;
  }

  @NonNull
  public static PartWorkdayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartWorkdayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<PartWorkdayItemBinding>inflateInternal(inflater, com.renrebex.time.R.layout.part_workday_item, null, false, component);
  }

  @NonNull
  public static PartWorkdayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that takes a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartWorkdayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether root becomes the parent or only supplies layout params.
    return ViewDataBinding.<PartWorkdayItemBinding>inflateInternal(inflater, com.renrebex.time.R.layout.part_workday_item, root, attachToRoot, component);
  }

  public static PartWorkdayItemBinding bind(@NonNull View view) {
    // Adds the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartWorkdayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from part_workday_item.
    return (PartWorkdayItemBinding)ViewDataBinding.bind(component, view, com.renrebex.time.R.layout.part_workday_item);
  }
}
