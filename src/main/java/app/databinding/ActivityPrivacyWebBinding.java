/*
 * Gives typed field access to the activity_privacy_web layout, a top bar with a title text and a
 * back icon over a body that holds a WebView. Inflating goes through
 * ViewDataBinding.inflateInternal with that layout resource, and binding an existing tree goes
 * through ViewDataBinding.bind. Both results are cast to this abstract type.
 * ActivityPrivacyWebBindingImpl, below, extends it and supplies the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.AppResources;

public abstract class ActivityPrivacyWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPrivacyBack;
    @NonNull
    public final RelativeLayout rlPrivacyBody;
    @NonNull
    public final RelativeLayout rlPrivacyTop;
    @NonNull
    public final TextView tvPrivacyTitle;
    @NonNull
    public final WebView webPrivacy;
    /**
     * Each field is final and set only here. All five are annotated non-null, so a subclass must
     * pass a real view for every parameter.
     */
    public ActivityPrivacyWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPrivacyBack, RelativeLayout rlPrivacyBody, RelativeLayout rlPrivacyTop, TextView tvPrivacyTitle, WebView webPrivacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrivacyBack = ivPrivacyBack;
        this.rlPrivacyBody = rlPrivacyBody;
        this.rlPrivacyTop = rlPrivacyTop;
        this.tvPrivacyTitle = tvPrivacyTitle;
        this.webPrivacy = webPrivacy;
    }
    @NonNull
    public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument fill in DataBindingUtil's default component
        // and delegate to the deprecated overloads that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityPrivacyWebBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.activity_privacy_web,
        root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy.
     */
    @NonNull
    public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityPrivacyWebBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.activity_privacy_web,
        null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of creating one, using the default component.
     */
    public static ActivityPrivacyWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrivacyWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPrivacyWebBinding)bind(component, view, AppResources.LayoutRes.activity_privacy_web);
    }
}
