/*
 * Holds typed references to the views of the schedule-guide activity layout and offers static
 * factories that either inflate that layout or attach to a view already built from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and delegates
 * to the matching overload that takes one. Those pass this layout's resource id to
 * ViewDataBinding's inflation or bind lookup, which returns the concrete binding for the layout.
 * The constructor only forwards the component, root and observed-field count to ViewDataBinding
 * and stores each view, so the fields stay fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityScheduleGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final RadioButton option1;

  @NonNull
  public final RadioButton option2;

  @NonNull
  public final RadioButton option3;

  @NonNull
  public final RadioButton option4;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 pager;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The view
   * arguments arrive in their own parameter order, so a subclass must pass each view in exactly
   * this position.
   */
  public ActivityScheduleGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView bottomImage, RadioButton option1, RadioButton option2,
      RadioButton option3, RadioButton option4, RadioGroup optionGroup, RelativeLayout topLayout,
      RelativeLayout itemLayout, RelativeLayout bottomLayout, TextView titleText, View divider,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.bottomImage = bottomImage;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.optionGroup = optionGroup;
    this.topLayout = topLayout;
    this.itemLayout = itemLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.pager = pager;
  }

  @NonNull
  public static ActivityScheduleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent container, so the result is the same as
    // calling the component overload directly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScheduleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout params and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScheduleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleGuideBinding>inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.activity_schedule_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScheduleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, and its XML layout
    // params are not resolved because no parent is given to generate them.
    return ViewDataBinding.<ActivityScheduleGuideBinding>inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.activity_schedule_guide, null, false, component);
  }

  public static ActivityScheduleGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, so the view passed in should be the root inflated
    // from that layout before the result is cast to this type.
    return (ActivityScheduleGuideBinding)bind(component, view, com.renrebex.time.AppResources.LayoutRes.activity_schedule_guide);
  }
}
