/*
 * Holds typed references to the views of the solar term layout, including a search field,
 * navigation images, a set of type radio buttons with their group, several section layouts and a
 * ViewPager2. It also offers static factories that inflate activity_solar_term or wrap a view
 * already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one, which calls
 * ViewDataBinding with the layout id and casts the result. The class is abstract, so every
 * instance comes from a subclass that passes each view to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syrotor.lib.ShowButtonLayout;
import com.renrebex.time.AppResources;

public abstract class ActivitySolarTermBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView prevImage;

  @NonNull
  public final ImageView nextImage;

  /**
   * The type radio buttons are kept as separate references alongside typeGroup, so code can reach
   * one button's checked state directly instead of going through the group.
   */
  @NonNull
  public final RadioButton typeRadioAll;

  @NonNull
  public final RadioButton typeRadioFestival;

  @NonNull
  public final RadioButton typeRadioSolar;

  @NonNull
  public final RadioButton typeRadioCustom;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RelativeLayout termTopLayout;

  @NonNull
  public final RelativeLayout termListLayout;

  @NonNull
  public final RelativeLayout termDetailLayout;

  @NonNull
  public final RelativeLayout termFooterLayout;

  @NonNull
  public final ShowButtonLayout showButtons;

  @NonNull
  public final RelativeLayout termRootLayout;

  /**
   * A ViewPager2 shows no pages until an adapter is set on it; nothing in this class sets one.
   */
  @NonNull
  public final ViewPager2 termPager;

  /**
   * The parameter order is the contract with the subclass that builds this binding. Swapping two
   * views of the same type, such as prevImage and nextImage or two of the RadioButtons, would
   * still compile but would wire each field to the wrong view.
   */
  public ActivitySolarTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, ImageView prevImage, ImageView nextImage, RadioButton typeRadioAll,
      RadioButton typeRadioFestival, RadioButton typeRadioSolar, RadioButton typeRadioCustom,
      RadioGroup typeGroup, RelativeLayout termTopLayout, RelativeLayout termListLayout,
      RelativeLayout termDetailLayout, RelativeLayout termFooterLayout,
      ShowButtonLayout showButtons, RelativeLayout termRootLayout, ViewPager2 termPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.prevImage = prevImage;
    this.nextImage = nextImage;
    this.typeRadioAll = typeRadioAll;
    this.typeRadioFestival = typeRadioFestival;
    this.typeRadioSolar = typeRadioSolar;
    this.typeRadioCustom = typeRadioCustom;
    this.typeGroup = typeGroup;
    this.termTopLayout = termTopLayout;
    this.termListLayout = termListLayout;
    this.termDetailLayout = termDetailLayout;
    this.termFooterLayout = termFooterLayout;
    this.showButtons = showButtons;
    this.termRootLayout = termRootLayout;
    this.termPager = termPager;
  }

  /**
   * Inflates with no parent, so the root comes back detached and without container layout params
   * until the caller attaches it.
   */
  @NonNull
  public static ActivitySolarTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySolarTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object DataBindingComponent) {
    // A null parent with attachToRoot false returns the inflated tree by itself; the cast is valid
    // because this layout id resolves to this binding type.
    return (ActivitySolarTermBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.activity_solar_term, null, false, DataBindingComponent);
  }

  /**
   * Use this form when a parent is known: it supplies layout params, and attachToRoot true also
   * adds the tree to it.
   */
  @NonNull
  public static ActivitySolarTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySolarTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object DataBindingComponent) {
    return (ActivitySolarTermBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.activity_solar_term,root, attachToRoot, DataBindingComponent);
  }

  /**
   * Wraps an existing view inflated from activity_solar_term rather than inflating a new one; the
   * default component is filled in as in inflate.
   */
  public static ActivitySolarTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySolarTermBinding bind(@NonNull View view,
      @Nullable Object DataBindingComponent) {
    // Hands this layout's id to ViewDataBinding.bind and casts the returned binding to this type.
    return (ActivitySolarTermBinding)bind(DataBindingComponent, view, AppResources.LayoutRes.activity_solar_term);
  }
}
