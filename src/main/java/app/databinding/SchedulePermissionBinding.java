/*
 * Gives typed access to the views of the schedule-permission screen
 * (activity_schedule_permission). It keeps one image, two linear layouts, two relative layouts,
 * two text views and a plain View. The static inflate overloads reduce to
 * ViewDataBinding.inflateInternal on this layout, and the bind overloads reach the base-class bind
 * with the same id. The constructor stores the eight views passed to it as final fields, and a
 * concrete subclass provides them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SchedulePermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout fourthLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View contentView;

  /**
   * The parameter order matches the field order: image, the two linear layouts, the two relative
   * layouts, the two texts, then contentView. The first argument is passed on to the base class as
   * the binding component, and _localFieldCount is passed on unchanged.
   */
  public SchedulePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout,
      RelativeLayout thirdLayout, RelativeLayout fourthLayout, TextView firstText,
      TextView secondText, View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.contentView = contentView;
  }

  @NonNull
  public static SchedulePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchedulePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchedulePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the permission layout under the given parent, attaching only on request, and casts
    // the base-class result.
    return (SchedulePermissionBinding)ViewDataBinding.inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.activity_schedule_permission, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SchedulePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, so the caller must place binding.getRoot() itself.
    return (SchedulePermissionBinding)ViewDataBinding.inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.activity_schedule_permission, null, false, bindingComponent);
  }

  public static SchedulePermissionBinding bind(@NonNull View view) {
    // Binds an already-inflated permission view with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchedulePermissionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding for the view against activity_schedule_permission's id and casts it to
    // this type.
    return (SchedulePermissionBinding)bind(bindingComponent, view, com.renrebex.time.AppResources.LayoutRes.activity_schedule_permission);
  }
}
