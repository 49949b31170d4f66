/*
 * Provides typed access to the views of the part_weekmath02_top layout: an input field with its
 * title and icon, five RelativeLayout rows and seven text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that resource, and bind ends in ViewDataBinding.bind. The
 * versions without a component supply DataBindingUtil's default component first. Each result is
 * cast to this abstract class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.AppResources;

public abstract class PartWeekMath02TopBinding extends ViewDataBinding {
    /**
     * etInput is the only EditText among these fields, so any text entered in this section is read
     * from it.
     */
    @NonNull
    public final EditText etInput;
    @NonNull
    public final ImageView ivInputIcon;
    @NonNull
    public final RelativeLayout rlMath1;
    @NonNull
    public final RelativeLayout rlMath2;
    @NonNull
    public final RelativeLayout rlMath3;
    @NonNull
    public final RelativeLayout rlMath4;
    @NonNull
    public final RelativeLayout rlMath5;
    @NonNull
    public final TextView tvInputTitle;
    @NonNull
    public final TextView tvMath1;
    @NonNull
    public final TextView tvMath2;
    @NonNull
    public final TextView tvMath3;
    @NonNull
    public final TextView tvMath4;
    @NonNull
    public final TextView tvMath5;
    @NonNull
    public final TextView tvMath6;
    @NonNull
    public final TextView tvMath7;
    /**
     * The parameter named edInput is stored in etInput. The order also differs from the fields:
     * rlMath1 and rlMath2 come before the texts, and rlMath3 to rlMath5 come last. Same-typed
     * arguments swapped by position compile and bind the wrong view, so follow this signature
     * exactly.
     */
    public PartWeekMath02TopBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edInput,
            TextView tvInputTitle, ImageView ivInputIcon, RelativeLayout rlMath1, RelativeLayout rlMath2,
            TextView tvMath1, TextView tvMath2, TextView tvMath3, TextView tvMath4, TextView tvMath5,
            TextView tvMath6, TextView tvMath7, RelativeLayout rlMath3, RelativeLayout rlMath4,
            RelativeLayout rlMath5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = edInput;
        this.ivInputIcon = ivInputIcon;
        this.rlMath1 = rlMath1;
        this.rlMath2 = rlMath2;
        this.rlMath3 = rlMath3;
        this.rlMath4 = rlMath4;
        this.rlMath5 = rlMath5;
        this.tvInputTitle = tvInputTitle;
        this.tvMath1 = tvMath1;
        this.tvMath2 = tvMath2;
        this.tvMath3 = tvMath3;
        this.tvMath4 = tvMath4;
        this.tvMath5 = tvMath5;
        this.tvMath6 = tvMath6;
        this.tvMath7 = tvMath7;
    }
    /**
     * root may be null. attachToRoot decides whether the inflated tree is added to it.
     */
    @NonNull
    public static PartWeekMath02TopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PartWeekMath02TopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PartWeekMath02TopBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.part_weekmath02_top, root, attachToRoot, component);
    }
    @NonNull
    public static PartWeekMath02TopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component and inflates with no parent and attachToRoot false, so the
     * caller attaches the returned root.
     */
    @Deprecated
    @NonNull
    public static PartWeekMath02TopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (PartWeekMath02TopBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.part_weekmath02_top, null, false, component);
    }
    public static PartWeekMath02TopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only if the view was bound for part_weekmath02_top.
     */
    @Deprecated
    public static PartWeekMath02TopBinding bind(@NonNull View view, @Nullable Object component) {
        return (PartWeekMath02TopBinding)bind(component, view, AppResources.LayoutRes.part_weekmath02_top);
    }
}
