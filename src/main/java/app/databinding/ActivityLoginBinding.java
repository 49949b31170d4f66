/*
 * Exposes the views of the activity_login layout as typed public fields and supplies factories
 * that create or attach the binding. Both inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads. Those call
 * inflateInternal, and the bind overloads call the superclass bind, all with the activity_login
 * layout id. ActivityLoginBindingImpl gathers the views into an array and passes them to the
 * constructor here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.AppResources;

/**
 * Abstract so that only the concrete binding, which knows where each view sits in the tree, can be
 * instantiated.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * The agreement check box and its text sit apart from the input fields, so callers can read
     * the box state without touching the inputs.
     */
    @NonNull
    public final CheckBox agreeCheckBox;
    /**
     * Both inputs are EditText, which makes the phone and password fields interchangeable by type;
     * only the constructor order keeps them apart.
     */
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final ImageView phoneIcon;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final LinearLayout privacyLayout;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final LinearLayout wechatLayout;
    @NonNull
    public final LinearLayout wechatOneLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout accountLayout;
    @NonNull
    public final RelativeLayout phoneRowLayout;
    @NonNull
    public final RelativeLayout phoneSecondLayout;
    @NonNull
    public final RelativeLayout passwordLayout;
    @NonNull
    public final RelativeLayout wechatRowLayout;
    @NonNull
    public final TextView wechatLoginText;
    @NonNull
    public final TextView agreeText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final TextView serviceText;

    /**
     * The nineteen views are received in a set order, with six RelativeLayout parameters in a row
     * and four TextView parameters at the end. Swapping two of the same type would still compile
     * but would bind the wrong view, so ActivityLoginBindingImpl must follow this exact sequence.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agreeCheckBox, EditText phoneEdit, EditText passwordEdit, ImageView phoneIcon, LinearLayout phoneLayout, LinearLayout privacyLayout, LinearLayout titleLayout, LinearLayout wechatLayout, LinearLayout wechatOneLayout, RelativeLayout rootLayout, RelativeLayout accountLayout, RelativeLayout phoneRowLayout, RelativeLayout phoneSecondLayout, RelativeLayout passwordLayout, RelativeLayout wechatRowLayout, TextView wechatLoginText, TextView agreeText, TextView loginText, TextView serviceText) {
        // The count of observable fields is handed to the superclass before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.phoneEdit = phoneEdit;
        this.passwordEdit = passwordEdit;
        this.phoneIcon = phoneIcon;
        this.phoneLayout = phoneLayout;
        this.privacyLayout = privacyLayout;
        this.titleLayout = titleLayout;
        this.wechatLayout = wechatLayout;
        this.wechatOneLayout = wechatOneLayout;
        this.rootLayout = rootLayout;
        this.accountLayout = accountLayout;
        this.phoneRowLayout = phoneRowLayout;
        this.phoneSecondLayout = phoneSecondLayout;
        this.passwordLayout = passwordLayout;
        this.wechatRowLayout = wechatRowLayout;
        this.wechatLoginText = wechatLoginText;
        this.agreeText = agreeText;
        this.loginText = loginText;
        this.serviceText = serviceText;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegating keeps a single place where the layout id is named for the no-parent case.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflating with no parent returns a detached root, which an activity then installs
        // itself.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, AppResources.LayoutRes.activity_login, null, false, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is the same as in the no-parent overload, so both paths produce the same
        // view tree.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, AppResources.LayoutRes.activity_login, root, attachToRoot, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass helper picks the binding class from the layout id; the cast then narrows
        // its result to this type.
        return (ActivityLoginBinding)bind(component, view, AppResources.LayoutRes.activity_login);
    }
}
