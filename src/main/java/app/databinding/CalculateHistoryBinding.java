/*
 * Holds typed references to the history screen's views: the top bar, the back button, the recycler
 * list and the empty-state layout. The static inflate and bind overloads all hand the
 * activity_calculate_history layout id to ViewDataBinding, which returns a concrete subclass. That
 * subclass supplies the four views through the constructor, and the final fields then stay fixed
 * for the binding's life.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.time.R;

public abstract class CalculateHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * The parameter order differs from the field order, and topBar and emptyLayout are both
   * RelativeLayouts. Swapping them would still compile and would leave each field pointing at the
   * wrong view.
   */
  public CalculateHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topBar, ImageView backButton, RecyclerView historyRecycler,
      RelativeLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.backButton = backButton;
    this.historyRecycler = historyRecycler;
    this.emptyLayout = emptyLayout;
  }

  @NonNull
  public static CalculateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalculateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalculateHistoryBinding>inflateInternal(inflater, R.layout.activity_calculate_history, root, attachToRoot, component);
  }

  @NonNull
  public static CalculateHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalculateHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the tree comes back detached. The root element's
    // XML layout parameters are not applied until a parent adds it.
    return ViewDataBinding.<CalculateHistoryBinding>inflateInternal(inflater, R.layout.activity_calculate_history, null, false, component);
  }

  public static CalculateHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalculateHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_calculate_history, the layout
    // id passed with it.
    return (CalculateHistoryBinding)bind(component, view, R.layout.activity_calculate_history);
  }
}
