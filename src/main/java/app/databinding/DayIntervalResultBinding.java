/*
 * Holds the views of the part_dayinterval_result layout: an icon, start and end containers, and
 * two text views for a day count and a date range. Each static inflate or bind method passes that
 * layout id to ViewDataBinding. A subclass supplies the actual views through the constructor, and
 * the final fields then stay fixed for the binding's life.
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

import com.renrebex.time.R;

public abstract class DayIntervalResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayCountText;

  @NonNull
  public final TextView dateRangeText;

  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout startLayout;

  /**
   * startLayout and endLayout share a type, and so do the two TextViews. Swapping either pair of
   * arguments would compile and would silently point the fields at the wrong views.
   */
  public DayIntervalResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, RelativeLayout startLayout, RelativeLayout endLayout,
      TextView dayCountText, TextView dateRangeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.startLayout = startLayout;
    this.endLayout = endLayout;
    this.dayCountText = dayCountText;
    this.dateRangeText = dateRangeText;
  }

  @NonNull
  public static DayIntervalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the single-argument one need no
    // component from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayIntervalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DayIntervalResultBinding>inflateInternal(inflater, R.layout.part_dayinterval_result, root, attachToRoot, component);
  }

  @NonNull
  public static DayIntervalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayIntervalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller is responsible for adding getRoot() to a container.
    return ViewDataBinding.<DayIntervalResultBinding>inflateInternal(inflater, R.layout.part_dayinterval_result, null, false, component);
  }

  public static DayIntervalResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DayIntervalResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from part_dayinterval_result.
    return (DayIntervalResultBinding)bind(component, view, R.layout.part_dayinterval_result);
  }
}
