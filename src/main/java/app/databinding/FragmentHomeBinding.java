/*
 * Holds typed references to the views of the fragment_home layout, including two nested bindings
 * for included sections, and supplies factories that create or attach it. The inflate overloads
 * call ViewDataBinding.inflateInternal, and the bind overloads call the superclass bind, all with
 * the fragment_home layout id. Overloads without a component look up
 * DataBindingUtil.getDefaultComponent() first. A concrete subclass builds the instance and passes
 * the views and nested bindings to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.AppResources;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView iconImage;
    /**
     * A nested binding object rather than a view, so its own fields give access to the views of
     * the included section.
     */
    @NonNull
    public final PartHomeLeftBinding headerBinding;
    /**
     * Also a nested binding, typed as FragmentHomeBindingBase, which is reached through its own
     * fields rather than as a single view.
     */
    @NonNull
    public final FragmentHomeBindingBase listBinding;
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final RadioButton thirdRadio;
    /**
     * The group holds the three radio buttons above, so one listener on it can handle all tab
     * changes.
     */
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;

    /**
     * Parameters come in a fixed order, with three RadioButton parameters in a row and two
     * TextView parameters at the end. A subclass must keep this order, since swapping two of the
     * same type compiles but mixes up the fields.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, ImageView iconImage, PartHomeLeftBinding headerBinding, FragmentHomeBindingBase listBinding, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioGroup tabGroup, RelativeLayout topLayout, TextView titleText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.iconImage = iconImage;
        this.headerBinding = headerBinding;
        this.listBinding = listBinding;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.tabGroup = tabGroup;
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false leaves the root detached, which fits a fragment that returns
        // the root from its view-creation callback.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, AppResources.LayoutRes.fragment_home, null, false, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the container with attachToRoot false gives parent layout params without adding
        // the view, which is the usual choice inside a fragment.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, AppResources.LayoutRes.fragment_home, root, attachToRoot, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class for an existing view; the cast narrows the result.
        return (FragmentHomeBinding)bind(component, view, AppResources.LayoutRes.fragment_home);
    }
}
