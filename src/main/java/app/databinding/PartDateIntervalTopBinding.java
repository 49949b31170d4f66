/*
 * Keeps typed references to the views of the part_dateinterval_top layout: five RelativeLayout
 * cells, two icons and nine text views. Creating a new tree goes through
 * ViewDataBinding.inflateInternal with that resource, and wrapping an existing tree goes through
 * ViewDataBinding.bind. The overloads without a component argument fill in DataBindingUtil's
 * default component before delegating to the deprecated overloads. Results are cast to this
 * abstract class.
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

public abstract class PartDateIntervalTopBinding extends ViewDataBinding {
    /**
     * There are only two icons, and nothing in this class ties an icon to a particular cell or
     * text view.
     */
    @NonNull
    public final ImageView ivDateIcon1;
    @NonNull
    public final ImageView ivDateIcon2;
    @NonNull
    public final RelativeLayout rlDateCell1;
    @NonNull
    public final RelativeLayout rlDateCell2;
    @NonNull
    public final RelativeLayout rlDateCell3;
    @NonNull
    public final RelativeLayout rlDateCell4;
    @NonNull
    public final RelativeLayout rlDateCell5;
    @NonNull
    public final TextView tvDateText1;
    @NonNull
    public final TextView tvDateText2;
    @NonNull
    public final TextView tvDateText3;
    @NonNull
    public final TextView tvDateText4;
    @NonNull
    public final TextView tvDateText5;
    @NonNull
    public final TextView tvDateText6;
    @NonNull
    public final TextView tvDateText7;
    @NonNull
    public final TextView tvDateText8;
    @NonNull
    public final TextView tvDateText9;
    /**
     * The parameter order groups the views differently from the fields: cells 1 to 3, then both
     * icons, then cells 4 and 5, then texts 1 to 9. Several arguments share a type, so passing
     * rlDateCell4 where rlDateCell3 belongs compiles and silently binds the wrong cell. Callers
     * must follow this exact order.
     */
    public PartDateIntervalTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlDateCell1, RelativeLayout rlDateCell2, RelativeLayout rlDateCell3, ImageView ivDateIcon1,
            ImageView ivDateIcon2, RelativeLayout rlDateCell4, RelativeLayout rlDateCell5, TextView tvDateText1,
            TextView tvDateText2, TextView tvDateText3, TextView tvDateText4, TextView tvDateText5,
            TextView tvDateText6, TextView tvDateText7, TextView tvDateText8, TextView tvDateText9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDateIcon1 = ivDateIcon1;
        this.ivDateIcon2 = ivDateIcon2;
        this.rlDateCell1 = rlDateCell1;
        this.rlDateCell2 = rlDateCell2;
        this.rlDateCell3 = rlDateCell3;
        this.rlDateCell4 = rlDateCell4;
        this.rlDateCell5 = rlDateCell5;
        this.tvDateText1 = tvDateText1;
        this.tvDateText2 = tvDateText2;
        this.tvDateText3 = tvDateText3;
        this.tvDateText4 = tvDateText4;
        this.tvDateText5 = tvDateText5;
        this.tvDateText6 = tvDateText6;
        this.tvDateText7 = tvDateText7;
        this.tvDateText8 = tvDateText8;
        this.tvDateText9 = tvDateText9;
    }
    /**
     * With attachToRoot true the inflated tree is added to root. With false it stays detached and
     * root only provides layout parameters; a null root provides none.
     */
    @NonNull
    public static PartDateIntervalTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartDateIntervalTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PartDateIntervalTopBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.part_dateinterval_top, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent: the returned root is unattached and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static PartDateIntervalTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartDateIntervalTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (PartDateIntervalTopBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.part_dateinterval_top, null, false, component);
    }
    /**
     * Binds a view already inflated from part_dateinterval_top. The cast throws ClassCastException
     * if the view belongs to another layout's binding.
     */
    public static PartDateIntervalTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PartDateIntervalTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (PartDateIntervalTopBinding)bind(component, view, AppResources.LayoutRes.part_dateinterval_top);
    }
}
