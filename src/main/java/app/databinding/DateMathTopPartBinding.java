/*
 * Gives typed access to the top part of a date-math screen through 34 view references. These are
 * five check boxes, fifteen layouts (twelve relative, three linear), a text input, an icon, a
 * RecyclerView and eleven text views. The fields hold views only and no variables, so any content
 * or listeners must be set by the code that owns the binding. Every static factory reaches the
 * base class helpers with the same layout resource. That lets the layout be inflated fresh, or
 * bound to a view that was inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DateMathTopPartBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxFirst;

  @NonNull
  public final CheckBox checkBoxSecond;

  @NonNull
  public final CheckBox checkBoxThird;

  @NonNull
  public final CheckBox checkBoxFourth;

  @NonNull
  public final CheckBox checkBoxFifth;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final RelativeLayout layoutThird;

  @NonNull
  public final RelativeLayout layoutFourth;

  @NonNull
  public final RelativeLayout layoutFifth;

  @NonNull
  public final RelativeLayout layoutSixth;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout layoutSeventh;

  @NonNull
  public final LinearLayout layoutEighth;

  /**
   * As a RecyclerView, it shows no rows until the owning code gives it a layout manager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RelativeLayout layoutNinth;

  @NonNull
  public final RelativeLayout layoutTenth;

  @NonNull
  public final RelativeLayout layoutEleventh;

  @NonNull
  public final RelativeLayout layoutTwelfth;

  @NonNull
  public final RelativeLayout layoutThirteenth;

  @NonNull
  public final RelativeLayout layoutFourteenth;

  @NonNull
  public final RelativeLayout layoutFifteenth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textEleventh;

  /**
   * Takes the three base class arguments, then 34 views in a fixed order: check boxes 1 to 5,
   * layoutFirst to layoutSixth, inputText, imageIcon, layoutSeventh, layoutEighth, itemList,
   * layoutNinth to layoutFifteenth, then textFirst to textEleventh. Many neighbours share a type,
   * such as eleven consecutive TextViews, so the compiler cannot catch a caller that passes two of
   * them in the wrong order.
   */
  public DateMathTopPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxFirst, CheckBox checkBoxSecond, CheckBox checkBoxThird,
      CheckBox checkBoxFourth, CheckBox checkBoxFifth, RelativeLayout layoutFirst,
      LinearLayout layoutSecond, RelativeLayout layoutThird, RelativeLayout layoutFourth,
      RelativeLayout layoutFifth, RelativeLayout layoutSixth, EditText inputText,
      ImageView imageIcon, LinearLayout layoutSeventh, LinearLayout layoutEighth,
      RecyclerView itemList, RelativeLayout layoutNinth, RelativeLayout layoutTenth,
      RelativeLayout layoutEleventh, RelativeLayout layoutTwelfth,
      RelativeLayout layoutThirteenth, RelativeLayout layoutFourteenth,
      RelativeLayout layoutFifteenth, TextView textFirst, TextView textSecond, TextView textThird,
      TextView textFourth, TextView textFifth, TextView textSixth, TextView textSeventh,
      TextView textEighth, TextView textNinth, TextView textTenth, TextView textEleventh) {
    // The base class must be set up before any field is assigned. The local field count passes
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.checkBoxFourth = checkBoxFourth;
    this.checkBoxFifth = checkBoxFifth;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.inputText = inputText;
    this.imageIcon = imageIcon;
    this.layoutSeventh = layoutSeventh;
    this.layoutEighth = layoutEighth;
    this.itemList = itemList;
    this.layoutNinth = layoutNinth;
    this.layoutTenth = layoutTenth;
    this.layoutEleventh = layoutEleventh;
    this.layoutTwelfth = layoutTwelfth;
    this.layoutThirteenth = layoutThirteenth;
    this.layoutFourteenth = layoutFourteenth;
    this.layoutFifteenth = layoutFifteenth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
  }

  @NonNull
  public static DateMathTopPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component and the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DateMathTopPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only adds the default component. A non-null parent provides layout parameters whether or not
    // the root is attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DateMathTopPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end here or in the next overload, so changing the layout resource means
    // changing both.
    return ViewDataBinding.<DateMathTopPartBinding>inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.part_datemath02_top, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DateMathTopPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<DateMathTopPartBinding>inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.part_datemath02_top, null, false, component);
  }

  public static DateMathTopPartBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateMathTopPartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout resource.
    return (DateMathTopPartBinding)bind(component, view, com.renrebex.time.AppResources.LayoutRes.part_datemath02_top);
  }
}
