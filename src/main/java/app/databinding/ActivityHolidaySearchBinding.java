/*
 * Holds typed references to the views of the holiday search layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each inflate or bind
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. That overload calls ViewDataBinding with
 * AppResources.LayoutRes.activity_holiday_search and casts the result to this type. The class is
 * abstract, so every instance comes from a subclass that supplies the views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrotor.lib.ShowButtonLayout;
import com.renrebex.time.AppResources;

public abstract class ActivityHolidaySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout sortLayout;

  @NonNull
  public final ShowButtonLayout searchButtons;

  /**
   * Each view is assigned once to a final field, so the set of views a binding exposes is fixed
   * for its lifetime. The component, root and local field count go to ViewDataBinding unchanged.
   */
  public ActivityHolidaySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, RelativeLayout headerLayout, ImageView backImage,
      RecyclerView historyList, RelativeLayout resultLayout, RelativeLayout emptyLayout,
      RelativeLayout sortLayout, ShowButtonLayout searchButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.headerLayout = headerLayout;
    this.backImage = backImage;
    this.historyList = historyList;
    this.resultLayout = resultLayout;
    this.emptyLayout = emptyLayout;
    this.sortLayout = sortLayout;
    this.searchButtons = searchButtons;
  }

  /**
   * Inflates without a parent, so the returned root is detached and gets no layout params from a
   * container until the caller attaches it, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityHolidaySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHolidaySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object DataBindingComponent) {
    // A null parent with attachToRoot false returns the inflated tree on its own rather than
    // adding it anywhere.
    return (ActivityHolidaySearchBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.activity_holiday_search, null, false, DataBindingComponent);
  }

  /**
   * Use this form when a parent is known: the parent supplies layout params, and with attachToRoot
   * true the inflated tree is also added to it.
   */
  @NonNull
  public static ActivityHolidaySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHolidaySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object DataBindingComponent) {
    return (ActivityHolidaySearchBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.activity_holiday_search,root, attachToRoot, DataBindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_holiday_search instead of building a new tree,
   * using the default component as inflate does.
   */
  public static ActivityHolidaySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHolidaySearchBinding bind(@NonNull View view,
      @Nullable Object DataBindingComponent) {
    // Passes this layout's id to ViewDataBinding.bind and casts the returned binding to this type.
    return (ActivityHolidaySearchBinding)bind(DataBindingComponent, view, AppResources.LayoutRes.activity_holiday_search);
  }
}
