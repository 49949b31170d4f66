/*
 * Holds typed references to the views of the part_workday02_top layout. It keeps one edit text,
 * two images, ten text views and seven relative layouts. The static inflate overloads end in
 * ViewDataBinding.inflateInternal for this layout, and the bind overloads end in the base-class
 * bind with the same id. The constructor copies its twenty view arguments into final fields, so
 * the subclass that calls it decides which view goes where.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * part_workday02_top的ViewBinding类
 */
public abstract class PartWorkday02TopBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The only editable view in this layout.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  /**
   * A text view kept apart from the numbered textOne to textNine group.
   */
  @NonNull
  public final TextView textView;

  /**
   * The second image view, distinct from imageView.
   */
  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final RelativeLayout layoutThree;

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

  @NonNull
  public final TextView textNine;

  /**
   * layoutFour through layoutSeven come after all the text views in both the field list and the
   * constructor. They are not grouped with layoutOne through layoutThree.
   */
  @NonNull
  public final RelativeLayout layoutFour;

  @NonNull
  public final RelativeLayout layoutFive;

  @NonNull
  public final RelativeLayout layoutSix;

  @NonNull
  public final RelativeLayout layoutSeven;

  /**
   * The order is the edit text, imageView, textView and secondImageView, then layouts one to
   * three, then texts one to nine, then layouts four to seven. A subclass passing views by
   * position must follow exactly this sequence.
   */
  public PartWorkday02TopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView imageView, TextView textView, ImageView secondImageView,
      RelativeLayout layoutOne, RelativeLayout layoutTwo, RelativeLayout layoutThree,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      TextView textSix, TextView textSeven, TextView textEight, TextView textNine,
      RelativeLayout layoutFour, RelativeLayout layoutFive, RelativeLayout layoutSix,
      RelativeLayout layoutSeven) {
    // _localFieldCount is handed to the base class unchanged before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView = imageView;
    this.textView = textView;
    this.secondImageView = secondImageView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
  }

  @NonNull
  public static PartWorkday02TopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and takes the detached-inflate path.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartWorkday02TopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartWorkday02TopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates part_workday02_top with the given parent and attach flag, then casts the result.
    return (PartWorkday02TopBinding)ViewDataBinding.inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.part_workday02_top, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PartWorkday02TopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and no attach.
    return (PartWorkday02TopBinding)ViewDataBinding.inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.part_workday02_top, null, false, bindingComponent);
  }

  public static PartWorkday02TopBinding bind(@NonNull View view) {
    // Binds an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartWorkday02TopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Gets the binding for the view under this layout's id and casts it to this type.
    return (PartWorkday02TopBinding)bind(bindingComponent, view, com.renrebex.time.AppResources.LayoutRes.part_workday02_top);
  }
}
