/*
 * Binds the fragment_weekmath01old layout to typed fields. The fields are a header layout, three
 * linear layouts, a custom nested scroll view and five text views. The static inflate overloads
 * converge on ViewDataBinding.inflateInternal for this layout, and the bind overloads on the
 * base-class bind with the same id. The constructor stores ten views in the same order as its
 * parameters. The class is abstract, so a concrete subclass provides the views when the layout is
 * inflated or bound.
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
 * fragment_weekmath01old布局的ViewBinding类
 */
public abstract class WeekMath01OldBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout headerLayout;

  @NonNull
  public final android.widget.LinearLayout firstLayout;

  @NonNull
  public final android.widget.LinearLayout secondLayout;

  @NonNull
  public final android.widget.LinearLayout thirdLayout;

  /**
   * A project-specific nested scroll view type rather than a platform widget.
   */
  @NonNull
  public final com.drarania.common.customView.MyNestScrollView scrollView;

  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView thirdText;

  @NonNull
  public final android.widget.TextView fourthText;

  @NonNull
  public final android.widget.TextView fifthText;

  /**
   * The parameter order matches the field order: header, the three linear layouts, the scroll
   * view, then the five texts. A subclass passing views by position must keep this sequence.
   */
  public WeekMath01OldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout headerLayout,
      android.widget.LinearLayout firstLayout,
      android.widget.LinearLayout secondLayout,
      android.widget.LinearLayout thirdLayout,
      com.drarania.common.customView.MyNestScrollView scrollView,
      android.widget.TextView firstText,
      android.widget.TextView secondText,
      android.widget.TextView thirdText,
      android.widget.TextView fourthText,
      android.widget.TextView fifthText) {
    // _localFieldCount is forwarded to the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @NonNull
  public static WeekMath01OldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeekMath01OldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeekMath01OldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the old week-math layout with the given parent and attach flag, then casts the
    // result.
    return (WeekMath01OldBinding)ViewDataBinding.inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.fragment_weekmath01old, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WeekMath01OldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and no attach leave the root outside any hierarchy until the caller adds it.
    return (WeekMath01OldBinding)ViewDataBinding.inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.fragment_weekmath01old, null, false, bindingComponent);
  }

  public static WeekMath01OldBinding bind(@NonNull View view) {
    // Binds an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekMath01OldBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Retrieves the binding for the view under fragment_weekmath01old's id and casts it to this
    // type.
    return (WeekMath01OldBinding)bind(bindingComponent, view, com.renrebex.time.AppResources.LayoutRes.fragment_weekmath01old);
  }
}
