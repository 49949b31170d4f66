/*
 * Exposes the views of the part_datemath_result layout, which holds one image, four relative
 * layouts and eight text views, to the code that shows a date-calculation result. Static inflate
 * overloads reduce to ViewDataBinding.inflateInternal on this layout, and bind overloads go to the
 * base-class bind with the same id. The constructor stores thirteen views as final fields. The
 * class is abstract, so instances come from a subclass that supplies those views.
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

/**
 * PartDatemathResult的ViewBinding类
 */
public abstract class PartDatemathResultBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The only image view in this layout.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final RelativeLayout layoutFour;

  /**
   * textOne through textEight are stored in the same order as the constructor's parameters, so a
   * subclass passing views by position must keep that order.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  /**
   * The parameter order matches the field order here: the image first, then the four layouts, then
   * the eight text views. _localFieldCount is passed straight to the base class.
   */
  public PartDatemathResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout layoutOne, RelativeLayout layoutTwo,
      RelativeLayout layoutThree, RelativeLayout layoutFour, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix,
      TextView textSeven, TextView textEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
  }

  @NonNull
  public static PartDatemathResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartDatemathResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartDatemathResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the result layout with the given parent and attach choice, then casts the
    // base-class return value.
    return (PartDatemathResultBinding)ViewDataBinding.inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.part_datemath_result, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PartDatemathResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with no attach means the caller must add the root view to a container itself.
    return (PartDatemathResultBinding)ViewDataBinding.inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.part_datemath_result, null, false, bindingComponent);
  }

  public static PartDatemathResultBinding bind(@NonNull View view) {
    // Binds an already-inflated result view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartDatemathResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Retrieves the binding for the view against part_datemath_result's id and casts it to this
    // type.
    return (PartDatemathResultBinding)bind(bindingComponent, view, com.renrebex.time.AppResources.LayoutRes.part_datemath_result);
  }
}
