/*
 * Holds final references to the views of the fragment_user layout: a circular avatar from a custom
 * view class, two icons, three text views and a list container with eleven RelativeLayout rows.
 * The inflate overloads that take no component fetch DataBindingUtil's default component. They
 * delegate to deprecated overloads that call ViewDataBinding.inflateInternal with the
 * fragment_user resource, and bind wraps an existing tree through ViewDataBinding.bind. Each path
 * casts the returned binding to this abstract type.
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

import com.drarania.common.customView.CircleImageView;
import com.renrebex.time.AppResources;

public abstract class FragmentUserBinding extends ViewDataBinding {
    /**
     * The avatar is declared with the custom CircleImageView class from the common module, and the
     * constructor requires that exact type.
     */
    @NonNull
    public final CircleImageView civAvatar;
    @NonNull
    public final ImageView ivUserIcon1;
    @NonNull
    public final ImageView ivUserIcon2;
    @NonNull
    public final LinearLayout llUserList;
    /**
     * Rows are numbered 1 to 11 but declared in text order, so rlUserItem10 and rlUserItem11 sit
     * between rlUserItem1 and rlUserItem2.
     */
    @NonNull
    public final RelativeLayout rlUserItem1;
    @NonNull
    public final RelativeLayout rlUserItem10;
    @NonNull
    public final RelativeLayout rlUserItem11;
    @NonNull
    public final RelativeLayout rlUserItem2;
    @NonNull
    public final RelativeLayout rlUserItem3;
    @NonNull
    public final RelativeLayout rlUserItem4;
    @NonNull
    public final RelativeLayout rlUserItem5;
    @NonNull
    public final RelativeLayout rlUserItem6;
    @NonNull
    public final RelativeLayout rlUserItem7;
    @NonNull
    public final RelativeLayout rlUserItem8;
    @NonNull
    public final RelativeLayout rlUserItem9;
    @NonNull
    public final TextView tvUserText1;
    @NonNull
    public final TextView tvUserText2;
    @NonNull
    public final TextView tvUserText3;
    /**
     * Parameters follow the field declaration order, which sorts names as text. A subclass must
     * pass the eleven rows in that order (1, 10, 11, 2, 3 and so on) because all of them are
     * RelativeLayout. Passing them by numeric order compiles without error but stores row 2 in
     * rlUserItem10.
     */
    public FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civAvatar,
            ImageView ivUserIcon1, ImageView ivUserIcon2, LinearLayout llUserList, RelativeLayout rlUserItem1,
            RelativeLayout rlUserItem10, RelativeLayout rlUserItem11, RelativeLayout rlUserItem2,
            RelativeLayout rlUserItem3, RelativeLayout rlUserItem4, RelativeLayout rlUserItem5,
            RelativeLayout rlUserItem6, RelativeLayout rlUserItem7, RelativeLayout rlUserItem8,
            RelativeLayout rlUserItem9, TextView tvUserText1, TextView tvUserText2, TextView tvUserText3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civAvatar = civAvatar;
        this.ivUserIcon1 = ivUserIcon1;
        this.ivUserIcon2 = ivUserIcon2;
        this.llUserList = llUserList;
        this.rlUserItem1 = rlUserItem1;
        this.rlUserItem10 = rlUserItem10;
        this.rlUserItem11 = rlUserItem11;
        this.rlUserItem2 = rlUserItem2;
        this.rlUserItem3 = rlUserItem3;
        this.rlUserItem4 = rlUserItem4;
        this.rlUserItem5 = rlUserItem5;
        this.rlUserItem6 = rlUserItem6;
        this.rlUserItem7 = rlUserItem7;
        this.rlUserItem8 = rlUserItem8;
        this.rlUserItem9 = rlUserItem9;
        this.tvUserText1 = tvUserText1;
        this.tvUserText2 = tvUserText2;
        this.tvUserText3 = tvUserText3;
    }
    /**
     * Default-component path. root may be null, and attachToRoot decides whether the new tree is
     * added to root.
     */
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentUserBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.fragment_user, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and unattached, leaving the caller to place the returned root view.
     */
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentUserBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.fragment_user, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_user using the default component.
     */
    public static FragmentUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserBinding)bind(component, view, AppResources.LayoutRes.fragment_user);
    }
}
