/*
 * Declares the typed view fields for the fragment_weekmath02old layout and the static factories
 * that create or attach a binding for it. Each inflate overload either passes the default data
 * binding component or takes an explicit one, and all of them end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads attach to an already
 * inflated view through ViewDataBinding.bind. The concrete subclass supplies the views through the
 * constructor, which assigns each final field once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarania.common.customView.MyNestScrollView;

public abstract class FragmentWeekMathOldBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dividerLine;

  @NonNull
  public final EditText weekNumberInput;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LinearLayout startDateLayout;

  @NonNull
  public final LinearLayout weekNumberLayout;

  @NonNull
  public final MyNestScrollView scrollView;

  @NonNull
  public final TextView mathButton;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView resultCountText;

  @NonNull
  public final TextView resultTitleText;

  @NonNull
  public final TextView startDateText;

  /**
   * Parameter order is the contract with the subclass, which must pass each view in exactly this
   * sequence. _localFieldCount is the number of observables the subclass tracks.
   */
  public FragmentWeekMathOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dividerLine, EditText weekNumberInput, LinearLayout resultLayout,
      LinearLayout startDateLayout, LinearLayout weekNumberLayout, MyNestScrollView scrollView,
      TextView mathButton, TextView resetButton, TextView resultCountText,
      TextView resultTitleText, TextView startDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.weekNumberInput = weekNumberInput;
    this.resultLayout = resultLayout;
    this.startDateLayout = startDateLayout;
    this.weekNumberLayout = weekNumberLayout;
    this.scrollView = scrollView;
    this.mathButton = mathButton;
    this.resetButton = resetButton;
    this.resultCountText = resultCountText;
    this.resultTitleText = resultTitleText;
    this.startDateText = startDateText;
  }

  @NonNull
  public static FragmentWeekMathOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default component from DataBindingUtil, so callers do not have to
    // pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeekMathOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view is returned unattached
    // and has no parent layout params.
    return ViewDataBinding.<FragmentWeekMathOldBinding>inflateInternal(inflater, com.renrebex.time.R.layout.fragment_weekmath02old, null, false, component);
  }

  @NonNull
  public static FragmentWeekMathOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with the default component, keeping the layout id in
    // one place per parent/attach combination.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeekMathOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with false,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentWeekMathOldBinding>inflateInternal(inflater, com.renrebex.time.R.layout.fragment_weekmath02old, root, attachToRoot, component);
  }

  public static FragmentWeekMathOldBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeekMathOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_weekmath02old; ViewDataBinding.bind
    // receives that layout id to select the binding class.
    return (FragmentWeekMathOldBinding)ViewDataBinding.bind(component, view, com.renrebex.time.R.layout.fragment_weekmath02old);
  }
}
