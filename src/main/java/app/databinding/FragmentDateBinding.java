/*
 * Exposes the views of the fragment_date layout as final fields: a title text, a switch, an
 * included title bar held as its own binding object, and a list container with eighteen
 * RelativeLayout rows, thirteen of which have a matching ImageView field. The inflate overloads
 * without a component pass DataBindingUtil's default component to their deprecated twins. Those
 * twins call ViewDataBinding.inflateInternal with the fragment_date resource, and bind does the
 * same for a view that is already inflated. Every result is cast to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.AppResources;

public abstract class FragmentDateBinding extends ViewDataBinding {
    /**
     * Typed as ActivityCalendarDateBinding, so the included bar's views are reached through that
     * object rather than through fields of this class.
     */
    @NonNull
    public final ActivityCalendarDateBinding includedTitleBar;
    /**
     * Only items 1 to 13 have icon fields. Rows 14 to 18 are represented by their RelativeLayout
     * alone.
     */
    @NonNull
    public final ImageView ivItem1;
    @NonNull
    public final ImageView ivItem10;
    @NonNull
    public final ImageView ivItem11;
    @NonNull
    public final ImageView ivItem12;
    @NonNull
    public final ImageView ivItem13;
    @NonNull
    public final ImageView ivItem2;
    @NonNull
    public final ImageView ivItem3;
    @NonNull
    public final ImageView ivItem4;
    @NonNull
    public final ImageView ivItem5;
    @NonNull
    public final ImageView ivItem6;
    @NonNull
    public final ImageView ivItem7;
    @NonNull
    public final ImageView ivItem8;
    @NonNull
    public final ImageView ivItem9;
    @NonNull
    public final LinearLayout llItemList;
    /**
     * Fields are declared in text order, so rlItem10 to rlItem18 come before rlItem2. The numeric
     * suffix, not the position in the list, identifies the row.
     */
    @NonNull
    public final RelativeLayout rlItem1;
    @NonNull
    public final RelativeLayout rlItem10;
    @NonNull
    public final RelativeLayout rlItem11;
    @NonNull
    public final RelativeLayout rlItem12;
    @NonNull
    public final RelativeLayout rlItem13;
    @NonNull
    public final RelativeLayout rlItem14;
    @NonNull
    public final RelativeLayout rlItem15;
    @NonNull
    public final RelativeLayout rlItem16;
    @NonNull
    public final RelativeLayout rlItem17;
    @NonNull
    public final RelativeLayout rlItem18;
    @NonNull
    public final RelativeLayout rlItem2;
    @NonNull
    public final RelativeLayout rlItem3;
    @NonNull
    public final RelativeLayout rlItem4;
    @NonNull
    public final RelativeLayout rlItem5;
    @NonNull
    public final RelativeLayout rlItem6;
    @NonNull
    public final RelativeLayout rlItem7;
    @NonNull
    public final RelativeLayout rlItem8;
    @NonNull
    public final RelativeLayout rlItem9;
    @NonNull
    public final Switch swInRange;
    @NonNull
    public final TextView tvDateTitle;
    /**
     * Arguments arrive in a different order from the fields: all icons first, then the list, then
     * the included title bar between llItemList and rlItem1, then the rows, and finally the switch
     * and the title. Callers passing views by position must follow this signature. Swapping two
     * same-typed arguments, such as rlItem13 and rlItem14, compiles and silently binds the wrong
     * row.
     */
    public FragmentDateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivItem1,
            ImageView ivItem10, ImageView ivItem11, ImageView ivItem12, ImageView ivItem13, ImageView ivItem2,
            ImageView ivItem3, ImageView ivItem4, ImageView ivItem5, ImageView ivItem6, ImageView ivItem7,
            ImageView ivItem8, ImageView ivItem9, LinearLayout llItemList,
            ActivityCalendarDateBinding includedTitleBar, RelativeLayout rlItem1,
            RelativeLayout rlItem10, RelativeLayout rlItem11, RelativeLayout rlItem12, RelativeLayout rlItem13,
            RelativeLayout rlItem14, RelativeLayout rlItem15, RelativeLayout rlItem16, RelativeLayout rlItem17,
            RelativeLayout rlItem18, RelativeLayout rlItem2, RelativeLayout rlItem3, RelativeLayout rlItem4,
            RelativeLayout rlItem5, RelativeLayout rlItem6, RelativeLayout rlItem7, RelativeLayout rlItem8,
            RelativeLayout rlItem9, Switch swInRange, TextView tvDateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedTitleBar = includedTitleBar;
        this.ivItem1 = ivItem1;
        this.ivItem10 = ivItem10;
        this.ivItem11 = ivItem11;
        this.ivItem12 = ivItem12;
        this.ivItem13 = ivItem13;
        this.ivItem2 = ivItem2;
        this.ivItem3 = ivItem3;
        this.ivItem4 = ivItem4;
        this.ivItem5 = ivItem5;
        this.ivItem6 = ivItem6;
        this.ivItem7 = ivItem7;
        this.ivItem8 = ivItem8;
        this.ivItem9 = ivItem9;
        this.llItemList = llItemList;
        this.rlItem1 = rlItem1;
        this.rlItem10 = rlItem10;
        this.rlItem11 = rlItem11;
        this.rlItem12 = rlItem12;
        this.rlItem13 = rlItem13;
        this.rlItem14 = rlItem14;
        this.rlItem15 = rlItem15;
        this.rlItem16 = rlItem16;
        this.rlItem17 = rlItem17;
        this.rlItem18 = rlItem18;
        this.rlItem2 = rlItem2;
        this.rlItem3 = rlItem3;
        this.rlItem4 = rlItem4;
        this.rlItem5 = rlItem5;
        this.rlItem6 = rlItem6;
        this.rlItem7 = rlItem7;
        this.rlItem8 = rlItem8;
        this.rlItem9 = rlItem9;
        this.swInRange = swInRange;
        this.tvDateTitle = tvDateTitle;
    }
    /**
     * Default-component overload. When attachToRoot is true the new tree is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentDateBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.fragment_date, root, attachToRoot, component);
    }
    /**
     * Inflates detached with no parent, so no container's layout parameters are applied, and the
     * caller must attach the returned root view.
     */
    @NonNull
    public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentDateBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.fragment_date, null, false, component);
    }
    /**
     * Takes a view already inflated from fragment_date. A view bound to another layout makes the
     * cast throw ClassCastException.
     */
    public static FragmentDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDateBinding)bind(component, view, AppResources.LayoutRes.fragment_date);
    }
}
