/*
 * Gives typed access to the work-math fragment. It holds a back button, start, end and unit rows,
 * a custom nested scroll view, an included toolbar binding, a recycler list, result and input
 * panels, a top bar and four text views. Each static inflate and bind method passes
 * fragment_work_math02 to ViewDataBinding. A subclass supplies every view, including the already
 * built toolbar include, to the constructor, which stores them in fourteen final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarania.common.customView.MyNestScrollView;
import com.renrebex.time.R;

public abstract class WorkMath02Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final TextView resultText;

  /**
   * This is the nested binding for the included toolbar, so the views inside the include are
   * reached through it rather than through this class.
   */
  @NonNull
  public final PartWorkday02TopBinding toolbarInclude;

  @NonNull
  public final RelativeLayout resultLayout;

  /**
   * No adapter or layout manager is set here, so the list shows nothing until the caller provides
   * both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyNestScrollView scrollView;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final TextView timeOneText;

  @NonNull
  public final TextView timeThreeText;

  @NonNull
  public final TextView timeTwoText;

  @NonNull
  public final LinearLayout unitLayout;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * There are fourteen view arguments with many repeated types: three LinearLayouts, three
   * RelativeLayouts and four TextViews. Only position ties each argument to its field, so a
   * reordering would compile and misassign views.
   */
  public WorkMath02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout startLayout, LinearLayout endLayout,
      LinearLayout unitLayout, MyNestScrollView scrollView,
      PartWorkday02TopBinding toolbarInclude, RecyclerView recyclerView,
      RelativeLayout resultLayout, RelativeLayout inputLayout, RelativeLayout topBar,
      TextView timeOneText, TextView timeTwoText, TextView timeThreeText, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.startLayout = startLayout;
    this.endLayout = endLayout;
    this.unitLayout = unitLayout;
    this.scrollView = scrollView;
    this.toolbarInclude = toolbarInclude;
    this.recyclerView = recyclerView;
    this.resultLayout = resultLayout;
    this.inputLayout = inputLayout;
    this.topBar = topBar;
    this.timeOneText = timeOneText;
    this.timeTwoText = timeTwoText;
    this.timeThreeText = timeThreeText;
    this.resultText = resultText;
  }

  @NonNull
  public static WorkMath02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkMath02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflated tree takes its layout params from root. With attachToRoot
    // true it is also added to root.
    return ViewDataBinding.<WorkMath02Binding>inflateInternal(inflater, R.layout.fragment_work_math02, root, attachToRoot, component);
  }

  @NonNull
  public static WorkMath02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkMath02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach getRoot() to a container.
    return ViewDataBinding.<WorkMath02Binding>inflateInternal(inflater, R.layout.fragment_work_math02, null, false, component);
  }

  public static WorkMath02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkMath02Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view carries the fragment_work_math02 layout.
    return (WorkMath02Binding)bind(component, view, R.layout.fragment_work_math02);
  }
}
