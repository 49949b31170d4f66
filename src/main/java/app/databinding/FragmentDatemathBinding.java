/*
 * Holds typed references to the root content of the date calculation fragment layout,
 * fragment_datemath01. This is a custom scroll view plus three bindings for layouts included
 * inside it. Static factories either inflate that layout or wrap a view already inflated from it.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * one that takes it, which calls ViewDataBinding and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarania.common.customView.MyNestScrollView;
import com.renrebex.time.AppResources;

public abstract class FragmentDatemathBinding extends ViewDataBinding {
  @NonNull
  public final MyNestScrollView scrollView;

  /**
   * The include fields are bindings of their own, so an included section's views are reached
   * through them, for example topInclude, whose type DateMathTopBindingImpl implements.
   */
  @NonNull
  public final PartDatemathItemBinding bottomInclude;

  @NonNull
  public final PartDatemathResultBinding sideInclude;

  @NonNull
  public final PartDateMathTopBinding topInclude;

  /**
   * Each include binding is stored once in a final field; the caller supplies them in this exact
   * order, where swapping them would not compile because the three types differ.
   */
  public FragmentDatemathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyNestScrollView scrollView, PartDatemathItemBinding bottomInclude,
      PartDatemathResultBinding sideInclude, PartDateMathTopBinding topInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.bottomInclude = bottomInclude;
    this.sideInclude = sideInclude;
    this.topInclude = topInclude;
  }

  /**
   * Inflates with no parent, returning a detached root that the caller must attach or return, for
   * example from a fragment's onCreateView.
   */
  @NonNull
  public static FragmentDatemathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDatemathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object DataBindingComponent) {
    return (FragmentDatemathBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.fragment_datemath01, null, false, DataBindingComponent);
  }

  /**
   * With a parent, layout params come from it; fragments normally pass attachToRoot false and let
   * the fragment system add the view.
   */
  @NonNull
  public static FragmentDatemathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDatemathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object DataBindingComponent) {
    return (FragmentDatemathBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.fragment_datemath01,root, attachToRoot, DataBindingComponent);
  }

  /**
   * Wraps an existing view from fragment_datemath01 rather than inflating a new tree.
   */
  public static FragmentDatemathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatemathBinding bind(@NonNull View view,
      @Nullable Object DataBindingComponent) {
    // Passes this layout's id to ViewDataBinding.bind and casts the result.
    return (FragmentDatemathBinding)bind(DataBindingComponent, view, AppResources.LayoutRes.fragment_datemath01);
  }
}
