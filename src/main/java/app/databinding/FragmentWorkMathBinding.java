/*
 * Holds typed references to the work-day calculation fragment layout, fragment_work_math01. These
 * are bindings for three included sections plus a RadioGroup and three radio buttons. Static
 * factories inflate the layout or wrap a view already inflated from it. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the one that calls
 * ViewDataBinding with the layout id and casts the result. The class is abstract, so instances
 * come from a subclass that passes each reference to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.AppResources;

public abstract class FragmentWorkMathBinding extends ViewDataBinding {
  /**
   * A nested binding whose type, PartWorkdayItemBinding, WorkItemBindingImpl implements; the views
   * of that included section are reached through it.
   */
  @NonNull
  public final PartWorkdayItemBinding itemInclude;

  @NonNull
  public final PartWorkdayResultBinding typeInclude;

  @NonNull
  public final MainSectionBinding resultInclude;

  /**
   * The radio buttons are held as separate fields next to itemTypeGroup, so one button can be
   * checked or read without going through the group.
   */
  @NonNull
  public final RadioButton radioWeekend;

  @NonNull
  public final RadioButton radioFestival;

  @NonNull
  public final RadioButton radioTiaoxiu;

  @NonNull
  public final RadioGroup itemTypeGroup;

  /**
   * The three radio buttons share a type, so swapping them in this argument list compiles but ties
   * each field to the wrong button.
   */
  public FragmentWorkMathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartWorkdayItemBinding itemInclude, PartWorkdayResultBinding typeInclude,
      MainSectionBinding resultInclude, RadioButton radioWeekend, RadioButton radioFestival,
      RadioButton radioTiaoxiu, RadioGroup itemTypeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInclude = itemInclude;
    this.typeInclude = typeInclude;
    this.resultInclude = resultInclude;
    this.radioWeekend = radioWeekend;
    this.radioFestival = radioFestival;
    this.radioTiaoxiu = radioTiaoxiu;
    this.itemTypeGroup = itemTypeGroup;
  }

  /**
   * Inflates with no parent, so the caller receives a detached root to attach or to return from
   * onCreateView.
   */
  @NonNull
  public static FragmentWorkMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object DataBindingComponent) {
    return (FragmentWorkMathBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.fragment_work_math01, null, false, DataBindingComponent);
  }

  /**
   * With a parent, layout params come from it, and attachToRoot true also adds the tree to that
   * parent.
   */
  @NonNull
  public static FragmentWorkMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object DataBindingComponent) {
    return (FragmentWorkMathBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.fragment_work_math01,root, attachToRoot, DataBindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_work_math01 instead of inflating again.
   */
  public static FragmentWorkMathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkMathBinding bind(@NonNull View view,
      @Nullable Object DataBindingComponent) {
    // Hands this layout's id to ViewDataBinding.bind and casts the result.
    return (FragmentWorkMathBinding)bind(DataBindingComponent, view, AppResources.LayoutRes.fragment_work_math01);
  }
}
