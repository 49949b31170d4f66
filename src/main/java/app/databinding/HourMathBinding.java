/*
 * Gives typed access to the hour-math screen. It holds a top bar with back and help buttons, a
 * start time row, an hour/minute radio group, result and input panels, and a ViewPager2. Each
 * creation path inflates or binds activity_hour_math through ViewDataBinding. A subclass then
 * passes the found views to the constructor, which stores them in ten final fields.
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

public abstract class HourMathBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final RadioButton hourRadio;

  @NonNull
  public final RadioButton minuteRadio;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final LinearLayout startTimeLayout;

  @NonNull
  public final RadioGroup unitGroup;

  /**
   * No adapter is attached here, so the pager shows no pages until the caller sets one.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Several parameters share a type: three RelativeLayouts, two ImageViews and two RadioButtons.
   * Argument position is therefore the only thing tying each field to its intended view, and a
   * swap would still compile.
   */
  public HourMathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topBar, ImageView backButton, ImageView helpButton,
      LinearLayout startTimeLayout, RadioButton hourRadio, RadioButton minuteRadio,
      RadioGroup unitGroup, RelativeLayout resultLayout, RelativeLayout inputLayout,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.backButton = backButton;
    this.helpButton = helpButton;
    this.startTimeLayout = startTimeLayout;
    this.hourRadio = hourRadio;
    this.minuteRadio = minuteRadio;
    this.unitGroup = unitGroup;
    this.resultLayout = resultLayout;
    this.inputLayout = inputLayout;
    this.pager = pager;
  }

  @NonNull
  public static HourMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component before delegating to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HourMathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a real parent lets the root pick up its layout params even when attachToRoot is
    // false; with true it is also added to that parent.
    return ViewDataBinding.<HourMathBinding>inflateInternal(inflater, R.layout.activity_hour_math, root, attachToRoot, component);
  }

  @NonNull
  public static HourMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HourMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's XML layout params are dropped until some container adds it.
    return ViewDataBinding.<HourMathBinding>inflateInternal(inflater, R.layout.activity_hour_math, null, false, component);
  }

  public static HourMathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HourMathBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_hour_math.
    return (HourMathBinding)bind(component, view, R.layout.activity_hour_math);
  }
}
