/*
 * Exposes the views of the activity_feed_back layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a copy of it that is already inflated.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and pass it to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the one layout id. The class is abstract, so an instance always comes from a subclass whose
 * constructor passes the views in.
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
import androidx.databinding.ViewDataBinding;

import com.drarania.common.customView.RoundedImageView;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFirst;

  @NonNull
  public final EditText etSecond;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final RelativeLayout rlThird;

  @NonNull
  public final RelativeLayout rlFourth;

  @NonNull
  public final RelativeLayout rlFifth;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFirst, EditText etSecond, RelativeLayout rlFirst, ImageView ivFirst,
      RoundedImageView ivAvatar, ImageView ivSecond, RelativeLayout rlSecond,
      RelativeLayout rlThird, RelativeLayout rlFourth, RelativeLayout rlFifth, TextView tvFirst,
      TextView tvSecond, TextView tvThird, TextView tvFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.rlFirst = rlFirst;
    this.ivFirst = ivFirst;
    this.ivAvatar = ivAvatar;
    this.ivSecond = ivSecond;
    this.rlSecond = rlSecond;
    this.rlThird = rlThird;
    this.rlFourth = rlFourth;
    this.rlFifth = rlFifth;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the component overload below, which inflates with a null parent and attachToRoot
    // false, so the caller must place the returned root view itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged: with true the new tree is added to root, and
    // with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, com.renrebex.time.R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, com.renrebex.time.R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, so the cast holds only
    // when the view was inflated from activity_feed_back.
    return (ActivityFeedBackBinding)bind(component, view, com.renrebex.time.R.layout.activity_feed_back);
  }
}
