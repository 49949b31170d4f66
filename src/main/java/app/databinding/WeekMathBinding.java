/*
 * Gives typed access to the week-math screen. It holds back and help buttons, a start date row,
 * week and day radio buttons with their group, result and input panels, a ViewPager2 and a top
 * bar. Each static inflate or bind method targets activity_week_math through ViewDataBinding. A
 * subclass passes the found views to the constructor, which stores them in ten final fields.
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

import com.renrebex.time.R;

public abstract class WeekMathBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final RadioButton weekRadio;

  @NonNull
  public final RadioButton dayRadio;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final LinearLayout startDateLayout;

  @NonNull
  public final RadioGroup modeGroup;

  /**
   * No adapter is attached here, so the pager shows no pages until the caller provides one.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Unlike the hour-math binding, topBar comes last here. resultLayout, inputLayout and topBar are
   * all RelativeLayouts, and weekRadio and dayRadio share a type, so mixing up positions would
   * compile silently.
   */
  public WeekMathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView helpButton, LinearLayout startDateLayout,
      RadioButton weekRadio, RadioButton dayRadio, RadioGroup modeGroup,
      RelativeLayout resultLayout, RelativeLayout inputLayout, ViewPager2 pager,
      RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.helpButton = helpButton;
    this.startDateLayout = startDateLayout;
    this.weekRadio = weekRadio;
    this.dayRadio = dayRadio;
    this.modeGroup = modeGroup;
    this.resultLayout = resultLayout;
    this.inputLayout = inputLayout;
    this.pager = pager;
    this.topBar = topBar;
  }

  @NonNull
  public static WeekMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers pass only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekMathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the new tree gets its layout params from it. With attachToRoot true it
    // is also added as a child.
    return ViewDataBinding.<WeekMathBinding>inflateInternal(inflater, R.layout.activity_week_math, root, attachToRoot, component);
  }

  @NonNull
  public static WeekMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, so the caller must place getRoot() into a container.
    return ViewDataBinding.<WeekMathBinding>inflateInternal(inflater, R.layout.activity_week_math, null, false, component);
  }

  public static WeekMathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekMathBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_week_math.
    return (WeekMathBinding)bind(component, view, R.layout.activity_week_math);
  }
}
