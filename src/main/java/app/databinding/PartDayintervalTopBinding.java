/*
 * Exposes the views of the part_dayinterval_top layout as typed fields: five RelativeLayout
 * containers, two icons and seven interval texts. Factories either inflate the layout through
 * ViewDataBinding.inflateInternal or bind an existing tree through the superclass bind, always
 * with the part_dayinterval_top layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. A concrete subclass
 * collects the views and passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.AppResources;

public abstract class PartDayintervalTopBinding extends ViewDataBinding {

    /**
     * The start, middle and end containers are all RelativeLayout, so the constructor order alone
     * keeps them apart.
     */
    @NonNull
    public final RelativeLayout startLayout;
    @NonNull
    public final RelativeLayout middleLayout;
    @NonNull
    public final RelativeLayout endLayout;
    /**
     * Two icons share the ImageView type, and only the constructor order separates them.
     */
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final RelativeLayout leftLayout;
    @NonNull
    public final RelativeLayout rightLayout;
    /**
     * The seven interval texts are numbered fields rather than an array, so code that updates them
     * all must name each one.
     */
    @NonNull
    public final TextView intervalText1;
    @NonNull
    public final TextView intervalText2;
    @NonNull
    public final TextView intervalText3;
    @NonNull
    public final TextView intervalText4;
    @NonNull
    public final TextView intervalText5;
    @NonNull
    public final TextView intervalText6;
    @NonNull
    public final TextView intervalText7;

    /**
     * The fourteen views arrive in a fixed order: three containers, two icons, two side
     * containers, then the seven texts. Swapping any two of the same type, such as intervalText2
     * and intervalText3, compiles but shows text in the wrong view.
     */
    public PartDayintervalTopBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout startLayout, RelativeLayout middleLayout, RelativeLayout endLayout, ImageView startIcon, ImageView endIcon, RelativeLayout leftLayout, RelativeLayout rightLayout, TextView intervalText1, TextView intervalText2, TextView intervalText3, TextView intervalText4, TextView intervalText5, TextView intervalText6, TextView intervalText7) {
        // The count of observable fields is passed to the superclass before the view fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.startLayout = startLayout;
        this.middleLayout = middleLayout;
        this.endLayout = endLayout;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.intervalText1 = intervalText1;
        this.intervalText2 = intervalText2;
        this.intervalText3 = intervalText3;
        this.intervalText4 = intervalText4;
        this.intervalText5 = intervalText5;
        this.intervalText6 = intervalText6;
        this.intervalText7 = intervalText7;
    }

    @NonNull
    public static PartDayintervalTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartDayintervalTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the caller receives a detached root to place itself.
        return ViewDataBinding.<PartDayintervalTopBinding>inflateInternal(inflater, AppResources.LayoutRes.part_dayinterval_top, null, false, component);
    }

    @NonNull
    public static PartDayintervalTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartDayintervalTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root, and the binding still refers to
        // this layout's own views.
        return ViewDataBinding.<PartDayintervalTopBinding>inflateInternal(inflater, AppResources.LayoutRes.part_dayinterval_top, root, attachToRoot, component);
    }

    public static PartDayintervalTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartDayintervalTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the superclass helper choose the binding class for the view; the cast
        // narrows its result.
        return (PartDayintervalTopBinding)bind(component, view, AppResources.LayoutRes.part_dayinterval_top);
    }
}
