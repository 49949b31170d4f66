/*
 * Binds the fragment_date_interval02 layout, holding a custom nested scroll view and three child
 * bindings. Those child bindings give typed access to the views of sub-layouts embedded in the
 * page. The inflate overloads narrow down to ViewDataBinding.inflateInternal for this layout id,
 * and the bind overloads go to the base-class bind with the same id. The constructor only stores
 * the four parts passed to it, so the concrete subclass decides which views and child bindings
 * they are.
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
 * fragment_date_interval02布局的ViewBinding类
 */
public abstract class DateInterval02Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.drarania.common.customView.MyNestScrollView scrollView;

  /**
   * This and the next two fields are bindings for included layouts, not views, so their own fields
   * reach the nested views, for example sectionTwo and then a view inside it.
   */
  @NonNull
  public final PartDatemathItemBinding sectionOne;

  @NonNull
  public final DayIntervalResultBinding sectionTwo;

  @NonNull
  public final PartDayintervalTopBinding sectionThree;

  /**
   * The child bindings must already be built when this runs, because they are stored as given;
   * _localFieldCount goes straight to the base class.
   */
  public DateInterval02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.drarania.common.customView.MyNestScrollView scrollView,
      PartDatemathItemBinding sectionOne,
      DayIntervalResultBinding sectionTwo,
      PartDayintervalTopBinding sectionThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
  }

  @NonNull
  public static DateInterval02Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DateInterval02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DateInterval02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_date_interval02 under the given parent and casts the result. The parent
    // supplies layout params even when attachToRoot is false.
    return (DateInterval02Binding)ViewDataBinding.inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.fragment_date_interval02, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DateInterval02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and no attach, so the caller places binding.getRoot() itself.
    return (DateInterval02Binding)ViewDataBinding.inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.fragment_date_interval02, null, false, bindingComponent);
  }

  public static DateInterval02Binding bind(@NonNull View view) {
    // Binds an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateInterval02Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding for the view against this layout's id and casts it to this type.
    return (DateInterval02Binding)bind(bindingComponent, view, com.renrebex.time.AppResources.LayoutRes.fragment_date_interval02);
  }
}
