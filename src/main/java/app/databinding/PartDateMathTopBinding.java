/*
 * Declares the typed view fields for the part_datemath_top layout and the static factories that
 * inflate it or bind to it. The fields cover two date rows, each with year, month and day
 * EditTexts, plus a day-count input, labels, values and a result text. A concrete subclass passes
 * every view into the constructor, which assigns each final field exactly once. The factory
 * overloads differ only in whether they take a parent and an explicit component; all of them reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PartDateMathTopBinding extends ViewDataBinding {
  /**
   * The three RelativeLayouts grouped first hold the start, end and result sections; the subclass
   * decides which views fill them.
   */
  @NonNull
  public final RelativeLayout startDateLayout;

  @NonNull
  public final RelativeLayout endDateLayout;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final LinearLayout startDateInputLayout;

  @NonNull
  public final LinearLayout endDateInputLayout;

  /**
   * The start and end dates each get three separate EditText fields (year, month, day) rather than
   * one field per date.
   */
  @NonNull
  public final EditText startYearInput;

  @NonNull
  public final EditText startMonthInput;

  @NonNull
  public final EditText startDayInput;

  @NonNull
  public final EditText endYearInput;

  @NonNull
  public final EditText endMonthInput;

  @NonNull
  public final EditText endDayInput;

  /**
   * A single EditText holds the day count, next to the start and end date inputs.
   */
  @NonNull
  public final EditText dayCountInput;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout yearLayout;

  @NonNull
  public final RelativeLayout monthLayout;

  /**
   * Labels and values are separate TextView fields for the start date, end date and day count.
   */
  @NonNull
  public final TextView startDateLabel;

  @NonNull
  public final TextView endDateLabel;

  @NonNull
  public final TextView startDateValue;

  @NonNull
  public final TextView endDateValue;

  @NonNull
  public final TextView dayCountLabel;

  @NonNull
  public final TextView dayCountValue;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView resultText;

  /**
   * The subclass must supply all twenty-three views in this exact order. Swapping two views of the
   * same type compiles but binds the wrong view to the field.
   */
  public PartDateMathTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout startDateLayout, RelativeLayout endDateLayout, RelativeLayout resultLayout,
      LinearLayout startDateInputLayout, LinearLayout endDateInputLayout, EditText startYearInput,
      EditText startMonthInput, EditText startDayInput, EditText endYearInput,
      EditText endMonthInput, EditText endDayInput, EditText dayCountInput, ImageView iconImage,
      RelativeLayout yearLayout, RelativeLayout monthLayout, TextView startDateLabel,
      TextView endDateLabel, TextView startDateValue, TextView endDateValue, TextView dayCountLabel,
      TextView dayCountValue, TextView titleText, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startDateLayout = startDateLayout;
    this.endDateLayout = endDateLayout;
    this.resultLayout = resultLayout;
    this.startDateInputLayout = startDateInputLayout;
    this.endDateInputLayout = endDateInputLayout;
    this.startYearInput = startYearInput;
    this.startMonthInput = startMonthInput;
    this.startDayInput = startDayInput;
    this.endYearInput = endYearInput;
    this.endMonthInput = endMonthInput;
    this.endDayInput = endDayInput;
    this.dayCountInput = dayCountInput;
    this.iconImage = iconImage;
    this.yearLayout = yearLayout;
    this.monthLayout = monthLayout;
    this.startDateLabel = startDateLabel;
    this.endDateLabel = endDateLabel;
    this.startDateValue = startDateValue;
    this.endDateValue = endDateValue;
    this.dayCountLabel = dayCountLabel;
    this.dayCountValue = dayCountValue;
    this.titleText = titleText;
    this.resultText = resultText;
  }

  @NonNull
  public static PartDateMathTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component taken from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartDateMathTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false return a detached view with no parent layout params
    // applied.
    return ViewDataBinding.<PartDateMathTopBinding>inflateInternal(inflater, com.renrebex.time.R.layout.part_datemath_top, null, false, component);
  }

  @NonNull
  public static PartDateMathTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartDateMathTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root is used only to
    // build layout params.
    return ViewDataBinding.<PartDateMathTopBinding>inflateInternal(inflater, com.renrebex.time.R.layout.part_datemath_top, root, attachToRoot, component);
  }

  public static PartDateMathTopBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartDateMathTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from part_datemath_top.
    return (PartDateMathTopBinding)ViewDataBinding.bind(component, view, com.renrebex.time.R.layout.part_datemath_top);
  }
}
