/*
 * Binds the add-category screen's layout to typed view references: the static inflate and bind
 * methods obtain a binding for the activity_add_kind layout, and the constructor stores twelve
 * views in public final fields. The four inflate overloads funnel into the two that call
 * ViewDataBinding.inflateInternal, and both bind overloads funnel into the base-class bind with
 * the same layout resource. Callers then reach views directly, such as titleEdit for the entered
 * title, instead of looking them up by id. The class is abstract; AddKindBindingImpl supplies the
 * concrete instance and fills these fields from its mapped views array.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 添加分类页面的ViewBinding类
 */
public abstract class AddKindBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds the layout's root view; the implementation passes slot 0 of its bindings array here.
   */
  @NonNull
  public final android.widget.RelativeLayout topLayout;

  @NonNull
  public final android.widget.ImageView backImage;

  @NonNull
  public final android.widget.ImageView fenleiImage;

  @NonNull
  public final android.widget.ImageView kindImage;

  @NonNull
  public final android.widget.RelativeLayout layoutOne;

  @NonNull
  public final android.widget.RelativeLayout layoutTwo;

  @NonNull
  public final android.widget.RelativeLayout layoutThree;

  @NonNull
  public final android.widget.RelativeLayout layoutFour;

  @NonNull
  public final android.widget.TextView textOne;

  @NonNull
  public final android.widget.TextView textTwo;

  @NonNull
  public final android.widget.TextView textThree;

  /**
   * The only editable view in this binding; the implementation fills it from bindings slot 6,
   * which its id map ties to et_addkind_title.
   */
  @NonNull
  public final android.widget.EditText titleEdit;

  /**
   * The parameter order differs from the field order, because titleEdit comes second, right after
   * topLayout. Any caller passing views by position, as AddKindBindingImpl does from its bindings
   * array, must follow this signature and not the field list. _localFieldCount is handed straight
   * to the base class; the implementation passes 0.
   */
  public AddKindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout topLayout,
      android.widget.EditText titleEdit,
      android.widget.ImageView backImage,
      android.widget.ImageView fenleiImage,
      android.widget.ImageView kindImage,
      android.widget.RelativeLayout layoutOne,
      android.widget.RelativeLayout layoutTwo,
      android.widget.RelativeLayout layoutThree,
      android.widget.RelativeLayout layoutFour,
      android.widget.TextView textOne,
      android.widget.TextView textTwo,
      android.widget.TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.titleEdit = titleEdit;
    this.backImage = backImage;
    this.fenleiImage = fenleiImage;
    this.kindImage = kindImage;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @NonNull
  public static AddKindBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and delegates to the two-argument overload, which
    // inflates with no parent and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddKindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_add_kind into the given parent, attaching only if attachToRoot is true,
    // and casts the base-class result to this type.
    return (AddKindBinding)ViewDataBinding.inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.activity_add_kind, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AddKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false means the view is inflated detached, so the caller must add
    // binding.getRoot() to a container itself.
    return (AddKindBinding)ViewDataBinding.inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.activity_add_kind, null, false, bindingComponent);
  }

  public static AddKindBinding bind(@NonNull View view) {
    // Wraps an already-inflated view, such as one from setContentView, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddKindBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for the view under the activity_add_kind layout id and casts
    // it to this type.
    return (AddKindBinding)bind(bindingComponent, view, com.renrebex.time.AppResources.LayoutRes.activity_add_kind);
  }
}
