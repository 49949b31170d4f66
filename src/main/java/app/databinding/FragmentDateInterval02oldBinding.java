/*
 * Exposes the views of the fragment_date_interval02old layout, among them a MyNestScrollView and a
 * RecyclerView, as typed final fields. It offers static factories to inflate that layout or bind
 * to an existing copy of it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The class is
 * abstract, so its constructor runs only from a subclass that supplies every view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarania.common.customView.MyNestScrollView;

public abstract class FragmentDateInterval02oldBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final MyNestScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvMath;

  /**
   * Views are stored as given and never reassigned. _localFieldCount is passed to ViewDataBinding
   * to set the number of observed fields.
   */
  public FragmentDateInterval02oldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, LinearLayout llFirst, LinearLayout llSecond,
      LinearLayout llThird, MyNestScrollView nestedScroll, RecyclerView recyclerView,
      TextView tvStart, TextView tvEnd, TextView tvResult, TextView tvWeek, TextView tvMath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.tvStart = tvStart;
    this.tvEnd = tvEnd;
    this.tvResult = tvResult;
    this.tvWeek = tvWeek;
    this.tvMath = tvMath;
  }

  @NonNull
  public static FragmentDateInterval02oldBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the returned root is
    // unattached and the caller must place it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDateInterval02oldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDateInterval02oldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDateInterval02oldBinding>inflateInternal(inflater, com.renrebex.time.R.layout.fragment_date_interval02old, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDateInterval02oldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDateInterval02oldBinding>inflateInternal(inflater, com.renrebex.time.R.layout.fragment_date_interval02old, null, false, component);
  }

  public static FragmentDateInterval02oldBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateInterval02oldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view's tree coming from fragment_date_interval02old, because the
    // library picks the binding by that id.
    return (FragmentDateInterval02oldBinding)bind(component, view, com.renrebex.time.R.layout.fragment_date_interval02old);
  }
}
