/*
 * Exposes the views of the activity_shelf_life layout, including two included sections held as
 * their own binding objects, and offers static factories that inflate the layout or bind to an
 * existing copy of it. Every factory path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that single layout id. DataBindingUtil's default component is filled
 * in when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShelfLifeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llList;

  /**
   * Included layouts are reached through nested bindings: includedHeader is typed
   * PartShelfLifeResultBinding and includedList is typed PartShelfLifeTopBinding. Their views are
   * read through these objects, not from this class.
   */
  @NonNull
  public final PartShelfLifeResultBinding includedHeader;

  @NonNull
  public final PartShelfLifeTopBinding includedList;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlSecond;

  public ActivityShelfLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llList, PartShelfLifeResultBinding includedHeader,
      PartShelfLifeTopBinding includedList, RelativeLayout rlFirst, RelativeLayout rlSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llList = llList;
    this.includedHeader = includedHeader;
    this.includedList = includedList;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
  }

  @NonNull
  public static ActivityShelfLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the chain ends with root null and attachToRoot false, and the caller
    // must attach the returned view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShelfLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShelfLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShelfLifeBinding>inflateInternal(inflater, com.renrebex.time.R.layout.activity_shelf_life, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShelfLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShelfLifeBinding>inflateInternal(inflater, com.renrebex.time.R.layout.activity_shelf_life, null, false, component);
  }

  public static ActivityShelfLifeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShelfLifeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree came from activity_shelf_life, since that id
    // decides which binding the library creates.
    return (ActivityShelfLifeBinding)bind(component, view, com.renrebex.time.R.layout.activity_shelf_life);
  }
}
